/*
 * Supplies the msg.event.has.started message, or an empty string when none.
 */
package unnamed

object EventStartedTextSupplier : () -> String {

    override fun invoke(): String = getMessage("msg.event.has.started").orEmpty()

}
