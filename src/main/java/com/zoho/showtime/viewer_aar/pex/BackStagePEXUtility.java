/*
 * Routes connection, message and collaboration events from PEXConnectionObservable to three
 * handler objects owned by one enum singleton. init creates the handlers, subscribes a consumer to
 * each of the three subjects and collects the subscriptions in one CompositeDisposable. Each
 * emission is an enum constant carrying its own payload; the matching handler switches on that
 * constant and calls the callback with the payload fields it takes. Every callback override passes
 * its arguments unchanged to the PEXUtility base class, so behaviour comes from there. init must
 * run before events are wanted, and destroy clears the subscriptions.
 */
package com.zoho.showtime.viewer_aar.pex;

import com.zoho.showtime.viewer_aar.util.common.VmLog;

import java.util.ArrayList;
import java.util.Hashtable;

import unnamed.Member;
import unnamed.TypeCode;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * An enum with one constant, so the handlers and subscriptions exist once, and the inner classes
 * reach them through BackStagePEXUtility.this.
 */
public enum BackStagePEXUtility {

    INSTANCE;

    /**
     * Fully qualified class name, used as the log tag.
     */
    private static final             String                  TAG = BackStagePEXUtility.class.getName();

    /**
     * Null until init runs; clearDisposables checks for null, so destroy does nothing before init.
     */
    private                          CompositeDisposable                     compositeDisposable;

    /**
     * Assigned in init before any subscription is made, so the consumers never find them null.
     */
    private                          BackstagePexConnectionHandler connectionHandler;
    private                          BackstageMessageHandler       messageHandler;
    private                          BackstageCollaborationHandler collaborationHandler;

    /**
     * The composite is created first because the three disposables are added to it at the end.
     * Handlers are assigned before subscribing, so an emission delivered while subscribe is still
     * running already finds its handler.
     */
    public final void init() {
        compositeDisposable     =   new CompositeDisposable();

        connectionHandler       =   new BackstagePexConnectionHandler();
        messageHandler          =   new BackstageMessageHandler();
        collaborationHandler    =   new BackstageCollaborationHandler();

        // No scheduler is set, so this runs on whatever thread the subject emits on and hands the
        // constant to the connection handler there.
        Disposable disposableConnection = PEXConnectionObservable.INSTANCE.getConnectionStatusSubject().subscribe(new Consumer<PEXConnectionObservable.ViewerConnectionStatus>() {
            @Override
            public void accept(PEXConnectionObservable.ViewerConnectionStatus it) throws Exception {
                BackStagePEXUtility.this.connectionHandler.onBackstageMessageReceived(it);
            }
        });

        // Message events go to messageHandler in the same way.
        Disposable disposableMessage = PEXConnectionObservable.INSTANCE.getMessageHandlerSubject().subscribe(new Consumer<PEXConnectionObservable.ViewerMessageHandler>() {
            @Override
            public void accept(PEXConnectionObservable.ViewerMessageHandler it) throws Exception {
                BackStagePEXUtility.this.messageHandler.onBackstageMessageReceived(it);
            }
        });

        // The field is read when each event arrives, so the handler used is the one init last
        // assigned.
        Disposable disposableCollaboration    = PEXConnectionObservable.INSTANCE.getCollaborationHandlerSubject().
            subscribe(new Consumer<PEXConnectionObservable.ViewerCollaborationHandler>() {
                @Override
                public void accept(PEXConnectionObservable.ViewerCollaborationHandler it) throws Exception {
                    BackStagePEXUtility.this.collaborationHandler.onBackstageMessageReceived(it);
                }
            });
        // Collected together so that one clear cancels all three subscriptions.
        compositeDisposable.add(disposableConnection);
        compositeDisposable.add(disposableMessage);
        compositeDisposable.add(disposableCollaboration);
    }

    /**
     * Only the subscriptions are cleared; the handlers stay assigned, and a later init replaces
     * them with new ones.
     */
    public final void destroy(){
        clearDisposables();
    }


    private void clearDisposables() {
        if (null != compositeDisposable) {
            // clear disposes every contained subscription and empties the set, so the logged size
            // is 0; unlike dispose, it leaves the composite usable for later adds.
            compositeDisposable.clear();
            VmLog.i(TAG, "cleared disposables size :: " + compositeDisposable.size());
        }
    }

    /**
     * An inner class, so each instance belongs to the enum constant; it adapts message events to
     * the PieMessageHandler callbacks it extends.
     */
    public class BackstageMessageHandler extends PEXUtility.PieMessageHandler {

