package unnamed

import java.util.Hashtable

/**
 * Relays each connection callback to the subject as a ConnectionState. Each handler first runs the
 * superclass handler and logs the event. Only Connected carries data: the session id sid.
 */
class ConnectionEventListener(private val connectionStateSubject: dwv<ConnectionState>) : ChatConnectionListener() {

    override fun onBeforeconnect() {
        super.onBeforeconnect()

        CommonUtils.logMessage(this, "onBeforeconnect")
        connectionStateSubject.b(ConnectionState.Connecting)
    }

    override fun onConnect(wmsid: String, orgid: String, rsid: String, sid: String, xa: String, addinfo: Hashtable<*, *>) {
        super.onConnect(wmsid, orgid, rsid, sid, xa, addinfo)

        // Logs every value passed in, including sid, xa and addinfo.
        CommonUtils.logMessage(this, "onConnect wmsid: $wmsid, orgid: $orgid, rsid: $rsid, sid: $sid, xa: $xa, addinfo: $addinfo")
        connectionStateSubject.b(ConnectionState.Connected(sid))
    }

    override fun onDisconnect(isforcedisconnect: Boolean) {
        super.onDisconnect(isforcedisconnect)

        CommonUtils.logMessage(this, "onDisconnect isforcedisconnect: $isforcedisconnect")
        connectionStateSubject.b(ConnectionState.Disconnected)
    }

    override fun onNetworkUp() {
        super.onNetworkUp()

        CommonUtils.logMessage(this, "onNetworkUp")
        connectionStateSubject.b(ConnectionState.NetworkUp)
    }

    override fun onOpen() {
        super.onOpen()

        CommonUtils.logMessage(this, "onOpen")
        connectionStateSubject.b(ConnectionState.Open)
    }

    override fun onReconnect() {
        super.onReconnect()

        CommonUtils.logMessage(this, "onReconnect")
        connectionStateSubject.b(ConnectionState.Reconnected)
    }
}
