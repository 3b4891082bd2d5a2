/*
 * Asks the viewer for a display name and email, prefilled from stored values, and pushes any
 * change to the server before moving on to ThankYouActivity. The send action checks the network,
 * then `sendUserDetails` runs `savedEditedValues`, which validates the fields and saves them
 * locally through ViewMoteUtil, setting its changed flag. If that flag is set, an
 * `UpdateUserDetailsAsync` runs with a progress dialog, and `handlerListener` decides from the
 * flag whether to allow one retry or continue. Skip goes straight to ThankYouActivity without
 * validation, and Back does nothing.
 */
package com.zoho.showtime.viewer_aar.activity.engage;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.async.UpdateUserDetailsAsync;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;

public class AddEmailActivity extends BaseActivity {
    private TextView helloToPresenter;
    private TextView userFullName, userEmailId, skipBtn;
    /**
     * Becomes true after the first update whose result still leaves the changed flag set; from
     * then on any result moves on.
     */
    private boolean isRetryed = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.add_email_layout);
        getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE);
        getActionBar().setHomeButtonEnabled(false);

        // `setHomeAsUpIndicator` exists only from API 18, so older devices keep the default
        // indicator instead of the transparent one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            getActionBar().setHomeAsUpIndicator(R.drawable.ic_transparent);
        }

        initUserDetails();

        helloToPresenter = (TextView) findViewById(R.id.say_hello_to_presenter_text);

        String presenterName = ViewMoteUtil.INSTANCE.getPresenterName();
        // A null or empty presenter name leaves the greeting as defined in the layout.
        if (presenterName != null && presenterName.length()>0){
            helloToPresenter.setText(String.format(getString(R.string.add_email_hello_to_presenter_name), presenterName));
        }

        skipBtn = (TextView) findViewById(R.id.skip_feedback_btn);

        // The underline span covers the whole Skip label, from 0 to its length.
        SpannableString content = new SpannableString(getString(R.string.action_skip));
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        skipBtn.setText(content);

        skipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddEmailActivity.this, ThankYouActivity.class);
                startActivity(intent);
                AddEmailActivity.this.finish();
            }
        });


    }

    /**
     * Each field prefers the viewer's own stored value and falls back to the "with presenter"
     * value when that is empty. For example, an empty stored name with a presenter-side name set
     * shows the presenter-side name. Both getters are expected to return non-null strings, since
     * `length()` is called on them.
     */
    private void initUserDetails() {
        userFullName = (TextView) findViewById(R.id.text_user_name);
        // Filters run in array order: the name check sees each insertion before the 40-character
        // cap trims it.
        userFullName.setFilters(new InputFilter[] { userNameFilter, new InputFilter.LengthFilter(40)});
        userEmailId = (TextView) findViewById(R.id.text_user_email);
        String user_name = ViewMoteUtil.INSTANCE.getVmUserName();
        String user_email = ViewMoteUtil.INSTANCE.getUserEmailId();
        String user_name_presenter = ViewMoteUtil.INSTANCE.getVmUserNameWithPresenter();
        String user_email_presenter =  ViewMoteUtil.INSTANCE.getUserEmailWithPresenter();

        userFullName.setText(user_name.length() > 0 ? user_name : user_name_presenter);
        userEmailId.setText(user_email.length() > 0 ? user_email : user_email_presenter);

        userFullName.setFocusableInTouchMode(true);
        userFullName.requestFocus();
    }

    /**
     * Checks only the inserted text (`source`), not the resulting field content. An invalid
     * insertion shows a toast and returns "" so nothing is inserted. Returning null keeps the
     * input as typed. Empty insertions, such as deletions, always pass.
     */
    public InputFilter userNameFilter = new InputFilter(){
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String input = source.toString();

            String filteredInput = input;
            if (filteredInput.length()>0 && !ViewMoteUtil.INSTANCE.validateUserName(filteredInput)) {
                VmToast.makeAddEmailText(AddEmailActivity.this, getString(R.string.join_by_user_name_invalid), Toast.LENGTH_SHORT, userEmailId, Gravity.CENTER).show();
                return "";
            } else {
                return null;
            }
        }
    };
    /**
     * Left empty so Back cannot leave this screen; the viewer must send or skip.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.feedback_menu, menu);
        menu.findItem(R.id.action_send).getIcon().setAlpha(255);
        // The item shows as its word (its action view), whose touch is the item's selection.
        final MenuItem send = menu.findItem(R.id.action_send);
        send.getActionView().setOnClickListener(v -> onOptionsItemSelected(send));
        return true;
    }

    /**
     * Nothing is sent unless validation passes. Which values go to the server depends on which
     * fields are enabled, and a null argument leaves that value out. If both fields are disabled,
     * the method returns without sending or navigating. If no stored detail changed, it moves
     * straight to ThankYouActivity.
     */
    private void sendUserDetails() {

        if (!savedEditedValues()) {

            return;
        }
        if (ViewMoteUtil.INSTANCE.isAnnonUserDetailsChanged()) {
            UpdateUserDetailsAsync userDetailsAsync = null;
            String userName = userFullName.getText().toString().trim();
            String emailId = userEmailId.getText().toString().trim();

            if (userFullName.isEnabled() && userEmailId.isEnabled()) {
                userDetailsAsync = new UpdateUserDetailsAsync(userName, emailId);
            } else if (userFullName.isEnabled()) {
                userDetailsAsync = new UpdateUserDetailsAsync(userName, null);

            } else {
                if (userEmailId.isEnabled()) {
                    userDetailsAsync = new UpdateUserDetailsAsync(null, emailId);
                } else {
                    return;
                }
            }

            // Attaching the listener before `execute` lets `handlerListener` below receive the
            // task's result.
            userDetailsAsync.setHandlerListener(handlerListener);
            userDetailsAsync.execute();

            // The progress dialog is dismissed either in `handlerListener` or in `onDestroy`.
            showProgress(AddEmailActivity.this, getString(R.string.add_email_progress));


        } else {
            Intent thankyou = new Intent(AddEmailActivity.this, ThankYouActivity.class);
            startActivity(thankyou);
            finish();
        }
    }

    /**
     * Ignores `result` and reads the changed flag instead. If the flag is still set on the first
     * attempt, it shows an error and stays so the viewer can send again. A cleared flag, or any
     * outcome after one retry, goes to ThankYouActivity.
     */
    private UpdateUserDetailsAsync.HandlerListener handlerListener = new UpdateUserDetailsAsync.HandlerListener() {
        @Override
        public void onPostExecute(Object result) {
            dismissProgress();
            if (ViewMoteUtil.INSTANCE.isAnnonUserDetailsChanged() && !isRetryed){
                isRetryed = true;
                VmToast.makeAddEmailText(AddEmailActivity.this, R.string.pex_error, Toast.LENGTH_SHORT, userEmailId, Gravity.CENTER).show();
            } else {
                Intent thankYou = new Intent(AddEmailActivity.this, ThankYouActivity.class);
                startActivity(thankYou);
                finish();
            }
        }
    };

    /**
     * Handles one filled field alone only when that field is enabled. For example, name "Sam" with
     * an empty email and the name field enabled saves just the name. Both empty, or one empty
     * whose partner field is disabled, shows the matching "empty" toast and returns false.
     */
    private boolean savedEditedValues(){
        String userName = userFullName.getText().toString().trim();
        String emailId = userEmailId.getText().toString().trim();
        if (userName.length()>0 && emailId.length() == 0 && userFullName.isEnabled()){
            return saveUserName();
        } else if (userName.length() == 0 && emailId.length()>0 && userEmailId.isEnabled()){
            return saveUserEmail();
        } else {
            if (userName.length() == 0 && emailId.length() == 0) {
                VmToast.makeAddEmailText(AddEmailActivity.this, R.string.join_by_user_name_email_empty, Toast.LENGTH_SHORT, userEmailId, Gravity.CENTER).show();
                return false;
            } else if (userName.length() == 0) {
                VmToast.makeAddEmailText(AddEmailActivity.this, R.string.join_by_user_name_empty, Toast.LENGTH_SHORT, userEmailId, Gravity.CENTER).show();
                return false;
            } else if (emailId.length() == 0) {
                VmToast.makeAddEmailText(AddEmailActivity.this, R.string.join_by_user_email_empty, Toast.LENGTH_SHORT, userEmailId, Gravity.CENTER).show();
                return false;
            }
        }
        // Reached only when both fields are non-empty. `&&` skips saving the email if the name is
        // rejected.
        return saveUserName() && saveUserEmail();
    }

    /**
     * Rejects names that fail `validateUserName` or start with "_". A name equal to the stored
     * presenter-side name is accepted without saving, so an untouched prefilled name leaves the
     * changed flag alone. Only a different name is saved, flagged and tracked.
     */
    private boolean saveUserName() {

        String userName = userFullName.getText().toString().trim();

        if (!ViewMoteUtil.INSTANCE.validateUserName(userName)) {
            VmToast.makeAddEmailText(AddEmailActivity.this, R.string.join_by_user_name_invalid, Toast.LENGTH_SHORT, userEmailId, Gravity.CENTER).show();
            return false;
        } else if (userName.startsWith("_")) {
            VmToast.makeAddEmailText(AddEmailActivity.this, R.string.join_by_user_name_start_error, Toast.LENGTH_SHORT, userEmailId, Gravity.CENTER).show();
            return false;
        }

        if (!ViewMoteUtil.INSTANCE.getVmUserNameWithPresenter().equals(userName)) {
            ViewMoteUtil.INSTANCE.saveVmUserName(userName);
            ViewMoteUtil.INSTANCE.annonUserDetailsChanged(true);
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.DISPLAY_NAME_GIVEN);
            JAnalyticsUtility.INSTANCE.registerUserName();
        }

        return true;
    }

    /**
     * Same pattern as `saveUserName`: validate, then save, flag and track only when the value
     * differs from the stored presenter-side email.
     */
    private boolean saveUserEmail(){
        String emailId = userEmailId.getText().toString().trim();

        if (!ViewMoteUtil.INSTANCE.validateEmail(emailId)) {
            VmToast.makeAddEmailText(AddEmailActivity.this, R.string.join_by_user_email_invalid, Toast.LENGTH_SHORT, userEmailId, Gravity.CENTER).show();
            return false;
        }

        if (!ViewMoteUtil.INSTANCE.getUserEmailWithPresenter().equals(emailId)) {
            ViewMoteUtil.INSTANCE.saveUserEmailId(emailId);
            ViewMoteUtil.INSTANCE.annonUserDetailsChanged(true);
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.EMAIL_ID_GIVEN);
            JAnalyticsUtility.INSTANCE.registerUserEmail();
        }

        return true;
    }


    /**
     * Offline, only a toast is shown and nothing is validated or saved. `super` is called on every
     * path.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_send) {
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                sendUserDetails();
            } else {
                VmToast.makeText(this, R.string.no_connection, Toast.LENGTH_LONG).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps the progress dialog from outliving the activity when it is
        // destroyed mid-request.
        dismissProgress();
        super.onDestroy();
    }
}
