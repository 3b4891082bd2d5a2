/*
 * Runs after the delay set in AgendaFragment; if the fragment still has a context, it binds the
 * running-sessions model and subscribes the live-session stream into SessionsConsumer.
 */
package unnamed

import com.google.android.material.bottomsheet.BottomSheetBehavior

class AgendaSetupRunnable(val agendaFragment: AgendaFragment, val indicatorBinding: PageIndicatorBinding, val behavior: BottomSheetBehavior<*>) : Runnable {
    override fun run() {
        if (agendaFragment.context == null) {
            return
        }

        indicatorBinding.bindViewModel(agendaFragment.runningSessionsViewModel)
        agendaFragment.disposables.add(
                agendaFragment.showtimeLiveObservable
                        .subscribeIoObserveMain()
                        .subscribe(SessionsConsumer(this), ErrorReportingConsumer.instance))
    }
}
