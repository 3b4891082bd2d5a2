/*
 * Keeps the views of a channel form screen and a ChannelFormViewModel in step in both directions
 * through the data binding library. setVariable stores the view model, and updateRegistration ties
 * each of its observables to a slot id from 0 to 6. A change reaches onFieldChange, which ORs that
 * slot's bit into dirtyFlags so that a rebind follows. executeBindings then takes the collected
 * bits, re-reads only the values whose masks they hit, and writes them to the views. In the other
 * direction, four InverseBindingListeners copy typed text and radio states back into the view
 * model's observables, which then mark their own bits dirty.
 */
package unnamed;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.discussions.createChannel.addMember.AddMemberView;
import com.zoho.backstage.model.discussions.ChannelMember;
import com.zoho.backstage.view.ZTextInputEditText;
import com.zoho.backstage.view.ZTextInputLayout;
import com.zoho.backstage.view.ZTextView;

import java.util.List;

public final class AddMemberFragmentBindingImpl extends AddMemberBinding
{
    /**
     * Both are null: the layout has no included layouts and no views found by id alone, so
     * mapBindings fills its array only from binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root view at index 0 of the mapped array, kept here because the superclass constructor takes
     * no parameter for it.
     */
    private final LinearLayout rootLayout;
    /**
     * Two-way binding for nameInput: the typed text is stored in the view model's
     * getDescriptionText field, and nothing happens when no view model is set or that field is
     * null.
     */
    private InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public final void onChange()
        {
            String s = TextViewBindingAdapter.getTextString(AddMemberFragmentBindingImpl.this.nameInput);
            ChannelFormViewModel addmemberviewmodel = viewModel;
            boolean flag;
            if (addmemberviewmodel != null)
            {
                flag = true;
            } else
            {
                flag = false;
            }
            // flag is only a null check, and the && short-circuit keeps getDescriptionText from
            // being called on a null view model.
            if (flag && addmemberviewmodel.getDescriptionText() != null)
            {
                addmemberviewmodel.getDescriptionText().set(s);
            }
        }
    };
    /**
     * Two-way binding for emailInput: its text goes into getNameText, and that write raises slot
     * 1, which sets bit 2 so that the next executeBindings writes the value back to emailInput
     * through setTextIfChanged.
     */
    private InverseBindingListener emailTextListener = new InverseBindingListener() {
        @Override
        public final void onChange()
        {
            String s = TextViewBindingAdapter.getTextString(AddMemberFragmentBindingImpl.this.emailInput);
            ChannelFormViewModel addmemberviewmodel = viewModel;
            boolean flag;
            if (addmemberviewmodel != null)
            {
                flag = true;
            } else
            {
                flag = false;
            }
            if (flag && addmemberviewmodel.getNameText() != null)
            {
                addmemberviewmodel.getNameText().set(s);
            }
        }
    };
    /**
     * publicRadio's checked state is stored in getPrivateVisible, which is the same observable
     * executeBindings reads to check publicRadio, so the two stay paired through slot 0.
     */
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public final void onChange()
        {
            boolean flag = AddMemberFragmentBindingImpl.this.publicRadio.isChecked();
            ChannelFormViewModel addmemberviewmodel = viewModel;
            boolean flag1;
            if (addmemberviewmodel != null)
            {
                flag1 = true;
            } else
            {
                flag1 = false;
            }
            if (flag1 && addmemberviewmodel.getPrivateVisible() != null)
            {
                addmemberviewmodel.getPrivateVisible().set(flag);
            }
        }
    };
    /**
     * privateRadio pairs with getPublicVisible through slot 2 in the same way, and each boolean is
     * written only by its own listener.
     */
    private InverseBindingListener secondCheckedListener = new InverseBindingListener() {
        @Override
        public final void onChange()
        {
            boolean flag = AddMemberFragmentBindingImpl.this.privateRadio.isChecked();
            ChannelFormViewModel addmemberviewmodel = viewModel;
            boolean flag1;
            if (addmemberviewmodel != null)
            {
                flag1 = true;
            } else
            {
                flag1 = false;
            }
            if (flag1 && addmemberviewmodel.getPublicVisible() != null)
            {
                addmemberviewmodel.getPublicVisible().set(flag);
            }
        }
    };
    /**
     * Bits: 1 is getPrivateVisible (slot 0), 2 is getNameText (slot 1), 4 is getPublicVisible
     * (slot 2), 8 is getDescriptionText (slot 3), 16 is getNameError (slot 4), 32 is the view
     * model itself (slot 5), 64 is getDescriptionError (slot 6), and 128 is full invalidation.
     * Every mask in executeBindings except the one-time listener block contains both 32 and 128.
     */
    private long dirtyFlags;

    /**
     * aobj comes from mapBindings with 14 entries: index 0 is the root LinearLayout and 1 to 13
     * are the views handed to the superclass. The 7 tells the superclass how many observable slots
     * to track, matching ids 0 to 6.
     */
    private AddMemberFragmentBindingImpl(DataBindingComponent databindingcomponent, View view, Object aobj[])
    {
        super(databindingcomponent, view, 7, (AddMemberView)aobj[4], (ZTextView)aobj[7], (ZTextInputEditText)aobj[6], (ZTextInputLayout)aobj[5], (ZTextInputEditText)aobj[3], (ZTextInputLayout)aobj[2], (ZTextView)aobj[13], (ZTextView)aobj[12], (RadioButton)aobj[11], (ZTextView)aobj[10], (ZTextView)aobj[9], (RadioButton)aobj[8], (Toolbar)aobj[1]);
        // Starts with every bit set, but invalidateAll below replaces this with 128 before any
        // binding runs.
        dirtyFlags = -1L;
        // Clearing each tag removes the binding marker that mapBindings used to find that view.
        addMemberView.setTag(null);
        headerText.setTag(null);
        nameInput.setTag(null);
        nameLayout.setTag(null);
        rootLayout = (LinearLayout)aobj[0];
        rootLayout.setTag(null);
        emailInput.setTag(null);
        emailLayout.setTag(null);
        nameLabel.setTag(null);
        emailLabel.setTag(null);
        publicRadio.setTag(null);
        publicLabel.setTag(null);
        privateLabel.setTag(null);
        privateRadio.setTag(null);
        toolbar.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(view);
        // Makes the first executeBindings bind every value and install the listeners.
        invalidateAll();
    }

    public AddMemberFragmentBindingImpl(DataBindingComponent databindingcomponent, View view)
    {
        // Maps the 14 tagged views of the inflated layout into the array that the private
        // constructor casts apart by index.
        this(databindingcomponent, view, mapBindings(databindingcomponent, view, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Assigns rather than ORs, so the dirty bits become exactly 128, which every mask in
            // executeBindings tests; the rebind is then requested outside the lock.
            dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Any bit counts as pending, including bits from observable changes that have not been
            // bound yet.
            if (dirtyFlags != 0L)
            {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj)
    {
        boolean flag = true;
        // Only variable id 11, the view model, is accepted; any other id returns false so the
        // caller knows this binding has no such variable.
        if (11 == i)
        {
            ChannelFormViewModel addmemberviewmodel = (ChannelFormViewModel)obj;
            // Slot 5 listens to the view model object itself, so passing a different model or null
            // moves or drops that listener.
            updateRegistration(5, addmemberviewmodel);
            viewModel = addmemberviewmodel;
            synchronized (this)
            {
                // Bit 32 is in every value mask, so the next pass re-reads all values from the new
                // model and re-registers slots 0 to 4 and 6 against its observables.
                dirtyFlags = 32 | dirtyFlags;
            }
            // Tells observers of this binding that property 11 changed.
            notifyPropertyChanged(11);
            super.requestRebind();
            return flag;
        }
        flag = false;
        return flag;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j)
    {
        // i is the slot id given to updateRegistration and j is the property id the observable
        // reports. Each handler ORs its slot's bit only when j is 0, the id the library uses for a
        // change to the whole value, and its return value tells the library whether a rebind is
        // needed.
        switch (i)
        {
        // Unknown slot ids are ignored and cause no rebind.
        default:
            return false;

        case 0:
            return onViewModelCheckedChanged((ObservableBoolean)obj, j);

        case 1:
            return onViewModelTextChanged((ObservableField)obj, j);

        case 2:
            return onViewModelSecondCheckedChanged((ObservableBoolean)obj, j);

        case 3:
            return onViewModelLabelChanged((ObservableField)obj, j);

        case 4:
            return onViewModelHintChanged((ObservableField)obj, j);

        case 5:
            return onViewModelChanged((ChannelFormViewModel)obj, j);

        case 6:
            return onViewModelErrorChanged((ObservableField)obj, j);
        }
    }

    /**
     * Slot 0 (getPrivateVisible) maps to bit 1, and returning false for any other property id
     * leaves dirtyFlags untouched.
     */
    private boolean onViewModelCheckedChanged(ObservableBoolean observableboolean, int i)
    {
        if (i == 0)
        {
            synchronized (this)
            {
                dirtyFlags = 1L | dirtyFlags;
                return true;
            }
        } else
        {
            return false;
        }
    }

    /**
     * Slot 1 (getNameText) maps to bit 2.
     */
    private boolean onViewModelTextChanged(ObservableField observablefield, int i)
    {
        if (i == 0)
        {
            synchronized (this)
            {
                dirtyFlags = 2L | dirtyFlags;
                return true;
            }
        } else
        {
            return false;
        }
    }

    /**
     * Slot 2 (getPublicVisible) maps to bit 4.
     */
    private boolean onViewModelSecondCheckedChanged(ObservableBoolean observableboolean, int i)
    {
        if (i == 0)
        {
            synchronized (this)
            {
                dirtyFlags = 4L | dirtyFlags;
                return true;
            }
        } else
        {
            return false;
        }
    }

    /**
     * Slot 3 (getDescriptionText) maps to bit 8.
     */
    private boolean onViewModelLabelChanged(ObservableField observablefield, int i)
    {
        if (i == 0)
        {
            synchronized (this)
            {
                dirtyFlags = 8L | dirtyFlags;
                return true;
            }
        } else
        {
            return false;
        }
    }

    /**
     * Slot 4 (getNameError) maps to bit 16.
     */
    private boolean onViewModelHintChanged(ObservableField observablefield, int i)
    {
        if (i == 0)
        {
            synchronized (this)
            {
                dirtyFlags = 16L | dirtyFlags;
                return true;
            }
        } else
        {
            return false;
        }
    }

    /**
     * Slot 5 is the view model: a whole-object change sets bit 32 and so refreshes every value,
     * just as setVariable does, while changes reported under other property ids are ignored.
     */
    private boolean onViewModelChanged(ChannelFormViewModel addmemberviewmodel, int i)
    {
        if (i == 0)
        {
            synchronized (this)
            {
                dirtyFlags = 32L | dirtyFlags;
                return true;
            }
        } else
        {
            return false;
        }
    }

    /**
     * Slot 6 (getDescriptionError) maps to bit 64.
     */
    private boolean onViewModelErrorChanged(ObservableField observablefield, int i)
    {
        if (i == 0)
        {
            synchronized (this)
            {
                dirtyFlags = 64L | dirtyFlags;
                return true;
            }
        } else
        {
            return false;
        }
    }

    @Override
    public final void executeBindings()
    {
        long l;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being written sets a fresh bit and gets its own pass instead of being lost.
        synchronized (this)
        {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The model is read once into a local, so every value below comes from the same object.
        ChannelFormViewModel addmemberviewmodel = viewModel;
        String titleValue;
        int memberLimitValue;
        String addMembersLabelValue;
        String publicLabelValue;
        String descriptionHintValue;
        String accessLabelValue;
        boolean isCreatingValue;
        String privateDescriptionValue;
        String namePlaceholderValue;
        String descriptionErrorValue;
        String nameErrorValue;
        boolean privateVisibleValue;
        boolean publicVisibleValue;
        List<ChannelMember> members;
        String privateLabelValue;
        String publicDescriptionValue;
        String nameTextValue;
        String descriptionTextValue;
        // When none of the low eight bits is set, nothing is read and no write block below runs
        // either, because each block tests a subset of these bits.
        if ((0xffL & l) != 0L)
        {
            // Example: after the user toggles publicRadio, slot 0 sets bit 1, so l is 0x01. 0x01 &
            // 0xa1 is non-zero, so getPrivateVisible is re-read here, while the masks 0xa0, 0xa2,
            // 0xa4, 0xa8, 0xb0 and 0xe0 all miss, so only the setChecked write for publicRadio
            // runs.
            if ((l & 0xa1L) != 0L)
            {
                ObservableBoolean observableboolean;
                if (addmemberviewmodel != null)
                {
                    observableboolean = addmemberviewmodel.getPrivateVisible();
                } else
                {
                    observableboolean = null;
                }
                // Re-registering on each read keeps slot 0 attached to the current model's
                // observable, and a null argument detaches it.
                updateRegistration(0, observableboolean);
                if (observableboolean != null)
                {
                    privateVisibleValue = observableboolean.get();
                } else
                {
                    privateVisibleValue = false;
                }
            } else
            {
                privateVisibleValue = false;
            }
            // These plain getters are not observed, so they are refreshed only on bit 32 (a new or
            // wholly changed view model) or bit 128 (full invalidation), never on a single field
            // change.
            if ((l & 0xa0L) != 0L && addmemberviewmodel != null)
            {
                namePlaceholderValue = addmemberviewmodel.getNamePlaceholder();
                privateLabelValue = addmemberviewmodel.getPrivateLabel();
                publicDescriptionValue = addmemberviewmodel.getPublicDescription();
                isCreatingValue = addmemberviewmodel.isCreating();
                titleValue = addmemberviewmodel.getTitle();
                memberLimitValue = addmemberviewmodel.getMemberLimit();
                addMembersLabelValue = addmemberviewmodel.getAddMembersLabel();
                accessLabelValue = addmemberviewmodel.getAccessLabel();
                privateDescriptionValue = addmemberviewmodel.getPrivateDescription();
                publicLabelValue = addmemberviewmodel.getPublicLabel();
                descriptionHintValue = addmemberviewmodel.getDescriptionHint();
                members = addmemberviewmodel.getMembers();
            } else
            {
                privateLabelValue = null;
                publicDescriptionValue = null;
                accessLabelValue = null;
                privateDescriptionValue = null;
                titleValue = null;
                memberLimitValue = 0;
                addMembersLabelValue = null;
                isCreatingValue = false;
                namePlaceholderValue = null;
                publicLabelValue = null;
                descriptionHintValue = null;
                members = null;
            }
            // Slot 1 reads getNameText, the text shown in emailInput.
            if ((l & 0xa2L) != 0L)
            {
                ObservableField<String> observablefield;
                if (addmemberviewmodel != null)
                {
                    observablefield = addmemberviewmodel.getNameText();
                } else
                {
                    observablefield = null;
                }
                updateRegistration(1, observablefield);
                if (observablefield != null)
                {
                    nameTextValue = observablefield.get();
                } else
                {
                    nameTextValue = null;
                }
            } else
            {
                nameTextValue = null;
            }
            // Slot 2 reads getPublicVisible, which sets privateRadio's checked state.
            if ((l & 0xa4L) != 0L)
            {
                ObservableBoolean observableboolean1;
                if (addmemberviewmodel != null)
                {
                    observableboolean1 = addmemberviewmodel.getPublicVisible();
                } else
                {
                    observableboolean1 = null;
                }
                updateRegistration(2, observableboolean1);
                if (observableboolean1 != null)
                {
                    publicVisibleValue = observableboolean1.get();
                } else
                {
                    publicVisibleValue = false;
                }
            } else
            {
                publicVisibleValue = false;
            }
            // Slot 3 reads getDescriptionText, the text shown in nameInput.
            if ((l & 0xa8L) != 0L)
            {
                ObservableField<String> observablefield1;
                if (addmemberviewmodel != null)
                {
                    observablefield1 = addmemberviewmodel.getDescriptionText();
                } else
                {
                    observablefield1 = null;
                }
                updateRegistration(3, observablefield1);
                if (observablefield1 != null)
                {
                    descriptionTextValue = observablefield1.get();
                } else
                {
                    descriptionTextValue = null;
                }
            } else
            {
                descriptionTextValue = null;
            }
            // Slot 4 reads getNameError, shown as emailLayout's error.
            if ((l & 0xb0L) != 0L)
            {
                ObservableField<String> observablefield2;
                if (addmemberviewmodel != null)
                {
                    observablefield2 = addmemberviewmodel.getNameError();
                } else
                {
                    observablefield2 = null;
                }
                updateRegistration(4, observablefield2);
                if (observablefield2 != null)
                {
                    nameErrorValue = observablefield2.get();
                } else
                {
                    nameErrorValue = null;
                }
            } else
            {
                nameErrorValue = null;
            }
            // Slot 6 reads getDescriptionError, shown as nameLayout's error; its mask 0xe0 is 64
            // plus 32 plus 128.
            if ((l & 0xe0L) != 0L)
            {
                ObservableField<String> observablefield3;
                if (addmemberviewmodel != null)
                {
                    observablefield3 = addmemberviewmodel.getDescriptionError();
                } else
                {
                    observablefield3 = null;
                }
                updateRegistration(6, observablefield3);
                if (observablefield3 != null)
                {
                    descriptionErrorValue = observablefield3.get();
                } else
                {
                    descriptionErrorValue = null;
                }
            } else
            {
                descriptionErrorValue = null;
            }
        } else
        {
            members = null;
            privateLabelValue = null;
            publicDescriptionValue = null;
            descriptionTextValue = null;
            accessLabelValue = null;
            privateDescriptionValue = null;
            titleValue = null;
            memberLimitValue = 0;
            addMembersLabelValue = null;
            isCreatingValue = false;
            namePlaceholderValue = null;
            publicLabelValue = null;
            descriptionHintValue = null;
            descriptionErrorValue = null;
            nameTextValue = null;
            nameErrorValue = null;
            privateVisibleValue = false;
            publicVisibleValue = false;
        }
        // Each write uses the same mask as the read that produced its value, so the null, false
        // and 0 defaults of unread values never reach the views.
        if ((l & 0xa0L) != 0L)
        {
            addMemberView.setHintText(addMembersLabelValue);
            addMemberView.setMembers(members);
            ViewExtensionsKt.setTextIfChanged(headerText, accessLabelValue);
            // The header, both labels pairs and both radio buttons all take their visibility from
            // isCreating through ViewExtensionsKt.toVisibility.
            headerText.setVisibility(ViewExtensionsKt.toVisibility(isCreatingValue));
            nameLayout.setHint(descriptionHintValue);
            emailLayout.setHint(namePlaceholderValue);
            ViewExtensionsKt.setTextIfChanged(nameLabel, privateDescriptionValue);
            nameLabel.setVisibility(ViewExtensionsKt.toVisibility(isCreatingValue));
            ViewExtensionsKt.setTextIfChanged(emailLabel, privateLabelValue);
            emailLabel.setVisibility(ViewExtensionsKt.toVisibility(isCreatingValue));
            publicRadio.setVisibility(ViewExtensionsKt.toVisibility(isCreatingValue));
            ViewExtensionsKt.setTextIfChanged(publicLabel, publicDescriptionValue);
            publicLabel.setVisibility(ViewExtensionsKt.toVisibility(isCreatingValue));
            ViewExtensionsKt.setTextIfChanged(privateLabel, publicLabelValue);
            privateLabel.setVisibility(ViewExtensionsKt.toVisibility(isCreatingValue));
            privateRadio.setVisibility(ViewExtensionsKt.toVisibility(isCreatingValue));
            toolbar.setTitle(titleValue);
            toolbar.setTitleTextColor(memberLimitValue);
        }
        // Written on bit 8 from slot 3, which searchTextListener itself triggers after each edit
        // of nameInput.
        if ((l & 0xa8L) != 0L)
        {
            ViewExtensionsKt.setTextIfChanged(nameInput, descriptionTextValue);
        }
        // The 0x80 bit is only set by invalidateAll, so listeners and theming are set up once
        if ((0x80L & l) != 0L)
        {
            TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, searchTextListener);
            CursorTinter.applyCursorColor(nameLayout, "primaryColor");
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, emailTextListener);
            CursorTinter.applyCursorColor(emailLayout, "primaryColor");
            CompoundButtonBindingAdapter.setListeners(publicRadio, null, checkedListener);
            CompoundButtonBindingAdapter.setListeners(privateRadio, null, secondCheckedListener);
            ThemeColors.setNavigationIconColor(toolbar, "primaryTextColor");
            ThemeColors.setBackgroundColorPrimary(toolbar, getRoot().getContext());
        }
        // The error for nameLayout is passed through as read, including null when there is no view
        // model or field.
        if ((0xe0L & l) != 0L)
        {
            nameLayout.setError(descriptionErrorValue);
        }
        // emailInput mirrors getNameText, the field that emailTextListener fills.
        if ((0xa2L & l) != 0L)
        {
            ViewExtensionsKt.setTextIfChanged(emailInput, nameTextValue);
        }
        // The error for emailLayout comes from getNameError.
        if ((0xb0L & l) != 0L)
        {
            emailLayout.setError(nameErrorValue);
        }
        // publicRadio is checked from getPrivateVisible, and privateRadio below from
        // getPublicVisible: the same fields their listeners write.
        if ((l & 0xa1L) != 0L)
        {
            CompoundButtonBindingAdapter.setChecked(publicRadio, privateVisibleValue);
        }
        if ((l & 0xa4L) != 0L)
        {
            CompoundButtonBindingAdapter.setChecked(privateRadio, publicVisibleValue);
        }
    }
}
