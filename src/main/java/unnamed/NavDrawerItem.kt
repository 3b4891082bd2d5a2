package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zoho.eventz.proto.community.CommunitySiteProto
import com.zoho.eventz.proto.community.PageProto
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * One row of the event drawer (nav_list_item, NavListItemBinding): the page's title, marked
 * selected while [pageChangeObservable] names this page. A tap opens the page through the event
 * screen, except for the two account rows: "page_sign_in" starts the sign-in, "page_language"
 * opens the language chooser.
 */
class NavDrawerItem(
    context: Context,
    private val page: PageProto.Page,
    private val pageChangeObservable: Observable<String>,
    private val languageChangeCallback: (CommunitySiteProto.Language) -> Unit
) : ContractViewModel(context) {

    val titleText = ObservableField<CharSequence>(
        page.title?.localeValuesList?.let { MessageUtils.pickLocaleText(it) } ?: page.name
    )
    val subtitleText = ObservableField<String>()
    val iconResource = ObservableField<Drawable>()
    val isSelected = ObservableBoolean(false)
    val backgroundDrawable = ObservableField<Drawable>()

    override fun onInitialize() {
        super.onInitialize()
        disposables.addSubscription(pageChangeObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithBreadcrumbFunctions { pageId -> isSelected.set(pageId == page.id) })
    }

    fun onClick(view: View) {
        when (page.id) {
            "page_sign_in" -> disposables.addSubscription(login(view.context).subscribe({ }, { it.report() }))
            "page_language" -> LanguageChooserDialog.showLanguageDialog(view.context, primaryLabel,
                secondaryLabel, true, languageChangeCallback)
            else -> (context.getActivity() as ActivityViewModelContract).showMessage(page.id)
        }
    }
}
