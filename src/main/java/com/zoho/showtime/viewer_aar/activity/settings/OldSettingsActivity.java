/*
 * Builds a settings screen that shows the user's picture, name and email, lets the user pick a
 * light or dark theme, and switches automatic theme change on or off. onCreate fills the profile
 * views first, then initViews binds the theme controls to their saved values and attaches the
 * listeners. Both listeners write through ViewMoteUtil and then call initSchemeText, so the
 * description label is refreshed after each change.
 */
package com.zoho.showtime.viewer_aar.activity.settings;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.util.common.ProfilePic;
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

public class OldSettingsActivity extends BaseActivity {

  private TextView userFullName;
  private TextView userEmailId;
  private ToggleButton autoThemeToggle;
  private Button lightThemeBtn;
  private Button darkThemeBtn;
  private ImageView lightThemeCheck;
  private ImageView darkThemeCheck;
  private TextView autoThemeText;
  private ImageView thumbnailImgView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.settings_layout);
    // The profile section is filled before the theme controls; the two steps share no views, so
    // their order only decides which part is populated first.
    loadDefaultUserDetails();
    initViews();
    getActionBar().setDisplayHomeAsUpEnabled(true);
  }

  /**
   * The picture comes from the stored Base64 profile image when a user id is present, and from the
   * default profile picture otherwise. In both cases it gets rounded corners and the default
   * picture's background.
   */
  private void loadDefaultUserDetails() {
    thumbnailImgView = (ImageView) findViewById(R.id.thumbnail_user_Img);
    userFullName = (TextView) findViewById(R.id.text_user_name);
    String userName = null;
    ProfilePic profilePic = ViewMoteUtil.INSTANCE.getDefaultProfilePicResId();
    Bitmap bitmap;
    if (ViewMoteUtil.INSTANCE.getUserZuid().length() > 0) {
      bitmap = ViewMoteUtil.INSTANCE.decodeBase64(ViewMoteUtil.INSTANCE.getUserProfilePic());
    } else {
      bitmap = profilePic.profilePicBitmap;
    }
    bitmap = ViewMoteUtil.getRoundedCornerBitmap(bitmap);
    thumbnailImgView.setImageBitmap(bitmap);
    // The background is always taken from the default profile picture, even when the stored image
    // is shown.
    thumbnailImgView.setBackgroundResource(profilePic.profilePicBg);

    userName = ViewMoteUtil.INSTANCE.getVmUserName();
    // With no stored name, the text before the first '@' of the email is shown instead. An empty
    // email splits to a single empty string, so the name stays empty.
    if (userName.length() == 0) {
      userName = ViewMoteUtil.INSTANCE.getUserEmailId().split("@")[0];
    }
    userFullName.setText(userName);
  }

  private void initViews() {
    String userEmailIdStr = ViewMoteUtil.INSTANCE.getUserEmailId();
    userEmailId = (TextView) findViewById(R.id.text_user_email);
    userEmailId.setText(userEmailIdStr);
    autoThemeToggle = (ToggleButton) findViewById(R.id.auto_theme_toggle);
    // The saved auto-theme flag is applied before the change listener is attached at the end of
    // this method, so setting the initial state does not write the flag back or refresh the label.
    autoThemeToggle.setChecked(ViewMoteUtil.INSTANCE.getAutoThemeChange());
    lightThemeBtn = (Button) findViewById(R.id.btn_light_theme);
    darkThemeBtn = (Button) findViewById(R.id.btn_dark_theme);
    lightThemeCheck = (ImageView) findViewById(R.id.light_theme_checked);
    darkThemeCheck = (ImageView) findViewById(R.id.dark_theme_checked);
    autoThemeText = (TextView) findViewById(R.id.auto_theme_desc_text);
    ThemeUtils.VmTheme theme = ThemeUtils.VmTheme.fromInteger(ViewMoteUtil.INSTANCE.getVmTheme(OldSettingsActivity.this));
    // Only the check mark of the theme that is not active is hidden, and the active theme's button
    // gets the stronger text color. Any value that is neither dark nor light is treated as light.
    switch (theme) {
    case THEME_DARK:
      lightThemeCheck.setVisibility(View.INVISIBLE);
      lightThemeBtn.setTextColor(getResources().getColor(R.color.vm_gray_light));
      darkThemeBtn.setTextColor(getResources().getColor(R.color.vm_lines));
      break;
    case THEME_LIGHT:
    default:
      darkThemeCheck.setVisibility(View.INVISIBLE);
      lightThemeBtn.setTextColor(getResources().getColor(R.color.vm_header));
      darkThemeBtn.setTextColor(getResources().getColor(R.color.vm_gray_light));
      break;
    }
    lightThemeBtn.setOnClickListener(themeClickListener);
    darkThemeBtn.setOnClickListener(themeClickListener);
    autoThemeToggle.setOnCheckedChangeListener(toggleChangeListener);
    initSchemeText();
  }

  /**
   * Sets the auto-theme description from the saved theme and the toggle state. It runs once at
   * setup and again after every toggle change or theme switch.
   */
  private void initSchemeText() {
    ThemeUtils.VmTheme theme = ThemeUtils.VmTheme.fromInteger(ViewMoteUtil.INSTANCE.getVmTheme(OldSettingsActivity.this));

    switch (theme) {
    case THEME_DARK:
      autoThemeText.setText(R.string.settings_auto_theme_desc);
      break;
    case THEME_LIGHT:
    default:

      if (!autoThemeToggle.isChecked()) {
        autoThemeText.setText(R.string.settings_auto_theme_desc);
        break;
      }
      autoThemeText.setText(R.string.settings_auto_theme_desc);
      break;
    }

  }

  private CompoundButton.OnCheckedChangeListener toggleChangeListener = new CompoundButton.OnCheckedChangeListener() {
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
      // The new toggle state is saved before the label is refreshed, so the label reads the stored
      // value.
      ViewMoteUtil.INSTANCE.setAutoThemeChange(b);
      initSchemeText();
    }
  };

  private View.OnClickListener themeClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      // The saved theme is read on each click, so pressing the button of the theme that is already
      // active returns without doing anything.
      ThemeUtils.VmTheme theme = ThemeUtils.VmTheme.fromInteger(ViewMoteUtil.INSTANCE.getVmTheme(OldSettingsActivity.this));

      if (view.getId() == R.id.btn_light_theme) {
        if (theme == ThemeUtils.VmTheme.THEME_LIGHT) {
          return;
        } else {
          // The light theme is stored both as the permanent choice and as the current theme before
          // changeToTheme is asked to apply it to this activity.
          ViewMoteUtil.INSTANCE.saveVmPermTheme(getApplicationContext(), ThemeUtils.VmTheme.THEME_LIGHT);
          ViewMoteUtil.INSTANCE.saveVmTheme(getApplicationContext(), ThemeUtils.VmTheme.THEME_LIGHT);
          ThemeUtils.changeToTheme(OldSettingsActivity.this);
          initSchemeText();
        }
      } else if (view.getId() == R.id.btn_dark_theme) {
        if (theme == ThemeUtils.VmTheme.THEME_DARK) {
          return;
        } else {
          // This mirrors the light branch: the dark theme is stored as both the permanent and the
          // current theme, then applied.
          ViewMoteUtil.INSTANCE.saveVmPermTheme(getApplicationContext(), ThemeUtils.VmTheme.THEME_DARK);
          ViewMoteUtil.INSTANCE.saveVmTheme(getApplicationContext(), ThemeUtils.VmTheme.THEME_DARK);
          ThemeUtils.changeToTheme(OldSettingsActivity.this);
          initSchemeText();
        }
      }
    }
  };

}
