/*
 * Callback that ApiClient hands to each request it queues, to receive the ApiResponse.
 */
package unnamed;

public interface ApiCallback {
    void onResponse(ApiResponse zResponse);
}
