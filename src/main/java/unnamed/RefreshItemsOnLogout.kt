/*
 * Discards the current rows and returns a fresh build from the adapter's sections.
 */
package unnamed

internal class RefreshItemsOnLogout(private val adapter: PageAdapter) : (List<SectionItem>) -> List<SectionItem> {
    override fun invoke(currentItems: List<SectionItem>): List<SectionItem> = adapter.getOriginalElements()
}
