/*
 * Feeds a RequestFuture. The same future is given to ApiRequest as the error listener, so a caller
 * waiting on it receives either the ApiResponse or the failure.
 */
package unnamed;

import com.android.volley.toolbox.RequestFuture;

import java.util.Map;

/**
 * Request that passes each response to a RequestFuture listener.
 */
public final class ListenerRequest extends ApiRequest {
  private RequestFuture<ApiResponse> listener;

  private ListenerRequest(int method, String url, Map<String, String> headers, Map<String, String> params, byte[] body, RequestFuture<ApiResponse> listener) {
    super(method, url, headers, params, body, listener);
    this.listener = null;
    this.listener = listener;
  }

  ListenerRequest(int method, String url, Map<String, String> headers, Map<String, String> params, RequestFuture<ApiResponse> listener) {
    // A null body makes getBody return Volley's default body.
    this(method, url, headers, params, null, listener);
  }

  @Override
  final void deliverResponse(ApiResponse response) {
    if (this.listener != null) {
      this.listener.onResponse(response);
    }
  }
}
