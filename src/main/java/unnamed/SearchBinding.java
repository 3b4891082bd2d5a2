/*
 * Declares the views of a search screen as public final fields and holds an
 * AnnouncementCommentsViewModel for a subclass to bind. inflate builds the layout through
 * DataBindingUtil with the default component, no parent and no attachment, and casts the result to
 * this type.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.view.ZEditText;
import com.zoho.backstage.view.ZTextView;

public abstract class SearchBinding extends ViewDataBinding {
    @NonNull
    public final ZEditText searchEditText;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final RecyclerView resultsRecyclerView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ZTextView messageText;
    @NonNull
    public final Toolbar toolbar;
    /**
     * No getter is declared here, so only subclasses can read or set it.
     */
    protected AnnouncementCommentsViewModel mViewModel;


    /**
     * Keeps each passed view as given; the base class is told there are 7 observed local fields.
     */
    protected SearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ZEditText searchEditText, CardView cardView, RecyclerView resultsRecyclerView, ImageView imageView, ProgressBar progressBar, ZTextView messageText, Toolbar toolbar) {
        super(_bindingComponent, _root, 7);
        this.searchEditText = searchEditText;
        this.cardView = cardView;
        this.resultsRecyclerView = resultsRecyclerView;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.messageText = messageText;
        this.toolbar = toolbar;
    }

    public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
        return (SearchBinding) DataBindingUtil.inflate(inflater, 2131558435, null, false, DataBindingUtil.getDefaultComponent());
    }

}
