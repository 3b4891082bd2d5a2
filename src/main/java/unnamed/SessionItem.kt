/*
 * Presents one agenda session for data binding and draws its speakers. Construction fixes the
 * title, labels and a track-coloured icon. The base class decides, from the session's time range
 * and stored records, when to call onSessionStarted, onTick and onSessionEnded, and these hooks
 * drive the observable visibility and colorFilter that a bound layout reads. The companion's
 * showSpeakers rebuilds a LinearLayout of avatars, and openDetail shows the session in a bottom
 * sheet.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zoho.backstage.model.eventDetails.Session
import com.zoho.backstage.model.eventDetails.SessionTranslation
import com.zoho.backstage.view.imageView.AvatarView

open class SessionItem(context: Context, session: Session) : SessionItemBase(context, session) {
    companion object {

        /**
         * Adds an avatar for each distinct speaker of the session to the given layout.
         */
        @JvmStatic
        fun showSpeakers(speakerLl: LinearLayout, session: Session?) {
            // Clearing first lets a recycled layout be filled again without stacking old avatars;
            // a null session or one with speakerTba leaves it empty.
            speakerLl.removeAllViews()
            if (session == null || session.speakerTba) {
                return
            }

            val context = speakerLl.context
            // Speakers lacking an eventMember are dropped, and repeats by id keep only the first;
            // with no sessionSpeakers the layout stays empty.
            val speakersWithEventMember = session.sessionSpeakers?.asSequence()?.mapNotNull {
                it.eventMember
            }?.distinctBy { it.id } ?: return

            val speakerSize = context.resources.getDimensionPixelOffset(R.dimen.primary_avatar_size)
            val speakerVerticalMargin = context.resources.getDimensionPixelOffset(R.dimen.spacing_xl)
            val speakerHorizontalMargin = context.resources.getDimensionPixelOffset(R.dimen.spacing_m)
            val speakerTextSize = context.resources.getDimensionPixelSize(R.dimen.primary_avatar_text_size)

            speakersWithEventMember.forEach {
                val lp = LinearLayout.LayoutParams(speakerSize, speakerSize)
                // The first avatar gets no start margin, so the row begins flush with the layout;
                // every later one gets the horizontal margin on both sides.
                if (speakersWithEventMember.indexOf(it) == 0) {
                    lp.setMargins(0, speakerVerticalMargin, speakerHorizontalMargin, speakerVerticalMargin)
                } else {
                    lp.setMargins(speakerHorizontalMargin, speakerVerticalMargin, speakerHorizontalMargin, speakerVerticalMargin)
                }
                val avatarView = AvatarView(context)
                avatarView.setTextSize(speakerTextSize.toFloat())
                avatarView.openSpeakerOnClick = true
                avatarView.layoutParams = lp
                avatarView.setMember(it)
                speakerLl.addView(avatarView)
            }
        }
    }

    val title: String?
    val visibility = ObservableInt(View.INVISIBLE)
    val colorFilter = ObservableField<ColorFilter>()

    /**
     * Built on first use and reused on each later state change.
     */
    private val attendingOverColorFilter by lazy { PorterDuffColorFilter(ColorBindings.getColor(R.color.primaryColorAlpha25), PorterDuff.Mode.SRC_ATOP) }
    private val attendingColorFilter by lazy { PorterDuffColorFilter(getColorByName("primaryColor"), PorterDuff.Mode.SRC_ATOP) }
    /**
     * Sessions without a track get a fixed grey icon; others use the primary and secondary track
     * colours chosen by the base class.
     */
    val sessionIcon: Drawable by lazy {
        return@lazy if (noTrack) {
            ViewUtils.createTintedDrawable(Color.parseColor("#B7B7B7"), Color.parseColor("#3DB7B7B7"))
        } else {
            ViewUtils.createTintedDrawable(trackColor, trackColorSecondary)
        }
    }

    //Strings
    val tbaLabel = MessageUtils.getMessage("lbl.tba")
    val runningLabel = MessageUtils.getUpperMessage("lbl.running")
    val sessionTime by lazy {
        startTime.formatTime()
    }
    val sessionEndTime by lazy {
        if (session.timeTba) "" else endTime.formatTime()
    }


    init {
        title = session.translations?.findTranslation<SessionTranslation>(null)?.title
    }

    /**
     * Passes the session id both as the session_id argument and as the fragment tag; the view's
     * context must resolve to an AppCompatActivity or the cast fails.
     */
    fun openDetail(view: View) {
        val activityView = CommonUtils.getActivity(view.context)
        val sessionDetailBottomSheet = SessionDetailBottomSheet()
        val eventArguments = Bundle()
        eventArguments.putString("session_id", session.id)
        sessionDetailBottomSheet.arguments = eventArguments
        sessionDetailBottomSheet.show((activityView as AppCompatActivity).supportFragmentManager, session.id)
    }

    override fun onSessionEnded() {
        visibility.set(View.INVISIBLE)
        colorFilter.set(null)
    }

    /**
     * Called when the end-time timer fires, on that timer's thread: switches to the faded filter
     * but leaves visibility as is.
     */
    override fun onTick() {
        colorFilter.set(attendingOverColorFilter)
    }

    override fun onSessionStarted() {
        visibility.set(View.VISIBLE)
        // Before the session's end the full primary tint applies, otherwise the faded one; with
        // end 10:00, now 09:30 gives attendingColorFilter and 10:15 gives
        // attendingOverColorFilter.
        val now = nowInEventZone()
        val stateAtEndTime = session.timeRange[1]
        if (now < stateAtEndTime) {
            colorFilter.set(attendingColorFilter)
        } else {
            colorFilter.set(attendingOverColorFilter)
        }
    }

}
