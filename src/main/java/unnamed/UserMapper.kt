/*
 * Copies the RealmResults elements into a plain Kotlin List for the later mapping steps.
 */
package unnamed

import com.zoho.backstage.model.userDetails.User
import io.realm.RealmResults
import io.reactivex.functions.Function

internal object UserMapper : Function<RealmResults<User>, List<User>> {

    override fun apply(results: RealmResults<User>): List<User> {
        return results.toList()
    }
}
