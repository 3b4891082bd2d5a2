package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View

/** The forms in which the adapters and delegates ask a view or context for its inflater. */
fun View.getLayoutInflaterFromView(): LayoutInflater = layoutInflater

val View.inflater: LayoutInflater
    get() = layoutInflater

fun View.layoutInflater(): LayoutInflater = layoutInflater

fun Context.getLayoutInflater(): LayoutInflater = LayoutInflater.from(this)
