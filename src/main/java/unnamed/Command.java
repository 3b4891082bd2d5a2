/*
 * Fixed set of command constants, each wrapping the string that toString returns. The private
 * constructor means these constants are the only instances, so commands can be compared by
 * identity. CommandRequest reads that string both for its command field and for its operation
 * text.
 */
package unnamed;

public final class Command {

  /**
   * Chat message commands and their acknowledgement.
   */
  public static final Command CHAT_MESSAGE = new Command("cmsg");
  public static final Command ACK_CHAT_MESSAGE = new Command("acmsg");

  /**
   * Commands for creating chats, changing membership, sending info messages, transcripts, statuses
   * and history.
   */
  public static final Command CREATE_CHAT = new Command("createchat");
  public static final Command CREATE_GROUP_CHAT = new Command("creategchat");
  public static final Command ADD_MEMBER = new Command("addmember");
  public static final Command JOIN_CHAT = new Command("joinchat");
  public static final Command ATTACH_SESSION_AND_JOIN = new Command("attachsessionandjoin");
  public static final Command DELETE_MEMBER = new Command("deletemember");
  public static final Command QUIT_CHAT = new Command("quitchat");
  public static final Command SEND_CHAT_INFO_MESSAGE = new Command("sendchatinfomessage");
  public static final Command SEND_INFO_MESSAGE = new Command("sendinfomessage");
  public static final Command GET_TRANSCRIPT = new Command("gettranscript");
  public static final Command SET_SESSION_STATUS = new Command("setsessionstatus");
  public static final Command SET_USER_STATUS = new Command("setuserstatus");
  public static final Command SET_HISTORY = new Command("sethistory");

  /**
   * Further commands. Each string is used as it stands, so changing one changes the operation text
   * that CommandRequest builds from it.
   */
  public static final Command GET_INSID = new Command("getinsid");
  public static final Command REGISTER_UNS = new Command("registeruns");
  public static final Command UNREGISTER_UNS = new Command("unregisteruns");
  public static final Command CLEAR_UNREAD_CHATS = new Command("clearunreadchats");
  public static final Command GET_CONTACT_INFO = new Command("getcontactinfo");
  public static final Command MUTE_CHAT = new Command("mutechat");
  public static final Command SET_PNS_SLEEP = new Command("setpnsleep");
  public static final Command SYNC_CONTACTS = new Command("synccontacts");
  public static final Command SET_LOCATION = new Command("setlocation");
  public static final Command GET_BADGE = new Command("getbadge");
  public static final Command LOG_ERROR = new Command("logerror");
  public static final Command SEND_ATT_MESSAGE = new Command("sendattmessage");
  public static final Command CREATE_MP_CHAT = new Command("creatempchat");
  public static final Command ACK_MESSAGE = new Command("ackmessage");

  private String value;

  /**
   * Private so that no instances exist beyond the constants above.
   */
  private Command(String value){
    this.value = value;
  }

  /**
   * Returns the wrapped string, which string concatenation with a Command also uses.
   */
  public final String toString() {
    return this.value;
  }
}
