package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.zoho.backstage.home.CoverMediaView
import com.zoho.backstage.view.ZCollapsingToolbarLayout

/**
 * The home page's binding as HomeFragment names it: layout fragment_home, which the mapper binds
 * with EventHeaderBinding2 (EventHeaderBaseBinding). The views HomeFragment reads under other
 * names are mapped below.
 */
typealias FragmentHomeBinding = EventHeaderBaseBinding

internal val EventHeaderBaseBinding.coverMediaView: CoverMediaView
    get() = coverMedia

internal val EventHeaderBaseBinding.collapseToolbar: ZCollapsingToolbarLayout
    get() = collapsingToolbar

/** The banner's info block, hidden while the toolbar covers the header. */
internal val EventHeaderBaseBinding.header: View
    get() = headerLayout

/** The bouncing arrow that invites scrolling to the page below the header (tinted with the banner text colour). */
internal val EventHeaderBaseBinding.scrollUpArrow: ImageView
    get() = tintedIcon

internal val EventHeaderBaseBinding.scrollUpContainer: FrameLayout
    get() = placeholderFrame
