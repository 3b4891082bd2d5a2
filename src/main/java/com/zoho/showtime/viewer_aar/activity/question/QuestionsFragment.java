package com.zoho.showtime.viewer_aar.activity.question;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.adapter.QuestionsCursorAdapter;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutModalBinding;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutNormalBinding;
import com.zoho.showtime.viewer_aar.databinding.QuestionsListActionBarCustomBinding;
import com.zoho.showtime.viewer_aar.model.answer.PresenterAnswer;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestion;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestionResponse;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestionsResponse;
import com.zoho.showtime.viewer_aar.model.question.QuestionVotesResponse;
import com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel;
import com.zoho.showtime.viewer_aar.persistance.AnswerType;
import com.zoho.showtime.viewer_aar.persistance.MessageType;
import com.zoho.showtime.viewer_aar.persistance.NewConversationsData;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;
import com.zoho.showtime.viewer_aar.view.custom.QuestionListView;
import com.zoho.showtime.viewer_aar.view.dialog.ChangesNotifyDialog;
import com.zoho.showtime.viewer_aar.view.dialog.DismissInterface;

import androidx.fragment.app.Fragment;

public class QuestionsFragment extends Fragment {

    /**
     * Log tag; the static nested BounceTask uses it as well.
     */
    private static final String TAG = QuestionsFragment.class.getSimpleName();

    /**
     * Argument key for the load mode, whose value is one of the QuestionsTask constants;
     * updateDataFromArgs falls back to LOAD_QUESTIONS when the key is absent.
     */
    public static final String FRESH_DATA_LOAD_ARGUMENT = "fresh_data_load_argument";

    /**
     * Static, so it outlives any one fragment instance. It pre-fills AskQuestionActivity, is
     * overwritten by sendQuestion, and is reset to empty only by a successful
     * processQuestionResponse.
     */
    public static String draftQuestion = "";
    /**
     * Request code for NewQuestionsListActivity; a RESULT_OK for it re-queries the list in
     * onActivityResult.
     */
    public static final int SHOW_NEW_QUESTION_REQUEST = 1002;
    public static final String QUESTIONS_ARGUMENT_SLIDE_ID = "questions_arguments_slide_id";
    public static final String QUESTIONS_ARGUMENT_TALK_ID = "questions_arguments_talk_id";
    /**
     * Request code for AskQuestionActivity; its result carries the question text in the
     * "askQuestionIntent" extra.
     */
    private static final int ASK_QUESTION_REQUEST = 1001;

    private QuestionsCursorAdapter conversationCursorAdapter;
    private ImageView projectedQuesItem;
    private View rootView;
    private View newQuestionsNotifyViewLayout;
    private Button newQuestionsNotifyView;
    private Button askButton;
    private View askQuesScreen;
    private View fetchProgress;
    private ImageButton closeButton;
    private TextView noQuestionsText;
    private QuestionListView questionsListView;
    private BaseActivity myActivity;
    private Animation notificationScaleInAnim;
    private Animation notificationScaleOutAnim;
    private String slideId;
    private String talkId;
    private ViewMoteUtil vmuInstance = ViewMoteUtil.INSTANCE;
    /**
     * One of QuestionsTask.LOAD_QUESTIONS or FRESH_LOAD_QUESTIONS, read from the arguments and
     * passed to the task started in initViews.
     */
    private int loadType;
    /**
     * Set true whenever AskQuestionActivity is started and reset to false on any activity result.
     */
    private boolean askQuestionActivityLaunched = false;
    private ChangesNotifyDialog changesNotifyDialog;
    /**
     * Spinner position used as the filter: 0 all, 1 mine, 2 answered, 3 unanswered. The switches
     * in onQuestionStatusChange, listFitsInScreen and updateQuestionsOnReconnection use the same
     * numbering and treat any other value as 0.
     */
    private int questionFilterType = 0;
    /**
     * Last question passed to onNewAudienceQuestion. It is null until then, and the scroll
     * listener and updateNotificationVisibility return early while it is null.
     */
    private AudienceQuestion currentAudienceQuestion;
    private boolean currentQuestionNavigated = false;
    private OpenTokViewModel openTokViewModel;
    private MenuItem sortMenuItem;
    private MenuItem sortMenuItemVote;
    private MenuItem sortMenuItemTime;
    /**
     * Set true only by onNewAudienceQuestion_Old and cleared by the scroll listener, so each list
     * update is handled by one onScroll call.
     */
    private boolean needsUpdate = false;
    /**
     * Mirrors the persisted ViewMoteUtil sort setting; initVote reloads it, so after a change the
     * stored value always wins.
     */
    private boolean sortByTime = true;

    /**
     * Attaching an empty Bundle lets callers put the QUESTIONS_ARGUMENT_* and
     * FRESH_DATA_LOAD_ARGUMENT values into getArguments() before the fragment is added.
     */
    public QuestionsFragment() {
        super();
        setArguments(new Bundle());
    }

