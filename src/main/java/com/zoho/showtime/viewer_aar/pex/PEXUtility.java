/*
 * Keeps one process-wide connection to the PEX messaging service and routes its traffic to the
 * app's screens. The constructor picks credentials by login mode (client-SDK hand-off, OAuth
 * token, stored auth token or anonymous guest) and connects, and PieConnectionHandler then keeps
 * static flags up to date on connect, reconnect and disconnect for the is* queries to read. Most
 * outgoing calls build an HttpRequest from a string-resource URL template and run on a private
 * HandlerThread. Their replies pass through PiePexEventHandler, and incoming messages are filtered
 * to the current talk and sent out to registered listeners first and then to the PEXSubject Rx
 * subjects.
 */
package com.zoho.showtime.viewer_aar.pex;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.Html;
import android.util.Log;

import com.zoho.accounts.clientframework.IAMClientSDK;
import com.zoho.accounts.clientframework.IAMErrorCodes;
import com.zoho.accounts.clientframework.IAMTokenCallback;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.async.UpdateUserDetailsAsync;
import com.zoho.showtime.viewer_aar.model.Audience;
import com.zoho.showtime.viewer_aar.model.AudienceInfo;
import com.zoho.showtime.viewer_aar.model.AudiencePresenterInfo;
import com.zoho.showtime.viewer_aar.model.ErrorResponse;
import com.zoho.showtime.viewer_aar.model.RunningTalk;
import com.zoho.showtime.viewer_aar.model.Session;
import com.zoho.showtime.viewer_aar.model.Talk;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.answer.PresenterAnswer;
import com.zoho.showtime.viewer_aar.model.broadcast.BroadcastSettings;
import com.zoho.showtime.viewer_aar.model.broadcast.access.AccessRequest;
import com.zoho.showtime.viewer_aar.model.broadcast.access.SessionAccessRequest;
import com.zoho.showtime.viewer_aar.model.chat.Chat;
import com.zoho.showtime.viewer_aar.model.likeinfo.Like;
import com.zoho.showtime.viewer_aar.model.pex.Data;
import com.zoho.showtime.viewer_aar.model.pex.PEXMessageChangeResponse;
import com.zoho.showtime.viewer_aar.model.poll.Poll;
import com.zoho.showtime.viewer_aar.model.poll.PollResult;
import com.zoho.showtime.viewer_aar.model.poll.PollRuntimeDetail;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestion;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestionResponse;
import com.zoho.showtime.viewer_aar.model.question.Vote;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStates;
import com.zoho.showtime.viewer_aar.opentok.observable.VmObservableInt;
import com.zoho.showtime.viewer_aar.persistance.MessageType;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.api.OAuthLoginUtil;
import com.zoho.showtime.viewer_aar.util.api.RequestMethod;
import com.zoho.showtime.viewer_aar.util.common.BuildUtils;
import com.zoho.showtime.viewer_aar.util.common.Optional;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountStore;
import unnamed.AuthError;
import io.reactivex.subjects.BehaviorSubject;
import unnamed.ChannelInfo;
import unnamed.ChatConnectionListener;
import unnamed.ChatProtocolException;
import unnamed.ChatRequests;
import unnamed.Command;
import unnamed.DefaultException;
import io.reactivex.SingleEmitter;
import unnamed.PexErrorResponse;
import unnamed.FlagSet;
import unnamed.IscScope;
import unnamed.JsonConverter;
import unnamed.JsonSerializer;
import unnamed.ClientScope;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.Member;
import unnamed.MessageHandler;
import unnamed.NullMessageListener;
import androidx.databinding.ObservableInt;
import io.reactivex.Observable;
import io.reactivex.Single;
import unnamed.PexConnector;
import unnamed.ProtocolException;
import unnamed.Request;
import unnamed.RequestListener;
import unnamed.HttpRequest;
import unnamed.Payload;
import unnamed.Scope;
import io.reactivex.subjects.Subject;
import unnamed.TokenFetchListener;
import unnamed.TokenRefresher;
import unnamed.TokenResult;
import unnamed.TypeCode;

/**
 * At most one instance exists at a time, held in pexUtility. forceClosePex and closePex set it to
 * null, and the next getInstance builds a fresh one, which connects at once.
 */
public class PEXUtility {
	private static final String ENABLE_LOG = "enablelog";
	private static final String WMS_SERVER = "wmsserver";
	private static final String USER_AGENT = "useragent";
	private static final String TAG = "PEXUtility";
	private static final String GUEST = "guest";

	/**
	 * True from onBeforeconnect until onConnect, onReconnect, onNetworkUp, onDisconnect or a reset
	 * in informPexDisconnection. While it is set, requestPexConnect skips connecting and closePex
	 * refuses to close.
	 */
	private static boolean connectionRequested = false;

	private static PEXUtility pexUtility;
	/**
	 * Bound to the looper of pexHandlerThread. It is null after destroyPexHandlerThread, and
	 * postRunnable then drops work without telling anyone.
	 */
	private Handler handler;
	private HandlerThread pexHandlerThread;

	/**
	 * Tags each outgoing request, so the shared response handler knows which pre-processing to run
	 * and listeners know which call answered.
	 */
	public enum SuccessResult {
		JOIN_COLLABORATION,
		QUIT_COLLABORATION,
		AUDIENCE_PRESENTER_INFO,
		AUDIENCE_QUESTION,
		RATE_AND_FEEDBACK,
		LIKE_OR_UNLIKE,
		AUDIENCE_ENGAGEMENT,
		POLL_FIRST_ANSWER,
		POLL_UPDATE_ANSWER,
		UPVOTE_OR_DOWNVOTE,
		CHAT_MSG,
		AUDIENCE_LIST,
		BROADCAST_PLUGIN,
		ACCESS_REQUEST;
		
		/**
		 * There is one field per enum constant, shared by every request of that kind.
		 * executePreSuccessResponse overwrites it with the parsed response and setSingleEmitter
		 * clears it, so a reader sees only the latest response of that type.
		 */
		public Object receivedData;
	}

	/**
	 * Only the connection callbacks and informPexDisconnection set this flag. isConnected reports
	 * it, while isWMSConnected asks PexConnector about the live connection, so the two can differ.
	 */
	private static Boolean isConnEstablished = false;
	/**
	 * Set by disconnectPEX. It is cleared by onConnected, by onDisconnect or by a reset in
	 * informPexDisconnection.
	 */
	private static boolean isDisconnecting = false;
	/**
	 * Recorded by getDCLBD when the library asks for the domain, and cleared on disconnect. The
	 * domain overloads of the is*Login checks compare against it.
	 */
	private static APIUtility.Domain connectedDomain;
	/**
	 * Counts onDisconnect calls since the last connect, connectPex, fresh start, close or reset.
	 * For example, two drops in a row with no reconnect give 2.
	 */
	private static int disconnectedCount = 0;
	/**
	 * Guards freshStartPex against overlapping restarts. When onDisconnect finds it set, it clears
	 * it and reconnects on the handler thread.
	 */
	private static Boolean freshStartRequested = false;

	/**
	 * Credentials of the current login. isAnnonLogin, isAuthTokenLogin and isOAuthLogin test their
	 * runtime type: ClientScope, IscScope or TokenRefresher.
	 */
	private Scope pexCredentials;
	/**
	 * Service type passed to PexConnector.connect and to every HttpRequest. initWmsService chooses
	 * it from the server number.
	 */
	private TypeCode wmsServicePex;
	private FlagSet wmsConfig;
	/**
	 * Each of the three handlers is created once in initPexCommHandlers and kept across
	 * reconnects, so every connectPex registers the same objects with PexConnector again.
	 */
	private NullMessageListener collaborationHandler;
	private ChatConnectionListener connectionHandler;
	private MessageHandler messageHandler;

	/**
	 * Scope string placed in several request URLs and set on IscScope credentials.
	 */
	private String showScope = "DataAPI";
	private boolean useAuthToken = true;

	private long recentSlideShowActionTime = Long.MIN_VALUE;

	/**
	 * Mirrors the listener count for data binding. It starts at -1, so before any screen has
	 * registered anyScreenConnected still reports true and onAppClosed does nothing.
	 */
	private static VmObservableInt pexChangeMsgListenersSize;
	
	/**
	 * Registered screens. After the first one, the newest is kept first. Every broadcast in this
	 * class iterates this list, from whichever thread delivers the callback.
	 */
	private static List<PEXChangeMsgListener> pexChangeMsgListeners;
	static {
		pexChangeMsgListenersSize = new VmObservableInt(-1);
		pexChangeMsgListeners = new ArrayList<>();
	}

	/**
	 * Audiences keyed by audienceInfoId. A second audience with the same id replaces the first.
	 */
	private Map<Long, Audience> audienceList = new HashMap<>();

	/**
	 * Callbacks for screens. The int constants are the connectionStatus values passed to
	 * onConnectionStatusChanged.
	 */
	public interface PEXChangeMsgListener {
		void onPexChangedMessage(PEXMessageChangeResponse receivedData, MessageToLookFor messageToLookFor);
		void onNewAudienceQuestion(AudienceQuestion question, boolean isQuestionNavigated);
		void onQuestionStatusChanged(AudienceQuestionResponse questionResponse);
		void onPexFailure(SuccessResult successResult, PexErrorResponse errorResponse);
		void onPexSuccess(String receivedData, SuccessResult successResult);
		void onPrivateMessage(Data receivedData);
		int PEX_CONNECTED = 1;
		int PEX_DISCONNECTED = 2;
		int PEX_DISCONNECTED_ON_FORCE = 3;
		int PEX_ON_BEFORE_CONNECT = 4;

		void onConnectionStatusChanged(int connectionStatus, boolean isConnectionReset);

		void onAuthenticationFailed();

		void onOAuthTokenFailure();

		void onTalkCompleted();
		void onPollsChanged();

		void onDataRefreshRequired();

		void onBatteryStatusChanged(boolean isBatteryLow);
	}

	/**
	 * Values matched against the model and action fields of incoming messages in
	 * PieCollaborationHandler and PieMessageHandler.
	 */
	public interface ShowtimeModel {
		String RUNNING_TALK_MODEL = "runningTalk";
		String LIKE_MODEL = "like";
		String VOTE_MODEL = "vote";
		String QUESTION_MODEL = "question";
		String ANSWER_MODEL = "answer";
		String AUDIENCE_MODEL = "audience";
		String NEW_CHAT_CREATED_ACTION = "newchatcreated";
		String QUIT_USER_ACTION = "quitUser";
		String POLL_RUNTIME_DETAIL_MODEL = "pollRuntimeDetail";
		String POLL_RESULT_MODEL = "pollResult";
		String POLL_MODEL = "poll";
		String AUDIENCE_JOIN_ACTION = "audienceJoin";
		String ACCESS_REQUEST_ACTION = "accessRequest";
		String PROJECT_RUNNING_TALK_ACTION = "projectRunningTalk";
		String AUDIENCE_PARTICIPATED_ACTION = "audienceParticipated";
		String SLIDE_SHOW_ACTION = "slideShow";
	}
	
	/**
	 * Returns the live list, not a copy, after logging it.
	 */
	private static List<PEXChangeMsgListener> getPexChangeMsgListeners() {
		VmLog.i(TAG, "pexChangeMsgListeners :: " + pexChangeMsgListeners);
		return pexChangeMsgListeners;
	}

	/**
	 * Builds the singleton lazily. Building it starts the handler thread and runs the whole login
	 * and connect path, including any token fetch, on the calling thread.
	 */
	public static PEXUtility getInstance() {
		if (pexUtility == null) {
			pexUtility = new PEXUtility();
		}
		return pexUtility;
	}

	/**
	 * Registers the listener on every call, not only when the instance is new. A listener already
	 * in the list is not added again.
	 */
	public static PEXUtility getInstance(PEXChangeMsgListener pexChangeMsgListener) {
		if (pexUtility == null) {
			pexUtility = new PEXUtility();
		}
		addPexChangeMessageListener(pexChangeMsgListener);
		return pexUtility;
	}

	/**
	 * Private, so instances come only from getInstance and freshStartPex. Constructing one
	 * connects immediately.
	 */
	private PEXUtility() {
		createConnection();
	}

	/**
	 * Public, so a caller can rebuild the handler thread and reconnect on the current instance.
	 * Work queued on an existing thread is discarded first.
	 */
	public void createConnection() {
		VmLog.d(TAG, "createConnection");
		initHandlerThread();
		initPex();
	}

	/**
	 * Creates the thread only when it is missing or dead. removeCallbacksAndMessages then drops
	 * every runnable still queued, so requests posted before createConnection runs are never sent.
	 */
	private void initHandlerThread() {
		if (pexHandlerThread == null || !pexHandlerThread.isAlive()) {
			VmLog.i(TAG, "pexHandlerThread created");
			pexHandlerThread = new HandlerThread("PEXHandlerThread");
			pexHandlerThread.start();
			handler = new Handler(pexHandlerThread.getLooper());
		}
		handler.removeCallbacksAndMessages(null);
	}

	/**
	 * Runs on the caller's thread, while initAsyncPex does the same steps on the handler thread.
	 * isConnEstablished is cleared before connect and stays false until a connection callback sets
	 * it again.
	 */
	private void initPex() {
		initWmsService();
		isConnEstablished = false;
		connect();
	}

