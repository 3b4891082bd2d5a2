/*
 * Abstract binding for a badge layout with one text view and two bound inputs: an int color and a
 * BorderDrawableHolder view model. The generated subclass implements the setters, which turn each
 * call into dirty bits and a rebind. Callers get instances through inflate rather than the
 * constructor.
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

import com.zoho.backstage.view.ZTextView;

public abstract class BadgeBinding extends ViewDataBinding {
  @NonNull
  public final ZTextView textView;

  protected int color;

  protected BorderDrawableHolder viewModel;

  protected BadgeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ZTextView textView) {
    // Zero observed local fields are reserved, which matches a subclass that registers no
    // observables.
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  @NonNull
  public static BadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.event_over, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public abstract void setColor(int color);

  public abstract void setViewModel(@Nullable BorderDrawableHolder viewModel);
}
