/*
 * Sets up a sticky-header grid whose span lookup reads the same PageAdapter items. Speaker and
 * gallery items can share a row, one per column.
 */
package com.zoho.backstage.pageAdapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.brandongogetap.stickyheaders.StickyGridLayoutManager
import unnamed.PageAdapter
import unnamed.SectionItem

class PageLayoutManager(context: Context, spanCount: Int, adapter: PageAdapter) : StickyGridLayoutManager(context, spanCount, adapter) {

    /**
     * Holds the column count so the lookup can give full-width items every column.
     */
    val fullSpanCount = spanCount

    init {
        spanSizeLookup = PageSpanSizeLookup(adapter, fullSpanCount)
    }

    class PageSpanSizeLookup(private val adapter: PageAdapter, private val spanCount: Int) : GridLayoutManager.SpanSizeLookup() {

        // Speaker and gallery items take a single column, everything else spans the full row
        override fun getSpanSize(position: Int) = adapter.items.getOrNull(position).let { if (it is SectionItem.SpeakerItem || it is SectionItem.GalleryItem) 1 else spanCount }

    }

}
