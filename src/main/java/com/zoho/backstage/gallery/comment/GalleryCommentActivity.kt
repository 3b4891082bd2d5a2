/*
 * Shows the comments on one gallery feed item, read from Realm, and switches between the comment
 * list and an empty-state panel. setupContent binds a view model for the item and subscribes to
 * the Realm query, so each change in the results reruns updateListVisibility.
 * fetchAnnouncementsOnLogin and onLogout rewrite the empty-state text: the first invites a first
 * comment with no button, and the second shows a login button. Login failures raise a toast and
 * are reported, except cancellation, auth errors and user cancellation. The parent feed entity
 * must arrive in the intent, or its first use throws.
 */
package com.zoho.backstage.gallery.comment

import android.os.Build
import android.os.Bundle
import android.view.View
import com.zoho.backstage.R
import com.zoho.backstage.model.gallery.GalleryComment
import io.reactivex.functions.Consumer
import io.realm.Sort
import java.util.concurrent.CancellationException
import unnamed.CommentComposeBinding
import unnamed.isAuthException
import unnamed.login
import unnamed.CommonUtils
import unnamed.EmptyStateModel
import unnamed.ErrorReportingConsumer
import unnamed.EventActivity
import unnamed.GalleryCommentsViewModel
import unnamed.MessageUtils
import unnamed.RealmHolder
import unnamed.getDrawableCompat
import unnamed.UserCancelledException
import unnamed.bindViewModel
import unnamed.findBreadcrumbCause
import unnamed.firstNonBreadcrumbCause
import unnamed.gone
import unnamed.ignoreError
import io.reactivex.rxkotlin.plusAssign
import unnamed.reportError
import unnamed.show
import unnamed.showToast
import unnamed.toUpperRoot
import unnamed.wrapSingleError
import unnamed.wrapFlowableError

class GalleryCommentActivity : EventActivity() {

    /**
     * Read lazily on first use; a missing extra throws IllegalStateException, so the comment query
     * below cannot be built without it.
     */
    private val parentFeedEntity by lazy { intent.getStringExtra(PARENT_FEED_ENTITY) ?: throw IllegalStateException("parentFeedEntity should be passed with intent ") }
    /**
     * The empty-state view model is created here, which is what lets fetchAnnouncementsOnLogin and
     * onLogout dereference it with !!.
     */
    val binding by lazy { CommentComposeBinding.inflate(CommonUtils.getLayoutInflater(this)).apply {
        emptyState?.viewModel = EmptyStateModel(this@GalleryCommentActivity.getDrawableCompat(R.drawable.gallery_comment_empty))
    } }
    override val contentView by lazy { binding.root }
    /**
     * Live Realm results for this entity, newest lastModifiedTime first; the query first runs when
     * setupContent touches it.
     */
    private val comments by lazy { RealmHolder.realm.where(GalleryComment::class.java).
            equalTo("parentFeedEntity", parentFeedEntity).sort("lastModifiedTime", Sort.DESCENDING).findAll() }
    /**
     * Handed to the view model as a callback; it does nothing until the recycler view has an
     * adapter.
     */
    private val scrollToTop = {
        binding.recyclerView.let { if (it.adapter != null) it.smoothScrollToPosition(0) }
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        setSupportActionBar(binding.toolbar)
        // finishAfterTransition exists only from Lollipop (API 21), so older devices fall back to
        // a plain finish.
        binding.toolbar.setNavigationOnClickListener { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) finishAfterTransition() else finish() }

                binding.bindViewModel(GalleryCommentsViewModel(this, parentFeedEntity, scrollToTop))

                // asFlowable emits whenever the live results change, so every added or removed
                // comment re-decides which view is visible; errors go to the reporting consumer.
                disposables += comments.asFlowable().
                    wrapFlowableError().
                    subscribe(Consumer { updateListVisibility() }, ErrorReportingConsumer.instance)
    }

    override fun fetchAnnouncementsOnLogin() {
        super.fetchAnnouncementsOnLogin()
        binding.emptyState!!.viewModel!!.let {
            it.noDataText.set(MessageUtils.getMessage("msg.gallery.cmnt.first"))
            it.actionButtonText.set(null)
        }
    }

    override fun onLogout() {
        super.onLogout()
        binding.emptyState!!.viewModel!!.let {
            it.noDataText.set(MessageUtils.getMessage("msg.gallery.cmnt.before.login"))
            it.actionButtonText.set(MessageUtils.getMessage("lbl.login")?.toUpperRoot())
            // Each tap starts a new login flow whose subscription joins the activity's
            // disposables; success needs no handling here.
            it.actionButtonClickListener = {
                disposables += login(it.context).wrapSingleError().subscribe(Consumer{}, Consumer {
                    (it.firstNonBreadcrumbCause() ?: return@Consumer).run {
                        if (this !is CancellationException) {
                            if (!isAuthException(this@GalleryCommentActivity, this) && this !is UserCancelledException) {
                                showToast(R.string.an_error_occurred)
                                // Reports the breadcrumb cause when one exists, falling back to
                                // the root cause itself.
                                val breadcrumbCause = it.findBreadcrumbCause() ?: this
                                reportError(breadcrumbCause, this)
                                this.ignoreError()
                                breadcrumbCause.ignoreError()
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * The empty branch acts only when the list is not already gone, so repeated empty emissions
     * leave the panel alone; the non-empty branch always shows the list and hides the panel.
     */
    private fun updateListVisibility() {
        when {
            comments.isEmpty() -> {
                if (binding.recyclerView.visibility != View.GONE) {
                    binding.recyclerView.gone()
                    binding.emptyState?.viewModel?.visibility?.set(true)
                }
            }
            else -> {
                binding.recyclerView.show()
                binding.emptyState?.viewModel?.visibility?.set(false)
            }
        }
    }

    companion object {
        /**
         * Intent extra key under which callers pass the parent feed entity string.
         */
        const val PARENT_FEED_ENTITY = "parent_feed_entity"
    }
}
