/*
 * Binds the one-time-code screen to an OtpViewModel. View-model getters and seven observable
 * fields fill the views, while typed text, button clicks and keyboard actions go back to the view
 * model. Each observed object has a local slot and a dirtyFlags bit: bits 0-6 are fields and bit 7
 * is the view model, and onFieldChange sets the bit for whichever slot changed. executeBindings
 * takes and clears the bits under a lock, re-reads and re-registers only the fields whose masks
 * match, then updates only the views those masks cover. Listeners, the watcher and theme colors
 * are installed only when the 0x100 bit set by invalidateAll is present.
 */
package unnamed;

import android.text.SpannedString;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

public final class OtpBinding extends OtpBindingBase
        implements ViewClickListener.ClickCallback,
        EditorActionListener.EditorActionCallback {

    /**
     * With no included layouts and no id table, mapBindings fills its eleven slots from binding
     * tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Root view from slot 0; the other ten views are held by OtpBindingBase.
     */
    private final ConstraintLayout rootLayout;
    private final TextView.OnEditorActionListener editorActionListener;
    /**
     * The back button uses this listener with id 1, and the close button uses the submit listener
     * with id 2.
     */
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener submitClickListener;
    // Writes the typed code back into the view model
    private InverseBindingListener otpWatcher;
    // Bits 0-7 mark changed observables, 0x100 forces a full rebind
    private long dirtyFlags;

    private OtpBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 1-10 of bindings go in the order of OtpBindingBase's constructor parameters, so
        // the slot numbers do not run in sequence here.
        super(dataBindingComponent, view, 8, (ImageView) bindings[2], (ImageView) bindings[4], (ZTextView) bindings[6], (ConstraintLayout) bindings[1], (ZTextInputEditText) bindings[8], (ZTextInputLayout) bindings[7], (ZTextView) bindings[5], (ZTextView) bindings[10], (ZTextView) bindings[9], (ZTextView) bindings[3]);
        // Copies the field's text into the view model's getOtp field on every edit; while the view
        // model or that field is null, the text stays only in the view.
        this.otpWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String codeValue = TextViewBindingAdapter.getTextString(inputField);
                OtpViewModel viewModel = OtpBinding.this.viewModel;
                        if((viewModel != null ? true :false) ==true) {
                            ObservableField<String> textObField = viewModel.getOtp();
                            if ((textObField==null? false : true)==true) {
                                textObField.set(codeValue);
                            }
                        }
            }
        };
        // All bits start set, and invalidateAll at the end of the constructor narrows them to
        // 0x100.
        this.dirtyFlags = -1L;
        this.backButton.setTag(null);
        this.closeButton.setTag(null);
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputField.setTag(null);
        this.inputLayout.setTag(null);
        this.errorText.setTag(null);
        this.hintText.setTag(null);
        this.actionText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(view);
        // Ids 3, 1 and 2 identify the source in handleEditorAction and dispatchClick.
        this.editorActionListener = new EditorActionListener(this, 3);
        this.backClickListener = new ViewClickListener(this, 1);
        this.submitClickListener = new ViewClickListener(this, 2);
        invalidateAll();
    }

    public OtpBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 256 is 0x100 alone; every mask in executeBindings contains it, so the next pass
            // reads and writes everything.
            dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 11 is the view model. Slot 7 watches it and bit 0x80 marks it changed; any other id
        // returns false.
        if (11 == variableId) {
            OtpViewModel viewModel = (OtpViewModel) variable;
            updateRegistration(7, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                dirtyFlags |= 0x80;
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
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is getOtp, 1
        // getTimerAlert, 2 getOtpError, 3 getEmail, 4 getResendLabel, 5 getOtpClearVisibility, 6
        // getOtpTimer and 7 the view model.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onLoadingChanged((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onEmailChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onHintChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onMessageChanged((ObservableField<SpannedString>) object, fieldId);
            case 5:
                return onCountChanged((ObservableField<Integer>) object, fieldId);
            case 6:
                return onButtonTextChanged((ObservableField<String>) object, fieldId);
            case 7:
                return onViewModelChanged((OtpViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onTitleChanged(ObservableField<String> field, int fieldId) {
        // Slot 0 holds the getOtp field, so bit 1 marks the input text. Only field id 0, the
        // whole-field notification, counts; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds getTimerAlert, so bit 2 marks the action text's visibility.
     */
    private boolean onLoadingChanged(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds getOtpError, so bit 4 marks the input layout's error.
     */
    private boolean onEmailChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds getEmail, so bit 8 marks the title text.
     */
    private boolean onHintChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds getResendLabel, so 0x10 marks the hint text.
     */
    private boolean onMessageChanged(ObservableField<SpannedString> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds getOtpClearVisibility, so 0x20 marks the visibility of the close button and the
     * submit label.
     */
    private boolean onCountChanged(ObservableField<Integer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds getOtpTimer, so 0x40 marks the action text's content.
     */
    private boolean onButtonTextChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    /**
     * A view-model change sets 0x80, which every mask below contains, so everything but the
     * one-time setup is refreshed.
     */
    private boolean onViewModelChanged(OtpViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        String errorLabel;
        String inputHint;
        String footerLabel;
        int tintColor;
        String inputTextValue;
        boolean loading;
        String errorMsg;
        String titleValue;
        SpannedString message;
        int countVisibility;
        String buttonText;
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing under the lock keeps any change that arrives mid-pass for the
            // following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OtpViewModel viewModel = this.viewModel;
        errorLabel = null;
        inputHint = null;
        footerLabel = null;
        tintColor = 0;
        inputTextValue = null;
        loading = false;
        errorMsg = null;
        titleValue = null;
        message = null;
        countVisibility = 0;
        buttonText = null;
        // 0x1ff covers all nine bits, so nothing is read when no bit is pending.
        if ((0x1ffL & dirtyFlags) != 0L) {
            // These getters are not observable, so they are reread only when the view model is
            // replaced or on a full rebind.
            if ((dirtyFlags & 0x180L) != 0L) {
                if (viewModel != null) {
                    // getTicketOtpSentTo goes to errorText and getEnterOtpMessage to footerText
                    // further down.
                    errorLabel = viewModel.getTicketOtpSentTo();
                    inputHint = viewModel.getEnterOtpLabel();
                    footerLabel = viewModel.getEnterOtpMessage();
                    tintColor = viewModel.getMenuActiveTextColor();
                }
            }
            // 0x181 is slot 0's bit plus the view-model and full-rebind bits.
            if ((dirtyFlags & 0x181L) != 0L) {
                ObservableField<String> inputTextObField;
                if (viewModel != null) {
                    inputTextObField = viewModel.getOtp();
                } else {
                    inputTextObField = null;
                }
                // Moves slot 0's observer onto the current field, or drops it when that field is
                // null, so a replaced field keeps notifying.
                updateRegistration(0, inputTextObField);
                if (inputTextObField != null) {
                    inputTextValue = inputTextObField.get();
                }
            }

            if ((dirtyFlags & 0x182L) != 0L) {
                ObservableField<Boolean> loadingObField;
                if (viewModel != null) {
                    loadingObField = viewModel.getTimerAlert();
                } else {
                    loadingObField = null;
                }
                updateRegistration(1, loadingObField);
                // safeUnbox maps a null field or a null value to false.
                loading = ViewDataBinding.safeUnbox(loadingObField != null ? loadingObField.get() : null);
            }

            if ((dirtyFlags & 0x184L) != 0L) {
                ObservableField<String> errorObField;
                if (viewModel != null) {
                    errorObField = viewModel.getOtpError();
                } else {
                    errorObField = null;
                }
                updateRegistration(2, errorObField);
                if (errorObField != null) {
                    errorMsg = errorObField.get();
                }
            }

            if ((dirtyFlags & 0x188L) != 0L) {
                ObservableField<String> titleObField;
                if (viewModel != null) {
                    titleObField = viewModel.getEmail();
                } else {
                    titleObField = null;
                }
                updateRegistration(3, titleObField);
                if (titleObField != null) {
                    titleValue = titleObField.get();
                }
            }

            if ((dirtyFlags & 0x190L) != 0L) {
                ObservableField<SpannedString> otpMessageObField;
                if (viewModel != null) {
                    otpMessageObField = viewModel.getResendLabel();
                } else {
                    otpMessageObField = null;
                }
                updateRegistration(4, otpMessageObField);
                if (otpMessageObField != null) {
                    message = otpMessageObField.get();
                }
            }

            if ((dirtyFlags & 0x1a0L) != 0L) {
                ObservableField<Integer> countObField;
                if (viewModel != null) {
                    countObField = viewModel.getOtpClearVisibility();
                } else {
                    countObField = null;
                }
                updateRegistration(5, countObField);
                // A null field or value becomes 0, which setVisibility treats as View.VISIBLE.
                countVisibility = ViewDataBinding.safeUnbox(countObField != null ? countObField.get() : null);
            }

            // Example: getOtpTimer changes, slot 6 notifies, and dirtyFlags becomes 0x40. Since
            // 0x40 & 0x1c0 is nonzero, this block reads the new text, while 0x40 & 0x182 is zero,
            // so the action text's visibility is left alone.
            if ((dirtyFlags & 0x1c0L) != 0L) {
                ObservableField<String> buttonTextObField;
                if (viewModel != null) {
                    buttonTextObField = viewModel.getOtpTimer();
                } else {
                    buttonTextObField = null;
                }
                updateRegistration(6, buttonTextObField);
                if (buttonTextObField != null) {
                    buttonText = buttonTextObField.get();
                }
            }
        }
        // One-time setup that does not depend on view-model values: listeners, the inverse text
        // watcher, the cursor color and the footer color.
        if ((dirtyFlags & 0x100L) != 0L) {
            ObservableView.setViewOnClickListener(this.backButton, backClickListener);
            ObservableView.setViewOnClickListener(this.closeButton, submitClickListener);
            ThemeColors.setBackgroundColorPrimary(this.contentLayout, getRoot().getContext());
            this.inputField.setOnEditorActionListener(editorActionListener);
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, otpWatcher);
            CursorTinter.applyCursorColor(this.inputLayout, "primaryColor");
            ThemeColors.setTextOrToolbarColor(this.footerText, "primaryColorContrast", 0.0F);
        }
        // With a null view model these values are null or 0, so the hint and labels are cleared.
        if ((dirtyFlags & 0x180L) != 0L) {
            ViewExtensionsKt.setTintColor(this.backButton, tintColor);
            ViewExtensionsKt.setTintColor(this.closeButton, tintColor);
            this.inputLayout.setHint(inputHint);
            ViewExtensionsKt.setTextIfChanged(this.errorText, errorLabel);
            ViewExtensionsKt.setTextIfChanged(this.footerText, footerLabel);
        }
        // The close button and the view with id otp_submit_label share one visibility, and that
        // view is found by id on each pass.
        if ((dirtyFlags & 0x1a0L) != 0L) {
            this.closeButton.setVisibility(countVisibility);
            getRoot().findViewById(R.id.otp_submit_label).setVisibility(countVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            ViewExtensionsKt.setTextIfChanged(this.titleText, titleValue);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            ViewExtensionsKt.setTextIfChanged(this.inputField, inputTextValue);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            this.inputLayout.setError(errorMsg);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            ViewExtensionsKt.setTextIfChanged(this.hintText, message);
        }
        if ((dirtyFlags & 0x1c0L) != 0L) {
            ViewExtensionsKt.setTextIfChanged(this.actionText, buttonText);
        }
        // actionText takes its text from getOtpTimer and its visibility from getTimerAlert, and
        // each is refreshed under its own bit.
        if ((dirtyFlags & 0x182L) != 0L) {
            this.actionText.setVisibility(ViewExtensionsKt.toVisibility(loading));
        }
    }

    @Override
    public final boolean handleEditorAction(int sourceId, TextView textView, int actionId, KeyEvent event) {
        OtpViewModel viewModel = this.viewModel;
        boolean handled;
        // Action ids 5 and 6 are EditorInfo.IME_ACTION_NEXT and IME_ACTION_DONE. Returning true
        // marks the action consumed, and any other action gets the default handling.
        if ((viewModel != null ? true :false)==true && (actionId == 5 || actionId == 6)) {
            viewModel.submitOtp();
            handled = true;
        }else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void dispatchClick(int viewId, View view) {
        // viewId 1 is the back button and 2 the close button; a null view model makes either click
        // do nothing.
        switch (viewId) {
            case 1:
                OtpViewModel viewModel1 = this.viewModel;
                if ((viewModel1 != null ? true :false)==true) {
                    AnalyticsTracker.trackEvent("OTP_VALIDATOR", "BACK", null);
                    // Logs the back event first, then hands navigation to the view model's
                    // callback.
                    viewModel1.getBackIconClickCallback().invoke();
                }
                break;
            case 2:
                OtpViewModel viewModel2 = this.viewModel;
                if ((viewModel2 != null ? true :false)==true) {
                    // The close button submits the code, the same as the keyboard's next or done
                    // action.
                    viewModel2.submitOtp();
                }
                break;
        }
    }
}
