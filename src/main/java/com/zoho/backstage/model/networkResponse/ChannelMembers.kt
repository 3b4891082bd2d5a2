/*
 * Wraps a parsed list of channel members and hands the same list back from transform(), unchanged.
 */
package com.zoho.backstage.model.networkResponse

import com.zoho.backstage.model.discussions.ChannelMember

class ChannelMembers(var channelMembers: List<ChannelMember> = emptyList()) : NetworkResponseToPOJOMapper<List<ChannelMember>> {
    override fun transform(): List<ChannelMember> {
        return channelMembers
    }
}
