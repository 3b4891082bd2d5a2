/*
 * Keeps the local Realm copy of discussion channels, channel members and transcripts in step with
 * incoming chat messages, which identify channels by wmsChatId. The message handlers take
 * Hashtable payloads and return early on any missing or mistyped field before writing inside a
 * Realm transaction. fetchChannelForChId downloads a channel not yet stored, reading either a JSON
 * body or a protobuf body. saveTranscript signals refreshSubject when it stores a new unread
 * transcript. Each function opens its own default Realm instance and closes it through use.
 */
package unnamed

import retrofit2.await

import io.reactivex.functions.Action

import com.zoho.backstage.model.discussions.Channel
import com.zoho.backstage.model.discussions.ChannelMember
import com.zoho.backstage.model.discussions.Transcript
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.MyChannel
import com.zoho.backstage.model.networkResponse.TranscriptResponse
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.eventz.proto.community.ChannelProto
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import io.realm.Realm
import java.nio.charset.Charset
import java.util.Hashtable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Emits Unit each time saveTranscript stores a new transcript that is not marked read; as a
 * PublishSubject it reaches only subscribers present at that moment.
 */
val refreshSubject = PublishSubject.create<Unit>()

fun handleChannelDeleted(message: Hashtable<*, *>) {
    // Only a successful delete of the channel module acts; any other message, or a wmsChatId that
    // is not a String, leaves the database untouched.
    if (message["operation"] == "delete"
        && message["status"] == "success"
        && message["module"] == "channel"
    ) {
        val wmsChatId = message["wmsChatId"] as? String ?: return

        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                realm.where(Channel::class.java)
                    .equalTo("wmsChatId", wmsChatId)
                    .findAll()
                    .deleteAllFromRealm()
            }
        }
    }
}

fun saveTranscript(
    wmsChatId: String,
    eventId: String,
    time: String,
    msgid: String,
    sender: String,
    dname: String,
    msg: String
) {

    val transcript = TranscriptResponse(
            msgid,
            sender,
            dname,
            time,
            msg
    ).transformToTranscript(eventId, wmsChatId)

    val uid = UserDetails.instance?.user?.userProfile?.id

    // A transcript whose sender profile matches the logged-in user's profile id is stored as read,
    // so it does not trigger a refresh below.
    if (uid == transcript.senderProfileId) {
        transcript.read = true
    }

    // The lookup by id returns early for a transcript already stored, so copyToRealmOrUpdate only
    // ever inserts here and the refresh fires at most once per id.
    Realm.getDefaultInstance().use { realm ->
        val exists = realm.where(Transcript::class.java)
                .equalTo("id", transcript.id)
                .count() != 0L

        // an already stored transcript needs neither saving nor a refresh
        if (exists) return

        realm.executeTransaction {
            it.copyToRealmOrUpdate(transcript)
        }
    }

    if (!transcript.read) {
        refreshSubject.onNext(Unit)
    }
}

fun fetchChannelForChId(chid: String) {

    if (!isLoggedIn()) {
        return
    }

    val eventId = EventDetails.instanceOrNull?.event?.id ?: return

    // Skips the network call when a channel for this event and wmsChatId already exists; this
    // check and the later write are separate Realm sessions.
    val exists = Realm.getDefaultInstance().use { realm ->
        realm.where(Channel::class.java).equalTo("event", eventId).equalTo("wmsChatId", chid).count() > 0
    }
    if (exists) return

    val portalNameOrId = EventDetails.instanceOrNull?.portal?.id ?: return

    // The request runs on GlobalScope, so this function returns before the channel is stored, and
    // any exception inside goes to ErrorReporter rather than the caller.
    GlobalScope.launch {
        try {
            val response = ApiServiceProvider.getWorkRequestService()
                    .fetchChannel(
                            chid,
                            portalNameOrId,
                            eventId,
                            AppPrefs.getSessionId()
                    ).await()

            // A response with no content type is closed and dropped.
            val contentType = response.contentType()?.toString() ?: run {
                response.close()
                return@launch
            }
            // A content type containing "json" is read as JSON whose privateChannel object becomes
            // a Channel; any other type is parsed as a protobuf ChannelProto.Channel.
            if (contentType.contains("json")) {

                val data = response.bytes() ?: return@launch
                val s = String(data, Charset.defaultCharset())
                val json = CommonUtils.parseJsonOrNull(s) ?: return@launch
                val privateChannel = json.optJSONObject("privateChannel") ?: return@launch

                //transform
                val channel = AppGsonProvider.getGson().fromJson(privateChannel.toString(), Channel::class.java)
                // The channel is stored as not public regardless of what the JSON carried.
                channel.isPublic = false

                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction {
                        realm.copyToRealmOrUpdate(channel)
                    }
                }

                ChannelRepository.connectChat(channel.wmsChatId, eventId, portalNameOrId)
            } else {
                val channelProto = response.byteStream().use { ChannelProto.Channel.parseFrom(it) }

                // The protobuf channel is appended to the cached community site before the Realm
                // write, and a MyChannel row with the same id links it to the event; unlike the
                // JSON path, no chat connection is made.
                AppConfigSingleton.getInstance().setCommunitySite(AppConfigSingleton.getInstance().communitySite.toBuilder().addChannels(channelProto).build())

                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction {
                        realm.copyToRealmOrUpdate(channelProto.convertChannel(eventId, portalNameOrId))

                        val zChannel = MyChannel().apply {
                            this.id = channelProto.id
                            this.channelId = channelProto.wmsChatId
                            this.event = eventId
                        }

                        realm.copyToRealmOrUpdate(zChannel)
                    }
                }
            }
        } catch (e: Exception) {
            ErrorReporter.report(e)
        }
    }
}

