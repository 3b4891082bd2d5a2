/*
 * Turns a blank currencySymbol, such as one of only spaces, into null; any other symbol stays as
 * it is.
 */
package unnamed

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

object CurrencySymbolCleaner: RealmObjectSchema.Function {

    override fun apply(obj: DynamicRealmObject) {
        val symbol = obj.getString("currencySymbol")
        if (symbol.isBlank()) {
            obj.setString("currencySymbol", null)
        }
    }
}
