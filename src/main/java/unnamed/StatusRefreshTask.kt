/*
 * Timer task that, when run, recomputes the item's state and marks it attending only for users
 * with privileges.
 */
package unnamed

import com.zoho.backstage.model.userDetails.UserDetails
import java.util.TimerTask

class StatusRefreshTask(private val item: SessionItemBase) : TimerTask() {
    override fun run() {
        item.currentState = item.computeState()
        if (UserDetails.instance?.hasPrivileges() == true) {
            item.markAttending()
        }
    }
}
