/*
 * Shows the OTP entry screen: the view is inflated with OtpBindingBase, and onViewCreated binds an
 * OtpViewModel built from the fragment arguments and three callbacks. The back callback pops the
 * activity's fragment back stack. A received session id is sent to the caller's ResultReceiver,
 * after which the activity finishes. A verified OTP shows a toast with the user's email filled in
 * and also finishes the activity. The soft keyboard is opened on the input field once binding is
 * done.
 */
package unnamed

import android.os.Bundle
import android.os.ResultReceiver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.zoho.backstage.model.userDetails.UserDetails

class OtpValidatorFragment : PageTrackingFragment() {

    override val screenName: String = "OTP VALIDATOR"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return OtpBindingBase.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the view carries no binding, the fragment returns without binding a view model or
        // showing the keyboard.
        val binding = DataBindingUtil.getBinding<OtpBindingBase>(view) ?: return

        val resultReceiver = arguments!!.getParcelable<ResultReceiver>("login_extra_result_receiver")

        // Missing extra_id or extra_response arguments throw here, and the response string is
        // parsed with jsonObject before being passed in. The session callback sends the same
        // result code and key that UpdateEmailViewModel uses.
        binding.bindViewModel(OtpViewModel(
            context = view.context,
            enteredId = arguments!!.getString("extra_id")!!,
            response = arguments!!.getString("extra_response")!!.jsonObject,
            resultReceiver = resultReceiver,
            backIconClickCallback = {
                (activity as AppCompatActivity).supportFragmentManager.popBackStack()
            },
            onSessionIdReceived = { sessionId ->
                KeyboardUtil.hideSoftInput(binding.inputField)
                resultReceiver!!.send(110011, Bundle().apply { putString("login_result_key", sessionId) })
                activity?.finish()
            },
            onOtpVerified = {
                KeyboardUtil.hideSoftInput(binding.inputField)
                Toast.makeText(requireContext(),
                    getMessage("msg.tkt.otp.reassign.success")?.replace("{{emailId}}", UserDetails.instance?.user?.email.orEmpty()),
                    Toast.LENGTH_SHORT
                ).show()
                activity?.finish()
            }
        ))

        KeyboardUtil.showSoftInput(binding.inputField)
    }

    companion object
}
