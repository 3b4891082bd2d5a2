/*
 * Implements all fourteen MessageListener methods with parameter names that match the interface.
 * Because the class is concrete, an unmodified instance can be registered to ignore every chat
 * event.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Every callback is a no-op, so a subclass overrides only what it needs.
 */
public class NullMessageListener implements MessageListener {

    /**
     * None of the eight arguments, including the users list and the context table, is read, so
     * passing null for any of them has no effect.
     */
    @Override
    public void onJoin(String chatId, String title, String history, ArrayList users, String blockPnsInterval, String addInfo,
            String pcount, Hashtable context) {
    }

    @Override
    public void onInvite(String chatId, String userId, String nname) {
    }

    @Override
    public void onRemove(String chatId, String userId, String nname) {
    }

    @Override
    public void onTitleChange(String chatId, String username, String title, String time) {
    }

    /**
     * nc is a boxed Boolean and may be null, whereas onAttachment takes a primitive boolean isNew
     * that cannot be null.
     */
    @Override
    public void onMessage(String chatId, String username, String displayName, String history, Object content, String messageId, String messageUid, String sentAt, Boolean nc, String addInfo, Object meta, String messagePrivacy, Hashtable extra) {
    }

    @Override
    public void onAttachment(String chatId, String username, String displayName, Object content, String messageId, String messageUid, String history, String mod, boolean isNew, String sentAt, String addInfo, String messagePrivacy, Hashtable extra) {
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

    /**
     * payload and addInfo are typed Object, so an override must check their runtime type before
     * casting.
     */
    @Override
    public void onInfoMessage(String chatId, String mode, String access, String title, String userId, String nname, Object payload, String time, Object addInfo) {
    }

    @Override
    public void onMembersAdded(String chatId, String userId, String nname, ArrayList users, String pcount, String time) {
    }

    @Override
    public void onMembersDeleted(String chatId, String userId, String nname, ArrayList users, String pcount, String time) {
    }

    /**
     * Only the Member argument carries a structured user; the other three arguments are strings.
     */
    @Override
    public void onMemberIn(String chatId, String username, String displayName, Member member) {
    }

    @Override
    public void onMemberOut(String chatId, String username, String displayName, Member member) {
    }
}
