/*
 * Gathers app-wide helpers for device facts, text casing, clipboard, toasts, the app icon and link
 * opening; several read the global appContext instead of taking a context. A link goes through
 * openCustomTab, which normalises the address and builds a Custom Tabs intent. isOwnPackageHandler
 * decides whether that intent is pinned to a browser package. When nothing resolves the intent,
 * openWithChooser offers the other apps that can view it. The two objects at the end re-expose
 * some helpers as static methods for Java callers.
 */
@file:JvmName("BrowserLauncher")

package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.LayerDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.util.Pair as Pair2
import io.reactivex.Single
import java.text.Collator
import java.util.Locale
import org.json.JSONObject

val osVersion: String
    get() = android.os.Build.VERSION.RELEASE

/**
 * A model string that already begins with the manufacturer string is returned whole; in every
 * other case only the manufacturer string is returned.
 */
val deviceName: String
    get() {
        var deviceInfo: String? = null
        if (Build.MODEL.startsWith(Build.MANUFACTURER)) {
            deviceInfo = Build.MODEL
        }
        return deviceInfo ?: Build.MANUFACTURER
    }

/**
 * Returns true only when an active network exists and reports both available and connected; with
 * no active network both checks see null and give false.
 */
fun isNetworkConnected(): Boolean {
    val cm = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    if (cm.activeNetworkInfo?.isAvailable == true) {
        if (cm.activeNetworkInfo?.isConnected == true) {
            return true
        }
    }
    return false
}

/**
 * Pairs are put in order, so a repeated key keeps the value of its last pair.
 */
fun buildJsonObject(vararg pairs: Pair<String, Any>): JSONObject {
    val jObj = JSONObject()
    pairs.forEach {
        jObj.put(it.first, it.second)
    }
    return jObj
}

/**
 * Locale.ROOT keeps case mapping independent of the device language.
 */
fun String.toLowerRoot() = lowercase(Locale.ROOT)

fun String.toUpperRoot() = uppercase(Locale.ROOT)

/**
 * The distinct JVM name is required because this and the extension above would otherwise compile
 * to the same static signature.
 */
@JvmName("toUpperRootOf")
fun toUpperRoot(text: String) = text.toUpperRoot()

fun getDimensionPixelOffset2(@DimenRes id: Int): Int {
    val res = appContext.resources
    return res.getDimensionPixelOffset(id)
}

/**
 * The text serves as both the clip label and its content.
 */
fun copyToClipboard(context: Context, text: String) {
    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .setPrimaryClip(ClipData.newPlainText(text, text))
}

fun Context.openUrl(url: String) = this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

val isLollipopOrLater get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

/**
 * From Lollipop on, the status and navigation bar backgrounds, when present, are appended under
 * the window's standard transition names so they join the shared transition, and pairs with a null
 * view are dropped; earlier versions get the given pairs back unchanged.
 */
fun Activity.makeSceneTransitionPairs(
    vararg pairs: Pair2<View, String>): Array<Pair2<View, String>> {

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        val navigationBarView = findViewById<View>(android.R.id.navigationBarBackground)
        val statusBarView = findViewById<View>(android.R.id.statusBarBackground)

        val pairList: MutableList<Pair2<View, String>> = pairs.toMutableList()

        if (statusBarView != null) {
            pairList += Pair2.create(statusBarView, Window.STATUS_BAR_BACKGROUND_TRANSITION_NAME)
        }

        if (navigationBarView != null) {
            pairList += Pair2.create(
                navigationBarView,
                Window.NAVIGATION_BAR_BACKGROUND_TRANSITION_NAME
            )
        }

        return pairList.filter { it.first != null }.toTypedArray()
    } else {
        return pairs.toList().toTypedArray()
    }
}

/**
 * Computes the [java.lang.String.hashCode] value and returns its absolute value.
 */
fun stringHash(str: String?): Int {
    // Null and the empty string both yield 0.
    if (str == null) return 0

    var h = 0

    for (x in 0 until str.length) {
        // Same recurrence as String.hashCode with 32-bit wraparound: "ab" gives 31 * 97 + 98 =
        // 3105.
        h = 31 * h + str[x].toInt()
    }
    return Math.abs(h)
}

@JvmName("ignoreErrorOf")
fun ignoreError(throwable: Throwable) = throwable.ignoreError()

/**
 * Has no effect; it lets a throwable be consumed, for example as an error handler reference.
 */
fun Throwable.ignoreError() {
    // Does nothing
}

/**
 * The icon is read on subscription. A bitmap icon is returned directly. From API 26 an adaptive
 * icon's background and foreground are drawn into a new bitmap of their intrinsic size. Anything
 * else becomes the Single's error.
 */
@SuppressLint("NewApi")
fun Context.loadAppIcon(): Single<Bitmap> = Single.fromCallable {
    val appIcon = packageManager.getApplicationIcon(packageName)
    if (appIcon is BitmapDrawable) {
        return@fromCallable appIcon.bitmap
    } else {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            throw IllegalStateException("App icon is not BitmapDrawable instance and also not O device")
        }
        if (appIcon is AdaptiveIconDrawable) {
            val layerDrawable = LayerDrawable(arrayOf(appIcon.background, appIcon.foreground))

            val bitmap = Bitmap.createBitmap(layerDrawable.intrinsicWidth, layerDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            layerDrawable.setBounds(0, 0, canvas.width, canvas.height)
            layerDrawable.draw(canvas)
            return@fromCallable bitmap
        }
        throw IllegalStateException("App icon not available")
    }
}

