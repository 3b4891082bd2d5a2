/*
 * Shows one event member's profile, loaded from Realm by the member id extra and the event label,
 * under a collapsing header whose avatar animates in and out as the app bar changes state.
 * setupContent binds the member into the layout and wires the toolbar, the app-bar state listener
 * and the sessions adapter. It also preloads the avatar when the profile asks for it and starts a
 * Firebase app-indexing action, which onDestroy ends. The companion launch opens the screen
 * through the current NavigationContract activity and closes a previous speaker screen, so speaker
 * screens never stack.
 */
package com.zoho.backstage.speaker.detail

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.zoho.backstage.R
import com.zoho.backstage.activity.ImageDialog
import com.zoho.backstage.announcements.AnnouncementActivity
import com.zoho.backstage.model.eventDetails.EventMember
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.view.AppBarLayout
import unnamed.EventDetailsBinding2
import com.google.firebase.appindexing.Action
import com.google.firebase.appindexing.FirebaseUserActions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import unnamed.ErrorReporter
import unnamed.EventActivity
import unnamed.EventUrls
import com.bumptech.glide.Glide
import unnamed.InvalidEventActivityException
import unnamed.MessageUtils
import unnamed.NavigationContract
import unnamed.RealmHolder
import androidx.core.util.Pair
import unnamed.SpeakerSessionsAdapter
import unnamed.ThemeState
import unnamed.ThemedActivity
import unnamed.getActivity
import unnamed.invisible
import unnamed.shareEvent2
import unnamed.show
import unnamed.startActivityWithTransition

/**
 * Shows the profile and sessions of a single event speaker, identified by its member id.
 */
class Speaker : EventActivity() {

    /**
     * Null when the extra is absent; loadMember then queries for a null id.
     */
    val memberId by lazy { intent.getStringExtra(MEMBER_ID) }
    /**
     * Loaded on first access; loadMember throws when no member matches, so the first read fails
     * rather than yielding null.
     */
    private val member: EventMember by lazy { loadMember(memberId) }
    /**
     * Throws if the member has no profile. It is only read once the avatar check has found a
     * profile, by the avatar load or the avatar click.
     */
    private val userProfile: UserProfile by lazy { member.userProfile!! }
    /**
     * The binding is inflated once, and its root is what contentView hands to the base activity.
     */
    private val speaker by lazy { EventDetailsBinding2.inflate(layoutInflater) }
    override val contentView: View by lazy { speaker.root }
    private val showAnimation: Animation by lazy { AnimationUtils.loadAnimation(this, R.anim.view_show) }
    private val hideAnimation: Animation by lazy { AnimationUtils.loadAnimation(this, R.anim.view_hide) }
    /**
     * Tracks whether the avatar is showing, so setAvatarVisibility animates only on a real change.
     */
    private var isAvatarShown = false
    /**
     * Built lazily and reused, so start in setupContent and end in onDestroy get the same
     * instance; a null member id becomes an empty string in the URL.
     */
    private val appIndexingAction: Action by lazy {
        Action.Builder("ViewAction")
                .setUrl(EventUrls.getSpeakerUrl(memberId ?: ""))
                .setName("Viewed ${member.userProfile?.getNameLocale()} profile")
                .build()
    }