        /**
         * Reads the payload from the emitted constant, then switches on the constant and passes
         * the payload fields that callback takes; there is no default branch, so a constant not
         * listed is ignored.
         */
        public void onBackstageMessageReceived(PEXConnectionObservable.ViewerMessageHandler pieMessageHandlerData){

            PEXConnectionObservable.ViewerMessageHandler.MessageHandlerData messageHandlerData = pieMessageHandlerData.getMessageHandlerData();
            switch (pieMessageHandlerData) {
                // Only msg is passed; the other payload fields are not read.
                case onCustomMessage:{
                    onCustomMessage(messageHandlerData.getMsg());
                    break;
                }

                // Passes prd, a TypeCode, together with msg.
                case onCrossProductMessage:{
                    onCrossProductMessage(messageHandlerData.getPrd(),messageHandlerData.getMsg());
                    break;
                }
                // Twelve payload fields, passed in the order of the callback's parameters.
                case onZohoMessage:{
                    onZohoMessage(messageHandlerData.getPrd(),messageHandlerData.getMsg(),
                            messageHandlerData.getUrl(),messageHandlerData.getUrlstring(),
                            messageHandlerData.getCategory(),messageHandlerData.getSender(),
                            messageHandlerData.getAttachments(),messageHandlerData.getParams(),
                            messageHandlerData.getId(),messageHandlerData.getDname(),
                            messageHandlerData.getOrgs(),messageHandlerData.getGroups());
                    break;
                }
                case onMessage:{
                    onMessage(messageHandlerData.getMtype(),messageHandlerData.getMsg());
                    break;
                }
                // Uses getType and getData rather than msg.
                case onACSMessage:{
                    onACSMessage(messageHandlerData.getType(),messageHandlerData.getData());
                    break;
                }
            }
        }

        /**
         * This and the following overrides only call super with the same arguments, so behaviour
         * comes from PieMessageHandler.
         */
        @Override
        public void onCustomMessage(Object msg) {
            super.onCustomMessage(msg);
        }

        @Override
        public void onMessage(Integer mtype, Object msg) {
            super.onMessage(mtype, msg);
        }

        @Override
        public void onACSMessage(String type, Object data) {
            super.onACSMessage(type, data);
        }

        @Override
        public void onCrossProductMessage(TypeCode prd, Object msg) {
            super.onCrossProductMessage(prd, msg);
        }

        @Override
        public void onZohoMessage(TypeCode prd, Object msg, String url, String urlString, String category,
                String sender, Object attachments, String params, String id, String dname, String orgs,
                String groups) {
            super.onZohoMessage(prd, msg, url, urlString, category, sender, attachments, params, id, dname, orgs,
                    groups);
        }
    }

    /**
     * An inner class that adapts collaboration events to PieCollaborationHandler callbacks in the
     * same way as the message handler.
     */
    public class BackstageCollaborationHandler extends PEXUtility.PieCollaborationHandler {

