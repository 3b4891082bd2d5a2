/*
 * Gives each of the fourteen MessageListener methods an empty body, so an instance ignores every
 * chat event and a subclass overrides only the ones it needs. The parameter names differ from the
 * interface's, but Java binds overrides by position and type only, so each argument still means
 * what the interface declares.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Hashtable;

public class EmptyMessageListener implements MessageListener {

    /**
     * The second argument here is the one the interface calls title, and the third is its history,
     * despite the names userId and displayName.
     */
    @Override
    public void onJoin(String chatId, String userId, String displayName, ArrayList members, String title, String type, String timestamp, Hashtable properties) {
    }

    @Override
    public void onInvite(String chatId, String username, String inviter) {
    }

    @Override
    public void onRemove(String chatId, String username, String removeId) {

    }

    @Override
    public void onTitleChange(String chatId, String username, String oldTitle, String newTitle) {

    }

    /**
     * Thirteen arguments; the boxed Boolean can arrive as null, unlike the primitive boolean of
     * onAttachment.
     */
    @Override
    public void onMessage(String chatId, String userId, String displayName, String type, Object content, String timestamp, String messageId, String source, Boolean isEdited, String replyId, Object replyTo, String corymbose, Hashtable properties) {
    }

    @Override
    public void onAttachment(String chatId, String userId, String displayName, Object file, String fileName, String size, String fileType, String timestamp, boolean zia, String thumbnailUrl, String caption, String source, Hashtable properties) {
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
    public void onInfoMessage(String chatId, String messageId, String infoInit, String infoType, String timestamp, String note, Object type, String source, Object info) {
    }

    @Override
    public void onMembersAdded(String chatId, String messageId, String type, ArrayList entries, String zohoInfoInit, String zohoInfoType) {
    }

    @Override
    public void onMembersDeleted(String chatId, String messageId, String type, ArrayList removed, String zohoInfoInit, String zohoInfoType) {
    }

    @Override
    public void onMemberIn(String ctId, String messageId, String timestamp, Member member) {
    }

    @Override
    public void onMemberOut(String ctId, String messageId, String timestamp, Member member) {
    }
}
