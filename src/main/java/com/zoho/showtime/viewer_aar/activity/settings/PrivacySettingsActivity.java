/*
 * Hosts the library's analytics consent widget and restyles its inner views to match the app:
 * typeface, title and hint colors, row backgrounds, padding and margins. Tapping anywhere on a row
 * toggles that row's switch. A separate policy row opens PrivacyPolicyActivity.
 */
package com.zoho.showtime.viewer_aar.activity.settings;

import android.animation.LayoutTransition;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.zanalytics.ZAnalyticsWidget;

public class PrivacySettingsActivity extends BaseActivity {

  private Typeface typeface;
  private ZAnalyticsWidget zAnalyticsWidget;
  private TypedValue headerTypedValue;
  private TypedValue grayTypedValue;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.privacy_settings_layout);
    initViews();
    if (getActionBar() != null) {
      getActionBar().setDisplayHomeAsUpEnabled(true);
    }
  }

  private void initViews() {
    // The widget is styled first, then the policy row gets its click listener.
    init();
    View privacyPolicyLinkView = findViewById(R.id.privacy_policy_layout);
    privacyPolicyLinkView.setOnClickListener(clickListener);
  }

  /**
   * The widget is looked up first because initTypeface, initColors and addSeparators all reach
   * into it through the zAnalyticsWidget field.
   */
  private void init() {
    zAnalyticsWidget = (ZAnalyticsWidget) findViewById(R.id.zanalytics_widget);
    // A default LayoutTransition animates the widget's children as they are added, removed or
    // change visibility.
    LayoutTransition layoutTransition = new LayoutTransition();
    zAnalyticsWidget.setLayoutTransition(layoutTransition);

    initTypeface();
    initColors();
    addSeparators();
  }

  private void initSwitches() {
    Switch shareUsageSwitch = (Switch) zAnalyticsWidget.findViewById(com.zoho.zanalytics.R.id.share_stats_switch);
    Switch shareCrashSwitch = (Switch) zAnalyticsWidget.findViewById(com.zoho.zanalytics.R.id.share_crash_switch);
    Switch shareEmailSwitch = (Switch) zAnalyticsWidget.findViewById(com.zoho.zanalytics.R.id.share_email_switch);

    // setThumbTintList is only available for API level >=23
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      ColorStateList colorStateList = ColorStateList.valueOf(getResources().getColor(R.color.vm_orange));
      shareUsageSwitch.setThumbTintList(colorStateList);
      shareCrashSwitch.setThumbTintList(colorStateList);
      shareEmailSwitch.setThumbTintList(colorStateList);
    }

  }

  private void initColors() {
    headerTypedValue = new TypedValue();
    grayTypedValue = new TypedValue();
    // Passing true resolves references, so data holds the final value of each theme attribute.
    // That value is then handed to the widget as a text color.
    getTheme().resolveAttribute(R.attr.vm_header, headerTypedValue, true);
    getTheme().resolveAttribute(R.attr.vm_gray, grayTypedValue, true);
    zAnalyticsWidget.setTitleTextColor(headerTypedValue.data);
    zAnalyticsWidget.setHintTextColor(grayTypedValue.data);
  }

  private View.OnClickListener clickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      if (view.getId() == R.id.privacy_policy_layout) {
        Intent intent = new Intent(PrivacySettingsActivity.this, PrivacyPolicyActivity.class);
        startActivity(intent);
      }
    }
  };


  /**
   * Reaches into the widget's three consent rows by the library's ids and gives each row a
   * selectable background and even padding.
   */
  private void addSeparators() {
    final ViewGroup usageReportLayout = (ViewGroup) zAnalyticsWidget.findViewById(com.zoho.zanalytics.R.id.usage_report);
    final ViewGroup crashReportLayout = (ViewGroup) zAnalyticsWidget.findViewById(com.zoho.zanalytics.R.id.crash_report);
    final ViewGroup includeEmailLayout= (ViewGroup) zAnalyticsWidget.findViewById(com.zoho.zanalytics.R.id.include_email);

    usageReportLayout.setBackgroundResource(R.drawable.selectable_background_view_presentation);
    crashReportLayout.setBackgroundResource(R.drawable.selectable_background_view_presentation);
    includeEmailLayout.setBackgroundResource(R.drawable.selectable_background_view_presentation);

    // The padding is 15 dp converted to pixels for the current screen, used on all four sides.
    int padding = ViewMoteUtil.INSTANCE.getPixelValFromDp(PrivacySettingsActivity.this, 15.0f);
    usageReportLayout.setPadding(padding, padding, padding, padding);
    crashReportLayout.setPadding(padding, padding, padding, padding);
    includeEmailLayout.setPadding(padding, padding, padding, padding);

    // The casts assume the rows' layout params support margins. The crash and email rows are set
    // to zero margins so they sit directly below the row above, while the usage row keeps its
    // margins.
    ViewGroup.MarginLayoutParams crashReportLayoutParams = (ViewGroup.MarginLayoutParams) crashReportLayout.getLayoutParams();
    ViewGroup.MarginLayoutParams includeEmailLayoutParams = (ViewGroup.MarginLayoutParams) includeEmailLayout.getLayoutParams();

    crashReportLayoutParams.setMargins(0, 0, 0, 0);
    includeEmailLayoutParams.setMargins(0, 0, 0, 0);

    // One listener serves all three rows: it compares the tapped view's id with each row's id and
    // toggles the matching switch. The switch is looked up again on every tap.
    View.OnClickListener listener = new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (view.getId() == usageReportLayout.getId()) {
          Switch shareUsagesSwitch = (Switch) zAnalyticsWidget.findViewById(com.zoho.zanalytics.R.id.share_stats_switch);
          shareUsagesSwitch.toggle();
        } else if (view.getId() == crashReportLayout.getId()) {
          Switch shareCrashSwitch = (Switch) zAnalyticsWidget.findViewById(com.zoho.zanalytics.R.id.share_crash_switch);
          shareCrashSwitch.toggle();
        } else if (view.getId() == includeEmailLayout.getId()) {
          Switch shareEmailSwitch = (Switch) zAnalyticsWidget.findViewById(com.zoho.zanalytics.R.id.share_email_switch);
          shareEmailSwitch.toggle();
        }
      }
    };

    usageReportLayout.setOnClickListener(listener);
    crashReportLayout.setOnClickListener(listener);
    includeEmailLayout.setOnClickListener(listener);
  }


  /**
   * Takes the app's typeface from ViewMoteUtil, keeps it in the field and applies it to the
   * widget's text.
   */
  public void initTypeface() {
    typeface = ViewMoteUtil.INSTANCE.getTypeFace(this);
    zAnalyticsWidget.setTypeFace(typeface);
  }



}
