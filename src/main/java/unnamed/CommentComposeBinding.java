/*
 * Abstract binding for the comment layout: holds public references to the input card, edit text,
 * send button, progress bar, list, toolbar and title, plus the nested empty-state binding. inflate
 * creates the concrete binding from that layout, without a parent.
 */
package unnamed;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.DataBindingComponent;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.view.ZEditText;
import com.zoho.backstage.view.ZTextView;

public abstract class CommentComposeBinding extends ViewDataBinding {
    /**
     * Protected so that subclasses assign it; AlbumCommentComposeBinding sets it through
     * setVariable.
     */
    protected GalleryCommentsViewModel viewModel;
    public final ZEditText editText;
    public final ItemDetailBinding emptyState;
    public final CardView editTextParent;
    public final RecyclerView recyclerView;
    public final ImageView sendButton;
    public final ProgressBar sendProgressBar;
    public final Toolbar toolbar;
    public final ZTextView toolbarTitle;

    protected CommentComposeBinding(DataBindingComponent bindingComponent, View view, int i, ZEditText zEditText, CardView cardView, ItemDetailBinding itemDetailBinding, RecyclerView recyclerView, ImageView imageView, ProgressBar progressBar, Toolbar toolbar, ZTextView zTextView) {
        // Always reserves 8 observable slots and ignores the int argument.
        super(bindingComponent, view, 8);
        this.editText = zEditText;
        this.editTextParent = cardView;
        this.emptyState = itemDetailBinding;
        // Registers the included layout as a child binding so it follows this binding's lifecycle
        // and rebinds.
        setContainedBinding(this.emptyState);
        this.recyclerView = recyclerView;
        this.sendButton = imageView;
        this.sendProgressBar = progressBar;
        this.toolbar = toolbar;
        this.toolbarTitle = zTextView;
    }

    public static CommentComposeBinding inflate(LayoutInflater layoutInflater) {
        // Inflates the layout without attaching it to a parent and casts the result to this type.
        return (CommentComposeBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_gallery_comment, null, false, DataBindingUtil.getDefaultComponent());
    }
}
