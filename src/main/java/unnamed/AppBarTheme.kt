package unnamed

import com.zoho.backstage.view.AppBarLayout

/**
 * Paints a page's app bar in the theme colour of the given name (bindings call it on a full
 * rebind, e.g. with "primaryColor").
 */
fun applyThemeColor(appBarLayout: AppBarLayout, colorName: String) {
    appBarLayout.setBackgroundColor(getColorByName(colorName))
}
