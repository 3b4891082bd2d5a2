package com.zoho.backstage.model.networkResponse

import com.zoho.backstage.model.eventDetails.MyChannel
import unnamed.bun

// Wrapper class for "myChannels"
class MyChannelList(@field:bun(a = "myChannels") var myChannels: List<MyChannel> = emptyList()) : NetworkResponseToPOJOMapper<List<MyChannel>> {
    /**
     * Passes myChannels through unchanged; it defaults to an empty list.
     */
    override fun transform(): List<MyChannel> {
        return myChannels
    }
}
