/*
 * Fills a bottom sheet with a header, title, empty text, footer and list adapter taken from a
 * CityViewModel. Slot 1 observes the model itself (bit 0x2), slot 0 observes the createdByText
 * field obtained from it (bit 0x1), and bit 0x4 forces a full refresh. executeBindings refreshes
 * the title on any of these bits. It re-reads the channel name, empty text, footer and adapter
 * only when the model bit or the full-refresh bit is set.
 */
package unnamed;

import android.text.SpannedString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.view.ZTextView;

public final class RecyclerTextBindingImpl extends RecyclerTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds = null;
    @NonNull
    private final NestedScrollView scrollView;

    public RecyclerTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views are mapped: scroll view 0, header 1, title 2, empty text 3, footer 4
        // and list 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewIds));
    }
    private RecyclerTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ZTextView) bindings[1]
            , (ZTextView) bindings[2]
            , (ZTextView) bindings[3]
            , (RecyclerView) bindings[5]
            , (ZTextView) bindings[4]
            );
        this.headerText.setTag(null);
        this.titleText.setTag(null);
        this.emptyText.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.list.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x4 falls inside both 0x7 and 0x6, so the first pass binds every view.
            mDirtyFlags = 0x4L;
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
        if (11 == variableId) {
            CityViewModel Model = (CityViewModel) variable;
            // The model goes in slot 1; slot 0 is filled later in executeBindings with the model's
            // createdByText field.
            updateRegistration(1, Model);
            this.mModel = Model;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
                return onChangeModelCreatedByText((ReadOnlyField) object, fieldId);
            case 1 :
                return onChangeModel((CityViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A change reported by the createdByText field sets bit 0x1, which reruns only the title
     * binding.
     */
    private boolean onChangeModelCreatedByText(ReadOnlyField<SpannedString> ModelCreatedByText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(CityViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        SpannedString ModelCreatedByTextGetValue = null;
        ReadOnlyField ModelCreatedByText = null;
        CityViewModel Model = mModel;
        TranscriptListAdapter ModelTitleAdapter = null;
        java.lang.String ModelTitleEmptyText = null;
        java.lang.String ModelTitleFooterText = null;
        java.lang.String ModelTitleChannelName = null;


        if ((dirtyFlags & 0x7L) != 0) {


                    if (Model != null) {
                        // read Model.createdByText
                        ModelCreatedByText = (ReadOnlyField) Model.createdByText.getValue();
                    }
                    // Re-registering slot 0 moves the listener to the current field, or drops it
                    // when the model is null.
                    updateRegistration(0, ModelCreatedByText);


                    if (ModelCreatedByText != null) {
                        // read Model.createdByText.get()
                        ModelCreatedByTextGetValue = (SpannedString) ModelCreatedByText.get();
                    }
            // This block is nested inside the 0x7 block. For example, dirty 0x1 matches 0x7 but
            // not 0x6, so these reads are skipped and only titleText is rebound; 0x2 or 0x4
            // refresh them.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (Model != null) {
                        ModelTitleFooterText = Model.footerText;
                        ModelTitleChannelName = Model.channelName;
                        ModelTitleAdapter = Model.adapter;
                        ModelTitleEmptyText = Model.emptyText;
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewExtensionsKt.setTextIfChanged((TextView) this.headerText, (java.lang.CharSequence) ModelTitleChannelName);
            ViewExtensionsKt.setTextIfChanged((TextView) this.emptyText, (java.lang.CharSequence) ModelTitleEmptyText);
            // A null model gives the list a null adapter and leaves the texts null.
            this.list.setAdapter(ModelTitleAdapter);
            ViewExtensionsKt.setTextIfChanged((TextView) this.footerText, (java.lang.CharSequence) ModelTitleFooterText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setSpannedText(this.titleText, ModelCreatedByTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
