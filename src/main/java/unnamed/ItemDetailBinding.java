/*
 * Abstract binding for a detail item with a constraint layout root, an image and three text views,
 * driven by an EmptyStateModel. The subclass implements setViewModel and turns model changes into
 * view updates. getViewModel returns the last model set, or null before any is set.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public abstract class ItemDetailBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ZTextView titleView;

    @NonNull
    public final ZTextView subtitleView;

    @NonNull
    public final ZTextView timeView;

    protected EmptyStateModel viewModel;

    protected ItemDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, ImageView imageView, ZTextView titleView, ZTextView subtitleView, ZTextView timeView) {
        // Six observable local fields are reserved, one for each observable property of the model
        // that the subclass watches.
        super(_bindingComponent, _root, 6);
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
    }

    public abstract void setViewModel(@Nullable EmptyStateModel viewModel);

    @Nullable
    public final EmptyStateModel getViewModel() {
        return viewModel;
    }

}
