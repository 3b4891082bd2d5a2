/*
 * Shows the update-email screen, binds an UpdateEmailViewModel built from the fragment arguments,
 * then opens the keyboard on the email field.
 */
package unnamed

import android.os.Bundle
import android.os.ResultReceiver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil

class UpdateEmailFragment : PageTrackingFragment() {

    override val screenName: String = "UPDATE EMAIL"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return EmailBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unlike the OTP screen, a missing binding throws here instead of returning.
        val b = DataBindingUtil.getBinding<EmailBinding>(view)!!

        // All five arguments are required, and each !! throws if one is absent. The completion
        // callback only hides the keyboard and finishes, because the view model itself sends the
        // session id to the ResultReceiver.
        b.bindViewModel(UpdateEmailViewModel(
            context = view.context,
            assignedEmail = arguments!!.getString("extra_email")!!,
            ticketId = arguments!!.getString("extra_ticket_id")!!,
            otp = arguments!!.getString("extra_otp")!!,
            resultReceiver = arguments!!.getParcelable<ResultReceiver>("login_extra_result_receiver")!!,
            onSessionIdReceived = {
                KeyboardUtil.hideSoftInput(b.emailInput)
                activity?.finish()
            }
        ))

        KeyboardUtil.showSoftInput(b.emailInput)
    }

    companion object
}
