/*
 * Drives an announcement card from a live Realm query. An async query for the announcement's id is
 * mapped to its first row and shared by the title, message, date, author and highlight fields, so
 * all of them update when the stored announcement changes. The comment count comes from a second
 * live query over comments whose parent is the announcement's feed entity. `markReadAndOpen`
 * writes the read flag inside a transaction, then opens the comment screen. The nested objects are
 * stateless mappers and filters used by these stream chains.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.zoho.backstage.announcements.AnnouncementCommentActivity
import com.zoho.backstage.model.announcement.Announcement
import com.zoho.backstage.model.announcement.AnnouncementComment
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.model.userDetails.UserDetails
import hirondelle.date4j.DateTime
import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.realm.RealmResults


/** A field that follows the stream while it is observed. */
private fun <T> Flowable<T>.toObservableField(): ObservableField<T> = toReadOnlyFieldFromFlowable()

class AnnouncementHeader(context: Context, val announcementId: String): ContractViewModel(context) {

    /** The shared-element name of the announcement's card. */
    val transitionName: String = announcementId

    // Resolved once, when the header is built.
    private val highlightColor: Int = R.color.announcement_highlight.getColor()

    // `unreadColor` reads this during construction, so the lookup runs then, and `!!` throws if no
    // announcement with this id is stored.
    val announcement by lazy {
        RealmHolder.realm.where(Announcement::class.java).equalTo("id",announcementId).findFirst()!!
    }

    // Live results, so the comment-count stream emits again whenever a matching comment is added
    // or removed.
    private val announcementComments by lazy {
        RealmHolder.realm.where(AnnouncementComment::class.java)
                .equalTo("parentFeedEntity",announcement.feedEntity).findAll()
    }

    // `NotEmptyFilter` drops emissions while no matching row exists, so `AnnouncementExtractor`
    // always gets a row. `replay(1).refCount()` lets every field share one subscription and gives
    // a field that subscribes later the latest announcement straight away.
    private val announcementFlowable = RealmHolder.realm.where(Announcement::class.java)
            .equalTo("id",announcementId)
            .findAllAsync()
            .asFlowable()
            .filter(NotEmptyFilter)
            .map(AnnouncementExtractor)
            .replay(1)
            .refCount()

    // -1 means the announcement is shown without highlight
    val unreadColor: ObservableField<Int> = run {
        // For example, when the card is shown inside the comment screen, or the current user wrote
        // the announcement, `showUnread` is false and the color stays -1 even for unread items.
        val showUnread = CommonUtils.getActivity(context) !is AnnouncementCommentActivity
                && announcement.createdBy != UserDetails.instance?.user?.userProfile?.id
        announcementFlowable
                .map { if (showUnread && !it.read) highlightColor else -1 }
                .distinct()
                .toObservableField()
    }

    val title: ObservableField<String> = announcementFlowable.map(TitleMapper).toObservableField()

    val message: ObservableField<String> = announcementFlowable.map(MessageMapper).toObservableField()

    val lastModified: ObservableField<DateTime> = announcementFlowable.map(LastModifiedMapper).toObservableField()

    // `HasCreatorFilter` skips announcements whose creator profile is not stored, so the `!!` in
    // `CreatorProfileMapper` finds a row.
    val authorProfile: ObservableField<UserProfile> = announcementFlowable
            .filter(HasCreatorFilter)
            .map(CreatorProfileMapper)
            .distinct(ProfileIdMapper)
            .toObservableField()

    // `authorProfile` is passed as a dependency, so a new profile notifies this field, and `get`
    // then reads the name from the current profile.
    val authorName: ObservableField<String> = AuthorNameValue(authorProfile, authorProfile)

    // For example, three matching comments give the text "3".
    val commentCount: ObservableField<String> = announcementComments.asFlowable().map(CommentCountMapper).toObservableField()

