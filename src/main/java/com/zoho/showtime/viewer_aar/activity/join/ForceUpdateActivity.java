/*
 * Blocking update screen. It lists the latest features as bullet text, opens the store link from
 * resources when the update button is pressed, and sends the task to the background on Back
 * instead of closing. Half a second after creation, a runnable shortens the feature text whenever
 * the update button would reach past the bottom of the main view.
 */
package com.zoho.showtime.viewer_aar.activity.join;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import java.util.List;

public class ForceUpdateActivity extends BaseActivity {
    View mainView;
    View updateButtonLayout;

    TextView whatsNewView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        getActionBar().hide();
        setContentView(R.layout.force_update_screen);

        mainView = findViewById(R.id.main_view);
        updateButtonLayout = findViewById(R.id.update_version_btn_layout);
        TextView whatsNewHeader = (TextView) findViewById(R.id.update_whats_new_header_text);
        whatsNewView = (TextView) findViewById(R.id.update_whats_new_text);
        whatsNewView.setMovementMethod(new ScrollingMovementMethod());
        List<String> whatsNew = ViewMoteUtil.INSTANCE.getLatestFeatureList();
        // With no features, the text is removed (GONE) while the header only turns INVISIBLE, so
        // it still keeps its space.
        if (whatsNew == null || whatsNew.isEmpty()) {
            whatsNewView.setVisibility(View.GONE);
            whatsNewHeader.setVisibility(View.INVISIBLE);
        } else {
            for (String feature : whatsNew) {
                // Indents continuation lines under the bullet. For example, "a\nb" is appended as
                // "*  a\n    b\n".
                feature = feature.replaceAll("[\\n]", "\n    ");

                whatsNewView.append("*  " + feature + "\n");
            }
        }
        Handler handler = new Handler();
        // The delay lets layout finish first, because heights read before layout are zero. The
        // Handler is bound to the main thread that created it.
        handler.postDelayed(resizeRunnable, 500);
    }

    @SuppressWarnings("UnusedParameters")
    public void onUpdateClick(View v) {
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.update_market_link)));
        startActivity(market);
    }

    @Override
    public void onBackPressed() {
        // The activity stays alive in the background, so Back can never dismiss the update screen.
        moveTaskToBack(true);
    }

    private Runnable resizeRunnable = new Runnable() {

        @Override
        public void run() {
            // The check is true when the button's bottom edge is at or below the main view's
            // height. measure(0, 0) uses unspecified specs to get the button's natural height, and
            // the feature text then shrinks by that amount.
            if ((updateButtonLayout.getTop() + updateButtonLayout.getHeight()) >= mainView.getHeight()) {
                updateButtonLayout.measure(0, 0);
                whatsNewView.setHeight(whatsNewView.getHeight() - updateButtonLayout.getMeasuredHeight());
            }
        }
    };
}
