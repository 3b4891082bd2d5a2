/*
 * Base for the drawer row binding. It holds the row's root layout, title, subtitle and indicator
 * views, plus the bound NavDrawerItem that the subclass reads. The base constructor is given a
 * fixed count of 6 listener slots, matching the subclass's slots 0–5.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public abstract class NavListItemBindingBase extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final ZTextView subtitleText;
    public final ZTextView titleText;
    protected NavDrawerItem viewModel;
    public final View indicatorView;

    protected NavListItemBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout linearLayout, ZTextView zTextView, ZTextView zTextView2, View view) {
        super(bindingComponent, root, 6);
        this.rootLayout = linearLayout;
        this.subtitleText = zTextView;
        this.titleText = zTextView2;
        this.indicatorView = view;
    }

}
