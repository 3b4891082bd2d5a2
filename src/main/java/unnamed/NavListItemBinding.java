/*
 * Binds a navigation drawer row to a NavDrawerItem: title, optional subtitle, icon, background
 * drawable and a selection indicator. Each is an observable in its own listener slot (0–4), with
 * the item itself in slot 5. Bit 1 << slot marks a change and bit 64 a full rebind;
 * executeBindings re-reads and applies only the parts whose own bit, the item bit 32 or bit 64 is
 * set. Row clicks go through one reusable listener that is pointed at the current item whenever
 * the item changes.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public final class NavListItemBinding extends NavListItemBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ImageView iconImage;
    private long mDirtyFlags = -1;
    /**
     * Created on the first pass that has a non-null item and reused afterwards, so a rebind does
     * not allocate a new listener.
     */
    private OnClickListenerImpl onClickListenerImpl;

    /**
     * Forwards a row click to whichever item was last stored in viewModel.
     */
    public static final class OnClickListenerImpl implements View.OnClickListener {
        NavDrawerItem viewModel;

        @Override
        public final void onClick(View view) {
            // executeBindings stores the item here before attaching the listener, so a click
            // reaches the item bound in the latest pass.
            this.viewModel.onClick(view);
        }
    }

    public NavListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five views, indexes 0–4: root layout, indicator, icon, title and subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NavListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot count 6 covers the five observable fields plus the item. By parameter order, the
        // base assigns bindings[4] to subtitleText and bindings[3] to titleText.
        super(bindingComponent, root, 6, (LinearLayout) bindings[0], (ZTextView) bindings[4], (ZTextView) bindings[3], (View) bindings[1]);
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[2];
        this.iconImage.setTag(null);
        super.subtitleText.setTag(null);
        super.titleText.setTag(null);
        super.indicatorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 is part of every mask in executeBindings, so one full pass fills every view and
            // also runs the theming block.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            NavDrawerItem navDrawerItem = (NavDrawerItem) variable;
            // The item sits in slot 5. Bit 32 lies in every field mask (97, 98, 100, 104, 112 and
            // 96), so swapping the item refreshes the whole row.
            updateRegistration(5, navDrawerItem);
            super.viewModel = navDrawerItem;
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateRegistration calls: 0 subtitle, 1 title, 2 icon, 3
        // selected, 4 background and 5 item.
        switch (localFieldId) {
            case 0:
                return onSubtitleChanged((ObservableField) object, fieldId);
            case 1:
                return onTitleChanged((ObservableField) object, fieldId);
            case 2:
                return onIconChanged((ObservableField) object, fieldId);
            case 3:
                return onSelectedChanged((ObservableBoolean) object, fieldId);
            case 4:
                return onBackgroundChanged((ObservableField) object, fieldId);
            case 5:
                return onViewModelChanged((NavDrawerItem) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onSubtitleChanged(ObservableField<String> observableField, int fieldId) {
        boolean returnValue = true;
        // As in every handler here, only fieldId 0, the whole-value notification, marks a bit; the
        // bit is 1 << slot.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else {
            returnValue = false;
        }
        return returnValue;
    }

    private boolean onTitleChanged(ObservableField<CharSequence> observableField, int fieldId) {
        boolean returnValue = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
        } else {
            returnValue = false;
        }
        return returnValue;
    }

    private boolean onIconChanged(ObservableField<Drawable> observableField, int fieldId) {
        boolean returnValue = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
        } else {
            returnValue = false;
        }
        return returnValue;
    }

    private boolean onSelectedChanged(ObservableBoolean observableBoolean, int fieldId) {
        boolean returnValue = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
        } else {
            returnValue = false;
        }
        return returnValue;
    }

    private boolean onBackgroundChanged(ObservableField<Drawable> observableField, int fieldId) {
        boolean returnValue = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
        } else {
            returnValue = false;
        }
        return returnValue;
    }

    private boolean onViewModelChanged(NavDrawerItem navDrawerItem, int fieldId) {
        boolean returnValue = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
        } else {
            returnValue = false;
        }
        return returnValue;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        ObservableField<Drawable> iconResource;
        ObservableField<CharSequence> titleText;
        ObservableBoolean isSelected;
        ObservableField<String> subtitleText;
        ObservableField<Drawable> backgroundDrawable;
        boolean subtitleTextGet = false;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NavDrawerItem viewModel = this.viewModel;
        Drawable iconResourceGet = null;
        OnClickListenerImpl onClickListenerImpl = null;
        Drawable backgroundDrawableGet = null;
        CharSequence titleTextGet = null;
        boolean isSelectedGet = false;
        String subtitleTextGet2 = null;
        // 127 covers all seven bits; when none is set, every local keeps its null or false default
        // and no view is touched.
        if ((127 & dirtyFlags) != 0) {
            // Example: a new subtitle alone gives dirtyFlags 1. Only mask 97 (64 + 32 + 1)
            // matches, so just the subtitle text and its visibility are rewritten.
            if ((97 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    subtitleText = viewModel.getSubtitleText();
                } else {
                    subtitleText = null;
                }
                updateRegistration(0, subtitleText);
                if (subtitleText != null) {
                    subtitleTextGet2 = subtitleText.get();
                }
                // subtitleTextGet holds visibility, not text: it is true only when the subtitle
                // string is non-null.
                if (subtitleTextGet2 != null) {
                    subtitleTextGet = true;
                } else {
                    subtitleTextGet = false;
                }
            }
            if ((98 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    titleText = viewModel.getTitleText();
                } else {
                    titleText = null;
                }
                updateRegistration(1, titleText);
                if (titleText != null) {
                    titleTextGet = titleText.get();
                }
            }
            if ((100 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    iconResource = viewModel.getIconResource();
                } else {
                    iconResource = null;
                }
                updateRegistration(2, iconResource);
                if (iconResource != null) {
                    iconResourceGet = iconResource.get();
                }
            }
            if ((104 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    isSelected = viewModel.isSelected();
                } else {
                    isSelected = null;
                }
                updateRegistration(3, isSelected);
                if (isSelected != null) {
                    isSelectedGet = isSelected.get();
                }
            }
            if ((112 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    backgroundDrawable = viewModel.getBackgroundDrawable();
                } else {
                    backgroundDrawable = null;
                }
                updateRegistration(4, backgroundDrawable);
                if (backgroundDrawable != null) {
                    backgroundDrawableGet = backgroundDrawable.get();
                }
            }
            // When the item is null this block is skipped and the local listener stays null, so
            // null is what setViewOnClickListener receives below.
            if ((96 & dirtyFlags) != 0 && viewModel != null) {
                if (this.onClickListenerImpl == null) {
                    onClickListenerImpl = new OnClickListenerImpl();
                    this.onClickListenerImpl = onClickListenerImpl;
                } else {
                    onClickListenerImpl = this.onClickListenerImpl;
                }
                // Repointing the shared listener keeps clicks going to the item bound in this
                // pass.
                onClickListenerImpl.viewModel = viewModel;
            }
        }
        if ((112 & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, backgroundDrawableGet);
        }
        if ((96 & dirtyFlags) != 0) {
            ObservableView.setViewOnClickListener(this.rootLayout, onClickListenerImpl);
        }
        if ((100 & dirtyFlags) != 0) {
            this.iconImage.setImageDrawable(iconResourceGet);
        }
        if ((97 & dirtyFlags) != 0) {
            ViewExtensionsKt.setTextIfChanged((TextView) this.subtitleText, (CharSequence) subtitleTextGet2);
            this.subtitleText.setVisibility(ViewExtensionsKt.toVisibility(subtitleTextGet));
        }
        // Theme colors and the indicator's background alpha use no model data, so they run only on
        // a full rebind.
        if ((64 & dirtyFlags) != 0) {
            ThemeColors.setTextOrToolbarColor((View) this.subtitleText, "primaryTextColor", 0.54f);
            ThemeColors.setTextOrToolbarColor((View) super.titleText, "primaryTextColor", 0.0f);
            ThemeColors.setViewBackgroundColor(super.indicatorView, "primaryColor");
            ViewExtensionsKt.setBackgroundAlpha(super.indicatorView, 0.2f);
        }
        if ((98 & dirtyFlags) != 0) {
            ViewExtensionsKt.setTextIfChanged(super.titleText, titleTextGet);
        }
        // The indicator view is shown only while isSelected is true; a missing item hides it.
        if ((dirtyFlags & 104) != 0) {
            super.indicatorView.setVisibility(ViewExtensionsKt.toVisibility(isSelectedGet));
        }
    }
}
