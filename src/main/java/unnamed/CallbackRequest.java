/*
 * ApiRequest that passes each parsed reply to an ApiCallback, while failures go to the separate
 * Volley error listener. The shorter constructor passes a null body, so getBody falls back to
 * Volley's default.
 */
package unnamed;

import com.android.volley.Response;

import java.util.Map;

public final class CallbackRequest extends ApiRequest {
  private ApiCallback listener;

  CallbackRequest(int method, String url, Map<String, String> headers, Map<String, String> params, Response.ErrorListener errorListener, ApiCallback listener) {
    this(method, url, headers, params, null, errorListener, listener);
  }

  private CallbackRequest(int method, String url, Map<String, String> headers, Map<String, String> params, byte[] body, Response.ErrorListener errorListener, ApiCallback listener) {
    super(method, url, headers, params, body, errorListener);
    this.listener = null;
    this.listener = listener;
  }

  @Override
  final void deliverResponse(ApiResponse response) {
    // With a null callback the response is dropped without notice.
    if (this.listener != null) {
      this.listener.onResponse(response);
    }
  }
}
