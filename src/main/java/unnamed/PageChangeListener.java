package unnamed;

import androidx.viewpager.widget.ViewPager;

/**
 * Declares nothing of its own. All of its members come from ViewPager.OnPageChangeListener.
 */
public interface PageChangeListener extends ViewPager.OnPageChangeListener {
}
