/*
 * Extension helpers for Android contexts, views, colours, JSON, HTML, Markdown, streams and
 * content uris, with the CommonUtils object re-exposing many of them as static methods for Java
 * callers. The helpers share one piece of state: the HTML cache, which htmlCached fills and
 * renderMarkdown reads through. joinExternalTalk depends on call order. It saves the signed-in
 * user into the viewer library and picks a regional domain. Then it either joins at once or waits
 * for the socket to report Connecting after a forced reconnect. applyStatusBarTheme derives the
 * bar colour with applyColorFilter and picks icon contrast with isDarkColor.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.Html
import android.text.Spanned
import android.util.LruCache
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.zoho.backstage.model.EventData
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.showtime.viewer_aar.activity.presentation.ViewerJoinActivity
import com.zoho.showtime.viewer_aar.util.api.APIUtility.Domain
import com.zoho.showtime.viewer_aar.util.api.VmServer
import com.zoho.showtime.viewer_aar.util.common.VmLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.HttpException
import ru.noties.markwon.Markwon
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds at most 10 parsed results and drops the least recently used first. Keys are the untrimmed
 * source strings, so inputs that differ only in surrounding spaces get separate entries.
 */
private val htmlParsedCache: LruCache<String, Spanned> by lazy { LruCache<String, Spanned>(10) }

/**
 * Returns null for null, blank or unparseable input instead of throwing. A four-character value is
 * read as short hex with each digit doubled, so "#f0a" becomes "#ff00aa". "transparent" must match
 * exactly after trimming.
 */
fun String?.parseColor(): Int? =
    try {
        this?.trim()?.takeIf(String::isNotBlank)?.run {
            when {
                equals("transparent") -> Color.TRANSPARENT
                length == 4 -> Color.parseColor("${get(0)}${get(1)}${get(1)}${get(2)}${get(2)}${get(3)}${get(3)}")
                else -> Color.parseColor(this)
            }
        }
    } catch (e: Exception) {
        // Color.parseColor throws on formats it does not know; this catch turns that into null.
        null
    }

fun @receiver:ColorInt Int.toColorStateList(): ColorStateList = ColorStateList.valueOf(this)

/** The same, with the context as the argument. */
@JvmName("getActivityOf")
fun getActivity(context: Context): Activity? = context.getActivity()

/**
 * Walks the ContextWrapper chain through baseContext until it finds an Activity. A context that is
 * neither an Activity nor a wrapper ends the walk with null.
 */
fun Context.getActivity(): Activity? =
    when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.getActivity()
        else -> null
    }

/**
 * Returns null in three cases: talkUrl is null, the device is offline (after a toast), or the
 * socket was down and the join started at once. Only the reconnect path returns a disposable.
 */
