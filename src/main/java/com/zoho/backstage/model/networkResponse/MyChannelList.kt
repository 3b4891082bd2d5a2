/*
 * Holds the channels read from the "myChannels" JSON field and returns that same list from
 * transform() without copying or filtering it.
 */
package com.zoho.backstage.model.networkResponse

import com.zoho.backstage.model.eventDetails.MyChannel
import com.google.gson.annotations.SerializedName

// Wrapper class for "myChannels"
class MyChannelList(@field:SerializedName("myChannels") var myChannels: List<MyChannel> = emptyList()) : NetworkResponseToPOJOMapper<List<MyChannel>> {
    override fun transform(): List<MyChannel> {
        return myChannels
    }
}
