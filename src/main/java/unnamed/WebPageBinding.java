/*
 * Holds the views of a web page screen: a progress bar, a toolbar and a WebView. A generated
 * subclass supplies them, and no observed fields are declared.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class WebPageBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final Toolbar toolbar;
    public final WebView webView;

    protected WebPageBinding(DataBindingComponent bindingComponent, View view, int i, ProgressBar progressBar, Toolbar toolbar, WebView webView) {
        super(bindingComponent, view, 0);
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
