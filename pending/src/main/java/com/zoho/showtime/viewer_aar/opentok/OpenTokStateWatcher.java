package com.zoho.showtime.viewer_aar.opentok;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.util.common.VmLog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.ObjectHelper;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * Subscribes a consumer to a field and adds the disposable to the caller's container. Clearing
 * that container cancels the stream and removes the field's change callback.
 */
public enum OpenTokStateWatcher {

    INSTANCE;

    public static final String TAG = OpenTokStateWatcher.class.getName();

    private boolean showLog = OpenTok.SHOW_OPEN_TOK_LOG;

    /**
     * The consumer is invoked synchronously with the field's current value before this method
     * returns.
     */
    public final void addBooleanStateChangeWatcher(ObservableBoolean targetField,
            Consumer<Boolean> booleanConsumer,
            CompositeDisposable disposables) {
        VmLog.e(TAG, "addBooleanStateChangeWatcher :: ", showLog);
        Disposable booleanDisposable = ObservableUtil
                .fieldToObservable(targetField)
                .subscribe(booleanConsumer);
        disposables.add(booleanDisposable);
    }

    public final void addIntegerStateChangeWatcher(ObservableInt targetField,
            Consumer<Integer> integerConsumer,
            CompositeDisposable disposables) {
        VmLog.e(TAG, "addIntegerStateChangeWatcher :: ", showLog);
        Disposable integerDisposable = ObservableUtil
                .fieldToObservable(targetField)
                .subscribe(integerConsumer);
        disposables.add(integerDisposable);
    }

    /**
     * Repeated notifications with an equal value are dropped. For example, 3, 3, 5 reaches the
     * consumer as 3, 5. The first value always passes.
     */
    public final void addDistinctIntegerStateChangeWatcher(ObservableInt targetField,
            Consumer<Integer> integerConsumer,
            CompositeDisposable disposables) {
        VmLog.e(TAG, "addIntegerStateChangeWatcher :: ", showLog);
        Disposable integerDisposable = ObservableUtil
                .fieldToObservable(targetField)
                .distinctUntilChanged(ObjectHelper.equalsPredicate())
                .subscribe(integerConsumer);
        disposables.add(integerDisposable);
    }


    public final <T> void addStateChangeWatcher(ObservableField<T> targetField,
            Consumer<T> consumer,
            CompositeDisposable disposables) {
        VmLog.e(TAG, "addStateChangeWatcher :: ", showLog);
        Disposable observableDisposable = ObservableUtil.fieldToObservable(targetField).subscribe(consumer);
        disposables.add(observableDisposable);
    }


    /**
     * The returned disposable is not tracked anywhere, so the caller owns it and must dispose it
     * to stop watching.
     */
    public final <T> Disposable addOpenTokStateChangeWatcher(ObservableField<T> targetField,
            Consumer<T> consumer) {
        Disposable disposable = ObservableUtil.fieldToObservable(targetField).subscribe(consumer);
        return disposable;
    }


    public final void addMemberBiAudioStateChangeWatcher(Consumer<Boolean> booleanConsumer,
            CompositeDisposable disposables) {
    }

    private BiFunction speakerStateBiFunction = new BiFunction<Boolean, Boolean,
            Boolean>() {

        @Override
        public Boolean apply(Boolean presenterEnabledAudio,
                Boolean audienceEnabledAudio) throws Exception {
            VmLog.i(TAG, "addAudioStateChangeWatcher BiFunction :: " +
                    "presenterEnabledAudio = " + presenterEnabledAudio +
                    ", audienceEnabledAudio = " + audienceEnabledAudio, showLog);

            if (presenterEnabledAudio || audienceEnabledAudio) {
                OpenTokStates.INSTANCE.audioDisabledMsgRes = R.string.opentok_session_connected;
            } else {
                OpenTokStates.INSTANCE.audioDisabledMsgRes = R.string.opentok_session_audio_unavailable;
            }

            return presenterEnabledAudio || audienceEnabledAudio;
        }
    };

    private void addBiAudioStateChangeWatcher(ObservableBoolean isPresenterAudioActiveState,
            ObservableBoolean isAudienceAudioActiveState,
            Consumer<Boolean> presenterAudioStateConsumer,
            BiFunction biFunction, CompositeDisposable disposables) {
        VmLog.e(TAG, "addMemberBiAudioStateChangeWatcher :: " +
                isPresenterAudioActiveState + ", " +
                isAudienceAudioActiveState, showLog);
        Disposable booleanDisposable = ObservableUtil
                .combinefieldToObservable(isPresenterAudioActiveState, isAudienceAudioActiveState,
                        biFunction)
                .subscribe(presenterAudioStateConsumer);
        disposables.add(booleanDisposable);
    }

}
