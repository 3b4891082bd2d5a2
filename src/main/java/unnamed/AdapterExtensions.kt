/*
 * Turns a string into a stable item id: numeric text such as "42" parses to 42, other text uses
 * its hash code, and null gives NO_ID.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

fun <V: RecyclerView.ViewHolder, A: RecyclerView.Adapter<V>> A.stableIdOf(s: String?) = s?.toLongOrNull() ?: s?.hashCode()?.toLong() ?: RecyclerView.NO_ID
