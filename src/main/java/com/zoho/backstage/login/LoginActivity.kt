/*
 * Hosts the login id entry fragment in a container layout. setupContent adds the fragment on first
 * creation and passes it the launch intent's extras. A back press while that fragment is visible
 * sends a cancellation result through the caller's ResultReceiver.
 */
package com.zoho.backstage.login

import android.os.Bundle
import android.os.ResultReceiver
import android.view.View
import com.zoho.backstage.R
import unnamed.ContainerBinding
import unnamed.EventActivity
import unnamed.LoginIdEnterFragment

class LoginActivity : EventActivity() {
    override fun onBackPressed() {
        val loginIdEnterFragment =
            supportFragmentManager.findFragmentByTag("tag_id_enter_frag")
        // Nothing is sent unless the fragment is showing and the extras hold a receiver.
        loginIdEnterFragment?.let { fragment ->
            if (fragment.isVisible) {
                intent.extras?.let { extras ->
                    extras.getParcelable<ResultReceiver>("login_extra_result_receiver")?.let { receiver ->
                        val data = Bundle()
                        data.putString("login_result_key", "login_cancelled")
                        receiver.send(110011, data)
                    }
                }
            }
        }
        // Default back handling still runs after any result is sent.
        super.onBackPressed()
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState != null) return
        val frag = LoginIdEnterFragment()
        // The fragment gets the launch extras, including the result receiver when present.
        frag.arguments = intent.extras
        supportFragmentManager.beginTransaction()
            .add(R.id.container, frag, "tag_id_enter_frag")
            .commit()
    }

    override val contentView: View by lazy {
        binding.root
    }

    companion object

    private val binding: ContainerBinding by lazy {
        ContainerBinding.inflate(layoutInflater)
    }
}
