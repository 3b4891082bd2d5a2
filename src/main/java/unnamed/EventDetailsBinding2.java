/*
 * Describes a member details screen for the data binding layer. It has a collapsing app bar with
 * an avatar, a header, a search field, a members list, and four fixed icon-and-name slots. Callers
 * get an instance from inflate on the speaker layout and then hand it a member through the
 * abstract setEvent. The generated subclass implements setEvent and fills the views. The
 * constructor only stores the views the subclass located and links the embedded search field
 * binding to this one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zoho.backstage.model.eventDetails.EventMember;
import com.zoho.backstage.view.AppBarLayout;
import com.zoho.backstage.view.ZRecyclerView;
import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.imageView.AvatarView;

public abstract class EventDetailsBinding2 extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final AvatarView avatarView;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout coordinatorLayout;
    public final FrameLayout contentFrame;
    /**
     * Holds the member last bound through setEvent. It is protected so that the generated
     * subclass's binding code can read it when refreshing the views.
     */
    protected EventMember event;
    public final LinearLayout headerContainer;
    public final SearchFieldBinding includedBinding;
    public final ImageView iconFour;
    public final ImageView iconOne;
    public final ImageView iconThree;
    public final ImageView iconTwo;
    public final LinearLayout memberContainer;
    public final ZRecyclerView membersList;
    public final ZTextView nameFour;
    public final ZTextView nameOne;
    public final ZTextView nameThree;
    public final ZTextView nameTwo;
    public final Toolbar toolbar;

    /**
     * Inflates without a parent and without attaching, using the default binding component. The
     * caller is responsible for placing the returned root view.
     */
    public static EventDetailsBinding2 inflate(LayoutInflater layoutInflater) {
        return (EventDetailsBinding2) DataBindingUtil.inflate(layoutInflater, R.layout.activity_speaker, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parameters do not arrive in field order. The recycler view comes before the second
     * LinearLayout and maps to membersList, while that LinearLayout becomes memberContainer. The
     * icon and name pairs come in slot order one to three, then the toolbar, then slot four. The
     * subclass must pass arguments in exactly this sequence.
     */
    protected EventDetailsBinding2(DataBindingComponent bindingComponent, View view, int i, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, CoordinatorLayout coordinatorLayout, FrameLayout frameLayout, LinearLayout linearLayout, SearchFieldBinding searchFieldBinding, ZRecyclerView zRecyclerView, LinearLayout linearLayout2, AvatarView avatarView, ImageView imageView, ZTextView zTextView, ImageView imageView2, ZTextView zTextView2, ImageView imageView3, ZTextView zTextView3, Toolbar toolbar, ImageView imageView4, ZTextView zTextView4) {
        // One observed local field is declared to the base class, whatever value i holds.
        super(bindingComponent, view, 1);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.contentFrame = frameLayout;
        this.headerContainer = linearLayout;
        this.includedBinding = searchFieldBinding;
        // Linking the search field binding lets its rebinds be driven from this binding rather
        // than independently.
        setContainedBinding(this.includedBinding);
        this.membersList = zRecyclerView;
        this.memberContainer = linearLayout2;
        this.avatarView = avatarView;
        this.iconOne = imageView;
        this.nameOne = zTextView;
        this.iconTwo = imageView2;
        this.nameTwo = zTextView2;
        this.iconThree = imageView3;
        this.nameThree = zTextView3;
        this.toolbar = toolbar;
        this.iconFour = imageView4;
        this.nameFour = zTextView4;
    }

    /**
     * Subclasses store the member and schedule a rebind. Until this is called, event stays null.
     */
    public abstract void setEvent(EventMember eventMember);
}
