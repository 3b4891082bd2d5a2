/*
 * Runs JavaScript in a WebView, passing its result to an optional callback.
 */
package unnamed

import android.webkit.ValueCallback
import android.webkit.WebView

fun WebView.evaluateScript(script: String, callback: ValueCallback<String>?) {
    evaluateJavascript(script, callback)
}
