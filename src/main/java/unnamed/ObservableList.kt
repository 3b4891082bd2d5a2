/*
 * A mutable list that reports its contents to subscribers after each change made through its own
 * mutating methods. Reads go straight to a private ArrayList. Every add, remove, retain, set or
 * clear first mutates that list, then pushes it to a PublishSubject, then returns the underlying
 * result. Subscribers receive no current value when they subscribe, only changes made afterwards.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ObservableList<E> : MutableList<E> {

    private val items: MutableList<E> = ArrayList()
    /**
     * Emits the live items list rather than a snapshot, so a subscriber that keeps it will also
     * see later mutations.
     */
    private val subject: PublishSubject<List<E>> = PublishSubject.create()

    //  Observable functions
    fun asObservable(): Observable<List<E>> = subject.onTerminateDetach()

    //  List<E>
    override val size: Int
        get() = items.size

    override fun contains(element: E): Boolean = items.contains(element)

    override fun containsAll(elements: Collection<E>): Boolean = items.containsAll(elements)

    override fun get(index: Int): E = items.get(index)

    override fun indexOf(element: E): Int = items.indexOf(element)

    override fun isEmpty(): Boolean = items.isEmpty()

    /**
     * Changes made through this iterator, through listIterator or through subList go straight to
     * items and trigger no emission.
     */
    override fun iterator(): MutableIterator<E> = items.iterator()

    override fun lastIndexOf(element: E): Int = items.lastIndexOf(element)

    override fun listIterator(): MutableListIterator<E> = items.listIterator()

    override fun listIterator(index: Int): MutableListIterator<E> = items.listIterator(index)

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<E> = items.subList(fromIndex, toIndex)

    //    MutableList<E>
    override fun add(element: E): Boolean {
        val added = items.add(element)
        subject.onNext(items)
        return added
    }

    override fun add(index: Int, element: E) {
        items.add(index, element)
        subject.onNext(items)
    }

    override fun addAll(index: Int, elements: Collection<E>): Boolean {
        val added = items.addAll(index, elements)
        subject.onNext(items)
        return added
    }

    override fun addAll(elements: Collection<E>): Boolean {
        val added = items.addAll(elements)
        subject.onNext(items)
        return added
    }

    override fun clear() {
        items.clear()
        subject.onNext(items)
    }

    override fun remove(element: E): Boolean {
        // Emits even when nothing changed. For example, remove(x) on [a, b] returns false, but
        // subscribers still receive [a, b]; removeAll, retainAll and clear behave the same way.
        val removed = items.remove(element)
        subject.onNext(items)
        return removed
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        val removed = items.removeAll(elements)
        subject.onNext(items)
        return removed
    }

    override fun removeAt(index: Int): E {
        val removed = items.removeAt(index)
        subject.onNext(items)
        return removed
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        val retained = items.retainAll(elements)
        subject.onNext(items)
        return retained
    }

    override fun set(index: Int, element: E): E {
        val old = items.set(index, element)
        subject.onNext(items)
        return old
    }
}
