/*
 * Coordinator layout whose removeView catches any exception from the removal and passes it to
 * report rather than letting it propagate.
 */
package com.zoho.backstage.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import unnamed.report

class PageFragmentContainer : CoordinatorLayout {
    override fun removeView(view: View?) {
        try {
            super.removeView(view)
        } catch (exception: Exception) {
            exception.report()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

}
