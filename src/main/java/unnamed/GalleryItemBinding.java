/*
 * Holds references to nine gallery-item views plus a GalleryItem view model, for a generated
 * subclass to fill. The subclass passes the mapped views into the protected constructor, and
 * inflate builds an instance from a layout through DataBindingUtil.
 */
package unnamed;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.DataBindingComponent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.gallery.GalleryImageView;
import com.zoho.backstage.view.CircularProgressBar;
import com.zoho.backstage.view.ZProgressBar;
import com.zoho.backstage.view.ZTextView;

public abstract class GalleryItemBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressBar circularProgress;

  @NonNull
  public final ZTextView captionText;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ZTextView titleText;

  @NonNull
  public final ZProgressBar loadingProgressBar;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final View overlay;

  @NonNull
  public final GalleryImageView galleryImage;

  @NonNull
  public final TextView subtitleText;

  protected GalleryItem mViewModel;

  /**
   * Stores each view argument in its same-named final field so callers reach the views directly,
   * with no lookup by id.
   */
  protected GalleryItemBinding(DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount,
      @NonNull ImageView thumbnail, @NonNull ZTextView titleText,
      @NonNull ZProgressBar loadingProgressBar, @NonNull ImageView actionIcon,
      @NonNull GalleryImageView galleryImage, @NonNull View overlay, @NonNull ZTextView captionText,
      @NonNull TextView subtitleText, @NonNull CircularProgressBar circularProgress) {
    super(_bindingComponent, _root, 9);
    this.thumbnail = thumbnail;
    this.titleText = titleText;
    this.loadingProgressBar = loadingProgressBar;
    this.actionIcon = actionIcon;
    this.galleryImage = galleryImage;
    this.overlay = overlay;
    this.captionText = captionText;
    this.subtitleText = subtitleText;
    this.circularProgress = circularProgress;
  }

  /**
   * Stays null until a subclass stores a view model in mViewModel.
   */
  @Nullable
  public final GalleryItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and casts the result, so the layout must produce a
    // binding that extends this class or the cast fails with ClassCastException.
    return (GalleryItemBinding)DataBindingUtil.inflate(inflater, 2131558579, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
