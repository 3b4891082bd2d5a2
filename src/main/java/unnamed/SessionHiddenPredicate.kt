package unnamed

import com.zoho.backstage.model.eventDetails.Session

/**
 * Used to leave hidden sessions out when looking for featured sessions.
 */
internal object SessionHiddenPredicate : (Session) -> Boolean {
    /**
     * True for hidden sessions; callers use it with filterNot.
     */
    override fun invoke(session: Session): Boolean = session.hidden
}
