/*
 * Sets amountToBeDecided to false on each SponsorshipSetting in the version 11 step.
 */
package unnamed

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

object SponsorshipAmountDefault: RealmObjectSchema.Function {

    override fun apply(obj: DynamicRealmObject) {
        obj.setBoolean("amountToBeDecided", false)
    }
}
