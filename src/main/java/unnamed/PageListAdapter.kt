package unnamed

import android.content.Context
import com.zoho.eventz.proto.community.CommunitySiteProto
import io.reactivex.Observable

/**
 * The rows of the event's settings screen (settings_list_item, one NavDrawerItem each). With
 * [showLanguage] it holds the language row, whose tap opens the language chooser and passes the
 * chosen language to [languageChangeCallback]. No row is marked as the current page.
 */
class PageListAdapter(
    private val context: Context,
    private val showLanguage: Boolean,
    private val languageChangeCallback: (CommunitySiteProto.Language) -> Unit
) : BaseBindingAdapter() {

    private val pages = if (showLanguage) listOf(PageFactory.getLanguagePage()) else emptyList()

    override fun getItemCount(): Int = pages.size

    override fun getItem(position: Int): Any =
        NavDrawerItem(context, pages[position], Observable.never(), languageChangeCallback)

    override fun getLayoutIdForPosition(position: Int): Int = R.layout.settings_list_item
}
