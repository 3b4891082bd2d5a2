/*
 * Binds a ChannelItemView to a card with a title, subtitle, description, action button and
 * progress bar, keeping the views in step with the model's observables. setVariable stores and
 * registers the model, and each observable read in executeBindings is registered in its own slot.
 * A later change arrives in onFieldChange, which sets that slot's dirty bit and returns true so
 * that a rebind is scheduled. executeBindings takes and clears the bits under the lock, then reads
 * and applies only the values whose masks intersect them. Bit 0x10 marks the model and 0x20 a full
 * invalidate; both bits are in every mask, so either one refreshes every view.
 */
package unnamed;

import android.graphics.drawable.LayerDrawable;
import android.text.SpannedString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zoho.backstage.view.ZProgressBar;
import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public final class ProgressTextBinding extends ProgressDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;


    private static final SparseIntArray viewIdsMap = new SparseIntArray();
    static {
        // Slot 6, passed to the base as a ConstraintLayout, is the only slot located through this
        // id map.
        viewIdsMap.put(2131362324, 6);
    }



    
    /**
     * Slot 0 of the bindings array, the root layout, which is not passed to the base constructor.
     */
    private final ConstraintLayout rootView;
    
    /**
     * Created on the first pass that has a non-null model and reused afterwards, with only its
     * viewModel repointed, so the action view keeps one listener object.
     */
    private ClickHandler clickHandler;
    
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 32.
     */
    private long mDirtyFlags = -1;


    public ProgressTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includes, viewIdsMap));
    }
    private ProgressTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes five observable slots and bindings slots 1 to 6; slot 6 comes before slot 5, so
        // the argument order follows the base constructor rather than the slot numbers.
        super(bindingComponent, view, 5
            , (ZTextView) bindings[1]
            , (ZTextView) bindings[2]
            , (ZTextView) bindings[3]
            , (ZTextView) bindings[4]
            , (ConstraintLayout) bindings[6]
            , (ZProgressBar) bindings[5]
            );
        // Clears the tags on the mapped views once each view has its slot.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.descriptionView.setTag(null);
        this.actionView.setTag(null);
        this.progressBar.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 32 is bit 0x20, which every mask in executeBindings includes, so the next pass
                // rewrites every view.
                mDirtyFlags = 32;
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 11 is the only variable accepted; any other id leaves state untouched and returns
        // false.
        if (11 == variableId) {
            ChannelItemView viewModel = (ChannelItemView) variable;
            // Registers the model in slot 4, moving the listener off any earlier model, so the
            // model's own whole-object changes reach onViewModelChanged.
            updateRegistration(4, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                // Bit 0x10 is part of every mask, so a new model redoes every read and view
                // update; notifyPropertyChanged tells listeners on this binding that variable 11
                // changed.
                mDirtyFlags |= 0x10;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }




    // Forwards clicks on the join button to the bound view model.
    public final static class ClickHandler implements android.view.View.OnClickListener {
        ChannelItemView viewModel;
        @Override
        public final void onClick(android.view.View view) {
            // Reads viewModel at click time, so the model set by the latest pass is the one
            // notified.
            viewModel.onJoinClick(view);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 createdByText, 1 joinEnabled, 2
        // textColorStateObservable, 3 nameText, 4 the model. A true return tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onTextChanged((ReadOnlyField<SpannedString>) object, fieldId);
            case 1 :
                return onEnabledChanged((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onColorChanged((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onViewModelChanged((ChannelItemView) object, fieldId);
        }
        return false;
    }
    private boolean onTextChanged(ReadOnlyField<SpannedString> CreatedByText, int fieldId) {
        // Only field id 0, the whole-value change that ObservableField.set reports, marks the bit;
        // other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1;
                }
                return true;
        }
        return false;
    }
    private boolean onEnabledChanged(ObservableField<Boolean> JoinEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2;
                }
                return true;
        }
        return false;
    }
    private boolean onColorChanged(ObservableField<Integer> ColorState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4;
                }
                return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(ObservableField<String> nameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8;
                }
                return true;
        }
        return false;
    }
    /**
     * The same rule applies to the model registered by setVariable; its bit 0x10 refreshes every
     * view.
     */
    private boolean onViewModelChanged(ChannelItemView ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change that arrives during the pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChannelItemView viewModelT = viewModel;
        SpannedString createdByText2T;
        String subtitleT;
        String joinLabelT;
        ClickHandler clickHandlerT;
        boolean hasDescription;
        int colorStateT;
        LayerDrawable backgroundT;
        String descriptionT;
        boolean progressVisible;
        boolean joinEnabledT;

        // 0x3f covers bits 0x1 to 0x20; with none set, all locals take defaults and no view is
        // touched, because each apply step below is guarded by a mask.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x31 is the text observable, the model or a full invalidate; for example, a
            // change to createdByText alone gives flags 0x1, so only this read and the subtitle
            // update run.
            if ((dirtyFlags & 0x31L) != 0) {
                ReadOnlyField<SpannedString> createdByText2;
                if (viewModelT != null) {
                    createdByText2 = viewModelT.getCreatedByText();
                } else {
                    createdByText2 = null;
                }
                // Slot 0 is registered again on each read, so a model that returns a different
                // field moves the listener to it; null clears the slot.
                updateRegistration(0, createdByText2);
                if (createdByText2 != null) {
                    createdByText2T = createdByText2.get();
                } else {
                    createdByText2T = null;
                }
            } else {
                createdByText2T = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<Boolean> joinEnabled;
                if (viewModelT != null) {
                    joinEnabled = viewModelT.joinEnabled;
                } else {
                    joinEnabled = null;
                }
                updateRegistration(1, joinEnabled);
                // safeUnbox turns a null Boolean into false, so a missing or empty field counts as
                // join disabled and therefore shows the progress bar.
                joinEnabledT = ViewDataBinding.safeUnbox(joinEnabled != null ? joinEnabled.get() : null);
                // the progress bar is shown while joining is disabled
                progressVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!joinEnabledT));
            } else {
                progressVisible = false;
                joinEnabledT = false;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<Integer> colorState;
                if (viewModelT != null) {
                    colorState = viewModelT.textColorStateObservable;
                } else {
                    colorState = null;
                }
                updateRegistration(2, colorState);
                // A null Integer unboxes to 0, and that value is then passed to setTextColor.
                colorStateT = ViewDataBinding.safeUnbox(colorState != null ? colorState.get() : null);
            } else {
                colorStateT = 0;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> subtitle;
                if (viewModelT != null) {
                    subtitle = viewModelT.nameText;
                } else {
                    subtitle = null;
                }
                updateRegistration(3, subtitle);
                if (subtitle != null) {
                    subtitleT = subtitle.get();
                } else {
                    subtitleT = null;
                }
            } else {
                subtitleT = null;
            }
            // These model fields are plain values, not observables, so they refresh only on bit
            // 0x10 or 0x20, when the model is set or the binding is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModelT != null) {
                    if (clickHandler == null) {
                        clickHandler = new ClickHandler();
                    }
                    clickHandler.viewModel = viewModelT;
                    clickHandlerT = clickHandler;
                    joinLabelT = viewModelT.joinLabel;
                    descriptionT = viewModelT.description;
                    backgroundT = viewModelT.background;
                } else {
                    backgroundT = null;
                    clickHandlerT = null;
                    joinLabelT = null;
                    descriptionT = null;
                }
                // Only null decides this: an empty description string still counts as present.
                hasDescription = descriptionT != null;
            } else {
                descriptionT = null;
                backgroundT = null;
                clickHandlerT = null;
                joinLabelT = null;
                hasDescription = false;
            }
        } else {
            descriptionT = null;
            createdByText2T = null;
            backgroundT = null;
            clickHandlerT = null;
            joinLabelT = null;
            joinEnabledT = false;
            subtitleT = null;
            hasDescription = false;
            progressVisible = false;
            colorStateT = 0;
        }
        // The model's nameText goes to titleView, and createdByText goes to subtitleView below.
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdapters.setTextIfChanged((TextView) this.titleView, (CharSequence) subtitleT);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapters.setSpannedText(this.subtitleView, createdByText2T);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.setTextIfChanged((TextView) this.descriptionView, (CharSequence) descriptionT);
            this.descriptionView.setVisibility(BindingAdapters.toVisibility(hasDescription));
            // Background, click handler and label change together because all three come from
            // fields read under mask 0x30.
            ViewBindingAdapter.setBackground(this.actionView, backgroundT);
            ObservableView.setViewOnClickListener(this.actionView, clickHandlerT);
            BindingAdapters.setTextIfChanged((TextView) this.actionView, (CharSequence) joinLabelT);
        }
        // Enabled state and progress visibility are applied together, so the bar shows exactly
        // when the button is disabled.
        if ((dirtyFlags & 0x32L) != 0) {
            this.actionView.setEnabled(joinEnabledT);
            this.progressBar.setVisibility(BindingAdapters.toVisibility(progressVisible));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.actionView.setTextColor(colorStateT);
        }
    }

}