	/**
	 * Used by onFreshStartRequest inside PieConnectionHandler.onDisconnect. The reconnect
	 * therefore runs later on the handler thread, not inside the library's disconnect callback.
	 */
	private void initAsyncPex() {
		postRunnable(new Runnable() {
			@Override
			public void run() {
				initWmsService();
				isConnEstablished = false;
				connect();
			}
		});
	}

	/**
	 * Maps APIUtility.serverNumber to the service type. Any server not listed here, ZOHO included,
	 * takes TypeCode.ziSecondaryType.
	 */
	private void initWmsService() {
		switch (APIUtility.serverNumber) {
		case TEST1_LOCAL:
			wmsServicePex = new TypeCode("XS");
			break;
		case API_LOCAL:
			wmsServicePex = new TypeCode("ZX");
			break;
		case WEBINAR:
			wmsServicePex = new TypeCode("WE");
			break;
		default:
			wmsServicePex = TypeCode.ziSecondaryType;
			break;
		}

		VmLog.i(TAG, "initWmsService :: wmsServicePex = " + wmsServicePex);
	}

	/**
	 * Prepares global state before each connect. The session and the WMS_SERVER property are
	 * cleared first. Then the user agent, log flag, config flags and handlers are set. WMS_SERVER
	 * is set again only for servers other than ZOHO, so on ZOHO getWmsServer returns null.
	 */
	private void initZohoService() {
		// Clearing the flag here means a pending fresh start counts as finished once the new
		// connect is being set up.
		freshStartRequested = false;
		clearSid();
		System.setProperty(USER_AGENT, ViewMoteUtil.INSTANCE.viewerUserAgent);
		enablePexLog();
		wmsConfig = new FlagSet(111);
		wmsConfig.setFlag2();
		wmsConfig.setFlag8();
		wmsConfig.setFlag4();
		initPexCommHandlers();

		switch (APIUtility.serverNumber) {
		case ZOHO:
			break;
		case PRESHOWTIME:
			System.setProperty(WMS_SERVER, "wss://prewms.zoho.com");
			break;
		default:
			System.setProperty(WMS_SERVER, "wss://wmsl3.localzoho.com");
			break;
		}
		VmLog.d(TAG, "initZohoService :: wmsConfig = " + wmsConfig + ", WMS_SERVER = " + getWmsServer());
	}

	/**
	 * Fills only missing handlers, so repeated connects share the same three objects.
	 */
	private void initPexCommHandlers() {
		VmLog.d(TAG, "initPexCommHandlers");
		if (collaborationHandler == null) {
			collaborationHandler = new PieCollaborationHandler();
			VmLog.i(TAG, "\tPieCollaborationHandler created");
		}
		if (connectionHandler == null) {
			connectionHandler = new PieConnectionHandler();
			VmLog.i(TAG, "\tPieConnectionHandler created");
		}
		if (messageHandler == null) {
			messageHandler = new PieMessageHandler();
			VmLog.i(TAG, "\tPieMessageHandler created");
		}
	}

	/**
	 * Library logging follows VmLog.debugMode through the enablelog system property. Clearing the
	 * property when debug mode is off removes any value left from an earlier setting.
	 */
	private void enablePexLog() {
		if (VmLog.debugMode) {
			System.setProperty(ENABLE_LOG, Boolean.TRUE.toString());
		} else {
			System.clearProperty(ENABLE_LOG);
		}
		VmLog.d(TAG, ENABLE_LOG + " = " + System.getProperty(ENABLE_LOG));
	}

	/**
	 * Public entry point for reconnecting. It does nothing while a connect is in flight or a
	 * connection is up. For example, after onDisconnect both flags are false, so a call here
	 * connects again.
	 */
	public void requestPexConnect() {
		if (!isConnectionRequested() && !isConnected()) {
			connect();
		}
	}

	/**
	 * Picks a login path. If login is not required, or is required but no sign-in is present, the
	 * anonymous guest path runs. With client-SDK login, backstage builds hand over to
	 * BackStagePEXUtility and others fetch a token from IAMClientSDK; if neither applies, nothing
	 * connects. Otherwise OAuth is tried before the stored auth token.
	 */
	private void connect() {
		final boolean loginRequired = OAuthLoginUtil.INSTANCE.getLoginRequired();
		VmLog.i(TAG, "PEXUtility :: connect() :: " + loginRequired);
		if (loginRequired) {
			if (BuildUtils.isClientSDKLogin()) {
				if (BuildUtils.backstage) {
					VmLog.d(TAG, "connect :: BackStagePEXUtility.INSTANCE.init");
					BackStagePEXUtility.INSTANCE.init();
				}else if (OAuthLoginUtil.INSTANCE.getClientLogin()) {
					VmLog.d(TAG, "connect :: initWithClientOAuthToken");
					initWithClientOAuthToken();
				}
			}else if (OAuthLoginUtil.INSTANCE.isOAuthLoggedIn()) {
				VmLog.d(TAG, "connect :: initWithOAuthTokenBlockingAsync");
				initWithOAuthTokenBlockingAsync();
			}else if (OAuthLoginUtil.INSTANCE.isAuthTokenLoggedIn()) {
				VmLog.d(TAG, "connect :: initWithAuthToken");
				initWithAuthToken();
			}else {
				VmLog.d(TAG, "connect :: initWithWmsAnnon");
				initWithWmsAnnon();
			}
		}else {
			VmLog.d(TAG, "connect :: initWithWmsAnnon");
			initWithWmsAnnon();
		}
	}

	/**
	 * connectPex runs later from the token callback. A failed fetch resets every connection flag
	 * through informPexDisconnection(true, true), so listeners get PEX_DISCONNECTED_ON_FORCE with
	 * connectionReset true. Without an application context nothing happens and no listener is
	 * told.
	 */
	private void initWithClientOAuthToken(){
		Context context = ViewMoteApplication.getContext();
		if (context != null) {
			IAMClientSDK iamClientSDK = IAMClientSDK.getInstance(context);
			iamClientSDK.getToken(new IAMTokenCallback() {
				
				@Override
				protected void onTokenFetchInitiated() {
					VmLog.d(TAG, "onTokenFetchInitiated");
				}
				
				@Override
				protected void onTokenFetchComplete(Bundle tokenBundle) {
					String oAuthToken = tokenBundle.getString("authtoken");
					VmLog.d(TAG, "onTokenFetchComplete :: Client oAuthToken fetched");
					pexCredentials = OAuthLoginUtil.INSTANCE.pexLoginConfig(oAuthToken);
					connectPex();
				}
				
				@Override
				protected void onTokenFetchFailed(IAMErrorCodes errorCodes) {
					VmLog.d(TAG, "onTokenFetchFailed :: Name = " + errorCodes.name() + ", desc = " + errorCodes.getDescription());
					informPexDisconnection(true, true);
				}
			});
		}
	}

	private void initWithOAuthToken() {
		Context context = ViewMoteApplication.getContext();
		if (context != null) {
			AccountStore accountStore = AccountStore.getInstance(context);
			TokenResult tokenResult = accountStore.fetchToken();
			VmLog.i(TAG, "iamToken :: [" + tokenResult + "]");
			if (tokenResult.status == AuthError.OK) {
				String oAuthToken = tokenResult.token;
				pexCredentials = OAuthLoginUtil.INSTANCE.pexLoginConfig(oAuthToken);
				connectPex();
			}
		}
	}

	private void initWithOAuthTokenAsync() {
		Context context = ViewMoteApplication.getContext();
		if (context != null) {
			AccountStore accountStore = AccountStore.getInstance(context);
			accountStore.fetchTokenAsync(new TokenFetchListener() {
				@Override
				public void onTokenFetchInitiated() {
					VmLog.d(TAG, "onTokenFetchInitiated");
				}

				@Override
				public void onTokenFetchComplete(TokenResult tokenResult) {
					String oAuthToken = tokenResult.token;
					VmLog.d(TAG, "onTokenFetchComplete :: oAuthToken fetched");
					pexCredentials = OAuthLoginUtil.INSTANCE.pexLoginConfigAsync(oAuthToken);
					connectPex();
				}

				@Override
				public void onTokenFetchFailed(AuthError authError) {
					VmLog.d(TAG, "onTokenFetchFailed");
				}
			});
		}
	}