        /**
         * The switch has fourteen cases, each calling the callback of the same name; any other
         * constant does nothing.
         */
        public void onBackstageMessageReceived(PEXConnectionObservable.ViewerCollaborationHandler collaborationHandlerData){

            // This local holds the payload and hides the enclosing class's collaborationHandler
            // field inside this method.
            PEXConnectionObservable.ViewerCollaborationHandler.CollaborationHandlerData collaborationHandler = collaborationHandlerData.getCollaborationHandlerData();

            switch (collaborationHandlerData) {

                case onJoin:{
                    onJoin(collaborationHandler.getChid(),collaborationHandler.getTitle(),
                            collaborationHandler.getIssecret(),collaborationHandler.getUsers(),
                            collaborationHandler.getBlockpnsinterval(),collaborationHandler.getAddinfo(),
                            collaborationHandler.getPcount(),collaborationHandler.getExtras());
                    break;
                }

                // Forwards thirteen fields, including meta, m and extras, in parameter order.
                case onMessage:{
                    onMessage(collaborationHandler.getChid(),collaborationHandler.getSender(),
                            collaborationHandler.getDname(),collaborationHandler.getIssecret(),
                            collaborationHandler.getMsg(),collaborationHandler.getMsgid(),
                            collaborationHandler.getMsguid(),collaborationHandler.getTime(),
                            collaborationHandler.getNewchat(),collaborationHandler.getAddinfo(),
                            collaborationHandler.getMeta(),collaborationHandler.getM(),
                            collaborationHandler.getExtras());
                    break;
                }
                // onMemberIn and onMemberOut take the same four fields; only the callback differs.
                case onMemberIn:{
                    onMemberIn(collaborationHandler.getChid(),collaborationHandler.getWmsid(),
                            collaborationHandler.getDname(),collaborationHandler.getStatus());
                    break;
                }
                case onMemberOut:{
                    onMemberOut(collaborationHandler.getChid(),collaborationHandler.getWmsid(),
                            collaborationHandler.getDname(),collaborationHandler.getStatus());
                    break;
                }
                // The added and deleted cases share chid, users, pcount and time, but take the
                // acting member from the addedby or deletedby fields respectively.
                case onMembersAdded:{
                    onMembersAdded(collaborationHandler.getChid(), collaborationHandler.getAddedby(),
                            collaborationHandler.getAddedby_dname(), collaborationHandler.getUsers(),
                            collaborationHandler.getPcount(), collaborationHandler.getTime());
                    break;
                }
                case onMembersDeleted:{
                    onMembersDeleted(collaborationHandler.getChid(), collaborationHandler.getDeletedby(),
                            collaborationHandler.getDeletedby_dname(), collaborationHandler.getUsers(),
                            collaborationHandler.getPcount(), collaborationHandler.getTime());
                    break;
                }
                // Invite and remove reuse the addedby and deletedby fields of the member-list
                // cases, without users or counts.
                case onInvite:{
                    onInvite(collaborationHandler.getChid(),collaborationHandler.getAddedby(),
                            collaborationHandler.getAddedby_dname());
                    break;
                }
                case onRemove:{
                    onRemove(collaborationHandler.getChid(),collaborationHandler.getDeletedby(),
                            collaborationHandler.getDeletedby_dname());
                    break;
                }
                // Passes mode, access and title along with the sender and message fields; addInfo
                // is an Object here, unlike the String it is in the other callbacks.
                case onInfoMessage:{
                    onInfoMessage(collaborationHandler.getChid(),collaborationHandler.getMode(),
                            collaborationHandler.getAccess(),collaborationHandler.getTitle(),
                            collaborationHandler.getSender(),collaborationHandler.getDname(),
                            collaborationHandler.getMsg(),collaborationHandler.getTime(),
                            collaborationHandler.getAddinfo());
                    break;
                }

                // Typing, idle and text-entered events pass only chid and wmsid.
                case onTyping:{
                    onTyping(collaborationHandler.getChid(),collaborationHandler.getWmsid());
                    break;
                }

                case onIdle:{
                    onIdle(collaborationHandler.getChid(),collaborationHandler.getWmsid());
                    break;
                }
                case onTextEntered:{
                    onTextEntered(collaborationHandler.getChid(),collaborationHandler.getWmsid());
                    break;
                }
                // Thirteen payload fields, passed in parameter order.
                case onAttachment:{
                    onAttachment(collaborationHandler.getChid(),collaborationHandler.getWmsid(),
                            collaborationHandler.getDname(),collaborationHandler.getMsg(),
                            collaborationHandler.getMsgid(),collaborationHandler.getMsguid(),
                            collaborationHandler.getHistory(),collaborationHandler.getMode(),
                            collaborationHandler.getIsnew(),collaborationHandler.getTime(),
                            collaborationHandler.getAddinfo(),collaborationHandler.getM(),
                            collaborationHandler.getExtras());
                    break;
                }
                // Passes chid, wmsid, the new title and the time.
                case onTitleChange:{
                    onTitleChange(collaborationHandler.getChid(),collaborationHandler.getWmsid(),
                            collaborationHandler.getTitle(),collaborationHandler.getTime());
                    break;
                }
            }


        }

        /**
         * Each collaboration override only calls super with its arguments unchanged.
         */
        @Override
        public void onJoin(String chid, String title, String isSecret, ArrayList users, String blockPnsInterval,
                String addInfo, String pcount, Hashtable extras) {
            super.onJoin(chid, title, isSecret, users, blockPnsInterval, addInfo, pcount, extras);
        }

        @Override
        public void onMessage(String chid, String sender, String dname, String isSecret, Object msg, String msgId,
                String msgUid, String time, Boolean newChat, String addInfo, Object meta, String m,
                Hashtable extras) {
            super.onMessage(chid, sender, dname, isSecret, msg, msgId, msgUid, time, newChat, addInfo, meta, m,
                    extras);
        }

        @Override
        public void onMemberIn(String chid, String wmsId, String dname, Member status) {
            super.onMemberIn(chid, wmsId, dname, status);
        }

