/*
 * Binds a SkillsItem to a row whose flexbox lists the skills. executeBindings passes the skills
 * value to MemberSkills.populateSkills, puts the item's skills label into subtitle and its empty
 * message into title, and shows title only when the item has no skills. setVariable supplies dirty
 * bit 0x1 and invalidateAll supplies bit 0x2. The two text views get their theme colors only under
 * 0x2.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.zoho.backstage.view.ZTextView;

public final class FlexRowBinding extends ItemBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final FlexboxLayout flexLayout;

    // bit 0x1: model changed, bit 0x2: full rebind
    private long mDirtyFlags = -1;

    static {
        // No view needs an id lookup; all four are located through binding tags, which the
        // constructor clears.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FlexRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FlexRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ZTextView) bindings[2]
                , (LinearLayout) bindings[0]
                , (ZTextView) bindings[1]
        );
        // flexLayout is kept here rather than in ItemBaseBinding and sits at index 3 of the
        // four-slot array.
        this.flexLayout = (FlexboxLayout) bindings[3];
        this.flexLayout.setTag(null);
        this.title.setTag(null);
        this.container.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Only id 11 is stored, into the inherited model field; other ids return false.
        if (11 == variableId) {
            this.model = (SkillsItem) variable;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEmptyMessageVisible = false;
        String ModelTitle = null;
        String ModelSkills = null;
        String ModelEmptyMessage = null;
        SkillsItem Model = this.model;

        // Example: setVariable with a model whose hasSkills is true leaves flags at 0x1, and
        // isEmptyMessageVisible stays false, so title is not shown while subtitle gets the skills
        // label.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean ModelHasSkills = false;
            if (Model != null) {
                ModelTitle = Model.getSkillsLabel();
                ModelEmptyMessage = Model.getEmptyMessage();
                ModelHasSkills = Model.getHasSkills();
                ModelSkills = Model.getSkills();
            }
            if (!ModelHasSkills) {
                isEmptyMessageVisible = true;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // populateSkills runs on every item change or full rebind and receives null when the
            // model is null.
            MemberSkills.populateSkills(this.flexLayout, ModelSkills);
            ViewExtensionsKt.setTextIfChanged(this.title, ModelEmptyMessage);
            this.title.setVisibility(ViewExtensionsKt.toVisibility(isEmptyMessageVisible));
            ViewExtensionsKt.setTextIfChanged(this.subtitle, ModelTitle);
        }
        // Theme colors do not depend on the model, so a plain setVariable leaves them untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            ThemeColors.setTextOrToolbarColor(this.title, "secondaryTextColor", 0.54F);
            ThemeColors.setTextOrToolbarColor(this.subtitle, "secondaryTextColor", 0.54F);
        }
    }

}
