/*
 * Holds the views of a profile editing screen as resolved by the data binding layer: an app bar
 * with a collapsing toolbar and avatar, over a scrolling area that embeds a separate editor
 * binding. The static inflate method builds a detached instance through DataBindingUtil. The
 * protected constructor receives each view already found by the generated subclass and stores it
 * in a public final field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.AppBarLayout;
import com.zoho.backstage.view.ZCollapsingToolbarLayout;
import com.zoho.backstage.view.imageView.AvatarView;

public abstract class ActivityProfileEditBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final AvatarView avatarView;
    public final ZCollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout coordinatorLayout;
    protected com.zoho.backstage.accountSettings.edit.ProfileEditViewModel mContentBinding;
    public final ProfileEditorBinding includedBinding;
    public final NestedScrollView nestedScrollView;
    public final Toolbar toolbar;

    /**
     * Passes null as the parent and false for attaching, so the caller must add the returned root
     * view itself. The cast succeeds only when the layout's generated binding extends this class.
     */
    public static ActivityProfileEditBinding inflate(LayoutInflater layoutInflater) {
        return (ActivityProfileEditBinding) DataBindingUtil.inflate(layoutInflater, 2131558456, null, false, DataBindingUtil.getDefaultComponent());
    }

    protected ActivityProfileEditBinding(DataBindingComponent bindingComponent, View view, int i, AppBarLayout appBarLayout, ZCollapsingToolbarLayout zCollapsingToolbarLayout, CoordinatorLayout coordinatorLayout, ProfileEditorBinding contentBinding2, NestedScrollView nestedScrollView, AvatarView avatarView, Toolbar toolbar) {
        // The base class is told there are 4 observed local fields; the i argument is not used.
        super(bindingComponent, view, 4);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = zCollapsingToolbarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.includedBinding = contentBinding2;
        // Registering the included editor binding makes its rebind requests go through this
        // binding. It runs after the field is assigned, so the stored instance is the one
        // registered.
        setContainedBinding(this.includedBinding);
        this.nestedScrollView = nestedScrollView;
        this.avatarView = avatarView;
        this.toolbar = toolbar;
    }
}
