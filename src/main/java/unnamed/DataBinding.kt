/*
 * Binds a view model into a data-binding layout and ties its lifecycle to the root view's window
 * attachment: attaching runs disposeAll then onInitialize, detaching runs disposeAll. A local flag
 * captured by the attach listener tracks the state, so each transition is handled once. The
 * listener is also stored as a tag on the root, so a root bound again only reinitializes its
 * newest view model.
 */
package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding

fun <T : ViewDataBinding, V : BaseViewModel> T.bindViewModel(viewModel: V): Boolean {
    // setVariable returns false when the layout declares no variable under this id, and the bind
    // fails with a message naming the expected variable.
    val isBound:Boolean = setVariable(11, viewModel)
    if(!isBound) {
        val message = StringBuilder()
        message.append("Binding ")
        message.append(this)
        message.append(" view model variable name should be `viewModel`")
        throw IllegalStateException(message.toString())
    }
    val root:View = this.root
    var isAttached:Boolean = ViewCompat.isAttachedToWindow(root)
    // An already attached root gets no attach callback for its current attachment, so the view
    // model is set up here.
    if(isAttached) {
        viewModel.disposeAll()
        viewModel.onInitialize()
    }
    val attachListener = object: View.OnAttachStateChangeListener {

        override fun onViewDetachedFromWindow(view: View) {
            // Disposes only once per attachment, even if detach is reported again.
            if(isAttached) {
                viewModel.disposeAll()
                isAttached = false
            }
        }

        override fun onViewAttachedToWindow(view: View) {
            // A root bound again (a reused list row) sets up only the view model bound last.
            if(!isAttached && root.getTag(R.id.view_model_attach_listener) === this) {
                viewModel.disposeAll()
                viewModel.onInitialize()
                isAttached = true
            }
        }
    }
    root.addOnAttachStateChangeListener(attachListener)
    // Replaces the tag from any earlier bind, so older listeners on this root fail the check on
    // reattach.
    root.setTag(R.id.view_model_attach_listener, attachListener)
    return isBound
}

/** The same, called with the binding as the first argument. */
@JvmName("bindViewModelTo")
fun <T : ViewDataBinding, V : BaseViewModel> bindViewModel(binding: T, viewModel: V): Boolean =
    binding.bindViewModel(viewModel)
