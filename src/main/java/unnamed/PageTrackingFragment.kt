/*
 * Pairs each ErrorReporter.logScreen with a logScreenEnd across view creation, destruction and
 * hide/show. Subclasses that override these callbacks must call super to keep the pairs balanced.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Starts and stops screen tracking in [ErrorReporter] as the fragment's view is shown or hidden.
 */
abstract class PageTrackingFragment : Fragment() {

    /**
     * Read at every log call, so it must be available by onViewCreated.
     */
    abstract val screenName: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ErrorReporter.logScreen(screenName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ErrorReporter.logScreenEnd(screenName)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            ErrorReporter.logScreenEnd(screenName)
        } else {
            ErrorReporter.logScreen(screenName)
        }
    }
}
