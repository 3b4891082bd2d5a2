/*
 * Declares the views of a profile header screen as public final fields and holds the
 * ProfileViewModel they bind to. The implementing subclass passes each view in through the
 * constructor and writes mViewModel when the variable is set. inflate builds the layout through
 * DataBindingUtil with the default component and returns it cast to this type.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import androidx.databinding.DataBindingComponent;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.AppBarLayout;
import com.zoho.backstage.view.CustomTablayout;
import com.zoho.backstage.view.ZCollapsingToolbarLayout;
import com.zoho.backstage.view.ZRecyclerView;
import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.imageView.AvatarView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ZTextView titleText;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final ZCollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ZTextView nameText;
    @NonNull
    public final ZTextView emailText;
    @NonNull
    public final ZRecyclerView recyclerView;
    @NonNull
    public final Space spacer;
    @NonNull
    public final CustomTablayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Written by the subclass when the view-model variable is set; until then getViewModel returns
     * null.
     */
    protected ProfileViewModel mViewModel;


    /**
     * Stores each view reference as given, so callers must pass non-null views to honour the
     * NonNull fields; the base class is told there are 5 observed local fields.
     */
    protected ProfileHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ZTextView titleText, AppBarLayout appBarLayout, ConstraintLayout rootLayout, AvatarView avatarView, ZCollapsingToolbarLayout collapsingToolbar, ZTextView nameText, ZTextView emailText, ZRecyclerView recyclerView, Space spacer, CustomTablayout tabLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, 5);
        this.titleText = titleText;
        this.appBarLayout = appBarLayout;
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.collapsingToolbar = collapsingToolbar;
        this.nameText = nameText;
        this.emailText = emailText;
        this.recyclerView = recyclerView;
        this.spacer = spacer;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * hierarchy itself.
     */
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return (ProfileHeaderBinding) DataBindingUtil.inflate(inflater, 2131558433, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public final ProfileViewModel getViewModel() {
        return mViewModel;
    }
}
