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
 * Bindings with no variables on their layouts: each finds its views by the ids (numbers) it lists
 * and holds them in the fields its constructor assigns them to.
 */
@RunWith(RobolectricTestRunner.class)
public class IdOnlyBindingTest {

  private View inflate(int layout) {
    FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
    return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
  }

  @Test
  public void wrapperLayoutGivesContainerCoordinatorSheetAndFooter() {
    View root = inflate(R.layout.bottom_sheet_dialog_wrapper);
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

  @Test
  public void settingsPageGivesEachRowItsContainerIconTitleAndDividers() {
    View root = inflate(R.layout.activity_settings);
    LegalPageBinding binding = new LegalPageBinding(DataBindingUtil.getDefaultComponent(), root);

    assertSame(root.findViewById(R.id.toolbar), binding.toolbar);
    assertSame(root.findViewById(R.id.terms_of_service_text), binding.extraTitle);
    assertSame(root.findViewById(R.id.privacy_policy_text), binding.privacyTitle);
    assertSame(root.findViewById(R.id.terms_container), binding.extraContainer);
    assertSame(root.findViewById(R.id.privacy_icon), binding.privacyIcon);
    assertSame(root.findViewById(R.id.legal_extra_title), binding.termsTitle);
    assertSame(root.findViewById(R.id.settingsDivider), binding.topDivider);
    assertSame(root.findViewById(R.id.legal_extra_divider), binding.middleDivider);
    assertSame(root.findViewById(R.id.privacy_divider), binding.bottomDivider);
    binding.executePendingBindings();
    assertFalse(binding.hasPendingBindings());
  }
}
