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
    public void onJoin(String chatId, String userId, String displayName,
            ArrayList members, String title, String type, String timestamp,
            Hashtable properties);

    /**
     * Called when a user is invited to a chat.
     */
    public void onInvite(String chatId, String userId, String inviterId);

    /**
     * Called when the chat title changes.
     */
    public void onTitleChange(String chatId, String username, String oldTitle,
            String newTitle);

    /**
     * Called when a chat message is received.
     */
    public void onMessage(String chatId, String username, String displayName,
            String type, Object content, String timestamp, String messageId,
            String source, Boolean isEdited, String replyId, Object replyTo,
            String note, Hashtable properties);

    /**
     * Called when a user sends an attachment to the chat.
     */
    public void onAttachment(String chatId, String userId, String displayName,
            Object profile, String fileName, String size, String timestamp,
            String source, boolean zia, String caption, String hope,
            String peace, Hashtable properties);

    /**
     * Called when a user is removed.
     */
    public void onRemove(String chatId, String removeIds, String removedId);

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
    public void onInfoMessage(String id, String messageId, String info,
            String memberId, String timestamp, String note, Object userId,
            String source, Object type);

    /**
     * Called when members are added to the chat.
     */
    public void onMembersAdded(String id, String msgId, String timestamp,
            ArrayList memList, String mode, String peace);

    /**
     * Called when members are removed from the chat.
     */
    public void onMembersDeleted(String id, String msgId, String timestamp,
            ArrayList memList, String mode, String peace);

    /**
     * Called when a user comes in the chat session.
     */
    public void onMemberIn(String id, String msgId, String peace, Member member);

    /**
     * Called when a user moves out of the chat session.
     */
    public void onMemberOut(String id, String msgId, String peace, Member member);
}
