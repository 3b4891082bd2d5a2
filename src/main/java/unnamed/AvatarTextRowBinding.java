/*
 * Fills an avatar and a label from a MemberInitials value. setMember sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings clears the flags under the lock, rebinds the member's
 * first name and EventMember when either bit is set, and applies the label's secondary text color
 * only on a 0x2 pass. Changes inside the member are not observed, so they appear only after
 * setMember or invalidateAll runs again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.zoho.backstage.model.eventDetails.EventMember;
import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.imageView.AvatarView;

public final class AvatarTextRowBinding extends AvatarTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout linearLayout;
    private long dirtyFlags = -1L;

    public AvatarTextRowBinding(DataBindingComponent bindingComponent, View root) {
        // Three tagged views: index 0 is the root LinearLayout, 1 the avatar and 2 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AvatarTextRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AvatarView) bindings[1]
            , (ZTextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setMember((MemberInitials) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public final void setMember(MemberInitials member) {
        // The member is stored without updateRegistration, in line with the zero observable slots
        // passed to the base class.
        this.member = member;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EventMember memberMember = null;
        String memberFirstName = null;
        MemberInitials member = this.member;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null member the avatar receives a null EventMember and the label receives
            // null text.
            if (member != null) {
                memberFirstName = member.getFirstName();
                memberMember = member.getMember();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.avatar.setMember(memberMember);
            BindingAdapters.setTextIfChanged(this.label, memberFirstName);
        }
        // The color depends on no variable, so it is applied only on a full invalidation from the
        // constructor or invalidateAll. For example, flags of 0x1 from setMember skip it.
        if ((dirtyFlags & 0x2L) != 0) {
            ColorBindings.setTextOrToolbarColor(this.label, "secondaryTextColor", 0.0F);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is nothing here to react to.
        return false;
    }
}
