/*
 * Binding adapter that builds a new LanguageItem for each requested position, all using one row
 * layout.
 */
package unnamed

import android.content.Context
import com.zoho.eventz.proto.community.CommunitySiteProto
import io.reactivex.subjects.BehaviorSubject

class LanguageListAdapter(private val context: Context,
                          private val languages: List<CommunitySiteProto.Language>
) : BaseBindingAdapter() {

    /**
     * Swaps in a new global subject, so the rows of this list never receive a selection replayed
     * from an earlier list.
     */
    init {
        languageSubjects = BehaviorSubject.create()
    }

    override fun getItemCount(): Int {
        return languages.size
    }

    override fun getItem(position: Int): Any {
        return LanguageItem(context, languages[position])
    }

    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.language_chooser_item
    }
}
