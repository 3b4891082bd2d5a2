/*
 * Hosts one event's pages as fragments inside a drawer layout, keeping one cached fragment per
 * page id in pageFragments. showPage hides every other visible cached fragment and shows or adds
 * the requested one, while outside requests go through showMessage and onTextReceived, which post
 * the switch and then close the drawer. setupContent wires the drawer list, hides the pages behind
 * a progress bar until the deep-link status becomes LOADED, resolves the start page, may pick a
 * language, and starts a zipped batch of background fetches. Language changes and event updates
 * start a chain of posted runnables that rebuild the drawer adapter and the fragments, then
 * refresh the drawer list, and each step stops if the activity is finishing or destroyed. The
 * drawer slide offset is republished as an observable for other listeners.
 */
package com.zoho.backstage.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.zoho.backstage.R
import com.zoho.backstage.accountSettings.AccountSettings
import com.zoho.backstage.eventSettings.EventSettingsActivity
import com.zoho.backstage.model.EventFlags
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.EventLanguage
import com.zoho.backstage.model.gallery.Gallery
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.view.PageFragmentContainer
import com.zoho.backstage.view.ZRecyclerView
import com.zoho.eventz.proto.community.CommunitySiteProto

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.realm.Realm
import io.realm.log.RealmLog

import unnamed.DrawerPageBinding as ActivityEventBaseBinding
import unnamed.AgendaFragment
import unnamed.AgendaSessionAdapter
import unnamed.loadSelectedDaySessions
import unnamed.AnalyticsTracker
import unnamed.AppConfig
import unnamed.AuthManager
import unnamed.AuthState
import unnamed.BaseBottomSheet
import unnamed.BaseEventActivity
import unnamed.QuadTextBinding as BuyTicketSuccessDialogBinding
import unnamed.CauseLoggingConsumer
import unnamed.ChannelRepository
import unnamed.CommonUtils
import unnamed.CustomPageFragment
import unnamed.DeepLink
import unnamed.DeviceUtils
import unnamed.DiscussionsFragment
import unnamed.AccountSettingsAdapter as DrawerAdapter
import unnamed.WhiteDividerItemDecoration as DrawerItemDecoration
import unnamed.EventDataManager
import unnamed.VisitedEvent
import unnamed.EventPageFragment
import unnamed.GalleryFragment
import unnamed.HomeFragment
import unnamed.KeyboardUtil
import unnamed.LanguageChooserDialog
import unnamed.MySessionsFragment
import unnamed.NonFatalLoggingConsumer
import unnamed.OptionalLoggingConsumer
import unnamed.OrderSuccessDialog
import unnamed.RealmHolder
import unnamed.RedirectViewModel
import unnamed.Result
import unnamed.UserViewModel
import unnamed.AuthConfig
import unnamed.ResultStatus
import unnamed.Singleton
import androidx.databinding.ObservableFloat
import unnamed.SpeakersFragment
import unnamed.SponsorsFragment
import unnamed.TextCallback
import unnamed.ThemedActivity
import unnamed.TicketsFragment
import unnamed.VenueFragment
import unnamed.ViewUtils
import unnamed.bindViewModel
import unnamed.dropBreadcrumb
import unnamed.getGalleryAlbumId
import unnamed.getNetworkRequestInstance
import unnamed.findPageByName as getPage
import io.reactivex.rxkotlin.plusAssign
import unnamed.roundToInt
import unnamed.subscribeWithBreadcrumb
import unnamed.toFloatObservable as toObservable
import unnamed.toUnitSingle
import unnamed.withErrorHandling

import java.util.ArrayList
import java.util.Locale
import unnamed.isLoggedIn

class EventActivity : BaseEventActivity(), TextCallback {
  /**
   * Created in onStart and disposed in onStop, so visibility callbacks reach pages only while the
   * activity is started.
   */
  private var startSubscription: Disposable? = null
  private val baseBinding: ActivityEventBaseBinding by lazy {
    ActivityEventBaseBinding.inflate(CommonUtils.getLayoutInflater(this))
  }
  override val contentView: View by lazy { baseBinding.root }
  /**
   * Built lazily by LanguageCallbackProvider, which returns a LanguageChangedCallback; calling it
   * refreshes the pages with the drawer-close step.
   */
  private val languageChangeCallback: (CommunitySiteProto.Language) -> Unit by lazy(
      LanguageCallbackProvider(this))
  /**
   * Handed to every drawer adapter; its latest value, or null if nothing was published, is saved
   * under current_page_id in onSaveInstanceState.
   */
  val pageNamePublisher: BehaviorSubject<String> = BehaviorSubject.create()
  /**
   * Page id to fragment cache: showPage fills it, RefreshFragmentsRunnable trims it to the visible
   * fragment, and onDestroy empties it.
   */
  internal val pageFragments: MutableMap<String, EventPageFragment> = mutableMapOf()
  /**
   * Set by DrawerListener on every slide, from 0 when closed to 1 when fully open, and exposed
   * through drawerSlideOffsetChangedObservable.
   */
  private val slideOffsetValue = ObservableFloat()
  val drawerSlideOffsetChangedObservable: Observable<Float> by lazy {
    slideOffsetValue.toObservable()
  }

