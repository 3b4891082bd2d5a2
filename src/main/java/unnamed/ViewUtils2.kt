/*
 * Small null-tolerant helpers for child views, Gson objects and Rx disposables, exposed to Java as
 * ViewUtils2. A null receiver or null disposable is skipped silently.
 */
@file:JvmName("ViewUtils2")

package unnamed

import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

fun getChildView(viewGroup: ViewGroup?, index: Int): View? = viewGroup?.getChildAt(index)

fun JsonObject?.putPair(pair: Pair<String, JsonElement>) {
    this?.add(pair.first, pair.second)
}

inline infix fun CompositeDisposable.addSubscription(disposable: Disposable?) {
    disposable?.let { add(it) }
}

/**
 * Lets an index be used as a function; a null child, such as from an out-of-range index, makes the
 * cast throw.
 */
class ChildViewGetter(val viewGroup: ViewGroup) : (Int) -> View {
    override fun invoke(index: Int): View {
        return getChildView(viewGroup, index) as View
    }
}
