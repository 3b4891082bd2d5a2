/*
 * Hosts the ticket-id claim form, inflating ClaimFormBinding, binding the lazily built
 * ClaimTicketViewModel and opening the keyboard on the input field. Tapping the field's right
 * drawable requests camera permission. When permission is granted a scan starts, and its result
 * comes back through onActivityResult, which fills the field and clicks rightIcon. When permission
 * is refused a Snackbar offers either a retry or the app settings. Permission subscriptions are
 * held in disposables, which onDestroyView clears together with the binding.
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

class ClaimTicketEnterFragment : PageTrackingFragment() {

    override val screenName get() = Companion.screenName
    /**
     * Built on first access, which is the bindViewModel call in onViewCreated. The close callback
     * hides the keyboard only while a view binding exists, then finishes the host activity.
     */
    val viewModel :ClaimTicketViewModel by lazy {
        ClaimTicketViewModel(requireContext()) {
            binding?.inputField?.let {
                KeyboardUtil.hideSoftInput(it)
            }
            activity?.finish()
        }
    }

    /**
     * Nullable so that onDestroyView can release the view while the fragment instance lives on.
     */
    private var binding: ClaimFormBinding? = null
    private val disposables = CompositeDisposable()

    companion object {
        private const val screenName = "CLAIM TICKET ID ENTER"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ClaimFormBinding.inflate(inflater,container,false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the binding back from the inflated view and returns early if the view carries no
        // data binding.
        val binding = DataBindingUtil.getBinding<ClaimFormBinding>(view) ?: return
        binding.bindViewModel(viewModel)
        binding.inputField.setDrawableRightClickListener(View.OnClickListener {
            requestCameraPermission(binding.root)
        })
        KeyboardUtil.showSoftInput(binding.inputField)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val scanResult = ScannerHelper.parseResult(requestCode, resultCode, data)
        // Returns without touching the field when parsing yields no result or the result has no
        // contents.
        val contents = scanResult?.contents ?: return
        binding?.apply {
            inputField.setText(contents)
            // Moves the cursor to the end of the scanned text, for example to position 8 for an
            // 8-character id.
            inputField.setSelection(inputField.length())
            // Runs whatever click handling rightIcon has, so the scanned id is acted on without a
            // manual tap.
            rightIcon.performClick()
        }
    }

    override fun onDestroyView() {
        // clear() disposes the current subscriptions but keeps the composite usable if the view is
        // created again; dispose() would not.
        disposables.clear()
        binding = null
        super.onDestroyView()
    }

    private fun requestCameraPermission(rootView: View) {
        // Each tap, and each Snackbar retry, adds one more subscription to disposables.
        disposables+= PermissionHelper.requestPermission(rootView.context, Manifest.permission.CAMERA)
                .subscribe(
                        {
                            AnalyticsTracker.track(screenName, "CAMERA PERMISSION ALLOWED", null)
                            ScannerHelper.forFragment(this)
                                    .setBeepEnabled(false)
                                    .setPrompt(getString(R.string.camera_prompt))
                                    .initiateScan()
                        },
                        {
                            // PermissionDisabledException leads to the app settings, because the
                            // system will no longer prompt; any other error offers a fresh
                            // permission request.
                            val action = when (it) {
                                is PermissionDisabledException -> {
                                    AnalyticsTracker.track(screenName, "CAMERA PERMISSION DISABLED", null)
                                    DismissClickListener
                                }
                                else -> {
                                    AnalyticsTracker.track(screenName, "CAMERA PERMISSION DENIED", null)
                                    View.OnClickListener { requestCameraPermission(rootView) }
                                }
                            }
                            Snackbar.make(rootView, R.string.need_camera_permission, Snackbar.LENGTH_LONG)
                                    .setAction(R.string.enable, action)
                                    .setActionTextColor(R.color.primaryColor.getColor())
                                    .show()
                        }
                )
    }

    /**
     * Opens the app's system settings, where a permission that can no longer be requested through
     * a prompt can be turned on.
     */
    private object DismissClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            PermissionHelper.openAppSettings(v.context)
        }
    }
}
