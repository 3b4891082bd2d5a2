/*
 * Binds a GalleryItem view model onto a coordinator layout's icon, header, name, photo-count, menu
 * image, toolbar and pager views, and also declares the ticket plan card's members. setVariable (a
 * new view model) and onFieldChange (its observable image, busy flag, subtitle, name and icon
 * fields) each OR a bit into mDirtyFlags. executeBindings then takes and clears those bits and
 * rewrites only the views whose mask matches. Bit 64 marks a full rebind and is part of every
 * mask. Menu image clicks reach dispatchClick, and name text clicks reach the cached ClickHandler.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zoho.backstage.model.eventDetails.UserProfile;
import com.zoho.backstage.view.CustomViewPager;
import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

import java.util.TimeZone;

public class EventDetailsBinding extends ViewPagerCoordinatorBinding implements ViewClickListener.ClickCallback {
    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array; the
     * static block at the end fills it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Kept across passes: executeBindings creates it once and afterwards only swaps the view model
     * it forwards to.
     */
    private ClickHandler nameTextClickHandler;
    /**
     * Starts with every bit set; the mapping constructor overwrites it with 64 through
     * invalidateAll, and either value makes the first executeBindings run every block.
     */
    private long mDirtyFlags = -1L;
    /**
     * Created with this binding as its ClickCallback and source id 1; it stays null in bindings
     * built by the protected constructor.
     */
    private final View.OnClickListener mCallback1;

    /**
     * Forwards clicks on the name text to the current view model's showLikes, passing the clicked
     * view.
     */
    public static final class ClickHandler implements View.OnClickListener {
        GalleryItem value;

        @Override
        public final void onClick(View view) {
            this.value.showLikes(view);
        }
    }

    // The ticket plan card's members (a subclass binds ticket_plan_item through them): name,
    // price, description, event dates and sales window. It reserves three observed field slots:
    // the end date, the start date and the ticket item itself.

    // variables
    protected TicketClassItem ticketClassItem;

    // views
    public final ZTextView priceView;
    public final ZTextView ticketNameView;
    public final ZTextView endDateView;
    public final ZTextView salesEndView;
    public final ZTextView descriptionView;
    public final ZTextView startDateView;
    public final ZTextView salesStartView;

    // constructor
    protected EventDetailsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ZTextView priceView
        , ZTextView ticketNameView
        , ZTextView endDateView
        , ZTextView salesEndView
        , ZTextView descriptionView
        , ZTextView startDateView
        , ZTextView salesStartView
        ) {
        // Ignores localFieldCount, reserves 3 observed slots and passes null for every parent
        // view, so bindings built this way hold only the ticket card views.
        super(bindingComponent, root, 3, null, null, null, null, null, null, null, null, null, null, null, null);
        this.mCallback1 = null;
        this.priceView = priceView;
        this.ticketNameView = ticketNameView;
        this.endDateView = endDateView;
        this.salesEndView = salesEndView;
        this.descriptionView = descriptionView;
        this.startDateView = startDateView;
        this.salesStartView = salesStartView;
    }

    public static EventDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Inflates the ticket plan layout with the default binding component; the cast assumes
        // that layout's generated binding is this class or a subclass.
        return (EventDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.ticket_plan_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public void setTicketClassItem(TicketClassItem ticketClassItem) {
        // Only stores the item: no dirty bit is set and no rebind is requested here.
        this.ticketClassItem = ticketClassItem;
    }

    public EventDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 12-slot array: tagged views land at
        // their tag index, and views listed in sViewsWithIds land at the index given there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private EventDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 6 observed slots (0 to 5, as onFieldChange expects) and hands the mapped views
        // to the parent by index; slot 0 is the coordinator root.
        super(bindingComponent, root, 6, (View) bindings[10], (ImageView) bindings[7], (ZTextView) bindings[8], (CoordinatorLayout) bindings[0], (ImageView) bindings[5], (LinearLayout) bindings[11], (ZTextView) bindings[6], (ZTextView) bindings[4], (ZTextView) bindings[3], (Toolbar) bindings[2], (View) bindings[9], (CustomViewPager) bindings[1]);
        this.iconView.setTag(null);
        this.headerText.setTag(null);
        this.coordinator.setTag(null);
        this.menuImage.setTag(null);
        this.nameText.setTag(null);
        this.photoCountText.setTag(null);
        this.dotSeparatorText.setTag(null);
        this.toolbar.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        this.mCallback1 = new ViewClickListener(this, 1);
        this.priceView = null;
        this.ticketNameView = null;
        this.endDateView = null;
        this.salesEndView = null;
        this.descriptionView = null;
        this.startDateView = null;
        this.salesStartView = null;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 64 is part of every mask (97 & 64 and 112 & 64 are both
            // nonzero), so the next pass re-reads every field and rewrites every view.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 11, the gallery view model, is accepted; any other id returns false and
        // changes nothing.
        if (11 != variableId) {
            variableSet = false;
        } else {
            GalleryItem ViewModel = (GalleryItem) variable;
            // Moves slot 5's listener onto the new view model, so its own change notifications
            // later reach onChangeViewModel; a null model drops the listener.
            updateRegistration(5, ViewModel);
            this.viewModel = ViewModel;
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to dirty bit, per the registrations in executeBindings: 0 image drawable to 1, 1
        // busy flag to 2, 2 subtitle to 4, 3 name to 8, 4 icon to 16, 5 view model to 32.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelImageDrawable((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelFlag((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelSubtitle((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelIcon((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModel((GalleryItem) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelImageDrawable(ObservableField<Drawable> ViewModelImageDrawable, int fieldId) {
        // Only field id 0 marks the bit; returning true lets the framework schedule a rebind,
        // while false for other ids leaves the binding untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelFlag(ObservableBoolean ViewModelFlag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelIcon(ObservableField<Drawable> ViewModelIcon, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 32 also reruns the creator lookup and every field read, because every one of those masks
     * includes 32.
     */
    private boolean onChangeViewModel(GalleryItem ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Take and clear the bits under the lock, so a change that arrives mid-pass sets fresh
            // bits and gets its own pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GalleryItem viewModel = this.viewModel;
        String iconTransitionName;
        String headerTransitionName;
        ClickHandler clickHandler;
        String imageTransitionName;
        String createdInfo;
        String nameTransitionName;
        Drawable imageDrawable;
        boolean clickable;
        String subtitle;
        String galleryName;
        Drawable icon;
        // 127 covers all seven bits; with none set, every value stays null or false and no view is
        // written below.
        if ((dirtyFlags & 127) != 0) {
            // 96 means a full rebind (64) or a new view model (32); both require the creator text,
            // transition names and name click handler to be recomputed.
            if ((dirtyFlags & 96) != 0 && viewModel != null) {
                // Looks up the creator's profile in Realm by id; findFirst yields null when no row
                // matches.
                UserProfile user = (UserProfile) RealmHolder.INSTANCE.getRealm().where(UserProfile.class).equalTo("id", viewModel.getGallery().getCreatedBy()).findFirst();
                // When no profile has the creator's id, userName is empty and nothing is written
                // in its place.
                String userName = user != null ? user.getNameLocale() : "";
                hirondelle.date4j.DateTime timeStamp = DateFormatterKt.parseDateTime(viewModel.getGallery().getLastModifiedTime(), null);
                TimeZone timeZone = AppConfigSingleton.getInstance().getEventTimeZone();
                // The relative time comes from the gallery's last-modified time, taken in the
                // event's time zone.
                CharSequence relativeTime = DateFormatterKt.getRelativeTimeString(timeStamp, timeZone);
                // Creator name followed by the relative last-modified time
                createdInfo = new StringBuilder().append(userName).append(" . ").append(relativeTime).toString();
                iconTransitionName = viewModel.iconTransitionName;
                nameTransitionName = viewModel.nameTransitionName;
                headerTransitionName = viewModel.headerTransitionName;
                clickHandler = this.nameTextClickHandler;
                if (clickHandler == null) {
                    clickHandler = new ClickHandler();
                    this.nameTextClickHandler = clickHandler;
                }
                clickHandler.value = viewModel;
                if (viewModel == null) {
                    clickHandler = null;
                }
                imageTransitionName = viewModel.imageTransitionName;
            } else {
                nameTransitionName = null;
                iconTransitionName = null;
                createdInfo = null;
                imageTransitionName = null;
                clickHandler = null;
                headerTransitionName = null;
            }
            // 97 = 64 | 32 | 1: re-read the image drawable after a full rebind, a new view model,
            // or a change to the drawable field.
            if ((dirtyFlags & 97) != 0) {
                ObservableField<Drawable> imageDrawableField;
                if (viewModel != null) {
                    imageDrawableField = viewModel.imageDrawable;
                } else {
                    imageDrawableField = null;
                }
                // Re-registers slot 0 on the field the current view model owns, so changes to a
                // replaced model's field stop arriving; null unregisters.
                updateRegistration(0, imageDrawableField);
                if (imageDrawableField != null) {
                    imageDrawable = imageDrawableField.get();
                } else {
                    imageDrawable = null;
                }
            } else {
                imageDrawable = null;
            }
            // 98 = 64 | 32 | 2; the busy flag's value becomes the menu image's clickable state,
            // and false when there is no view model.
            if ((dirtyFlags & 98) != 0) {
                ObservableBoolean busyField;
                if (viewModel != null) {
                    busyField = viewModel.isBusy();
                } else {
                    busyField = null;
                }
                updateRegistration(1, busyField);
                if (busyField != null) {
                    clickable = busyField.get();
                } else {
                    clickable = false;
                }
            } else {
                clickable = false;
            }
            // 100 = 64 | 32 | 4; the subtitle field sits in slot 2.
            if ((dirtyFlags & 100) != 0) {
                ObservableField<String> subtitleField;
                if (viewModel != null) {
                    subtitleField = viewModel.subtitle;
                } else {
                    subtitleField = null;
                }
                updateRegistration(2, subtitleField);
                if (subtitleField != null) {
                    subtitle = subtitleField.get();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            // 104 = 64 | 32 | 8; the name field sits in slot 3.
            if ((dirtyFlags & 104) != 0) {
                ObservableField<String> nameField;
                if (viewModel != null) {
                    nameField = viewModel.name;
                } else {
                    nameField = null;
                }
                updateRegistration(3, nameField);
                if (nameField != null) {
                    galleryName = nameField.get();
                } else {
                    galleryName = null;
                }
            } else {
                galleryName = null;
            }
            // 112 = 64 | 32 | 16, for the icon field in slot 4.
            if ((dirtyFlags & 112) != 0) {
                ObservableField<Drawable> iconField;
                if (viewModel != null) {
                    iconField = viewModel.icon;
                } else {
                    iconField = null;
                }
                updateRegistration(4, iconField);
                if (iconField != null) {
                    icon = iconField.get();
                } else {
                    icon = null;
                }
            } else {
                icon = null;
            }
        } else {
            icon = null;
            galleryName = null;
            nameTransitionName = null;
            iconTransitionName = null;
            clickable = false;
            createdInfo = null;
            imageTransitionName = null;
            imageDrawable = null;
            clickHandler = null;
            headerTransitionName = null;
            subtitle = null;
        }
        // Each write below uses the same mask as the read that produced its value, so the null and
        // false defaults above never reach a view that was not due.
        if ((dirtyFlags & 112) != 0) {
            this.iconView.setImageDrawable(icon);
        }
        if ((dirtyFlags & 96) != 0) {
            // setTransitionName needs API 21, so older devices run the rest of this block without
            // transition names.
            if (getBuildSdkInt() >= 21) {
                this.iconView.setTransitionName(iconTransitionName);
                this.headerText.setTransitionName(headerTransitionName);
                this.menuImage.setTransitionName(imageTransitionName);
                this.nameText.setTransitionName(nameTransitionName);
            }
            // With no view model the handler is null here, and photoCountText receives null text.
            ObservableView.setViewOnClickListener(this.nameText, clickHandler);
            ViewExtensionsKt.setTextIfChanged((TextView) this.photoCountText, (CharSequence) createdInfo);
        }
        if ((dirtyFlags & 100) != 0) {
            ViewExtensionsKt.setTextIfChanged((TextView) this.headerText, (CharSequence) subtitle);
        }
        // Theme colors depend on no variable, so they are applied only on a full rebind (bit 64),
        // not when just the view model changes.
        if ((dirtyFlags & 64) != 0) {
            ThemeColors.setTextOrToolbarColor((View) this.headerText, "primaryTextColor", 0.0f);
            ThemeColors.setTextOrToolbarColor((View) this.nameText, "primaryTextColor", 0.0f);
            ThemeColors.setTextOrToolbarColor((View) this.photoCountText, "primaryTextColor", 0.0f);
            ThemeColors.setTextOrToolbarColor((View) this.dotSeparatorText, "primaryTextColor", 0.0f);
            ThemeColors.setNavigationIconColor(this.toolbar, getColorFromResource(this.toolbar, R.color.gallery_fullscreen_navigation_icon));
            ThemeColors.setViewBackgroundColor(this.pager, "secondaryColor");
        }
        if ((dirtyFlags & 97) != 0) {
            this.menuImage.setImageDrawable(imageDrawable);
        }
        if ((dirtyFlags & 98) != 0) {
            // The menu image is clickable only while the view model's busy flag is true, and its
            // clicks go to mCallback1.
            ViewBindingAdapter.setOnClick(this.menuImage, this.mCallback1, clickable);
        }
        if ((dirtyFlags & 104) != 0) {
            ViewExtensionsKt.setTextIfChanged((TextView) this.nameText, (CharSequence) galleryName);
        }
    }

    @Override
    public void dispatchClick(int sourceId, View callbackArg_0) {
        // Menu image clicks toggle the like state using the root view's context; the source id is
        // not checked, and nothing happens without a view model.
        GalleryItem ViewModel = this.viewModel;
        boolean viewModel = ViewModel != null;
        if (viewModel) {
            ViewModel.toggleLike(getRoot().getContext());
        }
    }

    static {
        // These id-only views fill slots 9, 10 and 11, which the mapping constructor reads back by
        // index.
        sViewsWithIds.put(R.id.shadowView, 9);
        sViewsWithIds.put(R.id.dimView, 10);
        sViewsWithIds.put(R.id.linearLayout, 11);
    }
}
