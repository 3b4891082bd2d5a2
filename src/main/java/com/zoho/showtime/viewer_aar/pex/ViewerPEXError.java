/*
 * Wraps a PexErrorResponse as a ViewerError, keeping its code as a string, its message and its
 * params table, and can render them as JSON.
 */
package com.zoho.showtime.viewer_aar.pex;

import java.util.Hashtable;

import unnamed.PexErrorResponse;
import unnamed.JsonConverter;

class ViewerPEXError extends ViewerError {
    private String code;
    private String msg;
    private String rm;
    private Hashtable error = new Hashtable();

    /**
     * e.params must not be null; a missing "rm" is kept as "null".
     */
    public ViewerPEXError(PexErrorResponse e) {
        // e.code becomes a string, so 401 gives "401"; the params table then replaces the empty
        // default table.
        super(e.message);
        this.code = ("" + e.code);
        this.msg = e.message;
        this.error = e.params;
        this.rm = String.valueOf(error.get("rm"));
        setErrorResponse(rm);
    }

    public String getCode() {
        return "" + this.code;
    }

    @Override
    public String getMessage() {
        return this.msg;
    }

    public Hashtable getRemoteMessage() {
        return this.error;
    }

    public String getString() {
        return JsonConverter.toJson(getObject());
    }

    /**
     * c and m are put first, so a params entry named c or m overwrites them in the JSON output.
     */
    private Hashtable getObject() {
        Hashtable hash = new Hashtable();
        hash.put("c", this.code + "");
        hash.put("m", this.msg + "");
        hash.putAll(this.error);
        return hash;
    }

    @Override
    public String toString() {
        return "[ViewerPEXError :: code = " + this.code + ", msg = " + this.msg + ", " + errorResponse + "]";
    }
}
