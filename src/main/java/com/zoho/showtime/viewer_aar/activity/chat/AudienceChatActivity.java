/*
 * Runs the viewer's chat screen for the current talk. A pager holds a chat page that lists and
 * sends messages and an audience list that folds guests into one entry, and the screen also has
 * the microphone access bars. Chat loading depends on chat privilege and the network: without a
 * fresh login, checkForNewLogin goes straight to fetchChat, which loads chats through LoadChatData
 * and then rebuilds the chat fragment's list. After a login returns, the NEW_LOGIN flag drives a
 * chain through a fresh PEX start, presenter info and an engagement reply, ending in fetchChat and
 * an audience refresh, after which the flag is cleared. PEX push messages reach the fragments
 * through CommandRunnable handlers that this activity installs, and those handlers post to the UI
 * thread before touching views.
 */
package com.zoho.showtime.viewer_aar.activity.chat;

import android.app.ActionBar;
import android.app.Activity;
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
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils.VmTheme;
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

public class AudienceChatActivity extends BaseActivity {

    private static final String TAG = AudienceChatActivity.class.getSimpleName();

    public static final int AUDIENCE_CHAT = 300;
    /**
     * Intent extra key for whether the user has just logged in. checkForNewLogin reads it,
     * onActivityResult sets it true after a successful login, and onUserEngagementRequested sets
     * it back to false once the post-login chain finishes.
     */
    public static final String NEW_LOGIN = "new_login";

    private ActionBar actionBar;

    private String talkId;
    private ViewPager audienceChatPager;

    private ActionBar.TabListener tabListener;
    private ChatFragment chatFragment;
    private AudienceListFragment audienceListFragment;
    private ChatPagerAdapter pagerAdapter;

    /**
     * Dots on each tab that mark unseen activity; each is hidden when its tab is created and again
     * when that tab is selected.
     */
    private View actionBarChatWindowDot;
    private View actionBarAudienceDot;
    private OpenTokViewModel openTokViewModel;

    /**
     * Mirror of the NEW_LOGIN extra. True selects the post-login path in onPexReconnection and
     * processPexSuccess. onUserEngagementRequested acts only while it is true, so that step runs
     * once per login.
     */
    private boolean newLogin = false;
    /**
     * Held so that onUserEngagementRequested can drop the posted login callback once the
     * post-login chain completes.
     */
    private Runnable loginSuccessRunnable;

