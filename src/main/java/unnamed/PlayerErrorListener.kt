/*
 * Forwards every media load error from ExoPlayer analytics to the error-handling helpers and tags
 * the report as coming from ExoPlayer.
 */
package unnamed

import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import java.io.IOException

internal class PlayerErrorListener constructor() : AnalyticsListener {
  /**
   * Canceled loads are reported too.
   */
  override fun onLoadError(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData, error: IOException, wasCanceled: Boolean) {
    if (error != null) {
      AppUtils2.ignoreError(error)
      ErrorReporter.report(error, AppUtils2.buildJsonObject("from" to "ExoPlayer"))
    }
  }
}
