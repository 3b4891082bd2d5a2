package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.util.Pair

/**
 * An event screen that can open the event's other screens: the contract the event activities
 * implement (openScreen, primary/secondary labels), under the name the screens cast their host to.
 */
typealias NavigationContract = ActivityViewModelContract

/** Opens [targetActivity] with the event's extras plus [extras]; see [ActivityViewModelContract.openScreen]. */
fun ActivityViewModelContract.navigateTo(
    targetActivity: Class<out ThemedActivity>,
    options: Array<Pair<View, String>>? = null,
    extras: Bundle? = null,
    requestCode: Int? = null
) = openScreen(targetActivity, options, extras, requestCode)
