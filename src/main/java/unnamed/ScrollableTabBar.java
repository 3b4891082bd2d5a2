/*
 * Shows ActionBar tabs as a horizontally scrolling strip. When collapsing is allowed and the width
 * is not fixed, it swaps the strip for a spinner if the tabs do not fit. tabContainer holds
 * TabView children, one per tab. TabAdapter feeds those same children's tabs to the spinner, so
 * the two views stay in step. onMeasure decides on each pass which one is attached and caps each
 * tab's width through maxTabWidth. selectedTab holds the selected index, and a posted
 * pendingScroll runnable centres that tab after layout; it is cancelled on detach and posted again
 * on attach.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.view.ActionBarPolicy;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.TintTypedArray;
import androidx.appcompat.widget.TooltipCompat;

public final class ScrollableTabBar extends HorizontalScrollView
        implements AdapterView.OnItemSelectedListener {
    /**
     * Parent of all tab children. TabAdapter and setTabSelected index into it, and TabAdapter
     * casts each child to TabView.
     */
    LinearLayoutCompat tabContainer;
    private Spinner dropdown;
    /**
     * Width cap for each tab, recomputed in every onMeasure. A value of -1 or 0 means TabView
     * applies no cap.
     */
    int maxTabWidth;
    private int selectedTab;
    private boolean allowCollapse;
    /**
     * Exact height given to the strip and to dropdown rows. It is 0 until setContentHeight or
     * onConfigurationChanged sets it.
     */
    int contentHeight;
    private static final Interpolator decelerateInterpolator = new DecelerateInterpolator();
    /**
     * Non-null while a centring scroll is queued. The runnable clears it when it runs.
     */
    Runnable pendingScroll;
    /**
     * Upper bound for maxTabWidth, read from resources in onConfigurationChanged and 0 before
     * that.
     */
    int maxStackedTabWidth;

    protected ScrollableTabBar(Context context) {
        super(context);
        tabContainer = new LinearLayoutCompat(context);
        // The strip wraps its tabs' widths, so it can grow wider than the visible area and scroll.
        addView(tabContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    final class TabAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Mirrors the strip's children, so the dropdown lists exactly the tabs held in
            // tabContainer.
            return tabContainer.getChildCount();
        }

        @Override
        public Object getItem(int position) {
            return ((TabView) tabContainer.getChildAt(position)).tab;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // A new row gets no background and a fixed height of contentHeight. A reused row is
            // pointed at the tab for this position and bound again.
            if (view == null) {
                TabView tabView = new TabView(getContext(), (ActionBar.Tab) getItem(position), true);
                tabView.setBackgroundDrawable(null);
                tabView.setLayoutParams(new AbsListView.LayoutParams(
                        AbsListView.LayoutParams.MATCH_PARENT, contentHeight));
                return tabView;
            }
            ((TabView) view).tab = (ActionBar.Tab) getItem(position);
            ((TabView) view).bindTab();
            return view;
        }
    }

    final class TabView extends LinearLayout {

        ActionBar.Tab tab;
        private TextView textView;
        private View customView;
        private ImageView iconView;

        private final int[] backgroundAttr = new int[]{android.R.attr.background,};

        public TabView(final Context context, ActionBar.Tab tab, boolean forList) {
            super(context, null, R.attr.actionBarTabStyle);
            this.tab = tab;

            // Reads only the background attribute from the action bar tab style and applies it
            // when present. The typed array is recycled right after.
            final TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(
                    context, null, backgroundAttr, R.attr.actionBarTabStyle, 0);
            if (attributes.hasValue(0)) {
                setBackgroundDrawable(attributes.getDrawable(0));
            }
            attributes.recycle();

            setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

            bindTab();
        }

        @Override
        public void setSelected(boolean selected) {
            // The accessibility event fires only when the view changes to selected, not on
            // repeated or deselecting calls.
            final boolean changed = (isSelected() != selected);
            super.setSelected(selected);
            if (changed && selected) {
                sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
            }
        }

        @Override
        public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
            super.onInitializeAccessibilityEvent(event);
            // Reports the view as an ActionBar.Tab, so accessibility services treat it as a tab.
            event.setClassName(ActionBar.Tab.class.getName());
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
            super.onInitializeAccessibilityNodeInfo(info);
            info.setClassName(ActionBar.Tab.class.getName());
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            // Measures at natural width first and measures again at exactly maxTabWidth only when
            // the tab is too wide. Example: with a cap of 400 and a natural width of 520, the tab
            // becomes 400 wide.
            if (maxTabWidth > 0 && getMeasuredWidth() > maxTabWidth) {
                super.onMeasure(MeasureSpec.makeMeasureSpec(maxTabWidth, MeasureSpec.EXACTLY),
                        heightMeasureSpec);
            }
        }

        public void bindTab() {
            final ActionBar.Tab tab = this.tab;

            final View custom = tab.getCustomView();
            // A custom view takes precedence over the icon and text. It is moved out of any other
            // parent and added here, and the built-in views are hidden and their drawable dropped.
            if (custom != null) {
                final ViewParent customParent = custom.getParent();
                if (customParent != this) {
                    if (customParent != null) {
                        ((ViewGroup) customParent).removeView(custom);
                    }
                    addView(custom);
                }
                customView = custom;
                if (textView != null) {
                    textView.setVisibility(GONE);
                }
                if (iconView != null) {
                    iconView.setVisibility(GONE);
                    iconView.setImageDrawable(null);
                }
            } else {
                // When the tab no longer has a custom view, the old one is removed so it does not
                // sit beside the icon and text.
                if (customView != null) {
                    removeView(customView);
                    customView = null;
                }

                final Drawable icon = tab.getIcon();
                final CharSequence text = tab.getText();

                if (icon != null) {
                    if (iconView == null) {
                        ImageView iconView = new AppCompatImageView(getContext());
                        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
                                LayoutParams.WRAP_CONTENT);
                        lp.gravity = Gravity.CENTER_VERTICAL;
                        iconView.setLayoutParams(lp);
                        // Added at index 0 so the icon always sits before the text, whichever was
                        // created first.
                        addView(iconView, 0);
                        this.iconView = iconView;
                    }
                    iconView.setImageDrawable(icon);
                    iconView.setVisibility(VISIBLE);
                } else if (iconView != null) {
                    iconView.setVisibility(GONE);
                    iconView.setImageDrawable(null);
                }

                // Empty text counts the same as null.
                final boolean hasText = !TextUtils.isEmpty(text);
                if (hasText) {
                    if (textView == null) {
                        TextView textView = new AppCompatTextView(getContext(), null,
                                R.attr.actionBarTabTextStyle);

                        textView.setEllipsize(TextUtils.TruncateAt.END);
                        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
                                LayoutParams.WRAP_CONTENT);
                        lp.gravity = Gravity.CENTER_VERTICAL;
                        textView.setLayoutParams(lp);
                        addView(textView);

                        this.textView = textView;
                    }
                    textView.setText(text);
                    textView.setVisibility(VISIBLE);
                } else if (textView != null) {
                    textView.setVisibility(GONE);
                    textView.setText(null);
                }

                if (iconView != null) {
                    iconView.setContentDescription(tab.getContentDescription());
                }

                // Icon-only tabs show their content description as a tooltip. Tabs with text clear
                // any tooltip.
                TooltipCompat.setTooltipText(this, !hasText ? tab.getContentDescription() : null);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int specMode = MeasureSpec.getMode(widthMeasureSpec);
        final boolean exactWidth = specMode == MeasureSpec.EXACTLY;
        // Only an exact width stretches the strip to fill the viewport. Otherwise it keeps its
        // natural width.
        setFillViewport(exactWidth);

        final int childCount = tabContainer.getChildCount();

        // A cap is set only with two or more tabs and a bounded width. Example: a width of 1000
        // gives 400 per tab with three or more tabs and 500 with two, then maxStackedTabWidth
        // limits it. While maxStackedTabWidth is still 0 the result is 0, which TabView treats as
        // no cap.
        if (childCount > 1 &&
                (specMode == MeasureSpec.EXACTLY || specMode == MeasureSpec.AT_MOST)) {
            if (childCount > 2) {
                maxTabWidth = (int) (MeasureSpec.getSize(widthMeasureSpec) * 0.4f);
            } else {
                maxTabWidth = MeasureSpec.getSize(widthMeasureSpec) / 2;
            }
            maxTabWidth = Math.min(maxTabWidth, maxStackedTabWidth);
        } else {
            maxTabWidth = -1;
        }

        // Forces the height to exactly contentHeight, whatever height spec the parent passed.
        final int heightMeasureSpec2 =
                MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY);

        // Collapse into the dropdown only when the width is not fixed
        if (!exactWidth && allowCollapse) {
            // Measures with no width limit to find how wide all the tabs would be side by side.
            tabContainer.measure(MeasureSpec.UNSPECIFIED, heightMeasureSpec2);
            final int oldMeasuredWidth = tabContainer.getMeasuredWidth();
            if (oldMeasuredWidth > MeasureSpec.getSize(widthMeasureSpec)) {
                if (!isDropdownAttached()) {
                    // The spinner is built once and kept. Later collapses reattach the same
                    // instance with its adapter.
                    if (dropdown == null) {
                        dropdown = new AppCompatSpinner(getContext(), null,
                                R.attr.actionDropDownStyle);
                        dropdown.setLayoutParams(
                                new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        dropdown.setOnItemSelectedListener(this);
                    }

                    removeView(tabContainer);
                    addView(dropdown,
                            new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

                    if (dropdown.getAdapter() == null) {
                        dropdown.setAdapter(new TabAdapter());
                    }

                    // While the dropdown shows, the strip is not attached, so any queued centring
                    // scroll is dropped.
                    if (pendingScroll != null) {
                        removeCallbacks(pendingScroll);
                        pendingScroll = null;
                    }
                    // Carries the current selection into the spinner.
                    dropdown.setSelection(selectedTab);
                }
            } else {
                // The tabs fit, so the strip comes back if the dropdown was showing.
                restoreTabs();
            }
        } else {
            restoreTabs();
        }

        final int oldWidth = getMeasuredWidth();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec2);
        final int newWidth = getMeasuredWidth();

        // A changed exact width moves the centre point, so the selected tab is scrolled to the
        // centre again.
        if (exactWidth && oldWidth != newWidth) {
            setTabSelected(selectedTab);
        }
    }

    private boolean isDropdownAttached() {
        return dropdown != null && dropdown.getParent() == this;
    }

    /**
     * Takes effect on the next measure pass, because no layout is requested here.
     */
    public void setAllowCollapse(boolean allowCollapse) {
        this.allowCollapse = allowCollapse;
    }

    private boolean restoreTabs() {
        // Swaps the dropdown back for the strip and applies the dropdown's selection to the tabs,
        // so a choice made in the spinner survives the switch. If the strip is already showing,
        // nothing changes.
        if (isDropdownAttached()) {
            removeView(dropdown);
            addView(tabContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            setTabSelected(dropdown.getSelectedItemPosition());
            return false;
        }

        return false;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    public void setTabSelected(int position) {
        this.selectedTab = position;
        final int tabCount = tabContainer.getChildCount();
        // Each child is marked selected or not. An out-of-range position deselects every tab and
        // queues no scroll.
        for (int i = 0; i < tabCount; i++) {
            final View child = tabContainer.getChildAt(i);
            final boolean isSelected = i == position;
            child.setSelected(isSelected);
            if (isSelected) {

                final View tabView = tabContainer.getChildAt(position);
                if (pendingScroll != null) {
                    // Cancels any earlier queued scroll, so only the latest selection is centred.
                    removeCallbacks(pendingScroll);
                }

                // Scrolls the selected tab to the center once laid out
                pendingScroll = new Runnable() {
                    public final void run() {
                        // Example: a tab with left 600 and width 200 in a 400-wide bar gives 600 -
                        // 100 = 500. The bar then shows 500 to 900, with the tab at 600 to 800 in
                        // the middle.
                        final int scrollPos = tabView.getLeft() - (getWidth() - tabView.getWidth()) / 2;
                        setScrollX(scrollPos);
                        pendingScroll = null;
                    }
                };
                // Posting delays reading the positions until after the pending layout pass.
                post(pendingScroll);
            }
        }
        // Keeps the spinner in step even when it is not attached. Negative positions are not
        // passed to it.
        if (dropdown != null && position >= 0) {
            dropdown.setSelection(position);
        }
    }

    public void setContentHeight(int contentHeight) {
        this.contentHeight = contentHeight;
        // requestLayout makes the next onMeasure use the new height.
        requestLayout();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ActionBarPolicy abp = ActionBarPolicy.get(getContext());
        TypedArray attributes = getContext().obtainStyledAttributes(null, R.styleable.ActionBar,
                R.attr.actionBarStyle, 0);
        // Takes the height from the action bar style, or 0 if it is unset. When tabs are not
        // embedded in the bar, the height is capped at the stacked maximum height.
        int height = attributes.getLayoutDimension(R.styleable.ActionBar_height, 0);
        Resources r = getContext().getResources();
        if (!abp.hasEmbeddedTabs()) {

            height = Math.min(height,
                    r.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height));
        }
        attributes.recycle();
        setContentHeight(height);

        // Also refreshes the upper bound that onMeasure applies to maxTabWidth.
        this.maxStackedTabWidth = getContext().getResources().getDimensionPixelSize(
                R.dimen.abc_action_bar_stacked_tab_max_width);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A scroll that was queued while detached, or cancelled by the detach, is posted again
        // once attached.
        if (pendingScroll != null) {
            post(pendingScroll);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the callback is removed. pendingScroll keeps its reference, so onAttachedToWindow
        // can post it again.
        if (pendingScroll != null) {
            removeCallbacks(pendingScroll);
        }
    }
}
