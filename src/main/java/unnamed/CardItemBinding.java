/*
 * Binds a card layout to a TicketDetailsViewModel using data binding dirty flags. setVariable
 * stores the model, and each of its observable fields is registered in a numbered listener slot; a
 * change in slot n sets bit 1 << n of mDirtyFlags. executeBindings takes and clears those bits,
 * then re-reads only the fields whose own bit, the model bit 1024 or the full-rebind bit 2048 is
 * set. It re-registers their listeners and pushes the values into the views. Theming runs only on
 * the full rebind that invalidateAll requests, which the constructor triggers once.
 */
package unnamed;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public final class CardItemBinding extends CardItemBindingBase {
    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-update bits: bits 0–9 follow the observable fields in listener slots 0–9, bit 10
     * (1024) the view model itself, and bit 11 (2048) a full rebind. It starts at -1, every bit
     * set, until the constructor's invalidateAll narrows it to 2048.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout ticketLayout;
    private final View dividerView;
    private final ZTextView orderIdLabelText;
    private final ZTextView orderIdText;
    private final ZTextView ticketNameText;
    private final ZTextView ticketDescriptionText;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the info_layout id to slot 15, so mapBindings also fills that slot for a view found
        // by its id; slot 15 is the LinearLayout handed to the base constructor.
        sViewsWithIds.put(R.id.info_layout, 15);
    }

    public CardItemBinding(DataBindingComponent bindingComponent, View root) {
        // Collects 16 views, indexes 0–15 of the bindings array, from the inflated hierarchy
        // before the private constructor casts them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed up is the number of listener slots, 0 to 10: ten observable fields plus
        // the model. Each cast relies on the view type found at that index, so a layout change
        // that moves a view to another index would throw ClassCastException here.
        super(bindingComponent, root, 11, (ZTextView) bindings[4], (ZTextView) bindings[3], (ZTextView) bindings[14], (CardView) bindings[0], (ZTextView) bindings[12], (ZTextView) bindings[11], (ImageView) bindings[5], (LinearLayout) bindings[15], (ZTextView) bindings[7], (ZTextView) bindings[6]);
        // The tags mapBindings used to locate views are cleared once the views are held in fields;
        // setRootTag below then ties the root view to this binding.
        super.nameText.setTag(null);
        super.emailText.setTag(null);
        super.ownerText.setTag(null);
        this.ticketNameText = (ZTextView) bindings[1];
        this.ticketNameText.setTag(null);
        this.orderIdText = (ZTextView) bindings[10];
        this.orderIdText.setTag(null);
        this.ticketDescriptionText = (ZTextView) bindings[13];
        this.ticketDescriptionText.setTag(null);
        this.ticketLayout = (LinearLayout) bindings[2];
        this.ticketLayout.setTag(null);
        this.dividerView = (View) bindings[8];
        this.dividerView.setTag(null);
        this.orderIdLabelText = (ZTextView) bindings[9];
        this.orderIdLabelText.setTag(null);
        super.cardView.setTag(null);
        super.countText.setTag(null);
        super.dateText.setTag(null);
        super.iconImage.setTag(null);
        super.statusText.setTag(null);
        super.labelText.setTag(null);
        setRootTag(root);
        // The first pass therefore runs with only bit 2048 set, and because every mask in
        // executeBindings includes 2048, all views are filled and themed in that pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR'd: any earlier pending bits are covered, since 2048 is part
            // of every mask executeBindings tests.
            this.mDirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()

    {

        synchronized(this)

        {

            // Any set bit, including the full-rebind bit, counts as pending work.
            if(this.mDirtyFlags == 0L)

                return false;

        }

        return true;

    }



    @Override
    public final boolean setVariable(int variableId, Object variable)

    {

        boolean variableSet = true;

        // Variable id 11 is the only one this layout accepts; any other id returns false so the
        // caller can tell the variable was not applied.
        if(11 == variableId)

        {

            TicketDetailsViewModel ticketDetailsViewModel = (TicketDetailsViewModel)variable;

            // Moves listener slot 10 from the previous model, if any, to this one so its
            // whole-object notifications reach onViewModelChanged.
            updateRegistration(10, ticketDetailsViewModel);

            super.viewModel = ticketDetailsViewModel;

            synchronized(this)

            {

                // Bit 1024 is inside every field mask, so a new model forces every field to be
                // re-read and every listener slot re-registered on the next pass.
                this.mDirtyFlags |= 1024L;

            }

            notifyPropertyChanged(11);

            super.requestRebind();

        }

        else

        {

            variableSet = false;

        }

        return variableSet;

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)

    {

        // Routes a notification by listener slot. Slot numbers must stay in step with the
        // updateRegistration calls in executeBindings and setVariable; for example, slot 3 is
        // registered with the ObservableInt from getExtraTicketCount and is cast back to
        // ObservableInt here.
        switch(localFieldId)

        {

        case 0:

            return onPurchasedByChanged((ObservableField)object, fieldId);

        case 1:

            return onEmailIdChanged((ObservableField)object, fieldId);

        case 2:

            return onTicketIdChanged((ObservableField)object, fieldId);

        case 3:

            return onExtraTicketCountChanged((ObservableInt)object, fieldId);

        case 4:

            return onUserNameChanged((ObservableField)object, fieldId);

        case 5:

            return onOrderIdChanged((ObservableField)object, fieldId);

        case 6:

            return onHasAttendeeChanged((ObservableBoolean)object, fieldId);

        case 7:

            return onTicketDescriptionChanged((ObservableField)object, fieldId);

        case 8:

            return onExtraTicketVisibilityChanged((ObservableBoolean)object, fieldId);

        case 9:

            return onTicketNameChanged((ObservableField)object, fieldId);

        case 10:

            return onViewModelChanged((TicketDetailsViewModel)object, fieldId);

        }

        // An unknown slot sets no bit and returns false, so no rebind follows.
        return false;

    }

    private boolean onPurchasedByChanged(ObservableField<String> observableField, int fieldId)

    {

        boolean returnValue = true;

        // fieldId 0 is what an ObservableField reports when its whole value is set; any other id
        // leaves the flags alone and returns false. Every handler below follows this pattern with
        // its own bit, 1 << slot.
        if(fieldId == 0)

        {

            synchronized(this)

            {

                this.mDirtyFlags |= 1L;

            }

        }

        else

        {

            returnValue = false;

        }

        return returnValue;

    }

    private boolean onEmailIdChanged(ObservableField<String> observableField, int fieldId)

    {

        boolean returnValue = true;

        if(fieldId == 0)

        {

            synchronized(this)

            {

                this.mDirtyFlags |= 2L;

            }

        }

        else

        {

            returnValue = false;

        }

        return returnValue;

    }

    private boolean onTicketIdChanged(ObservableField<String> observableField, int fieldId)

    {

        boolean returnValue = true;

        if(fieldId == 0)

        {

            synchronized(this)

            {

                this.mDirtyFlags |= 4L;

            }

        }

        else

        {

            returnValue = false;

        }

        return returnValue;

    }

    private boolean onExtraTicketCountChanged(ObservableInt observableInt, int fieldId)

    {

        boolean returnValue = true;

        if(fieldId == 0)

        {

            synchronized(this)

            {

                this.mDirtyFlags |= 8L;

            }

        }

        else

        {

            returnValue = false;

        }

        return returnValue;

    }

    private boolean onUserNameChanged(ObservableField<String> observableField, int fieldId)

    {

        boolean returnValue = true;

        if(fieldId == 0)

        {

            synchronized(this)

            {

                this.mDirtyFlags |= 16L;

            }

        }

        else

        {

            returnValue = false;

        }

        return returnValue;

    }

    private boolean onOrderIdChanged(ObservableField<String> observableField, int fieldId)

    {

        boolean returnValue = true;

        if(fieldId == 0)

        {

            synchronized(this)

            {

                this.mDirtyFlags |= 32L;

            }

        }

        else

        {

            returnValue = false;

        }

        return returnValue;

    }

    private boolean onHasAttendeeChanged(ObservableBoolean observableBoolean, int fieldId)

    {

        boolean returnValue = true;

        if(fieldId == 0)

        {

            synchronized(this)

            {

                this.mDirtyFlags |= 64L;

            }

        }

        else

        {

            returnValue = false;

        }

        return returnValue;

    }

    private boolean onTicketDescriptionChanged(ObservableField<Spanned> observableField, int fieldId)

    {

        boolean returnValue = true;

        if(fieldId == 0)

        {

            synchronized(this)

            {

                this.mDirtyFlags |= 128L;

            }

        }

        else

        {

            returnValue = false;

        }

        return returnValue;

    }

    private boolean onExtraTicketVisibilityChanged(ObservableBoolean observableBoolean, int fieldId)

    {

        boolean returnValue = true;

        if(fieldId == 0)

        {

            synchronized(this)

            {

                this.mDirtyFlags |= 256L;

            }

        }

        else

        {

            returnValue = false;

        }

        return returnValue;

    }

    private boolean onTicketNameChanged(ObservableField<String> observableField, int fieldId)

    {

        boolean returnValue = true;

        if(fieldId == 0)

        {

            synchronized(this)

            {

                this.mDirtyFlags |= 512L;

            }

        }

        else

        {

            returnValue = false;

        }

        return returnValue;

    }

    private boolean onViewModelChanged(TicketDetailsViewModel ticketDetailsViewModel, int fieldId)

    {

        boolean returnValue = true;

        // Only whole-model notifications mark bit 1024; property-specific ids return false. The
        // plain label getters are therefore re-read only when the model is replaced or announces a
        // full change.
        if(fieldId == 0)

        {

            synchronized(this)

            {

                this.mDirtyFlags |= 1024L;

            }

        }

        else

        {

            returnValue = false;

        }

        return returnValue;

    }

    @Override
    public final void executeBindings()

    {

        long l;

        synchronized(this)

        {

            // Flags are read and cleared under the lock, so a field that changes while the views
            // are being updated sets a fresh bit for the next pass instead of being lost.
            l = this.mDirtyFlags;

            this.mDirtyFlags = 0L;

        }

        // Read once into a local so every value in this pass comes from the same model instance.
        TicketDetailsViewModel ticketDetailsViewModel = super.viewModel;

        String viewModelEmailIdGet;

        int viewModelExtraTicketCountGet;

        String viewModelUserNameGet;

        String viewModelOrderIdGet;

        String viewModelOrderIdLabel;

        String viewModelPurchaserEmailLabel;

        boolean viewModelTicketDescriptionGetNotNull;

        boolean viewModelHasAttendeeGet;

        boolean viewModelExtraTicketVisibilityGet;

        String viewModelTicketNameGet;

        Spanned viewModelTicketDescriptionGet;

        String viewModelPurchasedByGet;

        String viewModelTicketIdLabel;

        String viewModelTicketIdGet;

        // 4095 covers all twelve bits; when none is set, every value keeps its null, false or 0
        // default and no view is touched.
        if((4095L & l) != 0L)

        {

            // Each block tests its own bit together with 1024 and 2048; for purchasedBy, 3073 =
            // 2048 + 1024 + 1. Example: a change to the ticket name alone gives l = 512, which
            // only matches 3584 = 2048 + 1024 + 512, so just ticketNameText is rewritten.
            if((l & 3073L) != 0L)

            {

                ObservableField<String> purchasedBy;

                if(ticketDetailsViewModel != null)

                    purchasedBy = ticketDetailsViewModel.getPurchasedBy();

                else

                    purchasedBy = null;

                // Re-registering on each re-read moves slot 0 onto whatever ObservableField the
                // current model returns. Passing null when there is no model unregisters the old
                // listener.
                updateRegistration(0, purchasedBy);

                if(purchasedBy != null)

                    viewModelPurchasedByGet = purchasedBy.get();

                else

                    viewModelPurchasedByGet = null;

            }

            else

                viewModelPurchasedByGet = null;

            if((l & 3074L) != 0L)

            {

                ObservableField<String> emailId;

                if(ticketDetailsViewModel != null)

                    emailId = ticketDetailsViewModel.getEmailId();

                else

                    emailId = null;

                updateRegistration(1, emailId);

                if(emailId != null)

                    viewModelEmailIdGet = emailId.get();

                else

                    viewModelEmailIdGet = null;

            }

            else

                viewModelEmailIdGet = null;

            if((l & 3076L) != 0L)

            {

                ObservableField<String> ticketId;

                if(ticketDetailsViewModel != null)

                    ticketId = ticketDetailsViewModel.getTicketId();

                else

                    ticketId = null;

                updateRegistration(2, ticketId);

                if(ticketId != null)

                    viewModelTicketIdGet = ticketId.get();

                else

                    viewModelTicketIdGet = null;

            }

            else

                viewModelTicketIdGet = null;

            if((l & 3080L) != 0L)

            {

                ObservableInt extraTicketCount;

                if(ticketDetailsViewModel != null)

                    extraTicketCount = ticketDetailsViewModel.getExtraTicketCount();

                else

                    extraTicketCount = null;

                updateRegistration(3, extraTicketCount);

                // A missing model or counter yields 0, and that 0 is what setReassignHelpText
                // receives below.
                if(extraTicketCount != null)

                    viewModelExtraTicketCountGet = extraTicketCount.get();

                else

                    viewModelExtraTicketCountGet = 0;

            }

            else

                viewModelExtraTicketCountGet = 0;

            if((l & 3088L) != 0L)

            {

                ObservableField<String> userName;

                if(ticketDetailsViewModel != null)

                    userName = ticketDetailsViewModel.getUserName();

                else

                    userName = null;

                updateRegistration(4, userName);

                if(userName != null)

                    viewModelUserNameGet = userName.get();

                else

                    viewModelUserNameGet = null;

            }

            else

                viewModelUserNameGet = null;

            if((l & 3104L) != 0L)

            {

                ObservableField<String> orderId;

                if(ticketDetailsViewModel != null)

                    orderId = ticketDetailsViewModel.getOrderId();

                else

                    orderId = null;

                updateRegistration(5, orderId);

                if(orderId != null)

                    viewModelOrderIdGet = orderId.get();

                else

                    viewModelOrderIdGet = null;

            }

            else

                viewModelOrderIdGet = null;

            // The three labels are plain getters with no listener slot. They refresh only on bits
            // 1024 or 2048 (3072) and fall back to null without a model.
            if((l & 3072L) != 0L && ticketDetailsViewModel != null)

            {

                viewModelOrderIdLabel = ticketDetailsViewModel.getOrderIdLabel();

                viewModelTicketIdLabel = ticketDetailsViewModel.getTicketIdLabel();

                viewModelPurchaserEmailLabel = ticketDetailsViewModel.getPurchaserEmailLabel();

            } else

            {

                viewModelPurchaserEmailLabel = null;

                viewModelOrderIdLabel = null;

                viewModelTicketIdLabel = null;

            }

            if((l & 3136L) != 0L)

            {

                ObservableBoolean hasAttendee;

                if(ticketDetailsViewModel != null)

                    hasAttendee = ticketDetailsViewModel.getHasAttendee();

                else

                    hasAttendee = null;

                updateRegistration(6, hasAttendee);

                if(hasAttendee != null)

                    viewModelHasAttendeeGet = hasAttendee.get();

                else

                    viewModelHasAttendeeGet = false;

            }

            else

                viewModelHasAttendeeGet = false;

            if((l & 3200L) != 0L)

            {

                ObservableField<Spanned> ticketDescription;

                if(ticketDetailsViewModel != null)

                    ticketDescription = ticketDetailsViewModel.getTicketDescription();

                else

                    ticketDescription = null;

                updateRegistration(7, ticketDescription);

                if(ticketDescription != null)

                    viewModelTicketDescriptionGet = ticketDescription.get();

                else

                    viewModelTicketDescriptionGet = null;

                // The description view's visibility is derived here: the view is shown only when
                // the Spanned is non-null.
                viewModelTicketDescriptionGetNotNull = viewModelTicketDescriptionGet != null;

            }

            else

            {

                viewModelTicketDescriptionGet = null;

                viewModelTicketDescriptionGetNotNull = false;

            }

            if((l & 3328L) != 0L)

            {

                ObservableBoolean extraTicketVisibility;

                if(ticketDetailsViewModel != null)

                    extraTicketVisibility = ticketDetailsViewModel.getExtraTicketVisibility();

                else

                    extraTicketVisibility = null;

                updateRegistration(8, extraTicketVisibility);

                if(extraTicketVisibility != null)

                    viewModelExtraTicketVisibilityGet = extraTicketVisibility.get();

                else

                    viewModelExtraTicketVisibilityGet = false;

            }

            else

                viewModelExtraTicketVisibilityGet = false;

            if((l & 3584L) != 0L)

            {

                ObservableField<String> ticketName;

                if(ticketDetailsViewModel != null)

                    ticketName = ticketDetailsViewModel.getTicketName();

                else

                    ticketName = null;

                updateRegistration(9, ticketName);

                if(ticketName != null)

                    viewModelTicketNameGet = ticketName.get();

                else

                    viewModelTicketNameGet = null;

            }

            else

                viewModelTicketNameGet = null;

        } else

        {

            viewModelTicketNameGet = null;

            viewModelTicketDescriptionGet = null;

            viewModelPurchasedByGet = null;

            viewModelEmailIdGet = null;

            viewModelPurchaserEmailLabel = null;

            viewModelOrderIdGet = null;

            viewModelOrderIdLabel = null;

            viewModelTicketIdGet = null;

            viewModelUserNameGet = null;

            viewModelTicketIdLabel = null;

            viewModelExtraTicketVisibilityGet = false;

            viewModelTicketDescriptionGetNotNull = false;

            viewModelExtraTicketCountGet = 0;

            viewModelHasAttendeeGet = false;

        }

        // One-time theming, only on a full rebind
        if((2048L & l) != 0L)

        {

            // These calls take only theme key names and constants, not model data, which is why
            // they are tied to bit 2048 and no field bit.
            super.nameText.setMaxLines(1);

            ThemeColors.setTextOrToolbarColor((View) super.nameText, "secondaryTextColor", 0.87F);

            ThemeColors.setTextOrToolbarColor((View) super.emailText, "secondaryTextColor", 0.0F);

            ThemeColors.setTextOrToolbarColor((View) super.ownerText, "primaryColor", 0.0F);

            ThemeColors.setTextOrToolbarColor((View) this.ticketNameText, "primaryColor", 0.0F);

            ThemeColors.setTextOrToolbarColor((View) this.orderIdText, "secondaryTextColor", 0.0F);

            this.ticketDescriptionText.setMaxLines(1);

            // The description is capped at one line first and then passed to makeExpandable with
            // these arguments.
            ViewExtensionsKt.makeExpandable(this.ticketDescriptionText, 0, true);

            ThemeColors.setTextOrToolbarColor((View) this.ticketDescriptionText, "secondaryTextColor", 0.0F);

            ThemeColors.setViewBackgroundColor(this.ticketLayout, "secondaryLightColor");

            ThemeColors.setProgressTintColor(this.dividerView, "primaryColor", 0.0F);

            ThemeColors.setTextOrToolbarColor((View) this.orderIdLabelText, "secondaryTextColor", 0.87F);

            ThemeColors.setTextOrToolbarColor((View) super.countText, "secondaryTextColor", 0.0F);

            ThemeColors.setTextOrToolbarColor((View) super.dateText, "secondaryTextColor", 0.87F);

            ThemeColors.setTextOrToolbarColor((View) super.labelText, "secondaryTextColor", 0.54F);

        }

        // The text shown in nameText comes from getEmailId, and the text in emailText (next step)
        // from getUserName; follow the getters, not the view names, when changing these.
        if((l & 3074L) != 0L)

            ViewExtensionsKt.setTextIfChanged((TextView) super.nameText, (CharSequence) viewModelEmailIdGet);

        if((l & 3088L) != 0L)

            ViewExtensionsKt.setTextIfChanged((TextView) super.emailText, (CharSequence) viewModelUserNameGet);

        // ownerText gets help text from the extra ticket count here and its visibility from
        // extraTicketVisibility below. The two use separate bits (8 and 256), so either can change
        // without redoing the other.
        if((l & 3080L) != 0L)

            TicketDetailsViewModel.setReassignHelpText(super.ownerText, viewModelExtraTicketCountGet);

        if((l & 3328L) != 0L)

            super.ownerText.setVisibility(ViewExtensionsKt.toVisibility(viewModelExtraTicketVisibilityGet));

        if((l & 3584L) != 0L)

            ViewExtensionsKt.setTextIfChanged((TextView) this.ticketNameText, (CharSequence) viewModelTicketNameGet);

        if((l & 3104L) != 0L)

            ViewExtensionsKt.setTextIfChanged((TextView) this.orderIdText, (CharSequence) viewModelOrderIdGet);

        // Text and visibility share bit 128, so a null description clears the text and hides the
        // view in the same pass.
        if((l & 3200L) != 0L)

        {

            ViewExtensionsKt.setTextIfChanged(this.ticketDescriptionText, viewModelTicketDescriptionGet);

            this.ticketDescriptionText.setVisibility(ViewExtensionsKt.toVisibility(viewModelTicketDescriptionGetNotNull));

        }

        // The labels land in differently named views: order id label in orderIdLabelText,
        // purchaser email label in dateText, and ticket id label in labelText.
        if((l & 3072L) != 0L)

        {

            ViewExtensionsKt.setTextIfChanged((TextView) this.orderIdLabelText, (CharSequence) viewModelOrderIdLabel);

            ViewExtensionsKt.setTextIfChanged((TextView) super.dateText, (CharSequence) viewModelPurchaserEmailLabel);

            ViewExtensionsKt.setTextIfChanged((TextView) super.labelText, (CharSequence) viewModelTicketIdLabel);

        }

        // The whole card is hidden when hasAttendee is false or there is no model.
        if((l & 3136L) != 0L)

            super.cardView.setVisibility(ViewExtensionsKt.toVisibility(viewModelHasAttendeeGet));

        // The purchasedBy value is shown in countText.
        if((l & 3073L) != 0L)

            ViewExtensionsKt.setTextIfChanged((TextView) super.countText, (CharSequence) viewModelPurchasedByGet);

        if((l & 3076L) != 0L)

        {

            // The ticket id drives both the barcode image in iconImage and the text in statusText
            // under one bit (4).
            TicketDetailsViewModel.loadBarcode(super.iconImage, viewModelTicketIdGet);

            ViewExtensionsKt.setTextIfChanged((TextView) super.statusText, (CharSequence) viewModelTicketIdGet);

        }

    }



}
