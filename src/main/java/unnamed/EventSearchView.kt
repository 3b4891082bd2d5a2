/*
 * Drives an event search screen. It combines the search text, a refresh trigger and a voice-search
 * signal, and turns each query into section titles with counts plus per-section event lists for
 * the pager adapter. onInitialize runs the pipeline: it gates on voiceSearchEnabled, queries Realm
 * on the io scheduler, and publishes on the main thread. eventsByStatus should be set before
 * results are expected, because its keys decide which sections exist.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import com.zoho.backstage.model.PortalEventMeta
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.realm.Case
import io.realm.Realm
import java.util.concurrent.TimeUnit

class EventSearchView(
    context: Context,
    eventItemClickListener: ChannelActions,
    val onVoiceSearchClicked: () -> Unit
) : BaseViewModel(context) {

    internal var voiceSearchEnabled = false
    /**
     * Has no initial value, so combineLatest emits nothing until setVoiceSearchEnabled(true) has
     * been called at least once.
     */
    private val voiceSearchSubject = BehaviorSubject.create<Unit>()
    @JvmField
    val voiceIcon = R.drawable.ic_action_mic.getDrawableWithColorRes(R.color.solid_color)
    private val closeIcon by lazy {
        R.drawable.ic_close_gray.getDrawableWithColorRes(R.color.grey)
    }
    private val voiceAvailable: Boolean

    init {
        val packageManager = context.packageManager
        // Voice counts as available only when at least one activity handles the speech recognition
        // intent; a null result counts as unavailable.
        val listOfActivities = packageManager.queryIntentActivities(Intent("android.speech.action.RECOGNIZE_SPEECH"), 0)
        voiceAvailable = listOfActivities?.isNotEmpty() == true
        if (voiceAvailable) {
            AnalyticsTracker.track("EVENT VOICE SEARCH", "AVAILABLE", null)
        } else {
            AnalyticsTracker.track("EVENT VOICE SEARCH", "UNAVAILABLE", null)
        }
    }

    @JvmField
    val searchText = ObservableField("")
    @JvmField
    val trailingIcon = object : ObservableField<Drawable>(searchText) {
        override fun get(): Drawable? {
            val text = searchText.get()
            return when {
                text == null || text.isBlank() ->
                    if (voiceAvailable) voiceIcon
                    else null
                else -> closeIcon
            }
        }
    }
    @JvmField
    val sectionTitles = ObservableField<List<String>>()
    /**
     * Indexed by the integer event status, so every key of eventsByStatus must be a valid index
     * into this array.
     */
    private val statusTexts by lazy {
        context.resources.getStringArray(R.array.event_status_types)
    }
    @JvmField
    val refreshSubject = BehaviorSubject.createDefault(Unit)
    @JvmField
    val resultsAdapter = EventPagerAdapter(
        context,
        mutableMapOf(),
        eventItemClickListener,
        searchText
    )

    var eventsByStatus = mapOf<Int, List<PortalEventMeta>>()

    fun setVoiceSearchEnabled(voiceSearchEnabled: Boolean) {
        this.voiceSearchEnabled = voiceSearchEnabled
        // Only true pushes a signal. Setting false emits nothing, and the filter below then drops
        // every emission.
        if (voiceSearchEnabled) {
            voiceSearchSubject.onNext(Unit)
        }
    }

    override fun onInitialize() {
        super.onInitialize()
        // Text waits 350 ms of quiet and repeats are skipped. switchMapSingle drops a pending
        // result once a newer query arrives.
        disposables += (
            Observable.combineLatest(
                searchText
                    .toObservable2()
                    .debounce(350, TimeUnit.MILLISECONDS)
                    .distinctUntilChanged(),
                refreshSubject,
                voiceSearchSubject,
                Function3<String, Unit, Unit, String> { searchText, _, _ -> searchText }
            )
                .filter { voiceSearchEnabled }
                .observeOn(Schedulers.io())
                .switchMapSingle { searchText ->
                    val filteredEvents = when {
                        // A blank query shows the unfiltered eventsByStatus rather than querying
                        // Realm.
                        searchText.isBlank() -> eventsByStatus
                        else -> {
                            // use closes this Realm instance. copyFromRealm detaches the results
                            // so they stay readable after close and on other threads.
                            Realm.getDefaultInstance().use { realm ->
                                val likePattern = "*${searchText.trim()}*"
                                // Matches the trimmed text anywhere in any of five fields, then
                                // groups the hits by eventStatus in ascending status order.
                                realm
                                    .where(PortalEventMeta::class.java)
                                    .like("name", likePattern, Case.INSENSITIVE)
                                    .or()
                                    .like("city", likePattern, Case.INSENSITIVE)
                                    .or()
                                    .like("state", likePattern, Case.INSENSITIVE)
                                    .or()
                                    .like("eventUrl", likePattern, Case.INSENSITIVE)
                                    .or()
                                    .like("zipcode", likePattern, Case.INSENSITIVE)
                                    .findAll()
                                    .let { realm.copyFromRealm(it) }
                                    .groupBy(PortalEventMeta::eventStatus)
                                    .toSortedMap()
                            }
                        }
                    }
                    // Pair of section titles with their counts and the events per section index
                    deferSingle(
                        eventsByStatus
                            .keys
                            .map { eventStatus ->
                                statusTexts[eventStatus] to filteredEvents.getOrElse(eventStatus, { emptyList() })
                            }
                            .toMutableList()
                            .apply {
                                // Prepends an ALL section that merges every other section, so
                                // adapter index 0 is ALL and status sections follow. For example,
                                // statuses 0 and 2 with 3 and 1 hits give "ALL (4)", then the two
                                // status titles with (3) and (1), mapped to indices 0 to 2.
                                add(0, "ALL" to map { it.second }.flatten())
                            }
                            .let { sections ->
                                sections.mapIndexed { index, pair ->
                                    "${pair.first} (${sections[index].second.size})"
                                } to
                                        sections
                                            .mapIndexed { index, pair -> index to pair.second }
                                            .toMap()
                            }
                    )
                }
                .toFlowable(BackpressureStrategy.LATEST)
                .observeOn(AndroidSchedulers.mainThread())
        ).wrapFlowableError()
            .subscribe({
                // Titles and adapter data are set together on the main thread, so title positions
                // match the adapter's section indices.
                sectionTitles.set(it.first)
                resultsAdapter.setEventData(it.second)
            }, LoggingConsumer.instance)
    }
}
