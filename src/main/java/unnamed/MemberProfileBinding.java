/*
 * Binds an EventMember to a member-profile screen: avatar, featured marker, four social-link icons
 * and theme colours on the app bar, toolbar and list. It also drives an included layout kept in
 * includedBinding. Dirty bits are 1 for the included binding, 2 for the event and 4 for a full
 * rebind. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to includedBinding
 * so the two stay in step. executeBindings finishes every pass by running the included binding's
 * own pending work.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zoho.backstage.model.eventDetails.EventMember;
import com.zoho.backstage.model.eventDetails.UserProfile;
import com.zoho.backstage.view.AppBarLayout;
import com.zoho.backstage.view.ZRecyclerView;
import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.imageView.AvatarView;

public final class MemberProfileBinding extends EventDetailsBinding2 {
    /**
     * Describes the layout's 18 views and which of them come from an included layout.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Views that have ids but no binding expressions, located by id into slots 15 to 17.
     */
    private static final SparseIntArray VIEW_IDS;
    private long mDirtyFlags;

    static {
        // The index 0 root holds one include, preview_tag, whose binding lands in slot 14.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(18);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"preview_tag"}, new int[]{14}, new int[]{2131558674});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Each put maps a view id to its slot in the array mapBindings returns.
        sparseIntArray.put(2131362036, 15);
        sparseIntArray.put(2131362826, 16);
        sparseIntArray.put(2131362838, 17);
    }

    public MemberProfileBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 18, INCLUDES, VIEW_IDS));
    }

    private MemberProfileBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots 15 to 17 come from VIEW_IDS and slot 14 is the included binding; one observation
        // slot is reserved, used for that included binding.
        super(dataBindingComponent, view, 1, (AppBarLayout) objArr[1], (CollapsingToolbarLayout) objArr[2], (CoordinatorLayout) objArr[15], (FrameLayout) objArr[0], (LinearLayout) objArr[3], (SearchFieldBinding) objArr[14], (ZRecyclerView) objArr[12], (LinearLayout) objArr[16], (AvatarView) objArr[13], (ImageView) objArr[7], (ZTextView) objArr[6], (ImageView) objArr[9], (ZTextView) objArr[4], (ImageView) objArr[10], (ZTextView) objArr[17], (Toolbar) objArr[11], (ImageView) objArr[8], (ZTextView) objArr[5]);
        // All bits stay set only until invalidateAll below narrows them to the full-rebind bit 4.
        this.mDirtyFlags = -1;
        this.appBarLayout.setTag((Object) null);
        this.collapsingToolbar.setTag((Object) null);
        this.contentFrame.setTag((Object) null);
        this.headerContainer.setTag((Object) null);
        this.membersList.setTag((Object) null);
        this.avatarView.setTag((Object) null);
        this.iconOne.setTag((Object) null);
        this.nameThree.setTag((Object) null);
        this.iconFour.setTag((Object) null);
        this.nameTwo.setTag((Object) null);
        this.iconTwo.setTag((Object) null);
        this.toolbar.setTag((Object) null);
        this.iconThree.setTag((Object) null);
        this.nameFour.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the full-rebind bit; the included layout is invalidated too so it redraws fully
            // on the same pass.
            this.mDirtyFlags = 4;
        }
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, even when this binding has none.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 10 is handled, and it goes through setEvent so both entry points set
        // the same bit; the cast fails if obj is not an EventMember.
        if (10 != i) {
            return false;
        }
        setEvent((EventMember) obj);
        return true;
    }

    @Override
    public final void setEvent(EventMember eventMember) {
        // Stored without observation, so later changes inside the same EventMember are not seen
        // until setEvent or invalidateAll runs again.
        this.event = eventMember;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout follows the same lifecycle as this one.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is the only observed object, the included SearchFieldBinding.
        if (i != 0) {
            return false;
        }
        return onFeaturedChanged((SearchFieldBinding) obj, i2);
    }

    private boolean onFeaturedChanged(SearchFieldBinding searchFieldBinding, int i) {
        // Only property id 0 sets bit 1. No view update in executeBindings tests that bit on its
        // own; it keeps hasPendingBindings true until the next pass.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        UserProfile userProfile;
        boolean featured;
        String facebook = null;
        String linkedin;
        String twitter;
        String showTime;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EventMember eventMember = this.event;
        // 6 = 2 + 4: the event is re-read for an event change or a full rebind; a null event gives
        // no profile and featured false.
        if ((j & 6) != 0) {
            if (eventMember != null) {
                userProfile = eventMember.getUserProfile();
                featured = eventMember.getFeatured();
            } else {
                userProfile = null;
                featured = false;
            }
            // With no profile every link value is null, so each icon gets a null link.
            if (userProfile != null) {
                showTime = userProfile.getShowTime();
                facebook = userProfile.getFacebook();
                linkedin = userProfile.getLinkedin();
                twitter = userProfile.getTwitter();
            } else {
                showTime = null;
                linkedin = null;
                twitter = null;
            }
        } else {
            userProfile = null;
            showTime = null;
            linkedin = null;
            twitter = null;
            featured = false;
        }
        // Theme colours are applied only on a full rebind
        if ((j & 4) != 0) {
            ThemeColors.setViewBackgroundColor(this.appBarLayout, "primaryColor");
            ThemeColors.setContentScrimColor(this.collapsingToolbar, "primaryColor");
            ThemeColors.setStatusBarScrimColor(this.collapsingToolbar, "primaryColor");
            ThemeColors.setViewBackgroundColor(this.headerContainer, "secondaryLightColor");
            EdgeGlowColorKt.applyOverScrollColor(this.membersList, "primaryColor");
            ThemeColors.setForegroundTintColor(this.nameThree, "secondaryTextColor", 0.2f);
            ThemeColors.setTextOrToolbarColor(this.nameThree, "secondaryTextColor", 0.0f);
            ThemeColors.setProgressTintColor(this.nameThree, "secondaryLightColor", 0.0f);
            ThemeColors.setTextOrToolbarColor(this.nameTwo, "secondaryTextColor", 0.0f);
            ThemeColors.setBackgroundColorPrimary(this.toolbar, getRoot().getContext());
            ThemeColors.setNavigationIconColor(this.toolbar, "primaryTextColor");
            ThemeColors.setTextOrToolbarColor(this.nameFour, "secondaryTextColor", 0.0f);
        }
        // For j = 2 only the avatar, featured marker and links refresh; theme colours above need
        // bit 4.
        if ((j & 6) != 0) {
            this.avatarView.setUserProfile(userProfile);
            ViewExtensionsKt.setSocialLinkAnalytics(this.iconOne, facebook);
            this.nameThree.setVisibility(ViewExtensionsKt.toVisibility(featured));
            ViewExtensionsKt.setSocialLinkAnalytics(this.iconFour, linkedin);
            ViewExtensionsKt.setSocialLinkAnalytics(this.iconTwo, showTime);
            ViewExtensionsKt.setSocialLinkAnalytics(this.iconThree, twitter);
            // each link's frame, with its word, shows only with its icon
            for (View link : new View[]{this.iconOne, this.iconTwo, this.iconThree, this.iconFour}) {
                ((View) link.getParent()).setVisibility(link.getVisibility());
            }
        }
        // Runs on every pass, after this binding's views, so the included layout's pending changes
        // are applied along with these.
        executeBindingsOn(this.includedBinding);
    }
}
