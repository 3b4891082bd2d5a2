package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One entry of an image-with-text section (section_image_with_text_item): the picture, then title,
 * subtitle and content. It has no variables; the views are filled by whoever holds the binding.
 */
public abstract class SectionImageWithTextItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLayout;
  @NonNull
  public final ImageView image;
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView subtitle;
  @NonNull
  public final TextView content;

  protected SectionImageWithTextItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LinearLayout itemLayout, ImageView image, TextView title,
      TextView subtitle, TextView content) {
    super(bindingComponent, root, localFieldCount);
    this.itemLayout = itemLayout;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.content = content;
  }
}
