package unnamed

import io.reactivex.rxkotlin.plusAssign

import android.content.Context
import androidx.databinding.ObservableField
import com.zoho.backstage.model.announcement.Announcement
import io.reactivex.functions.Consumer

/**
 * The announcements icon in a page's toolbar: the number of this event's unread announcements
 * (the label hides at "0") and the toolbar's icon colour.
 */
class AnnouncementCountViewModel(context: Context) : ContractViewModel(context) {
    @JvmField
    val unreadCountText = ObservableField<String>("0")
    @JvmField
    val textColor: Int = ThemeState.menuActiveTextColor

    override fun onInitialize() {
        super.onInitialize()
        // primaryLabel is the event id; the count follows the stored announcements as they are
        // fetched or marked read.
        disposables += RealmHolder.realm.where(Announcement::class.java)
            .equalTo("event", primaryLabel)
            .equalTo("read", false)
            .findAllAsync()
            .asFlowable()
            .wrapFlowableError()
            .subscribe(Consumer { unreadCountText.set(it.size.toString()) }, ErrorReportingConsumer.instance)
    }
}
