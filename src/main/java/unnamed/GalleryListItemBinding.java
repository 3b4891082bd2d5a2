/*
 * Abstract data-binding base for a gallery list row: a thumbnail, title, date and size, a
 * scrolling tag row, an upload error text, a progress area with its text, and a preview text. The
 * constructor stores the eleven views a subclass hands it as public fields. inflate builds a row
 * from the layout resource with the default binding component and casts it to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public abstract class GalleryListItemBinding extends ViewDataBinding {

    public final ImageView thumbnail;
    public final ZTextView title;
    public final ConstraintLayout content;
    public final ZTextView date;
    public final ZTextView size;
    public final LinearLayout tagsLayout;
    public final HorizontalScrollView tagsScrollView;
    public final ZTextView uploadError;
    public final ZTextView progressText;
    public final FrameLayout progressContainer;
    public final ZTextView previewText;

    /**
     * Typed as FeaturedSession; nothing in this class sets or reads it.
     */
    protected FeaturedSession mViewModel;

    protected GalleryListItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView thumbnail
            , ZTextView title
            , ConstraintLayout content
            , ZTextView date
            , ZTextView size
            , LinearLayout tagsLayout
            , HorizontalScrollView tagsScrollView
            , ZTextView uploadError
            , ZTextView progressText
            , FrameLayout progressContainer
            , ZTextView previewText) {
        // The base is told of two observed slots for a subclass to register.
        super(bindingComponent, root, 2);
        this.thumbnail = thumbnail;
        this.title = title;
        this.content = content;
        this.date = date;
        this.size = size;
        this.tagsLayout = tagsLayout;
        this.tagsScrollView = tagsScrollView;
        this.uploadError = uploadError;
        this.progressText = progressText;
        this.progressContainer = progressContainer;
        this.previewText = previewText;
    }

    /**
     * The view is inflated attached to root only when attachToRoot is true. The result is cast,
     * so the inflated layout must yield this binding type.
     */
    public static GalleryListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (GalleryListItemBinding) DataBindingUtil.inflate(inflater, 2131558586,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
