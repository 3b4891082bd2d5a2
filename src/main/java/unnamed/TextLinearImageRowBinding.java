/*
 * Shows a MemberDescription's description in the title and tints it with the secondary text color.
 * setVariable with id 11 registers the model in observable slot 0 and sets dirty bit 0x1, and a
 * full notification from the model sets the same bit. invalidateAll sets 0x2. executeBindings
 * clears the flags under the lock, rebinds the text when either bit is set, and applies the color
 * only for 0x2.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public final class TextLinearImageRowBinding extends TextLinearImageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The container and the icon are found by id at indexes 2 and 3. The tagged title is index
        // 1 and the root LinearLayout is index 0.
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.icon, 3);
    }
    /**
     * The root LinearLayout, distinct from the inherited container field at index 2.
     */
    private final LinearLayout container2;
    private long dirtyFlags = -1L;

    public TextLinearImageRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TextLinearImageRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ZTextView) bindings[1]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[3]
            );
        this.title.setTag(null);
        this.container2 = (LinearLayout) bindings[0];
        this.container2.setTag(null);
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
        boolean variableSet = false;
        if (11 == variableId) {
            MemberDescription textModel = (MemberDescription) variable;
            // Watching the model in slot 0 routes its notifications to onFieldChange. A later call
            // with another model swaps the registration.
            updateRegistration(0, textModel);
            this.textModel = textModel;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
            variableSet = true;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeTextModel((MemberDescription) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextModel(MemberDescription textModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the all-properties notification, marks the text dirty. For example,
            // a change to one named property returns false and leaves the title unchanged.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock before touching views lets a notification that arrives
            // meanwhile schedule another pass.
            this.dirtyFlags = 0;
        }
        CharSequence textModelDescription = null;
        MemberDescription textModel = this.textModel;

        if ((dirtyFlags & 0x3L) != 0) {
            if (textModel != null) {
                // A null model leaves the description null, which is then passed to the title.
                textModelDescription = textModel.getDescription();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setTextIfChanged(this.title, textModelDescription);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Depends on no variable, so it is applied only after the constructor or
            // invalidateAll.
            ColorBindings.setTextOrToolbarColor(this.title, "secondaryTextColor", 0.87F);
        }
    }
}
