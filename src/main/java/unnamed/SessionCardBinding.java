/*
 * Abstract binding for a session card layout with eight text views and three accent views, all
 * styled from a BorderDrawableHolder. It keeps public references to the views and declares setData
 * for the concrete subclass to implement. inflate creates the binding from the layout resource.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import androidx.databinding.DataBindingComponent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zoho.backstage.view.ZTextView;

public abstract class SessionCardBinding extends androidx.databinding.ViewDataBinding {
    public final com.zoho.backstage.view.ZTextView subtitleText;
    public final com.zoho.backstage.view.ZTextView captionText;
    public final android.view.View accentView1;
    public final com.zoho.backstage.view.ZTextView footerText;
    public final android.view.View accentView3;
    public final com.zoho.backstage.view.ZTextView infoText;
    public final com.zoho.backstage.view.ZTextView title;
    public final com.zoho.backstage.view.ZTextView metaText;
    public final com.zoho.backstage.view.ZTextView detailText;
    public final com.zoho.backstage.view.ZTextView badgeText;
    public final android.view.View accentView2;
    protected BorderDrawableHolder mData;
    /**
     * The parameter order differs from the field order and each view is assigned by name, so
     * callers must pass the views in parameter order.
     */
    protected SessionCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ZTextView title, View accentView1, ZTextView subtitleText, ZTextView detailText, View accentView2, ZTextView captionText, ZTextView infoText, View accentView3, ZTextView footerText, ZTextView badgeText, ZTextView metaText) {
        // Zero observable local fields are declared, and _localFieldCount is not used.
        super(_bindingComponent, _root, 0);
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.accentView1 = accentView1;
        this.footerText = footerText;
        this.accentView3 = accentView3;
        this.infoText = infoText;
        this.title = title;
        this.metaText = metaText;
        this.detailText = detailText;
        this.badgeText = badgeText;
        this.accentView2 = accentView2;
    }
    public abstract void setData(BorderDrawableHolder Data);
    /**
     * Inflates the layout resource with the default binding component and passes attachToRoot
     * through unchanged.
     */
    public static SessionCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attached to root only when attachToRoot is true
        return (SessionCardBinding) DataBindingUtil.inflate(inflater, 2131558511, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
