/*
 * A linear RecyclerView layout manager, inflatable from XML attributes, that sets how much space
 * is laid out beyond the visible area.
 */
package com.zoho.backstage

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PreFetchLayoutManager(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int,
    defStyleRes: Int
) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {
    private var extraLayoutSpace: Int = 0
    /**
     * Reports the stored extraLayoutSpace value, which starts at zero.
     */
    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        return extraLayoutSpace
    }
}
