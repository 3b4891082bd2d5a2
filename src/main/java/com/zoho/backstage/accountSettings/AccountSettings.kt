/*
 * Shows the signed-in user's profile for an event and lets the user edit it or sign out. During
 * setup it starts a background load of the user record, held in the activity's disposables, and
 * wires up the toolbar, list and collapsing header. Sign-out first needs a network connection and
 * a confirmed dialog. It then runs behind a blocking progress dialog that finishes the screen on
 * success or shows an error toast on failure.
 */
package com.zoho.backstage.accountSettings

import android.app.ProgressDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.zoho.backstage.R
import com.zoho.backstage.accountSettings.edit.ProfileEditActivity
import unnamed.ProfileHeaderBinding as ActivityAccountSettingsBinding
import androidx.appcompat.app.AlertDialog
import unnamed.AuthManager
import unnamed.EventActivity2
import unnamed.EventDataManager
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.navigateTo
import unnamed.OptionalLoggingConsumer
import unnamed.ProfileAdapter
import unnamed.ProfileViewModel
import com.zoho.backstage.view.AppBarLayout
import io.reactivex.schedulers.Schedulers
import unnamed.applyDialogButtonColors
import unnamed.awaitNetworkCompletable
import unnamed.bindViewModel
import unnamed.wrapCompletableError
import unnamed.getMessage
import unnamed.ignoreError
import unnamed.invisible
import unnamed.isNetworkConnected
import io.reactivex.rxkotlin.plusAssign
import unnamed.report
import unnamed.setMenuTitles
import unnamed.show
import unnamed.showToast
import unnamed.AnalyticsTracker.trackEvent

class AccountSettings : EventActivity2() {
    /**
     * Inflated on first access, with the view model bound at that moment, so contentView and
     * setupContent share this one binding.
     */
    private val binding by lazy {
        ActivityAccountSettingsBinding.inflate(layoutInflater).apply {
            bindViewModel(ProfileViewModel(this@AccountSettings))
        }
    }
    override val contentView: View by lazy { binding.root }

    override fun setupContent(savedInstanceState: Bundle?) {
        // refresh = false, and the work is subscribed on the IO scheduler.
        val userLoad = EventDataManager.getUser(this, eventId, portalId, refresh = false)
            .awaitNetworkCompletable(this).subscribeOn(Schedulers.io())
        // Success is ignored and any error goes to OptionalLoggingConsumer(true). Adding the
        // result to disposables ties the subscription to the activity's disposables.
        disposables += userLoad.wrapCompletableError()
            .subscribe({}, OptionalLoggingConsumer(true))
        binding.apply {
            setSupportActionBar(toolbar)
            toolbar.setNavigationOnClickListener { finish() }
            recyclerView.adapter = ProfileAdapter()
            appBarLayout.addStateListener { state ->
                // State 2 shows the name in the toolbar and hides the header content
                collapsingToolbar.title =
                    if (state == AppBarLayout.StateListener.STATE_COLLAPSED) binding.viewModel?.fullName?.get() else null
                if (state == AppBarLayout.StateListener.STATE_COLLAPSED) rootLayout.invisible() else rootLayout.show()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.profile_toolbar_menu, menu)
        menu.setMenuTitles(null)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item?.itemId) {
            R.id.action_edit       -> navigateTo(ProfileEditActivity::class.java)
            R.id.action_logout_btn -> {
                // Without a connection only a toast appears; no dialog or analytics event follows.
                if (!isNetworkConnected()) showToast(R.string.error_msg_network_connection_lost)
                else {
                    trackEvent("ACCOUNT SETTINGS PROFILE VIEW", "LOGOUT", null)
                    AlertDialog.Builder(this)
                        .setMessage(getMessage("msg.want.to.sign.out"))
                        .setPositiveButton(getMessage("lbl.sign.out")) { _, _ ->
                            trackEvent(
                                "ACCOUNT SETTINGS PROFILE VIEW",
                                "SIGN OUT CONFIRM",
                                null
                            )
                            // The confirm analytics event is recorded before logout starts.
                            logout()
                        }
                        .setNegativeButton(getMessage("lbl.cancel")) { dialog, _ ->
                            trackEvent("ACCOUNT SETTINGS PROFILE VIEW", "CANCEL", null)
                            dialog.dismiss()
                        }
                        .show()
                        .applyDialogButtonColors()
                }
            }
        }
        // true is returned for every item, unmatched ids included, so the superclass handler is
        // never consulted.
        return true
    }

    private fun logout() {
        // Indeterminate and not cancelable, so the user cannot dismiss it while the logout
        // Completable is still running.
        ProgressDialog(this).apply {
            setMessage(context.getString(R.string.msg_signing_out))
            isIndeterminate = true
            setCancelable(false)
        }.run {
            // Callbacks are observed on the main thread because they touch UI. The dialog shows on
            // subscribe, and doFinally dismisses it whether the Completable completes or errors.
            disposables += AuthManager.logout(false)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { show() }
                .doFinally { dismiss() }
                .subscribe({ finish() }, {
                    // On failure the screen stays open: the error goes to ignoreError and report,
                    // then a toast says sign-out failed.
                    it.ignoreError()
                    it.report()
                    showToast(R.string.error_msg_profile_section_logout)
                })
        }
    }

    companion object
}
