package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The bottom sheet wrapper's binding on its layout: the root is the sheet container, the other
 * three views are found by their ids (the footer by the number the binding names).
 */
@RunWith(RobolectricTestRunner.class)
public class BottomSheetBindingTest {

  @Test
  public void wrapperLayoutGivesContainerCoordinatorSheetAndFooter() {
    FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
    View root = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.bottom_sheet_dialog_wrapper, parent, false);
    BottomSheetLayoutBinding binding =
        new BottomSheetLayoutBinding(DataBindingUtil.getDefaultComponent(), root);

    assertSame(root, binding.bottomSheet);
    assertSame(root.findViewById(R.id.coordinator), binding.coordinator);
    assertSame(root.findViewById(R.id.design_bottom_sheet), binding.contentFrame);
    assertSame(root.findViewById(R.id.footer_frame), binding.footerFrame);
    assertSame(binding, DataBindingUtil.getBinding(root));
    assertNull(binding.bottomSheet.getTag());

    assertTrue(binding.hasPendingBindings());
    binding.executePendingBindings();
    assertFalse(binding.hasPendingBindings());
  }
}
