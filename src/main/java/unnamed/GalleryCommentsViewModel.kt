/*
 * Backs a gallery comment screen that lists the comments of one parent feed entity and holds the
 * state of a single comment input. Bindable fields give the input text, the send button colour and
 * an enabled/disabled pair that drives visibility. Login state comes from a shared observable
 * subscribed to in onInitialize. Send failures are passed to handleSendError, which shows a toast
 * only when the server says the comment is too long.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zoho.backstage.model.gallery.GalleryComment
import com.zoho.backstage.model.userDetails.LOGIN_OBSERVABLE
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.realm.RealmResults
import io.realm.Sort
import org.json.JSONObject
import retrofit2.HttpException

class GalleryCommentsViewModel(
    context: Context,
    val parentFeedEntity: String,
    internal val commentSendCallback: () -> Unit
) : ContractViewModel(context) {

    /**
     * Live Realm query, newest first by lastModifiedTime; it runs when commentsAdapter is built
     * during construction, not on first later use.
     */
    private val comments: RealmResults<GalleryComment> by lazy {
        RealmHolder.realm.where(GalleryComment::class.java)
            .equalTo("parentFeedEntity", parentFeedEntity)
            .sort("lastModifiedTime", Sort.DESCENDING)
            .findAll()
    }

    val commentsAdapter = CommentAdapter(context, comments)
    val commentsTitle = MessageUtils.getMessage("lbl.comments")
    val maxCommentLength = ThemeState.menuActiveTextColor
    val commentHint = MessageUtils.getMessage("msg.gallery.cmnt.text")

    val isLoggedIn = ObservableBoolean()
    val commentText = ObservableField("")
    val isReady = ObservableBoolean(true)

    private val disabledColor by lazy { com.zoho.showtime.viewer_aar.R.color.gray.getColor() }
    private val enabledColor by lazy { getColorByName("primaryColor") }

    /**
     * Declared as depending on commentText, so binding re-reads get whenever the text changes; for
     * example, "  " is blank and yields the gray colour.
     */
    val sendColor = object : ObservableField<Int>(commentText) {
        override fun get() = if (commentText.get().isNullOrBlank()) disabledColor else enabledColor
    }

    val isEnabled = ObservableField(true)

    /**
     * Always the inverse of isEnabled, and a null isEnabled counts as disabled.
     */
    val isDisabled = object : ObservableField<Boolean>(isEnabled) {
        override fun get() = isEnabled.get() != true
    }

    /**
     * Fully opaque while enabled and fully transparent otherwise, recomputed whenever isEnabled
     * changes.
     */
    val alpha = object : ObservableField<Float>(isEnabled) {
        override fun get() = if (isEnabled.get() == true) 1f else 0f
    }

    /**
     * Only LOGIN and LOGOUT change isLoggedIn; any other AuthState leaves it as it was.
     */
    private val loginObserver = LambdaObserver<AuthState>(Consumer<AuthState> {
        when (it) {
            AuthState.LOGIN -> {
                isLoggedIn.set(true)
            }
            AuthState.LOGOUT -> {
                isLoggedIn.set(false)
            }
            else -> {
            }
        }
    }, getErrorHandler(), Functions.EMPTY_ACTION, Functions.emptyConsumer())

    override fun onInitialize() {
        super.onInitialize()

        // Delivered on the main thread because it sets bound UI state, and the subscription is
        // added to disposables so it ends with the view model.
        LOGIN_OBSERVABLE
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(loginObserver)
            .addTo(disposables)
    }

    // Tells whether the server rejected the comment for exceeding the length limit.
    private fun isCommentTooLong(errorBody: String?): Boolean {
        // A missing body cannot be checked, so it is treated as not too long.
        if (errorBody == null) {
            return false
        }
        var tooLong: Boolean? = null
        try {
            // Reads the first entry of errors.message; a null first entry leaves tooLong null, and
            // any parse failure is logged and also ends as false.
            val messages = JSONObject(errorBody).optJSONObject("errors").optJSONArray("message")
                .takeUnless { it.isNull(0) }
            tooLong = messages?.optString(0, null)?.lowercase()
                ?.contains("Comment should be less than 140 characters", true)
        } catch (e: Exception) {
            ErrorReporter.logError(e)
        }
        // A null result from any step of the chain falls back to false.
        return tooLong ?: false
    }

    internal fun handleSendError(context: Context, e: Throwable) {
        // Only HTTP errors whose body carries the length message produce a toast; all other errors
        // are ignored here.
        if (e is HttpException && isCommentTooLong(e.readBodyString())) {
            Toast.makeText(context, MessageUtils.getMessage("msg.file.comment.too.long"), Toast.LENGTH_SHORT).show()
        }
    }
}
