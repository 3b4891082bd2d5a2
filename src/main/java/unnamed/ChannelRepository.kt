package unnamed

import android.content.Context
import com.zoho.backstage.model.discussions.Channel
import com.zoho.backstage.model.discussions.ChannelMember
import com.zoho.backstage.model.eventDetails.MyChannel
import com.zoho.eventz.proto.community.ChannelProto
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.util.Collections

/**
 * The discussions' channel calls (event-site REST): creating, editing and syncing channels, their
 * members, and joining each channel's chat once per session. What the server answers is kept in
 * Realm (Channel, MyChannel, ChannelMember).
 */
object ChannelRepository {

    /** Chats already joined (wmsChatId) since the last clearSession. */
    private val joinedChats: MutableSet<String> = Collections.synchronizedSet(HashSet())
    private val disposables = CompositeDisposable()

    private fun api(): EventApi = ApiServiceProvider.getWorkRequestService()

    internal fun jsonBody(json: JSONObject): RequestBody =
        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString())

    private fun save(vararg models: io.realm.RealmModel) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { models.forEach { realm.insertOrUpdate(it) } }
        }
    }

    /**
     * Joins the channel's chat on the server, once per session and chat id; failures are reported
     * and the next call tries again.
     */
    @JvmStatic
    fun connectChat(wmsChatId: String, eventId: String, portalId: String) {
        if (wmsChatId.isEmpty() || !joinedChats.add(wmsChatId)) return
        val body = JSONObject().put("wmsChatId", wmsChatId).put("eventId", eventId)
        disposables.add(api().joinChat(portalId, jsonBody(body), AppPrefs.getSessionId())
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { error ->
                joinedChats.remove(wmsChatId)
                ErrorReporter.report(error)
            }))
    }

    /** Forgets the joined chats and drops the joins still in flight (sign-out, event change). */
    @JvmStatic
    fun clearSession() {
        joinedChats.clear()
        disposables.clear()
    }

    /** Creates a public channel (the body is the channel proto) and keeps it as one of "my channels". */
    @JvmStatic
    fun createPublicChannel(context: Context, eventId: String, portalId: String, channel: ChannelProto.Channel): Single<Channel> =
        api().createChannel(eventId, portalId, channel, AppPrefs.getSessionId())
            .map { proto ->
                val created = proto.convertChannel(eventId, portalId)
                save(created, MyChannel(proto.id, proto.wmsChatId, eventId))
                created
            }
            .subscribeOn(Schedulers.io())

    /** Creates a private channel (a JSON body) and joins its chat. */
    @JvmStatic
    fun createPrivateChannel(context: Context, eventId: String, portalId: String, name: String?, description: String?): Single<Channel> {
        val body = JSONObject().put("privateChannel", JSONObject()
            .put("name", name.orEmpty())
            .put("description", description.orEmpty())
            .put("event", eventId))
        return api().createPrivateChannel(portalId, jsonBody(body), AppPrefs.getSessionId())
            .map { channel ->
                channel.isPublic = false
                save(channel)
                connectChat(channel.wmsChatId, eventId, portalId)
                channel
            }
            .subscribeOn(Schedulers.io())
    }

    /** Sends a public channel's new name and description, then keeps them. */
    @JvmStatic
    fun syncChannel(context: Context, eventId: String, portalId: String, channel: Channel): Completable {
        val body = JSONObject().put("channel", JSONObject()
            .put("id", channel.id)
            .put("event", eventId)
            .put("wmsChatId", channel.wmsChatId)
            .put("name", channel.name.orEmpty())
            .put("description", channel.description.orEmpty()))
        return api().updateChannel(portalId, jsonBody(body), AppPrefs.getSessionId())
            .doOnComplete { save(channel) }
            .subscribeOn(Schedulers.io())
    }

    /** Sends a private channel's new name and description, then keeps the server's channel. */
    @JvmStatic
    fun updatePrivateChannel(context: Context, portalId: String, channel: Channel): Completable {
        val body = JSONObject().put("privateChannel", JSONObject()
            .put("name", channel.name.orEmpty())
            .put("description", channel.description.orEmpty())
            .put("event", channel.event))
        return api().updatePrivateChannel(portalId, channel.id, jsonBody(body), AppPrefs.getSessionId())
            .doOnSuccess { updated ->
                updated.isPublic = false
                save(updated)
            }
            .ignoreElement()
            .subscribeOn(Schedulers.io())
    }

    private fun membersBody(eventId: String, channelId: String, memberIds: String) =
        JSONObject().put("channelId", channelId).put("eventId", eventId)
            .put("members", JSONArray(memberIds.split(",").filter { it.isNotEmpty() }))

    /** Adds the members (profile ids, comma separated) and keeps the members the server answers. */
    @JvmStatic
    fun addChannelMembers(context: Context, eventId: String, portalId: String, channelId: String, memberIds: String): Completable =
        api().addChannelMembers(portalId, jsonBody(membersBody(eventId, channelId, memberIds)), AppPrefs.getSessionId())
            .doOnSuccess { members -> save(*members.transform().toTypedArray()) }
            .ignoreElement()
            .subscribeOn(Schedulers.io())

    /** Removes the members (profile ids, comma separated) and forgets them. */
    @JvmStatic
    fun removeChannelMembers(context: Context, eventId: String, portalId: String, channelId: String, memberIds: String): Completable {
        val ids = memberIds.split(",").filter { it.isNotEmpty() }
        return api().removeChannelMembers(portalId, jsonBody(membersBody(eventId, channelId, memberIds)), AppPrefs.getSessionId())
            .doOnComplete {
                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction {
                        realm.where(ChannelMember::class.java).equalTo("channelId", channelId)
                            .`in`("publicUserProfile", ids.toTypedArray()).findAll().deleteAllFromRealm()
                    }
                }
            }
            .subscribeOn(Schedulers.io())
    }

    /** Fetches one channel's members; they replace the ones kept for it. */
    @JvmStatic
    fun fetchChannelMembers(context: Context, channelId: String, eventId: String, portalId: String): Completable =
        api().getChannelMembers(channelId, eventId, portalId, AppPrefs.getSessionId())
            .doOnSuccess { members ->
                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction {
                        realm.where(ChannelMember::class.java).equalTo("channelId", channelId).findAll().deleteAllFromRealm()
                        realm.insertOrUpdate(members.transform())
                    }
                }
            }
            .ignoreElement()
            .subscribeOn(Schedulers.io())

    /** Fetches the members of every channel kept for the event. */
    @JvmStatic
    fun fetchChannelMembers(context: Context, eventId: String, portalId: String): Single<Unit> {
        val channelIds = Realm.getDefaultInstance().use { realm ->
            realm.where(Channel::class.java).equalTo("event", eventId).findAll().map { it.id }
        }
        return Completable.merge(channelIds.map { fetchChannelMembers(context, it, eventId, portalId) })
            .toSingleDefault(Unit)
    }
}
