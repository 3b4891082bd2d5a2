/*
 * Binds a session item to a list row. setModel registers the item and sets dirty bit 8. Observable
 * status visibility, title-visibility and colour-filter values are registered during each pass and
 * set bits 1, 2 and 4 when they change, and invalidateAll sets bit 16. executeBindings clears the
 * mask, derives texts, visibilities and a click handler from the item and its session, and writes
 * each group of views only when one of that group's bits is set. Theme colours are applied only on
 * a full refresh.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.model.eventDetails.Session;
import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public final class SessionItemBindingImpl extends SessionItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once and pointed at the current item on each model pass, so the click area always
     * forwards to the latest item.
     */
    private SessionItemBindingImplSessionClickListener mModelOpenDetailAndroidViewViewOnClickListener;
    /**
     * Bits 1, 2 and 4 track the status-visibility, title-visibility and colour-filter observables,
     * bit 8 tracks the model, and bit 16 means a full refresh. This initializer runs after the
     * super constructor, and the constructor's invalidateAll then replaces the value with 16.
     */
    private long mDirtyFlags = -1L;

    public static final class SessionItemBindingImplSessionClickListener implements View.OnClickListener {
        SessionItem value;

        @Override
        public final void onClick(View view) {
            this.value.openDetail(view);
        }
    }

    static {
        // The footer, the speaker container and the tag row are found by id, in slots 13, 14 and
        // 15.
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.footer, 13);
        viewsWithIds.put(R.id.session_speaker_cont, 14);
        viewsWithIds.put(R.id.tags_row, 15);
    }

    public SessionItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Sixteen slots, indexed 0 to 15; slot 0 is the root, which the constructor casts to
        // clickArea.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, SessionItemBindingImpl.sIncludes, SessionItemBindingImpl.sViewsWithIds));
    }

    private SessionItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 4, ((LinearLayout)bindings[14]), ((ImageView)bindings[8]), ((ZTextView)bindings[7]), ((ImageView)bindings[4]), ((ZTextView)bindings[3]), ((ImageView)bindings[5]), ((LinearLayout)bindings[0]), ((ZTextView)bindings[9]), ((ZTextView)bindings[1]), ((ZTextView)bindings[2]), ((LinearLayout)bindings[12]), ((HorizontalScrollView)bindings[11]), ((LinearLayout)bindings[15]), ((LinearLayout)bindings[13]), ((ZTextView)bindings[10]), ((ZTextView)bindings[6]));
        this.featuredIcon.setTag(null);
        this.titleText.setTag(null);
        this.statusIcon.setTag(null);
        this.subtitleText.setTag(null);
        this.trailingIcon.setTag(null);
        this.clickArea.setTag(null);
        this.timeText.setTag(null);
        this.tbaText.setTag(null);
        this.dateText.setTag(null);
        this.sessionContainer.setTag(null);
        this.scrollView.setTag(null);
        this.detailText.setTag(null);
        this.countText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // The mask is copied and zeroed under the lock, so bits that callbacks set during the pass
        // are kept for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SessionItem model = this.model;
        String title;
        String detail;
        String dateLabel;
        Session session;
        boolean detailVisible;
        Drawable trailingDrawable;
        boolean timeTba;
        boolean tbaVisible;
        boolean subtitleVisible;
        String time;
        int countColor;
        ColorFilter statusColorFilter;
        int statusVisibility;
        String countLabel;
        SessionItemBindingImplSessionClickListener clickListener;
        String subtitle;
        int featuredVisibility;
        boolean titleVisible;
        boolean countVisible;
        String tbaLabel;
        if ((0x1fL & dirtyFlags) != 0L) {
            // Bit 8 or bit 16 means every value taken directly from the item must be read again.
            long modelDirty = dirtyFlags & 0x18L;
            if (modelDirty != 0L) {
                if (model != null) {
                    countColor = model.getTrackColor();
                    title = model.getTitle();
                    detail = null;
                    dateLabel = model.getTbaLabel();
                    session = model.getSession();
                    // Goes by the getters: tbaLabel holds the session end time, and dateLabel,
                    // read above, holds the item's TBA label.
                    tbaLabel = model.getSessionEndTime();
                    detailVisible = false;
                    trailingDrawable = model.getSessionIcon();
                    SessionItemBindingImplSessionClickListener listener = this.mModelOpenDetailAndroidViewViewOnClickListener;
                    if (listener == null) {
                        listener = new SessionItemBindingImplSessionClickListener();
                        this.mModelOpenDetailAndroidViewViewOnClickListener = listener;
                    }
                    // The listener's target is updated before clickListener is chosen, so it
                    // cannot keep an earlier item once it is attached.
                    listener.value = model;
                    clickListener = model == null ? null : listener;
                    countLabel = model.getTrackTitle();
                    subtitle = model.getVenueName();
                    time = model.getSessionTime();
                } else {
                    time = null;
                    countLabel = null;
                    tbaLabel = null;
                    detail = null;
                    trailingDrawable = null;
                    dateLabel = null;
                    session = null;
                    title = null;
                    clickListener = null;
                    subtitle = null;
                    detailVisible = false;
                    countColor = 0;
                }
                boolean featured;
                // With no session, featured and timeTba are both false, so the featured icon is
                // hidden and the tba text gets the visible flag.
                if (session != null) {
                    featured = session.isFeatured();
                    timeTba = session.isTimeTba();
                } else {
                    featured = false;
                    timeTba = false;
                }
                if (modelDirty != 0L) {
                    if (featured) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // Only an exact empty string hides the count. For example, "" gives countVisible
                // false, but null gives countEmpty false and so countVisible true.
                boolean countEmpty = countLabel != null ? countLabel.equals("") : false;
                // A null or empty venue name gives a length of 0, and therefore subtitleVisible
                // false.
                int subtitleLength = subtitle != null ? subtitle.length() : 0;
                // The values 0 and 4 are View.VISIBLE and View.INVISIBLE, so a featured icon that
                // is not shown still takes up its space.
                if (featured) {
                    featuredVisibility = 0;
                } else {
                    featuredVisibility = 4;
                }
                // tbaText gets !timeTba, and dateText later gets timeTba, so the two views always
                // receive opposite flags.
                tbaVisible = !timeTba;
                if (!countEmpty) {
                    countVisible = true;
                } else {
                    countVisible = false;
                }
                subtitleVisible = subtitleLength != 0;
            } else {
                tbaLabel = null;
                countLabel = null;
                detail = null;
                trailingDrawable = null;
                dateLabel = null;
                session = null;
                time = null;
                title = null;
                clickListener = null;
                subtitle = null;
                countVisible = false;
                subtitleVisible = false;
                countColor = 0;
                detailVisible = false;
                featuredVisibility = 0;
                timeTba = false;
                tbaVisible = false;
            }
            // The item's ObservableInt is registered in slot 0, and its value is passed straight
            // to setVisibility, so it has to hold a View visibility constant. A null item gives 0.
            if ((dirtyFlags & 0x19L) != 0L) {
                ObservableInt statusIconVisibility;
                if (model != null) {
                    statusIconVisibility = model.getVisibility();
                } else {
                    statusIconVisibility = null;
                }
                this.updateRegistration(0, statusIconVisibility);
                if (statusIconVisibility != null) {
                    statusVisibility = statusIconVisibility.get();
                } else {
                    statusVisibility = 0;
                }
            } else {
                statusVisibility = 0;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                ObservableBoolean titleVisibleField;
                if (model != null) {
                    // A new ObservableBoolean recording whether the title is non-null is built and
                    // registered in slot 1 on each pass that reaches here.
                    titleVisibleField = new ObservableBoolean(model.getTitle() != null);
                } else {
                    titleVisibleField = null;
                }
                this.updateRegistration(1, titleVisibleField);
                if (titleVisibleField != null) {
                    titleVisible = titleVisibleField.get();
                } else {
                    titleVisible = false;
                }
            } else {
                titleVisible = false;
            }
            // The colour-filter field is registered in slot 2. A null item or field clears the
            // status icon's filter.
            if ((dirtyFlags & 0x1cL) != 0L) {
                ObservableField<ColorFilter> colorFilterField;
                if (model != null) {
                    colorFilterField = model.getColorFilter();
                } else {
                    colorFilterField = null;
                }
                this.updateRegistration(2, colorFilterField);
                if (colorFilterField != null) {
                    statusColorFilter = colorFilterField.get();
                } else {
                    statusColorFilter = null;
                }
            } else {
                statusColorFilter = null;
            }
        } else {
            subtitle = null;
            clickListener = null;
            tbaLabel = null;
            countLabel = null;
            detail = null;
            trailingDrawable = null;
            dateLabel = null;
            session = null;
            time = null;
            title = null;
            statusColorFilter = null;
            featuredVisibility = 0;
            subtitleVisible = false;
            detailVisible = false;
            titleVisible = false;
            timeTba = false;
            tbaVisible = false;
            countVisible = false;
            countColor = 0;
            statusVisibility = 0;
        }
        // All direct item values are written together, because each of them was read under the
        // same bit 8 or 16 condition.
        if ((dirtyFlags & 0x18L) != 0L) {
            this.featuredIcon.setVisibility(featuredVisibility);
            BindingAdapters.setText((TextView) this.titleText, (CharSequence) title);
            BindingAdapters.setText((TextView) this.subtitleText, (CharSequence) subtitle);
            this.subtitleText.setVisibility(ViewExtensionsKt.toVisibility(subtitleVisible));
            this.trailingIcon.setImageDrawable(trailingDrawable);
            ObservableView.setViewOnClickListener(this.clickArea, clickListener);
            BindingAdapters.setText((TextView) this.timeText, (CharSequence) time);
            BindingAdapters.setText((TextView) this.tbaText, (CharSequence) tbaLabel);
            this.tbaText.setVisibility(ViewExtensionsKt.toVisibility(tbaVisible));
            BindingAdapters.setText((TextView) this.dateText, (CharSequence) dateLabel);
            this.dateText.setVisibility(ViewExtensionsKt.toVisibility(timeTba));
            // The session may be null here when the item or its session is missing.
            SessionItem.showSpeakers(this.sessionContainer, session);
            BindingAdapters.setText((TextView) this.detailText, (CharSequence) detail);
            this.detailText.setVisibility(ViewExtensionsKt.toVisibility(detailVisible));
            BindingAdapters.setText((TextView) this.countText, (CharSequence) countLabel);
            this.countText.setVisibility(ViewExtensionsKt.toVisibility(countVisible));
            // The count view's rounded background uses the track colour; with no item, the colour
            // is 0.
            RoundedBackgroundsKt.applyRoundedBackground(this.countText, countColor);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            this.titleText.setVisibility(ViewExtensionsKt.toVisibility(titleVisible));
        }
        // Theme colours and fixed styling are applied only on a full refresh; a model change does
        // not apply them again.
        if ((dirtyFlags & 0x10L) != 0L) {
            RoundedBackgroundsKt.applyRoundedBackground(this.titleText, getColorFromResource(this.titleText, 2131099875));
            ThemeColors.setTextOrToolbarColor((View) this.subtitleText, "secondaryColor", 0.54F);
            ThemeColors.setTextOrToolbarColor((View) this.timeText, "secondaryColor", 0.0F);
            ThemeColors.setTextOrToolbarColor((View) this.tbaText, "secondaryColor", 0.0F);
            ThemeColors.setViewBackgroundColor(this.dateText, "borderColor");
            ThemeColors.setTextOrToolbarColor((View) this.dateText, "secondaryColor", 0.0F);
            EdgeGlowColorKt.applyOverScrollColor(this.scrollView, "primaryColor");
            ThemeColors.setTextOrToolbarColor((View) this.detailText, "secondaryTextColor", 0.87F);
        }
        // The status icon's visibility and colour filter have separate gates, so a change to one
        // observable does not rewrite the other.
        if ((dirtyFlags & 0x19L) != 0L) {
            this.statusIcon.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            this.statusIcon.setColorFilter(statusColorFilter);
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
        // 16 is included in every gate, so this writes every view again.
        synchronized(this) {
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are the observables registered in executeBindings, and slot 3 is the item
        // registered in setModel. Each case turns a whole-object change (fieldId 0) into its dirty
        // bit.
        switch(localFieldId) {
            case 0: {
                return this.onChangeModelStatusIconVisibility(((ObservableInt)object), fieldId);
            }
            case 1: {
                return this.onChangeModelTitleVisible(((ObservableBoolean)object), fieldId);
            }
            case 2: {
                return this.onChangeModelStatusIconColorFilter(((ObservableField)object), fieldId);
            }
            case 3: {
                return this.onChangeModel(((SessionItem)object), fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeModel(SessionItem sessionItem, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTitleVisible(ObservableBoolean observableBoolean, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelStatusIconVisibility(ObservableInt observableInt, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelStatusIconColorFilter(ObservableField<ColorFilter> observableField, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if(11 == variableId) {
            // Routes variable id 11 through setModel so that registration and dirty marking happen
            // in one place.
            this.setModel(((SessionItem)variable));
            return true;
        }
        return false;
    }

    @Override
    public final void setModel(SessionItem sessionItem) {
        // Registering slot 3 before the field is assigned replaces any subscription to the
        // previous item.
        this.updateRegistration(3, sessionItem);
        this.model = sessionItem;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }
}
