/*
 * Backs a member picker list. On construction it loads the event's attendees and participating
 * members from Realm on an IO coroutine and sorts them by locale name. On the main thread it then
 * hands that list to both the adapter and its MemberFilter. Typed constraints go through
 * MemberFilter, whose results come back through dataChangeCallback to replace the rows shown. Each
 * row binds a fresh MemberItemModel that shares checkedMap, so checked state outlives row
 * recycling and filtering.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.zoho.backstage.model.eventDetails.EventMember
import com.zoho.backstage.model.eventDetails.PublicUserProfile
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.model.userDetails.UserDetails
import io.realm.Realm
import io.realm.kotlin.where
import io.realm.log.RealmLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Background work (the Realm query) and the main-thread notification that follows it.
private val ioScope = CoroutineScope(Dispatchers.IO)
private val uiScope = CoroutineScope(Dispatchers.Main)

class MemberAdapter(
    context: Context, private val eventId: String, private val portalId: String,
    private val itemClickCallback: (id: String, idWithName: CharSequence) -> Unit,
    private val removeTextForId: (id: String) -> Unit
) : ArrayAdapter<Any>(context, R.layout.add_member_item, mutableListOf<Any>()), Filterable {

    // compareValues puts a null name before every non-null one, so unnamed profiles sort first.
    private class SortNameComparator : Comparator<UserProfile> {
        override fun compare(first: UserProfile, second: UserProfile): Int =
            compareValues(first.getNameLocale(), second.getNameLocale())
    }

    private var members: List<UserProfile> = emptyList()

    // An empty filter result leaves members as it was and only invalidates the list; any other
    // result replaces the rows.
    private val dataChangeCallback: (List<UserProfile>) -> Unit = { newData ->
        if (newData.isEmpty()) {
            notifyDataSetInvalidated()
        } else {
            members = newData
            notifyDataSetChanged()
        }
    }
    // Built while members is still empty, so the loaded list has to be pushed into filter.members
    // separately once the query returns.
    private val filter: MemberFilter =
        MemberFilter(members, dataChangeCallback)

    override fun getFilter(): Filter = filter

    override fun getCount(): Int = members.size

    private val inflater = ContextUtils.getLayoutInflater(context)

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            val bind = AvatarCheckBoxBinding.inflate(inflater, parent, false)
            view = bind.root
        }
        // Non-null because every view here was inflated through AvatarCheckBoxBinding, either just
        // now or when it was first created as convertView.
        val binding: AvatarCheckBoxBinding = DataBindingUtil.getBinding(view)!!
        // A new MemberItemModel is made on every bind; checkedMap is what carries a member's
        // checked state from one bind to the next.
        val viewModel = members[position]
        bindViewModel(
            binding, MemberItemModel(
                context, viewModel, checkedMap, itemClickCallback, removeTextForId
            )
        )
        binding.executePendingBindings()
        // A reused row's box shows this member's state at once, not an animation out of the last one's.
        view.jumpDrawablesToCurrentState()
        return view
    }

    init {
        ioScope.launch {
            // The query and sort run off the main thread; only the assignment and the notification
            // move back to it, where the list reads adapter state.
            val loaded = queryMembers().sortedWith(SortNameComparator())
            uiScope.launch {
                members = loaded
                filter.members = loaded
                notifyDataSetChanged()
            }
        }
    }

    val checkedMap: ObservableField<Map<String, @JvmSuppressWildcards Boolean>> =
        ObservableField(emptyMap())

    // Attendees and participating members of the event, without duplicates and without the current user
    private fun queryMembers(): List<UserProfile> = Realm.getDefaultInstance().use { realm ->
        realm.beginTransaction()
        try {
            val participants: List<UserProfile> = realm.where<PublicUserProfile>()
                .equalTo("event", eventId)
                .equalTo("portal", portalId)
                .equalTo("role", "ATTENDEE")
                .findAll()
                .toList()
                .map { publicUserProfile ->
                    publicUserProfile.transformToUserProfile()
                }
            // copyFromRealm gives unmanaged profiles, which stay readable after use closes this
            // Realm instance.
            val members: List<UserProfile> = realm.where<EventMember>()
                .equalTo("event", eventId)
                .equalTo("allowParticipation", true)
                .findAll()
                .toList()
                .mapNotNull { eventMember ->
                    eventMember.userProfile?.let { profile -> realm.copyFromRealm(profile) }
                }
            val cuid = UserDetails.instance?.user?.userProfile?.id

            // Attendees come first, so distinctBy keeps the attendee copy when ids collide;
            // attendees [A], members [A, B] and current user B give [A].
            val result = (participants + members).distinctBy { it.id }.filter { user ->
                user.id != cuid
            }
            realm.commitTransaction()
            result
        } catch (e: Exception) {
            // Rolls back any open write before rethrowing; use still closes the Realm on this
            // path.
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            } else {
                RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
            }
            throw e
        }
    }

    // Returns the display name, not the profile, so a row's item value is its name text, which may
    // be null.
    override fun getItem(position: Int): Any? = members[position].getNameLocale()
}
