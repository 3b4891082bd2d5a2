/*
 * Shared language selection stream, plus a binding attribute that scrolls a RecyclerView to the
 * given position.
 */
package unnamed

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zoho.eventz.proto.community.CommunitySiteProto
import io.reactivex.subjects.BehaviorSubject

/**
 * Declared as a var so each LanguageListAdapter can replace it.
 */
var languageSubjects: BehaviorSubject<CommunitySiteProto.Language> = BehaviorSubject.create()

@BindingAdapter("app:radio-scroll-to")
fun scrollToPosition(recyclerView: RecyclerView, position: Int) {
    recyclerView.scrollToPosition(position)
}
