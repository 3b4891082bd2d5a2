/*
 * Shows one session's details and its speakers in a bottom sheet. The session is looked up lazily
 * by the `session_id` argument and frozen. Both the view model and the Firebase app-indexing
 * action are built from it. The view model is bound into the main layout in `onActivityCreated`
 * and into the pinned content view in `onContentViewCreated`. The indexing action is started in
 * `onViewCreated` and ended in `onDestroyView`. When no `EventDetails` instance exists, the sheet
 * dismisses itself instead of binding.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.firebase.appindexing.Action
import com.google.firebase.appindexing.FirebaseUserActions
import com.zoho.showtime.viewer_aar.BR
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.Session
import com.zoho.backstage.model.eventDetails.SessionTranslation
import io.realm.Realm
import io.realm.RealmObject
import io.realm.log.RealmLog

class SessionDetailBottomSheet: WrapperDialogFragment() {

    override fun getToolbarId(): Int? = R.id.sessionBottomSheetPinnedView
    override fun getPinnedViewId(): Int? = R.layout.session_detail_pinned_view
    /**
     * Computed on first access. A missing argument throws `IllegalArgumentException`, and an
     * unknown id throws `IllegalStateException`.
     */
    private val session by lazy {
        val sessionId = arguments?.getString("session_id")
            ?: throw IllegalArgumentException("Session Id should be passed in bottom sheet")
        var session: Session? = null
        Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            try {
                // The frozen copy is what the lazy value holds once the `use` block has closed
                // this Realm instance.
                session = realm.where(Session::class.java).equalTo("id", sessionId).findFirst()
                    ?.let { RealmObject.freeze(it) }
                    ?: throw IllegalStateException("Session is invalid or deleted")
                realm.commitTransaction()
            } catch (e: Exception) {
                // The transaction is cancelled only if it is still open. The exception is then
                // rethrown, so the lazy value stays uninitialised and a later access runs the
                // lookup again.
                if (realm.isInTransaction) {
                    realm.cancelTransaction()
                } else {
                    RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                }
                throw e
            }
        }
        // Non-null here, because every path that leaves it null has already thrown.
        session!!
    }
    private lateinit var binding: EventMembersBinding
    private val viewModel by lazy {
        SessionDetailsCard(context = requireContext(), session = session)
    }
    private val appIndexingAction by lazy {
        // The action is null without `EventDetails`, and then the start and end calls in
        // `onViewCreated` and `onDestroyView` are skipped.
        EventDetails.getInstanceOrNull()?.let {
            Action.Builder(Action.Builder.VIEW_ACTION)
                .setUrl(EventUrls.getSessionUrl(session))
                .setName(buildString {
                    append("Viewed ")
                    append(session.translations?.findTranslation<SessionTranslation>()?.title)
                    append(" session")
                })
                .build()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = EventMembersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Returning before binding means neither `session` nor `viewModel` gets initialised when
        // event data is absent.
        EventDetails.getInstanceOrNull() ?: run {
            throwExceptionAndDismiss()
            return
        }
        binding.bindViewModel(viewModel)
        // Speakers without an event member are dropped. Members sharing an id collapse to the
        // first one, so someone listed on two speaker entries appears once.
        binding.setMembers(session.sessionSpeakers?.mapNotNull { it.eventMember }?.distinctBy { it.id })
        binding.titleView.text = getMessage("lbl.details")
        binding.toolbar.setNavigationOnClickListener {
            throwExceptionAndDismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Indexing failures are reported rather than thrown, so the sheet still opens.
            appIndexingAction?.let { action -> FirebaseUserActions.getInstance().start(action) }
        } catch (e: Exception) {
            e.report()
        }

    }

    override fun onDestroyView() {
        try {
            // The action is ended before `super.onDestroyView()`, matching the start call made in
            // `onViewCreated`.
            appIndexingAction?.let { action -> FirebaseUserActions.getInstance().end(action) }
        } catch (e: Exception) {
            e.report()
        }
        super.onDestroyView()
    }

    override fun onContentViewCreated(contentView: View) {
        EventDetails.getInstanceOrNull() ?: run {
            throwExceptionAndDismiss()
            return
        }
        // `getBinding` gives null when the content view has no data binding, in which case no view
        // model is set.
        DataBindingUtil.getBinding<ProgressRowBinding>(contentView)?.setVariable(BR.viewModel, viewModel)
    }

    /**
     * Closes the sheet, also when its state is already saved (it is called from lifecycle
     * callbacks as well as from the toolbar).
     */
    private fun throwExceptionAndDismiss() {
        // The sheet is closed without any exception being thrown.
        dismissAllowingStateLoss()
    }

    companion object
}
