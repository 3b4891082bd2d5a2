/*
 * Turns callbacks from three chat listeners into RxJava streams. Each callback picks the enum
 * constant for its event kind, stores a fresh payload object on that constant, copies the callback
 * arguments into it and then emits the constant itself on a BehaviorSubject. Subscribers read the
 * details from the constant's data field, so that field holds only the latest payload for that
 * kind and is replaced by the next callback of the same kind. The subjects are created on first
 * request and give each new subscriber the last constant emitted. Both connection-status getters
 * return the same subject.
 */
package com.zoho.showtime.viewer_aar.pex

import java.util.ArrayList
import java.util.Hashtable
import io.reactivex.subjects.BehaviorSubject
import unnamed.NullMessageListener
import unnamed.ChatConnectionListener
import unnamed.Member
import unnamed.MessageHandler
import io.reactivex.subjects.Subject
import unnamed.TypeCode

/**
 * A single object, so the listeners, the subjects and the payloads kept on the enum constants are
 * shared by every caller in the process.
 */
object PEXConnectionObservable {

    // Never assigned; both status getters share viewerConnectionStatusSubject
    private var connectionStatusSubjectField: Subject<ViewerConnectionStatus>? = null
    /**
     * Created on the first call to getCollaborationHandlerSubject; null until then.
     */
    private var viewerCollaborationHandlerSubject: Subject<ViewerCollaborationHandler>? = null
    /**
     * Backing field for both getConnectionStatusSubject and getViewerConnectionStatusSubject,
     * whichever is called first creates it.
     */
    private var viewerConnectionStatusSubject: Subject<ViewerConnectionStatus>? = null
    /**
     * Created on the first call to getMessageHandlerSubject, which each messageHandler callback
     * makes before emitting.
     */
    private var viewerMessageHandlerSubject: Subject<ViewerMessageHandler>? = null

    /**
     * Adapts the collaboration callbacks; in this object only the onMessage, onMemberIn and
     * onMemberOut constants are ever emitted, the other constants of ViewerCollaborationHandler
     * are not fed from here.
     */
    val collaborationHandler: NullMessageListener = object : NullMessageListener() {
        override fun onMessage(
            chid: String?, sender: String?, dname: String?, issecret: String?, msg: Any?, msgid: String?,
            msguid: String?, time: String?, newchat: Boolean?, addinfo: String?, meta: Any?, m: String?,
            extras: Hashtable<*, *>?
        ) {
            // The base implementation runs before the payload is built and the constant is
            // emitted.
            super.onMessage(chid, sender, dname, issecret, msg, msgid, msguid, time, newchat, addinfo, meta, m, extras)
            // A fresh payload on the constant, as the other handlers make, filled before the emit.
            val collaborationHandlerData = ViewerCollaborationHandler.onMessage.newCollaborationHandlerDataInstance()
            collaborationHandlerData?.chid = chid
            collaborationHandlerData?.sender = sender
            collaborationHandlerData?.dname = dname
            collaborationHandlerData?.issecret = issecret
            collaborationHandlerData?.msg = msg
            collaborationHandlerData?.msgid = msgid
            collaborationHandlerData?.msguid = msguid
            collaborationHandlerData?.time = time
            collaborationHandlerData?.newchat = newchat
            collaborationHandlerData?.addinfo = addinfo
            collaborationHandlerData?.meta = meta
            collaborationHandlerData?.m = m
            collaborationHandlerData?.extras = extras
            // Emits the constant, not the payload; a subscriber must read
            // ViewerCollaborationHandler.onMessage.collaborationHandlerData to get the fields set
            // above.
            getCollaborationHandlerSubject().onNext(ViewerCollaborationHandler.onMessage)
        }

        // Fills only chid, wmsid, dname and status; the payload's other fields stay null because
        // it is newly created.
        override fun onMemberIn(chid: String, wmsid: String, dname: String, status: Member) {
            val collaborationHandlerData = ViewerCollaborationHandler.onMemberIn.newCollaborationHandlerDataInstance()
            collaborationHandlerData?.chid = chid
            collaborationHandlerData?.wmsid = wmsid
            collaborationHandlerData?.dname = dname
            collaborationHandlerData?.status = status
            getCollaborationHandlerSubject().onNext(ViewerCollaborationHandler.onMemberIn)
        }

        // Same shape as onMemberIn, but stored on and emitted as the onMemberOut constant, so join
        // and leave payloads never overwrite each other.
        override fun onMemberOut(chid: String, wmsid: String, dname: String, status: Member) {
            val collaborationHandlerData = ViewerCollaborationHandler.onMemberOut.newCollaborationHandlerDataInstance()
            collaborationHandlerData?.chid = chid
            collaborationHandlerData?.wmsid = wmsid
            collaborationHandlerData?.dname = dname
            collaborationHandlerData?.status = status
            getCollaborationHandlerSubject().onNext(ViewerCollaborationHandler.onMemberOut)
        }
    }

