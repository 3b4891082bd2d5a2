package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.util.Pair

/**
 * ContractViewModel casts the hosting activity to this interface.
 */
interface ActivityViewModelContract {

    fun showMessage(message: String)

    /**
     * Opens [targetActivity] with [options] to specify view for shared element animation and [bundle] for extras
     * if you want activity to be started for result, please pass [code]
     */
    fun openScreen(targetActivity: Class<out ThemedActivity>, options: Array<Pair<View, String>>? = null, bundle: Bundle? = null, code: Int? = null)

    fun getPrimaryLabel(): String
    fun getSecondaryLabel(): String
}
