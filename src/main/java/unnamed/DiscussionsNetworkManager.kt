package unnamed

import android.content.Context
import com.zoho.backstage.model.discussions.Channel
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.MyChannel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import org.json.JSONObject
import retrofit2.HttpException

/**
 * The discussions' calls the channel list and the chat screen make: the event's public channels,
 * joining a channel and sending a chat message.
 */
object DiscussionsNetworkManager {

    private fun api(): EventApi = ApiServiceProvider.getWorkRequestService()

    @JvmStatic
    fun connectChat(wmsChatId: String, eventId: String, portalId: String) =
        ChannelRepository.connectChat(wmsChatId, eventId, portalId)

    /**
     * Loads the event's public channels (a site proto holding only channels) and keeps them; public
     * channels the server no longer lists are dropped.
     */
    @JvmStatic
    fun loadCommunitySite(context: Context, eventId: String, portalId: String): Single<Unit> =
        api().getChannels(eventId, portalId, AppPrefs.getSessionId())
            .map { site ->
                val channels = site.channelsList.map { it.convertChannel(eventId, portalId) }
                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction {
                        realm.where(Channel::class.java).equalTo("event", eventId).equalTo("isPublic", true)
                            .not().`in`("id", channels.map { it.id }.toTypedArray())
                            .findAll().deleteAllFromRealm()
                        realm.insertOrUpdate(channels)
                    }
                }
                Unit
            }
            .subscribeOn(Schedulers.io())

    /** Joins a public channel: it becomes one of "my channels" and its chat is joined. */
    @JvmStatic
    fun joinChannel(context: Context, channelId: String, wmsChatId: String, eventId: String, portalId: String): Completable {
        val body = JSONObject().put("channelId", channelId).put("wmsChatId", wmsChatId).put("eventId", eventId)
        return api().joinChannel(portalId, ChannelRepository.jsonBody(body), AppPrefs.getSessionId())
            .flatMapCompletable { response ->
                if (!response.isSuccessful) return@flatMapCompletable Completable.error(HttpException(response))
                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction { realm.insertOrUpdate(MyChannel(channelId, wmsChatId, eventId)) }
                }
                ChannelRepository.connectChat(wmsChatId, eventId, portalId)
                Completable.complete()
            }
            .subscribeOn(Schedulers.io())
    }

    /** Sends a chat message to the channel; it comes back to every member on the realtime socket. */
    @JvmStatic
    fun sendMessage(context: Context, eventId: String, channelId: String, wmsChatId: String, message: String?): Completable {
        val portalId = EventDetails.instanceOrNull?.portal?.id.orEmpty()
        val body = JSONObject().put("channelId", channelId).put("wmsChatId", wmsChatId)
            .put("eventId", eventId).put("msg", message.orEmpty())
        return api().sendChannelMessage(portalId, ChannelRepository.jsonBody(body), AppPrefs.getSessionId())
            .ignoreElement()
            .subscribeOn(Schedulers.io())
    }
}
