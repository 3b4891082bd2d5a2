/*
 * Converts 10 dp to pixels for the app display's density, so at density 2.0 it returns 20f;
 * ZRecyclerView subtracts it from percentage heights.
 */
package com.zoho.backstage.view

import android.util.TypedValue
import unnamed.AppGsonProvider

internal object TenDpInPixelsProvider : () -> Float {
    override fun invoke(): Float {
        val appContext = AppGsonProvider.appContext
        return (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, appContext.resources.displayMetrics))
    }
}
