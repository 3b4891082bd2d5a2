/*
 * Binds a SessionDetailsCard and a list of EventMember objects to the session sheet's views.
 * setVariable and setMembers store their value, set a dirty bit and request a rebind. The
 * observables read from the model during a pass are registered in slots 0 to 3, so later changes
 * reach onFieldChange and set matching bits. executeBindings clears the bits under the lock and
 * recomputes only the groups whose masks they touch: plain model getters under 0x50, each
 * observable under its own bit plus 0x50, theme styling only under 0x40 and the member rows under
 * 0x60.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingComponent;
import android.graphics.ColorFilter;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.model.eventDetails.EventMember;
import com.zoho.backstage.model.eventDetails.Session;
import com.zoho.backstage.model.eventDetails.SessionTranslation;
import com.zoho.backstage.view.ZTextView;

import java.util.List;

/**
 * Session detail screen. Bits 0x1 to 0x10 follow the observable slots, 0x20 the members list and
 * 0x40 a full invalidate.
 */
public final class SessionDetailBinding extends EventMembersBinding  {

    /**
     * Seventeen view slots. The sheet pins its own action row (session_detail_pinned_view), so
     * none is included here.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With no id map, mapBindings places views only by their tags.
     */
    private static final SparseIntArray viewIdsMap;
    static {
        viewIdsMap = null;
    }
    
    
    /**
     * Slot 0, the root, together with membersContainer (slot 12) and trackView (slot 13): these
     * are the views the base class does not expose.
     */
    private final LinearLayout pinnedContainerLayout;
    private final LinearLayout membersContainer;
    private final ZTextView trackView;

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 64, bit 0x40.
     */
    private long mDirtyFlags = -1;


