package unnamed;

import android.net.Uri;
import android.util.Base64;

import java.util.HashMap;
import java.util.Map;

/**
 * Base for API requests. A null response becomes an error and is never passed to deliverResponse.
 */
abstract class ApiRequest extends xx {
  private byte[] body = null;
  private Map<String, String> headers;
  private Map<String, String> params;

  @Override
  public yb h() {
    return super.h();
  }

  /**
   * Method codes: 0 GET, 1 POST, 2 PUT, 3 DELETE. Any other code is logged as "???? n", so 5 gives
   * "???? 5". Params go into the query only for code 0 with a non-empty map.
   */
  private static String buildRequestUrl(int method, String url, Map<String, String> params) {
    Uri builtUri = Uri.parse(url);
    if (method == 0 && params != null && !params.isEmpty()) {
      builtUri = PhotoUrlBuilder.appendParams(builtUri, params);
    }
    StringBuilder builder = new StringBuilder();
    String methodName = method == 0 ? "GET" : method == 1 ? "POST" : method == 2 ? "PUT" : method == 3 ? "DELETE" : "???? " + method;
    // The query is cleared before logging, so parameter values stay out of the log line. The
    // returned URL keeps them.
    CrashReporter.logWarning(builder.append(methodName).append(" - ").append(builtUri.buildUpon().clearQuery().build().toString()).toString());
    return builtUri.toString();
  }

  @Override
  public final void a(Object object) {
    ApiResponse response = (ApiResponse) object;
    if (response != null) {
      // Only the byte count and the header names are logged, never the body or header values.
      CrashReporter.logWarning("RESPONSE " + (response.data != null ? response.data.length : 0) + " bytes");
      CrashReporter.logWarning("RESPONSE HEADER:\n" + (response.headers != null ? response.headers.keySet() : null));
      deliverResponse(response);
    } else {
      b(new ye(AuthError.invalid_json_response.name()));
    }
  }

  abstract void deliverResponse(ApiResponse apiResponse);

  // Request parameters: the base headers map plus the given params
  @Override
  public final Map<String, String> d() throws xl {
    // Copying keeps the base map unchanged. With putAll, a param overrides a base entry with the
    // same key.
    Map<String, String> envHeaders = new HashMap(super.b());
    if (!(params == null || params.isEmpty())) {
      CrashReporter.logWarning("PARAMS:\n" + params.keySet().toString());
      envHeaders.putAll(params);
    }
    return envHeaders;
  }

  // Request headers: the base headers plus the given headers
  @Override
  public Map<String, String> b() throws xl {
    Map<String, String> map = new HashMap(super.b());
    // Given headers override base headers with the same name. Only key names are logged.
    if (!(this.headers == null || this.headers.isEmpty())) {
      map.putAll(this.headers);
      CrashReporter.logWarning("REQUEST HEADERS:\n" + map.keySet().toString());
    }
    return map;
  }

  ApiRequest(int method, String apiPath, Map<String, String> params, Map<String, String> headers, byte[] uploadBody, yq<ApiResponse> listener) {
    super(1, buildRequestUrl(1, apiPath, params), listener);
    this.headers = headers;
    this.params = params;
    this.body = null;
    initDefaults();
  }

  ApiRequest(int method, String apiPath, Map<String, String> params, Map<String, String> headers, byte[] uploadBody, xz.a errorListener) {
    super(method, buildRequestUrl(method, apiPath, params), errorListener);
    this.headers = headers;
    this.params = params;
    this.body = null;
    initDefaults();
  }

  private void initDefaults() {
    k = new xp(60000, 0, 1.0f);
    j = false;
  }

  // Request body, Base64-encoded when set
  @Override
  public byte[] f() throws xl {
    if (body != null) {
      byte[] encoded = Base64.encode(body, Base64.NO_WRAP);
      return encoded;
    }
    return super.f();
  }

  @Override
  public final xz<ApiResponse> a(xv response) {
    return new xz<>(new ApiResponse(response.b, response.c), l);
  }

  /**
   * The superclass handles the error before the stack trace is printed.
   */
  @Override
  public void b(ye error) {
    super.b(error);
    error.printStackTrace();
  }
}
