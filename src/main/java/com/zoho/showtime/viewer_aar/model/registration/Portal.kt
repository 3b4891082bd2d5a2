/*
 * Holds a portal's organisation, identifier and logo fields as nullable strings.
 */
package com.zoho.showtime.viewer_aar.model.registration

import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil

data class Portal(
    val orgName: String?,
    val portalName: String?,
    val id: String?,
    val isLogoExists: String?,
    val zsoid: String?,
    val orgLogoUrl: String?,
    val url: String?
) {
    /**
     * Converted through ViewMoteUtil.isEnabled on each read; nothing is cached.
     */
    val isLogoExistsEnabled: Boolean
        get() = ViewMoteUtil.isEnabled(isLogoExists)
}
