/*
 * Lets every existing EventMember participate by setting the new allowParticipation field to true.
 */
package unnamed

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

object EventMemberParticipationDefault: RealmObjectSchema.Function {

    override fun apply(obj: DynamicRealmObject) {
        obj.setBoolean("allowParticipation", true)
    }
}
