/*
 * Exposes a like author's profile and localized name, or null without a profile.
 */
package unnamed

import android.content.Context
import com.zoho.backstage.model.eventDetails.UserProfile

class LikeItemViewModel(context: Context, val user: UserProfile?) : ContractViewModel(context) {
    val localizedName = user?.getNameLocale()
}
