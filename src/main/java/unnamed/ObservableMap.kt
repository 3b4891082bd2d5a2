/*
 * Delegates every member to a caller-supplied map. After clear, put, putAll or remove, it pushes
 * that same map to a PublishSubject, which observe returns without any initial value.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ObservableMap<K, V>(private val delegate: MutableMap<K, V>) : MutableMap<K, V> by delegate {

    private val subject: PublishSubject<Map<K, V>> = PublishSubject.create()

    fun observe(): Observable<Map<K, V>> = subject

    override fun clear() {
        delegate.clear()
        // Emits even when the map was already empty.
        subject.onNext(delegate)
    }

    override fun put(key: K, value: V): V? {
        val old = delegate.put(key, value)
        subject.onNext(delegate)
        return old
    }

    override fun putAll(from: Map<out K, V>) {
        delegate.putAll(from)
        subject.onNext(delegate)
    }

    override fun remove(key: K): V? {
        val old = delegate.remove(key)
        subject.onNext(delegate)
        return old
    }
}
