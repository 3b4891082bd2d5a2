/*
 * Keeps a profile form in two-way sync with a ProfileEditor view model through the data binding
 * runtime. The form has eight labelled text inputs, a chip input with an add button, and a social
 * URL editor. Going from view model to views, onFieldChange sets one bit per observable in the
 * shared mDirtyFlags word and requests a rebind. executeBindings then takes and clears that word
 * and rewrites only the views whose bits are set. Going from views to view model, the inverse
 * listeners and callbacks copy each view's current text into the matching observable, and
 * setVariable with id 11 supplies the view model every read goes through.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.accountSettings.edit.SocialProfileEditText;
import com.zoho.backstage.view.ChipEditText;
import com.zoho.backstage.view.ZTextInputEditText;
import com.zoho.backstage.view.ZTextInputLayout;
import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

/**
 * Acts as the ClickCallback for its own add button, so clicks routed through mClickListener come
 * back to dispatchClick on this binding.
 */
public final class ProfileEditorBindingImpl extends ProfileEditorBinding implements ViewClickListener.ClickCallback {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots in the bindings array, for views that mapBindings finds by
     * id rather than by binding tag. The static block fills it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Cached chip-input callback, created on the first pass that has a view model and reused after
     * that. Each such pass points its value field at the view model that is current then.
     */
    private UrlValidityListener mUrlValidityListener;
    /**
     * Inverse binding for the first input, run by the text watcher installed during a full rebind.
     * It copies the edit text's text into viewModel.firstText, and drops the text when there is no
     * view model or that observable is null. Setting the observable notifies slot 0, which sets
     * bit 0x1 and schedules a pass that writes the value back into the same view.
     */
    private InverseBindingListener mSyncFirstText = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(firstEditText);
            ProfileEditor viewModel = ProfileEditorBindingImpl.this.mViewModel;
            int one = 1;
            // A plain null check: the one/0 comparison is true exactly when viewModel is non-null.
            // The inner check at the next step works the same way for the observable.
            if ((viewModel != null ? one : 0) != 0) {
                ObservableField<String> observable = viewModel.firstText;
                if ((observable == null ? 0 : one) != 0) {
                    observable.set(text);
                }
            }
        }
    };
    /**
     * Same copy as the first input, from secondEditText into viewModel.secondText. That observable
     * sits in slot 14, so its notification sets bit 0x4000.
     */
    private InverseBindingListener mSyncSecondText = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(secondEditText);
            ProfileEditor viewModel = ProfileEditorBindingImpl.this.mViewModel;
            int one = 1;
            if ((viewModel != null ? one : 0) != 0) {
                ObservableField<String> observable = viewModel.secondText;
                if ((observable == null ? 0 : one) != 0) {
                    observable.set(text);
                }
            }
        }
    };
    /**
     * Copies thirdEditText into viewModel.thirdText, which holds a CharSequence; the String from
     * getTextString fits it. It is slot 20, bit 0x100000.
     */
    private InverseBindingListener mSyncThirdText = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(thirdEditText);
            ProfileEditor viewModel = ProfileEditorBindingImpl.this.mViewModel;
            int one = 1;
            if ((viewModel != null ? one : 0) != 0) {
                ObservableField<CharSequence> observable = viewModel.thirdText;
                if ((observable == null ? 0 : one) != 0) {
                    observable.set(text);
                }
            }
        }
    };
    /**
     * Copies fourthEditText into viewModel.fourthText, slot 13, bit 0x2000.
     */
    private InverseBindingListener mSyncFourthText = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(fourthEditText);
            ProfileEditor viewModel = ProfileEditorBindingImpl.this.mViewModel;
            int one = 1;
            if ((viewModel != null ? one : 0) != 0) {
                ObservableField<String> observable = viewModel.fourthText;
                if ((observable == null ? 0 : one) != 0) {
                    observable.set(text);
                }
            }
        }
    };
    /**
     * Copies fifthEditText into viewModel.fifthText, slot 16, bit 0x10000.
     */
    private InverseBindingListener mSyncFifthText = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(fifthEditText);
            ProfileEditor viewModel = ProfileEditorBindingImpl.this.mViewModel;
            int one = 1;
            if ((viewModel != null ? one : 0) != 0) {
                ObservableField<String> observable = viewModel.fifthText;
                if ((observable == null ? 0 : one) != 0) {
                    observable.set(text);
                }
            }
        }
    };
    /**
     * Copies sixthEditText into viewModel.sixthText, slot 3, bit 0x8.
     */
    private InverseBindingListener mSyncSixthText = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(sixthEditText);
            ProfileEditor viewModel = ProfileEditorBindingImpl.this.mViewModel;
            int one = 1;
            if ((viewModel != null ? one : 0) != 0) {
                ObservableField<String> observable = viewModel.sixthText;
                if ((observable == null ? 0 : one) != 0) {
                    observable.set(text);
                }
            }
        }
    };
    /**
     * Copies seventhEditText into viewModel.seventhText, slot 19, bit 0x80000.
     */
    private InverseBindingListener mSyncSeventhText = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(seventhEditText);
            ProfileEditor viewModel = ProfileEditorBindingImpl.this.mViewModel;
            int one = 1;
            if ((viewModel != null ? one : 0) != 0) {
                ObservableField<String> observable = viewModel.seventhText;
                if ((observable == null ? 0 : one) != 0) {
                    observable.set(text);
                }
            }
        }
    };
    /**
     * Copies eighthEditText into viewModel.eighthText, slot 18, bit 0x40000.
     */
    private InverseBindingListener mSyncEighthText = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(eighthEditText);
            ProfileEditor viewModel = ProfileEditorBindingImpl.this.mViewModel;
            int one = 1;
            if ((viewModel != null ? one : 0) != 0) {
                ObservableField<String> observable = viewModel.eighthText;
                if ((observable == null ? 0 : one) != 0) {
                    observable.set(text);
                }
            }
        }
    };
    /**
     * Inverse binding for the chip input. It stores the view's getChippedText result, not its raw
     * text, into viewModel.chipText (slot 21, bit 0x200000). During a full rebind it is wrapped in
     * a ChipTextChangedCallback, so it runs whenever the chip view reports a text change.
     */
    private InverseBindingListener mChipTextSync = new InverseBindingListener() {
        @Override
        public final void onChange() {
            com.zoho.backstage.view.ChipEditText chipView = ProfileEditorBindingImpl.this.chipEditText;
            String chippedText = chipView.getChippedText();
            ProfileEditor viewModel = ProfileEditorBindingImpl.this.mViewModel;
            int one = 1;
            if ((viewModel != null ? one : 0) != 0) {
                ObservableField<String> observable = viewModel.chipText;
                if ((observable == null ? 0 : one) != 0) {
                    observable.set(chippedText);
                }
            }
        }
    };
    /**
     * The four social listeners share socialProfileEditText, and each reads one URL through its
     * own getter. This one stores getFacebook into facebookUrl, slot 22, so its notification sets
     * bit 0x400000.
     */
    private InverseBindingListener mFacebookSync = new InverseBindingListener() {
        @Override
        public final void onChange() {
            com.zoho.backstage.accountSettings.edit.SocialProfileEditText socialView = ProfileEditorBindingImpl.this.socialProfileEditText;
            String facebook = socialView.getFacebook();
            ProfileEditor viewModel = ProfileEditorBindingImpl.this.mViewModel;
            int one = 1;
            if ((viewModel != null ? one : 0) != 0) {
                ObservableField<String> observable = viewModel.facebookUrl;
                if ((observable == null ? 0 : one) != 0) {
                    observable.set(facebook);
                }
            }
        }
    };
    /**
     * Stores getLinkedIn into linkedInUrl, slot 9, bit 0x200.
     */
    private InverseBindingListener mLinkedInSync = new InverseBindingListener() {
        @Override
        public final void onChange() {
            com.zoho.backstage.accountSettings.edit.SocialProfileEditText socialView = ProfileEditorBindingImpl.this.socialProfileEditText;
            String linkedIn = socialView.getLinkedIn();
            ProfileEditor viewModel = ProfileEditorBindingImpl.this.mViewModel;
            int one = 1;
            if ((viewModel != null ? one : 0) != 0) {
                ObservableField<String> observable = viewModel.linkedInUrl;
                if ((observable == null ? 0 : one) != 0) {
                    observable.set(linkedIn);
                }
            }
        }
    };
    /**
     * Stores getShowtime into showtimeUrl, slot 6, bit 0x40.
     */
    private InverseBindingListener mShowtimeSync = new InverseBindingListener() {
        @Override
        public final void onChange() {
            com.zoho.backstage.accountSettings.edit.SocialProfileEditText socialView = ProfileEditorBindingImpl.this.socialProfileEditText;
            String showtime = socialView.getShowtime();
            ProfileEditor viewModel = ProfileEditorBindingImpl.this.mViewModel;
            int one = 1;
            if ((viewModel != null ? one : 0) != 0) {
                ObservableField<String> observable = viewModel.showtimeUrl;
                if ((observable == null ? 0 : one) != 0) {
                    observable.set(showtime);
                }
            }
        }
    };
    /**
     * Stores getTwitter into twitterUrl, slot 15, bit 0x8000.
     */
    private InverseBindingListener mTwitterSync = new InverseBindingListener() {
        @Override
        public final void onChange() {
            com.zoho.backstage.accountSettings.edit.SocialProfileEditText socialView = ProfileEditorBindingImpl.this.socialProfileEditText;
            String twitter = socialView.getTwitter();
            ProfileEditor viewModel = ProfileEditorBindingImpl.this.mViewModel;
            int one = 1;
            if ((viewModel != null ? one : 0) != 0) {
                ObservableField<String> observable = viewModel.twitterUrl;
                if ((observable == null ? 0 : one) != 0) {
                    observable.set(twitter);
                }
            }
        }
    };
    /**
     * Pending-work bits. Bits 0 to 24 stand for the local observable slots, where slot 10 (0x400)
     * is the view model itself, and bit 25 (0x2000000) forces a full rebind. It starts as -1L,
     * every bit set, until the constructor's invalidateAll narrows it to 0x2000000. It is read and
     * written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Root LinearLayout taken from bindings[0].
     */
    private final LinearLayout mRootLayout;
    /**
     * Click listener for the add button, built once in the constructor and attached during a full
     * rebind.
     */
    private final android.view.View.OnClickListener mClickListener;

    static {
        // Places the view with this id in bindings[21], where the constructor reads it as the
        // FrameLayout. Index 21 is the highest slot, hence the array size of 22 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.contact_details_section, 21);
    }
    
    /**
     * Takes the views mapBindings collected and hands them to the parent, together with 25, the
     * number of local observable slots (0 to 24) that onFieldChange dispatches. The indices in the
     * casts must match the layout's slots and the parent's parameter order. A wrong index gives a
     * ClassCastException or binds the wrong view.
     */
    private ProfileEditorBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 25
                , (com.zoho.backstage.view.ZTextInputEditText) bindings[15]
                , (com.zoho.backstage.view.ZTextInputLayout) bindings[14]
                , (com.zoho.backstage.view.ZTextInputEditText) bindings[9]
                , (com.zoho.backstage.view.ZTextInputLayout) bindings[8]
                , (com.zoho.backstage.view.ZTextInputEditText) bindings[17]
                , (com.zoho.backstage.view.ZTextInputLayout) bindings[16]
                , (com.zoho.backstage.view.ZTextInputEditText) bindings[11]
                , (com.zoho.backstage.view.ZTextInputLayout) bindings[10]
                , (com.zoho.backstage.view.ZTextInputEditText) bindings[3]
                , (com.zoho.backstage.view.ZTextInputLayout) bindings[2]
                , (com.zoho.backstage.view.ZTextView) bindings[1]
                , (com.zoho.backstage.view.ZTextInputEditText) bindings[5]
                , (com.zoho.backstage.view.ZTextInputLayout) bindings[4]
                , (com.zoho.backstage.view.ZTextInputEditText) bindings[13]
                , (com.zoho.backstage.view.ZTextInputLayout) bindings[12]
                , (com.zoho.backstage.view.ZTextInputEditText) bindings[7]
                , (com.zoho.backstage.view.ZTextInputLayout) bindings[6]
                , (com.zoho.backstage.view.ChipEditText) bindings[18]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.FrameLayout) bindings[21]
                , (com.zoho.backstage.accountSettings.edit.SocialProfileEditText) bindings[20]
        );
        // Clears the tag each bound view carried so mapBindings could find it; the views are now
        // held in fields.
        this.firstEditText.setTag(null);
        this.firstInputLayout.setTag(null);
        this.secondEditText.setTag(null);
        this.secondInputLayout.setTag(null);
        this.thirdEditText.setTag(null);
        this.thirdInputLayout.setTag(null);
        this.fourthEditText.setTag(null);
        this.fourthInputLayout.setTag(null);
        this.fifthEditText.setTag(null);
        this.fifthInputLayout.setTag(null);
        this.titleTextView.setTag(null);
        this.sixthEditText.setTag(null);
        this.sixthInputLayout.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.seventhEditText.setTag(null);
        this.seventhInputLayout.setTag(null);
        this.eighthEditText.setTag(null);
        this.eighthInputLayout.setTag(null);
        this.chipEditText.setTag(null);
        this.addChipButton.setTag(null);
        this.socialProfileEditText.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(view);
        // listeners
        mClickListener = new ViewClickListener(this, 1);
        // Sets the full-rebind bit and requests the first pass. Without it the text watchers and
        // the chip, social and click callbacks would never be attached, because they are installed
        // only when bit 0x2000000 is set.
        invalidateAll();
    }

    /**
     * Public entry point: collects the 22 views under root, then delegates to the private
     * constructor.
     */
    public ProfileEditorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Replaces all pending bits with the full-rebind bit rather than adding to them. Every mask in
     * executeBindings includes 0x2000000, so the next pass rereads every value and reattaches
     * every listener.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000L;
        }
        requestRebind();
    }

    /**
     * True from any change or invalidateAll until the next executeBindings clears the word.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 11, the view model; any other id returns false and changes nothing.
     * The view model is registered in local slot 10 so its own notifications reach
     * onViewModelChanged, and bit 0x400, which is in every value mask, forces all view-model
     * values to be reread. A null variable is accepted: the next pass writes null hints, texts and
     * errors and alpha 0, and detaches the chip edit callback. A non-ProfileEditor argument throws
     * ClassCastException at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            ProfileEditor viewModel = (ProfileEditor) variable;
            updateRegistration(10, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Routes a notification from local slot localFieldId to the handler that sets that slot's bit;
     * an unknown slot returns false. The case numbers must stay in step with the slot numbers
     * given to updateRegistration in executeBindings, and with the bit masks tested there.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStringFieldChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onIntFieldChanged((ObservableInt) object, fieldId);
            case 2 :
                return onSocialErrorChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onSixthTextChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onEighthErrorChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onFirstErrorChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onShowtimeUrlChanged((ObservableField<String>) object, fieldId);
            case 7 :
                return onSixthErrorChanged((ObservableField<String>) object, fieldId);
            case 8 :
                return onFifthErrorChanged((ObservableField<String>) object, fieldId);
            case 9 :
                return onLinkedInUrlChanged((ObservableField<String>) object, fieldId);
            case 10 :
                return onViewModelChanged((ProfileEditor) object, fieldId);
            case 11 :
                return onChipErrorChanged((ObservableField<String>) object, fieldId);
            case 12 :
                return onSeventhErrorChanged((ObservableField<String>) object, fieldId);
            case 13 :
                return onFourthTextChanged((ObservableField<String>) object, fieldId);
            case 14 :
                return onSecondTextChanged((ObservableField<String>) object, fieldId);
            case 15 :
                return onTwitterUrlChanged((ObservableField<String>) object, fieldId);
            case 16 :
                return onFifthTextChanged((ObservableField<String>) object, fieldId);
            case 17 :
                return onSecondErrorChanged((ObservableField<String>) object, fieldId);
            case 18 :
                return onEighthTextChanged((ObservableField<String>) object, fieldId);
            case 19 :
                return onSeventhTextChanged((ObservableField<String>) object, fieldId);
            case 20 :
                return onThirdTextChanged((ObservableField<CharSequence>) object, fieldId);
            case 21 :
                return onChipTextChanged((ObservableField<String>) object, fieldId);
            case 22 :
                return onFacebookUrlChanged((ObservableField<String>) object, fieldId);
            case 23 :
                return onFourthErrorChanged((ObservableField<String>) object, fieldId);
            case 24 :
                return onThirdErrorChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below has this shape. It reacts only to fieldId 0, the whole-value change an
     * ObservableField or ObservableInt sends from set, ORs in bit 1<<slot under the lock and
     * returns true so the runtime schedules a rebind. Any other fieldId returns false and sets
     * nothing. Slot 0, firstText, gives 0x1.
     */
    private boolean onStringFieldChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the add button's alpha, bit 0x2; UrlValidityListener changes it while the chip
     * input is edited.
     */
    private boolean onIntFieldChanged(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, socialError, bit 0x4.
     */
    private boolean onSocialErrorChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, sixthText, bit 0x8.
     */
    private boolean onSixthTextChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, eighthError, bit 0x10.
     */
    private boolean onEighthErrorChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, firstError, bit 0x20.
     */
    private boolean onFirstErrorChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, showtimeUrl, bit 0x40.
     */
    private boolean onShowtimeUrlChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, sixthError, bit 0x80.
     */
    private boolean onSixthErrorChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, fifthError, bit 0x100.
     */
    private boolean onFifthErrorChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, linkedInUrl, bit 0x200.
     */
    private boolean onLinkedInUrlChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is the view model object. fieldId 0 means all of its properties changed, and bit
     * 0x400 makes the next pass reread everything from it. Changes to single properties of the
     * view model are ignored, since no bit is kept for them.
     */
    private boolean onViewModelChanged(ProfileEditor ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, chipError, bit 0x800.
     */
    private boolean onChipErrorChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, seventhError, bit 0x1000.
     */
    private boolean onSeventhErrorChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, fourthText, bit 0x2000.
     */
    private boolean onFourthTextChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, secondText, bit 0x4000.
     */
    private boolean onSecondTextChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, twitterUrl, bit 0x8000.
     */
    private boolean onTwitterUrlChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, fifthText, bit 0x10000.
     */
    private boolean onFifthTextChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, secondError, bit 0x20000.
     */
    private boolean onSecondErrorChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, eighthText, bit 0x40000.
     */
    private boolean onEighthTextChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, seventhText, bit 0x80000.
     */
    private boolean onSeventhTextChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, thirdText, bit 0x100000; its observable holds a CharSequence.
     */
    private boolean onThirdTextChanged(ObservableField<CharSequence> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, chipText, bit 0x200000.
     */
    private boolean onChipTextChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, facebookUrl, bit 0x400000.
     */
    private boolean onFacebookUrlChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, fourthError, bit 0x800000.
     */
    private boolean onFourthErrorChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24, thirdError, bit 0x1000000, the highest slot bit.
     */
    private boolean onThirdErrorChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages: take and clear the pending bits, read each needed value while
     * re-registering its observable, then write only to views whose masks match. For example, a
     * change to secondError sets 0x20000. The only mask that contains it is 0x2020400, so only
     * secondInputLayout.setError runs.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing under the lock means a change that arrives during this pass sets
            // a fresh bit and schedules another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Bit 0x2000000 marks a full rebind, bit 0x400 a new view model; every other bit is one observable.
        ProfileEditor viewModel = this.mViewModel;
        String thirdHint;
        String secondHint;
        String eighthHint;
        String firstHint;
        String seventhHint;
        String fifthHint;
        String firstText;
        String thirdError;
        String fourthError;
        String sixthHint;
        String fourthHint;
        int addChipAlpha;
        Spanned title;
        String socialError;
        String sixthText;
        String eighthError;
        String showtimeUrl;
        String sixthError;
        String fifthError;
        String linkedInUrl;
        String chipError;
        String seventhError;
        String fourthText;
        String secondText;
        String twitterUrl;
        String fifthText;
        String secondError;
        String eighthText;
        String seventhText;
        CharSequence thirdText;
        String facebookUrl;
        String firstError;
        UrlValidityListener urlValidityListener;
        String chipHint;
        String chipText;
        // 0x3ffffff covers bits 0 to 25. If none is set, the else branch gives defaults and no
        // write below runs, because every write mask lies inside that range.
        if ((0x3ffffffL & dirtyFlags) != 0L) {
            // Hints, the title and the chip hint are plain fields, not observables. They are
            // reread only on a new view model or a full rebind, so changing them at any other time
            // does not reach the views.
            if ((dirtyFlags & 0x2000400L) != 0L && viewModel != null) {
                fifthHint = viewModel.fifthHint;
                // Reuses the cached listener rather than making a new one per pass, and repoints
                // its value at the current view model.
                urlValidityListener = mUrlValidityListener;
                if (urlValidityListener == null) {
                    urlValidityListener = new UrlValidityListener();
                    mUrlValidityListener = urlValidityListener;
                }
                urlValidityListener.value = viewModel;
                if (viewModel == null) {
                    urlValidityListener = null;
                }
                fourthHint = viewModel.fourthHint;
                sixthHint = viewModel.sixthHint;
                thirdHint = viewModel.thirdHint;
                secondHint = viewModel.secondHint;
                eighthHint = viewModel.eighthHint;
                firstHint = viewModel.firstHint;
                seventhHint = viewModel.seventhHint;
                chipHint = viewModel.chipHint;
                title = viewModel.title;
            } else {
                fourthHint = null;
                title = null;
                urlValidityListener = null;
                secondHint = null;
                eighthHint = null;
                chipHint = null;
                fifthHint = null;
                sixthHint = null;
                thirdHint = null;
                firstHint = null;
                seventhHint = null;
            }
            // Each observable block follows one pattern. Its mask is its own slot bit plus 0x400
            // and 0x2000000. It re-registers the current view model's observable in the same slot,
            // so later sets reach the matching handler. It reads the value, or null when there is
            // no view model or observable. Here that is slot 0 and bit 0x1.
            if ((dirtyFlags & 0x2000401L) != 0L) {
                ObservableField<String> firstTextField = viewModel != null ? viewModel.firstText : null;
                updateRegistration(0, firstTextField);
                firstText = firstTextField != null ? firstTextField.get() : null;
            } else {
                firstText = null;
            }
            // The int version: a missing view model or observable reads as 0, which leaves the add
            // button fully transparent.
            if ((dirtyFlags & 0x2000402L) != 0L) {
                ObservableInt addChipAlphaField = viewModel != null ? viewModel.addChipAlpha : null;
                updateRegistration(1, addChipAlphaField);
                addChipAlpha = addChipAlphaField != null ? addChipAlphaField.get() : 0;
            } else {
                addChipAlpha = 0;
            }
            if ((dirtyFlags & 0x2000404L) != 0L) {
                ObservableField<String> socialErrorField = viewModel != null ? viewModel.socialError : null;
                updateRegistration(2, socialErrorField);
                socialError = socialErrorField != null ? socialErrorField.get() : null;
            } else {
                socialError = null;
            }
            if ((dirtyFlags & 0x2000408L) != 0L) {
                ObservableField<String> sixthTextField = viewModel != null ? viewModel.sixthText : null;
                updateRegistration(3, sixthTextField);
                sixthText = sixthTextField != null ? sixthTextField.get() : null;
            } else {
                sixthText = null;
            }
            if ((dirtyFlags & 0x2000410L) != 0L) {
                ObservableField<String> eighthErrorField = viewModel != null ? viewModel.eighthError : null;
                updateRegistration(4, eighthErrorField);
                eighthError = eighthErrorField != null ? eighthErrorField.get() : null;
            } else {
                eighthError = null;
            }
            if ((dirtyFlags & 0x2000420L) != 0L) {
                ObservableField<String> firstErrorField = viewModel != null ? viewModel.firstError : null;
                updateRegistration(5, firstErrorField);
                firstError = firstErrorField != null ? firstErrorField.get() : null;
            } else {
                firstError = null;
            }
            if ((dirtyFlags & 0x2000440L) != 0L) {
                ObservableField<String> showtimeUrlField = viewModel != null ? viewModel.showtimeUrl : null;
                updateRegistration(6, showtimeUrlField);
                showtimeUrl = showtimeUrlField != null ? showtimeUrlField.get() : null;
            } else {
                showtimeUrl = null;
            }
            if ((dirtyFlags & 0x2000480L) != 0L) {
                ObservableField<String> sixthErrorField = viewModel != null ? viewModel.sixthError : null;
                updateRegistration(7, sixthErrorField);
                sixthError = sixthErrorField != null ? sixthErrorField.get() : null;
            } else {
                sixthError = null;
            }
            // 0x2000500 is slot 8's bit 0x100 plus 0x400 plus the full-rebind bit.
            if ((dirtyFlags & 0x2000500L) != 0L) {
                ObservableField<String> fifthErrorField = viewModel != null ? viewModel.fifthError : null;
                updateRegistration(8, fifthErrorField);
                fifthError = fifthErrorField != null ? fifthErrorField.get() : null;
            } else {
                fifthError = null;
            }
            if ((dirtyFlags & 0x2000600L) != 0L) {
                ObservableField<String> linkedInUrlField = viewModel != null ? viewModel.linkedInUrl : null;
                updateRegistration(9, linkedInUrlField);
                linkedInUrl = linkedInUrlField != null ? linkedInUrlField.get() : null;
            } else {
                linkedInUrl = null;
            }
            // 0xc00 in this mask is slot 11's 0x800 plus the view-model bit 0x400 combined, not a
            // separate slot.
            if ((dirtyFlags & 0x2000c00L) != 0L) {
                ObservableField<String> chipErrorField = viewModel != null ? viewModel.chipError : null;
                updateRegistration(11, chipErrorField);
                chipError = chipErrorField != null ? chipErrorField.get() : null;
            } else {
                chipError = null;
            }
            if ((dirtyFlags & 0x2001400L) != 0L) {
                ObservableField<String> seventhErrorField = viewModel != null ? viewModel.seventhError : null;
                updateRegistration(12, seventhErrorField);
                seventhError = seventhErrorField != null ? seventhErrorField.get() : null;
            } else {
                seventhError = null;
            }
            if ((dirtyFlags & 0x2002400L) != 0L) {
                ObservableField<String> fourthTextField = viewModel != null ? viewModel.fourthText : null;
                updateRegistration(13, fourthTextField);
                fourthText = fourthTextField != null ? fourthTextField.get() : null;
            } else {
                fourthText = null;
            }
            if ((dirtyFlags & 0x2004400L) != 0L) {
                ObservableField<String> secondTextField = viewModel != null ? viewModel.secondText : null;
                updateRegistration(14, secondTextField);
                secondText = secondTextField != null ? secondTextField.get() : null;
            } else {
                secondText = null;
            }
            if ((dirtyFlags & 0x2008400L) != 0L) {
                ObservableField<String> twitterUrlField = viewModel != null ? viewModel.twitterUrl : null;
                updateRegistration(15, twitterUrlField);
                twitterUrl = twitterUrlField != null ? twitterUrlField.get() : null;
            } else {
                twitterUrl = null;
            }
            if ((dirtyFlags & 0x2010400L) != 0L) {
                ObservableField<String> fifthTextField = viewModel != null ? viewModel.fifthText : null;
                updateRegistration(16, fifthTextField);
                fifthText = fifthTextField != null ? fifthTextField.get() : null;
            } else {
                fifthText = null;
            }
            if ((dirtyFlags & 0x2020400L) != 0L) {
                ObservableField<String> secondErrorField = viewModel != null ? viewModel.secondError : null;
                updateRegistration(17, secondErrorField);
                secondError = secondErrorField != null ? secondErrorField.get() : null;
            } else {
                secondError = null;
            }
            if ((dirtyFlags & 0x2040400L) != 0L) {
                ObservableField<String> eighthTextField = viewModel != null ? viewModel.eighthText : null;
                updateRegistration(18, eighthTextField);
                eighthText = eighthTextField != null ? eighthTextField.get() : null;
            } else {
                eighthText = null;
            }
            if ((dirtyFlags & 0x2080400L) != 0L) {
                ObservableField<String> seventhTextField = viewModel != null ? viewModel.seventhText : null;
                updateRegistration(19, seventhTextField);
                seventhText = seventhTextField != null ? seventhTextField.get() : null;
            } else {
                seventhText = null;
            }
            if ((dirtyFlags & 0x2100400L) != 0L) {
                ObservableField<CharSequence> thirdTextField = viewModel != null ? viewModel.thirdText : null;
                updateRegistration(20, thirdTextField);
                thirdText = thirdTextField != null ? thirdTextField.get() : null;
            } else {
                thirdText = null;
            }
            if ((dirtyFlags & 0x2200400L) != 0L) {
                ObservableField<String> chipTextField = viewModel != null ? viewModel.chipText : null;
                updateRegistration(21, chipTextField);
                chipText = chipTextField != null ? chipTextField.get() : null;
            } else {
                chipText = null;
            }
            if ((dirtyFlags & 0x2400400L) != 0L) {
                ObservableField<String> facebookUrlField = viewModel != null ? viewModel.facebookUrl : null;
                updateRegistration(22, facebookUrlField);
                facebookUrl = facebookUrlField != null ? facebookUrlField.get() : null;
            } else {
                facebookUrl = null;
            }
            if ((dirtyFlags & 0x2800400L) != 0L) {
                ObservableField<String> fourthErrorField = viewModel != null ? viewModel.fourthError : null;
                updateRegistration(23, fourthErrorField);
                fourthError = fourthErrorField != null ? fourthErrorField.get() : null;
            } else {
                fourthError = null;
            }
            // 0x3000400 is slot 24's bit 0x1000000 plus 0x2000000 and 0x400. The two high bits sit
            // next to each other, which gives the leading 3.
            if ((dirtyFlags & 0x3000400L) != 0L) {
                ObservableField<String> thirdErrorField = viewModel != null ? viewModel.thirdError : null;
                updateRegistration(24, thirdErrorField);
                thirdError = thirdErrorField != null ? thirdErrorField.get() : null;
            } else {
                thirdError = null;
            }
        } else {
            // Nothing pending: the locals hold defaults only. Every write block below tests a bit
            // that is clear here, so none of these values reaches a view.
            title = null;
            firstError = null;
            sixthHint = null;
            firstText = null;
            urlValidityListener = null;
            secondHint = null;
            eighthHint = null;
            chipHint = null;
            fifthHint = null;
            fourthHint = null;
            thirdHint = null;
            firstHint = null;
            seventhHint = null;
            fifthError = null;
            fourthText = null;
            thirdText = null;
            secondError = null;
            secondText = null;
            thirdError = null;
            fourthError = null;
            fifthText = null;
            sixthText = null;
            sixthError = null;
            seventhText = null;
            seventhError = null;
            eighthText = null;
            eighthError = null;
            chipError = null;
            chipText = null;
            addChipAlpha = 0;
            facebookUrl = null;
            linkedInUrl = null;
            showtimeUrl = null;
            twitterUrl = null;
            socialError = null;
        }
        // Each write uses exactly the mask its value was read under, so a default from a skipped
        // read is never written.
        if ((dirtyFlags & 0x2000401L) != 0L) {
            TextBindingAdapters.setText((TextView) this.firstEditText, (CharSequence) firstText);
        }
        // Runs only on a full rebind; apart from the initial value, which invalidateAll
        // overwrites, only invalidateAll sets this bit. It installs the text watchers that drive
        // the inverse listeners and applies the theme colour keyed "primaryColor" to each input
        // layout. It also attaches the add button's click listener and the chip and social
        // callbacks.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            // Only the after-change slot gets a listener; the before-change and on-change slots
            // are null.
            TextViewBindingAdapter.setTextWatcher(this.firstEditText, null, null, null, mSyncFirstText);
            ThemeBindingAdapters.setThemeColor(this.firstInputLayout, "primaryColor");
            TextViewBindingAdapter.setTextWatcher(this.secondEditText, null, null, null, mSyncSecondText);
            ThemeBindingAdapters.setThemeColor(this.secondInputLayout, "primaryColor");
            TextViewBindingAdapter.setTextWatcher(this.thirdEditText, null, null, null, mSyncThirdText);
            ThemeBindingAdapters.setThemeColor(this.thirdInputLayout, "primaryColor");
            TextViewBindingAdapter.setTextWatcher(this.fourthEditText, null, null, null, mSyncFourthText);
            ThemeBindingAdapters.setThemeColor(this.fourthInputLayout, "primaryColor");
            TextViewBindingAdapter.setTextWatcher(this.fifthEditText, null, null, null, mSyncFifthText);
            ThemeBindingAdapters.setThemeColor(this.fifthInputLayout, "primaryColor");
            TextViewBindingAdapter.setTextWatcher(this.sixthEditText, null, null, null, mSyncSixthText);
            ThemeBindingAdapters.setThemeColor(this.sixthInputLayout, "primaryColor");
            TextViewBindingAdapter.setTextWatcher(this.seventhEditText, null, null, null, mSyncSeventhText);
            ThemeBindingAdapters.setThemeColor(this.seventhInputLayout, "primaryColor");
            TextViewBindingAdapter.setTextWatcher(this.eighthEditText, null, null, null, mSyncEighthText);
            ThemeBindingAdapters.setThemeColor(this.eighthInputLayout, "primaryColor");
            ChipEditText chipView = this.chipEditText;
            InverseBindingListener chipTextListener = mChipTextSync;
            StringCallback chipTextCallback;
            // mChipTextSync is assigned when the object is built and never reassigned in this
            // class, so the callback is always created here.
            if (chipTextListener == null) {
                chipTextCallback = null;
            } else {
                chipTextCallback = new EditTextBindingAdapters.ChipTextChangedCallback(null, chipTextListener, chipView);
            }
            chipView.setOnTextChangedCallback(chipTextCallback);
            // Clicks on the add button go to mClickListener and end in dispatchClick on this
            // binding.
            ObservableView.setViewOnClickListener(this.addChipButton, this.mClickListener);
            // The four social URLs come from one view. Each gets its own callback object wrapping
            // its own inverse listener, so a change to one URL updates only its own observable.
            SocialProfileEditText facebookView = this.socialProfileEditText;
            InverseBindingListener facebookListener = mFacebookSync;
            facebookView.setOnFacebookUrlChangedCallback(facebookListener == null ? null : new EditTextBindingAdapters.FacebookUrlChangedCallback(null, facebookListener, facebookView));
            SocialProfileEditText linkedInView = this.socialProfileEditText;
            InverseBindingListener linkedInListener = mLinkedInSync;
            linkedInView.setOnLinkedInUrlChangedCallback(linkedInListener == null ? null : new EditTextBindingAdapters.LinkedInUrlChangedCallback(null, linkedInListener, linkedInView));
            SocialProfileEditText showtimeView = this.socialProfileEditText;
            InverseBindingListener showtimeListener = mShowtimeSync;
            showtimeView.setOnShowtimeUrlChangedCallback(showtimeListener == null ? null : new EditTextBindingAdapters.ShowtimeUrlChangedCallback(null, showtimeListener, showtimeView));
            SocialProfileEditText twitterView = this.socialProfileEditText;
            InverseBindingListener twitterListener = mTwitterSync;
            twitterView.setOnTwitterUrlChangedCallback(twitterListener == null ? null : new EditTextBindingAdapters.TwitterUrlChangedCallback(null, twitterListener, twitterView));
        }
        // On a new view model or a full rebind this pushes all hints, the title text and the chip
        // hint. It also attaches urlValidityListener as the chip's edit callback; with no view
        // model that listener is null and the callback is detached.
        if ((dirtyFlags & 0x2000400L) != 0L) {
            this.firstInputLayout.setHint(firstHint);
            this.secondInputLayout.setHint(secondHint);
            this.thirdInputLayout.setHint(thirdHint);
            this.fourthInputLayout.setHint(fourthHint);
            this.fifthInputLayout.setHint(fifthHint);
            TextBindingAdapters.setText(this.titleTextView, title);
            this.sixthInputLayout.setHint(sixthHint);
            this.seventhInputLayout.setHint(seventhHint);
            this.eighthInputLayout.setHint(eighthHint);
            this.chipEditText.setHintText(chipHint);
            this.chipEditText.setOnEditTextChangedCallback(urlValidityListener);
        }
        if ((dirtyFlags & 0x2000420L) != 0L) {
            // An error string from the view model appears under the first input; null clears it.
            this.firstInputLayout.setError(firstError);
        }
        if ((dirtyFlags & 0x2004400L) != 0L) {
            TextBindingAdapters.setText((TextView) this.secondEditText, (CharSequence) secondText);
        }
        if ((dirtyFlags & 0x2020400L) != 0L) {
            this.secondInputLayout.setError(secondError);
        }
        if ((dirtyFlags & 0x2100400L) != 0L) {
            TextBindingAdapters.setText(this.thirdEditText, thirdText);
        }
        if ((dirtyFlags & 0x3000400L) != 0L) {
            this.thirdInputLayout.setError(thirdError);
        }
        if ((dirtyFlags & 0x2002400L) != 0L) {
            TextBindingAdapters.setText((TextView) this.fourthEditText, (CharSequence) fourthText);
        }
        if ((dirtyFlags & 0x2800400L) != 0L) {
            this.fourthInputLayout.setError(fourthError);
        }
        if ((dirtyFlags & 0x2010400L) != 0L) {
            TextBindingAdapters.setText((TextView) this.fifthEditText, (CharSequence) fifthText);
        }
        if ((dirtyFlags & 0x2000500L) != 0L) {
            this.fifthInputLayout.setError(fifthError);
        }
        if ((dirtyFlags & 0x2000408L) != 0L) {
            TextBindingAdapters.setText((TextView) this.sixthEditText, (CharSequence) sixthText);
        }
        if ((dirtyFlags & 0x2000480L) != 0L) {
            this.sixthInputLayout.setError(sixthError);
        }
        if ((dirtyFlags & 0x2080400L) != 0L) {
            TextBindingAdapters.setText((TextView) this.seventhEditText, (CharSequence) seventhText);
        }
        if ((dirtyFlags & 0x2001400L) != 0L) {
            this.seventhInputLayout.setError(seventhError);
        }
        if ((dirtyFlags & 0x2040400L) != 0L) {
            TextBindingAdapters.setText((TextView) this.eighthEditText, (CharSequence) eighthText);
        }
        if ((dirtyFlags & 0x2000410L) != 0L) {
            this.eighthInputLayout.setError(eighthError);
        }
        if ((dirtyFlags & 0x2000c00L) != 0L) {
            // Shows the chip error on the chip input as a whole, not on one chip.
            this.chipEditText.setError(chipError);
        }
        if ((dirtyFlags & 0x2200400L) != 0L) {
            ChipEditText chipView = this.chipEditText;
            // Pushes chipText into the chip view.
            chipView.setText(chipText);
        }
        if ((dirtyFlags & 0x2000402L) != 0L) {
            // Alpha comes from addChipAlpha, on a 0 to 255 scale. UrlValidityListener sets it only
            // to 0 or 255, so the button is either invisible or fully opaque.
            this.addChipButton.setAlpha(addChipAlpha);
        }
        if ((dirtyFlags & 0x2400400L) != 0L) {
            SocialProfileEditText socialView = this.socialProfileEditText;
            // Each social URL goes to its own setter on the shared view and follows only its own
            // bit, so changing one URL leaves the others untouched.
            socialView.setFacebook(facebookUrl);
        }
        if ((dirtyFlags & 0x2000600L) != 0L) {
            SocialProfileEditText socialView = this.socialProfileEditText;
            socialView.setLinkedIn(linkedInUrl);
        }
        if ((dirtyFlags & 0x2000440L) != 0L) {
            SocialProfileEditText socialView = this.socialProfileEditText;
            socialView.setShowtime(showtimeUrl);
        }
        if ((dirtyFlags & 0x2008400L) != 0L) {
            SocialProfileEditText socialView = this.socialProfileEditText;
            socialView.setTwitter(twitterUrl);
        }
        if ((dirtyFlags & 0x2000404L) != 0L) {
            // socialError is one message for the whole social view, not one per URL.
            this.socialProfileEditText.setError(socialError);
        }
    }

    /**
     * Handles the add button's click. sourceId and view are not read, since the constructor
     * creates only one click source. It asks the chip input to commit the text typed so far.
     */
    @Override
    public final void dispatchClick(int sourceId, View view) {
        // chipEditText is a parent field; when it is null the click does nothing.
        if (chipEditText != null) {
            chipEditText.commitPendingText();
        }
    }

    // Listener Stub Implementations
    // Makes the add button opaque while the chip input holds non-blank text, transparent otherwise.
    public static final class UrlValidityListener implements StringCallback {
        /**
         * The view model whose addChipAlpha this writes. executeBindings sets it on each pass with
         * a view model, before attaching this listener to the chip input.
         */
        ProfileEditor value;

        /**
         * Receives the chip input's current text. Non-blank text sets 255; null, empty or
         * whitespace-only text sets 0. For example, "a" sets 255, which notifies slot 1 and sets
         * bit 0x2, so the next pass calls addChipButton.setAlpha(255). "  " sets 0.
         */
        @Override
        public final void onValue(String url) {
            ProfileEditor vm = value;
            // isBlank is true for empty text and for text made only of whitespace characters.
            if (url != null && !kotlin.text.StringsKt.isBlank((CharSequence) url)) {
                vm.addChipAlpha.set(255);
            } else {
                vm.addChipAlpha.set(0);
            }
        }
    }
}
