package unnamed;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Callbacks for chat events.
 */
public interface MessageListener {
    /**
     * Called when a user joins a chat.
     */
    public void onJoin(String chatId, String title, String history,
            ArrayList users, String blockPnsInterval, String addInfo, String pcount,
            Hashtable context);

    /**
     * Called when a user is invited to a chat.
     */
    public void onInvite(String chatId, String userId, String nname);

    /**
     * Called when the chat title changes.
     */
    public void onTitleChange(String chatId, String username, String title,
            String time);

    /**
     * Called when a chat message is received.
     */
    public void onMessage(String chatId, String username, String displayName,
            String history, Object content, String messageId, String messageUid,
            String sentAt, Boolean nc, String addInfo, Object meta,
            String messagePrivacy, Hashtable extra);

    /**
     * Called when a user sends an attachment to the chat.
     */
    public void onAttachment(String chatId, String username, String displayName,
            Object content, String messageId, String messageUid, String history,
            String mod, boolean isNew, String sentAt, String addInfo,
            String messagePrivacy, Hashtable extra);

    /**
     * Called when a user is removed.
     */
    public void onRemove(String chatId, String userId, String nname);

    /**
     * Called when a user's typing status changes.
     */
    public void onTyping(String chatId, String userId);

    /**
     * Called when a user's idle status changes.
     */
    public void onIdle(String chatId, String userId);

    /**
     * Called when a member enters text in the message box.
     */
    public void onTextEntered(String chatId, String userId);

    /**
     * Called when an information message is received.
     */
    public void onInfoMessage(String chatId, String mode, String access,
            String title, String userId, String nname, Object payload,
            String time, Object addInfo);

    /**
     * Called when members are added to the chat.
     */
    public void onMembersAdded(String chatId, String userId, String nname,
            ArrayList users, String pcount, String time);

    /**
     * Called when members are removed from the chat.
     */
    public void onMembersDeleted(String chatId, String userId, String nname,
            ArrayList users, String pcount, String time);

    /**
     * Called when a user comes in the chat session.
     */
    public void onMemberIn(String chatId, String username, String displayName, Member member);

    /**
     * Called when a user moves out of the chat session.
     */
    public void onMemberOut(String chatId, String username, String displayName, Member member);
}
