package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.zoho.backstage.view.AppBarLayout;
import com.zoho.backstage.view.CustomTablayout;

/**
 * Base binding for the app bar screen, exposing its toolbar, tabs, search input, icons, ViewPager
 * and reveal container.
 */
public abstract class AppBarBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final ImageView backIcon;
    public final CoordinatorLayout coordinator;
    public final ImageView menuIcon;
    public final ProgressBar progressBar;
    public final ImageView addIcon;
    public final ImageView moreIcon;
    public final CircularRevealFrameLayout revealContainer;
    public final EditText searchInput;
    public final ImageView profileIcon;
    public final CustomTablayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager viewPager;

    /**
     * Holds the bound EventSearchView. Only a subclass can set it; getState only reads it.
     */
    protected EventSearchView state;

    protected AppBarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppBarLayout appBar, ImageView backIcon,
                            CoordinatorLayout coordinator, ImageView menuIcon, ProgressBar progressBar, ImageView addIcon, ImageView moreIcon,
                            CircularRevealFrameLayout revealContainer, EditText searchInput, ImageView profileIcon, CustomTablayout tabLayout,
                            Toolbar toolbar, ViewPager viewPager) {
        // localFieldCount is not forwarded: the base always reserves 4 observable slots. A
        // subclass registering a slot above 3 falls outside this count.
        super(bindingComponent, root, 4);
        this.appBar = appBar;
        this.backIcon = backIcon;
        this.coordinator = coordinator;
        this.menuIcon = menuIcon;
        this.progressBar = progressBar;
        this.addIcon = addIcon;
        this.moreIcon = moreIcon;
        this.revealContainer = revealContainer;
        this.searchInput = searchInput;
        this.profileIcon = profileIcon;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public final EventSearchView getState() {
        return this.state;
    }
}
