/*
 * Plays the recorded sessions of one talk in an ExoPlayer view, reading the talk and account
 * identifiers from the launching intent. The flow runs from onCreate to initFromIntent, which
 * stores the identifiers and calls loadRecordings, which fetches the recording list on an IO
 * thread, turns each usable recording into a URI and then prepares and starts the player.
 * mp4VideoUriList, the saved window index and position, and alertDialog are shared state: a
 * failure saves the playback position and shows one dialog, and a retry or returning network calls
 * loadRecordings again, which resumes from the saved point.
 */
package com.zoho.showtime.viewer_aar.activity.presentation;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.model.broadcast.recordings.Recording;
import com.zoho.showtime.viewer_aar.model.broadcast.recordings.RecordingsResponse;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.Optional;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public class VideoPlayerActivity extends BaseActivity {

    private static final String TAG = VideoPlayerActivity.class.getSimpleName();

    /**
     * Intent extra keys that initFromIntent reads; a caller must put all four strings in the
     * launching intent.
     */
    public static final String TALK_ID = "talkId";
    public static final String ZAID = "zaid";
    public static final String AUDIENCE_ID = "audienceId";
    public static final String DOMAIN_STR = "domain_str";

    private SimpleExoPlayer player;
    private Handler handler;
    private PlayerView playerView;
    /**
     * Single file URI, read only by prepareVideoPlayer; the recording flow uses mp4VideoUriList
     * instead.
     */
    private Uri mp4VideoUri;
    /**
     * Resume point saved by saveCurrentPlayerState and applied by controlPlayer, so playback
     * continues where it stopped after an error dialog and retry.
     */
    private long currentPosition;
    private int currentWindowPosition;
    private AlertDialog alertDialog;

    /**
     * Stays null until a fetch succeeds; a non-empty list is what recordingListAvailable treats as
     * already loaded, so later retries skip the network call.
     */
    private List<Uri> mp4VideoUriList;

    /**
     * Kept so onDestroy can cancel an in-flight fetch before its callback touches a destroyed
     * activity.
     */
    private Disposable recordingsDisposable;

    private String talkId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        setContentView(R.layout.recorded_video_layout);

        setNetworkListener(false);

        // Runs before createPlayer, yet the player exists in time: the fetch result is posted to
        // the main thread and handled only after onCreate returns. The paths that fail at once
        // reach saveCurrentPlayerState, which checks for a null player.
        initFromIntent();

        createPlayer();
        initViews();
    }

    private void initFromIntent() {
        Intent intent = getIntent();

        if(intent != null) {
            String zaid = intent.getStringExtra(ZAID);
            this.talkId = intent.getStringExtra(TALK_ID);
            String audienceId = intent.getStringExtra(AUDIENCE_ID);
            APIUtility.Domain domain = APIUtility.Domain.withValue(intent.getStringExtra(DOMAIN_STR));

            ViewMoteUtil.INSTANCE.savePrefZaid(zaid);
            ViewMoteUtil.INSTANCE.saveAudienceTalkMappingId(audienceId);
            ViewMoteUtil.INSTANCE.saveVmDomainSelected(domain);
            APIUtility.initServer();

            loadRecordings();

        } else {
            loadMediaFailed();
        }
    }


    /**
     * Clears any open dialog first so a retry from the network-error dialog or networkUp starts
     * clean, then either fetches the list or reuses the cached one.
     */
    private void loadRecordings() {
        dismissAlert();
        if (talkId == null) {
            loadMediaFailed();
            return;
        }

        if(!recordingListAvailable()) {
            showProgress(this, R.string.loading_please_wait);
            recordingsDisposable = getRecordings(talkId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Optional<List<Recording>>>() {
                        @Override
                        public void accept(Optional<List<Recording>> listOptional) throws Exception {
                            dismissProgress();

                            // A fetch error never reaches here as an error, because getRecordings
                            // turns it into an empty list; both cases end in loadMediaFailed,
                            // which picks the network or general dialog.
                            if (listOptional == null || listOptional.isEmpty()) {
                                loadMediaFailed();
                            } else {
                                addRecordingsAsMediaSources(listOptional.get());
                                startPlaying();
                            }
                        }
                    }, Functions.ERROR_CONSUMER);

        } else {
            startPlaying();
        }
    }

    /**
     * Prepares before seeking: the concatenated source must be set on the player so the saved
     * window index refers to a real window.
     */
    private void startPlaying() {
        preparePlayer();
        controlPlayer();
    }

    /**
     * Reloads when the list was never fetched or a dialog is open, so a retry happens without the
     * user pressing Retry; with a loaded list and no dialog, playback is left alone.
     */
    @Override
    public void networkUp() {
        if (!recordingListAvailable() || isAlertShown()) {
            loadRecordings();
        }
    }

    /**
     * Turns every outcome into a value: a null response or null recording field, and any thrown
     * error, all produce the same empty list, so the caller only has to test for emptiness.
     */
    private Single<Optional<List<Recording>>> getRecordings(final String talkId) {

        final List<Recording> recordingsResponse = new ArrayList<>();
        return Single.fromCallable(
                new Callable<Optional<List<Recording>>>() {
                    @Override
                    public Optional<List<Recording>> call() throws Exception {
                        RecordingsResponse response = APIUtility.INSTANCE.getRecordings(talkId);

                        if(response != null && response.getRecording() != null) {
                            return Optional.of(response.getRecording());

                        } else {
                            return Optional.of(recordingsResponse);
                        }
                    }
                })
                .onErrorReturnItem(Optional.of(recordingsResponse))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public void onHomePressed() {
        openAppFresh();
    }

    /**
     * Repeat mode 0 is ExoPlayer's REPEAT_MODE_OFF, so playback stops after the last recording.
     * The seek uses the saved pair, which is 0 and 0 on first start.
     */
    private void controlPlayer() {
        player.setPlayWhenReady(true);
        player.setRepeatMode(0);
        player.seekTo(currentWindowPosition, currentPosition);
    }

    /**
     * The Handler is created on the main thread during onCreate, and preparePlayer passes it to
     * each media source, so load events and any dialog they open arrive on the main thread.
     */
    private void createPlayer() {
        handler = new Handler();

        // Create a default TrackSelector
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector trackSelector =
                new DefaultTrackSelector(this, videoTrackSelectionFactory);

        player = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).setBandwidthMeter(bandwidthMeter).build();
    }

    private void initViews() {
        playerView = findViewById(R.id.recorded_video_player_view);
        playerView.setPlayer(player);
    }

    /**
     * Builds a fresh list on each call, skipping recordings whose status is 6. If every recording
     * is skipped the list is empty, and preparePlayer then reports a load failure.
     */
    private void addRecordingsAsMediaSources(List<Recording> listOptional) {
        mp4VideoUriList = new ArrayList<>();

        for(Recording recording : listOptional) {
            if(recording.getStatus() != 6) {
                String videoUrl = APIUtility.INSTANCE.getRecordedVideoUrl(recording.getRecordingId());
                // Each URL is logged at error level.
                VmLog.e(TAG, "videoUrl for " + recording.getRecordingId() + " = " + videoUrl);
                Uri videoUri = Uri.parse(videoUrl);
                mp4VideoUriList.add(videoUri);
            }
        }
    }

    private boolean recordingListAvailable() {
        return mp4VideoUriList != null && mp4VideoUriList.size() > 0;
    }

    /**
     * Treats every URI as a DASH manifest. Chunk requests use a factory tied to the bandwidth
     * meter for adaptive selection; manifest requests use a plain factory. The sources are joined
     * into one ConcatenatingMediaSource so the recordings play back to back, each one a player
     * window in list order.
     */
    private void preparePlayer() {
        if(!recordingListAvailable()) {
            loadMediaFailed();
            return;
        }

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();

        // Produces DataSource instances through which media data is loaded.
        String userAgent = Util.getUserAgent(this, getString(R.string.app_name));
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(this, userAgent, bandwidthMeter);

        DataSource.Factory manifestDataSourceFactory = new DefaultDataSourceFactory(this, userAgent);

        List<MediaSource> mediaSourceList = new ArrayList<>();

        for(Uri uri : mp4VideoUriList) {
            DashMediaSource.Factory factory = new DashMediaSource.Factory(new DefaultDashChunkSource.Factory(dataSourceFactory), manifestDataSourceFactory);
            MediaSource mediaSource = factory.createMediaSource(MediaItem.fromUri(uri));
            // Each source reports load events to the shared listener, whose onLoadError turns a
            // failed load into the streaming or network dialog.
            mediaSource.addEventListener(handler, mediaSourceEventListener);
            mediaSourceList.add(mediaSource);
        }

        MediaSource[] mediaSourceArray = mediaSourceList.toArray(new MediaSource[mediaSourceList.size()]);

        ConcatenatingMediaSource concatenatingMediaSource = new ConcatenatingMediaSource(mediaSourceArray);

        player.prepare(concatenatingMediaSource);
    }

    /**
     * Local factory that wraps an HTTP data source factory built with the app user agent and the
     * given bandwidth meter.
     */
    private DataSource.Factory buildDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        return new DefaultDataSourceFactory(this, bandwidthMeter,
                buildHttpDataSourceFactory(bandwidthMeter));
    }

    private HttpDataSource.Factory buildHttpDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        return new DefaultHttpDataSourceFactory(Util.getUserAgent(this,
                getString(R.string.app_name)), bandwidthMeter);
    }

    /**
     * With no argument the message depends on connectivity: offline shows the Retry/Cancel network
     * dialog, online shows the generic load error. With an argument, for example the streaming
     * error from onLoadError, that message is shown even without a network check. It returns early
     * while a dialog is open or the activity is finishing, so repeated failures never stack
     * dialogs.
     */
    private void loadMediaFailed(Integer... errorResId) {
        if(isAlertShown() || isFinishing()) {
            return;
        }

        // Pauses and records the position before any dialog, so a later retry resumes at the same
        // window and offset.
        saveCurrentPlayerState();
        int errorStringId = R.string.play_recorded_video_load_error;

        if (errorResId != null && errorResId.length > 0) {
            errorStringId = errorResId[0];
        } else if (!ViewMoteUtil.INSTANCE.isNetworkConnected()){
            onNetworkError();
            return;
        }
        onGeneralError(errorStringId);
    }

    private boolean isAlertShown() {
        return alertDialog != null && alertDialog.isShowing();
    }

    /**
     * One-button dialog whose OK closes the activity, because a general failure offers no retry.
     */
    private void onGeneralError(int messageId) {
        showDialogAlert(messageId, R.string.confirmation_ok, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    closeWithoutAnimation();
                }
            }
        });
    }

    /**
     * Retry reruns loadRecordings, which dismisses this dialog and reuses the cached list when
     * present. Cancel closes the activity.
     */
    private void onNetworkError() {
        showDialogAlert(R.string.no_connection, R.string.opentok_retry, R.string.confirmation_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        loadRecordings();
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        closeWithoutAnimation();
                        break;
                }
            }
        });
    }

    /**
     * The null check covers failures reported while initFromIntent runs during onCreate, before
     * createPlayer has built the player.
     */
    private void saveCurrentPlayerState() {
        if (player != null) {
            player.setPlayWhenReady(false);
            currentWindowPosition = player.getCurrentWindowIndex();
            currentPosition = player.getCurrentPosition();
        }
    }

    // A button id of -1 means the button is not shown
    private void showDialogAlert(int message, int positiveButtonStringId,
                                 int negativeButtonStringId, DialogInterface.OnClickListener onClickListener) {
        // Keeps one dialog at a time; a second request while one is visible is dropped, not
        // queued.
        if (isAlertShown()) {
            return;
        }

        AlertDialog.Builder builder = ViewMoteUtil.INSTANCE.getVmAlertDialogBuilder(this);
        builder.setIconAttribute(android.R.attr.alertDialogIcon);
        builder.setMessage(message);
        // Not cancelable, so the user must choose a button and a back press cannot leave the
        // player paused with no dialog.
        builder.setCancelable(false);
        if (positiveButtonStringId != -1) {
            builder.setPositiveButton(positiveButtonStringId, onClickListener);
        }
        if (negativeButtonStringId != -1) {
            builder.setNegativeButton(negativeButtonStringId, onClickListener);
        }

        // The returned dialog is kept so isAlertShown and dismissAlert can query and close it.
        alertDialog = builder.show();
    }

    private void dismissAlert() {
        if (isAlertShown()) {
            alertDialog.dismiss();
        }
    }

    /**
     * Plays the single file at mp4VideoUri through a progressive, non-DASH source, using the URI
     * reported by a FileDataSource opened on it; an open failure only prints the stack trace.
     */
    private void prepareVideoPlayer() {
        DataSpec dataSpec = new DataSpec(mp4VideoUri);
        final FileDataSource uriDataSource = new FileDataSource();
        try {
            uriDataSource.open(dataSpec);
        } catch (FileDataSource.FileDataSourceException e1) {
            e1.printStackTrace();
        }

        // Produces DataSource instances through which media data is loaded.
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        DataSource.Factory dataSourceFactory =
                new DefaultDataSourceFactory(this,
                        Util.getUserAgent(this, getString(R.string.app_name)), bandwidthMeter);

        // This is the MediaSource representing the media to be played.
        MediaSource videoSource =
                new ProgressiveMediaSource.Factory(
                        dataSourceFactory).createMediaSource(MediaItem.fromUri(uriDataSource.getUri()));

        // Prepare the player with the source.
        player.prepare(videoSource);
    }

    /**
     * Listener shared by every DASH source from preparePlayer; every callback logs, and only
     * onLoadError changes state.
     */
    private MediaSourceEventListener mediaSourceEventListener = new MediaSourceEventListener() {
        @Override
        public void onLoadStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId,
                                  LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            VmLog.i(TAG, "onLoadStarted");
        }

        @Override
        public void onLoadCompleted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId,
                                    LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            VmLog.i(TAG, "onLoadCompleted");
        }

        @Override
        public void onLoadCanceled(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId,
                                   LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            VmLog.i(TAG, "onLoadCanceled");
        }

        @Override
        public void onLoadError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId,
                                LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData,
                                IOException error, boolean wasCanceled) {
            VmLog.i(TAG, "onLoadError");
            error.printStackTrace();

            // Online, the streaming message is passed explicitly and loadMediaFailed shows the
            // general dialog. Offline, the position is saved here and the Retry dialog is shown,
            // so a later retry or networkUp resumes playback.
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()){
                loadMediaFailed(R.string.play_recorded_video_streaming_error);
            } else {
                saveCurrentPlayerState();
                onNetworkError();
            }
        }

        @Override
        public void onUpstreamDiscarded(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
            VmLog.i(TAG, "onUpstreamDiscarded");
        }

        @Override
        public void onDownstreamFormatChanged(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId,
                                              MediaLoadData mediaLoadData) {
            VmLog.i(TAG, "onDownstreamFormatChanged");
        }
    };

    /**
     * Landscape hides the system bars and action bar for full-screen video; other orientations
     * bring them back.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_LANDSCAPE){
            hideSystemBars(true);
            getActionBar().hide();
        } else {
            hideSystemBars(false);
            getActionBar().show();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing first keeps a late fetch result from calling into the player after it is
        // released below.
        if (recordingsDisposable != null) {
            recordingsDisposable.dispose();
        }
        if(player != null) {
            player.release();
        }
    }
}
