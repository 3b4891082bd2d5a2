/*
 * Screen for entering an email or ticket ID. It inflates EventFormBaseBinding, binds it to a
 * LoginIdEnterViewModel built from its arguments, and makes the icon and subtitle ask for camera
 * permission before showing a scanner dialog. A scanned value arriving in onActivityResult is
 * written into the input and submitted. Subscriptions and the binding are released in
 * onDestroyView.
 */
package unnamed

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class LoginIdEnterFragment : PageTrackingFragment() {

    private val title = "LOGIN ID ENTER"
    override val screenName get() = title
    private var binding: EventFormBaseBinding? = null

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        return EventFormBaseBinding.inflate(inflater, group, false)
            .also { binding = it }.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val binding = DataBindingUtil.getBinding<EventFormBaseBinding>(view) ?: return
        binding.bindViewModel(viewModel)
        // Both views start the scan; the permission snackbar is anchored to the root view
        val listener = View.OnClickListener { binding.root.requestCameraPermission() }
        binding.iconView.setOnClickListener(listener)
        binding.subtitleView.setOnClickListener(listener)
    }

    private val disposables = CompositeDisposable()
    /**
     * Built on first access, in onViewCreated, so the view and arguments must exist by then;
     * "extra_id" falls back to an empty string while a missing receiver throws. The close callback
     * reads the view again when invoked and finishes the hosting activity.
     */
    private val viewModel by lazy {
        val context = view!!.context
        LoginIdEnterViewModel(
            context,
            arguments!!.getString("extra_id", ""),
            arguments!!.getParcelable("login_extra_result_receiver")!!
        ) {
            view!!.context.getActivity()?.finish()
        }
    }

    /**
     * An extension on the root view, so it serves as both context and Snackbar anchor. On
     * PermissionDisabledException the Snackbar action opens app settings, otherwise it re-runs
     * this request; duration 0 is Snackbar.LENGTH_LONG.
     */
    private fun View.requestCameraPermission() {
        disposables += PermissionHelper.requestPermission(context, Manifest.permission.CAMERA)
            .subscribe({
                AnalyticsTracker.track(title, "CAMERA PERMISSION ALLOWED", null)
                ScannerHelper.dialog(this@LoginIdEnterFragment).setCancelable(false)
                    .setMessage(getString(R.string.msg_camera_permission_allowed)).show()
            }, { e ->
                val listener = if (e is PermissionDisabledException) {
                    AnalyticsTracker.track(title, "CAMERA PERMISSION DISABLED", null)
                    View.OnClickListener { PermissionHelper.openAppSettings(it.context) }
                } else {
                    AnalyticsTracker.track(title, "CAMERA PERMISSION DENIED", null)
                    View.OnClickListener { requestCameraPermission() }
                }

                Snackbar.make(this, R.string.msg_camera_permission_required, 0)
                    .setAction(R.string.lbl_request_permission, listener)
                    .setActionTextColor(R.color.colorSnackBarAction.getColor())
                    .show()
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returns early when the result has no contents or the view is gone; after filling the
        // field the cursor moves to the end and the end icon is clicked, so a scanned ID takes the
        // same path as a typed one.
        val result = ScannerHelper.parseResult(requestCode, resultCode, data)
        val id = result?.contents ?: return
        val binding = binding ?: return
        binding.inputField.setText(id)
        binding.inputField.setSelection(binding.inputField.length())
        binding.endIcon.performClick()
    }

    override fun onDestroyView() {
        disposables.clear()
        binding = null
        super.onDestroyView()
    }
}