  override fun setupContent(savedInstanceState: Bundle?) {
    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    val drawerList = baseBinding.navigationBinding.recyclerView
    // keep the drawer list below the translucent status bar
    val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
    // getIdentifier returns 0 when the dimension is missing, in which case the top margin falls
    // back to 0.
    val statusBarHeight = (if (statusBarHeightId > 0) {
      resources.getDimensionPixelSize(statusBarHeightId)
    } else {
      0
    }).toFloat()
    val marginParams = drawerList.layoutParams as ViewGroup.MarginLayoutParams
    marginParams.setMargins(marginParams.leftMargin, statusBarHeight.roundToInt(),
        marginParams.rightMargin, marginParams.bottomMargin)
    drawerList.layoutParams = marginParams
    drawerList.adapter = DrawerAdapter(this, pageNamePublisher.onTerminateDetach(),
        languageChangeCallback)
    // Adds the divider only when the list has no decorations yet, so running setup again on the
    // same list does not stack dividers.
    if (drawerList.itemDecorationCount == 0) {
      drawerList.addItemDecoration(DrawerItemDecoration())
    }
    baseBinding.drawerLayout.addDrawerListener(DrawerListener(this))

    // Window insets listeners are applied only from API 20 upward.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
      ViewCompat.setOnApplyWindowInsetsListener(baseBinding.pageContainer,
          EventActivity.WindowInsetsListener(this))
    }

    // Pending deep-link keys start in LOADING, which shows the progress bar and hides the pages
    // until LOADED is published by DeepLinkPageRunnable or by the unsupported-page branch below.
    if (DeepLink.hasDeepLinkKeys()) {
      DeepLink.LOADING_STATUS_SUBJECT.onNext(DeepLink.LoadStatus.LOADING)
    } else {
      DeepLink.LOADING_STATUS_SUBJECT.onNext(DeepLink.LoadStatus.LOADED)
    }

    disposables += DeepLink.LOADING_STATUS_SUBJECT.hide()
        .observeOn(AndroidSchedulers.mainThread())
        .dropBreadcrumb()
        .subscribe({ status ->
              val progressBar = baseBinding.progressBar
              if (status == DeepLink.LoadStatus.LOADING) {
                ViewUtils.show(progressBar)
              } else {
                ViewUtils.gone(progressBar)
              }

              // Alpha 0 hides the pages without removing them, so fragments keep their views
              // behind the progress bar.
              baseBinding.pageContainer.alpha = if (status == DeepLink.LoadStatus.LOADED) {
                1f
              } else {
                0f
              }
              // Login-state watching is subscribed only once loading has finished.
              if (status == DeepLink.LoadStatus.LOADED) {
                disposables += visibleLoginState().dropBreadcrumb().subscribe({ },
                    CauseLoggingConsumer.instance)
              }
            }, CauseLoggingConsumer.instance)

    // The intent extra wins over saved state; onRestoreInstanceState also copies the saved id back
    // into the intent.
    val pageId = intent.getStringExtra("current_page_id") ?: savedInstanceState?.getString(
        "current_page_id")
    if (pageId != null) {
      // showMessage posts the switch, whereas the home fallback below commits through showPage
      // straight away.
      showMessage(pageId)
    } else {
      val defaultPage = getPage("home")
      defaultPage?.id?.let { id -> showPage(id) }
    }

