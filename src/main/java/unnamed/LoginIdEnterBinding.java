/*
 * Binds the login-id entry screen to a LoginIdEnterViewModel. Labels, the typed id, an error
 * message and a visibility value flow from the view model into the views, while typed text, icon
 * clicks and keyboard actions flow back to it. Each of the four observed objects owns a bit in
 * dirtyFlags, and onFieldChange sets that bit when its object reports a change. executeBindings
 * then takes and clears the bits in one locked step and refreshes only the views those bits cover.
 * Listeners, the text watcher and theme colors are attached only on the full rebind that
 * invalidateAll starts.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ObservableField;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextInputEditText;
import com.zoho.backstage.view.ZTextInputLayout;
import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public final class LoginIdEnterBinding extends EventFormBaseBinding
        implements ViewClickListener.ClickCallback,
        EditorActionListener.EditorActionCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Sends one view id to slot 10 of the bindings array, so mapBindings can find a view that has
     * no binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root view of the layout, taken from slot 0 of the bindings array.
     */
    private final ConstraintLayout rootLayout2;

    /**
     * The start icon uses this cancel listener and the end icon uses the submit listener; both
     * send their id to dispatchClick.
     */
    private final View.OnClickListener cancelClickListener;
    private final View.OnClickListener submitClickListener;

    private final TextView.OnEditorActionListener editorActionListener;
    // Writes the typed login id back into the view model
    private InverseBindingListener loginIdWatcher;
    // Bits 0-3 mark changed observables, 0x10 forces a full rebind
    private long dirtyFlags;

    /**
     * Passes the base class the views at fixed slots of bindings, then clears the tags mapBindings
     * used to find each view.
     */
    private LoginIdEnterBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 4, (ImageView) bindings[2], (ImageView) bindings[4], (ConstraintLayout) bindings[1], (ZTextInputEditText) bindings[7], (ZTextInputLayout) bindings[6], (ZTextView) bindings[8], (ZTextView) bindings[9], (ImageView) bindings[10], (ZTextView) bindings[5], (ZTextView) bindings[3]);
        // Reads the field's text as a String and stores it in the view model's emailId field;
        // while the view model or that field is null, the typed text stays only in the view.
        this.loginIdWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String emailIdValue = TextViewBindingAdapter.getTextString(inputField);
                LoginIdEnterViewModel viewModel = LoginIdEnterBinding.this.viewModel;
                        if((viewModel != null ? true : false)==true) {
                            ObservableField<String> emailIdObField = viewModel.getEmailId();
                            if ((emailIdObField==null ?false : true)==true) {
                                emailIdObField.set(emailIdValue);
                            }
                        }
            }
        };
        // All bits start set, and invalidateAll at the end of the constructor narrows them to the
        // full-rebind bit.
        this.dirtyFlags = -1L;
        this.startIcon.setTag(null);
        this.endIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.inputField.setTag(null);
        this.inputLayout.setTag(null);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.labelView.setTag(null);
        this.hintView.setTag(null);
        setRootTag(view);
        // Ids 1, 2 and 3 return as viewId or sourceId, which lets one callback tell the two icons
        // and the keyboard action apart.
        this.submitClickListener = new ViewClickListener(this, 2);
        this.cancelClickListener = new ViewClickListener(this, 1);
        this.editorActionListener = new EditorActionListener(this, 3);
        // Queues the first pass, so listeners and colors are attached even before a view model is
        // set.
        invalidateAll();
    }

    public LoginIdEnterBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x10 alone; every mask in executeBindings includes
            // 0x10, so the next pass refreshes every view.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means executeBindings still has work to
            // do.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 11 is the view model; any other id returns false and changes nothing.
        if (11 == variableId) {
            LoginIdEnterViewModel viewModel = (LoginIdEnterViewModel) variable;
            // Slot 3 observes the view model itself, so its property-change notifications reach
            // onViewModelChanged and set bit 8.
            updateRegistration(3, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                dirtyFlags |= 8L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot given to updateRegistration: 0 is emailId, 1 the error
        // message, 2 the visibility field and 3 the view model. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onLoginIdChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onErrorChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onProgressChanged((ObservableField<Integer>) object, fieldId);
            case 3:
                return onViewModelChanged((LoginIdEnterViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onLoginIdChanged(ObservableField<String> field, int fieldId) {
        // Only field id 0, the notification for the whole ObservableField, marks the bit; any
        // other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onErrorChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onProgressChanged(ObservableField<Integer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(LoginIdEnterViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        String emailHint;
        String title;
        String subtitle;
        String label;
        String loginIdValue;
        String errorMsg;
        int errorVisibility;
        int tintColor;
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoginIdEnterViewModel viewModel = this.viewModel;
        errorVisibility = 0;
        tintColor = 0;
        emailHint = null;
        title = null;
        loginIdValue = null;
        errorMsg = null;
        subtitle = null;
        label = null;
        // 0x1f covers every bit, so all view-model reads are skipped when nothing is pending.
        if ((0x1fL & dirtyFlags) != 0L) {
            // Labels and the tint value come from plain getters, so they are reread only when the
            // view model is replaced (bit 8) or on a full rebind (0x10).
            if ((dirtyFlags & 0x18L) != 0L) {
                if (viewModel != null) {
                    emailHint = viewModel.getEmailOrTicketHint();
                    title = viewModel.getOrLabel();
                    // The value returned by getInputLimit is the one both icons are tinted with
                    // further down.
                    tintColor = viewModel.getInputLimit();
                    subtitle = viewModel.getSignInLabel();
                    label = viewModel.getSignInDescription();
                }
            }
            // Example: typing fires loginIdWatcher, emailId.set notifies slot 0, and dirtyFlags
            // becomes 1. Since 1 & 0x19 is nonzero, emailId is read here, while 1 & 0x18 and 1 &
            // 0x1a are zero, so the labels and the error stay as they were.
            if ((dirtyFlags & 0x19L) != 0L) {
                ObservableField<String> emailId;
                if (viewModel != null) {
                    emailId = viewModel.getEmailId();
                } else {
                    emailId = null;
                }
                // Moves slot 0's observer onto the current emailId field, or drops it when the
                // view model or field is null, so a replaced field is watched from now on.
                updateRegistration(0, emailId);
                if (emailId != null) {
                    loginIdValue = emailId.get();
                }
            }

            if ((dirtyFlags & 0x1aL) != 0L) {
                ObservableField<String> error;
                if (viewModel != null) {
                    error = viewModel.getErrorMessage();
                } else {
                    error = null;
                }
                updateRegistration(1, error);
                if (error != null) {
                    errorMsg = error.get();
                }
            }

            if ((dirtyFlags & 0x1cL) != 0L) {
                ObservableField<Integer> visibility;
                if (viewModel != null) {
                    visibility = viewModel.getErrorVisibility();
                } else {
                    visibility = null;
                }
                updateRegistration(2, visibility);
                // safeUnbox turns a null field or a null value into 0, which setVisibility treats
                // as View.VISIBLE.
                errorVisibility = ViewDataBinding.safeUnbox(visibility != null ? visibility.get() : null);
            }
        }
        // One-time setup on a full rebind only. Click and editor listeners, the inverse text
        // watcher and the theme colors do not depend on view-model values.
        if ((dirtyFlags & 0x10L) != 0L) {
            ObservableView.setViewOnClickListener(this.startIcon, cancelClickListener);
            ObservableView.setViewOnClickListener(this.endIcon, submitClickListener);
            ThemeColors.setBackgroundColorPrimary(rootLayout, getRoot().getContext());
            this.inputField.setOnEditorActionListener(editorActionListener);
            // The before, on and after callbacks are null, so each text change only calls
            // loginIdWatcher.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, loginIdWatcher);
            CursorTinter.applyCursorColor(this.inputLayout, "primaryColor");
            ThemeColors.setViewBackgroundColor(this.subtitleView, "primaryColor");
            ThemeColors.setTextOrToolbarColor(this.subtitleView, "primaryColorContrast", 0.0F);
            ThemeColors.setTextOrToolbarColor(this.labelView, "primaryColorContrast", 0.0F);
            ThemeColors.setTextOrToolbarColor(this.hintView, "primaryColorContrast", 0.0F);
        }
        // Uses the values gathered under the same 0x18 mask above; with a null view model they
        // stay null or 0, so texts and the hint are cleared.
        if ((dirtyFlags & 0x18L) != 0L) {
            ViewExtensionsKt.setTintColor(this.startIcon, tintColor);
            ViewExtensionsKt.setTintColor(this.endIcon, tintColor);
            this.inputLayout.setHint(emailHint);
            ViewExtensionsKt.setTextIfChanged(this.titleView, title);
            ViewExtensionsKt.setTextIfChanged(this.labelView, label);
            ViewExtensionsKt.setTextIfChanged(this.hintView, subtitle);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            // The end icon and the view with id login_submit_label share one visibility value, and
            // that view is looked up by id on every pass.
            this.endIcon.setVisibility(errorVisibility);
            getRoot().findViewById(R.id.login_submit_label).setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            ViewExtensionsKt.setTextIfChanged(this.inputField, loginIdValue);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // A null message clears the input layout's error.
            this.inputLayout.setError(errorMsg);
        }
    }

    @Override
    public final void dispatchClick(int viewId, View view) {
        // viewId is the id given to each ViewClickListener: 1 is the start icon and 2 the end
        // icon. Any other id, or a null view model, does nothing.
        switch (viewId) {
            case 1:
                LoginIdEnterViewModel viewModel1 = this.viewModel;
                if ((viewModel1 != null ? true : false)==true) {
                    AnalyticsTracker.trackEvent("LOGIN ID ENTER", "CLOSE", null);
                    // The close callback runs before the cancel result is sent, so the receiver
                    // hears of it only after that callback returns.
                    viewModel1.getCloseIconClickCallback().invoke();

                    // Tell the caller that the login was cancelled
                    ResultReceiver receiver = viewModel1.getResultReceiver();
                    Bundle result = new Bundle();
                    result.putString("login_result_key", "login_cancelled");
                    // Sends result code 110011 with the bundle to the receiver held by the view
                    // model.
                    receiver.send(110011, result);
                }
                break;
            case 2:
                LoginIdEnterViewModel viewModel2 = this.viewModel;
                if ((viewModel2 != null ? true : false)==true) {
                    viewModel2.submitEmail();
                }
                break;
        }
    }

    @Override
    public final boolean handleEditorAction(int sourceId, TextView textView, int actionId, KeyEvent event) {
        LoginIdEnterViewModel viewModel = this.viewModel;
        boolean handled;
        // Action ids 5 and 6 are EditorInfo.IME_ACTION_NEXT and IME_ACTION_DONE. Returning true
        // tells the TextView the action was consumed, and any other action gets the default
        // handling; sourceId is not checked.
        if ((viewModel != null ? true :false)==true && (actionId == 5 || actionId == 6)) {
            viewModel.submitEmail();
            handled = true;
        }else {
            handled = false;
        }
        return handled;
    }

    static {
        // Filled once when the class loads, before any constructor passes it to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362653, 10);
    }
}