        @Override
        public void onMemberOut(String chid, String wmsId, String dname, Member status) {
            super.onMemberOut(chid, wmsId, dname, status);
        }

        @Override
        public void onMembersAdded(String chid, String addedBy, String addedByDname, ArrayList users, String pcount,
                String time) {
            super.onMembersAdded(chid, addedBy, addedByDname, users, pcount, time);
        }

        @Override
        public void onMembersDeleted(String chid, String deletedBy, String deletedByDname, ArrayList users,
                String pcount, String time) {
            super.onMembersDeleted(chid, deletedBy, deletedByDname, users, pcount, time);
        }

        @Override
        public void onInvite(String chid, String addedBy, String addedByDname) {
            super.onInvite(chid, addedBy, addedByDname);
        }

        @Override
        public void onRemove(String chid, String deletedBy, String deletedByDname) {
            super.onRemove(chid, deletedBy, deletedByDname);
        }

        @Override
        public void onInfoMessage(String chid, String mode, String access, String title, String sender, String dname,
                Object msg, String time, Object addInfo) {
            super.onInfoMessage(chid, mode, access, title, sender, dname, msg, time, addInfo);
        }

        @Override
        public void onTyping(String chid, String wmsId) {
            super.onTyping(chid, wmsId);
        }

        @Override
        public void onIdle(String chid, String wmsId) {
            super.onIdle(chid, wmsId);
        }

        @Override
        public void onTextEntered(String chid, String wmsId) {
            super.onTextEntered(chid, wmsId);
        }

        @Override
        public void onAttachment(String chid, String wmsId, String dname, Object msg, String msgId, String msgUid,
                String history, String mode, boolean isNew, String time, String addInfo, String m,
                Hashtable extras) {
            super.onAttachment(chid, wmsId, dname, msg, msgId, msgUid, history, mode, isNew, time, addInfo, m,
                    extras);
        }

        @Override
        public void onTitleChange(String chid, String wmsId, String title, String time) {
            super.onTitleChange(chid, wmsId, title, time);
        }
    }

    /**
     * An inner class that adapts connection status events to PieConnectionHandler callbacks.
     */
    public class BackstagePexConnectionHandler extends PEXUtility.PieConnectionHandler {

        /**
         * The payload is read before the switch, even for cases such as ON_RECONNECT or ON_OPEN
         * that use none of it.
         */
        public void onBackstageMessageReceived(PEXConnectionObservable.ViewerConnectionStatus pieConnectionStatus){

            PEXConnectionObservable.ViewerConnectionStatus.ConnectionStatusData connectionStatus = pieConnectionStatus.getConnectionStatusData();
            switch (pieConnectionStatus) {
                // Each status constant maps to one base callback; only ON_CONNECT and
                // ON_DISCONNECT read payload fields.
                case ON_BEFORE_CONNECT:{
                    onBeforeconnect();
                    break;
                }
                case ON_CONNECT:{
                    // The connector asks its own callbacks (here the event app's) for the data
                    // centre; asked here, the viewer records the domain it is connected to.
                    getDCLBD();
                    // Runs after getDCLBD, so that value is already recorded when the connect
                    // callback runs.
                    onConnect(connectionStatus.getWmsid(), connectionStatus.getOrgid(),
                            connectionStatus.getRsid(), connectionStatus.getSid(), connectionStatus.getXa(),
                            connectionStatus.getAddinfo());
                    break;
                }
                case ON_DISCONNECT:{
                    // Only the forced-disconnect flag is forwarded.
                    onDisconnect(connectionStatus.getIsforcedisconnect());
                    break;
                }
                case ON_RECONNECT:{
                    onReconnect();
                    break;
                }
                case ON_NETWORK_UP:{
                    onNetworkUp();
                    break;
                }
                case ON_OPEN:{
                    onOpen();
                    break;
                }
            }

        }

        /**
         * These overrides forward to PieConnectionHandler unchanged.
         */
        @Override
        public void onBeforeconnect() {
            super.onBeforeconnect();
        }

        @Override
        public void onConnect(String wmsId, String orgId, String rsid, String sid, String xa, Hashtable addInfo) {
            super.onConnect(wmsId, orgId, rsid, sid, xa, addInfo);
        }

        @Override
        public void onDisconnect(boolean isForceDisconnect) {
            super.onDisconnect(isForceDisconnect);
        }

        @Override
        public void onNetworkUp() {
            super.onNetworkUp();
        }

        @Override
        public void onOpen() {
            super.onOpen();
        }

        @Override
        public void onReconnect() {
            super.onReconnect();
        }

    }

}
