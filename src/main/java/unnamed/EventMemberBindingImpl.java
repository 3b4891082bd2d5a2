/*
 * Binds an event member to the root avatar view. setVariable stores the member and sets dirty bit
 * 1, and invalidateAll sets bit 2. executeBindings clears the mask and sends the member to the
 * avatar; on a full refresh it also turns on opening the speaker on click. No observables are
 * registered, so only these two calls trigger updates.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.model.eventDetails.EventMember;
import com.zoho.backstage.view.imageView.AvatarView;

public final class EventMemberBindingImpl extends EventMemberBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final AvatarView mboundView0;
    /**
     * Bit 1 means the member changed, and bit 2 means a full refresh.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = null;
    }

    public EventMemberBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, EventMemberBindingImpl.sIncludes, EventMemberBindingImpl.sViewsWithIds));
    }

    private EventMemberBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        AvatarView avatarView = (AvatarView)bindings[0];
        this.mboundView0 = avatarView;
        avatarView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EventMember eventMember = this.member;
        // Mask 3 sends the member on either bit, so a full refresh sends it again even when it has
        // not changed. The click flag is constant, so it needs only bit 2.
        if((dirtyFlags & 3L) != 0L) {
            this.mboundView0.setMember(eventMember);
        }
        if((dirtyFlags & 2L) != 0L) {
            this.mboundView0.setOpenSpeakerOnClick(true);
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every slot returns false, because this binding never calls updateRegistration.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if(11 == variableId) {
            this.member = (EventMember)variable;
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(11);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
