/*
 * Lets a viewer type a question and, when needed, a display name, then hands the question text
 * back to the calling screen as the activity result. onCreate sets up the question field with a
 * 250-character limit and live counters, prefills or hides the name field, and binds two
 * mic-access layouts to a newly created OpenTokViewModel. The ask menu item first checks for a
 * non-blank question and a live PEX connection. If the entered name differs from the stored
 * presenter-visible name, the name is sent through UpdateUserDetailsAsync, and the result is
 * returned only after that task reports code 200. Backing out saves the unsent text to
 * QuestionsFragment.draftQuestion instead of returning a result.
 */
package com.zoho.showtime.viewer_aar.activity.question;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.async.UpdateUserDetailsAsync;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutModalBinding;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutNormalBinding;
import com.zoho.showtime.viewer_aar.model.AudienceInfo;
import com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.OAuthLoginUtil;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmToast;

public class AskQuestionActivity extends BaseActivity {
    public static final String ASK_QUESTION_INTENT = "askQuestionIntent";
    private static final String TAG = "AskQuestionActivity";
    /**
     * Drives both the LengthFilter on the question field and the two counters, so changing it
     * keeps all three in step.
     */
    private final int quesMaxLength = 250;
    private TextView displayNameText;
    private View displayNameSeparator;
    private TextView questionToAskText;
    /**
     * Stays null until the options menu is inflated, which is why the question watcher checks it
     * before use.
     */
    private TextView actionCountItem;
    private OpenTokViewModel openTokViewModel;
    private TextView questionCharCountText;
    private View clearButton;
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Emptying the name fires the name watcher, which then hides the clear button.
            displayNameText.setText("");
        }
    };

    // Rejects typed user name input that fails validation
    public InputFilter userNameFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Runs on each inserted chunk rather than on the whole name. Returning "" drops the
            // chunk, and returning null accepts it unchanged. The full trimmed name is checked
            // again in sendDisplayName.
            String input = source.toString();
            if (input != null && input.length() > 0 && !ViewMoteUtil.INSTANCE.validateUserName(input)) {
                VmToast.makeActionBarText(AskQuestionActivity.this, getString(R.string.join_by_user_name_invalid), VmToast.LENGTH_SHORT).show();
                return "";
            }
            return null;
        }
    };

    public AskQuestionActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ask_question);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        setVmTitle(R.string.ask_question_screen);
        initViews();
        initMic();
    }

    private void initViews() {
        displayNameText = (TextView) findViewById(R.id.display_name_edit);
        displayNameSeparator = findViewById(R.id.sec_separator);
        clearButton = findViewById(R.id.clear_button);
        clearButton.setOnClickListener(clickListener);
        initDisplayName();
        // initDisplayName may already have filled in a name, and the watcher only reacts to later
        // edits, so the clear button's starting visibility is set here from the current text.
        int cancelVisibility = displayNameText.length() > 0 ? View.VISIBLE : View.INVISIBLE;
        clearButton.setVisibility(cancelVisibility);

        questionToAskText = (TextView) findViewById(R.id.ask_question_edit);
        // The filters are installed before the draft is appended below, so the appended text goes
        // through them too.
        questionToAskText.setFilters(new InputFilter[]{ViewMoteUtil.INSTANCE.postTextFilter, new InputFilter.LengthFilter(quesMaxLength)});
        questionToAskText.setFocusableInTouchMode(true);
        questionToAskText.requestFocus();
        questionCharCountText = (TextView) findViewById(R.id.ask_ques_count_text);

        String quesToAsk = getIntent().getStringExtra(ASK_QUESTION_INTENT);
        quesToAsk = quesToAsk == null ? "" : quesToAsk;
        questionToAskText.append(quesToAsk);
        // Despite its name, this holds the number of characters used, so a 40-character draft
        // shows "40/250".
        int remainingChars = quesToAsk.length();
        questionCharCountText.setText(remainingChars + "/" + quesMaxLength);

        questionToAskText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The inline counter shows characters used, while the action-bar item shows
                // characters left. For example, 100 typed shows 150 in the hint colour, and 250
                // typed shows 0 in red.
                int remChars = s.length();
                questionCharCountText.setText(remChars + "/" + quesMaxLength);
                if (actionCountItem != null) {
                    int charLeft = quesMaxLength - remChars;
                    if (charLeft == 0) {
                        actionCountItem.setTextColor(getResources().getColor(R.color.red));
                    } else {
                        actionCountItem.setTextColor(getResources().getColor(R.color.vm_hint));
                    }
                    actionCountItem.setText(String.valueOf(charLeft));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * The normal and modal mic layouts get the same broadcast flag and the same view model. Their
     * status text and buttons are then set to auto-size uniformly.
     */
    private void initMic() {
        initOpenTokViewModel();
        MicAccessLayoutNormalBinding vewNormal = MicAccessLayoutNormalBinding.bind(findViewById(R.id.mic_access_layout_view_normal));
        vewNormal.setIsBroadcast(broadcastTalk);
        vewNormal.setOpenTokViewModel(openTokViewModel);

        MicAccessLayoutModalBinding vewModal = MicAccessLayoutModalBinding.bind(findViewById(R.id.mic_access_layout_modal_view));
        vewModal.setIsBroadcast(broadcastTalk);
        vewModal.setOpenTokViewModel(openTokViewModel);

        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(vewModal.micAccessStatusTextModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(vewNormal.micAccessStatusTextNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);

        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(vewModal.micRequestStateButtonModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(vewModal.micEndStateButtonModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(vewNormal.micRequestStateButtonNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(vewNormal.micEndStateButtonNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }

    private void initOpenTokViewModel() {
        // Any earlier model is destroyed first, so only one instance stays alive.
        destroyOpenTokViewModel();
        openTokViewModel = new OpenTokViewModel(this);
    }

    @Override
    public void destroyOpenTokViewModel() {
        if (openTokViewModel != null) {
            openTokViewModel.destroy();
            openTokViewModel = null;
        }
    }

    private void initDisplayName() {
        // Display names are limited to 40 characters, and each insertion is validated by
        // userNameFilter.
        InputFilter[] filters = new InputFilter[]{userNameFilter, new InputFilter.LengthFilter(40)};
        displayNameText.setFilters(filters);
        displayNameText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int cancelVisibility = s.length() > 0 ? View.VISIBLE : View.INVISIBLE;
                clearButton.setVisibility(cancelVisibility);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        String userNameFromMobile = ViewMoteUtil.INSTANCE.getVmUserName();
        String userNameFromTalkBot = ViewMoteUtil.INSTANCE.getVmUserNameWithPresenter();
        // Since && binds tighter than ||, the field is hidden in three cases: the talk is
        // registered, a non-empty stored name equals the presenter-visible name, or login is
        // required and the user is logged in. The hidden field stays empty, so sendDisplayName
        // later returns true without an update.
        if (ViewMoteUtil.INSTANCE.isRegisteredTalk() || userNameFromMobile.length() > 0 && userNameFromMobile.equals(userNameFromTalkBot) || OAuthLoginUtil.INSTANCE.getLoginRequired() && OAuthLoginUtil.INSTANCE.isLoggedIn()) {
            displayNameText.setVisibility(View.GONE);
            displayNameSeparator.setVisibility(View.GONE);
            return;
        }
        // The locally stored name is preferred; the presenter-visible name is used only when no
        // local name exists.
        if (userNameFromMobile.length() > 0) {
            displayNameText.setText(userNameFromMobile);
        } else if (userNameFromTalkBot.length() > 0) {
            displayNameText.setText(userNameFromTalkBot);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.question_menu, menu);
        initOptionMenuItems(menu);
        initCountActionItem(menu);
        return true;
    }

    private void initCountActionItem(Menu menu) {
        MenuItem countItem = menu.findItem(R.id.action_count);
        // This only captures the view. Its text is not set here, so it changes only on the next
        // edit of the question.
        actionCountItem = (TextView) countItem.getActionView().findViewById(R.id.count_action_text);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_ask) {
            onAskClicked();
        }
        // Delegates to the superclass for every item, including the ask action, so home-as-up is
        // still handled there.
        return super.onOptionsItemSelected(item);
    }

    private void onAskClicked() {
        // Questions made only of whitespace count as empty and only trigger the prompt toast.
        if (questionToAskText.getText().toString().trim().length() > 0) {
            if (!PEXUtility.getInstance().isConnected()) {
                // The PEX check repeats the outer one, so the branch effectively depends on the
                // network. If the network is up while PEX is down, a temporary-disconnect message
                // is shown; otherwise a no-connection message is shown.
                if (ViewMoteUtil.INSTANCE.isNetworkConnected() && !PEXUtility.getInstance().isConnected()) {
                    VmToast.makeActionBarText(this, R.string.pex_disconnected_temporaily, VmToast.LENGTH_SHORT).show();
                } else {
                    VmToast.makeActionBarText(this, R.string.no_connection_reconnects, VmToast.LENGTH_SHORT).show();
                }
                return;
            }
            // Returns false while a name update is in flight. In that case completion happens
            // later in handlerListener instead of here.
            if (sendDisplayName()) {
                onAskQuestionComplete();
            }
        } else {
            VmToast.makeActionBarText(this, R.string.type_question, VmToast.LENGTH_SHORT).show();
        }
    }

    private void onAskQuestionComplete() {
        Intent data = new Intent();
        // The untrimmed text is returned, unlike the trimmed copy used for the emptiness check.
        data.putExtra(ASK_QUESTION_INTENT, questionToAskText.getText().toString());
        setResult(RESULT_OK, data);
        finish();
        // In landscape, the keyboard and system bars are also hidden as the screen closes.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideKeyboard();
            hideSystemBars(true);
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(questionToAskText.getWindowToken(), 0);
    }

    /**
     * Returns true only when the screen may close at once. It returns false for an invalid name, a
     * name starting with "_", a started name update, or an update that cannot start offline. In
     * the offline case only a toast appears and the question stays unsent.
     */
    private boolean sendDisplayName() {
        String displayNameEntered = displayNameText.getText().toString().trim();
        if (displayNameEntered.length() > 0 && !ViewMoteUtil.INSTANCE.validateUserName(displayNameEntered)) {
            VmToast.makeActionBarText(this, R.string.join_by_user_name_invalid, VmToast.LENGTH_SHORT).show();
            return false;
        }
        if (displayNameEntered.length() > 0 && displayNameEntered.startsWith("_")) {
            VmToast.makeActionBarText(this, R.string.join_by_user_name_start_error, VmToast.LENGTH_SHORT).show();
            return false;
        }
        String currentFixedName = ViewMoteUtil.INSTANCE.getVmUserNameWithPresenter();
        // An update is needed when the name is non-empty and either no presenter name is stored or
        // it differs. For example, with "Ann" stored, entering "Ann" returns true immediately,
        // while entering "Bob" starts the async update.
        if (displayNameEntered.length() > 0 && (currentFixedName.length() == 0 || !currentFixedName.equals(displayNameEntered))) {
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                showProgress(this, R.string.send_question_progress);
                UpdateUserDetailsAsync updateDetailsTask = new UpdateUserDetailsAsync(displayNameEntered, null);
                // The listener is attached before the task starts, so its completion reaches
                // handlerListener.
                updateDetailsTask.setHandlerListener(handlerListener);
                updateDetailsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                VmToast.makeActionBarText(this, R.string.no_connection_reconnects, VmToast.LENGTH_SHORT).show();
            }
            return false;
        }
        return true;
    }

    private UpdateUserDetailsAsync.HandlerListener handlerListener = new UpdateUserDetailsAsync.HandlerListener() {
        @Override
        public void onPostExecute(Object response) {
            // Dismisses the progress shown by sendDisplayName before checking the outcome.
            dismissProgress();
            boolean isSuccessful = false;
            if (response != null && response instanceof AudienceInfo) {
                // Success means an AudienceInfo response with responseCode 200. A null response,
                // another type or another code shows pex_error and keeps the screen open.
                isSuccessful = ((AudienceInfo) response).responseCode == 200;
                if (isSuccessful) {
                    onAskQuestionComplete();
                } else {
                    VmToast.makeActionBarText(AskQuestionActivity.this, R.string.pex_error, VmToast.LENGTH_SHORT).show();
                }
            } else {
                VmToast.makeActionBarText(AskQuestionActivity.this, R.string.pex_error, VmToast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    public void onBackPressed() {
        if (questionToAskText != null) {
            // The draft is saved so it can be restored later. No result is set, so the caller
            // receives RESULT_CANCELED.
            QuestionsFragment.draftQuestion = questionToAskText.getText().toString();
        }
        finish();
    }

    @Override
    public void onPexReconnection() {
        super.onPexReconnection();
        // After the base class has handled the reconnection, a toast confirms that the connection
        // is back.
        VmToast.makeActionBarText(this, R.string.pex_connection_established, VmToast.LENGTH_SHORT).show();
    }
}
