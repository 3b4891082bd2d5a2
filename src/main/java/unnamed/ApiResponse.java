/*
 * Holds a reply's raw bytes and headers. toJsonObject decodes the bytes with the platform default
 * charset; if parsing fails, it logs and reports the error and returns an empty JSONObject instead
 * of throwing.
 */
package unnamed;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiResponse {
  public byte[] data;
  public Map<String, String> headers;

  public final String getDataAsString() {
    return new String(this.data);
  }

  ApiResponse(byte[] data, Map<String, String> headers) {
    this.data = data;
    this.headers = headers;
  }

  public final JSONObject toJsonObject() {
    try {
      return new JSONObject(getDataAsString());
    } catch (JSONException ex) {
      ex.printStackTrace();
      CrashReporter.logWarning("Invalid json " + ex.getMessage());
      CrashReporter.reportNonFatal(ex);
      return new JSONObject();
    }
  }
}
