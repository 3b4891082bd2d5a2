/*
 * Abstract binding for a collapsing toolbar header. It exposes the app icon, the collapsing
 * layout, the toolbar, title and subtitle texts, and a footer layout with three further texts,
 * plus a bindable PageViewModel. The base binding gets three observable slots for a subclass to
 * register. setViewModel is left to that subclass, while getViewModel returns whatever was last
 * stored.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.imageView.ZImageView;

public abstract class ToolbarHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ZImageView appIcon;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ZTextView titleText;
    @NonNull
    public final ZTextView subtitleText;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final ZTextView primaryText;
    @NonNull
    public final ZTextView secondaryText;
    @NonNull
    public final ZTextView tertiaryText;
    /**
     * Protected, so the implementing binding can store and read it; other callers see it only
     * through getViewModel.
     */
    @Bindable
    protected PageViewModel viewModel;
    @NonNull
    public final Toolbar toolbar;

    protected ToolbarHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ZImageView appIcon, CollapsingToolbarLayout collapsingToolbar, ZTextView titleText, ZTextView subtitleText, LinearLayout footerLayout, ZTextView primaryText, ZTextView secondaryText, ZTextView tertiaryText, Toolbar toolbar) {
        super(bindingComponent, root, 3);
        this.appIcon = appIcon;
        this.collapsingToolbar = collapsingToolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerLayout = footerLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable PageViewModel viewModel);

    @Nullable
    public final PageViewModel getViewModel() {
        return viewModel;
    }
}
