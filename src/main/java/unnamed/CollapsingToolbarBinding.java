/*
 * Holds final references to the views of a collapsing event header: an app bar with a collapsing
 * toolbar and a toolbar, text views for the banner, event name, date and location, info and time
 * rows, four logo images, and a placeholder frame with its image. The class is abstract, so a
 * subclass's constructor looks up these views and passes them in. After construction each
 * reference stays fixed, because every field is final.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zoho.backstage.view.AppBarLayout;

/**
 * Binding of event_loading_placeholder, as the data-binding compiler writes it: the views by id, no variables.
 */
public abstract class CollapsingToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView bannerText;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ImageView logoImage1;

  @NonNull
  public final ImageView logoImage2;

  @NonNull
  public final ImageView logoImage3;

  @NonNull
  public final ImageView logoImage4;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final FrameLayout placeholderFrame;

  @NonNull
  public final ImageView placeholderImage;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Order matters because many parameters share a type: there are six ImageViews, four TextViews
   * and two LinearLayouts. Swapping two arguments of the same type still compiles but binds the
   * wrong view to the field.
   */
  protected CollapsingToolbarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, TextView bannerText, CollapsingToolbarLayout collapsingToolbar, TextView dateText, TextView eventName, LinearLayout infoLayout, ImageView infoIcon, ImageView logoImage1, ImageView logoImage2, ImageView logoImage3, ImageView logoImage4, TextView locationText, FrameLayout placeholderFrame, ImageView placeholderImage, LinearLayout timeLayout, Toolbar toolbar) {
    // Java requires super to run first, so the fields below are still unset while
    // ViewDataBinding's constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bannerText = bannerText;
    this.collapsingToolbar = collapsingToolbar;
    this.dateText = dateText;
    this.eventName = eventName;
    this.infoLayout = infoLayout;
    this.infoIcon = infoIcon;
    this.logoImage1 = logoImage1;
    this.logoImage2 = logoImage2;
    this.logoImage3 = logoImage3;
    this.logoImage4 = logoImage4;
    this.locationText = locationText;
    this.placeholderFrame = placeholderFrame;
    this.placeholderImage = placeholderImage;
    this.timeLayout = timeLayout;
    this.toolbar = toolbar;
  }
}
