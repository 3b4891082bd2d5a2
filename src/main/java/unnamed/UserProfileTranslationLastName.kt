/*
 * Sets lastName to null on each UserProfileTranslation in the version 7 step.
 */
package unnamed

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

object UserProfileTranslationLastName: RealmObjectSchema.Function {

    override fun apply(obj: DynamicRealmObject) {
        obj.setString("lastName", null)
    }
}
