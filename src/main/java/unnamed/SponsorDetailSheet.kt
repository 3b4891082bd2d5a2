/*
 * Bottom sheet that shows one sponsor's details. It inflates the detail layout and, once the view
 * exists, binds a SponsorState built from the "sponsor_id" argument.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class SponsorDetailSheet : BaseBottomSheet() {
    lateinit var binding: SponsorItemBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is lateinit and is set only here, so reading it before onCreateView throws.
        binding = SponsorDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet must be created with "sponsor_id" set, as IconState's click listener does;
        // without it this throws.
        val sponsorId = arguments?.getString("sponsor_id") ?:
            throw IllegalArgumentException("Sponsor Id should be passed in bottom sheet")
        binding.bindViewModel(SponsorState(requireContext(), sponsorId))
    }

    companion object {
    }
}
