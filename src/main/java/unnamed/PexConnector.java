/*
 * Keeps one shared chat socket connection alive and turns server frames into listener callbacks,
 * all through static state. connect resolves the server URL, stores product settings in system
 * properties and opens the socket. The socket reports back through PexEventHandler: onReceive
 * dispatches each frame by its mtype, and onReset schedules reconnectTask. reconnectTask retries
 * with growing delays until a restore frame, a connect from the wait state, disconnect or a stop
 * frame cancels it. The session id and auth token from the handshake frame are reused by every
 * later connect and reconnect.
 */
package unnamed;

import android.os.Handler;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

public final class PexConnector {
	/**
	 * Shared socket instance, created lazily inside connect under lock. Until connect has run it
	 * is null, so calls that use it directly fail before then.
	 */
	private static PexSocket socket;
	/**
	 * Must be set before connect, because connect calls it for the URL prefix and base domain
	 * without a null check.
	 */
	private static ChatConnectionListener callbacks;

	private static MessageHandler messageListener;
	private static ContactsListener contactsListener;

	/**
	 * One of the ConnectionState values. It moves DISCONNECTED to CONNECTING in connect, then to
	 * CONNECTED on a restore frame, then to DISCONNECTED or RECONNECT_WAIT in onReset.
	 */
	private static int state = ConnectionState.DISCONNECTED;
	/**
	 * Set by disconnect or a stop frame (mtype -5). While it is true, onReset reports a deliberate
	 * disconnect and schedules no retry.
	 */
	private static boolean disconnectRequested = false;
	/**
	 * Index into retryDelays, kept within 0 to 4. It is reset to 0 whenever a connection is
	 * restored or retries are cancelled.
	 */
	public static int retryIndex = 0;
	/**
	 * Stops onReset from starting a second retry chain while one is already pending.
	 */
	public static boolean reconnectScheduled = false;

	/**
	 * Session id and auth token come from the handshake frame (mtype 0). They are passed to every
	 * connect and reconnect until clearSession nulls them.
	 */
	private static String sessionId = null;
	private static String authToken = null;

	/**
	 * Guards only the lazy creation of socket. No other state here is read or written under it.
	 */
	private static Object lock = new Object();

	/**
	 * Retry delays in milliseconds: 5000, 15000, 30000, 60000 and 900000.
	 */
	public static List<Integer> retryDelays = Arrays.asList( new Integer[] {5000, 5000*3, 5000*6, 5000*12, 5000*180} );

	/**
	 * Created during static initialization, so it binds to the Looper of the thread that first
	 * loads this class. Both the retry posts and their cancellations run through it.
	 */
	private static Handler handler = new Handler();
	private static String serverUrl = "wss://mms.vendor.example";
	/**
	 * Start time of the current connect or reconnect attempt. It is set back to 0 once the
	 * handshake frame logs the elapsed time, so each attempt logs its duration at most once.
	 */
	private static Long connectStartTime = 0L;

	/**
	 * Set by frame mtype -11. It makes the next onReset skip the onDisconnect notification and
	 * leave state at DISCONNECTED; onReset then clears it.
	 */
	private static boolean suppressDisconnect = false;

	static final class ConnectionState
	{
		public static final int CONNECTING = 1;
		public static final int DISCONNECTED = 2;
		public static final int RECONNECT_WAIT = 3;
		public static final int CONNECTED = 4;
		
		protected ConnectionState() { }
	}

	/**
	 * Maps a channel type id to its listener. Registering the same id again replaces the earlier
	 * listener. Frames find their listener by parsing their ctype string as an Integer.
	 */
	private static HashMap<Integer, MessageListener> channelListeners = new HashMap<Integer, MessageListener>();
	
	/**
	 * Registers under ch.id and ignores a null key. This overload does not check the listener, so
	 * passing null stores a null entry, and frames for that type are then dropped.
	 */
	public static void addChannelListener(ChannelKey ch, EmptyMessageListener l) {
		if (ch != null)
			channelListeners.put(ch.id, l);
	}
	public static void addChannelListener(ChannelKey ch, NullMessageListener l) {
		if (ch != null && l != null)
			channelListeners.put(ch.id, l);
	}

