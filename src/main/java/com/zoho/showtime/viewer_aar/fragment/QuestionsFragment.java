/*
 * Shows the audience questions for one talk as a list backed by a local database cursor, and keeps
 * it current as live events arrive. onCreate builds the action-bar filter spinner and the command
 * runnables, then onCreateView reads the arguments, inflates the layout and starts a
 * QuestionsTask; on a fresh load that task copies questions, answers and votes from the API into
 * the database, then hands an all-conversations cursor to a new QuestionsCursorAdapter. The
 * spinner position, kept in questionFilterType, picks the query that onQuestionStatusChange swaps
 * in through changeCursor. Incoming question, vote and answer events requery the list, update a
 * new-items banner, or make the projected-question icon bounce. Asking a question opens
 * AskQuestionActivity for a result and sends the text over PEX.
 */
package com.zoho.showtime.viewer_aar.fragment;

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
import com.zoho.showtime.viewer_aar.activity.common.CommandRunnable;
import com.zoho.showtime.viewer_aar.activity.question.AskQuestionActivity;
import com.zoho.showtime.viewer_aar.activity.question.NewQuestionsListActivity;
import com.zoho.showtime.viewer_aar.adapter.QuestionsCursorAdapter;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutModalBinding;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutNormalBinding;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.answer.PresenterAnswer;
import com.zoho.showtime.viewer_aar.model.pex.PEXMessageChangeResponse;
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

import javax.net.ssl.HttpsURLConnection;

import unnamed.PexErrorResponse;

public class QuestionsFragment extends BaseFragment {
    private static final String TAG = "QuestionsFragment";
    /**
     * The one shared instance handed out by getInstance, created on first request.
     */
    private static QuestionsFragment questionsFragment;
    /**
     * Argument keys read by updateDataFromArgs when the view is created.
     */
    public static final String QUESTIONS_ARGUMENT_SLIDE_ID = "questions_arguments_slide_id";
    public static final String QUESTIONS_ARGUMENT_TALK_ID = "questions_arguments_talk_id";
    public static final String FRESH_DATA_LOAD_ARGUMENT = "fresh_data_load_argument";
    /**
     * Stays null until a load-type QuestionsTask finishes; until then changeCursor closes every
     * cursor it is given, so no query reaches the list.
     */
    private QuestionsCursorAdapter conversationCursorAdapter=null;
    /**
     * Shared utility singleton; QuestionsTask reads its freshQuestionsLoaded flag to skip
     * refetching.
     */
    private ViewMoteUtil vmuInstance=ViewMoteUtil.INSTANCE;
    /**
     * Set when AskQuestionActivity is started and cleared by every onActivityResult.
     */
    private boolean askQuestionActivityLaunched=false;
    /**
     * Selected spinner position: 1 is the viewer's own questions, 2 projected (answered), 3
     * unanswered, and 0 or any other value falls to the all-questions query.
     */
    private int questionFilterType=0;
    /**
     * Request codes that onActivityResult uses to tell the two launched screens apart.
     */
    private static final int ASK_QUESTION_REQUEST =1001;
    public static final int SHOW_NEW_QUESTION_REQUEST =1002;
    /**
     * Flag delivered with the latest projected question; when true it forces the banner visible in
     * updateNotificationVisibility and is passed on to the changes dialog.
     */
    private boolean currentQuestionNavigated=false;

    /**
     * Raised when a projected question arrives; scrollListener checks it once and then clears it.
     */
    private boolean needsUpdate=false;
    /**
     * Mirror of the stored sort preference: true sorts by time, false by votes.
     */
    private boolean sortByTime =true;

    private Button newQuestionsNotifyView;
    private View newQuestionsNotifyViewLayout;
    private ImageButton closeButton;

    private Animation notificationScaleInAnim;
    private Animation notificationScaleOutAnim;

    private QuestionListView questionsListView;
    private TextView noQuestionsText;
    private Button askButton;
    private View fetchProgress;
    private View askQuesScreen;
    private ImageView projectedQuesItem;

    private BaseActivity myActivity;

    private String slideId;
    private String talkId;
    /**
     * Static, so the unsent text outlives this fragment; it pre-fills the ask screen, is set on
     * every send and is cleared only after a successful response.
     */
    public static String draftQuestion="";

    /**
     * QuestionsTask type taken from the arguments, FRESH_LOAD_QUESTIONS when none is given.
     */
    private int loadType;
    private ChangesNotifyDialog changesNotifyDialog;
    private MenuItem sortMenuItem, sortMenuItemVote, sortMenuItemTime;

    private OpenTokViewModel openTokViewModel;
    /**
     * Latest question event from onNewAudienceQuestion, read by the banner, dialog and fit-check
     * logic.
     */
    private AudienceQuestion currentAudienceQuestion;

    /**
     * Installs an empty Bundle so getArguments() is non-null and a caller of getInstance can put
     * the slide, talk and load-type keys into it before the view is built.
     */
    public QuestionsFragment() {
        super();
        setArguments(new Bundle());
    }



