/*
 * Keeps the e-mail update screen in step with UpdateEmailViewModel through the data-binding
 * dirty-flag cycle. Observable callbacks and setVariable set bits in mDirtyFlags, requestRebind
 * schedules executeBindings, and executeBindings reads only the values whose bits are set before
 * writing them to the views. The view model's e-mail, error and error-visibility fields are
 * observed in slots 0 to 2, and the view model itself in slot 3. Typed text flows back through
 * emailWatcher, while clicks and the keyboard action reach dispatchClick and handleEditorAction,
 * which call updateEmail.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

import android.text.Spanned;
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

/**
 * Binds the e-mail update screen to UpdateEmailViewModel and routes its clicks and keyboard action
 * back through dispatchClick and handleEditorAction.
 */
public final class EmailUpdateBinding extends EmailBinding implements ViewClickListener.ClickCallback, EditorActionListener.EditorActionCallback {
    /**
     * No included layouts and no id-only views, so mapBindings collects just the tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Listener ids: this one forwards to dispatchClick with id 3 and is attached to titleText,
     * saveClickListener uses id 1 on logoImage, and editorActionListener reaches
     * handleEditorAction with id 2.
     */
    private final View.OnClickListener clickListener;
    private final View.OnClickListener saveClickListener;
    private final TextView.OnEditorActionListener editorActionListener;
    // Two-way binding: copies the typed e-mail back into the view model
    private InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(EmailUpdateBinding.this.emailInput);
            UpdateEmailViewModel viewModel = EmailUpdateBinding.this.viewModel;
            // When no view model or e-mail field is set, the typed text is dropped rather than
            // stored.
            if (viewModel != null) {
                ObservableField<String> emailField = viewModel.getEmailLiveData();
                if (emailField != null) {
                    emailField.set(text);
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the setup bit
     * 16, which alone satisfies every mask in executeBindings, so the first pass binds everything.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout3;

    private EmailUpdateBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // objArr comes from mapBindings: index 0 is the outer root, and indexes 1 to 7 are the
        // views handed to EmailBinding.
        super(dataBindingComponent, view, 4, (ZTextInputEditText) objArr[6], (ZTextInputLayout) objArr[5], (ConstraintLayout) objArr[1], (ZTextView) objArr[7], (ZTextView) objArr[2], (ZTextView) objArr[4], (ImageView) objArr[3]);
        this.emailInput.setTag(null);
        this.emailLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.rootLayout3 = (ConstraintLayout) objArr[0];
        this.rootLayout3.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        this.logoImage.setTag(null);
        setRootTag(view);
        // The listeners are created before invalidateAll so they exist when the setup bit is
        // processed and they get attached.
        this.clickListener = new ViewClickListener(this, 3);
        this.saveClickListener = new ViewClickListener(this, 1);
        this.editorActionListener = new EditorActionListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 11 is accepted; any other id returns false so the caller knows this
        // binding does not hold it.
        if (11 != i) {
            return false;
        }
        UpdateEmailViewModel emailUpdateViewModel = (UpdateEmailViewModel) obj;
        // Registering in slot 3 routes whole-object change notifications from the view model to
        // onFieldChange case 3, which sets the same bit 8 as here.
        updateRegistration(3, emailUpdateViewModel);
        this.viewModel = emailUpdateViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
        return true;
    }

    public EmailUpdateBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with the setup bit, which every
            // mask in executeBindings includes.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        // The slot index given to updateRegistration picks the handler, and each handler maps its
        // slot to one dirty bit: slot 0 to 1, slot 1 to 2, slot 2 to 4, slot 3 to 8.
        switch (i) {
            case 0:
                return onEmailChanged((ObservableField) obj, fieldId);
            case 1:
                return onErrorChanged((ObservableField) obj, fieldId);
            case 2:
                return onVisibilityChanged((ObservableField) obj, fieldId);
            case 3:
                return onViewModelChanged((UpdateEmailViewModel) obj, fieldId);
            default:
                return false;
        }
    }

