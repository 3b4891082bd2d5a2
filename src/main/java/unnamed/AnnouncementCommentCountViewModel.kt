/*
 * Keeps a data-bound count label in step with a live Realm result of announcement comments,
 * formatted as the size, a space, then the localized comments label.
 */
package unnamed

import io.reactivex.rxkotlin.plusAssign

import android.content.Context
import androidx.databinding.ObservableField
import com.zoho.backstage.model.announcement.AnnouncementComment
import io.reactivex.functions.Consumer
import io.realm.RealmResults

class AnnouncementCommentCountViewModel(context: Context, private val comments: RealmResults<AnnouncementComment>) : ContractViewModel(context) {
    val countText = ObservableField<String>()
    val commentsLabel = MessageUtils.getMessage("lbl.comments")

    override fun onInitialize() {
        super.onInitialize()
        // Realm emits the result again on each change, so the text is rebuilt every time.
        disposables += comments.asFlowable().wrapFlowableError().subscribe(Consumer {
            countText.set("${it.size} $commentsLabel")
        }, ErrorReportingConsumer.instance)
    }
}
