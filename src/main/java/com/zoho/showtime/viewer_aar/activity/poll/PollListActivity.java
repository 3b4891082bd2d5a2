/*
 * Shows a viewer the polls of a talk in two swipeable tabs: unanswered at position 0 and answered
 * at position 1. Each onResume shows a progress dialog and asks LoadPollData to notify once poll
 * data is loaded. That callback builds the action bar tabs, sets their blue dots from
 * ViewMoteUtil.INSTANCE state, and attaches a ViewPager whose adapter creates one PollListFragment
 * per tab. Messages passed to the command runnables rebuild the views on the UI thread once the
 * first load has finished, and processPexSuccess records the viewer's answer results in the shared
 * poll results. Each fragment reads and sorts its list from ViewMoteUtil.INSTANCE and opens
 * PollDialogActivity for a tapped poll, while the mic layouts are bound to an OpenTokViewModel.
 */
package com.zoho.showtime.viewer_aar.activity.poll;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.common.CommandRunnable;
import com.zoho.showtime.viewer_aar.activity.common.NetworkListener;
import com.zoho.showtime.viewer_aar.async.LoadPollData;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutModalBinding;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutNormalBinding;
import com.zoho.showtime.viewer_aar.model.pex.PEXMessageChangeResponse;
import com.zoho.showtime.viewer_aar.model.poll.AllPollsResponse;
import com.zoho.showtime.viewer_aar.model.poll.ConductedPollsResponse;
import com.zoho.showtime.viewer_aar.model.poll.Poll;
import com.zoho.showtime.viewer_aar.model.poll.PollResults;
import com.zoho.showtime.viewer_aar.model.poll.PollRuntimeDetail;
import com.zoho.showtime.viewer_aar.model.poll.PollRuntimeDetailAnsweredComparator;
import com.zoho.showtime.viewer_aar.model.poll.PollRuntimeDetailUnansweredComparator;
import com.zoho.showtime.viewer_aar.model.poll.PollSuccessResult;
import com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmToast;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import androidx.fragment.app.FragmentStatePagerAdapter;

public class PollListActivity extends BaseActivity {
    public static final String POLL_POSITION_INTENT = "poll_position_intent";
    /**
     * PollListFragment puts this extra on the intent to PollDialogActivity, saying whether the
     * tapped poll came from the answered tab.
     */
    public static final String POLL_ANSWERED_TAB_INTENT = "poll_answered_tab_intent";

    private static final String TAG = "PollListActivity";
    /**
     * Assigned once in initActionBar, so the repeated initViews calls after every load or refresh
     * do not add the tabs again.
     */
    private ActionBar actionBar;
    private ViewPager askedPollsPager;
    /**
     * The dots live inside the tabs' custom views. They stay null until initActionBar runs in the
     * first load callback.
     */
    private View actionBarUnansweredDot;
    private View actionBarAnsweredDot;
    private PollQuestionPagerAdapter pagerAdapter;

    private Comparator<PollRuntimeDetail> pollRuntimeDetailAnsweredComparator;
    private Comparator<PollRuntimeDetail> pollRuntimeDetailUnansweredComparator;

    private AllPollsResponse allPollsResponse;
    private ConductedPollsResponse conductedPollsResponse;
    private PollResults myPollResponses;

    private String talkId;
    private String slideId;
    private View singlePollItem;

    private OpenTokViewModel openTokViewModel;

    private boolean fetchingInProgress = true;

    /**
     * Tab position 0 is the unanswered tab and 1 the answered tab, matching the pager pages.
     * Selecting a tab moves the pager and hides the dot of the tab just opened. initActionBar adds
     * the tabs before initViews assigns askedPollsPager, so a selection fired during that setup
     * finds the pager null and is skipped.
     */
    private ActionBar.TabListener tabListener = new ActionBar.TabListener() {
        @Override
        public void onTabSelected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
            if (askedPollsPager != null) {
                askedPollsPager.setCurrentItem(tab.getPosition());
                if (tab.getPosition() == 0) {
                    actionBarUnansweredDot.setVisibility(View.INVISIBLE);
                } else {
                    actionBarAnsweredDot.setVisibility(View.INVISIBLE);
                }
            }
        }

        @Override
        public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {}

