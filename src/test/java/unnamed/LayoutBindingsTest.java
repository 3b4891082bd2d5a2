/*
 * Robolectric tests that build several binding classes over inflated layouts. They check which
 * views the fields hold, what running pending bindings changes, and how CityListAdapter fills a
 * row. Each layout is inflated detached under a throwaway FrameLayout. Views are compared by
 * identity with what findViewById returns from the same tree. The last test goes through the
 * adapter's create-and-bind path and reads the bound title back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.widget.CompoundButtonCompat;
import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The generated-style bindings against the layouts written for them: each binding finds its views
 * in the inflated tree by the ids and tags it lists, and DataBindingUtil finds the binding again
 * from its root.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingsTest {

  private View inflate(int layout) {
    FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
    // With attachToRoot false the call returns the layout's own root view, which is the root each
    // binding is given.
    return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
  }

  @Test
  public void onboardingContentMapsTitleAndSpacerByTheirIds() {
    View root = inflate(R.layout.onboarding_content);
    SpaceRowItemBinding binding =
        new SpaceRowItemBinding(DataBindingUtil.getDefaultComponent(), root);
    binding.executePendingBindings();

    assertSame(root.findViewById(R.id.space_title), binding.title);
    assertSame(root.findViewById(R.id.spacer), binding.spacer);
    // Comparing the exact class, rather than using instanceof, requires the view to be a Space and
    // not a subclass of it.
    assertEquals(Space.class, binding.spacer.getClass());
    // the layout tag is consumed: the root now leads back to its binding
    assertNull(root.getTag());
    assertSame(binding, DataBindingUtil.getBinding(root));
  }

  @Test
  public void appSettingsItemMapsIconAndTextAndSettlesAfterBinding() {
    View root = inflate(R.layout.app_settings_item);
    IconTextBindingImpl binding =
        new IconTextBindingImpl(DataBindingUtil.getDefaultComponent(), root);

    assertSame(root, binding.container);
    assertSame(root.findViewById(R.id.icon), binding.icon);
    assertSame(root.findViewById(R.id.text), binding.text);
    binding.executePendingBindings();
    assertFalse(binding.hasPendingBindings());
  }

  @Test
  public void rootOnlyLayoutsBindTheirRootView() {
    View header = inflate(R.layout.event_listing_item_header);
    SingleTextBindingImpl text =
        new SingleTextBindingImpl(DataBindingUtil.getDefaultComponent(), header);
    // The text is set on the view directly, before executePendingBindings runs. Reading it back
    // through the root cast to TextView shows that textView is the root itself and that the bind
    // leaves the text as set.
    text.textView.setText("Upcoming");
    text.executePendingBindings();
    assertEquals("Upcoming", ((TextView) header).getText().toString());

    View dot = inflate(R.layout.onboarding_page_indicator);
    ImageOnlyItemBinding image =
        new ImageOnlyItemBinding(DataBindingUtil.getDefaultComponent(), dot);
    assertSame(dot, image.image);
    assertSame(image, DataBindingUtil.getBinding(dot));
  }

  @Test
  public void agendaFilterRowTintsItsRadioButtonAndKeepsItsBackground() {
    View root = inflate(R.layout.agenda_filter_child_item);
    RadioButtonBindingImpl binding =
        new RadioButtonBindingImpl(DataBindingUtil.getDefaultComponent(), root);
    // The background is read before the bind and compared by identity afterwards, so replacing it
    // with any new drawable, even an equal one, fails the test.
    Drawable background = binding.radioButton.getBackground();
    binding.executePendingBindings();

    assertSame(background, binding.radioButton.getBackground());
    // The expected tint is looked up by name through ThemeColors, so the test follows whatever
    // that lookup returns for primaryColor.
    assertEquals(ThemeColors.getColorByName("primaryColor"),
        CompoundButtonCompat.getButtonTintList(binding.radioButton).getDefaultColor());
  }

  @Test
  public void cityListRowsShowTheCitiesTheAdapterIsGiven() {
    CityListAdapter adapter = new CityListAdapter(RuntimeEnvironment.getApplication(),
        java.util.Arrays.asList("Chennai", "Austin"));
    assertEquals(2, adapter.getItemCount());
    // The view type for position 1 comes from the adapter itself; the new FrameLayout only serves
    // as the parent for inflation.
    BindingViewHolder holder = adapter.onCreateViewHolder(
        new FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(1));
    adapter.onBindViewHolder(holder, 1);
    // Position 1 is the second list entry, so the ToggleItemBinding title must read Austin.
    assertEquals("Austin", ((ToggleItemBinding) holder.getBinding()).title.getText().toString());
  }
}
