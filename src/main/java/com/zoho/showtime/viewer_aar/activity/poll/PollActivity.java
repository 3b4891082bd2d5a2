/*
 * Shows the polls conducted in the current talk inside a dialog hosted by this activity, with one
 * ViewPager page per poll runtime detail and a row of dots marking the current page. onCreate
 * reads the cached poll data from ViewMoteUtil, builds the dialog and then fills the pager, and
 * dismissing the dialog finishes the activity. Tapping an option sends a first answer or updates
 * the existing one through PEXUtility, and processPexSuccess records the server's reply and
 * rebuilds the pages. When a poll state change arrives, pollActionChangeRunnable stores it and
 * re-runs initPollDialog on the UI thread to refresh the page count and the dots.
 */
package com.zoho.showtime.viewer_aar.activity.poll;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.common.CommandRunnable;
import com.zoho.showtime.viewer_aar.model.pex.PEXMessageChangeResponse;
import com.zoho.showtime.viewer_aar.model.poll.AllPollsResponse;
import com.zoho.showtime.viewer_aar.model.poll.ConductedPollsResponse;
import com.zoho.showtime.viewer_aar.model.poll.Poll;
import com.zoho.showtime.viewer_aar.model.poll.PollOption;
import com.zoho.showtime.viewer_aar.model.poll.PollResult;
import com.zoho.showtime.viewer_aar.model.poll.PollResults;
import com.zoho.showtime.viewer_aar.model.poll.PollRuntimeDetail;
import com.zoho.showtime.viewer_aar.model.poll.PollSuccessResult;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PollActivity extends BaseActivity {
    private static final String TAG = "PollActivity";
    private Dialog mPollDialog;
    private ViewPager nPollViewPager;
    private PollQuestionPagerAdapter mPollAdapter;
    /**
     * Page count reported by PollQuestionPagerAdapter.getCount, taken from the size of
     * conductedPollsResponse.pollRuntimeDetails in initPolls and again after each state change.
     */
    private int numberOfPolls = 0;
    private String talkId, slideId;
    private View singlePollItem;
    /**
     * Rebuilt by initPollDots with one entry per adapter page, so dotsCount always equals
     * dots.length after that call.
     */
    private TextView[] dots;
    private int dotsCount;
    private LinearLayout dotsLayout;
    private AllPollsResponse allPollsResponse;
    private ConductedPollsResponse conductedPollsResponse;
    private PollResults myPollResponses;

    /**
     * Greys every dot and then marks the selected one red, so exactly one dot is highlighted; it
     * indexes dots by page position and so depends on initPollDots having run for the current page
     * count.
     */
    private ViewPager.OnPageChangeListener pollChangeListener = new ViewPager.SimpleOnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            for (int i = 0; i < dotsCount; i++) {
                dots[i].setTextColor(getResources().getColor(android.R.color.darker_gray));
            }

            dots[position].setTextColor(Color.RED);
        }
    };

    /**
     * Runs when a poll state change message arrives; the view work is posted with runOnUiThread
     * because the pager and the dots may only be touched on the UI thread.
     */
    private CommandRunnable pollActionChangeRunnable = new CommandRunnable() {
        @Override
        public void execute(PEXMessageChangeResponse pexMessageChangeResponse) {
            // Store the updated poll runtime detail.
            ViewMoteUtil.INSTANCE.updateConductedPollResponse(pexMessageChangeResponse.data.pollRuntimeDetail);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    numberOfPolls = conductedPollsResponse.pollRuntimeDetails.size();
                    initPollDialog();
                }
            });

        }
    };

    private CommandRunnable pollAudienceResultRunnable = new CommandRunnable() {
        @Override
        public void execute(PEXMessageChangeResponse pexMessageChangeResponse) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstaceState) {
        super.onCreate(savedInstaceState);
        // requestFeature has to be called before any content is set on the window, and requesting
        // the action bar here is what lets getActionBar return a bar that can then be hidden.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        getActionBar().hide();
        if (getIntent() != null) {
            slideId = getIntent().getStringExtra("current_slide_id_intent");
            talkId = getIntent().getStringExtra("talk_id_intent");
        }
        // Order matters: initPolls sets numberOfPolls before the pager reads it, and
        // createPollDialog must run before initPollDialog, which looks up its views inside
        // mPollDialog.
        initPolls();
        createPollDialog();
        initPollDialog();
        mPollDialog.show();
    }

    private void initPolls() {
        allPollsResponse = ViewMoteUtil.INSTANCE.getAllPollsResponse();
        conductedPollsResponse = ViewMoteUtil.INSTANCE.getConductedPollResponse();
        myPollResponses = ViewMoteUtil.INSTANCE.getMyPollResponses();
        numberOfPolls = conductedPollsResponse.pollRuntimeDetails.size();
        // These fields are not declared in this class, so assigning them hands both runnables to
        // BaseActivity's poll message handling.
        pollStateChangeRunnable = pollActionChangeRunnable;
        pollResultRunnable = pollAudienceResultRunnable;
    }

    private void initPollDialog() {
        // The pager, adapter and dots layout are set up only on the first call; later calls from
        // the state-change runnable reuse them and only refresh.
        if (nPollViewPager == null) {
            dotsLayout = (LinearLayout) mPollDialog.findViewById(R.id.poll_dots_layout);

            nPollViewPager = (ViewPager) mPollDialog.findViewById(R.id.poll_questions_viewpager);
            nPollViewPager.setVisibility(View.VISIBLE);
            nPollViewPager.setOnPageChangeListener(pollChangeListener);
            mPollAdapter = new PollQuestionPagerAdapter(getSupportFragmentManager());
            nPollViewPager.setAdapter(mPollAdapter);
        }

        // With several polls the dots are shown; with one poll they are built but hidden, since
        // the page listener still indexes them; with zero polls nothing is refreshed. For example,
        // 3 polls give three grey dots with the current one red.
        if (numberOfPolls > 1) {
            mPollAdapter.notifyDataSetChanged();
            dotsLayout.setVisibility(View.VISIBLE);
            initPollDots();
        } else if (numberOfPolls == 1) {
            mPollAdapter.notifyDataSetChanged();
            dotsLayout.setVisibility(View.GONE);
            initPollDots();
        }
    }

    private void createPollDialog() {
        mPollDialog = new Dialog(PollActivity.this);
        mPollDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mPollDialog.setContentView(R.layout.poll_layout);
        // A fully transparent window background lets only the shape drawn by poll_layout show.
        mPollDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Taps outside the dialog do not close it, so the close button on each page is the
        // intended way out.
        mPollDialog.setCanceledOnTouchOutside(false);
        mPollDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The dialog and the activity close together: any dismissal of the dialog ends the
                // activity.
                PollActivity.this.finish();
            }
        });
    }

    /**
     * Looks up the Poll by its id, turns its option ids into PollOption objects and binds the
     * question text and option list; pollOptionsList and pollOptionsString share the same order,
     * so a clicked row position maps straight to its PollOption.
     */
    private void initSinglePoll(View itemView, PollRuntimeDetail pollRuntimeDetail) {
        Poll poll = ViewMoteUtil.INSTANCE.getPollFromPollId(pollRuntimeDetail.pollId);
        final List<PollOption> pollOptionsList = getPollOptionsFromOptionsList(poll.pollOptions);
        ListView mQuestionsListView = (ListView) itemView.findViewById(R.id.poll_options_list);
        TextView mPollQuestion = (TextView) itemView.findViewById(R.id.poll_question_text);
        mPollQuestion.setText(poll.question);

        List<String> pollOptionsString = getPollOptionsList(pollOptionsList);
        VmLog.v(TAG, "pollOptionsString :: " + pollOptionsString);
        mQuestionsListView.setAdapter(new PollOptionsArrayAdapter(this, R.layout.poll_options_item, R.id.poll_option_text, pollOptionsString, pollOptionsList));
        mQuestionsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PollOption clickedPollOption = pollOptionsList.get(position);
                PollResult pollResult = ViewMoteUtil.INSTANCE.getMyPollResponse(clickedPollOption.pollId);
                // With no saved result for this poll a first answer is sent with the talk id;
                // otherwise the existing result is updated by its pollResultId. The list is not
                // redrawn here; the highlight changes only after processPexSuccess rebuilds the
                // pages.
                if (pollResult == null) {
                    // send
                    PEXUtility.getInstance().sendPollAnswer(clickedPollOption.pollId, talkId, clickedPollOption.pollOptionId);
                } else {
                    // update
                    PEXUtility.getInstance().updatePollAnswer(pollResult.pollResultId, clickedPollOption.pollOptionId);
                }
            }
        });

        itemView.findViewById(R.id.close_btn).setOnClickListener(closeClickListener);
    }

    private View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mPollDialog.dismiss();
        }
    };

    @Override
    public void processPexSuccess(String payload, PEXUtility.SuccessResult successResult) {
        // A first answer is appended to the myPollResponses list fetched in initPolls, while an
        // update is passed to ViewMoteUtil. The final notifyDataSetChanged recreates every page,
        // because getItemPosition returns POSITION_NONE, so each new PollOptionsArrayAdapter reads
        // the latest response.
        PollSuccessResult pollSuccessResult = APIUtility.parseResponseUsingGson(payload, PollSuccessResult.class);
        switch (successResult) {
            case POLL_FIRST_ANSWER:
                // 1. Add to MyPollResponses and call adapter.notifyDataSetChanged
                myPollResponses.pollResults.add(pollSuccessResult.pollResult);
                break;

            case POLL_UPDATE_ANSWER:
                ViewMoteUtil.INSTANCE.updateMyPollResult(pollSuccessResult.pollResult);
                break;
        }

        mPollAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps the input order, so index i of the text list is the text of pollOptions.get(i).
     */
    private List<String> getPollOptionsList(List<PollOption> pollOptions) {
        List<String> list = new ArrayList<>();
        for (PollOption eachOption : pollOptions) {
            list.add(eachOption.optionText);
        }

        return list;
    }

    /**
     * Resolves option ids with a single merge-style walk: both lists are sorted, then each option
     * is compared with the next wanted id, which advances on a match. With wanted ids [a, c] and
     * options a, b, c, d, it matches a, skips b, matches c and stops at count 2. The walk finds
     * every id only when PollOption's natural order matches the string order of the ids, and
     * get(0) needs at least one id. Both lists are sorted in place.
     */
    private List<PollOption> getPollOptionsFromOptionsList(List<String> eachPollOptions) {
        List<PollOption> pollOptionsList = new ArrayList<>();

        if (allPollsResponse != null) {
            Collections.sort(allPollsResponse.pollOptions);
            Collections.sort(eachPollOptions);

            int count = 0;
            String eachPollOptionID = eachPollOptions.get(0);
            for (PollOption eachPollOption : allPollsResponse.pollOptions) {
                if (eachPollOption.pollOptionId.equals(eachPollOptionID)) {
                    pollOptionsList.add(eachPollOption);
                    count++;
                    eachPollOptionID = (count < eachPollOptions.size()) ? eachPollOptions.get(count) : "";
                    if (count >= eachPollOptions.size())
                        break;
                }
            }
        }
        // Returns the matched options in PollOption's natural order; when allPollsResponse is null
        // the list is empty.
        Collections.sort(pollOptionsList);
        return pollOptionsList;
    }

    /**
     * Inflates poll_item and fills its option list from the sample_poll_options string array
     * resource.
     */
    public static class PollQuestionFragment extends Fragment {
        private Map<String, List<String>> pollOptionsList = new HashMap<>();

        public PollQuestionFragment() {
            VmLog.v(TAG, "PollQuestionFragment created");
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.poll_item, container, false);
            ListView mQuestionsListView = (ListView) rootView.findViewById(R.id.poll_options_list);
            String[] options = getResources().getStringArray(R.array.sample_poll_options);
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.poll_options_item, R.id.poll_option_text, options);
            mQuestionsListView.setAdapter(arrayAdapter);
            return rootView;
        }
    }

    /**
     * Clears the layout first, so repeated calls from state changes replace the dots instead of
     * adding more, then adds one grey 40sp bullet per page.
     */
    private void initPollDots() {
        dotsCount = mPollAdapter.getCount();
        dots = new TextView[dotsCount];
        dotsLayout.removeAllViews();
        for (int i = 0; i < dotsCount; i++) {
            dots[i] = new TextView(PollActivity.this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(40);
            dots[i].setTextColor(getResources().getColor(android.R.color.darker_gray));
            dotsLayout.addView(dots[i]);
        }

        // getCurrentItem is below dotsCount whenever there is at least one page, which
        // initPollDialog ensures before calling here.
        dots[nPollViewPager.getCurrentItem()].setTextColor(Color.RED);
    }

    /**
     * Builds plain views rather than fragments; the FragmentManager argument is accepted but not
     * stored.
     */
    class PollQuestionPagerAdapter extends PagerAdapter {

        public PollQuestionPagerAdapter(FragmentManager fm) {
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes notifyDataSetChanged destroy and re-instantiate
            // all pages, which is how new answers and new polls are shown.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = ((LayoutInflater)
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.poll_item, null);
            // Page position indexes pollRuntimeDetails directly, so page order follows the
            // conducted-poll order.
            initSinglePoll(view, conductedPollsResponse.pollRuntimeDetails.get(position));
            container.addView(view, 0);
            return view;
        }

        @Override
        public int getCount() {
            return numberOfPolls;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }


    /**
     * Draws each option row and highlights the one whose id equals the user's saved response for
     * this poll; the result is read once at construction, so a new answer appears only when the
     * page is rebuilt.
     */
    class PollOptionsArrayAdapter extends ArrayAdapter<String> {
        final String pollId;
        PollResult pollResult;
        final List<PollOption> pollOptionsList;

        public PollOptionsArrayAdapter(Context context, int resource, int textViewResourceId, List<String> objects, List<PollOption> _pollOptionsList) {
            super(context, resource, textViewResourceId, objects);
            this.pollOptionsList = _pollOptionsList;
            // All options passed in belong to one poll, so the first option's pollId identifies
            // it; this requires a non-empty list.
            pollId = this.pollOptionsList.get(0).pollId;
            this.pollResult = ViewMoteUtil.INSTANCE.getMyPollResponse(pollId);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = super.getView(position, convertView, parent);

            if (null != row) {
                TextView textView = (TextView) row;
                PollOption pollOption = pollOptionsList.get(position);
                // The chosen option gets a solid orange background with white text, and every
                // other option gets a cornered outline with orange text; both branches set both
                // properties, so recycled rows never keep an old highlight.
                if (pollResult != null && pollResult.response.equals(pollOption.pollOptionId)) {
                    textView.setBackgroundResource(R.drawable.orange_rect_solid_bg);
                    textView.setTextColor(getResources().getColor(R.color.white));
                } else {
                    textView.setBackgroundResource(R.drawable.orange_rect_cornered_bg);
                    textView.setTextColor(getResources().getColor(R.color.vm_orange));
                }
            }
            return row;
        }
    }
}
