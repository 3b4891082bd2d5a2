package unnamed

import com.zoho.showtime.viewer_aar.pex.PEXConnectionObservable
import io.reactivex.subjects.BehaviorSubject
import java.util.Hashtable

/**
 * Relays each connection callback to the subject as a ConnectionStatus. Each handler first runs the
 * superclass handler and logs the event. The socket opening and the network coming back count as
 * connecting again; a reconnect counts as connected. Each event is also handed to the viewer's
 * handler (PEXConnectionObservable), which shares this connection in the event app.
 */
class ConnectionEventListener(private val connectionStateSubject: BehaviorSubject<ConnectionStatus>) : ChatConnectionListener() {

    override fun onBeforeconnect() {
        super.onBeforeconnect()
        PEXConnectionObservable.connectionHandler.onBeforeconnect()

        logMessage("onBeforeconnect")
        connectionStateSubject.onNext(ConnectionStatus.Connecting)
    }

    override fun onConnect(wmsid: String, orgid: String, rsid: String, sid: String, xa: String, addinfo: Hashtable<*, *>) {
        super.onConnect(wmsid, orgid, rsid, sid, xa, addinfo)
        PEXConnectionObservable.connectionHandler.onConnect(wmsid, orgid, rsid, sid, xa, addinfo)

        // Logs every value passed in, including sid, xa and addinfo.
        logMessage("onConnect wmsid: $wmsid, orgid: $orgid, rsid: $rsid, sid: $sid, xa: $xa, addinfo: $addinfo")
        connectionStateSubject.onNext(ConnectionStatus.Connected)
    }

    override fun onDisconnect(isforcedisconnect: Boolean) {
        super.onDisconnect(isforcedisconnect)
        PEXConnectionObservable.connectionHandler.onDisconnect(isforcedisconnect)

        logMessage("onDisconnect isforcedisconnect: $isforcedisconnect")
        connectionStateSubject.onNext(ConnectionStatus.Disconnected)
    }

    override fun onNetworkUp() {
        super.onNetworkUp()
        PEXConnectionObservable.connectionHandler.onNetworkUp()

        logMessage("onNetworkUp")
        connectionStateSubject.onNext(ConnectionStatus.Reconnecting)
    }

    override fun onOpen() {
        super.onOpen()
        PEXConnectionObservable.connectionHandler.onOpen()

        logMessage("onOpen")
        connectionStateSubject.onNext(ConnectionStatus.Connecting)
    }

    override fun onReconnect() {
        super.onReconnect()
        PEXConnectionObservable.connectionHandler.onReconnect()

        logMessage("onReconnect")
        connectionStateSubject.onNext(ConnectionStatus.Connected)
    }
}