    /**
     * When told the network is gone, dismisses any progress dialog and shows a no-connection
     * toast; becoming available again does nothing here.
     */
    private NetworkListener networkListener = new NetworkListener() {
        @Override
        public void updateUIForNetworkUnavailability() {
            dismissProgress();
            VmToast.makeActionBarText(AudienceChatActivity.this, R.string.no_connection, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onNetworkAvailable() {

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters. talkId is read before initViews because the pager adapter copies it into
        // each fragment's arguments, and it stays null when there is no current talk. The picture
        // listener is registered before any list is built, and checkForNewLogin runs last, after
        // the pager exists.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.audience_chat);
        if (TalkDetails.INSTANCE.talk != null) {
            talkId = TalkDetails.INSTANCE.talk.getTalkId();
        }
        ProfilePicLoader.setPicLoadedListener(picLoadedListener);
        initViews();
        checkForNewLogin();
    }

    /**
     * Reads the NEW_LOGIN extra on every call, so a value written by onActivityResult or
     * onUserEngagementRequested takes effect. For a new login with a connection, it shows the
     * initializing progress and restarts PEX from scratch, and the chain continues when
     * onPexReconnection runs. A new login with no network does nothing at all. Otherwise chat is
     * loaded directly, not as a reconnection.
     */
    private void checkForNewLogin() {
        newLogin = getIntent().getBooleanExtra(NEW_LOGIN, false);
        VmLog.v(TAG, "newLogin :: " + newLogin);
        if (newLogin) {
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                showProgress(AudienceChatActivity.this, getString(R.string.chat_initializing_new_user));
                PEXUtility.freshStartPex();
            }
        } else {
            fetchChat(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The handlers for audience join, participation and quit messages are rebuilt on every
        // resume.
        assignCommandRunnables();
    }

    @Override
    public void onPexReconnection() {
        // With chat privilege, a pending new login asks for presenter info using the previous
        // event id, and processPexSuccess continues from there; otherwise the chats are reloaded
        // as a reconnection. Without privilege it falls back to checkForNewLogin, whose fetchChat
        // path returns at once for an unprivileged user.
        VmLog.v(TAG, "onPexReconnection newLogin :: " + newLogin);
        if (ViewMoteUtil.isChatPrivileged()) {
            if (newLogin) {
                PEXUtility.getInstance().getAudiencePresenterInfo(ViewMoteUtil.INSTANCE.getPreviousEventId());
            } else {
                fetchChat(true);
            }
        } else {
            checkForNewLogin();
        }
    }

    @Override
    public void onPexDisconnected() {
        // Progress is dismissed only when the device itself is offline; a PEX drop while the
        // network is still up leaves any progress showing.
        if (!ViewMoteUtil.INSTANCE.isNetworkConnected()) {
            dismissProgress();
        }
    }

    /**
     * Loads the talk's chats and then refreshes the chat fragment. An unprivileged user gets no
     * load and no progress, and an offline device only has its progress dismissed. isReconnection
     * is passed to LoadChatData unchanged.
     */
    private void fetchChat(boolean isReconnection) {
        if (!ViewMoteUtil.isChatPrivileged()) {
            return;
        }
        if (!ViewMoteUtil.INSTANCE.isNetworkConnected()) {
            dismissProgress();
            return;
        }
        showProgress(AudienceChatActivity.this, getString(R.string.chat_fetching));
        LoadChatData.nofityAfterLoad(talkId, new Runnable() {
            @Override
            public void run() {
                // The load finishes asynchronously, so the callback skips its dialog and view work
                // once the activity is finishing.
                if (AudienceChatActivity.this.isFinishing()) {
                    return;
                }
                dismissProgress();
                if (chatFragment != null) {
                    chatFragment.updateChatData();
                }
            }
        }, isReconnection);
    }

    /**
     * Configures the action bar on the first call only; later calls keep the existing one.
     */
    private void initActionBar() {
        if (actionBar == null) {
            actionBar = getActionBar();
            actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE);
        }
    }

    /**
     * Builds the chat tab from a custom layout and keeps a reference to its blue dot, hidden at
     * first, so the tab listener can clear it. tabListener is read here, so this must run after
     * initViews has assigned it, or the tab gets a null listener.
     */
    private void addChatTab() {
        ActionBar.Tab actionBarTab = actionBar.newTab();
        actionBarTab.setCustomView(R.layout.chat_window_tab);
        actionBarChatWindowDot = actionBarTab.getCustomView().findViewById(R.id.big_blue_dot);
        actionBarChatWindowDot.setVisibility(View.INVISIBLE);
        actionBar.addTab(
                actionBarTab
                        .setTabListener(tabListener));
    }

    /**
     * Same as addChatTab but for the audience tab; its dot is the one the listener clears for any
     * position other than 0.
     */
    private void addAudienceTab() {
        ActionBar.Tab actionBarTab = actionBar.newTab();
        actionBarTab.setCustomView(R.layout.chat_audience_tab);
        actionBarAudienceDot = actionBarTab.getCustomView().findViewById(R.id.big_blue_dot);
        actionBarAudienceDot.setVisibility(View.INVISIBLE);
        actionBar.addTab(
                actionBarTab
                        .setTabListener(tabListener));
    }

    /**
     * Builds the mic bars, the pager and the tab listener. The pager adapter creates fragments on
     * demand and stores them in chatFragment and audienceListFragment, which the rest of the
     * activity reads.
     */
    private void initViews() {

        initActionBar();

        initMic();
        audienceChatPager = findViewById(R.id.chat_list_viewpager);
        pagerAdapter = new ChatPagerAdapter(getSupportFragmentManager());
        audienceChatPager.setAdapter(pagerAdapter);
        audienceChatPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moving to the audience page closes the soft keyboard the chat input may have
                // opened.
                if (position == 1) {
                    if (chatFragment != null) {
                        chatFragment.hideKeyboard();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabListener = new ActionBar.TabListener() {
            @Override
            public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
                // A tab's position is also its pager index. Position 0 is chat and any other
                // position is the audience page; selecting a tab clears that tab's dot and records
                // the matching analytics event.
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
        checkForKeypad();
    }

    /**
     * Each call replaces the OpenTok view model. Both the normal and the modal mic access layouts
     * are then bound to that same model and to the broadcast flag, and their status texts and
     * request and end buttons get auto-size text in dip units.
     */
    private void initMic() {
        initOpenTokViewModel();
        MicAccessLayoutNormalBinding normalBinding = MicAccessLayoutNormalBinding.bind(findViewById(R.id.mic_access_layout_view_normal));
        normalBinding.setIsBroadcast(broadcastTalk);
        normalBinding.setOpenTokViewModel(openTokViewModel);

        MicAccessLayoutModalBinding modalBinding = MicAccessLayoutModalBinding.bind(findViewById(R.id.mic_access_layout_modal_view));
        modalBinding.setIsBroadcast(broadcastTalk);
        modalBinding.setOpenTokViewModel(openTokViewModel);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(modalBinding.micAccessStatusTextModal, TypedValue.COMPLEX_UNIT_DIP);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(normalBinding.micAccessStatusTextNormal, TypedValue.COMPLEX_UNIT_DIP);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(modalBinding.micRequestStateButtonModal, TypedValue.COMPLEX_UNIT_DIP);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(modalBinding.micEndStateButtonModal, TypedValue.COMPLEX_UNIT_DIP);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(normalBinding.micRequestStateButtonNormal, TypedValue.COMPLEX_UNIT_DIP);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(normalBinding.micEndStateButtonNormal, TypedValue.COMPLEX_UNIT_DIP);
    }

    private void initOpenTokViewModel() {
        // Destroys any earlier model first, so repeated initialisation does not leave the old
        // model undestroyed.
        destroyOpenTokViewModel();
        openTokViewModel = new OpenTokViewModel(this);
    }

    @Override
    public void destroyOpenTokViewModel() {
        // The field is null after destroy, so a second call does nothing.
        if (openTokViewModel != null) {
            openTokViewModel.destroy();
            openTokViewModel = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful login result acts. The NEW_LOGIN extra is set so that
        // checkForNewLogin, run from the posted callback, sees the new login.
        if (requestCode == LoginActivity.LOGIN_REQUEST) {
            VmLog.v(TAG, "LOGIN_REQUEST :: " + resultCode);
            if (resultCode == Activity.RESULT_OK) {
                getIntent().putExtra(NEW_LOGIN, true);
                onSuccessfulLogin();
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.CHAT_LOGIN_SUCCESS);
            }
        }
    }

    private void onSuccessfulLogin() {
        // Posted to the activity handler rather than called inline, so checkForNewLogin runs after
        // onActivityResult has returned.
        loginSuccessRunnable = new Runnable() {
            @Override
            public void run() {
                checkForNewLogin();
            }
        };
        getVmHandler().post(loginSuccessRunnable);
    }

    @Override
    public void onDataRefreshRequired() {
        // The hop onto the UI thread keeps fetchChat and its progress dialog there, whichever
        // thread this callback is invoked on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fetchChat(true);
            }
        });
    }

    @Override
    public void processPexSuccess(String responseData, PEXUtility.SuccessResult currentSuccessResult) {
        // Dispatches PEX replies by kind; any kind not listed here is ignored.
        switch (currentSuccessResult) {
            case CHAT_MSG:
                // A sent-message reply carries the stored chat. It is marked unseen so its row
                // gets the highlight animation, and its HTML message becomes plain text, so
                // "&amp;" shows as "&".
                Data data = APIUtility.parseResponseUsingGson(responseData, Data.class);
                if (data != null && data.chat != null) {
                    data.chat.viewerSeen = false;
                    data.chat.message = Html.fromHtml(data.chat.message).toString();
                    if (chatFragment != null) {
                        chatFragment.onMessageSuccessfullySent(data.chat);
                    }
                }
                break;
            // Runs only during the post-login chain. It stores the connection details and fetches
            // the user profile on the thread pool. When a running talk has a current slide, it
            // announces the join and leaves the next step to the engagement reply; otherwise it
            // finishes the chain at once.
            case AUDIENCE_PRESENTER_INFO:
                if (newLogin) {
                    AudiencePresenterInfo response = APIUtility.parseResponseUsingGson(responseData, AudiencePresenterInfo.class);
                    ViewMoteUtil.INSTANCE.saveTalkConnectionDetails(getApplicationContext(), response);
                    new GetUserProfileTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    if (ViewMoteUtil.INSTANCE.currentRunningTalk != null && ViewMoteUtil.INSTANCE.currentRunningTalk.slideId != null) {
                        PEXUtility.getInstance().sendUserJoinedInfo(ViewMoteUtil.INSTANCE.currentRunningTalk.talkId);
                    } else {
                        onUserEngagementRequested();
                    }
                }
                break;
            // Reply to the join announcement, which ends the post-login chain.
            case AUDIENCE_ENGAGEMENT:
                onUserEngagementRequested();
                break;
        }
    }

    @Override
    public void onPexError(PEXUtility.SuccessResult currentSuccessResult, PexErrorResponse errorResponse) {
        // A failed send shows an error toast and brings back the send button, but only when the
        // chat fragment exists. A failed engagement still ends the post-login chain, so login
        // completes even when the join announcement is rejected.
        switch (currentSuccessResult) {
            case CHAT_MSG:
                if (chatFragment != null) {
                    VmToast.makeActionBarText(this, R.string.pex_error, Toast.LENGTH_SHORT).show();
                    chatFragment.chatSendInProgress(false);
                }
                break;
            case AUDIENCE_ENGAGEMENT:
                VmLog.v(TAG, "AUDIENCE_ENGAGEMENT failed. Details screen! So fetching chat...");
                onUserEngagementRequested();
                break;
        }
    }

    /**
     * Final step of the post-login chain, and a no-op otherwise. Clearing the field and the intent
     * extra together means a later onPexReconnection or checkForNewLogin takes the plain reload
     * path. The reload runs as a reconnection, and then the audience list is rebuilt with its
     * picture cache cleared.
     */
    private void onUserEngagementRequested() {
        if (newLogin) {
            newLogin = false;
            getIntent().putExtra(NEW_LOGIN, false);
            loginSuccessRunnable = null;
            fetchChat(true);
            refreshAudienceList();
        }
    }


    /**
     * Skipped when the audience fragment has no view, because updateAudienceList writes to its
     * views.
     */
    private void refreshAudienceList() {
        if (audienceFragmentInLayout()) {
            audienceListFragment.updateAudienceList(true);
        }
    }

    /**
     * Adapter for the chat rows in the list view, using two layouts: a consecutive message drops
     * the profile picture and may have no name view. It shares its list object with ChatFragment,
     * so the fragment's long-click handler reads the same order the rows show. Theme colours and
     * the viewer's and presenter's ids are read once at construction, so a theme or identity
     * change needs a new adapter.
     */
    static class ChatWindowArrayAdapter extends ArrayAdapter<Chat> {
        private Context context;
        private List<Chat> chatList;
        private TypedValue audienceNameTypedValue;
        private TypedValue myNameTypedValue;
        private String myWmsId;
        private String presenterWmsId;

        private VmTheme vmTheme;
        boolean lightTheme = false;

        public ChatWindowArrayAdapter(Context context, List<Chat> values) {
            super(context, 0, 0, values);
            this.context = context;
            this.chatList = values;
            VmLog.v(TAG, "this.chatListView :: " + this.chatList.size());
            vmTheme = VmTheme.fromInteger(ViewMoteUtil.INSTANCE.getVmTheme(context));
            audienceNameTypedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.vm_gray, audienceNameTypedValue, true);
            myNameTypedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.vm_orange_audience_name, myNameTypedValue, true);
            lightTheme = vmTheme == VmTheme.THEME_LIGHT;
            myWmsId = ViewMoteUtil.INSTANCE.getPexWmsId();
            presenterWmsId = ViewMoteUtil.INSTANCE.getPresenterId();
        }

        /**
         * Returns type 1 for consecutive rows and 0 otherwise. getViewTypeCount returns 2 to
         * match, so the list view only recycles a row into a position that uses the same layout.
         */
        @Override
        public int getItemViewType(int position) {
            Chat chatItem = getItem(position);
            if (chatItem.isConsecutive) {
                return 1;
            } else {
                return 0;
            }
        }

        /**
         * Appends the chat, lets arrangeChatOrder reorder the shared list around it, then redraws.
         * Used both for the viewer's own sent message and for pushed messages.
         */
        public void arrangeConsecutiveMsgs(Chat chat) {
            chatList.add(chat);
            VmLog.i(TAG, "arrangeConsecutiveMsgs chatList :: " + chatList);
            ViewMoteUtil.INSTANCE.arrangeChatOrder(chat, chatList);
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row inflates the layout for its type and caches its child views in a holder
            // stored in the view's tag; a recycled row reuses that holder.
            Chat chatItem = getItem(position);
            ChatViewHolder viewHolder;
            if (convertView == null) {
                if (chatItem.isConsecutive) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.chat_item_without_profile_pic, null);
                } else {
                    convertView = LayoutInflater.from(context).inflate(R.layout.chat_item_with_profile_pic, null);
                }
                viewHolder = new ChatViewHolder();
                viewHolder.highlightDetails = convertView.findViewById(R.id.highlight_details);
                viewHolder.nameText = convertView.findViewById(R.id.audience_name_text);
                viewHolder.timestampText = convertView.findViewById(R.id.timestamp_text);
                viewHolder.messageText = convertView.findViewById(R.id.audience_msg_text);
                viewHolder.thumnailImg = convertView.findViewById(R.id.thumbnail_user_Img);
                viewHolder.presenterChatDot = convertView.findViewById(R.id.user_status_dot);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ChatViewHolder) convertView.getTag();
            }
            // Consecutive rows may have no name view. A null or empty name shows the guest name
            // instead. The viewer's own messages use the orange name colour and all others use the
            // gray attribute; participantId must be non-null here or equals throws.
            if (viewHolder.nameText != null) {
                String chatName = chatItem.name != null && chatItem.name.length() != 0
                        ? chatItem.name
                        : ViewMoteUtil.INSTANCE.getGuestName();
                viewHolder.nameText.setText(chatName);
                if (chatItem.participantId.equals(myWmsId)) {
                    viewHolder.nameText.setTextColor(myNameTypedValue.data);
                } else {
                    viewHolder.nameText.setTextColor(audienceNameTypedValue.data);
                }
            }
            viewHolder.timestampText.setText(ViewMoteUtil.INSTANCE.getFormattedTime(chatItem.time));
            viewHolder.messageText.setText(chatItem.message.trim());
            ViewMoteUtil.INSTANCE.loadDefaultUserDetails(context, chatItem.participantId, viewHolder.thumnailImg, lightTheme);
            // Only some layouts have the presenter dot; it is shown when the sender is the
            // presenter.
            if (viewHolder.presenterChatDot != null) {
                viewHolder.presenterChatDot.setVisibility(chatItem.participantId.equals(presenterWmsId) ? View.VISIBLE : View.INVISIBLE);
            }
            // A recycled row may still hold a pending highlight from the chat it showed before. It
            // is cancelled so it cannot fire on this row's chat.
            Runnable animationRunnable = (Runnable) viewHolder.highlightDetails.getTag();
            if (animationRunnable != null) {
                viewHolder.highlightDetails.removeCallbacks(animationRunnable);
                viewHolder.highlightDetails.setTag(null);
            }
            // Seen chats get a transparent background at once; unseen ones are highlighted and
            // then fade after a delay.
            if (chatItem.viewerSeen) {
                viewHolder.highlightDetails.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            } else {
                animateNewMsg(viewHolder, chatItem);
            }
            return convertView;
        }

        /**
         * Picks the highlight colour by theme: an orange tint for both light themes, a gray tint
         * for the dark theme, and transparent for the dark poll dialog. Any other theme value
         * leaves the background unchanged.
         */
        private void highlightBackground(ChatViewHolder highlightDetails) {
            switch (vmTheme) {
                case THEME_LIGHT:
                    highlightDetails.highlightDetails.setBackgroundColor(context.getResources().getColor(R.color.vm_orange_10opacity));
                    break;
                case THEME_DARK:
                    highlightDetails.highlightDetails.setBackgroundColor(context.getResources().getColor(R.color.vm_gray_40opacity));
                    break;
                case THEME_LIGHT_POLL_DIALOG:
                    highlightDetails.highlightDetails.setBackgroundColor(context.getResources().getColor(R.color.vm_orange_10opacity));
                    break;
                case THEME_DARK_POLL_DIALOG:
                    highlightDetails.highlightDetails.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
                    break;
            }
        }

        /**
         * Highlights the row, then starts the fade-out animation 500 ms later. The pending
         * runnable is stored in the view's tag so getView can cancel it when the row is recycled.
         * The chat is marked seen when the fade starts, not when it is posted, so a row recycled
         * within those 500 ms stays unseen and is highlighted again the next time it is shown.
         */
        private void animateNewMsg(ChatViewHolder highlightDetails, Chat chat) {
            {
                highlightBackground(highlightDetails);
                Runnable animationRunnable = new Runnable() {
                    @Override
                    public void run() {
                        Animation pulse = AnimationUtils.loadAnimation(context, R.anim.fade_out);
                        pulse.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                chat.viewerSeen = true;
                                VmLog.v(TAG, "onAnimationStart :: " + chat.message);
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                //after animation completion we don't needed to keep the highlight color where animation in progress
                                //if not revert back to before selection state background color
                                highlightDetails.highlightDetails.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        highlightDetails.highlightDetails.startAnimation(pulse);
                    }

                };
                highlightDetails.highlightDetails.postDelayed(animationRunnable, 500);
                highlightDetails.highlightDetails.setTag(animationRunnable);

            }
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        /**
         * Child views of one row; each field stays null when the inflated layout has no such view.
         */
        class ChatViewHolder {

            View highlightDetails;
            TextView nameText;
            ImageView thumnailImg;
            TextView timestampText;
            TextView messageText;
            ImageView presenterChatDot;

            private ChatViewHolder() {
            }

        }
    }

    /**
     * Chat page: a message list with a header row, an input limited to 400 characters with a
     * remaining-count label, a send button that swaps with a progress bar, and a login prompt for
     * users without chat privilege.
     */
    public static class ChatFragment extends Fragment {

        private View chatEditView;
        private ListView chatListView;
        private TextView msgCountText;
        private Button loginBtn;
        private TextView msgTextEdit;
        private TextView emptyChatText;
        private ImageButton submitBtn;
        private String talkId;
        private List<Chat> chatList = new ArrayList<>();
        private ChatWindowArrayAdapter pollsArrayAdapter;
        private final SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy");
        /**
         * Maximum message length, shared by the input's length filter and the remaining-count
         * label.
         */
        private int msgCountTextLength = 400;
        /**
         * Static, so every ChatFragment instance shares the draft, including one created after the
         * previous view was destroyed.
         */
        private static String draftMessage = "";
        private View chatProgressView;
        /**
         * Created in the constructor, so the pager can hand it to the activity right after
         * constructing the fragment.
         */
        private CommandRunnable chatMsgRunnable;

        public ChatFragment() {
            assignChatRunnable();
        }

        @Override
        public void setArguments(Bundle args) {
            super.setArguments(args);
        }

        private void retrieveFromArgs() {
            // Requires arguments that contain talk_id_intent; the pager adapter sets them for each
            // fragment it creates.
            talkId = getArguments().getString("talk_id_intent");
        }

        private void assignChatRunnable() {
            chatMsgRunnable = new CommandRunnable() {
                @Override
                public void execute(final PEXMessageChangeResponse pexChangeResponse) {
                    if (!ViewMoteUtil.isChatPrivileged()) {
                        //If viewer isn't logged in then there is not chat data
                        return;
                    }
                    // Posting to the UI thread keeps list changes there, whatever thread execute
                    // runs on. Before updateChatData has run there is no adapter, and the message
                    // is dropped.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (pollsArrayAdapter != null) {
                                pollsArrayAdapter.arrangeConsecutiveMsgs(pexChangeResponse.data.chat);
                            }
                        }
                    });
                }
            };
        }

        /**
         * Rebuilds the chat page from the stored chat response. It shows the login prompt or the
         * input depending on privilege, refills the fragment's list in place and puts a fresh
         * adapter on it. Called from onCreateView and after each fetchChat load.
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

        /**
         * updateChatData runs at the end because it needs the list, login button, edit area and
         * empty text found above.
         */
        @Override
        public View onCreateView(LayoutInflater layoutInflator, final ViewGroup container, Bundle savedInstanceState) {
            retrieveFromArgs();
            View rootView = layoutInflator.inflate(R.layout.chat_window, container, false);
            msgTextEdit = rootView.findViewById(R.id.chat_msg_edit);
            msgCountText = rootView.findViewById(R.id.count_action_text);
            submitBtn = rootView.findViewById(R.id.action_chat_submit);

            msgTextEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(msgCountTextLength)});
            msgTextEdit.addTextChangedListener(msgTextWatcher);
            // The counter starts at the full allowance of 400.
            msgCountText.setText(String.valueOf(msgCountTextLength));

            submitBtn.setOnClickListener(submitClickListener);
            chatListView = rootView.findViewById(android.R.id.list);
            chatListView.setEmptyView(rootView.findViewById(android.R.id.empty));
            // The header takes list position 0, which the long-click handler accounts for.
            chatListView.addHeaderView(layoutInflator.inflate(R.layout.chat_header, chatListView, false));
            chatListView.setOnItemLongClickListener(longClickListener);
            chatProgressView = rootView.findViewById(R.id.chat_sending_progress_bar);
            chatEditView = rootView.findViewById(R.id.chat_edit_layout);
            emptyChatText = rootView.findViewById(R.id.chat_empty_description);
            loginBtn = rootView.findViewById(R.id.chat_login_btn);
            loginBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When offline, a tap only shows a toast. A user without chat privilege opens
                    // login for a result; onActivityResult picks it up under LOGIN_REQUEST and
                    // starts the post-login chain.
                    if (!ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                        VmToast.makeActionBarText(getContext(), R.string.no_connection, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!ViewMoteUtil.isChatPrivileged()) {
                        Intent openLoginActivity = new Intent(getActivity(), LoginActivity.class);
                        getActivity().startActivityForResult(openLoginActivity, LoginActivity.LOGIN_REQUEST);
                        getActivity().overridePendingTransition(0, 0);
                        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.CHAT_LOGIN_CLICKED);
                    }
                }
            });
            updateChatData();
            return rootView;
        }

        /**
         * Swaps the send button for the progress bar while a message is in flight;
         * onMessageSuccessfullySent or the activity's error handler swaps them back.
         */
        public void chatSendInProgress(boolean isInProgress) {
            if (isInProgress) {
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
            // Saved on pause and restored in onResume, so an unsent message survives leaving
            // the screen.
            draftMessage = msgTextEdit.getText().toString();
        }


        @Override
        public void onResume() {
            super.onResume();
            msgTextEdit.setText(draftMessage);
        }

        /**
         * Redraws the rows after a profile picture loads, restoring the selected position around
         * the redraw.
         */
        public void updateProfileImages() {
            if (pollsArrayAdapter != null) {
                int scrollPosition = chatListView.getSelectedItemPosition();
                pollsArrayAdapter.notifyDataSetChanged();
                VmLog.v(TAG, "notifyDataSetChanged called");
                chatListView.setSelection(scrollPosition);
            }
        }

        /**
         * Handles a successful send: brings back the button, adds the returned chat to the list
         * and clears the input.
         */
        public void onMessageSuccessfullySent(Chat responseChat) {
            chatSendInProgress(false);
            if (pollsArrayAdapter != null) {
                pollsArrayAdapter.arrangeConsecutiveMsgs(responseChat);
            }
            msgTextEdit.setText("");
        }

        /**
         * Sends the trimmed input; whitespace-only input gets a prompt toast and nothing is sent.
         * While PEX is disconnected it only shows a toast. The input is cleared only when the send
         * succeeds, so a failed send keeps the text.
         */
        private View.OnClickListener submitClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String chatMsg = msgTextEdit.getText().toString().trim();
                if (chatMsg.length() > 0) {
                    if (!PEXUtility.getInstance().isConnected()) {
                        VmToast.makeActionBarText(getContext(), R.string.no_connection, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    chatSendInProgress(true);
                    PEXUtility.getInstance().sendViewerChatMessage(talkId, chatMsg, ViewMoteUtil.INSTANCE.getPexWmsId());
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.CHAT_SEND_CLICKED);
                } else {
                    VmToast.makeActionBarText(getActivity(), R.string.type_chat_alert, Toast.LENGTH_SHORT).show();
                }
            }
        };

        /**
         * Detaching and reattaching in one transaction destroys and recreates the fragment's view,
         * which runs onCreateView and so updateChatData again. A null fragment is ignored.
         */
        public static void refresh(AudienceChatActivity currentActivity, Fragment fragment) {
            if (fragment != null) {
                currentActivity.getSupportFragmentManager().beginTransaction()
                        .detach(fragment)
                        .attach(fragment)
                        .commit();
            }
        }

        // Position 0 is the list header, so chat items start at position 1
        private AdapterView.OnItemLongClickListener longClickListener = new AdapterView.OnItemLongClickListener() {
            // With three chats, a long press on position 3 copies chatList entry 2. Position 4
            // fails the size check and the press is not consumed, and neither is a press on the
            // header. The row id is passed along with the message.
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int pos, long id) {
                if (chatList != null && pos > 0 && chatList.size() >= pos) {
                    String message = chatList.get(pos - 1).message;
                    ViewMoteUtil.INSTANCE.copyContent(view.getContext(), String.valueOf(id), message);
                    VmToast.makeActionBarText(view.getContext(), R.string.copied, Toast.LENGTH_SHORT).show();
                    return true;
                }
                return false;
            }
        };

        //Characters limitation listener.
        private TextWatcher msgTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Recomputes the remaining count on every change. For example, 10 characters leave
            // 390, and reaching the limit of 400 turns the label red; any other count uses the
            // hint colour.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int strLength = s.length();
                if ((msgCountTextLength - strLength) == 0) {
                    msgCountText.setTextColor(getResources().getColor(R.color.red));
                } else {
                    msgCountText.setTextColor(getResources().getColor(R.color.vm_hint));
                }
                msgCountText.setText(String.valueOf((msgCountTextLength - strLength)));
            }
        };

        public void hideKeyboard() {
            // Does nothing until onCreateView has set the input.
            if (msgTextEdit != null) {
                ((BaseActivity) getActivity()).hideKeyboard(msgTextEdit);
            }
        }
    }

    /**
     * View audience in Audience Tab
     */
    public static class AudienceListFragment extends Fragment {

        /**
         * Audience page: a recycler view with dividers and a count header. It is rebuilt from
         * PEXUtility's audience list and patched by the activity's join, participation and quit
         * handlers.
         */
        private RecyclerView mRecyclerView;
        private RecyclerView.LayoutManager mLayoutManager;
        private AudienceListAdapter mAdapter;
        private String talkId;
        private TextView audienceListHeader;

        @Override
        public void setArguments(Bundle args) {
            super.setArguments(args);
        }

        private void retrieveFromArgs() {
            talkId = getArguments().getString("talk_id_intent");
        }

        @Override
        public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
            retrieveFromArgs();
            View rootView = inflater.inflate(R.layout.audience_list_window, container, false);
            mRecyclerView = rootView.findViewById(R.id.audience_list_recycler_view);
            mRecyclerView.setHasFixedSize(true);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mRecyclerView.getContext(),
                    1);
            mRecyclerView.addItemDecoration(dividerItemDecoration);
            audienceListHeader = rootView.findViewById(R.id.audience_list_header_layout);
            mLayoutManager = new LinearLayoutManager(container.getContext());
            mRecyclerView.setLayoutManager(mLayoutManager);
            updateAudienceList(false);
            return rootView;
        }

        /**
         * Builds a new adapter over PEXUtility's list. The header counts the list before the
         * adapter folds guests into one row, so three named viewers plus two guests read five
         * while the list shows four rows. With an empty list the header is left as it was. When
         * destroyImageCache is set, the picture loader's images for the listed audience are
         * removed.
         */
        public void updateAudienceList(boolean destroyImageCache) {
            List<Audience> resultList = PEXUtility.getInstance().getAudienceList();
            VmLog.i(TAG, "updateAudienceList - audienceList :: " + resultList);
            int audienceCount = resultList.size();
            if (audienceCount > 0) {
                audienceListHeader.setVisibility(View.VISIBLE);
                audienceListHeader.setText(getResources().getQuantityString(R.plurals.audience_count, audienceCount, audienceCount));
                if (destroyImageCache) {
                    ProfilePicLoader.removeImages(resultList);
                }
            }
            mAdapter = new AudienceListAdapter(getContext(), resultList);
            mRecyclerView.setAdapter(mAdapter);
        }

        /**
         * Redraws every row after a picture arrives; does nothing before the first adapter exists.
         */
        public void updateProfileImages() {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
                VmLog.v(TAG, "AudienceListFragment notifyDataSetChanged called");
            }
        }

        /**
         * Forwards to the adapter, and ignores the call before onCreateView has built one.
         */
        public void addNewAudience(Audience audience) {
            if (mAdapter != null) {
                VmLog.e(TAG, "AudienceListFragment addNewAudience");
                mAdapter.addAudience(audience);
            }
        }

    }

    /**
     * It will be used for displaying audience list in audience tab.
     */
    static class AudienceListAdapter extends RecyclerView.Adapter<AudienceListAdapter.AudienceViewHolder> {

        /**
         * Shows the audience with the viewer first, all guests folded into one synthetic row, and
         * status 1 entries ahead of the rest. The adapter rearranges the very list object it is
         * given: it removes the viewer and guest entries and adds the synthetic row, and later
         * adds and removals change that list in place.
         */
        private final boolean lightTheme;
        private Context context;
        private List<Audience> audienceList;
        private TypedValue audienceNameTypedValue = new TypedValue();
        private TypedValue myNameTypedValue = new TypedValue();

        private TypedValue availableDotBox = new TypedValue();
        private TypedValue offlineDotBox = new TypedValue();
        /**
         * Audience-info id that marks the synthetic guest row; getItemViewType uses it to choose
         * the guest layout.
         */
        private static final long GUEST_INFO_ID = 1234567890l;
        /**
         * Audience-info ids already counted, stored as strings, so a guest that arrives twice is
         * counted once.
         */
        private List<String> guestAudienceIds;
        private Audience guestAudience;

        /**
         * Puts status 1 before any other status and treats everything else as equal.
         * Collections.sort is stable, so equal entries keep their order: [Me online, A offline, B
         * online] sorts to [Me, B, A].
         */
        private Comparator<? super Audience> audienceListComparator = new Comparator<Audience>() {
            @Override
            public int compare(Audience o1, Audience o2) {
                if (o1.status == 1 && o2.status != 1) {
                    return -1;
                } else if (o1.status != 1 && o2.status == 1) {
                    return 1;
                }
                return 0;
            }
        };

        // Provide a suitable constructor (depends on the kind of dataset)
        public AudienceListAdapter(Context context, List<Audience> myDataset) {
            // Theme attributes for the name colours and status dot drawables are resolved once
            // here, and construction rearranges the given list for guests straight away.
            this.context = context;
            audienceList = myDataset;
            context.getTheme().resolveAttribute(R.attr.vm_header, audienceNameTypedValue, true);
            context.getTheme().resolveAttribute(R.attr.vm_orange_audience_name, myNameTypedValue, true);
            context.getTheme().resolveAttribute(R.attr.green_dot_box, availableDotBox, true);
            context.getTheme().resolveAttribute(R.attr.grey_dot_box, offlineDotBox, true);

            VmTheme vmTheme = VmTheme.fromInteger(ViewMoteUtil.INSTANCE.getVmTheme(context));
            lightTheme = vmTheme == VmTheme.THEME_LIGHT;
            adjustAudienceListForGuests();
        }

        /**
         * Removes a listed entry. For a guest not in the list, it lowers the synthetic row's count
         * and drops the row at zero. A non-guest that is not found changes nothing, though the
         * list is still redrawn.
         */
        public void remove_(Audience audienceResult) {
            VmLog.i(TAG, "remove audience :: " + audienceResult);
            int position = audienceList.indexOf(audienceResult);
            if (position >= 0) {
                audienceList.remove(position);
            } else if (audienceResult.isGuest()) {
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
         * Restructures the raw list. It first drops any guest row so it starts without one, moves
         * the viewer to index 0, folds each guest into the synthetic row and removes it, then
         * appends that row and sorts. For [A, Me, G1, B, G2], the loop leaves [A, B], the viewer
         * makes it [Me, A, B], the guest row with count 2 is appended, and the status sort
         * follows.
         */
        private void adjustAudienceListForGuests() {
            VmLog.e(TAG, "adjustAudienceListForGuests called");
            removeGuestFromList();
            Iterator<Audience> iterator = audienceList.iterator();
            Audience myAudienceResult = null;
            while (iterator.hasNext()) {
                Audience audienceResult = iterator.next();
                if (audienceResult.isMe()) {
                    myAudienceResult = audienceResult;
                    iterator.remove();
                } else if (audienceResult.isGuest()) {
                    addGuest(audienceResult);
                    iterator.remove();
                }
            }
            if (myAudienceResult != null) {
                audienceList.add(0, myAudienceResult);
            }
            addGuestToList();
            sortAudienceList();
        }


        /**
         * A guest only raises the synthetic count and makes sure its row is present, with no sort.
         * A new named entry is appended before the guest row, which is removed and re-added so it
         * stays after it. An existing entry, found by indexOf, is replaced in place, and named
         * changes are then sorted by status.
         */
        public void addAudience(Audience audienceResult) {
            VmLog.i(TAG, "Added audience :: " + audienceResult);
            if (audienceList == null) {
                return;
            }
            if (audienceResult.isGuest()) {
                addGuest(audienceResult);
                addGuestToList();
            } else {
                int position = audienceList.indexOf(audienceResult);
                if (position < 0) {
                    removeGuestFromList();
                    audienceList.add(audienceResult);
                    addGuestToList();
                } else if (position <= audienceList.size()) {
                    audienceList.remove(position);
                    audienceList.add(position, audienceResult);
                }
                sortAudienceList();
            }
            notifyDataSetChanged();
            VmLog.v(TAG, "addAudience notifyDataSetChanged called");
        }

        private void sortAudienceList() {
            Collections.sort(audienceList, audienceListComparator);
        }

        private void removeGuestFromList() {
            if (guestAudience != null && audienceList.contains(guestAudience)) {
                audienceList.remove(guestAudience);
            }
        }

        /**
         * Keeps the synthetic row in line with its count: removed at zero or below, and appended
         * once while positive.
         */
        private void addGuestToList() {
            if (guestAudience != null) {
                if (guestAudience.guestCount <= 0) {
                    audienceList.remove(guestAudience);
                } else if (!audienceList.contains(guestAudience)) {
                    audienceList.add(guestAudience);
                }
            }
        }

        /**
         * Creates the synthetic row on the first guest, with id -1 and the guest info id. Each new
         * audience-info id raises the count by one and renames the row with the plural count; a
         * repeated id changes nothing.
         */
        public void addGuest(Audience audienceResult) {
            if (guestAudience == null) {
                guestAudienceIds = new ArrayList<>();
                guestAudience = new Audience();
                guestAudience.setId(-1l);
                guestAudience.setAudienceInfoId(GUEST_INFO_ID);
            }

            String newGuestAudienceId = String.valueOf(audienceResult.getAudienceInfoId());
            if (!guestAudienceIds.contains(newGuestAudienceId)) {
                guestAudience.guestCount++;
                guestAudienceIds.add(newGuestAudienceId);
                guestAudience.setName(context.getResources().getQuantityString(R.plurals.audience_count, guestAudience.guestCount, guestAudience.guestCount));
            }
        }

        @Override
        public int getItemViewType(int position) {
            // The bounds check guards positions past the end of the list. The synthetic row is
            // recognised by its info id and gets view type 1.
            if (position < audienceList.size() && audienceList.get(position).getAudienceInfoId() == GUEST_INFO_ID) {
                return 1;
            }
            return 0;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public AudienceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(viewType == 0 ? R.layout.audience_details : R.layout.guest_details, parent, false);
            // Type 0 inflates the named audience layout and type 1 the guest layout.
            AudienceViewHolder vh = new AudienceViewHolder(v);
            return vh;
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(AudienceViewHolder holder, int position) {
            // - get element from your dataset at this position
            // - replace the contents of the view with that element
            Audience audienceResult = audienceList.get(position);
            // The synthetic row is recognised by id -1 and also needs the guest count view, which
            // only some layouts have; it shows plural strings for the count. Other rows show a
            // name, a picture looked up by zuid, and a green dot for status 1 or a grey one
            // otherwise, using the theme attributes resolved in the constructor.
            if (audienceResult.getId() == -1 && holder.guestCountText != null) {
                holder.guestCountText.setText(context.getResources().getQuantityString(R.plurals.plus_guest_count, audienceResult.guestCount, audienceResult.guestCount));
                holder.nameText.setText(context.getResources().getQuantityString(R.plurals.guests_count, audienceResult.guestCount, audienceResult.guestCount));
            } else {
                holder.nameText.setText(audienceResult.getDisplayName());
                ViewMoteUtil.INSTANCE.loadDefaultUserDetails(context, audienceResult.zuid, holder.thumnailImg, lightTheme);
                if (audienceResult.status == 1) {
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

        // Provide a reference to the views for each data item
        // Complex data items may need more than one view per item, and
        // you provide access to all the views for a data item in a view
        // holder
        public class AudienceViewHolder extends RecyclerView.ViewHolder {
            /**
             * Views absent from the inflated layout stay null; onBindViewHolder checks
             * guestCountText for this.
             */
            public TextView nameText;
            public TextView guestCountText;
            public ImageView thumnailImg;
            public ImageView audienceStatusDot;

            public AudienceViewHolder(View v) {
                super(v);
                nameText = (TextView) v.findViewById(R.id.audience_name_text);
                guestCountText = (TextView) v.findViewById(R.id.guest_count_text);
                thumnailImg = (ImageView) v.findViewById(R.id.thumbnail_user_Img);
                audienceStatusDot = (ImageView) v.findViewById(R.id.audience_status_dot);
            }
        }

    }

    /**
     * An inner class, so it can record each fragment it creates in the activity's fields; a newly
     * created fragment replaces the previous reference. Both fragments get the talk id in their
     * arguments under the key they read.
     */
    class ChatPagerAdapter extends FragmentStatePagerAdapter {

        public ChatPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            Fragment fragment = null;
            Bundle args = new Bundle();
            args.putString("talk_id_intent", talkId);
            switch (i) {
                case 0:
                    // Creating the chat fragment also publishes its message runnable to
                    // audienceChatMsgRunnable, so pushed chats reach this instance.
                    fragment = chatFragment = new ChatFragment();
                    fragment.setArguments(args);
                    audienceChatMsgRunnable = chatFragment.getChatMsgRunnable();
                    break;
                case 1:
                    fragment = audienceListFragment = new AudienceListFragment();
                    fragment.setArguments(args);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Reports a single page, so the pager only asks for position 0.
            return 1;
        }
    }

    private boolean audienceFragmentInLayout() {
        // Audience updates are applied only while that fragment has its view; otherwise they
        // are dropped.
        return audienceListFragment != null && audienceListFragment.getView() != null;
    }

    /**
     * Any loaded picture redraws the chat list, and also the audience list when its view exists.
     */
    private ProfilePicLoader.PicLoadedListener picLoadedListener = new ProfilePicLoader.PicLoadedListener() {
        @Override
        public void onPicLoaded(String chatZuid) {
            if (chatFragment != null) {
                chatFragment.updateProfileImages();
            }
            if (audienceFragmentInLayout()) {
                audienceListFragment.updateProfileImages();
            }
        }
    };

    /**
     * Replaces the three audience handlers. Each reads the audience from the message at once and
     * posts the list update to the activity handler, where it applies only if the audience
     * fragment has a view. The join and participation handlers take data.audience, while the quit
     * handler takes the response's top-level audience.
     */
    private void assignCommandRunnables() {
        audienceJoinedRunnable = new CommandRunnable() {
            @Override
            public void execute(final PEXMessageChangeResponse pexChangeResponse) {
                final Audience joinedAudience = pexChangeResponse.data.audience;
                VmLog.e(TAG, "audienceJoinedRunnable :: " + joinedAudience);
                getVmHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        VmLog.e(TAG, "runOnUiThread addNewAudience");
                        if (audienceFragmentInLayout()) {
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
            public void execute(final PEXMessageChangeResponse pexChangeResponse) {
                final Audience joinedAudience = pexChangeResponse.data.audience;
                VmLog.e(TAG, "audienceParticipatedRunnable :: " + joinedAudience);
                getVmHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (audienceFragmentInLayout()) {
                            audienceListFragment.addNewAudience(joinedAudience);
                        }
                    }
                });
            }
        };

        audienceQuitRunnable = new CommandRunnable() {
            @Override
            public void execute(final PEXMessageChangeResponse pexChangeResponse) {
                final Audience quitedAudience = pexChangeResponse.audience;
                VmLog.e(TAG, "audienceQuitRunnable :: " + quitedAudience);
                getVmHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (audienceFragmentInLayout()) {
                            audienceListFragment.addNewAudience(quitedAudience);
                        }
                    }
                });
            }
        };
    }

    @Override
    public void onBackPressed() {
        // Finishes the activity directly instead of using the default back handling.
        finish();
    }
}
