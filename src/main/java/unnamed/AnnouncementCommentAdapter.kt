/*
 * Shows an announcement's comments in a list, with the announcement card as a header and a
 * comment-count row as a footer. Each header, footer and row gets a fresh view model built from
 * the context and the live comment results.
 */
package unnamed

import android.content.Context
import com.zoho.backstage.model.announcement.AnnouncementComment
import io.realm.RealmResults

class AnnouncementCommentAdapter (
        private val context: Context,
        private val announcementId: String,
        private val comments: RealmResults<AnnouncementComment>): RealmHeaderFooterAdapter<AnnouncementComment,ContractViewModel>(
        comments,true,true) {

    private val itemLayout = R.layout.announcement_comment_item
    private val headerLayout = R.layout.announcement_item
    private val footerLayout = R.layout.announcement_comment_sub_header


    /**
     * A new view model is built on every call, so nothing is cached between binds. The `!!` throws
     * if the results have no object at that position.
     */
    override fun getItem(position: Int): ContractViewModel {
        val comment = comments[position]!!
        return AnnouncementCommentItemViewModel(context, comment)
    }

    override fun getHeaderItem(): ContractViewModel {
        return AnnouncementHeader(context, announcementId)
    }

    override fun getFooterItem(): ContractViewModel {
        return AnnouncementCommentCountViewModel(context,comments)
    }

    override fun getLayoutRes(): Int {
        return itemLayout
    }

    override fun getHeaderLayoutRes(): Int {
        return headerLayout
    }

    override fun getFooterLayoutRes(): Int {
        return footerLayout
    }


}
