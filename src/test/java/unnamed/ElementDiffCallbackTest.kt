/*
 * Checks ElementDiffCallback in two ways. It asks the callback directly about given positions,
 * then feeds it to DiffUtil and records each dispatched update as a "kind position" string. The
 * first case keeps both ids and changes one heading's text; the second appends an element with a
 * new id.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Custom pages: a page's element list is diffed by element id; an element that keeps its id
 * but changes its text is a content change (rebind), not a remove plus insert.
 */
class ElementDiffCallbackTest {

    /**
     * One SectionDetails is shared by every item, so the lists differ only in ids and texts.
     */
    private val details = SectionDetails("s1", false)

    @Test
    fun sameIdNewTextIsAChangeNotAMove() {
        val old = listOf<SectionItem>(
            SectionItem.Heading("h1", details, "Welcome"),
            SectionItem.EmbedWidget("e1", "<iframe src=\"https://example.org\"></iframe>", details)
        )
        val new = listOf<SectionItem>(
            SectionItem.Heading("h1", details, "Welcome back"),
            SectionItem.EmbedWidget("e1", "<iframe src=\"https://example.org\"></iframe>", details)
        )
        val callback = ElementDiffCallback(old, new)

        // Both lists hold id h1 at position 0, so the items match. Their texts ("Welcome" and
        // "Welcome back") differ, so the contents do not, while the embed at 1 is identical.
        assertTrue(callback.areItemsTheSame(0, 0))
        assertFalse(callback.areContentsTheSame(0, 0))
        assertTrue(callback.areContentsTheSame(1, 1))

        val events = mutableListOf<String>()
        // The recorder keeps only the kind and first position; counts and payloads are dropped.
        DiffUtil.calculateDiff(callback).dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) { events += "insert $position" }
            override fun onRemoved(position: Int, count: Int) { events += "remove $position" }
            override fun onMoved(fromPosition: Int, toPosition: Int) { events += "move $fromPosition" }
            override fun onChanged(position: Int, count: Int, payload: Any?) { events += "change $position" }
        })
        // A single change at 0 and nothing for the unchanged embed. A remove-plus-insert pair
        // would show up here as two entries.
        assertEquals(listOf("change 0"), events)
    }

    @Test
    fun newIdIsAnInsert() {
        val old = listOf<SectionItem>(SectionItem.Heading("h1", details, "Welcome"))
        val new = listOf<SectionItem>(
            SectionItem.Heading("h1", details, "Welcome"),
            SectionItem.TilePhoto("t1", "https://example.org/a.png", details)
        )
        val callback = ElementDiffCallback(old, new)

        // Old index 0 is h1 and new index 1 is t1, so the ids differ.
        assertFalse(callback.areItemsTheSame(0, 1))
        val events = mutableListOf<String>()
        DiffUtil.calculateDiff(callback).dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) { events += "insert $position" }
            override fun onRemoved(position: Int, count: Int) { events += "remove $position" }
            override fun onMoved(fromPosition: Int, toPosition: Int) { events += "move $fromPosition" }
            override fun onChanged(position: Int, count: Int, payload: Any?) { events += "change $position" }
        })
        // The heading still matches at 0, so the tile arrives as one insert at 1.
        assertEquals(listOf("insert 1"), events)
    }
}
