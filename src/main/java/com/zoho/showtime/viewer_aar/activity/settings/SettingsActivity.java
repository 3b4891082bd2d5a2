/*
 * Shows the viewer's settings screen: a profile picture, a guest name and email that can be
 * edited, a light or dark theme picker with an automatic-theme switch, a location toggle, and
 * links to help, legal pages, feedback and analytics settings. onCreate loads the picture, then
 * initViews binds the views and listeners and fills the fields from ViewMoteUtil.
 * onCreateOptionsMenu then inflates a sign-out menu for logged-in users or an edit/save item for
 * guests. Editing is reached only through the guests' field overlays and is tracked by
 * isBeingEdited: tapping an overlay starts it, the save item validates and stores both values, and
 * Back discards them. While editing, the theme area is dimmed and disabled, and the theme list's
 * open state is written into the intent on destroy and read back in initViews.
 */
package com.zoho.showtime.viewer_aar.activity.settings;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.util.api.OAuthLoginUtil;
import com.zoho.showtime.viewer_aar.util.common.ProfilePic;
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;
import com.zoho.showtime.viewer_aar.view.dialog.ChangeServerDialog;
import com.zoho.zanalytics.ZAnalytics;

public class SettingsActivity extends BaseActivity {
    /**
     * Intent extra key passed to HelpScreenActivity; this screen always sends false for it.
     */
    public static final String LOAD_JOIN_SCREEN = "load_join_screen";
    /**
     * Intent extra holding the theme list's visibility, View.VISIBLE or View.GONE; written in
     * onDestroy and read in initViews.
     */
    private static final String THEME_OPTIONS_VISIBILITY = "theme_options_visibility";

    /**
     * True from the moment a guest taps a name or email overlay until a save succeeds or Back is
     * pressed; the save item, Back, theme clicks and keyboard hiding in onResume all check it.
     */
    private boolean isBeingEdited = false;
    private ImageView thumbnailImgView;

    private EditText userEmailId;
    private EditText userFullName;
    /**
     * Holds the themed edit icon at index 0 and the save icon at index 1, in the order requested
     * in initViews; recycled and nulled in onDestroy.
     */
    private TypedArray typedArray;
    /**
     * Assigned only for guests; logged-in users get a menu without this item.
     */
    private MenuItem actionEditMenuItem;
    /**
     * Overlays covering the name and email fields; while shown they take the taps that start
     * editing, and they are hidden for the length of an edit.
     */
    private View userNameBlankView;
    private View userEmailBlankView;
    private View tapForHelp;
    private View chooseThemeView;
    private View dataCollectionPolicyView;
    private View themeLayout;
    private View autoThemeLayout;
    private View arrowView;
    private View locationSharingLayout;


    private View  lzServerLayout;
    private ToggleButton locationSharingToggle;
    /**
     * One-shot rotation played on the theme arrow; its listener sets the arrow's final angle when
     * it ends.
     */
    private Animation expandCollapseRotation;

