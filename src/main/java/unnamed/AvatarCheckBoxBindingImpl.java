/*
 * Binds a MemberItemModel to the avatar, checkbox and title views both ways. setVariable and the
 * observable callbacks set bits in mDirtyFlags and request a rebind. executeBindings then updates
 * only the views those bits touch. Bit 1 is the model's checked ObservableBoolean, bit 2 is the
 * model itself, and bit 4 is a full rebind. checkedListener writes user taps on the checkbox back
 * into the model. That write re-enters through onFieldChange as bit 1.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.zoho.backstage.model.eventDetails.UserProfile;
import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.imageView.AvatarView;

public final class AvatarCheckBoxBindingImpl extends AvatarCheckBoxBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Inverse side of the two-way checkbox binding; it is attached only during a full rebind.
     */
    private InverseBindingListener checkedListener;
    /**
     * Bit set of pending work: 1 checked state, 2 model, 4 full rebind; 0 means nothing pending.
     */
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    public AvatarCheckBoxBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private AvatarCheckBoxBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 2, (AvatarView) objArr[1], (CheckBox) objArr[3], (ZTextView) objArr[2]);
        this.checkedListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Copies the widget's state into the model's ObservableBoolean; nothing is written
                // when there is no model or it has no checked state.
                boolean isChecked = AvatarCheckBoxBindingImpl.this.checkBox.isChecked();
                MemberItemModel memberItemModel = AvatarCheckBoxBindingImpl.this.mViewModel;
                if ((memberItemModel != null) && memberItemModel.getCheckedState() != null) {
                    memberItemModel.getCheckedState().set(isChecked);
                }
            }
        };
        // All bits stay set only until invalidateAll below replaces them with the full-rebind bit
        // 4.
        this.mDirtyFlags = -1;
        this.avatar.setTag((Object) null);
        this.checkBox.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        this.title.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any partial bits are replaced by the full-rebind bit,
            // which every branch of executeBindings accepts.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        if (11 == i) {
            MemberItemModel memberItemModel = (MemberItemModel) obj;
            // Moves observation slot 1 to the new model (or clears it on null), so changes to the
            // old model no longer mark this binding dirty.
            updateRegistration(1, memberItemModel);
            this.mViewModel = memberItemModel;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onCheckedChanged((ObservableBoolean) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onViewModelChanged((MemberItemModel) obj, i2);
    }

    private boolean onCheckedChanged(ObservableBoolean observableBoolean, int i) {
        // Only property id 0 (the whole object changed, which is what ObservableBoolean.set sends)
        // marks bit 1; other ids return false and schedule nothing.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onViewModelChanged(MemberItemModel memberItemModel, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        boolean z;
        String str;
        UserProfile userProfile;
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MemberItemModel memberItemModel = this.mViewModel;
        // Any of bits 1, 2 or 4 re-reads the checked state and re-registers slot 0 on the model's
        // current ObservableBoolean, so a swapped model is observed from now on.
        if ((7 & j) != 0) {
            ObservableBoolean observableBoolean = memberItemModel != null ? memberItemModel.getCheckedState() : null;
            updateRegistration(0, observableBoolean);
            z = observableBoolean != null ? observableBoolean.get() : false;
            // Name and profile are read only for bit 2 or 4; for example j = 1 (checkbox state
            // only) leaves them null, but the block below that would apply them is also skipped.
            if ((j & 6) == 0 || memberItemModel == null) {
                str = null;
                userProfile = null;
            } else {
                str = memberItemModel.getNameLocale();
                userProfile = memberItemModel.getUserProfile();
            }
        } else {
            userProfile = null;
            str = null;
            z = false;
        }
        // For j = 2 the avatar and title are refreshed; with no model both get null, which clears
        // them.
        if ((j & 6) != 0) {
            this.avatar.setUserProfile(userProfile);
            ViewExtensionsKt.setTextIfChanged(this.title, str);
        }
        if ((j & 7) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, z);
        }
        // Listener wiring and the title colour happen once per full rebind, not on every model
        // change.
        if ((j & 4) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkedListener);
            ThemeColors.setTextOrToolbarColor(this.title, "secondaryTextColor", 0.0f);
        }
    }
}
