/*
 * Bottom sheet for editing agenda filters, where isChecked holds the user's pending choice and
 * isFinal the applied one. Tapping the footer commits: unchecked filters lose isFinal and checked
 * ones gain it. Tapping the header or cancelling the dialog reverts instead, setting isChecked
 * back to match isFinal.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class AgendaFilterSheet : BaseBottomSheet() {


    private lateinit var binding: RecyclerSectionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RecyclerSectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bindViewModel(AgendaFilterDialog(requireContext()))
        binding.headerText.setOnClickListener {
            cancelFilter()
            dismiss()
        }

        binding.footerText.setOnClickListener {
            AnalyticsTracker.trackEvent("AGENDA FILTER", "DONE", null)
            // The clearing query runs first and the second only touches checked rows, so after
            // this transaction every row has isFinal equal to isChecked.
            RealmHolder.inMemoryRealm.executeTransaction {
                it.where(AgendaFilterModel::class.java)
                    .equalTo("isFinal", true)
                    .equalTo("isChecked", false)
                    .findAll().forEach { filter ->
                        filter.isFinal = false
                    }

                it.where(AgendaFilterModel::class.java)
                    .equalTo("isChecked", true)
                    .findAll().forEach { filter ->
                        filter.isFinal = true
                    }
            }
            dismiss()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelFilter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun cancelFilter() {
        AnalyticsTracker.trackEvent("AGENDA FILTER", "CANCEL", null)
        // Runs asynchronously, so it may finish after the sheet is gone. It unchecks pending-only
        // picks first, then rechecks every applied filter, leaving isChecked equal to isFinal.
        RealmHolder.inMemoryRealm.executeTransactionAsync { realm1 ->
            realm1.where(AgendaFilterModel::class.java)
                .equalTo("isChecked", true)
                .equalTo("isFinal", false)
                .findAll().forEach {
                    it.isChecked = false
                }
            realm1.where(AgendaFilterModel::class.java)
                .equalTo("isFinal", true)
                .findAll().forEach {
                    it.isChecked = true
                }
        }
    }
}
