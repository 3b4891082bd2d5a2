package unnamed;

import java.util.Map;

/**
 * Request that passes each response to a yq listener.
 */
public final class ListenerRequest extends ApiRequest {
  private yq<ApiResponse> listener;

  private ListenerRequest(int method, String url, Map<String, String> headers, Map<String, String> params, byte[] body, yq<ApiResponse> listener) {
    super(1, url, headers, params, null, listener);
    this.listener = null;
    this.listener = listener;
  }

  ListenerRequest(int method, String url, Map<String, String> headers, Map<String, String> params, yq<ApiResponse> listener) {
    this(1, url, headers, params, null, listener);
  }

  /**
   * Forwards only when the listener is set. Otherwise the response is dropped without error.
   */
  @Override
  final void deliverResponse(ApiResponse response) {
    if (this.listener != null) {
      this.listener.a(response);
    }
  }
}
