/*
 * Receives the live-session list, fills the indicator adapter and flags whether it holds more than
 * one session. If any sessions exist and the user has privileges, it posts a collapse of the
 * sheet. Otherwise it makes the sheet hideable, sets state 5 (STATE_HIDDEN) and posts removal of
 * the list's bottom padding.
 */
package unnamed

import com.zoho.backstage.model.eventDetails.Session
import com.zoho.backstage.model.userDetails.UserDetails
import io.reactivex.functions.Consumer

class SessionsConsumer(val setup: AgendaSetupRunnable) : Consumer<MutableList<Session>> {
    override fun accept(sessions: MutableList<Session>) {
        setup.indicatorBinding.data?.apply {
            sessionsAdapter.sessions.clear()
            sessionsAdapter.sessions.addAll(sessions)
            sessionsAdapter.notifyDataSetChanged()
            hasMultipleSessions.set(sessionsAdapter.count > 1)
        }
        if (sessions.isNotEmpty() && UserDetails.instance?.hasPrivileges() == true) {
            setup.indicatorBinding.root.post(BottomSheetCollapseRunnable(this))
        } else {
            setup.behavior.isHideable = true
            setup.behavior.state = 5

            setup.agendaFragment.binding.recyclerView.apply {
                post(ResetPaddingRunnable(this))
            }
        }
    }
}
