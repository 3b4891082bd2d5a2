/*
 * Holds final references to the views of an app-bar screen: a toolbar with icon buttons, a
 * progress bar, a circular-reveal search box with its text input, and a tab layout over a view
 * pager. A concrete subclass supplies each view to the constructor. The bound EventSearchView is
 * exposed read-only through getViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.zoho.backstage.view.AppBarLayout;
import com.zoho.backstage.view.CustomTablayout;

public abstract class AppBarBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final ImageView backIcon;
    public final CoordinatorLayout contentRoot;
    public final ImageView menuIcon;
    public final ProgressBar progressBar;
    public final ImageView addIcon;
    public final ImageView search;
    public final CircularRevealFrameLayout searchBox;
    public final EditText searchInput;
    public final ImageView profileIcon;
    public final CustomTablayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager viewPager;

    /**
     * Holds the bound EventSearchView. Only a subclass can set it; getViewModel only reads it.
     */
    protected EventSearchView viewModel;

    /**
     * Each view argument lands unchanged in the field of the same name. Subclasses must pass views
     * in exactly this parameter order: several share the ImageView type, so a swap would still
     * compile.
     */
    protected AppBarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppBarLayout appBar, ImageView backIcon,
                            CoordinatorLayout contentRoot, ImageView menuIcon, ProgressBar progressBar, ImageView addIcon, ImageView search,
                            CircularRevealFrameLayout searchBox, EditText searchInput, ImageView profileIcon, CustomTablayout tabLayout,
                            Toolbar toolbar, ViewPager viewPager) {
        // Tells the base binding to manage four observed-field slots for this binding.
        super(bindingComponent, root, 4);
        this.appBar = appBar;
        this.backIcon = backIcon;
        this.contentRoot = contentRoot;
        this.menuIcon = menuIcon;
        this.progressBar = progressBar;
        this.addIcon = addIcon;
        this.search = search;
        this.searchBox = searchBox;
        this.searchInput = searchInput;
        this.profileIcon = profileIcon;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * Returns whatever a subclass last stored, or null before any model is set.
     */
    public final EventSearchView getViewModel() {
        return this.viewModel;
    }
}
