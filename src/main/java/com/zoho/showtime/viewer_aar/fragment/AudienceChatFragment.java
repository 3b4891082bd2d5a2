/*
 * Presents a talk's chat and its audience list as two pages of a ViewPager that stays in step with
 * two action-bar tabs. The outer fragment loads chat data through LoadChatData and pushes it into
 * the chat page. It forwards PEX results, errors and command runnables (assigned in onResume) to
 * the child fragments, posting to the UI thread where an event may arrive on another thread.
 * ChatFragment sends messages and renders them through ChatWindowArrayAdapter, which highlights
 * unseen ones and fades them out. AudienceListFragment renders AudienceListAdapter, which lifts
 * the current user to the top, folds guests into one summary row and sorts available people first.
 */
package com.zoho.showtime.viewer_aar.fragment;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.common.CommandRunnable;
import com.zoho.showtime.viewer_aar.activity.common.NetworkListener;
import com.zoho.showtime.viewer_aar.activity.login.LoginActivity;
import com.zoho.showtime.viewer_aar.async.GetUserProfileTask;
import com.zoho.showtime.viewer_aar.async.LoadChatData;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutModalBinding;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutNormalBinding;
import com.zoho.showtime.viewer_aar.model.Audience;
import com.zoho.showtime.viewer_aar.model.AudiencePresenterInfo;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.chat.Chat;
import com.zoho.showtime.viewer_aar.model.pex.Data;
import com.zoho.showtime.viewer_aar.model.pex.PEXMessageChangeResponse;
import com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;
import com.zoho.showtime.viewer_aar.util.service.ProfilePicLoader;
import com.zoho.showtime.viewer_aar.view.custom.DividerItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import unnamed.PexErrorResponse;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Hosts the two child pages and receives the PEX events for this screen. The child references are
 * filled in only when ChatPagerAdapter.getItem builds a page, so every forward to them checks for
 * null first.
 */
public class AudienceChatFragment extends BaseFragment {

    private static final String TAG = "AudienceChatFragment";
    public static final String NEW_LOGIN = "new_login";
    public static final int AUDIENCE_CHAT = 300;

    private ViewPager audienceChatPager;
    private ChatPagerAdapter pagerAdapter;
    /**
     * Dot inside each tab's custom view; both start hidden, and a dot is hidden again whenever its
     * tab is selected.
     */
    private View actionBarChatWindowDot;
    private View actionBarAudienceDot;
    private ActionBar actionBar;
    private String talkId;
    private OpenTokViewModel openTokViewModel;
    private AudienceListFragment audienceListFragment;
    private ChatFragment chatFragment;

    /**
     * Gates the presenter-info and engagement handling below; onUserEngagementRequested clears it,
     * together with loginSuccessRunnable.
     */
    private boolean newLogin = false;
    private Runnable loginSuccessRunnable;

    /**
     * On losing the network it closes any fetch progress and tells the user with a short toast.
     * Regaining the network does nothing here; the refetch comes from onPexReconnection instead.
     */
    private NetworkListener networkListener = new NetworkListener() {
        @Override
        public void updateUIForNetworkUnavailability() {
            dismissProgress();
            VmToast.makeActionBarText(getContext(), R.string.no_connection, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onNetworkAvailable() {

        }
    };

    /**
     * Both lists redraw so that a newly cached picture appears in every chat row or audience row
     * that uses it. Each child is skipped when its page has not been built yet.
     */
    private ProfilePicLoader.PicLoadedListener picLoadedListener = new ProfilePicLoader.PicLoadedListener() {

        @Override
        public void onPicLoaded(String wmsId) {

            // will update all however
            if (null != chatFragment) {
                chatFragment.updateProfileImages();
            }
            if (null != audienceListFragment) {
                audienceListFragment.updateProfileImages();
            }
        }

    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup par, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.audience_chat_fragment, par, false);
        onPostCreateView();
        return rootView;
    }

    /**
     * Reads the talk id before initViews so ChatPagerAdapter can pass it to both pages, then
     * registers the picture listener, builds the UI and starts a non-clearing chat fetch. When
     * TalkDetails has no talk, talkId is left unchanged.
     */
    private void onPostCreateView() {

        if (TalkDetails.INSTANCE.talk != null) {
            talkId = TalkDetails.INSTANCE.talk.getTalkId();
        }
        ProfilePicLoader.setPicLoadedListener(picLoadedListener);
        initViews();
        fetchChat(false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes every item already in the menu, so this screen shows only its tabs.
        menu.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The command runnables are reassigned on each resume, so PEX audience events reach this
        // fragment's list again after it returns to the foreground.
        assignCommandRunnables();
    }

    @Override
    protected void onPexReconnection() {
        VmLog.v(TAG, "onPexReconnection newLogin :: " + newLogin);
        // Passes true so the existing chats are cleared before the reload.
        fetchChat(true);
    }

    @Override
    protected void onPexDisconnected() {
        // Progress is dismissed here only when the device itself is offline.
        if (!ViewMoteUtil.INSTANCE.isNetworkConnected()) {
            dismissProgress();
        }
    }

    /**
     * Loads chat for talkId and, once LoadChatData calls back, closes the progress and makes the
     * chat page rebuild its list. Nothing happens for a viewer without chat privilege, and offline
     * it only closes any progress. clearExisting is handed on to LoadChatData; callers pass true
     * on reconnection, on refresh requests and after login, and false on first display.
     */
    private void fetchChat(boolean clearExisting) {

        if (!ViewMoteUtil.isChatPrivileged()) {
            return;
        }

        if (!ViewMoteUtil.INSTANCE.isNetworkConnected()) {
            dismissProgress();
            return;
        }
        showProgress(getString(R.string.chat_fetching));
        LoadChatData.nofityAfterLoad(talkId, new Runnable() {

            @Override
            public void run() {

                // The callback can fire while the fragment is being removed; returning then avoids
                // touching the progress and child views of a screen that is going away.
                if (isRemoving()) {
                    return;
                }

                dismissProgress();

                if (null != chatFragment) {
                    chatFragment.updateChatData();
                }
            }

        }, clearExisting);

    }

    /**
     * Builds the tab bar only while actionBar is still null, so recreating the view does not add a
     * second pair of tabs. Tab 0 is the chat and tab 1 the audience list, matching the positions
     * in ChatPagerAdapter.
     */
    private void initActionBar() {

        if (null == actionBar) {
            actionBar = getActionBar();
            // Tab navigation mode is what makes the added tabs show in the action bar.
            actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
            actionBar.setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE);
            actionBar.setDisplayHomeAsUpEnabled(false);

            getBaseActivity().setVmTitle(R.string.chat_header);

            ActionBar.Tab tabChat = actionBar.newTab();
            tabChat.setCustomView(R.layout.chat_window_tab);
            
            actionBarChatWindowDot = tabChat.getCustomView().findViewById(R.id.big_blue_dot);
            actionBarChatWindowDot.setVisibility(View.INVISIBLE);
            actionBar.addTab(tabChat.setTabListener(tabListener));

            ActionBar.Tab tabAudiences = actionBar.newTab();
            tabAudiences.setCustomView(R.layout.chat_audience_tab);
            actionBarAudienceDot = tabAudiences.getCustomView().findViewById(R.id.big_blue_dot);
            actionBarAudienceDot.setVisibility(View.INVISIBLE);
            actionBar.addTab(tabAudiences.setTabListener(tabListener));

        }
    }

    /**
     * initActionBar must run before the pager is set up, because the final setCurrentItem reads
     * the selected tab's position to open the matching page.
     */
    private void initViews() {

        initActionBar();
        initMic();

        audienceChatPager = (ViewPager) findViewById(R.id.chat_list_viewpager);
        pagerAdapter = new ChatPagerAdapter(getChildFragmentManager());
        audienceChatPager.setAdapter(pagerAdapter);
        audienceChatPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // A swipe selects the tab at the same index, which calls tabListener and hides
                // that tab's dot.
                getActionBar().setSelectedNavigationItem(position);
                // Moving to the audience page at position 1 hides the soft keyboard the chat input
                // may have opened.
                if (position == 1) {
                    if (null != chatFragment) {
                        chatFragment.hideKeyboard();
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // nothing to implement
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // nothing to implement
            }
        });
        // Opens the page of whichever tab is already selected; because the action bar is kept
        // across view recreation, a tab left selected earlier decides the starting page, e.g. tab
        // 1 opens the audience list.
        audienceChatPager.setCurrentItem(getActionBar().getSelectedTab().getPosition());
        getBaseActivity().checkForKeypad();
    }