	/**
	 * Fetches the token on the calling thread. A thrown exception or a null result ends in a full
	 * reset through informPexDisconnection(true, true) plus an analytics event. A thrown exception
	 * also logs a separate analytics event before that.
	 */
	private void initWithOAuthTokenBlockingAsync() {
		Context context = ViewMoteApplication.getContext();
		if (context != null) {
			TokenResult tokenBundle = null;
			try {
				AccountStore accountStore = AccountStore.getInstance(context);
				tokenBundle = accountStore.fetchToken();
			} catch (Exception e) {
				e.printStackTrace();
				JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.SSO_SYNC_OAUTH_FETCH_FAILED);
			}
			if (tokenBundle == null) {
				VmLog.e(TAG, "initWithOAuthTokenBlockingAsync failed..! tokenBundle = " + tokenBundle);
				informPexDisconnection(true, true);
				JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PEX_OAUTH_FETCH_FAILED);
				return;
			}
			String oAuthToken = OAuthLoginUtil.INSTANCE.getOauthTokenFromBundle(tokenBundle);
			pexCredentials = OAuthLoginUtil.INSTANCE.pexLoginConfigBlockingAsync(oAuthToken);
			connectPex();
		}
	}

	/**
	 * Builds IscScope credentials from the stored auth token. An empty token is accepted here, but
	 * pexCredentialsValid then stops the connect.
	 */
	private void initWithAuthToken() {
		IscScope iscScope = getIAMAuthToken();
		iscScope.setUserAgent(ViewMoteUtil.INSTANCE.viewerUserAgent);
		pexCredentials = iscScope;
		connectPex();
	}

	/**
	 * Do not set WMS Annon login, if userId is unknown
	 */
	private void initWithWmsAnnon() {
		// An empty id skips the connect without telling any listener, and any earlier
		// pexCredentials stay in place.
		String anonymousUserId = ViewMoteUtil.INSTANCE.getAnonymousUserId();
		VmLog.d(TAG, "initWithWmsAnnon = " + anonymousUserId);
		if (anonymousUserId.length() > 0) {
			ClientScope annonCredentials = new ClientScope(anonymousUserId, GUEST);
			annonCredentials.setUserAgent(ViewMoteUtil.INSTANCE.viewerUserAgent);
			pexCredentials = annonCredentials;
			connectPex();
		}
	}

	/**
	 * True only when an instance exists, isConnEstablished is set and the credentials are the
	 * guest ClientScope.
	 */
	public static boolean isAnnonLogin() {
		boolean isAnnonLogin =
				pexUtility != null				
				&& isConnected() 
				&& pexUtility.pexCredentials != null 
				&& pexUtility.pexCredentials instanceof ClientScope;
		VmLog.d(TAG, "PEX connection annonLogin :: " + isAnnonLogin);
		return isAnnonLogin;
	}
	
	public static boolean isAuthTokenLogin() {
		boolean isAuthTokenLogin =
				pexUtility != null
				&& isConnected()
				&& pexUtility.pexCredentials != null 
				&& pexUtility.pexCredentials instanceof IscScope;
		VmLog.d(TAG, "PEX connection isAuthTokenLogin :: " + isAuthTokenLogin);
		return isAuthTokenLogin;
	}
	
	/**
	 * OAuth credentials are recognised by being a TokenRefresher.
	 */
	public static boolean isOAuthLogin() {		
		boolean isAuthTokenLogin = 
				pexUtility != null 
				&& isConnected() 
				&& pexUtility.pexCredentials != null
				&& pexUtility.pexCredentials instanceof TokenRefresher;
		VmLog.d(TAG, "PEX connection isOAuthLogin :: " + isAuthTokenLogin);
		return isAuthTokenLogin;
	}

	/**
	 * The Domain overloads also require that the domain recorded through getDCLBD equals the given
	 * one. isOAuthLogin(domain) also fetches the token again and compares it with the one in use.
	 */
	public static boolean isAnnonLogin(APIUtility.Domain domain) {
		return isAnnonLogin() && isConnectedDomain(domain);
	}
	
	public static boolean isAuthTokenLogin(APIUtility.Domain domain) {
		return isAuthTokenLogin() && isConnectedDomain(domain);
	}
	
	public static boolean isOAuthLogin(APIUtility.Domain domain) {
		return isOAuthLogin() && isConnectedDomain(domain) && isSameOAuthUser();
	}

	/**
	 * Fetches the current token from AccountStore on the calling thread and compares it, ignoring
	 * case, with the scope of the connected credentials. A fetch status other than OK gives false.
	 */
	public static boolean isSameOAuthUser() {
		boolean isSameOAuthUser = false;
		if (pexUtility != null 
				&& isConnected() 
				&& pexUtility.pexCredentials instanceof TokenRefresher) {
			Context context = ViewMoteApplication.getContext();
			TokenResult tokenBundle = AccountStore.getInstance(context).fetchToken();
			if (tokenBundle.status == AuthError.OK) {
				String oAuthToken = tokenBundle.token;
				isSameOAuthUser = oAuthToken.equalsIgnoreCase(pexUtility.pexCredentials.scope);
			}
		}
		VmLog.d(TAG, "PEX connection isSameOAuthUser :: " + isSameOAuthUser);
		return isSameOAuthUser;
	}
	
	private void clearOAuthCredentials() {
		if (pexCredentials != null 
				&& pexCredentials instanceof TokenRefresher) {
			((TokenRefresher) pexCredentials).destroy();
		}
	}

	/**
	 * Client-SDK login hands the whole connection over to the backstage utility; the guest
	 * credentials a join took before are dropped, as the event app's connection is the signed-in
	 * user's (a guest may not chat, isAnnonLogin). Otherwise the
	 * service is set up before the handlers are registered and the connect is made. A
	 * ProtocolException is only printed, so no listener hears about it and disconnectedCount keeps
	 * its old value.
	 */
	private void connectPex() {
		VmLog.d(TAG, "connectPex() :: BuildUtils.isClientSDKLogin() = " + BuildUtils.isClientSDKLogin());
		if (BuildUtils.isClientSDKLogin()) {
			pexCredentials = null;
			BackStagePEXUtility.INSTANCE.init();
			return;
		}
		try {
			// pexCredentials is dereferenced here for the log line, so each caller assigns it
			// before calling connectPex.
			VmLog.d(TAG, "connectPex :: pexCredentials = " + pexCredentials.getClass().getSimpleName());
			initZohoService();
			// The handlers are registered before connectZohoService, so callbacks fired during the
			// connect reach them.
			PexConnector.addChannelListener(ChannelInfo.Type.COLLABORATION, collaborationHandler);
			PexConnector.setCallbacks(connectionHandler);
			PexConnector.setMessageListener(messageHandler);
			connectZohoService();
			// Reached whenever connectZohoService throws nothing, even when it skipped the connect
			// because the credentials were missing or invalid.
			disconnectedCount = 0;
		} catch (ProtocolException pe) {
			pe.printStackTrace();
		}
	}

	/**
	 * With null or invalid credentials this returns without connecting and without notifying
	 * anyone.
	 */
	private void connectZohoService() throws ProtocolException {
		if (pexCredentials != null) {
			VmLog.e(TAG, "ZohoService.connect :: type = "
					+ pexCredentials.getClass().getSimpleName() + ", wmsServicePex = " + wmsServicePex
					+ ", wmsConfig = " + wmsConfig + ", WMS_SERVER = " + getWmsServer());
			if (pexCredentialsValid(pexCredentials)) {
				PexConnector.connect(pexCredentials, wmsServicePex, wmsConfig);
			}
		}
	}

	/**
	 * Guest credentials pass unconditionally. Token-based credentials need a non-empty scope. Any
	 * other type fails.
	 */
	private boolean pexCredentialsValid(Scope pexCredentials) {
		if (pexCredentials instanceof ClientScope) {
			return true;
		}else if (pexCredentials instanceof TokenRefresher) {
			return pexCredentials.scope.length() > 0;
		}else if (pexCredentials instanceof IscScope) {
			return pexCredentials.scope.length() > 0;
		}
		return false;
	}

	public static int getDisconnectedCount() {
		VmLog.d(TAG, "disconnectedCount :: " + disconnectedCount);
		return disconnectedCount;
	}

	/**
	 * Closes the connection only when the listener count is exactly 0, meaning every registered
	 * screen has unregistered. With the initial -1 nothing happens. It also clears ViewMoteUtil
	 * data.
	 */
	public static void onAppClosed() {
		if (!anyScreenConnected()) {
			Log.e(TAG, "All screens closed, so forceClosePex called..");
			forceClosePex();
			ViewMoteUtil.INSTANCE.clearData();
		}
	}

	public static ObservableInt getScreenConnectionInfoObservable() {
		return pexChangeMsgListenersSize;
	}

	private static boolean anyScreenConnected() {
		return pexChangeMsgListenersSize.get() != 0;
	}

	/**
	 * The first listener is appended, and later new ones go to index 0, so the most recent
	 * registration is notified first. For example, adding A, B and C gives [C, B, A]. The size
	 * observable is republished even when nothing was added.
	 */
	public static void addPexChangeMessageListener(PEXChangeMsgListener pexChangeMessageListener) {
		if (pexChangeMsgListeners.size() == 0) {
			pexChangeMsgListeners.add(pexChangeMessageListener);
		}else if (!pexChangeMsgListeners.contains(pexChangeMessageListener)) {
			pexChangeMsgListeners.add(0, pexChangeMessageListener);
		}
		pexChangeMsgListenersSize.set(pexChangeMsgListeners.size());
	}

	/**
	 * Removing an unknown listener leaves the list as it is but still republishes the size.
	 */
	public static void removePexChangeMessageListener(PEXChangeMsgListener pexChangeMessageListener) {
		pexChangeMsgListeners.remove(pexChangeMessageListener);
		pexChangeMsgListenersSize.set(pexChangeMsgListeners.size());
	}
	
	/**
	 * Exposes the live map, so changes made through it alter the shared audience state.
	 */
	public Map<Long, Audience> getAudienceMap() {
		return audienceList;
	}
	
	/**
	 * Returns a new list of the values in HashMap order, not insertion order.
	 */
	public List<Audience> getAudienceList() {
		return new ArrayList<>(audienceList.values());
	}
	
	public Audience getAudience(long id) {
		return audienceList.get(id);
	}
	
	/**
	 * Replaces the whole map with the given list. A null list leaves the current entries
	 * untouched, and entries sharing an audienceInfoId collapse to the last one.
	 */
	public void addAllAudiences(List<Audience> audienceList) {
		if (audienceList == null) {
			return;
		}
		clearAudienceList();
		for (Audience audience : audienceList) {
			addAudience(audience);
		}
	}
	
	/**
	 * Static because the message handlers call it. When no instance exists, the audience is
	 * dropped.
	 */
	public static void addAudience(Audience audience) {
		if (pexUtility != null) {
			pexUtility.audienceList.put(audience.getAudienceInfoId(), audience);
		}
	}
	
	public void clearAudienceList() {
		audienceList.clear();
	}

	/**
	 * Returns null when WMS_SERVER is not set, as on the ZOHO server after initZohoService.
	 */
	public static String getWmsServer() {
		return System.getProperty(WMS_SERVER);
	}

	/**
	 * Clears both the library session and the server override.
	 */
	private void clearSid() {
		PexConnector.clearSession();
		System.clearProperty(WMS_SERVER);
	}

	private IscScope getIAMAuthToken() {
		IscScope iscScope = new IscScope(ViewMoteUtil.INSTANCE.getAuthToken());
		iscScope.setIscScope(showScope);
		return iscScope;
	}

	/**
	 * Asks the library directly. The result can differ from isConnected, which reflects the last
	 * callback seen here.
	 */
	public static boolean isWMSConnected() {
		return PexConnector.isConnected();
	}

	public static boolean isConnected() {
		return isConnEstablished;
	}
	
	/**
	 * Checks only that an identity exists to connect with, either an anonymous id or a login. It
	 * says nothing about the connection.
	 */
	public static boolean isInitialized() {
		return ViewMoteUtil.INSTANCE.getAnonymousUserId().length() > 0 
				|| OAuthLoginUtil.INSTANCE.isLoggedIn();
	}
	
	/**
	 * False while no domain is recorded, for example before the first getDCLBD call or after a
	 * disconnect.
	 */
	private static boolean isConnectedDomain(APIUtility.Domain toCheckDomain) {
		boolean isConnected = connectedDomain != null ? connectedDomain == toCheckDomain : false;
		VmLog.d(TAG, "connectedDomain :: " + connectedDomain + ", toCheckDomain :: " + toCheckDomain + ", isConnected = " + isConnected);
		return isConnected;
	}

	public static boolean isConnectionRequested() {
		return connectionRequested;
	}

	public static boolean isRestartRequested() {
		return freshStartRequested;
	}

	public static boolean isDisconnecting() {
		return isDisconnecting;
	}

	/**
	 * Does nothing unless both chid and name are non-empty. The reply reaches listeners as
	 * JOIN_COLLABORATION through PiePexEventHandler. Send errors are only printed.
	 */
	public void joinPex(String chid, String name) {
		try {
			if (chid != null && name != null && chid.length() > 0 && name.length() > 0) {
				VmLog.v(TAG, "Joining thro PEX : " + chid);
				PiePexEventHandler pexSuccessHandler = new PiePexEventHandler(SuccessResult.JOIN_COLLABORATION);
				Hashtable<String, String> hashtable = new Hashtable<>();
				if (chid != null) {
					hashtable.put("chid", chid);
				}
				if (name != null) {
					hashtable.put("uname", name);
				}
				new ChatRequests();
				ChatRequests.send(hashtable, Command.JOIN_CHAT, pexSuccessHandler);
			}
		} catch (ChatProtocolException wme) {
			wme.printStackTrace();
		} catch (ProtocolException pe) {
			pe.printStackTrace();
		}
	}

	/**
	 * The finally block clears the stored collaboration and WMS ids and the audience map whether
	 * or not a quit was sent. Local state is therefore reset even with no chid or a failed send.
	 */
	public void quitPex() {
		try {
			String chid = ViewMoteUtil.INSTANCE.getCollaborationId();
			if(chid!=null && chid.length() > 0){
				PiePexEventHandler pexSuccessHandler = new PiePexEventHandler(SuccessResult.QUIT_COLLABORATION);
				Hashtable<String, String> hashtable = new Hashtable<>();
				hashtable.put("chid", chid);
				new ChatRequests();
				ChatRequests.send(hashtable, Command.QUIT_CHAT, pexSuccessHandler);
				VmLog.e(TAG, "Quiting collaboration from PEX : " + chid);
			}			
		} catch (ChatProtocolException wme) {
			VmLog.e(TAG, "quitPex WMSCommunicationException :: " + wme.getMessage());
		} catch (ProtocolException pe) {
			VmLog.e(TAG, "quitPex PEXException :: " + pe.getMessage());;
		} finally {
			ViewMoteUtil.INSTANCE.clearCollaborationAndWmsId();
			clearAudienceList();
		}
	}

	/**
	 * Restarts the connection. The outer check avoids the lock when no instance exists, and
	 * getInstance then builds and connects one. Inside the lock, a restart already flagged returns
	 * at once. If nothing is connected or connecting, initPex connects on the calling thread.
	 * Otherwise the connection is torn down, and onFreshStartRequest reconnects when onDisconnect
	 * arrives.
	 */
	public static PEXUtility freshStartPex() {
		VmLog.d(TAG, "handleFreshStartPex");
		if (pexUtility != null) {
			synchronized (PEXUtility.class) {
				if (pexUtility != null) {
					// freshStartRequested is a Boolean, hence the null check before unboxing.
					if (freshStartRequested != null && freshStartRequested) {
						VmLog.e(TAG, "freshStartPex already in progress..!");
						return pexUtility;
					}
					freshStartRequested = true;
					disconnectedCount = 0;
					VmLog.v(TAG, "ZohoService disconnected on force");
					if (!isConnEstablished && !isConnectionRequested()) {
						pexUtility.initPex();
					}else {
						disconnectPEX(pexUtility);
					}
				}else {
					getInstance();
				}
			}
		}else {
			getInstance();
		}
		return pexUtility;
	}

	private static PEXUtility handleFreshStartPex() {
		Optional<PEXUtility> optionalPexUtility = Optional.of(pexUtility);
		optionalPexUtility = Single.fromCallable(new Callable<Optional<PEXUtility>>() {
			@Override
			public Optional<PEXUtility> call() throws Exception {
				return Optional.of(handleFreshStartPex());
			}
		}).subscribeOn(AndroidSchedulers.mainThread())
				.onErrorReturnItem(optionalPexUtility).blockingGet();
		return optionalPexUtility.get();
	}

	/**
	 * Client-SDK logins tear down through BackStagePEXUtility instead. Errors are caught along
	 * with exceptions and printed, so a failing library call does not escape to the close paths.
	 */
	private static void disconnectPEX(PEXUtility pexUtility) {
		isDisconnecting = true;
		if (BuildUtils.isClientSDKLogin()) {
			BackStagePEXUtility.INSTANCE.destroy();
			return;
		}
		try {
			VmLog.e(TAG, "WMSPEXAdapter.clearSid");
			PexConnector.clearSession();
			VmLog.e(TAG, "ZohoService.disconnect");
			PexConnector.disconnect();
		} catch (Error e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The finally block nulls the singleton and the count even if disconnecting throws. The static
	 * connection flags are left for onDisconnect or a later reset to update.
	 */
	public static void forceClosePex() {
		VmLog.d(TAG, "handleForceClosePex");
		try{
			if (pexUtility != null) {
				VmLog.v(TAG, "ZohoService disconnected on force");
				disconnectPEX(pexUtility);
				destroyPexHandlerThread();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			pexUtility = null;
			disconnectedCount = 0;
		}
	}

	private static void handleForceClosePex() {
		Single.fromCallable(new Callable<Optional<Boolean>>() {
			@Override
			public Optional<Boolean> call() throws Exception {
				handleForceClosePex();
				return Optional.of(true);
			}
		}).subscribeOn(AndroidSchedulers.mainThread())
				.onErrorReturnItem(Optional.of(false)).blockingGet();
	}

	/**
	 * quitSafely lets messages already queued run before the looper stops. Below JELLY_BEAN_MR2
	 * the thread is not asked to quit. In both cases the references are dropped, so postRunnable
	 * on this instance does nothing afterwards.
	 */
	private static void destroyPexHandlerThread() {
		VmLog.e(TAG, "destroyPexHandlerThread");
		if (pexUtility.pexHandlerThread != null) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				pexUtility.pexHandlerThread.quitSafely();
			}
			pexUtility.handler = null;
			pexUtility.pexHandlerThread = null;
		}
	}

	/**
	 * Unlike forceClosePex, this refuses while a connect is in flight and returns whether it
	 * closed. It returns false when no instance exists, a connect is pending or an exception was
	 * thrown.
	 */
	public static boolean closePex() {
		VmLog.d(TAG, "handleClosePex");
		try {

			if (pexUtility != null && !connectionRequested) {
				VmLog.v(TAG, "ZohoService disconnected");
				disconnectPEX(pexUtility);
				destroyPexHandlerThread();
				pexUtility = null;
				disconnectedCount = 0;
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	private static boolean handleClosePex() {
		Optional<Boolean> optionalBoolean = Optional.of(false);
		optionalBoolean = Single.fromCallable(new Callable<Optional<Boolean>>() {
			@Override
			public Optional<Boolean> call() throws Exception {
				return Optional.of(handleClosePex());
			}
		}).subscribeOn(AndroidSchedulers.mainThread())
				.onErrorReturnItem(optionalBoolean).blockingGet();
		return optionalBoolean.get();
	}

	/**
	 * Adds identity headers when their values are non-empty. The anonymous user id is added only
	 * when login is not required; the PEX session id and the audience-to-talk mapping id are added
	 * in every login mode.
	 */
	private void addPexProperties(HttpRequest request) {
		if (!OAuthLoginUtil.INSTANCE.getLoginRequired()) {
			String anonymousUserId = ViewMoteUtil.INSTANCE.getAnonymousUserId();
			if (anonymousUserId != null && anonymousUserId.length() > 0) {
				addProperty(request, "audienceUserId", anonymousUserId);
			}
		}
		String pexSessionId = ViewMoteUtil.INSTANCE.getPexSessionId();
		if (pexSessionId != null && pexSessionId.length() > 0) {
			addProperty(request, "audienceSessionId", pexSessionId);
		}
		String audienceId = ViewMoteUtil.INSTANCE.getAudienceTalkMappingId();
		if (audienceId != null && audienceId.length() > 0) {
			addProperty(request, "audienceId", audienceId);
		}
	}

	/**
	 * Properties travel as HTTP headers. addHeader prints and swallows a DefaultException, so a
	 * failed header is skipped and the request still goes out.
	 */
	private void addProperty(HttpRequest request, String key, String value) {
		addHeader(request, key, value);
	}
	
	private void addHeader(HttpRequest request, String key, String value) {
		try {
			request.addHeader(key, value);
		} catch (DefaultException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Drops the runnable when the handler thread has been destroyed.
	 */
	private void postRunnable(Runnable runnable) {
		if (handler != null) {
			handler.post(runnable);
		}
	}

	private void postRunnable(Runnable runnable, int delayMillis) {
		if (handler != null) {
			handler.postDelayed(runnable, delayMillis);
		}
	}

	@SuppressWarnings("unused")
	private void removeRunnable(Runnable runnable) {
		if (handler != null) {
			handler.removeCallbacks(runnable);
		}
	}

	/**
	 * Queues the send on the handler thread instead of the caller's. Replies go to a default
	 * PiePexEventHandler for the given result kind.
	 */
	private void sendPexRequest(final HttpRequest request, final RequestMethod requestMethod, final SuccessResult successResult) {
		postRunnable(new Runnable() {
			@Override
			public void run() {
				sendPexRequest(request, requestMethod, successResult, null);
			}
		});
	}

	/**
	 * Runs on the caller's thread. A method other than POST, PUT or GET leaves request.method as
	 * it was built. A ProtocolException while the library reports no connection goes to
	 * onPEXConnectionUnavailable; with a connection up it is only logged. In neither case is the
	 * listener told.
	 */
	private void sendPexRequest(HttpRequest request, RequestMethod requestMethod, SuccessResult successResult, RequestListener listener) {
		try {
			switch (requestMethod) {
			case POST:
				request.method = "POST";
				break;
			case PUT:
				request.method = "PUT";
				break;
			case GET:
				request.method = "GET";
				break;
			default:
				break;
			}
			request.listener = listener != null ? listener : new PiePexEventHandler(successResult);
			addPexProperties(request);
			PexConnector.send(request);
		} catch (ProtocolException pe) {
			VmLog.e(TAG, "PEXException :: Code = " + pe.errorCode + ", Msg = " + pe.getMessage());
			if (!PexConnector.isConnected()) {
				onPEXConnectionUnavailable(successResult);
			}
		} catch (ChatProtocolException wce) {
			VmLog.e(TAG, "WMSCommunicationException :: Msg = " + wce.getMessage());
		}
	}

	/**
	 * Only ACCESS_REQUEST reacts here. Notifying micFinalState makes its observers read the
	 * current mic state again, which the unsent request did not change.
	 */
	private void onPEXConnectionUnavailable(SuccessResult successResult) {
		VmLog.e(TAG, "onPEXConnectionUnavailable = " + successResult);
		switch (successResult) {
		case ACCESS_REQUEST:
			OpenTokStates.INSTANCE.micFinalState.notifyChange();
			break;
		default:
			break;
		}
	}

	/**
	 * Returns isConnEstablished at the time of posting, not the outcome of the request. The
	 * outcome arrives later as AUDIENCE_PRESENTER_INFO.
	 */
	public boolean getAudiencePresenterInfo(String talkId) {
		// URL and body templates come from string resources. The String.format arguments must
		// match the order of the placeholders in each resource.
		String toUrl = getString(R.string.pex_audience_presenter_info);
		toUrl = String.format(toUrl, APIUtility.INSTANCE.getVersionPrefix(), talkId);
		VmLog.v(TAG, "PEX audiencePresenterInfoUrl:" + toUrl);
		HttpRequest request = new HttpRequest(wmsServicePex, toUrl, new Hashtable<String, String>());
		sendPexRequest(request, RequestMethod.GET, SuccessResult.AUDIENCE_PRESENTER_INFO);
		return isConnected();
	}

	public void loadAudienceList(String talkId) {
		String toUrl = getString(R.string.pex_get_audience_list);
		toUrl = String.format(toUrl, APIUtility.INSTANCE.getVersionPrefix(), talkId);
		VmLog.v(TAG, "PEX audienceListUrl:" + toUrl);
		HttpRequest request = new HttpRequest(wmsServicePex, toUrl, new Hashtable<String, String>());
		sendPexRequest(request, RequestMethod.GET, SuccessResult.AUDIENCE_LIST);
	}

	/**
	 * Sends on the caller's thread with the caller's listener. No PiePexEventHandler runs, so
	 * registered screens get no callback for this request.
	 */
	public void loadBroadcastTalkSettings(String talkId, RequestListener requestListener) {
		String toUrl = getString(R.string.pex_broadcast_talk_settings);
		toUrl = String.format(toUrl, APIUtility.INSTANCE.getVersionPrefix(), talkId);
		VmLog.v(TAG, "PEX broadcastTalkSettings:" + toUrl);
		HttpRequest request = new HttpRequest(wmsServicePex, toUrl, new Hashtable<String, String>());
		sendPexRequest(request, RequestMethod.GET, SuccessResult.BROADCAST_PLUGIN, requestListener);
	}

	public void sendFeedbackPEXRequest(String talkId, String feedbackUser, String feedback, int rating) {
		String toUrl = getString(R.string.pex_audience_rating_url);
		toUrl= String.format(toUrl, APIUtility.INSTANCE.getVersionPrefix(), showScope, talkId);
		VmLog.v(TAG, "PEX feedbackUrl:" + toUrl);
		String params = null;
		// Null or empty feedback selects the template that carries only the user and the rating.
		if (feedback != null && feedback.length() != 0) {
			params = String.format(getString(R.string.pex_audience_rating_url_data_param_with_feedback), feedbackUser, feedback, rating);
		}else {
			params = String.format(getString(R.string.pex_audience_rating_url_data_param_without_feedback), feedbackUser,  rating);
		}
		VmLog.v(TAG, "PEX params:" + params);
		HttpRequest request = new HttpRequest(wmsServicePex, toUrl, params);
		sendPexRequest(request, RequestMethod.POST, SuccessResult.RATE_AND_FEEDBACK);
	}

	/**
	 * The first answer is a POST. updatePollAnswer later changes it with a PUT addressed by poll
	 * id.
	 */
	public void sendPollAnswer(String pollId, String pollQuestionId, String answerId) {
		String toUrl = getString(R.string.pex_poll_first_answer);
		toUrl= String.format(toUrl, APIUtility.INSTANCE.getVersionPrefix());
		VmLog.v(TAG, "PEX sendPollAnswerUrl:" + toUrl);
		String dataPayload = String.format(getString(R.string.pex_poll_first_answer_data_payload), pollId, pollQuestionId, answerId);
		VmLog.v(TAG, "PEX payload:" + dataPayload);
		HttpRequest request = new HttpRequest(wmsServicePex, toUrl, dataPayload);
		sendPexRequest(request, RequestMethod.POST, SuccessResult.POLL_FIRST_ANSWER);
	}
	
	public void updatePollAnswer(String pollId, String pollQuestionId) {
		String toUrl = getString(R.string.pex_poll_update_answer);
		toUrl= String.format(toUrl, APIUtility.INSTANCE.getVersionPrefix(), pollId);
		VmLog.v(TAG, "PEX updatePollAnswerUrl:" + toUrl);
		String dataPayload = String.format(getString(R.string.pex_poll_update_answer_data_payload), pollQuestionId);
		VmLog.v(TAG, "PEX payload:" + dataPayload);
		HttpRequest request = new HttpRequest(wmsServicePex, toUrl, dataPayload);
		sendPexRequest(request, RequestMethod.PUT, SuccessResult.POLL_UPDATE_ANSWER);
	}

	/**
	 * The three engagement calls share one URL built with the auth token and differ only in the
	 * body template. All of them report as AUDIENCE_ENGAGEMENT.
	 */
	public void sendUserJoinedInfo(String talkId) {
		String toUrl = getString(R.string.pex_user_engagement_show_url);
		String authToken = ViewMoteUtil.INSTANCE.getAuthToken();
		toUrl = String.format(toUrl, APIUtility.INSTANCE.getVersionPrefix(), authToken);
		VmLog.v(TAG, "PEX sendUserJoinedInfoUrl:" + toUrl);
		String params = String.format(getString(R.string.pex_user_joined_show_url_data_param), talkId);
		VmLog.v(TAG, "PEX params:" + params);
		HttpRequest request = new HttpRequest(wmsServicePex, toUrl, params);
		sendPexRequest(request, RequestMethod.POST, SuccessResult.AUDIENCE_ENGAGEMENT);
	}

	public void sendUserDistractedInfo(String talkId, String audienceId) {
		String toUrl = getString(R.string.pex_user_engagement_show_url);
		String authToken = ViewMoteUtil.INSTANCE.getAuthToken();
		toUrl = String.format(toUrl, APIUtility.INSTANCE.getVersionPrefix(), authToken);
		VmLog.v(TAG, "PEX sendUserDistractedInfoUrl:" + toUrl);
		String params = String.format(getString(R.string.pex_user_distracted_show_url_data_param), talkId, audienceId);
		VmLog.v(TAG, "PEX params:" + params);
		HttpRequest request = new HttpRequest(wmsServicePex, toUrl, params);
		sendPexRequest(request, RequestMethod.POST, SuccessResult.AUDIENCE_ENGAGEMENT);
	}

	public void sendUserSynchronizedInfo(String talkId, String audienceId) {
		String toUrl = getString(R.string.pex_user_engagement_show_url);
		String authToken = ViewMoteUtil.INSTANCE.getAuthToken();
		toUrl = String.format(toUrl, APIUtility.INSTANCE.getVersionPrefix(), authToken);
		VmLog.v(TAG, "PEX sendUserSynchronizedInfoUrl:" + toUrl);
		String params = String.format(getString(R.string.pex_user_synchronized_show_url_data_param), talkId, audienceId);
		VmLog.v(TAG, "PEX params:" + params);
		HttpRequest request = new HttpRequest(wmsServicePex, toUrl, params);
		sendPexRequest(request, RequestMethod.POST, SuccessResult.AUDIENCE_ENGAGEMENT);
	}

	/**
	 * Escapes text for embedding in a parameter template. For example a"b becomes a\"b, and a line
	 * break becomes the two characters backslash and n.
	 */
	private static String escapeForParam(String text) {
		// Backslashes are doubled before the other replacements. Otherwise the backslashes those
		// replacements add would be doubled again, and a quote would become two backslashes and a
		// quote.
		return text.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n")
				.replace("\r", "\\r").replace("\t", "\\t");
	}

	public void sendQuestionPEXRequest(String talkId, String questionText) {
		String toUrl = getString(R.string.pex_ask_question);
		toUrl = String.format(toUrl, APIUtility.INSTANCE.getVersionPrefix(), showScope);
		VmLog.v(TAG, "PEX askQuesUrl:" + toUrl);
		// The question text is escaped before it is placed in the body template.
		questionText = escapeForParam(questionText);
		String params = String.format(getString(R.string.pex_ask_question_param), talkId, questionText);
		VmLog.v(TAG, "Final PEX params:" + params);
		HttpRequest request = new HttpRequest(wmsServicePex, toUrl, params);
		sendPexRequest(request, RequestMethod.POST, SuccessResult.AUDIENCE_QUESTION);
	}

	public void sendPEXLikeRequest(String talkId, String videoOffset, String type, String source) {
		String toUrl = getString(R.string.pex_send_like_url);
		toUrl= String.format(toUrl, APIUtility.INSTANCE.getVersionPrefix(), showScope, talkId);
		VmLog.v(TAG, "PEX likeSlideUrl:" + toUrl);
		String params = String.format(getString(R.string.pex_send_like_url_data_param), videoOffset, type, source);
		VmLog.v(TAG, "PEX params:" + params);
		HttpRequest request = new HttpRequest(wmsServicePex, toUrl, params);
		sendPexRequest(request, RequestMethod.POST, SuccessResult.LIKE_OR_UNLIKE);
	}

	public void updatePEXLikeRequestForSlide(String talkId, String likeId, String videoOffset, String type) {
		String toUrl = getString(R.string.pex_update_like_url);
		toUrl= String.format(toUrl, APIUtility.INSTANCE.getVersionPrefix(), likeId);
		VmLog.v(TAG, "PEX unlikeSlideUrl:" + toUrl);
		String dataPayload = String.format(getString(R.string.pex_update_like_payload_data), videoOffset, type);
		VmLog.v(TAG, "PEX payload:" + dataPayload);
		HttpRequest request = new HttpRequest(wmsServicePex, toUrl, dataPayload);
		sendPexRequest(request, RequestMethod.PUT, SuccessResult.LIKE_OR_UNLIKE);
	}

	public void sendPEXVoteRequest(String talkId, String questionId, int upvote) {
		String toUrl = getString(R.string.pex_send_vote_url);
		toUrl= String.format(toUrl, APIUtility.INSTANCE.getVersionPrefix());
		VmLog.v(TAG, "PEX createVoteUrl:" + toUrl);
		String params = String.format(getString(R.string.pex_send_vote_url_data_param), questionId, talkId, upvote);
		VmLog.v(TAG, "PEX params:" + params);
		HttpRequest request = new HttpRequest(wmsServicePex, toUrl, params);
		sendPexRequest(request, RequestMethod.POST, SuccessResult.UPVOTE_OR_DOWNVOTE);
	}

	public void updatePEXVoteRequestForQuestion(String voteId, int upvote) {
		String toUrl = getString(R.string.pex_update_vote_url);
		toUrl= String.format(toUrl, APIUtility.INSTANCE.getVersionPrefix(), voteId);
		VmLog.v(TAG, "PEX updateVoteUrl:" + toUrl);
		String params = String.format(getString(R.string.pex_update_vote_data_param), upvote);
		VmLog.v(TAG, "PEX params:" + params);
		HttpRequest request = new HttpRequest(wmsServicePex, toUrl, params);
		sendPexRequest(request, RequestMethod.PUT, SuccessResult.UPVOTE_OR_DOWNVOTE);
	}
	
	public void sendViewerChatMessage(String talkId, String message,
			String chatId) {
		String toUrl = getString(R.string.pex_send_chat_msg_url);
		String authtoken = ViewMoteUtil.INSTANCE.getAuthToken();
		toUrl = String.format(toUrl, APIUtility.INSTANCE.getVersionPrefix(), authtoken);
		VmLog.v(TAG, "PEX chatMsgUrl:" + toUrl);
		// The message is escaped the same way as question text before formatting.
		message = escapeForParam(message);
		String params = String.format(
				getString(R.string.pex_send_chat_msg_param), talkId, message,
				chatId);
		VmLog.v(TAG, "PEX params:" + params);
		HttpRequest request = new HttpRequest(wmsServicePex, toUrl, params);
		sendPexRequest(request, RequestMethod.POST, SuccessResult.CHAT_MSG);
	}
	
	public void sendAccessRequest(int accessFor) {
		String toUrl = getString(R.string.mic_send_access_request);
		toUrl = String.format(toUrl, APIUtility.INSTANCE.getVersionPrefix());
		VmLog.v(TAG, "PEX accessRequestUrl:" + toUrl);
		// Reads the current talk and session member from TalkDetails, so a talk must already be
		// loaded. The constant 1 and accessFor fill the last two placeholders.
		Talk talk = TalkDetails.INSTANCE.talk;
		String params = String.format(
				getString(R.string.mic_send_access_request_params),
				talk.talkId, talk.sessionId,
				TalkDetails.INSTANCE.sessionMemberId,
				1, accessFor);
		VmLog.v(TAG, "PEX accessRequest params:" + params);
		HttpRequest request = new HttpRequest(wmsServicePex, toUrl, params);
		sendPexRequest(request, RequestMethod.POST, SuccessResult.ACCESS_REQUEST);
	}
	
	public void updateAccessRequest(AccessRequest accessRequest, OpenTokStates.AccessRequestState accessRequestState) {
		VmLog.dumpStack();
		// A null accessRequest gives an empty id in the URL.
		String accessRequestId = accessRequest != null ? accessRequest.accessRequestId : "";
		String toUrl = getString(R.string.mic_update_access_request);
		toUrl = String.format(toUrl, APIUtility.INSTANCE.getVersionPrefix(), accessRequestId);
		VmLog.v(TAG, "PEX updateAccessRequestUrl:" + toUrl);
		VmLog.d(TAG, "PEX updateAccessRequestUrl accessRequestState:" + accessRequestState);
		String parameters = "";

		int accessState = AccessRequest.getAccessState(accessRequestState);
		// Each state picks a body template, and USER_MUTED shares the USER_REQUEST_ACTIVE
		// template. A state not listed is logged and still sent as a PUT with an empty body.
		switch (accessRequestState) {
		case USER_DENIED_PRESENTER_REQUEST:
			parameters = String.format(getString(R.string.mic_update_access_request_preactive_end_params),
							2, TalkDetails.INSTANCE.sessionMemberId);
			break;
		case USER_MUTED_OPEN_TALK_PRESENTER_REQUEST:
			parameters = String.format(getString(R.string.mic_update_access_request_open_talk_preactive_end_params),
							1, TalkDetails.INSTANCE.sessionMemberId, TalkDetails.INSTANCE.sessionMemberId, accessState);
			break;
		case PRESENTER_REQUEST_ACTIVE:
			parameters = String.format(getString(R.string.mic_update_access_presenter_request_active_params),
					TalkDetails.INSTANCE.sessionMemberId, accessState, 1, TalkDetails.INSTANCE.sessionMemberId);
			break;
		case USER_ENDS:
		case USER_DENIED_USER_REQUEST:
			parameters = String.format(getString(R.string.mic_update_access_request_active_end_params),
					TalkDetails.INSTANCE.sessionMemberId);
			break;
		case USER_REQUEST_ACTIVE:
			parameters = String.format(getString(R.string.mic_update_access_user_request_active_params),
					TalkDetails.INSTANCE.sessionMemberId, accessState);
			break;
		case USER_MUTED:
			parameters = String.format(getString(R.string.mic_update_access_user_request_active_params),
					TalkDetails.INSTANCE.sessionMemberId, accessState);
			break;
		default:
			VmLog.e(TAG, "Unexpected updateAccessRequest = " + accessRequestState);
			break;
		}
		VmLog.v(TAG, "PEX updateAccessRequest payload:" + parameters);
		HttpRequest request = new HttpRequest(wmsServicePex, toUrl, parameters);
		sendPexRequest(request, RequestMethod.PUT, SuccessResult.ACCESS_REQUEST);
	}

	/**
	 * Resolves through the application context, so no activity is needed.
	 */
	private String getString(int resId) {
		return ViewMoteApplication.getContext().getString(resId);
	}

	/**
	 * Enum constants are single objects, so connectionReset is shared. informPexDisconnection sets
	 * it on the two disconnect states before each emission, and the other two states keep false.
	 */
	public static enum PEXConnectionStatus {
		PEX_ON_BEFORE_CONNECT,
		PEX_CONNECTED,
		PEX_DISCONNECTED,
		PEX_DISCONNECTED_ON_FORCE;

		boolean connectionReset = false;
	}

	/**
	 * BehaviorSubjects replay their latest item to a new subscriber, so a screen that subscribes
	 * late still gets the current connection status and the last message.
	 */
	public static enum PEXSubject {
		INSTANCE;
		public Subject<MessageToLookFor> receivedDataSubject = BehaviorSubject.create();
		public Subject<PEXConnectionStatus> connectionStatusSubject = BehaviorSubject.create();
	}

	/**
	 * As with SuccessResult, each constant carries the payload of its latest message in
	 * receivedData, written just before emission.
	 */
	public static enum MessageToLookFor {
		RUNNING_TALK_CHANGED, 
		LIKE_CHANGED, 
		VOTE_CHANGED, 
		AUDIENCE_QUESTION, 
		PRESENTER_ANSWER, 
		AUDIENCE_JOINED, 
		AUDIENCE_PARTICIPATED,
		AUDIENCE_QUIT,
		POLL_RUNTIME_DETAIL, 
		POLL_RESULT, 
		POLL, 
		AUDIENCE_CHAT_MSG,
		ACCESS_REQUEST,
		PRIVATE_MSG;

		public Object receivedData;
	}
	
	private static void informPexDisconnection(boolean forceDisconnect, boolean isConnectionReset) {
		// connectionReset is true only when both flags are set. For example, onDisconnect(lost =
		// true) passes (true, false), so listeners get PEX_DISCONNECTED_ON_FORCE without a reset.
		// A failed token fetch passes (true, true), which also clears every connection flag, the
		// domain, the count and any pending fresh start.
		boolean connectionReset = forceDisconnect & isConnectionReset;
		for (PEXChangeMsgListener pexChangeMsgListener : getPexChangeMsgListeners()) {
			if (pexChangeMsgListener != null) {
				int state = forceDisconnect ? PEXChangeMsgListener.PEX_DISCONNECTED_ON_FORCE : PEXChangeMsgListener.PEX_DISCONNECTED;
				pexChangeMsgListener.onConnectionStatusChanged(state, connectionReset);
			}
		}
		PEXConnectionStatus pexConnectionStatus = forceDisconnect ? PEXConnectionStatus.PEX_DISCONNECTED_ON_FORCE : PEXConnectionStatus.PEX_DISCONNECTED;
		pexConnectionStatus.connectionReset = connectionReset;
		PEXSubject.INSTANCE.connectionStatusSubject.onNext(pexConnectionStatus);
		if (connectionReset) {
			connectionRequested = false;
			isConnEstablished = false;
			isDisconnecting = false;
			connectedDomain = null;
			disconnectedCount = 0;
			freshStartRequested = false;
		}
	}

	/**
	 * Each of these broadcasts reaches registered listeners first and the CommonNotifyMessages
	 * subject after.
	 */
	public void sendTalkCompletedMsgToAll() {
		for (PEXChangeMsgListener pexChangeMsgListener : getPexChangeMsgListeners()) {
			if (pexChangeMsgListener != null) {
				pexChangeMsgListener.onTalkCompleted();
			}
		}
		CommonNotifyMessages.getNotifyDataSubject().onNext(NotifyMessages.onTalkCompleted);
	}
	
	public void sendPollsUpdatedMsgToAll() {
		for (PEXChangeMsgListener pexChangeMsgListener : getPexChangeMsgListeners()) {
			if (pexChangeMsgListener != null) {
				pexChangeMsgListener.onPollsChanged();
			}
		}
		CommonNotifyMessages.getNotifyDataSubject().onNext(NotifyMessages.onPollsChanged);
	}
	
	public void sendDataRefreshMsgToAll() {
		for (PEXChangeMsgListener pexChangeMsgListener : getPexChangeMsgListeners()) {
			if (pexChangeMsgListener != null) {
				pexChangeMsgListener.onDataRefreshRequired();
			}
		}
		CommonNotifyMessages.getNotifyDataSubject().onNext(NotifyMessages.onDataRefreshRequired);
	}
	
	public void sendBatteryStatusChangeToAll(boolean isBatteryLow) {
		for (PEXChangeMsgListener pexChangeMsgListener : getPexChangeMsgListeners()) {
			if (pexChangeMsgListener != null) {
				pexChangeMsgListener.onBatteryStatusChanged(isBatteryLow);
			}
		}
		// The battery flag travels on the shared NotifyMessages constant and is set before
		// emission.
		NotifyMessages.onBatteryStatusChanged.setExtraData(isBatteryLow);
		CommonNotifyMessages.getNotifyDataSubject().onNext(NotifyMessages.onBatteryStatusChanged);
	}

	/**
	 * Shows the state of an access request through VmLog.toast when both arguments are present.
	 */
	private static void showToast(String prefix, AccessRequest accessRequest) {
		if (prefix != null && accessRequest != null) {
			String toastMsg = prefix + accessRequest.accessRequestState.toString();
			VmLog.d(TAG, "Pex Toast :: " + toastMsg);
			VmLog.toast(toastMsg);
		}
	}

	// Each check logs its own result
	private static void showLoginType() {
		isAnnonLogin();
		isAuthTokenLogin();
		isOAuthLogin();
	}

	/**
	 * Runs only for client-SDK logins. The stored name and email are sent through
	 * UpdateUserDetailsAsync.sendAudienceInfo on the handler thread.
	 */
	private void sendSavedUserInfo() {
		if (BuildUtils.isClientSDKLogin()) {
			postRunnable(new Runnable() {
				@Override
				public void run() {
					String userName = ViewMoteUtil.INSTANCE.getVmUserName();
					String emailId = ViewMoteUtil.INSTANCE.getUserEmailId();
					VmLog.d(TAG, "sendUserInfoRunnable :: " + userName + ", " + emailId);
					AudienceInfo audienceInfo = UpdateUserDetailsAsync.sendAudienceInfo(userName, emailId);
					VmLog.d(TAG, "sendUserInfoRunnable :: audienceInfo = " + audienceInfo);
				}
			});
		}
	}

	/**
	 * Serializes the library payload to JSON and returns the value under key d as text; if d holds
	 * an object, JSONObject.getString returns its JSON text. A missing d or invalid JSON gives
	 * null after logging, and onSuccess then stops without notifying anyone.
	 */
	public static String getResult(Object successResponse) {
		JsonSerializer serializer = new JsonSerializer();
		String serialized = serializer.serialize(successResponse);
		String result = null;
		try {
			JSONObject resultObject = new JSONObject(serialized);
			result = resultObject.getString("d");
		} catch (JSONException e) {
			VmLog.e(TAG, "OnSuccess :: " + e.getMessage());
		}
		return result;
	}

	private void addCookie(HttpRequest request, String key, String value) {
		request.cookies.put(key, value);
		Enumeration enumeration = request.cookies.keys();
		StringBuilder cookieBuilder = new StringBuilder();
		while (enumeration.hasMoreElements()) {
			String cookieKey = (String) enumeration.nextElement();
			cookieBuilder.append(cookieKey);
			cookieBuilder.append("=");
			cookieBuilder.append(request.cookies.get(cookieKey));
			cookieBuilder.append(";");
		}
		String cookie = cookieBuilder.toString();
		request.headers.put("Cookie", cookie);
	}
	
	/**
	 * Handles the reply to one request kind. With a SingleEmitter it also completes an Rx Single,
	 * with the result on success or a ViewerPEXError on failure; without one, only listeners hear.
	 */
	static class PiePexEventHandler implements RequestListener {
		private SuccessResult successResult;
		private SingleEmitter<SuccessResult> singleEmitter;

		public PiePexEventHandler(SuccessResult successResult) {
			this.successResult = successResult;
		}

		public PiePexEventHandler(SuccessResult successResult, SingleEmitter<SuccessResult> singleEmitter) {
			this.successResult = successResult;
			setSingleEmitter(singleEmitter);
		}

		/**
		 * Clearing receivedData means the shared constant carries no payload from an earlier
		 * request until this request's response is parsed.
		 */
		public void setSingleEmitter(SingleEmitter<SuccessResult> singleEmitter) {
			this.singleEmitter = singleEmitter;
			successResult.receivedData = null;
		}

		private void singleEmitterSuccess() {
			if (singleEmitter != null) {
				singleEmitter.onSuccess(successResult);
			}
		}

		private void singleEmitterFailure(PexErrorResponse errorResponse) {
			if (singleEmitter != null) {
				singleEmitter.onError(new ViewerPEXError(errorResponse));
			}
		}

		/**
		 * Logs the request and, through showLoginType, which login kind is active.
		 */
		@Override
		public void onBeforeSend(Request request) {
			VmLog.d(TAG, "onBeforeSend :" + request.toString());
			showLoginType();
		}

		@Override
		public void onComplete(Payload payload, boolean hasMore) {
			VmLog.d(TAG, "onComplete:: arg1:" + hasMore);
		}

		@Override
		public void onFailure(PexErrorResponse errorResponse) {
			// The error table built here is used only for the log.
			Hashtable<Object, Object> errorObj = new Hashtable<Object, Object>();
			errorObj.put("c", errorResponse.code + "");
			errorObj.put("m", errorResponse.message + "");
			errorObj.putAll(errorResponse.params);
			VmLog.d(TAG, "onFailure" + JsonConverter.toJson(errorObj)
					+ " :: " + successResult);
			// Runs request-specific side effects first, then tells listeners, then fails the
			// Single.
			executePreFailureResponse(successResult, errorResponse);
			for (PEXChangeMsgListener listener : getPexChangeMsgListeners()) {
				if (listener != null) {
					listener.onPexFailure(successResult, errorResponse);
				}
			}
			singleEmitterFailure(errorResponse);
		}

		@Override
		public void onProgress(Payload progress) {
			VmLog.d(TAG, "onProgress");
		}

		/**
		 * A null payload or a missing d field ends here silently: no listener is called and an
		 * attached Single never completes. executePreSuccessResponse can also stop the
		 * notification.
		 */
		@Override
		public void onSuccess(Payload payload) {
			Object current = payload.current;
			if (current != null) {
				String result = getResult(current);
				VmLog.showLargeLog(TAG, "onSuccess " + result);
				if (result == null) {
					return;
				}

				boolean toProceed = executePreSuccessResponse(result, successResult);
				if (toProceed) {
					for (PEXChangeMsgListener listener : getPexChangeMsgListeners()) {
						VmLog.d(TAG, "Calling " + getPexChangeMsgListeners());
						if (listener != null) {
							listener.onPexSuccess(result, successResult);
						}
					}
					singleEmitterSuccess();
				}
			}
		}

		/**
		 * @return should proceed to pass onPexSuccess to classes.
		 */
		private boolean executePreSuccessResponse(String result, SuccessResult successResult) {
			// Parses the response for some request kinds, stores it in shared state and in
			// successResult.receivedData, and decides whether listeners are told. Kinds not listed
			// pass through with receivedData unchanged.
			switch (successResult) {
			// A parse failure gives true with receivedData null. A non-empty talk list whose first
			// entry is null gives false. An empty or missing list gives true only when a session
			// is present. A usable first talk updates TalkDetails, broadcast settings, the timer,
			// topic, presenter and audience info, then gives true.
			case AUDIENCE_PRESENTER_INFO:
				AudiencePresenterInfo audiencePresenterInfo = APIUtility.parseResponseUsingGson(result, AudiencePresenterInfo.class);
				successResult.receivedData = audiencePresenterInfo;
				if (audiencePresenterInfo != null) {
					TalkDetails.INSTANCE.audiencePresenterInfo = audiencePresenterInfo;

					TalkDetails.INSTANCE.setSession(audiencePresenterInfo.session);
					TalkDetails.INSTANCE.setRunningTalk(audiencePresenterInfo.runningTalk);
					if (audiencePresenterInfo.getTalk() != null && audiencePresenterInfo.getTalk().size() > 0) {
						Talk talk = audiencePresenterInfo.getTalk().get(0);
						if (talk != null) {
							TalkDetails.INSTANCE.talk = talk;
							// The delivery mode is stored as an int and compared with the enum
							// ordinal, so the enum order must match the values the server sends.
							ViewMoteUtil.INSTANCE.setIsBroadcastTalk(talk.getDeliveryMode() == Talk.DeliveryMode.BROADCAST_TALK.ordinal());
							initBroadcastSettings(audiencePresenterInfo);
							if (audiencePresenterInfo.getRunningTalk() != null) {
								RunningTalk runningTalk = audiencePresenterInfo.getRunningTalk();
								TalkDetails.INSTANCE.setRunningTalk(runningTalk);
								// A currentSystemTime of 0 or less is ignored rather than used to
								// reset the timer.
								if (runningTalk.currentSystemTime > 0) {
									ViewMoteUtil.INSTANCE.resetTimer(runningTalk.currentSystemTime);
								}
							}
							if (audiencePresenterInfo.session != null) {
								// The talk's topic is overwritten with the session name.
								talk.setTopic(audiencePresenterInfo.session.sessionName);
							}
							if (audiencePresenterInfo.getPresenters() != null &&
									audiencePresenterInfo.getPresenters().size() > 0) {
								TalkDetails.INSTANCE.presenter = audiencePresenterInfo.getPresenters().get(0);
							}
							if (audiencePresenterInfo.getAudiences() != null
									&& audiencePresenterInfo.getAudiences().size() > 0) {
								// The first audience entry supplies sessionMemberId, which
								// sendAccessRequest and updateAccessRequest read later, and is
								// saved as the audience info.
								Audience audience = audiencePresenterInfo.getAudiences().get(0);
								TalkDetails.INSTANCE.sessionMemberId = audience.sessionMemberId;
								ViewMoteUtil.INSTANCE.saveAudienceInfo(audience);
								// sendSavedUserInfo acts only for client-SDK logins and does
								// nothing otherwise.
								PEXUtility.getInstance().sendSavedUserInfo();
							}
							VmLog.i(TAG, "TalkDetails.INSTANCE.sessionMemberId = " + TalkDetails.INSTANCE.sessionMemberId);
						}else {
							return false;
						}
					}else {
						if (audiencePresenterInfo.session != null) {
							return true;
						}else {
							return false;
						}
					}
				}
				break;
			case UPVOTE_OR_DOWNVOTE:
				Data data = APIUtility.parseResponseUsingGson(result, Data.class);
				successResult.receivedData = data;
				if (data != null && data.vote != null) {
					ViewmoteDBContract dbContract = ViewmoteDBContract.getInstance();
					dbContract.updateAudienceVote(data.vote);
				}
				break;
				
			case CHAT_MSG:
				data = APIUtility.parseResponseUsingGson(result, Data.class);
				successResult.receivedData = data;
				if (data != null && data.chat != null) {
					data.chat.viewerSeen = false;
					// Html.fromHtml turns markup and entities into plain text before the chat is
					// stored; for example, a &amp; b becomes a & b.
					data.chat.message = Html.fromHtml(data.chat.message).toString();
					ViewMoteUtil.INSTANCE.addChatAndArrange(data.chat);
				}
				break;
				
			case ACCESS_REQUEST:
				SessionAccessRequest sessionAccessRequest = APIUtility.parseResponseUsingGson(result, SessionAccessRequest.class);
				successResult.receivedData = sessionAccessRequest;
				AccessRequest accessRequest = sessionAccessRequest.getAccessRequest();
				VmLog.d(TAG, "ACCESS_REQUEST Pre onSuccess :: " + accessRequest);
				// The parsed request becomes the recent access request held by OpenTokStates.
				OpenTokStates.INSTANCE.setRecentAccessRequest(accessRequest);
				showToast("onSuccess :: ", accessRequest);
				break;

			default:
				break;
			}
			return true;
		}

		private void executePreFailureResponse(SuccessResult successResult, PexErrorResponse errorResponse) {
			switch (successResult) {
			case ACCESS_REQUEST:
				onAccessRequestPexFailure(errorResponse);
				break;
			default:
				break;
			}
		}

		/**
		 * Reads the server's error JSON from the rm parameter. Code ST_501 resets the recent
		 * access request. Any other code notifies micFinalState again so its observers return to
		 * its current value. A body that does not parse, or has no error part, changes nothing.
		 */
		private void onAccessRequestPexFailure(PexErrorResponse errorResponse) {
			if (errorResponse != null) {
				String errorMessage = String.valueOf(errorResponse.params.get("rm"));
				ErrorResponse response = APIUtility.parseResponseUsingGson(errorMessage, ErrorResponse.class);
				if (response != null && response.error != null) {
					String errorCode = response.error.code;
					switch (errorCode) {
					case "ST_501":
						VmLog.e(TAG, "executePreFailureResponse :: ");
						OpenTokStates.INSTANCE.resetRecentAccessRequest();
						break;

					default:
						VmLog.e(TAG, "executePreFailureResponse :: ACCESS_REQUEST " + OpenTokStates.INSTANCE.micFinalState.get() + " set back..!!");
						OpenTokStates.INSTANCE.micFinalState.notifyChange();
						break;
					}
				}
			}
		}
		
		/**
		 * Creates the holder on first use and copies only the non-null parts, so a response
		 * without plugins keeps the plugins already stored.
		 */
		private void initBroadcastSettings(AudiencePresenterInfo audiencePresenterInfo) {
			if (ViewMoteUtil.INSTANCE.broadcastSettingsData == null) {
				ViewMoteUtil.INSTANCE.broadcastSettingsData = new BroadcastSettings();
			}
			if (audiencePresenterInfo.broadcastTalkSettings != null) {
				ViewMoteUtil.INSTANCE.broadcastSettingsData.broadcastTalkSettings = audiencePresenterInfo.broadcastTalkSettings;
				VmLog.d(TAG, "ViewMoteUtil.INSTANCE.broadcastSettingsData.broadcastTalkSettings assigned");
			}
			if (audiencePresenterInfo.broadcastPlugins != null) {
				ViewMoteUtil.INSTANCE.broadcastSettingsData.broadcastPlugins = audiencePresenterInfo.broadcastPlugins;
				VmLog.d(TAG, "ViewMoteUtil.INSTANCE.broadcastSettingsData.broadcastPlugins assigned");
			}
		}

		@Override
		public void onTimeOut(Request request) {
			VmLog.d(TAG, "onTimeOut:" + request.toString());
		}
	}
	
	/**
	 * Handles collaboration channel traffic. Member in and out events are only logged. onMessage
	 * parses each message and routes it by model, or by action when no model is present.
	 */
	public static class PieCollaborationHandler extends NullMessageListener {
		@Override
		public void onMemberIn(String chid, String wmsid, String whatValue, Member member) {
			super.onMemberIn(chid, wmsid, whatValue, member);
			VmLog.d(TAG, "PieCollaborationHandler :: onMemberIn");
			VmLog.d(TAG, "wmsid:" + wmsid);
		}
		
		@Override
		public void onMemberOut(String chid, String wmsid, String whatValue, Member member) {
			super.onMemberOut(chid, wmsid, whatValue, member);
			VmLog.d(TAG, "PieCollaborationHandler :: onMemberOut");
			VmLog.d(TAG, "chid:" + chid + " wmsid:" + wmsid + " dname:" + whatValue + " status:" + member.displayName);
		}
		
		@Override
		public void onMessage(String chid, String wmsid, String whatValue, String cuid, Object object, String cuinfo, String seqno, String timestamp, Boolean system, String ctype, Object eid, String action, Hashtable prop) {
			super.onMessage(chid, wmsid, whatValue, cuid, object, cuinfo, seqno, timestamp, system, ctype, eid, action, prop);
			VmLog.d(TAG, "PieCollaborationHandler :: onMessage");
			VmLog.d(TAG, "chid:" + chid + " sender:" + wmsid + " dname:" + whatValue + " msg:" + object + " time:" + timestamp);
			JsonSerializer serializer = new JsonSerializer();
			String json = serializer.serialize(object);
			VmLog.d(TAG, "message json :: " + json);
			PEXMessageChangeResponse receivedData = APIUtility.parseResponseUsingGson(json, PEXMessageChangeResponse.class);
			// Returns silently when the JSON does not parse into a PEXMessageChangeResponse.
			if (receivedData == null) {
				return;
			}
			String action1 = receivedData.action;
			String model = null;
			Audience audience = null;
			if (receivedData.data != null) {
				model = receivedData.data.model;
			}
			// The model is copied to the top level, so listeners can read it without going through
			// data.
			receivedData.model = model;
			VmLog.e(TAG, "model :: " + model + ", action :: " + action1);
			if (model == null && action1 == null && receivedData.data == null) {
				return;
			}
			
			// Handles action-only messages: new chats and quitting users. Any other action leaves
			// messageToLookFor null, and sendMsgToListeners then sends nothing.
			if (model == null && action1 != null) {
				MessageToLookFor messageToLookFor = null;
				switch (action1) {
				case ShowtimeModel.NEW_CHAT_CREATED_ACTION:
					messageToLookFor = MessageToLookFor.AUDIENCE_CHAT_MSG;
					Chat chat = receivedData.data.chat;
					// Drops chats for another talk, and chats whose participant id equals the
					// stored WMS id.
					if (!TalkDetails.INSTANCE.isCurrentTalk(chat.talkId)) {
						return;
					}
					if (chat.participantId.equals(ViewMoteUtil.INSTANCE.getPexWmsId())) {
						return;
					}
					chat.viewerSeen = false;
					chat.message = Html.fromHtml(chat.message).toString();
					// The chat is stored only when isChatPrivileged allows it, but listeners are
					// notified either way.
					if (ViewMoteUtil.isChatPrivileged()) {
						ViewMoteUtil.INSTANCE.addChatAndArrange(receivedData.data.chat);
					}
					break;
				case ShowtimeModel.QUIT_USER_ACTION:
					messageToLookFor = MessageToLookFor.AUDIENCE_QUIT;
					audience = receivedData.audience;
					VmLog.e(TAG, "quitAudience :: " + audience);
					// A null audience skips the talk filter and still reaches listeners as
					// AUDIENCE_QUIT. A non-null one is written into the audience map.
					if (audience != null && !TalkDetails.INSTANCE.isCurrentTalk(audience.getTalkId())) {
						return;
					}
					if (audience != null) {
						PEXUtility.addAudience(audience);
					}
					break;

				default:
					break;
				}
				
				
				VmLog.d(TAG, "messageToLookFor : " + messageToLookFor + " action : " + action1);
				sendMsgToListeners(receivedData, messageToLookFor);
				return;
			}

			MessageToLookFor messageToLookFor = null;
			// Each model below first drops messages whose talk is not the current one.
			switch (model) {
			case ShowtimeModel.RUNNING_TALK_MODEL:
				messageToLookFor = MessageToLookFor.RUNNING_TALK_CHANGED;
				RunningTalk runningTalk = receivedData.data.runningTalk;
				// A message without runningTalk skips the filter and is still forwarded as
				// RUNNING_TALK_CHANGED.
				if (runningTalk != null) {
					if (!TalkDetails.INSTANCE.isCurrentTalk(runningTalk.talkId)) {
						return;
					}
					TalkDetails.INSTANCE.setRunningTalk(runningTalk);
					if (runningTalk.currentSystemTime > 0) {
						ViewMoteUtil.INSTANCE.resetTimer(runningTalk.currentSystemTime);
					}
				}
				break;

			case ShowtimeModel.LIKE_MODEL:
				messageToLookFor = MessageToLookFor.LIKE_CHANGED;
				Like like = receivedData.data.like;
				if (!TalkDetails.INSTANCE.isCurrentTalk(like.getTalkId())) {
					return;
				}
				break;

			case ShowtimeModel.VOTE_MODEL:
				messageToLookFor = MessageToLookFor.VOTE_CHANGED;
				Vote vote = receivedData.data.vote;
				if (!TalkDetails.INSTANCE.isCurrentTalk(vote.talkId)) {
					return;
				}
				ViewmoteDBContract dbContract = ViewmoteDBContract.getInstance();
				dbContract.updateAudienceVote(vote);
				break;

			case ShowtimeModel.QUESTION_MODEL:
				messageToLookFor = MessageToLookFor.AUDIENCE_QUESTION;
				AudienceQuestion question = receivedData.data.audienceQuestion;
				if (!TalkDetails.INSTANCE.isCurrentTalk(question.talkId)) {
					return;
				}
				// Only the slideShow action copies time into pexTime; other actions keep pexTime
				// as received.
				switch (action1) {
				case ShowtimeModel.SLIDE_SHOW_ACTION:
					question.pexTime = question.time;
					break;
				}
				// Questions take their own route. onQuestionModel stores them and calls
				// onNewAudienceQuestion instead of onPexChangedMessage.
				onQuestionModel(receivedData, messageToLookFor);
				return;

			case ShowtimeModel.ANSWER_MODEL:
				messageToLookFor = MessageToLookFor.PRESENTER_ANSWER;
				PresenterAnswer answer = receivedData.data.presenterAnswer;
				if (!TalkDetails.INSTANCE.isCurrentTalk(answer.talkId)) {
					return;
				}
				// pexTime takes the answer time before onAnswerModel stores and forwards the
				// answer.
				answer.pexTime = answer.answerTime;
				onAnswerModel(receivedData, messageToLookFor);
				break;

			case ShowtimeModel.AUDIENCE_MODEL:
				// Only the join and participated actions set a message type. Other audience
				// actions leave it null and are not sent.
				switch (action1) {
				case ShowtimeModel.AUDIENCE_JOIN_ACTION:
					messageToLookFor = MessageToLookFor.AUDIENCE_JOINED;
					audience = receivedData.data.audience;
					if (audience != null) {
						if (!TalkDetails.INSTANCE.isCurrentTalk(audience.getTalkId())) {
							return;
						}
						PEXUtility.addAudience(audience);
					}
					break;
					
				case ShowtimeModel.AUDIENCE_PARTICIPATED_ACTION:
					messageToLookFor = MessageToLookFor.AUDIENCE_PARTICIPATED;
					audience = receivedData.data.audience;
					if (audience != null && !TalkDetails.INSTANCE.isCurrentTalk(audience.getTalkId())) {
						return;
					}
					if (audience != null) {
						PEXUtility.addAudience(audience);
					}
					break;

				default:
					break;
				}
				break;

			case ShowtimeModel.POLL_RESULT_MODEL:
				messageToLookFor = MessageToLookFor.POLL_RESULT;
				VmLog.d(TAG, "messageToLookFor : " + messageToLookFor + " model : " + model);
				PollResult pollResult = receivedData.data.pollResult;
				if (!TalkDetails.INSTANCE.isCurrentTalk(pollResult.talkId)) {
					return;
				}
				sendMsgToListeners(receivedData, messageToLookFor);
				// Listeners are notified before the pause. The pause happens only when the
				// result's audienceInfoId differs from the stored audience-to-talk mapping id.
				if (!pollResult.audienceInfoId.equals(ViewMoteUtil.INSTANCE.getAudienceTalkMappingId())) {
					sleepForFewMillis();
				}
				return;

			case ShowtimeModel.POLL_RUNTIME_DETAIL_MODEL:
				messageToLookFor = MessageToLookFor.POLL_RUNTIME_DETAIL;
				VmLog.d(TAG, "messageToLookFor : " + messageToLookFor + " model : " + model);
				PollRuntimeDetail runtimeDetail = receivedData.data.pollRuntimeDetail;
				if (!TalkDetails.INSTANCE.isCurrentTalk(runtimeDetail.talkId)) {
					return;
				}
				ViewMoteUtil.INSTANCE.updateConductedPollResponse(runtimeDetail);
				sendMsgToListeners(receivedData, messageToLookFor);

				// Runtime details and polls always pause after notifying.
				sleepForFewMillis();
				return;

			case ShowtimeModel.POLL_MODEL:
				messageToLookFor = MessageToLookFor.POLL;
				VmLog.d(TAG, "messageToLookFor : " + messageToLookFor + " model : " + model);
				Poll poll = receivedData.data.poll;
				if (!TalkDetails.INSTANCE.isCurrentTalk(poll.talkId)) {
					return;
				}
				updatePolls(receivedData);
				sendMsgToListeners(receivedData, messageToLookFor);

				sleepForFewMillis();
				return;
				
			case ShowtimeModel.ACCESS_REQUEST_ACTION:
				messageToLookFor = MessageToLookFor.ACCESS_REQUEST;
				VmLog.d(TAG, "messageToLookFor : " + messageToLookFor + " model : " + model);
				// Access requests have their own talk filter in onAccessRequestModel.
				onAccessRequestModel(receivedData, messageToLookFor);
				return;

			default:
				break;
			}
			// Reached by the running-talk, like, vote, answer and audience cases and by unknown
			// models. An unknown model leaves the type null and nothing is sent.
			VmLog.d(TAG, "messageToLookFor : " + messageToLookFor + " model : " + model);
			sendMsgToListeners(receivedData, messageToLookFor);
		}
		
		/**
		 * Wraps the request in SessionAccessRequest and works on what getAccessRequest returns,
		 * filtered by talk. A null request sends nothing.
		 */
		private void onAccessRequestModel(PEXMessageChangeResponse receivedData, MessageToLookFor messageToLookFor) {
			AccessRequest accessRequest = receivedData.data.accessRequest;
			if (accessRequest != null) {
				SessionAccessRequest sessionAccessRequest = new SessionAccessRequest(accessRequest);
				AccessRequest sessionAccessRequest2 = sessionAccessRequest.getAccessRequest();
				if (!TalkDetails.INSTANCE.isCurrentTalk(sessionAccessRequest2.talkId)) {
					return;
				}
				OpenTokStates.INSTANCE.setRecentAccessRequest(sessionAccessRequest2);
				PEXUtility.showToast("onMessage :: ", sessionAccessRequest2);
				sendMsgToListeners(receivedData, messageToLookFor);
			}
		}

		/**
		 * Marks the answer unseen and posts it to the local database before listeners are told.
		 */
		private void onAnswerModel(PEXMessageChangeResponse receivedData, MessageToLookFor messageToLookFor) {
			receivedData.data.presenterAnswer.viewerSeen = false;
			ViewmoteDBContract.getInstance().postPresenterAnswer(receivedData.data.presenterAnswer);
			sendMsgToListeners(receivedData, messageToLookFor);
		}
		
		/**
		 * Stores the question, unseen, as QUESTION_NEW, then notifies.
		 */
		private void onQuestionModel(PEXMessageChangeResponse receivedData, MessageToLookFor messageToLookFor) {
			receivedData.data.audienceQuestion.viewerSeen = false;
			ViewmoteDBContract dbContract = ViewmoteDBContract.getInstance();
			dbContract.postAskedQuestion(receivedData.data.audienceQuestion, MessageType.QUESTION_NEW);
			sendQuestionToListeners(receivedData, messageToLookFor);
		}

		/**
		 * Adds the poll to the list of all polls and applies its runtime detail to the
		 * conducted-poll state.
		 */
		private void updatePolls(PEXMessageChangeResponse receivedData) {
			ViewMoteUtil.INSTANCE.addNewPollToAllPolls(receivedData.data);
			ViewMoteUtil.INSTANCE.updateConductedPollResponse(receivedData.data.pollRuntimeDetail);
		}

		/**
		 * A null type sends nothing. Listeners are called first; then receivedData is attached to
		 * the shared enum constant and emitted on receivedDataSubject.
		 */
		private void sendMsgToListeners(PEXMessageChangeResponse receivedData, MessageToLookFor messageToLookFor) {
			if (messageToLookFor != null) {
				VmLog.d(TAG, "Calling " + getPexChangeMsgListeners());
				for (PEXChangeMsgListener listener : getPexChangeMsgListeners()) {
					if (listener != null) {
						listener.onPexChangedMessage(receivedData, messageToLookFor);
					}
				}
				messageToLookFor.receivedData = receivedData;
				PEXSubject.INSTANCE.receivedDataSubject.onNext(messageToLookFor);
			}
		}

		/**
		 * Same order as sendMsgToListeners, but listeners get the question and its
		 * isQuestionNavigated flag through onNewAudienceQuestion.
		 */
		private void sendQuestionToListeners(PEXMessageChangeResponse receivedData, MessageToLookFor messageToLookFor) {
			if (messageToLookFor != null) {
				VmLog.d(TAG, "Calling " + getPexChangeMsgListeners());
				for (PEXChangeMsgListener listener : getPexChangeMsgListeners()) {
					if (listener != null) {
						listener.onNewAudienceQuestion(receivedData.data.audienceQuestion, receivedData.isQuestionNavigated);
					}
				}
				messageToLookFor.receivedData = receivedData;
				PEXSubject.INSTANCE.receivedDataSubject.onNext(messageToLookFor);
			}
		}

		/**
		 * Blocks the thread that delivered the message for 200 ms. An interruption is printed and
		 * the method returns early.
		 */
		private void sleepForFewMillis() {
			try {
				VmLog.d(TAG, "Sleeping for 100ms to avoid traffic");
				Thread.sleep(200);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Turns library connection events into the static flags and listener notifications.
	 */
	public static class PieConnectionHandler extends ChatConnectionListener {

		@Override
		public void onBeforeconnect() {
			VmLog.d(TAG, "PieonBeforeconnect");
			connectionRequested = true;
			for (PEXChangeMsgListener pexChangeMessageListener : getPexChangeMsgListeners()) {
				if (pexChangeMessageListener != null) {
					pexChangeMessageListener.onConnectionStatusChanged(PEXChangeMsgListener.PEX_ON_BEFORE_CONNECT, false);
				}
			}
			PEXSubject.INSTANCE.connectionStatusSubject.onNext(PEXConnectionStatus.PEX_ON_BEFORE_CONNECT);
		}

		@Override
		public void onConnect(String wmsid, String userid, String chid, String sid, String accesskey, Hashtable nexthops) {
			super.onConnect(wmsid, userid, chid, sid, accesskey, nexthops);
			VmLog.d(TAG, "PieonConnect :: wmsid = " + wmsid + ", sid = " + sid);
			// The WMS id and session id are saved before onConnected, so later headers from
			// addPexProperties carry the new session.
			ViewMoteUtil.INSTANCE.saveWmsAndPexSessionId(wmsid, sid);
			onConnected();
		}

		/**
		 * Shared by connect, reconnect and network-up. It clears the count and the in-flight and
		 * disconnecting flags, marks the connection up and notifies. When a talk is loaded, it
		 * then rejoins the collaboration with the talk's status.
		 */
		private void onConnected() {
			disconnectedCount = 0;
			connectionRequested = false;
			isConnEstablished = true;
			isDisconnecting = false;
			for (PEXChangeMsgListener pexChangeMsgListener : getPexChangeMsgListeners()) {
				if (pexChangeMsgListener != null) {
					pexChangeMsgListener.onConnectionStatusChanged(PEXChangeMsgListener.PEX_CONNECTED, false);
				}
			}
			PEXSubject.INSTANCE.connectionStatusSubject.onNext(PEXConnectionStatus.PEX_CONNECTED);
			if (TalkDetails.INSTANCE.talk != null) {
				ViewMoteUtil.INSTANCE.joinCollaboration(TalkDetails.INSTANCE.talk.getStatus());
			}
		}

		@Override
		public void onReconnect() {
			super.onReconnect();
			VmLog.d(TAG, "PieonReconnect");
			onConnected();
		}

		@Override
		public void onNetworkUp() {
			super.onNetworkUp();
			VmLog.d(TAG, "PieonNetworkUp");
			onConnected();
		}

		@Override
		public void onDisconnect(boolean lost) {
			disconnectedCount += 1;
			connectionRequested = false;
			isConnEstablished = false;
			isDisconnecting = false;
			connectedDomain = null;
			VmLog.d(TAG, "PieonDisconnect :" + lost);
			informPexDisconnection(lost, false);
			super.onDisconnect(lost);
			onFreshStartRequest();
		}

		/**
		 * Under the class lock, clears the flag and reconnects on the handler thread. Without a
		 * pending fresh start, nothing happens.
		 */
		private void onFreshStartRequest() {
			synchronized (PEXUtility.class) {
				if (freshStartRequested) {
					freshStartRequested = false;
					PEXUtility.getInstance().initAsyncPex();
				}
			}
		}
		
		@Override
		public String getDCLPFX() {
			// When the prefix setting is on and the prefix is non-empty, returns it with a dash
			// appended, so ab becomes ab-. Otherwise the library default is returned.
			if (ViewMoteUtil.INSTANCE.isPfx()) {
				String dclPfx = ViewMoteUtil.INSTANCE.getDclPfx();
				VmLog.d(TAG, "Pex-DCLPFX = " + dclPfx);
				if (dclPfx != null && dclPfx.length() > 0) {
					return dclPfx + "-";
				}
			}
			return super.getDCLPFX();
		}

		@Override
		public String getDCLBD() {
			// Asking for the domain also records connectedDomain: null counts as ZOHO_COM, and
			// anything else is mapped through Domain.withValue. An empty value is recorded too,
			// but the library default is returned.
			String dclbd = ViewMoteUtil.INSTANCE.getDclBd();
			VmLog.d(TAG, "Pex-DCLBD = " + dclbd);
			saveConnectedDomain(dclbd);
			if (dclbd != null && dclbd.length() > 0) {
				return dclbd;
			}
			return super.getDCLBD();
		}

		private void saveConnectedDomain(String dclbd) {
			if (dclbd == null) {
				connectedDomain = APIUtility.Domain.ZOHO_COM;
				return;
			}
			connectedDomain = APIUtility.Domain.withValue(dclbd);
		}
	}
	
	/**
	 * Handles custom and typed messages that arrive outside the collaboration channel.
	 */
	public static class PieMessageHandler extends MessageHandler {
		/**
		 * checkAuthentication treats these two values alike and
		 * AUTHENTICATION_FAILED_INVALID_TOKEN separately.
		 */
		static final int AUTHENTICATION_FAILED_MTYPE_1 = -5;
		static final int AUTHENTICATION_FAILED_MTYPE_2 = -2;
		static final int AUTHENTICATION_FAILED_INVALID_TOKEN = -17;

		@Override
		public void onCustomMessage(Object customMsg) {
			super.onCustomMessage(customMsg);
			JsonSerializer serializer = new JsonSerializer();
			String serialize = serializer.serialize(customMsg);
			VmLog.d(TAG, "onCustomMessage message :: " + serialize);
			Data receivedData = APIUtility.parseResponseUsingGson(serialize, Data.class);
			// Action is checked before model, so a message with a handled action goes the action
			// way even if it also has a model. An unhandled action falls through to the model
			// switch.
			if (receivedData != null && (receivedData.model != null || receivedData.action != null)) {
				if (receivedData.action != null) {
					switch (receivedData.action) {
					
					case ShowtimeModel.PROJECT_RUNNING_TALK_ACTION:
						VmLog.d(TAG, "ShowtimeModel.PROJECT_RUNNING_TALK_ACTION");
						VmLog.toast("onCustomMessage :: PROJECT_RUNNING_TALK_ACTION");
						onCustomRunningTalk(receivedData);
						return;
						
					case ShowtimeModel.ACCESS_REQUEST_ACTION:
						onCustomAccessRequest(receivedData);
						return;
					}
				}
				if (receivedData.model != null) {
					switch (receivedData.model) {
						
					case ShowtimeModel.ANSWER_MODEL:
						VmLog.d(TAG, "ShowtimeModel.ANSWER_MODEL");
						onCustomAnswer(receivedData);
						return;

					case ShowtimeModel.RUNNING_TALK_MODEL:
						VmLog.d(TAG, "ShowtimeModel.RUNNING_TALK_MODEL");
						onCustomRunningTalk(receivedData);
						return;
					}
				}
			}
		}
		
		/**
		 * Filters by talk, stores the request as the recent one, then delivers it as a private
		 * message.
		 */
		private void onCustomAccessRequest(Data receivedData) {
			if (receivedData.accessRequest != null) {
				SessionAccessRequest sessionAccessRequest = new SessionAccessRequest(receivedData.accessRequest);
				AccessRequest accessRequest = sessionAccessRequest.getAccessRequest();
				if (!TalkDetails.INSTANCE.isCurrentTalk(accessRequest.talkId)) {
					return;
				}
				OpenTokStates.INSTANCE.setRecentAccessRequest(accessRequest);
				showToast("onCustomMessage :: ", accessRequest);
				sendPrivateMessage(receivedData);
			}
		}
		
		/**
		 * Stores the answer the same way as onAnswerModel, but delivers it through
		 * onPrivateMessage and PRIVATE_MSG.
		 */
		private void onCustomAnswer(Data receivedData) {
			PresenterAnswer answer = receivedData.presenterAnswer;
			if (answer == null) {
				return;
			}
			if (!TalkDetails.INSTANCE.isCurrentTalk(answer.talkId)) {
				return;
			}
			answer.pexTime = answer.answerTime;
			answer.viewerSeen = false;
			ViewmoteDBContract.getInstance().postPresenterAnswer(answer);
			sendPrivateMessage(receivedData);
		}

		private void onCustomRunningTalk(Data receivedData) {
			RunningTalk runningTalk = receivedData.runningTalk;
			List<Talk> talks = receivedData.talks;
			// Acts only when a running talk with status at most 2 and at least one talk are
			// present. A talk whose session differs from the loaded one, or any talk when no
			// session is loaded, goes to notifyRegisteredTalkStarted. A talk of the loaded session
			// is delivered as a private message.
			if (runningTalk != null
					&& runningTalk.status <= 2
					&& talks.size() > 0) {
				Session session = TalkDetails.INSTANCE.session;
				Talk talk = talks.get(0);
				if (session == null || !session.sessionId.equals(talk.sessionId)) {
					ViewMoteUtil.INSTANCE.notifyRegisteredTalkStarted(receivedData);
				}else {
					sendPrivateMessage(receivedData);
				}
			}
		}

		/**
		 * Listeners are called first; then the PRIVATE_MSG constant carries the payload on
		 * receivedDataSubject.
		 */
		private void sendPrivateMessage(Data receivedData) {
			for (PEXChangeMsgListener listener : getPexChangeMsgListeners()) {
				if (listener != null) {
					listener.onPrivateMessage(receivedData);
				}
			}
			MessageToLookFor msgToLookFor = MessageToLookFor.PRIVATE_MSG;
			msgToLookFor.receivedData = receivedData;
			PEXSubject.INSTANCE.receivedDataSubject.onNext(msgToLookFor);
		}
		
		/**
		 * Only the current top activity is told, not the whole listener list; the shared notify
		 * subject is told as well.
		 */
		private static void sendUnauthorizedMsgToAll() {
			PEXUtility.PEXChangeMsgListener topActivity = BaseActivity.getCurrentTopActivity();
			if (topActivity != null) {
				topActivity.onAuthenticationFailed();
			}
			CommonNotifyMessages.getNotifyDataSubject().onNext(NotifyMessages.onAuthenticationFailed);
		}

		private void sendOAuthFailure() {
			PEXUtility.PEXChangeMsgListener topActivity = BaseActivity.getCurrentTopActivity();
			if (topActivity != null) {
				topActivity.onOAuthTokenFailure();
			}
			CommonNotifyMessages.getNotifyDataSubject().onNext(NotifyMessages.onOAuthTokenFailure);
		}

		@Override
		public void onMessage(Integer messageType, Object data) {
			VmLog.d(TAG, "onMessage mtype :: " + messageType);
			checkAuthentication(messageType);
		}
		
		/**
		 * -5 and -2 mark authentication invalid and alert the top activity. -17 either asks for
		 * re-login when OAuth requires logout, or keeps authentication valid and restarts the
		 * connection through freshStartPex. Any other type restores the valid flag if it was
		 * cleared, so a later normal message undoes an earlier failure.
		 */
		private void checkAuthentication(int mtype) {
			switch (mtype) {
			case AUTHENTICATION_FAILED_MTYPE_1:
			case AUTHENTICATION_FAILED_MTYPE_2:
				ViewMoteUtil.INSTANCE.setAuthenticationValid(false);
				sendUnauthorizedMsgToAll();
				break;
				
			case AUTHENTICATION_FAILED_INVALID_TOKEN:
				boolean isOAuthRequiresLogout = OAuthLoginUtil.INSTANCE.isOAuthRequiresLogout();
				VmLog.e(TAG, "AUTHENTICATION_FAILED_INVALID_TOKEN :: isOAuthRequiresLogout = " + isOAuthRequiresLogout);
				JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PEX_AUTHENTICATION_FAILED_INVALID_OAUTH, "isOAuthRequiresLogout", Boolean.toString(isOAuthRequiresLogout));
				if (isOAuthRequiresLogout) {
					sendOAuthFailure();
				}else {
					ViewMoteUtil.INSTANCE.setAuthenticationValid(true);
					PEXUtility.freshStartPex();
				}
				break;

			default:
				if (!ViewMoteUtil.INSTANCE.isAuthenticationValid()) {
					ViewMoteUtil.INSTANCE.setAuthenticationValid(true);
				}
				break;
			}
		}
	}
}
