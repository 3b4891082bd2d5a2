package com.zoho.showtime.viewer_aar.persistance;

/**
 * The state of an audience question as the presenter set it (presentorAction). The ordinal is
 * stored in questions_comments_info.is_question_comment_reply: 0 new, 1 marked, 2 displayed,
 * 3 hidden.
 */
public enum MessageType {
    QUESTION_NEW,
    MARKED,
    QUESTION_DISPLAYED,
    QUESTION_HIDDEN
}
