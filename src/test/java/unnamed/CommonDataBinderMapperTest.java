/*
 * Robolectric tests for the app's data-binding mapper. One test goes through DataBindingUtil and
 * checks the binding it builds. The others call getDataBinder and getLayoutId on a new mapper
 * directly, using plain views tagged in the "layout/<name>_0" form.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The event app's data-binding mapper: DataBindingUtil reaches it for a layout of the app, it
 * builds the binding its table pairs with that layout, refuses a view inflated from another layout
 * and leaves layouts it does not own to the other mappers.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonDataBinderMapperTest {

  @Test
  public void dataBindingUtilInflatesTheHomeSpeakersWidgetIntoItsBinding() {
    // The FrameLayout only supplies a context and layout params. Passing false for attach returns
    // the inflated root unattached.
    FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
    ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
        R.layout.element_home_speakers, parent, false);

    // The cast to RecyclerViewBinding below only succeeds if this impl class is a
    // RecyclerViewBinding.
    assertTrue(binding instanceof RelativeRecyclerViewBindingImpl);
    ViewGroup root = (ViewGroup) binding.getRoot();
    // The binding's recyclerView must be the very child inflated here, so the binding looked its
    // views up in this tree.
    assertSame(root.getChildAt(0), ((RecyclerViewBinding) binding).recyclerView);
    // The binding registered itself on its root, so a later lookup from the view returns the same
    // instance.
    assertSame(binding, DataBindingUtil.getBinding(root));
  }

  @Test
  public void aViewTaggedForAnotherLayoutIsRefused() {
    View view = new View(RuntimeEnvironment.getApplication());
    view.setTag("layout/sponsor_item_0");
    try {
      // The tag names sponsor_item while the id asks for element_home_speakers. The mismatch must
      // throw, and the message must name the requested layout.
      new CommonDataBinderMapper().getDataBinder(null, view, R.layout.element_home_speakers);
      fail("a foreign layout tag must be refused");
    } catch (IllegalArgumentException expected) {
      assertTrue(expected.getMessage().contains("element_home_speakers"));
    }
  }

  @Test
  public void tagsLeadBackToTheirLayoutsAndForeignLayoutsGetNoBinding() {
    CommonDataBinderMapper mapper = new CommonDataBinderMapper();
    // The "-ldrtl" qualifier and the "_0" suffix are stripped: a right-to-left layout variant maps
    // to the same id.
    assertEquals(R.layout.available_channels_list_item,
        mapper.getLayoutId("layout-ldrtl/available_channels_list_item_0"));
    // An unknown name gives 0, not an exception.
    assertEquals(0, mapper.getLayoutId("layout/no_such_layout_0"));
    View view = new View(RuntimeEnvironment.getApplication());
    view.setTag("layout/version_alert_0");
    // The tag and the id agree here, yet the result is null: this mapper builds no binding for
    // version_alert.
    assertNull(mapper.getDataBinder(null, view, R.layout.version_alert));
  }
}
