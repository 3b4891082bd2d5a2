package unnamed

/**
 * What an event card's tap calls: the card has already named its event (EventData); the screen
 * then opens it.
 */
interface ChannelActions {
    fun onEventClicked()
}
