/*
 * Binds a sponsor detail screen from a SponsorState: company name, description, sponsorship type
 * label, logo image and website link. setVariable and a change of the state object set bit 0x1,
 * and invalidateAll sets 0x2. executeBindings swaps the flags out under the lock and reads the
 * values for either bit, but applies theme colors and gravity only for 0x2. The company name is
 * reached through the translation's Sponsor, so a null at any step leaves it null.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.model.eventDetails.Sponsor;
import com.zoho.backstage.model.eventDetails.SponsorTranslation;
import com.zoho.backstage.view.ZTextView;

public final class SponsorDetailBinding extends SponsorItemBase {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private long mDirtyFlags;

    private final LinearLayout mboundView0;
    private final ZTextView mboundView1;

    public SponsorDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Six tagged views: the root LinearLayout at 0, the sponsorship type label at 1, and the
        // four views at 2 to 5 handed to SponsorItemBase.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private SponsorDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the only observable slot, and it watches the SponsorState.
        super(bindingComponent, root, 1
                , (ZTextView) bindings[2]
                , (ZTextView) bindings[5]
                , (ImageView) bindings[3]
                , (ZTextView) bindings[4]
        );
        this.mDirtyFlags = -1L;
        this.companyNameView.setTag(null);
        this.descriptionView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ZTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.logoView.setTag(null);
        this.websiteView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The full-invalidate bit 0x2 also refreshes the data views, because executeBindings
            // reads data under the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 11 is the only variable accepted; any other id returns false.
        if (11 == variableId) {
            SponsorState viewModel = (SponsorState) variable;
            // Registering the new SponsorState in slot 0 routes its change notices with fieldId 0
            // to onChangeViewModel, which sets 0x1.
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        switch (localFieldId) {
            // Slot 0 is the only observed slot; notices for any other slot return false.
            case 0:
                return onChangeViewModel((SponsorState) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(SponsorState ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int getDefaultGravity = 0;
        SponsorState viewModel = this.viewModel;
        // Gravity is fetched only when the theme bit is set. Otherwise it stays 0, which is
        // harmless because setGravity runs under the same check.
        long themeFlags = 0x2L & dirtyFlags;
        if (themeFlags != 0L) {
            getDefaultGravity = ThemeColors.getDefaultGravity();
        }
        // Because 0x3 covers both bits, the first bind (0x2) and a new SponsorState (0x1) both
        // refresh every data view.
        long viewModelFlags = dirtyFlags & 0x3L;
        String viewModelSponsorTranslationSponsorCompanyName = null;
        String viewModelWebsiteUrl;
        String viewModelLogoUrl;
        String viewModelSponsorshipTypeName;
        Spanned viewModelDescription;
        if (viewModelFlags != 0L) {
            SponsorTranslation viewModelSponsorTranslation;
            if (viewModel != null) {
                viewModelWebsiteUrl = viewModel.getWebsiteUrl();
                viewModelSponsorTranslation = viewModel.getSponsorTranslation();
                viewModelLogoUrl = viewModel.getLogoUrl();
                viewModelSponsorshipTypeName = viewModel.getTypeName();
                viewModelDescription = viewModel.getDescription();
            } else {
                viewModelDescription = null;
                viewModelWebsiteUrl = null;
                viewModelSponsorTranslation = null;
                viewModelLogoUrl = null;
                viewModelSponsorshipTypeName = null;
            }
            Sponsor viewModelSponsorTranslationSponsor;
            // Walks from the translation to its sponsor to the company name and stops at the first
            // null. For example, a SponsorState with no translation passes null as the company
            // name.
            if (viewModelSponsorTranslation != null) {
                viewModelSponsorTranslationSponsor = viewModelSponsorTranslation.getSponsor();
            } else {
                viewModelSponsorTranslationSponsor = null;
            }
            if (viewModelSponsorTranslationSponsor != null) {
                viewModelSponsorTranslationSponsorCompanyName = viewModelSponsorTranslationSponsor.getCompanyName();
            }
        } else {
            viewModelDescription = null;
            viewModelWebsiteUrl = null;
            viewModelLogoUrl = null;
            viewModelSponsorshipTypeName = null;
        }
        if (viewModelFlags != 0L) {
            ViewExtensionsKt.setTextIfChanged(this.companyNameView, viewModelSponsorTranslationSponsorCompanyName);
            ViewExtensionsKt.setTextIfChanged(this.descriptionView, viewModelDescription);
            ViewExtensionsKt.setTextIfChanged(this.mboundView1, viewModelSponsorshipTypeName);
            // The logo is loaded with FIT_CENTER scaling, and a null URL is passed to loadImage as
            // it is.
            ThemeColors.loadImage(this.logoView, viewModelLogoUrl, ImageScaleType.FIT_CENTER);
            ViewExtensionsKt.setTextIfChanged(this.websiteView, viewModelWebsiteUrl);
            // The website view takes both its text and its social-link analytics hook from the
            // same URL.
            ViewExtensionsKt.setSocialLinkAnalytics(this.websiteView, viewModelWebsiteUrl);
        }
        if (themeFlags != 0L) {
            ThemeColors.setTextOrToolbarColor(this.companyNameView, "secondaryTextColor", 0.0f);
            ThemeColors.setTextOrToolbarColor(this.descriptionView, "secondaryTextColor", 0.87f);
            // The type label gets the primary color as its background, the primary text color and
            // the theme's default gravity.
            ThemeColors.setViewBackgroundColor(this.mboundView1, "primaryColor");
            this.mboundView1.setGravity(getDefaultGravity);
            ThemeColors.setTextOrToolbarColor(this.mboundView1, "primaryTextColor", 0.0f);
        }
    }
}
