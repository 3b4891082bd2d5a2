/*
 * Declares the views of a layout with a member search field, a member list, progress indicators, a
 * toolbar, a close icon and an add button, plus a ChannelDetailViewModel variable that a subclass
 * binds to them. The constructor receives views already found in the inflated layout and keeps
 * them in public final fields for direct access. inflate is the entry point that inflates the
 * layout and returns the matching binding.
 */
package unnamed;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zoho.backstage.view.ZEditText;
import com.zoho.backstage.view.ZProgressBar;
import com.zoho.backstage.view.ZRecyclerView;
import com.zoho.backstage.view.ZTextView;

public abstract class AddMemberFragmentBinding extends ViewDataBinding
{
    /**
     * Holds the view model that a subclass sets; getViewModel only returns it, so it stays null
     * until that happens.
     */
    protected ChannelDetailViewModel viewModel;
    public final ZEditText memberSearchInput;
    public final FrameLayout containerLayout;
    public final ItemDetailBinding includedInputBinding;
    public final CardView cardView;
    public final SearchFieldBinding includedProgressBinding;
    public final ZProgressBar progressBar;
    public final ZRecyclerView membersRecyclerView;
    public final FloatingActionButton addFab;
    public final ImageView closeIcon;
    public final ProgressBar loadingProgressBar;
    public final Toolbar toolbar;
    public final ZTextView emptyTextView;

    protected AddMemberFragmentBinding(DataBindingComponent databindingcomponent, View view, int i, ZEditText zedittext, FrameLayout framelayout, ItemDetailBinding itemdetailbinding, CardView cardview, SearchFieldBinding searchfieldbinding, ZProgressBar zprogressbar, ZRecyclerView zrecyclerview, FloatingActionButton floatingactionbutton, ImageView imageview, ProgressBar progressbar, Toolbar toolbar1, 
            ZTextView ztextview)
    {
        // 11 is passed to the superclass as the number of observable slots it tracks.
        super(databindingcomponent, view, 11);
        memberSearchInput = zedittext;
        containerLayout = framelayout;
        includedInputBinding = itemdetailbinding;
        // Registering an included binding as contained makes it rebind together with this one, and
        // the same is done for the second included binding below.
        setContainedBinding(includedInputBinding);
        cardView = cardview;
        includedProgressBinding = searchfieldbinding;
        setContainedBinding(includedProgressBinding);
        progressBar = zprogressbar;
        membersRecyclerView = zrecyclerview;
        addFab = floatingactionbutton;
        closeIcon = imageview;
        loadingProgressBar = progressbar;
        toolbar = toolbar1;
        emptyTextView = ztextview;
    }

    public final ChannelDetailViewModel getViewModel()
    {
        return viewModel;
    }

    public static AddMemberFragmentBinding inflate(LayoutInflater layoutinflater)
    {
        // Inflates with no parent and attachToRoot false, so the caller must attach getRoot() to a
        // parent itself.
        return (AddMemberFragmentBinding)DataBindingUtil.inflate(layoutinflater, R.layout.activity_discussions_channel, null, false, DataBindingUtil.getDefaultComponent());
    }
}
