/*
 * Binds a PhoneItem to a row showing a main and an alternate phone number with their labels, a
 * missing-phone message and a spacer. The class is its own click callback: four ViewClickListener
 * objects created in the constructor carry source ids 1 to 4 and route taps to dispatchClick,
 * which reads the current item and calls PhoneItem.callPhone with the main or alternate number.
 * executeBindings attaches those listeners and the theme colors only on a full rebind. On every
 * item change it copies the texts and sets visibility from the item's flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;
import com.zoho.zanalytics.R;

public final class OptionsRowBinding extends BaseOptionsBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    /**
     * Final and holding no item, so binding a new item needs no new listeners; dispatchClick reads
     * this.item at click time.
     */
    private final View.OnClickListener clickListener4;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener1;

    // bit 0x1: item changed, bit 0x2: full rebind
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon at index 7 and a view at index 8, found by a raw resource id, are located by
        // id; the other views use binding tags, cleared below.
        sViewsWithIds.put(R.id.icon, 7);
        sViewsWithIds.put(2131362100, 8);
    }

    public OptionsRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OptionsRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ZTextView) bindings[5]
                , (View) bindings[8]
                , (ImageView) bindings[7]
                , (ZTextView) bindings[6]
                , (ZTextView) bindings[3]
                , (ZTextView) bindings[1]
                , (ZTextView) bindings[2]
                , (Space) bindings[4]
        );
        this.alternatePhoneView.setTag(null);
        this.alternatePhoneLabelView.setTag(null);
        this.phoneLabelView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneMissingView.setTag(null);
        this.phoneView.setTag(null);
        this.bothOrNeitherSpacer.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener4 = new ViewClickListener(this, 4);
        this.clickListener2 = new ViewClickListener(this, 2);
        this.clickListener3 = new ViewClickListener(this, 3);
        this.clickListener1 = new ViewClickListener(this, 1);
        // The listeners are assigned before the first bind is requested so they exist when
        // executeBindings attaches them; the ids passed here are the ones dispatchClick switches
        // on.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            // Storing a new item sets only bit 0x1, so the listener and theme color block below is
            // skipped on that pass.
            this.item = (PhoneItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ItemAlternatePhone = null;
        String ItemAlternatePhoneLabel = null;
        String ItemPhone = null;
        String ItemPhoneLabel = null;
        String ItemPhoneMissingMessage = null;
        boolean isAlternatePhoneVisible = false;
        boolean isPhoneVisible = false;
        boolean isPhoneMissingVisible = false;
        boolean isShowBothOrNeither = false;
        PhoneItem Item1 = this.item;

        // With a null item every flag stays false: both numbers, their labels and the spacer are
        // hidden, and because hasAnyPhone stays false the missing message is shown with null text.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean ItemHasPhones = false;
            if (Item1 != null) {
                isAlternatePhoneVisible = Item1.getHasAlternatePhone();
                isPhoneVisible = Item1.getHasPhone();
                ItemAlternatePhoneLabel = Item1.getAlternatePhoneLabel();
                ItemPhone = Item1.getPhone();
                isShowBothOrNeither = Item1.getBothOrNeither();
                ItemHasPhones = Item1.getHasAnyPhone();
                ItemPhoneMissingMessage = Item1.getPhoneMissingMessage();
                ItemPhoneLabel = Item1.getPhoneLabel();
                ItemAlternatePhone = Item1.getAlternatePhone();
            }
            // The missing message follows hasAnyPhone, not hasPhone. Example: hasPhone false,
            // hasAlternatePhone true and hasAnyPhone true hide the main number and label, show the
            // alternate pair and hide the message.
            isPhoneMissingVisible = !ItemHasPhones;
        }
        // Listeners and theme colors depend on nothing from the item, so they are set only on a
        // full rebind and stay in place across later setVariable calls. The main label gets 0.72
        // where the other text views get 0.54.
        if ((dirtyFlags & 0x2L) != 0) {
            ObservableView.setViewOnClickListener(this.alternatePhoneView, this.clickListener3);
            ObservableView.setViewOnClickListener(this.alternatePhoneLabelView, this.clickListener4);
            ThemeColors.setTextOrToolbarColor(this.alternatePhoneLabelView, "secondaryTextColor", 0.54F);
            ObservableView.setViewOnClickListener(this.phoneLabelView, this.clickListener2);
            ThemeColors.setTextOrToolbarColor(this.phoneLabelView, "secondaryTextColor", 0.72F);
            ThemeColors.setTextOrToolbarColor(this.phoneMissingView, "secondaryTextColor", 0.54F);
            ObservableView.setViewOnClickListener(this.phoneView, this.clickListener1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensionsKt.setTextIfChanged(this.alternatePhoneView, ItemAlternatePhone);
            // Each number and its label share one visibility flag, so they appear and hide
            // together.
            this.alternatePhoneView.setVisibility(ViewExtensionsKt.toVisibility(isAlternatePhoneVisible));
            ViewExtensionsKt.setTextIfChanged(this.alternatePhoneLabelView, ItemAlternatePhoneLabel);
            this.alternatePhoneLabelView.setVisibility(ViewExtensionsKt.toVisibility(isAlternatePhoneVisible));
            ViewExtensionsKt.setTextIfChanged(this.phoneLabelView, ItemPhoneLabel);
            this.phoneLabelView.setVisibility(ViewExtensionsKt.toVisibility(isPhoneVisible));
            ViewExtensionsKt.setTextIfChanged(this.phoneMissingView, ItemPhoneMissingMessage);
            this.phoneMissingView.setVisibility(ViewExtensionsKt.toVisibility(isPhoneMissingVisible));
            ViewExtensionsKt.setTextIfChanged(this.phoneView, ItemPhone);
            this.phoneView.setVisibility(ViewExtensionsKt.toVisibility(isPhoneVisible));
            // The spacer's visibility comes from getBothOrNeither alone, independent of the number
            // flags above.
            this.bothOrNeitherSpacer.setVisibility(ViewExtensionsKt.toVisibility(isShowBothOrNeither));
        }
    }

    // Listeners 1 and 2 dial the main phone, 3 and 4 the alternate one.
    @Override
    public final void dispatchClick(int sourceId, View callbackArg_0) {
        // Each case reads this.item at click time, so the number dialed comes from the latest
        // setVariable even if executeBindings has not run yet; a click while no item is bound does
        // nothing.
        switch(sourceId) {
            case 4: {
                PhoneItem Item = this.item;
                if (Item != null) {
                    PhoneItem.callPhone(callbackArg_0, Item.getAlternatePhone());
                }
                break;
            }
            case 2: {
                PhoneItem Item = this.item;
                if (Item != null) {
                    PhoneItem.callPhone(callbackArg_0, Item.getPhone());
                }
                break;
            }
            case 3: {
                PhoneItem Item = this.item;
                if (Item != null) {
                    PhoneItem.callPhone(callbackArg_0, Item.getAlternatePhone());
                }
                break;
            }
            case 1: {
                PhoneItem Item = this.item;
                if (Item != null) {
                    PhoneItem.callPhone(callbackArg_0, Item.getPhone());
                }
                break;
            }
            // Any other source id is ignored; the constructor creates listeners only for ids 1 to
            // 4.
            default:
                break;
        }
    }

}