fun Context.joinExternalTalk(talkUrl: String?): Disposable? =
        talkUrl?.let {
            if(!isNetworkConnected()) {
                Toast.makeText(this, getString(R.string.backstage_network_not_available), Toast.LENGTH_SHORT).show()
                return null
            }
            // The viewer library's server id, user name and email are written before any join so
            // the viewer starts with them. With no signed-in user this step is skipped.
            UserDetails.instance?.user?.let {
                // Only an exact match on this configured domain name selects the local server; any
                // other value selects the other server constant.
                if(AppConfig.domainName == "localexamplecorp") {
                    com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil.saveZohoServerId(VmServer.LOCAL)
                }else{
                    com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil.saveZohoServerId(VmServer.ZOHO)
                }
                com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil.saveVmUserName(it.userProfile?.getNameLocale() ?: "")
                com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil.saveUserEmailId(it.email)
            }
            // Throws if the event has no portal loaded.
            val zaId = EventDetails.instance.portal!!.zaid
            // The top-level domain "in" or "eu" picks that region; anything else, including null,
            // falls back to the COM domain.
            val domain =
                when (EventData.getInstance().tld) {
                    "in" -> Domain.ZOHO_IN
                    "eu" -> Domain.ZOHO_EU
                    else -> Domain.ZOHO_COM
                }
            // With the socket down there is nothing to reset, so the join starts at once and the
            // connect follows.
            if (!WmsManager.isConnected()) {
                ViewerJoinActivity.joinExternalTalk(this.getActivity(), zaId, talkUrl, domain)
                // The viewer joins over the event app's socket: a socket left closed (the launcher's
                // clearSessionData resets it) is opened again.
                WmsManager.connect(true)
            } else {
                // status messages are built here but not written anywhere
                val disposable2 = WmsManager.observeConnectionStatus()
                        .doOnNext { "PexConnectionStatus before takeUntil: $it" }
                        .takeUntil { it == ConnectionStatus.Connecting }
                        .doOnNext { "PexConnectionStatus after takeUntil: $it" }
                        .filter { it == ConnectionStatus.Connecting }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWithBreadcrumbFunctions { "PexConnectionStatus on subscribe: $it"
                            // This runs at most once per call: takeUntil completes the stream
                            // right after the first Connecting, and the filter passes nothing
                            // else. Viewer debug logging is switched off just before the join, on
                            // the main thread.
                            VmLog.debugMode = false
                            ViewerJoinActivity
                                .joinExternalTalk(this.getActivity(), zaId, talkUrl, domain)
                        }
                // This runs after the subscription, so statuses it triggers reach the chain above:
                // the reset, then the reconnect's Connecting, which starts the join; its session
                // (Connected) then reaches the viewer's bridge.
                // The returned disposable cancels a join that is still pending.
                WmsManager.disconnect(disablePresence = true)
                // This reconnect produces the Connecting status that the subscription above is
                // waiting for.
                WmsManager.connect(true)
                return disposable2
            }
            return null
        }

/**
 * Wraps LayoutInflater.from. The View variant below uses the view's own context, so its inflater
 * carries that context's theme.
 */
val Context.layoutInflater: LayoutInflater
    get() {
        return LayoutInflater.from(this)
    }

val View.layoutInflater: LayoutInflater
    get() {
        return LayoutInflater.from(context)
    }

@JvmName("isWebUrlCall")
fun String.isWebUrl(): Boolean = isWebUrl

val String.isWebUrl: Boolean
    get() = this.startsWith("www.", ignoreCase = true) || URLUtil.isValidUrl(this)

/**
 * Serialises the object with JSONObject.toString and tags it as UTF-8 JSON for an OkHttp request.
 */
val JSONObject.requestBody: RequestBody
    get() {
        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            this.toString()
        )
        return requestBody
    }

/**
 * Throws JSONException on malformed input; jsonObjectOrNull gives null instead.
 */
val String.jsonObject: JSONObject get() = JSONObject(this)

val String.jsonObjectOrNull: JSONObject?
    get() = try {
        JSONObject(this)
    } catch (e: JSONException) {
        null
    }

/**
 * On a miss, parses the trimmed text with HtmlTagHandler and stores the result under the original
 * string. Repeat calls with the same string return the same Spanned object.
 */
val String.htmlCached: Spanned
    get() {
        val spanned = htmlParsedCache[this]
        if (spanned != null) {
            return spanned
        }
        // FROM_HTML_MODE_LEGACY on N and above matches the behaviour of the older overload used
        // below N.
        val spanned2 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(this.trim(), Html.FROM_HTML_MODE_LEGACY, null, HtmlTagHandler())
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(this.trim(), null, HtmlTagHandler())
        }.also { htmlParsedCache.put(this, it) }
        return spanned2
    }

/**
 * Checks only the last line's ellipsis count. Before layout, layout is null and the result is
 * false.
 */
val TextView.isEllipsized: Boolean
    get() = layout?.run {
        lineCount > 0 && getEllipsisCount(lineCount - 1) > 0
    } ?: false

