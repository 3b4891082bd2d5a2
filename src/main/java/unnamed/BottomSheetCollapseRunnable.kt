/*
 * Collapses the sheet (4 is STATE_COLLAPSED), makes it non-hideable, then posts
 * SheetPaddingRunnable for the list.
 */
package unnamed

class BottomSheetCollapseRunnable(val consumer: SessionsConsumer) : Runnable {
    override fun run() {
        consumer.setup.behavior.state = 4
        consumer.setup.behavior.isHideable = false
        consumer.setup.agendaFragment.binding.recyclerView.apply {
            post(SheetPaddingRunnable(this, this@BottomSheetCollapseRunnable))
        }
    }
}
