package unnamed

/**
 * Marks a page item that heads a section list (the agenda's day header).
 */
interface SectionListItem
