/*
 * Static forwarders, callable from Java through @JvmStatic, to CommonUtils and to the Int colour
 * extension. Each one passes its arguments straight through and adds no logic.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt

/**
 * The context helpers under the name their callers use; each hands on to CommonUtils.
 */
object ContextUtils {

    /**
     * Callers must handle null, because the return type allows it.
     */
    @JvmStatic
    fun getActivity(context: Context): Activity? = CommonUtils.getActivity(context)

    @JvmStatic
    fun getLayoutInflater(context: Context): LayoutInflater = CommonUtils.getLayoutInflater(context)

    @JvmStatic
    fun getLayoutInflaterFromView(view: View): LayoutInflater = CommonUtils.getLayoutInflaterFromView(view)

    @JvmStatic
    fun toColorStateList(@ColorInt color: Int): ColorStateList = color.toColorStateList()
}
