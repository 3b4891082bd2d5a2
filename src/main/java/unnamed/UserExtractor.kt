/*
 * Returns the first Realm user, relying on NonEmptyCollectionFilter having removed empty result
 * sets beforehand.
 */
package unnamed

import com.zoho.backstage.model.userDetails.User
import io.reactivex.functions.Function
import io.realm.RealmResults

internal object UserExtractor : Function<RealmResults<User>, User> {
    override fun apply(t: RealmResults<User>): User {
        return t.first()!!
    }
}
