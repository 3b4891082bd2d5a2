package unnamed

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.PropertyChangeRegistry
import io.reactivex.disposables.CompositeDisposable

/**
 * The agenda's live-sessions sheet (dialog_running_sessions): the sessions whose status is "2"
 * (running) in a pager, the sheet's state (4 collapsed, 5 hidden, as BottomSheetBehavior counts
 * them; a tap on the label toggles them) and "join", which hands the current session to the
 * viewer (ShowtimeJoiner); a join still waiting is kept in [joinHandler].
 */
class RunningSessionsViewModel(context: Context) : BaseViewModel(context), Observable {

    private val callbacks = PropertyChangeRegistry()

    val sessionsAdapter = SessionPagerAdapter()
    val hasMultipleSessions = ObservableBoolean(false)
    val maxVisibleSessions = ObservableInt(4)
    val buttonVisibility = ObservableInt(View.VISIBLE)
    val joinBackground: Lazy<LayerDrawable> = lazy { ButtonThemes.getButtonDrawable(true) as LayerDrawable }
    // The join label's colour: the text colour of the button the join background draws (the menu's
    // text colour, white by default, was white on that white button).
    val pagerSpacing: Int = ButtonThemes.getButtonColor(true)
    val joinHandler = CompositeDisposable()

    override fun disposeAll() {
        joinHandler.clear()
        super.disposeAll()
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) = callbacks.add(callback)

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) = callbacks.remove(callback)

    companion object {
        @JvmStatic
        fun getJoinLabel(): String? = MessageUtils.getMessage("lbl.join")

        @JvmStatic
        fun getRunningSessionsLabel(): String? = MessageUtils.getMessage("lbl.running.sessions")
    }
}
