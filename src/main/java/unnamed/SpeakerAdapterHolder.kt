/*
 * Wraps a MemberListAdapter built from the given speakers and fired flag.
 */
package unnamed

import com.zoho.backstage.model.eventDetails.EventMember

class SpeakerAdapterHolder(speakers:List<EventMember>,fired:Boolean) {
    val speakerAdapter: MemberListAdapter = MemberListAdapter(speakers,fired)
}
