/*
 * An abstract data binding for the event header screen. Its constructor receives every view of the
 * inflated header, from the app bar and collapsing toolbar to the cover media, social icons, page
 * list and countdown, and keeps each one in a final field so screens reach them without id
 * lookups. The only mutable state is mViewModel. This class declares no setter for it, so
 * getViewModel returns whatever a subclass has assigned, or null until then.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zoho.backstage.home.CountDownTimer;
import com.zoho.backstage.home.CoverMediaView;
import com.zoho.backstage.home.HeaderMediaView;
import com.zoho.backstage.view.AppBarLayout;
import com.zoho.backstage.view.PageRecyclerView;
import com.zoho.backstage.view.ZCollapsingToolbarLayout;
import com.zoho.backstage.view.ZTextView;

/**
 * Binding of the event header, as the data-binding compiler writes it: the views by id and the viewModel variable.
 */
public abstract class EventHeaderBaseBinding extends ViewDataBinding {
  /**
   * The app bar and collapsing toolbar fields are typed with the app's own view classes, so
   * callers get their extra methods without casting.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ZTextView buyTicketButton;

  @NonNull
  public final FrameLayout buyTicketFrame;

  @NonNull
  public final ZCollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CoverMediaView coverMedia;

  @NonNull
  public final ZTextView titleView;

  @NonNull
  public final ZTextView subtitleView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final HeaderMediaView headerMedia;

  @NonNull
  public final ImageView facebookIcon;

  @NonNull
  public final ImageView instagramIcon;

  @NonNull
  public final ImageView linkedinIcon;

  @NonNull
  public final ImageView twitterIcon;

  @NonNull
  public final ImageView youtubeIcon;

  @NonNull
  public final ZTextView descriptionView;

  @NonNull
  public final PageRecyclerView recyclerView;

  @NonNull
  public final FrameLayout recyclerFrame;

  @NonNull
  public final FrameLayout placeholderFrame;

  @NonNull
  public final ImageView tintedIcon;

  @NonNull
  public final LinearLayout socialLinks;

  @NonNull
  public final CountDownTimer countDownTimer;

  @NonNull
  public final Toolbar toolbar;

  @Nullable
  protected EventBannerViewModel mViewModel;

  protected EventHeaderBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ZTextView buyTicketButton, FrameLayout buyTicketFrame, ZCollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout, CoverMediaView coverMedia, ZTextView titleView, ZTextView subtitleView, ConstraintLayout headerLayout, HeaderMediaView headerMedia, ImageView facebookIcon, ImageView instagramIcon, ImageView linkedinIcon, ImageView twitterIcon, ImageView youtubeIcon, ZTextView descriptionView, PageRecyclerView recyclerView, FrameLayout recyclerFrame, FrameLayout placeholderFrame, ImageView tintedIcon, LinearLayout socialLinks, CountDownTimer countDownTimer, Toolbar toolbar) {
    // ViewDataBinding takes the binding component, the root view and the count of observable local
    // fields it must track for rebinding. This call has to come before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buyTicketButton = buyTicketButton;
    this.buyTicketFrame = buyTicketFrame;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.coverMedia = coverMedia;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.headerLayout = headerLayout;
    this.headerMedia = headerMedia;
    this.facebookIcon = facebookIcon;
    this.instagramIcon = instagramIcon;
    this.linkedinIcon = linkedinIcon;
    this.twitterIcon = twitterIcon;
    this.youtubeIcon = youtubeIcon;
    this.descriptionView = descriptionView;
    this.recyclerView = recyclerView;
    this.recyclerFrame = recyclerFrame;
    this.placeholderFrame = placeholderFrame;
    this.tintedIcon = tintedIcon;
    this.socialLinks = socialLinks;
    this.countDownTimer = countDownTimer;
    this.toolbar = toolbar;
  }

  @Nullable
  public EventBannerViewModel getViewModel() {
    // Returns null whenever no view model has been assigned yet, so callers must handle that case.
    return mViewModel;
  }
}