    /**
     * Adapts the message callbacks; each override fills the MessageHandlerData of its own constant
     * and emits that constant on the message subject.
     */
    val messageHandler: MessageHandler = object : MessageHandler() {
        override fun onCustomMessage(msg: Any) {
            // Replacing the payload rather than reusing it clears any prd or other field left by
            // an earlier onCustomMessage call.
            val data = ViewerMessageHandler.onCustomMessage.newMessageHandlerDataInstance()
            data.msg = msg
            getMessageHandlerSubject().onNext(ViewerMessageHandler.onCustomMessage)
        }

        // Sets both the product type code and the message, so a subscriber for
        // onCrossProductMessage can rely on prd being present, unlike onCustomMessage.
        override fun onCrossProductMessage(prd: TypeCode, msg: Any) {
            val data = ViewerMessageHandler.onCrossProductMessage.newMessageHandlerDataInstance()
            data.prd = prd
            data.msg = msg
            getMessageHandlerSubject().onNext(ViewerMessageHandler.onCrossProductMessage)
        }

        // All twelve arguments are nullable and copied as given; a null argument leaves that
        // payload field null.
        override fun onZohoMessage(
            prd: TypeCode?, msg: Any?, url: String?, urlstring: String?, category: String?, sender: String?,
            attachments: Any?, params: String?, id: String?, dname: String?, orgs: String?, groups: String?
        ) {
            val data = ViewerMessageHandler.onZohoMessage.newMessageHandlerDataInstance()
            data.prd = prd
            data.msg = msg
            data.url = url
            data.urlstring = urlstring
            data.category = category
            data.sender = sender
            data.attachments = attachments
            data.params = params
            data.id = id
            data.dname = dname
            data.orgs = orgs
            data.groups = groups
            getMessageHandlerSubject().onNext(ViewerMessageHandler.onZohoMessage)
        }

        // The local is named messageHandlerData because the parameter already takes the name data.
        override fun onACSMessage(type: String, data: Any) {
            val messageHandlerData = ViewerMessageHandler.onACSMessage.newMessageHandlerDataInstance()
            messageHandlerData.type = type
            messageHandlerData.data = data
            getMessageHandlerSubject().onNext(ViewerMessageHandler.onACSMessage)
        }

        // mtype may be null and is stored as is, so subscribers must handle a null message type.
        override fun onMessage(mtype: Int?, msg: Any) {
            val data = ViewerMessageHandler.onMessage.newMessageHandlerDataInstance()
            data.mtype = mtype
            data.msg = msg
            getMessageHandlerSubject().onNext(ViewerMessageHandler.onMessage)
        }
    }

