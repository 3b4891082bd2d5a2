/*
 * Binds an event header screen to an EventBannerViewModel: the view model's plain getters supply
 * the date, name, venue, gravity, colors and social links, while seven observables drive the
 * buy-ticket button and the countdown. Each observable and the view model itself has a listener
 * slot, numbered 0 to 7. A change in a slot sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings snapshots and clears those bits, reads only the values behind the set bits and
 * pushes them to the views, with bit 0x100 reserved for full invalidation and one-time theme
 * setup.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zoho.backstage.home.CountDownTimer;
import com.zoho.backstage.home.CoverMediaView;
import com.zoho.backstage.home.HeaderMediaView;
import com.zoho.backstage.model.eventDetails.EventSocialHandle;
import com.zoho.backstage.model.eventDetails.EventTranslation;
import com.zoho.backstage.view.AppBarLayout;
import com.zoho.backstage.view.PageRecyclerView;
import com.zoho.backstage.view.ZCollapsingToolbarLayout;
import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public final class EventHeaderBinding2 extends EventHeaderBaseBinding {
  /**
   * No included layouts, so mapBindings only resolves plain views.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views without a binding tag are found by id and stored in slots 17 to 22 of the bindings
   * array. Slots 0 to 16 hold the tagged views that receive bound values.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.coverMedia, 17);
    sViewsWithIds.put(R.id.toolbar, 18);
    sViewsWithIds.put(R.id.infoLayout, 19);
    sViewsWithIds.put(R.id.buyTicketFrame, 20);
    sViewsWithIds.put(R.id.placeholder_frame, 21);
    sViewsWithIds.put(R.id.recyclerFrame, 22);
  }

  /**
   * A cached click listener that survives rebinds. executeBindings creates it once and afterwards
   * only points its value at the current view model, so titleView keeps the same listener
   * instance.
   */
  private CalendarClickListener mViewModelCalendarAndroidViewViewOnClickListener;
  /**
   * Pending-change bits, guarded by synchronized(this): 0x1 to 0x40 for the seven button and
   * countdown observables, 0x80 for the view model and 0x100 for full invalidation. Every bit
   * starts set until the constructor's invalidateAll narrows the value to 0x100.
   */
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks root into a 23-slot array, placing tagged views and the id-mapped views from
   * sViewsWithIds at fixed indexes.
   */
  public EventHeaderBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private EventHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 8 is the number of observable listener slots and matches localFieldId 0 to 7 in
    // onFieldChange. Each cast must match the view type at that slot in the layout, or
    // construction throws a ClassCastException.
    super(bindingComponent, root, 8, (AppBarLayout) bindings[1]
        ,(ZTextView) bindings[7]
        ,(FrameLayout) bindings[20]
        ,(ZCollapsingToolbarLayout) bindings[2]
        ,(CoordinatorLayout) bindings[0]
        ,(CoverMediaView) bindings[17]
        ,(ZTextView) bindings[5]
        ,(ZTextView) bindings[4]
        ,(ConstraintLayout) bindings[19]
        ,(HeaderMediaView) bindings[3]
        ,(ImageView) bindings[11]
        ,(ImageView) bindings[13]
        ,(ImageView) bindings[12]
        ,(ImageView) bindings[10]
        ,(ImageView) bindings[14]
        ,(ZTextView) bindings[6]
        ,(PageRecyclerView) bindings[16]
        ,(FrameLayout) bindings[22]
        ,(FrameLayout) bindings[21]
        ,(ImageView) bindings[15]
        ,(LinearLayout) bindings[9]
        ,(CountDownTimer) bindings[8]
        ,(Toolbar) bindings[18]
        );
    // Clears the tags that mapBindings used to find each bound view, now that the views are held
    // in fields.
    this.appBarLayout.setTag(null);
    this.buyTicketButton.setTag(null);
    this.collapsingToolbar.setTag(null);
    this.coordinatorLayout.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.headerMedia.setTag(null);
    this.facebookIcon.setTag(null);
    this.instagramIcon.setTag(null);
    this.linkedinIcon.setTag(null);
    this.twitterIcon.setTag(null);
    this.youtubeIcon.setTag(null);
    this.descriptionView.setTag(null);
    this.recyclerView.setTag(null);
    this.tintedIcon.setTag(null);
    this.socialLinks.setTag(null);
    this.countDownTimer.setTag(null);
    // Marks root as belonging to this binding, then schedules the first full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // Replaces the bits instead of ORing them in. 0x100 alone is enough, because every
            // mask tested in executeBindings includes it.
            mDirtyFlags = 256L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including a change that has not been bound yet, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Only variable id 11 binds here, as the view model. Any other id leaves all state untouched
    // and returns false.
    boolean variableSet = true;
    if (11 == variableId) {
      EventBannerViewModel viewModel = (EventBannerViewModel) variable;
      // Slot 7 listens to the view model itself, so onChangeViewModel can mark it dirty when it
      // reports a change. Registering again drops the listener on any previous view model.
      updateRegistration(7, viewModel);
      this.mViewModel = viewModel;
      synchronized(this) {
        // Bit 0x80 makes the next executeBindings re-read every value, since every value-reading
        // mask includes it.
        mDirtyFlags |= 0x80L;
      }
      // Tells property listeners on this binding that variable 11 changed, before the rebind is
      // queued.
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
    // localFieldId is the slot given to updateRegistration: 0 to 6 are the view model's
    // observables and 7 is the view model. Returning true signals that a rebind is needed; an
    // unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelButtonTextObservable((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelEnabledObservable((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelVisibleObservable((ObservableField<Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelCountDownVisible((ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeViewModelClickObservable((ObservableField<View.OnClickListener>) object, fieldId);
      case 5 :
        return onChangeViewModelTextColorObservable((ObservableInt) object, fieldId);
      case 6 :
        return onChangeViewModelImageObservable((ObservableField<Drawable>) object, fieldId);
      case 7 :
        return onChangeViewModel((EventBannerViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * In this handler and the ones below, fieldId 0 means the whole observable changed, and each
   * handler sets only its own bit. Example: new button text sets 0x1, so of the apply blocks only
   * the 0x181 one runs and only buyTicketButton's text changes.
   */
  private boolean onChangeViewModelButtonTextObservable(ObservableField<String> ViewModelButtonTextObservable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEnabledObservable(ObservableBoolean ViewModelEnabledObservable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVisibleObservable(ObservableField<Boolean> ViewModelVisibleObservable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCountDownVisible(ObservableBoolean ViewModelCountDownVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelClickObservable(ObservableField<View.OnClickListener> ViewModelClickObservable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTextColorObservable(ObservableInt ViewModelTextColorObservable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelImageObservable(ObservableField<Drawable> ViewModelImageObservable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Only a whole-object change (fieldId 0) of the view model sets 0x80. A notification for a
   * single property returns false and triggers no rebind.
   */
  private boolean onChangeViewModel(EventBannerViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Takes a snapshot of the bits and clears them under the lock. A change that arrives while
    // binding is under way sets a fresh bit and causes another pass, instead of being wiped.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    // Read into a local once, so every value in this pass comes from the same view model.
    EventBannerViewModel viewModel = this.mViewModel;
    CalendarClickListener viewModelCalendarClickListener;
    int viewModelGravity;
    boolean viewModelHasDateTime;
    int viewModelTextColor;
    int viewModelHeadingTextColor;
    String viewModelHeadingText;
    boolean viewModelHasHeadingText;
    String viewModelDateText;
    boolean viewModelShowVenueAddress;
    boolean viewModelVisibleObservableValue;
    boolean viewModelCountDownVisibleValue;
    Drawable viewModelImageField;
    int viewModelTextColorObservableValue;
    String viewModelVenueAddress;
    boolean viewModelHasSocialLinks;
    String facebook;
    String youtube;
    boolean viewModelShouldMediaViewInTop;
    String viewModelButton;
    boolean viewModelEnabledObservableValue;
    View.OnClickListener viewModelClickListener;
    String twitter;
    String linkedin;
    String instagram;
    // 0x1ff covers all nine bits. With none set, every local takes its default, and because every
    // apply mask lies within 0x1ff, no view is touched.
    if ((dirtyFlags & 0x1ffL) != 0L) {
        // 0x180 means the view model changed or everything was invalidated. Only then are the
        // plain getters re-read, because they are not observed one by one.
        if ((dirtyFlags & 0x180L) != 0L) {
            EventSocialHandle viewModelSocialHandle;
            if (viewModel != null) {
                viewModelVenueAddress = viewModel.getVenueAddress();
                // Reuses the cached listener, creating it only on the first bind, and points it at
                // the current view model.
                viewModelCalendarClickListener = mViewModelCalendarAndroidViewViewOnClickListener;
                if (viewModelCalendarClickListener == null) {
                    viewModelCalendarClickListener = new CalendarClickListener();
                    mViewModelCalendarAndroidViewViewOnClickListener = viewModelCalendarClickListener;
                }
                viewModelCalendarClickListener.value = viewModel;
                if (viewModel == null) {
                    viewModelCalendarClickListener = null;
                }
                viewModelSocialHandle = viewModel.getSocialHandle();
                // The lazy values are worked out on first read.
                viewModelDateText = viewModel.getDateAndTime();
                viewModelGravity = viewModel.getGravity();
                viewModelHasSocialLinks = viewModel.getHasSocialLinks();
                viewModelHasDateTime = viewModel.getHasDateTime();
                viewModelTextColor = viewModel.getTitleColor();
                viewModelHeadingTextColor = viewModel.getBodyColor();
                viewModelHeadingText = viewModel.getEventName();
                viewModelHasHeadingText = viewModel.getHasHeadingText();
                viewModelShouldMediaViewInTop = viewModel.getShouldMediaViewInTop();
                viewModelShowVenueAddress = viewModel.getShowVenueAddress();
            } else {
                // With no view model, texts and the listener become null, flags become false, and
                // colors and gravity become 0. The views are then cleared instead of keeping old
                // values.
                viewModelShouldMediaViewInTop = false;
                viewModelShowVenueAddress = false;
                viewModelDateText = null;
                viewModelCalendarClickListener = null;
                viewModelHasHeadingText = false;
                viewModelVenueAddress = null;
                viewModelHasDateTime = false;
                viewModelTextColor = 0;
                viewModelGravity = 0;
                viewModelHasSocialLinks = false;
                viewModelHeadingTextColor = 0;
                viewModelHeadingText = null;
                viewModelSocialHandle = null;
            }
            // A missing social handle gives null for all five links.
            if (viewModelSocialHandle != null) {
                facebook = viewModelSocialHandle.getFacebook();
                youtube = viewModelSocialHandle.getYoutube();
                instagram = viewModelSocialHandle.getInstagram();
                twitter = viewModelSocialHandle.getTwitter();
                linkedin = viewModelSocialHandle.getLinkedin();
            } else {
                linkedin = null;
                facebook = null;
                youtube = null;
                instagram = null;
                twitter = null;
            }
        } else {
            // Defaults for the 0x180 values when only an observable changed. They are never
            // applied, because the matching apply block is skipped in that case.
            viewModelShouldMediaViewInTop = false;
            viewModelShowVenueAddress = false;
            viewModelDateText = null;
            viewModelCalendarClickListener = null;
            viewModelHasHeadingText = false;
            viewModelVenueAddress = null;
            viewModelHasDateTime = false;
            viewModelTextColor = 0;
            viewModelGravity = 0;
            viewModelHasSocialLinks = false;
            viewModelHeadingTextColor = 0;
            viewModelHeadingText = null;
            linkedin = null;
            facebook = null;
            youtube = null;
            instagram = null;
            twitter = null;
        }
        // Each observable block below follows one pattern: fetch the observable from the view
        // model, register it again on its slot so later changes reach onFieldChange, then read its
        // current value. If either the view model or the observable is missing, the value falls
        // back to null, false or 0.
        if ((dirtyFlags & 0x181L) != 0L) {
            ObservableField<String> viewModelButtonTextObservable;
            if (viewModel != null) {
                viewModelButtonTextObservable = viewModel.getButtonText();
            } else {
                viewModelButtonTextObservable = null;
            }
            // Registering even a null observable drops the listener on the previous one, so an
            // observable from a replaced view model stops triggering rebinds.
            updateRegistration(0, viewModelButtonTextObservable);
            if (viewModelButtonTextObservable != null) {
                viewModelButton = viewModelButtonTextObservable.get();
            } else {
                viewModelButton = null;
            }
        } else {
            viewModelButton = null;
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            ObservableBoolean viewModelEnabledObservable;
            if (viewModel != null) {
                viewModelEnabledObservable = viewModel.getButtonEnabled();
            } else {
                viewModelEnabledObservable = null;
            }
            updateRegistration(1, viewModelEnabledObservable);
            if (viewModelEnabledObservable != null) {
                viewModelEnabledObservableValue = viewModelEnabledObservable.get();
            } else {
                viewModelEnabledObservableValue = false;
            }
        } else {
            viewModelEnabledObservableValue = false;
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            ObservableField<Boolean> viewModelVisibleObservable;
            if (viewModel != null) {
                viewModelVisibleObservable = viewModel.isVisible();
            } else {
                viewModelVisibleObservable = null;
            }
            updateRegistration(2, viewModelVisibleObservable);
            // safeUnbox turns a null Boolean, from a missing observable or an unset field, into
            // false.
            viewModelVisibleObservableValue = ViewDataBinding.safeUnbox(viewModelVisibleObservable != null ? viewModelVisibleObservable.get() : null);
        } else {
            viewModelVisibleObservableValue = false;
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            ObservableBoolean viewModelCountDownVisible;
            if (viewModel != null) {
                viewModelCountDownVisible = viewModel.getCountDownVisible();
            } else {
                viewModelCountDownVisible = null;
            }
            updateRegistration(3, viewModelCountDownVisible);
            if (viewModelCountDownVisible != null) {
                viewModelCountDownVisibleValue = viewModelCountDownVisible.get();
            } else {
                viewModelCountDownVisibleValue = false;
            }
        } else {
            viewModelCountDownVisibleValue = false;
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            ObservableField<View.OnClickListener> viewModelClickObservable;
            if (viewModel != null) {
                viewModelClickObservable = viewModel.getButtonOnClick();
            } else {
                viewModelClickObservable = null;
            }
            updateRegistration(4, viewModelClickObservable);
            if (viewModelClickObservable != null) {
                viewModelClickListener = viewModelClickObservable.get();
            } else {
                viewModelClickListener = null;
            }
        } else {
            viewModelClickListener = null;
        }
        // 0x1a0 is the button color bit 0x20 plus 0x180; the image block below uses 0x40 plus
        // 0x180 the same way.
        if ((dirtyFlags & 0x1a0L) != 0L) {
            ObservableInt viewModelTextColorObservable;
            if (viewModel != null) {
                viewModelTextColorObservable = viewModel.getButtonColor();
            } else {
                viewModelTextColorObservable = null;
            }
            updateRegistration(5, viewModelTextColorObservable);
            if (viewModelTextColorObservable != null) {
                viewModelTextColorObservableValue = viewModelTextColorObservable.get();
            } else {
                viewModelTextColorObservableValue = 0;
            }
        } else {
            viewModelTextColorObservableValue = 0;
        }
        if ((dirtyFlags & 0x1c0L) != 0L) {
            ObservableField<Drawable> viewModelImageObservable;
            if (viewModel != null) {
                viewModelImageObservable = viewModel.getBuyTicketBackground();
            } else {
                viewModelImageObservable = null;
            }
            updateRegistration(6, viewModelImageObservable);
            if (viewModelImageObservable != null) {
                viewModelImageField = viewModelImageObservable.get();
            } else {
                viewModelImageField = null;
            }
        } else {
            viewModelImageField = null;
        }
    } else {
        viewModelShouldMediaViewInTop = false;
        facebook = null;
        instagram = null;
        viewModelDateText = null;
        viewModelCalendarClickListener = null;
        viewModelHasHeadingText = false;
        linkedin = null;
        viewModelHasDateTime = false;
        viewModelTextColor = 0;
        viewModelGravity = 0;
        twitter = null;
        viewModelHeadingTextColor = 0;
        viewModelHeadingText = null;
        viewModelShowVenueAddress = false;
        viewModelHasSocialLinks = false;
        viewModelVisibleObservableValue = false;
        viewModelCountDownVisibleValue = false;
        youtube = null;
        viewModelVenueAddress = null;
        viewModelImageField = null;
        viewModelEnabledObservableValue = false;
        viewModelClickListener = null;
        viewModelButton = null;
        viewModelTextColorObservableValue = 0;
    }
    // 0x100 is set only by invalidateAll, so the theme colors and the toolbar min-height sync run
    // on a full rebind and not on view model changes.
    if ((dirtyFlags & 0x100L) != 0L) {
        AppBarLayout.syncMinHeightWithToolbar(this.appBarLayout, this.toolbar);
        ThemeColors.setViewBackgroundColor(this.appBarLayout, "primaryColor");
        ThemeColors.setViewBackgroundColor(this.collapsingToolbar, "primaryColor");
        // A transparent expanded title color hides the toolbar title while the header is expanded.
        this.collapsingToolbar.setExpandedTitleColor(getColorFromResource(this.collapsingToolbar, android.R.color.transparent));
        ThemeColors.setContentScrimColor(this.collapsingToolbar, "primaryColor");
        EdgeGlowColorKt.applyOverScrollColor(this.recyclerView, "primaryColor");
    }
    // Uses the same condition as the read block at the top, so these views always receive values
    // read in this pass and never the defaults.
    if ((dirtyFlags & 0x180L) != 0L) {
        ThemeColors.setGravity(this.buyTicketButton, viewModelGravity);
        this.buyTicketButton.setGravity(viewModelGravity);
        // The event name goes both to the collapsing toolbar title and to subtitleView. titleView
        // shows the date text and gets the calendar listener.
        this.collapsingToolbar.setTitle(viewModelHeadingText);
        this.titleView.setGravity(viewModelGravity);
        ObservableView.setViewOnClickListener(this.titleView, viewModelCalendarClickListener);
        BindingAdapters.setText(this.titleView, viewModelDateText);
        this.titleView.setTextColor(viewModelTextColor);
        // Each text view's visibility follows its own has or show flag, not whether the bound text
        // is null.
        this.titleView.setVisibility(BindingAdapters.toVisibility(viewModelHasDateTime));
        this.subtitleView.setGravity(viewModelGravity);
        BindingAdapters.setText(this.subtitleView, viewModelHeadingText);
        this.subtitleView.setTextColor(viewModelHeadingTextColor);
        this.subtitleView.setVisibility(BindingAdapters.toVisibility(viewModelHasHeadingText));
        // headerMedia and socialLinks are both placed by the same shouldMediaViewInTop value, so
        // they move together.
        EventBannerViewModel.layoutHeaderView(this.headerMedia, viewModelShouldMediaViewInTop);
        // Each icon gets its own link. All five are null when the view model has no social handle.
        ViewExtensionsKt.setSocialLinkAnalytics(this.facebookIcon, facebook);
        ViewExtensionsKt.setSocialLinkAnalytics(this.instagramIcon, instagram);
        ViewExtensionsKt.setSocialLinkAnalytics(this.linkedinIcon, linkedin);
        ViewExtensionsKt.setSocialLinkAnalytics(this.twitterIcon, twitter);
        ViewExtensionsKt.setSocialLinkAnalytics(this.youtubeIcon, youtube);
        this.descriptionView.setGravity(viewModelGravity);
        BindingAdapters.setText(this.descriptionView, viewModelVenueAddress);
        // The title color is shared by titleView, descriptionView and tintedIcon; subtitleView
        // alone uses the body color.
        this.descriptionView.setTextColor(viewModelTextColor);
        this.descriptionView.setVisibility(BindingAdapters.toVisibility(viewModelShowVenueAddress));
        ViewExtensionsKt.setTintColor(this.tintedIcon, viewModelTextColor);
        EventBannerViewModel.layoutSocialIcons(this.socialLinks, viewModelShouldMediaViewInTop);
        this.socialLinks.setGravity(viewModelGravity);
        this.socialLinks.setVisibility(BindingAdapters.toVisibility(viewModelHasSocialLinks));
        ThemeColors.setGravity(this.countDownTimer, viewModelGravity);
    }
    // Each remaining block applies one observable to buyTicketButton or countDownTimer, so a
    // single observable change updates just that property.
    if ((dirtyFlags & 0x1c0L) != 0L) {
        ViewBindingAdapter.setBackground(this.buyTicketButton, viewModelImageField);
    }
    if ((dirtyFlags & 0x182L) != 0L) {
        this.buyTicketButton.setEnabled(viewModelEnabledObservableValue);
    }
    if ((dirtyFlags & 0x190L) != 0L) {
        ObservableView.setViewOnClickListener(this.buyTicketButton, viewModelClickListener);
    }
    if ((dirtyFlags & 0x181L) != 0L) {
        BindingAdapters.setText(this.buyTicketButton, viewModelButton);
    }
    if ((dirtyFlags & 0x1a0L) != 0L) {
        this.buyTicketButton.setTextColor(viewModelTextColorObservableValue);
    }
    if ((dirtyFlags & 0x184L) != 0L) {
        this.buyTicketButton.setVisibility(BindingAdapters.toVisibility(viewModelVisibleObservableValue));
    }
    if ((dirtyFlags & 0x188L) != 0L) {
        this.countDownTimer.setVisibility(BindingAdapters.toVisibility(viewModelCountDownVisibleValue));
    }
  }

  // Adds the event to the device calendar when clicked.
  public static final class CalendarClickListener implements View.OnClickListener {
      /**
       * Set by executeBindings before the listener is attached, and read only when a tap arrives.
       */
      EventBannerViewModel value;

      @Override
      public final void onClick(View view) {
          EventBannerViewModel viewModel = value;
          // The start and end date strings are parsed with a null second argument and turned into
          // epoch millis for the calendar entry.
          hirondelle.date4j.DateTime startDate = DateFormatterKt.parseDateTime(viewModel.getEvent().getStartDate(), null);
          hirondelle.date4j.DateTime endDate = DateFormatterKt.parseDateTime(viewModel.getEvent().getEndDate(), null);
          long startMillis = DateFormatterKt.toEpochMillis(startDate);
          long endMillis = DateFormatterKt.toEpochMillis(endDate);
          EventTranslation translation = EventUtilsKt.getEventTranslation2();
          String description;
          Spanned spanned;
          // The description becomes styled text only when a translation with a description exists;
          // otherwise the entry gets null.
          if (translation != null && (description = translation.getDescription()) != null) {
              spanned = CommonUtilsKt.getHtmlCached(description);
          } else {
              spanned = null;
          }
          Context context = view.getContext();
          EventTranslation nameTranslation = EventUtilsKt.getEventTranslation2();
          String name;
          // A missing translation or name becomes an empty title in the call below.
          if (nameTranslation != null) {
              name = nameTranslation.getName();
          } else {
              name = null;
          }
          // A false result from addToCalendar is only logged; nothing is shown to the user from
          // here.
          if (!EventUtilsKt.addToCalendar(context, name == null ? "" : name, spanned, startMillis, endMillis)) {
              AppLogger.log("HOME HEADER", "ERROR NO CALENDAR", null);
          }
      }
  }
}
