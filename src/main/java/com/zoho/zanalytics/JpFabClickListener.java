package com.zoho.zanalytics;

/**
 * Receives the tool picked on the feedback screen's JpFab (see JpFab.dispatchTagClick).
 */
interface JpFabClickListener {
    void onScribble();

    void onBlur();

    void onArrow();
}
