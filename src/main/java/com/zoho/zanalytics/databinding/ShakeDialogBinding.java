/*
 * Binds the shake dialog layout to a ShakeDialogModel. setModel stores the model, marks it dirty
 * and requests a rebind. executeBindings then reads colours and a background drawable from
 * ShakeDialogModel's static getters and hooks each of the four buttons to a cached click listener
 * that forwards to a model action. Dirty bit 0x1 means the model changed and 0x2 means
 * invalidateAll; either bit reapplies every colour, background and listener. The listener objects
 * are created once and reused across rebinds; only their model field is replaced.
 */
package com.zoho.zanalytics.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zoho.zanalytics.ShakeDialogModel;

import android.graphics.drawable.ColorDrawable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ViewBindingAdapter;

public class ShakeDialogBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id table: every bound view is found by its binding tag, filling 11 slots with
     * the root at 0.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout layoutContainer;
    public final ImageView iconImage;
    private final LinearLayout fourthButtonLayout;
    public final Button fourthButton;
    public final TextView messageText;
    public final Button positiveButton;
    public final Button secondButton;
    private final LinearLayout secondButtonLayout;
    private final LinearLayout thirdButtonLayout;
    public final Button thirdButton;
    public final TextView titleText;
    // variables
    private OnClickListenerImpl fourthButtonListener;
    private OnClickListenerImpl2 positiveButtonListener;
    private OnClickListenerImpl1 secondButtonListener;
    private ShakeDialogModel model;
    private OnClickListenerImpl3 thirdButtonListener;
    private long mDirtyFlags = -1;

    public ShakeDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.positiveButton = (Button) bindings[7];
        // Each bound view's tag is cleared after mapping, so it is left unset.
        this.positiveButton.setTag(null);
        this.secondButton = (Button) bindings[9];
        this.secondButton.setTag(null);
        this.thirdButton = (Button) bindings[10];
        this.thirdButton.setTag(null);
        this.fourthButton = (Button) bindings[5];
        this.fourthButton.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.messageText = (TextView) bindings[2];
        this.messageText.setTag(null);
        this.layoutContainer = (LinearLayout) bindings[0];
        this.layoutContainer.setTag(null);
        this.fourthButtonLayout = (LinearLayout) bindings[4];
        this.fourthButtonLayout.setTag(null);
        this.thirdButtonLayout = (LinearLayout) bindings[6];
        this.thirdButtonLayout.setTag(null);
        this.secondButtonLayout = (LinearLayout) bindings[8];
        this.secondButtonLayout.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit, separate from the model bit 0x1, so after both the
                // next executeBindings sees 0x3.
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
        // Variable id 1 is the model; any other id is rejected with false.
        if (1 == variableId) {
            setModel((ShakeDialogModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setModel(ShakeDialogModel model) {
        this.model = model;
        synchronized(this) {
            // The bit is ORed in, so a pending invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings instead of running it here.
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
            // The flags are read and cleared together under the lock, so a setModel arriving while
            // the views are being updated sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShakeDialogModel model = this.model;
        int modelGreenColor = 0;
        OnClickListenerImpl2 modelCaptureScreenshotListener = null;
        OnClickListenerImpl modelShowFeedbackDialogListener = null;
        int modelButtonBackgroundColor = 0;
        OnClickListenerImpl3 modelDismissDialogListener = null;
        OnClickListenerImpl1 modelCloseAndStopShakeListener = null;
        Drawable modelWhiteDrawable = null;
        int modelWhiteColor = 0;

        // With a null model every local keeps its default. The views below then get colour 0, no
        // background drawable and null listeners, which removes any earlier click handlers.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            modelShowFeedbackDialogListener = fourthButtonListener;
            if (modelShowFeedbackDialogListener == null) {
                modelShowFeedbackDialogListener = new OnClickListenerImpl();
                fourthButtonListener = modelShowFeedbackDialogListener;
            }
            // Points the reused listener at the current model; the instance stays in
            // fourthButtonListener for later passes.
            modelShowFeedbackDialogListener.model = model;

            modelGreenColor = ShakeDialogModel.getGreenColor();
            modelWhiteDrawable = ShakeDialogModel.getWhiteDrawable();
            modelButtonBackgroundColor = ShakeDialogModel.getGreyColor();

            modelCloseAndStopShakeListener = secondButtonListener;
            if (modelCloseAndStopShakeListener == null) {
                modelCloseAndStopShakeListener = new OnClickListenerImpl1();
                secondButtonListener = modelCloseAndStopShakeListener;
            }
            modelCloseAndStopShakeListener.model = model;

            modelCaptureScreenshotListener = positiveButtonListener;
            if (modelCaptureScreenshotListener == null) {
                modelCaptureScreenshotListener = new OnClickListenerImpl2();
                positiveButtonListener = modelCaptureScreenshotListener;
            }
            modelCaptureScreenshotListener.model = model;

            modelDismissDialogListener = thirdButtonListener;
            if (modelDismissDialogListener == null) {
                modelDismissDialogListener = new OnClickListenerImpl3();
                thirdButtonListener = modelDismissDialogListener;
            }
            modelDismissDialogListener.model = model;

            // The local named modelWhiteColor holds getBlackColor's value. It colours the positive
            // and fourth buttons, the title, the message and the icon tint.
            modelWhiteColor = ShakeDialogModel.getBlackColor();
        }

        if ((dirtyFlags & 0x3L) != 0) {
                this.positiveButton.setTextColor(modelWhiteColor);
                this.positiveButton.setOnClickListener(modelCaptureScreenshotListener);
                this.secondButton.setOnClickListener(modelCloseAndStopShakeListener);
                this.secondButton.setTextColor(modelGreenColor);
                this.thirdButton.setOnClickListener(modelDismissDialogListener);
                this.thirdButton.setTextColor(modelGreenColor);
                this.fourthButton.setOnClickListener(modelShowFeedbackDialogListener);
                this.fourthButton.setTextColor(modelWhiteColor);
                this.titleText.setTextColor(modelWhiteColor);
                this.messageText.setTextColor(modelWhiteColor);
                ViewBindingAdapter.setBackground(this.layoutContainer, modelWhiteDrawable);
                // A new ColorDrawable is built for each button row on every pass.
                ViewBindingAdapter.setBackground(this.fourthButtonLayout, new ColorDrawable(modelButtonBackgroundColor));
                ViewBindingAdapter.setBackground(this.thirdButtonLayout, new ColorDrawable(modelButtonBackgroundColor));
                ViewBindingAdapter.setBackground(this.secondButtonLayout, new ColorDrawable(modelButtonBackgroundColor));
                // The Integer is unboxed to call the int overload of setColorFilter.
                this.iconImage.setColorFilter(Integer.valueOf(modelWhiteColor));
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener{
        ShakeDialogModel model;

        @Override
        public void onClick(View arg0) {

            // This is the only listener that calls an instance method, so it needs model set.
            // executeBindings sets it before attaching the listener.
            this.model.showFeedbackDialog(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        ShakeDialogModel model;

        @Override
        public void onClick(View arg0) {

            // Static call; the model field is set but not read here, and the same holds for the
            // two listeners below.
            ShakeDialogModel.captureScreenshot(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        ShakeDialogModel model;

        @Override
        public void onClick(View arg0) {

            ShakeDialogModel.closeAndStopShake(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        ShakeDialogModel model;

        @Override
        public void onClick(View arg0) {

            ShakeDialogModel.dismissDialog(arg0);
        }
    }
}
