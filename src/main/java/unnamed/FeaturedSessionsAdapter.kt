/*
 * Pager adapter that picks its sessions once from the shared event details. It inflates one
 * gallery card per page, binds a FeaturedSession view model to it and adds an avatar for each
 * distinct speaker. Each page object is its root view, so destroyItem removes that view and
 * isViewFromObject compares by identity.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.Session

class FeaturedSessionsAdapter : PagerAdapter() {

    private val eventDetails: EventDetails by lazy { EventDetails.getInstance() }

    // Featured sessions, else sessions with a featured speaker, else the first five sessions
    private val sessions: List<Session> by lazy {
        // A filter result is used only when it is non-empty. The last fallback needs sessions to
        // be non-null, and it takes the first five sessions without checking hidden.
        eventDetails.sessions?.filter {
            !it.hidden && it.featured
        }?.takeIf { it.isNotEmpty() }?.distinct()
                ?: eventDetails.sessions?.filter { session ->
                    session.sessionSpeakers?.any { it.eventMember?.featured == true } == true
                }?.takeIf { it.isNotEmpty() }?.distinct()
                ?: eventDetails.sessions!!.take(5).distinct()
    }

    override fun getCount(): Int = sessions.size

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override
    fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = container.layoutInflater
        // Passing true attaches the card to the container now, which is the view destroyItem later
        // removes.
        val binding = GalleryListItemBinding.inflate(inflater, container, true)
        val featuredSession = sessions[position]
        binding.bindViewModel(FeaturedSession(binding.root.context, featuredSession))
        binding.tagsLayout.removeAllViews()
        // Speakers without an event member are dropped, and repeats are removed by member id.
        val speakers = featuredSession.sessionSpeakers?.mapNotNull { it.eventMember }?.distinctBy { it.id }.orEmpty()
        if (speakers.isNotEmpty()) {
            speakers.forEach { speaker ->
                AvatarTextBinding.inflate(inflater, binding.tagsLayout, true).run {
                    setMember(MemberInitials(speaker))
                }
            }
        } else {
            // When there are no speakers, the date view is taken out of the content layout.
            binding.content.removeView(binding.date)
        }
        return binding.root
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

}