    public SessionDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, includes, viewIdsMap));
    }
    private SessionDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Seventeen slots map to fourteen base fields and three private ones, following the base
        // constructor's parameter order rather than slot order; for example, titleView is slot 10
        // and subtitleView is slot 16.
        super(bindingComponent, view, 5
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[4]
            , (ZTextView) bindings[10]
            , (ZTextView) bindings[16]
            , (LinearLayout) bindings[15]
            , (View) bindings[14]
            , (ZTextView) bindings[9]
            , (ZTextView) bindings[6]
            , (NestedScrollView) bindings[3]
            , (ZTextView) bindings[8]
            , (Toolbar) bindings[1]
            , (ZTextView) bindings[2]
            , (ZTextView) bindings[5]
            , (ZTextView) bindings[11]
            );
        // Clears the tags of all seventeen mapped views before setting the root tag.
        this.icon.setTag(null);
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.pinnedContainer.setTag(null);
        this.divider.setTag(null);
        this.nameView.setTag(null);
        this.pinnedContainerLayout = (LinearLayout) bindings[0];
        this.pinnedContainerLayout.setTag(null);
        this.membersContainer = (LinearLayout) bindings[12];
        this.membersContainer.setTag(null);
        this.trackView = (ZTextView) bindings[13];
        this.trackView.setTag(null);
        this.roleView.setTag(null);
        this.scrollView.setTag(null);
        this.detailView.setTag(null);
        this.toolbar.setTag(null);
        this.countView.setTag(null);
        this.descriptionView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
                synchronized(this) {
                        // 64 is bit 0x40, which sits in 0x5f and 0x60, so the next pass redoes
                        // every model read, the theme styling and the member rows.
                        mDirtyFlags = 64;
                }
        super.requestRebind();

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
        // Id 8 delegates to setMembers and id 11 takes the view model; any other id returns false
        // and changes nothing.
        if (8 == variableId) {
            setMembers((List<EventMember>) variable);
        } else if (11 == variableId) {
            SessionDetailsCard viewModel = (SessionDetailsCard) variable;
            // Slot 4 holds the model, so a whole-object change that it reports reaches
            // onSessionChanged and sets 0x10.
            updateRegistration(4, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                // Bit 0x10 is in every model mask, 0x50 and its wider forms, but not in 0x60, so a
                // new model leaves the member rows as they are.
                mDirtyFlags |= 0x10;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setMembers(List<EventMember> members) {
        // Bit 0x20 enters only the 0x60 mask, so a new list rebuilds the member rows and their
        // visibility without reading the model again.
        this.members = members;
        synchronized(this) {
            mDirtyFlags |= 0x20;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots as registered in executeBindings: 0 button visibility, 1 date and time, 2
        // attending, 3 button color filter, 4 the model. A true return means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onProgressChanged((ObservableInt) object, fieldId);
            case 1 :
                return onTitleChanged((ReadOnlyField<String>) object, fieldId);
            case 2 :
                return onPinnedChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onFilterChanged((ObservableField<ColorFilter>) object, fieldId);
            case 4 :
                return onSessionChanged((SessionDetailsCard) object, fieldId);
        }
        return false;
    }
    private boolean onProgressChanged(ObservableInt ButtonVisibility, int fieldId) {
        // Only field id 0, the whole-value change that ObservableInt.set reports, marks the bit;
        // any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1;
                }
                return true;
        }
        return false;
    }
    private boolean onTitleChanged(ReadOnlyField<String> sessionDateAndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2;
                }
                return true;
        }
        return false;
    }
    private boolean onPinnedChanged(ObservableBoolean Attending, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4;
                }
                return true;
        }
        return false;
    }
    private boolean onFilterChanged(ObservableField<ColorFilter> ButtonColorFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8;
                }
                return true;
        }
        return false;
    }
    /**
     * The same rule applies to the model; its bit 0x10 causes every model-derived value to be
     * recomputed.
     */
    private boolean onSessionChanged(SessionDetailsCard ViewModel, int fieldId) {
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
            // Taking and zeroing the bits under the lock means a change made during the pass sets
            // new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<EventMember> membersT = members;
        SessionDetailsCard viewModelT = viewModel;
        // 0x60 is a new members list or a full invalidate; a list change alone, flags 0x20, skips
        // the 0x5f block and touches only the member rows.
        long membersDirty = dirtyFlags & 0x60L;
        boolean membersContainerVisible;
        if (membersDirty != 0) {
            // a missing list counts as non-empty
            membersContainerVisible = membersT != null ? !membersT.isEmpty() : true;
        } else {
            membersContainerVisible = false;
        }
        String runningLabelT;
        String featuredSessionLabelT;
        boolean hasDescriptionT;
        String speakersLabelT;
        boolean hasTranslationDescription;
        boolean sessionFeatured;
        boolean trackTitleVisible;
        ColorFilter buttonColorFilterT;
        String sessionDateTime2T;
        String titleT;
        String trackTitleT;
        Spanned descriptionT;
        boolean attendingT;
        int buttonVisibilityT;
        int trackColorT;
        int attendingColorResT;
        String venueNameT;
        boolean hasVenueNameT;
        // 0x5f is every bit except the members bit; if none of them is set, defaults fill the
        // locals and no guarded view update below runs.
        if ((dirtyFlags & 0x5fL) != 0) {
            // 0x50 is the model or a full invalidate; these getters return plain values with no
            // registration, so they refresh only when the model is set again or the binding is
            // invalidated.
            if ((dirtyFlags & 0x50L) != 0) {
                Session sessionT;
                SessionTranslation translationsT;
                if (viewModelT != null) {
                    trackColorT = viewModelT.getTrackColor();
                    runningLabelT = viewModelT.getRunningLabel();
                    featuredSessionLabelT = viewModelT.getFeaturedSessionLabel();
                    hasDescriptionT = viewModelT.getHasDescription();
                    venueNameT = viewModelT.getVenueName();
                    sessionT = viewModelT.getSession();
                    hasVenueNameT = viewModelT.getHasVenueName();
                    speakersLabelT = viewModelT.getSpeakersLabel();
                    attendingColorResT = viewModelT.getAttendingColorRes();
                    descriptionT = viewModelT.getDescription();
                    trackTitleT = viewModelT.getTrackTitle();
                    translationsT = viewModelT.getTranslations();
                } else {
                    trackTitleT = null;
                    translationsT = null;
                    venueNameT = null;
                    sessionT = null;
                    speakersLabelT = null;
                    runningLabelT = null;
                    featuredSessionLabelT = null;
                    descriptionT = null;
                    trackColorT = 0;
                    hasDescriptionT = false;
                    hasVenueNameT = false;
                    attendingColorResT = 0;
                }
                // A null session counts as not featured, and this value drives the visibility of
                // nameView.
                sessionFeatured = sessionT != null ? sessionT.isFeatured() : false;
                boolean trackTitleEmpty;
                // Only an exactly empty title hides the track view: "" gives trackTitleVisible
                // false, while a null title leaves trackTitleEmpty false, so trackTitleVisible is
                // true with null text.
                if (trackTitleT != null) {
                    trackTitleEmpty = trackTitleT.equals("");
                } else {
                    trackTitleEmpty = false;
                }
                String translationDescription;
                // Title and translation description come only from the translations object;
                // without it, detailView gets null text and the divider's visibility flag is
                // false.
                if (translationsT != null) {
                    translationDescription = translationsT.getDescription();
                    titleT = translationsT.getTitle();
                } else {
                    titleT = null;
                    translationDescription = null;
                }
                hasTranslationDescription = translationDescription != null;
                trackTitleVisible = !trackTitleEmpty;
            } else {
                trackTitleT = null;
                titleT = null;
                speakersLabelT = null;
                runningLabelT = null;
                featuredSessionLabelT = null;
                descriptionT = null;
                venueNameT = null;
                sessionFeatured = false;
                trackTitleVisible = false;
                trackColorT = 0;
                hasDescriptionT = false;
                hasVenueNameT = false;
                attendingColorResT = 0;
                hasTranslationDescription = false;
            }
            // 0x51 is button visibility, the model or a full invalidate; the int goes straight to
            // setVisibility, and a missing observable gives 0, View.VISIBLE.
            if ((dirtyFlags & 0x51L) != 0) {
                ObservableInt buttonVisibility;
                if (viewModelT != null) {
                    buttonVisibility = viewModelT.getButtonVisibility();
                } else {
                    buttonVisibility = null;
                }
                // Each pass registers again the observable the model currently returns, so
                // swapping it moves the listener; a null model clears slot 0.
                updateRegistration(0, buttonVisibility);
                if (buttonVisibility != null) {
                    buttonVisibilityT = buttonVisibility.get();
                } else {
                    buttonVisibilityT = 0;
                }
            } else {
                buttonVisibilityT = 0;
            }
            if ((dirtyFlags & 0x52L) != 0) {
                // A raw ReadOnlyField is used here and its value is cast to String, which is then
                // shown in titleView.
                ReadOnlyField sessionDateAndTime;
                if (viewModelT != null) {
                    sessionDateAndTime = (ReadOnlyField) viewModelT.getSessionDateAndTime();
                } else {
                    sessionDateAndTime = null;
                }
                updateRegistration(1, sessionDateAndTime);
                if (sessionDateAndTime != null) {
                    sessionDateTime2T = (String) sessionDateAndTime.get();
                } else {
                    sessionDateTime2T = null;
                }
            } else {
                sessionDateTime2T = null;
            }
            if ((dirtyFlags & 0x54L) != 0) {
                ObservableBoolean attending;
                if (viewModelT != null) {
                    attending = viewModelT.getAttending();
                } else {
                    attending = null;
                }
                updateRegistration(2, attending);
                // A missing attending observable reads as false; the value drives roleView's
                // visibility at the end.
                if (attending != null) {
                    attendingT = attending.get();
                } else {
                    attendingT = false;
                }
            } else {
                attendingT = false;
            }
            if ((dirtyFlags & 0x58L) != 0) {
                ObservableField<ColorFilter> buttonColorFilter;
                if (viewModelT != null) {
                    buttonColorFilter = viewModelT.getButtonColorFilter();
                } else {
                    buttonColorFilter = null;
                }
                updateRegistration(3, buttonColorFilter);
                // A null filter is passed to the icon's setColorFilter unchanged.
                if (buttonColorFilter != null) {
                    buttonColorFilterT = buttonColorFilter.get();
                } else {
                    buttonColorFilterT = null;
                }
            } else {
                buttonColorFilterT = null;
            }
        } else {
            buttonColorFilterT = null;
            sessionDateTime2T = null;
            venueNameT = null;
            descriptionT = null;
            titleT = null;
            speakersLabelT = null;
            runningLabelT = null;
            featuredSessionLabelT = null;
            trackColorT = 0;
            buttonVisibilityT = 0;
            hasVenueNameT = false;
            attendingColorResT = 0;
            attendingT = false;
            hasDescriptionT = false;
            hasTranslationDescription = false;
            sessionFeatured = false;
            trackTitleVisible = false;
            trackTitleT = null;
        }
        // Each view update below runs under the same mask as the read that produced its value, so
        // locals left at their defaults are never applied.
        if ((dirtyFlags & 0x51L) != 0) {
            this.icon.setVisibility(buttonVisibilityT);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            this.icon.setColorFilter(buttonColorFilterT);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            BindingAdapters.setTextIfChanged((TextView) this.titleView, (CharSequence) sessionDateTime2T);
        }
        // Every value taken from the plain model getters is applied together under 0x50; note how
        // values pair with views, for example speakersLabel goes to trackView and trackTitle to
        // descriptionView.
        if ((dirtyFlags & 0x50L) != 0) {
            BindingAdapters.setSpannedText(this.subtitleView, descriptionT);
            this.pinnedContainer.setVisibility(BindingAdapters.toVisibility(hasDescriptionT));
            this.divider.setVisibility(BindingAdapters.toVisibility(hasTranslationDescription));
            BindingAdapters.setTextIfChanged((TextView) this.nameView, (CharSequence) featuredSessionLabelT);
            this.nameView.setVisibility(BindingAdapters.toVisibility(sessionFeatured));
            BindingAdapters.setTextIfChanged((TextView) this.trackView, (CharSequence) speakersLabelT);
            BindingAdapters.setTextIfChanged((TextView) this.roleView, (CharSequence) runningLabelT);
            BindingAdapters.setTextIfChanged((TextView) this.detailView, (CharSequence) titleT);
            this.toolbar.setTitleTextColor(attendingColorResT);
            BindingAdapters.setTextIfChanged((TextView) this.descriptionView, (CharSequence) trackTitleT);
            this.descriptionView.setVisibility(BindingAdapters.toVisibility(trackTitleVisible));
            // The rounded background is colored by trackColor, which is 0 when there is no model.
            RoundedBackgroundsKt.applyRoundedBackground(this.descriptionView, trackColorT);
            BindingAdapters.setTextIfChanged((TextView) this.footerView, (CharSequence) venueNameT);
            this.footerView.setVisibility(BindingAdapters.toVisibility(hasVenueNameT));
        }
        // Theme styling uses only constant keys and resources, so it runs on a full invalidate,
        // once after construction, and not on model or list changes.
        if ((dirtyFlags & 0x40L) != 0) {
            ThemeColors.setViewBackgroundColor(this.divider, "borderColor");
            TextViewBindingAdapter.setDrawableStart(this.nameView, getDrawableFromResource(this.nameView, 2131231114));
            ThemeColors.setTextOrToolbarColor((View) this.nameView, "secondaryTextColor", 0.87F);
            ThemeColors.setProgressTintColor(this.nameView, "outlineColor", 0.0F);
            ThemeColors.setTextOrToolbarColor((View) this.trackView, "secondaryTextColor", 0.54F);
            RoundedBackgroundsKt.applyRoundedBackground(this.roleView, getColorFromResource(this.roleView, 2131099875));
            ThemeColors.setTextOrToolbarColor((View) this.roleView, "primaryTextColor", 0.0F);
            EdgeGlowColorKt.applyOverScrollColor(this.scrollView, "primaryColor");
            ThemeColors.setTextOrToolbarColor((View) this.detailView, "secondaryTextColor", 0.0F);
            // The toolbar color needs a Context, which is taken from the root view.
            ThemeColors.setBackgroundColorPrimary(this.toolbar, getRoot().getContext());
            ThemeColors.setTextOrToolbarColor((View) this.countView, "primaryColorContrast", 0.0F);
            ThemeColors.setTextOrToolbarColor((View) this.descriptionView, "primaryTextColor", 0.0F);
            ThemeColors.setTextOrToolbarColor((View) this.footerView, "secondaryTextColor", 0.54F);
        }
        // The rows are rebuilt from membersT, null included, before visibility is set; an empty
        // list is the only case that yields false.
        if (membersDirty != 0) {
            SessionDetailsCard.addMemberViews(this.membersContainer, membersT);
            this.membersContainer.setVisibility(BindingAdapters.toVisibility(membersContainerVisible));
        }
        // attending controls roleView's visibility, while its text, runningLabel, comes from the
        // 0x50 group; for example, toggling attending sets only 0x4 and leaves the text alone.
        if ((dirtyFlags & 0x54L) != 0) {
            this.roleView.setVisibility(BindingAdapters.toVisibility(attendingT));
        }
    }

}
