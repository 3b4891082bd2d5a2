package unnamed

import java.io.IOException

internal class PlayerErrorListener constructor() : akc {
  override fun a(eventTime: akc.a?, loadEventInfo: aqx.b?, mediaLoadData: aqx.c?, error: IOException?, wasCanceled: Boolean) {
    // Null errors are dropped; others are both ignored locally and reported, tagged as from
    // ExoPlayer.
    if (error != null) {
      AppUtils.ignoreError(error)
      ErrorReporter.report(error, AppUtils.buildJsonObject("from" to "ExoPlayer"))
    }
  }
}
