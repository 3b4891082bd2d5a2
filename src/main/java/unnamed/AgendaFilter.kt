/*
 * Backs one checkable agenda filter row whose data is a speaker, track, venue or message key,
 * keeping its checked state in a matching AgendaFilterModel in the in-memory Realm. Checking a row
 * publishes its group index and child on a subject shared by every instance, so the other rows of
 * that group uncheck themselves like radio buttons. Each change of checked is written back to the
 * model and mirrored as a color in expanded.
 */
package unnamed

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.zoho.backstage.model.eventDetails.EventMember
import com.zoho.backstage.model.eventDetails.SessionVenue
import com.zoho.backstage.model.eventDetails.SessionVenueTranslation
import com.zoho.backstage.model.eventDetails.Track
import com.zoho.backstage.model.eventDetails.TrackTranslation
import io.reactivex.subjects.BehaviorSubject

class AgendaFilter(context: Context, private val index: Int, private val child: FilterChild<*>) : ContractViewModel(context) {

    val item = child.data
    /**
     * The id comes from the same data as the row; if no model has that id, the !! throws on first
     * use, which is in onInitialize.
     */
    private val filterModel by lazy {
        val id = when(item) {
            is EventMember -> item.id
            is Track -> item.id
            is SessionVenue -> item.id
            is String -> item
            else -> throw InvalidChildException(child)
        }
        RealmManager.inMemoryRealm.where(AgendaFilterModel::class.java).equalTo("id", id).findFirst()!!
    }

    private val uncheckedColor by lazy { getColorByName("secondaryTextColor") }
    private val checkedColor by lazy { getColorByName("primaryColor") }

    val checked = ObservableBoolean(false)
    val expanded = ObservableInt()

    val title = when(item) {
        is EventMember -> item.userProfile?.getNameLocale()?.trim()
        is Track -> item.translations?.findTranslation<TrackTranslation>()?.title?.trim()
        is String -> getMessage(item)
        is SessionVenue -> RealmManager.realm.where(SessionVenueTranslation::class.java)
                .equalTo("sessionVenue.event", primaryLabel)
                .equalTo("sessionVenue.id", item.id)
                .findAll().findWithLanguage(null).findFirst()?.name
        else -> throw InvalidChildException(child)
    }

    override fun onInitialize() {
        super.onInitialize()
        checked.set(filterModel.isChecked)
        // Because BehaviorSubject replays its latest value, a row initialized after another child
        // of the same group was checked is unchecked at once.
        disposables += radioCheckedPublisher.filter { it.first == index && it.second != child }.subscribeWithBreadcrumb {
            checked.set(false)
        }

        disposables += checked.toBooleanObservable().subscribeWithBreadcrumb { isChecked ->
            if (isChecked) {
                // Other rows with the same index receive this pair and set themselves unchecked,
                // each saving false through its own subscription.
                radioCheckedPublisher.onNext(index to child)
                expanded.set(checkedColor)
            } else {
                expanded.set(uncheckedColor)
            }
            RealmManager.inMemoryRealm.executeTransaction { filterModel.isChecked = isChecked }
        }
    }

    companion object {
        // one observable to pass selection status to other possible radio button if any in this group
        private val radioCheckedPublisher = BehaviorSubject.create<Pair<Int, FilterChild<*>>>()
    }
}
