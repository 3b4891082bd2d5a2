/*
 * Three integer mode constants, 1 to 3, also gathered into a private array.
 */
package unnamed

object ModeConstants {

    const val MODE_ONE = 1
    const val MODE_TWO = 2
    const val MODE_THREE = 3

    private val VALUES = intArrayOf(MODE_ONE, MODE_TWO, MODE_THREE)

}
