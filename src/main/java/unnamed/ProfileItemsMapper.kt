/*
 * Builds the six profile rows in a fixed order from the first user in the list: phone, email,
 * social links, skills, address and description. The upstream filter guarantees the list is not
 * empty.
 */
package unnamed

import com.zoho.backstage.model.userDetails.User
import io.reactivex.functions.Function

internal object ProfileItemsMapper : Function<List<User>, List<DetailItem>> {

    override fun apply(list: List<User>): List<DetailItem> {
        val user = list.first()
        // A user with a null userProfile makes this throw, and the exception ends the stream as an
        // error.
        val profile = user.userProfile!!

        return ArrayList<DetailItem>().apply {
            add(
                PhoneItem(
                    phone = profile.telephone,
                    alternatePhone = profile.alternateTelephone
                )
            )
            add(EmailItem(email = user.email))
            add(
                SocialLinksItem(
                    facebook = profile.facebook,
                    twitter = profile.twitter,
                    linkedin = profile.linkedin,
                    showTime = profile.showTime
                )
            )
            add(SkillsItem(skills = profile.skills))
            add(AddressItem(address = profile.address))
            // A blank description becomes null here, so the description row gets no HTML rendering
            // for it.
            add(DescriptionItem(description = profile.description?.takeIf { it.isNotBlank() }?.htmlCached))
        }
    }
}
