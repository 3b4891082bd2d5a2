/*
 * Backs an announcement's comment screen. It exposes a live, newest-first Realm list of that
 * announcement's comments through an adapter, plus data-bound state for the comment input and send
 * button. The inner classes are callbacks for a send chain: AnnouncementCommentPoster posts the
 * request with a login token, and CommentSavedConsumer stores the returned comment.
 * SendingStartedConsumer and SendingFinishedAction toggle the send controls, and
 * SendSuccessConsumer or SendErrorConsumer end the attempt.
 */
package unnamed

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import android.widget.Toast
import com.zoho.backstage.model.announcement.Announcement
import com.zoho.backstage.model.announcement.AnnouncementComment
import com.zoho.showtime.viewer_aar.R
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.realm.Realm
import io.realm.Sort
import org.json.JSONObject
import okhttp3.RequestBody
import retrofit2.HttpException

class AnnouncementCommentsViewModel(context: Context, val announcement: Announcement, private val commentSendCallback: () -> Unit) : ContractViewModel(context) {
    /**
     * Inner, so it can read this view model's secondaryLabel.
     */
    inner class AnnouncementCommentPoster(private val request: RequestBody) : Function<String, Any> {
        override fun apply(oAuthToken: String): Any {
            return ApiServiceProvider.getWorkRequestService().createAnnouncementComment(secondaryLabel, request, oAuthToken)
        }
    }

    object CommentSavedConsumer : Consumer<AnnouncementComment> {
        override fun accept(comment: AnnouncementComment) {
            // Writes in its own transaction on a fresh Realm instance, which use closes
            // afterwards.
            Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.insertOrUpdate(comment) } }
        }
    }

    inner class SendingStartedConsumer : Consumer<Any> {
        override fun accept(t: Any) {
            // sendButtonEnabled also drives sendButtonDisabled and sendButtonAlpha, which list it
            // as a dependency.
            sendEnabled.set(false)
            sendButtonEnabled.set(false)
        }
    }

    inner class SendingFinishedAction : Action {
        override fun run() {
            sendEnabled.set(true)
            sendButtonEnabled.set(true)
        }
    }

    inner class SendSuccessConsumer : Consumer<Any> {
        override fun accept(any: Any) {
            // Clearing the text also switches textColor back to the disabled color, since
            // textColor depends on commentText.
            commentText.set("")
            commentSendCallback()
        }
    }

    inner class SendErrorConsumer(private val context: Context) : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            // Auth failures and user cancels end silently; every other error goes to
            // showSendError.
            if (isAuthException(context, throwable) || throwable is UserCancelledException) {
                // Auth errors and user cancels need no handling here
            } else {
                AppUtils2.ignoreError(throwable)
                showSendError(context, throwable)
            }
        }
    }

    private fun showSendError(context: Context, e: Throwable) {
        // The specific toast appears only for an HTTP error whose body carries the too-long
        // message; every other error is reported and shows the generic toast.
        if (e is HttpException && isCommentTooLong(CommonUtils.readBodyString(e))) {
            Toast.makeText(context, MessageUtils.getMessage("msg.file.comment.too.long"), Toast.LENGTH_SHORT).show()
        } else {
            ErrorReporter.report(e)
            AppUtils2.showToast(R.string.rok_model_something_went_wrong)
        }
    }

    /**
     * Reads a body shaped like {"errors":{"message":[...]}} and checks only the first message,
     * ignoring case. A blank body, a missing or null first entry, or any exception while parsing
     * gives false; the exception is reported.
     */
    private fun isCommentTooLong(body: String?): Boolean {
        if (body.isNullOrBlank()) return false
        try {
            val root = JSONObject(body)
            val messages = root.optJSONObject("errors").optJSONArray("message"); if (messages != null && !messages.isNull(0)) {
                val firstMessage = messages.optString(0, null)?.lowercase()
                return firstMessage?.contains("Comment should be less than 140 characters", true) == true
            }
        } catch (e: Exception) {
            ErrorReporter.report(e)
        }
        return false
    }

    /**
     * Lazy, so the query runs on first use. The results stay live, keep only comments whose
     * parentFeedEntity equals the announcement's feedEntity, and are sorted by createdTime, newest
     * first.
     */
    private val announcementComments by lazy {
        RealmHolder.realm
            .where(AnnouncementComment::class.java)
            .equalTo("parentFeedEntity", announcement.feedEntity)
            .sort("createdTime", Sort.DESCENDING)
            .findAll()
    }

    val commentsLabel = ObservableField<String>(MessageUtils.getMessage("lbl.comments"))
    val maxCommentLength = ThemeState.menuActiveTextColor
    val placeholderText = MessageUtils.getMessage("msg.announcement.comment.placeholder")

    val commentText = ObservableField("")
    val sendEnabled = ObservableBoolean(true)
    val sendButtonEnabled = ObservableField<Boolean>(true)

    private val disabledColor by lazy { R.color.gray.getColor() }
    private val enabledColor by lazy { getColorByName("primaryColor") }
    /**
     * Bindings re-read get() whenever commentText changes. Text such as "hi" gives enabledColor;
     * empty or whitespace-only text gives the gray disabledColor.
     */
    val textColor = object : ObservableField<Int>(commentText) {
        override fun get(): Int {
            return if (commentText.get()?.isBlank() == false) enabledColor else disabledColor
        }
    }
    /**
     * Inverse of sendButtonEnabled; a null value also counts as disabled.
     */
    val sendButtonDisabled = object : ObservableField<Boolean>(sendButtonEnabled) {
        override fun get(): Boolean {
            return sendButtonEnabled.get() != true
        }
    }
    /**
     * Fully opaque while sending is allowed, and 0.0f otherwise.
     */
    val sendButtonAlpha = object : ObservableField<Float>(sendButtonEnabled) {
        override fun get(): Float {
            return if (sendButtonEnabled.get() == true) 1.0f else 0.0f
        }
    }

    val adapter by lazy {
        AnnouncementCommentAdapter(context, announcement.id, announcementComments)
    }

}
