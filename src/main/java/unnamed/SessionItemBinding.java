/*
 * Holds a session list row. It keeps typed references to the row's header, icons, text views,
 * speaker container, tag row and footer, along with the session item model. Callers create it with
 * inflate, assign the item with setModel, whose implementation registers the item and schedules a
 * rebind, and read it back with getModel.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public abstract class SessionItemBinding extends ViewDataBinding {
    public final LinearLayout clickArea;
    public final LinearLayout footer;
    public final ImageView featuredIcon;
    public final LinearLayout header;
    /**
     * Written by the subclass's setModel; getModel returns the value last set, which may be null.
     */
    protected SessionItem model;

    public final HorizontalScrollView scrollView;

    public final ZTextView countText;
    public final ZTextView dateText;
    public final ZTextView detailText;

    public final LinearLayout sessionContainer;

    public final LinearLayout tagsRow;
    public final ZTextView tbaText;
    public final ZTextView timeText;
    public final ZTextView titleText;
    public final ImageView statusIcon;
    public final ZTextView subtitleText;
    public final ImageView trailingIcon;

    /**
     * Each view argument is stored as given in its matching final field; the subclass takes these
     * views from slots of its bindings array.
     */
    protected SessionItemBinding(DataBindingComponent dataBindingComponent, View view, int localFieldCount, LinearLayout header, ImageView featuredIcon, ZTextView titleText, ImageView statusIcon, ZTextView subtitleText, ImageView trailingIcon, LinearLayout clickArea, ZTextView timeText, ZTextView tbaText, ZTextView dateText, LinearLayout sessionContainer, HorizontalScrollView scrollView, LinearLayout tagsRow, LinearLayout footer, ZTextView detailText, ZTextView countText) {
        super(dataBindingComponent, view, 4);
        this.header = header;
        this.featuredIcon = featuredIcon;
        this.titleText = titleText;
        this.statusIcon = statusIcon;
        this.subtitleText = subtitleText;
        this.trailingIcon = trailingIcon;
        this.clickArea = clickArea;
        this.timeText = timeText;
        this.tbaText = tbaText;
        this.dateText = dateText;
        this.sessionContainer = sessionContainer;
        this.scrollView = scrollView;
        this.tagsRow = tagsRow;
        this.footer = footer;
        this.detailText = detailText;
        this.countText = countText;
    }

    /**
     * attachToParent is passed through, so true adds the inflated row to viewGroup at once.
     */
    public static SessionItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return (SessionItemBinding) DataBindingUtil.inflate(layoutInflater, 2131558717, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setModel(SessionItem model);

    public final SessionItem getModel() {
        return this.model;
    }
}
