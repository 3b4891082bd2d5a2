/*
 * RxJava predicate that lets only empty strings pass a filter.
 */
package unnamed

import io.reactivex.functions.Predicate

object EmptyStringFilter : Predicate<String> {
    override fun test(t: String): Boolean {
        return t.isEmpty()
    }
}
