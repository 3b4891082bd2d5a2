/*
 * Registers this device for push notifications with each portal's server and records each success
 * locally. A registration combines the portal's stored session id, the FCM token and an
 * installation id, which is cached in AppPrefs after its first fetch. It then posts a deviceInfo
 * JSON body and on success stores a NotificationRegisterer row for the portal. registerAllPortals
 * runs this for every portal already holding such a row that still exists as a Portal, or once for
 * a fixed portal in MODE_THREE. It returns null when nothing is to be done.
 */
package unnamed

import android.net.Uri
import com.zoho.backstage.model.eventDetails.Portal
import com.zoho.backstage.pushNotifications.NotificationRegisterer
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiPredicate
import io.reactivex.functions.Function
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.log.RealmLog
import okhttp3.ResponseBody
import org.json.JSONObject
import java.io.IOException
import java.net.UnknownHostException
import java.util.concurrent.Callable
import javax.net.ssl.SSLHandshakeException

object PushRegistrar {

    /**
     * A cached id is returned without a request. Otherwise it is fetched from the
     * notifications/getInstallationId path on AppConfig.hostName over https, retried on network
     * errors, read as the whole body and cached.
     */
    @JvmStatic
    fun fetchInstallationId(): Single<String> {
        AppPrefs.apply {
            return getInstallationId()?.let {
                deferSingle(it)
            } ?: ApiServiceProvider.getWorkRequestService().fetchFromUrl(
                    Uri.Builder()
                            .scheme("https")
                            .encodedAuthority(AppConfig.hostName)
                            .appendPath("notifications")
                            .appendPath("getInstallationId")
                            .build()
                            .toString()
            )
                    .subscribeIoObserveMain()
                    .retry(RetryPredicate)
                    .map(ResponseBodyMapper)
                    .doOnSuccess { AppPrefs.setInstallationId(it) }
                    .subscribeOn(Schedulers.io())
        }
    }

    /**
     * Returns null when the portal has no stored session id, so callers must treat null as "skip
     * this portal".
     */
    @JvmStatic
    private fun registerPortal(portalId: String): Completable? {
        val sessionId = Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            try {
                val token = realm.where(SessionIdModel::class.java).equalTo("portalId", portalId).findFirst()?.sessionId
                realm.commitTransaction()
                token
            } catch (e: Exception) {
                // The transaction is cancelled before rethrowing, so the Realm never closes with
                // an open transaction.
                if (realm.isInTransaction) {
                    realm.cancelTransaction()
                } else {
                    RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                }
                throw e
            }
        } ?: return null
        // All three values must succeed; any error fails the whole registration before a request
        // is sent.
        return Single.zip<String, String, String, Triple<String, String, String>>(
                deferSingle(sessionId),
                TokenFetcher.fetchFcmToken(),
                fetchInstallationId(),
                Function3 { t1: String, t2: String, t3: String -> Triple(t1, t2, t3) }
        )
                .flatMap { (accessToken, deviceToken, installationId) ->
                    val requestBody = CommonUtils.toRequestBody(CommonUtils.parseJson(
                            "{\n                            \"deviceInfo\": {\n\t\t                        \"deviceName\": ${JSONObject.quote(DeviceUtils.getDeviceName())},\n\t\t                        \"deviceToken\": \"$deviceToken\",\n\t\t                        \"installationId\": \"$installationId\",\n\t\t                        \"osInfo\": \"Android ${DeviceUtils.getOsVersion()}\"\n\t}\n}"
                    ))
                    // The Completable is turned into a Single that emits the device token. A
                    // missing service, or a null call result, becomes an error instead of a silent
                    // completion.
                    getWorkRequestServiceForPortal(portalId)?.registerNotifications(
                            portalId,
                            ViewConstants.value != ModeConstants.MODE_ONE,
                            requestBody,
                            accessToken
                    )?.toSingle(ConstantCallable(deviceToken)) ?: Single.error(Exception("Network request get failed"))
                }
                .doOnSuccess { deviceInstanceId ->
                    val registerer = NotificationRegisterer(portalId, deviceInstanceId)
                    // The emitted value is the device token from ConstantCallable, so the stored
                    // registerer pairs the portal with that token. A failed write cancels and
                    // rethrows, failing the Completable.
                    Realm.getDefaultInstance().use { realm ->
                        realm.beginTransaction()
                        try {
                            realm.insertOrUpdate(registerer)
                            realm.commitTransaction()
                        } catch (e: Exception) {
                            if (realm.isInTransaction) {
                                realm.cancelTransaction()
                            } else {
                                RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                            }
                            throw e
                        }
                    }
                }
                .ignoreElement()
                .subscribeIoObserveMainCompletable()
                .subscribeOn(Schedulers.io())
    }

    @JvmStatic
    fun registerAllPortals(): Completable? {
        // Single-portal builds only register their fixed portal, once
        if (ViewConstants.value == ModeConstants.MODE_THREE) {
            // Registration is skipped once any row for that portal id exists, so repeated calls do
            // not re-register it.
            return if (RealmHolder.realm.where(NotificationRegisterer::class.java).equalTo("portalId", "YOUR_PORTAL_ID").count() == 0L) {
                registerPortal("YOUR_PORTAL_ID")
            } else {
                null
            }
        }
        // Only portals registered before and still present as Portal rows are registered again;
        // new portals are not picked up here.
        val portals = RealmHolder.realm.where(NotificationRegisterer::class.java).findAll().map {
            it.portalId
        }.let {
            RealmHolder.realm.where(Portal::class.java).`in`("id", it.toTypedArray()).findAll().map {
                it.id
            }
        }
        // No such portals means no work, signalled by null rather than an empty Completable.
        return if (portals.isEmpty()) {
            null
        } else {
            // Portals without a session id drop out through filterNotNull. onErrorComplete keeps
            // one failing portal from failing the others.
            portals.map {
                it?.let { registerPortal(it)?.onErrorComplete()?.transformToUnit() }
            }.filterNotNull().let {
                if (it.isEmpty()) {
                    null
                } else {
                    // zip waits for every registration; VoidMapper discards the combined values.
                    val registrations = Single.zip(it, VoidMapper).ignoreElement()
                    // The installation id fetch completes before the registrations are subscribed.
                    fetchInstallationId().ignoreElement().andThen(registrations)
                }
            }
        }
    }

    /**
     * Lets toSingle emit a value fixed at construction once the Completable completes.
     */
    private class ConstantCallable(private val value: String) : Callable<String> {
        override fun call(): String = value
    }

    private object ResponseBodyMapper : Function<ResponseBody, String> {
        override fun apply(it: ResponseBody): String {
            // Reads the whole response body as text.
            return it.string()
        }
    }

    /**
     * Returns Unit whatever the array holds; only completion matters to the caller.
     */
    private object VoidMapper : Function<Array<Any>, Unit> {
        override fun apply(it: Array<Any>) {
        }
    }

    // Retries up to five times on network failures only
    private object RetryPredicate : BiPredicate<Int, Throwable> {
        override fun test(t1: Int, t2: Throwable): Boolean {
            // Both named exception types subclass IOException, so any IOException qualifies; any
            // other error ends the retries at once.
            return t1 < 5 && (t2 is SSLHandshakeException || t2 is IOException || t2 is UnknownHostException)
        }
    }
}
