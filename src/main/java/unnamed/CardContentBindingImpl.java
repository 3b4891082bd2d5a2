/*
 * Binds a drawer item to a card row. setVariable and the onChange callbacks each set one bit in a
 * dirty mask, and invalidateAll sets the full-refresh bit. executeBindings takes and clears that
 * mask under the object lock, reads the item's observable subtitle, title and icon fields, and
 * then writes only to the views whose bits are set. Each pass registers those fields again, so a
 * later change comes back through onFieldChange and into the mask.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public final class CardContentBindingImpl extends CardContentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the divider in slot 4 of the bindings array; the divider is found by its id and not by
     * a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private CardContentBindingImplCardClickListener mModelOnClickAndroidViewViewOnClickListener;
    /**
     * Bits 1, 2 and 4 mean the subtitle, title and icon fields changed, bit 8 means the model
     * changed, and bit 16 means a full refresh. The masks in executeBindings combine these bits;
     * for example, 0x19 = 1 + 8 + 16 guards the subtitle.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        CardContentBindingImpl.sViewsWithIds.put(R.id.divider, 4);
    }

    public CardContentBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // A slot count of 5 covers the root, the icon, the two text views and the divider, at
        // indexes 0 to 4 as the private constructor casts them.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, CardContentBindingImpl.sIncludes, CardContentBindingImpl.sViewsWithIds));
    }

    private CardContentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 4, ((View)bindings[4]), ((ImageView)bindings[1]), ((ZTextView)bindings[3]), ((ZTextView)bindings[2]));
        // A value of -1 marks everything dirty. The invalidateAll call at the end replaces it with
        // 16, and every gate in executeBindings includes 16, so the first pass still writes every
        // view.
        this.mDirtyFlags = -1L;
        this.icon.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // The mask is copied and zeroed under the lock, so callbacks that set bits during the pass
        // keep them for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NavDrawerItem navDrawerItem = this.model;
        boolean hasSubtitle = false;
        String subtitle;
        CharSequence title;
        Drawable iconDrawable;
        CardContentBindingImplCardClickListener clickListener;
        // 0x1f covers every known bit. When no bit is set, all values stay null and no view is
        // written, because each write below has its own gate.
        if((0x1fL & dirtyFlags) != 0L) {
            if((dirtyFlags & 0x19L) != 0L) {
                ObservableField<String> subtitleField;
                if(navDrawerItem != null) {
                    subtitleField = navDrawerItem.getSubtitleText();
                } else {
                    subtitleField = null;
                }
                // Registering slot 0 with the current field, or with null, makes the library drop
                // the previously registered field. It then calls onFieldChange(0, ...) when the
                // new field changes, so replacing the model also moves the subscription.
                this.updateRegistration(0, subtitleField);
                if(subtitleField != null) {
                    subtitle = subtitleField.get();
                } else {
                    subtitle = null;
                }
                // Only a null subtitle leaves hasSubtitle false; an empty string still sets it to
                // true.
                if(subtitle != null) {
                    hasSubtitle = true;
                }
            } else {
                subtitle = null;
            }
            if((dirtyFlags & 0x1aL) != 0L) {
                ObservableField<CharSequence> titleField;
                if(navDrawerItem != null) {
                    titleField = navDrawerItem.getTitleText();
                } else {
                    titleField = null;
                }
                this.updateRegistration(1, titleField);
                if(titleField != null) {
                    title = titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if((dirtyFlags & 0x1cL) != 0L) {
                ObservableField<Drawable> iconField;
                if(navDrawerItem != null) {
                    iconField = navDrawerItem.getIconResource();
                } else {
                    iconField = null;
                }
                this.updateRegistration(2, iconField);
                if(iconField != null) {
                    iconDrawable = iconField.get();
                } else {
                    iconDrawable = null;
                }
            } else {
                iconDrawable = null;
            }
            // One listener is reused across passes and pointed at the current item each time, so
            // the root's handler forwards clicks to the latest model. A null model attaches a null
            // listener instead.
            if((dirtyFlags & 0x18L) != 0L && navDrawerItem != null) {
                CardContentBindingImplCardClickListener listener = this.mModelOnClickAndroidViewViewOnClickListener;
                if(listener == null) {
                    listener = new CardContentBindingImplCardClickListener();
                    this.mModelOnClickAndroidViewViewOnClickListener = listener;
                }
                listener.value = navDrawerItem;
                clickListener = navDrawerItem == null ? null : listener;
            } else {
                clickListener = null;
            }
        } else {
            clickListener = null;
            subtitle = null;
            iconDrawable = null;
            title = null;
        }
        // Each write uses the same mask that decided whether its value was read, so a value left
        // null because its bits were clear is never written.
        if((dirtyFlags & 0x1cL) != 0L) {
            this.icon.setImageDrawable(iconDrawable);
        }
        if((0x18L & dirtyFlags) != 0L) {
            ObservableView.setViewOnClickListener(this.mboundView0, clickListener);
        }
        if((dirtyFlags & 0x19L) != 0L) {
            // The subtitle value read above goes into titleText, and the visibility of titleText
            // follows hasSubtitle.
            BindingAdapters.setText((TextView) this.titleText, (CharSequence) subtitle);
            this.titleText.setVisibility(ViewExtensionsKt.toVisibility(hasSubtitle));
        }
        if((dirtyFlags & 0x1aL) != 0L) {
            BindingAdapters.setText(this.subtitleText, title);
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
            // Bit 16 alone is enough, because every gate in executeBindings includes it; this
            // forces every value to be read again.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are the field registrations made in executeBindings, and slot 3 is the
        // model registered in setVariable. Each handler turns its change into one dirty bit.
        switch(localFieldId) {
            case 0: {
                return this.onChangeModelSubtitleText(((ObservableField)object), fieldId);
            }
            case 1: {
                return this.onChangeModelTitleText(((ObservableField)object), fieldId);
            }
            case 2: {
                return this.onChangeModelIconResource(((ObservableField)object), fieldId);
            }
            case 3: {
                return this.onChangeModel(((NavDrawerItem)object), fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Only fieldId 0, the whole-object notification, marks the model dirty; other property ids
     * return false.
     */
    private boolean onChangeModel(NavDrawerItem navDrawerItem, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelIconResource(ObservableField<Drawable> observableField, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelSubtitleText(ObservableField<String> observableField, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTitleText(ObservableField<CharSequence> observableField, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts only variable id 11. It registers the item in slot 3 before storing it, so
        // notifications from the previous item stop, then sets bit 8 and schedules a rebind.
        if(11 == variableId) {
            NavDrawerItem navDrawerItem = (NavDrawerItem)variable;
            this.updateRegistration(3, navDrawerItem);
            this.model = navDrawerItem;
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }
            this.notifyPropertyChanged(11);
            super.requestRebind();
            return true;
        }
        return false;
    }

    /**
     * executeBindings assigns value before it attaches this listener to the root view.
     */
    public static final class CardContentBindingImplCardClickListener implements View.OnClickListener {
        NavDrawerItem value;

        @Override
        public final void onClick(View view) {
            this.value.onClick(view);
        }
    }
}
