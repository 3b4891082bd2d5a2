/*
 * Holds the views of a privacy policy screen: a text view, a toolbar and an analytics widget. A
 * generated subclass passes them in, and no binding variables or observed fields are declared.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.zanalytics.ZAnalyticsWidget;

public abstract class PrivacyPolicyBaseBinding extends ViewDataBinding {
    public final ZAnalyticsWidget analyticsWidget;
    public final TextView textView;
    public final Toolbar toolbar;

    protected PrivacyPolicyBaseBinding(DataBindingComponent bindingComponent, View view, int i, TextView textView, Toolbar toolbar, ZAnalyticsWidget zAnalyticsWidget) {
        super(bindingComponent, view, 0);
        this.textView = textView;
        this.toolbar = toolbar;
        this.analyticsWidget = zAnalyticsWidget;
    }
}
