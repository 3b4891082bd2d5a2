/*
 * Binds one themed text view to the count text of an AnnouncementCommentCountViewModel.
 * setVariable observes the model in slot 1. executeBindings fetches the model's count text field,
 * registers it in slot 0 and copies its value into the view. invalidateAll also triggers the
 * primaryColor theme colour. The bits are 0x1 for a count text field change, 0x2 for a model
 * change and 0x4 for a full refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import com.zoho.showtime.viewer_aar.BR;

import com.zoho.backstage.view.ZTextView;

public class TitleBinding extends TitleBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ZTextView textView;
    /**
     * Read and written only under the lock on this.
     */
    private long mDirtyFlags;

    public TitleBinding(DataBindingComponent bindingComponent, View root) {
        // There is one view slot: the text view at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        this.textView = (ZTextView) bindings[0];
        this.textView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    // constructor of a subclass that binds a single themed text view of its own (no variables,
    // no observed fields)
    protected TitleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ZTextView textView
        ) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    public static TitleBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Unlike LabelPairBinding.inflate, this passes attachToRoot through.
        return (TitleBinding) DataBindingUtil.inflate(inflater, R.layout.textview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside 0x7, so a full refresh also re-reads the count text before applying
            // the colour.
            this.mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            final AnnouncementCommentCountViewModel viewModel = (AnnouncementCommentCountViewModel) variable;
            // Slot 1 watches the model; slot 0 is kept for the field returned by getCountText.
            this.updateRegistration(1, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(11);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onTitleChanged((ObservableField<String>) observable, fieldId);
            case 1:
                return this.onViewModelChanged((AnnouncementCommentCountViewModel) observable, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(AnnouncementCommentCountViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        java.lang.String titleGet = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AnnouncementCommentCountViewModel viewModel = this.mViewModel;

        // Any pending bit re-fetches the field and moves the slot 0 observation onto it, so a
        // model that returns a new field object is picked up.
        if ((0x7L & dirtyFlags) != 0L) {
            ObservableField<java.lang.String> title = null;
            if (!(viewModel == null)) {
                title = viewModel.getCountText();
            }
            this.updateRegistration(0, title);
            // With no model or no field, the view receives null.
            if (title != null) {
                titleGet = title.get();
            }
        }

        // Example: a count text notification sets 0x1. Since 0x1 & 0x7 is nonzero the text
        // updates, while 0x1 & 0x4 is 0 so the colour is not reapplied.
        if ((0x7L & dirtyFlags) != 0L) {
            ViewExtensionsKt.setTextIfChanged((TextView) this.textView, (CharSequence) titleGet);
        }
        if ((0x4L & dirtyFlags) != 0) {
            // The colour depends only on the theme, so it is set only on a full refresh.
            ThemeColors.setTextOrToolbarColor((View) this.textView, "primaryColor", 0f);
        }
    }
}
