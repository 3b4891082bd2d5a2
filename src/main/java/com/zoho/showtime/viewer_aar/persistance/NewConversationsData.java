/*
 * Carries the counts and highest ids of new questions and answers, together with a cursor over the
 * new conversations.
 */
package com.zoho.showtime.viewer_aar.persistance;

import android.database.Cursor;

public class NewConversationsData {

    public int      countNewQues    = 0;
    public int      countNewAns     = 0;
    public long     maxNewQuesId    = 0;
    public long     maxNewAnsId     = 0;
    public Cursor   newConversationsCursor;
    
    /**
     * Returns false when the cursor is null or has zero rows; the cursor is read here but not
     * closed.
     */
    public boolean isConversationAvailable( ) {
        
        return (null != newConversationsCursor) && (newConversationsCursor.getCount() > 0);
    }

    @Override
    public String toString() {
        
        StringBuilder sb = new StringBuilder();
        sb.append("[NewConversationsData ::\n");
        sb.append("countNewQues: " + countNewQues + "\n");
        sb.append("countNewAns: " + countNewAns + "\n");
        sb.append("maxNewQuesId: " + maxNewQuesId + "\n");
        sb.append("maxNewAnsId: " + maxNewAnsId + "\n");
        // Prints the cursor object's own toString, not its rows.
        sb.append("conversationsList: " + newConversationsCursor + "]");
        
        return sb.toString();
    }   
    
}
