/*
 * Feeds the profile list from a live Realm query on the current user's id. Each time the results
 * change, they are mapped to rows and paired with the previous rows through buffer(2, 1). A
 * DiffUtil result for each pair updates the adapter. The subscription is added to
 * compositeDisposable, so it lasts as long as that container.
 */
package unnamed

import com.zoho.backstage.model.userDetails.User
import com.zoho.backstage.model.userDetails.UserDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ProfileAdapter : BaseBindingAdapter() {

    var items: List<DetailItem> = emptyList()

    override fun onAttached() {
        super.onAttached()
        val disposables = compositeDisposable
        // startWith(empty) makes the first window [[], firstRows]. That first diff inserts every
        // row, and each later window compares the previous list with the next one.
        val disposable = RealmManager.realm
                .where(User::class.java)
                .equalTo("id", UserDetails.instance?.user?.id ?: "")
                .findAll()
                .asFlowable()
                .map(UserMapper)
                .subscribeOn(AndroidSchedulers.mainThread())
                .filter(NonEmptyFilter)
                .map(ProfileItemsMapper)
                .startWith(emptyList<DetailItem>())
                .buffer(2, 1)
                .filter(MinTwoListItemsFilter)
                .map(ListDiffMapper())
                .subscribeOn(Schedulers.computation())
                .wrapFlowableError()
                .subscribe(
                    { (diff, list) ->
                        items = list
                        // items is replaced before dispatching, so getItemCount and getItem
                        // already match the positions the diff reports.
                        diff.dispatchUpdatesTo(this@ProfileAdapter)
                    },
                    {
                        Timber.e(it)
                    }
                )
        disposables.add(disposable)
    }

    override fun getLayoutIdForPosition(position: Int) = items[position].layoutId

    override fun getItem(position: Int) = items[position]

    override fun getItemCount() = items.size
}
