/*
 * Passes only non-empty user lists, so the first() call in ProfileItemsMapper never meets an empty
 * list.
 */
package unnamed

import com.zoho.backstage.model.userDetails.User
import io.reactivex.functions.Predicate

internal object NonEmptyFilter : Predicate<List<User>> {

    override fun test(list: List<User>): Boolean {
        return !list.isEmpty()
    }
}
