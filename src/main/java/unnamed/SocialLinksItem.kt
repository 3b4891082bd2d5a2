/*
 * Profile row for social links. Equality and toString use only the four link strings and ignore
 * the labels.
 */
package unnamed

data class SocialLinksItem(
        val facebook: String?,
        val twitter: String?,
        val linkedin: String?,
        val showTime: String?
) : DetailItem() {
    override val layoutId: Int = R.layout.profile_view_social_links

    val socialLabel = MessageUtils.getMessage("lbl.social.profiles")
    val emptyMessage = MessageUtils.getMessage("msg.event.member.no.social.links")

    /**
     * True when at least one link is non-null and passes isWebUrl. The null check short-circuits
     * before isWebUrl is called on that link.
     */
    val hasLinks =
            (facebook != null && facebook.isWebUrl()) ||
            (twitter != null && twitter.isWebUrl()) ||
            (linkedin != null && linkedin.isWebUrl()) ||
            (showTime != null && showTime.isWebUrl())

    override fun toString() =
            "SocialLinks(facebook=$facebook, twitter=$twitter, linkedin=$linkedin, showtime=$showTime)"
}
