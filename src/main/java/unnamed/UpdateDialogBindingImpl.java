/*
 * Binds an app-update dialog layout to a CustomAppUpdateAlert. setVariable stores the alert,
 * executeBindings fills the button labels, colours, icon and background, and three click listeners
 * report the user's choice. Two dirty bits drive it, and both start set: 0x1 marks a new alert and
 * 0x2 the one-time listener setup. Clicks come back through dispatchClick, which dismisses the
 * alert's dialog and forwards the update id to AppUpdateAlert.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;
import com.zoho.zanalytics.AppUpdateAlert;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpdateDialogBindingImpl extends UpdateDialogBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps a numeric view id to slot 8, which the constructor casts to the ScrollView passed
        // first to the base class.
        sViewsWithIds.put(2131362078, 8);
    }

    /**
     * Starts at -1L, so the first pass sees both the alert bit and the setup bit.
     */
    private long mDirtyFlags = -1L;

    /**
     * The root layout is kept here, outside the base fields, so executeBindings can set its
     * background colour.
     */
    private final ConstraintLayout mboundView0;

    /**
     * Source ids 1, 2 and 3 map to the update, ignore and later choices in dispatchClick; the
     * listeners are attached under bit 0x2.
     */
    private final View.OnClickListener mCallback1;

    private final View.OnClickListener mCallback2;

    private final View.OnClickListener mCallback3;

    public UpdateDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 9 slots. Slot 0 is the root layout kept in mboundView0, and slot 8
        // comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UpdateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ScrollView) bindings[8]
            , (ZTextView) bindings[7]
            , (ZTextView) bindings[6]
            , (ZTextView) bindings[5]
            , (ZTextView) bindings[4]
            , (ImageView) bindings[1]
            , (ZTextView) bindings[3]
            , (ZTextView) bindings[2]
            );
        this.laterButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ignoreButton.setTag(null);
        this.updateButton.setTag(null);
        this.descriptionText.setTag(null);
        this.iconView.setTag(null);
        this.versionText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
        mCallback2 = new ViewClickListener(this, 2);
        mCallback3 = new ViewClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the setup bit. A full invalidation re-attaches the listeners, and
                // because the alert mask 0x3 includes this bit, it also reapplies all labels and
                // colours.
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
            // The alert is stored without updateRegistration, so later changes inside it show only
            // after setVariable is called again.
            this.updateAlert = (CustomAppUpdateAlert) variable;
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
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomAppUpdateAlert updateAlert = this.updateAlert;
        // 0x3 means either a new alert or a full invalidation. For example, a pass with only 0x2
        // still reapplies the labels.
        long updateAlertDirty = dirtyFlags & 0x3L;
        String laterLabel = null;
        int primaryColor = 0;
        int secondaryTextColor;
        Drawable icon;
        String ignoreLabel;
        String updateLabel;
        int primaryColorContrast;
        int primaryTextColor;
        int backgroundColor;

        // Labels and colours come from static getters and the theme, so the alert instance only
        // decides whether they are read. With no alert, everything stays null or 0.
        if (updateAlertDirty != 0 && updateAlert != null) {
            laterLabel = CustomAppUpdateAlert.getRemindLaterLabel();
            primaryColor = ThemeColors.getColorByName("primaryColor");
            secondaryTextColor = CustomAppUpdateAlert.getBlack70Color();
            icon = CustomAppUpdateAlert.getVersionAlertIcon();
            ignoreLabel = CustomAppUpdateAlert.getIgnoreLabel();
            updateLabel = CustomAppUpdateAlert.getUpdateLabel();
            primaryColorContrast = ThemeColors.getColorByName("primaryColorContrast");
            primaryTextColor = CustomAppUpdateAlert.getBlackColor();
            backgroundColor = CustomAppUpdateAlert.getWhiteColor();
        } else {
            icon = null;
            ignoreLabel = null;
            updateLabel = null;
            secondaryTextColor = 0;
            primaryColorContrast = 0;
            primaryTextColor = 0;
            backgroundColor = 0;
        }
        // Listeners are attached only under 0x2, so a new alert reuses the same three listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            ObservableView.setViewOnClickListener(this.laterButton, mCallback3);
            ObservableView.setViewOnClickListener(this.ignoreButton, mCallback2);
            ObservableView.setViewOnClickListener(this.updateButton, mCallback1);
        }
        // Applied whenever 0x3 is set, even with a null alert, so a missing alert blanks the texts
        // and sets every colour to 0.
        if (updateAlertDirty != 0) {
            ViewExtensionsKt.setTextIfChanged(this.laterButton, laterLabel);
            this.laterButton.setTextColor(primaryColor);
            ViewExtensionsKt.setBackgroundColorValue(this.mboundView0, backgroundColor);
            ViewExtensionsKt.setTextIfChanged(this.ignoreButton, ignoreLabel);
            this.ignoreButton.setTextColor(primaryColor);
            ViewExtensionsKt.setTextIfChanged(this.updateButton, updateLabel);
            this.updateButton.setTextColor(primaryColorContrast);
            // tint the update button's background with the primary colour
            Drawable background = this.updateButton.getBackground();
            if (background != null) {
                // SRC_ATOP keeps the background's shape and paints the primary colour over its
                // opaque pixels; a button with no background is left as is.
                background.setColorFilter(new PorterDuffColorFilter(primaryColor, PorterDuff.Mode.SRC_ATOP));
            }
            this.descriptionText.setTextColor(secondaryTextColor);
            this.iconView.setImageDrawable(icon);
            this.versionText.setTextColor(primaryTextColor);
            this.titleText.setTextColor(secondaryTextColor);
        }
    }

    @Override
    public final void dispatchClick(int sourceId , View callbackArg_0) {
        // Every case dismisses the dialog before reporting, and skips the report when updateId is
        // null. Only the update choice (id 1) also invokes the alert's callback, after the report.
        switch(sourceId) {
            case 1: {
                CustomAppUpdateAlert updateAlert = this.updateAlert;
                if (updateAlert != null) {
                    Dialog dialog = updateAlert.getAlertDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    String updateId = updateAlert.updateId;
                    if (updateId != null) {
                        AppUpdateAlert.onDownloadClicked(updateId);
                    }
                    Function0<Unit> onUpdateClicked = updateAlert.getCallback();
                    if (onUpdateClicked != null) {
                        onUpdateClicked.invoke();
                    }
                }
                break;
            }
            case 2: {
                CustomAppUpdateAlert updateAlert = this.updateAlert;
                if (updateAlert != null) {
                    Dialog dialog = updateAlert.getAlertDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    String updateId = updateAlert.updateId;
                    if (updateId != null) {
                        AppUpdateAlert.onIgnoreClicked(updateId);
                    }
                }
                break;
            }
            case 3: {
                CustomAppUpdateAlert updateAlert = this.updateAlert;
                if (updateAlert != null) {
                    Dialog dialog = updateAlert.getAlertDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    String updateId = updateAlert.updateId;
                    if (updateId != null) {
                        AppUpdateAlert.onLaterClicked(updateId);
                    }
                }
                break;
            }
            // Any other source id does nothing.
            default:
                break;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so there is never a field change to handle.
        return false;
    }
}