    // A page matches on its route name if it has one, otherwise on its name, ignoring case and
    // skipping hidden pages; the first match wins, so a deep link "Agenda" selects a page routed
    // as "agenda".
    DeepLink.getPageName()?.let { pageName ->
      val pages = Singleton.getInstance().communitySite.pagesList
      var pageFound = false
      var pageId = ""
      for (page in pages) {
        val candidateName = if (page.hasRouteName()) page.routeName else page.name
        if (!page.hidden && candidateName.equals(pageName, ignoreCase = true)) {
          pageId = page.id
          pageFound = true
          break
        }
      }
      // An unknown page is only tracked, but LOADED is still published so the progress overlay is
      // lifted.
      if (!pageFound) {
        AnalyticsTracker.track("DEEP LINK", "UNSUPPORTED PAGE", null)
        DeepLink.LOADING_STATUS_SUBJECT.onNext(DeepLink.LoadStatus.LOADED)
      } else {
        // Flushes pending fragment transactions so the switch below sees the current fragment
        // state.
        supportFragmentManager.executePendingTransactions()
        // A my-sessions deep link switches pages only for a logged-in user; otherwise the page
        // chosen earlier stays.
        if (DeepLink.isMySessionsAgenda()) {
          if (isLoggedIn()) {
            showMessage("mysessions")
          }
        } else {
          showMessage(pageId)
        }
        DeepLink.clearFragment()
        // With no fragment deep link left, LOADED is published 500 ms later, after the posted page
        // switch has had a chance to run.
        if (!DeepLink.hasFragment()) {
          supportFragmentManager.executePendingTransactions()
          val container = baseBinding.pageContainer
          container.postDelayed(DeepLinkPageRunnable(container, pageName), 500)
        }

      }
    }
    val realm = RealmHolder.realm
    // findFirst()!! requires a stored VisitedEvent keyed by eventId followed by portalId, so ids
    // "e1" and "p1" look up "e1p1"; a missing row throws.
    val eventModel = realm.where(VisitedEvent::class.java).equalTo("primaryKey",
        eventId + portalId).findFirst()!!
    // Language selection is needed only when none is saved yet and the event has more than one
    // enabled language.
    val showLanguageSelection = eventModel.selectedLanguageId == null && RealmHolder.realm.where(
        EventLanguage::class.java).equalTo("event", eventId)
        .equalTo("disabled", false).count() > 1
    if (showLanguageSelection) {
      // The device language code, such as "fr", is matched against the enabled site languages; a
      // match is applied silently, otherwise the chooser dialog is posted after 2000 ms.
      val appCode = Locale.getDefault().language
      val localeLanguage = Singleton.getInstance().communitySite.languagesList
          .filter { !it.disabled }.firstOrNull { it.code == appCode }
      localeLanguage?.let {
        AppConfig.languageId = localeLanguage.id
        RealmHolder.realm.executeTransaction(
            SelectLanguageTransaction(localeLanguage, this))
        // Invoking the callback refreshes the pages so they render in the chosen language.
        languageChangeCallback(localeLanguage)
      } ?: Handler().postDelayed(DelayedLanguagePicker(this), 2000)
    }
    val fromOffline = intent.getBooleanExtra("from_offline", false)
    // Entry from offline mode caches this event's sessions here and also adds flag and detail
    // refreshes to the batch below.
    if (fromOffline) {
      AgendaSessionAdapter.cacheSessionsForEvent(eventId)
      loadSelectedDaySessions()
    }

    var albumSubscription: Disposable? = null
    val galleryAlbumId = getGalleryAlbumId()
    if (galleryAlbumId != null) {
      val gallery = RealmHolder.realm.where(Gallery::class.java).equalTo(
          "album", galleryAlbumId).count()
      // The album is fetched only when no Gallery row for it is stored locally.
      if (gallery <= 0) {
        albumSubscription = EventDataManager.getAlbum(eventId, portalId, galleryAlbumId)
            .withErrorHandling(this).dropBreadcrumb()
            .subscribe(GalleryFragment.Companion.AlbumConsumer(), NonFatalLoggingConsumer.instance)
      }
    }
    albumSubscription?.let { disposables += it }

    // Every fetch is error-handled and mapped to a Single of a common type, so they can all be
    // zipped together.
    val singleArrayList = ArrayList<Single<out Any>>()
    val eventDetails = EventDetails.getInstance().event

    if (eventDetails?.isTicketingConfigured == true) {
      singleArrayList.add(
          EventDataManager.getTickets(this).withErrorHandling(this).toUnitSingle())
    }

    if (isLoggedIn()) {
      singleArrayList.add(
          EventDataManager.getUserProfile(this, eventId, portalId,
              syncQuestions = false).withErrorHandling(this).toUnitSingle())
      // A missing EventFlags row counts as announcements being allowed.
      val announcementsAllowed = RealmHolder.realm.where(
          EventFlags::class.java).equalTo("eventId",
          eventId).findFirst()?.allowAnnouncements ?: true

      if (announcementsAllowed && UserDetails.instance?.hasPrivileges() == true) {
        singleArrayList.add(
            EventDataManager.getAnnouncements(this, eventId, portalId).withErrorHandling(
                this).toUnitSingle())
      }
    }

