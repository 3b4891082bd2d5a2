/*
 * Checks the upgrade path of the local Realm store. An old-schema store is first written through
 * DynamicRealm with a plain configuration that carries only a version number, then reopened
 * through the app's configuration at schema 17 so EventRealmMigration runs, and the typed models
 * are read back. Every store is in-memory and named per test, so tests share no data, and the
 * writing instance must stay open until the migrated instance has been read. The
 * executeInTransaction helper commits a block, or cancels and rethrows. A version 2 store is
 * expected to be refused and then recreated empty, and the ticket-amount transformers are run
 * directly on a dynamic schema.
 */
package unnamed

import android.app.Application
import com.zoho.backstage.model.eventDetails.EventTicketingLookup
import com.zoho.backstage.model.ticket.TPEventDetails
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.FieldAttribute
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A store written by an older app version is brought to schema 17 by EventRealmMigration.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventRealmMigrationTest {

    /**
     * Realm.init has to run before any RealmConfiguration.Builder is created, so it comes before
     * every helper below.
     */
    @Before
    fun setUp() {
        Realm.init(RuntimeEnvironment.getApplication())
    }

    /**
     * No migration is attached, so a store opened with this only records the given version; it
     * stands for a store left by an older app.
     */
    private fun config(name: String, version: Long) =
        RealmConfiguration.Builder().name(name).schemaVersion(version).inMemory().build()

    /** The app's configuration (BaseApplication): schema 17 with EventRealmMigration. */
    private fun appConfig(name: String) =
        RealmConfiguration.Builder().name(name).schemaVersion(17).inMemory().migration(EventRealmMigration()).build()

    /**
     * Builds the classes as they stood at version 7 inside the caller's transaction, since schema
     * changes on a DynamicRealm need one. currencySymbol is REQUIRED here, and the first test
     * relies on that.
     */
    private fun DynamicRealm.oldTicketingClasses() {
        schema.create("EventTicketingLookup")
            .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            .addField("thirdPartyEventId", String::class.java).addField("event", String::class.java)
            .addField("serviceId", String::class.java).addField("ticketSaleStartDate", String::class.java)
            .addField("extraData", String::class.java).addField("createdBy", String::class.java)
            .addField("lastModifiedBy", String::class.java).addField("createdTime", String::class.java)
            .addField("lastModifiedTime", String::class.java)
        schema.create("TPEventDetails")
            .addField("city", String::class.java).addField("name", String::class.java)
            .addField("startDate", String::class.java).addField("endDate", String::class.java)
            .addField("editUrl", String::class.java).addField("url", String::class.java)
            .addField("currencySymbol", String::class.java, FieldAttribute.REQUIRED)
            .addField("isDraft", Boolean::class.javaPrimitiveType!!)
            .addField("eventId", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            .addField("createdTime", String::class.java).addField("eventLastModifiedDate", String::class.java)
        schema.create("Document").addField("id", String::class.java)
    }

    /**
     * Creates a row keyed by eventId, the primary key, so each id can be used only once per store.
     */
    private fun DynamicRealm.tp(eventId: String, url: String?, symbol: String): DynamicRealmObject =
        createObject("TPEventDetails", eventId).apply {
            setString("url", url)
            setString("currencySymbol", symbol)
        }

    @Test
    fun version7StoreIsMigratedToTheCurrentModels() {
        val old = DynamicRealm.getInstance(config("v7.realm", 7))
        old.executeInTransaction {
            oldTicketingClasses()
            // The blank symbol is expected to come out null after migration, while e2's "$" is
            // kept.
            tp("e1", "https://tickets.example/e1", " ")
            tp("e2", "https://tickets.example/e2", "$")
            createObject("EventTicketingLookup", "l1").setString("event", "e1")
            // l2 points at e9, which has no TPEventDetails row; the test expects its ticketingUrl
            // to stay null while l1 takes e1's url.
            createObject("EventTicketingLookup", "l2").setString("event", "e9")
            // The old symbol is required, which is why the migration relaxes it before cleaning
            try {
                // The exception is caught inside the block, so the transaction still commits the
                // rows above.
                CurrencySymbolCleaner.apply(where("TPEventDetails").equalTo("eventId", "e1").findFirst()!!)
                fail("null written into a required field")
            } catch (expected: IllegalArgumentException) {
            }
        }
        // Opening at schema 17 with the migration upgrades the store from 7. The data is still
        // there only because old is open, since an in-memory store is dropped once its last
        // instance closes.
        Realm.getInstance(appConfig("v7.realm")).use { realm ->
            assertEquals(17L, realm.version)
            val lookups = realm.where(EventTicketingLookup::class.java).findAll()
            assertEquals(2, lookups.size)
            assertTrue(lookups.all { it.isThirdPartyTicketing })
            assertEquals("https://tickets.example/e1", lookups.first { it.id == "l1" }.ticketingUrl)
            assertNull(lookups.first { it.id == "l2" }.ticketingUrl)
            val details = realm.where(TPEventDetails::class.java).findAll().associateBy { it.eventId }
            assertNull(details.getValue("e1").currencySymbol)
            assertEquals("$", details.getValue("e2").currencySymbol)
        }
        // Closed only after the migrated instance has been read, for the reason given above.
        old.close()
    }

    @Test
    fun version3AndOlderCannotBeMigratedAndAreDeleted() {
        // use keeps the old instance open across both openings below, which keeps the in-memory
        // data alive under this name.
        DynamicRealm.getInstance(config("v2.realm", 2)).use { old ->
            old.executeInTransaction { old.schema.create("Gallery").addField("id", String::class.java) }
            try {
                Realm.getInstance(appConfig("v2.realm"))
                fail("a version 2 store was migrated")
            } catch (expected: SchemaBreakingChangeException) {
            }
            // BaseApplication then opens it with deleteRealmIfMigrationNeeded
            val fallback = RealmConfiguration.Builder().name("v2.realm").schemaVersion(17).inMemory()
                .deleteRealmIfMigrationNeeded().build()
            // With deleteRealmIfMigrationNeeded, the refused store is dropped and recreated at 17,
            // so the Gallery class written above does not survive.
            Realm.getInstance(fallback).use {
                assertEquals(17L, it.version)
                assertTrue(it.isEmpty)
            }
        }
    }

    @Test
    fun oldTicketAmountsAreConvertedByTheirTransformers() {
        // Version 0 with no migration: the schema is built and transformed by hand inside one
        // transaction.
        DynamicRealm.getInstance(config("amounts.realm", 0)).use { realm ->
            realm.executeInTransaction {
                val ticketClass = realm.schema.create("TicketClass").addField("amount", String::class.java)
                    .addField("serviceCharge", Double::class.javaPrimitiveType!!)
                    .addField("amount_temp", Double::class.javaPrimitiveType!!)
                    .addField("ticketClassType", Int::class.javaPrimitiveType!!)
                // Four rows cover a decimal string, a non-number, null and zero; the asserts
                // expect 12.5 and three 0.0 amounts, with type 2 only for the non-zero one.
                listOf("12.5", "abc", null, "0").forEach { realm.createObject("TicketClass").setString("amount", it) }
                // Order matters: the amount text is converted into amount_temp before the string
                // field is dropped, the double then takes the old name, and
                // TicketClassTypeMigration runs last, after the rename.
                ticketClass.transform(ServiceChargeAmountMigration).removeField("amount").renameField("amount_temp", "amount")
                    .transform(TicketClassTypeMigration)
                val rows = realm.where("TicketClass").findAll()
                assertEquals(listOf(12.5, 0.0, 0.0, 0.0), rows.map { it.getDouble("amount") })
                assertEquals(listOf(2, 1, 1, 1), rows.map { it.getInt("ticketClassType") })
            }
        }
    }

    /**
     * Commits the block, or on any Throwable cancels the open transaction and rethrows so the test
     * fails with the original error; the isInTransaction check covers a block that already ended
     * the transaction.
     */
    private fun DynamicRealm.executeInTransaction(block: DynamicRealm.() -> Unit) {
        beginTransaction()
        try {
            block()
            commitTransaction()
        } catch (e: Throwable) {
            if (isInTransaction) cancelTransaction()
            throw e
        }
    }
}
