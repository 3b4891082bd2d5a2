package com.zoho.zanalytics.corePackage;

/**
 * Process-wide engine state flags.
 */
public class AppFlags {
    /** Set by Engine.start, cleared by Engine.markNotStarted. */
    public static boolean started;
    /** Activities started and not yet stopped. */
    public static int activityCount;
    public static boolean inBackground;
    /** Background tasks running; the sync adapter waits while any is. */
    public static int activeTaskCount;
}
