/*
 * Displays a thank-you screen with the action bar hidden, dismisses any pending notification, and
 * fills a scrollable message from the presenter's own thanks text or a default string. It also
 * lists the talk's presenters in a horizontal row. Both the thanks text and the presenter list are
 * read from shared singletons, and the presenter details are cleared again when the activity is
 * destroyed.
 */
package com.zoho.showtime.viewer_aar.activity.engage;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.model.AudiencePresenterInfo;
import com.zoho.showtime.viewer_aar.model.Presenter;
import com.zoho.showtime.viewer_aar.model.PresenterSetting;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.view.custom.PresenterRecyclerView;

import java.util.List;

/**
 * Shows the "thanks" message and the presenters of the talk.
 */
@SuppressWarnings("ConstantConditions")
public class ThankYouActivity extends BaseActivity {
    private PresenterRecyclerView presenterRecyclerView;

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView. Android rejects the request
        // once content has been added.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        getActionBar().hide();
        setContentView(R.layout.thanks_layout);

        ViewMoteUtil.cancelNotification();

        TextView thanksText = (TextView) findViewById(R.id.text_thanks_from_presenter);
        thanksText.setMovementMethod(new ScrollingMovementMethod());

        String thanksFromPresenter = ViewMoteUtil.INSTANCE.getPresenterThanks();
        // A non-empty presenter text is parsed as HTML twice. The inner pass turns escaped markup
        // such as &lt;b&gt; into real tags, and the outer pass interprets those tags. The result
        // is then placed into the thanks format string. An empty text falls back to the plain
        // default message.
        thanksText.setText(thanksFromPresenter.length() > 0 ? String.format(getString(R.string.thanks_presenter_text), Html.fromHtml(Html.fromHtml(thanksFromPresenter).toString())) : getString(R.string.thanks_text));

        // Must exist before setPresenters is called, since that method configures this instance.
        presenterRecyclerView = new PresenterRecyclerView(this);
        AudiencePresenterInfo audiencePresenterInfo = TalkDetails.INSTANCE.audiencePresenterInfo;
        if (audiencePresenterInfo != null) {
            // No co-presenter is passed. Without audience presenter info the list is simply left
            // unfilled.
            setPresenters(null, audiencePresenterInfo.presenters, audiencePresenterInfo.presenterSettings);
        }
    }

    private void setPresenters(Presenter coPresenter, List<Presenter> presentersList,
                               List<PresenterSetting> presenterSettings) {
        presenterRecyclerView.setProps(false, false);
        presenterRecyclerView.setPresenters(coPresenter, presentersList,
                presenterSettings, R.layout.presenter_list_item,
                PresenterRecyclerView.LayoutOffset.HORIZONTAL_LINEAR);
    }

    /**
     * Handler for close button click
     *
     * @param v Close view
     */
    @SuppressWarnings("UnusedParameters")
    public void onCloseClicked(View v) {
        onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the shared presenter details read in onCreate once this screen is destroyed.
        ViewMoteUtil.INSTANCE.clearPresenterDetails();
    }
}