    private final boolean onEmailChanged(ObservableField<String> observableField, int i) {
        // Only fieldId 0 marks the binding dirty; notifications carrying any other property id
        // return false and leave the flags unchanged.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private final boolean onErrorChanged(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private final boolean onVisibilityChanged(ObservableField<Integer> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private final boolean onViewModelChanged(UpdateEmailViewModel emailUpdateViewModel, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change arriving while bindings run
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UpdateEmailViewModel viewModel = this.viewModel;
        String email;
        String emailIdLabel;
        String skipLabel;
        int themeColor;
        String updateEmailLabel;
        Spanned descriptionText;
        String emailError;
        int errorVisibility;
        // Dirty bits: 1 e-mail, 2 error, 4 visibility, 8 view model, 16 one-time setup
        if ((dirtyFlags & 0x1fL) != 0L) {
            // Mask 0x19 is bits 1, 8 and 16. Example: if only the error field changed, dirtyFlags
            // is 2, this test fails and email stays null, but the write to emailInput is guarded
            // by the same mask, so the input keeps its text.
            if ((dirtyFlags & 0x19L) != 0L) {
                ObservableField<String> emailField;
                if (viewModel != null) {
                    emailField = viewModel.getEmailLiveData();
                } else {
                    emailField = null;
                }
                // Re-registering on each pass moves the slot-0 listener to the current view
                // model's field, so after the view model is replaced the old field no longer
                // triggers rebinds.
                updateRegistration(0, emailField);
                if (emailField != null) {
                    email = emailField.get();
                } else {
                    email = null;
                }
            } else {
                email = null;
            }
            // Labels, description and theme value are re-read only when the view model changes or
            // on setup (mask 0x18); with no view model they fall back to null and 0.
            if ((dirtyFlags & 0x18L) != 0L && viewModel != null) {
                updateEmailLabel = viewModel.getUpdateEmailLabel();
                emailIdLabel = viewModel.getEmailIdLabel();
                skipLabel = viewModel.getSkipLabel();
                themeColor = viewModel.getThemeColor();
                descriptionText = viewModel.getDescriptionText();
            } else {
                descriptionText = null;
                emailIdLabel = null;
                updateEmailLabel = null;
                skipLabel = null;
                themeColor = 0;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                ObservableField<String> errorField;
                if (viewModel != null) {
                    errorField = viewModel.getEmailError();
                } else {
                    errorField = null;
                }
                updateRegistration(1, errorField);
                if (errorField != null) {
                    emailError = errorField.get();
                } else {
                    emailError = null;
                }
            } else {
                emailError = null;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                ObservableField<Integer> visibilityField;
                if (viewModel != null) {
                    visibilityField = viewModel.getErrorVisibility();
                } else {
                    visibilityField = null;
                }
                updateRegistration(2, visibilityField);
                // safeUnbox turns a missing or null Integer into 0, which is View.VISIBLE.
                errorVisibility = ViewDataBinding.safeUnbox(visibilityField != null ? visibilityField.get() : null);
            } else {
                errorVisibility = 0;
            }
        } else {
            errorVisibility = 0;
            email = null;
            descriptionText = null;
            emailIdLabel = null;
            updateEmailLabel = null;
            emailError = null;
            skipLabel = null;
            themeColor = 0;
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            BindingAdapters.setText((TextView) this.emailInput, (CharSequence) email);
        }
        // Runs once per invalidateAll: attaches the keyboard and click listeners, hooks
        // emailWatcher for two-way text binding, and applies theme colours looked up by key name.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.emailInput.setOnEditorActionListener(this.editorActionListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.emailWatcher);
            CursorTinter.applyCursorColor(this.emailLayout, "primaryColor");
            ThemeColors.setViewBackgroundColor(this.rootLayout, "primaryColor");
            ObservableView.setViewOnClickListener(this.titleText, this.clickListener);
            ThemeColors.setTextOrToolbarColor((View) this.titleText, "primaryColor", 0.0F);
            ThemeColors.setTextOrToolbarColor((View) this.subtitleText, "primaryColorContrast", 0.0F);
            ThemeColors.setTextOrToolbarColor((View) this.actionText, "primaryColorContrast", 0.0F);
            ObservableView.setViewOnClickListener(this.logoImage, this.saveClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            this.emailLayout.setHint(emailIdLabel);
            BindingAdapters.setText((TextView) this.titleText, (CharSequence) skipLabel);
            BindingAdapters.setText((TextView) this.subtitleText, (CharSequence) updateEmailLabel);
            BindingAdapters.setText(this.actionText, descriptionText);
            BindingAdapters.setImage(this.logoImage, Integer.valueOf(themeColor));
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            this.emailLayout.setError(emailError);
        }
        // One visibility value drives both logoImage and the save label found by id under the
        // root, so the two are shown or hidden together.
        if ((dirtyFlags & 0x1cL) != 0L) {
            this.logoImage.setVisibility(errorVisibility);
            getRoot().findViewById(R.id.update_email_save_label).setVisibility(errorVisibility);
        }
    }

    @Override
    public final void dispatchClick(int i, View view) {
        // Id 1 comes from saveClickListener and id 3 from clickListener; any other id, or any
        // click while no view model is set, does nothing.
        if (i != 1) {
            if (i == 3) {
                UpdateEmailViewModel emailUpdateViewModel = this.viewModel;
                if (emailUpdateViewModel != null) {
                    AnalyticsTracker.track("UPDATE EMAIL", "SKIP", null);
                    // The skip path submits the view model's assigned e-mail instead of what was
                    // typed.
                    emailUpdateViewModel.updateEmail(emailUpdateViewModel.getAssignedEmail());
                }
                return;
            }
            return;
        }
        UpdateEmailViewModel emailUpdateViewModel = this.viewModel;
        if (emailUpdateViewModel != null) {
            AnalyticsTracker.track("UPDATE EMAIL", "UPDATE EMAIL", null);
            Object email = emailUpdateViewModel.getEmailLiveData().get();
            // A null e-mail makes Intrinsics.throwNpe raise a NullPointerException before
            // updateEmail runs; an empty or blank string is passed on as it is.
            if (email == null) {
                Intrinsics.throwNpe();
            }
            emailUpdateViewModel.updateEmail((String) email);
        }
    }

    @Override
    public final boolean handleEditorAction(int i, TextView textView, int actionId, KeyEvent keyEvent) {
        UpdateEmailViewModel emailUpdateViewModel = this.viewModel;
        // Action ids 5 and 6 are EditorInfo.IME_ACTION_NEXT and IME_ACTION_DONE; any other action,
        // or a missing view model, returns false so the default editor handling still runs.
        if (emailUpdateViewModel == null || (actionId != 5 && actionId != 6)) {
            return false;
        }
        String email = emailUpdateViewModel.getEmailLiveData().get();
        // Whitespace-only input counts as blank and gets the enter-e-mail error; a non-blank value
        // is submitted.
        if (email == null || kotlin.text.StringsKt.isBlank((CharSequence) email)) {
            emailUpdateViewModel.getEmailError().set(MessageUtils.INSTANCE.getMessage("msg.email.id.enter"));
        } else {
            emailUpdateViewModel.updateEmail(email);
        }
        // Returning true consumes the action whether the e-mail was submitted or an error was
        // shown.
        return true;
    }
}
