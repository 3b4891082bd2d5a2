/*
 * Wraps an optional address as a profile detail row, with its shown text, label and alpha, and
 * bases equality and hashing on the raw address alone.
 */
package unnamed

class AddressItem(private val address: String?) : DetailItem() {
    override val layoutId = R.layout.profile_view_address
    /**
     * Blank counts as missing, so "  " shows the placeholder at alpha 0.54.
     */
    private val hasAddress = !address.isNullOrBlank()
    val addressText = if (hasAddress) address else getMessage("msg.address.not.added")
    val label = getMessage("lbl.address")
    val alpha = if (hasAddress) 0.87f else 0.54f

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressItem) return false
        return address == other.address
    }

    override fun hashCode(): Int {
        return address.hashCode()
    }

    override fun toString(): String {
        return "Address(address=$address)"
    }
}
