package unnamed

import android.widget.TextView

class TitleTextBinder(private val textView : TextView) : TicketButtonViewModel(textView.context, false, false) {

    /**
     * Updates run on the main thread, and each subscription is tracked so clearSubscriptions can
     * drop it on detach.
     */
    override fun onInitialize() {
        super.onInitialize()
        disposables.addSubscription(buyTicketBackground2.ioToMain().set { textView.background = it })
        disposables.addSubscription(buttonEnabled.ioToMain().set { textView.isEnabled = it })
        disposables.addSubscription(buttonOnClick.ioToMain().set { textView.setOnClickListener(it) })
        disposables.addSubscription(buttonText.ioToMain().set { textView.text = it })
        disposables.addSubscription(buttonColor.ioToMain().set { textView.setTextColor(it) })
    }

}
