package com.zoho.showtime.viewer_aar.model;

/**
 * Base of the viewer server's JSON responses: a failed call carries its error (ErrorResponse).
 */
public class ViewerResponse extends ErrorResponse {

    /** The HTTP status of the call that brought this response (set by APIUtility). */
    public int responseCode;

    /** The raw body of the call, kept by the calls that read it again. */
    public String responseString;

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(responseCode = " + responseCode + ", error = " + error + ")";
    }
}
