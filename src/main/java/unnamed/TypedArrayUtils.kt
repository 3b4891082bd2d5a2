package unnamed

import android.content.res.TypedArray

/**
 * The resource ids of an array resource's items (0 where an item is not a resource reference).
 * The TypedArray is recycled afterwards.
 */
fun TypedArray.getResourceIds(): IntArray {
    val ids = IntArray(length()) { getResourceId(it, 0) }
    recycle()
    return ids
}
