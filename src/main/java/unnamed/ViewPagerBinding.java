/*
 * Abstract binding exposing a layout's recycler view, toolbar and RtlViewPager, which FabBinding
 * fills from its bindings array. inflate builds it from a fixed layout resource, detached, with
 * the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.duolingo.open.rtlviewpager.RtlViewPager;

public abstract class ViewPagerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public final RtlViewPager viewPager;

    protected ViewPagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, Toolbar toolbar, RtlViewPager viewPager) {
        // _localFieldCount is ignored and 0 is passed, so no observed field slots exist.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public static ViewPagerBinding inflate(LayoutInflater inflater) {
        return (ViewPagerBinding) DataBindingUtil.inflate(inflater, 2131558448, null, false, DataBindingUtil.getDefaultComponent());
    }
}
