/*
 * RxJava predicate that lets only non-empty Realm user result sets pass a filter.
 */
package unnamed

import com.zoho.backstage.model.userDetails.User
import io.reactivex.functions.Predicate
import io.realm.RealmResults

internal object NonEmptyCollectionFilter : Predicate<RealmResults<User>> {
    override fun test(t: RealmResults<User>): Boolean {
        return t.isNotEmpty()
    }
}
