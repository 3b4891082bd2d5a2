/*
 * Exposes the signed-in user's profile to data binding. A Realm query for that user is observed
 * once onInitialize runs, and each non-empty result refreshes the name, designation and profile
 * fields. A second query turns attendee records into a read-only flag, and a companion helper
 * opens the tickets list in a full-screen dialog.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import androidx.databinding.ObservableField
import com.zoho.backstage.model.eventDetails.Attendee
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.model.userDetails.User
import com.zoho.backstage.model.userDetails.UserDetails
import io.reactivex.rxkotlin.plusAssign
import io.realm.kotlin.where

class ProfileViewModel(context: Context) : ContractViewModel(context) {

    /**
     * Empty results are filtered out, so each emission holds at least one user, which the
     * first()!! in onInitialize depends on.
     */
    private val user = RealmManager.realm
            .where<User>()
            .equalTo("id", UserDetails.instance?.user?.id.orEmpty())
            .findAllAsync()
            .asFlowable()
            .filter { it.isNotEmpty() }

    val fullName = ObservableField("")
    val designation = ObservableField<String?>()
    val userProfile = ObservableField<UserProfile?>()
    val myTicketsLabel = MessageUtils.getUpperMessage("lbl.my.tickets")
    /**
     * This emits false for an empty attendee result and true otherwise, and the event filter value
     * comes from primaryLabel.
     */
    val hasAttendees = RealmManager.realm.where(Attendee::class.java)
            .equalTo("event", primaryLabel)
            .findAllAsync()
            .asFlowable()
            .map { it.isNotEmpty() }
            .toReadOnlyFieldFromFlowable()

    override fun onInitialize() {
        super.onInitialize()
        // The subscription is kept in disposables, and errors are passed to the shared logging
        // consumer.
        disposables += user.wrapFlowableError()
                .subscribe({ results ->
                    val currentUser = results.first()!!
                    fullName.set(currentUser.userProfile?.fullName.orEmpty())
                    // A blank designation is stored as null, not as an empty string.
                    // worked out on a copy: the stored profile is the same object, changed (a saved company), and works its line out once
                    designation.set(currentUser.userProfile?.copy()?.formattedDesignationForSelf?.takeIf { it.isNotBlank() })
                    userProfile.set(currentUser.userProfile)
                    // the stored profile is the same object, changed (a new photo): its views are told
                    userProfile.notifyChange()
                }, LoggingConsumer.instance)
    }

    /**
     * This is built on first access; the 1 dp stroke is converted to pixels and truncated, so
     * density 2.0 gives 2 px and density 1.5 gives 1 px.
     */
    val myTicketsBackground by lazy {
        GradientDrawable().apply {
            setStroke(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f,
                    appContext.resources.displayMetrics).toInt(),
                    getColorByName("primaryColorContrast"))
        }
    }

    companion object {
        @JvmStatic
        fun showMyTickets(view: View) {
            AnalyticsTracker.trackEvent("ACCOUNT SETTINGS PROFILE VIEW", "my tickets clicked", null)
            val context = view.context
            // Each call builds a new dialog and view model, and the view model is handed the
            // dialog's own themed context.
            val dialog = Dialog(context, R.style.DialogTheme_AlwaysFullScreen)
            val binding = MyTicketsListBinding.inflate(view.getLayoutInflaterFromView()).apply {
                bindViewModel(AttendeeListViewModel(dialog.context))
            }
            dialog.setContentView(binding.root)
            dialog.show()
        }
    }
}
