/*
 * Base activity that applies a light or dark material theme chosen from a stored preference. It
 * also shows one shared progress dialog, shows and hides the soft keyboard, and finishes with a
 * result. The theme is set in onCreate before super; when applyThemeChanges is true, getTheme
 * applies it again on every call. The progress dialog is built on the first show and then reused,
 * so its cancelable flag must be set before that first show. The result helpers put a message into
 * an extra, set the result code and finish with no transition animation.
 */
package com.zoho.showtime.viewer_aar.activity.common

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import com.zoho.showtime.viewer_aar.R
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils.VmTheme
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil
import com.zoho.showtime.viewer_aar.util.common.VmLog
import com.zoho.showtime.viewer_aar.util.common.VmToast

import androidx.appcompat.app.AppCompatActivity

open class VmBaseActivity : AppCompatActivity() {

    /**
     * Tag for log messages: the simple name of the runtime subclass, not of this base class.
     */
    private val tag = javaClass.simpleName

    private var progressDialog: Dialog? = null

    /**
     * When true, each getTheme call lays the chosen style over the theme again.
     */
    protected var applyThemeChanges: Boolean = false
    /**
     * Read only in initProgressDialog, so a change made after the dialog exists has no effect.
     */
    private var progressDialogCancelable: Boolean = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate so the theme is in place when the window is set up.
        setTheme(initMaterialTheme())
        super.onCreate(savedInstanceState)
    }

    private fun initMaterialTheme(): Int{
        val appTheme = VmTheme.fromInteger(ViewMoteUtil.getVmTheme(this))
        VmLog.e(tag, "initTheme appTheme = $appTheme")
        // There is no else branch, so these five cases cover every VmTheme value; the poll-dialog
        // and default variants share the light or dark base style.
        return when (appTheme) {
            VmTheme.THEME_LIGHT, VmTheme.THEME_LIGHT_POLL_DIALOG, VmTheme.THEME_DEFAULT -> {
                R.style.VmMaterialBaseTheme
            }
            VmTheme.THEME_DARK, VmTheme.THEME_DARK_POLL_DIALOG -> {
                R.style.VmMaterialDarkTheme
            }
        }
    }

    override fun getTheme(): Resources.Theme {
        val theme: Resources.Theme  = super.getTheme()
        if(applyThemeChanges){
            val materialTheme = initMaterialTheme()
            // force = true lets the style's attributes overwrite values already set in the theme.
            theme.applyStyle(materialTheme, true);
        }
        return theme
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up button in the action bar goes to onHomePressed, which subclasses can override;
        // the super result is still returned.
        if (item?.itemId == android.R.id.home) {
            onHomePressed()
        }
        return super.onOptionsItemSelected(item)
    }

    protected open fun onHomePressed() {
        onBackPressed()
    }

    private fun initProgressDialog(context: Context) {
        progressDialog = Dialog(context)
        // requestFeature must come before setContentView, which is called last below.
        progressDialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        progressDialog?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        progressDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Touching outside never dismisses the dialog; only the back key can, and only if
        // progressDialogCancelable allows it.
        progressDialog?.setCanceledOnTouchOutside(false)
        progressDialog?.setCancelable(progressDialogCancelable)
        progressDialog?.setContentView(R.layout.custom_progress)
    }

    protected fun setProgressDialogCancelable(progressDialogCancelable: Boolean) {
        this.progressDialogCancelable = progressDialogCancelable
    }

    protected fun showAsyncProgress(msg: String) {
        // Can be called from any thread; the dialog work always runs on the UI thread.
        runOnUiThread {
            showProgress(msg)
        }
    }

    private fun showProgress(s: String) {
        VmToast.cancelVmToast()
        if (progressDialog == null)
            initProgressDialog(this)

        (progressDialog?.findViewById<View>(R.id.progress_message) as TextView).text = s

        // The dialog is not shown for an activity that is finishing.
        if (isFinishing) {
            return
        }

        // Stops the same dialog from being shown twice.
        if (progressDialog == null || progressDialog!!.isShowing) {
            return
        }

        progressDialog?.show()
    }

    /**
     * Each overload turns its input into a string and goes through showAsyncProgress, so every
     * update runs on the UI thread.
     */
    fun showProgress(context: Context, msgResId: Int) {
        showAsyncProgress(getString(msgResId))
    }

    fun showProgress(msgResId: Int) {
        showAsyncProgress(getString(msgResId))
    }

    fun showProgress(context: Context, msg: String) {
        showAsyncProgress(msg)
    }

    fun showAsyncProgress(msgResId: Int) {
        showAsyncProgress(getString(msgResId))
    }

    fun dismissProgress() {
        // Does nothing if the dialog was never created or is not showing.
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    protected fun showKeyboard(view: View?) {
        if (view != null) {
            val imm = view.context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, 0)
        }
    }

    fun hideKeyboard(view: View?) {
        view?.let {
            val imm = view.context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Uses the view's window token, so the view must be attached for the keyboard to hide.
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    protected fun setResultIntent(resId: Int, activitySuccessState: Int) {
        runOnUiThread {
            // A resId of zero or less gives an empty message; for example, 0 yields "".
            val errorState = if (resId > 0) getString(resId) else ""
            setResultIntent(errorState, activitySuccessState)
        }
    }

    fun setResultIntent(resMsg: String, activitySuccessState: Int) {
        // When the activity was started with ACTION_VIEW, the message is also shown as a short
        // toast.
        if (intent != null && Intent.ACTION_VIEW == intent.action) {
            VmToast.normalToast(this@VmBaseActivity, resMsg, Toast.LENGTH_SHORT).show()
        }

        val intent = Intent()
        // Callers read the message back under the key "error_state_intent".
        intent.putExtra("error_state_intent", resMsg)

        setResult(activitySuccessState, intent)
        onDoneBackPress()
    }

    protected fun onDoneBackPress() {
        // Called both before and after finish so that no transition animation plays.
        overridePendingTransition(0, 0)
        finish()
        overridePendingTransition(0, 0)
    }
}