    override fun setupContent(savedInstanceState: Bundle?) {

        speaker.nameThree.setText(MessageUtils.getMessage("lbl.featured.speaker"))
        setSupportActionBar(speaker.toolbar)
        speaker.toolbar.setNavigationOnClickListener(NavigationClickListener())
        speaker.setEvent(member)
        val nameLocale = member.userProfile?.getNameLocale()
        speaker.nameOne.text = nameLocale
        speaker.nameFour.text = nameLocale
        speaker.nameFour.setTextColor(ThemeState.menuActiveTextColor)
        speaker.toolbar.bringToFront()
        // Marks the avatar as showing, so the first non-expanded app-bar state plays the hide
        // animation.
        isAvatarShown = true
        speaker.appBarLayout.addStateListener(AppBarOffsetListener())
        member.userProfile?.getDesignationLocale()?.let {
            speaker.nameTwo.text = it
            speaker.nameTwo.show()
        }
        speaker.membersList.adapter = SpeakerSessionsAdapter(this, primaryLabel, member)
        speaker.avatarView.setMember(member)

        // Both the preload and the click listener depend on this check, because they read
        // userProfile, which throws when the profile is null.
        if (member.userProfile?.shouldLoadAvatar() == true) {
            // Warms Glide's cache with the thumbnail URL, keeping the source data on disk.
            Glide.with(this)
                    .load(ImageDialog.resolveThumbnailUrl(userProfile.avatar))
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .preload()
            speaker.avatarView.setOnClickListener(AvatarClickListener())
        }

        // Shared-element transitions need API 21, so older devices skip the morph.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val transition = TransitionInflater.from(this).inflateTransition(R.transition.text_morph)
            window.sharedElementEnterTransition = transition
        }
        // Indexing failures are reported and swallowed, so they cannot break the screen setup.
        try {
            FirebaseUserActions.getInstance().start(appIndexingAction)
        } catch (ex: Exception) {
            ErrorReporter.report(ex)
        }
    }

    /**
     * Returns true for the two handled items to consume them and false for anything else.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {

        R.id.share -> {
            shareEvent2(null)
            true
        }
        R.id.moreAnnouncements -> {
            startActivity(createEventIntent(AnnouncementActivity::class.java))
            true
        }
        else -> false
    }

    private inner class NavigationClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // From API 21, finishAfterTransition plays the reverse shared-element transition;
            // older versions just finish.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                finishAfterTransition()
            } else {
                finish()
            }
        }
    }

    private inner class AppBarOffsetListener : AppBarLayout.StateListener {
        /**
         * Expanded shows the avatar, expanding swaps the toolbar title for the header, collapsed
         * swaps them back, and any other state hides the avatar.
         */
        override fun onStateChanged(state: Int) {
            when (state) {
                AppBarLayout.StateListener.STATE_EXPANDED -> {
                    if (speaker.avatarView.visibility != View.VISIBLE) {
                        setAvatarVisibility(true)
                    }
                }
                AppBarLayout.StateListener.STATE_EXPANDING -> {
                    speaker.nameFour.invisible()
                    speaker.headerContainer.show()
                }
                AppBarLayout.StateListener.STATE_COLLAPSED -> {
                    speaker.headerContainer.invisible()
                    speaker.nameFour.show()
                }
                else -> {
                    if (speaker.avatarView.visibility == View.VISIBLE) {
                        setAvatarVisibility(false)
                    }
                }
            }
        }
    }

    /**
     * Repeated calls are no-ops. For example, two hide calls in a row play the hide animation
     * once, because the second finds isAvatarShown already false.
     */
    private fun setAvatarVisibility(visible: Boolean) {
        if (visible && !isAvatarShown) {
            speaker.avatarView.startAnimation(showAnimation)
            speaker.avatarView.visibility = View.VISIBLE
            isAvatarShown = true
        } else if (!visible && isAvatarShown) {
            speaker.avatarView.startAnimation(hideAnimation)
            speaker.avatarView.visibility = View.INVISIBLE
            isAvatarShown = false
        }
    }

    /**
     * The avatar is hidden with its animation before the default back handling runs.
     */
    override fun onBackPressed() {
        setAvatarVisibility(false)
        super.onBackPressed()
    }

    @SuppressLint("RestrictedApi")
    override fun openScreen(cls: Class<out ThemedActivity>, toolbarAnimation: Array<Pair<View, String>>?, extras: Bundle?, requestCode: Int?) {
        // Builds the intent for cls with createEventIntent and passes the transition pairs, extras
        // and request code on to startActivityWithTransition.
        startActivityWithTransition(createEventIntent(cls), toolbarAnimation, extras, requestCode)
    }

    private inner class AvatarClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            ImageDialog.startImageDialog(this@Speaker, userProfile.avatar)
        }
    }

    /**
     * Matches on both the event label and the member id and takes the first hit; the !! throws
     * when nothing matches.
     */
    private fun loadMember(memberId: String?): EventMember = RealmHolder.realm.where(EventMember::class.java)
            .equalTo("event", primaryLabel)
            .equalTo("id", memberId)
            .findFirst()!!

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Ends the same action that setupContent started, and reports any failure instead of
            // throwing.
            FirebaseUserActions.getInstance().end(appIndexingAction)
        } catch (ex: Exception) {
            ErrorReporter.report(ex)
        }
    }

    companion object {

        private const val MEMBER_ID = "memberId"

        fun launch(context: Context, memberId: String) {
            // Throws when the context does not resolve to an activity implementing
            // NavigationContract.
            val activity = context.getActivity() as? NavigationContract ?: throw InvalidEventActivityException()
            // Already showing this speaker: nothing to open
            if (activity is Speaker && activity.memberId == memberId) return
            val extras = Bundle().apply { putString(MEMBER_ID, memberId) }
            activity.openScreen(Speaker::class.java, null, extras, null)
            // When one speaker screen opens another, the old one finishes. Going from speaker A to
            // speaker B and pressing back therefore returns to the screen before A.
            if (activity is Speaker) activity.finish()
        }
    }
}
