/*
 * Frame layout that hands touch interception to a TouchInterceptor set through setListener, which
 * decides per event whether children receive it.
 */
package com.zoho.backstage.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import unnamed.TouchInterceptor

class BottomSheetContainer(private var context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {
    private var listener: TouchInterceptor? = null

    fun setListener(listener: TouchInterceptor) {
        this.listener = listener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // getListener returns null, so until setListener is called interception falls back to
        // FrameLayout's default.
        if (listener == null) {
            listener = getListener()
            if (listener == null) {
                return super.onInterceptTouchEvent(ev)
            }
        }

        return listener!!.interceptTouch(ev)
    }

    private fun getListener(): TouchInterceptor? {
        return null
    }
}
