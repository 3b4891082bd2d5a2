/*
 * An abstract binding exposing a content FrameLayout and a ZProgressBar. It observes no fields, so
 * super receives 0. The constructor takes the progress bar before the frame.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.zoho.backstage.view.ZProgressBar;

public abstract class ProgressFrameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ZProgressBar progressBar;

    protected ProgressFrameBinding(DataBindingComponent dataBindingComponent, View view, int i, ZProgressBar zProgressBar, FrameLayout frameLayout) {
        super(dataBindingComponent, view, 0);
        this.progressBar = zProgressBar;
        this.contentFrame = frameLayout;
    }
}