	public static void setCallbacks(ChatConnectionListener callbacks) {
		PexConnector.callbacks = callbacks;
	}

	public static void setMessageListener(MessageHandler listener) {
		PexConnector.messageListener = listener;
	}

	/**
	 * Only the not-connected case throws, with code 101. Once state is CONNECTED, any exception
	 * from socket.send is printed and swallowed, so the caller sees no failure.
	 */
	public static void send(Request request) throws ProtocolException, ChatProtocolException {
		if (state == ConnectionState.CONNECTED) {
			try {
				socket.send(request);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			throw new ProtocolException(101, "No connection available");
		}
	}

	public static boolean isConnected() {
		return (state == ConnectionState.CONNECTED);
	}

	/**
	 * Any exception, including a null socket before the first connect, counts as not connected.
	 */
	private static boolean isSocketConnected() {
		try {
			return socket.isConnected();
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Clears both the fields and the matching system properties. The next connect or reconnect
	 * then starts without a prior session.
	 */
	public static void clearSession() {
		sessionId = null;
		authToken = null;
		System.clearProperty("sid");
		System.clearProperty("xa");
		System.clearProperty("insid");
	}

	public static void disconnect() {
		// The flag must be set before the socket closes. The resulting onReset then reports
		// onDisconnect(true) and skips scheduling a retry.
		disconnectRequested = true;
		handler.removeCallbacks(reconnectTask);
		retryIndex = 0;
		try {
			// State is set before the socket is touched. A missing socket throws inside the try,
			// and the state still ends up DISCONNECTED.
			state = ConnectionState.DISCONNECTED;
			if (socket.connection != null) {
				socket.connection.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}	
	}

	public static void connect(final Scope scope, TypeCode prdCode, FlagSet flags) throws ProtocolException {
		synchronized(lock) {
			if (socket == null) {
				socket = PexSocket.getInstance();
				socket.eventHandler = new PexEventHandler();
			}
		}  

		// An already open socket makes this a no-op, whatever state says.
		if (isSocketConnected()) {
			return;
		}

		// While an attempt is in flight, this only withdraws an earlier disconnect request and
		// starts no second attempt.
		if (state == ConnectionState.CONNECTING) {
			disconnectRequested = false;
		}

		// A pending retry is cancelled and the backoff reset. The state then drops to DISCONNECTED
		// so the block below makes a fresh attempt at once.
		if (state == ConnectionState.RECONNECT_WAIT) {
			reconnectScheduled = false;
			handler.removeCallbacks(reconnectTask);
			retryIndex = 0;
			state = ConnectionState.DISCONNECTED;
		}

		if (state == ConnectionState.DISCONNECTED) {
			state = ConnectionState.CONNECTING;

			reconnectScheduled = false;
			disconnectRequested = false;

			String pconServerUrl = serverUrl;
			try {
				URI uri = new URI(pconServerUrl);
				String protocol = uri.getScheme();
				String host = uri.getHost();
				// A prefix rebuilds the URL as scheme plus prefixed host. For example, prefix
				// "eu-" on host "h.vendor.x" gives "eu-h.vendor.x", and any port or path is
				// dropped. With a base domain, everything after the dot before "vendor" is
				// replaced, so "h.vendor.x" becomes "h." plus the base domain. A malformed URL
				// leaves the configured one unchanged.
				String dcl = callbacks.getDCLPFX();
				String dclbd = callbacks.getDCLBD();
				if (dcl != null) {
					host = dcl + host;
					pconServerUrl = protocol + "://" + host;
				}
				if (dclbd != null) {
					// swap the base domain for the data-centre specific one
					int dot = pconServerUrl.indexOf(".vendor");
					if (dot >= 0) {
						String domain = pconServerUrl.substring(dot + 1);
						pconServerUrl = pconServerUrl.replace(domain, dclbd);
					}
				}

			} catch (URISyntaxException e) {
				e.printStackTrace();
			}

			// Product code and flag bits are published as system properties before the socket
			// connects.
			System.setProperty("pex.prd", prdCode.code);
			System.setProperty("pex.config", String.valueOf(flags.flags));

			HashMap<String, String> headers = new HashMap<String, String>();
			headers.put("Accept-Language", Locale.getDefault().getLanguage());
			headers.put("User-Agent", System.getProperty("useragent", "AND"));

			// The "wmsserver" system property, when set, overrides the derived URL entirely. The
			// "/pconnect" path is appended in both cases.
			String pconnect = System.getProperty("wmsserver", pconServerUrl);

			socket.timeout = 60000L;

			try {
				connectStartTime = System.currentTimeMillis();
				callbacks.onBeforeconnect();
				PexLog.log("pex connect");
				socket.connect(pconnect + "/pconnect", scope, headers, sessionId, authToken);
			} catch (Exception e) {
				// The state is reset only if it is still CONNECTING. A reset reported before the
				// throw may already have set DISCONNECTED or RECONNECT_WAIT, and that state is
				// kept.
				e.printStackTrace();
				// A reset reported before the throw has already moved the state and scheduled a retry.
				if (state == ConnectionState.CONNECTING) {
					state = ConnectionState.DISCONNECTED;
				}
			}
		}
	}

	/**
	 * Acts only when the socket's scope is a TokenRefresher, and it always restarts that scope's
	 * timer. A reauth request goes out only when newScope differs from the current ticket. The
	 * request carries the ticket, authtype "9", and whichever of orgscope, userscope and oprscope
	 * are present. Send failures are printed and dropped.
	 */
	public static void reauthenticate(String newScope, long removeAfterDuration) {
		if (socket.scope instanceof TokenRefresher) {
			((TokenRefresher) socket.scope).startTimer(removeAfterDuration);
			if (!socket.scope.scope.equals(newScope)) {
				socket.scope.scope = newScope;
				Hashtable params = new Hashtable();
				params.put("ticket", newScope);
				if (socket.scope.getAttribute("orgscope") != null) {
					params.put("orgscope", socket.scope.getAttribute("orgscope"));
				}
				if (socket.scope.getAttribute("userscope") != null) {
					params.put("userscope", socket.scope.getAttribute("userscope"));
				}
				if (socket.scope.getAttribute("oprscope") != null) {
					params.put("oprscope", socket.scope.getAttribute("oprscope"));
				}
				params.put("authtype", "9");
				try {
					Request request = new ReauthRequest(params);
					request.listener = new PexSocket.ReauthCallback(socket);
					socket.send(request);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Each run tries one reconnect with the stored session, then re-posts itself. The index
	 * advances first and stops at 4, so after the first 5000 ms delay from onReset the later gaps
	 * are 15000, 30000 and 60000 ms, then 900000 ms repeatedly. The chain ends only when
	 * removeCallbacks runs: in disconnect, connect from RECONNECT_WAIT, onClose, or frames -3, -4
	 * and -5.
	 */
	static Runnable reconnectTask = new Runnable() {
		@Override
		public void run() {
			try {
				connectStartTime = System.currentTimeMillis();
				PexLog.log("pex reconnect");
				socket.reconnect(sessionId, authToken);
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (retryIndex < 4) {
				retryIndex++;
			}
			handler.postDelayed(this, retryDelays.get(retryIndex));
		}
	};

	/**
	 * Receives the socket's lifecycle events and frames and updates the shared static state. These
	 * methods run on whatever thread the socket calls them from.
	 */
	private static class PexEventHandler implements ConnectionCallback {

		@Override
		public void onConnect() {
			callbacks.onBeforeconnect();
		}

		@Override
		public void onClose() {
			// Marks the link usable, cancels any pending retry chain and resets the backoff before
			// notifying onOpen.
			state = ConnectionState.CONNECTED;

			reconnectScheduled = false;
			handler.removeCallbacks(reconnectTask);
			retryIndex = 0;

			callbacks.onOpen();
		}

		@Override
		@SuppressWarnings({ "unchecked" })
		public void onReset() {
			// The token timer is stopped on every reset. The refresher is destroyed only when the
			// reset follows a requested disconnect.
			state = ConnectionState.DISCONNECTED;

			Scope scope = socket.scope;
			if (scope != null) {
				if (scope instanceof TokenRefresher) {
					((TokenRefresher) scope).stopTimer();
				}
			}

			if (callbacks != null) {
				if (!suppressDisconnect) {
					if (disconnectRequested) {
						if (scope != null) {
							if (scope instanceof TokenRefresher) {
								((TokenRefresher) scope).destroy();
							}
						}
						callbacks.onDisconnect(true);
					} else {
						callbacks.onDisconnect(false);
						// An unplanned drop moves to RECONNECT_WAIT. A later connect call then
						// cancels the pending retry and reconnects immediately.
						state = ConnectionState.RECONNECT_WAIT;
					}
				}
			}

			// The suppression flag covers a single reset, so it is cleared whether or not it was
			// used. Retry scheduling below still runs when callbacks is null or the notification
			// was suppressed.
			suppressDisconnect = false;

			try {
				if (!reconnectScheduled && !disconnectRequested && !socket.isConnected()) {
					reconnectScheduled = true;
					PexLog.log("reconnect pex timer start");
					// The first delay uses the current retryIndex, which is 5000 ms after a reset
					// to 0.
					handler.postDelayed(reconnectTask, retryDelays.get(retryIndex));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@SuppressWarnings({ "rawtypes" })
		@Override
		public void onReceive(Hashtable value) {
			try {
				// The whole dispatch sits in one try. A missing key, wrong cast or non-numeric
				// mtype or ctype is printed, and that frame is dropped.
				int mtype = Integer.valueOf(value.get("mtype").toString());

				// Handshake frame. The connection time is logged once per attempt. The session id
				// and auth token are stored only when callbacks is set; otherwise nothing from
				// this frame is kept.
				if (mtype == 0) {
					if(connectStartTime != 0) {
						PexLog.log("pex connection duration:"+(System.currentTimeMillis()-connectStartTime));
						connectStartTime = 0L;
					}
					 // Only optional fields that are present go into extraValues, so consumers
					 // must treat absent keys as missing values.
					 Hashtable<String, Object> extraValues = new Hashtable<String, Object>();
					if (callbacks != null) {
						Hashtable msg = (Hashtable) value.get("msg");
						String userId = (String) msg.get("uname");
						String orgId = (String) msg.get("orgid");
						String resourceId = (String) msg.get("rsid");
						String deprecated = (String) msg.get("deprecated");
						if (deprecated != null) {
							extraValues.put("deprecated", deprecated);
						}
						String phone_number = (String) msg.get("nname");
						if (phone_number != null) {
							extraValues.put("nname", phone_number);
						}
						authToken = (String) msg.get("xa");
						String emailId = (String) msg.get("emailid");
						if (emailId != null) {
							extraValues.put("emailid", emailId);
						}
						sessionId = (String) msg.get("sid");
						String timestamp_s = (String) msg.get("t");
						if (timestamp_s != null) {
							extraValues.put("t", timestamp_s);
						}
						String token_time_sensitive = (String) msg.get("ttl");
						if (token_time_sensitive != null) {
							extraValues.put("ttl", token_time_sensitive);
						}
						callbacks.onConnect(userId, orgId, resourceId, sessionId, authToken, extraValues);
					}
				} else if (mtype == -3) {
					// connection restored
					state = ConnectionState.CONNECTED;

					reconnectScheduled = false;
					handler.removeCallbacks(reconnectTask);
					retryIndex = 0;

					callbacks.onReconnect();
				} else if (mtype == -4) {
					// network available again
					state = ConnectionState.CONNECTED;

					reconnectScheduled = false;
					handler.removeCallbacks(reconnectTask);
					retryIndex = 0;

					callbacks.onNetworkUp();
				} else if (mtype == -11) {
					// skip the next disconnect notification
					suppressDisconnect = true;
				} else if (mtype == PexMessageType.WM_JOIN.value) {
					Hashtable msg = (Hashtable) value.get("msg");
					String channelType = (String) msg.get("ctype");
					String chid = (String) msg.get("chid");
					String title = (String) msg.get("title");
					String hist = (String) msg.get("history");
					String pcount = (String) msg.get("pcount");
					String blockPnsInterval = (String) msg.get("blockpnsinterval");
					ArrayList users = (ArrayList) msg.get("users");
					String addinfo = (String) msg.get("addinfo");
					
					Hashtable context = new Hashtable();
					Object contxt = msg.get("context");
					if (contxt != null) {
						context.put("context", contxt);
					}

					// Listener lookup by channel type, for example ctype "2" selects the listener
					// registered with id 2. Frames for unregistered types are ignored.
					MessageListener l = channelListeners.get(Integer.valueOf(channelType));
					if (l != null) {
						l.onJoin(chid, title, hist, users, blockPnsInterval, addinfo, pcount, context);
					}
					return;
				} else if (mtype == PexMessageType.WM_TXT_MSG.value) {
					Hashtable extra =   new Hashtable();
					Hashtable msg = (Hashtable) value.get("msg");
					String chid = (String) msg.get("chid");
					String fromUserUName = (String) msg.get("sender");
					String sender_display_name = (String) msg.get("dname");
					Object messageContent = msg.get("msg");
					Object meta = msg.get("meta");
					String mid = (String) msg.get("msgid");
					String uuid = (String) msg.get("msguid");
					String messagePrivacy = (String) msg.get("m");
					String h = (String) msg.get("h");
					String history = (String) msg.get("history");
					// String.valueOf turns a missing time into the text "null" instead of a null
					// reference.
					String sentAt = String.valueOf(msg.get("time"));
					Object lmsgtime = msg.get("lmsgtime");
					if (lmsgtime != null)	extra.put("lmsgtime", lmsgtime);
					if (h != null)	extra.put("h", h);
					if(msg.containsKey("temp_info")) {
						extra.put("temp_info", msg.get("temp_info"));
					}
					String channelType = (String) msg.get("ctype");
					String addInfo = (String) msg.get("addinfo");
					// Defaults to false. Boolean.parseBoolean gives true only for "true" in any
					// letter case.
					boolean nc  = false;
					if (msg.containsKey("nc")) {
						nc = Boolean.parseBoolean((String) msg.get("nc"));
					}
					MessageListener l = channelListeners.get(Integer.valueOf(channelType));
					if (l != null) {
						l.onMessage(chid, fromUserUName, sender_display_name, history, messageContent, mid, uuid, sentAt, nc,
								 addInfo, meta, messagePrivacy, extra);
					}
					return;

				} else if (mtype == PexMessageType.WM_NFY_ATTACH.value) {
					// This branch has its own try, so a malformed attachment frame is printed and
					// returns like the others.
					try {
						Hashtable extra =   new Hashtable();
					
						Hashtable msg = (Hashtable) value.get("msg");
						String chid = (String) msg.get("chid");
						String fromUserUName = (String) msg.get("sender");
						String sentAt = String.valueOf(msg.get("time"));
						String mod = (String) msg.get("mod");
						String messagePrivacy = (String) msg.get("m");
						String h = (String) msg.get("h");
						String conversation_history = (String) msg.get("history");
						String mid = (String) msg.get("msgid");
						String uuid = (String) msg.get("msguid");
						
						Object lmsgtime = msg.get("lmsgtime");
						if (lmsgtime != null)	extra.put("lmsgtime", lmsgtime);
						if (h != null)	extra.put("h", h);
						
						boolean newMessage = false;
						// Any isnew value, even "false", marks the attachment as new; only an
						// absent key leaves it false.
						if ((String) msg.get("isnew") != null)
							newMessage = true;
						String addInfo = (String) msg.get("addinfo");
						String sender_display_name = (String) msg.get("dname");
	
						Object messageContent = msg.get("msg");
						String channelType = (String) msg.get("ctype");
						MessageListener l = channelListeners.get(Integer.valueOf(channelType));
						if (l != null) {
							l.onAttachment(
								chid,
								fromUserUName,
								sender_display_name,
								messageContent,
								mid,
								uuid,
								conversation_history,
								mod,
								newMessage,
								sentAt, addInfo, messagePrivacy, extra);
						}
					}catch(Exception e){
						e.printStackTrace();;
					}
					return;
				} else if (mtype == PexMessageType.WM_NFY_USERSTATUS.value) {
					Hashtable msg = (Hashtable) value.get("msg");
					String chid = (String) msg.get("chid");
					String uname = (String) msg.get("uname");
					String dname = (String)msg.get("dname");
					String scode = (String) msg.get("scode");
					String smsg = (String) msg.get("smsg");
					String status = (String) msg.get("status");
					String channelType = (String) msg.get("ctype");
					MessageListener l = channelListeners.get(Integer.valueOf(channelType));
					if (l != null) {
						// Status "1" means joined and "0" means left. Any other value is ignored.
						if (status.equals("1")) {
							l.onMemberIn(chid, uname, dname, new Member(scode, smsg));
						} else if (status.equals("0")) {
							l.onMemberOut(chid, uname, dname, new Member(scode, smsg));
						}
					}
					return;
				} else if (mtype == PexMessageType.WM_NFY_MEMBERADD.value) {
					Hashtable msg = (Hashtable) value.get("msg");
					String chid = (String) msg.get("chid");
					String time = (String) msg.get("time");
					Hashtable opruser = (Hashtable) msg.get("opruser");
					String pcount = (String) msg.get("pcount");
					String uname = (String) opruser.get("uname");
					// The operator's zuid is used when present, with uname as the fallback.
					String zuid = uname;
					if(opruser.containsKey("zuid"))
						zuid = (String) opruser.get("zuid");
					String nname =(String) opruser.get("nname");
					ArrayList users = (ArrayList) msg.get("users");
					String channelType = (String) msg.get("ctype");
					MessageListener l = channelListeners.get(Integer.valueOf(channelType));
					if (l != null) {
						l.onMembersAdded(chid, zuid, nname, users, pcount, time);
					}
					return;
				} else if (mtype == PexMessageType.WM_NFY_MEMBERDELETE.value) {
					Hashtable msg = (Hashtable) value.get("msg");
					String chid = (String) msg.get("chid");
					String time = (String) msg.get("time");
					Hashtable opruser = (Hashtable) msg.get("opruser");
					String pcount = (String) msg.get("pcount");
					String uname = (String) opruser.get("uname");
					String zuid = uname;
					if(opruser.containsKey("zuid"))
						zuid = (String) opruser.get("zuid");
					String nname = (String) opruser.get("nname");

					ArrayList users = (ArrayList) msg.get("users");
					String channelType = (String) msg.get("ctype");
					MessageListener l = channelListeners.get(Integer.valueOf(channelType));
					if (l != null) {
						l.onMembersDeleted(chid, zuid, nname, users, pcount, time);
					}
					return;
				} else if (mtype == PexMessageType.WM_NFY_INVITE.value) {
					Hashtable msg = (Hashtable) value.get("msg");
					String chid = (String) msg.get("chid");
					// The user passed as uname here is the frame's zuid field.
					String uname = (String) msg.get("zuid");
					String nname = (String) msg.get("nname");
					String channelType = (String) msg.get("ctype");
					MessageListener l = channelListeners.get(Integer.valueOf(channelType));
					if (l != null) {
						l.onInvite(chid, uname, nname);
					}
					return;
				} else if (mtype == PexMessageType.WM_NFY_REMOVE.value) {
					Hashtable msg = (Hashtable) value.get("msg");
					String chid = (String) msg.get("chid");
					String uname = (String) msg.get("zuid");
					String nname = (String) msg.get("nname");
					String channelType = (String) msg.get("ctype");
					MessageListener l = channelListeners.get(Integer.valueOf(channelType));
					if (l != null) {
						l.onRemove(chid, uname, nname);
					}
					return;
				} else if (mtype == PexMessageType.WM_NFY_INFOMSG.value) {
					Hashtable msg = (Hashtable) value.get("msg");
					String chid = (String) msg.get("chid");
					// Mode, title, access and operator come from the nested msg table, while
					// channel type, addinfo and time come from the outer one.
					Hashtable msgval = (Hashtable) msg.get("msg");
					String mode = (String) msgval.get("mode");
					String title = (String) msgval.get("title");
					String access = (String) msgval.get("access");
					Hashtable opruser = (Hashtable) msgval.get("opruser");
					String uname = (String) opruser.get("zuid");
					String nname = (String) opruser.get("nname");
					String channelType = (String) msg.get("ctype");
					String addinfo = (String) msg.get("addinfo");
					String time = (String) msg.get("time");
					Object ublist = msgval.get("userslist");
					MessageListener l = channelListeners.get(Integer.valueOf(channelType));
					if (l != null) {
						// Call notifications pass the nested message body in place of the users
						// list.
						if (mode != null && mode.contains("CALLNOTIFICATION")) {
							l.onInfoMessage(chid, mode, access, title, uname, nname, msgval.get("msg"), time, addinfo);
						} else {
							l.onInfoMessage(chid, mode, access, title, uname, nname, ublist, time, addinfo);
						}
					}
					return;

				} else if (mtype == PexMessageType.WM_NFY_TYPING.value) {
					Hashtable msg = (Hashtable) value.get("msg");
					String oc = (String) msg.get("oc");
					// The oc value is "chid:ctype:uname", optionally followed by more. The limit
					// of 4 keeps extra colons in the fourth part, so "c:2:u:a:b" gives ctype "2"
					// and uname "u". Fewer than three parts throws and drops the frame.
					String parts[] = oc.split(":", 4);
					String chid = parts[0];
					String channelType = parts[1];
					String uname = parts[2];
					MessageListener l = channelListeners.get(Integer.valueOf(channelType));
					if (l != null) {
						l.onTyping(chid, uname);
					}
					return;
				} else if (mtype == PexMessageType.WM_NFY_IDLE.value) {
					Hashtable msg = (Hashtable) value.get("msg");
					String oc = (String) msg.get("oc");
					String parts[] = oc.split(":", 4);
					String chid = parts[0];
					String channelType = parts[1];
					String uname = parts[2];
					MessageListener l = channelListeners.get(Integer.valueOf(channelType));
					if (l != null) {
						l.onIdle(chid, uname);
					}
					return;
				} else if (mtype == PexMessageType.WM_NFY_TXTENTRD.value) {
					Hashtable msg = (Hashtable) value.get("msg");
					String oc = (String) msg.get("oc");
					String parts[] = oc.split(":", 4);
					String chid = parts[0];
					String channelType = parts[1];
					String uname = parts[2];
					MessageListener l = channelListeners.get(Integer.valueOf(channelType));
					if (l != null) {
						l.onTextEntered(chid, uname);
					}
					return;
				} else if (mtype == PexMessageType.WM_NFY_TITLECHANGE.value) {
					Hashtable msg = (Hashtable) value.get("msg");
					String oc = (String) msg.get("oc");
					String parts[] = oc.split(":", 4);
					String chid = parts[0];
					String channelType = parts[1];
					String uname = parts[2];
					// The new title is read from the nested msg table; chid, type and user come
					// from oc as above.
					String conversation_name = (String) ((Hashtable) msg.get("msg")).get("title");
					String sentAt = (String) msg.get("time");
					MessageListener l = channelListeners.get(Integer.valueOf(channelType));
					if (l != null) {
						l.onTitleChange(chid, uname, conversation_name, sentAt);
					}
					return;
				} else if (mtype == PexMessageType.WM_CONTACTS_MSG.value) {

					Hashtable msg = (Hashtable) value.get("msg");
					String status = (String) msg.get("status");
					// Contact frames are forwarded only when contactsListener is set. Even then,
					// statuses -1, 10, -4, -3 and -5 are dropped and the rest go to
					// messageListener.onMessage.
					if (contactsListener != null) {
						// these contact statuses are not forwarded
						if (status.equals("-1")) {
						} else if (status.equals("10")) {
						} else if (status.equals("-4")) {
						} else if (status.equals("-3")) {
						} else if (status.equals("-5")) {
						} else if (messageListener != null) {
							messageListener.onMessage(mtype, msg);
						}
					}
					return;
				} else if (mtype == PexMessageType.WM_STATUS_CHANGE.value) {
					// status changes are not forwarded
					return;
				} else if (mtype == PexMessageType.WM_CUSTOM_MSG.value) {
					Object msg = value.get("msg");
					if (messageListener != null) {
						messageListener.onCustomMessage(msg);
					}
					return;
				} else if (mtype == PexMessageType.WM_CROSSPRD_MSG.value) {
					// The product code comes from the outer frame, not from the message payload.
					String prd = (String) value.get("prd");
					Object msg = value.get("msg");
					if (messageListener != null) {
						messageListener.onCrossProductMessage(new TypeCode(prd), msg);
					}
					return;
				} else if (mtype == PexMessageType.ZOHO_MSG.value) {
					// This payload uses upper-case keys, and its product code also comes from the
					// outer frame.
					Hashtable payload = (Hashtable) value.get("msg");
					String prd = (String) value.get("prd");
					Object msg = payload.get("MSG");
					String url = (String) payload.get("URL");
					String urlstring = (String) payload.get("URLSTRING");
					String category = (String) payload.get("CATEGORY");
					String sender = (String) payload.get("SENDER");
					Object attachments = payload.get("ATTACHMENTS");
					String params = (String) payload.get("PARAMS");
					String id = (String) payload.get("ID");
					String dname = (String) payload.get("DNAME");
					String orgs = (String) payload.get("ORGS");
					String groups = (String) payload.get("GROUPS");
					if (messageListener != null) {
						messageListener.onZohoMessage(new TypeCode(prd), msg, url, urlstring, category, sender,
								attachments, params, id, dname, orgs, groups);
					}
					return;
				} else if (mtype == PexMessageType.WM_ACS_MSG.value) {
					Hashtable msg = (Hashtable) value.get("msg");
					String type = (String) msg.get("type");
					Object data = msg.get("data");
					if (messageListener != null) {
						messageListener.onACSMessage(type, data);
					}
					return;
				} else if (mtype == PexMessageType.WM_CONTACTS_UPDATE.value
						|| mtype == PexMessageType.WM_CONTACTS_DETAILS.value) {
					// contact updates are not forwarded
					return;
				} else if (mtype == -1) {
					// This immediate attempt passes no session or token. It leaves the retry chain
					// and backoff untouched.
					if (!socket.isConnected()) {
						try {	// restore connection immediately
							PexLog.log("try pex reconnect from mtype ------> -1 ");
							socket.reconnect(null, null);
						} catch (ChatProtocolException e) {
							e.printStackTrace();
						}
					}
					return;
				} else {
					// Stop frame. It blocks further retries and makes the next reset report a
					// requested disconnect, and the frame is still forwarded below like any
					// unhandled type.
					if (mtype == -5) {
						// stop reconnecting
						disconnectRequested = true;
						handler.removeCallbacks(reconnectTask);
						retryIndex = 0;
					}
					Object msg = value.get("msg");
					if (messageListener != null) {
						messageListener.onMessage(mtype, msg);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}



}
