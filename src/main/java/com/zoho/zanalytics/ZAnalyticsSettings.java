/*
 * Settings screen with three switches: share stats, share crash reports and share identity.
 * onCreate sets each switch from the stored current user, or from preferences when none is stored.
 * Listeners are attached only afterwards, so the initial setChecked calls don't trigger ZAnalytics
 * toggles. The identity row shows only for a stored user with tracking or crash sending on, and
 * both other switch listeners keep that rule.
 */
package com.zoho.zanalytics;

import android.app.Application;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import com.zoho.zanalytics.databinding.ActivityZanalyticsSettingsBinding;

import androidx.databinding.DataBindingUtil;
import androidx.appcompat.app.AppCompatActivity;

public class ZAnalyticsSettings extends AppCompatActivity {
    ActivityZanalyticsSettingsBinding binding = null;
    private int currentTheme = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A caller may pass a style resource in the "theme" extra, and -1 keeps the activity's
        // default theme. It is applied before the layout is inflated so the views pick it up.
        int theme = getIntent().getIntExtra("theme",-1);
        if(theme != -1)
            setTheme(theme);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_zanalytics_settings);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Analytics");
            getSupportActionBar();
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        UInfo currentUser = UInfoProcessor.getCurrentUser();
        if (currentUser == null) {
            binding.includeEmailLayout.setVisibility(View.GONE);
            binding.shareStatsSwitch.setChecked(PrefWrapper.getFlag("is_enabled"));
            binding.shareCrashSwitch.setChecked(PrefWrapper.shouldSendCrashAlone());
        } else {
            // A non-empty id that is not shaped like an email address switches the row to the
            // user-id wording.
            if (!currentUser.email.isEmpty()) {
                if (!android.util.Patterns.EMAIL_ADDRESS.matcher(currentUser.email).matches()) {
                    binding.shareEmailTitle.setText(getString(R.string.zanalytics_settings_user_id_title));
                    binding.shareEmailDesc.setText(getString(R.string.zanalytics_settings_user_id_desc));
                }
            }
            boolean sendCrashOn = currentUser.shouldSendCrash.equals("true");
            boolean trackingOff = currentUser.dontTrack.equals("true");
            // The row is hidden only when crash sending is off and tracking is off; otherwise its
            // switch is on when the user is not anonymous.
            if(!sendCrashOn && trackingOff) {
                binding.includeEmailLayout.setVisibility(View.GONE);
            } else {
                binding.includeEmailLayout.setVisibility(View.VISIBLE);
                binding.shareEmailSwitch.setChecked(!currentUser.anonymous.equals("true"));
            }
            binding.shareStatsSwitch.setChecked(!trackingOff);
            binding.shareCrashSwitch.setChecked(sendCrashOn);
        }
        binding.shareCrashSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) ZAnalytics.enableCrashSendAlone();
                else ZAnalytics.disableCrashSendAlone();
                // Only for a stored user is the identity row shown or hidden, using this switch's
                // new state and the other switch's current one.
                if (currentUser != null) {
                    if (!isChecked && !binding.shareStatsSwitch.isChecked()) binding.includeEmailLayout.setVisibility(View.GONE);
                    else binding.includeEmailLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.shareStatsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) ZAnalytics.enableTracking((Application)getApplicationContext());
                else ZAnalytics.disableTracking((Application)getApplicationContext());
                if (currentUser != null) {
                    if (!isChecked && !binding.shareCrashSwitch.isChecked()) binding.includeEmailLayout.setVisibility(View.GONE);
                    else binding.includeEmailLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.shareEmailSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    // newUser replaces the User held in ZAnalytics; the static call then changes
                    // only the anonymous flag of the stored current user.
                    ZAnalytics.newUser();
                    ZAnalytics.User.includePersonalData();
                } else {
                    ZAnalytics.newUser();
                    ZAnalytics.User.shareAnonymously();
                }
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Consumes every menu item, but only Home closes the screen.
        return true;
    }
}
