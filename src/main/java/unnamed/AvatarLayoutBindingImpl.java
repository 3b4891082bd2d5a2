/*
 * Lays out one transcript message row from a TranscriptMessageViewModel. setVariable stores the
 * model, observes it in slot 0 and marks bit 0x1. executeBindings reads eight plain fields from
 * the model in one go and applies them all whenever the model bit or the full-refresh bit 0x2 is
 * set. The same start and end margins go to both the nameText and timeText views, while the
 * container gets the gravity and the background.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.SpannedString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zoho.backstage.model.eventDetails.UserProfile;
import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.imageView.AvatarView;

public final class AvatarLayoutBindingImpl extends AvatarLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds = null;
    /**
     * This view is index 0 of the bindings array; only its tag is touched.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    public AvatarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views are mapped: root 0, avatar 1, container 2, timeText 3 and nameText 4.
        // The super call passes them in its parameter order, not in index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewIds));
    }
    private AvatarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AvatarView) bindings[1]
            , (ZTextView) bindings[4]
            , (LinearLayout) bindings[2]
            , (ZTextView) bindings[3]
            );
        this.avatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.container.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit and part of mask 0x3, so the call from the constructor
            // binds every view once.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the only accepted variable; any other id returns false without touching state.
        if (11 == variableId) {
            TranscriptMessageViewModel Model = (TranscriptMessageViewModel) variable;
            // Observing the model lets a whole-object notification from it rerun the bindings
            // without another call to setVariable.
            updateRegistration(0, Model);
            this.mModel = Model;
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
        switch (localFieldId) {
            case 0 :
                return onChangeModelEventModel((TranscriptMessageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEventModel(TranscriptMessageViewModel ModelEventModel, int fieldId) {
        // Only fieldId 0 marks the model dirty; notifications for individual properties return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserProfile ModelEventModelSenderProfile = null;
        boolean ModelEventModelIsOtherUser = false;
        SpannedString ModelEventModelHeaderText = null;
        java.lang.String ModelEventModelMessage = null;
        int ModelEventModelMarginEnd = 0;
        int ModelEventModelMarginStart = 0;
        TranscriptMessageViewModel ModelEventModel = mModel;
        int ModelEventModelGravity = 0;
        Drawable ModelEventModelBackground = null;


        // A null model leaves every local at its default: null for the profile, texts and
        // background, false for isOtherUser, and 0 for gravity and margins.
        if ((dirtyFlags & 0x3L) != 0) {
                if (ModelEventModel != null) {
                    ModelEventModelSenderProfile = ModelEventModel.senderProfile;
                    ModelEventModelMarginStart = ModelEventModel.marginStart;
                    ModelEventModelIsOtherUser = ModelEventModel.isOtherUser;
                    ModelEventModelHeaderText = ModelEventModel.headerText;
                    ModelEventModelGravity = ModelEventModel.gravity;
                    ModelEventModelMessage = ModelEventModel.message;
                    ModelEventModelBackground = ModelEventModel.background;
                    ModelEventModelMarginEnd = ModelEventModel.marginEnd;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.avatar.setUserProfile(ModelEventModelSenderProfile);
            // The avatar is shown or hidden according to isOtherUser, through toVisibility.
            this.avatar.setVisibility(ViewExtensionsKt.toVisibility(ModelEventModelIsOtherUser));
            // marginStart goes to setLeftMarginPx and marginEnd to setRightMarginPx, on nameText
            // here and on timeText below.
            ViewExtensionsKt.setLeftMarginPx(this.nameText, ModelEventModelMarginStart);
            ViewExtensionsKt.setRightMarginPx(this.nameText, ModelEventModelMarginEnd);
            // nameText receives the message field, while timeText below receives headerText as
            // spanned text.
            ViewExtensionsKt.setTextIfChanged((TextView) this.nameText, (java.lang.CharSequence) ModelEventModelMessage);
            ThemeColors.setGravity(this.container, ModelEventModelGravity);
            ViewBindingAdapter.setBackground(this.container, ModelEventModelBackground);
            ViewExtensionsKt.setLeftMarginPx(this.timeText, ModelEventModelMarginStart);
            ViewExtensionsKt.setRightMarginPx(this.timeText, ModelEventModelMarginEnd);
            BindingAdapters.setSpannedText(this.timeText, ModelEventModelHeaderText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
