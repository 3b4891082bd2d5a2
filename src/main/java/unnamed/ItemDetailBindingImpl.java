/*
 * Binds an EmptyStateModel to a detail item view and tracks six observable properties of the model
 * separately. During executeBindings each observable is registered under its own local field id
 * from 0 to 5. A change to one of them reaches onFieldChange, which sets only that property's bit,
 * from 0x1 to 0x20, and returning true requests a rebind. A new model sets 0x40 and invalidateAll
 * sets 0x80; either forces every property to be reread. executeBindings first gathers values for
 * the dirty groups, then writes only the affected views.
 */
package unnamed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public final class ItemDetailBindingImpl extends ItemDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private ItemClickHandler clickHandler;

    // Bits 0x1-0x20: observable fields of the view model, 0x40: view model, 0x80: full rebind
    private long mDirtyFlags = -1;

    public ItemDetailBindingImpl(@NonNull DataBindingComponent bindings, @NonNull View root) {
        // Five slots: the root constraint layout in 0 and the four child views in 1 to 4.
        this(bindings, root, mapBindings(bindings, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot 3 goes to the time view and slot 4 to the subtitle view, following the superclass
        // parameter order.
        super(bindingComponent, root, 6, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (ZTextView) bindings[2], (ZTextView) bindings[4], (ZTextView) bindings[3]);
        this.constraintLayout.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x80 is the full-rebind bit, and every group mask in executeBindings includes it.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (11 == variableId) {
            setViewModel((EmptyStateModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable EmptyStateModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x40 is in every group mask, so a new model rereads all six observables and
            // re-registers listeners on that model's instances.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field ids match the updateRegistration calls in executeBindings: 0
                // noDataSubText, 1 actionButtonText, 2 noDataText, 3 visibility, 4 actionButtonBg,
                // 5 actionButtonTextColor.
                return onChangeViewModelTitle((ObservableField<CharSequence>) object, fieldId);
            case 1:
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelTime((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelIcon((ObservableField<Drawable>) object, fieldId);
            case 5:
                return onChangeViewModelColor((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<CharSequence> ViewModelTitle, int fieldId) {
        // Only whole-value notifications (field id 0) are handled, which is how an observable
        // reports a set call. Bit 0x1 gates only the time view update.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 drives the subtitle view's text and visibility.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTime(ObservableField<String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 drives the title view's text.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisible(ObservableBoolean ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 drives the root layout's visibility.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIcon(ObservableField<Drawable> ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x10 drives the subtitle view's background.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelColor(ObservableInt ViewModelColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x20 drives the subtitle view's text color.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a change flagged while views are
            // being updated sets a fresh bit and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        CharSequence viewModelTitleTitle = null;
        EmptyStateModel viewModel = this.viewModel;
        String viewModelSubtitleActionButtonText = null;
        boolean viewModelSubtitleActionButtonTextNotNull = false;
        String viewModelTimeNoDataText = null;
        boolean viewModelVisibilityGet = false;
        int viewModelColorActionButtonTextColor = 0;
        Drawable viewModelIconDrawable = null;
        ItemClickHandler viewModelClickListenerJavaLangObjectNullviewModelClickHandler = null;
        Drawable viewModelSubtitleActionButtonBg = null;

        // 0xff is the union of all eight bits, so value gathering is skipped when nothing is
        // dirty.
        if ((dirtyFlags & 0xffL) != 0) {
            // Each group mask is its own bit plus 0xc0. For example, 0xc1 runs for a change to
            // slot 0 (0x1), a new model (0x40) or invalidateAll (0x80), but not for a color change
            // (0x20).
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<CharSequence> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getNoDataSubText();
                }
                // Here and in the groups below, registering a null observable drops the listener
                // on the previous model's field, so an old model no longer marks this binding
                // dirty.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleTitle = viewModelTitle.get();
                }
            }
            // The icon and the click handler have no observable of their own, so they refresh only
            // on a new model or a full rebind.
            if (((dirtyFlags & 0xc0L) != 0) && (viewModel != null)) {
                // The click handler is created once and re-pointed at the current view model
                ItemClickHandler handler = this.clickHandler;
                if (handler == null) {
                    handler = new ItemClickHandler();
                    this.clickHandler = handler;
                }
                handler.viewModel = viewModel;
                // The handler is reused and only its target model changes, so the subtitle view
                // keeps the same listener object.
                viewModelClickListenerJavaLangObjectNullviewModelClickHandler = viewModel == null ? null : handler;
                viewModelIconDrawable = viewModel.getDrawable();
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<String> viewModelActionButtonText = null;
                if (viewModel != null) {
                    viewModelActionButtonText = viewModel.getActionButtonText();
                }
                updateRegistration(1, viewModelActionButtonText);
                if (viewModelActionButtonText != null) {
                    viewModelSubtitleActionButtonText = viewModelActionButtonText.get();
                }
                // The subtitle view's visibility depends on whether the action button text is
                // non-null; a null model or null value gives false.
                viewModelSubtitleActionButtonTextNotNull = viewModelSubtitleActionButtonText != null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> viewModelNoDataText = null;
                if (viewModel != null) {
                    viewModelNoDataText = viewModel.getNoDataText();
                }
                updateRegistration(2, viewModelNoDataText);
                if (viewModelNoDataText != null) {
                    viewModelTimeNoDataText = viewModelNoDataText.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableBoolean viewModelVisibility = null;
                if (viewModel != null) {
                    viewModelVisibility = viewModel.getVisibility();
                }
                updateRegistration(3, viewModelVisibility);
                if (viewModelVisibility != null) {
                    // With a null model or observable this stays false, so toVisibility gets false
                    // for the root layout.
                    viewModelVisibilityGet = viewModelVisibility.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<Drawable> viewModelActionButtonBg = null;
                if (viewModel != null) {
                    viewModelActionButtonBg = viewModel.getActionButtonBg();
                }
                updateRegistration(4, viewModelActionButtonBg);
                if (viewModelActionButtonBg != null) {
                    viewModelSubtitleActionButtonBg = viewModelActionButtonBg.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableInt viewModelActionButtonTextColor = null;
                if (viewModel != null) {
                    viewModelActionButtonTextColor = viewModel.getActionButtonTextColor();
                }
                updateRegistration(5, viewModelActionButtonTextColor);
                if (viewModelActionButtonTextColor != null) {
                    viewModelColorActionButtonTextColor = viewModelActionButtonTextColor.get();
                }
            }
        }
        // View writes use the same masks as the gathering above, so each view is touched only when
        // its inputs changed.
        if ((dirtyFlags & 0xc8L) != 0) {
            this.constraintLayout.setVisibility(ViewExtensionsKt.toVisibility(viewModelVisibilityGet));
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.imageView.setImageDrawable(viewModelIconDrawable);
            ObservableView.setViewOnClickListener(this.subtitleView, viewModelClickListenerJavaLangObjectNullviewModelClickHandler);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The no-data text goes to the title view.
            ViewExtensionsKt.setTextIfChanged((TextView) this.titleView, (CharSequence) viewModelTimeNoDataText);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ViewBindingAdapter.setBackground(this.subtitleView, viewModelSubtitleActionButtonBg);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ViewExtensionsKt.setTextIfChanged((TextView) this.subtitleView, (CharSequence) viewModelSubtitleActionButtonText);
            this.subtitleView.setVisibility(ViewExtensionsKt.toVisibility(viewModelSubtitleActionButtonTextNotNull));
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.subtitleView.setTextColor(viewModelColorActionButtonTextColor);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The observable registered as local field 0 feeds the time view.
            ViewExtensionsKt.setTextIfChanged(this.timeView, viewModelTitleTitle);
        }
    }

    /**
     * Click listener on the subtitle view that forwards the clicked view to the model's action
     * button listener. It reads the model at click time, so re-pointing it takes effect without
     * setting a new listener.
     */
    public static final class ItemClickHandler implements View.OnClickListener {
        EmptyStateModel viewModel;

        @Override
        public final void onClick(View arg0) {
            EmptyStateModel viewModel = this.viewModel;
            viewModel.getActionButtonClickListener().invoke(arg0);
        }
    }
}
