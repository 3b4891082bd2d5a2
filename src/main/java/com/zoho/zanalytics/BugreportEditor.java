package com.zoho.zanalytics;

/**
 * Lets the application supply its own feedback screen binding and touch view. Returning null makes
 * the default layout inflate.
 */
public interface BugreportEditor {

    BugReportBundle getBugReportBundle();

}
