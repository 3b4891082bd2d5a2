/*
 * Binds a ClaimTicketViewModel to the claim-ticket card. Text, hint, error and the submit icon's
 * visibility flow from the view model's observable fields into the views, and edits in the input
 * field flow back into its ticket-id field. Each change sets a bit in dirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears the bits and refreshes only the views tied to
 * them. Icon clicks and IME actions arrive through the two listener classes, each tagged with a
 * source id, and go to the view model's close callback or to submitTicketId.
 */
package unnamed;

import com.zoho.showtime.viewer_aar.BR;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zoho.backstage.view.ZTextInputEditText;
import com.zoho.backstage.view.ZTextInputLayout;
import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public final class ClaimFormBindingImpl extends ClaimFormBinding implements ViewClickListener.ClickCallback, EditorActionListener.EditorActionCallback {
    /**
     * Dirty bits: 1 ticket-id text, 2 ticket-id error, 4 canSubmit, 8 view model, 16 full rebind.
     * It starts as -1 (all bits), and the constructor's invalidateAll narrows it to 16.
     */
    private long dirtyFlags = -1;

    private final ConstraintLayout rootLayout;

    private final ConstraintLayout contentLayout;

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Created in the constructor, but attached to inputField only in the full-rebind branch of
     * executeBindings.
     */
    private InverseBindingListener textWatcher;

    /**
     * Source ids: 3 for the editor action, 2 for the right (submit) icon, 1 for the left (close)
     * icon. handleEditorAction and dispatchClick use them to tell callers apart.
     */
    private final TextView.OnEditorActionListener editorActionListener;

    private final View.OnClickListener submitClickListener;

    private final View.OnClickListener closeClickListener;

    public ClaimFormBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the inflated tree and fills an 11-slot array, and the private
        // constructor casts each slot to its view type.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        // Views that have ids but no binding tag get the fixed slots 9 and 10 in the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.card_container, 10);
    }

    private ClaimFormBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each cast must match the view type mapBindings put in that slot, or construction fails
        // with a ClassCastException.
        super(dataBindingComponent, view, 4, (CardView) bindings[10], (ZTextView) bindings[6], (ZTextView) bindings[5], (ImageView) bindings[2], (ImageView) bindings[4], (ZTextInputEditText) bindings[8], (ZTextInputLayout) bindings[7], (ZTextView) bindings[3], (CardView) bindings[9]);
        // Writes the edited text back into the view model's ticket id field.
        this.textWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String text = TextViewBindingAdapter.getTextString(inputField);
                ClaimTicketViewModel claimFormViewModel = viewModel;
                // With no view model or no ticket-id field, the edited text is dropped and stored
                // nowhere.
                if (claimFormViewModel != null) {
                    ObservableField<String> ticketIdText = claimFormViewModel.getTicketIdText();
                    if (ticketIdText != null) {
                        ticketIdText.set(text);
                    }
                }
            }
        };
        this.dirtyFlags = -1;
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.inputField.setTag(null);
        this.inputLayout.setTag(null);
        this.helperText.setTag(null);
        // Associates the root view with this binding, so DataBindingUtil can find the binding from
        // the view later.
        setRootTag(view);
        this.editorActionListener = new EditorActionListener(this, 3);
        this.submitClickListener = new ViewClickListener(this, 2);
        this.closeClickListener = new ViewClickListener(this, 1);
        // Schedules the first pass, which installs the listeners, colors and end drawable in
        // addition to the data.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting only bit 16 refreshes everything, because every mask tested in
            // executeBindings includes 16.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 11 maps to the view model; any other id returns false and is ignored.
        if (11 != variableId) {
            return false;
        }
        setViewModel((ClaimTicketViewModel) variable);
        return true;
    }

    private void setViewModel(ClaimTicketViewModel claimFormViewModel) {
        // Observes the view model as local field 3 so its change notifications reach
        // onViewModelChanged. Passing null removes the previous registration.
        updateRegistration(3, claimFormViewModel);
        this.viewModel = claimFormViewModel;
        synchronized (this) {
            // Bit 8 re-reads the title, message and hint and all three observable fields, since
            // every data mask below includes 8.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 are the ObservableFields registered in executeBindings, and 3 is the view
        // model registered in setViewModel.
        switch (localFieldId) {
            case 0:
                return onInputTextChanged((ObservableField) object, fieldId);
            case 1:
                return onErrorTextChanged((ObservableField) object, fieldId);
            case 2:
                return onVisibilityChanged((ObservableField) object, fieldId);
            case 3:
                return onViewModelChanged((ClaimTicketViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onInputTextChanged(ObservableField<String> observableField, int fieldId) {
        // Only whole-object notifications (BR._all) mark the field dirty. Returning true tells the
        // base class to schedule a rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onErrorTextChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 4 drives only the right icon's visibility.
     */
    private boolean onVisibilityChanged(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Unlike the field handlers, this bit makes every data block re-read its value from the view
     * model.
     */
    private boolean onViewModelChanged(ClaimTicketViewModel claimFormViewModel, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        String hint;
        String message;
        boolean canSubmit;
        String inputText;
        // The bits are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String ticketIdText = null;
        String title = null;
        String ticketIdHint = null;
        boolean submitVisible = false;
        String errorText = null;
        ClaimTicketViewModel claimFormViewModel = this.viewModel;
        // 31 covers all five bits. With zero flags every value stays null or false, and no view is
        // touched because each update below is gated by its own mask.
        long changedFlags = flags & 31;
        if (changedFlags != 0) {
            // 24 is bits 8 and 16, so only a new view model or a full rebind re-reads the message,
            // hint and title.
            if ((flags & 24) != 0) {
                if (claimFormViewModel != null) {
                    message = claimFormViewModel.getClaimMessage();
                    ticketIdHint = claimFormViewModel.getTicketIdHint();
                    title = claimFormViewModel.getClaimTitle();
                } else {
                    message = null;
                }
            } else {
                message = null;
            }
            // 25 is bits 1, 8 and 16. Example: an edit in the view model's text field leaves flags
            // at 1, so 1 & 25 is nonzero and only this block and the input-field update run.
            if ((flags & 25) != 0) {
                ObservableField ticketIdTextField = claimFormViewModel != null ? claimFormViewModel.getTicketIdText() : null;
                // Re-registering on each pass keeps local field 0 tied to the current view model's
                // field, and a null view model unregisters it.
                updateRegistration(0, ticketIdTextField);
                if (ticketIdTextField != null) {
                    ticketIdText = (String) ticketIdTextField.get();
                }
            }
            // 26 is bits 2, 8 and 16, covering the error text.
            if ((flags & 26) != 0) {
                ObservableField ticketIdErrorField = claimFormViewModel != null ? claimFormViewModel.getTicketIdError() : null;
                updateRegistration(1, ticketIdErrorField);
                if (ticketIdErrorField != null) {
                    errorText = (String) ticketIdErrorField.get();
                }
            }
            // 28 is bits 4, 8 and 16, covering canSubmit.
            if ((flags & 28) != 0) {
                ObservableField canSubmitField = claimFormViewModel != null ? claimFormViewModel.getCanSubmit() : null;
                updateRegistration(2, canSubmitField);
                if (canSubmitField != null) {
                    // safeUnbox turns a null Boolean into false, so a missing value gives
                    // canSubmit false.
                    submitVisible = ViewDataBinding.safeUnbox((Boolean) canSubmitField.get());
                }
            }
            inputText = ticketIdText;
            canSubmit = submitVisible;
            hint = ticketIdHint;
        } else {
            message = null;
            hint = null;
            canSubmit = false;
            inputText = null;
        }
        if ((flags & 24) != 0) {
            // titleView gets the claim message, while subtitleView and helperText both get the
            // claim title.
            ViewExtensionsKt.setTextIfChanged((TextView) this.titleView, (CharSequence) message);
            ViewExtensionsKt.setTextIfChanged((TextView) this.subtitleView, (CharSequence) title);
            this.inputLayout.setHint(hint);
            ViewExtensionsKt.setTextIfChanged((TextView) this.helperText, (CharSequence) title);
        }
        // Bit 16 alone does the setup: theme colors, click and editor listeners, the end drawable
        // and the text watcher. This runs on the first pass and after invalidateAll, not on
        // ordinary data changes.
        if ((flags & 16) != 0) {
            ThemeColors.setTextOrToolbarColor((View) this.subtitleView, "primaryColor", 0.0f);
            ObservableView.setViewOnClickListener(this.leftIcon, this.closeClickListener);
            ThemeColors.setViewBackgroundColor(this.leftIcon, "primaryColorContrast");
            ObservableView.setViewOnClickListener(this.rightIcon, this.submitClickListener);
            ThemeColors.setViewBackgroundColor(this.rightIcon, "primaryColorContrast");
            ThemeColors.setBackgroundColorPrimary(this.contentLayout, getRoot().getContext());
            TextViewBindingAdapter.setDrawableEnd(this.inputField, getDrawableFromResource(this.inputField, R.drawable.scan_ticket_icon));
            this.inputField.setOnEditorActionListener(this.editorActionListener);
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.textWatcher);
            CursorTinter.applyCursorColor(this.inputLayout, "primaryColor");
            ThemeColors.setTextOrToolbarColor((View) this.helperText, "primaryColorContrast", 0.0f);
        }
        if ((flags & 28) != 0) {
            this.rightIcon.setVisibility(ViewExtensionsKt.toVisibility(canSubmit));
        }
        if ((flags & 25) != 0) {
            ViewExtensionsKt.setTextIfChanged((TextView) this.inputField, (CharSequence) inputText);
        }
        if ((flags & 26) != 0) {
            // Receives null when the view model or its error field is missing.
            this.inputLayout.setError(errorText);
        }
    }

    @Override
    public final boolean handleEditorAction(int sourceId, TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = false;
        ClaimTicketViewModel claimFormViewModel = this.viewModel;
        if (!(claimFormViewModel == null)) {
            switch (actionId) {
                case 5:
                case 6:
                    claimFormViewModel.submitTicketId();
                    handled = true;
                    break;
            }
        }
        return handled;
    }

    @Override
    public final void dispatchClick(int sourceId, View view) {
        // A null view model makes either click a no-op. The close event is tracked only when the
        // close callback is about to run.
        switch (sourceId) {
            case 1:
                ClaimTicketViewModel claimFormViewModel = this.viewModel;
                if (claimFormViewModel != null) {
                    AnalyticsTracker.trackEvent("CLAIM TICKET ID ENTER", "CLOSE", null);
                    claimFormViewModel.getCloseIconClickCallback().invoke();
                    return;
                }
                return;
            case 2:
                ClaimTicketViewModel currentViewModel = this.viewModel;
                if (currentViewModel != null) {
                    currentViewModel.submitTicketId();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
