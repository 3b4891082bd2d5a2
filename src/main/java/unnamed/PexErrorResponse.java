/*
 * Reads an error code and message from the c and m entries of a table.
 */
package unnamed;

import java.util.Hashtable;

public final class PexErrorResponse {
    
    public int code;

    public String message;
    public Hashtable params = new Hashtable();


    public PexErrorResponse(Hashtable main) {
        // Concatenating with "" accepts c as either a number or a string.
        code = Integer.parseInt("" + main.get("c"));
        message = (String) main.get("m");
        
        // The caller's own table is changed and then kept as params.
        main.remove("c");
        main.remove("m");
        params = main;
    }

    public final Hashtable getParams(){
        return params;
    }

}
