/*
 * Supplies the msg.event.is.over message, or an empty string when none.
 */
package unnamed

object EventOverTextSupplier : () -> String {

    override fun invoke(): String = getMessage("msg.event.is.over").orEmpty()

}
