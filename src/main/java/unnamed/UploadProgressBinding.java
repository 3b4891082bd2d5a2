/*
 * Abstract base binding for an upload-progress layout. It keeps the thumbnail, a second image, the
 * container and a progress bar that a subclass passes in, and inflate builds one from its layout
 * resource with no parent, unattached.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZProgressBar;

public abstract class UploadProgressBinding extends ViewDataBinding {

    public final ImageView thumbnail;
    public final ImageView apiVersion;
    public final FrameLayout container;
    public final ZProgressBar progressBar;

    protected UploadProgressBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView thumbnail
            , ImageView apiVersion
            , FrameLayout container
            , ZProgressBar progressBar) {
        // No observed slots: nothing in this layout is watched for changes.
        super(bindingComponent, root, 0);
        this.thumbnail = thumbnail;
        this.apiVersion = apiVersion;
        this.container = container;
        this.progressBar = progressBar;
    }

    /**
     * The cast succeeds only if the inflated layout yields a binding of this type.
     */
    public static UploadProgressBinding inflate(LayoutInflater inflater) {
        return (UploadProgressBinding) DataBindingUtil.inflate(inflater, 2131558588, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
