/*
 * Replays the first migration steps on TicketClass rows in an in-memory DynamicRealm. It builds
 * the old schema, fills four rows, runs ServiceChargeAmountMigration, and swaps the temporary
 * column in for amount. It then runs TicketClassTypeMigration. All of this happens inside one
 * transaction, which a local helper opens and commits, or cancels and rethrows on failure.
 */
package unnamed

import android.app.Application
import io.realm.DynamicRealm
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The transformers EventRealmMigration's first steps run on old TicketClass rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MigrationTransformersTest {

    @Before
    fun setUp() {
        // Realm must be initialised with a context before any configuration or instance is built.
        Realm.init(RuntimeEnvironment.getApplication())
    }

    private fun config(name: String, version: Long) =
        RealmConfiguration.Builder().name(name).schemaVersion(version).inMemory().build()

    @Test
    fun oldTicketAmountsAreConvertedByTheirTransformers() {
        DynamicRealm.getInstance(config("amounts.realm", 0)).use { realm ->
            realm.executeInTransaction {
                val ticketClass = realm.schema.create("TicketClass").addField("amount", String::class.java)
                    .addField("serviceCharge", Double::class.javaPrimitiveType!!)
                    .addField("amount_temp", Double::class.javaPrimitiveType!!)
                    .addField("ticketClassType", Int::class.javaPrimitiveType!!)
                // The four rows cover a number, text that is not a number, null and zero.
                listOf("12.5", "abc", null, "0").forEach { realm.createObject("TicketClass").setString("amount", it) }
                ticketClass.transform(ServiceChargeAmountMigration).removeField("amount").renameField("amount_temp", "amount")
                    .transform(TicketClassTypeMigration)
                val rows = realm.where("TicketClass").findAll()
                // Only the parseable 12.5 keeps its value; abc, null and 0 all end up as 0.0 in
                // the renamed column.
                assertEquals(listOf(12.5, 0.0, 0.0, 0.0), rows.map { it.getDouble("amount") })
                // Per the expected values, the row with a non-zero amount gets type 2 and the
                // three others get 1.
                assertEquals(listOf(2, 1, 1, 1), rows.map { it.getInt("ticketClassType") })
            }
        }
    }

    private fun DynamicRealm.executeInTransaction(block: DynamicRealm.() -> Unit) {
        beginTransaction()
        try {
            block()
            commitTransaction()
        } catch (e: Throwable) {
            // Cancelling only while a transaction is still open keeps a second error from hiding
            // the first one, which is rethrown unchanged.
            if (isInTransaction) cancelTransaction()
            throw e
        }
    }
}
