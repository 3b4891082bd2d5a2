/*
 * Sets serviceCharge to 0.0 and parses the old String amount into amount_temp. For example, "12.5"
 * becomes 12.5, while an unparsable or null value becomes 0.0.
 */
package unnamed

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

object ServiceChargeAmountMigration: RealmObjectSchema.Function {

    override fun apply(obj: DynamicRealmObject) {
        obj.set("serviceCharge", 0.0)
        val amount = obj.get<String?>("amount")?.toDoubleOrNull() ?: 0.0
        obj.set("amount_temp", amount)
    }
}
