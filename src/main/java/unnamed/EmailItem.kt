/*
 * Wraps an optional email as a profile detail row with a label but no placeholder; equality and
 * hashing use only the email, and a null one hashes to 0.
 */
package unnamed

class EmailItem(val email: String?) : DetailItem() {
    override val layoutId = R.layout.profile_view_email
    val label = getMessage("lbl.email")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmailItem) return false

        return email == other.email
    }

    override fun hashCode(): Int {
        return email.hashCode()
    }

    override fun toString(): String {
        return "Email(email=$email)"
    }
}
