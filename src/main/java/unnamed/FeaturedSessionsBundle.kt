/*
 * Holds a featured sessions adapter and a button border colour chosen by live state.
 */
package unnamed

class FeaturedSessionsBundle(isEventLive: Boolean) {
    val buttonBorderColor = ButtonThemes.getButtonBorderColor(isEventLive)
    val adapter = FeaturedSessionsAdapter()
}
