/*
 * Shows the viewer's polls as two pages, unanswered and answered, in a ViewPager kept in step with
 * two action-bar tabs. Each resume shows a progress message and waits for LoadPollData to report
 * that poll data is loaded, then builds the tabs (once) and a fresh pager adapter. After that
 * first load, push callbacks rebuild the pager again. Every list comes from the shared
 * ViewMoteUtil.INSTANCE store: each PollListFragment page pulls and sorts its list when its view
 * is created, and AskedPollsArrayAdapter renders each row. Tapping a row opens PollDetailsActivity
 * for that poll. The same screen also binds the mic access layouts to an OpenTokViewModel.
 */
package com.zoho.showtime.viewer_aar.fragment;

import android.app.ActionBar;
import android.app.ActionBar.Tab;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.CommandRunnable;
import com.zoho.showtime.viewer_aar.activity.common.NetworkListener;
import com.zoho.showtime.viewer_aar.activity.poll.PollDetailsActivity;
import com.zoho.showtime.viewer_aar.async.LoadPollData;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutModalBinding;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutNormalBinding;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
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
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmToast;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class PollsFragment extends BaseFragment {
    private static final String TAG = "PollsFragment";
    public static final String POLL_POSITION_INTENT = "poll_position_intent";
    /**
     * Extra key telling PollDetailsActivity whether the tapped poll came from the answered page.
     */
    public static final String POLL_ANSWERED_TAB_INTENT = "poll_answered_tab_intent";

    private View singlePollItem;
    private ActionBar actionBar;
    private ViewPager askedPollsPager;
    private PollQuestionPagerAdapter pagerAdapter;

    private String talkId;
    private String slideId;

    /**
     * Starts true so that push-driven refreshList calls are dropped until the first LoadPollData
     * callback has built the views and cleared this flag.
     */
    private boolean fetchingInProgress = true;

    /**
     * Cached in initPolls from the store; myPollResponses is the object that first answers are
     * appended to in processPexSuccess.
     */
    private AllPollsResponse allPollsResponse;

    private ConductedPollsResponse conductedPollsResponse;

    private PollResults myPollResponses;

    /**
     * Drives tab-to-page sync: selecting a tab moves the pager to the same index and hides that
     * tab's new-item dot (index 0 unanswered, otherwise answered). The null check matters because
     * initViews adds the tabs before it assigns askedPollsPager, and adding the first tab to an
     * action bar selects it, which fires this listener.
     */
    private ActionBar.TabListener tabListener = new ActionBar.TabListener() {
        @Override
        public void onTabSelected(Tab tab, FragmentTransaction ft) {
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
        public void onTabUnselected(Tab tab, FragmentTransaction ft) {

        }

        @Override
        public void onTabReselected(Tab tab, FragmentTransaction ft) {

        }
    };

    /**
     * Dot views taken from the tab custom views in initActionBar; initAskedPollsLists dereferences
     * them, so the tabs must be built first.
     */
    private View actionBarUnansweredDot;
    private View actionBarAnsweredDot;

    private OpenTokViewModel openTokViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is kept in the inherited rootView field before setup runs, so the
        // later findViewById calls look inside this layout.
        rootView = inflater.inflate(R.layout.polls_list_fragment, container, false);
        onPostCreateView();
        return rootView;
    }

    /**
     * Reads the current talk id from the TalkDetails singleton, loads poll state and push
     * handlers, binds the mic views, then subscribes to app state changes.
     */
    private void onPostCreateView() {
        talkId = TalkDetails.INSTANCE.talk.talkId;
        initPolls();

        initMic();

        // The subscription is handed to addDisposable rather than held here, so its disposal rests
        // with the inherited disposable handling.
        addDisposable(ViewMoteApplication.getAppStateListener().subscribe(appStateConsumer));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes every item from the options menu, so no action items show while this screen is
        // visible.
        menu.clear();
    }

    /**
     * Creates a fresh view model and binds it, together with the broadcastTalk flag, to both the
     * normal and the modal mic layouts, so the two layouts reflect the same mic state. The status
     * texts and buttons of both layouts are then set to auto-size.
     */
    private void initMic() {
        initOpenTokViewModel();
        MicAccessLayoutNormalBinding micAccessLayoutNormalBinding = MicAccessLayoutNormalBinding.bind(findViewById(R.id.mic_access_layout_view_normal));
        micAccessLayoutNormalBinding.setIsBroadcast(broadcastTalk);
        micAccessLayoutNormalBinding.setOpenTokViewModel(openTokViewModel);

        MicAccessLayoutModalBinding micAccessLayoutModalBinding = MicAccessLayoutModalBinding.bind(findViewById(R.id.mic_access_layout_modal_view));
        micAccessLayoutModalBinding.setIsBroadcast(broadcastTalk);
        micAccessLayoutModalBinding.setOpenTokViewModel(openTokViewModel);

        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micAccessStatusTextModal, 1);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutNormalBinding.micAccessStatusTextNormal, 1);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micRequestStateButtonModal, 1);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micEndStateButtonModal, 1);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutNormalBinding.micRequestStateButtonNormal, 1);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutNormalBinding.micEndStateButtonNormal, 1);
    }

    private void initOpenTokViewModel() {
        // Destroys any earlier model first, so calling initMic again does not leave a previous
        // OpenTokViewModel alive.
        destroyOpenTokViewModel();
        openTokViewModel = new OpenTokViewModel(getContext());
    }

    @Override
    protected void destroyOpenTokViewModel() {
        // The null check lets this run more than once; after the first call the field is null and
        // later calls do nothing.
        if (openTokViewModel != null) {
            openTokViewModel.destroy();
            openTokViewModel = null;
        }
    }

    /**
     * Runs its body only while actionBar is null, so the tabs and dot views are created once per
     * fragment instance. Later initViews calls reuse them. The unanswered tab is added first
     * (index 0) and the answered tab second (index 1), matching the positions the pager adapter
     * maps to each list.
     */
    private void initActionBar() {
        if (actionBar == null) {
            actionBar = getActionBar();
            actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE);
            actionBar.setDisplayHomeAsUpEnabled(false);

            getBaseActivity().setVmTitle(R.string.polls_header);

            Tab unanswered = actionBar.newTab();
            unanswered.setCustomView(R.layout.poll_unanswered_tab);
            // Both tab layouts use the id big_blue_dot; looking it up inside each tab's own custom
            // view gives each tab its own dot.
            actionBarUnansweredDot = unanswered.getCustomView().findViewById(R.id.big_blue_dot);
            actionBarUnansweredDot.setVisibility(View.INVISIBLE);
            actionBar.addTab(unanswered.setTabListener(tabListener));

            Tab answered = actionBar.newTab();
            answered.setCustomView(R.layout.poll_answered_tab);
            actionBarAnsweredDot = answered.getCustomView().findViewById(R.id.big_blue_dot);
            actionBarAnsweredDot.setVisibility(View.INVISIBLE);
            actionBar.addTab(answered.setTabListener(tabListener));
        }
     }

    /**
     * Called after every load and on each push refresh. It builds a new adapter each time, so the
     * pager recreates its pages from the store's current lists. initActionBar must come first
     * because initAskedPollsLists touches the dot views it creates.
     */
    private void initViews() {
        initActionBar();
        initAskedPollsLists();
        askedPollsPager = (ViewPager) findViewById(R.id.poll_list_viewpager);
        pagerAdapter = new PollQuestionPagerAdapter(getChildFragmentManager());
        askedPollsPager.setAdapter(pagerAdapter);
        askedPollsPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tabs following swipes; the tab listener handles the reverse direction.
                getActionBar().setSelectedNavigationItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Restores the page of the tab already selected, so a rebuild keeps the user on the same
        // list. For example, with the answered tab selected the pager goes to 1 and the answered
        // dot is hidden.
        askedPollsPager.setCurrentItem(getActionBar().getSelectedTab().getPosition());
        if (askedPollsPager.getCurrentItem() == 0) { // unanswered list showing
            actionBarUnansweredDot.setVisibility(View.INVISIBLE);
        } else { // answered list showing
            actionBarAnsweredDot.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Created in initPolls; the pages build their own comparators of the same classes when
     * sorting.
     */
    private Comparator<PollRuntimeDetail> pollRuntimeDetailAnsweredComparator;

    private Comparator<PollRuntimeDetail> pollRuntimeDetailUnansweredComparator;

    /**
     * Sets each dot from the store: answered when it reports a published and answered poll,
     * unanswered when the unanswered list is non-empty. initViews then hides the dot of whichever
     * tab is currently showing.
     */
    private void initAskedPollsLists() {
        actionBarAnsweredDot.setVisibility(ViewMoteUtil.INSTANCE.isContainsPublishedAndAnswered() ? View.VISIBLE : View.INVISIBLE);
        actionBarUnansweredDot.setVisibility(ViewMoteUtil.INSTANCE.getUnansweredPolls().size() > 0 ? View.VISIBLE : View.INVISIBLE);
        sortLists();
    }

    @Override
    protected void processPexSuccess(String data, PEXUtility.SuccessResult successResult) {
        if (!isStopped) {
            PollSuccessResult pollSuccessResult = APIUtility.parseResponseUsingGson(data, PollSuccessResult.class);
            switch (successResult) {
                case POLL_FIRST_ANSWER:
                    myPollResponses.pollResults.add(pollSuccessResult.pollResult);

                    break;
                case POLL_UPDATE_ANSWER:
                    ViewMoteUtil.INSTANCE.updateMyPollResult(pollSuccessResult.pollResult);
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        // Poll data is re-fetched and the views rebuilt every time the fragment resumes, not just
        // on first creation.
        super.onResume();
        fetchPolls();
    }

    /**
     * Shows a progress message and defers view building until LoadPollData signals the data is
     * ready. The isRemoving check skips building views for a fragment that is being taken away.
     */
    private void fetchPolls() {
        showProgress(getString(R.string.polls_fetching));
        LoadPollData.nofityAfterLoad(new Runnable() {
            @Override
            public void run() {
                if (isRemoving()) {
                    return;
                }
                initViews();
                fetchingInProgress = false;
                dismissProgress();
            }
        });
    }

    /**
     * Field initializers run at construction, before onCreateView, so the three CommandRunnable
     * fields are non-null here. They are assigned to the inherited fields pollStateChangeRunnable,
     * pollResultRunnable and pollRunnable.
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

    /**
     * Shows a long action-bar toast when the network drops; regaining the network does nothing
     * here.
     */
    private NetworkListener networkListener = new NetworkListener() {
        @Override
        public void updateUIForNetworkUnavailability() {
            VmToast.makeActionBarText(getContext(), R.string.no_connection, Toast.LENGTH_LONG).show();
        }

        @Override
        public void onNetworkAvailable() {
        }
    };

    @Override
    public void onViewerResumed() {

    }

    /**
     * A poll state change triggers a list rebuild, unless the fragment is stopped.
     */
    private CommandRunnable pollActionChangeRunnable = new CommandRunnable() {
        @Override
        public void execute(PEXMessageChangeResponse changeResponse) {
            if (!isStopped) {
                refreshList();
            }
        }
    };

    /**
     * Ignores calls until the first load has finished, since views and tabs may not exist yet.
     * Otherwise it rebuilds through initViews on the UI thread, so view changes do not depend on
     * which thread delivered the push.
     */
    private void refreshList() {
        if (fetchingInProgress) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initViews();
            }
        });
    }

    /**
     * Adds the incoming audience result to the store only; the lists are not rebuilt for it.
     */
    private CommandRunnable pollAudienceResultRunnable = new CommandRunnable() {
        @Override
        public void execute(PEXMessageChangeResponse changeResponse) {
            if (!isStopped) {
                ViewMoteUtil.INSTANCE.addAudiencePollResult(changeResponse.data.pollResult);
            }
        }
    };

    private CommandRunnable pollDataRunnable = new CommandRunnable() {
        @Override
        public void execute(PEXMessageChangeResponse changeResponse) {
            if (!isStopped) {
                refreshList();
            }
        }
    };

    /**
     * Unlike refreshList, this always re-runs the full fetch with its progress message, even
     * before the first load completes.
     */
    @Override
    public void onPollsChanged() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fetchPolls();
            }
        });
    }

    /**
     * One pager page listing either answered or unanswered polls, chosen by the
     * ANSWERED_POLLS_BOOL argument.
     */
    public static class PollListFragment extends Fragment {
        public static final String SLIDE_ID = "slideId";
        public static final String TALK_ID = "talkId";
        public static final String ANSWERED_POLLS_BOOL = "answeredPolls";

        private String slideId;
        private String talkId;

        private boolean answeredPolls;

        private List<PollRuntimeDetail> mPolls;

        @Override
        public void setArguments(Bundle bundle) {
            super.setArguments(bundle);
        }

        /**
         * With no arguments bundle, the ids stay null and answeredPolls stays false, so the page
         * shows the unanswered list.
         */
        private void retrieveFromArgs() {
            Bundle bundle = getArguments();
            if (bundle != null) {
                slideId = bundle.getString(SLIDE_ID);
                talkId = bundle.getString(TALK_ID);
                answeredPolls = bundle.getBoolean(ANSWERED_POLLS_BOOL);
            }
        }

        /**
         * Picks the layout and the store list for this page and sorts that list in place with the
         * matching comparator. It wires the list to an adapter over the same list object, so the
         * click position indexes the same order the rows show.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
            retrieveFromArgs();
            View view = null;

            if (answeredPolls) {
                view = inflater.inflate(R.layout.answered_polls, container, false);
                mPolls = ViewMoteUtil.INSTANCE.getAnsweredPolls();
                Collections.sort(mPolls, new PollRuntimeDetailAnsweredComparator());
            } else {
                view = inflater.inflate(R.layout.unanswered_polls, container, false);
                mPolls = ViewMoteUtil.INSTANCE.getUnansweredPolls();
                Collections.sort(mPolls, new PollRuntimeDetailUnansweredComparator());
            }

            // Both page layouts must contain android.R.id.list and android.R.id.empty; the empty
            // view is shown whenever the adapter has no rows.
            final ListView pollListView = view.findViewById(android.R.id.list);
            View emptyView = view.findViewById(android.R.id.empty);
            pollListView.setEmptyView(emptyView);
            AskedPollsArrayAdapter askedPollsArrayAdapter = new AskedPollsArrayAdapter(container.getContext(), mPolls, answeredPolls);
            pollListView.setAdapter(askedPollsArrayAdapter);
            pollListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    Intent intent = new Intent(container.getContext(), PollDetailsActivity.class);
                    intent.putExtra("current_slide_id_intent", slideId);
                    intent.putExtra("talk_id_intent", talkId);
                    intent.putExtra(POLL_ANSWERED_TAB_INTENT, answeredPolls);
                    // The position indexes mPolls, the same list backing the adapter, so the clicked
                    // row and the opened poll match.
                    intent.putExtra("poll_id_intent", mPolls.get(position).pollId);
                    startActivity(intent);
                }
            });
            return view;
        }
    }

    /**
     * Maps position 0 to the unanswered list and any other position to the answered list; each
     * page gets the fragment's talk and slide ids as arguments.
     */
    class PollQuestionPagerAdapter extends FragmentStatePagerAdapter {

        public PollQuestionPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            PollListFragment pollListFragment = new PollListFragment();
            Bundle bundle = new Bundle();
            bundle.putString(PollListFragment.SLIDE_ID, slideId);
            bundle.putString(PollListFragment.TALK_ID, talkId);
            if (position == 0) {
                bundle.putBoolean(PollListFragment.ANSWERED_POLLS_BOOL, false);
            } else {
                bundle.putBoolean(PollListFragment.ANSWERED_POLLS_BOOL, true);
            }
            pollListFragment.setArguments(bundle);
            return pollListFragment;
        }

        @Override
        public int getCount() {
            // Two pages, one per action-bar tab.
            return 2;
        }
    }

    /**
     * Row adapter for a page. It passes resource 0 to the superclass because getView inflates
     * asked_poll_item itself.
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
         * Resolves the full Poll from the store by the runtime detail's pollId. It reuses a
         * recycled row through its ViewHolder and then sets every part of the row, so no state is
         * left over from an earlier poll.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PollRuntimeDetail pollRuntimeDetail = getItem(position);
            Poll poll = ViewMoteUtil.INSTANCE.getPollFromPollId(pollRuntimeDetail.pollId);

            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.asked_poll_item, null);
                viewHolder = new ViewHolder();
                viewHolder.bigBlueDot = convertView.findViewById(R.id.big_blue_dot);
                viewHolder.smallGreyDot = convertView.findViewById(R.id.small_grey_dot);
                viewHolder.pollTypeLayout = convertView.findViewById(R.id.poll_type_layout);
                viewHolder.askedPollTypeText = convertView.findViewById(R.id.asked_poll_type);
                viewHolder.askedPollTimeText = convertView.findViewById(R.id.asked_poll_time);
                // Keeps the time text's layout params so each bind can set or clear its RIGHT_OF
                // rule.
                viewHolder.params = (RelativeLayout.LayoutParams) viewHolder.askedPollTimeText.getLayoutParams();
                viewHolder.askedPollQuestionText = convertView.findViewById(R.id.asked_poll_question);
                viewHolder.questionPublishedText = convertView.findViewById(R.id.published_text);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // poll types: 1 multiple choice, 2 star rating, 3 text box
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

            // Under one minute apart shows the "few seconds" string; otherwise DateUtils formats
            // the span with one-second resolution. For example, a poll 300000 ms before server
            // time gives 300000 ≥ 60000, so a relative string such as "5 minutes ago" is shown.
            // Math.abs treats a poll time ahead of server time the same way.
            long currentServerTime = ViewMoteUtil.INSTANCE.getCurrentServerTime();
            long pollTime = pollRuntimeDetail.time;
            long differenceBetweenTimes = Math.abs(currentServerTime - pollTime);

            if (differenceBetweenTimes < (60 * 1000)) {
                viewHolder.askedPollTimeText.setText(R.string.poll_few_secs_ago);
            } else {
                viewHolder.askedPollTimeText.setText(DateUtils.getRelativeTimeSpanString(pollTime, currentServerTime, 1000));
            }

            viewHolder.askedPollQuestionText.setText(Html.fromHtml(poll.question));

            // action type 2 marks a published poll
            if (!answeredPolls ||
                    pollRuntimeDetail.actionType != 2) {
                // Rows on the unanswered page, and answered rows that are not published, hide both
                // dots and the published label. Anchor 0 leaves the time text without a RIGHT_OF
                // anchor, undoing a rule left on a recycled row.
                viewHolder.bigBlueDot.setVisibility(View.GONE);
                viewHolder.smallGreyDot.setVisibility(View.GONE);
                viewHolder.params.addRule(RelativeLayout.RIGHT_OF, 0);
                viewHolder.questionPublishedText.setVisibility(View.INVISIBLE);
            } else {
                // Published answered rows show the grey dot and the published label and place the
                // time to the right of the type layout. Unread ones also show the blue dot.
                viewHolder.smallGreyDot.setVisibility(View.VISIBLE);
                viewHolder.params.addRule(RelativeLayout.RIGHT_OF, viewHolder.pollTypeLayout.getId());
                viewHolder.questionPublishedText.setVisibility(View.VISIBLE);
                if (pollRuntimeDetail.read) { // read
                    viewHolder.bigBlueDot.setVisibility(View.GONE);
                    viewHolder.questionPublishedText.setBackgroundResource(R.drawable.presenter_closed_bg);
                } else { // unread
                    viewHolder.bigBlueDot.setVisibility(View.VISIBLE);
                    viewHolder.questionPublishedText.setBackgroundResource(R.drawable.presenter_projected_bg);
                }
            }

            return convertView;
        }

        /**
         * Caches a row's child views and the time text's layout params on the row's tag for reuse.
         */
        class ViewHolder {
            View bigBlueDot;
            View smallGreyDot;
            View pollTypeLayout;
            TextView askedPollTypeText;
            TextView askedPollTimeText;
            TextView askedPollQuestionText;
            TextView questionPublishedText;
            public RelativeLayout.LayoutParams params;
        }
    }

    private void sortLists() {
    }
}
