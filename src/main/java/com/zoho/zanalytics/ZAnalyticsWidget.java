package com.zoho.zanalytics;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

/**
 * Settings panel with switches for sharing usage stats, crash reports and email. Each switch
 * passes its change to ZAnalytics as soon as it is toggled.
 */
public class ZAnalyticsWidget extends RelativeLayout {


    private Switch shareStatsSwitch;

    private Switch shareEmailSwitch;

    private Switch shareCrashSwitch;

    private TextView shareEmailTitle;

    private TextView shareEmailDesc;

    /**
     *<p>
     *     This view holds the share-email option. It is hidden
     *     when there is no user, or when both crash sharing and
     *     stats sharing are switched off.
     *</p>
     */
    private View includeEmailView;

    public int stateFlag = 0;


    /**
     * The current user is read once here. The listeners capture that same value, so a change of
     * user after construction is not seen until the widget is built again.
     */
    public ZAnalyticsWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        final View view = inflate(getContext(), R.layout.zanalytics_widget, this);
        shareStatsSwitch = view.findViewById(R.id.share_stats_switch);
        shareCrashSwitch = view.findViewById(R.id.share_crash_switch);
        shareEmailSwitch = view.findViewById(R.id.share_email_switch);
        shareEmailTitle = view.findViewById(R.id.share_email_title);
        shareEmailDesc = view.findViewById(R.id.share_email_desc);
        includeEmailView = view.findViewById(R.id.include_email);

        final UInfo user = UInfoProcessor.getCurrentUser();
        // With no user there is nothing to share by email. The email option stays hidden, and the
        // two switches show the stored flags instead of user fields.
        if(user==null) {
            includeEmailView.setVisibility(GONE);
            shareStatsSwitch.setChecked(PrefWrapper.getFlag("is_enabled"));
            shareCrashSwitch.setChecked(PrefWrapper.shouldSendCrashAlone());
        }
        else {
            // An empty email keeps the default email wording. A non-empty value that is not an
            // email address is labelled as a user id instead.
            if(!user.email.isEmpty() && !Patterns.EMAIL_ADDRESS.matcher(user.email).matches()) {
                shareEmailTitle.setText(getResources().getString(R.string.zanalytics_settings_user_id_title));
                shareEmailDesc.setText(getResources().getString(R.string.zanalytics_settings_user_id_desc));
            }
            // These fields are read as the text "true". Any other value, including "false", counts
            // as off.
            String shouldSendCrash = user.shouldSendCrash;
            String dontTrack = user.dontTrack;

            // The email option shows while crash sharing is on (shouldSendCrash is "true") or stats
            // sharing is on (dontTrack is not "true"). The listeners below keep the same rule.
            if(shouldSendCrash.equals("true") || !dontTrack.equals("true")) {
                includeEmailView.setVisibility(VISIBLE);
                // The email switch is checked unless anonymous holds "true".
                shareEmailSwitch.setChecked(!user.anonymous.equals("true"));
            }
            else {
                includeEmailView.setVisibility(GONE);
            }
            // dontTrack "true" means stats sharing is off, so the stats switch shows the opposite of
            // dontTrack.
            shareStatsSwitch.setChecked(!dontTrack.equals("true"));
            shareCrashSwitch.setChecked(shouldSendCrash.equals("true"));
        }

        // Listeners are attached only after the initial setChecked calls. Otherwise setting up the
        // switches would fire enable and disable calls into ZAnalytics.
        shareCrashSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ZAnalytics.enableCrashSendAlone();
                }
                else {
                    ZAnalytics.disableCrashSendAlone();
                }
                // The email view stays visible while either sharing switch is on. With no user it
                // is never shown.
                if(user!=null) {
                    if(isChecked || shareStatsSwitch.isChecked()) {
                        includeEmailView.setVisibility(VISIBLE);
                    }
                    else {
                        includeEmailView.setVisibility(GONE);
                    }
                }
            }
        });

        shareStatsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The application context is cast to Application, which is what
                    // getApplicationContext returns in a standard app.
                    ZAnalytics.enableTracking((Application) ZAnalyticsWidget.this.getContext().getApplicationContext());
                }
                else {
                    ZAnalytics.disableTracking((Application) ZAnalyticsWidget.this.getContext().getApplicationContext());
                }
                if(user!=null) {
                    if(isChecked || shareCrashSwitch.isChecked()) {
                        includeEmailView.setVisibility(VISIBLE);
                    }
                    else {
                        includeEmailView.setVisibility(GONE);
                    }
                }
            }
        });

        shareEmailSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Both branches call newUser first and only then choose whether personal data is
                // shared.
                if(isChecked) {
                    ZAnalytics.newUser();
                    ZAnalytics.User.includePersonalData();
                }
                else {
                    ZAnalytics.newUser();
                    ZAnalytics.User.shareAnonymously();
                }
            }
        });
    }

    /**
     *<p>
     *    The methods helps you to set custom title text color
     *    programatically.
     *<p>
     *
     *<p>
     *      eg,
     *      The Below code snippet shows how to change the text
     *      color to white.
     *<p>
     *
     * <pre>
     *     {@code
     *          // Change the title text color to white color.
     *          view.setTitleTextColor(Color.WHITE);
     *
     *     }
     * </pre>
     *
     * @param color Any color or color by hex value. Ex. Color.WHITE.
     */
    public void setTitleTextColor(int color) {
        ((TextView)findViewById(R.id.share_crash_title)).setTextColor(color);
        ((TextView)findViewById(R.id.share_stats_title)).setTextColor(color);
        ((TextView)findViewById(R.id.share_email_title)).setTextColor(color);
    }

    /**
     *<p>
     *    The methods helps you to set custom hint text color
     *    programatically.
     *<p>
     *
     *<p>
     *      eg,
     *      The Below code snippet shows how to change the text
     *      color to white.
     *<p>
     *
     * <pre>
     *     {@code
     *          // Change the hint text color to white color.
     *          view.setHintTextColor(Color.WHITE);
     *
     *     }
     * </pre>
     *
     * @param color Any color or color by hex value. Ex. Color.WHITE.
     */
    public void setHintTextColor(int color) {
        ((TextView)findViewById(R.id.share_crash_desc)).setTextColor(color);
        ((TextView)findViewById(R.id.share_stats_desc)).setTextColor(color);
        ((TextView)findViewById(R.id.share_email_desc)).setTextColor(color);
    }

    /**
     *<p>
     *    This method helps you to change the font style
     *    of all text view of the widget.
     *<p>
     *
     * <pre>
     *     {@code
     *     Typeface typeface=Typeface.createFromAsset(getAssets(), "font name" (or) "font path");
     *     view.setTypeFace(typeface);
     *     }
     * </pre>
     */
    public void setTypeFace(Typeface typeface) {
        ((TextView)findViewById(R.id.share_crash_desc)).setTypeface(typeface);
        ((TextView)findViewById(R.id.share_stats_desc)).setTypeface(typeface);
        ((TextView)findViewById(R.id.share_email_desc)).setTypeface(typeface);
        ((TextView)findViewById(R.id.share_crash_title)).setTypeface(typeface);
        ((TextView)findViewById(R.id.share_email_title)).setTypeface(typeface);
        ((TextView)findViewById(R.id.share_stats_title)).setTypeface(typeface);
    }
}
