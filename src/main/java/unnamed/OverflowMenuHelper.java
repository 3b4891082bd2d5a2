/*
 * Builds a popup menu anchored to a view. Menu items live in menuBuilder, popupHelper displays
 * them using the theme's popupMenuStyle attribute, and each item selection is forwarded to
 * menuItemListener. No items are added here; both menuBuilder and popupHelper are public for
 * callers to use.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.R;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

public final class OverflowMenuHelper {
    public final MenuBuilder menuBuilder;
    public final MenuPopupHelper popupHelper;
    private final View anchor;
    private final Context context;
    /**
     * Optional; while it is null, selections report false, meaning the click was not handled.
     */
    OnMenuItemSelectedListener menuItemListener;

    public OverflowMenuHelper(Context context, View anchor) {
        this(context, anchor, 0);
    }

    private OverflowMenuHelper(Context context, View anchor, int reserved) {
        // Chains to the full constructor with the popupMenuStyle theme attribute and no explicit
        // style resource.
        this(context, anchor, 0, R.attr.popupMenuStyle, 0);
    }

    private OverflowMenuHelper(Context context, View anchor, int reserved, int styleAttr, int styleRes) {
        this.context = context;
        this.anchor = anchor;
        this.menuBuilder = new MenuBuilder(context);
        this.menuBuilder.setCallback(new MenuBuilder.Callback() {
            @Override
            public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
                // The null check lets selections arrive before any listener is set; otherwise the
                // listener's return value tells the menu whether the click was consumed.
                if (OverflowMenuHelper.this.menuItemListener != null) {
                    return OverflowMenuHelper.this.menuItemListener.onMenuItemClick(menuItem);
                }
                return false;
            }

            @Override
            public final void onMenuModeChange(MenuBuilder menuBuilder) {
            }
        });
        this.popupHelper = new MenuPopupHelper(context, this.menuBuilder, anchor, false, styleAttr, 0);
        MenuPopupHelper popupHelper = this.popupHelper;
        // Gravity 0 means no gravity, so the popup keeps its default alignment to the anchor.
        popupHelper.setGravity(0);
        popupHelper.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public final void onDismiss() {
            }
        });
    }

    public interface OnMenuItemSelectedListener {
        boolean onMenuItemClick(MenuItem menuItem);
    }
}
