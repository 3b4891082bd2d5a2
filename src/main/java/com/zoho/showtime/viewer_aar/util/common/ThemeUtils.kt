/*
 * Maps a stored theme number to style resources, applies it to activities, and starts activities
 * without transition animations. Stored values pass through VmTheme.fromInteger, then
 * onActivityCreateSetTheme or getCurrentThemeResId picks a style, and changeToTheme restarts the
 * activity so a newly saved theme takes effect. Colour helpers read colours against the context's
 * theme and cache resolved theme attributes.
 */
package com.zoho.showtime.viewer_aar.util.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import com.zoho.showtime.viewer_aar.R

object ThemeUtils {

    /**
     * Restarts the activity so its creation code reads the saved theme again; below HONEYCOMB,
     * where recreate is unavailable, the activity's own intent is relaunched after finish with
     * animations suppressed.
     */
    @JvmStatic
    fun changeToTheme(activity: Activity) {
        VmTheme.fromInteger(ViewMoteUtil.getVmTheme(activity))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            activity.recreate()
        } else {
            val intent = activity.intent
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            activity.finish()
            activity.overridePendingTransition(0, 0)

            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
        }
    }

    /**
     * overridePendingTransition(0, 0) on both sides of startActivity suppresses the transition
     * animation; a null activity makes the call a no-op.
     */
    @JvmStatic
    fun startActivity(activity: Activity?, intent: Intent) {
        activity?.apply {
            overridePendingTransition(0, 0)
            startActivity(intent)
            overridePendingTransition(0, 0)
        }
    }

    @JvmStatic
    fun startActivityForResult(activity: Activity, intent: Intent, requestCode: Int) {
        activity.overridePendingTransition(0, 0)
        activity.startActivityForResult(intent, requestCode)
        activity.overridePendingTransition(0, 0)
    }

    @JvmStatic
    fun startActivityForResult(activity: Activity?, fragment: Fragment, intent: Intent, requestCode: Int) {
        activity?.overridePendingTransition(0, 0)
        fragment.startActivityForResult(intent, requestCode)
        activity?.overridePendingTransition(0, 0)
    }

    /**
     * Set the theme of activity according to saved theme type in local system.
     * @param activity - Current activity of the application to be themed.
     * @param defaultThemeResId - Res ID used when the saved theme matches none of the known types.
     */
    @JvmStatic
    @JvmOverloads
    fun onActivityCreateSetTheme(activity: Activity, defaultThemeResId: Int = R.style.VmBaseTheme) {
        // Must run before the activity inflates its views for the style to apply; an unknown
        // stored number such as 7 becomes THEME_DEFAULT and so VmBaseTheme.
        when (VmTheme.fromInteger(ViewMoteUtil.getVmTheme(activity))) {
            VmTheme.THEME_DEFAULT -> activity.setTheme(R.style.VmBaseTheme)
            VmTheme.THEME_LIGHT -> activity.setTheme(R.style.VmBaseTheme)
            VmTheme.THEME_DARK -> activity.setTheme(R.style.VmDarkTheme)
            VmTheme.THEME_LIGHT_POLL_DIALOG -> activity.setTheme(R.style.VmPollDialogLightTheme)
            VmTheme.THEME_DARK_POLL_DIALOG -> activity.setTheme(R.style.VmPollDialogDarkTheme)
            else -> activity.setTheme(defaultThemeResId)
        }
    }

    /**
     * Get the current theme resId based on theme types. Will return R.style.VmBaseTheme for default.
     */
    @JvmStatic
    @StyleRes
    fun getCurrentThemeResId(theme: VmTheme?): Int {
        // A null theme falls through to VmBaseTheme; THEME_DEFAULT and THEME_LIGHT share the same
        // style.
        theme?.let {
            @StyleRes val themeResId: Int = when (it) {
                VmTheme.THEME_DEFAULT, VmTheme.THEME_LIGHT -> R.style.VmBaseTheme
                VmTheme.THEME_DARK -> R.style.VmDarkTheme
                VmTheme.THEME_LIGHT_POLL_DIALOG -> R.style.VmPollDialogLightTheme
                VmTheme.THEME_DARK_POLL_DIALOG -> R.style.VmPollDialogDarkTheme
            }
            return themeResId
        }
        return R.style.VmBaseTheme
    }

    @JvmStatic
    fun setAutoThemeChangeToOriginal(context: Context?) {
        // Only when automatic switching is on is the saved current theme reset to the permanent
        // one.
        if (ViewMoteUtil.autoThemeChange) {
            val permVmTheme = VmTheme.fromInteger(ViewMoteUtil.getVmPermTheme(context))
            ViewMoteUtil.saveVmTheme(context, permVmTheme)
        }
    }

    @JvmStatic
    fun getThemeColor(@ColorRes colorResId: Int, context: Context = ViewMoteApplication.getContext()): Int {
        // From API 23 the theme-aware getColor resolves the colour against the context's theme;
        // older levels use the overload without a theme.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.resources.getColor(colorResId, context.theme)
        } else {
            context.resources.getColor(colorResId)
        }
    }

    /**
     * Created lazily by getTypedValue and keyed by attribute id alone, so the first value resolved
     * for an id is returned on every later call whatever context is passed.
     */
    private var typedValueMap: MutableMap<Int, TypedValue>? = null

    // get a color by the theme like colorPrimary, colorPrimaryDark, colorAccent, etc
    @JvmStatic
    fun getAttrColor(attrId: Int, context: Context = ViewMoteApplication.getContext()): Int {
        var typedValue = getTypedValue(attrId)
        if (typedValue == null) {
            typedValue = TypedValue()
            context.theme.resolveAttribute(attrId, typedValue, true)
            // Safe to dereference because getTypedValue has just created the map.
            typedValueMap!![attrId] = typedValue
        }
        return typedValue.data
    }

    private fun getTypedValue(attrId: Int): TypedValue? {
        if (typedValueMap == null) {
            typedValueMap = HashMap()
        }
        return typedValueMap!![attrId]
    }

    enum class VmTheme(val numVal: Int) {
        THEME_DEFAULT(0),
        THEME_LIGHT(1),
        THEME_DARK(2),
        THEME_LIGHT_POLL_DIALOG(3),
        THEME_DARK_POLL_DIALOG(4);

        companion object {
            @JvmStatic
            fun fromInteger(n: Int): VmTheme {
                // Inverse of numVal for 0 through 4; any other number, including a negative one,
                // gives THEME_DEFAULT.
                return when (n) {
                    0 -> THEME_DEFAULT
                    1 -> THEME_LIGHT
                    2 -> THEME_DARK
                    3 -> THEME_LIGHT_POLL_DIALOG
                    4 -> THEME_DARK_POLL_DIALOG
                    else -> THEME_DEFAULT
                }
            }
        }
    }

    const val OPTIMAL_LIGHT_SENSOR_VALUE: Int = 5
}
