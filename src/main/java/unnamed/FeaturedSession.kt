/*
 * View model for one featured session card. It pulls the session's translation, labels, theme
 * colour and speaker presence for binding, and builds the time text on an IO thread, handing it
 * back on the main thread as a read-only field.
 */
package unnamed

import android.content.Context
import android.text.Spanned
import com.zoho.backstage.model.eventDetails.Session
import com.zoho.backstage.model.eventDetails.SessionTranslation
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class FeaturedSession(context: Context, session: Session) : SessionItemBase(context, session) {

    /**
     * Stays null when the session has no translations, which also leaves title and description
     * null.
     */
    val translation: SessionTranslation? = session.translations?.findTranslation(null)
    val title = translation?.title
    val featuredLabel = getMessage("lbl.featured.session")
    val floatingBackgroundColor = ThemeState.colorBackgroundFloating
    val description: Spanned? = translation?.description?.htmlCached
    val hasDescription: Boolean = !description.isNullOrBlank()
    /**
     * Speakers are counted by distinct event member id, and a null speaker list counts as none.
     */
    val containSpeakers: Boolean by lazy { session.sessionSpeakers?.distinctBy { it.eventMember?.id }?.isNotEmpty() ?: false }
    /**
     * Example: a session with speakers gets 3 description lines, one without gets 7.
     */
    val descriptionMaxLines: Int by lazy { if (containSpeakers) 3 else 7 }
    val speakersLabel = getMessage("lbl.speakers")

    // Time range text, built off the main thread and delivered on it
    val time by lazy {
        Single.fromCallable {
            when {
                // If that message is missing, an empty string is shown instead.
                session.timeTba -> getMessage("lbl.time.to.be.announced") ?: ""
                else -> session.timeRange.let { (start, end) -> start.formatTime() + " - " + end.formatTime() }
            }
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .toReadOnlyField()
    }

}
