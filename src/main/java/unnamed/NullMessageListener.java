package unnamed;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Every callback is a no-op, so a subclass overrides only what it needs. Parameter names differ
 * from MessageListener's, but arguments bind by position, so follow the interface's order.
 */
public class NullMessageListener implements MessageListener {

    @Override
    public void onJoin(String chatId, String userId, String displayName, ArrayList members, String title, String type,
            String timestamp, Hashtable properties) {
    }

    @Override
    public void onInvite(String chatId, String userId, String inviterId) {
    }

    @Override
    public void onRemove(String chatId, String username, String removeId) {
    }

    @Override
    public void onTitleChange(String chatId, String userId, String oldTitle, String newTitle) {
    }

    @Override
    public void onMessage(String chatId, String userId, String displayName, String type, Object content, String timestamp, String messageId, String source, Boolean isEdited, String replyId, Object replyTo, String note, Hashtable properties) {
    }

    /**
     * The names here do not match the interface's. The seventh argument is what MessageListener
     * calls timestamp, not mimeType. Go by position when writing a body.
     */
    @Override
    public void onAttachment(String chatId, String userId, String displayName, Object file, String fileName, String size, String mimeType, String fileType, boolean zia, String thumbnailUrl, String timestamp, String source, Hashtable properties) {
    }

    @Override
    public void onTyping(String chatId, String userId) {
    }

    @Override
    public void onIdle(String chatId, String userId) {
    }

    @Override
    public void onTextEntered(String chatId, String userId) {
    }

    @Override
    public void onInfoMessage(String chatId, String messageId, String info, String InfoUserId, String timestamp, String note, Object time, String source, Object type) {
    }

    @Override
    public void onMembersAdded(String chatId, String adderId, String timestamp, ArrayList entries, String title, String mode) {
    }

    @Override
    public void onMembersDeleted(String chatId, String removerId, String timestamp, ArrayList removed, String title, String mode) {
    }

    @Override
    public void onMemberIn(String ctId, String memId, String timestamp, Member member) {
    }

    @Override
    public void onMemberOut(String ctId, String memId, String timestamp, Member member) {
    }
}
