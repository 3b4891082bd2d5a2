/*
 * Shows a channel member's avatar and display name from a ChannelMemberViewModel. setVariable
 * stores the model and registers it in slot 0. executeBindings reads the model's display name and
 * user profile as plain fields and applies both whenever the model bit or a full refresh is
 * pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.model.eventDetails.UserProfile;
import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.imageView.AvatarView;

public final class AvatarBindingImpl extends AvatarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds = null;
    /**
     * This root view sits at index 0 of the bindings array; only its tag is cleared, and nothing
     * is bound to it.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ZTextView nameText;

    public AvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are mapped: the root layout at 0, the avatar at 1 and the name text
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewIds));
    }
    private AvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AvatarView) bindings[1]
            );
        this.avatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (ZTextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit. It sits inside mask 0x3, so the first pass binds both
            // views.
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
        // Only id 11 is accepted. It sets bit 0x1 and keeps the model observed in slot 0, so later
        // whole-object notifications also reach onFieldChange.
        if (11 == variableId) {
            ChannelMemberViewModel Model = (ChannelMemberViewModel) variable;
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
                return onChangeModelUserModel((ChannelMemberViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUserModel(ChannelMemberViewModel ModelUserModel, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Notifications that name a single property return false and
        // cause no rebind.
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
        UserProfile ModelUserModelUserProfile = null;
        ChannelMemberViewModel ModelUserModel = mModel;
        java.lang.String ModelUserModelDisplayName = null;


        // Both values are plain fields rather than observables, so nothing further is registered.
        // A null model sends a null profile and a null name to the views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (ModelUserModel != null) {
                    // read Model.displayName
                    ModelUserModelDisplayName = ModelUserModel.displayName;
                    // read Model.userProfile
                    ModelUserModelUserProfile = ModelUserModel.userProfile;
                }
        }

        // Mask 0x3 covers the model bit and the full-refresh bit, so both views are always updated
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            this.avatar.setUserProfile(ModelUserModelUserProfile);
            ViewExtensionsKt.setTextIfChanged((TextView) this.nameText, (java.lang.CharSequence) ModelUserModelDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
