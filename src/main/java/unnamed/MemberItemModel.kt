/*
 * Drives one member row's checkbox. checkedState mirrors this member's entry in the map shared by
 * all rows. Each change to it calls back to add or remove the member and writes the new value into
 * that map. Changes to the shared map flow back into checkedState, so rows bound later see the
 * same state.
 */
package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zoho.backstage.model.eventDetails.UserProfile
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.realm.kotlin.where

/** Subscribes on the main thread with just an item handler. */
private fun <T> Observable<T>.subscribeOnUi(onNext: (T) -> Unit): Disposable =
    subscribeOn(AndroidSchedulers.mainThread()).subscribe(onNext)

class MemberItemModel(
    context: Context,
    publicUserProfile: UserProfile,
    private val checkedMapObservable: ObservableField<Map<String, @JvmSuppressWildcards Boolean>>,
    private val itemClickCallback: (id: String, idWithName: CharSequence) -> Unit,
    private val removeTextForId: (id: String) -> Unit
) : BaseViewModel(context) {

    private val uniqueId: String = publicUserProfile.id
    val nameLocale: String = publicUserProfile.getNameLocale() ?: ""

    val userProfile: UserProfile? = DatabaseHelper.realm
        .where<UserProfile>().equalTo("id", publicUserProfile.id)
        .findFirst()
    // Starts from the shared map, with false for a member not yet in it.
    val checkedState = ObservableBoolean(checkedMapObservable.get()!![uniqueId] ?: false)

    // Member name with the member id attached as a span
    private val nameWithIdAsSpan: SpannedString by lazy {
        SpannedString(SpannableStringBuilder().apply {
            val start = this.length
            this.append(nameLocale)
            // The id string itself is the span object over the whole name, so whoever receives the
            // text can tell which member it belongs to.
            this.setSpan(uniqueId, start, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        })
    }

    override fun onInitialize() {
        super.onInitialize()
        disposables addSubscription checkedState.toBooleanObservable()
            .subscribeOnUi { checked: Boolean? ->
                checked!!
                if (checked) {
                    itemClickCallback(uniqueId, nameWithIdAsSpan)
                } else {
                    removeTextForId(uniqueId)
                }
                // Writes only when the map holds a different value, and replaces it with a new
                // copy so the ObservableField sees a changed value; a state that came from the map
                // is not written back.
                checkedMapObservable.takeUnless {
                    checkedMapObservable.get()!![uniqueId] == checked
                }?.let {
                    it.set(
                        it.get()!!.toMutableMap().also { map ->
                            map[uniqueId] = checked
                        }.toMap()
                    )
                }
            }
        disposables addSubscription checkedMapObservable.toObservable2()
            .filter {
                // Ignores map updates that don't mention this member.
                it.containsKey(uniqueId)
            }.subscribeOnUi {
                checkedState.set(it[uniqueId] ?: false)
            }
    }
}
