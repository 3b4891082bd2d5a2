/*
 * Keeps a page adapter's sections in line with login state, then asks it for a full row rebuild.
 * On LOGIN the tickets section is put first, but only on the "tickets" page and only when no
 * lbl.my.tickets section exists yet; on LOGOUT every such section is removed. Null and other
 * states change nothing.
 */
package unnamed

/**
 * Adds the my-tickets section on login and removes it on logout, then
 * rebuilds the adapter's items.
 */
internal class LoginStateListener(private val adapter: PageAdapter) : (AuthState?) -> Unit {
    override fun invoke(state: AuthState?) {
        when (state) {
            AuthState.LOGIN -> {
                if (!adapter.sections.any { it.id == "lbl.my.tickets" }) {
                    // Edits a copy and assigns it back, since sections is exposed as a read-only
                    // list.
                    adapter.sections.toMutableList().let { sections ->
                        if (adapter.page?.name == "tickets") {
                            sections.add(0, TicketSectionFactory.createTicketsSection())
                            adapter.sections = sections
                            adapter.refresh()
                            adapter.submitTransform(RefreshItemsOnLogin(adapter))
                        }
                    }
                }
            }
            AuthState.LOGOUT -> {
                if (adapter.sections.any { it.id == "lbl.my.tickets" }) {
                    adapter.sections.toMutableList().let { sections ->
                        sections.removeAll(MyTicketsSectionMatcher)
                        adapter.sections = sections
                        adapter.refresh()
                        adapter.submitTransform(RefreshItemsOnLogout(adapter))
                    }
                }
            }

            else -> {}
        }
    }
}
