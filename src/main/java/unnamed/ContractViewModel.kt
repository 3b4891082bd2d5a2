/*
 * Reads both labels once at construction from the host activity, which must implement
 * ActivityViewModelContract, otherwise the cast throws.
 */
package unnamed

import android.content.Context

open class ContractViewModel(context: Context) : BaseViewModel(context) {

    val primaryLabel = (context.getActivity() as ActivityViewModelContract).getPrimaryLabel()
    val secondaryLabel = (context.getActivity() as ActivityViewModelContract).getSecondaryLabel()
    private val combinedLabel = primaryLabel + secondaryLabel

}
