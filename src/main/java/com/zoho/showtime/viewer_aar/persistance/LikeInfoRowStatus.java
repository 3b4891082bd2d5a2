package com.zoho.showtime.viewer_aar.persistance;

/** The stored like of a slide: no row yet (CREATE), liked or unliked. */
public enum LikeInfoRowStatus {
    CREATE,
    LIKED,
    UNLIKED
}
