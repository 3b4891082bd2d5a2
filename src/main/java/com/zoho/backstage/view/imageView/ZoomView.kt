/*
 * Subclass of ZoomableView that disposes the optional zoomController subscription when the view
 * leaves the window.
 */
package com.zoho.backstage.view.imageView

import android.content.Context
import android.util.AttributeSet

import io.reactivex.disposables.Disposable
import unnamed.ZoomableView

class ZoomView(context: Context, attributes: AttributeSet?) : ZoomableView(context,attributes) {
    @JvmField
    var zoomController:Disposable?=null
    override fun onDetachedFromWindow() {
        // A null controller is skipped.
        zoomController?.dispose()
        super.onDetachedFromWindow()
    }
}