    /**
     * Creates a fresh view model and binds it, with broadcastTalk from the base fragment, to both
     * the normal and the modal mic layouts so the two show the same state. Status texts and the
     * request and end buttons shrink their text uniformly to fit.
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
     * The previous model is destroyed before the new one is made, so rebuilding the view does not
     * leave an older model running alongside it.
     */
    private void initOpenTokViewModel() {

        destroyOpenTokViewModel();
        openTokViewModel = new OpenTokViewModel(getContext());
    }

    @Override
    protected void destroyOpenTokViewModel() {
        if (openTokViewModel != null) {
            openTokViewModel.destroy();
            openTokViewModel = null;
        }
    }

    /**
     * Listens to the tab changes for icon update.
     */
    private ActionBar.TabListener tabListener = new ActionBar.TabListener() {

        // Selection callbacks that arrive before initViews creates the pager, such as while tabs
        // are being added, are ignored. Position 0 clears the chat dot and any other position
        // clears the audience dot, and each choice is logged as an analytics event.
        @Override
        public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
            if (audienceChatPager != null) {
                audienceChatPager.setCurrentItem(tab.getPosition());

                if (tab.getPosition() == 0) {
                    actionBarChatWindowDot.setVisibility(View.INVISIBLE);
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.CHAT_TAB_CLICKED);
                } else {
                    actionBarAudienceDot.setVisibility(View.INVISIBLE);
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.AUDIENCES_TAB_CLICKED);
                }
            }
        }

        @Override
        public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {

        }

        @Override
        public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {

        }
    };

    @Override
    public void onDataRefreshRequired() {

        // Refresh requests may come from another thread, so the clearing fetch is posted to the UI
        // thread, where progress and views can be touched.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                fetchChat(true);
            }
        });
    }

    @Override
    protected void processPexSuccess(String successData, PEXUtility.SuccessResult resultType) {

        // Routes successful PEX results by type; types not listed are ignored.
        switch (resultType) {

            case CHAT_MSG:
                Data pexMessageResponse = APIUtility.parseResponseUsingGson(successData, Data.class);

                if (pexMessageResponse != null && pexMessageResponse.chat != null && null != chatFragment) {

                    // The returned message is marked unseen so ChatWindowArrayAdapter highlights
                    // it, and its HTML is turned into plain text before display;
                    // onMessageSuccessfullySent also ends the sending spinner.
                    pexMessageResponse.chat.viewerSeen = false;
                    pexMessageResponse.chat.message = Html.fromHtml(pexMessageResponse.chat.message).toString();
                    chatFragment.onMessageSuccessfullySent(pexMessageResponse.chat);
                }
                break;
            case AUDIENCE_PRESENTER_INFO:
                // Acts only while newLogin is set. Connection details are saved first, then the
                // profile loads on the thread pool. If a running talk has a slide, the join is
                // announced over PEX and the login is finished when an AUDIENCE_ENGAGEMENT result
                // or error arrives; otherwise it is finished at once.
                if (newLogin) {
                    // Save the connection details for the newly logged in user.
                    AudiencePresenterInfo presenterInfo = APIUtility.parseResponseUsingGson(successData, AudiencePresenterInfo.class);
                    ViewMoteUtil.INSTANCE.saveTalkConnectionDetails(getContext(), presenterInfo);

                    new GetUserProfileTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                    if (null != ViewMoteUtil.INSTANCE.currentRunningTalk && null != ViewMoteUtil.INSTANCE.currentRunningTalk.slideId) {
                        PEXUtility.getInstance().sendUserJoinedInfo(ViewMoteUtil.INSTANCE.currentRunningTalk.talkId);
                    } else {
                        onUserEngagementRequested();
                    }

                }
                break;
            case AUDIENCE_ENGAGEMENT:
                onUserEngagementRequested();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPexError(PEXUtility.SuccessResult successResult, PexErrorResponse errorData) {

        switch (successResult) {

            // A failed send shows an error and restores the send button; the typed text stays in
            // the input, so the user can send it again.
            case CHAT_MSG:
                if (null != chatFragment) {
                    VmToast.makeActionBarText(getContext(), R.string.pex_error, Toast.LENGTH_SHORT).show();
                    chatFragment.chatSendInProgress(false);
                }
                break;
            case AUDIENCE_ENGAGEMENT:
                VmLog.v(TAG, "AUDIENCE_ENGAGEMENT failed. Details screen! So fetching chat...");
                // A failed engagement is handled like a successful one, so a pending login still
                // refetches the chat and the audience list.
                onUserEngagementRequested();
                break;
            default:
                break;
        }
    }

    /**
     * Finishes a pending login. The flag is cleared first, so a second engagement event does
     * nothing; then the chat reloads with clearing and the audience list is rebuilt. While
     * newLogin is false the call has no effect.
     */
    private void onUserEngagementRequested() {
        if (newLogin) {
            newLogin = false;
            loginSuccessRunnable = null;
            fetchChat(true);

            refreshAudienceList();
        }
    }

    /**
     * Passes true, so updateAudienceList also drops the cached pictures of the listed audience
     * through ProfilePicLoader.removeImages.
     */
    private void refreshAudienceList() {

        if (audienceListFragment != null) {
            audienceListFragment.updateAudienceList(true);
        }
    }

    /**
     * Assigns the base fragment's audience command runnables. Each one takes the audience out of
     * the PEX change and posts the list update to the UI thread, because RecyclerView adapters
     * must be changed there.
     */
    private void assignCommandRunnables() {

        audienceJoinedRunnable = new CommandRunnable() {

            @Override
            public void execute(PEXMessageChangeResponse pexChangeResponse_) {

                // Joined and participated events read the audience from data, while the quit event
                // below reads it from the response itself.
                final Audience joinedAudience = pexChangeResponse_.data.audience;
                VmLog.e(TAG, "audienceJoinedRunnable :: " + joinedAudience);
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        VmLog.e(TAG, "runOnUiThread addNewAudience");
                        if (null != audienceListFragment) {
                            audienceListFragment.addNewAudience(joinedAudience);
                        } else {
                            VmLog.e(TAG, "audienceListFragment null");
                        }
                    }
                });
            }
        };

        audienceParticipatedRunnable = new CommandRunnable() {

            @Override
            public void execute(PEXMessageChangeResponse pexChangeResponse_) {

                final Audience joinedAudience = pexChangeResponse_.data.audience;
                VmLog.e(TAG, "audienceParticipatedRunnable :: " + joinedAudience);
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        if (null != audienceListFragment) {
                            audienceListFragment.addNewAudience(joinedAudience);
                        }
                    }
                });
            }
        };

        audienceQuitRunnable = new CommandRunnable() {

            @Override
            public void execute(PEXMessageChangeResponse pexChangeResponse_) {
                final Audience quitedAudience = pexChangeResponse_.audience;
                VmLog.e(TAG, "audienceQuitRunnable :: " + quitedAudience);
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        if (null != audienceListFragment) {
                            audienceListFragment.addNewAudience(quitedAudience);
                        }
                    }
                });
            }
        };
    }

    /**
     * Audience page. It reads the talk id from the arguments ChatPagerAdapter sets, and it
     * rebuilds its adapter from PEXUtility's current list whenever updateAudienceList runs.
     */
    public static class AudienceListFragment extends Fragment {

        private String talkId;
        private RecyclerView mRecyclerView;
        private RecyclerView.LayoutManager mLayoutManager;
        private AudienceListAdapter mAdapter;
        private TextView audienceListHeader;

        @Override
        public void setArguments(Bundle args) {
            super.setArguments(args);
        }

        /**
         * Assumes arguments were set; without a bundle getArguments returns null.
         */
        private void retrieveFromArgs() {

            Bundle args = getArguments();
            talkId = args.getString("talk_id_intent");
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            retrieveFromArgs();

            View rootView = inflater.inflate(R.layout.audience_list_window, container, false);
            mRecyclerView = rootView.findViewById(R.id.audience_list_recycler_view);
            // use this setting to improve performance if you know that changes
            // in content do not change the layout size of the RecyclerView
            mRecyclerView.setHasFixedSize(true);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mRecyclerView.getContext(), 1);
            mRecyclerView.addItemDecoration(dividerItemDecoration);

            audienceListHeader = rootView.findViewById(R.id.audience_list_header_layout);
            mLayoutManager = new LinearLayoutManager(container.getContext());
            mRecyclerView.setLayoutManager(mLayoutManager);
            // The first fill passes false, so cached profile pictures are kept.
            updateAudienceList(false);
            return rootView;
        }

        /**
         * Fetches the current audience, updates the count header and installs a new adapter, whose
         * constructor reorders the list it is given. The header is shown only when someone is
         * present; with an empty list it keeps its previous visibility and text. With
         * clearExisting true, the cached pictures of the listed people are removed first. Needs
         * the views set in onCreateView. Example: three people give the audience_count plural for
         * quantity 3.
         */
        public void updateAudienceList(boolean clearExisting) {
            List<Audience> audienceList = PEXUtility.getInstance().getAudienceList();
            VmLog.i(TAG, "updateAudienceList - audienceList :: " + audienceList);
            int audienceSize = audienceList.size();
            if (audienceSize > 0) {
                audienceListHeader.setVisibility(View.VISIBLE);
                String audienceCountText = getResources().getQuantityString(R.plurals.audience_count, audienceSize, audienceSize);
                audienceListHeader.setText(audienceCountText);
                if (clearExisting) {
                    ProfilePicLoader.removeImages(audienceList);
                }
            }
            mAdapter = new AudienceListAdapter(getContext(), audienceList);
            mRecyclerView.setAdapter(mAdapter);
        }

        /**
         * Rebinding every row lets a freshly cached picture appear; nothing happens before the
         * adapter exists.
         */
        public void updateProfileImages() {
            if (null != mAdapter) {
                mAdapter.notifyDataSetChanged();
                VmLog.v(TAG, "AudienceListFragment notifyDataSetChanged called");
            }
        }

        /**
         * Events that arrive before the first adapter is installed are dropped.
         */
        public void addNewAudience(Audience addedAudience) {
            if (mAdapter != null) {
                VmLog.e(TAG, "AudienceListFragment addNewAudience");
                mAdapter.addAudience(addedAudience);
            }
        }
    }


    /**
     * Backs the audience RecyclerView and changes the list it was given in place: the current user
     * moves to index 0, guests are counted in one synthetic row with id -1 and GUEST_INFO_ID, and
     * entries with status 1 are sorted first.
     */
    static class AudienceListAdapter extends RecyclerView.Adapter<AudienceListAdapter.AudienceViewHolder> {

        private Context context;
        private List<Audience> audienceList;
        private final boolean lightTheme;

        public class AudienceViewHolder extends RecyclerView.ViewHolder {

            public TextView nameText;
            public TextView guestCountText;
            public ImageView thumnailImg;
            public ImageView audienceStatusDot;

            public AudienceViewHolder(View v) {
                super(v);

                nameText = v.findViewById(R.id.audience_name_text);
                guestCountText = v.findViewById(R.id.guest_count_text);
                thumnailImg = v.findViewById(R.id.thumbnail_user_Img);
                audienceStatusDot = (ImageView) v.findViewById(R.id.audience_status_dot);
            }
        }

        /**
         * audienceInfoId of the synthetic guest row; getItemViewType matches on it to pick the
         * guest layout.
         */
        private static final long GUEST_INFO_ID = 1234567890;
        /**
         * audienceInfoIds, as strings, of guests already counted, so the same guest arriving twice
         * is counted once.
         */
        private List<String> guestAudienceIds;
        /**
         * Theme values are resolved once in the constructor; the two dot boxes give the drawables
         * for status 1 and for every other status.
         */
        private TypedValue audienceNameTypedValue = new TypedValue();
        private TypedValue myNameTypedValue = new TypedValue();
        private TypedValue availableDotBox = new TypedValue();
        private TypedValue offlineDotBox = new TypedValue();
        private Audience guestAudience;

        /**
         * Orders only by whether status is 1 and returns 0 for any other pair. Collections.sort is
         * stable, so equal entries keep their order: [me(status 0), A(status 1), B(status 0)]
         * sorts to [A, me, B].
         */
        private Comparator<? super Audience> audienceListComparator = new Comparator<Audience>() {

            @Override
            public int compare(Audience audience1, Audience audience2) {

                if (audience1.status == 1 && audience2.status != 1) {
                    return -1;
                } else if (audience1.status != 1 && audience2.status == 1) {
                    return 1;
                } else {
                    return 0;
                }
            }
        };

        /**
         * Resolves the theme values and the light-theme flag before adjustAudienceListForGuests
         * runs, since that step needs the context to name the guest row.
         */
        public AudienceListAdapter(Context context, List<Audience> audienceList) {

            this.context = context;
            this.audienceList = audienceList;

            context.getTheme().resolveAttribute(R.attr.vm_header, audienceNameTypedValue, true);
            context.getTheme().resolveAttribute(R.attr.vm_orange_audience_name, myNameTypedValue, true);
            context.getTheme().resolveAttribute(R.attr.green_dot_box, availableDotBox, true);
            context.getTheme().resolveAttribute(R.attr.grey_dot_box, offlineDotBox, true);

            this.lightTheme = ThemeUtils.VmTheme.fromInteger(ViewMoteUtil.INSTANCE.getVmTheme(context)) == ThemeUtils.VmTheme.THEME_LIGHT;

            adjustAudienceListForGuests();
        }

        /**
         * Removes a person found by equality. A guest who is not listed individually lowers the
         * guest row's count instead, and the row is dropped at zero; if no guest row was ever
         * created, nothing changes for a guest.
         */
        public void remove_(Audience audience) {
            VmLog.i(TAG, "remove audience :: " + audience);
            int audienceIndex = audienceList.indexOf(audience);
            if (audienceIndex >= 0) {
                audienceList.remove(audienceIndex);
            } else if (audience.isGuest()) {
                if (guestAudience != null) {
                    guestAudience.guestCount--;
                    if (guestAudience.guestCount <= 0) {
                        audienceList.remove(guestAudience);
                    }
                }
            }
            notifyDataSetChanged();
            VmLog.v(TAG, "removeAudience notifyDataSetChanged called");
        }

        /**
         * Normalises a freshly handed list. The old guest row is taken out first so it is not
         * counted as a guest, and the iterator's remove lets entries be dropped while looping.
         * Guests are folded into the guest row, me is reinserted at index 0, the guest row is
         * appended when its count is positive, and the list is sorted. If several entries are me,
         * only the last one seen is kept.
         */
        private void adjustAudienceListForGuests() {
            VmLog.e(TAG, "adjustAudienceListForGuests called");
            removeGuestFromList();
            Iterator<Audience> audienceIterator = audienceList.iterator();
            Audience me = null;
            while (audienceIterator.hasNext()) {
                Audience audience = audienceIterator.next();

                if (audience.isMe()) {
                    me = audience;
                    audienceIterator.remove();
                } else if (audience.isGuest()) {

                    addGuest(audience);

                    audienceIterator.remove();

                }
            }
            if (me != null) {
                audienceList.add(0, me);
            }
            addGuestToList();
            sortAudienceList();
        }

        /**
         * Applies a join or a change. A guest only raises the guest row's count, once per
         * audienceInfoId, and makes sure the row exists, without re-sorting. A new person is
         * appended, with the guest row taken out and put back so it stays behind them; a person
         * already listed is replaced at the same index by the new object. Both of those cases
         * re-sort.
         */
        public void addAudience(Audience audience) {

            VmLog.i(TAG, "Added audience :: " + audience);
            if (null == audienceList) {
                return;
            }

            if (audience.isGuest()) {

                addGuest(audience);
                addGuestToList();

            } else {

                // Lookup relies on Audience.equals; removing and reinserting at the same index
                // swaps in the new object with its current status.
                int index = audienceList.indexOf(audience);
                if (index < 0) {
                    removeGuestFromList();
                    audienceList.add(audience);
                    addGuestToList();
                } else if (index <= audienceList.size()) {
                    audienceList.remove(index);
                    audienceList.add(index, audience);
                }
                sortAudienceList();
            }
            notifyDataSetChanged();
            VmLog.v(TAG, "addAudience notifyDataSetChanged called");
        }

        private void sortAudienceList() {
            Collections.sort(audienceList, audienceListComparator);
        }

        /**
         * Lifts the guest row out so that rows added next land ahead of it.
         */
        private void removeGuestFromList() {
            if ((null != guestAudience) && (audienceList.contains(guestAudience))) {
                audienceList.remove(guestAudience);
            }
        }

        /**
         * Drops the row when its count is zero or less; otherwise appends it to the end if it is
         * missing.
         */
        private void addGuestToList() {
            if (null != guestAudience) {
                if (guestAudience.guestCount <= 0) {
                    audienceList.remove(guestAudience);
                } else if (!audienceList.contains(guestAudience)) {
                    audienceList.add(guestAudience);
                }
            }
        }

        /**
         * Creates the synthetic row on first use, then counts a guest only if its audienceInfoId
         * is new. The row's name becomes the audience_count plural for the new count; e.g. a
         * second distinct guest raises the count to 2 and renames the row for 2.
         */
        public void addGuest(Audience audienceGuest) {

            if (null == guestAudience) {
                guestAudienceIds = new ArrayList<String>();
                guestAudience = new Audience();
                guestAudience.setId(-1);
                guestAudience.setAudienceInfoId(GUEST_INFO_ID);
            }

            String audienceInfoId = String.valueOf(audienceGuest.getAudienceInfoId());

            if (!guestAudienceIds.contains(audienceInfoId)) {
                guestAudience.guestCount++;
                guestAudienceIds.add(audienceInfoId);

                guestAudience.setName(context.getResources().getQuantityString(R.plurals.audience_count, guestAudience.guestCount, guestAudience.guestCount));
            }
        }

        // The guest summary row uses its own view type
        @Override
        public int getItemViewType(int position) {
            // The bound check keeps the lookup in range; type 1 is the guest row and type 0 is
            // every other row.
            if ((position < audienceList.size()) && (audienceList.get(position).getAudienceInfoId() == GUEST_INFO_ID)) {
                return 1;
            }
            return 0;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public AudienceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            int layoutId = viewType == 0 ? R.layout.audience_details : R.layout.guest_details;
            View itemview = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            AudienceViewHolder vh = new AudienceViewHolder(itemview);

            return vh;
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(AudienceViewHolder holder, int position) {

            Audience audience = audienceList.get(position);
            // The guest branch also needs the inflated layout to have a guest count view, and it
            // sets both texts from plurals of guestCount. Other rows show the display name, the
            // default picture for the zuid, and the available dot box when status is 1, or the
            // offline box otherwise.
            if ((audience.getId() == -1) && (null != holder.guestCountText)) {
                holder.guestCountText.setText(context.getResources().getQuantityString(R.plurals.plus_guest_count, audience.guestCount, audience.guestCount));
                holder.nameText.setText(context.getResources().getQuantityString(R.plurals.guests_count, audience.guestCount, audience.guestCount));
            } else {
                holder.nameText.setText(audience.getDisplayName());
                ViewMoteUtil.INSTANCE.loadDefaultUserDetails(context, audience.zuid, holder.thumnailImg, lightTheme);
                if (audience.status == 1) {
                    holder.audienceStatusDot.setImageResource(availableDotBox.resourceId);
                } else {
                    holder.audienceStatusDot.setImageResource(offlineDotBox.resourceId);
                }
            }
        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return audienceList.size();
        }
    }

    /**
     * Supplies the two pages in tab order. The pager calls getItem when a page needs a new
     * fragment, and each call overwrites the outer reference, so forwards reach the latest
     * instance. The chat page also republishes its message runnable as audienceChatMsgRunnable, so
     * incoming chat lines reach that page.
     */
    class ChatPagerAdapter extends FragmentStatePagerAdapter {

        public ChatPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {

            switch (pos) {

                case 0:
                    chatFragment = new ChatFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("talk_id_intent", talkId);
                    chatFragment.setArguments(bundle);
                    audienceChatMsgRunnable = chatFragment.getChatMsgRunnable();
                    return chatFragment;

                case 1:
                    audienceListFragment = new AudienceListFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("talk_id_intent", talkId);
                    audienceListFragment.setArguments(bundle1);
                    return audienceListFragment;
            }
            return null;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    /**
     * Chat page: a list with a header row, a 400-character input with a countdown, and a login
     * prompt for viewers without chat privilege. Messages are sent over PEX, and the parent calls
     * onMessageSuccessfullySent or chatSendInProgress(false) to end the send.
     */
    public static class ChatFragment extends Fragment {

        private String talkId;
        private ListView chatListView;
        private List<Chat> chatList = new ArrayList<Chat>();
        private TextView msgTextEdit;
        private ImageButton submitBtn;
        private View chatProgressView;
        /**
         * Static, so the unsent draft outlives this instance and is restored by any later chat
         * page in the process.
         */
        private static String draftMessage = "";
        private View chatEditView;
        private TextView emptyChatText;
        private Button loginBtn;
        private ChatWindowArrayAdapter pollsArrayAdapter;
        private CommandRunnable chatMsgRunnable;
        private final SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy");

        private TextView msgCountText;
        /**
         * Maximum input length, and also the starting value of the countdown.
         */
        private int msgCountTextLength = 400;

        /**
         * The runnable is made in the constructor because ChatPagerAdapter reads it right after
         * construction, before onCreateView.
         */
        public ChatFragment() {
            assignChatRunnable();
        }

        @Override
        public void setArguments(Bundle args) {
            super.setArguments(args);
        }

        private void retrieveFromArgs() {

            Bundle args = getArguments();
            talkId = args.getString("talk_id_intent");
        }

        /**
         * Incoming chat events are ignored for viewers without chat privilege. Otherwise the
         * message is appended on the UI thread, or dropped if the list adapter has not been built
         * yet.
         */
        private void assignChatRunnable() {

            chatMsgRunnable = new CommandRunnable() {

                @Override
                public void execute(PEXMessageChangeResponse pexChangeResponse) {

                    if (!ViewMoteUtil.isChatPrivileged()) {
                        return;
                    }

                    getActivity().runOnUiThread(new Runnable() {

                        @Override
                        public void run() {

                            if (null != pollsArrayAdapter) {
                                pollsArrayAdapter.arrangeConsecutiveMsgs(pexChangeResponse.data.chat);
                            }
                        }
                    });
                }
            };
        }

        /**
         * Switches between the login prompt and the input by privilege, then copies the current
         * chats from ViewMoteUtil into chatList and installs a new adapter on it. Later additions
         * change only chatList, not the list they were copied from. Needs the views set in
         * onCreateView.
         */
        public void updateChatData() {

            if (!ViewMoteUtil.isChatPrivileged()) {
                emptyChatText.setText(R.string.chat_login_required);
                loginBtn.setVisibility(View.VISIBLE);
                chatEditView.setVisibility(View.GONE);
            } else {
                emptyChatText.setText(R.string.chat_initiate);
                loginBtn.setVisibility(View.GONE);
                chatEditView.setVisibility(View.VISIBLE);
            }

            chatList.clear();
            chatList.addAll(ViewMoteUtil.INSTANCE.getChatsResponse().chats);
            VmLog.v(TAG, "chatList :: " + chatList.size());
            pollsArrayAdapter = new ChatWindowArrayAdapter(getContext(), chatList);
            chatListView.setAdapter(pollsArrayAdapter);
        }

        public CommandRunnable getChatMsgRunnable() {
            return chatMsgRunnable;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            retrieveFromArgs();

            View rootView = inflater.inflate(R.layout.chat_window, container, false);

            msgTextEdit = rootView.findViewById(R.id.chat_msg_edit);
            msgCountText = rootView.findViewById(R.id.count_action_text);
            submitBtn = rootView.findViewById(R.id.action_chat_submit);
            // The length filter caps typed and pasted text at 400 characters, so the countdown
            // never goes below zero.
            msgTextEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(msgCountTextLength) });
            msgTextEdit.addTextChangedListener(msgTextWatcher);
            msgCountText.setText(String.valueOf(msgCountTextLength));
            submitBtn.setOnClickListener(submitClickListener);

            chatListView = rootView.findViewById(android.R.id.list);
            chatListView.setEmptyView(rootView.findViewById(android.R.id.empty));
            // This header shifts every list position by one, which longClickListener allows for.
            chatListView.addHeaderView(inflater.inflate(R.layout.chat_header, chatListView, false));

            chatListView.setOnItemLongClickListener(longClickListener);

            chatProgressView = rootView.findViewById(R.id.chat_sending_progress_bar);
            chatEditView = rootView.findViewById(R.id.chat_edit_layout);
            emptyChatText = rootView.findViewById(R.id.chat_empty_description);
            loginBtn = rootView.findViewById(R.id.chat_login_btn);
            loginBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Checks the network before offering login. LoginActivity is started from the
                    // activity with request code 200, so the activity receives the result, and
                    // with no transition animation.
                    if (!ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                        VmToast.makeActionBarText(getContext(), R.string.no_connection, Toast.LENGTH_SHORT).show();

                        return;
                    }
                    if (!ViewMoteUtil.isChatPrivileged()) {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        getActivity().startActivityForResult(intent, 200);
                        getActivity().overridePendingTransition(0, 0);
                        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.CHAT_LOGIN_CLICKED);
                    }
                }
            });
            updateChatData();
            return rootView;

        }

        /**
         * Trims the text; blank input shows a prompt instead of sending. When PEX is not connected
         * nothing is sent and the button stays. Otherwise the spinner replaces the button until
         * the parent reports success or a CHAT_MSG error. The input is cleared only on success.
         */
        private View.OnClickListener submitClickListener = new View.OnClickListener() {

            @Override
            public void onClick(final View v) {

                String newMsg = msgTextEdit.getText().toString().trim();
                if (newMsg.length() > 0) {

                    PEXUtility pexUtility = PEXUtility.getInstance();
                    if (!PEXUtility.isConnected()) {
                        VmToast.makeActionBarText(getContext(), R.string.no_connection, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    chatSendInProgress(true);
                    pexUtility.sendViewerChatMessage(talkId, newMsg, ViewMoteUtil.INSTANCE.getPexWmsId());
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.CHAT_SEND_CLICKED);
                } else {
                    VmToast.makeActionBarText(getActivity(), R.string.type_chat_alert, Toast.LENGTH_SHORT).show();
                }
            }
        };

        private AdapterView.OnItemLongClickListener longClickListener = new AdapterView.OnItemLongClickListener() {

            // List row n maps to chatList index n-1, and the size check keeps that in range:
            // position 3 needs at least 3 chats to read index 2. Returning true consumes the long
            // press.
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {

                // position 0 is the list header
                if (chatList != null && position > 0 && chatList.size() >= position) {
                    String copiedText = chatList.get(position - 1).message;
                    ViewMoteUtil.INSTANCE.copyContent(v.getContext(), String.valueOf(id), copiedText);
                    VmToast.makeActionBarText(v.getContext(), R.string.copied, Toast.LENGTH_SHORT).show();
                    return true;
                }
                return false;
            }
        };

        /**
         * Shows the spinner in place of the send button, or the reverse; the parent also calls
         * this after a failed send.
         */
        public void chatSendInProgress(boolean inProgress) {
            if (inProgress) {
                chatProgressView.setVisibility(View.VISIBLE);
                submitBtn.setVisibility(View.INVISIBLE);
            } else {
                chatProgressView.setVisibility(View.INVISIBLE);
                submitBtn.setVisibility(View.VISIBLE);
            }
            // the button's word, beside it in its frame, shows and hides with it
            ((View) submitBtn.getParent()).setVisibility(submitBtn.getVisibility());
        }

        @Override
        public void onPause() {
            super.onPause();

            // Saved on pause and put back on resume, so the typed text survives leaving the screen
            // and coming back.
            draftMessage = msgTextEdit.getText().toString();
        }

        @Override
        public void onResume() {
            super.onResume();

            // Clearing before appending replaces any text already in the field instead of doubling
            // it.
            msgTextEdit.setText("");
            msgTextEdit.append(draftMessage);
        }

        public void updateProfileImages() {
            if (null != pollsArrayAdapter) {

                // The selection is restored after the refresh, so redrawing pictures does not move
                // it.
                int selectedPosition = chatListView.getSelectedItemPosition();
                pollsArrayAdapter.notifyDataSetChanged();
                VmLog.v(TAG, "notifyDataSetChanged called");
                chatListView.setSelection(selectedPosition);
            }
        }

        /**
         * Ends the spinner, appends the confirmed message through the adapter's ordering step and
         * clears the input, so the next onPause saves an empty draft.
         */
        public void onMessageSuccessfullySent(Chat resultChat) {
            chatSendInProgress(false);
            if (null != pollsArrayAdapter) {
                pollsArrayAdapter.arrangeConsecutiveMsgs(resultChat);
            }

            msgTextEdit.setText("");
        }

        private TextWatcher msgTextWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence msg, int start, int before, int count) {
                // Shows the characters left: 390 typed shows 10 in the hint colour, and 400 typed
                // shows 0 in red.
                int length = msg.length();
                if ((msgCountTextLength - length) == 0) {
                    msgCountText.setTextColor(getResources().getColor(R.color.red));
                } else {
                    msgCountText.setTextColor(getResources().getColor(R.color.vm_hint));
                }
                msgCountText.setText(String.valueOf(msgCountTextLength - length));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        public void hideKeyboard() {
            // Works only after onCreateView has set the input, and the hosting activity must be a
            // BaseActivity.
            if (msgTextEdit != null) {
                ((BaseActivity) getActivity()).hideKeyboard(msgTextEdit);
            }
        }
    }

    /**
     * Chat list adapter over the fragment's chatList. Consecutive messages use the layout without
     * a profile picture. Unseen messages are highlighted, then fade after 500 ms and are marked
     * seen, so later rebinds show them plain.
     */
    static class ChatWindowArrayAdapter extends ArrayAdapter<Chat> {

        private Context context;
        private List<Chat> chatList;
        boolean lightTheme = false;
        private ThemeUtils.VmTheme vmTheme;
        private TypedValue audienceNameTypedValue;
        private String myWmsId;
        private TypedValue myNameTypedValue;
        private String presenterWmsId;

        public ChatWindowArrayAdapter(Context context, List<Chat> askedQuestions) {

            // Resource id 0 is passed because getView inflates its own layouts and never uses
            // ArrayAdapter's default view.
            super(context, 0, 0, askedQuestions);

            this.context = context;
            this.chatList = askedQuestions;
            VmLog.v(TAG, "this.chatListView :: " + this.chatList.size());

            // Theme, name colours and the viewer's and presenter's ids are read once here, so
            // changes show only in a new adapter; updateChatData builds one on each load.
            vmTheme = ThemeUtils.VmTheme.fromInteger(ViewMoteUtil.INSTANCE.getVmTheme(context));

            audienceNameTypedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.vm_gray, audienceNameTypedValue, true);

            myNameTypedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.vm_orange_audience_name, myNameTypedValue, true);

            this.lightTheme = vmTheme == ThemeUtils.VmTheme.THEME_LIGHT;

            myWmsId = ViewMoteUtil.INSTANCE.getPexWmsId();
            presenterWmsId = ViewMoteUtil.INSTANCE.getPresenterId();
        }

        @Override
        public int getViewTypeCount() {
            // Two row types, matching getItemViewType's 0 and 1, so ListView hands a recycled view
            // only to a row with the same layout.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            Chat chat = getItem(position);
            return chat.isConsecutive ? 1 : 0;
        }

        /**
         * Appends the message and passes it, with the list, to ViewMoteUtil.arrangeChatOrder
         * before redrawing.
         */
        public void arrangeConsecutiveMsgs(Chat chat) {
            chatList.add(chat);
            VmLog.i(TAG, "arrangeConsecutiveMsgs chatList :: " + chatList);
            ViewMoteUtil.INSTANCE.arrangeChatOrder(chat, chatList);
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Chat item = getItem(position);
            ChatViewHolder chatViewHolder = null;

            // A new view picks its layout by isConsecutive and keeps its child views in a holder
            // stored as the tag; a recycled view reuses that holder.
            if (null == convertView) {
                if (item.isConsecutive) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.chat_item_without_profile_pic, null);
                } else {
                    convertView = LayoutInflater.from(context).inflate(R.layout.chat_item_with_profile_pic, null);
                }
                chatViewHolder = new ChatViewHolder();
                chatViewHolder.highlightDetails = convertView.findViewById(R.id.highlight_details);
                chatViewHolder.nameText = convertView.findViewById(R.id.audience_name_text);
                chatViewHolder.timestampText = convertView.findViewById(R.id.timestamp_text);
                chatViewHolder.messageText = convertView.findViewById(R.id.audience_msg_text);
                chatViewHolder.thumnailImg = convertView.findViewById(R.id.thumbnail_user_Img);
                chatViewHolder.presenterChatDot = convertView.findViewById(R.id.user_status_dot);

                convertView.setTag(chatViewHolder);
            } else {
                chatViewHolder = (ChatViewHolder) convertView.getTag();
            }

            // Only layouts with a name view show names. A null or empty name falls back to the
            // guest name, and the viewer's own messages use the vm_orange_audience_name colour.
            if (null != chatViewHolder.nameText) {
                String userName = item.name;
                if (null == userName || userName.length() == 0) {
                    userName = ViewMoteUtil.INSTANCE.getGuestName();
                }
                chatViewHolder.nameText.setText(userName);

                if (item.participantId.equals(myWmsId)) {
                    chatViewHolder.nameText.setTextColor(myNameTypedValue.data);
                } else {
                    chatViewHolder.nameText.setTextColor(audienceNameTypedValue.data);
                }
            }
            chatViewHolder.timestampText.setText(ViewMoteUtil.INSTANCE.getFormattedTime(item.time));
            chatViewHolder.messageText.setText(item.message.trim());

            ViewMoteUtil.INSTANCE.loadDefaultUserDetails(context, item.participantId, chatViewHolder.thumnailImg, lightTheme);
            // The dot shows only on messages from the presenter.
            if (null != chatViewHolder.presenterChatDot) {
                chatViewHolder.presenterChatDot.setVisibility((item.participantId.equals(presenterWmsId) ? View.VISIBLE : View.INVISIBLE));
            }

            // A recycled view may still have a fade scheduled for the message it showed before;
            // cancelling it stops that fade from clearing this message's highlight.
            Runnable oldRunnable = (Runnable) chatViewHolder.highlightDetails.getTag();
            if (null != oldRunnable) {
                chatViewHolder.highlightDetails.removeCallbacks(oldRunnable);
                chatViewHolder.highlightDetails.setTag(null);
            }

            // Seen messages get a transparent background, which also undoes any highlight left on
            // a recycled row.
            if (item.viewerSeen) {
                chatViewHolder.highlightDetails.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            } else {
                animateNewMsg(chatViewHolder, item);
            }

            return convertView;
        }

        /**
         * Picks the highlight colour by theme; the dark poll-dialog theme uses transparent, so new
         * messages are not tinted there.
         */
        private void highlightBackground(ChatViewHolder chatViewHolder) {

            switch (vmTheme) {
                case THEME_LIGHT:
                    chatViewHolder.highlightDetails.setBackgroundColor(context.getResources().getColor(R.color.vm_orange_10opacity));
                    break;
                case THEME_DARK:
                    chatViewHolder.highlightDetails.setBackgroundColor(context.getResources().getColor(R.color.vm_gray_40opacity));
                    break;
                case THEME_LIGHT_POLL_DIALOG:
                    chatViewHolder.highlightDetails.setBackgroundColor(context.getResources().getColor(R.color.vm_orange_10opacity));
                    break;
                case THEME_DARK_POLL_DIALOG:
                    chatViewHolder.highlightDetails.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
                    break;
            }
        }

        /**
         * Tints the row, then plays fade_out after 500 ms. The message is marked seen when the
         * fade starts, not when it ends, so a rebind during the fade already draws it plain; the
         * end of the fade clears the tint. The runnable is kept as the tag so getView can cancel
         * it.
         */
        private void animateNewMsg(ChatViewHolder chatViewHolder, final Chat chat) {

            highlightBackground(chatViewHolder);

            Runnable fadeRunnable = new Runnable() {

                @Override
                public void run() {
                    Animation anim = AnimationUtils.loadAnimation(context, R.anim.fade_out);
                    anim.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation animation) {
                            chat.viewerSeen = true;
                            VmLog.v(TAG, "onAnimationStart :: " + chat.message);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            chatViewHolder.highlightDetails.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
                        }
                    });
                    chatViewHolder.highlightDetails.startAnimation(anim);
                }
            };

            chatViewHolder.highlightDetails.postDelayed(fadeRunnable, 500);
            chatViewHolder.highlightDetails.setTag(fadeRunnable);
        }

        /**
         * Holds one row's child views; nameText and presenterChatDot stay null when the inflated
         * layout lacks them.
         */
        class ChatViewHolder {

            View highlightDetails;
            TextView nameText;
            TextView timestampText;
            TextView messageText;
            ImageView thumnailImg;
            ImageView presenterChatDot;
        }

    }
}