/**
 * Decodes the error body with the platform default charset. Any failure is reported and gives
 * null, including a body already consumed, since OkHttp bodies are one-shot.
 */
fun HttpException.readBodyString(): String? = try {
    response()?.errorBody()?.bytes()?.let { String(it, charset = Charset.defaultCharset()) }
} catch (e: Exception) {
    e.report()
    null
}

/**
 * Each line gets a trailing '\n' whatever its original ending, so "a\r\nb" becomes "a\nb\n" and an
 * empty stream gives "". The reader, and with it this stream, is closed when done.
 */
fun InputStream.readStream(): String {
    val sb = StringBuilder()
    InputStreamReader(this).forEachLine { sb.append(it).append('\n') }
    return sb.toString()
}

/**
 * Glide ties the request to the view's context lifecycle and replaces any earlier load into the
 * same ImageView.
 */
fun ImageView.loadImage(url: String) {
    Glide.with(this.context)
        .load(url)
        .into(this)
}

/**
 * Adds the fragment under the given tag with no container id. executePendingTransactions then runs
 * the commit immediately, so the fragment can be found by tag as soon as this returns.
 */
fun AppCompatActivity.replaceFragment(fragmentPair: Pair<Fragment, String>) {
    supportFragmentManager.beginTransaction().apply {
        add(fragmentPair.first, fragmentPair.second)
        commit()
    }
    supportFragmentManager.executePendingTransactions()
}

/**
 * Nothing changes below Lollipop. The bar takes an 80% shade of either the themed "primaryColor"
 * or the library's colorPrimary. From M on, light-status-bar icons are set for a light shade and
 * cleared for a dark one. Example: white gives (204,204,204), darkness 0.2, so dark icons.
 */
fun Activity.applyStatusBarTheme(view: View, applyPrimaryForRootView: Boolean = true) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return
    val colorPrimary = (if (applyPrimaryForRootView)
        getColorByName("primaryColor")
    else
        ContextCompat.getColor(view.context, com.zoho.showtime.viewer_aar.R.color.colorPrimary)).applyColorFilter()
    window.statusBarColor = colorPrimary
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
    if (!colorPrimary.isDarkColor()) {
        setLightStatusBar(view)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // Clears only the light-status-bar bit and keeps the view's other system UI flags.
        view.systemUiVisibility = view.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}

/**
 * The status bar shade of a colour: each channel darkened to 80%, as a primary colour's dark
 * variant is.
 */
private fun @receiver:ColorInt Int.applyColorFilter(): Int =
    Color.rgb((Color.red(this) * 0.8f).toInt(), (Color.green(this) * 0.8f).toInt(), (Color.blue(this) * 0.8f).toInt())

/**
 * Darkness is one minus the weighted luma (0.299, 0.587, 0.114) divided by 255, and 0.5 or more
 * counts as dark. Grey 128 gives 0.498, so it counts as light; grey 127 gives 0.502, so it counts
 * as dark.
 */
fun Int.isDarkColor(): Boolean {
    val darkness = 1 - (0.299 * Color.red(this) + 0.587 * Color.green(this) + 0.114 * Color.blue(this)) / 255
    return darkness >= 0.5
}

/**
 * Decodes the full image through the application context's content resolver; an unreadable uri
 * throws IOException.
 */
@Throws(IOException::class)
fun Uri.getBitmapFromUri(): Bitmap {
    val bitmap = MediaStore.Images.Media.getBitmap(
        AppGsonProvider.appContext.contentResolver,
        this
    )
    return bitmap
}

@SuppressLint("Range")
fun Cursor.getFileSize(): Long {
    val sizeIndex = getColumnIndex(OpenableColumns.SIZE)
    return if (moveToFirst() && !isNull(sizeIndex)) {
        getString(sizeIndex).toLong()
    } else {
        0
    }
}

