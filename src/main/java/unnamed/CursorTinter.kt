/*
 * Tints a TextInputLayout's text cursor and selection handles with a named color by reading and
 * writing private fields of TextView and of its editor object through reflection. The TextView
 * resource-id fields are resolved once, when the object initializes. The editor's drawable fields
 * are resolved on the first call and then kept in shared mutable state. applyCursorColor reads
 * resource ids from the edit text, builds drawables tinted with SRC_IN, and stores them back into
 * the editor. Any exception is handed to report instead of being thrown.
 */
package unnamed

import android.content.Context
import android.graphics.PorterDuff
import android.os.Build
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import java.lang.reflect.Field

object CursorTinter {
    /**
     * Set after the first scan of the editor class; later calls reuse whatever Field objects that
     * scan found, and names it did not find stay null.
     */
    private var fieldsCached = false
    private var cursorDrawableField: Field? = null
    private var selectHandleLeftField: Field? = null
    private var selectHandleRightField: Field? = null
    private var selectHandleCenterField: Field? = null
    private var drawableForCursorField: Field? = null

    /**
     * Each resource-id field is looked up once; a null result means TextView declares no such
     * field, and the step that needs it is then skipped.
     */
    private val cursorResField = TextView::class.java   //mCursorDrawableRes
        .findDeclaredField("mCursorDrawableRes")
        ?.makeAccessible()
    private val handleLeftResField = TextView::class.java   //mTextSelectHandleLeftRes
        .findDeclaredField("mTextSelectHandleLeftRes")
        ?.makeAccessible()
    private val handleRightResField = TextView::class.java//mTextSelectHandleRightRes
        .findDeclaredField("mTextSelectHandleRightRes")
        ?.makeAccessible()
    private val handleResField = TextView::class.java//mTextSelectHandleRes
        .findDeclaredField("mTextSelectHandleRes")
        ?.makeAccessible()
    private val editorField = TextView::class.java  //mEditor
        .findDeclaredField("mEditor")
        ?.makeAccessible()


    @JvmStatic
    fun applyCursorColor(inputLayout: TextInputLayout, colorName: String) {
        try {
            val cursorColor = getColorByName(colorName)
            // Without the cursor resource id there is nothing to tint, so the method returns
            // before any handle is touched.
            val cursorResId = cursorResField?.getInt(inputLayout.editText) ?: return
            // The editor's class is only known at run time, so its drawable fields are found by
            // name below rather than referenced directly.
            val editor = editorField?.get(inputLayout.editText as TextView) ?: return
            val editorClass = editor.javaClass

            // the editor's drawable fields are looked up once and cached
            if(!fieldsCached){
                // Only fields declared directly on the editor's runtime class are scanned;
                // inherited fields are not seen.
                editorClass.declaredFields.forEach {
                    when(it.name) {
                        "mSelectHandleLeft" -> selectHandleLeftField = it.makeAccessible()
                        "mSelectHandleRight" -> selectHandleRightField = it.makeAccessible()
                        "mSelectHandleCenter" -> selectHandleCenterField = it.makeAccessible()
                        "mCursorDrawable" -> cursorDrawableField = it.makeAccessible()
                        "mDrawableForCursor" -> drawableForCursorField = it.makeAccessible()
                    }
                }
                fieldsCached = true
            }

            // Each handle is tinted on its own, so a missing field or resource id skips only that
            // handle.
            tintHandle(inputLayout.context, editor, selectHandleLeftField, handleLeftResField?.getInt(inputLayout.editText), cursorColor)
            tintHandle(inputLayout.context, editor, selectHandleRightField, handleRightResField?.getInt(inputLayout.editText), cursorColor)
            tintHandle(inputLayout.context, editor, selectHandleCenterField, handleResField?.getInt(inputLayout.editText), cursorColor)

            // From API 28 the tinted cursor is stored through mDrawableForCursor as a one-element
            // array; below that, a two-element array goes into mCursorDrawable.
            if(Build.VERSION.SDK_INT >= 28) {
                val drawable = ContextCompat.getDrawable(inputLayout.context, cursorResId)
                drawable?.setColorFilter(cursorColor, PorterDuff.Mode.SRC_IN)
                drawableForCursorField?.set(editor, arrayOf(drawable))
            }
            else {
                // Each array slot gets its own getDrawable call and its own color filter.
                val drawables = arrayOf(
                    ContextCompat.getDrawable(inputLayout.context, cursorResId),
                    ContextCompat.getDrawable(inputLayout.context, cursorResId)
                )
                drawables[0]?.setColorFilter(cursorColor, PorterDuff.Mode.SRC_IN)
                drawables[1]?.setColorFilter(cursorColor, PorterDuff.Mode.SRC_IN)
                cursorDrawableField!!.set(editor, drawables)
            }
        } catch (ex: Exception) {
            ex.report()
        }
    }

    /**
     * Loads the resource, tints it with SRC_IN so the color replaces the drawable's colors inside
     * its shape, and writes it into the editor; does nothing when either the field or the id is
     * null.
     */
    private fun tintHandle(context: Context, editor: Any, field: Field?, resId: Int?, color: Int) {
        if(field!=null && resId!=null) {
            val drawable = ContextCompat.getDrawable(context, resId)
            drawable?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            field.set(editor, drawable)
        }
    }
}

/** The field of this class named [name], or null when the class declares none. */
private fun Class<*>.findDeclaredField(name: String): Field? =
    try {
        getDeclaredField(name)
    } catch (e: NoSuchFieldException) {
        null
    }

/** Lets the private field be read and written; returns the field. */
private fun Field.makeAccessible(): Field = apply { isAccessible = true }
