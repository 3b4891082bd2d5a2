/*
 * Turns the "privateChannels" list into channels marked non-public, connecting each channel's chat
 * as a side effect of transform(). Each Channel is changed in place and returned, so calling
 * transform() again repeats the chat connections.
 */
package com.zoho.backstage.model.networkResponse

import com.zoho.backstage.model.discussions.Channel
import com.zoho.backstage.model.eventDetails.EventDetails
import unnamed.ChannelRepository
import com.google.gson.annotations.SerializedName

class PrivateChannelList(
    @field:SerializedName("privateChannels") var privateChannels: List<Channel> = emptyList()
) : NetworkResponseToPOJOMapper<List<Channel>> {
    override fun transform(): List<Channel> {
        return privateChannels.map { channel ->
            channel.isPublic = false
            ChannelRepository.connectChat(
                channel.wmsChatId,
                channel.event,
                EventDetails.getInstanceOrNull()?.portal?.id ?: ""
            )
            channel
        }
    }
}
