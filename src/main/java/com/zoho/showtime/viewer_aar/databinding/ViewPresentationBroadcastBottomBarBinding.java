/*
 * Binds the presentation broadcast bottom action bar's views and keeps its voice and video buttons
 * in step with a nullable view model. The view model's audio and video button objects are watched
 * as observable slots 0 and 1. Their change callbacks, and setOpenTokViewModel, only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock. For each button object whose bits are set, it reads alpha, visibility, click listener and
 * image resource and applies them to actionVoiceBtn or actionVideoBtn. The remaining views are
 * only looked up and exposed as fields.
 */
package com.zoho.showtime.viewer_aar.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;
import com.zoho.showtime.viewer_aar.view.dosis.TerminaDosisSemiBoldTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public class ViewPresentationBroadcastBottomBarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView actionAskQuestionsBtn;
    @NonNull
    public final ImageView actionChatBtn;
    @NonNull
    public final FrameLayout actionChatLayout;
    @NonNull
    public final ImageView actionPollsBtn;
    @NonNull
    public final FrameLayout actionPollsLayout;
    @NonNull
    public final FrameLayout actionQuestionsLayout;
    @NonNull
    public final ImageButton actionTakeNotesBtn;
    @NonNull
    public final ImageView actionVideoBtn;
    @NonNull
    public final FrameLayout actionViewThumbLayout;
    @NonNull
    public final ImageButton actionViewThumbSlidesBtn;
    @NonNull
    public final ImageView actionVoiceBtn;
    @NonNull
    public final View blackSeparator;
    @NonNull
    public final RelativeLayout broadcastPresentationBottomActionBar;
    @NonNull
    public final TerminaDosisSemiBoldTextView newChatDot;
    @NonNull
    public final TerminaDosisSemiBoldTextView newQuestionsCountText;
    @NonNull
    public final TerminaDosisSemiBoldTextView pollUnansweredCount;
    @NonNull
    public final ViewFlipper thumbnailCurveFlipper;
    /**
     * Set through setOpenTokViewModel, or through setVariable with id 5. It may be null, in which
     * case both buttons receive default values on the next pass.
     */
    @Nullable
    private OpenTokViewModel mOpenTokViewModel;
    /**
     * Bit 0x1 means the audio button object changed, 0x2 the video button object changed, 0x4 the
     * view model was replaced, and 0x8 a full invalidation. The field starts at -1 so every bit
     * counts as pending before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root, and slots 1 and 2 (the voice and video buttons) are found without
        // this table. The ids therefore start at 3, and slots 0 to 16 give the array size of 17
        // passed to mapBindings.
        sViewsWithIds.put(R.id.black_separator, 3);
        sViewsWithIds.put(R.id.action_questions_layout, 4);
        sViewsWithIds.put(R.id.action_ask_questions_btn, 5);
        sViewsWithIds.put(R.id.new_questions_count_text, 6);
        sViewsWithIds.put(R.id.action_chat_layout, 7);
        sViewsWithIds.put(R.id.action_chat_btn, 8);
        sViewsWithIds.put(R.id.new_chat_dot, 9);
        sViewsWithIds.put(R.id.action_view_thumb_layout, 10);
        sViewsWithIds.put(R.id.thumbnail_curve_flipper, 11);
        sViewsWithIds.put(R.id.action_view_thumb_slides_btn, 12);
        sViewsWithIds.put(R.id.action_polls_layout, 13);
        sViewsWithIds.put(R.id.action_polls_btn, 14);
        sViewsWithIds.put(R.id.poll_unanswered_count, 15);
        sViewsWithIds.put(R.id.action_take_notes_btn, 16);
    }

    public ViewPresentationBroadcastBottomBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of observable slots this binding watches: slot 0 for the audio button
        // object and slot 1 for the video button object.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.actionAskQuestionsBtn = (ImageView) bindings[5];
        this.actionChatBtn = (ImageView) bindings[8];
        this.actionChatLayout = (FrameLayout) bindings[7];
        this.actionPollsBtn = (ImageView) bindings[14];
        this.actionPollsLayout = (FrameLayout) bindings[13];
        this.actionQuestionsLayout = (FrameLayout) bindings[4];
        this.actionTakeNotesBtn = (ImageButton) bindings[16];
        this.actionVideoBtn = (ImageView) bindings[2];
        // Clears the tag read during lookup. The same is done for the voice button and for the
        // root.
        this.actionVideoBtn.setTag(null);
        this.actionViewThumbLayout = (FrameLayout) bindings[10];
        this.actionViewThumbSlidesBtn = (ImageButton) bindings[12];
        this.actionVoiceBtn = (ImageView) bindings[1];
        this.actionVoiceBtn.setTag(null);
        this.blackSeparator = (View) bindings[3];
        this.broadcastPresentationBottomActionBar = (RelativeLayout) bindings[0];
        this.broadcastPresentationBottomActionBar.setTag(null);
        this.newChatDot = (TerminaDosisSemiBoldTextView) bindings[9];
        this.newQuestionsCountText = (TerminaDosisSemiBoldTextView) bindings[6];
        this.pollUnansweredCount = (TerminaDosisSemiBoldTextView) bindings[15];
        this.thumbnailCurveFlipper = (ViewFlipper) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside both the 0xd and 0xe masks in executeBindings, so a full
            // invalidation refreshes both buttons.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the variable id for the view model. Any other id is rejected with false and leaves
        // the state unchanged.
        if (5 == variableId) {
            setOpenTokViewModel((OpenTokViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOpenTokViewModel(@Nullable OpenTokViewModel openTokViewModel) {
        // The field is assigned before the bit is set, so the pass triggered by the rebind reads
        // the new model. Bit 0x4 lies in both masks, so switching models rebuilds both buttons and
        // re-registers both observers.
        this.mOpenTokViewModel = openTokViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public OpenTokViewModel getOpenTokViewModel() {
        return mOpenTokViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the audio button object and
        // 1 for the video one. Any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeOpenTokViewModelActionAudioButton((ObservableView) object, fieldId);
            case 1:
                return onChangeOpenTokViewModelActionVideoButton((ObservableView) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOpenTokViewModelActionAudioButton(ObservableView ObservableViewObject, int fieldId) {
        // Only field id 0, the all-properties notice, sets the audio bit 0x1. Other field ids
        // return false and mark nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOpenTokViewModelActionVideoButton(ObservableView ObservableViewObject, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // These defaults (alpha 0, visibility 0, null listener, image resource 0) are what gets
        // applied when the view model or a button object is null.
        long dirtyFlags = 0;
        float viewPropertyObjectAlphaActionVideoButton = 0;
        float viewPropertyObjectAlphaActionAudioButton = 0;
        View.OnClickListener observableListenerValueActionAudioButtonObjectObj = null;
        View.OnClickListener observableListenerValueActionVideoButtonObjectObj = null;
        ObservableView openTokViewModelActionAudioButton = null;
        ObservableView openTokViewModelActionVideoButton = null;
        int visibilityActionAudioButton = 0;
        int visibilityActionVideoButton = 0;
        int imageResourceActionAudioButton = 0;
        int imageResourceActionVideoButton = 0;
        synchronized (this) {
            // Reading and clearing the flags together under the lock means a change that arrives
            // during this pass sets fresh bits and schedules another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OpenTokViewModel openTokViewModel = mOpenTokViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8, so the audio button is recomputed when its object changed, the
            // model was replaced, or everything was invalidated. For example, a video-only change
            // leaves dirtyFlags at 0x2; since 0x2 & 0xd is 0, the audio button is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                if (openTokViewModel != null) {
                    openTokViewModelActionAudioButton = openTokViewModel.getActionAudioButton();
                }
                // Points observable slot 0 at the current audio button object, so later changes on
                // it reach onFieldChange with localFieldId 0. Passing null drops the watch on the
                // previous object.
                updateRegistration(0, openTokViewModelActionAudioButton);

                if (openTokViewModelActionAudioButton != null) {
                    viewPropertyObjectAlphaActionAudioButton = openTokViewModelActionAudioButton.getAlpha();
                    visibilityActionAudioButton = openTokViewModelActionAudioButton.getVisibility();
                    observableListenerValueActionAudioButtonObjectObj = openTokViewModelActionAudioButton.getOnClickListener();
                    imageResourceActionAudioButton = openTokViewModelActionAudioButton.getImageResource();
                }
            }
            // 0xe is 0x2|0x4|0x8, the video counterpart of the 0xd mask used for audio.
            if ((dirtyFlags & 0xeL) != 0) {
                if (openTokViewModel != null) {
                    openTokViewModelActionVideoButton = openTokViewModel.getActionVideoButton();
                }
                updateRegistration(1, openTokViewModelActionVideoButton);

                if (openTokViewModelActionVideoButton != null) {
                    observableListenerValueActionVideoButtonObjectObj = openTokViewModelActionVideoButton.getOnClickListener();
                    visibilityActionVideoButton = openTokViewModelActionVideoButton.getVisibility();
                    viewPropertyObjectAlphaActionVideoButton = openTokViewModelActionVideoButton.getAlpha();
                    imageResourceActionVideoButton = openTokViewModelActionVideoButton.getImageResource();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // View.setAlpha exists only from API level 11, so older builds skip alpha but still
            // apply the other properties.
            if (getBuildSdkInt() >= 11) {
                actionVideoBtn.setAlpha(viewPropertyObjectAlphaActionVideoButton);
            }
            // The values are applied even when they are defaults. A null model therefore passes
            // alpha 0 and visibility 0, which is View.VISIBLE.
            ObservableView.setViewOnClickListener(this.actionVideoBtn, observableListenerValueActionVideoButtonObjectObj);
            ObservableView.setImageResource(this.actionVideoBtn, imageResourceActionVideoButton);
            actionVideoBtn.setVisibility(visibilityActionVideoButton);
        }
        // Runs the same steps for the voice button, driven by the audio button object.
        if ((dirtyFlags & 0xdL) != 0) {
            if (getBuildSdkInt() >= 11) {
                actionVoiceBtn.setAlpha(viewPropertyObjectAlphaActionAudioButton);
            }
            ObservableView.setViewOnClickListener(this.actionVoiceBtn, observableListenerValueActionAudioButtonObjectObj);
            ObservableView.setImageResource(this.actionVoiceBtn, imageResourceActionAudioButton);
            actionVoiceBtn.setVisibility(visibilityActionAudioButton);
        }
    }

    @NonNull
    public static ViewPresentationBroadcastBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent, inflation goes through DataBindingUtil, which builds the binding for this
     * layout; attachToRoot decides whether the new view is added to root.
     */
    @NonNull
    public static ViewPresentationBroadcastBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return (ViewPresentationBroadcastBottomBarBinding) DataBindingUtil.inflate(inflater, R.layout.view_presentation_broadcast_bottom_bar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewPresentationBroadcastBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPresentationBroadcastBottomBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root's
        // layout tag is still checked.
        return bind(inflater.inflate(R.layout.view_presentation_broadcast_bottom_bar, null, false), bindingComponent);
    }

    @NonNull
    public static ViewPresentationBroadcastBottomBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPresentationBroadcastBottomBarBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string. Any other view, or one with no tag, throws
        // RuntimeException instead of binding the wrong layout.
        if (!"layout/view_presentation_broadcast_bottom_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewPresentationBroadcastBottomBarBinding(bindingComponent, view);
    }
}
