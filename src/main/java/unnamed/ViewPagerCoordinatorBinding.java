/*
 * Abstract binding for a layout with a coordinator, a view pager, a toolbar, header and name
 * texts, icon images and dim and shadow views. It holds public references to each of them and a
 * protected GalleryItem view model with a public getter. A static inflate creates the concrete
 * binding with the default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.zoho.backstage.view.CustomViewPager;
import com.zoho.backstage.view.ZTextView;

public abstract class ViewPagerCoordinatorBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinator;
    public final View dimView;
    public final ZTextView dotSeparatorText;
    public final ZTextView headerText;
    public final ImageView iconView;
    public final LinearLayout linearLayout;
    public final ImageView menuImage;
    public final ZTextView nameText;
    public final CustomViewPager pager;
    public final ZTextView photoCountText;
    public final View shadowView;
    public final Toolbar toolbar;
    /**
     * Protected, so only subclasses or code in this package can assign it; getViewModel returns
     * whatever was last stored, or null.
     */
    protected GalleryItem viewModel;

    /**
     * The parameters come in a different order from the field declarations: the dim view first,
     * the view pager last.
     */
    protected ViewPagerCoordinatorBinding(DataBindingComponent bindingComponent, View view, int i, View view2, ImageView imageView, ZTextView zTextView, CoordinatorLayout coordinatorLayout, ImageView imageView2, LinearLayout linearLayout, ZTextView zTextView2, ZTextView zTextView3, ZTextView zTextView4, Toolbar toolbar, View view3, CustomViewPager customViewPager) {
        // Always reserves 6 observable slots and ignores the int argument.
        super(bindingComponent, view, 6);
        this.dimView = view2;
        this.iconView = imageView;
        this.headerText = zTextView;
        this.coordinator = coordinatorLayout;
        this.menuImage = imageView2;
        this.linearLayout = linearLayout;
        this.nameText = zTextView2;
        this.photoCountText = zTextView3;
        this.dotSeparatorText = zTextView4;
        this.toolbar = toolbar;
        this.shadowView = view3;
        this.pager = customViewPager;
    }

    public final GalleryItem getViewModel() {
        return this.viewModel;
    }

    public static ViewPagerCoordinatorBinding inflate(LayoutInflater layoutInflater) {
        // Inflates the layout with this resource id without a parent and casts the result to this
        // type.
        return (ViewPagerCoordinatorBinding) DataBindingUtil.inflate(layoutInflater, 2131558447, null, false, DataBindingUtil.getDefaultComponent());
    }
}
