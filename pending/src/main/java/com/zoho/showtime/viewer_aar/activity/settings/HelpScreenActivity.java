package com.zoho.showtime.viewer_aar.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.login.SplashScreenActivity;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

/**
 * The help screen shown once before the join screen: how to join a talk. Continuing marks it as
 * shown and, when the caller asked for it (extra "load_join_screen"), opens the join screen.
 */
public class HelpScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final boolean loadJoinScreen = getIntent().getBooleanExtra("load_join_screen", true);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView helpText = new TextView(this);
        helpText.setText(R.string.join_by_event_key_help);
        Button continueButton = new Button(this);
        continueButton.setText(R.string.request_permission_continue);
        continueButton.setOnClickListener(v -> {
            ViewMoteUtil.INSTANCE.setHelpScreenShown(true);
            if (loadJoinScreen) {
                startActivity(new Intent(this, SplashScreenActivity.JOIN_BY_ACTIVITY_CLASS));
            }
            finish();
        });
        layout.addView(helpText);
        layout.addView(continueButton);
        setContentView(layout);
    }
}
