package unnamed

/**
 * The kinds of action button a page section can show (SectionItem.Button); ButtonFactory gives
 * each its own view model.
 */
enum class ButtonType {
    ViewSpeakers,
    ViewAgenda,
    AddToCalendar,
    BecomeASponsor,
    ViewSponsors
}
