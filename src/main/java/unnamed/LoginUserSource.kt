package unnamed

import com.zoho.backstage.model.userDetails.User
import com.zoho.backstage.model.userDetails.UserDetails
import io.reactivex.Observable
import io.reactivex.functions.Function

internal object LoginUserSource : Function<AuthState, Observable<User>> {
    override fun apply(t: AuthState): Observable<User> {
        // A logged-in user is read from the local database, otherwise an empty user is used
        if (t == AuthState.LOGIN) {
            // Realm emits again on every change to this user, so profile edits refill the form.
            // findAllAsync needs a looper thread, which observeOn in the caller provides.
            return RealmHolder.realm.where(User::class.java)
                .equalTo("id", UserDetails.instance?.user?.id ?: "")
                .findAllAsync()
                .asFlowable()
                .filter(NonEmptyCollectionFilter)
                .map(UserExtractor)
                .toObservable()
        }
        return deferObservable(User())
    }
}
