/*
 * Integer sale-mode codes 1 and 2, also gathered in a private array.
 */
package unnamed

/**
 * Sale modes
 */
object SaleMode {
    const val STANDARD = 1
    const val PREMIUM = 2
    private val ALL_VALUES = intArrayOf(SaleMode.STANDARD,
            SaleMode.PREMIUM)
}
