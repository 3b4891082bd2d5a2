/*
 * Hosts a contact form screen whose layout and ProfileMessageForm view model are created lazily on
 * first use of the binding. setupContent sets up the toolbar and opens the keyboard on the field
 * matching the view id passed in the intent. The send menu item hands off to the view model, and
 * its completion callback, like the toolbar's navigation click, ends in sendMessage, which hides
 * the keyboard and finishes the activity.
 */
package com.zoho.backstage.get_in_touch

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.zoho.backstage.R
import com.zoho.backstage.view.ZTextInputEditText
import unnamed.AnalyticsTracker
import unnamed.AuthManager
import unnamed.CommonUtils
import unnamed.EventActivity
import unnamed.FormBinding
import unnamed.KeyboardUtil
import unnamed.MessageUtils
import unnamed.ProfileMessageForm
import unnamed.bindViewModel
import unnamed.setMenuTitles

class GetInTouchActivity : EventActivity() {

    private var sendRequested = false

    private val getInTouchBinding by lazy {
        FormBinding.inflate(CommonUtils.inflater(this)).also {
            // Requires a non-null intent; a missing extra counts as false.
            val isAlternate = intent!!.getBooleanExtra("extra_is_alternate_section", false)
            it.bindViewModel(ProfileMessageForm(this, isAlternate))
        }
    }

    override val contentView: View by lazy { getInTouchBinding.root }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.toolbar_send_menu, menu)
        menu.setMenuTitles(null)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.sendBtn -> {
                AnalyticsTracker.track("SECTION GET IN TOUCH", "EVENT SEND", null)
                // If no view model is bound, nothing is sent, yet the item is still reported as
                // handled.
                getInTouchBinding.viewModel?.send(this) {
                    sendRequested = true
                    sendMessage()
                }
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        // Toolbar
        with(getInTouchBinding.toolbar) {
            title = MessageUtils.getMessage("msg.get.in.touch")
            setSupportActionBar(this)
            setNavigationOnClickListener(CancelClickListener(this@GetInTouchActivity))
        }

        // Focus the field matching the view that was clicked to open this screen
        val binding = getInTouchBinding
        // A missing extra yields -1, which falls to the else branch, so no field is focused.
        val clickedViewId = intent?.getIntExtra("extra_clicked_view_id", -1)
        val field: ZTextInputEditText? = when (clickedViewId) {
            R.id.first_name -> binding.secondInput
            R.id.last_name -> binding.thirdInput
            // When the user is logged in, the email field gets no focus, so the method returns
            // without showing the keyboard.
            R.id.email -> if (!AuthManager.isLoggedIn()) binding.firstInput else null
            R.id.phone -> binding.fifthInput
            com.zoho.showtime.viewer_aar.R.id.message -> binding.fourthInput
            else -> null
        }
        if (field == null) {
            return
        }
        KeyboardUtil.showSoftInput(field)
    }

    internal fun sendMessage() {
        // Hides the keyboard through the message field before finishing; both the cancel path and
        // the send path end here.
        KeyboardUtil.hideSoftInput(getInTouchBinding.fourthInput)
        finish()
    }

    companion object

}