    /**
     * Adapts the connection lifecycle callbacks onto the shared connection-status subject.
     */
    val connectionHandler: ChatConnectionListener = object : ChatConnectionListener() {
        override fun onOpen() {
            // The return value is dropped; the call still matters because it replaces the
            // constant's payload with one whose fields are all null, so a subscriber never sees
            // fields from an older ON_OPEN.
            ViewerConnectionStatus.ON_OPEN.newConnectionStatusDataInstance()
            getViewerConnectionStatusSubject().onNext(ViewerConnectionStatus.ON_OPEN)
        }

        override fun onBeforeconnect() {
            ViewerConnectionStatus.ON_BEFORE_CONNECT.newConnectionStatusDataInstance()
            getViewerConnectionStatusSubject().onNext(ViewerConnectionStatus.ON_BEFORE_CONNECT)
        }

        // Example: onConnect with wmsid "a" and sid "b" stores them on
        // ON_CONNECT.connectionStatusData, then emits ON_CONNECT; a subscriber that joins later is
        // replayed ON_CONNECT and reads the same values, unless a newer ON_CONNECT replaced them.
        override fun onConnect(
            wmsid: String, orgid: String, rsid: String, sid: String, xa: String,
            addinfo: Hashtable<*, *>
        ) {
            val data = ViewerConnectionStatus.ON_CONNECT.newConnectionStatusDataInstance()
            data.wmsid = wmsid
            data.orgid = orgid
            data.rsid = rsid
            data.sid = sid
            data.xa = xa
            data.addinfo = addinfo
            getViewerConnectionStatusSubject().onNext(ViewerConnectionStatus.ON_CONNECT)
        }

        override fun onReconnect() {
            ViewerConnectionStatus.ON_RECONNECT.newConnectionStatusDataInstance()
            getViewerConnectionStatusSubject().onNext(ViewerConnectionStatus.ON_RECONNECT)
        }

        override fun onNetworkUp() {
            ViewerConnectionStatus.ON_NETWORK_UP.newConnectionStatusDataInstance()
            getViewerConnectionStatusSubject().onNext(ViewerConnectionStatus.ON_NETWORK_UP)
        }

        // Example: onDisconnect(true) leaves ON_DISCONNECT.connectionStatusData.isforcedisconnect
        // as true and all other fields null before ON_DISCONNECT is emitted.
        override fun onDisconnect(isForceDisconnect: Boolean) {
            val data = ViewerConnectionStatus.ON_DISCONNECT.newConnectionStatusDataInstance()
            data.isforcedisconnect = isForceDisconnect
            getViewerConnectionStatusSubject().onNext(ViewerConnectionStatus.ON_DISCONNECT)
        }
    }

    /**
     * Check-then-create with no locking; it returns the same subject as
     * getViewerConnectionStatusSubject because both read viewerConnectionStatusSubject.
     */
    fun getConnectionStatusSubject(): Subject<ViewerConnectionStatus> {
        if (viewerConnectionStatusSubject == null) {
            viewerConnectionStatusSubject = BehaviorSubject.create()
        }
        return viewerConnectionStatusSubject!!
    }

    fun getMessageHandlerSubject(): Subject<ViewerMessageHandler> {
        if (viewerMessageHandlerSubject == null) {
            viewerMessageHandlerSubject = BehaviorSubject.create()
        }
        return viewerMessageHandlerSubject!!
    }

    /**
     * Lazily creates the collaboration subject; the listener calls it on every event, so it exists
     * after the first collaboration callback even if nobody has subscribed.
     */
    fun getCollaborationHandlerSubject(): Subject<ViewerCollaborationHandler> {
        if (viewerCollaborationHandlerSubject == null) {
            viewerCollaborationHandlerSubject = BehaviorSubject.create()
        }
        return viewerCollaborationHandlerSubject!!
    }

    /**
     * The getter the connection listener uses; identical in effect to getConnectionStatusSubject.
     */
    fun getViewerConnectionStatusSubject(): Subject<ViewerConnectionStatus> {
        if (viewerConnectionStatusSubject == null) {
            viewerConnectionStatusSubject = BehaviorSubject.create()
        }
        return viewerConnectionStatusSubject!!
    }


    /**
     * Constants name connection lifecycle events; each one also carries the payload from the most
     * recent callback of that kind.
     */
    enum class ViewerConnectionStatus {
        ON_OPEN,
        ON_CONNECT,
        ON_DISCONNECT,
        ON_RECONNECT,
        ON_NETWORK_UP,
        ON_BEFORE_CONNECT;

        /**
         * Null until the first newConnectionStatusDataInstance call for this constant; afterwards
         * it always holds the newest payload.
         */
        var connectionStatusData: ConnectionStatusData? = null