fun showToast(@StringRes msgResId: Int) {
    Toast.makeText(appContext, msgResId, Toast.LENGTH_SHORT).show()
}

fun showToastText(msg: String?) {
    // A null message shows an empty toast.
    Toast.makeText(appContext, msg ?: "", Toast.LENGTH_SHORT).show()
}

/**
 * Clip data items take priority, one URI per item in order; otherwise the intent data gives a
 * one-element list, and with neither the result is null.
 */
fun Intent.getUris(): List<Uri>? {
    val clipData = this.clipData
    if (clipData != null && clipData.itemCount != 0) {
        val numberOfUris = clipData.itemCount
        val receivedUris = (0 until numberOfUris).map { clipData.getItemAt(it).uri }
        return receivedUris
    }
    return this.data?.let { listOf(it) } ?: return null
}

/**
 * Builds one explicit view intent per handling package other than this app. With handlers in
 * packages A, B and C, the chooser targets A and offers B and C as initial intents. With no other
 * handler it returns false and starts nothing.
 */
private fun openWithChooser(context: Context, url: String, fallbackToChooser: Boolean): Boolean {
    val uri = Uri.parse(url)

    val queryResult = context.packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, uri), PackageManager.MATCH_DEFAULT_ONLY).let {
        if (it.isEmpty()) null else it
    }

    var results = queryResult?.map { it.activityInfo.packageName }?.filter { it != context.packageName }?.map {
        Intent(Intent.ACTION_VIEW, uri).setPackage(it)
    }?.toMutableList()

    if (results.isNullOrEmpty()) {
        if (fallbackToChooser) {
            // No app can open the URL; these details are not reported anywhere.
            mapOf("url" to url)
        }
        return false
    }

    val chooserIntent = Intent.createChooser(results.removeAt(0), null).putExtra(Intent.EXTRA_INITIAL_INTENTS, results.toTypedArray<Parcelable>())
    context.startActivity(chooserIntent)
    return true
}

/**
 * True when this app is among the default handlers for viewing the URL.
 */
private fun isOwnPackageHandler(url: String): Boolean {
    val packMan = appContext.packageManager
    val uri = Uri.parse(url)
    val queryResult = packMan.queryIntentActivities(Intent(Intent.ACTION_VIEW, uri), PackageManager.MATCH_DEFAULT_ONLY)

    return queryResult?.any { it.activityInfo.packageName == appContext.packageName } ?: false
}

fun openCustomTab(context: Context, urlString: String, fallbackToChooser: Boolean = true, addKeepAlive: Boolean = false): Boolean {
    val url = if ((urlString.startsWith("mailto:", true) == true) || urlString.startsWith("http", true)) urlString else "https://$urlString"
    val builder = CustomTabsIntent.Builder()
    builder.setToolbarColor(getColorByName("primaryColor"))
    builder.enableUrlBarHiding()
    builder.setShowTitle(true)
    val customTabsIntent = builder.build()

    // Referrer pointing to this app
    customTabsIntent.intent.putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://${context.packageName}"))
    if (addKeepAlive) {
        val keepAliveIntent = Intent().setClassName(context.packageName, CustomTabActivity::class.java.canonicalName!!)
        customTabsIntent.intent.putExtra("android.support.customtabs.extra.KEEP_ALIVE", keepAliveIntent)
    }

    if (isOwnPackageHandler(url)) {
        customTabsIntent.intent.setPackage("com.android.chrome")
    }

    // Set after the package choice so resolveActivity checks the final target; if nothing
    // resolves, openWithChooser supplies the result.
    customTabsIntent.intent.data = Uri.parse(url)

    return if (customTabsIntent.intent.resolveActivity(context.packageManager) != null) {
        ContextCompat.startActivity(context, customTabsIntent.intent, null)
        true
    } else openWithChooser(context, url, fallbackToChooser)
}

/**
 * Created for the default locale on first use; later locale changes do not replace it.
 */
val COLLATOR: Collator by lazy {
    Collator.getInstance()
}

/**
 * The helpers above under the names their callers use.
 */
object AppUtils2 {
    @JvmStatic
    fun isNetworkConnected(): Boolean = unnamed.isNetworkConnected()

    @JvmStatic
    fun ignoreError(throwable: Throwable) = throwable.ignoreError()

    @JvmStatic
    fun showToast(@StringRes msgResId: Int) = unnamed.showToast(msgResId)

    @JvmStatic
    fun buildJsonObject(vararg pairs: Pair<String, Any>): JSONObject = unnamed.buildJsonObject(*pairs)

    @JvmStatic
    fun isLollipopOrLater(): Boolean = unnamed.isLollipopOrLater

    /**
     * Uses the defaults: chooser fallback on, keep-alive off.
     */
    @JvmStatic
    fun openCustomTab(context: Context, urlString: String): Boolean = unnamed.openCustomTab(context, urlString)
}

/**
 * The device helpers above under the names their callers use.
 */
object DeviceUtils {
    @JvmStatic
    fun isLollipopOrLater(): Boolean = unnamed.isLollipopOrLater

    @JvmStatic
    fun isNetworkConnected(): Boolean = unnamed.isNetworkConnected()

    @JvmStatic
    fun getOsVersion(): String = osVersion

    @JvmStatic
    fun getDeviceName(): String = deviceName
}
