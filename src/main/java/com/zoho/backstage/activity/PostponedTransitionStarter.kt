/*
 * Resumes ImageDialog's postponed enter transition on the image view's first pre-draw, after
 * layout, then unregisters itself so it runs once.
 */
package com.zoho.backstage.activity

import android.view.View
import android.view.ViewTreeObserver

class PostponedTransitionStarter(private val view: View, private val dialog: ImageDialog) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        view.viewTreeObserver.removeOnPreDrawListener(this)
        dialog.startPostponedEnterTransition()
        // Returning true lets the pending frame draw instead of cancelling it.
        return true
    }
}
