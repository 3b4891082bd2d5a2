/*
 * Stand-in for the OpenTok Android SDK 2.15.3 class of this name. The served SDK cannot run here
 * (its native engine and its v3 classes are not in the served aar), so this plain stand-in keeps
 * the 2.15.3 API the viewer calls and lets the code run: no audio or video flows.
 */
package com.opentok.android;

public class OpentokError {
    public enum Domain {
        SessionErrorDomain, PublisherErrorDomain, SubscriberErrorDomain
    }

    public enum ErrorCode {
        UnknownError(-1),
        SessionConnectionFailed(1023),
        SessionDisconnected(1010),
        SessionInternalError(2000),
        PublisherInternalError(2000),
        SubscriberInternalError(2000);

        private final int code;

        ErrorCode(int code) {
            this.code = code;
        }

        public int getErrorCode() {
            return code;
        }

        public static ErrorCode fromTypeCode(int code) {
            for (ErrorCode errorCode : values()) {
                if (errorCode.code == code) {
                    return errorCode;
                }
            }
            return UnknownError;
        }
    }

    protected Domain errorDomain;
    protected ErrorCode errorCode;
    protected String errorMessage;
    protected Exception exception;

    public OpentokError(Domain domain, int code, String message) {
        this.errorDomain = domain;
        this.errorCode = ErrorCode.fromTypeCode(code);
        this.errorMessage = message;
    }

    public OpentokError(Domain domain, int code, Exception exception) {
        this(domain, code, exception != null ? exception.getMessage() : null);
        this.exception = exception;
    }

    public Domain getErrorDomain() {
        return errorDomain;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return errorMessage;
    }

    public Exception getException() {
        return exception;
    }
}
