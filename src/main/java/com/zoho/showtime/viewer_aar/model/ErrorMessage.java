package com.zoho.showtime.viewer_aar.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * The viewer server's error: a code such as "ST_102", its message and extra params (for example
 * "rm", a JSON error body).
 */
public class ErrorMessage {

    @SerializedName("code")
    public String code;

    @SerializedName("message")
    public String message;

    @SerializedName("params")
    public Map<String, Object> params;

    public String getMessage() {
        return message;
    }

    /** The server's message, or defaultMessage when the server sent none. */
    public static String getMessage(String serverErrorMsg, String defaultMessage) {
        if (serverErrorMsg == null || serverErrorMsg.trim().isEmpty()) {
            return defaultMessage;
        }
        return serverErrorMsg;
    }

    @Override
    public String toString() {
        return "ErrorMessage(code = " + code + ", message = " + message + ", params = " + params + ")";
    }
}
