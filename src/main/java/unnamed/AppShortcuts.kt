/*
 * Rebuilds the app's dynamic launcher shortcuts from the most recently updated visited events
 * stored in Realm. Subscribing to refreshTask runs ShortcutRefresher on the io scheduler. The
 * refresher reads events through loadVisitedEvents, turns each into a ShortcutInfo with
 * buildShortcutInfo, and publishes the list twice: first with labels only, then again with icons.
 * The icons come from the event logo through Glide, or from the app icon when that fails.
 * removeShortcut drops one dynamic shortcut by the same id. Both entry points do nothing below API
 * 25.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.zoho.backstage.util.flavor.FlavorCommunicator
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.Sort
import io.realm.log.RealmLog
import java.util.concurrent.Callable

object AppShortcuts {
    /**
     * Building this Completable does no work; the shortcut rebuild runs only when a caller
     * subscribes.
     */
    @get:SuppressLint("NewApi")
    val refreshTask: Completable = Completable.fromCallable(ShortcutRefresher).subscribeOn(Schedulers.io())

    private object ShortcutRefresher : Callable<Any?> {
        override fun call(): Completable {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
                return Completable.complete()
            }

            val shortcutManager = (AppGsonProvider.getAppContext().getSystemService<ShortcutManager>(ShortcutManager::class.java))!!
            // Asks for one event fewer than the platform's per-activity limit, so a limit of 5
            // loads at most 4 events.
            val maxCount = shortcutManager.maxShortcutCountPerActivity - 1
            val metaList = loadVisitedEvents(maxCount)

            // This first pass publishes label-only shortcuts straight away, before the blocking
            // icon downloads in the second pass.
            run {
                val shortcuts = metaList.map { buildShortcutInfo(it) }
                shortcutManager.removeAllDynamicShortcuts()
                shortcutManager.addDynamicShortcuts(shortcuts)
            }

            // This second pass replaces the whole set with the same ids, ranks and labels, now
            // carrying icons.
            run {
                val shortcuts = metaList.map {
                    fun buildIconFromUrl(): Icon? {
                        val logoUrl = it.logoUrl
                        // Only logo URLs that pass isWebUrl are fetched. Any load error gives
                        // null, so the fallback icon is used instead.
                        if (logoUrl != null && logoUrl.isWebUrl) {
                            return try {
                                // Glide's get() blocks until the bitmap arrives at its original
                                // size, which is why this work runs off the main thread.
                                val bitmap = Glide.with(AppGsonProvider.getAppContext())
                                        .load(logoUrl)
                                        .asBitmap()
                                        .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                        .get()
                                Icon.createWithBitmap(bitmap)
                            } catch(e: Exception) {
                                //no-op
                                null
                            }
                        }
                        return null
                    }
                    fun buildFallbackIcon(): Icon {
                        // Blocks on the app-icon load; the !! makes a null bitmap throw and abort
                        // the refresh.
                        val bitmap = AppGsonProvider.getAppContext().loadAppIcon()
                                .blockingGet()!!
                        // From API 26 the bitmap is wrapped as an adaptive icon so the launcher
                        // can mask it.
                        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            Icon.createWithAdaptiveBitmap(bitmap)
                        } else {
                            Icon.createWithBitmap(bitmap)
                        }
                    }

                    val icon = buildIconFromUrl() ?: buildFallbackIcon()
                    buildShortcutInfo(it, icon)
                }
                shortcutManager.removeAllDynamicShortcuts()
                shortcutManager.addDynamicShortcuts(shortcuts)
            }

            return Completable.complete()
        }
    }


    @SuppressLint("NewApi")
    private fun buildShortcutInfo(meta: ShortcutMeta, icon: Icon? = null): ShortcutInfo {
        // The intent carries no data URI; the target activity finds the event through the extras
        // below.
        val uri = Uri.EMPTY
        val context = AppGsonProvider.getAppContext()
        // The application context must implement FlavorCommunicator, or this cast throws. The
        // activity class comes from that object.
        val actClass = ((AppGsonProvider.getAppContext() as FlavorCommunicator)).getActivityClass()
        val shortcutIntent = Intent(Intent.ACTION_VIEW, uri, context, actClass)
        shortcutIntent.apply {
            putExtra("visited_event_id", meta.primaryKey)
            putExtra("from_app_shortcut", true)
            // These flags launch the shortcut into a fresh task, clearing whatever task the app
            // already had.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        // The shortcut id is the visited event's primary key, which is why removeShortcut takes
        // that key and a later refresh replaces the same entry.
        return ShortcutInfo.Builder(AppGsonProvider.getAppContext(), meta.primaryKey).apply {
            setIntent(shortcutIntent)
            // Rank is the event's position in recency order, so the most recently updated event
            // gets 0.
            setRank(meta.rank)
            // A null or empty event name falls back to the app's label.
            val shortCutName: CharSequence = meta.eventName?.takeIf { it.isNotEmpty() }
                    ?: context.applicationInfo.loadLabel(context.packageManager)
            setShortLabel(shortCutName)
            setLongLabel(shortCutName)
            if (icon != null) {
                setIcon(icon)
            }
        }.build()
    }

    /**
     * Returns up to limit events, newest lastUpdatedAt first, with rank set to list index. For
     * example, 6 stored events and a limit of 4 give the 4 newest with ranks 0 to 3. The name is
     * the translation for the selected language, else the default language, and it is null when
     * any link is missing. On failure the open transaction is cancelled and the exception
     * rethrown, and use closes the Realm either way.
     */
    private fun loadVisitedEvents(limit: Int): List<ShortcutMeta> {
        return Realm.getDefaultInstance().use { realm: Realm ->
            realm.beginTransaction()
            try {
                val visitedEvents = realm.where(VisitedEvent::class.java)
                        .sort("lastUpdatedAt", Sort.DESCENDING)
                        .findAll()
                        .take(limit)
                        .mapIndexed { index, visitedEvent ->
                            ShortcutMeta(visitedEvent.primaryKey, visitedEvent.eventDetails?.event?.translations?.findTranslation(visitedEvent.selectedLanguageId ?: visitedEvent.defLanguageId)?.name, visitedEvent.logoUrl, index)
                        }
                realm.commitTransaction()
                visitedEvents
            } catch (e: Exception) {
                if (realm.isInTransaction) {
                    realm.cancelTransaction()
                } else {
                    RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                }
                throw e
            }
        }
    }

    fun removeShortcut(shortcutId: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutManager = (AppGsonProvider.getAppContext().getSystemService<ShortcutManager>(ShortcutManager::class.java))!!
            shortcutManager.removeDynamicShortcuts(listOf(shortcutId))
        }
    }

}
