/*
 * Shows the page whose id is assigned to pageId; each new id builds a PageAdapter, and the
 * PageLayoutManager and SectionDividerDecoration created alongside it share that adapter.
 */
package com.zoho.backstage.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.DefaultItemAnimator
import com.zoho.backstage.pageAdapter.PageLayoutManager
import unnamed.PageAdapter
import unnamed.SectionDividerDecoration

class PageRecyclerView(context: Context, attributeSet: AttributeSet?) :
    ZRecyclerView(context, attributeSet, 0) {

    var pageId: String? = null
        set(value) {
            // Null only detaches the adapter, and the layout manager and decoration stay in place.
            // Assigning the current id again rebuilds nothing.
            if (value == null) {
                adapter = null
            } else if (field != value) {
                val pageAdapter = PageAdapter(context, value, this)
                layoutManager = PageLayoutManager(
                    context,
                    // Three columns on screens at least 600dp wide
                    if (context.resources.configuration.screenWidthDp >= 600f) {
                        3
                    } else {
                        2
                    },
                    pageAdapter
                )
                adapter = pageAdapter

                // Remove the previous item decoration
                if (itemDecorationCount > 0) {
                    removeItemDecorationAt(0)
                }

                addItemDecoration(SectionDividerDecoration(pageAdapter), 0)
            }

            field = value
        }

    /**
     * Item animation is switched off in init, and this animator is only built when defaultAnimator
     * is first read.
     */
    private val defaultAnimatorDelegate = lazy {
        DefaultItemAnimator()
    }

    val defaultAnimator by defaultAnimatorDelegate

    init {
        itemAnimator = null
    }

    /**
     * Returns true when the adapter is not a PageAdapter, when its sections are null or empty, or
     * when every section id is "lbl.my.tickets".
     */
    fun isWithoutMyTicketsSection() = (adapter as? PageAdapter)?.run {
        sections?.all {
            it.id == "lbl.my.tickets"
        }
    } ?: true
}
