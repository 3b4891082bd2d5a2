/*
 * Enumerates five event shortcuts, from viewing speakers to viewing sponsors.
 */
package unnamed

enum class EventShortcut {
    ViewSpeakers, ViewAgenda, AddToCalendar, BecomeASponsor, ViewSponsors
}
