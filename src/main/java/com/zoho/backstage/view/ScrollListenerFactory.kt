/*
 * Returns a new keyboard-hiding scroll listener on each call, which makes it usable as
 * ZRecyclerView's lazy initializer.
 */
package com.zoho.backstage.view

internal object ScrollListenerFactory : () -> ZRecyclerView.KeyboardHideScrollListener {
    override fun invoke(): ZRecyclerView.KeyboardHideScrollListener {
        return ZRecyclerView.KeyboardHideScrollListener()
    }
}
