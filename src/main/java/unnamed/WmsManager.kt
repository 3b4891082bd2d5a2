package unnamed

import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.showtime.viewer_aar.pex.PEXConnectionObservable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable
import io.realm.Realm
import io.realm.kotlin.where

/**
 * Manages WMS connectivity for event chat.
 *
 * Exposes connection status as [Observable] for reactive consumption.
 */
object WmsManager {

    // WMS service identifier
    private val wmsService: TypeCode by lazy {
        TypeCode("BS")
    }

    // WMS configuration flags
    private val wmsConfig: FlagSet by lazy {
        val config = FlagSet(111)
        config.setFlag2()
        config.setFlag64()
        config.setFlag8()
        config.setFlag4()
        config
    }

    private val connectionStatusSubject = BehaviorSubject.create<ConnectionStatus>()
    private val eventRepublishedSubject = BehaviorSubject.create<Unit>()

    /** Observable emitting connection status changes. */
    @JvmStatic
    fun observeConnectionStatus(): Observable<ConnectionStatus> = connectionStatusSubject.onTerminateDetach()

    /** Observable emitting event republished notifications. */
    @JvmStatic
    fun observeEventRepublished(): Observable<Unit> = eventRepublishedSubject.onTerminateDetach()

    /**
     * Connect to WMS service.
     * Sets up chat event listeners and starts the connection for the guest user.
     *
     * @param abortSSOCheck If true, connects regardless of the current status or an earlier blocking disconnect.
     */
    @JvmStatic
    fun connect(abortSSOCheck: Boolean? = null) {
        // After disconnect(true), only connect(true) gets past this point, and it clears the
        // block.
        if (reconnectRequested) {
            if (abortSSOCheck == null || !abortSSOCheck) {
                return
            } else {
                reconnectRequested = false
            }
        } else {
            // Without a forced connect, an already connected client keeps its current connection
            if (abortSSOCheck != true && isConnected()) {
                return
            }
        }

        // Tears down any previous session before listeners are registered again. Passing no
        // argument leaves reconnectRequested as it is.
        disconnect()

        try {
            // When logged out, this returns after the teardown, so the client stays disconnected.
            if (isLoggedIn().not()) {
                return
            }

            ChatStatus.register(ConnectionEventListener(connectionStatusSubject))
            ChatMessages.registerListener(RealtimeMessageListener(eventRepublishedSubject))
            PexConnector.addChannelListener(ChannelInfo.Type.SERVICECHAT, ChatEventListener())
            PexConnector.addChannelListener(ChannelInfo.Type.COLLABORATION, PEXConnectionObservable.collaborationHandler)

            val eventId = EventDetails.instanceOrNull?.event?.id
            val portalId = EventDetails.instanceOrNull?.portal?.id

            // Domain suffix stored for the current event and portal, "com" by default
            val tld = if (eventId != null && portalId != null) {
                // The key joins event id and portal id with no separator, e.g. "12" and "34" give
                // "1234".
                Realm.getDefaultInstance().use { realm ->
                    realm.where<EventDetails>()
                        .equalTo("primaryKey", "$eventId$portalId")
                        .findFirst()?.tld
                }
            } else {
                null
            } ?: "com"

            // The chosen URL goes into the wmsserver system property, which disconnect clears.
            val protocol = when (AppConfig.domainName) {
                "localexamplecorp" -> "wss://wmsl3.local.$tld.example"
                "csez.zohocorpin" -> "ws://203.0.113.33:8080"
                else -> "wss://wms.$tld.example"
            }
            System.setProperty("wmsserver", protocol)
            // Without a stored anonymous user id nothing is sent, but the listeners stay
            // registered.
            val anonUserId = AppPrefs.getAnonUserId().takeIf { it.isNotEmpty() }
            if (anonUserId != null) {
                val clientScope = ClientScope(anonUserId, "guest")
                clientScope.userAgent = (AppGsonProvider.getAppContext() as AppDependencies).getBaseUrl()
                ChatStatus.send(clientScope, wmsService, wmsConfig)
            }
        } catch (e: Exception) {
            // Failures are reported, not rethrown, so callers never see connect throw.
            ErrorReporter.report(e)
        }
    }

    /** Returns true if WMS is currently connected. */
    @JvmStatic
    fun isConnected(): Boolean = ChatStatus.isConnected()

    /**
     * Disconnect from WMS service.
     *
     * @param disablePresence If true, later [connect] calls are ignored unless they pass true.
     */
    @JvmStatic
    fun disconnect(disablePresence: Boolean? = null) {
        try {
            // A null argument keeps the current block state. false lifts the block and true sets
            // it.
            if (disablePresence != null)
                reconnectRequested = disablePresence
            ChatStatus.reset()
            PexConnector.clearSession()
            System.clearProperty("wmsserver")
        } catch (e: Exception) {
            ErrorReporter.report(e)
        }
    }

    /**
     * Set only through disconnect(abortReconnect) and cleared by connect(true).
     */
    private var reconnectRequested = false
}
