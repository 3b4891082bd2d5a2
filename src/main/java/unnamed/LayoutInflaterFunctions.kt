package unnamed

import android.view.LayoutInflater
import android.view.View

/** The inflater of [view]'s context (CommonUtils.getLayoutInflaterFromView as a top-level call). */
fun getLayoutInflaterFromView(view: View): LayoutInflater = view.layoutInflater