        @Override
        public void onTabReselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {}
    };

    /**
     * Only loss of connection is reported, with a long action bar toast; regaining the network
     * does nothing here.
     */
    private NetworkListener networkListener = new NetworkListener() {
        @Override
        public void updateUIForNetworkUnavailability() {
            VmToast.makeActionBarText(PollListActivity.this, R.string.no_connection, Toast.LENGTH_LONG).show();
        }

        @Override
        public void onNetworkAvailable() {

        }
    };

    /**
     * Each rebuild is skipped while the activity is stopped. This does not lose data, because
     * onResume calls fetchPolls, which rebuilds the views anyway.
     */
    private CommandRunnable pollActionChangeRunnable = new CommandRunnable() {
        @Override
        public void execute(PEXMessageChangeResponse message) {
            if (!isStopped) {
                refreshList();
            }
        }
    };

    /**
     * Stores the result carried in the message in the shared poll state. No view is refreshed
     * here.
     */
    private CommandRunnable pollAudienceResultRunnable = new CommandRunnable() {
        @Override
        public void execute(PEXMessageChangeResponse message) {
            if (!isStopped) {
                ViewMoteUtil.INSTANCE.addAudiencePollResult(message.data.pollResult);
            }
        }
    };

    private CommandRunnable pollDataRunnable = new CommandRunnable() {
        @Override
        public void execute(PEXMessageChangeResponse message) {
            if (!isStopped) {
                refreshList();
            }
        }
    };

    /**
     * The intent extras are read before any view is built, because the pager adapter passes
     * slideId and talkId to every fragment. The tabs and pager are not created here; they wait for
     * the load started in onResume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.polls_list_activity);

        if (getIntent() != null) {
            slideId = getIntent().getStringExtra("current_slide_id_intent");
            talkId = getIntent().getStringExtra("talk_id_intent");
        }

        initPolls();
        initMic();

        setNetworkListener(networkListener);
        addDisposable(ViewMoteApplication.getAppStateListener().subscribe(appStateConsumer));
    }

    /**
     * Binds the normal and the modal mic layouts to the same new view model and to the
     * broadcastTalk flag. It then makes their status texts and their request and end buttons
     * auto-size uniformly.
     */
    private void initMic() {
        initOpenTokViewModel();

        MicAccessLayoutNormalBinding micAccessLayoutNormalBinding = MicAccessLayoutNormalBinding.bind(findViewById(R.id.mic_access_layout_view_normal));
        micAccessLayoutNormalBinding.setIsBroadcast(broadcastTalk);
        micAccessLayoutNormalBinding.setOpenTokViewModel(openTokViewModel);

        MicAccessLayoutModalBinding micAccessLayoutModalBinding = MicAccessLayoutModalBinding.bind(findViewById(R.id.mic_access_layout_modal_view));
        micAccessLayoutModalBinding.setIsBroadcast(broadcastTalk);
        micAccessLayoutModalBinding.setOpenTokViewModel(openTokViewModel);

        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micAccessStatusTextModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutNormalBinding.micAccessStatusTextNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);

        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micRequestStateButtonModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micEndStateButtonModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);

        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutNormalBinding.micRequestStateButtonNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutNormalBinding.micEndStateButtonNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }

    /**
     * Destroying any existing model first means a repeated call releases the old instance before
     * replacing it.
     */
    private void initOpenTokViewModel() {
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

    /**
     * Builds the two tabs once, in the same order as the pager pages. Each dot is found inside its
     * tab's custom view and starts invisible; initAskedPollsLists then sets the real visibility.
     */
    private void initActionBar() {
        if (actionBar == null) {
            actionBar = getActionBar();
            actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
            actionBar.setDisplayHomeAsUpEnabled(true);

            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE);

            ActionBar.Tab tab = actionBar.newTab();

            tab.setCustomView(R.layout.poll_unanswered_tab);
            actionBarUnansweredDot = tab.getCustomView().findViewById(R.id.big_blue_dot);
            actionBarUnansweredDot.setVisibility(View.INVISIBLE);
            actionBar.addTab(tab.setTabListener(tabListener));

            tab = actionBar.newTab();
            tab.setCustomView(R.layout.poll_answered_tab);
            actionBarAnsweredDot = tab.getCustomView().findViewById(R.id.big_blue_dot);
            actionBarAnsweredDot.setVisibility(View.INVISIBLE);
            actionBar.addTab(tab.setTabListener(tabListener));
        }
    }

    /**
     * Runs after every completed load and on every refresh. A new pager adapter is created each
     * time, so the fragments are created again and re-read the current poll lists. If the answered
     * tab (position 1) is selected during a refresh, the pager returns to page 1 and the answered
     * dot is hidden, while the unanswered dot keeps whatever initAskedPollsLists set.
     */
    private void initViews() {
        initActionBar();
        initAskedPollsLists();

        askedPollsPager = (ViewPager) findViewById(R.id.poll_list_viewpager);
        pagerAdapter = new PollQuestionPagerAdapter(getSupportFragmentManager());
        askedPollsPager.setAdapter(pagerAdapter);

        // Swiping selects the matching tab. Its listener sets the pager to the page it is already
        // on and hides that tab's dot, which keeps the tabs and pages in step.
        askedPollsPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                getActionBar().setSelectedNavigationItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The pager follows whichever tab the action bar has selected, so a rebuild keeps the user
        // on the same tab.
        askedPollsPager.setCurrentItem(getActionBar().getSelectedTab().getPosition());

        if (askedPollsPager.getCurrentItem() == 0) {
            actionBarUnansweredDot.setVisibility(View.INVISIBLE);
        } else {
            actionBarAnsweredDot.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The answered dot shows when ViewMoteUtil.INSTANCE reports polls that are both published and
     * answered. The unanswered dot shows when there is at least one unanswered poll; for example,
     * 0 unanswered polls leaves it invisible.
     */
    private void initAskedPollsLists() {
        actionBarAnsweredDot.setVisibility(ViewMoteUtil.INSTANCE.isContainsPublishedAndAnswered() ? View.VISIBLE : View.INVISIBLE);
        actionBarUnansweredDot.setVisibility(ViewMoteUtil.INSTANCE.getUnansweredPolls().size() > 0 ? View.VISIBLE : View.INVISIBLE);
        sortLists();
    }

    /**
     * Fetching on every resume, including the first start, rebuilds the views with current data
     * after the activity returns from the background.
     */
    @Override
    public void onResume() {
        super.onResume();

        fetchPolls();
    }

    /**
     * The progress dialog is shown before the load. LoadPollData.nofityAfterLoad runs the runnable
     * once the poll data is available, and that callback builds the views and dismisses the
     * dialog.
     */
    private void fetchPolls() {
        showProgress(this, getString(R.string.polls_fetching));
        LoadPollData.nofityAfterLoad(new Runnable() {
            @Override
            public void run() {
                // Activity might get finished while the load is in progress
                if (isFinishing()) {
                    return;
                }
                initViews();
                // Once this is cleared, messages handled by refreshList rebuild the views. Before
                // this point they are dropped, and this callback has already built the views from
                // the current data.
                fetchingInProgress = false;
                dismissProgress();
            }
        });
    }

    /**
     * Keeps references to the shared poll objects held by ViewMoteUtil.INSTANCE; processPexSuccess
     * appends to myPollResponses. It also stores the three command runnables in inherited fields,
     * and each runnable checks isStopped itself.
     */
    private void initPolls() {
        pollRuntimeDetailAnsweredComparator = new PollRuntimeDetailAnsweredComparator();
        pollRuntimeDetailUnansweredComparator = new PollRuntimeDetailUnansweredComparator();

        allPollsResponse = ViewMoteUtil.INSTANCE.getAllPollsResponse();
        conductedPollsResponse = ViewMoteUtil.INSTANCE.getConductedPollResponse();
        myPollResponses = ViewMoteUtil.INSTANCE.getMyPollResponses();

        pollStateChangeRunnable = pollActionChangeRunnable;
        pollResultRunnable = pollAudienceResultRunnable;
        pollRunnable = pollDataRunnable;
    }

    @Override
    public void networkGone() {
        networkListener.updateUIForNetworkUnavailability();
    }

    /**
     * Posts the full refetch to getVmHandler() instead of running it in place, so fetchPolls runs
     * later as a message on that handler rather than inside the caller.
     */
    @Override
    public void onPollsChanged() {
        getVmHandler().post(new Runnable() {
            @Override
            public void run() {
                fetchPolls();
            }
        });
    }

    /**
     * Does nothing while the activity is stopped. Otherwise the JSON response is parsed with Gson
     * into PollSuccessResult. A first answer is appended to myPollResponses.pollResults, an
     * updated answer is handed to ViewMoteUtil.INSTANCE.updateMyPollResult, and any other result
     * kind matches no case, so it is parsed and then ignored.
     */
    @Override
    public void processPexSuccess(String response, PEXUtility.SuccessResult successResult) {
        if (isStopped) {
            return;
        }

        PollSuccessResult pollSuccessResult = APIUtility.parseResponseUsingGson(response, PollSuccessResult.class);
        switch (successResult) {
            case POLL_FIRST_ANSWER: {
                myPollResponses.pollResults.add(pollSuccessResult.pollResult);
                break;
            }
            case POLL_UPDATE_ANSWER: {
                ViewMoteUtil.INSTANCE.updateMyPollResult(pollSuccessResult.pollResult);
                break;
            }
        }
    }

    /**
     * runOnUiThread runs initViews immediately when already on the main thread and otherwise posts
     * it there. This lets the command runnables call this method from any thread.
     */
    private void refreshList() {
        if (fetchingInProgress) { return; }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initViews();
            }
        });
    }

    /**
     * Finishes the activity directly, without calling the superclass back handling.
     */
    @Override
    public void onBackPressed() {
        PollListActivity.this.finish();
    }

    private void sortLists() {
    }

    /**
     * Passes resource 0 to ArrayAdapter because getView inflates its own row layout. The
     * answeredPolls flag decides whether rows show the published decoration.
     */
    static class AskedPollsArrayAdapter extends ArrayAdapter<PollRuntimeDetail> {

        private Context context;
        private List<PollRuntimeDetail> pollRuntimeDetails;
        private boolean answeredPolls;

        public AskedPollsArrayAdapter(Context context, List<PollRuntimeDetail> pollRuntimeDetails, boolean answeredPolls) {
            super(context, 0, pollRuntimeDetails);
            this.context = context;
            this.pollRuntimeDetails = pollRuntimeDetails;
            this.answeredPolls = answeredPolls;
        }

        /**
         * Looks up the Poll by pollId to get its type and question, and reuses row views through
         * the ViewHolder stored in the tag. For the time text: with a server time of 1,000,000 ms
         * and a publish time of 970,000 ms, the 30,000 ms gap is under 60,000, so the row shows
         * "few secs ago". A publish time of 880,000 ms gives a 120,000 ms gap, which goes to
         * DateUtils as a relative span in seconds resolution. Math.abs also covers a publish time
         * slightly ahead of the server clock.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PollRuntimeDetail pollRuntimeDetail = getItem(position);
            Poll poll = ViewMoteUtil.INSTANCE.getPollFromPollId(pollRuntimeDetail.pollId);

            // View Holder
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.asked_poll_item, null);
                viewHolder = new ViewHolder();
                viewHolder.bigBlueDot = convertView.findViewById(R.id.big_blue_dot);
                viewHolder.smallGreyDot = convertView.findViewById(R.id.small_grey_dot);
                viewHolder.pollTypeLayout = convertView.findViewById(R.id.poll_type_layout);
                viewHolder.askedPollTypeText = (TextView) convertView.findViewById(R.id.asked_poll_type);
                viewHolder.askedPollTimeText = (TextView) convertView.findViewById(R.id.asked_poll_time);
                viewHolder.params = (RelativeLayout.LayoutParams) viewHolder.askedPollTimeText.getLayoutParams();
                viewHolder.askedPollQuestionText = (TextView) convertView.findViewById(R.id.asked_poll_question);
                viewHolder.questionPublishedText = (TextView) convertView.findViewById(R.id.published_text);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Type codes 1, 2 and 3 map to the multiple choice, star rating and text box labels.
            switch (poll.type) {
                case 1:
                    viewHolder.askedPollTypeText.setText(R.string.poll_type_multiple_choice);
                    break;
                case 2:
                    viewHolder.askedPollTypeText.setText(R.string.poll_type_star_rating);
                    break;
                case 3:
                    viewHolder.askedPollTypeText.setText(R.string.poll_type_textbox);
                    break;
            }

            long currentTime = ViewMoteUtil.INSTANCE.getCurrentServerTime();
            long pollPublishedTime = pollRuntimeDetail.time;

            // if difference in current time and poll published time is less than a min, then show few secs ago
            if (Math.abs(currentTime - pollPublishedTime) < DateUtils.MINUTE_IN_MILLIS) {
                viewHolder.askedPollTimeText.setText(R.string.poll_few_secs_ago);
            } else {
                viewHolder.askedPollTimeText.setText(DateUtils.getRelativeTimeSpanString(pollPublishedTime, currentTime, DateUtils.SECOND_IN_MILLIS));
            }
            // The question is stored as HTML, so it is rendered through Html.fromHtml rather than
            // shown as raw markup.
            viewHolder.askedPollQuestionText.setText(Html.fromHtml(poll.question));

            // action type 2: the poll has been published
            if (answeredPolls && pollRuntimeDetail.actionType == 2) {
                viewHolder.smallGreyDot.setVisibility(View.VISIBLE);
                viewHolder.params.addRule(RelativeLayout.RIGHT_OF, viewHolder.pollTypeLayout.getId());
                viewHolder.questionPublishedText.setVisibility(View.VISIBLE);

                if (pollRuntimeDetail.read) {
                    viewHolder.bigBlueDot.setVisibility(View.GONE);
                    viewHolder.questionPublishedText.setBackgroundResource(R.drawable.presenter_closed_bg);
                } else {
                    viewHolder.bigBlueDot.setVisibility(View.VISIBLE);
                    viewHolder.questionPublishedText.setBackgroundResource(R.drawable.presenter_projected_bg);
                }
            } else {
                viewHolder.bigBlueDot.setVisibility(View.GONE);
                viewHolder.smallGreyDot.setVisibility(View.GONE);
                // Setting RIGHT_OF to 0 clears the rule, which a recycled row may still carry from
                // a published poll it showed earlier.
                viewHolder.params.addRule(RelativeLayout.RIGHT_OF, 0);
                viewHolder.questionPublishedText.setVisibility(View.INVISIBLE);
            }

            return convertView;
        }

        /**
         * Caches the row's child views and the time text's layout params, so getView can change
         * the RIGHT_OF rule and visibilities on a reused row without repeating findViewById.
         */
        class ViewHolder {
            View bigBlueDot;
            View smallGreyDot;
            public View pollTypeLayout;
            TextView askedPollTypeText;
            TextView askedPollTimeText;
            public RelativeLayout.LayoutParams params;
            TextView askedPollQuestionText;
            TextView questionPublishedText;

            private ViewHolder() {}
        }
    }

    /**
     * Inner, not static, so it can read the activity's slideId and talkId. Every getItem call
     * creates a fresh fragment whose arguments carry those ids and the tab flag: false for page 0
     * and true for page 1.
     */
    class PollQuestionPagerAdapter extends FragmentStatePagerAdapter {

        public PollQuestionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment newPollFragment = new PollListFragment();

            Bundle bundle = new Bundle();
            bundle.putString(PollListFragment.SLIDE_ID, slideId);
            bundle.putString(PollListFragment.TALK_ID, talkId);

            if (position == 0) {
                bundle.putBoolean(PollListFragment.ANSWERED_POLLS_BOOL, false);
            } else {
                bundle.putBoolean(PollListFragment.ANSWERED_POLLS_BOOL, true);
            }
            newPollFragment.setArguments(bundle);

            return newPollFragment;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    /**
     * Public and static, so Android can re-create it through its no-argument constructor. All of
     * its state therefore comes from the arguments bundle, which is read again in onCreateView.
     */
    public static class PollListFragment extends Fragment {
        public static final String SLIDE_ID = "slideId";
        public static final String TALK_ID = "talkId";
        public static final String ANSWERED_POLLS_BOOL = "answeredPolls";
        private String slideId;
        private String talkId;
        private List<PollRuntimeDetail> mPolls;
        private boolean answeredPolls;

        @Override
        public void setArguments(Bundle args) {
            super.setArguments(args);
        }

        private void retrieveFromArgs() {
            Bundle args = getArguments();
            if (args != null) {
                slideId = args.getString(SLIDE_ID);
                talkId = args.getString(TALK_ID);
                answeredPolls = args.getBoolean(ANSWERED_POLLS_BOOL);
            }
        }

        /**
         * Chooses the layout and the poll list from the tab flag, then sorts that list in place
         * with the matching comparator. ListView shows the android.R.id.empty view whenever the
         * list has no rows.
         */
        @Override
        public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
            retrieveFromArgs();

            View view;
            if (answeredPolls) {
                view = inflater.inflate(R.layout.answered_polls, container, false);
                mPolls = ViewMoteUtil.INSTANCE.getAnsweredPolls();
                Collections.sort(mPolls, new PollRuntimeDetailAnsweredComparator());
            } else {
                view = inflater.inflate(R.layout.unanswered_polls, container, false);
                mPolls = ViewMoteUtil.INSTANCE.getUnansweredPolls();
                Collections.sort(mPolls, new PollRuntimeDetailUnansweredComparator());
            }

            final ListView listView = (ListView) view.findViewById(android.R.id.list);
            listView.setEmptyView(view.findViewById(android.R.id.empty));
            listView.setAdapter(new AskedPollsArrayAdapter(container.getContext(), mPolls, answeredPolls));

            // The click position indexes mPolls directly, because the adapter shows that same
            // sorted list in the same order. The extra keys match the ones PollListActivity reads
            // in onCreate, along with the poll id and the tab flag.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(container.getContext(), PollDialogActivity.class);
                    intent.putExtra("current_slide_id_intent", PollListFragment.this.slideId);
                    intent.putExtra("talk_id_intent", PollListFragment.this.talkId);
                    intent.putExtra("poll_id_intent", mPolls.get(position).pollId);
                    intent.putExtra(POLL_ANSWERED_TAB_INTENT, answeredPolls);
                    ThemeUtils.startActivity(getActivity(), intent);
                }
            });
            return view;
        }

    }
}
