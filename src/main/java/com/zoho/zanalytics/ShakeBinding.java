/*
 * Binds the shake-feedback screen's layout to a DefaultFeedbackModel. The constructor looks up
 * every view once. Each rebind copies the model's drawables onto image and layout views and wires
 * six click listeners that call back into the model. setFeedbackModel marks the binding dirty and
 * requests a rebind; executeBindings then consumes the dirty bits and applies the model, or clears
 * listeners and drawables when no model is set. The nested listeners hold the model in a value
 * field that executeBindings refreshes.
 */
package com.zoho.zanalytics;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;


import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ViewBindingAdapter;

public class ShakeBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings resolves nothing through includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indexes in the array that mapBindings returns; the static block below
     * fills it once.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Each public view field is final and is set once in the constructor from its mapBindings
     * slot; the fields with a setTag call are the views that carry binding expressions.
     */
    public final Switch anonSwitch;

    public final ImageView arrowImage;

    public final ImageView blurImage;

    public final FrameLayout contentFrame;

    public final ImageView backImage;

    public final ImageView nextImage;

    public final ImageView redoImage;

    public final ImageView sendImage;

    public final ImageView undoImage;

    public final LinearLayout faceLayout;

    public final LinearLayout backLayout;

    public final LinearLayout redoLayout;

    public final LinearLayout pageLayout;

    public final LinearLayout undoLayout;

    public final RelativeLayout mailDetailLayout;

    public final RelativeLayout cardBackLayout;

    public final RelativeLayout cardFaceLayout;

    public final RelativeLayout screenshotLayout;

    public final ImageView scribbleImage;

    public final EditText feedbackEditText;

    public final TextView emailText;

    public final JpFab helloFab;

    public final TouchView touchView;

    public final ScrollView feedbackScroll;

    /**
     * The current model; executeBindings copies it into a local, so one pass works with a single
     * model.
     */
    private DefaultFeedbackModel feedbackModel;

    /**
     * Dirty bits: setFeedbackModel sets 0x1 and invalidateAll sets 0x2, and executeBindings acts
     * when either bit is set (mask 0x3). Starting at -1 makes hasPendingBindings report true
     * before the first invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout bottomLayout;
    /**
     * The six listeners are created lazily on the first bind with a model and reused after that;
     * only their value field is retargeted.
     */
    private OnClickListenerImpl goBackListener;
    private OnClickListenerImpl1 redoListener;
    private OnClickListenerImpl2 undoListener;
    private OnClickListenerImpl3 saveListener;
    private OnClickListenerImpl4 sendListener;
    private OnClickListenerImpl5 closeListener;

    static {
        // Slots 9 to 24 belong to views reached only by id; slots 0 to 8 are not listed here and
        // come from the layout's binding tags.
        sViewsWithIds.put(R.id.main_activity_card_face, 9);
        sViewsWithIds.put(R.id.civ_touchview, 10);
        sViewsWithIds.put(R.id.main_activity_card_back, 11);
        sViewsWithIds.put(R.id.mail_detail, 12);
        sViewsWithIds.put(R.id.anoyn_switch, 13);
        sViewsWithIds.put(R.id.email, 14);
        sViewsWithIds.put(R.id.sv_feedback_text, 15);
        sViewsWithIds.put(R.id.et_feedback, 16);
        sViewsWithIds.put(R.id.hellofab, 17);
        sViewsWithIds.put(R.id.ll_undo, 18);
        sViewsWithIds.put(R.id.iv_undo, 19);
        sViewsWithIds.put(R.id.ll_redo, 20);
        sViewsWithIds.put(R.id.iv_redo, 21);
        sViewsWithIds.put(R.id.iv_send, 22);
        sViewsWithIds.put(R.id.iv_next, 23);
        sViewsWithIds.put(R.id.iv_back, 24);
    }

    public ShakeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 25 is the slot count and covers indexes 0 to 24 used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.anonSwitch = (Switch) bindings[13];
        this.arrowImage = (ImageView) bindings[3];
        // For views that take binding expressions, the binding tag is replaced after mapping:
        // arrow, blur and scribble get a name tag and the rest get null.
        this.arrowImage.setTag("arrow");
        this.blurImage = (ImageView) bindings[4];
        this.blurImage.setTag("blur");
        this.contentFrame = (FrameLayout) bindings[0];
        this.contentFrame.setTag(null);
        this.backImage = (ImageView) bindings[24];
        this.nextImage = (ImageView) bindings[23];
        this.redoImage = (ImageView) bindings[21];
        this.sendImage = (ImageView) bindings[22];
        this.undoImage = (ImageView) bindings[19];
        this.faceLayout = (LinearLayout) bindings[8];
        this.faceLayout.setTag(null);
        this.backLayout = (LinearLayout) bindings[7];
        this.backLayout.setTag(null);
        this.redoLayout = (LinearLayout) bindings[20];
        this.pageLayout = (LinearLayout) bindings[6];
        this.pageLayout.setTag(null);
        this.undoLayout = (LinearLayout) bindings[18];
        this.mailDetailLayout = (RelativeLayout) bindings[12];
        this.cardBackLayout = (RelativeLayout) bindings[11];
        this.cardFaceLayout = (RelativeLayout) bindings[9];
        this.screenshotLayout = (RelativeLayout) bindings[1];
        this.screenshotLayout.setTag(null);
        this.scribbleImage = (ImageView) bindings[5];
        this.scribbleImage.setTag("scribble");
        this.feedbackEditText = (EditText) bindings[16];
        this.emailText = (TextView) bindings[14];
        this.helloFab = (JpFab) bindings[17];
        this.bottomLayout = (LinearLayout) bindings[2];
        this.bottomLayout.setTag(null);
        this.touchView = (TouchView) bindings[10];
        this.feedbackScroll = (ScrollView) bindings[15];
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are set up even before
        // a model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the bit rather than OR-ing it, which can drop a pending 0x1, but
            // executeBindings tests both bits together, so the pass still runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is handled, the same id that setFeedbackModel passes to
        // notifyPropertyChanged; any other id returns false to the caller.
        if (3 == variableId) {
            setFeedbackModel((DefaultFeedbackModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The model is stored before the lock is taken; then the dirty bit, the change notification
     * and the rebind request follow in that order.
     */
    public final void setFeedbackModel(DefaultFeedbackModel FeedbackModel) {
        this.feedbackModel = FeedbackModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable androidXmlDrawableScribbleDrawable = null;
        Drawable androidXmlDrawableBlurDrawable = null;
        DefaultFeedbackModel feedbackModel = this.feedbackModel;
        OnClickListenerImpl feedbackModelCloseFaceAndroidViewViewOnClickListener = null;
        Drawable drawableBackgroundAndroidOsBuildVERSION_CODESJELLY_BEAND23relativelayoutAndroidDrawableTransparentAndroidDrawableTransparent = null;
        Drawable androidXmlDrawableRoundRectDrawable = null;
        OnClickListenerImpl1 feedbackModelRedoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 feedbackModelUndoAndroidViewViewOnClickListener = null;
        Drawable androidXmlDrawableArrowDrawable = null;
        OnClickListenerImpl3 feedbackModelSaveDrawAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 feedbackModelSwapWithFabAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 feedbackModelSwapWithFabAndroidViewViewOnClickListener1 = null;

        // With no model, every local stays null and the block below clears all listeners, images
        // and backgrounds. For example, the constructor's invalidateAll sets 0x2 with no model, so
        // the first pass leaves the views with null listeners and drawables.
        if ((dirtyFlags & 0x3L) != 0 && feedbackModel != null) {


                androidXmlDrawableScribbleDrawable = feedbackModel.getScribbleDrawable();
                androidXmlDrawableBlurDrawable = feedbackModel.getBlurDrawable();
                androidXmlDrawableRoundRectDrawable = feedbackModel.getRoundRectDrawable();
                androidXmlDrawableArrowDrawable = feedbackModel.getArrowDrawable();
                drawableBackgroundAndroidOsBuildVERSION_CODESJELLY_BEAND23relativelayoutAndroidDrawableTransparentAndroidDrawableTransparent = feedbackModel.getTransparentDrawable();

                if (goBackListener == null) {
                    goBackListener = new OnClickListenerImpl();
                }
                // Retargeting value keeps the same listener object on each view across model
                // changes.
                goBackListener.value = feedbackModel;
                feedbackModelCloseFaceAndroidViewViewOnClickListener = goBackListener;

                if (redoListener == null) {
                    redoListener = new OnClickListenerImpl1();
                }
                redoListener.value = feedbackModel;
                feedbackModelRedoAndroidViewViewOnClickListener = redoListener;

                if (undoListener == null) {
                    undoListener = new OnClickListenerImpl2();
                }
                undoListener.value = feedbackModel;
                feedbackModelUndoAndroidViewViewOnClickListener = undoListener;

                if (saveListener == null) {
                    saveListener = new OnClickListenerImpl3();
                }
                saveListener.value = feedbackModel;
                feedbackModelSaveDrawAndroidViewViewOnClickListener = saveListener;

                if (sendListener == null) {
                    sendListener = new OnClickListenerImpl4();
                }
                sendListener.value = feedbackModel;
                feedbackModelSwapWithFabAndroidViewViewOnClickListener = sendListener;

                if (closeListener == null) {
                    closeListener = new OnClickListenerImpl5();
                }
                closeListener.value = feedbackModel;
                feedbackModelSwapWithFabAndroidViewViewOnClickListener1 = closeListener;

        }
        // Runs whenever a dirty bit is set, with or without a model.
        if ((dirtyFlags & 0x3L) != 0) {

            // A view's listener does not follow its field name. arrowImage, blurImage and
            // scribbleImage all end up calling swapWithFab. faceLayout returns to the screenshot
            // face, backLayout saves the drawing and flips, and pageLayout runs the report-sending
            // logic.
            this.arrowImage.setOnClickListener(feedbackModelSwapWithFabAndroidViewViewOnClickListener);
            this.arrowImage.setImageDrawable(androidXmlDrawableArrowDrawable);
            this.blurImage.setOnClickListener(feedbackModelRedoAndroidViewViewOnClickListener);
            this.blurImage.setImageDrawable(androidXmlDrawableBlurDrawable);
            this.scribbleImage.setOnClickListener(feedbackModelUndoAndroidViewViewOnClickListener);
            this.scribbleImage.setImageDrawable(androidXmlDrawableScribbleDrawable);
            this.faceLayout.setOnClickListener(feedbackModelSwapWithFabAndroidViewViewOnClickListener1);
            this.backLayout.setOnClickListener(feedbackModelSaveDrawAndroidViewViewOnClickListener);
            this.pageLayout.setOnClickListener(feedbackModelCloseFaceAndroidViewViewOnClickListener);
            // ViewBindingAdapter.setBackground picks the background setter that suits the running
            // API level.
            ViewBindingAdapter.setBackground(this.screenshotLayout, drawableBackgroundAndroidOsBuildVERSION_CODESJELLY_BEAND23relativelayoutAndroidDrawableTransparentAndroidDrawableTransparent);
            ViewBindingAdapter.setBackground(this.bottomLayout, androidXmlDrawableRoundRectDrawable);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never requests a rebind.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * executeBindings sets this before it attaches the listener to pageLayout.
         */
        DefaultFeedbackModel value;

        @Override
        public void onClick(View arg0) {

            // Reads the binding returned by DefaultFeedbackModel.getBinding(), not the one that
            // holds this listener. sendReport is used only when the mail detail panel is visible
            // and the switch is checked, and a non-empty syncId takes precedence over the e-mail.
            // For example, a user with an empty syncId and a non-empty e-mail goes through
            // sendReport(null, mail). Every other case, and any exception from sendReport or the
            // activity cast, ends in value.sendBugReport.
            if (((ShakeBinding)DefaultFeedbackModel.getBinding()).mailDetailLayout.getVisibility()==View.VISIBLE) {

                if (((ShakeBinding) DefaultFeedbackModel.getBinding()).anonSwitch.isChecked()) {
                    UInfo user = BasicInfo.getUserInfo();

                    if (user != null && user.syncId != null && !user.syncId.equals("")) {
                        String syncID = user.syncId;
                        try {

                            ((ShakeForFeedbackActivity) Utils.getAppActivity()).sendReport(syncID, null);

                            // If sendReport throws, the report falls back to sendBugReport.
                            return;

                        } catch (Exception e) {
                            value.sendBugReport(arg0);
                        }
                    } else if (user != null && user.email != null && !user.email.equals("")) {
                        String mail = user.email;
                        try {

                            ((ShakeForFeedbackActivity) Utils.getAppActivity()).sendReport(null, mail);

                            return;

                        } catch (Exception e) {
                            value.sendBugReport(arg0);
                        }

                    }else{

                        value.sendBugReport(arg0);
                    }

                }else{
                    value.sendBugReport(arg0);

                }

            }else{

                value.sendBugReport(arg0);

            }

        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        /**
         * OnClickListenerImpl1, 2 and 4 all delegate to swapWithFab on the model; they differ only
         * in which view executeBindings attaches them to.
         */
        DefaultFeedbackModel value;
        @Override
        public void onClick(View arg0) {
            value.swapWithFab(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        DefaultFeedbackModel value;
        @Override
        public void onClick(View arg0) {
            value.swapWithFab(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        DefaultFeedbackModel value;
        @Override
        public void onClick(View arg0) {
            try {
				// Captures the drawing view through its drawing cache, passes that bitmap to
				// PrefWrapper.saveBitmap with the names bitmap and sff, then turns the cache off
				// again.
				ShakeForFeedbackActivity activity = (ShakeForFeedbackActivity) Utils
						.getAppActivity();
				activity.touchView.setDrawingCacheEnabled(true);

				if(activity.touchView!=null && activity.touchView.getDrawingCache()!=null)
				{ PrefWrapper.saveBitmap(activity.touchView.getDrawingCache(),
                    activity, "bitmap", "sff");
                }
				activity.touchView.setDrawingCacheEnabled(false);
			} catch (Exception e) {
			}
            // flip() runs whether or not the save worked, because the catch above is empty.
            value.flip();

        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        DefaultFeedbackModel value;
        @Override
        public void onClick(View arg0) {
            value.swapWithFab(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        DefaultFeedbackModel value;
        @Override
        public void onClick(View arg0) {
			// faceState is set before flip(), so flip() starts from the SCREEN_SHOT state.
			value.faceState = DefaultFeedbackModel.CURRENT_FACE_STATES.SCREEN_SHOT;
			value.flip();
        }
    }
}
