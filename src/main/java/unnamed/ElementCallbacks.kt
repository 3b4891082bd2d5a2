/*
 * Contract a hosting page gives its factories, so they can read its view, context and element
 * lists, ask for a refresh, look up other factories by type, and replace the list through a
 * transform.
 */
package unnamed

import android.content.Context
import com.zoho.backstage.view.PageRecyclerView

interface ElementCallbacks {
    fun getRecyclerView(): PageRecyclerView
    /**
     * The transform receives the current list and returns the list that replaces it.
     */
    fun submitTransform(update: (old: List<ElementValue>) -> List<ElementValue>)
    fun getPageId(): String
    fun getContext(): Context?
    fun getElements(): List<ElementValue>?
    fun refresh()
    fun getOriginalElements(): List<ElementValue>?
    fun <A : ElementViewHolderFactory> findFactory(type: ElementType): A?

}
