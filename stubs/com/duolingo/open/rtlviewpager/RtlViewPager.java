// Stand-in for com.duolingo.open:rtl-viewpager (not served by any registry): a ViewPager that
// shows its pages in reverse order when the layout direction is right-to-left.
package com.duolingo.open.rtlviewpager;

import android.content.Context;
import android.util.AttributeSet;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

public class RtlViewPager extends ViewPager {

  public RtlViewPager(Context context) {
    super(context);
  }

  public RtlViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  private boolean isRtl() {
    return ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL;
  }

  private int toPage(int item) {
    if (!isRtl() || getAdapter() == null) {
      return item;
    }
    return getAdapter().getCount() - 1 - item;
  }

  @Override
  public int getCurrentItem() {
    return toPage(super.getCurrentItem());
  }

  @Override
  public void setCurrentItem(int item) {
    super.setCurrentItem(toPage(item));
  }

  @Override
  public void setCurrentItem(int item, boolean smoothScroll) {
    super.setCurrentItem(toPage(item), smoothScroll);
  }
}
