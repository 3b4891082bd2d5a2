package com.zoho.showtime.viewer_aar.persistance;

/** Which presenter answers an update applies to: private (state 1), public (state 2) or all. */
public enum AnswerType {
    ALL,
    PRIVATE,
    PUBLIC
}
