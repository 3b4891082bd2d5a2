/*
 * Binds a SocialLinksItem to a social links section: four image views each receive one link
 * through setSocialLinkAnalytics, a label shows when the item has links, and an empty message
 * shows when it has none. setVariable records the item with dirty bit 0x1 and schedules a rebind.
 * executeBindings snapshots and clears the bits under the lock, reads each getter once and then
 * writes the views. A full rebind (bit 0x2) also applies theme colors to the two text views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;
import com.zoho.zanalytics.R;

public final class DetailRowBinding extends BaseDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    // bit 0x1: item changed, bit 0x2: full rebind
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon and the divider are found by id at indices 7 and 8 of the nine-slot array; the
        // other views carry binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.icon, 7);
        sViewsWithIds.put(R.id.social_links_divider, 8);
    }

    public DetailRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DetailRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout; a mismatch fails with
        // ClassCastException while the binding is being constructed.
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (View) bindings[8]
                , (ZTextView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[3]
                , (ZTextView) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyMessageView.setTag(null);
        this.facebookView.setTag(null);
        this.linkedinView.setTag(null);
        this.showTimeView.setTag(null);
        this.twitterView.setTag(null);
        this.socialLabelView.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 pending, so the first bind runs every block, including the theme
        // colors.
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
        // Any id other than 11 returns false and marks nothing dirty.
        if (11 == variableId) {
            this.item = (SocialLinksItem) variable;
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
        boolean isEmptyMessageVisible = false;
        String ItemShowtime = null;
        String ItemFacebook = null;
        boolean ItemHasLinks = false;
        String ItemTwitter = null;
        String ItemLinkedin = null;
        SocialLinksItem Item1 = this.item;
        String ItemLabel = null;
        String ItemEmptyMessage = null;

        // With a null item every string stays null and hasLinks stays false, so the empty message
        // becomes visible with null text and the label is hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Item1 != null) {
                ItemShowtime = Item1.getShowTime();
                ItemTwitter = Item1.getTwitter();
                ItemHasLinks = Item1.getHasLinks();
                ItemFacebook = Item1.getFacebook();
                ItemEmptyMessage = Item1.getEmptyMessage();
                ItemLinkedin = Item1.getLinkedin();
                ItemLabel = Item1.getSocialLabel();
            }
            // The empty message and the label follow opposite values of hasLinks, so exactly one
            // of the two gets a true visibility flag.
            if (!ItemHasLinks) {
                isEmptyMessageVisible = true;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensionsKt.setTextIfChanged(this.emptyMessageView, ItemEmptyMessage);
            this.emptyMessageView.setVisibility(ViewExtensionsKt.toVisibility(isEmptyMessageVisible));
            // Each social view gets its own link string, which is null when the item is null; how
            // a view handles null is up to setSocialLinkAnalytics.
            ViewExtensionsKt.setSocialLinkAnalytics(this.facebookView, ItemFacebook);
            ViewExtensionsKt.setSocialLinkAnalytics(this.linkedinView, ItemLinkedin);
            ViewExtensionsKt.setSocialLinkAnalytics(this.showTimeView, ItemShowtime);
            ViewExtensionsKt.setSocialLinkAnalytics(this.twitterView, ItemTwitter);
            ViewExtensionsKt.setTextIfChanged(this.socialLabelView, ItemLabel);
            this.socialLabelView.setVisibility(ViewExtensionsKt.toVisibility(ItemHasLinks));
        }
        // Theme colors depend on nothing from the item, so they are applied only on a full rebind
        // and not on every item change.
        if ((dirtyFlags & 0x2L) != 0) {
            ThemeColors.setTextOrToolbarColor(this.emptyMessageView, "secondaryTextColor", 0.54F);
            ThemeColors.setTextOrToolbarColor(this.socialLabelView, "secondaryTextColor", 0.54F);
        }
    }

}
