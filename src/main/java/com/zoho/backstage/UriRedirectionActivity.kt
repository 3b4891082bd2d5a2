/*
 * Receives an intent carrying a URI, forwards its data to CustomTabRedirectHackActivity, then
 * closes itself without showing content.
 */
package com.zoho.backstage

import android.content.Intent
import android.os.Bundle
import com.zoho.backstage.util.customtab.CustomTabRedirectHackActivity
import unnamed.ThemedActivity

class UriRedirectionActivity : ThemedActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = Intent(this, CustomTabRedirectHackActivity::class.java)
        intent.data = getIntent().data
        // With CLEAR_TOP plus SINGLE_TOP, an existing target instance in the task receives the URI
        // through onNewIntent instead of a new copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        // Finishing removes this pass-through screen from the back stack.
        finish()
    }
}
