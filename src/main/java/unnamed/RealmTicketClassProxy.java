/*
 * Binds the TicketClass model to a Realm table, so each instance is a live view of one row, and
 * moves TicketClass data between plain Java objects and that table. Every accessor reads and
 * writes its column through a shared ProxyState (Realm, row, construction flags) and a
 * TicketClassColumnInfo that maps each property to its column index in the opened file. The
 * expected schema is built once into a static OsObjectSchemaInfo. The static helpers work in three
 * ways: copyOrUpdate, copy and update store objects and return proxies; insert and insertList
 * write rows and cache row indices without building proxies; createDetachedCopy builds plain
 * objects from managed ones down to a depth limit. A proxy must be created while the thread-local
 * object context holds its Realm, row and column info, and the context is cleared afterwards,
 * because the constructor needs proxyState already set from that context. The translations link
 * list is filled by handing each item to TicketClassTranslationRealmProxy.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmList;
import io.realm.RealmObject;

import com.zoho.backstage.model.ticket.TicketClass;
import com.zoho.backstage.model.ticket.TicketClassTranslation;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Extends the model so the proxy can be used wherever a TicketClass is expected, and overrides
 * each realmGet$/realmSet$ accessor so property access goes to the stored row.
 */
public final class RealmTicketClassProxy extends TicketClass implements
        TicketClassRealmInterface, RealmObjectProxy {

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo; its property
     * names must stay in step with the names TicketClassColumnInfo looks up.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Null until realm$injectObjectContext runs; holds the Realm, the row, the construction flag
     * and the default-value settings that every accessor reads.
     */
    private ProxyState<TicketClass> proxyState;
    /**
     * Lazily created wrapper over this row's link list, kept so repeated realmGet$translations
     * calls return the same RealmList.
     */
    private RealmList<TicketClassTranslation> translationsList;

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 22 persisted properties and 0 computed ones: the 21 value columns below plus
        // the translations link list.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TicketClass", 22, 0);
        // The flags after the type are primary key, indexed and required: id is the indexed
        // primary key, and because it is not required the column accepts null, which is why every
        // key lookup below has a find-first-null branch.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        // Numeric and boolean columns are required, so they never hold null, matching the
        // primitive getters and setters.
        builder.addPersistedProperty("amount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("serviceCharge", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("ticketClassType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("quantity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("minBuyingLimit", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("noOfTicketsCanBuy", RealmFieldType.INTEGER, false, false, true);
        // Both sale date strings are required, which is why their setters throw
        // IllegalArgumentException on null instead of calling setNull.
        builder.addPersistedProperty("salesStartDate", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("salesEndDate", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("hidden", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("ticketsPerOrder", RealmFieldType.INTEGER, false, false, true);
        // Not required, so null is kept as a stored null; the setter takes its setNull branch for
        // it.
        builder.addPersistedProperty("thirdPartyTicketClassId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("unlimited", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("featured", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("index", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("includeFee", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        // A LIST link to TicketClassTranslation rows rather than a stored value; its elements are
        // row references into the other table.
        builder.addPersistedLinkProperty("translations", RealmFieldType.LIST, "TicketClassTranslation");
        return builder.build();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so a second call cannot swap the row or Realm under a proxy
        // that already has them.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to hold this class's column info; info of another class
        // would throw ClassCastException here.
        this.columnInfo = (TicketClassColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<TicketClass>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue decides whether setters called during construction write to the row;
        // excludeFields is consulted only by the translations setter.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;

    }

    /**
     * Maps each TicketClass property to its column index in the opened Realm's table; every
     * accessor reads its index from here rather than from a fixed number, so the indices follow
     * the actual file schema.
     */
    public static final class TicketClassColumnInfo extends ColumnInfo {
        long idColumnIndex;
        long amountColumnIndex;
        long serviceChargeColumnIndex;
        long ticketClassTypeColumnIndex;
        long quantityColumnIndex;
        long minBuyingLimitColumnIndex;
        long noOfTicketsCanBuyColumnIndex;
        long salesStartDateColumnIndex;
        long salesEndDateColumnIndex;
        long hiddenColumnIndex;
        long ticketsPerOrderColumnIndex;
        long thirdPartyTicketClassIdColumnIndex;
        long statusColumnIndex;
        long unlimitedColumnIndex;
        long featuredColumnIndex;
        long indexColumnIndex;
        long includeFeeColumnIndex;
        long createdByColumnIndex;
        long lastModifiedByColumnIndex;
        long createdTimeColumnIndex;
        long lastModifiedTimeColumnIndex;
        long translationsColumnIndex;
        /**
         * Highest column index of the table as reported by the native schema; copy and update size
         * their OsObjectBuilder with it.
         */
        long maxColumnIndex;

        TicketClassColumnInfo(OsSchemaInfo schemaInfo) {
            // 22 is the number of columns recorded, one per addColumnDetails call below.
            super(22);
            // Reads the schema of the opened Realm, not the expected one built above, so the
            // indices reflect the real table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TicketClass");
            // Each call pairs a Java field name with its column name, identical for every property
            // here, and returns that column's index.
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.amountColumnIndex = addColumnDetails("amount", "amount", objectSchemaInfo);
            this.serviceChargeColumnIndex = addColumnDetails("serviceCharge", "serviceCharge", objectSchemaInfo);
            this.ticketClassTypeColumnIndex = addColumnDetails("ticketClassType", "ticketClassType", objectSchemaInfo);
            this.quantityColumnIndex = addColumnDetails("quantity", "quantity", objectSchemaInfo);
            this.minBuyingLimitColumnIndex = addColumnDetails("minBuyingLimit", "minBuyingLimit", objectSchemaInfo);
            this.noOfTicketsCanBuyColumnIndex = addColumnDetails("noOfTicketsCanBuy", "noOfTicketsCanBuy", objectSchemaInfo);
            this.salesStartDateColumnIndex = addColumnDetails("salesStartDate", "salesStartDate", objectSchemaInfo);
            this.salesEndDateColumnIndex = addColumnDetails("salesEndDate", "salesEndDate", objectSchemaInfo);
            this.hiddenColumnIndex = addColumnDetails("hidden", "hidden", objectSchemaInfo);
            this.ticketsPerOrderColumnIndex = addColumnDetails("ticketsPerOrder", "ticketsPerOrder", objectSchemaInfo);
            this.thirdPartyTicketClassIdColumnIndex = addColumnDetails("thirdPartyTicketClassId", "thirdPartyTicketClassId", objectSchemaInfo);
            this.statusColumnIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.unlimitedColumnIndex = addColumnDetails("unlimited", "unlimited", objectSchemaInfo);
            this.featuredColumnIndex = addColumnDetails("featured", "featured", objectSchemaInfo);
            this.indexColumnIndex = addColumnDetails("index", "index", objectSchemaInfo);
            this.includeFeeColumnIndex = addColumnDetails("includeFee", "includeFee", objectSchemaInfo);
            this.createdByColumnIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByColumnIndex = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeColumnIndex = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeColumnIndex = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            this.translationsColumnIndex = addColumnDetails("translations", "translations", objectSchemaInfo);
            // Read after all columns are registered, from the same native schema object.
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        @Override
        public final void copy(ColumnInfo othercolumnInfo, ColumnInfo currentColumnInfo) {
            final TicketClassColumnInfo src = (TicketClassColumnInfo) othercolumnInfo;
            final TicketClassColumnInfo dst = (TicketClassColumnInfo) currentColumnInfo;
            dst.idColumnIndex = src.idColumnIndex;
            dst.amountColumnIndex = src.amountColumnIndex;
            dst.serviceChargeColumnIndex = src.serviceChargeColumnIndex;
            dst.ticketClassTypeColumnIndex = src.ticketClassTypeColumnIndex;
            dst.quantityColumnIndex = src.quantityColumnIndex;
            dst.minBuyingLimitColumnIndex = src.minBuyingLimitColumnIndex;
            dst.noOfTicketsCanBuyColumnIndex = src.noOfTicketsCanBuyColumnIndex;
            dst.salesStartDateColumnIndex = src.salesStartDateColumnIndex;
            dst.salesEndDateColumnIndex = src.salesEndDateColumnIndex;
            dst.hiddenColumnIndex = src.hiddenColumnIndex;
            dst.ticketsPerOrderColumnIndex = src.ticketsPerOrderColumnIndex;
            dst.thirdPartyTicketClassIdColumnIndex = src.thirdPartyTicketClassIdColumnIndex;
            dst.statusColumnIndex = src.statusColumnIndex;
            dst.unlimitedColumnIndex = src.unlimitedColumnIndex;
            dst.featuredColumnIndex = src.featuredColumnIndex;
            dst.indexColumnIndex = src.indexColumnIndex;
            dst.includeFeeColumnIndex = src.includeFeeColumnIndex;
            dst.createdByColumnIndex = src.createdByColumnIndex;
            dst.lastModifiedByColumnIndex = src.lastModifiedByColumnIndex;
            dst.createdTimeColumnIndex = src.createdTimeColumnIndex;
            dst.lastModifiedTimeColumnIndex = src.lastModifiedTimeColumnIndex;
            dst.translationsColumnIndex = src.translationsColumnIndex;
            // maxColumnIndex is copied as well, so a builder sized from the destination stays
            // large enough for every column.
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Assigned only in realm$injectObjectContext; before that it is null and any accessor call
     * would throw NullPointerException.
     */
    private TicketClassColumnInfo columnInfo;


    /**
     * Expects proxyState to exist already when its body runs, filled from the object context;
     * ending the construction phase here means setters write normally from now on and realmSet$id
     * throws.
     */
    public RealmTicketClassProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public String realmGet$id() {
        // Fails fast through checkIfValid if the Realm is closed, then reads the id string, which
        // may be null because the key column is nullable.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idColumnIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // During construction the key is already in the row, put there by the builder or
        // createRowWithPrimaryKey when the row was made, so the passed value is ignored.
        if (proxyState.underConstruction) {
            // Primary Key
            return;
        }
        // Once constructed, every call fails: validity is checked first, then a RealmException is
        // thrown whatever the value, even one equal to the stored key.
        proxyState.realm.checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public double realmGet$amount() {
        // Reads the stored double directly; the cast changes nothing.
        proxyState.realm.checkIfValid();
        return (double) proxyState.row.getDouble(columnInfo.amountColumnIndex);
    }

    @Override
    public void realmSet$amount(double value) {
        // While under construction, the value is written only when acceptDefaultValue is set, and
        // otherwise dropped; after construction the Realm is checked and the row is written
        // directly.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // Table setters address cells by column and row position, so the row's index is
            // passed; the final true marks the value as a default value.
            row.getTable().setDouble(columnInfo.amountColumnIndex, row.getIndex(), value, true);

        } else {
            proxyState.realm.checkIfValid();
            // Outside construction the write goes through the Row, which Realm allows only inside
            // a write transaction.
            proxyState.row.setDouble(columnInfo.amountColumnIndex, (double) value);
        }
    }

    @Override
    public double realmGet$serviceCharge() {
        proxyState.realm.checkIfValid();
        // Same read path as amount, from the serviceCharge column.
        return (double) proxyState.row.getDouble(columnInfo.serviceChargeColumnIndex);
    }

    @Override
    public void realmSet$serviceCharge(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // Default-value write through the Table, as for amount.
            row.getTable().setDouble(columnInfo.serviceChargeColumnIndex, row.getIndex(), value, true);

        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setDouble(columnInfo.serviceChargeColumnIndex, (double) value);
        }
    }

    @Override
    public int realmGet$ticketClassType() {
        proxyState.realm.checkIfValid();
        // Integer columns hold 64-bit longs; the cast keeps the low 32 bits, so a stored
        // 4294967297 would read back as 1.
        return (int) proxyState.row.getLong(columnInfo.ticketClassTypeColumnIndex);
    }

    @Override
    public void realmSet$ticketClassType(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // The int is widened to long, so every int value fits the column unchanged.
            row.getTable().setLong(columnInfo.ticketClassTypeColumnIndex, row.getIndex(), value, true);

        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.ticketClassTypeColumnIndex, (long) value);
        }
    }

    @Override
    public int realmGet$quantity() {
        proxyState.realm.checkIfValid();
        // Same 64-bit to int narrowing as ticketClassType.
        return (int) proxyState.row.getLong(columnInfo.quantityColumnIndex);
    }

    @Override
    public void realmSet$quantity(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // Written with the default-value flag set, as in the other construction-phase setters.
            row.getTable().setLong(columnInfo.quantityColumnIndex, row.getIndex(), value, true);

        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.quantityColumnIndex, (long) value);
        }
    }

    @Override
    public int realmGet$minBuyingLimit() {
        proxyState.realm.checkIfValid();
        // Narrowed from the stored long to int like the other int getters.
        return (int) proxyState.row.getLong(columnInfo.minBuyingLimitColumnIndex);
    }

    @Override
    public void realmSet$minBuyingLimit(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.minBuyingLimitColumnIndex, row.getIndex(), value, true);

        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.minBuyingLimitColumnIndex, (long) value);
        }
    }

    @Override
    public int realmGet$noOfTicketsCanBuy() {
        proxyState.realm.checkIfValid();
        // Narrowed from the stored long to int like the other int getters.
        return (int) proxyState.row.getLong(columnInfo.noOfTicketsCanBuyColumnIndex);
    }

    @Override
    public void realmSet$noOfTicketsCanBuy(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.noOfTicketsCanBuyColumnIndex, row.getIndex(), value, true);

        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.noOfTicketsCanBuyColumnIndex, (long) value);
        }
    }

    @Override
    public String realmGet$salesStartDate() {
        proxyState.realm.checkIfValid();
        // Cannot return null for a well-formed row since the column is required.
        return proxyState.row.getString(columnInfo.salesStartDateColumnIndex);
    }

    @Override
    public void realmSet$salesStartDate(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // The null check follows the acceptDefaultValue check, so a null passed while defaults
            // are ignored returns quietly instead of throwing.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'salesStartDate' to null.");
            }
            row.getTable().setString(columnInfo.salesStartDateColumnIndex, row.getIndex(), value, true);

        } else {
            proxyState.realm.checkIfValid();
            // Runs after checkIfValid, so a closed Realm is reported before the null argument.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'salesStartDate' to null.");
            }
            proxyState.row.setString(columnInfo.salesStartDateColumnIndex, value);
        }
    }

    @Override
    public String realmGet$salesEndDate() {
        proxyState.realm.checkIfValid();
        // Required column, read the same way as salesStartDate.
        return proxyState.row.getString(columnInfo.salesEndDateColumnIndex);
    }

    @Override
    public void realmSet$salesEndDate(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // Same ordering as salesStartDate: ignored defaults return before the null test.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'salesEndDate' to null.");
            }
            row.getTable().setString(columnInfo.salesEndDateColumnIndex, row.getIndex(), value, true);

        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'salesEndDate' to null.");
            }
            proxyState.row.setString(columnInfo.salesEndDateColumnIndex, value);
        }
    }

    @Override
    public boolean realmGet$hidden() {
        proxyState.realm.checkIfValid();
        // Booleans are stored natively; the cast changes nothing.
        return (boolean) proxyState.row.getBoolean(columnInfo.hiddenColumnIndex);
    }

    @Override
    public void realmSet$hidden(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // Boolean default written with the same default-value flag.
            row.getTable().setBoolean(columnInfo.hiddenColumnIndex, row.getIndex(), value, true);

        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.hiddenColumnIndex, value);
        }
    }

    @Override
    public int realmGet$ticketsPerOrder() {
        proxyState.realm.checkIfValid();
        // Narrowed from the stored long to int like the other int getters.
        return (int) proxyState.row.getLong(columnInfo.ticketsPerOrderColumnIndex);
    }

    @Override
    public void realmSet$ticketsPerOrder(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.ticketsPerOrderColumnIndex, row.getIndex(), value, true);

        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.ticketsPerOrderColumnIndex, (long) value);
        }
    }

    @Override
    public String realmGet$thirdPartyTicketClassId() {
        proxyState.realm.checkIfValid();
        // May return null, since this column is nullable.
        return proxyState.row.getString(columnInfo.thirdPartyTicketClassIdColumnIndex);
    }

    @Override
    public void realmSet$thirdPartyTicketClassId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                // Null becomes a stored null through setNull, and the default-value flag is still
                // passed.
                row.getTable().setNull(columnInfo.thirdPartyTicketClassIdColumnIndex, row.getIndex(), true);

            } else {
                row.getTable().setString(columnInfo.thirdPartyTicketClassIdColumnIndex, row.getIndex(), value, true);

            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                // Outside construction null is cleared with the Row's setNull rather than written
                // as a string.
                proxyState.row.setNull(columnInfo.thirdPartyTicketClassIdColumnIndex);
            } else {
                proxyState.row.setString(columnInfo.thirdPartyTicketClassIdColumnIndex, value);
            }
        }
    }

    @Override
    public byte realmGet$status() {
        proxyState.realm.checkIfValid();
        // status is stored as a 64-bit integer but returned as a byte; the cast keeps only the low
        // 8 bits, so a stored 300 reads back as 44 and 255 as -1.
        return (byte) proxyState.row.getLong(columnInfo.statusColumnIndex);
    }

    @Override
    public void realmSet$status(byte value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // The byte is sign-extended into the long, so -1 is stored as -1, not 255.
            row.getTable().setLong(columnInfo.statusColumnIndex, row.getIndex(), value, true);

        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.statusColumnIndex, (long) value);
        }
    }

    @Override
    public boolean realmGet$unlimited() {
        proxyState.realm.checkIfValid();
        // Read from the unlimited column like the other boolean getters.
        return (boolean) proxyState.row.getBoolean(columnInfo.unlimitedColumnIndex);
    }

    @Override
    public void realmSet$unlimited(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.unlimitedColumnIndex, row.getIndex(), value, true);

        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.unlimitedColumnIndex, value);
        }
    }

    @Override
    public boolean realmGet$featured() {
        proxyState.realm.checkIfValid();
        // Read from the featured column like the other boolean getters.
        return (boolean) proxyState.row.getBoolean(columnInfo.featuredColumnIndex);
    }

    @Override
    public void realmSet$featured(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.featuredColumnIndex, row.getIndex(), value, true);

        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.featuredColumnIndex, value);
        }
    }

    @Override
    public int realmGet$index() {
        proxyState.realm.checkIfValid();
        // The index property is an ordinary int column; it has nothing to do with the row's
        // position returned by getIndex.
        return (int) proxyState.row.getLong(columnInfo.indexColumnIndex);
    }

    @Override
    public void realmSet$index(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.indexColumnIndex, row.getIndex(), value, true);

        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.indexColumnIndex, (long) value);
        }
    }

    @Override
    public boolean realmGet$includeFee() {
        proxyState.realm.checkIfValid();
        // Read from the includeFee column like the other boolean getters.
        return (boolean) proxyState.row.getBoolean(columnInfo.includeFeeColumnIndex);
    }

    @Override
    public void realmSet$includeFee(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.includeFeeColumnIndex, row.getIndex(), value, true);

        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.includeFeeColumnIndex, value);
        }
    }

    @Override
    public String realmGet$createdBy() {
        proxyState.realm.checkIfValid();
        // Nullable column; may return null.
        return proxyState.row.getString(columnInfo.createdByColumnIndex);
    }

    @Override
    public void realmSet$createdBy(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                // Null is written as a stored null with the default-value flag.
                row.getTable().setNull(columnInfo.createdByColumnIndex, row.getIndex(), true);

            } else {
                row.getTable().setString(columnInfo.createdByColumnIndex, row.getIndex(), value, true);

            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.createdByColumnIndex);
            } else {
                proxyState.row.setString(columnInfo.createdByColumnIndex, value);
            }
        }
    }

    @Override
    public String realmGet$lastModifiedBy() {
        proxyState.realm.checkIfValid();
        // Nullable column; may return null.
        return proxyState.row.getString(columnInfo.lastModifiedByColumnIndex);
    }

    @Override
    public void realmSet$lastModifiedBy(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.lastModifiedByColumnIndex, row.getIndex(), true);

            } else {
                row.getTable().setString(columnInfo.lastModifiedByColumnIndex, row.getIndex(), value, true);

            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                // A null value clears the cell instead of storing an empty string.
                proxyState.row.setNull(columnInfo.lastModifiedByColumnIndex);
            } else {
                proxyState.row.setString(columnInfo.lastModifiedByColumnIndex, value);
            }
        }
    }

    @Override
    public String realmGet$createdTime() {
        proxyState.realm.checkIfValid();
        // Nullable column; may return null.
        return proxyState.row.getString(columnInfo.createdTimeColumnIndex);
    }

    @Override
    public void realmSet$createdTime(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.createdTimeColumnIndex, row.getIndex(), true);

            } else {
                row.getTable().setString(columnInfo.createdTimeColumnIndex, row.getIndex(), value, true);

            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                // A null value clears the cell instead of storing an empty string.
                proxyState.row.setNull(columnInfo.createdTimeColumnIndex);
            } else {
                proxyState.row.setString(columnInfo.createdTimeColumnIndex, value);
            }
        }
    }

    @Override
    public String realmGet$lastModifiedTime() {
        proxyState.realm.checkIfValid();
        // Nullable column; may return null.
        return proxyState.row.getString(columnInfo.lastModifiedTimeColumnIndex);
    }

    @Override
    public void realmSet$lastModifiedTime(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.lastModifiedTimeColumnIndex, row.getIndex(), true);

            } else {
                row.getTable().setString(columnInfo.lastModifiedTimeColumnIndex, row.getIndex(), value, true);

            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                // A null value clears the cell instead of storing an empty string.
                proxyState.row.setNull(columnInfo.lastModifiedTimeColumnIndex);
            } else {
                proxyState.row.setString(columnInfo.lastModifiedTimeColumnIndex, value);
            }
        }
    }

    @Override
    public RealmList<TicketClassTranslation> realmGet$translations() {
        // The validity check runs even when the cached list is returned, so a closed Realm still
        // throws.
        proxyState.realm.checkIfValid();
        if (translationsList != null) {
            return translationsList;
        } else {
            Class clazz = TicketClassTranslation.class;
            // getModelList returns the native list of links stored in this row's translations
            // column.
            OsList osList = proxyState.row.getModelList(columnInfo.translationsColumnIndex);
            // The RealmList is live: reads and writes go through osList to the row, not to a copy.
            translationsList = new RealmList<TicketClassTranslation>(clazz, osList, proxyState.realm);
            return translationsList;
        }
    }

    @Override
    public void realmSet$translations(RealmList<TicketClassTranslation> value) {
        if (proxyState.underConstruction) {
            // Construction-phase writes are skipped unless defaults are accepted and translations
            // is not listed in excludeFields.
            if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("translations")) {
                return;
            }
            // An unmanaged list is rebuilt: null and already managed items are kept as they are,
            // and each unmanaged item is copied into this Realm with copyToRealm so the link can
            // point at its row.
            if (value != null && !value.isManaged()) {
                // The cast requires the proxy's Realm to be a Realm instance rather than another
                // BaseRealm subclass.
                Realm realm = (Realm) proxyState.realm;
                RealmList<TicketClassTranslation> original = value;
                value = new RealmList<TicketClassTranslation>();
                for (TicketClassTranslation item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item, new ImportFlag[0]));
                    }
                }
            }
        }

        // Both phases reach this point: the row's link list is rewritten from value.
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.translationsColumnIndex);
        // Equal lengths replace links position by position, e.g. stored [a,b,c] and new [c,d,e]
        // sets indices 0 to 2; any other length, e.g. 3 stored and 2 new, empties the list and
        // appends the new items.
        if (value != null && value.size() == OsList.nativeSize(osList.nativePtr)) {
            int size = value.size();
            for (int i = 0; i < size; i++) {
                TicketClassTranslation linkedObject = value.get(i);
                // Each item goes through checkValidObject before the cast below reads its proxy
                // state and row index.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
            }
        } else {
            // A null value fails the size test and lands here, so setting null empties the list
            // and then returns.
            OsList.nativeRemoveAll(osList.nativePtr);
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                TicketClassTranslation linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends links in the order of value, using each item's row index.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
            }
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the static schema built at class load, the same instance on every call.
        return schemaInfo;
    }

    public static TicketClassColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds fresh column indices against the given schema; each call returns a new object.
        return new TicketClassColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged TicketClass holding a managed one's values, following links down to
     * maxDepth; cache maps each source to its copy and the shallowest depth it was filled at, so
     * shared or cyclic links yield a single copy.
     */
    public static TicketClass createDetachedCopy(TicketClass realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth or for a null source the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TicketClass standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new TicketClass();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // A copy made at this depth or shallower is reused as is; one made deeper is refilled,
            // since a smaller depth lets more links fit. For example, with maxDepth 2, an object
            // first reached at depth 2 got no translations; reached again at depth 1 it is
            // refilled and gains them.
            if (currentDepth >= cachedObject.minDepth) {
                return (TicketClass) cachedObject.object;
            } else {

                standaloneObject = (TicketClass) cachedObject.object;
                // Recording the new depth stops later visits at the same or a greater depth from
                // refilling it again.
                cachedObject.minDepth = currentDepth;
            }
        }

        // Casting the new TicketClass requires the model class itself to implement
        // TicketClassRealmInterface.
        TicketClassRealmInterface standaloneObjectRealmInterface = (TicketClassRealmInterface) standaloneObject;
        TicketClassRealmInterface realmObjectRealmInterface = (TicketClassRealmInterface) realmObject;

        // The copy is not a proxy, so id is copied like any other value without the primary-key
        // guard.
        standaloneObjectRealmInterface.realmSet$id(realmObjectRealmInterface.realmGet$id());
        standaloneObjectRealmInterface.realmSet$amount(realmObjectRealmInterface.realmGet$amount());
        standaloneObjectRealmInterface.realmSet$serviceCharge(realmObjectRealmInterface.realmGet$serviceCharge());
        standaloneObjectRealmInterface.realmSet$ticketClassType(realmObjectRealmInterface.realmGet$ticketClassType());
        standaloneObjectRealmInterface.realmSet$quantity(realmObjectRealmInterface.realmGet$quantity());
        standaloneObjectRealmInterface.realmSet$minBuyingLimit(realmObjectRealmInterface.realmGet$minBuyingLimit());
        standaloneObjectRealmInterface.realmSet$noOfTicketsCanBuy(realmObjectRealmInterface.realmGet$noOfTicketsCanBuy());
        standaloneObjectRealmInterface.realmSet$salesStartDate(realmObjectRealmInterface.realmGet$salesStartDate());
        standaloneObjectRealmInterface.realmSet$salesEndDate(realmObjectRealmInterface.realmGet$salesEndDate());
        standaloneObjectRealmInterface.realmSet$hidden(realmObjectRealmInterface.realmGet$hidden());
        standaloneObjectRealmInterface.realmSet$ticketsPerOrder(realmObjectRealmInterface.realmGet$ticketsPerOrder());
        standaloneObjectRealmInterface.realmSet$thirdPartyTicketClassId(realmObjectRealmInterface.realmGet$thirdPartyTicketClassId());
        standaloneObjectRealmInterface.realmSet$status(realmObjectRealmInterface.realmGet$status());
        standaloneObjectRealmInterface.realmSet$unlimited(realmObjectRealmInterface.realmGet$unlimited());
        standaloneObjectRealmInterface.realmSet$featured(realmObjectRealmInterface.realmGet$featured());
        standaloneObjectRealmInterface.realmSet$index(realmObjectRealmInterface.realmGet$index());
        standaloneObjectRealmInterface.realmSet$includeFee(realmObjectRealmInterface.realmGet$includeFee());
        standaloneObjectRealmInterface.realmSet$createdBy(realmObjectRealmInterface.realmGet$createdBy());
        standaloneObjectRealmInterface.realmSet$lastModifiedBy(realmObjectRealmInterface.realmGet$lastModifiedBy());
        standaloneObjectRealmInterface.realmSet$createdTime(realmObjectRealmInterface.realmGet$createdTime());
        standaloneObjectRealmInterface.realmSet$lastModifiedTime(realmObjectRealmInterface.realmGet$lastModifiedTime());

        // At the depth limit links are not followed, and translations is set to null rather than
        // to an empty list.
        if (currentDepth == maxDepth) {
            standaloneObjectRealmInterface.realmSet$translations(null);
        } else {
            RealmList<TicketClassTranslation> managedtranslationsList = realmObjectRealmInterface.realmGet$translations();
            RealmList<TicketClassTranslation> standalonetranslationsList = new RealmList<TicketClassTranslation>();
            // The empty list is attached first and then filled through the same reference.
            standaloneObjectRealmInterface.realmSet$translations(standalonetranslationsList);
            int nextDepth = currentDepth + 1;
            int size = managedtranslationsList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied one level deeper with the shared cache, so a translation
                // reached twice is copied once.
                TicketClassTranslation item = TicketClassTranslationRealmProxy.createDetachedCopy(managedtranslationsList.get(i), nextDepth, maxDepth, cache);
                standalonetranslationsList.add(item);
            }
        }

        return standaloneObject;
    }

    /**
     * Stores a TicketClass into realm. Managed objects of the same file come back unchanged.
     * Otherwise the object is merged into the row with the same id when update is true and a match
     * exists, or copied into a new row. cache maps each source object to its proxy for the whole
     * operation, so repeated or cyclic references resolve to one row.
     */
    public static TicketClass copyOrUpdate(Realm realm, TicketClassColumnInfo columnInfo, TicketClass object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm realm$realm = proxy.realmGet$proxyState().realm;
                // Objects from a Realm opened on another thread are rejected, even when they refer
                // to the same file.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already stored here, so no copy is
                // made; a managed object from another file falls through and is copied.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // Already handled earlier in this operation; returning the cached proxy keeps one row per
        // source object.
        if (cachedRealmObject != null) {
            return (TicketClass) cachedRealmObject;
        }

        TicketClass realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(TicketClass.class);
            long pkColumnIndex = columnInfo.idColumnIndex;
            long rowIndex = Table.NO_MATCH;
            String value = ((TicketClassRealmInterface) object).realmGet$id();
            // A null id is a valid key for this nullable column, so the match is the first row
            // whose id is null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // No row has this key, so the call falls back to copy, which creates one.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The thread-local context must hold the realm, the found row and the column
                    // info while the proxy is constructed, because realm$injectObjectContext reads
                    // it; false makes construction-time setters ignore their values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new RealmTicketClassProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally so a failure during construction does not leave this row
                    // in the context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }

        // update writes the new values onto the found row; copy inserts a new row and passes
        // update on, so nested translations can still be matched by their own copyOrUpdate.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged or foreign object and returns a proxy for it; the
     * primary key goes in together with every other value in one builder.
     */
    private static TicketClass copy(Realm realm, TicketClassColumnInfo columnInfo, TicketClass newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TicketClass) cachedRealmObject;
        }

        TicketClassRealmInterface realmObjectSource = (TicketClassRealmInterface) newObject;

        Table table = realm.getTable(TicketClass.class);
        // The builder, sized by maxColumnIndex, collects every value before the row exists; flags
        // carry the caller's ImportFlag choices through.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        builder.addString(columnInfo.idColumnIndex, realmObjectSource.realmGet$id());
        builder.addDouble(columnInfo.amountColumnIndex, realmObjectSource.realmGet$amount());
        builder.addDouble(columnInfo.serviceChargeColumnIndex, realmObjectSource.realmGet$serviceCharge());
        builder.addInteger(columnInfo.ticketClassTypeColumnIndex, realmObjectSource.realmGet$ticketClassType());
        builder.addInteger(columnInfo.quantityColumnIndex, realmObjectSource.realmGet$quantity());
        builder.addInteger(columnInfo.minBuyingLimitColumnIndex, realmObjectSource.realmGet$minBuyingLimit());
        builder.addInteger(columnInfo.noOfTicketsCanBuyColumnIndex, realmObjectSource.realmGet$noOfTicketsCanBuy());
        builder.addString(columnInfo.salesStartDateColumnIndex, realmObjectSource.realmGet$salesStartDate());
        builder.addString(columnInfo.salesEndDateColumnIndex, realmObjectSource.realmGet$salesEndDate());
        builder.addBoolean(columnInfo.hiddenColumnIndex, realmObjectSource.realmGet$hidden());
        builder.addInteger(columnInfo.ticketsPerOrderColumnIndex, realmObjectSource.realmGet$ticketsPerOrder());
        builder.addString(columnInfo.thirdPartyTicketClassIdColumnIndex, realmObjectSource.realmGet$thirdPartyTicketClassId());
        // The byte status is widened into the integer column.
        builder.addInteger(columnInfo.statusColumnIndex, realmObjectSource.realmGet$status());
        builder.addBoolean(columnInfo.unlimitedColumnIndex, realmObjectSource.realmGet$unlimited());
        builder.addBoolean(columnInfo.featuredColumnIndex, realmObjectSource.realmGet$featured());
        builder.addInteger(columnInfo.indexColumnIndex, realmObjectSource.realmGet$index());
        builder.addBoolean(columnInfo.includeFeeColumnIndex, realmObjectSource.realmGet$includeFee());
        builder.addString(columnInfo.createdByColumnIndex, realmObjectSource.realmGet$createdBy());
        builder.addString(columnInfo.lastModifiedByColumnIndex, realmObjectSource.realmGet$lastModifiedBy());
        builder.addString(columnInfo.createdTimeColumnIndex, realmObjectSource.realmGet$createdTime());
        builder.addString(columnInfo.lastModifiedTimeColumnIndex, realmObjectSource.realmGet$lastModifiedTime());
        // The row is created here with all value columns set; translations are filled afterwards
        // because links need the row to exist.
        UncheckedRow row = builder.createNewObject();

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the Realm's schema rather than the columnInfo argument; false
        // keeps construction-time setters from writing.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TicketClass.class), false, Collections.<String> emptyList());
        RealmTicketClassProxy realmObjectCopy = new RealmTicketClassProxy();
        // Cleared right after construction so the context does not carry over to the next proxy
        // built on this thread.
        objectContext.clear();

        // The proxy is cached before the nested translations are copied, so any later lookup of
        // this source object during those copies gets this proxy.
        cache.put(newObject, realmObjectCopy);

        RealmList<TicketClassTranslation> translationsList = realmObjectSource.realmGet$translations();
        if (translationsList != null) {
            RealmList<TicketClassTranslation> translationsRealmList = realmObjectCopy.realmGet$translations();
            // Cleared first so the list ends up holding exactly the source items, in order.
            translationsRealmList.clear();
            for (int i = 0; i < translationsList.size(); i++) {
                TicketClassTranslation _translationsItem = translationsList.get(i);
                // Items already copied in this operation are linked through their existing proxy;
                // the rest go through TicketClassTranslationRealmProxy.copyOrUpdate with the same
                // update flag and cache.
                TicketClassTranslation cachetranslations = (TicketClassTranslation) cache.get(_translationsItem);
                if (cachetranslations != null) {
                    translationsRealmList.add(cachetranslations);
                } else {
                    translationsRealmList.add(TicketClassTranslationRealmProxy.copyOrUpdate(realm, (TicketClassTranslationRealmProxy.TicketClassTranslationColumnInfo) realm.schema.getColumnInfo(TicketClassTranslation.class), _translationsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object into its table by primary key without building a proxy and returns the row
     * index. An existing row with the same id is overwritten column by column, and otherwise a row
     * is created with that key. cache maps each source object to its row index, so nested
     * translations are written once.
     */
    public static long insert(Realm realm, TicketClass object, Map<RealmModel, Long> cache) {
        // A managed object of the same Realm file is not rewritten; its current row index is
        // returned.
        if (object instanceof RealmObjectProxy 
            && ((RealmObjectProxy)object).realmGet$proxyState().realm != null 
            && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(TicketClass.class);
        long tableNativePtr = table.getNativePtr();
        // Column info comes from this Realm's schema, so indices match the opened file.
        TicketClassColumnInfo columnInfo = (TicketClassColumnInfo) realm.schema.getColumnInfo(TicketClass.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        Object value = ((TicketClassRealmInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (value == null) {
            // A null key matches the first row whose id is null.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)value);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey makes a row holding only the key; every other column is set
            // below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        }
        // Cached before translations are written, so nested inserts that reach this object again
        // find its row index.
        cache.put(object, rowIndex);
        // The final false writes each value as a normal value, not a default.
        Table.nativeSetDouble(tableNativePtr, columnInfo.amountColumnIndex, rowIndex, ((TicketClassRealmInterface)object).realmGet$amount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.serviceChargeColumnIndex, rowIndex, ((TicketClassRealmInterface)object).realmGet$serviceCharge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ticketClassTypeColumnIndex, rowIndex, ((TicketClassRealmInterface)object).realmGet$ticketClassType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.quantityColumnIndex, rowIndex, ((TicketClassRealmInterface)object).realmGet$quantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minBuyingLimitColumnIndex, rowIndex, ((TicketClassRealmInterface)object).realmGet$minBuyingLimit(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.noOfTicketsCanBuyColumnIndex, rowIndex, ((TicketClassRealmInterface)object).realmGet$noOfTicketsCanBuy(), false);
        // Each string is read once into a local, then written either as a string or as null.
        String realmGet$salesStartDate = ((TicketClassRealmInterface)object).realmGet$salesStartDate();
        if (realmGet$salesStartDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.salesStartDateColumnIndex, rowIndex, realmGet$salesStartDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.salesStartDateColumnIndex, rowIndex, false);
        }
        String realmGet$salesEndDate = ((TicketClassRealmInterface)object).realmGet$salesEndDate();
        if (realmGet$salesEndDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.salesEndDateColumnIndex, rowIndex, realmGet$salesEndDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.salesEndDateColumnIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenColumnIndex, rowIndex, ((TicketClassRealmInterface)object).realmGet$hidden(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ticketsPerOrderColumnIndex, rowIndex, ((TicketClassRealmInterface)object).realmGet$ticketsPerOrder(), false);
        String realmGet$thirdPartyTicketClassId = ((TicketClassRealmInterface)object).realmGet$thirdPartyTicketClassId();
        if (realmGet$thirdPartyTicketClassId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thirdPartyTicketClassIdColumnIndex, rowIndex, realmGet$thirdPartyTicketClassId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thirdPartyTicketClassIdColumnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColumnIndex, rowIndex, ((TicketClassRealmInterface)object).realmGet$status(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.unlimitedColumnIndex, rowIndex, ((TicketClassRealmInterface)object).realmGet$unlimited(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.featuredColumnIndex, rowIndex, ((TicketClassRealmInterface)object).realmGet$featured(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexColumnIndex, rowIndex, ((TicketClassRealmInterface)object).realmGet$index(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.includeFeeColumnIndex, rowIndex, ((TicketClassRealmInterface)object).realmGet$includeFee(), false);
        String realmGet$createdBy = ((TicketClassRealmInterface)object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByColumnIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByColumnIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((TicketClassRealmInterface)object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByColumnIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByColumnIndex, rowIndex, false);
        }
        String realmGet$createdTime = ((TicketClassRealmInterface)object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeColumnIndex, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeColumnIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((TicketClassRealmInterface)object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeColumnIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeColumnIndex, rowIndex, false);
        }
        // An OsList over this row's translations column, whether the row is new or already
        // existed.
        OsList translationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.translationsColumnIndex);
        RealmList<TicketClassTranslation> translationsList = ((TicketClassRealmInterface) object).realmGet$translations();
        // Equal lengths overwrite links in place by index; otherwise, including a null source
        // list, the stored list is emptied and refilled from the source if it has items, so a null
        // list leaves the row with no links.
        if (translationsList != null && translationsList.size() == OsList.nativeSize(translationsOsList.nativePtr)) {
            int objectCount = translationsList.size();
            for (int i = 0; i < objectCount; i++) {
                TicketClassTranslation translationsItem = translationsList.get(i);
                // Items written earlier in this batch reuse their cached row index; others are
                // inserted now and return theirs.
                Long cacheItemIndextranslations = cache.get(translationsItem);
                if (cacheItemIndextranslations == null) {
                    cacheItemIndextranslations = TicketClassTranslationRealmProxy.insert(realm, translationsItem, cache);
                }
                translationsOsList.setRow(i, cacheItemIndextranslations);
            }
        } else {
            OsList.nativeRemoveAll(translationsOsList.nativePtr);
            if (translationsList != null) {
                for (TicketClassTranslation translationsItem : translationsList) {
                    Long cacheItemIndextranslations = cache.get(translationsItem);
                    if (cacheItemIndextranslations == null) {
                        cacheItemIndextranslations = TicketClassTranslationRealmProxy.insert(realm, translationsItem, cache);
                    }
                    translationsOsList.addRow(cacheItemIndextranslations);
                }
            }
        }
        // Returned so a caller that links to this object can use the index directly, as this
        // method does for translations.
        return rowIndex;
    }

    /**
     * Applies the writes of insert to each object the iterator yields, looking up table, column
     * info and key column once for the whole batch. Objects already in cache are skipped, so an
     * object listed twice is written once.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TicketClass.class);
        long tableNativePtr = table.getNativePtr();
        TicketClassColumnInfo columnInfo = (TicketClassColumnInfo) realm.schema.getColumnInfo(TicketClass.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        TicketClass object = null;
        while (objects.hasNext()) {
            // Each element must be a TicketClass, or this cast throws ClassCastException.
            object = (TicketClass) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // Managed objects of this file are only recorded with their row index, not rewritten.
            if (object instanceof RealmObjectProxy 
                && ((RealmObjectProxy)object).realmGet$proxyState().realm != null 
                && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
                continue;
            }
            // Key lookup as in insert: a null id matches the first row with a null id.
            Object value = ((TicketClassRealmInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)value);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
            }
            // As in insert, the row index is cached before translations are handled.
            cache.put(object, rowIndex);
            Table.nativeSetDouble(tableNativePtr, columnInfo.amountColumnIndex, rowIndex, ((TicketClassRealmInterface)object).realmGet$amount(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.serviceChargeColumnIndex, rowIndex, ((TicketClassRealmInterface)object).realmGet$serviceCharge(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.ticketClassTypeColumnIndex, rowIndex, ((TicketClassRealmInterface)object).realmGet$ticketClassType(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.quantityColumnIndex, rowIndex, ((TicketClassRealmInterface)object).realmGet$quantity(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.minBuyingLimitColumnIndex, rowIndex, ((TicketClassRealmInterface)object).realmGet$minBuyingLimit(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.noOfTicketsCanBuyColumnIndex, rowIndex, ((TicketClassRealmInterface)object).realmGet$noOfTicketsCanBuy(), false);
            String realmGet$salesStartDate = ((TicketClassRealmInterface)object).realmGet$salesStartDate();
            if (realmGet$salesStartDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.salesStartDateColumnIndex, rowIndex, realmGet$salesStartDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.salesStartDateColumnIndex, rowIndex, false);
            }
            String realmGet$salesEndDate = ((TicketClassRealmInterface)object).realmGet$salesEndDate();
            if (realmGet$salesEndDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.salesEndDateColumnIndex, rowIndex, realmGet$salesEndDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.salesEndDateColumnIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenColumnIndex, rowIndex, ((TicketClassRealmInterface)object).realmGet$hidden(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.ticketsPerOrderColumnIndex, rowIndex, ((TicketClassRealmInterface)object).realmGet$ticketsPerOrder(), false);
            String realmGet$thirdPartyTicketClassId = ((TicketClassRealmInterface)object).realmGet$thirdPartyTicketClassId();
            if (realmGet$thirdPartyTicketClassId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thirdPartyTicketClassIdColumnIndex, rowIndex, realmGet$thirdPartyTicketClassId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.thirdPartyTicketClassIdColumnIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColumnIndex, rowIndex, ((TicketClassRealmInterface)object).realmGet$status(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.unlimitedColumnIndex, rowIndex, ((TicketClassRealmInterface)object).realmGet$unlimited(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.featuredColumnIndex, rowIndex, ((TicketClassRealmInterface)object).realmGet$featured(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.indexColumnIndex, rowIndex, ((TicketClassRealmInterface)object).realmGet$index(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.includeFeeColumnIndex, rowIndex, ((TicketClassRealmInterface)object).realmGet$includeFee(), false);
            String realmGet$createdBy = ((TicketClassRealmInterface)object).realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdByColumnIndex, rowIndex, realmGet$createdBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdByColumnIndex, rowIndex, false);
            }
            String realmGet$lastModifiedBy = ((TicketClassRealmInterface)object).realmGet$lastModifiedBy();
            if (realmGet$lastModifiedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByColumnIndex, rowIndex, realmGet$lastModifiedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByColumnIndex, rowIndex, false);
            }
            String realmGet$createdTime = ((TicketClassRealmInterface)object).realmGet$createdTime();
            if (realmGet$createdTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdTimeColumnIndex, rowIndex, realmGet$createdTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeColumnIndex, rowIndex, false);
            }
            String realmGet$lastModifiedTime = ((TicketClassRealmInterface)object).realmGet$lastModifiedTime();
            if (realmGet$lastModifiedTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeColumnIndex, rowIndex, realmGet$lastModifiedTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeColumnIndex, rowIndex, false);
            }
            OsList translationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.translationsColumnIndex);
            RealmList<TicketClassTranslation> translationsList = ((TicketClassRealmInterface) object).realmGet$translations();
            // Same rule as insert: equal lengths overwrite links in place, and any other case
            // clears and appends.
            if (translationsList != null && translationsList.size() == OsList.nativeSize(translationsOsList.nativePtr)) {
                int objectCount = translationsList.size();
                for (int i = 0; i < objectCount; i++) {
                    TicketClassTranslation translationsItem = translationsList.get(i);
                    Long cacheItemIndextranslations = cache.get(translationsItem);
                    if (cacheItemIndextranslations == null) {
                        cacheItemIndextranslations = TicketClassTranslationRealmProxy.insert(realm, translationsItem, cache);
                    }
                    translationsOsList.setRow(i, cacheItemIndextranslations);
                }
            } else {
                OsList.nativeRemoveAll(translationsOsList.nativePtr);
                if (translationsList != null) {
                    for (TicketClassTranslation translationsItem : translationsList) {
                        Long cacheItemIndextranslations = cache.get(translationsItem);
                        if (cacheItemIndextranslations == null) {
                            cacheItemIndextranslations = TicketClassTranslationRealmProxy.insert(realm, translationsItem, cache);
                        }
                        translationsOsList.addRow(cacheItemIndextranslations);
                    }
                }
            }
        }
    }

    /**
     * Rewrites an existing row from newObject: every value column, including the unchanged id, and
     * the whole translations list are collected in a builder and applied by updateExistingObject;
     * realmObject, the proxy for that row, is returned.
     */
    private static TicketClass update(Realm realm, TicketClassColumnInfo columnInfo, TicketClass realmObject, TicketClass newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        TicketClassRealmInterface realmObjectSource = (TicketClassRealmInterface) newObject;
        Table table = realm.getTable(TicketClass.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        // id is written too; it equals the stored key because the row was found by it.
        builder.addString(columnInfo.idColumnIndex, realmObjectSource.realmGet$id());
        builder.addDouble(columnInfo.amountColumnIndex, realmObjectSource.realmGet$amount());
        builder.addDouble(columnInfo.serviceChargeColumnIndex, realmObjectSource.realmGet$serviceCharge());
        builder.addInteger(columnInfo.ticketClassTypeColumnIndex, realmObjectSource.realmGet$ticketClassType());
        builder.addInteger(columnInfo.quantityColumnIndex, realmObjectSource.realmGet$quantity());
        builder.addInteger(columnInfo.minBuyingLimitColumnIndex, realmObjectSource.realmGet$minBuyingLimit());
        builder.addInteger(columnInfo.noOfTicketsCanBuyColumnIndex, realmObjectSource.realmGet$noOfTicketsCanBuy());
        builder.addString(columnInfo.salesStartDateColumnIndex, realmObjectSource.realmGet$salesStartDate());
        builder.addString(columnInfo.salesEndDateColumnIndex, realmObjectSource.realmGet$salesEndDate());
        builder.addBoolean(columnInfo.hiddenColumnIndex, realmObjectSource.realmGet$hidden());
        builder.addInteger(columnInfo.ticketsPerOrderColumnIndex, realmObjectSource.realmGet$ticketsPerOrder());
        builder.addString(columnInfo.thirdPartyTicketClassIdColumnIndex, realmObjectSource.realmGet$thirdPartyTicketClassId());
        builder.addInteger(columnInfo.statusColumnIndex, realmObjectSource.realmGet$status());
        builder.addBoolean(columnInfo.unlimitedColumnIndex, realmObjectSource.realmGet$unlimited());
        builder.addBoolean(columnInfo.featuredColumnIndex, realmObjectSource.realmGet$featured());
        builder.addInteger(columnInfo.indexColumnIndex, realmObjectSource.realmGet$index());
        builder.addBoolean(columnInfo.includeFeeColumnIndex, realmObjectSource.realmGet$includeFee());
        builder.addString(columnInfo.createdByColumnIndex, realmObjectSource.realmGet$createdBy());
        builder.addString(columnInfo.lastModifiedByColumnIndex, realmObjectSource.realmGet$lastModifiedBy());
        builder.addString(columnInfo.createdTimeColumnIndex, realmObjectSource.realmGet$createdTime());
        builder.addString(columnInfo.lastModifiedTimeColumnIndex, realmObjectSource.realmGet$lastModifiedTime());

        // Translations are made managed first: cached proxies are reused, and each other item goes
        // through copyOrUpdate with update true, so nested objects are updated in place wherever
        // their own lookup finds a match.
        RealmList<TicketClassTranslation> translationsList = realmObjectSource.realmGet$translations();
        if (translationsList != null) {
            RealmList<TicketClassTranslation> translationsManagedCopy = new RealmList<TicketClassTranslation>();
            for (int i = 0; i < translationsList.size(); i++) {
                TicketClassTranslation translationsItem = translationsList.get(i);
                TicketClassTranslation cachetranslations = (TicketClassTranslation) cache.get(translationsItem);
                if (cachetranslations != null) {
                    translationsManagedCopy.add(cachetranslations);
                } else {
                    translationsManagedCopy.add(TicketClassTranslationRealmProxy.copyOrUpdate(realm, (TicketClassTranslationRealmProxy.TicketClassTranslationColumnInfo) realm.schema.getColumnInfo(TicketClassTranslation.class), translationsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.translationsColumnIndex, translationsManagedCopy);
        } else {
            // A null source list is written as an empty list, which removes every link from the
            // row.
            builder.addObjectList(columnInfo.translationsColumnIndex, new RealmList<TicketClassTranslation>());
        }

        // The collected values are written onto the existing row here.
        builder.updateExistingObject();
        // The same proxy passed in is returned; it already points at the updated row.
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }


    /**
     * Hashes the row's identity, not its field values: Realm path, table name and row index,
     * combined with the 17/31 scheme. The index's two 32-bit halves are XORed into an int, so row
     * 5 contributes 5. Two proxies of one row hash equally, consistent with equals, and changing a
     * field leaves the hash unchanged.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        // A null path or table name counts as 0.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of this exact class and point at the same row index
     * of the same table in the same Realm file; field values are never compared, so two rows with
     * equal contents are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a plain TicketClass with the same data is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        RealmTicketClassProxy aTicketClass = (RealmTicketClassProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aTicketClass.proxyState.realm.getPath();
        // Null-safe comparison in which two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aTicketClass.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, since a row index only identifies a row once path and table already
        // match.
        if (proxyState.row.getIndex() != aTicketClass.proxyState.row.getIndex()) return false;

        return true;
    }

    /** insertList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Delegates unchanged, so the same skipping and caching rules as insertList apply.
        insertList(realm, objects, cache);
    }
}