/**
 * Updates the channel name and description in local realm db
 */
fun handleChannelUpdated(message: Hashtable<*, *>) {
    val msg = message["msg"]?.toString() ?: return
    val payload = CommonUtils.parseJsonOrNull(msg)
            ?.optJSONObject("payload") ?: return

    // A missing field makes optString return the null fallback, so id, name and description must
    // all be present or nothing is updated.
    val channelId = payload.optString("id", null) ?: return
    val name = payload.optString("name", null) ?: return
    val description = payload.optString("description", null) ?: return

    val addinfo = message["addinfo"]?.toString() ?: return
    val eventId = CommonUtils.parseJsonOrNull(addinfo)
            ?.optString("eventId", null) ?: return

    Realm.getDefaultInstance().use { realm ->
        realm.executeTransaction {
            // If no channel matches both id and event, the transaction commits without changes.
            val channel = realm.where(Channel::class.java).equalTo("id", channelId).equalTo("event", eventId).findFirst()

            channel?.apply {
                this.name = name
                this.description = description
            }
        }
    }
}

/**
 * Deletes ChannelMember rows whose publicUserProfile equals the user's dname in the channel
 * matched by wmsChatId; nothing happens if user is not a Hashtable, lacks dname, or no channel
 * matches.
 */
fun updateMemberProfile(chid: String, user: Any) {
    val user = user as? Hashtable<*, *> ?: return

    val dname = user["dname"]?.toString() ?: return

    Realm.getDefaultInstance().use { realm ->
        realm.executeTransaction {
            val channelId = realm.where(Channel::class.java).equalTo("wmsChatId", chid).findFirst()?.id

            if (channelId != null) {
                realm.where(ChannelMember::class.java)
                        .equalTo("channelId", channelId)
                        .equalTo("publicUserProfile", dname)
                        .findAll()
                        .deleteAllFromRealm()
            }
        }
    }
}

/**
 * Fetches the channel's members from the server only when the user's dname is not yet stored as a
 * member of the local channel for chid.
 */
fun dropJoinBreadcrumb(chid: String, user: Any) {
    val user = user as? Hashtable<*, *> ?: return

    val dname = user["dname"]?.toString() ?: return
    var channelId: String? = null

    Realm.getDefaultInstance().use { realm ->
        // check in db for same user
        val channel = realm.where(Channel::class.java).equalTo("wmsChatId", chid).findFirst() ?: return
        channelId = channel.id ?: return

        val isAlreadyPresent = realm.where(ChannelMember::class.java)
                .equalTo("channelId", channelId)
                .equalTo("publicUserProfile", dname)
                .count() > 0

        if (isAlreadyPresent) return
    }

    val event = EventDetails.instanceOrNull?.event ?: return
    // channelId is set whenever this line is reached, since every path leaving it null returns
    // above; errors go to NonFatalLoggingConsumer and completion does nothing.
    ChannelRepository.fetchChannelMembers(
            AppGsonProvider.getAppContext(), channelId!!, event.id, event.portal).wrapCompletableError()
    .subscribe(Action {  }, NonFatalLoggingConsumer.instance)
}
