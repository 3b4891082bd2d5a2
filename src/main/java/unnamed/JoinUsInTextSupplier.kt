/*
 * Supplies getUpperMessage's text for msg.evt.start.in, or an empty string when none.
 */
package unnamed

object JoinUsInTextSupplier : () -> String {

    override fun invoke(): String = getUpperMessage("msg.evt.start.in").orEmpty()

}
