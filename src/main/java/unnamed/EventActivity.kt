package unnamed

/**
 * The event-screen base under the name some screens use for it. The event shell itself is
 * com.zoho.backstage.activity.EventActivity.
 */
typealias EventActivity = BaseEventActivity