        /**
         * Inner class, so every payload is bound to the constant that created it; ON_CONNECT fills
         * the string and addinfo fields, ON_DISCONNECT fills only isforcedisconnect.
         */
        inner class ConnectionStatusData {
            var wmsid: String? = null
            var orgid: String? = null
            var xa: String? = null
            var addinfo: Hashtable<*, *>? = null
            var isforcedisconnect: Boolean? = null
            var rsid: String? = null
            var sid: String? = null
        }

        /**
         * Replaces the stored payload and returns that same object, so writes made through the
         * returned value are what subscribers later read from the constant.
         */
        fun newConnectionStatusDataInstance(): ConnectionStatusData {
            connectionStatusData = ConnectionStatusData()
            return connectionStatusData as ConnectionStatusData
        }
    }

    /**
     * Constants name the message callbacks; each stores the payload of its latest message.
     */
    enum class ViewerMessageHandler {
        onCustomMessage,
        onCrossProductMessage,
        onZohoMessage,
        onACSMessage,
        onMessage;

        /**
         * Shared, mutable state on a singleton constant: if two messages of the same kind arrive
         * before a subscriber reads this, the subscriber sees only the second.
         */
        var messageHandlerData: MessageHandlerData? = null

        /**
         * Same replace-and-return contract as newConnectionStatusDataInstance.
         */
        fun newMessageHandlerDataInstance(): MessageHandlerData {
            messageHandlerData = MessageHandlerData()
            return messageHandlerData as MessageHandlerData
        }

        /**
         * One class covers every message kind; which fields are set depends on the constant, for
         * example type and data only for onACSMessage, mtype only for onMessage.
         */
        inner class MessageHandlerData {
            var msg: Any? = null
            var prd: TypeCode? = null
            var type: String? = null
            var data: Any? = null
            var mtype: Int? = null
            var id: String? = null
            var urlstring: String? = null
            var dname: String? = null
            var orgs: String? = null
            var groups: String? = null
            var sender: String? = null
            var category: String? = null
            var url: String? = null
            var attachments: Any? = null
            var params: String? = null
        }
    }

    /**
     * Fourteen event kinds, each with its own CollaborationHandlerData slot.
     */
    enum class ViewerCollaborationHandler {
        onJoin,
        onMessage,
        onMemberIn,
        onMemberOut,
        onMembersAdded,
        onMembersDeleted,
        onInvite,
        onRemove,
        onInfoMessage,
        onTyping,
        onIdle,
        onTextEntered,
        onAttachment,
        onTitleChange;

        /**
         * Null until this constant's first newCollaborationHandlerDataInstance call.
         */
        var collaborationHandlerData: CollaborationHandlerData? = null

        /**
         * The !! cannot fail because the field was assigned on the line before, so callers' safe
         * calls on the result always go through.
         */
        fun newCollaborationHandlerDataInstance(): CollaborationHandlerData {
            collaborationHandlerData = CollaborationHandlerData()
            return this.collaborationHandlerData!!
        }

        /**
         * The field set spans all collaboration events; the listener in this object fills only the
         * message and member fields, leaving the rest at their defaults.
         */
        inner class CollaborationHandlerData {
            var chid: String? = null
            var sender: String? = null
            var dname: String? = null
            var issecret: String? = null
            var msg: Any? = null
            var msgid: String? = null
            var time: String? = null
            var newchat: Boolean? = null
            var addinfo: String? = null
            var meta: Any? = null
            var m: String? = null
            var extras: Hashtable<*, *>? = null
            var access: String? = null
            var pcount: String? = null
            var history: String? = null
            var msguid: String? = null
            /**
             * Unlike the other fields it is non-null and starts as false, so an unfilled payload
             * reads false rather than null.
             */
            var isnew: Boolean = false
            var wmsid: String? = null
            var status: Member? = null
            var users: ArrayList<*>? = null
            var title: String? = null
            var mode: String? = null
            var blockpnsinterval: String? = null
            var addedby_dname: String? = null
            var addedby: String? = null
            var deletedby: String? = null
            var deletedby_dname: String? = null

        }


    }
}
