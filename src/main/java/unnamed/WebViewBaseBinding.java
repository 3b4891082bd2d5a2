/*
 * Abstract binding for a layout holding an IFrameWebView and a ProgressBar, with a static inflate
 * helper; WebViewBinding supplies the concrete views and links the two in its first bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.zoho.backstage.customSection.embed.IFrameWebView;

public abstract class WebViewBaseBinding extends ViewDataBinding {
    public final IFrameWebView webView;
    public final ProgressBar progressBar;

    protected WebViewBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , IFrameWebView webView
        , ProgressBar progressBar
        ) {
        super(bindingComponent, root, 0);
        this.webView = webView;
        this.progressBar = progressBar;
    }

    // The view is attached to root only when attachToRoot is true.
    public static WebViewBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns the binding generated for the given layout resource; the
        // cast throws ClassCastException if that binding is not a WebViewBaseBinding.
        return (WebViewBaseBinding) DataBindingUtil.inflate(inflater, 2131558705, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
