package unnamed

class FeaturedSessionsBundle(isEventLive: Boolean) {
    /**
     * The border colour depends on whether the event is live.
     */
    val buttonBorderColor = ThemeColors.getButtonBorderColor(isEventLive)
    val adapter = FeaturedSessionsAdapter()
}
