/*
 * Supplies a navigation drawer list in which adapter position 0 is always a header and every later
 * position maps onto the pages list shifted by one. The list switches between the visible
 * community pages plus a sign-in page and a fixed set of account-settings pages. isDrawerOpened
 * drives that switch once onAttached subscribes to it. Login events from LOGIN_OBSERVABLE,
 * delivered on the main thread, add or remove a my-sessions entry right after the agenda page.
 * Each change to pages is followed by the matching notify call, with positions offset by one for
 * the header.
 */
package unnamed

import android.content.Context
import com.zoho.backstage.activity.EventActivity
import com.zoho.backstage.model.userDetails.LOGIN_OBSERVABLE
import com.zoho.eventz.proto.community.CommunitySiteProto
import com.zoho.eventz.proto.community.PageProto
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import unnamed.PageFactory.getLanguagePage
import unnamed.PageFactory.getMySessionsPage
import unnamed.PageFactory.getResourcePageOne
import unnamed.PageFactory.getResourcePageTwo
import unnamed.PageFactory.getSignInPage

class AccountSettingsAdapter(private val context: Context,
                             private val pageChangeObservable: Observable<String>,
                             private val languageChangeCallback: (CommunitySiteProto.Language) -> Unit): BaseBindingAdapter() {

    private var loggedIn = false

    /**
     * Starts at false, so attaching immediately builds the default page list; the header also
     * receives this subject and can toggle it.
     */
    val isDrawerOpened = BehaviorSubject.createDefault(false)

    // the name check excludes no page
    private val defaultPages = AppConfigSingleton.getInstance().communitySite.pagesList.filter { !it.hidden }.filter { it.name != "discussions" || true }
            .plus(getSignInPage()).toList()

    private val accountSettingsPages: List<PageProto.Page> by lazy {
        listOf(getSignInPage(), getLanguagePage(), getResourcePageOne(), getResourcePageTwo())
    }

    /**
     * Mutable copy that the adapter actually renders, while defaultPages stays untouched so it can
     * be restored later.
     */
    private val pages = ArrayList(defaultPages)

    private val mySessionPage by lazy { getMySessionsPage() }

    init {
        val activity = context.getActivity() as EventActivity
        // The subscription is held by the activity's disposables, so it lives as long as the
        // activity rather than being tied to onAttached.
        activity.disposables.addSubscription(LOGIN_OBSERVABLE.observeOn(AndroidSchedulers.mainThread()).subscribeWithBreadcrumbFunctions {
            when(it) {
                AuthState.LOGIN -> {
                    if (!loggedIn) {
                        insertMySessionsPage()
                    }
                }
                AuthState.LOGOUT -> {
                    if (!loggedIn) {
                        removeMySessionsPage()
                    }
                }
            }
        })
    }

    private fun insertMySessionsPage() {
        // Prevents a second my-sessions entry when login fires again or when showDefaultPages
        // re-inserts it.
        if (pages.any { it.name == "mysessions" }) {
            return
        }
        // Nothing is inserted when there is no agenda page. For example, agenda at list index 2
        // puts my-sessions at index 3, which is adapter position 4 because of the header.
        pages.indexOfFirst { it.name == "agenda" }.takeIf {
            it != -1
        }?.also {
            pages.add(it.inc(), mySessionPage)
            notifyItemInserted(it.inc().inc())
        }
    }

    private fun removeMySessionsPage() {
        // Does nothing when the entry is absent; the removed adapter position is the list index
        // plus one for the header.
        pages.indexOfFirst { it.name == "mysessions" }.takeIf {
            it != -1
        }?.also {
            pages.removeAt(it)
            notifyItemRemoved(it.inc())
        }
    }

    private fun showAccountSettingsPages() {
        // The size is captured before clearing so the removal notice covers every old page, and
        // the range starts at 1 so the header row is left in place.
        val itemCount = pages.size
        pages.clear()
        notifyItemRangeRemoved(1, itemCount)
        pages.addAll(accountSettingsPages)
        notifyItemRangeInserted(1, pages.size)
    }

    private fun showDefaultPages() {
        val itemCount = pages.size
        pages.clear()
        notifyItemRangeRemoved(1, itemCount)
        pages.addAll(defaultPages)
        notifyItemRangeInserted(1,  pages.size)
        // defaultPages never contains my-sessions, so it is added back here when isLoggedIn()
        // reports true.
        if (isLoggedIn()) {
            insertMySessionsPage()
        }
    }

    override fun onAttached() {
        super.onAttached()
        compositeDisposable.addSubscription(isDrawerOpened.subscribeWithBreadcrumbFunctions {
            if (it) {
                showAccountSettingsPages()
            } else {
                showDefaultPages()
            }
        })
    }

    /**
     * One extra row for the header at position 0.
     */
    override fun getItemCount() = pages.size + 1

    override fun getItem(id: Int) = when(id) {
        0 -> NavDrawerHeader(context, languageChangeCallback, isDrawerOpened)
        else -> NavDrawerItem(context, pages[id - 1], pageChangeObservable, languageChangeCallback)
    }

    override fun getLayoutIdForPosition(position: Int) = when(position) {
        0 -> R.layout.drawer_header
        else -> R.layout.nav_list_item
    }
}
