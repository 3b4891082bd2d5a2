/*
 * Abstract binding for a session sheet that holds fourteen views as public final fields and two
 * bound variables, a member list and a SessionDetailsCard, which subclasses read when binding. A
 * subclass constructor finds the views and passes them in. setMembers is abstract, so the subclass
 * records the list and schedules a rebind. The static inflate builds the concrete binding from
 * bottom_dialog_session.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.model.eventDetails.EventMember;
import com.zoho.backstage.view.ZTextView;

import java.util.List;

public abstract class EventMembersBinding extends ViewDataBinding {

    public final ImageView icon;
    public final LinearLayout container;
    public final ZTextView titleView;
    public final ZTextView subtitleView;
    public final LinearLayout pinnedContainer;
    public final View divider;
    public final ZTextView nameView;
    public final ZTextView roleView;
    public final NestedScrollView scrollView;
    public final ZTextView detailView;
    public final Toolbar toolbar;
    public final ZTextView countView;
    public final ZTextView descriptionView;
    public final ZTextView footerView;

    /**
     * Protected so subclasses can read them in executeBindings; the view model is stored by the
     * subclass's setVariable, not by a setter here.
     */
    protected List<EventMember> members;
    protected SessionDetailsCard viewModel;

    protected EventMembersBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , LinearLayout container
        , ZTextView titleView
        , ZTextView subtitleView
        , LinearLayout pinnedContainer
        , View divider
        , ZTextView nameView
        , ZTextView roleView
        , NestedScrollView scrollView
        , ZTextView detailView
        , Toolbar toolbar
        , ZTextView countView
        , ZTextView descriptionView
        , ZTextView footerView
    ) {
        // Reserves five observable slots; the subclass registers observables in slots 0 to 4
        // through updateRegistration.
        super(_bindingComponent, _root, 5);
        this.icon = icon;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.pinnedContainer = pinnedContainer;
        this.divider = divider;
        this.nameView = nameView;
        this.roleView = roleView;
        this.scrollView = scrollView;
        this.detailView = detailView;
        this.toolbar = toolbar;
        this.countView = countView;
        this.descriptionView = descriptionView;
        this.footerView = footerView;
    }
    /**
     * Implementations store the list, flag it dirty and request a rebind; the views change later,
     * in executeBindings.
     */
    public abstract void setMembers(List<EventMember> members);


    public static EventMembersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The layout is attached to root when attachToRoot is true; otherwise root only serves as
        // the parent for layout parameters.
        return (EventMembersBinding) DataBindingUtil.inflate(inflater, R.layout.bottom_dialog_session, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
