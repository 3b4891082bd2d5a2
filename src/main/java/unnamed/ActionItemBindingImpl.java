/*
 * Keeps a single text view in step with a ticket-button view model and an item position. Callers
 * pass the model or the position through setVariable. The model and six of its observable fields
 * are registered as local observables in slots 0 to 6. Each change notification sets a matching
 * bit in mDirtyFlags. executeBindings later snapshots and clears those bits, re-reads only the
 * observables whose own bit, the model bit or the full-refresh bit is set, and pushes the new
 * values onto the text view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public final class ActionItemBindingImpl extends ContentBinding {

    /**
     * Both lookup tables are null, so mapBindings resolves views only from the layout's binding
     * tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sparseIds = null;
    /**
     * This is the layout's only bound view, and every binding in executeBindings targets it.
     */
    @NonNull
    private final ZTextView textView;

    public ActionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 sizes the bindings array to a single slot, which holds the text view at
        // index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, sparseIds));
    }
    private ActionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local observable slots are reserved, ids 0 to 6, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 7);
        this.textView = (ZTextView) bindings[0];
        // mapBindings located this view by its tag, and the tag is cleared once the view is held
        // in a field.
        this.textView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first executeBindings applies every value, not
        // only the ones set later.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs because bit 0x100 is part of every mask in
            // executeBindings. That bit alone reruns every block, so any bits already pending are
            // covered by it.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 carries the item position (bit 0x80) and id 11 carries the view model (bit 0x40).
        // Any other id returns false and leaves state untouched.
        if (7 == variableId) {
            // A position change affects only the gravity block in executeBindings, since 0x80
            // appears only in mask 0x180.
            this.itemPosition = (Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else if (11 == variableId) {
            TicketButtonViewModel Adapter = (TicketButtonViewModel) variable;
            // Listens to the new model under slot 6, replacing any earlier model's registration in
            // that slot.
            updateRegistration(6, Adapter);
            this.adapter = Adapter;
            synchronized(this) {
                // Bit 0x40 is in all six observable masks, so a new model makes executeBindings
                // re-read and re-register every field under it.
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local slot to its handler. The slot numbers must match those passed to
        // updateRegistration in setVariable and executeBindings. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAdapterButtonText((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAdapterButtonEnabled((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeAdapterVisible((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeAdapterButtonOnClick((ObservableField<View.OnClickListener>) object, fieldId);
            case 4 :
                return onChangeAdapterButtonColor((ObservableInt) object, fieldId);
            case 5 :
                return onChangeAdapterBuyTicketBackground2((ObservableField<Drawable>) object, fieldId);
            case 6 :
                return onChangeAdapter((TicketButtonViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object notification, marks bit 0x1; other field ids are ignored
     * and return false. A true result lets the base class schedule the rebind.
     */
    private boolean onChangeAdapterButtonText(ObservableField<java.lang.String> AdapterButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as above, using bit 0x2 for the enabled state.
     */
    private boolean onChangeAdapterButtonEnabled(ObservableBoolean AdapterButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x4 for the visibility field.
     */
    private boolean onChangeAdapterVisible(ObservableField<java.lang.Boolean> AdapterVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapterButtonOnClick(ObservableField<View.OnClickListener> AdapterButtonOnClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapterButtonColor(ObservableInt AdapterButtonColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapterBuyTicketBackground2(ObservableField<Drawable> AdapterBuyTicketBackground2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-model notification sets 0x40, the same bit as swapping models. All six fields are
     * therefore re-read and re-registered, even if only one getter now returns a different
     * observable.
     */
    private boolean onChangeAdapter(TicketButtonViewModel Adapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while bindings run sets
        // fresh bits. That change is applied on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String AdapterButtonTextGetValue = null;
        ObservableField<java.lang.String> AdapterButtonText = null;
        Drawable AdapterBuyTicketBackground2GetValue = null;
        View.OnClickListener AdapterButtonOnClickGetValue = null;
        boolean AdapterButtonEnabledGetValue = false;
        ObservableInt AdapterButtonColor = null;
        // The locals start as null, false or 0. When the model is null these defaults are what
        // reach the view, for example colour 0 and enabled false.
        TicketButtonViewModel Adapter = this.adapter;
        ObservableField<View.OnClickListener> AdapterButtonOnClick = null;
        ObservableBoolean AdapterButtonEnabled = null;
        int itemPosition = this.itemPosition;
        ObservableField<java.lang.Boolean> AdapterVisible = null;
        java.lang.Boolean AdapterVisibleBoxed = null;
        boolean AdapterVisibleGetValue = false;
        ObservableField<Drawable> AdapterBuyTicketBackground2 = null;
        int AdapterButtonColorGetValue = 0;


        // 0x17f is the six field bits, the model bit and the full-refresh bit. Only a lone
        // position change (0x80) skips all the reads.
        if ((dirtyFlags & 0x17fL) != 0) {


            // Each mask is one field bit plus 0x40 and 0x100. For example, if only buttonColor
            // fired, dirty is 0x10: 0x141 fails, only the 0x150 block re-reads, and setting the
            // text colour is the only view call made.
            if ((dirtyFlags & 0x141L) != 0) {
                    if (Adapter != null) {
                        // read Adapter.buttonText
                        AdapterButtonText = Adapter.getButtonText();
                    }
                    // Re-registering the same slot moves the listener to whatever observable the
                    // model now returns, or removes it when that is null.
                    updateRegistration(0, AdapterButtonText);


                    if (AdapterButtonText != null) {
                        // read Adapter.buttonText.get()
                        AdapterButtonTextGetValue = AdapterButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {
                    if (Adapter != null) {
                        // read Adapter.buttonEnabled
                        AdapterButtonEnabled = Adapter.getButtonEnabled();
                    }
                    updateRegistration(1, AdapterButtonEnabled);


                    if (AdapterButtonEnabled != null) {
                        // read Adapter.buttonEnabled.get()
                        AdapterButtonEnabledGetValue = AdapterButtonEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {
                    if (Adapter != null) {
                        // read Adapter.isVisible
                        AdapterVisible = Adapter.isVisible();
                    }
                    updateRegistration(2, AdapterVisible);


                    if (AdapterVisible != null) {
                        // read Adapter.isVisible.get()
                        AdapterVisibleBoxed = AdapterVisible.get();
                    }



                    // read safeUnbox(Adapter.isVisible.get())
                    AdapterVisibleGetValue = ViewDataBinding.safeUnbox(AdapterVisibleBoxed);
            }
            if ((dirtyFlags & 0x148L) != 0) {
                    if (Adapter != null) {
                        // read Adapter.buttonOnClick
                        AdapterButtonOnClick = Adapter.getButtonOnClick();
                    }
                    updateRegistration(3, AdapterButtonOnClick);


                    if (AdapterButtonOnClick != null) {
                        // read Adapter.buttonOnClick.get()
                        AdapterButtonOnClickGetValue = AdapterButtonOnClick.get();
                    }
            }
            if ((dirtyFlags & 0x150L) != 0) {
                    if (Adapter != null) {
                        // read Adapter.buttonColor
                        AdapterButtonColor = Adapter.getButtonColor();
                    }
                    updateRegistration(4, AdapterButtonColor);


                    if (AdapterButtonColor != null) {
                        // read Adapter.buttonColor.get()
                        AdapterButtonColorGetValue = AdapterButtonColor.get();
                    }
            }
            if ((dirtyFlags & 0x160L) != 0) {
                    if (Adapter != null) {
                        // read Adapter.getBuyTicketBackground()
                        AdapterBuyTicketBackground2 = Adapter.getBuyTicketBackground();
                    }
                    updateRegistration(5, AdapterBuyTicketBackground2);


                    if (AdapterBuyTicketBackground2 != null) {
                        // read Adapter.getBuyTicketBackground().get()
                        AdapterBuyTicketBackground2GetValue = AdapterBuyTicketBackground2.get();
                    }
            }
        }

        // 0x180 is the position bit plus the full-refresh bit, so a model swap (0x40) leaves
        // gravity alone.
        if ((dirtyFlags & 0x180L) != 0) {

            // Both calls receive the raw position as the gravity value.
            ThemeColors.setGravity(this.textView, itemPosition);
            this.textView.setGravity(itemPosition);
        }
        // Each apply block uses the same mask as its read block, so a view property is touched
        // only when its value was just re-read.
        if ((dirtyFlags & 0x160L) != 0) {

            ViewBindingAdapter.setBackground(this.textView, AdapterBuyTicketBackground2GetValue);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            this.textView.setEnabled(AdapterButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            ObservableView.setViewOnClickListener(this.textView, AdapterButtonOnClickGetValue);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            ViewExtensionsKt.setTextIfChanged((TextView) this.textView, (java.lang.CharSequence) AdapterButtonTextGetValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            this.textView.setTextColor(AdapterButtonColorGetValue);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            this.textView.setVisibility(ViewExtensionsKt.toVisibility(AdapterVisibleGetValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
