/*
 * Contract for anything carrying a start and end date as strings.
 */
package unnamed

interface DateRange {
    val startDate: String
    val endDate: String
}
