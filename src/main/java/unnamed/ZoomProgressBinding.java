/*
 * Abstract base for a binding that pairs a ZoomView with its progress bar. A generated subclass
 * passes both mapped views to the constructor and fills mViewModel. inflate builds an instance
 * from a layout through DataBindingUtil with the default component and casts it to this type.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZProgressBar;
import com.zoho.backstage.view.imageView.ZoomView;

public abstract class ZoomProgressBinding extends ViewDataBinding {
  @NonNull
  public final ZProgressBar progressBar;

  @NonNull
  public final ZoomView zoomView;

  /**
   * Null until a subclass binds a GalleryItem through its setVariable.
   */
  protected GalleryItem mViewModel;

  protected ZoomProgressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ZProgressBar progressBar, ZoomView zoomView) {
    super(_bindingComponent, _root, 1);
    this.progressBar = progressBar;
    this.zoomView = zoomView;
  }

  @NonNull
  public static ZoomProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ZoomProgressBinding)DataBindingUtil.inflate(inflater, 2131558578, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
