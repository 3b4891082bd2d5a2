/*
 * Abstract data-binding base for a dialog layout with title, subtitle, description and action text
 * views, a container and a progress bar. It also has a protected viewModel slot that a subclass
 * can fill, and the constructor stores the views a subclass passes in.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZProgressBar;
import com.zoho.backstage.view.ZTextView;

public abstract class ProgressDialogBinding extends ViewDataBinding {

  protected ChannelItemView viewModel;

  public final ZTextView titleView;

  public final ZTextView subtitleView;

  public final ZTextView descriptionView;

  public final ZTextView actionView;

  public final ConstraintLayout container;

  public final ZProgressBar progressBar;

  protected ProgressDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ZTextView titleView, ZTextView subtitleView,
      ZTextView descriptionView, ZTextView actionView, ConstraintLayout container,
      ZProgressBar progressBar) {
    // Passes 5 observable slots to the superclass, whatever _localFieldCount holds.
    super(_bindingComponent, _root, 5);

    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.descriptionView = descriptionView;
    this.actionView = actionView;
    this.container = container;
    this.progressBar = progressBar;
  }
}
