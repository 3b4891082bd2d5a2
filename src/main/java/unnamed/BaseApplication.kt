/*
 * Application base that sets up process-wide services in onCreate: logging, the Rx main-thread
 * scheduler and global error handler, the Realm database, activity tracking, emoji fonts, stale
 * image cleanup, a push installation id, a notification channel and a chained crash handler. Most
 * steps report their own failure so the later steps still run. The companion caches the latest
 * connectivity value in a BehaviorSubject, and configure routes Glide URL loads through
 * getRouter's client.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Looper
import androidx.core.provider.FontRequest
import androidx.emoji.text.EmojiCompat
import androidx.emoji.text.FontRequestEmojiCompatConfig
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.zoho.backstage.pushNotifications.MyFirebaseMessagingService
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication
import com.zoho.zanalytics.ZAnalytics
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.subjects.BehaviorSubject
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.exceptions.RealmMigrationNeededException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.InputStream
import java.util.Arrays
import java.util.concurrent.TimeUnit

abstract class BaseApplication : ViewMoteApplication(), AppDependencies {

  override fun onCreate() {
    try {
      // Failures from the parent's setup are swallowed so the rest of onCreate still runs.
      super.onCreate()
    }catch (ignored: Exception) {

    }
    try {
      AppLogger.setEnabled(true)
    } catch (e: Exception) {
      ErrorReporter.report(e)
    }
    // This must run before networkStateChanges is read, because its getter takes the context from
    // AppGsonProvider.
    AppGsonProvider.setAppContext(applicationContext)
    AppConfig.refreshDomain()

    try {
      // The scheduler posts asynchronous messages on the main looper. Both hooks below return this
      // same instance, so every request for RxAndroid's main-thread scheduler gets it.
      val mainThreadScheduler = AndroidSchedulers.from(Looper.getMainLooper(), true)
      RxAndroidPlugins.initMainThreadScheduler(SchedulerCallable(mainThreadScheduler))
      RxAndroidPlugins.setMainThreadSchedulerHandler(SchedulerMapper(mainThreadScheduler))
    } catch (e: Exception) {
      ErrorReporter.report(e)
    }

    try {
      RxJavaPlugins.setErrorHandler(ErrorConsumer(this))
    } catch (e: Exception) {
      ErrorReporter.report(e)
    }

    Realm.init(this)

    val realmConfig = createRealmConfigBuilder()
      .migration(EventRealmMigration())
      .build()
    Realm.setDefaultConfiguration(realmConfig)

    // Opening the database once here makes migration happen at startup. If that fails with a
    // breaking schema change or a needed migration, the config is rebuilt with
    // deleteRealmIfMigrationNeeded, which discards stored data instead of migrating, and it
    // becomes the default.
    val realm = try {
      Realm.getInstance(realmConfig)
    } catch (e: SchemaBreakingChangeException) {
      val realmConfig = createRealmConfigBuilder()
        .deleteRealmIfMigrationNeeded()
        .build()
      Realm.setDefaultConfiguration(realmConfig)
      Realm.getInstance(realmConfig)
    } catch (e: RealmMigrationNeededException){
      AppUtils2.ignoreError(e)
      val realmConfig = createRealmConfigBuilder()
          .deleteRealmIfMigrationNeeded()
          .build()
      Realm.setDefaultConfiguration(realmConfig)
      Realm.getInstance(realmConfig)
    }
    realm.close()

    try {
      // The stored flag is set inside this block, so later starts skip it.
      if (!AppPrefs.isSupportedAbisTracked()) {
        val details = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          mapOf("Supported ABIs" to Arrays.toString(Build.SUPPORTED_ABIS))
        } else {
          mapOf("Supported ABIs" to "[${Build.CPU_ABI}, ${Build.CPU_ABI2}]")
        }
        AppPrefs.setSupportedAbisTracked(true)
      }
    } catch (e: Exception) {
      ErrorReporter.report(e)
    }

    registerActivityLifecycleCallbacks(ActivityTracker())
    LibraryInitializer.init(this)

    try {
      ZAnalytics.disableTracking(this)
      ZAnalytics.disableCrashSendAlone()
    } catch (e: Exception) {
      try {
        ErrorReporter.report(e)
      } catch (e: Exception) {
        ErrorReporter.report(e)
      }
    }

    // Emoji glyphs come from a downloadable font provider that is checked against the certificate
    // array resource.
    val config = FontRequestEmojiCompatConfig(
        this,
        FontRequest(
            "com.google.android.gms.fonts",
            "com.google.android.gms",
            "Noto Color Emoji Compat",
            R.array.com_google_android_gms_fonts_certs
        )
    )
    EmojiCompat.init(config)

    try {
      deleteExpiredImages()
    } catch (e: Exception) {
      ErrorReporter.report(e)
    }

    val reconnectScheduled = PexConnector.reconnectScheduled

    try {
      if (!AppPrefs.hasInstallationId()) {
        // The fetch runs in a GlobalScope coroutine. Its success result is ignored, and errors go
        // to LoggingConsumer.
        GlobalScope.launch {
          PushRegistrar.fetchInstallationId()
            .wrapSingleError()
            .subscribe({ }, LoggingConsumer.instance)
        }
      }
    } catch (e: Exception) {
      ErrorReporter.report(e)
    }

    try {
      MyFirebaseMessagingService.createNotificationChannel(this)
    } catch (e: Exception) {
      ErrorReporter.report(e)
    }

    // The previous default handler is handed to EventExceptionHandler so it can pass each crash on
    // after its own work.
    val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
    Thread.setDefaultUncaughtExceptionHandler(EventExceptionHandler(this, defaultUncaughtExceptionHandler))
  }

  private fun createRealmConfigBuilder(): RealmConfiguration.Builder {
    val b = RealmConfiguration.Builder()
    b.schemaVersion(17)
    b.name("Backstage.realm")
    return b
  }

  private fun deleteExpiredImages() {
    val imageDir = File(filesDir, "images")
    if (!imageDir.exists()) {
      return
    }
    val files = imageDir.listFiles()
    // png files whose name, read as a timestamp, plus one day is before now
    files.asSequence()
      .filter {
        // Example: for 1000.png, 1000 + 86,400,000 = 86,401,000 is below the current time, so the
        // file is deleted. A name that doesn't parse as a Long maps to Long.MAX_VALUE, so that
        // file is never deleted.
        it.extension == "png" && (it.nameWithoutExtension.removeSuffix(".").toLongOrNull()?.plus(
          	TimeUnit.DAYS.toMillis(1)
          ) ?: Long.MAX_VALUE) < System.currentTimeMillis()
      }
      .forEach { it.delete() }
  }

  companion object {
    /**
     * This block runs when BaseApplication is first loaded, before any instance's onCreate.
     */
    init {
      AppLogger.setEnabled(true)
    }

    private var initialized = false

    fun setInitialized(initialized: Boolean) {
      Companion.initialized = true
    }

    fun isInitialized(): Boolean {
      return initialized
    }

    /**
     * The subject starts with false, so a subscriber sees false until the first connectivity
     * update arrives, and the latest value after that.
     */
    private val networkChangePublisher = BehaviorSubject.createDefault(false)

    val networkStateChanges: Observable<Boolean>
      get() {
        // Only the first access subscribes to connectivity changes. Later calls return the same
        // subject, which is fed by that single subscription.
        if (!isInitialized()) {
          setInitialized(true)
          AppGsonProvider.getAppContext().observeConnectivity()
            .dropBreadcrumb()
            .subscribe(Consumer<Boolean> {
              networkChangePublisher.onNext(it)
            }, CauseLoggingConsumer.instance)
        }
        return networkChangePublisher.onTerminateDetach()
      }
  }

  override fun configure(context: Context, glide: Glide) {
    // HttpClientConfig overrides getRouter with one lazily built client, so Glide requests share
    // its interceptor and timeouts.
    glide.register(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(getRouter()))
  }
}
