/*
 * Abstract base for a page layout with a drawer: it holds the progress bar, drawer layout, page
 * container, content frame and two included bindings, and a generated subclass fills them in.
 * inflate builds the concrete binding from the layout resource.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zoho.backstage.view.PageFragmentContainer;

public abstract class DrawerPageBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    public final DrawerLayout drawerLayout;

    public final PageFragmentContainer pageContainer;

    public final FrameLayout contentFrame;

    public final NavigationDrawerBindingBase navigationBinding;

    public final SearchFieldBinding previewTagBinding;

    protected DrawerPageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ProgressBar progressBar, DrawerLayout drawerLayout, PageFragmentContainer pageContainer,
        FrameLayout contentFrame, NavigationDrawerBindingBase navigationBinding,
        SearchFieldBinding previewTagBinding) {
        super(_bindingComponent, _root, 2);
        this.progressBar = progressBar;
        this.drawerLayout = drawerLayout;
        this.pageContainer = pageContainer;
        this.contentFrame = contentFrame;
        this.navigationBinding = navigationBinding;
        // Registers the included binding as a child, so it is bound as part of this binding.
        setContainedBinding(this.navigationBinding);
        this.previewTagBinding = previewTagBinding;
        setContainedBinding(this.previewTagBinding);
    }

    public static DrawerPageBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default binding component; the
        // result is whatever generated subclass the layout maps to.
        return (DrawerPageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_event_base, null, false, DataBindingUtil.getDefaultComponent());
    }
}