    if (fromOffline) {

      // Flags are fetched on the io scheduler and written to Realm by EventFlagsSaver before this
      // Single succeeds.
      val flagsSingle = getNetworkRequestInstance().getEventFlags(portalId,
          eventId).doOnSuccess(EventFlagsSaver(this)).subscribeOn(Schedulers.io())
      singleArrayList.add(flagsSingle.withErrorHandling(this).toUnitSingle())

      val detailsSingle = EventDataManager.getEventData(eventId, portalId,
          true).subscribeOn(Schedulers.io())
      singleArrayList.add(detailsSingle.withErrorHandling(this).toUnitSingle())

      if (isLoggedIn()) {
        singleArrayList.add(EventDataManager.updateEventFlags(this, eventId,
            portalId, false).withErrorHandling(this).toUnitSingle())
        singleArrayList.add(
            ChannelRepository.fetchChannelMembers(this, eventId, portalId).withErrorHandling(this))
      }

    }
    // Zip subscribes to every collected request together; the first failure ends the zip and is
    // passed to NonFatalLoggingConsumer.
    disposables += Single.zip(singleArrayList) { _: Array<Any> ->
      // results are ignored
    }.dropBreadcrumb().subscribe({ }, NonFatalLoggingConsumer.instance)

    // NewInstanceFactory builds the view model, which is scoped to this activity, and successful
    // redirect results are observed below.
    val model = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(RedirectViewModel::class.java)
    model.redirectionLiveData.observe(this, Observer {
      // A SUCCESS redirect shows the order success dialog, whose close action dismisses it, and
      // refreshes the profile in the background for a logged-in user.
      if (it == ResultStatus.SUCCESS) {
        val dialog = Dialog(this)
        val dialogBinding = BuyTicketSuccessDialogBinding.inflate(
            CommonUtils.getLayoutInflater(this))
        bindViewModel(dialogBinding, OrderSuccessDialog(this) { dialog.dismiss() })
        dialog.setContentView(dialogBinding.root)
        dialog.show()
        if (isLoggedIn()) {
          disposables += EventDataManager.getUserProfile(this, eventId,
              portalId, ensureSession = false).withErrorHandling(this)
              .subscribeOn(Schedulers.io())
              .dropBreadcrumb().ignoreElement()
              .subscribe(NoOpAction(), OptionalLoggingConsumer(true))
        }
      }

    })
    // A "republished" event is loaded again (EventUpdater), made the open event (as the entry screen does) and its
    // pages are built anew from it.
    ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(UserViewModel::class.java)
        .stateLiveData.observe(this, Observer { if (it is Result.Data) {
          AuthConfig.saveEventDetails(it.data.newEventDetails, it.data.communitySite, it.data.themeProto)
          onComplete()
        } })
    // After logout a visible my-sessions page is replaced by home; getPage("home")!! throws if the
    // site has no home page.
    model.loginLiveData.observe(this, Observer {
      if (it == AuthState.LOGOUT) {
        if (visibleFragment()?.pageType == "mysessions") {
          showMessage(getPage("home")!!.id)
        }
      }
    })

  }

  override fun onLogout() {
    super.onLogout()
  }

  override fun onLogin() {
    super.onLogin()
  }

  /**
   * Called once the updated event details are saved, and rebuilds the pages without the
   * drawer-close step.
   */
  override fun onComplete() {
    refreshPages(animate = false)
  }

  /**
   * Page requests from other code go through onTextReceived, so the switch is posted instead of
   * being committed inline.
   */
  override fun showMessage(pageId: String) {
    onTextReceived(pageId)
  }

  /**
   * Creates each page's fragment once and reuses it, hides every other visible cached fragment,
   * then shows a known fragment or adds a new one to fragmentContainer tagged with its page id;
   * the commit runs asynchronously.
   */
  fun showPage(pageId: String) {
    val transaction = supportFragmentManager.beginTransaction()
    var fragment = pageFragments[pageId]
    if (fragment == null) {
      fragment = createFragment(pageId)
      pageFragments[pageId] = fragment
    }

    pageFragments.values.filter { it.pageId != pageId && !it.isHidden }.forEach {
      transaction.hide(it)
    }

    // A fragment that is already added, hidden or detached only needs show; a fresh one has to be
    // added first.
    if (fragment.isDetached || fragment.isAdded || fragment.isHidden) {
      transaction.show(fragment)
    } else {
      transaction.add(R.id.fragmentContainer, fragment, pageId)
    }
    transaction.commit()
  }

  override fun onTextReceived(pageId: String) {
    // Asking for the page already on screen only closes the drawer.
    val alreadyShowing = pageFragments.any { it.key == pageId && !it.value.isHidden }
    if (alreadyShowing) {
      closeDrawer()
    } else {
      val container = baseBinding.pageContainer
      // The switch runs after the current message; PageSwitchRunnable then closes the drawer one
      // further post later.
      container.post(PageSwitchRunnable(container, this, pageId))
    }
  }

  /**
   * Returns the first non-hidden cached fragment, or null when the cache is empty or every
   * fragment is hidden.
   */
  private fun visibleFragment(): EventPageFragment? {
    return pageFragments.values.firstOrNull { !it.isHidden }
  }

  /**
   * Picks the fragment class from the page's name, with "mysessions" used directly as its own
   * name; unknown names fall back to CustomPageFragment, and an id missing from the site pages
   * throws IllegalArgumentException.
   */
  private fun createFragment(pageId: String): EventPageFragment {
    val pageName = if (pageId == "mysessions") {
      pageId
    } else Singleton.getInstance().communitySite?.pagesList?.firstOrNull { p ->
      p.id == pageId
    }?.name

    if (pageName != null) {
      return when (pageName) {
        "speakers" -> applyPageArguments(SpeakersFragment(), pageId)
        "sponsors" -> applyPageArguments(SponsorsFragment(), pageId)
        "agenda" -> applyPageArguments(AgendaFragment(), pageId)
        "tickets" -> applyPageArguments(TicketsFragment(), pageId)
        "gallery" -> applyPageArguments(GalleryFragment(), pageId)
        "home" -> applyPageArguments(HomeFragment(), pageId)
        "venue" -> applyPageArguments(VenueFragment(), pageId)
        "discussions" -> applyPageArguments(DiscussionsFragment(),
            pageId)
        "mysessions" -> applyPageArguments(MySessionsFragment(),
            pageId)
        else -> applyPageArguments(CustomPageFragment(), pageId)
      }
    }
    throw IllegalArgumentException("No page found for id $pageId")
  }

  /**
   * Each fragment gets the event, portal and page ids as arguments, which survive fragment
   * recreation.
   */
  private fun applyPageArguments(fragment: EventPageFragment,
      pageId: String): EventPageFragment {
    return fragment.apply {
      arguments = Bundle().apply {
        putString("state_event_id", this@EventActivity.eventId)
        putString("state_portal_id", this@EventActivity.portalId)
        putString("state_page_id", pageId)
      }
    }
  }

  /**
   * Returns whether the drawer was visible before the close call, so onBackPressed can consume the
   * press.
   */
  private fun closeDrawer(): Boolean {
    val drawerLayout = baseBinding.drawerLayout
    // A drawer still sliding open is not "open" yet: it is closed too, or it would end open over the page.
    val shown = drawerLayout.isDrawerVisible(Gravity.START)
    drawerLayout.closeDrawer(Gravity.START)
    return shown
  }

  fun openDrawer() {
    baseBinding.drawerLayout.openDrawer(Gravity.START)
  }

  /**
   * Back first closes the drawer; otherwise home sends the task to the background, any other
   * visible page returns to home, and the default handling runs only when no page is visible.
   */
  override fun onBackPressed() {
    if (closeDrawer()) {
      return
    }

    for (fragment in pageFragments.values) {
      val homeId = getPage("home")!!.id
      if (!fragment.isHidden) {
        if (fragment.pageId == homeId) {
          onMoveToBack()
          // moveTaskToBack keeps the activity alive instead of finishing it.
          moveTaskToBack(true)
        } else {
          showPage(homeId)
        }
        return
      }
    }

    super.onBackPressed()
  }

  /**
   * Each login-visibility emission is forwarded to the pages visible at that moment.
   */
  override fun onStart() {
    super.onStart()
    startSubscription = visibleLoginState().subscribeWithBreadcrumb(onNext = { visible ->
      for (page in pageFragments.values.filter { !it.isHidden }) {
        page.onUserVisibilityChanged(visible)
      }
    })
  }

  override fun onStop() {
    startSubscription?.dispose()
    super.onStop()
  }

  /**
   * Two nested posts let the drawer close first; the settings screen then starts with request code
   * 1029, which onActivityResult checks.
   */
  fun openSettings(view: View) {
    baseBinding.drawerLayout.post {
      closeDrawer()
      baseBinding.drawerLayout.post {
        startActivityForResult(createEventIntent(EventSettingsActivity::class.java), 1029)
      }
    }
  }

  fun openAccountSettings(view: View) {
    startActivity(createEventIntent(AccountSettings::class.java))
  }

  /**
   * Only an OK result from settings that carries is_language_changed set to true rebuilds the
   * pages.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
    super.onActivityResult(requestCode, resultCode, intent)
    if (requestCode != 1029) return

    if (resultCode != Activity.RESULT_OK) return

    if (intent == null) return

    val isLanguageChanged = intent.getBooleanExtra("is_language_changed", false)
    if (isLanguageChanged) {
      refreshPages(animate = false)
    }
  }

  /**
   * Shared-element return data is passed to the visible pages.
   */
  override fun onActivityReenter(resultCode: Int, intent: Intent?) {
    super.onActivityReenter(resultCode, intent)
    if (intent == null) return

    pageFragments.values.filter { !it.isHidden }.forEach { fragment ->
      fragment.onIntentReceived(intent)
    }
  }

  /**
   * Starts the screen from the visible fragment so results go back to it; nothing starts when no
   * fragment is visible or it is not added, and a scene transition is used only on Lollipop or
   * later when shared views are given.
   */
  override fun openScreen(activityClass: Class<out ThemedActivity>,
      views: Array<Pair<View, String>>?, extras: Bundle?, requestCode: Int?) {
    val intent = createEventIntent(activityClass)
    extras?.let(intent::putExtras)

    visibleFragment()?.let {
      if (!it.isAdded) {
        return
      }
      if (requestCode == null) {
        if (DeviceUtils.isLollipopOrLater() && views != null) {
          val transition = ActivityOptionsCompat.makeSceneTransitionAnimation(this,
              *views).toBundle()
          it.startActivity(intent, transition)
        } else {
          it.startActivity(intent)
        }
        return
      }
      if (DeviceUtils.isLollipopOrLater() && views != null) {
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, *views).toBundle()
        it.startActivityForResult(intent, requestCode, options)
      } else {
        it.startActivityForResult(intent, requestCode)
      }
    }
  }

  override fun onSaveInstanceState(savedInstanceState: Bundle) {
    super.onSaveInstanceState(savedInstanceState)
    savedInstanceState.putString("current_page_id", pageNamePublisher.value)
  }

  override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    super.onRestoreInstanceState(savedInstanceState)
    val restoreId = savedInstanceState.getString("current_page_id")
    // Puts the restored id back on the intent, where setupContent looks first.
    intent.putExtra("current_page_id", restoreId)
  }

  override fun onDestroy() {
    super.onDestroy()
    // Drops the cached fragment references along with the activity.
    pageFragments.clear()
  }

  /**
   * Starts the posted chain RefreshPageRunnable, RefreshFragmentsRunnable, RefreshDrawerRunnable
   * and NotifyAdapterRunnable, plus OpenDrawerRunnable for right-to-left layouts, each step in its
   * own Handler post.
   */
  private fun refreshPages(animate: Boolean) {
    Handler().post(RefreshPageRunnable(this, this, animate))
  }

  override fun getContentViewOrNull(): View? {
    return contentView
  }

  internal class DeepLinkPageRunnable(private val view: View,
      private val pageName: String) : Runnable {
    /**
     * Records the deep-link page, then publishes LOADED, which reveals the pages and hides the
     * progress bar.
     */
    override fun run() {
      AnalyticsTracker.track("DEEP LINK", pageName, null)
      DeepLink.LOADING_STATUS_SUBJECT.onNext(DeepLink.LoadStatus.LOADED)
    }
  }

  /**
   * Stamps the flags with the activity's event id and upserts them through a separate default
   * Realm instance, which use closes afterwards.
   */
  private class EventFlagsSaver(private val eventActivity: EventActivity) : Consumer<EventFlags> {
    override fun accept(eventFlags: EventFlags) {
      eventFlags.eventId = eventActivity.eventId
      Realm.getDefaultInstance().use { realm ->
        realm.beginTransaction()
        try {
          realm.copyToRealmOrUpdate(eventFlags)
          realm.commitTransaction()
        } catch (e: Exception) {
          // Cancels only an open transaction, then rethrows so the failure reaches the Single and
          // its error handling.
          if (realm.isInTransaction) {
            realm.cancelTransaction()
          } else {
            RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
          }
          throw e
        }
      }
    }
  }

  /**
   * Completion handler for the background profile refresh after a successful redirect.
   */
  internal class NoOpAction : Action {
    override fun run() {
      // no-op
    }
  }

  private class SelectLanguageTransaction(private val language: CommunitySiteProto.Language,
      private val eventActivity: EventActivity) : Realm.Transaction {

    /**
     * Runs inside executeTransaction; a missing VisitedEvent is skipped by the safe call, so
     * nothing is saved.
     */
    override fun execute(realm: Realm) {
      val eventObject = realm.where(
          VisitedEvent::class.java).equalTo("primaryKey",
              eventActivity.eventId + eventActivity.portalId).findFirst()
      eventObject?.selectedLanguageId = language.id
    }
  }

  // Rebuilds the drawer and page fragments, e.g. after a language change
  private class RefreshPageRunnable(private val activity: Activity,
      val eventActivity: EventActivity, private val animate: Boolean) : Runnable {
    override fun run() {
      if (activity.isFinishing || activity.isDestroyed) {
        return
      }
      eventActivity.baseBinding.let { binding ->
        if (animate) {
          Handler().post(DrawerCloseRunnable(binding.pageContainer, this))
        }
        // A visible agenda page's filter bottom sheet is found by its tag and dismissed before the
        // rebuild.
        val agendaFragment = eventActivity.pageFragments.values.filter { !it.isHidden }
            .filterIsInstance<AgendaFragment>().lastOrNull()
        agendaFragment?.filterTag?.let { tag ->
          (eventActivity.supportFragmentManager.findFragmentByTag(tag) as? BaseBottomSheet)
              ?.dismissSheet()
        }
        Handler().post(RefreshFragmentsRunnable(binding.pageContainer, binding, this))
      }
    }
  }

  private class DrawerCloseRunnable(private val view: View,
      private val refresh: RefreshPageRunnable) : Runnable {
    /**
     * Closes the drawer unless the activity is finishing or destroyed.
     */
    override fun run() {
      val activity = CommonUtils.getActivity(view.context) ?: return
      if (activity.isFinishing || activity.isDestroyed) return
      refresh.eventActivity.closeDrawer()
    }
  }

  private class RefreshFragmentsRunnable(private val view: View,
      val binding: ActivityEventBaseBinding, val refresh: RefreshPageRunnable) : Runnable {
    /**
     * Installs a new drawer adapter, then either removes the visible fragment and shows home when
     * its page no longer exists, or detaches and reattaches it to rebuild its view; every other
     * attached fragment is detached.
     */
    override fun run() {
      val activity = CommonUtils.getActivity(view.context) ?: return

      if (activity.isFinishing || activity.isDestroyed) {
        return
      }
      val eventActivity = refresh.eventActivity
      eventActivity.baseBinding.navigationBinding.recyclerView.adapter = DrawerAdapter(
          eventActivity, eventActivity.pageNamePublisher.onTerminateDetach(),
          eventActivity.languageChangeCallback)
      val transaction = eventActivity.supportFragmentManager.beginTransaction()
      val visibleFragment = eventActivity.visibleFragment()
      visibleFragment?.let { fragment ->
        val pageExists = Singleton.getInstance().communitySite.pagesList.any {
          it.id == fragment.pageId
        }
        // My sessions is exempt because it never appears in the site page list.
        if (!pageExists && fragment !is MySessionsFragment) {
          transaction.remove(fragment)
          eventActivity.showMessage(getPage("home")!!.id)
        } else {
          transaction.detach(fragment)
          transaction.attach(fragment)
        }
        eventActivity.pageFragments.filter {
          !it.value.isDetached && it.value.pageId != fragment.pageId
        }.forEach {
          transaction.detach(it.value)
        }
        // Afterwards the cache holds only the visible fragment, so any other page gets a new
        // fragment on its next showPage.
        eventActivity.pageFragments.clear()
        eventActivity.pageFragments[fragment.pageId] = fragment
      }
      // Committed even when no fragment was visible, in which case the transaction is empty.
      transaction.commit()
      Handler().post(RefreshDrawerRunnable(binding.root, this))
    }
  }

  private class RefreshDrawerRunnable(private val view: View,
      val fragments: RefreshFragmentsRunnable) : Runnable {
    /**
     * Reads the layout direction from the root view, then posts the drawer list refresh.
     */
    override fun run() {
      val activity = CommonUtils.getActivity(view.context) ?: return

      if (activity.isFinishing || activity.isDestroyed) return
      val rtl = ViewUtils.isLayoutRtl(view)
      Handler().post(NotifyAdapterRunnable(fragments.binding.navigationBinding.recyclerView, rtl, this))
    }
  }

  private class NotifyAdapterRunnable(private val view: View, private val rtl: Boolean,
      val drawer: RefreshDrawerRunnable) : Runnable {
    override fun run() {
      val activity = CommonUtils.getActivity(view.context) ?: return

      if (activity.isFinishing || activity.isDestroyed) return
      // The cast requires the drawer list to be a ZRecyclerView.
      val list = view as ZRecyclerView
      list.adapter?.notifyDataSetChanged()
      // In right-to-left layouts the drawer is opened again after the refresh.
      if (rtl) list.post(OpenDrawerRunnable(this))
    }
  }

  private class OpenDrawerRunnable(private val notify: NotifyAdapterRunnable) : Runnable {
    /**
     * Reaches the activity by walking back through the chain of runnables.
     */
    override fun run() = notify.drawer.fragments.refresh.eventActivity.openDrawer()
  }

  private class DrawerListener(private val eventActivity: EventActivity) : DrawerLayout.DrawerListener {
    /**
     * Resolved from the drawer list on first use.
     */
    private val drawerAdapter: DrawerAdapter by lazy {
      val list = eventActivity.baseBinding.navigationBinding.recyclerView
      list.adapter as DrawerAdapter
    }


    /**
     * Republishes every offset; at 0, a fully closed drawer, the adapter's open flag is reset if
     * it was set, and any positive offset hides the soft keyboard of the focused view.
     */
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
      eventActivity.slideOffsetValue.set(slideOffset)
      if (slideOffset == 0f) {
        val adapter = drawerAdapter
        if (adapter.isDrawerOpened.value == true) {
          adapter.isDrawerOpened.onNext(false)
        }
      }
      if (slideOffset > 0) {
        eventActivity.currentFocus?.let { KeyboardUtil.hideSoftInput(it) }
      }
    }

    override fun onDrawerOpened(drawerView: View) {
    }

    override fun onDrawerClosed(drawerView: View) {
    }

    override fun onDrawerStateChanged(newState: Int) {
    }
  }

  // Passes window insets on to every page inside the fragment container
  private class WindowInsetsListener(private val eventActivity: EventActivity) :
      OnApplyWindowInsetsListener {

    /**
     * Dispatches the same insets to each child of the container and returns them unconsumed.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
      val container: ViewGroup = eventActivity.baseBinding.pageContainer
      for (index in 0 until container.childCount) {
        val child = container.getChildAt(index)
        ViewCompat.dispatchApplyWindowInsets(child, insets)
      }
      return insets
    }
  }

  internal class DelayedLanguagePicker(private val eventActivity: EventActivity) : Runnable {
    /**
     * Runs 2000 ms after setup when no locale language matched, and does nothing if the activity
     * is finishing or destroyed.
     */
    override fun run() {
      if (eventActivity.isFinishing || eventActivity.isDestroyed) return
      val eventId = eventActivity.eventId
      val portalId = eventActivity.portalId
      LanguageChooserDialog.showLanguageDialog(eventActivity,
          eventId, portalId, false, eventActivity.languageChangeCallback)
    }
  }

  internal class PageSwitchRunnable(private val view: View,
      private val eventActivity: EventActivity, private val pageId: String) : Runnable {
    /**
     * The cast requires the page container to be a PageFragmentContainer; the drawer closes one
     * post after the switch.
     */
    override fun run() {
      (view as PageFragmentContainer).let { container ->
        eventActivity.showPage(pageId)
        container.post {
          eventActivity.closeDrawer()
        }
      }
    }
  }

  private class LanguageChangedCallback(private val provider: LanguageCallbackProvider) :
      (CommunitySiteProto.Language) -> Unit {
    /**
     * Every language change rebuilds the pages with the drawer-close step.
     */
    override fun invoke(language: CommunitySiteProto.Language) =
        provider.eventActivity.refreshPages(animate = true)

  }

  private class LanguageCallbackProvider(val eventActivity: EventActivity) :
      () -> (CommunitySiteProto.Language) -> Unit {
    /**
     * Used as the lazy initializer, so invoke runs once and its callback is shared by all users.
     */
    override fun invoke(): (CommunitySiteProto.Language) -> Unit {
      return LanguageChangedCallback(this)
    }
  }

  companion object
}
