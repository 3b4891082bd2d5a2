/*
 * Activity that shows the claim-ticket enter fragment inside a single-frame layout.
 */
package com.zoho.backstage.ticketing.claimTicket

import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import com.zoho.backstage.R
import unnamed.BaseEventActivity
import unnamed.ClaimTicketEnterFragment
import unnamed.FrameBinding

class ClaimTicketActivity : BaseEventActivity() {
    private val binding by lazy { FrameBinding.inflate(layoutInflater) }

    override fun setupContent(savedInstanceState: Bundle?) {
        // Only on first creation: after recreation the fragment manager restores the added
        // fragment, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(R.id.fragmentContainer, ClaimTicketEnterFragment(), "tag_id_enter_frag")
            }
        }
    }

    override val contentView: View by lazy { binding.root }
}
