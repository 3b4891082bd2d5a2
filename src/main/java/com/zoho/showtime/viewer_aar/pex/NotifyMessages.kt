/*
 * Lists notification event kinds; each constant carries one mutable extraData payload.
 */
package com.zoho.showtime.viewer_aar.pex

enum class NotifyMessages {
    onDataRefreshRequired, onAuthenticationFailed, onOAuthTokenFailure, onTalkCompleted,
    onPollsChanged,onBatteryStatusChanged;
    /**
     * Constants are singletons, so this value is shared across every emission of the same event.
     */
    var extraData: Any? = null
}
