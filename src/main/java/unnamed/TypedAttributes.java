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

/**
 * Wraps a TypedArray with the context that obtained it, so resource-backed values resolve through
 * that context. Nothing in this class recycles the array.
 */
public final class TypedAttributes {
    private final Context context;
    public final TypedArray typedArray;
    private TypedValue typedValue;

    public static TypedAttributes obtain(Context context, AttributeSet attributeSet, int[] iArr) {
        return new TypedAttributes(context, context.obtainStyledAttributes(attributeSet, iArr));
    }

    public static TypedAttributes obtainWithStyle(Context context, AttributeSet attributeSet, int[] iArr, int i, int i2) {
        return new TypedAttributes(context, context.obtainStyledAttributes(attributeSet, iArr, i, i2));
    }

    public static TypedAttributes obtainFromResource(Context context, int i, int[] iArr) {
        return new TypedAttributes(context, context.obtainStyledAttributes(i, iArr));
    }

    private TypedAttributes(Context context, TypedArray typedArray) {
        this.context = context;
        this.typedArray = typedArray;
    }

    @Nullable
    public final Drawable getDrawable(int i) {
        // A resource id is resolved through AppCompatResources.getDrawable. Values with no resource id, where getResourceId
        // returns 0, fall back to the array's own drawable.
        if (this.typedArray.hasValue(i)) {
            int resourceId = this.typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                return AppCompatResources.getDrawable(this.context, resourceId);
            }
        }
        return this.typedArray.getDrawable(i);
    }

    @Nullable
    public final Drawable getVectorDrawable(int i) {
        // Unlike getDrawable, this has no fallback: anything not backed by a resource id yields
        // null.
        if (this.typedArray.hasValue(i)) {
            int resourceId = this.typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                return AppCompatDrawableManager.get().getDrawable(this.context, resourceId);
            }
        }
        return null;
    }

    @Nullable
    public final Typeface getFont(int i, int i2, @Nullable ResourcesCompat.FontCallback fontCallback) {
        // 0 means the attribute is missing or is not a resource, so no font is loaded.
        int resourceId = this.typedArray.getResourceId(i, 0);
        if (resourceId == 0) {
            return null;
        }
        // Allocated on first use and reused for every later font lookup.
        if (this.typedValue == null) {
            this.typedValue = new TypedValue();
        }
        return ResourcesCompat.getFont(this.context, resourceId, this.typedValue, i2, fontCallback);
    }

    public final CharSequence getText(int i) {
        return this.typedArray.getText(i);
    }

    public final String getString(int i) {
        return this.typedArray.getString(i);
    }

    public final boolean getBoolean(int i, boolean z) {
        return this.typedArray.getBoolean(i, z);
    }

    public final int getInt(int i, int i2) {
        return this.typedArray.getInt(i, i2);
    }

    public final float getFloat(int i, float f) {
        return this.typedArray.getFloat(i, f);
    }

    public final int getColor(int i, int i2) {
        return this.typedArray.getColor(i, i2);
    }

    public final ColorStateList getColorStateList(int i) {
        // If the resource lookup yields null, the array's own color state list is used instead.
        if (this.typedArray.hasValue(i)) {
            int resourceId = this.typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList(this.context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return this.typedArray.getColorStateList(i);
    }

    public final int getInteger(int i, int i2) {
        return this.typedArray.getInteger(i, i2);
    }

    public final float getDimension(int i, float f) {
        return this.typedArray.getDimension(i, f);
    }

    public final int getDimensionPixelOffset(int i, int i2) {
        return this.typedArray.getDimensionPixelOffset(i, i2);
    }

    public final int getDimensionPixelSize(int i, int i2) {
        return this.typedArray.getDimensionPixelSize(i, i2);
    }

    public final int getLayoutDimension(int i, int i2) {
        return this.typedArray.getLayoutDimension(i, i2);
    }

    public final int getResourceId(int i, int i2) {
        return this.typedArray.getResourceId(i, i2);
    }

    public final boolean hasValue(int i) {
        return this.typedArray.hasValue(i);
    }
}
