/*
 * Holds a section's optional id and whether it uses the alternate theme.
 */
package unnamed

data class SectionDetails(
    val sectionId: String?,
    val isAlternate: Boolean
)
