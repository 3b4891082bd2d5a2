/*
 * Base binding for an attachment tile. It holds the attachment ZImageView, a plain ImageView and
 * the GalleryAttachmentItem that the subclass stores in setVariable.
 */
package unnamed;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.DataBindingComponent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.imageView.ZImageView;

public abstract class ImageAttachmentBinding extends ViewDataBinding {
    public final ZImageView attachmentImage;
    public final ImageView imageView;
    protected GalleryAttachmentItem mVm;

    protected ImageAttachmentBinding(DataBindingComponent dataBindingComponent, View view, int i, ImageView imageView, ZImageView attachmentImage) {
        // Three observed-field slots are reserved, matching the foreground, item and drawable
        // registrations made by the subclass.
        super(dataBindingComponent, view, 3);
        this.imageView = imageView;
        this.attachmentImage = attachmentImage;
    }

    public static ImageAttachmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates through the default binding component with attachment off, so the returned root
        // is not added to viewGroup.
        return (ImageAttachmentBinding) DataBindingUtil.inflate(layoutInflater, 2131558576, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
