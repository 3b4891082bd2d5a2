/*
 * Wraps a TypedArray of styled attributes together with the Context it came from. Drawables and
 * colour state lists given by resource id are resolved through AppCompat, and fonts through
 * ResourcesCompat, instead of the plain TypedArray getters. The three factories differ only in how
 * obtainStyledAttributes is called: from an AttributeSet, from an AttributeSet with a default
 * style attribute and style resource, or from a style resource. Most other getters forward
 * straight to the array. Callers release the array through the public typedArray field.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.core.content.res.ResourcesCompat;

public final class TypedAttributes {
    private final Context context;
    public final TypedArray typedArray;
    /**
     * Created on the first getFont call and reused for later ones.
     */
    private TypedValue typedValue;

    public static TypedAttributes obtain(Context context, AttributeSet attributeSet, int[] attrs) {
        // The getters' index arguments are positions in attrs, not attribute ids.
        return new TypedAttributes(context, context.obtainStyledAttributes(attributeSet, attrs));
    }

    public static TypedAttributes obtainWithStyle(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr, int defStyleRes) {
        return new TypedAttributes(context, context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes));
    }

    public static TypedAttributes obtainFromResource(Context context, int resid, int[] attrs) {
        return new TypedAttributes(context, context.obtainStyledAttributes(resid, attrs));
    }

    private TypedAttributes(Context context, TypedArray typedArray) {
        this.context = context;
        this.typedArray = typedArray;
    }

    @Nullable
    public final Drawable getDrawable(int index) {
        // A resource id is resolved through AppCompatResources.getDrawable. Values with no resource id, where getResourceId
        // returns 0, fall back to the array's own drawable.
        if (this.typedArray.hasValue(index)) {
            int resourceId = this.typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return AppCompatResources.getDrawable(this.context, resourceId);
            }
        }
        // When the attribute has no value at all, TypedArray.getDrawable returns null.
        return this.typedArray.getDrawable(index);
    }

    @Nullable
    public final Drawable getVectorDrawable(int index) {
        // Unlike getDrawable there is no fallback: a missing attribute, or a value without a
        // resource id, returns null.
        if (this.typedArray.hasValue(index)) {
            int resourceId = this.typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return AppCompatDrawableManager.get().getDrawable(this.context, resourceId);
            }
        }
        return null;
    }

    @Nullable
    public final Typeface getFont(int index, int style, @Nullable ResourcesCompat.FontCallback fontCallback) {
        // A font attribute without a resource id, such as a plain family-name string, yields null
        // here rather than a Typeface.
        int resourceId = this.typedArray.getResourceId(index, 0);
        if (resourceId == 0) {
            return null;
        }
        if (this.typedValue == null) {
            this.typedValue = new TypedValue();
        }
        return ResourcesCompat.getFont(this.context, resourceId, this.typedValue, style, fontCallback);
    }

    public final CharSequence getText(int index) {
        return this.typedArray.getText(index);
    }

    public final String getString(int index) {
        return this.typedArray.getString(index);
    }

    public final boolean getBoolean(int index, boolean defValue) {
        return this.typedArray.getBoolean(index, defValue);
    }

    public final int getInt(int index, int defValue) {
        return this.typedArray.getInt(index, defValue);
    }

    public final float getFloat(int index, float defValue) {
        return this.typedArray.getFloat(index, defValue);
    }

    public final int getColor(int index, int defValue) {
        return this.typedArray.getColor(index, defValue);
    }

    public final ColorStateList getColorStateList(int index) {
        if (this.typedArray.hasValue(index)) {
            int resourceId = this.typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList(this.context, resourceId);
                // A null result from AppCompat falls through to the platform getter instead of
                // being returned.
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        // Example: a literal colour such as #ff0000 has no resource id, so the array builds a
        // single-colour list from it.
        return this.typedArray.getColorStateList(index);
    }

    public final int getInteger(int index, int defValue) {
        return this.typedArray.getInteger(index, defValue);
    }

    public final float getDimension(int index, float defValue) {
        return this.typedArray.getDimension(index, defValue);
    }

    public final int getDimensionPixelOffset(int index, int defValue) {
        return this.typedArray.getDimensionPixelOffset(index, defValue);
    }

    public final int getDimensionPixelSize(int index, int defValue) {
        return this.typedArray.getDimensionPixelSize(index, defValue);
    }

    /**
     * Unlike getDimensionPixelSize, this also accepts match_parent and wrap_content, returning -1
     * and -2.
     */
    public final int getLayoutDimension(int index, int defValue) {
        return this.typedArray.getLayoutDimension(index, defValue);
    }

    public final int getResourceId(int index, int defValue) {
        return this.typedArray.getResourceId(index, defValue);
    }

    public final boolean hasValue(int index) {
        return this.typedArray.hasValue(index);
    }
}
