/*
 * Abstract binding for a running-sessions layout that exposes its five views and the
 * RunningSessionsViewModel they show; the concrete subclass fills mData and performs the binding.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import androidx.databinding.DataBindingComponent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.zoho.backstage.view.CircularPageIndicator;
import com.zoho.backstage.view.CustomViewPager;
import com.zoho.backstage.view.ZTextView;

public abstract class PageIndicatorBinding extends androidx.databinding.ViewDataBinding {
    public final com.zoho.backstage.view.ZTextView sessionsLabel;
    public final com.zoho.backstage.view.CircularPageIndicator pageIndicator;
    public final androidx.cardview.widget.CardView bottomSheet;
    public final com.zoho.backstage.view.CustomViewPager viewPager;
    public final com.zoho.backstage.view.ZTextView joinButton;
    protected RunningSessionsViewModel mData;

    protected PageIndicatorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ZTextView sessionsLabel, ZTextView joinButton, CircularPageIndicator pageIndicator, CardView bottomSheet, CustomViewPager viewPager) {
        // The observable field count is fixed at 4 here, and the _localFieldCount argument is not
        // used.
        super(_bindingComponent, _root, 4);
        this.sessionsLabel = sessionsLabel;
        this.pageIndicator = pageIndicator;
        this.bottomSheet = bottomSheet;
        this.viewPager = viewPager;
        this.joinButton = joinButton;
    }

    public final RunningSessionsViewModel getData() {
        return mData;
    }

    /**
     * Inflates the layout resource with the default binding component; the cast holds only if that
     * layout's binding is a PageIndicatorBinding.
     */
    public static PageIndicatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attached to root only when attachToRoot is true
        return (PageIndicatorBinding) DataBindingUtil.inflate(inflater, 2131558529, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
