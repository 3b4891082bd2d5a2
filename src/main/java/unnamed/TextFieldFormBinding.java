/*
 * Binds a ProfileMessageForm, kept in this.viewModel, to five text inputs, their input layouts and
 * a toolbar, in both directions. setVariable stores the form and registers it in slot 11.
 * executeBindings reads each of the form's observable fields, registers it in its own slot from 0
 * to 10, and pushes its value into text, error, enabled or counter state. Each observed change
 * goes through onFieldChange to a handler that sets that slot's bit in dirtyFlags, so the next
 * pass refreshes only the views tied to set bits. User edits flow back through five
 * InverseBindingListener watchers, which are attached whenever a full invalidate is bound.
 */
package unnamed;

import androidx.databinding.ObservableBoolean;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextInputEditText;
import com.zoho.backstage.view.ZTextInputLayout;

public final class TextFieldFormBinding extends FormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;

    /**
     * Two-way path for firstInput (the e-mail): copies the current input text into viewModel.getEmail(). If
     * there is no view model, or its field is null, the edit is dropped. The four watchers that
     * follow do the same for the message, phone, last name and first name.
     */
    private InverseBindingListener titleWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            final String t = TextViewBindingAdapter.getTextString(TextFieldFormBinding.this.firstInput);

            final ProfileMessageForm viewModel = TextFieldFormBinding.this.viewModel;

            // The form is read at the moment of the edit, so edits made before setVariable are
            // dropped rather than queued.
            boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {
                ObservableField<String> titleField = viewModel.getEmail();

                boolean titleFieldNotNull = (titleField != null);
                if (titleFieldNotNull) {
                    titleField.set(t);
                }
            }
        }
    };

    /**
     * Copies fourthInput's text into viewModel.getMessage(). executeBindings sets fourthInput's
     * text from that same field, so the input and the field stay in step.
     */
    private InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            final String t = TextViewBindingAdapter.getTextString(TextFieldFormBinding.this.fourthInput);

            final ProfileMessageForm viewModel = TextFieldFormBinding.this.viewModel;

            boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {
                ObservableField<String> emailField = viewModel.getMessage();

                boolean emailFieldNotNull = (emailField != null);
                if (emailFieldNotNull) {
                    emailField.set(t);
                }
            }
        }
    };

    /**
     * Copies fifthInput's text into getPhone(), the field executeBindings reads for fifthInput's
     * text.
     */
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            final String t = TextViewBindingAdapter.getTextString(TextFieldFormBinding.this.fifthInput);

            final ProfileMessageForm viewModel = TextFieldFormBinding.this.viewModel;

            boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {
                ObservableField<String> phoneField = viewModel.getPhone();

                boolean phoneFieldNotNull = (phoneField != null);
                if (phoneFieldNotNull) {
                    phoneField.set(t);
                }
            }
        }
    };

    /**
     * Copies thirdInput's text into getLastName().
     */
    private InverseBindingListener noteWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            final String t = TextViewBindingAdapter.getTextString(TextFieldFormBinding.this.thirdInput);

            final ProfileMessageForm viewModel = TextFieldFormBinding.this.viewModel;

            boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {
                ObservableField<String> noteField = viewModel.getLastName();

                boolean noteFieldNotNull = (noteField != null);
                if (noteFieldNotNull) {
                    noteField.set(t);
                }
            }
        }
    };

    /**
     * Copies secondInput's text into getName().
     */
    private InverseBindingListener addressWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            final String t = TextViewBindingAdapter.getTextString(TextFieldFormBinding.this.secondInput);

            final ProfileMessageForm viewModel = TextFieldFormBinding.this.viewModel;

            boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {
                ObservableField<String> addressField = viewModel.getName();

                boolean addressFieldNotNull = (addressField != null);
                if (addressFieldNotNull) {
                    addressField.set(t);
                }
            }
        }
    };

    /**
     * Bits 0 to 10 mark the fields observed in slots 0 to 10: phone 1, phone error 2, email 4,
     * message 8, guest 16, last name 32, name 64, email error 128, has-message 256, message error
     * 512, name error 1024. Bit 11 (2048) marks a new or changed form, and bit 12 (4096) marks a
     * full invalidate. The constructor's invalidateAll overwrites the -1 start value.
     */
    private long dirtyFlags = -1L;

    /**
     * Slot 0 of bindings is the root LinearLayout, slot 1 is the toolbar, and slots 2 to 11 are
     * the inputs and input layouts, handed to the base constructor in its parameter order.
     */
    private TextFieldFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12, (ZTextInputEditText) bindings[7], (ZTextInputLayout) bindings[6], (ZTextInputEditText) bindings[3], (ZTextInputLayout) bindings[2], (ZTextInputEditText) bindings[5], (ZTextInputLayout) bindings[4], (ZTextInputEditText) bindings[11], (ZTextInputLayout) bindings[10], (ZTextInputEditText) bindings[9], (ZTextInputLayout) bindings[8], (Toolbar) bindings[1]);

        // Each mapped view's tag is cleared once mapBindings has placed the view in the array;
        // setRootTag then links the root to this binding.
        this.firstInput.setTag(null);
        this.firstInputLayout.setTag(null);
        this.fourthInput.setTag(null);
        this.fourthInputLayout.setTag(null);
        this.fifthInput.setTag(null);
        this.fifthInputLayout.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.thirdInput.setTag(null);
        this.thirdInputLayout.setTag(null);
        this.secondInput.setTag(null);
        this.secondInputLayout.setTag(null);
        this.toolbar.setTag(null);

        this.setRootTag(root);
        // invalidateAll must run last, after every field is assigned, because the pass it
        // schedules touches every view field and the watchers.
        this.invalidateAll();
    }

    public TextFieldFormBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots hold the root plus eleven tagged views. Both lookup tables are null, so
        // there are no id-only views and no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Only bit 12 is set, yet every mask in executeBindings contains 4096, so a full invalidate
     * refreshes everything and re-attaches the watchers. For example, 4096 & 6145 is nonzero, so
     * the phone text is re-read.
     */
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4096L;
        }
        super.requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Only variable id 11 is accepted. Registering the form in slot 11 routes its change notices
     * to onChangeViewModel, and bit 2048 forces every field tied to the form to be re-read.
     * notifyPropertyChanged(11) informs listeners on this binding. Any other id returns false and
     * changes nothing.
     */
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (11 == variableId) {
            ProfileMessageForm form = (ProfileMessageForm) value;
            this.updateRegistration(11, form);
            this.viewModel = form;
            synchronized (this) {
                this.dirtyFlags |= 2048L;
            }
            notifyPropertyChanged(11);
            // Requests a binding pass so the views pick up the new form.
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings or setVariable, so
     * this switch must stay in step with those calls. Returning true makes the base binding
     * schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangePhone((ObservableField<String>) object, fieldId);
            case 1:
                return this.onChangeAddressError((ObservableField<String>) object, fieldId);
            case 2:
                return this.onChangeTitle((ObservableField<String>) object, fieldId);
            case 3:
                return this.onChangeEmail((ObservableField<String>) object, fieldId);
            case 4:
                return this.onChangeTitleEnabled((ObservableBoolean) object, fieldId);
            case 5:
                return this.onChangeNote((ObservableField<String>) object, fieldId);
            case 6:
                return this.onChangeAddress((ObservableField<String>) object, fieldId);
            case 7:
                return this.onChangeEmailError((ObservableField<String>) object, fieldId);
            case 8:
                return this.onChangeNoteCounterEnabled((ObservableBoolean) object, fieldId);
            case 9:
                return this.onChangeNoteError((ObservableField<String>) object, fieldId);
            case 10:
                return this.onChangeTitleError((ObservableField<String>) object, fieldId);
            case 11:
                return this.onChangeViewModel((ProfileMessageForm) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 counts as a whole-form change; it sets bit 2048 so every getter is re-read.
     * Any other id returns false and schedules nothing.
     */
    private boolean onChangeViewModel(ProfileMessageForm form, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2048L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 0 holds getPhone(), and bit 1 re-reads fifthInput's text. In this handler and each one
     * below, only field id 0 marks the bit.
     */
    private boolean onChangePhone(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 1 holds getPhoneError(), and bit 2 refreshes fifthInputLayout's error.
     */
    private boolean onChangeAddressError(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 2 holds getEmail(), and bit 4 refreshes firstInput's text.
     */
    private boolean onChangeTitle(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 3 holds getMessage(), and bit 8 refreshes fourthInput's text.
     */
    private boolean onChangeEmail(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 4 holds isGuest(), and bit 16 refreshes whether firstInput is enabled.
     */
    private boolean onChangeTitleEnabled(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 5 holds getLastName(), and bit 32 refreshes thirdInput's text.
     */
    private boolean onChangeNote(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 6 holds getName(), and bit 64 refreshes secondInput's text.
     */
    private boolean onChangeAddress(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 7 holds getEmailError(), and bit 128 refreshes firstInputLayout's error.
     */
    private boolean onChangeEmailError(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 8 holds getHasMessage(), and bit 256 toggles fourthInputLayout's counter.
     */
    private boolean onChangeNoteCounterEnabled(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 9 holds getMessageError(), and bit 512 refreshes fourthInputLayout's error.
     */
    private boolean onChangeNoteError(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 10 holds getNameError(), and bit 1024 refreshes secondInputLayout's error.
     */
    private boolean onChangeTitleError(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1024L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final void executeBindings() {
        // Flags are read and cleared in one locked step. A field change arriving during this pass
        // then sets fresh bits and schedules another pass instead of being wiped.
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CharSequence titleHint;
        CharSequence emailHint;
        String phoneHint;
        CharSequence noteHint;
        String addressHint;
        String phoneText;
        String addressErrorText;
        String titleText;
        String emailText;
        boolean titleEnabled;
        String noteText;
        String addressText;
        String emailErrorText;
        boolean noteCounterEnabled;
        String noteErrorText;
        String titleErrorText;

        // A local copy keeps one form for the whole pass even if setVariable replaces the field
        // meanwhile.
        final ProfileMessageForm viewModel = this.viewModel;

        // 8191 covers bits 0 to 12. With no bit set, the else branch fills defaults, and because
        // every later mask lies inside 8191, no view is touched.
        if ((8191L & flags) != 0L) {
            // 6144 is bits 11 and 12. Labels come from plain getters that are not observed, so
            // they refresh only on a new form or a full invalidate, and a null form yields null
            // hints.
            if ((flags & 6144L) != 0 && viewModel != null) {
                addressHint = viewModel.getPhoneLabel();
                titleHint = viewModel.getFirstNameLabel();
                emailHint = viewModel.getEmailLabel();
                noteHint = viewModel.getMessageLabel();
                phoneHint = viewModel.getLastNameLabel();
            } else {
                emailHint = null;
                titleHint = null;
                addressHint = null;
                noteHint = null;
                phoneHint = null;
            }

            // Each block below follows one pattern: its mask is 6144 plus the field's own bit. The
            // field is fetched anew and re-registered in its slot so a replaced ObservableField is
            // observed instead of the old one, and a null form or field gives null or false.
            // Example: the phone field changes, bit 1 is set, 1 & 6145 is nonzero, so this block
            // and the matching setText run.
            if ((flags & 6145L) != 0) {
                ObservableField<String> phoneField = null;
                if (viewModel != null) {
                    phoneField = viewModel.getPhone();
                }
                // Passing null here drops slot 0's registration, so the old phone field is no
                // longer watched.
                this.updateRegistration(0, phoneField);
                boolean phoneFieldNotNull = (phoneField != null);
                if (phoneFieldNotNull) {
                    phoneText = phoneField.get();
                } else {
                    phoneText = null;
                }
            } else {
                phoneText = null;
            }

            if ((flags & 6146L) != 0) {
                ObservableField<String> addressErrorField = null;
                if (viewModel != null) {
                    addressErrorField = viewModel.getPhoneError();
                }
                this.updateRegistration(1, addressErrorField);
                boolean addressErrorFieldNotNull = (addressErrorField != null);
                if (addressErrorFieldNotNull) {
                    addressErrorText = addressErrorField.get();
                } else {
                    addressErrorText = null;
                }
            } else {
                addressErrorText = null;
            }

            if ((flags & 6148L) != 0) {
                ObservableField<String> titleField = null;
                if (viewModel != null) {
                    titleField = viewModel.getEmail();
                }
                this.updateRegistration(2, titleField);
                boolean titleFieldNotNull = (titleField != null);
                if (titleFieldNotNull) {
                    titleText = titleField.get();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }

            if ((flags & 6152L) != 0) {
                ObservableField<String> emailField = null;
                if (viewModel != null) {
                    emailField = viewModel.getMessage();
                }
                this.updateRegistration(3, emailField);
                boolean emailFieldNotNull = (emailField != null);
                if (emailFieldNotNull) {
                    emailText = emailField.get();
                } else {
                    emailText = null;
                }
            } else {
                emailText = null;
            }

            if ((flags & 6160L) != 0) {
                ObservableBoolean titleEnabledField = null;
                if (viewModel != null) {
                    // isGuest() drives firstInput's enabled state; when the form or the field is
                    // null, the input is disabled.
                    titleEnabledField = viewModel.isGuest();
                }
                this.updateRegistration(4, titleEnabledField);
                boolean titleEnabledFieldNotNull = (titleEnabledField != null);
                if (titleEnabledFieldNotNull) {
                    titleEnabled = titleEnabledField.get();
                } else {
                    titleEnabled = false;
                }
            } else {
                titleEnabled = false;
            }

            if ((flags & 6176L) != 0) {
                ObservableField<String> noteField = null;
                if (viewModel != null) {
                    noteField = viewModel.getLastName();
                }
                this.updateRegistration(5, noteField);
                boolean noteFieldNotNull = (noteField != null);
                if (noteFieldNotNull) {
                    noteText = noteField.get();
                } else {
                    noteText = null;
                }
            } else {
                noteText = null;
            }

            if ((flags & 6208L) != 0) {
                ObservableField<String> addressField = null;
                if (viewModel != null) {
                    addressField = viewModel.getName();
                }
                this.updateRegistration(6, addressField);
                boolean addressFieldNotNull = (addressField != null);
                if (addressFieldNotNull) {
                    addressText = addressField.get();
                } else {
                    addressText = null;
                }
            } else {
                addressText = null;
            }

            if ((flags & 6272L) != 0) {
                ObservableField<String> emailErrorField = null;
                if (viewModel != null) {
                    emailErrorField = viewModel.getEmailError();
                }
                this.updateRegistration(7, emailErrorField);
                boolean emailErrorFieldNotNull = (emailErrorField != null);
                if (emailErrorFieldNotNull) {
                    emailErrorText = emailErrorField.get();
                } else {
                    emailErrorText = null;
                }
            } else {
                emailErrorText = null;
            }

            if ((flags & 6400L) != 0) {
                ObservableBoolean noteCounterField = null;
                if (viewModel != null) {
                    // getHasMessage() switches the character counter on fourthInputLayout; null
                    // means off.
                    noteCounterField = viewModel.getHasMessage();
                }
                this.updateRegistration(8, noteCounterField);
                boolean noteCounterFieldNotNull = (noteCounterField != null);
                if (noteCounterFieldNotNull) {
                    noteCounterEnabled = noteCounterField.get();
                } else {
                    noteCounterEnabled = false;
                }
            } else {
                noteCounterEnabled = false;
            }

            if ((flags & 6656L) != 0) {
                ObservableField<String> noteErrorField = null;
                if (viewModel != null) {
                    noteErrorField = viewModel.getMessageError();
                }
                this.updateRegistration(9, noteErrorField);
                boolean noteErrorFieldNotNull = (noteErrorField != null);
                if (noteErrorFieldNotNull) {
                    noteErrorText = noteErrorField.get();
                } else {
                    noteErrorText = null;
                }
            } else {
                noteErrorText = null;
            }

            // 7168 is 6144 plus bit 10 (1024), the name-error slot.
            if ((flags & 7168L) != 0) {
                ObservableField<String> titleErrorField = null;
                if (viewModel != null) {
                    titleErrorField = viewModel.getNameError();
                }
                this.updateRegistration(10, titleErrorField);
                boolean titleErrorFieldNotNull = (titleErrorField != null);
                if (titleErrorFieldNotNull) {
                    titleErrorText = titleErrorField.get();
                } else {
                    titleErrorText = null;
                }
            } else {
                titleErrorText = null;
            }
        } else {
            // These defaults match what a null form produces: null text, hints and errors, and
            // false for enabled and counter.
            titleEnabled = false;
            titleErrorText = null;
            emailErrorText = null;
            emailHint = null;
            titleHint = null;
            noteText = null;
            addressHint = null;
            noteHint = null;
            phoneHint = null;
            phoneText = null;
            titleText = null;
            emailText = null;
            noteCounterEnabled = false;
            noteErrorText = null;
            addressText = null;
            addressErrorText = null;
        }

        // firstInput's enabled state comes from isGuest(), and is applied before its text is set.
        if ((flags & 6160L) != 0)
            this.firstInput.setEnabled(titleEnabled);

        if ((flags & 6148L) != 0)
            BindingAdapters.setText((TextView) this.firstInput, (CharSequence) titleText);

        // Runs only when bit 12 is set, so the watchers, cursor tint and toolbar colours are
        // applied on full invalidates and not on each field change. The watchers must be attached
        // here, or user edits never reach the form.
        if ((flags & 4096L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, this.titleWatcher);
            CursorTinter.applyCursorColor(this.firstInputLayout, "primaryColor");

            TextViewBindingAdapter.setTextWatcher(this.fourthInput, null, null, null, this.emailWatcher);
            CursorTinter.applyCursorColor(this.fourthInputLayout, "primaryColor");

            TextViewBindingAdapter.setTextWatcher(this.fifthInput, null, null, null, this.phoneWatcher);
            CursorTinter.applyCursorColor(this.fifthInputLayout, "primaryColor");

            TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, this.noteWatcher);
            CursorTinter.applyCursorColor(this.thirdInputLayout, "primaryColor");

            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, this.addressWatcher);
            CursorTinter.applyCursorColor(this.secondInputLayout, "primaryColor");

            // Toolbar colours are set from theme keys and the root view's Context.
            ThemeColors.setNavigationIconColor(this.toolbar, "primaryTextColor");
            ThemeColors.setBackgroundColorPrimary(this.toolbar, this.getRoot().getContext());
            ThemeColors.setTextOrToolbarColor(this.toolbar, "primaryColorContrast", 0.0F);
        }

        // Going by the getters read above, secondInputLayout gets the first-name label,
        // firstInputLayout the email label, thirdInputLayout the last-name label,
        // fourthInputLayout the message label and fifthInputLayout the phone label.
        if ((flags & 6144L) != 0) {
            this.secondInputLayout.setHint(titleHint);
            this.firstInputLayout.setHint(emailHint);
            this.thirdInputLayout.setHint(phoneHint);
            this.fourthInputLayout.setHint(noteHint);
            this.fifthInputLayout.setHint(addressHint);
        }

        // secondInputLayout shows getNameError(), matching secondInput's getName() text.
        if ((flags & 7168L) != 0)
            this.secondInputLayout.setError(titleErrorText);

        if ((flags & 6152L) != 0)
            BindingAdapters.setText((TextView) this.fourthInput, (CharSequence) emailText);

        if ((flags & 6272L) != 0)
            this.firstInputLayout.setError(emailErrorText);

        if ((flags & 6145L) != 0)
            BindingAdapters.setText((TextView) this.fifthInput, (CharSequence) phoneText);

        if ((flags & 6176L) != 0)
            BindingAdapters.setText((TextView) this.thirdInput, (CharSequence) noteText);

        if ((flags & 6400L) != 0)
            this.fourthInputLayout.setCounterEnabled(noteCounterEnabled);

        if ((flags & 6656L) != 0)
            this.fourthInputLayout.setError(noteErrorText);

        if ((flags & 6208L) != 0)
            BindingAdapters.setText((TextView) this.secondInput, (CharSequence) addressText);

        // fifthInputLayout shows getPhoneError(), under fifthInput's phone text.
        if ((flags & 6146L) != 0)
            this.fifthInputLayout.setError(addressErrorText);
    }
}
