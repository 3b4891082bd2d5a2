/*
 * Base Volley request for the API. The constructor builds and logs the URL, then sets a 60-second,
 * no-retry, uncached policy. Volley reads headers, params and body through the overrides, and
 * parseNetworkResponse wraps the raw reply in an ApiResponse. deliverResponse(Object) then logs
 * its size and hands it to the subclass's typed deliverResponse.
 */
package unnamed;

import android.net.Uri;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;

import java.util.HashMap;
import java.util.Map;

abstract class ApiRequest extends Request {
  private byte[] body = null;
  private Map<String, String> headers;
  private Map<String, String> params;

  @Override
  public RetryPolicy getRetryPolicy() {
    return super.getRetryPolicy();
  }

  /**
   * Volley's method codes are 0 GET, 1 POST, 2 PUT and 3 DELETE. Only a GET that has params gets
   * them added, through PhotoUrlBuilder.appendParams. The log line shows the URL with its query
   * cleared, while the returned URL keeps the query.
   */
  private static String buildRequestUrl(int method, String url, Map<String, String> params) {
    Uri builtUri = Uri.parse(url);
    if (method == 0 && params != null && !params.isEmpty()) {
      builtUri = PhotoUrlBuilder.appendParams(builtUri, params);
    }
    StringBuilder builder = new StringBuilder();
    String methodName = method == 0 ? "GET" : method == 1 ? "POST" : method == 2 ? "PUT" : method == 3 ? "DELETE" : "???? " + method;
    CrashReporter.logWarning(builder.append(methodName).append(" - ").append(builtUri.buildUpon().clearQuery().build().toString()).toString());
    return builtUri.toString();
  }

  @Override
  public final void deliverResponse(Object object) {
    // A null response becomes an error named invalid_json_response instead of a call to the
    // subclass. Otherwise only the byte count (0 when data is null) and the header names are
    // logged, not the header values.
    ApiResponse response = (ApiResponse) object;
    if (response != null) {
      CrashReporter.logWarning("RESPONSE " + (response.data != null ? response.data.length : 0) + " bytes");
      CrashReporter.logWarning("RESPONSE HEADER:\n" + (response.headers != null ? response.headers.keySet() : null));
      deliverResponse(response);
    } else {
      deliverError(new VolleyError(AuthError.invalid_json_response.name()));
    }
  }

  abstract void deliverResponse(ApiResponse apiResponse);

  // Request parameters: the base headers map plus the given params
  @Override
  public final Map<String, String> getParams() throws AuthFailureError {
    // Starts from a copy of the base class's getHeaders() map, then entries from params overwrite
    // any keys of the same name.
    Map<String, String> envHeaders = new HashMap(super.getHeaders());
    if (!(params == null || params.isEmpty())) {
      CrashReporter.logWarning("PARAMS:\n" + params.keySet().toString());
      envHeaders.putAll(params);
    }
    return envHeaders;
  }

  // Request headers: the base headers plus the given headers
  @Override
  public Map<String, String> getHeaders() throws AuthFailureError {
    // Working on a copy leaves the base map unchanged; a given header replaces a base header with
    // the same key.
    Map<String, String> map = new HashMap(super.getHeaders());
    if (!(this.headers == null || this.headers.isEmpty())) {
      map.putAll(this.headers);
      CrashReporter.logWarning("REQUEST HEADERS:\n" + map.keySet().toString());
    }
    return map;
  }

  ApiRequest(int method, String apiPath, Map<String, String> params, Map<String, String> headers, byte[] uploadBody, RequestFuture<ApiResponse> listener) {
    super(method, buildRequestUrl(method, apiPath, params), listener);
    this.headers = headers;
    this.params = params;
    this.body = uploadBody;
    initDefaults();
  }

  ApiRequest(int method, String apiPath, Map<String, String> params, Map<String, String> headers, byte[] uploadBody, Response.ErrorListener errorListener) {
    super(method, buildRequestUrl(method, apiPath, params), errorListener);
    this.headers = headers;
    this.params = params;
    this.body = uploadBody;
    initDefaults();
  }

  private void initDefaults() {
    // 60000 ms timeout, zero retries and multiplier 1.0, so a timed-out request fails after its
    // single attempt.
    setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1.0f));
    setShouldCache(false);
  }

  // Request body, Base64-encoded when set
  @Override
  public byte[] getBody() throws AuthFailureError {
    if (body != null) {
      // NO_WRAP emits one line with no breaks; 3 body bytes become 4 Base64 characters and 6
      // become 8.
      byte[] encoded = Base64.encode(body, Base64.NO_WRAP);
      return encoded;
    }
    return super.getBody();
  }

  @Override
  public final Response<ApiResponse> parseNetworkResponse(NetworkResponse response) {
    return Response.success(new ApiResponse(response.data, response.headers), getCacheEntry());
  }

  @Override
  public void deliverError(VolleyError error) {
    super.deliverError(error);
    error.printStackTrace();
  }
}
