package unnamed;

/**
 * Callbacks for one request; onTimeOut is called by TimeoutChecker just before the request leaves
 * the pending table.
 */
public interface RequestListener {

/*
* Invoked before the request is sent.
* */
  void onBeforeSend(Request r);
/*
* Invoked on receiving success response
* */
  void onSuccess(Payload response);
/*
* Invoked on receiving an error response
* */
  void onFailure(PexErrorResponse er);
/*
* Invoked on No response
* */
  void onTimeOut(Request request);
/*
* Invoked on completion, with whether more responses follow
* */
  void onComplete(Payload result, boolean hasMore);
/*
* Invoked on progress updates
* */
  void onProgress(Payload progress);

}