    private Button lightThemeBtn,darkThemeBtn;
    private ImageView lightThemeCheck,darkThemeCheck;
    private TextView autoThemeText;
    private Switch autoThemeToggle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_layout);
        // The picture is loaded first, and initViews must run before the menu is created because
        // the menu setup uses the fields and typedArray it fills.
        loadDefaultUserDetails();
        initViews();
        getActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onLocationSettingsEnabled() {}

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Logged-in users see only a sign-out menu, so actionEditMenuItem stays null for them;
        // their overlays get no listener in setClickListeners, so no edit can start.
        if (OAuthLoginUtil.INSTANCE.isLoggedIn()) {
            getMenuInflater().inflate(R.menu.guest_signout_menu, menu);
        } else {
            getMenuInflater().inflate(R.menu.guest_settings_menu, menu);
            actionEditMenuItem = menu.findItem(R.id.action_edit);
            // The item shows as its word (its action view), whose touch is the item's selection.
            actionEditMenuItem.getActionView().setOnClickListener(v -> onOptionsItemSelected(actionEditMenuItem));
            // Starts the guest item hidden and in its edit look; it becomes visible only once
            // editing begins.
            revertActionItemsToOriginal();
        }

        return true;
    }

    /**
     * Handles the save item: does nothing unless an edit is open, and leaves the edit open when
     * validation fails so the guest can correct the field named in the toast.
     */
    private View.OnClickListener editActionItemListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            if(isBeingEdited){
                if(savedEditedValues()){
                    // Saving must come first, since revertToOriginal reads back the values just
                    // stored; the flag is cleared last.
                    revertToOriginal();
                    revertActionItemsToOriginal();
                    isBeingEdited = false;
                }
            }
        }
    };

    private void initiateEditing(){

        // Puts the stored values, or empty text when none is stored, in place of the placeholder
        // prompts so the guest does not start from the prompt wording.
        clearFields();
        initActionItemsForEditing();
        isBeingEdited = true;
    }

    private boolean savedEditedValues(){

            // The && short-circuits: if the name is rejected the email is neither checked nor
            // saved, while if the name passes and the email fails, the name is already stored.
            return saveUserName() && saveUserEmail();


    }

    private boolean savedEditedValuesOld(){

        if(userFullName.getText().toString().length() > 0 && userEmailId.getText().toString().length()==0){
            return saveUserName();
        }
        else if(userFullName.getText().toString().length() == 0 && userEmailId.getText().toString().length()>0){
            return saveUserEmail();
        }
        else if(userFullName.getText().toString().length()==0 && userEmailId.getText().toString().length()==0){
            VmToast.makeSettingsText(this, R.string.join_by_user_name_email_empty, Toast.LENGTH_SHORT, userEmailId, Gravity.CENTER).show();
            return false;
        }else if(userFullName.getText().toString().length()==0){
            VmToast.makeSettingsText(this, R.string.join_by_user_name_empty, Toast.LENGTH_SHORT, userEmailId, Gravity.CENTER).show();
            return false;
        }else if(userEmailId.getText().toString().length()==0){
            VmToast.makeSettingsText(this, R.string.join_by_user_email_empty, Toast.LENGTH_SHORT, userEmailId, Gravity.CENTER).show();
            return false;
        }
        else {
            return (saveUserName() && saveUserEmail());
        }
    }

    /**
     * Trims the name and returns false after a toast when a non-empty name fails validateUserName
     * or starts with an underscore; an empty name skips validation and is stored as empty. For
     * example " Ann " becomes "Ann"; if that equals the stored name it returns true without saving
     * or tracking, otherwise it saves, flags the anonymous details as changed and records
     * analytics.
     */
    private boolean saveUserName(){
        String userName = userFullName.getText().toString().trim();

        if(userName.length() > 0 && !ViewMoteUtil.INSTANCE.validateUserName(userName)){
            VmToast.makeSettingsText(SettingsActivity.this, R.string.join_by_user_name_invalid, Toast.LENGTH_SHORT,
                    userEmailId, Gravity.CENTER).show();
            return false;
        }else{
            if(userName.startsWith("_")) {
                VmToast.makeSettingsText(SettingsActivity.this, R.string.join_by_user_name_start_error, Toast.LENGTH_SHORT,
                        userEmailId, Gravity.CENTER).show();
                userName = userName.replaceAll("^[\\s]+","");
                return false;
            }

            if (ViewMoteUtil.INSTANCE.getVmUserName().equals(userName)) {
                return true;
            }


            ViewMoteUtil.INSTANCE.saveVmUserName(userName);
            ViewMoteUtil.INSTANCE.annonUserDetailsChanged(true);

            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.DISPLAY_NAME_GIVEN);
            JAnalyticsUtility.INSTANCE.registerUserName();
            return true;

        }
    }

    /**
     * Same pattern as saveUserName: an empty email bypasses validateEmail and is stored, an
     * unchanged one returns true with no save or analytics, and a new valid one is stored, flagged
     * as changed and tracked.
     */
    private boolean saveUserEmail(){
        String emailId =  userEmailId.getText().toString().trim();
        if(emailId.length() > 0 && !ViewMoteUtil.INSTANCE.validateEmail(emailId)){
            VmToast.makeSettingsText(SettingsActivity.this, R.string.join_by_user_email_invalid, Toast.LENGTH_SHORT,
                    userEmailId, Gravity.CENTER).show();
            return false;
        }else{
            if(ViewMoteUtil.INSTANCE.getUserEmailId().equals(emailId)) {
                return true;
            }

            ViewMoteUtil.INSTANCE.saveUserEmailId(emailId);
            ViewMoteUtil.INSTANCE.annonUserDetailsChanged(true);

            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.EMAIL_ID_GIVEN);
            JAnalyticsUtility.INSTANCE.registerUserEmail();
            return true;
        }
    }

    /**
     * Switches to the save look using typedArray index 1, the save icon; the theme area is dimmed
     * to near-invisible alpha and disabled recursively so its buttons cannot be used mid-edit.
     */
    private void initActionItemsForEditing(){

        chooseThemeView.setAlpha(0.07f);


        userEmailId.setEnabled(true);
        userFullName.setEnabled(true);

        actionEditMenuItem.setIcon(typedArray.getDrawable(1));
        actionEditMenuItem.setTitle(ViewMoteUtil.INSTANCE.getActionBarItemWithCustomFont(this, R.string.action_save,
                getResources().getColor(R.color.vm_orange)));
        ((TextView) actionEditMenuItem.getActionView()).setText(actionEditMenuItem.getTitle());
        actionEditMenuItem.setVisible(true);
        actionEditMenuItem.setEnabled(true);

        enableDisableView(chooseThemeView,false);
    }

    /**
     * Restores the read-only look: fields disabled, overlays shown again so a tap can restart
     * editing, the item hidden with the edit icon at index 0, the theme area re-enabled and the
     * keyboard dismissed.
     */
    private void revertActionItemsToOriginal(){

        chooseThemeView.setAlpha(1.0f);


        userEmailId.setEnabled(false);
        userFullName.setEnabled(false);
        showBlankViews(true);

        actionEditMenuItem.setVisible(false);
        actionEditMenuItem.setEnabled(false);

        // typedArray is filled in initViews and set to null in onDestroy.
        if(typedArray != null) {
            actionEditMenuItem.setIcon(typedArray.getDrawable(0));
        }
        actionEditMenuItem.setTitle(ViewMoteUtil.INSTANCE.getActionBarItemWithCustomFont(this, R.string.action_edit,
                getResources().getColor(R.color.vm_orange)));
        ((TextView) actionEditMenuItem.getActionView()).setText(actionEditMenuItem.getTitle());

        enableDisableView(chooseThemeView,true);

        hideKeyboard(userFullName);
    }

    /**
     * Shows the stored values, or the placeholder prompt when a stored value is empty; used on
     * load, after a save and when an edit is discarded.
     */
    private void revertToOriginal(){
        userFullName.setText(ViewMoteUtil.INSTANCE.getVmUserName().length() == 0 ? getString(R.string.join_by_user_name)
                : ViewMoteUtil.INSTANCE.getVmUserName());
        userEmailId.setText(ViewMoteUtil.INSTANCE.getUserEmailId().length() == 0 ? getString(R.string.join_by_user_email)
                : ViewMoteUtil.INSTANCE.getUserEmailId());

    }

    private void clearFields(){
        userFullName.setText(ViewMoteUtil.INSTANCE.getVmUserName().length() == 0 ? ""
                : ViewMoteUtil.INSTANCE.getVmUserName());
        userEmailId.setText(ViewMoteUtil.INSTANCE.getUserEmailId().length() == 0 ? ""
                : ViewMoteUtil.INSTANCE.getUserEmailId());
    }

    @Override
    public void onBackPressed()
    {
        // Back while editing only discards the edit; a second Back leaves the screen.
        if(isBeingEdited){
            revertToOriginal();
            revertActionItemsToOriginal();
            isBeingEdited = false;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.action_edit){
            // Taps on the action view are routed here too, so both paths run the same save logic;
            // the listener ignores its view argument, so null is passed.
            editActionItemListener.onClick(null);
        }
        return super.onOptionsItemSelected(item);

    }

    private void loadDefaultUserDetails(){
        thumbnailImgView = (ImageView) findViewById(R.id.thumbnail_user_Img);

        String profilePic = ViewMoteUtil.INSTANCE.getUserProfilePic();
        Bitmap userBitmap;
        // The stored picture is used only when both the user id and the picture string are
        // non-empty; otherwise a default bitmap and its matching background come from
        // getDefaultProfilePicResId.
        if(ViewMoteUtil.INSTANCE.getUserZuid().length()>0 && profilePic.length()>0) {
            userBitmap = ViewMoteUtil.INSTANCE.decodeBase64(profilePic);
            thumbnailImgView.setBackgroundResource(R.drawable.circle_transparent_outline_bg_lt);
        }
        else {
            ProfilePic defPic = ViewMoteUtil.INSTANCE.getDefaultProfilePicResId();
            userBitmap = defPic.profilePicBitmap;
            thumbnailImgView.setBackgroundResource(defPic.profilePicBg);
        }
        // Both paths end in the same rounding step before display.
        Bitmap scaledBM = ViewMoteUtil.getRoundedCornerBitmap(userBitmap);
        thumbnailImgView.setImageBitmap(scaledBM);

    }

    /**
     * Checks each inserted chunk rather than the whole field: returning null accepts the input as
     * typed, while returning an empty string drops it and shows a toast. Deletions arrive with an
     * empty source and are always accepted.
     */
    public InputFilter userNameFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String userName = source.toString();

            if(userName == null || userName.length() <= 0 || ViewMoteUtil.INSTANCE.validateUserName(userName)) {
                return null;
            } else  {
                VmToast.makeSettingsText(SettingsActivity.this, getString(R.string.join_by_user_name_invalid),
                        Toast.LENGTH_SHORT, userEmailId, Gravity.CENTER).show();
                return "";
            }
        }
    };

    private void focusUserName(){
        // Toggles the soft keyboard, moves the cursor past the last character and focuses the name
        // field; focusUserEmail does the same for the email field.
        final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, 0);
        userFullName.setSelection(userFullName.length());
        userFullName.setFocusableInTouchMode(true);
        userFullName.requestFocus();
    }

    private void focusUserEmail(){
        final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, 0);
        userEmailId.setSelection(userEmailId.length());
        userEmailId.setFocusableInTouchMode(true);
        userEmailId.requestFocus();
    }

    private void showBlankViews(boolean isVisible){
        userNameBlankView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        userEmailBlankView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void initViews(){
        // The order in this array fixes the indices used later: 0 is the edit icon, 1 the save
        // icon.
        typedArray = obtainStyledAttributes(new int[] {R.attr.ic_action_edit,
                R.attr.ic_action_save});
        chooseThemeView = findViewById(R.id.choose_theme_layout);
        arrowView = findViewById(R.id.choose_theme_expand_arrow);
        // Defaults to GONE, so a launch without the extra starts with the theme list collapsed; an
        // expanded start sets the arrow to 270 degrees, the angle the animation listener uses for
        // the open state.
        int themeOptionsVisibility = getIntent().getIntExtra(THEME_OPTIONS_VISIBILITY, View.GONE);
        if (themeOptionsVisibility == View.VISIBLE) {
            arrowView.setRotation(270);
        }
        expandCollapseRotation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        expandCollapseRotation.setAnimationListener(animationListener);

        autoThemeLayout = findViewById(R.id.auto_theme_layout);

        themeLayout = findViewById(R.id.theme_layout);
        themeLayout.setVisibility(themeOptionsVisibility);

        dataCollectionPolicyView = findViewById(R.id.data_collection_policy_layout);
        tapForHelp = findViewById(R.id.help_layout);
        dataCollectionPolicyView.setOnClickListener(clickListener);
        tapForHelp.setOnClickListener(clickListener);
        findViewById(R.id.text_choose_theme).setOnClickListener(clickListener);
        findViewById(R.id.terms_of_service_layout).setOnClickListener(clickListener);
        findViewById(R.id.privacy_policy_layout).setOnClickListener(clickListener);
        findViewById(R.id.about_us_layout).setOnClickListener(clickListener);
        // A long press on About Us opens the server picker, while a normal tap still opens
        // AboutUsActivity through clickListener.
        ChangeServerDialog.setLongClickListener(findViewById(R.id.about_us_layout),new Runnable() {
            @Override
            public void run() {
                ChangeServerDialog.showLZServerSelectDialog(SettingsActivity.this);
            }
        });
        findViewById(R.id.feedback_layout).setOnClickListener(clickListener);
        autoThemeLayout.setOnClickListener(clickListener);
        userFullName = (EditText) findViewById(R.id.text_user_name);
        // The validation filter runs first, then the cap of 40 characters.
        userFullName.setFilters(new InputFilter[]{userNameFilter, new InputFilter.LengthFilter(40)});
        userNameBlankView = findViewById(R.id.user_name_blank_view);
        userEmailId = (EditText) findViewById(R.id.text_user_email);
        userEmailBlankView = findViewById(R.id.user_email_blank_view);
        // revertToOriginal fills the fields before setClickListeners; for guests the fields are
        // enabled there but disabled again by the menu setup until an edit starts.
        revertToOriginal();
        setClickListeners();
        autoThemeToggle = findViewById(R.id.auto_theme_toggle);
        // Set before the change listener is attached further down, so restoring the saved state
        // does not call setAutoThemeChange.
        autoThemeToggle.setChecked(ViewMoteUtil.INSTANCE.getAutoThemeChange());
        locationSharingLayout = findViewById(R.id.location_sharing_layout);
        locationSharingToggle = findViewById(R.id.location_settings_toggle);
        locationSharingLayout.setOnClickListener(clickListener);
        findViewById(R.id.zanalytics_settings_layout).setOnClickListener(clickListener);

        lightThemeBtn = findViewById(R.id.btn_light_theme);
        darkThemeBtn = findViewById(R.id.btn_dark_theme);


        lightThemeCheck = findViewById(R.id.light_theme_checked);
        darkThemeCheck = findViewById(R.id.dark_theme_checked);
        autoThemeText = findViewById(R.id.auto_theme_desc_text);
        lzServerLayout = findViewById(R.id.localzoho_server_layout);
        ThemeUtils.VmTheme vmTheme = ThemeUtils.VmTheme.fromInteger(ViewMoteUtil.INSTANCE.getVmTheme(this));
        // Any theme other than dark, including an unrecognised value, is shown as light: the light
        // check stays visible and the dark one is hidden.
        switch (vmTheme) {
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
        locationSharingToggle.setOnCheckedChangeListener(toggleChangeListener);

        initSchemeText();
    }

    private void setClickListeners(){
        // Logged-in users cannot edit here: the overlays lose their listeners and both fields are
        // disabled.
        if(OAuthLoginUtil.INSTANCE.isLoggedIn()){
            userNameBlankView.setOnClickListener(null);
            userEmailBlankView.setOnClickListener(null);
            userFullName.setEnabled(false);
            userEmailId.setEnabled(false);
        }
        else{
            userNameBlankView.setOnClickListener(clickListener);
            userEmailBlankView.setOnClickListener(clickListener);
            userFullName.setEnabled(true);
            userEmailId.setEnabled(true);
        }
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(v.getId() == R.id.user_name_blank_view){
                // The login check is repeated at tap time, so overlay taps start editing only for
                // guests.
                if (!OAuthLoginUtil.INSTANCE.isLoggedIn()) {
                    showBlankViews(false);
                    initiateEditing();
                    focusUserName();
                }
            } else if(v.getId() == R.id.user_email_blank_view){
                if(!OAuthLoginUtil.INSTANCE.isLoggedIn()){
                    showBlankViews(false);
                    initiateEditing();
                    focusUserEmail();
                }
            } else if(v.getId() == R.id.help_layout){
                Intent intent = new Intent(SettingsActivity.this, HelpScreenActivity.class);
                intent.putExtra(LOAD_JOIN_SCREEN, false);
                startActivity(intent);
            } else if (v.getId() == R.id.about_us_layout) {
                Intent intent = new Intent(SettingsActivity.this, AboutUsActivity.class);
                startActivity(intent);
            } else if (v.getId() == R.id.terms_of_service_layout) {
                Intent intent = new Intent(SettingsActivity.this, TermsOfServiceActivity.class);
                startActivity(intent);
            } else if (v.getId() == R.id.privacy_policy_layout) {
                Intent intent = new Intent(SettingsActivity.this, PrivacySettingsActivity.class);
                startActivity(intent);
            } else if (v.getId() == R.id.feedback_layout) {
                ViewMoteUtil.INSTANCE.sendFeedback(SettingsActivity.this);
            } else if (v.getId() == R.id.text_choose_theme) {
                    // Visibility flips before the arrow animates; animationListener reads the new
                    // visibility when the rotation ends to set the final angle.
                    themeLayout.setVisibility(themeLayout.getVisibility() == View.VISIBLE ?  View.GONE: View.VISIBLE);
                    arrowView.startAnimation(expandCollapseRotation);
            } else if (v.getId() == R.id.auto_theme_layout) {
                autoThemeToggle.toggle();
            } else if (v.getId() == R.id.location_sharing_layout) {
                locationSharingToggle.toggle();
            } else if(v.getId() == R.id.zanalytics_settings_layout) {
                ZAnalytics.openSettings(SettingsActivity.this);
            }
            else if (v.getId() ==R.id.localzoho_server_layout) {
                ChangeServerDialog.showLZServerSelectDialog(SettingsActivity.this);
            }
        }
    };

    private Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // 270 degrees marks the open list and 90 the closed one.
            arrowView.setRotation(themeLayout.getVisibility()  == View.VISIBLE ?  270 : 90);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    };

    private CompoundButton.OnCheckedChangeListener toggleChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            // The toggle stores nothing: when its new state disagrees with the location provider,
            // it opens the system location screen with a hint toast. When onResume sets the toggle
            // from the provider, the two agree, so neither branch fires.
            if (button.getId() == R.id.location_settings_toggle) {
                boolean isGpsEnabled = ViewMoteUtil.INSTANCE.isLocationProviderEnabled(SettingsActivity.this);
                if (isChecked && !isGpsEnabled) {
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    VmToast.makeGlobalText(SettingsActivity.this, R.string.settings_enable_google_location, Toast.LENGTH_LONG).show();
                } else if (!isChecked && isGpsEnabled) {
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    VmToast.makeGlobalText(SettingsActivity.this, R.string.settings_disable_google_location, Toast.LENGTH_LONG).show();
                }

            } else if(button.getId() == R.id.auto_theme_toggle){
                // Stores the choice, then refreshes the description text.
                ViewMoteUtil.INSTANCE.setAutoThemeChange(isChecked);
                initSchemeText();

            }
        }
    };

    private View.OnClickListener themeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Ignored during an edit, matching the disabled theme area.
            if(isBeingEdited)
                return;
            ThemeUtils.VmTheme currTheme = ThemeUtils.VmTheme.fromInteger(ViewMoteUtil.INSTANCE.getVmTheme(SettingsActivity.this));
            if(v.getId() == R.id.btn_light_theme) {
                // Only a real change saves: both the permanent and the current theme are stored
                // before changeToTheme applies them, so tapping Light while already light does
                // nothing.
                if (currTheme != ThemeUtils.VmTheme.THEME_LIGHT) {
                    ViewMoteUtil.INSTANCE.saveVmPermTheme(getApplicationContext(), ThemeUtils.VmTheme.THEME_LIGHT);
                    ViewMoteUtil.INSTANCE.saveVmTheme(getApplicationContext(), ThemeUtils.VmTheme.THEME_LIGHT);
                    ThemeUtils.changeToTheme(SettingsActivity.this);
                    initSchemeText();

                }
            } else if (v.getId() == R.id.btn_dark_theme){
                if(currTheme != ThemeUtils.VmTheme.THEME_DARK) {
                    ViewMoteUtil.INSTANCE.saveVmPermTheme(getApplicationContext(), ThemeUtils.VmTheme.THEME_DARK);
                    ViewMoteUtil.INSTANCE.saveVmTheme(getApplicationContext(), ThemeUtils.VmTheme.THEME_DARK);
                    ThemeUtils.changeToTheme(SettingsActivity.this);
                    initSchemeText();
                }
            }
        }
    };

    private void initSchemeText() {

        // Both branches end by setting the same description text; the dark case only reads the
        // toggle state.
        ThemeUtils.VmTheme vmTheme = ThemeUtils.VmTheme.fromInteger(ViewMoteUtil.INSTANCE.getVmTheme(this));
        switch (vmTheme) {
            case THEME_DARK:
                autoThemeToggle.isChecked();
                break;
            default:
                if (!autoThemeToggle.isChecked()) {
                    autoThemeText.setText(R.string.settings_auto_theme_desc);
                    return;
                }
                break;
        }
        autoThemeText.setText(R.string.settings_auto_theme_desc);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the provider each time the screen returns, for example from the location screen
        // opened by the toggle; the change listener may fire but finds the two states equal.
        locationSharingToggle.setChecked(ViewMoteUtil.INSTANCE.isLocationProviderEnabled(this));
        if(!isBeingEdited) {
            // The keyboard is left alone while an edit is open.
            hideKeyboard(userFullName);
        }

    }

    /**
     * Applies the enabled state to the view and, by recursion, to every descendant, since
     * setEnabled on a group alone does not reach its children.
     */
    private void  enableDisableView(View view, boolean enabled) {
        view.setEnabled(enabled);
        if ( view instanceof ViewGroup ) {
            ViewGroup group = (ViewGroup)view;

            for ( int idx = 0 ; idx < group.getChildCount() ; idx++ ) {
                enableDisableView(group.getChildAt(idx), enabled);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Records whether the theme list is open; initViews reads the extra back, so an instance
        // started with this same intent opens the list in that state.
        getIntent().putExtra(THEME_OPTIONS_VISIBILITY, themeLayout.getVisibility());
        if (typedArray != null) {
            // The field is nulled after recycling so the null check in revertActionItemsToOriginal
            // skips it from then on.
            typedArray.recycle();
            typedArray = null;
        }
    }
}