    /**
     * Keeps the host only when it is a BaseActivity; otherwise myActivity stays null.
     */
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        if (activity instanceof BaseActivity){
            myActivity = (BaseActivity) activity;
        }
    }



    /**
     * Creates the instance on first use and returns the same object afterwards, so its arguments
     * and fields carry over between uses.
     */
    public static QuestionsFragment getInstance() {
        if (questionsFragment==null)
            questionsFragment=new QuestionsFragment();

        return questionsFragment;
    }

    /**
     * Both steps run before any view exists: the action bar needs only the activity, and
     * onPostCreate only builds the command runnables.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActionBar();
        onPostCreate(savedInstanceState);
    }

    /**
     * Replaces the action-bar title with a custom view that holds the filter spinner, so the host
     * must have a platform ActionBar; each selection goes to itemClickListener.
     */
    private void initActionBar(){
        final ActionBar actionBar = getActivity().getActionBar();

        View customActionBar = getActivity().getLayoutInflater().inflate(R.layout.questions_list_action_bar_custom, null);
        actionBar.setCustomView(customActionBar, new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity.LEFT | Gravity.CENTER_VERTICAL));
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);

        Spinner questionSpinner= customActionBar.findViewById(R.id.questions_spinner_action_bar_custom);
        // The position of each string in this array becomes questionFilterType.
        SpinnerAdapter adapter=new SpinnerAdapter(getActivity(),R.layout.question_spinner_header,getResources().getStringArray(R.array.questions_spinner_array));
        adapter.setDropDownViewResource(R.layout.question_spinner_dropdown);
        questionSpinner.setAdapter(adapter);
        questionSpinner.setOnItemSelectedListener(itemClickListener);

    }
    /**
     * Binds the normal and the modal mic layouts to one fresh OpenTokViewModel and the broadcast
     * flag, then sets uniform auto-size text on their labels and buttons; it reads rootView, so
     * onCreateView calls it only after inflating.
     */
    private void initMic() {
        initOpenTokViewModel();
        boolean isBroadcast = ViewMoteUtil.INSTANCE.isBroadcastTalk();

        MicAccessLayoutNormalBinding micAccessLayoutNormalBinding = MicAccessLayoutNormalBinding.bind(rootView.findViewById(R.id.mic_access_layout_view_normal));
        micAccessLayoutNormalBinding.setIsBroadcast(isBroadcast);
        micAccessLayoutNormalBinding.setOpenTokViewModel(openTokViewModel);

        MicAccessLayoutModalBinding micAccessLayoutModalBinding = MicAccessLayoutModalBinding.bind(rootView.findViewById(R.id.mic_access_layout_modal_view));
        micAccessLayoutModalBinding.setIsBroadcast(isBroadcast);
        micAccessLayoutModalBinding.setOpenTokViewModel(openTokViewModel);

        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micAccessStatusTextModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutNormalBinding.micAccessStatusTextNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micRequestStateButtonModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micEndStateButtonModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutNormalBinding.micRequestStateButtonNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutNormalBinding.micEndStateButtonNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);

    }

    /**
     * Destroys any earlier model first, so the fragment never holds two at once.
     */
    private void initOpenTokViewModel() {
        destroyOpenTokViewModel();
        openTokViewModel = new OpenTokViewModel((BaseActivity) getActivity());
    }

    /**
     * Nulls the field after destroying, so the second of the calls from onDestroyView and
     * onDestroy does nothing.
     */
    @Override
    protected void destroyOpenTokViewModel() {
        if (openTokViewModel != null) {
            openTokViewModel.destroy();
            openTokViewModel = null;
        }
    }

    /**
     * The three sort items have to be looked up before initVote, because changeSort calls
     * setChecked and setIcon on them.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.ask_question_menu, menu);
        initCountActionItem(menu);
        sortMenuItem = menu.findItem(R.id.action_sort_questions);
        sortMenuItemVote = menu.findItem(R.id.action_sort_questions_vote);
        sortMenuItemTime = menu.findItem(R.id.action_sort_questions_time);
        initVote();
        super.onCreateOptionsMenu(menu, inflater);
    }


    /**
     * Reloads sortByTime from the stored preference and redraws the sort menu to match.
     */
    private void initVote(){
        sortByTime = ViewMoteUtil.INSTANCE.isSortByTimeEnabled();
        changeSort();
    }

    /**
     * Checks the item that matches sortByTime and sets the matching icon on the sort button. The
     * toast appears whenever the adapter exists and has rows, which includes a menu rebuild as
     * well as a user change.
     */
    private void changeSort(){
        if(sortByTime)
        {
            sortMenuItemTime.setChecked(true);
            sortMenuItem.setIcon(R.drawable.ic_time_sort);
        }
        else{
            sortMenuItemVote.setChecked(true);
            sortMenuItem.setIcon(R.drawable.ic_vote_sort);
        }

        if(conversationCursorAdapter!=null && conversationCursorAdapter.getCount()>0)
        VmToast.defaultToast(getActivity(),sortByTime?R.string.ask_question_sort_time_done:R.string.ask_question_sort_vote_done,Toast.LENGTH_SHORT).show();

    }

    /**
     * This toggles the stored preference; it is called only when the picked sort item differs
     * from the current one. initVote then reads it back, so sortByTime and the menu checks follow
     * the stored value.
     */
    private void changeSortSettings(){
        if(sortByTime){
            ViewMoteUtil.INSTANCE.setSortByTimeEnabled(false);
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.VOTE_SORT_SELECTED);
        }else{
            ViewMoteUtil.INSTANCE.setSortByTimeEnabled(true);
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.TIME_SORT_SELECTED);
        }

        initVote();

    }

    /**
     * Wires the projected-question action view. A tap reopens the changes dialog for the current
     * question when its presentorAction is 2 or more, and always stops the bounce. The icon starts
     * invisible; BounceTask makes it visible.
     */
    private void initCountActionItem(Menu menu) {
        View countActionItem = menu.findItem(R.id.action_question_projected).getActionView();
        countActionItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(currentAudienceQuestion!=null && currentAudienceQuestion.presentorAction>=2) {
                    changesNotifyDialog.onNewAudienceQuestion(currentAudienceQuestion, currentQuestionNavigated);
                }
                BounceTask.stopBouncing();
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PROJECTED_QUES_PUMP_ICON_CLICKED);
            }
        });
         projectedQuesItem= (ImageView) countActionItem.findViewById(R.id.ques_projected_img);
        projectedQuesItem.setVisibility(View.INVISIBLE);
    }
    /**
     * The ask item launches the ask screen pre-filled with the draft. A sort item toggles the
     * preference only when it differs from the current mode: with sortByTime true, picking vote
     * gives false != true, so the toggle runs; picking time again does not. Either way the list is
     * requeried and scrolled to the top.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == R.id.action_ask_question) {
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.ASK_QUES_ACTIONBAR_CLICKED);
            if(!myActivity.isFinishing()){
                Intent askQue=new Intent(myActivity,AskQuestionActivity.class);
                askQue.putExtra("askQuestionIntent",draftQuestion);
                startActivityForResult(askQue, ASK_QUESTION_REQUEST);
                askQuestionActivityLaunched=true;
            }
            return true;
        } else if (itemId == R.id.action_sort_questions_vote || itemId == R.id.action_sort_questions_time) {
            if ((itemId == R.id.action_sort_questions_time) != sortByTime)
                changeSortSettings();
            updateListTopWithoutMovement(false);
            stopScrollAndMoveToTop();
            return true;
        } else if (itemId == R.id.action_question_projected) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The arguments are read first because initViews passes talkId to the dialog and the task;
     * initMic runs after rootView is assigned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        updateDataFromArgs();
       rootView = inflater.inflate(R.layout.questions_fragment, container, false);
        initViews(rootView);
        initMic();
        return rootView;
    }

    /**
     * The talk default is evaluated on every call even when the key is present, so
     * TalkDetails.INSTANCE.talk must be non-null here; the slide id defaults to an empty string.
     */
    private void updateDataFromArgs() {
        final Bundle extras=getArguments();
        if (extras!=null){
            slideId=extras.getString(QUESTIONS_ARGUMENT_SLIDE_ID,"");
            talkId=extras.getString(QUESTIONS_ARGUMENT_TALK_ID,TalkDetails.INSTANCE.talk.talkId);
            loadType=extras.getInt(FRESH_DATA_LOAD_ARGUMENT, QuestionsTask.FRESH_LOAD_QUESTIONS);
        }
    }

    /**
     * Sets up the banner animations and click handlers, then starts the load on the thread pool.
     * The adapter is attached only when that task finishes, so the list shows its empty view until
     * then.
     */
    private void initViews(View rootView) {

        // The dialog gets dismissInterface, so closing it requeries the current filter.
        changesNotifyDialog=new ChangesNotifyDialog(myActivity,dismissInterface,talkId);
        notificationScaleInAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.notification_scale_in);
        notificationScaleOutAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.notification_scale_out);
        notificationScaleInAnim.setAnimationListener(animationScaleInListener);
        notificationScaleOutAnim.setAnimationListener(animationListener);

        questionsListView = (QuestionListView) rootView.findViewById(android.R.id.list);
        questionsListView.setEmptyView(rootView.findViewById(android.R.id.empty));

        fetchProgress= rootView.findViewById(R.id.custom_progress_layout_id);
        askQuesScreen= rootView.findViewById(R.id.ask_ques_layout);
        askQuesScreen.setOnClickListener(clickListener);
        noQuestionsText = (TextView) rootView.findViewById(R.id.no_questions_text);
        askButton = (Button) rootView.findViewById(R.id.ask_ques_btn);
        newQuestionsNotifyViewLayout=rootView.findViewById(R.id.new_questions_notication_layout);
        newQuestionsNotifyView = (Button) newQuestionsNotifyViewLayout.findViewById(R.id.new_questions_notication);
        closeButton = (ImageButton) newQuestionsNotifyViewLayout.findViewById(R.id.close_btn);

        askButton.setOnClickListener(clickListener);
        newQuestionsNotifyView.setOnClickListener(clickListener);
        closeButton.setOnClickListener(clickListener);
        QuestionsTask questionsTask=new QuestionsTask(loadType);
        questionsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Marks every conversation as no longer new in the database, then requeries while keeping the
     * visible row in place, so the banner counts drop to zero.
     */
    private void refreshListSilently(){
        ViewmoteDBContract.getInstance().postConversationsAsNotNew(AnswerType.ALL);
        updateListTopWithoutMovement(true);

    }

    /**
     * Opens the new-questions screen for a result and hides the banner at once, without waiting
     * for the result.
     */
    private void showNotifiedQuestion(){
        Intent newQues=new Intent(getActivity(),NewQuestionsListActivity.class);
        newQues.putExtra("talk_id_intent",talkId);
        ThemeUtils.startActivityForResult(getActivity(), this, newQues, SHOW_NEW_QUESTION_REQUEST);
        newQuestionsNotifyViewLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Null or empty text is ignored. Otherwise the text is kept as the draft until a successful
     * response clears it.
     */
    private void sendQuestion(String question) {
        if(question!=null && question.length()>0){
            draftQuestion=question;
            PEXUtility.getInstance().sendQuestionPEXRequest(talkId,question);
        }
    }

    /**
     * An OK from the ask screen sends the returned text, and an OK from the new-questions screen
     * requeries. Any other result, such as backing out, closes the host activity when the current
     * cursor holds no rows. The OK path expects a non-null intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        askQuestionActivityLaunched=false;
        if (resultCode == Activity.RESULT_OK && requestCode == ASK_QUESTION_REQUEST) {
            sendQuestion(intent.getStringExtra("askQuestionIntent"));
        }
        else if(resultCode == Activity.RESULT_OK && requestCode == SHOW_NEW_QUESTION_REQUEST){
            updateListTopWithoutMovement(false);
        }else{
            if (conversationCursorAdapter!=null) {
                Cursor cursor = conversationCursorAdapter.getCursor();
                if (cursor != null && cursor.getCount() == 0) {
                    myActivity.finish();
                }
            }
        }
    }

    /**
     * When keepScrollPosition is true, the list keeps its visual position across the reload. It saves the
     * first visible adapter position and that row's pixel offset, blocks child layout while the
     * cursor is swapped, then restores one row further down, because one row is expected above.
     * Example: position 4 at top -30px becomes setSelectionFromTop(5, -30). Below API 21 only the
     * position is restored.
     */
    private void updateListTopWithoutMovement(final boolean keepScrollPosition) {
        if (keepScrollPosition) {
            final int topItemPosition = questionsListView.getFirstVisiblePosition();
            final View topView = questionsListView.getChildAt(0);
            final int topItemOffsetToTop = (topView != null) ? topView.getTop() : 0;
            questionsListView.setBlockLayoutChildren(true);
            onQuestionStatusChange(questionFilterType);
            questionsListView.setBlockLayoutChildren(false);

            // Restore the current scroll position after the update.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                questionsListView.setSelectionFromTop(topItemPosition + 1, topItemOffsetToTop);
            } else {
                questionsListView.setSelection(topItemPosition + 1);
            }
        } else {
            onQuestionStatusChange(questionFilterType);
        }
    }

    /**
     * smoothScrollBy(0, 0) halts any fling still in progress; without it the fling would carry the
     * list away from the top right after setSelection(0).
     */
    private void stopScrollAndMoveToTop() {
        questionsListView.smoothScrollBy(0, 0);
        questionsListView.setSelection(0);


    }
    /**
     * Acts only when the position differs from the current filter, so the spinner's first callback
     * for position 0 does not trigger a reload. It logs the chosen filter, requeries and jumps to
     * the top.
     */
    private AdapterView.OnItemSelectedListener itemClickListener=new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if(questionFilterType!=position){
                questionFilterType=position;
                switch (position){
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
                        break;

                }
                onQuestionStatusChange(questionFilterType);
                stopScrollAndMoveToTop();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) { }
    };
    /**
     * Runs its check only while needsUpdate is set, then clears the flag, so each question event
     * is checked once. With the mine filter, or for the viewer's own question under another
     * filter, the banner is updated only when the list is empty or longer than the screen (visible
     * != total). Other people's questions under other filters always update it.
     */
    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) { }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            VmLog.v(TAG,"visibleItemCount :: "+visibleItemCount+", totalItemCount :: "+totalItemCount+", needsUpdate :: "+needsUpdate);
            if (currentAudienceQuestion!=null && needsUpdate) {
                if (questionFilterType != 1) {
                    if (currentAudienceQuestion.audienceInfoId.equals(ViewMoteUtil.INSTANCE.getAudienceTalkMappingId())) {
                        if (visibleItemCount != totalItemCount || totalItemCount == 0)
                            updateNotificationVisibility();
                    } else {
                        updateNotificationVisibility();
                    }
                } else {
                    if (visibleItemCount != totalItemCount || totalItemCount == 0)
                        updateNotificationVisibility();
                }
                needsUpdate = false;
            }
        }
    };



    /**
     * One listener for three views: the ask button works like the menu item, the banner text opens
     * the new-questions screen, and the close button animates the banner out and marks every item
     * as seen.
     */
    private View.OnClickListener clickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (v.getId()==R.id.ask_ques_btn){
                if(!myActivity.isFinishing()){
                    Intent askQue=new Intent(myActivity,AskQuestionActivity.class);
                    askQue.putExtra("askQuestionIntent",draftQuestion);
                    startActivityForResult(askQue, ASK_QUESTION_REQUEST);
                    askQuestionActivityLaunched=true;
                }
            }
            else if(v.getId()==R.id.new_questions_notication){
                showNotifiedQuestion();
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.QUES_NOTIFICATION_CLICKED);
            }
            else if(v.getId()==R.id.close_btn){
                newQuestionsNotifyViewLayout.startAnimation(notificationScaleOutAnim);
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.QUES_NOTIFICATION_CLOSED);
                refreshListSilently();
            }
        }
    };


    /**
     * The banner is made visible only when the scale-in animation ends.
     */
    private Animation.AnimationListener animationScaleInListener=new Animation.AnimationListener() {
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



    /**
     * Stores the event and posts the handling to the list's queue, so fitsOnScreenRunnable runs
     * after any pending layout and reads up-to-date child positions.
     */
    @Override
    public void onNewAudienceQuestion(AudienceQuestion audienceQuestion, boolean currentQuestionNavigated) {
        VmLog.v(TAG, "onNewAudienceQuestion :: Projected " +getClass().getSimpleName());
        currentAudienceQuestion = audienceQuestion;
        this.currentQuestionNavigated = currentQuestionNavigated;
        questionsListView.post(fitsOnScreenRunnable);
    }

    public void onNewAudienceQuestion_Old(AudienceQuestion audienceQuestion, boolean currentQuestionNavigated) {
        VmLog.v(TAG, "onNewAudienceQuestion :: Projected " +getClass().getSimpleName());
        currentAudienceQuestion = audienceQuestion;
        this.currentQuestionNavigated = currentQuestionNavigated;
        if (changesNotifyDialog.isQuesDialogShown()) {
            showNotifiedQuestion();
        }


        final int topPosition = questionsListView.getFirstVisiblePosition();
        final View topView = questionsListView.getChildAt(0);
        final int topItemOffsetToTop = (topView != null) ? topView.getTop() : 0;
        VmLog.v(TAG, "audienceQuestion.alreadyProjected :: " +audienceQuestion.alreadyProjected);
        if (audienceQuestion.alreadyProjected)
            onQuestionStatusChange(questionFilterType);
         else {
            questionsListView.setBlockLayoutChildren(true);
            onQuestionStatusChange(questionFilterType);
            questionsListView.setBlockLayoutChildren(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                questionsListView.setSelectionFromTop(topPosition + 1, topItemOffsetToTop);
            } else {
                questionsListView.setSelection(topPosition + 1);
            }

            if (audienceQuestion.presentorAction >= 2)
                ViewmoteDBContract.getInstance().postQuestionAlreadyProjectedStatus(audienceQuestion.audienceQaSessionId, true);


        }
        questionsListView.post(fitsOnScreenRunnable);
        needsUpdate = true;

    }

    /**
     * Shows the banner when the changes dialog is closed and, unless currentQuestionNavigated is
     * set, presentorAction is not 3 and the banner is not already visible. In every other case it
     * hides the banner, so a second call while the banner is visible and not navigated hides it.
     */
    private void updateNotificationVisibility() {
        if (currentAudienceQuestion == null)
            return;
        if (!changesNotifyDialog.isQuesDialogShown() && (currentAudienceQuestion.presentorAction != 3 || currentQuestionNavigated)
                && (newQuestionsNotifyViewLayout.getVisibility() != View.VISIBLE || currentQuestionNavigated)) {
            newQuestionsNotifyViewLayout.setVisibility(View.VISIBLE);
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.QUES_NOTIFICATION_SHOWN);
        } else{
            newQuestionsNotifyViewLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Turns presentorAction into a MessageType by ordinal, so the value must lie inside
     * MessageType.values() or the lookup throws. New questions update the banner counts, displayed
     * and hidden ones go to the projected handling, and everything else does nothing.
     */
    private void notifyOnNewQuestions(AudienceQuestion audienceQuestion){
        NewConversationsData newCount=ViewmoteDBContract.getInstance().getNewConversations();

        // The database counts are read before the switch, even for types that do not use them.
        MessageType messageType= MessageType.values()[audienceQuestion.presentorAction];
        switch (messageType){
            case QUESTION_NEW:

                updateNewQuestionNotification(newCount.countNewQues,newCount.countNewAns);
                break;

            case QUESTION_DISPLAYED:
            case QUESTION_HIDDEN:
                showProjectedQuesNotification(audienceQuestion);
                break;
            case MARKED:
                break;

            default:

                break;
        }



    }

    /**
     * A hidden question updates an open dialog, stops the bounce and marks everything seen. A
     * displayed one updates the dialog if it is open and otherwise starts the icon bouncing.
     */
    private void showProjectedQuesNotification(AudienceQuestion question) {
        MessageType messageType= MessageType.values()[question.presentorAction];
        switch (messageType){

            case QUESTION_HIDDEN:
                if (changesNotifyDialog.isQuesDialogShown())
                    changesNotifyDialog.onNewAudienceQuestion(currentAudienceQuestion, currentQuestionNavigated);
                BounceTask.stopBouncing();
                refreshListSilently();
                break;

            case QUESTION_DISPLAYED:
                if (changesNotifyDialog.isQuesDialogShown())
                    changesNotifyDialog.onNewAudienceQuestion(currentAudienceQuestion, currentQuestionNavigated);
                else
                    BounceTask.startBouncing(projectedQuesItem);
                break;
            default:
                break;
        }

    }




    /**
     * When the list is empty, or its last item is laid out and ends within the list's height, it
     * asks listFitsInScreen. If the question belongs to the current filter, the list has just been
     * refreshed, so only the projected handling remains. Otherwise, including a list scrolled away
     * from its end, the event goes through notifyOnNewQuestions, which can update the banner.
     */
    private Runnable fitsOnScreenRunnable = new Runnable() {
        @Override
        public void run() {
            final int lastIndex = questionsListView.getLastVisiblePosition();
            final View lastView = questionsListView.getChildAt(lastIndex);
            final int lastItem = questionsListView.getCount()-1;
            if ((questionsListView.getCount() == 0 && lastIndex == -1 && lastView == null) || ((lastIndex == (lastItem)) && lastView != null && lastView.getBottom() <= questionsListView.getHeight())) {
                if (listFitsInScreen()) {
                    showProjectedQuesNotification(currentAudienceQuestion);
                }else {
                    notifyOnNewQuestions(currentAudienceQuestion);
                }
            } else {
                notifyOnNewQuestions(currentAudienceQuestion);

            }
        }
    };

    /**
     * Decides whether the current question belongs to the active filter. If it does, the question
     * is marked as not new and the list is requeried before returning true: with filter 1 it must
     * be the viewer's own, with 2 presentorAction must be 2 or more, with 3 it must be 0, and any
     * other filter always matches. Example: filter 3 with presentorAction 2 returns false and
     * leaves the database unchanged.
     */
    private boolean listFitsInScreen() {
        switch (questionFilterType){
            case 1:
                if (currentAudienceQuestion.audienceInfoId.equals(ViewMoteUtil.INSTANCE.getAudienceTalkMappingId())){
                    ViewmoteDBContract.getInstance().postConversationAsNotNew(currentAudienceQuestion.audienceQaSessionId);
                    onQuestionStatusChange(questionFilterType);
                    return true;
                }
                break;
            case 2:
                if (currentAudienceQuestion.presentorAction>=2){
                    ViewmoteDBContract.getInstance().postConversationAsNotNew(currentAudienceQuestion.audienceQaSessionId);
                    onQuestionStatusChange(questionFilterType);

                    return true;
                }
                break;
            case 3:
                if (currentAudienceQuestion.presentorAction==0){
                    ViewmoteDBContract.getInstance().postConversationAsNotNew(currentAudienceQuestion.audienceQaSessionId);
                    onQuestionStatusChange(questionFilterType);
                    return true;
                }
                break;
            default:
                ViewmoteDBContract.getInstance().postConversationAsNotNew(currentAudienceQuestion.audienceQaSessionId);
                onQuestionStatusChange(questionFilterType);
                return true;

        }

        return false;
    }

    public void old2OnNewAudienceQuestion(AudienceQuestion audienceQuestion) {
        VmLog.v(TAG,"onNewAudienceQuestion :: Projected "+getClass().getSimpleName());
        final int topPosition = questionsListView.getFirstVisiblePosition();
        final View topView = questionsListView.getChildAt(0);
        final int topItemOffsetToTop = (topView != null) ? topView.getTop() : 0;
        if(ViewmoteDBContract.getInstance().isQuestionAlreadyProjected(audienceQuestion.audienceQaSessionId)){
            onQuestionStatusChange(questionFilterType);
        }
        else {
            questionsListView.setBlockLayoutChildren(true);
            onQuestionStatusChange(questionFilterType);
            questionsListView.setBlockLayoutChildren(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                questionsListView.setSelectionFromTop(topPosition+1, topItemOffsetToTop);
            }
            else {
                questionsListView.setSelection(topPosition + 1);
            }

        }
    }


    public void oldOnNewAudienceQuestion(AudienceQuestion audienceQuestion) {

        final int topPosition = questionsListView.getFirstVisiblePosition();
        final View topView = questionsListView.getChildAt(0);
        final int topItemOffsetToTop = (topView != null) ? topView.getTop() : 0;
        if(ViewmoteDBContract.getInstance().isQuestionAlreadyAdded(audienceQuestion.audienceQaSessionId)){
            onQuestionStatusChange(questionFilterType);
        }
        else {
            questionsListView.setBlockLayoutChildren(true);
            onQuestionStatusChange(questionFilterType);
            questionsListView.setBlockLayoutChildren(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                questionsListView.setSelectionFromTop(topPosition+1, topItemOffsetToTop);
            }
            else {
                questionsListView.setSelection(topPosition + 1);
            }

        }
    }

    private void updateNewQuestionCount(int audienceCount) {
        VmLog.e(TAG,"newQuesCount : "+audienceCount);
        newQuestionsNotifyView.setText(getResources().getQuantityString(R.plurals.new_questions_count, audienceCount, audienceCount));
    }

    /**
     * Hidden while the host is paused or when both counts are zero or less. With 2 new questions
     * and 1 reply the text is the question plural, then ", ", then the reply plural; with replies
     * only, just the reply plural.
     */
    private void updateNewQuestionNotification(int countNewQues,int countNewPrivateAns){
        if(myActivity.isPaused){
            newQuestionsNotifyViewLayout.setVisibility(View.INVISIBLE);
            return;
        }

        String totalNewQues=getResources().getQuantityString(R.plurals.new_questions_count, countNewQues, countNewQues);
        String totalNewPrivateAns=getResources().getQuantityString(R.plurals.new_reply_count, countNewPrivateAns, countNewPrivateAns);
        if (countNewQues<=0 && countNewPrivateAns<=0){
            newQuestionsNotifyViewLayout.setVisibility(View.INVISIBLE);
            return;
        }


        newQuestionsNotifyView.setText("");
        if (countNewQues>0){

            newQuestionsNotifyView.setText(totalNewQues);
            if (countNewPrivateAns>0)
                newQuestionsNotifyView.append(", "+totalNewPrivateAns);
        }else if(countNewPrivateAns>0){

            newQuestionsNotifyView.setText(totalNewPrivateAns);

        }

        newQuestionsNotifyViewLayout.setVisibility(View.VISIBLE);
    }

    /**
     * A parsed response is stamped HTTP_OK so processQuestionResponse takes its success branch. A
     * parse that yields null goes to the failure branch.
     */
    public void onPexSuccess(String response) {
        if (response!=null) {
            AudienceQuestionResponse audienceQuesRes = APIUtility.parseResponseUsingGson(response, AudienceQuestionResponse.class);
            VmLog.v(TAG,"aQR:"+audienceQuesRes);
            if(audienceQuesRes!=null)
                audienceQuesRes.setResponseCode(HttpsURLConnection.HTTP_OK);
            processQuestionResponse(audienceQuesRes);
        }
    }

    /**
     * On success the asked question is stored locally as QUESTION_NEW, the draft is cleared, and
     * the host activity is given RESULT_OK and finished. On failure the error toast appears only
     * when PEX is not in use.
     */
    public void processQuestionResponse(AudienceQuestionResponse response) {

            VmLog.i(TAG,"audienceQuesRes :"+response);

            if (response!=null && response.getResponseCode() == HttpsURLConnection.HTTP_OK) {
                ViewmoteDBContract.getInstance().postMyAskedQuestion(response.audienceQuestion, MessageType.QUESTION_NEW);
                draftQuestion="";

                myActivity.setResult(Activity.RESULT_OK);
                if(myActivity!=null && !myActivity.isFinishing())
                    myActivity.finish();

            } else if (!ViewMoteUtil.INSTANCE.usePex){
                VmToast.makeText(myActivity, R.string.pex_error, Toast.LENGTH_SHORT).show();


           }

    }

    /**
     * Disables asking if PEX is down while the fragment was in the background, and refreshes the
     * banner from the database counts.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!PEXUtility.getInstance().isConnected())
            onPexDisconnected();
        showNotifications();

    }

    /**
     * Asking stays disabled until onPexReconnection re-enables it.
     */
    @Override
    public void onPexDisconnected() {
        askButton.setEnabled(false);
    }

    /**
     * Re-enables asking right away; the requery runs 3000 ms later on the list's handler.
     */
    @Override
    public void onPexReconnection() {
        askButton.setEnabled(true);
        questionsListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateQuestionsOnReconnection();
            }
        },3000);

    }

    /**
     * Same filter-to-query mapping as onQuestionStatusChange, but it keeps the scroll position
     * when rows were added while disconnected. Before the initial QuestionsTask has created the
     * adapter, the cursor goes straight to changeCursor.
     */
    private void updateQuestionsOnReconnection(){
        Cursor allQuestionsCursor;
        switch (questionFilterType){
            case 1:
                noQuestionsText.setText(R.string.no_questions_mine);
                askButton.setVisibility(View.VISIBLE);
                allQuestionsCursor= ViewmoteDBContract.getInstance().getMyConversations();
                break;

            case 2:
                noQuestionsText.setText(R.string.no_questions_answered);
                askButton.setVisibility(View.GONE);
                allQuestionsCursor=ViewmoteDBContract.getInstance().getProjectedConversations();
                break;
            case 3:
                noQuestionsText.setText(R.string.no_unanswered_questions);
                askButton.setVisibility(View.VISIBLE);
                allQuestionsCursor= ViewmoteDBContract.getInstance().getUnansweredConversations();
                break;
            default:
                noQuestionsText.setText(R.string.no_questions_mine);
                askButton.setVisibility(View.VISIBLE);
                allQuestionsCursor=ViewmoteDBContract.getInstance().getAllConversations();
                break;
        }

        // A null query result leaves the list unchanged.
        if (allQuestionsCursor==null)
            return;
        if (conversationCursorAdapter!=null && allQuestionsCursor.getCount()>conversationCursorAdapter.getCount()) {
            final int topPosition = questionsListView.getFirstVisiblePosition();
            final View topView = questionsListView.getChildAt(0);
            final int topItemOffsetToTop = (topView != null) ? topView.getTop() : 0;
            questionsListView.setBlockLayoutChildren(true);
            // Example: the adapter holds 10 rows, the new cursor 13, and row 4 is at the top; the
            // selection moves to 7, which keeps the same row at the top when the 3 added rows sort
            // above it.
            int positionChanged=allQuestionsCursor.getCount()-conversationCursorAdapter.getCount();
            changeCursor(allQuestionsCursor);
            questionsListView.setBlockLayoutChildren(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                questionsListView.setSelectionFromTop(topPosition+positionChanged, topItemOffsetToTop);
            }
            else {
                questionsListView.setSelection(topPosition+positionChanged);
            }
        }else {
            changeCursor(allQuestionsCursor);
        }


    }


    /**
     * Maps a filter index to its empty-list text, ask-button visibility and query, then swaps the
     * cursor in. The ask button is hidden only for filter 2, and the default case uses the same
     * empty text as filter 1.
     */
    public void onQuestionStatusChange(int aboutToShowType) {
        VmLog.i(TAG,"onQuestionStatusChange type :: "+aboutToShowType);
        Cursor allQuestionsCursor;
        switch (aboutToShowType){
            case 1:
                noQuestionsText.setText(R.string.no_questions_mine);
                askButton.setVisibility(View.VISIBLE);
                allQuestionsCursor= ViewmoteDBContract.getInstance().getMyConversations();
                break;
            case 2:
                noQuestionsText.setText(R.string.no_questions_answered);
                askButton.setVisibility(View.GONE);
                allQuestionsCursor=ViewmoteDBContract.getInstance().getProjectedConversations();
                break;
            case 3:
                noQuestionsText.setText(R.string.no_unanswered_questions);
                askButton.setVisibility(View.VISIBLE);
                allQuestionsCursor= ViewmoteDBContract.getInstance().getUnansweredConversations();
                break;
            default:
                noQuestionsText.setText(R.string.no_questions_mine);
                askButton.setVisibility(View.VISIBLE);
                allQuestionsCursor=ViewmoteDBContract.getInstance().getAllConversations();
                break;
        }

        changeCursor(allQuestionsCursor);



    }

    /**
     * CursorAdapter.changeCursor closes the previous cursor. Before the adapter exists, the new
     * cursor is closed right away so it is not leaked, and the list is left as it was.
     */
    private void changeCursor(Cursor cursor){
        if(conversationCursorAdapter!=null && cursor!=null){
            conversationCursorAdapter.changeCursor(cursor);
        } else if (cursor!=null) {
            cursor.close();
        }
    }





    /**
     * Private answers only change the banner counts, not the list query.
     */
    public void onPrivateAnswerReceived(PresenterAnswer presenterAnswer) {
        showNotifications();
    }

    public void onVoteStatusChange() {
        updateListTopWithoutMovement(false);
    }

    /**
     * Requeries the list, then refreshes the dialog's count for the one vote resource that
     * changed.
     */
    public void onVoteStatusChange(String voteId) {
        updateListTopWithoutMovement(false);
        changesNotifyDialog.refreshVotesCount(voteId);

    }

    /**
     * Restores every count in the dialog after a vote request fails.
     */
    public void onVoteStatusChangeFailed() {
        changesNotifyDialog.refreshVotesCount();
    }

    public void onPresenterAnswerReceived(PresenterAnswer presenterAnswer) {
        showNotifications();
    }

    /**
     * Reads the unseen question and answer counts from the database and passes both to the banner.
     */
    private void showNotifications(){
        NewConversationsData newConversationsData=ViewmoteDBContract.getInstance().getNewConversations();
        updateNewQuestionNotification(newConversationsData.countNewQues,newConversationsData.countNewAns);
    }

    /**
     * Requeries with the current filter when the changes dialog closes, so changes made in it
     * appear in the list.
     */
    private DismissInterface dismissInterface=new DismissInterface() {
        @Override
        public void dialogDismissed() {
            onQuestionStatusChange(questionFilterType);
        }
    };





    /**
     * The closed spinner inflates a fresh header view on every call and ignores convertView. The
     * drop-down list uses the platform view with the resource set in initActionBar.
     */
    class SpinnerAdapter extends ArrayAdapter<String>{

        public SpinnerAdapter(Context context, int resource, String[] objects) {
            super(context, resource, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            convertView=getActivity().getLayoutInflater().inflate(R.layout.question_spinner_header,null);
            TextView spinnerText= (TextView) convertView.findViewById(R.id.spinner_header);
            spinnerText.setText(getItem(position));
            return convertView;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            convertView=super.getDropDownView(position, convertView, parent);
            return convertView;
        }
    }

    /**
     * Keeps at most one bounce loop, held in a static field. The background loop publishes a
     * progress tick every 1500 ms until it is cancelled, and each tick runs the bounce animation
     * on the UI thread. The constructor shows the view, so the task must be created on the UI
     * thread.
     */
    static class BounceTask extends AsyncTask<Void, Void, Void>{

        private static BounceTask bounceTask;
        private View bounceView;
        BounceTask(View bounceView) {
            this.bounceView=bounceView;
            bounceView.setVisibility(View.VISIBLE);
        }

        /**
         * A new task starts only when there is none or the last one was cancelled, so repeated
         * display events do not stack loops.
         */
        static void startBouncing(View bounceView){
            if (bounceTask==null || bounceTask.isCancelled()){
               bounceTask=new BounceTask(bounceView);
               bounceTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            }
        }

        /**
         * cancel(true) interrupts the sleep, which ends the loop through the caught
         * InterruptedException. postCancelled then hides the icon directly on the calling thread.
         */
        static void stopBouncing(){
            if (bounceTask!=null) {
                bounceTask.cancel(true);
                bounceTask.postCancelled();
            }
        }


        @Override
        protected Void doInBackground(Void... params) {
            try {
                while (!isCancelled()) {
                    publishProgress();
                    Thread.sleep(1500);
                }
            }catch (InterruptedException e){
                VmLog.e(TAG,e.getMessage());
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            ViewMoteUtil.INSTANCE.makeBounceAboveAnimation(bounceView,2);
        }

        protected void postCancelled() {
            bounceView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The banner is hidden only when the scale-out animation ends, so the animation stays visible
     * while it runs.
     */
    private Animation.AnimationListener animationListener=new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) { }

        @Override
        public void onAnimationEnd(Animation animation) {
            newQuestionsNotifyViewLayout.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) { }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        destroyOpenTokViewModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyOpenTokViewModel();
    }

    /**
     * Fills the base-class command fields that handle incoming vote and presenter-answer changes.
     * Each one posts its work through runOnUiThread, so the list and dialog are touched only on
     * the UI thread.
     */
    protected void onPostCreate(final Bundle savedInstanceState) {
        voteChangeRunnable=new CommandRunnable() {
            @Override
            public void execute(final PEXMessageChangeResponse pexChangeResponse) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onVoteStatusChange(pexChangeResponse.data.vote.resourceId);
                    }
                });
            }
        };

        presenterAnswerRunnable=new CommandRunnable() {
            @Override
            public void execute(final PEXMessageChangeResponse pexChangeResponse) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onPresenterAnswerReceived(pexChangeResponse.data.presenterAnswer);
                    }
                });
            }
        };

    }

    /**
     * Every PEX error reaching this fragment is handled as a failed vote, which restores the
     * dialog's vote counts.
     */
    @Override
    protected void onPexError(PEXUtility.SuccessResult successResult, PexErrorResponse pexErrorResponse) {
        onVoteStatusChangeFailed();
    }

    /**
     * Only vote results are acted on; other success types are ignored here.
     */
    @Override
    protected void processPexSuccess(String response, PEXUtility.SuccessResult successResult) {
        switch (successResult) {
            case UPVOTE_OR_DOWNVOTE:
                onVoteStatusChange();
                break;
        }
    }

    /**
     * A status change requeries with filter 0, the all-questions query, but questionFilterType
     * keeps its old value.
     */
    @Override
    protected void processQuestionStatusChange(AudienceQuestion audienceQuestion) {
        onQuestionStatusChange(0);
    }

    @Override
    protected void processPrivateAnswer(PresenterAnswer presenterAnswer) {
        onPrivateAnswerReceived(presenterAnswer);
    }

    /**
     * Runs one of three jobs off the UI thread. onPreExecute shows a blocking progress dialog for
     * a fresh load and the inline spinner otherwise. doInBackground fetches or queries, and
     * onPostExecute attaches a new adapter or handles an ask response.
     */
    public class QuestionsTask extends AsyncTask<String,Void,AudienceQuestionResponse>{

        public static final int ASK_QUESTION=100;
        public static final int LOAD_QUESTIONS=101;
        public static final int FRESH_LOAD_QUESTIONS=102;

        private int taskType;
        /**
         * Built in the background and handed to the adapter in onPostExecute.
         */
        private Cursor allQuestionsCursor;

        public QuestionsTask(int type){
            taskType=type;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if(taskType==FRESH_LOAD_QUESTIONS)
                ((BaseActivity) getActivity()).showProgress(getActivity(), R.string.ask_question_fetching);
            else
                fetchProgress.setVisibility(View.VISIBLE);

        }

        @Override
        protected AudienceQuestionResponse doInBackground(String... params) {

            // For ASK_QUESTION over PEX the result is null and the real reply comes later through
            // onPexSuccess; without PEX the REST response is returned. LOAD_QUESTIONS only queries
            // the database, while FRESH_LOAD_QUESTIONS syncs from the server first.
            switch (taskType){
                case ASK_QUESTION:
                    if(ViewMoteUtil.INSTANCE.usePex){
                        PEXUtility.getInstance().sendQuestionPEXRequest(talkId,params[0]);
                    }else{
                        return APIUtility.INSTANCE.sendAudienceQuestion(talkId, params[0]);
                    }
                    break;
                case LOAD_QUESTIONS:

                    allQuestionsCursor= ViewmoteDBContract.getInstance().getAllConversations();
                    break;
                case FRESH_LOAD_QUESTIONS:
                    loadAskedAudienceQuestions();
                    allQuestionsCursor= ViewmoteDBContract.getInstance().getAllConversations();

                    break;
            }

        return null;
        }

        /**
         * Stores questions and presenter answers, then fetches votes. The loaded flag is set only
         * when the votes also arrive with HTTP_OK and a non-null list, so any failure makes the
         * next fresh load fetch everything again.
         */
        private void loadAskedAudienceQuestions() {
            if(vmuInstance.freshQuestionsLoaded){
                return;
            }
            AudienceQuestionsResponse audienceQuestionsResponse=APIUtility.INSTANCE.getAudienceQuestions(talkId);
            if(audienceQuestionsResponse!=null && audienceQuestionsResponse.getResponseCode()==HttpsURLConnection.HTTP_OK){

                ViewmoteDBContract.getInstance().postAskedQuestions(audienceQuestionsResponse.audienceQuestions);
                ViewmoteDBContract.getInstance().postPresenterAnswers(audienceQuestionsResponse.presenterAnswers);
                QuestionVotesResponse questionVotesResponse=APIUtility.INSTANCE.getQuestionVotes(talkId);
                    if(questionVotesResponse!=null && questionVotesResponse.getResponseCode()==HttpsURLConnection.HTTP_OK && questionVotesResponse.votes!=null ){
                        ViewmoteDBContract.getInstance().saveAudienceVotes(questionVotesResponse.votes);
                        ViewMoteUtil.INSTANCE.freshQuestionsLoaded=true;
                    }

            }

        }


        /**
         * The progress dialog is dismissed only while the fragment is still attached. Both load
         * types build a new adapter around the cursor made in the background, which takes
         * ownership of that cursor.
         */
        @Override
        protected void onPostExecute(AudienceQuestionResponse audienceQuestionResponse) {
            super.onPostExecute(audienceQuestionResponse);
            if(taskType==FRESH_LOAD_QUESTIONS && getActivity()!=null)
                ((BaseActivity)getActivity()).dismissProgress();

            fetchProgress.setVisibility(View.INVISIBLE);

            switch (taskType){
                case ASK_QUESTION:
                    askButton.setEnabled(true);
                    processQuestionResponse(audienceQuestionResponse);
                    break;
                case LOAD_QUESTIONS:
                case FRESH_LOAD_QUESTIONS:
                    conversationCursorAdapter=new QuestionsCursorAdapter(myActivity,allQuestionsCursor,talkId);
                    questionsListView.setAdapter(conversationCursorAdapter);

                    break;
            }

        }


    }



}
