/*
 * Diff callback for channel lists. Items match by id, and a matched item counts as unchanged when
 * lastModifiedTime is equal, so field edits without a new timestamp go undetected.
 */
package com.zoho.backstage.model.discussions

import unnamed.ListDiffCallback

internal class ChannelDiffUtil(oldList: List<Channel>, newList: List<Channel>) :
    ListDiffCallback<Channel>(oldList, newList) {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].lastModifiedTime == newList[newItemPosition].lastModifiedTime
    }

}