    fun markReadAndOpen(rootView: View) {
        val activity = CommonUtils.getActivity(rootView.context)

        // Inside the comment screen a tap does nothing, so that screen is not opened on top of
        // itself.
        if(activity !is AnnouncementCommentActivity) {
            // The lookup also requires `event` to equal `primaryLabel`; `!!` throws when no row
            // matches both conditions. Realm only allows changes to managed objects inside a
            // transaction.
            RealmHolder.realm.executeTransaction { realm ->
                val announcement = realm.where(Announcement::class.java)
                        .equalTo("id", announcementId)
                        .equalTo("event", primaryLabel)
                        .findFirst()!!
                announcement.read = true
            }
            // Throws if the hosting activity does not implement `NavigationContract`.
            val navigationContract = CommonUtils.getActivity(rootView.context)!! as NavigationContract
            val extras = Bundle()
            extras.putString("extra_announcement_id", announcementId)
            navigationContract.navigateTo(AnnouncementCommentActivity::class.java, extras = extras)
        }
    }

    companion object

    object TitleMapper: Function<Announcement,String> {

        override fun apply(announcement: Announcement): String {
            // A missing title shows as an empty string rather than null.
            return announcement.title?:""
        }

    }

    object MessageMapper: Function<Announcement,String> {

        override fun apply(announcement: Announcement): String {
            return announcement.message?:""
        }

    }

    object LastModifiedMapper: Function<Announcement,DateTime> {

        override fun apply(announcement: Announcement): DateTime {
            // Throws if the announcement has no last-modified time.
            return announcement.lastModifiedTime!!.parseDateTime()
        }

    }

    object HasCreatorFilter: Predicate<Announcement> {

        override fun test(announcement: Announcement): Boolean {
            // Runs a count query on the shared realm for each announcement emission.
            return RealmHolder.realm.where(UserProfile::class.java).equalTo("id",announcement.createdBy).count() > 0
        }

    }

    object CreatorProfileMapper: Function<Announcement,UserProfile> {

        override fun apply(announcement: Announcement): UserProfile {
            return RealmHolder.realm.where(UserProfile::class.java).equalTo("id",announcement.createdBy).findFirst()!!
        }

    }

    object ProfileIdMapper: Function<UserProfile,String?> {

        override fun apply(profile: UserProfile): String? {
            return profile.id
        }

    }

    class AuthorNameValue(
            private val authorProfile: ObservableField<UserProfile>,
            vararg dependencies: Observable): ObservableField<String>(*dependencies) {

        override fun get(): String? {
            return authorProfile.get()?.getNameLocale()
        }

    }

    object CommentCountMapper: Function<RealmResults<AnnouncementComment>,String> {

        override fun apply(results: RealmResults<AnnouncementComment>): String = results.size.toString()

    }

    object NotEmptyFilter: Predicate<RealmResults<Announcement>> {

        override fun test(t: RealmResults<Announcement>): Boolean {
            return t.isNotEmpty()
        }

    }

    object AnnouncementExtractor: Function<RealmResults<Announcement>,Announcement> {

        override fun apply(t: RealmResults<Announcement>): Announcement {
            // Relies on `NotEmptyFilter` upstream having dropped empty results.
            return t.first()!!
        }

    }


    /** The card's long-press copy item under the name the card binding uses. */
    class CopyMenuItemClickListener(header: AnnouncementHeader, view: View) :
        MenuItem.OnMenuItemClickListener by CopyClickListener(header, view)

    class CopyClickListener(private val header: AnnouncementHeader,private val view: View) : MenuItem.OnMenuItemClickListener {

        /**
         * Logs the copy action before copying the message text, then returns true to mark the
         * click as handled.
         */
        override fun onMenuItemClick(item: MenuItem): Boolean {
            AnalyticsTracker.trackEvent("ANNOUNCEMENT COMMENT", "COPY", null)
            copyToClipboard(view.context, header.message.get().toString())
            return true
        }

    }

}