    /**
     * Spinner filter listener. A Spinner reports its initial selection at position 0, and because
     * questionFilterType also starts at 0, the guard ignores that callback as well as any
     * re-selection of the current filter.
     */
    private AdapterView.OnItemSelectedListener itemClickListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (questionFilterType != position) {
                questionFilterType = position;
                // Only the analytics event depends on the position; any unexpected position is
                // logged as "all".
                switch (position) {
                    case 0:
                        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.ALL_QUESTIONS_SELECTED);
                        break;
                    case 1:
                        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.ASKED_BY_ME_QUES_SELECTED);
                        break;
                    case 2:
                        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.ANSWERED_QUES_SELECTED);
                        break;
                    case 3:
                        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.UNANSWERED_QUES_SELECTED);
                        break;
                    default:
                        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.ALL_QUESTIONS_SELECTED);

                }
                // Re-query for the new filter first, then jump to the top so the user starts at
                // the first row of the new result.
                onQuestionStatusChange(questionFilterType);
                stopScrollAndMoveToTop();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }


    };
    /**
     * Scroll listener for ListView in QuestionsFragment. Updates the notification
     * when the list was updated and resets needsUpdate
     */
    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            VmLog.v(TAG, "visibleItemCount :: " + visibleItemCount + ", totalItemCount :: " + totalItemCount + ", needsUpdate :: "+ needsUpdate);
            // Nothing to do until a question has arrived and a list update is pending.
            if (currentAudienceQuestion == null || !needsUpdate) {
                return;
            }
            // For the all, answered and unanswered filters, a projected question that belongs to
            // this viewer only triggers the notification when the rows do not all fit on screen. A
            // question from anyone else always triggers it. The "mine" filter uses the same fit
            // rule no matter who asked.
            if(questionFilterType != 1){ // If not for asked by me questions list
                if(currentAudienceQuestion.audienceInfoId.equals(ViewMoteUtil.INSTANCE.getAudienceTalkMappingId())){ // Mine questions projected
                    // Skip the notification when all items are visible, unless the list is empty
                    if(visibleItemCount != totalItemCount || totalItemCount == 0)
                        updateNotificationVisibility();
                } else {
                    updateNotificationVisibility();
                }
            } else {
                // Skip the notification when all items are visible, unless the list is empty
                if(visibleItemCount != totalItemCount || totalItemCount == 0)
                    updateNotificationVisibility();
            }
            // Mark the list update as handled
            needsUpdate = false;
        }

    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof BaseActivity) {
            myActivity = (BaseActivity) activity;
        }
    }

    /**
     * Single shared instance handed out by getInstance.
     */
    private static QuestionsFragment questionsFragment;

    /**
     * Lazily creates the shared fragment on the first call and returns that same object on every
     * later call.
     */
    public static QuestionsFragment getInstance() {
        if (questionsFragment == null) {
            questionsFragment = new QuestionsFragment();
        }
        return questionsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setHasOptionsMenu makes the framework call onCreateOptionsMenu. initActionBar needs the
        // attached activity and its framework ActionBar, which exist by onCreate.
        setHasOptionsMenu(true);
        initActionBar();
    }

    /**
     * Puts the filter spinner into the action bar as a custom view. The order of the entries in
     * the string array must match the positions used by questionFilterType.
     */
    private void initActionBar() {
        ActionBar actionBar = getActivity().getActionBar();
        QuestionsListActionBarCustomBinding binding = QuestionsListActionBarCustomBinding.inflate(getActivity().getLayoutInflater());

        actionBar.setCustomView(binding.getRoot(), new ActionBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.LEFT | Gravity.CENTER_VERTICAL));
        // Custom view, title and up navigation are shown together; any display option not listed
        // here is turned off.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_HOME_AS_UP);
        Spinner spinner = (Spinner) binding.getRoot().findViewById(R.id.questions_spinner_action_bar_custom);
        // The closed spinner uses the header layout through SpinnerAdapter.getView; the open list
        // uses the dropdown layout set next.
        ArrayAdapter<String> spinnerArrayAdapter = new SpinnerAdapter(getActivity(),
                R.layout.question_spinner_header, getResources()
                .getStringArray(R.array.questions_spinner_array));
        spinnerArrayAdapter
                .setDropDownViewResource(R.layout.question_spinner_dropdown);
        spinner.setAdapter(spinnerArrayAdapter);
        spinner.setOnItemSelectedListener(itemClickListener);
    }

    /**
     * Binds both mic layouts, normal and modal, to one fresh OpenTokViewModel and the broadcast
     * flag. It must run after rootView is inflated because it looks up both layouts inside it.
     */
    private void initMic() {
        initOpenTokViewModel();

        final boolean isBroadcast = ViewMoteUtil.INSTANCE.isBroadcastTalk();

        MicAccessLayoutNormalBinding micAccessLayoutNormalBinding = MicAccessLayoutNormalBinding.bind(rootView.findViewById(R.id.mic_access_layout_view_normal));
        micAccessLayoutNormalBinding.setIsBroadcast(isBroadcast);
        micAccessLayoutNormalBinding.setOpenTokViewModel(openTokViewModel);

        MicAccessLayoutModalBinding micAccessLayoutModalBinding = MicAccessLayoutModalBinding.bind(rootView.findViewById(R.id.mic_access_layout_modal_view));
        micAccessLayoutModalBinding.setIsBroadcast(isBroadcast);
        micAccessLayoutModalBinding.setOpenTokViewModel(openTokViewModel);

        // Each mic status text and button is set to uniform auto-size so the labels shrink to fit.
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micAccessStatusTextModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutNormalBinding.micAccessStatusTextNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micRequestStateButtonModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micEndStateButtonModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutNormalBinding.micRequestStateButtonNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutNormalBinding.micEndStateButtonNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }

    /**
     * Calls destroy on any previous model before replacing it, so each view creation is left
     * holding a single model.
     */
    private void initOpenTokViewModel() {
        destroyOpenTokViewModel();
        openTokViewModel = new OpenTokViewModel((BaseActivity) getActivity());
    }

    /**
     * Nulling the field makes repeated calls harmless: onDestroyView and onDestroy both call this,
     * and only the first one reaches destroy.
     */
    protected void destroyOpenTokViewModel() {
        if (openTokViewModel != null) {
            openTokViewModel.destroy();
            openTokViewModel = null;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Order matters: initCountActionItem needs the projected-question item, and the three sort
        // items must be found before initVote, because changeSort dereferences them.
        inflater.inflate(R.menu.ask_question_menu, menu);
        initCountActionItem(menu);
        sortMenuItem = menu.findItem(R.id.action_sort_questions);
        sortMenuItemVote = menu.findItem(R.id.action_sort_questions_vote);
        sortMenuItemTime = menu.findItem(R.id.action_sort_questions_time);
        initVote();
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Initialize the default sorting preference of questions
     */
    private void initVote() {
        // Loads the stored preference, then refreshes the checked item and icon to match it.
        sortByTime = ViewMoteUtil.INSTANCE.isSortByTimeEnabled();
        changeSort();
    }

    /**
     * Change the sorting preference
     */
    private void changeSort() {
        // Checks the time or vote item and sets the sort group's icon to match the current mode.
        if (sortByTime) {
            sortMenuItemTime.setChecked(true);
            sortMenuItem.setIcon(R.drawable.ic_time_sort);
        } else {
            sortMenuItemVote.setChecked(true);
            sortMenuItem.setIcon(R.drawable.ic_vote_sort);
        }
        // The confirmation toast appears only when the list has rows; with no adapter yet, or zero
        // rows, the change is silent.
        if (conversationCursorAdapter != null && conversationCursorAdapter.getCount() > 0) {
            int toastMessageID = sortByTime ? R.string.ask_question_sort_time_done : R.string.ask_question_sort_vote_done;
            VmToast.defaultToast(getActivity(), toastMessageID, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Update the preference when sort menu selected
     */
    private void changeSortSettings() {
        // Change the status for time or vote in settings
        if(sortByTime) {
            // Flips the persisted value instead of the field; initVote below reads it back, so
            // sortByTime, the menu and the storage stay in step.
            ViewMoteUtil.INSTANCE.setSortByTimeEnabled(false);
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.VOTE_SORT_SELECTED);
        } else {
            ViewMoteUtil.INSTANCE.setSortByTimeEnabled(true);
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.TIME_SORT_SELECTED);
        }
        // Update sort menu item in action bar
        initVote();
    }

    /**
     * Wires the projected-question action view. A click opens the dialog only when a current
     * question has presentorAction of 2 or more, while the bounce is stopped and the click logged
     * in every case. The icon starts invisible, and BounceTask makes it visible when bouncing
     * starts.
     */
    private void initCountActionItem(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.action_question_projected);
        View itemView = menuItem.getActionView();
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentAudienceQuestion != null && currentAudienceQuestion.presentorAction >= 2) {
                    changesNotifyDialog.onNewAudienceQuestion(currentAudienceQuestion, currentQuestionNavigated);
                }
                BounceTask.stopBouncing();
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PROJECTED_QUES_PUMP_ICON_CLICKED);
            }
        });
        projectedQuesItem = (ImageView) itemView.findViewById(R.id.ques_projected_img);
        projectedQuesItem.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Same ask flow as the on-screen button: the draft is pre-filled and the result comes back
        // to onActivityResult with ASK_QUESTION_REQUEST.
        if (item.getItemId() == R.id.action_ask_question) {
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.ASK_QUES_ACTIONBAR_CLICKED);
            if (!myActivity.isFinishing()) {
                Intent askQuestionIntent = new Intent(myActivity, AskQuestionActivity.class);
                askQuestionIntent.putExtra("askQuestionIntent", draftQuestion);
                startActivityForResult(askQuestionIntent, ASK_QUESTION_REQUEST);
                askQuestionActivityLaunched = true;
            }
            return true;
        } else if (item.getItemId() == R.id.action_sort_questions_vote || item.getItemId() == R.id.action_sort_questions_time) {
            if ((item.getItemId() == R.id.action_sort_questions_time) != sortByTime)
                changeSortSettings();
            updateListTopWithoutMovement(false);
            stopScrollAndMoveToTop();
            return true;
        } else if (item.getItemId() == R.id.action_question_projected) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments must be read before initViews, which passes talkId to the dialog and
        // loadType to QuestionsTask.
        updateDataFromArgs();
        rootView = inflater.inflate(R.layout.questions_fragment, container, false);
        initViews(rootView);
        initMic();
        return rootView;
    }

    /**
     * slideId and talkId become null when their keys are missing, and loadType defaults to
     * LOAD_QUESTIONS; when there is no bundle at all, every field keeps its earlier value.
     */
    private void updateDataFromArgs() {
        Bundle args = getArguments();
        if (args != null) {
            slideId = args.getString(QUESTIONS_ARGUMENT_SLIDE_ID);
            talkId = args.getString(QUESTIONS_ARGUMENT_TALK_ID);
            loadType = args.getInt(FRESH_DATA_LOAD_ARGUMENT, QuestionsTask.LOAD_QUESTIONS);
        }
    }

    /**
     * Finds and wires every view before starting QuestionsTask, because the task's callbacks touch
     * fetchProgress and questionsListView. The adapter does not exist until that task's
     * onPostExecute runs.
     */
    private void initViews(View view) {
        changesNotifyDialog = new ChangesNotifyDialog(myActivity, dismissInterface, talkId);
        notificationScaleInAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.notification_scale_in);
        notificationScaleOutAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.notification_scale_out);
        // The scale-in listener shows the pill when its animation ends, and the scale-out listener
        // hides it when its animation ends.
        notificationScaleInAnim.setAnimationListener(animationScaleInListener);
        notificationScaleOutAnim.setAnimationListener(animationListener);
        questionsListView = (QuestionListView) view.findViewById(android.R.id.list);
        // While the adapter reports no rows, the list shows the empty view, which holds
        // noQuestionsText and the ask button.
        questionsListView.setEmptyView(view.findViewById(android.R.id.empty));
        fetchProgress = view.findViewById(R.id.custom_progress_layout_id);
        askQuesScreen = view.findViewById(R.id.ask_ques_layout);
        askQuesScreen.setOnClickListener(clickListener);
        noQuestionsText = (TextView) view.findViewById(R.id.no_questions_text);
        askButton = (Button) view.findViewById(R.id.ask_ques_btn);
        newQuestionsNotifyViewLayout = view.findViewById(R.id.new_questions_notication_layout);
        newQuestionsNotifyView = (Button) newQuestionsNotifyViewLayout.findViewById(R.id.new_questions_notication);
        closeButton = (ImageButton) newQuestionsNotifyViewLayout.findViewById(R.id.close_btn);
        askButton.setOnClickListener(clickListener);
        newQuestionsNotifyView.setOnClickListener(clickListener);
        closeButton.setOnClickListener(clickListener);
        // Each onCreateView starts a new load on the thread pool, so it can run in parallel with
        // other AsyncTasks.
        QuestionsTask questionsTask = new QuestionsTask(loadType);
        questionsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Shared by askQuesScreen, the ask button, the pill and its close button. A view whose id
     * matches none of the three branches does nothing here.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.ask_ques_btn) {
                if (!myActivity.isFinishing()) {
                    Intent askQuestionIntent = new Intent(myActivity, AskQuestionActivity.class);
                    askQuestionIntent.putExtra("askQuestionIntent", draftQuestion);
                    startActivityForResult(askQuestionIntent, ASK_QUESTION_REQUEST);
                    askQuestionActivityLaunched = true;
                }
            } else if (v.getId() == R.id.new_questions_notication) {
                showNotifiedQuestion();
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.QUES_NOTIFICATION_CLICKED);
            } else if (v.getId() == R.id.close_btn) {
                // Closing animates the pill out (it is hidden at the end of the animation), then
                // clears every new flag and refreshes the list in place.
                newQuestionsNotifyViewLayout.startAnimation(notificationScaleOutAnim);
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.QUES_NOTIFICATION_CLOSED);
                refreshListSilently();
            }
        }
    };

    /**
     * Marks every conversation as not new (AnswerType.ALL), then re-queries with
     * keepScrollPosition set to true so the visible rows do not jump.
     */
    private void refreshListSilently() {
        ViewmoteDBContract.getInstance().postConversationsAsNotNew(AnswerType.ALL);
        updateListTopWithoutMovement(true);
    }

    private Animation.AnimationListener animationScaleInListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            newQuestionsNotifyViewLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    private Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            newQuestionsNotifyViewLayout.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    /**
     * Opens the new-questions list for this talk through ThemeUtils, passing this fragment and
     * SHOW_NEW_QUESTION_REQUEST. The pill is hidden at once, without the scale-out animation.
     */
    private void showNotifiedQuestion() {
        Intent showQuestionIntent = new Intent(getActivity(), NewQuestionsListActivity.class);
        showQuestionIntent.putExtra("talk_id_intent", talkId);
        ThemeUtils.startActivityForResult(getActivity(), QuestionsFragment.this, showQuestionIntent, SHOW_NEW_QUESTION_REQUEST);
        newQuestionsNotifyViewLayout.setVisibility(View.INVISIBLE);
    }

    private void sendQuestion(String questionText) {
        // Null or empty text is ignored. The host finishes only when the response reports success.
        if (questionText != null && questionText.length() > 0) {
            // Keeping the text as the draft means that, if no success response arrives, reopening
            // the ask screen shows it again.
            draftQuestion = questionText;
            PEXUtility.getInstance().sendQuestionPEXRequest(talkId, questionText);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cleared for every request code and result, including results this method otherwise
        // ignores.
        askQuestionActivityLaunched = false;

        // A RESULT_OK from the ask screen is expected to carry a non-null intent with the text
        // extra.
        if (resultCode == Activity.RESULT_OK && requestCode == ASK_QUESTION_REQUEST) {
            final String questionText = intent.getStringExtra("askQuestionIntent");
            sendQuestion(questionText);
        } else if (resultCode == Activity.RESULT_OK && requestCode == SHOW_NEW_QUESTION_REQUEST) {
            // Returning from the new-questions list re-queries without restoring the scroll
            // position.
            updateListTopWithoutMovement(false);
        } else {
            // Close the screen when there are no questions
            if (conversationCursorAdapter != null) {
                Cursor cursor = conversationCursorAdapter.getCursor();
                if (cursor != null && cursor.getCount() == 0) {
                    myActivity.finish();
                }
            }
        }
    }

    /**
     * @param keepScrollPosition true - refreshes the list and retains the first visible question's position + 1 and offset
     *             false - only refreshes the list
     */
    private void updateListTopWithoutMovement(boolean keepScrollPosition) {
        // Get first visible position and offset to avoid scroll upon items update
        int firstVisibleQuestionPos = 0;
        // Stays 0 when the list has no children, so the position is restored flush with the top.
        int offset = 0;
        // Example: first visible row 4 whose top is at -30 px gives setSelectionFromTop(5, -30)
        // after the re-query. The +1 keeps the same row in place when exactly one row was inserted
        // above it.
        if(keepScrollPosition) {
            firstVisibleQuestionPos = questionsListView.getFirstVisiblePosition();
            View currentFirstChild = questionsListView.getChildAt(0);
            if(currentFirstChild != null)
                offset = currentFirstChild.getTop();
            // Layout blocking is on for the duration of the cursor swap and is turned off before
            // the selection is restored.
            questionsListView.setBlockLayoutChildren(true);
        }

        onQuestionStatusChange(questionFilterType);

        if(keepScrollPosition) {
            // Retain first visible question's position.
            questionsListView.setBlockLayoutChildren(false);
            // setSelectionFromTop is only used from Lollipop up; older devices restore the row
            // index only and lose the pixel offset.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                questionsListView.setSelectionFromTop(firstVisibleQuestionPos + 1, offset);
            else
                questionsListView.setSelection(firstVisibleQuestionPos + 1);
        }
    }

    /**
     * Stop the scroll bounce effect and move to top of the list
     */
    private void stopScrollAndMoveToTop() {
        // A zero-distance smooth scroll replaces any scroll still running, so the setSelection(0)
        // that follows is not overridden by a fling.
        questionsListView.smoothScrollBy(0, 0);
        questionsListView.setSelection(0);
    }

    /**
     * Refreshes the QuestionsCursorAdapter to update the question list
     *
     * @param audienceQuestion the current meant for audience question
     * @param isQuestionNavigated whether the question was navigated to
     */
    public void onNewAudienceQuestion(AudienceQuestion audienceQuestion, boolean isQuestionNavigated) {
        // Stores the question and its navigation flag, then posts fitsOnScreenRunnable so it
        // measures the list on a later pass of the UI thread's queue. This variant does not set
        // needsUpdate.
        VmLog.v(TAG, "onNewAudienceQuestion :: Projected " + getClass().getSimpleName());
        currentAudienceQuestion = audienceQuestion;
        currentQuestionNavigated = isQuestionNavigated;

        questionsListView.post(fitsOnScreenRunnable);
    }

    /**
     * Refreshes the QuestionsCursorAdapter to update the question list
     *
     * @param audienceQuestion the current meant for audience question
     * @param isQuestionNavigated whether the question was navigated to
     */
    public void onNewAudienceQuestion_Old(AudienceQuestion audienceQuestion, boolean isQuestionNavigated) {
        VmLog.v(TAG, "onNewAudienceQuestion :: Projected " + getClass().getSimpleName());
        currentAudienceQuestion = audienceQuestion;
        currentQuestionNavigated = isQuestionNavigated;
        if (changesNotifyDialog.isQuesDialogShown())
            showNotifiedQuestion();

        // Get first visible position and offset to avoid scroll upon items update
        int firstVisibleQuestionPos = questionsListView.getFirstVisiblePosition();
        View currentFirstChild = questionsListView.getChildAt(0);
        int offset = currentFirstChild != null ? currentFirstChild.getTop() : 0;
        VmLog.v(TAG, "audienceQuestion.alreadyProjected :: " + audienceQuestion.alreadyProjected);
        // Already-projected questions are re-queried without restoring the position.
        if (audienceQuestion.alreadyProjected) {
            onQuestionStatusChange(questionFilterType);
        } else {
            questionsListView.setBlockLayoutChildren(true);
            onQuestionStatusChange(questionFilterType);
            questionsListView.setBlockLayoutChildren(false);
            // Retain first visible question's position.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                questionsListView.setSelectionFromTop(firstVisibleQuestionPos + 1, offset);
            } else {
                questionsListView.setSelection(firstVisibleQuestionPos + 1);
            }

            if(audienceQuestion.presentorAction >= 2) {
                ViewmoteDBContract.getInstance().postQuestionAlreadyProjectedStatus(audienceQuestion.audienceQaSessionId, true);
            }
        }
        questionsListView.post(fitsOnScreenRunnable);

        // Notify the list is updated
        needsUpdate = true;
    }

    /**
     * Chooses between handling the current question in place (listFitsInScreen) and showing the
     * pill (notifyOnNewQuestions). The list counts as fitting when it is empty, or when its last
     * row is fully visible. Example: 5 rows with the last visible index 4 and a bottom of 900 in a
     * 1000 px list fits; a last visible index of 3 does not.
     */
    private Runnable fitsOnScreenRunnable = new Runnable() {
        @Override
        public void run() {
            int lastItem = questionsListView.getLastVisiblePosition();
            // Converts the adapter position into a child index. For example, first visible 2 and
            // last visible 6 give child 4; an index out of range yields null.
            View lastChild = questionsListView.getChildAt(lastItem - questionsListView.getFirstVisiblePosition());
            int totalItemCount = questionsListView.getCount();
            // An empty list cannot scroll, so it is treated as fitting and only the filter
            // decides.
            if (totalItemCount == 0 && lastItem == -1 && lastChild == null) { // empty list
                if(listFitsInScreen()) {
                    showProjectedQuesNotification(currentAudienceQuestion);
                } else {
                    notifyOnNewQuestions(currentAudienceQuestion);
                }
            } else {
                if (lastItem == totalItemCount-1) { // Last item is visible
                    // The last row's bottom must be within the list height; a row cut off at the
                    // bottom edge counts as not fitting.
                    if (lastChild != null && lastChild.getBottom() <= questionsListView.getHeight()) {
                        if(listFitsInScreen()) {
                            showProjectedQuesNotification(currentAudienceQuestion);
                        } else {
                            notifyOnNewQuestions(currentAudienceQuestion);
                        }
                    } else { // Last item is partially visible
                        notifyOnNewQuestions(currentAudienceQuestion);
                    }
                } else { // Last item is not visible
                    notifyOnNewQuestions(currentAudienceQuestion);
                }
            }

        }
    };

    /**
     * Updates / Shows notification on new questions added
     */
    private void updateNotificationVisibility() {
        if (currentAudienceQuestion == null) {
            return;
        }

        if (changesNotifyDialog.isQuesDialogShown()
                || (currentAudienceQuestion.presentorAction == 3 && !currentQuestionNavigated)
                || (newQuestionsNotifyViewLayout.getVisibility() == View.VISIBLE && !currentQuestionNavigated)) {
            newQuestionsNotifyViewLayout.setVisibility(View.INVISIBLE);
        } else {
            newQuestionsNotifyViewLayout.setVisibility(View.VISIBLE);
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.QUES_NOTIFICATION_SHOWN);
        }
    }

    /**
     * Manages the notification for new questions
     *
     * @param audienceQuestion the current audience question
     */
    private void notifyOnNewQuestions(AudienceQuestion audienceQuestion) {
        NewConversationsData data = ViewmoteDBContract.getInstance().getNewConversations();
        switch (MessageType.values()[audienceQuestion.presentorAction]) {
            case QUESTION_NEW:
                updateNewQuestionNotification(data.countNewQues, data.countNewAns);
                break;
            case QUESTION_DISPLAYED:
            case QUESTION_HIDDEN:
                showProjectedQuesNotification(audienceQuestion);
                break;
            case MARKED:

                break;
        }
    }

    /**
     * Shows bouncing notification of projected question
     *
     * @param audienceQuestion the projected audience question
     */
    private void showProjectedQuesNotification(AudienceQuestion audienceQuestion) {
        switch (MessageType.values()[audienceQuestion.presentorAction]) {
            case QUESTION_DISPLAYED:
                if (changesNotifyDialog.isQuesDialogShown()) {
                    changesNotifyDialog.onNewAudienceQuestion(currentAudienceQuestion, currentQuestionNavigated);
                } else {
                    // Does nothing while a live, uncancelled bounce task already exists.
                    BounceTask.startBouncing(projectedQuesItem);
                }
                break;
            case QUESTION_HIDDEN:
                if (changesNotifyDialog.isQuesDialogShown()) {
                    changesNotifyDialog.onNewAudienceQuestion(currentAudienceQuestion, currentQuestionNavigated);
                }
                BounceTask.stopBouncing();
                refreshListSilently();
                break;
        }
    }

    /**
     * Check if the current question belongs to the selected filter; if so, marks it as not new and refreshes the list
     * @return true if it belongs to the filter
     */
    private boolean listFitsInScreen() {
        switch (questionFilterType) {
            case 1: // Mine only
                if(currentAudienceQuestion.audienceInfoId.equals(ViewMoteUtil.INSTANCE.getAudienceTalkMappingId())) {
                    ViewmoteDBContract.getInstance().postConversationAsNotNew(currentAudienceQuestion.audienceQaSessionId);
                    onQuestionStatusChange(questionFilterType);
                    return true;
                }
                return false;
            case 2: // Answered questions
                if(currentAudienceQuestion.presentorAction >= 2) {
                    ViewmoteDBContract.getInstance().postConversationAsNotNew(currentAudienceQuestion.audienceQaSessionId);
                    onQuestionStatusChange(questionFilterType);
                    return true;
                }
                return false;
            case 3: // Unanswered
                if(currentAudienceQuestion.presentorAction == 0) {
                    ViewmoteDBContract.getInstance().postConversationAsNotNew(currentAudienceQuestion.audienceQaSessionId);
                    onQuestionStatusChange(questionFilterType);
                    return true;
                }
                return false;
            case 0: // All questions
            default:
                ViewmoteDBContract.getInstance().postConversationAsNotNew(currentAudienceQuestion.audienceQaSessionId);
                onQuestionStatusChange(questionFilterType);
                return true;
        }
    }

    /**
     * Refreshes the New Questions Cursor Adapter to update the new question list
     *
     * @param audienceQuestion the audience question
     */
    public void old2OnNewAudienceQuestion(AudienceQuestion audienceQuestion) {
        VmLog.v(TAG, "onNewAudienceQuestion :: Projected " + getClass().getSimpleName());
        int firstVisibleQuestionPos =  questionsListView.getFirstVisiblePosition();
        View currentFirstChild = questionsListView.getChildAt(0);
        int offset = currentFirstChild != null ? currentFirstChild.getTop() : 0;
        if (ViewmoteDBContract.getInstance().isQuestionAlreadyProjected(audienceQuestion.audienceQaSessionId)) {
            onQuestionStatusChange(questionFilterType);
        } else {
            questionsListView.setBlockLayoutChildren(true);
            onQuestionStatusChange(questionFilterType);
            questionsListView.setBlockLayoutChildren(false);
            // Retain first visible question's position.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                questionsListView.setSelectionFromTop(firstVisibleQuestionPos + 1, offset);
            } else {
                questionsListView.setSelection(firstVisibleQuestionPos + 1);
            }
        }
    }

    /**
     * Refreshes the New Questions Cursor Adapter to update the new question list
     *
     * @param audienceQuestion the audience question
     */
    public void oldOnNewAudienceQuestion(AudienceQuestion audienceQuestion) {
       int firstVisibleQuestionPos =  questionsListView.getFirstVisiblePosition();
       View currentFirstChild = questionsListView.getChildAt(0);
       int offset = currentFirstChild != null ? currentFirstChild.getTop() : 0;
       if (ViewmoteDBContract.getInstance().isQuestionAlreadyAdded(audienceQuestion.audienceQaSessionId)) {
           onQuestionStatusChange(questionFilterType);
       } else {
           questionsListView.setBlockLayoutChildren(true);
           onQuestionStatusChange(questionFilterType);
           questionsListView.setBlockLayoutChildren(false);
           // Retain first visible question's position.
           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
               questionsListView.setSelectionFromTop(firstVisibleQuestionPos + 1, offset);
           } else {
               questionsListView.setSelection(firstVisibleQuestionPos + 1);
           }
       }
    }

    /**
     * Update the pill button based on the new question count
     *
     * @param countQues Number of new questions
     */
    private void updateNewQuestionCount(int countQues) {
        VmLog.e(TAG, "newQuesCount : " + countQues);
        newQuestionsNotifyView.setText(getResources().getQuantityString(R.plurals.new_questions_count, countQues, countQues));
    }

    /**
     * Updates notification text with number of questions and replies
     *
     * @param newQuestionCount Number of new questions
     * @param newReplyCount    Number of new answers
     */
    private void updateNewQuestionNotification(int newQuestionCount, int newReplyCount) {
        if (this.myActivity.isPaused) {
            newQuestionsNotifyViewLayout.setVisibility(View.INVISIBLE);
            return;
        }
        String newQuestionNotificationText = getResources().getQuantityString(R.plurals.new_questions_count, newQuestionCount, newQuestionCount);
        String newReplyNotificationText = getResources().getQuantityString(R.plurals.new_reply_count, newReplyCount, newReplyCount);
        if (newQuestionCount <= 0 && newReplyCount <= 0) {
            newQuestionsNotifyViewLayout.setVisibility(View.INVISIBLE);
            return;
        }
        // Cleared first so that the append below always starts from the question text and never
        // from earlier contents.
        newQuestionsNotifyView.setText("");
        if (newQuestionCount > 0) {
            newQuestionsNotifyView.setText(newQuestionNotificationText);
            if (newReplyCount > 0) {
                newQuestionsNotifyView.append(", " + newReplyNotificationText);
            }
        } else if (newReplyCount > 0) {
            newQuestionsNotifyView.setText(newReplyNotificationText);
        }
        newQuestionsNotifyViewLayout.setVisibility(View.VISIBLE);
    }

    /**
     * A null message is ignored. A parsed payload is stamped with 200, so processQuestionResponse
     * treats any parseable PEX reply as success, while a parse failure reaches its error branch.
     */
    public void onPexSuccess(String message) {
        if (message != null) {
            AudienceQuestionResponse audienceQuestionResponse = APIUtility.parseResponseUsingGson(message, AudienceQuestionResponse.class);
            VmLog.v(TAG, "aQR:" + audienceQuestionResponse);
            if (audienceQuestionResponse != null) audienceQuestionResponse.setResponseCode(200);
            processQuestionResponse(audienceQuestionResponse);
        }

    }

    /**
     * On success it stores the question as QUESTION_NEW, clears the draft and closes the host with
     * RESULT_OK. On failure the error toast appears only when usePex is false, so a failed PEX
     * reply is silent.
     */
    public void processQuestionResponse(AudienceQuestionResponse audienceQuestionResponse) {
        VmLog.i(TAG, "audienceQuesRes :" + audienceQuestionResponse);
        if (audienceQuestionResponse != null && audienceQuestionResponse.getResponseCode() == 200) {
            ViewmoteDBContract.getInstance().postMyAskedQuestion(audienceQuestionResponse.audienceQuestion, MessageType.QUESTION_NEW);
            draftQuestion = "";
            // setResult must come before finish for the caller to receive RESULT_OK.
            myActivity.setResult(Activity.RESULT_OK); // sending response to the calling activity
            if (myActivity != null && !myActivity.isFinishing()) {
                myActivity.finish();
            }
        } else {
            if (!ViewMoteUtil.INSTANCE.usePex) {
                VmToast.makeText(myActivity, R.string.pex_error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Obtains the PEX singleton before the static connection check below.
        PEXUtility.getInstance();
        if (!PEXUtility.isConnected()) {
            // Disables asking while PEX is down; the pill counts are refreshed from the database
            // on every resume.
            onPexDisconnected();
        }
        showNotifications();
    }

    public void onPexDisconnected() {
        // Re-enabled by onPexReconnection or when an ASK_QUESTION task finishes.
        askButton.setEnabled(false);
    }

    public void onPexReconnection() {
        askButton.setEnabled(true);
        // Waits 3000 ms on the list's handler before re-querying, and the button is enabled
        // straight away.
        questionsListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateQuestionsOnReconnection();
            }
        }, 3000);
    }

    /**
     * Uses the same filter switch as onQuestionStatusChange, but when the new cursor has more rows
     * it keeps the visible rows in place by shifting the selection by the row difference. Example:
     * first visible 2, old count 10, new count 13 give delta 3, so row 5 is selected at the same
     * offset.
     */
    private void updateQuestionsOnReconnection() {
        Cursor cursorQues;
        switch (questionFilterType) {
            case 1: //my ques
                noQuestionsText.setText(R.string.no_questions_mine);
                askButton.setVisibility(View.VISIBLE);
                cursorQues = ViewmoteDBContract.getInstance().getMyConversations();
                break;
            case 2: //answered ques
                noQuestionsText.setText(R.string.no_questions_answered);
                askButton.setVisibility(View.GONE);
                cursorQues = ViewmoteDBContract.getInstance().getProjectedConversations();
                break;
            case 3: //unanswered ques
                noQuestionsText.setText(R.string.no_unanswered_questions);
                askButton.setVisibility(View.VISIBLE);
                cursorQues = ViewmoteDBContract.getInstance().getUnansweredConversations();
                break;
            case 0: //all ques
            default:
                noQuestionsText.setText(R.string.no_questions_mine);
                askButton.setVisibility(View.VISIBLE);
                cursorQues = ViewmoteDBContract.getInstance().getAllConversations();
                break;
        }
        // No cursor means the list and its adapter stay as they are.
        if (cursorQues == null) {
            return;
        }
        // Without an adapter yet, or when the count did not grow, the cursor is swapped with no
        // position handling.
        if (conversationCursorAdapter != null && cursorQues.getCount() > conversationCursorAdapter.getCount()) {
            // Get first visible position and offset to avoid scroll upon items update
            int firstVisibleQuestionPos = questionsListView.getFirstVisiblePosition();
            View currentFirstChild = questionsListView.getChildAt(0);
            int offset = currentFirstChild != null ? currentFirstChild.getTop() : 0;
            questionsListView.setBlockLayoutChildren(true);
            int delta = cursorQues.getCount() - conversationCursorAdapter.getCount();
            changeCursor(cursorQues);
            questionsListView.setBlockLayoutChildren(false);
            // Retain first visible question's position.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                questionsListView.setSelectionFromTop(firstVisibleQuestionPos + delta, offset);
            } else {
                questionsListView.setSelection(firstVisibleQuestionPos + delta);
            }
        } else {
            changeCursor(cursorQues);
        }
    }

    /**
     * Starts the query to update the adapter with the respective cursor
     *
     * @param type Question type to apply filter
     */
    public void onQuestionStatusChange(int type) {
        VmLog.i(TAG, "onQuestionStatusChange type :: " + type);
        switch (type) {
            case 1: //my ques
                noQuestionsText.setText(R.string.no_questions_mine);
                askButton.setVisibility(View.VISIBLE);
                changeCursor(ViewmoteDBContract.getInstance().getMyConversations());
                break;
            case 2: //answered ques
                noQuestionsText.setText(R.string.no_questions_answered);
                askButton.setVisibility(View.GONE);
                changeCursor(ViewmoteDBContract.getInstance().getProjectedConversations());
                break;
            case 3: //unanswered ques
                noQuestionsText.setText(R.string.no_unanswered_questions);
                askButton.setVisibility(View.VISIBLE);
                changeCursor(ViewmoteDBContract.getInstance().getUnansweredConversations());
                break;
            case 0: //all ques
            default:
                noQuestionsText.setText(R.string.no_questions_mine);
                askButton.setVisibility(View.VISIBLE);
                changeCursor(ViewmoteDBContract.getInstance().getAllConversations());
                break;
        }
    }

    /**
     * Applies a new cursor to the view
     *
     * @param cursor Cursor resulting from query generated with each option
     */
    private void changeCursor(Cursor cursor) {
        if (conversationCursorAdapter != null && cursor != null) {
            conversationCursorAdapter.changeCursor(cursor);
        } else if (cursor != null) {
            cursor.close();
        }
    }

    public void onPrivateAnswerReceived(PresenterAnswer presenterAnswer) {
        // Recomputes the pill from the database counts; the answer object itself is not read.
        showNotifications();
    }

    public void onVoteStatusChange() {
        updateListTopWithoutMovement(false);
    }

    public void onVoteStatusChange(String status) {
        updateListTopWithoutMovement(false);
        // Re-queries the list, then hands the status to the dialog so its vote count matches.
        changesNotifyDialog.refreshVotesCount(status);
    }

    public void onVoteStatusChangeFailed() {
        // Tells the dialog to refresh its vote count after a failed vote.
        changesNotifyDialog.refreshVotesCount();
    }

    public void onPresenterAnswerReceived(PresenterAnswer presenterAnswer) {
        showNotifications();
    }

    private void showNotifications() {
        NewConversationsData data = ViewmoteDBContract.getInstance().getNewConversations();
        updateNewQuestionNotification(data.countNewQues, data.countNewAns);
    }

    /**
     * Background task to show bouncing effect on view
     *
     */
    static class BounceTask extends AsyncTask<Void, Void, Void> {
        private View bounceView;
        /**
         * Static, so startBouncing and stopBouncing act on the same task from anywhere; it keeps a
         * reference to the bounced view.
         */
        private static BounceTask bounceTask;

        BounceTask(View bounceView) {
            this.bounceView = bounceView;
            // The view is made visible when the task is built, which is on the caller's thread and
            // before the first bounce.
            bounceView.setVisibility(View.VISIBLE);
        }

        /**
         * Starts the bouncing animation of the given view
         *
         * @param bounceView View for animation
         */
        static void startBouncing(View bounceView) {
            // A cancelled task stays in the field, so the check on isCancelled lets a new task
            // replace it on the next start.
            if (bounceTask == null || bounceTask.isCancelled()) {
                bounceTask = new BounceTask(bounceView);
                bounceTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }

        /**
         * Stops the bouncing animation
         *
         */
        static void stopBouncing() {
            if (bounceTask != null) {
                // cancel(true) interrupts the worker's sleep; postCancelled hides the view at once
                // on the calling thread, without waiting for the background loop to exit.
                bounceTask.cancel(true);
                bounceTask.postCancelled();
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // Sleeping after each publishProgress spaces the bounces 1500 ms apart.
                while (!isCancelled()) {
                    publishProgress();
                    Thread.sleep(1500);
                }
            } catch (InterruptedException e) {
                VmLog.e(TAG, e.getMessage());
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            ViewMoteUtil.INSTANCE.makeBounceAboveAnimation(bounceView, 2);
        }

        protected void postCancelled() {
            bounceView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Inner, non-static task that reads the fragment's fields. ASK_QUESTION sends the text: the
     * PEX path returns null and the reply comes later through onPexSuccess, while the REST path
     * returns the response. LOAD_QUESTIONS only queries the database. FRESH_LOAD_QUESTIONS first
     * pulls the server data once per session, then queries.
     */
    public class QuestionsTask extends AsyncTask<String, Void, AudienceQuestionResponse> {

        public static final int ASK_QUESTION = 100;
        public static final int LOAD_QUESTIONS = 101;
        public static final int FRESH_LOAD_QUESTIONS = 102;
        /**
         * The constructor always overwrites this with the type it is given.
         */
        private int taskType = ASK_QUESTION;
        /**
         * Opened on the background thread and handed to the new adapter in onPostExecute.
         */
        private Cursor allQuestionsCursor;

        public QuestionsTask(int type) {
            taskType = type;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A fresh load shows the activity's blocking progress dialog; the other types show the
            // inline spinner.
            if (taskType == FRESH_LOAD_QUESTIONS) {
                ((BaseActivity) getActivity()).showProgress(getActivity(), R.string.ask_question_fetching);
            } else {
                fetchProgress.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected AudienceQuestionResponse doInBackground(String... params) {
            switch (taskType) {
                case ASK_QUESTION:
                    if(ViewMoteUtil.INSTANCE.usePex) {
                        PEXUtility.getInstance().sendQuestionPEXRequest(talkId, params[0]);
                    } else {
                        return APIUtility.INSTANCE.sendAudienceQuestion(talkId, params[0]);
                    }
                    break;

                case LOAD_QUESTIONS:
                    allQuestionsCursor = ViewmoteDBContract.getInstance().getAllConversations();
                    break;
                case FRESH_LOAD_QUESTIONS:
                    loadAskedAudienceQuestions();
                    allQuestionsCursor = ViewmoteDBContract.getInstance().getAllConversations();
                    break;
            }
            return null;
        }

        /**
         * Writes questions and answers, then votes. freshQuestionsLoaded is set only when the
         * votes call succeeds with a non-null list, so a failure at any step leads to a full retry
         * on the next fresh load.
         */
        private void loadAskedAudienceQuestions() {
            if(!ViewMoteUtil.INSTANCE.freshQuestionsLoaded) {
                AudienceQuestionsResponse freshDataResponse = APIUtility.INSTANCE.getAudienceQuestions(talkId);
                if (freshDataResponse != null && freshDataResponse.getResponseCode() == 200) {
                    ViewmoteDBContract.getInstance().postAskedQuestions(freshDataResponse.audienceQuestions); //writing data into DB.
                    ViewmoteDBContract.getInstance().postPresenterAnswers(freshDataResponse.presenterAnswers);
                    final QuestionVotesResponse questionVotesResponse = APIUtility.INSTANCE.getQuestionVotes(talkId);
                    if(questionVotesResponse != null && questionVotesResponse.getResponseCode() == 200 && questionVotesResponse.votes != null) {
                        ViewmoteDBContract.getInstance().saveAudienceVotes(questionVotesResponse.votes);
                        ViewMoteUtil.INSTANCE.freshQuestionsLoaded = true;
                    }
                }
            }
        }

        @Override
        protected void onPostExecute(AudienceQuestionResponse audienceQuestionResponse) {
            super.onPostExecute(audienceQuestionResponse);
            // getActivity() can be null by the time the task completes if the fragment was
            // detached in the meantime.
            if (taskType == FRESH_LOAD_QUESTIONS && getActivity() != null) {
                ((BaseActivity) getActivity()).dismissProgress();
            }


            // The inline spinner is hidden for every task type, including a fresh load that never
            // showed it.
            fetchProgress.setVisibility(View.INVISIBLE);
            switch (taskType) {
                case ASK_QUESTION:
                    askButton.setEnabled(true);
                    // With PEX the response here is null, so processQuestionResponse takes its
                    // error branch, and that branch shows no toast when usePex is set.
                    processQuestionResponse(audienceQuestionResponse);
                    break;
                case FRESH_LOAD_QUESTIONS:
                case LOAD_QUESTIONS:
                    if (conversationCursorAdapter != null) {
                        // Passing null closes the old adapter's cursor before the new adapter
                        // takes over the freshly loaded one.
                        conversationCursorAdapter.changeCursor(null);
                    }
                    conversationCursorAdapter = new QuestionsCursorAdapter(myActivity, allQuestionsCursor, talkId);
                    questionsListView.setAdapter(conversationCursorAdapter);
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Re-queries the current filter whenever the notify dialog is dismissed, so changes made in
     * the dialog show up in the list.
     */
    private DismissInterface dismissInterface = new DismissInterface() {
        @Override
        public void dialogDismissed() {

            QuestionsFragment.this.onQuestionStatusChange(QuestionsFragment.this.questionFilterType);
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Destroys the mic model with the view; the second call from onDestroy then finds null and
        // does nothing.
        destroyOpenTokViewModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyOpenTokViewModel();
    }

    /**
     * The closed spinner row is rebuilt from the header layout on every call, while the dropdown
     * rows use ArrayAdapter's default handling.
     */
    class SpinnerAdapter extends ArrayAdapter<String> {
        public SpinnerAdapter(Context context, int txtViewResourceId,
                              String[] objects) {
            super(context, txtViewResourceId, objects);
        }

        @Override
        public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
            return super.getDropDownView(position, cnvtView, prnt);
        }

        @Override
        public View getView(int pos, View cnvtView, ViewGroup prnt) {
            // Inflates a new row on each call, ignoring cnvtView, with no parent, and sets its
            // text from the item at that position.
            View spinnerRow = getActivity().getLayoutInflater().inflate(R.layout.question_spinner_header, null);
            TextView headerText = (TextView) spinnerRow.findViewById(R.id.spinner_header);
            headerText.setText(getItem(pos));
            return spinnerRow;
        }
    }
}
