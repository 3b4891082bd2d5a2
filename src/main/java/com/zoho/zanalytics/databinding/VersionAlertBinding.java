/*
 * Binds the app update alert layout to an AppUpdateAlertUI. setAlert stores the alert and requests
 * a rebind. executeBindings then sets the title, description and update texts, the text colours,
 * the root background and the icon from the alert's getters. Dirty bit 0x1 means the alert changed
 * and 0x2 means invalidateAll. inflate builds a binding from the version_alert layout after
 * checking that its root carries the expected layout tag.
 */
package com.zoho.zanalytics.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zoho.zanalytics.AppUpdateAlertUI;
import com.zoho.zanalytics.R;

import android.graphics.drawable.ColorDrawable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public class VersionAlertBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the actions container is found by id, in slot 8. Slots 1 to 7 are found through
        // binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.actions, 8);
    }

    // views
    public final LinearLayout actionsLayout;
    public final TextView descriptionText;
    private final RelativeLayout rootLayout;
    public final ImageView iconImage;
    public final TextView footerText;
    public final TextView sizeText;
    public final TextView titleText;
    public final TextView updateText;
    public final TextView versionText;
    // variables
    private AppUpdateAlertUI alert;
    private long mDirtyFlags = -1;

    public VersionAlertBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // The actions layout keeps its tag, and executeBindings never touches it.
        this.actionsLayout = (LinearLayout) bindings[8];
        this.descriptionText = (TextView) bindings[6];
        this.descriptionText.setTag(null);
        this.footerText = (TextView) bindings[3];
        this.footerText.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sizeText = (TextView) bindings[2];
        this.sizeText.setTag(null);
        this.titleText = (TextView) bindings[7];
        this.titleText.setTag(null);
        this.updateText = (TextView) bindings[5];
        this.updateText.setTag(null);
        this.versionText = (TextView) bindings[4];
        this.versionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; a later setAlert adds 0x1, giving 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the alert; other ids return false.
        if (2 == variableId) {
            setAlert((AppUpdateAlertUI) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setAlert(AppUpdateAlertUI alert) {
        this.alert = alert;
        synchronized(this) {
            // The bit is ORed in, so a pending invalidate bit survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared together under the lock, so a setAlert arriving
            // during this pass schedules another one.
            mDirtyFlags = 0;
        }
        AppUpdateAlertUI alert = this.alert;
        String alertTitleText = null;
        String alertDescriptionText = null;
        String alertUpdateText = null;
        int alertTextColor = 0;
        int alertUpdateTextColor = 0;
        int alertSecondaryTextColor = 0;
        int alertFooterTextColor = 0;
        int alertBackgroundColor = 0;
        Drawable alertIconDrawable = null;

        // Two colours come from the alert instance (the theme colour and the default white); the
        // rest come from static AppUpdateAlertUI getters. The title text gets getIgnoreLabel's
        // value and the description gets getRemindLaterLabel's value.
        if ((dirtyFlags & 0x3L) != 0 && alert != null) {
            alertTitleText = AppUpdateAlertUI.getIgnoreLabel();
            alertFooterTextColor = AppUpdateAlertUI.getBlackColor();
            alertDescriptionText = AppUpdateAlertUI.getRemindLaterLabel();
            alertUpdateTextColor = alert.getDefaultWhiteColor();
            alertSecondaryTextColor = AppUpdateAlertUI.getBlack70Color();
            alertIconDrawable = AppUpdateAlertUI.getVersionAlertIcon();
            alertTextColor = alert.getVersionAlertThemeColor();
            alertBackgroundColor = AppUpdateAlertUI.getWhiteColor();
            alertUpdateText = AppUpdateAlertUI.getUpdateLabel();
        }
        // Runs even for a null alert, applying null texts, colour 0 and a null icon.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setTextColor(alertTextColor);
            TextViewBindingAdapter.setText(this.titleText, (CharSequence) alertTitleText);
            ViewBindingAdapter.setBackground(this.rootLayout, new ColorDrawable(alertBackgroundColor));
            this.descriptionText.setTextColor(alertTextColor);
            TextViewBindingAdapter.setText(this.descriptionText, (CharSequence) alertDescriptionText);
            this.updateText.setTextColor(alertUpdateTextColor);
            TextViewBindingAdapter.setText(this.updateText, (CharSequence) alertUpdateText);
            // versionText and sizeText only get a colour here; their text is not bound.
            this.versionText.setTextColor(alertSecondaryTextColor);
            this.iconImage.setImageDrawable(alertIconDrawable);
            this.footerText.setTextColor(alertFooterTextColor);
            this.sizeText.setTextColor(alertSecondaryTextColor);
        }
    }

    public static VersionAlertBinding inflate(LayoutInflater inflater) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // Inflated without a parent, so no container's layout params are applied.
        View view = inflater.inflate(R.layout.version_alert, null, false);
        // Data binding marks a bound layout's root with this tag. A different or missing tag
        // throws, with the tag, or null, in the message.
        if (!"layout/version_alert_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VersionAlertBinding(bindingComponent, view);
    }
}
