/*
 * Binds a row made of a count text, a title text and a container to a SingleEventViewModel. The
 * date string goes to countText, the time builder goes to titleText, and isSingleDay sets the
 * container's visibility. Four dirty bits track what changed: 0x1 the observed time field, 0x2 the
 * observed date field, 0x4 a new view model and 0x8 a full refresh. executeBindings recomputes
 * only the views whose mask overlaps the pending bits, and re-fetches each field into observer
 * slot 0 or 1 when its mask matches.
 */
package unnamed;

import com.zoho.showtime.viewer_aar.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public final class CountItemBinding extends SingleEventBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public CountItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are 3 view slots: the container at 0, the title at 1 and the count at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (ZTextView) bindings[2], (ConstraintLayout) bindings[0], (ZTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.countText.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 overlaps every mask used in executeBindings, so a full refresh re-reads and
            // rebinds everything.
            this.mDirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            this.setViewModel((SingleEventViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(SingleEventViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the event time field and slot 1 the event date field, as registered
                // in executeBindings.
                return this.onBuilderChanged((ReadOnlyField<StringBuilder>) observable, fieldId);
            case 1:
                return this.onTextChanged((ReadOnlyField<String>) observable, fieldId);
        }
        return false;
    }

    private boolean onBuilderChanged(ReadOnlyField<StringBuilder> spannedBuilderReadOnlyField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTextChanged(ReadOnlyField<String> spannedTextReadOnlyField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean isSingleDay = false;
        java.lang.StringBuilder eventTimeJavaLangStringBuilder = null;
        java.lang.String eventDateValue = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SingleEventViewModel viewModel = this.mViewModel;
        // 0xf covers all four bits, so when nothing is pending no field is read.
        if (!((dirtyFlags & 0xfL) == 0L)) {
            // isSingleDay is a plain field with no change notification, so it is re-read only when
            // the model is replaced or everything is refreshed (0x4 or 0x8).
            if ((dirtyFlags & 0xcL) != 0L) {
                if (viewModel != null) {
                    isSingleDay = viewModel.isSingleDay;
                }
            }
            // Example: a date-field notification leaves flags at 0x2. Since 0x2 & 0xd is 0, the
            // time field is neither re-read nor re-registered, and titleText keeps its text.
            if ((dirtyFlags & 0xdL) != 0L) {
                ReadOnlyField<java.lang.StringBuilder> eventTime = null;
                if (viewModel != null) {
                    // The field is taken from the holder's current value on each matching bind, so
                    // a new field object replaces the old one.
                    eventTime = (ReadOnlyField<java.lang.StringBuilder>) viewModel.eventTime.getValue();
                }
                // Moves the slot 0 observation onto the field just read, so later changes to that
                // field set bit 0x1.
                this.updateRegistration(0, eventTime);

                if (eventTime != null) {
                    eventTimeJavaLangStringBuilder = eventTime.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                ReadOnlyField<java.lang.String> eventDate = null;
                if (viewModel != null) {
                    eventDate = (ReadOnlyField<java.lang.String>) viewModel.eventDate.getValue();
                }
                this.updateRegistration(1, eventDate);

                if (eventDate != null) {
                    eventDateValue = eventDate.get();
                }
            }
        }
        // Text is pushed only when the date, the model or everything changed; a missing date is
        // passed on as null.
        if ((0xeL & dirtyFlags) != 0L) {
            ViewExtensionsKt.setTextIfChanged((TextView) this.countText, (CharSequence) eventDateValue);
        }
        if ((0x8L & dirtyFlags) != 0L) {
            // Theme colours do not depend on the model, so they are applied only on a full
            // refresh.
            ThemeColors.setTextOrToolbarColor((View) this.countText, "secondaryTextColor", 0f);

            ThemeColors.setTextOrToolbarColor((View) this.titleText, "secondaryTextColor", 0f);
        }
        if ((0xcL & dirtyFlags) != 0L) {
            // With no model, isSingleDay stays false, and the container gets whatever visibility
            // toVisibility returns for false.
            this.container.setVisibility(ViewExtensionsKt.toVisibility(isSingleDay));
        }
        if ((0xdL & dirtyFlags) != 0L) {
            ViewExtensionsKt.setTextIfChanged(this.titleText, eventTimeJavaLangStringBuilder);
        }
    }
}
