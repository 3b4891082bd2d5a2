package com.zoho.showtime.viewer_aar.pex;

/**
 * An error reported by the viewer's realtime or REST calls, with the raw error text the server
 * sent.
 */
public class ViewerError extends Exception {
    protected String errorResponse;

    public ViewerError(String message) {
        super(message);
    }

    public String getErrorResponse() {
        return errorResponse;
    }

    public void setErrorResponse(String errorResponse) {
        this.errorResponse = errorResponse;
    }
}