@SuppressLint("Range")
fun Uri.getFileName(context: Context): String? {
    var result: String? = null
    context.contentResolver.query(this, null, null, null, null)?.use { cursor ->
        result = if (cursor.moveToFirst()) {
            cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
        } else {
            ""
        }
    }
    return result ?: toFile().name
}

val String.isValidEmail: Boolean
    get() = Patterns.EMAIL_ADDRESS.matcher(this.trim()).matches()

/**
 * Missing or non-reference entries map to -1. The array is recycled afterwards, so it must not be
 * read again.
 */
val TypedArray.resourceIds: List<Int>
    get() = (0 until length()).map {
        this.getResourceId(it, -1)
    }.also { this.recycle() }

val Int.isOdd
    get() = this % 2 != 0

/**
 * Index 2 of the relative drawables is the end slot; the order is start, top, end, bottom.
 */
val TextView.endDrawable: Drawable?
    get() = compoundDrawablesRelative[2]

/**
 * Line breaks and &nbsp; are turned into HTML first so the HTML pass keeps them. The cached
 * Spanned is then flattened to plain text, dropping its spans, and rendered as Markdown with the
 * shared configuration. Example: "a\nb" becomes "a<br />b", then the text "a\nb" for Markwon.
 */
fun CharSequence.renderMarkdown(): CharSequence {
    val unescapedMarkdown = this.toString()
        .replace("\r\n", "<br />")
        .replace("\n", "<br />")
        .replace("&nbsp;", " ")
    val htmlRendered = unescapedMarkdown.htmlCached
    val rendered = Markwon.markdown(MarkdownConfig.configuration, htmlRendered.toString())
    return rendered
}

fun Any.logMessage(message: String) {
    // no-op
}

/**
 * The helpers above under the names their callers use.
 */
object CommonUtils {
    @JvmStatic
    fun getActivity(context: Context): Activity? = context.getActivity()

    /**
     * This and the two methods after it all return LayoutInflater.from(context).
     */
    @JvmStatic
    fun getLayoutInflater(context: Context): LayoutInflater = LayoutInflater.from(context)

    @JvmStatic
    fun getInflater(context: Context): LayoutInflater = LayoutInflater.from(context)

    @JvmStatic
    fun inflater(context: Context): LayoutInflater = LayoutInflater.from(context)

    @JvmStatic
    fun getLayoutInflaterFromView(view: View): LayoutInflater = view.layoutInflater

    @JvmStatic
    fun isWebUrl(url: String): Boolean = url.isWebUrl

    @JvmStatic
    fun parseJson(json: String): JSONObject = json.jsonObject

    @JvmStatic
    fun parseJsonOrNull(json: String): JSONObject? = json.jsonObjectOrNull

    @JvmStatic
    fun toRequestBody(json: JSONObject): RequestBody = json.requestBody

    @JvmStatic
    fun parseHtmlCached(html: String): Spanned = html.htmlCached

    @JvmStatic
    fun parseColor(color: String?): Int? = color.parseColor()

    @JvmStatic
    fun readBodyString(exception: HttpException): String? = exception.readBodyString()

    @JvmStatic
    fun readStream(stream: InputStream): String = stream.readStream()

    /**
     * Java callers must pass applyPrimaryForRootView, since this wrapper has no default for it.
     */
    @JvmStatic
    fun applyStatusBarTheme(activity: Activity, view: View, applyPrimaryForRootView: Boolean) =
        activity.applyStatusBarTheme(view, applyPrimaryForRootView)

    @JvmStatic
    fun getBitmapFromUri(uri: Uri): Bitmap = uri.getBitmapFromUri()

    @JvmStatic
    fun getFileSize(cursor: Cursor): Long = cursor.getFileSize()

    @JvmStatic
    fun getFileName(uri: Uri, context: Context): String? = uri.getFileName(context)

    @JvmStatic
    fun isOdd(value: Int): Boolean = value.isOdd

    @JvmStatic
    fun logMessage(receiver: Any, message: String) = receiver.logMessage(message)
}
