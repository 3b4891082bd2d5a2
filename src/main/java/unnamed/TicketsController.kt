package unnamed

import android.view.View
import android.widget.TextView
import androidx.databinding.Observable

/**
 * Drives the action text of the tickets page header: it shows the open event's ticket button state
 * (buy tickets, my tickets, log in ...) from a TicketButtonViewModel and runs that state's click.
 * attach() follows the state from then on; load() starts the ticket and login streams.
 */
class TicketsController(private val actionView: TextView) {

    private val viewModel = TicketButtonViewModel(actionView.context, isLoggedIn())

    /** The open event, as the page's activity labels it. */
    val eventId: String = viewModel.primaryLabel

    private val stateCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = show()
    }

    fun attach() {
        viewModel.buttonText.addOnPropertyChangedCallback(stateCallback)
        viewModel.buttonOnClick.addOnPropertyChangedCallback(stateCallback)
        viewModel.buttonEnabled.addOnPropertyChangedCallback(stateCallback)
        show()
    }

    fun load() {
        viewModel.onInitialize()
    }

    private fun show() {
        actionView.text = viewModel.buttonText.get()
        actionView.isEnabled = viewModel.buttonEnabled.get()
        val onClick: View.OnClickListener? = viewModel.buttonOnClick.get()
        actionView.setOnClickListener(onClick)
    }
}
