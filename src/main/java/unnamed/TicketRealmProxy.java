/*
 * Maps the Realm-persisted Ticket onto native table rows: its string primary key eventId, four
 * single-object links and one list of TicketClass links. Instances read and write their bound row
 * through proxyState and columnInfo, which realm$injectObjectContext fills from the thread-local
 * BaseRealm.objectContext that callers set just before constructing a proxy and clear afterwards.
 * The static copyOrUpdate, copy and update methods turn an unmanaged Ticket graph into managed
 * rows, recursing into the linked types' proxies. insert and insertList write rows by raw row
 * index instead, and both routes share an identity cache so an object reached twice is written
 * once. createDetachedCopy goes the other way, building unmanaged copies down to a depth limit.
 */
package unnamed;

import io.realm.RealmObject;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmList;

import com.zoho.backstage.model.eventDetails.EventTicketingLookup;
import com.zoho.backstage.model.ticket.EventTicketMetaDetails;
import com.zoho.backstage.model.ticket.TPEventDetails;
import com.zoho.backstage.model.ticket.Ticket;
import com.zoho.backstage.model.ticket.TicketClass;
import com.zoho.backstage.model.ticket.TicketSettings;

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

public final class TicketRealmProxy extends Ticket
    implements EventTicketingFields, RealmObjectProxy {

    /**
     * Holds the native column index of each Ticket property, resolved by name from the schema.
     * Every accessor and static writer in the outer class uses these indices.
     */
    public static final class TicketColumnInfo extends ColumnInfo {
        /**
         * Column of the string primary key; copyOrUpdate, insert and insertList search this column
         * to find an existing row.
         */
        long eventIdIndex;
        long tpEventDetailsIndex;
        long ticketSettingsIndex;
        /**
         * Column holding the list of TicketClass links, read through getModelList or a new OsList
         * rather than through getLink.
         */
        long ticketClassesIndex;
        long eventTicketMetaDetailsIndex;
        long eventTicketingLookupIndex;
        /**
         * Highest column index in the table schema; copy and update pass it to OsObjectBuilder.
         */
        long maxColumnIndex;

        TicketColumnInfo(OsSchemaInfo schemaInfo) {
            // Tells the base class to expect 6 columns, one for each addColumnDetails call below.
            super(6);
            // Looks up the "Ticket" class in the live schema, so indices reflect the opened file
            // and not expectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Ticket");
            this.eventIdIndex = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.tpEventDetailsIndex = addColumnDetails("tpEventDetails", "tpEventDetails", objectSchemaInfo);
            this.ticketSettingsIndex = addColumnDetails("ticketSettings", "ticketSettings", objectSchemaInfo);
            this.ticketClassesIndex = addColumnDetails("ticketClasses", "ticketClasses", objectSchemaInfo);
            this.eventTicketMetaDetailsIndex = addColumnDetails("eventTicketMetaDetails", "eventTicketMetaDetails", objectSchemaInfo);
            this.eventTicketingLookupIndex = addColumnDetails("eventTicketingLookup", "eventTicketingLookup", objectSchemaInfo);
            // Read from native schema info after all columns are registered.
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        /**
         * Overwrites every index in dst with the one in src, maxColumnIndex included; both
         * arguments must really be TicketColumnInfo or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TicketColumnInfo src = (TicketColumnInfo) rawSrc;
            final TicketColumnInfo dst = (TicketColumnInfo) rawDst;
            dst.eventIdIndex = src.eventIdIndex;
            dst.tpEventDetailsIndex = src.tpEventDetailsIndex;
            dst.ticketSettingsIndex = src.ticketSettingsIndex;
            dst.ticketClassesIndex = src.ticketClassesIndex;
            dst.eventTicketMetaDetailsIndex = src.eventTicketMetaDetailsIndex;
            dst.eventTicketingLookupIndex = src.eventTicketingLookupIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Schema this proxy expects the "Ticket" table to have, built once when the class loads and
     * returned by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Declares 6 persisted properties and 0 computed ones, matching the six calls below.
        OsObjectSchemaInfo.Builder schemaBuilder = new OsObjectSchemaInfo.Builder("Ticket", 6, 0);
        // eventId is the string primary key that copyOrUpdate, insert and insertList look rows up
        // by.
        schemaBuilder.addPersistedProperty("eventId", RealmFieldType.STRING, true, true, true);
        schemaBuilder.addPersistedLinkProperty("tpEventDetails", RealmFieldType.OBJECT, "TPEventDetails");
        schemaBuilder.addPersistedLinkProperty("ticketSettings", RealmFieldType.OBJECT, "TicketSettings");
        // The only list-typed link; the other four links are single OBJECT references.
        schemaBuilder.addPersistedLinkProperty("ticketClasses", RealmFieldType.LIST, "TicketClass");
        schemaBuilder.addPersistedLinkProperty("eventTicketMetaDetails", RealmFieldType.OBJECT, "EventTicketMetaDetails");
        schemaBuilder.addPersistedLinkProperty("eventTicketingLookup", RealmFieldType.OBJECT, "EventTicketingLookup");
        expectedObjectSchemaInfo = schemaBuilder.build();
    }

    /**
     * Set once by realm$injectObjectContext; supplies the column indices every accessor uses.
     */
    private TicketColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags; a null value means the context has not been
     * injected yet.
     */
    private ProxyState<Ticket> proxyState;
    /**
     * Lazily built wrapper over the native link list, reused by every later realmGet$ticketClasses
     * call on this proxy.
     */
    private RealmList<TicketClass> ticketClassesList;

    /**
     * Callers in this class set BaseRealm.objectContext before calling this constructor and clear
     * it afterwards, so the proxy can be bound to the intended row.
     */
    public TicketRealmProxy() {
        // Ends the construction phase, after which setters write straight to the row instead of
        // taking the default-value path.
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Injection runs once per proxy; a second call leaves the existing binding in place.
        if (this.proxyState != null) {
            return;
        }

        // Thread-local context filled by objectContext.set(...) in copyOrUpdate and copy just
        // before new TicketRealmProxy().
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TicketColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<Ticket>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // Decides whether setters called during construction may write field default values.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        // Field names whose default values the construction-time setters must skip.
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public final String realmGet$eventId() {
        // Throws if the realm has been closed or is used from the wrong thread, before any row
        // access.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.eventIdIndex);
    }

    @Override
    public final void realmSet$eventId(String value) {
        // During construction the call is silently ignored, so a field initializer cannot
        // overwrite the key the row was created with.
        if (proxyState.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        proxyState.realm.checkIfValid();
        // Once constructed, any attempt to set eventId, even to its current value, throws.
        throw new RealmException("Primary key field 'eventId' cannot be changed after object was created.");
    }

    @Override
    public final TPEventDetails realmGet$tpEventDetails() {
        // Same validity check as every accessor; the null-link test then avoids resolving an empty
        // link.
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.tpEventDetailsIndex)) {
            return null;
        }
        // Resolves the linked row index into a managed TPEventDetails, with no default values and
        // no excluded fields.
        return proxyState.realm.get(TPEventDetails.class, proxyState.row.getLink(columnInfo.tpEventDetailsIndex), false, Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$tpEventDetails(TPEventDetails value) {
        // Construction-time path: applies a default value only if allowed and not excluded, then
        // writes through the table.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("tpEventDetails")) {
                return;
            }
            // An unmanaged default value is first copied into this realm so that a managed row
            // index exists to link to.
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.realm;
                value = realm.copyToRealm(value, new ImportFlag[]{});
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.tpEventDetailsIndex);
            } else {
                proxyState.registerObject(value);
                // Links via the table by this row's index; the final true marks the write as a
                // default value.
                row.getTable().setLink(columnInfo.tpEventDetailsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
            return;
        }

        // Normal path: after the validity check, null clears the link and anything else becomes a
        // link to that object's row.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.tpEventDetailsIndex);
            return;
        }
        // registerObject is called on the value before its row index is read for the link.
        proxyState.registerObject(value);
        proxyState.row.setLink(columnInfo.tpEventDetailsIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    @Override
    public final TicketSettings realmGet$ticketSettings() {
        // Mirrors realmGet$tpEventDetails: a null link yields null, otherwise the TicketSettings
        // row is resolved.
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.ticketSettingsIndex)) {
            return null;
        }
        return proxyState.realm.get(TicketSettings.class, proxyState.row.getLink(columnInfo.ticketSettingsIndex), false, Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$ticketSettings(TicketSettings value) {
        // Same two-phase logic as realmSet$tpEventDetails, applied to the ticketSettings column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("ticketSettings")) {
                return;
            }
            // An unmanaged default is copied into the realm before being linked.
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.realm;
                value = realm.copyToRealm(value, new ImportFlag[]{});
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.ticketSettingsIndex);
            } else {
                proxyState.registerObject(value);
                row.getTable().setLink(columnInfo.ticketSettingsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
            return;
        }

        // Outside construction a null value clears the link; a non-null value is registered and
        // linked by row index.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.ticketSettingsIndex);
            return;
        }
        proxyState.registerObject(value);
        proxyState.row.setLink(columnInfo.ticketSettingsIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    @Override
    public final RealmList<TicketClass> realmGet$ticketClasses() {
        // Checks validity even when the cached list is returned, so a closed realm still throws
        // here.
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (ticketClassesList != null) {
            return ticketClassesList;
        } else {
            // First access wraps the native list for this row; the same RealmList object is reused
            // afterwards.
            OsList osList = proxyState.row.getModelList(columnInfo.ticketClassesIndex);
            ticketClassesList = new RealmList<TicketClass>(TicketClass.class, osList, proxyState.realm);
            return ticketClassesList;
        }
    }

    @Override
    public final void realmSet$ticketClasses(RealmList<TicketClass> value) {
        // Unlike the single-link setters, the construction branch does not return after copying
        // and falls through to the write code below.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("ticketClasses")) {
                return;
            }
            // An unmanaged list is rebuilt into a fresh list whose items are managed: null and
            // already-managed items are kept as-is, others are copied into the realm one by one.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<TicketClass> original = value;
                value = new RealmList<TicketClass>();
                for (TicketClass item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item, new ImportFlag[]{}));
                    }
                }
            }
        }

        // Write phase shared by both paths: either overwrite the stored links slot by slot or
        // replace them entirely.
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.ticketClassesIndex);
        // When the new list has as many items as the stored one, each slot is overwritten in
        // place; with 3 stored and 3 given, setRow runs for indices 0, 1 and 2.
        if (value != null && value.size() == OsList.nativeSize(osList.getNativePtr())) {
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TicketClass linkedObject = value.get(i);
                proxyState.registerObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
            }
            return;
        }
        // Sizes differ, or value is null: every stored link is removed first, so a null value
        // leaves the list empty.
        OsList.nativeRemoveAll(osList.getNativePtr());
        if (value == null) {
            return;
        }
        // With 3 stored and 2 given, the list is cleared and then 2 rows are appended in the given
        // order.
        final int objects = value.size();
        for (int i = 0; i < objects; i++) {
            TicketClass linkedObject = value.get(i);
            // Each item is registered before its row index is read, as in the in-place branch.
            proxyState.registerObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
        }
    }

    @Override
    public final EventTicketMetaDetails realmGet$eventTicketMetaDetails() {
        // Returns null for an empty link, otherwise resolves the linked EventTicketMetaDetails
        // row.
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.eventTicketMetaDetailsIndex)) {
            return null;
        }
        return proxyState.realm.get(EventTicketMetaDetails.class, proxyState.row.getLink(columnInfo.eventTicketMetaDetailsIndex), false, Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$eventTicketMetaDetails(EventTicketMetaDetails value) {
        // Same two-phase logic as the other single-link setters, applied to
        // eventTicketMetaDetails.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("eventTicketMetaDetails")) {
                return;
            }
            // An unmanaged default is copied into the realm so it has a row to link to.
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.realm;
                value = realm.copyToRealm(value, new ImportFlag[]{});
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.eventTicketMetaDetailsIndex);
            } else {
                proxyState.registerObject(value);
                row.getTable().setLink(columnInfo.eventTicketMetaDetailsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
            return;
        }

        // Outside construction the value is registered and linked by row index, or the link is
        // cleared for null.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.eventTicketMetaDetailsIndex);
            return;
        }
        proxyState.registerObject(value);
        proxyState.row.setLink(columnInfo.eventTicketMetaDetailsIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    @Override
    public final EventTicketingLookup realmGet$eventTicketingLookup() {
        // Returns null for an empty link, otherwise resolves the linked EventTicketingLookup row.
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.eventTicketingLookupIndex)) {
            return null;
        }
        return proxyState.realm.get(EventTicketingLookup.class, proxyState.row.getLink(columnInfo.eventTicketingLookupIndex), false, Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$eventTicketingLookup(EventTicketingLookup value) {
        // Same two-phase logic as the other single-link setters, applied to eventTicketingLookup.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("eventTicketingLookup")) {
                return;
            }
            // An unmanaged default is copied into the realm before being linked.
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.realm;
                value = realm.copyToRealm(value, new ImportFlag[]{});
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.eventTicketingLookupIndex);
            } else {
                proxyState.registerObject(value);
                row.getTable().setLink(columnInfo.eventTicketingLookupIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
            return;
        }

        // Outside construction the value is registered and linked by row index, or the link is
        // cleared for null.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.eventTicketingLookupIndex);
            return;
        }
        proxyState.registerObject(value);
        proxyState.row.setLink(columnInfo.eventTicketingLookupIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * Returns the schema built in the static initializer; it is the same instance on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column indices against the given live schema.
     */
    public static TicketRealmProxy.TicketColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TicketRealmProxy.TicketColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed Ticket for object. A proxy already in this realm is returned unchanged.
     * Otherwise the cache is consulted, then the object is either merged into the row with the
     * same eventId (update true and the row exists) or copied into a new row.
     */
    public static Ticket copyOrUpdate(Realm realm, TicketRealmProxy.TicketColumnInfo columnInfo, Ticket object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().realm;
            if (otherRealm != null) {
                // A proxy owned by another thread's realm cannot be read here, so the call fails
                // with IllegalArgumentException instead of copying.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread: the object is already managed here, so it is
                // returned as-is with no write.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies, so an object met twice in one
        // graph is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Ticket) cachedRealmObject;
        }

        Ticket realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Ticket.class);
            long pkColumnIndex = columnInfo.eventIdIndex;
            String value = ((EventTicketingFields) object).realmGet$eventId();
            // A -1 result means no row has this eventId, so the code falls back to creating a new
            // row with copy.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Binds the proxy to the found row; the finally clears the thread-local
                    // context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new TicketRealmProxy();
                    // Cached before update runs, so links that lead back to this Ticket resolve to
                    // this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Update only when a matching row was found; in every other case copy creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new Ticket row from newObject, then fills its links through the proxy's own
     * setters, copying or reusing each linked object.
     */
    private static Ticket copy(Realm realm, TicketRealmProxy.TicketColumnInfo columnInfo, Ticket newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A repeat visit within the same graph returns the proxy made earlier.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Ticket) cachedRealmObject;
        }

        EventTicketingFields realmObjectSource = (EventTicketingFields) newObject;

        Table table = realm.getTable(Ticket.class);
        // The builder gathers plain column values; links are set afterwards through the proxy.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.eventIdIndex, realmObjectSource.realmGet$eventId());

        // Create the underlying object and cache it before setting any object/objectlist references
        UncheckedRow row = builder.createNewObject();
        // Binds the new row to a proxy using the same set, construct and clear sequence as
        // copyOrUpdate.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Ticket.class), false, Collections.<String> emptyList());
        TicketRealmProxy realmObjectCopy = new TicketRealmProxy();
        objectContext.clear();

        // Cached before any link is followed, so a cycle that returns to newObject ends at this
        // entry.
        cache.put(newObject, realmObjectCopy);

        // Each single link follows one pattern: null clears it, a cached copy is reused, and
        // anything else is copied recursively with the same update flag.
        TPEventDetails tpEventDetailsObj = realmObjectSource.realmGet$tpEventDetails();
        if (tpEventDetailsObj == null) {
            realmObjectCopy.realmSet$tpEventDetails(null);
        } else {
            TPEventDetails cachetpEventDetails = (TPEventDetails) cache.get(tpEventDetailsObj);
            if (cachetpEventDetails != null) {
                realmObjectCopy.realmSet$tpEventDetails(cachetpEventDetails);
            } else {
                // Recurses into the linked type's proxy with the shared cache and the caller's
                // flags.
                realmObjectCopy.realmSet$tpEventDetails(TPEventDetailsRealmProxy.copyOrUpdate(realm, (TPEventDetailsRealmProxy.TPEventDetailsColumnInfo) realm.schema.getColumnInfo(TPEventDetails.class), tpEventDetailsObj, update, cache, flags));
            }
        }

        TicketSettings ticketSettingsObj = realmObjectSource.realmGet$ticketSettings();
        if (ticketSettingsObj == null) {
            realmObjectCopy.realmSet$ticketSettings(null);
        } else {
            TicketSettings cacheticketSettings = (TicketSettings) cache.get(ticketSettingsObj);
            if (cacheticketSettings != null) {
                realmObjectCopy.realmSet$ticketSettings(cacheticketSettings);
            } else {
                realmObjectCopy.realmSet$ticketSettings(TicketSettingsRealmProxy.copyOrUpdate(realm, (TicketSettingsRealmProxy.TicketSettingsColumnInfo) realm.schema.getColumnInfo(TicketSettings.class), ticketSettingsObj, update, cache, flags));
            }
        }

        // The managed list is cleared first, then refilled in source order; a null source list
        // leaves the new row's list untouched.
        RealmList<TicketClass> ticketClassesList = realmObjectSource.realmGet$ticketClasses();
        if (ticketClassesList != null) {
            RealmList<TicketClass> ticketClassesRealmList = realmObjectCopy.realmGet$ticketClasses();
            ticketClassesRealmList.clear();
            for (int i = 0; i < ticketClassesList.size(); i++) {
                TicketClass ticketClassesItem = ticketClassesList.get(i);
                // An item already copied in this pass reuses its managed copy, keeping shared
                // items shared.
                TicketClass cacheticketClasses = (TicketClass) cache.get(ticketClassesItem);
                if (cacheticketClasses != null) {
                    ticketClassesRealmList.add(cacheticketClasses);
                } else {
                    // Uncached items are copied or updated by their own proxy, honouring the same
                    // update flag.
                    ticketClassesRealmList.add(RealmTicketClassProxy.copyOrUpdate(realm, (RealmTicketClassProxy.TicketClassColumnInfo) realm.schema.getColumnInfo(TicketClass.class), ticketClassesItem, update, cache, flags));
                }
            }
        }

        // Same null, cached or recursive pattern for eventTicketMetaDetails.
        EventTicketMetaDetails eventTicketMetaDetailsObj = realmObjectSource.realmGet$eventTicketMetaDetails();
        if (eventTicketMetaDetailsObj == null) {
            realmObjectCopy.realmSet$eventTicketMetaDetails(null);
        } else {
            EventTicketMetaDetails cacheeventTicketMetaDetails = (EventTicketMetaDetails) cache.get(eventTicketMetaDetailsObj);
            if (cacheeventTicketMetaDetails != null) {
                realmObjectCopy.realmSet$eventTicketMetaDetails(cacheeventTicketMetaDetails);
            } else {
                realmObjectCopy.realmSet$eventTicketMetaDetails(EventTicketMetaDetailsRealmProxy.copyOrUpdate(realm, (EventTicketMetaDetailsRealmProxy.EventTicketMetaDetailsColumnInfo) realm.schema.getColumnInfo(EventTicketMetaDetails.class), eventTicketMetaDetailsObj, update, cache, flags));
            }
        }

        // Same null, cached or recursive pattern for eventTicketingLookup.
        EventTicketingLookup eventTicketingLookupObj = realmObjectSource.realmGet$eventTicketingLookup();
        if (eventTicketingLookupObj == null) {
            realmObjectCopy.realmSet$eventTicketingLookup(null);
        } else {
            EventTicketingLookup cacheeventTicketingLookup = (EventTicketingLookup) cache.get(eventTicketingLookupObj);
            if (cacheeventTicketingLookup != null) {
                realmObjectCopy.realmSet$eventTicketingLookup(cacheeventTicketingLookup);
            } else {
                realmObjectCopy.realmSet$eventTicketingLookup(EventTicketingLookupRealmProxy.copyOrUpdate(realm, (EventTicketingLookupRealmProxy.EventTicketingLookupColumnInfo) realm.schema.getColumnInfo(EventTicketingLookup.class), eventTicketingLookupObj, update, cache, flags));
            }
        }

        // The returned proxy is bound to the new row and is also the value cached for newObject.
        return realmObjectCopy;
    }

    /**
     * Writes object into the table by raw row index and returns that index. An existing row with
     * the same eventId is reused and its links overwritten. Links are followed recursively through
     * the same Long cache.
     */
    public static long insert(Realm realm, Ticket object, Map<RealmModel,Long> cache) {
        // A proxy already stored in this realm file is not rewritten; its existing row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(Ticket.class);
        long tableNativePtr = table.getNativePtr();
        TicketColumnInfo columnInfo = (TicketColumnInfo) realm.schema.getColumnInfo(Ticket.class);
        long pkColumnIndex = columnInfo.eventIdIndex;
        String primaryKeyValue = ((EventTicketingFields) object).realmGet$eventId();
        long rowIndex = -1L;
        // A null key skips the lookup, so rowIndex stays -1 and a row is created with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // Runs only when no row matched; otherwise the found row is reused and its links below
            // are overwritten.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before links are followed, so a cycle back to this object reuses rowIndex
        // instead of inserting again.
        cache.put(object, rowIndex);

        TPEventDetails tpEventDetailsObj = ((EventTicketingFields) object).realmGet$tpEventDetails();
        if (tpEventDetailsObj != null) {
            // A cached index means the linked object was already written in this pass; otherwise
            // it is inserted now.
            Long cachetpEventDetails = cache.get(tpEventDetailsObj);
            if (cachetpEventDetails == null) {
                cachetpEventDetails = TPEventDetailsRealmProxy.insert(realm, tpEventDetailsObj, cache);
            }
            // The final false marks this as an ordinary write, not a default value.
            Table.nativeSetLink(tableNativePtr, columnInfo.tpEventDetailsIndex, rowIndex, cachetpEventDetails, false);
        } else {
            // A null link in the source clears any link the reused row already had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tpEventDetailsIndex, rowIndex);
        }

        TicketSettings ticketSettingsObj = ((EventTicketingFields) object).realmGet$ticketSettings();
        if (ticketSettingsObj != null) {
            Long cacheticketSettings = cache.get(ticketSettingsObj);
            if (cacheticketSettings == null) {
                cacheticketSettings = TicketSettingsRealmProxy.insert(realm, ticketSettingsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.ticketSettingsIndex, rowIndex, cacheticketSettings, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.ticketSettingsIndex, rowIndex);
        }

        // Wraps the row's native link list so it can be overwritten in place.
        OsList ticketClassesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ticketClassesIndex);
        RealmList<TicketClass> ticketClassesList = ((EventTicketingFields) object).realmGet$ticketClasses();
        // Same rule as the setter: equal sizes overwrite slot by slot, otherwise the list is
        // cleared and refilled.
        if (ticketClassesList != null && ticketClassesList.size() == OsList.nativeSize(ticketClassesOsList.getNativePtr())) {
            int objects = ticketClassesList.size();
            for (int i = 0; i < objects; i++) {
                TicketClass ticketClassesItem = ticketClassesList.get(i);
                Long cacheticketClasses = cache.get(ticketClassesItem);
                if (cacheticketClasses == null) {
                    cacheticketClasses = RealmTicketClassProxy.insert(realm, ticketClassesItem, cache);
                }
                // Slot i now points at the row for item i, whether that row came from the cache or
                // was just inserted.
                ticketClassesOsList.setRow(i, cacheticketClasses);
            }
        } else {
            // A null source list leaves the stored list empty after this removal.
            OsList.nativeRemoveAll(ticketClassesOsList.getNativePtr());
            if (ticketClassesList != null) {
                for (TicketClass ticketClassesItem : ticketClassesList) {
                    Long cacheticketClasses = cache.get(ticketClassesItem);
                    if (cacheticketClasses == null) {
                        cacheticketClasses = RealmTicketClassProxy.insert(realm, ticketClassesItem, cache);
                    }
                    ticketClassesOsList.addRow(cacheticketClasses);
                }
            }
        }

        EventTicketMetaDetails eventTicketMetaDetailsObj = ((EventTicketingFields) object).realmGet$eventTicketMetaDetails();
        if (eventTicketMetaDetailsObj != null) {
            Long cacheeventTicketMetaDetails = cache.get(eventTicketMetaDetailsObj);
            if (cacheeventTicketMetaDetails == null) {
                // This link goes through insertOrUpdate on its proxy, while the other links here
                // use insert.
                cacheeventTicketMetaDetails = EventTicketMetaDetailsRealmProxy.insertOrUpdate(realm, eventTicketMetaDetailsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eventTicketMetaDetailsIndex, rowIndex, cacheeventTicketMetaDetails, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.eventTicketMetaDetailsIndex, rowIndex);
        }

        EventTicketingLookup eventTicketingLookupObj = ((EventTicketingFields) object).realmGet$eventTicketingLookup();
        if (eventTicketingLookupObj != null) {
            Long cacheeventTicketingLookup = cache.get(eventTicketingLookupObj);
            if (cacheeventTicketingLookup == null) {
                cacheeventTicketingLookup = EventTicketingLookupRealmProxy.insert(realm, eventTicketingLookupObj, cache);
            }
            // Links to the cached or newly inserted lookup row.
            Table.nativeSetLink(tableNativePtr, columnInfo.eventTicketingLookupIndex, rowIndex, cacheeventTicketingLookup, false);
        } else {
            // Clears the lookup link when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.eventTicketingLookupIndex, rowIndex);
        }

        // Row index of the Ticket, as also stored in the cache.
        return rowIndex;
    }

    /**
     * Runs the insert logic for each object the iterator yields, sharing one cache and one set of
     * column indices. Objects already in the cache are skipped.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Ticket.class);
        long tableNativePtr = table.getNativePtr();
        TicketColumnInfo columnInfo = (TicketColumnInfo) realm.schema.getColumnInfo(Ticket.class);
        long pkColumnIndex = columnInfo.eventIdIndex;
        // Reassigned on every pass; declared outside the loop only for reuse.
        Ticket object = null;
        while (objects.hasNext()) {
            object = (Ticket) objects.next();
            // An object seen earlier, whether in this list or through a link, is not written
            // twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    // Managed objects in the same file are recorded by their current row index and
                    // left unchanged.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                String primaryKeyValue = ((EventTicketingFields) object).realmGet$eventId();
                long rowIndex = -1L;
                // As in insert, a null key skips the lookup and creates a new row.
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Cached before links are followed so that cycles end here.
                cache.put(object, rowIndex);

                // Each single link is set to the cached or newly inserted row index, or nullified
                // when absent.
                TPEventDetails tpEventDetailsObj = ((EventTicketingFields) object).realmGet$tpEventDetails();
                if (tpEventDetailsObj != null) {
                    Long cachetpEventDetails = cache.get(tpEventDetailsObj);
                    if (cachetpEventDetails == null) {
                        cachetpEventDetails = TPEventDetailsRealmProxy.insert(realm, tpEventDetailsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.tpEventDetailsIndex, rowIndex, cachetpEventDetails, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.tpEventDetailsIndex, rowIndex);
                }

                TicketSettings ticketSettingsObj = ((EventTicketingFields) object).realmGet$ticketSettings();
                if (ticketSettingsObj != null) {
                    Long cacheticketSettings = cache.get(ticketSettingsObj);
                    if (cacheticketSettings == null) {
                        cacheticketSettings = TicketSettingsRealmProxy.insert(realm, ticketSettingsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.ticketSettingsIndex, rowIndex, cacheticketSettings, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.ticketSettingsIndex, rowIndex);
                }

                // List handling matches insert: overwrite in place on equal size, otherwise clear
                // and append.
                OsList ticketClassesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ticketClassesIndex);
                RealmList<TicketClass> ticketClassesList = ((EventTicketingFields) object).realmGet$ticketClasses();
                if (ticketClassesList != null && ticketClassesList.size() == OsList.nativeSize(ticketClassesOsList.getNativePtr())) {
                    int objectsCount = ticketClassesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        TicketClass ticketClassesItem = ticketClassesList.get(i);
                        Long cacheticketClasses = cache.get(ticketClassesItem);
                        if (cacheticketClasses == null) {
                            cacheticketClasses = RealmTicketClassProxy.insert(realm, ticketClassesItem, cache);
                        }
                        ticketClassesOsList.setRow(i, cacheticketClasses);
                    }
                } else {
                    // Clearing first makes a null or differently sized source list fully replace
                    // the stored links.
                    OsList.nativeRemoveAll(ticketClassesOsList.getNativePtr());
                    if (ticketClassesList != null) {
                        for (TicketClass ticketClassesItem : ticketClassesList) {
                            Long cacheticketClasses = cache.get(ticketClassesItem);
                            if (cacheticketClasses == null) {
                                cacheticketClasses = RealmTicketClassProxy.insert(realm, ticketClassesItem, cache);
                            }
                            ticketClassesOsList.addRow(cacheticketClasses);
                        }
                    }
                }

                EventTicketMetaDetails eventTicketMetaDetailsObj = ((EventTicketingFields) object).realmGet$eventTicketMetaDetails();
                if (eventTicketMetaDetailsObj != null) {
                    Long cacheeventTicketMetaDetails = cache.get(eventTicketMetaDetailsObj);
                    if (cacheeventTicketMetaDetails == null) {
                        // Uses insertOrUpdate for this link, matching insert above.
                        cacheeventTicketMetaDetails = EventTicketMetaDetailsRealmProxy.insertOrUpdate(realm, eventTicketMetaDetailsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.eventTicketMetaDetailsIndex, rowIndex, cacheeventTicketMetaDetails, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.eventTicketMetaDetailsIndex, rowIndex);
                }

                EventTicketingLookup eventTicketingLookupObj = ((EventTicketingFields) object).realmGet$eventTicketingLookup();
                if (eventTicketingLookupObj != null) {
                    Long cacheeventTicketingLookup = cache.get(eventTicketingLookupObj);
                    if (cacheeventTicketingLookup == null) {
                        // Lookup objects not yet cached are inserted through their proxy.
                        cacheeventTicketingLookup = EventTicketingLookupRealmProxy.insert(realm, eventTicketingLookupObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.eventTicketingLookupIndex, rowIndex, cacheeventTicketingLookup, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.eventTicketingLookupIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Returns null for a null object or when currentDepth exceeds maxDepth. Each cache entry
     * records the shallowest depth at which an object was copied. This Ticket is recorded at
     * currentDepth, and its links are copied at currentDepth + 1.
     */
    public static Ticket createDetachedCopy(Ticket realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // The copy starts at currentDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            // Both a null source and a depth past the limit give null, which the caller stores as
            // the link value.
            return null;
        }
        // Check if object is already in the cache.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // The unmanaged Ticket to fill, either newly made or taken from the cache.
        Ticket unmanagedObject;
        if (cachedObject == null) {
            // Object not be in cache. Create a detached object and add it to the cache.
            unmanagedObject = new Ticket();
            // Cached before links are copied, so a cycle back to realmObject finds this entry
            // instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Object is already in cache. Check to see if it is already detached
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or shallower, so its links reach at least as deep
                // and no work is needed.
                return (Ticket) cachedObject.object;
            }
            // Reached again at a shallower depth: the same unmanaged object is refilled so its
            // links can go deeper. With maxDepth 2, a Ticket first seen at depth 2 gets null
            // links, and seeing it again at depth 1 copies its links at depth 2.
            unmanagedObject = (Ticket) cachedObject.object;
            // Records the shallower depth so later visits at this depth or deeper return at once.
            cachedObject.minDepth = currentDepth;
        }
        // Both objects are used through the accessor interface so unmanaged and managed sides are
        // read and written the same way.
        EventTicketingFields unmanagedSource = (EventTicketingFields) unmanagedObject;
        EventTicketingFields realmSource = (EventTicketingFields) realmObject;
        // The key is copied as a plain string; the unmanaged object has no construction guard.
        unmanagedSource.realmSet$eventId(realmSource.realmGet$eventId());

        // Deep copy of tpEventDetails
        unmanagedSource.realmSet$tpEventDetails(TPEventDetailsRealmProxy.createDetachedCopy(realmSource.realmGet$tpEventDetails(), currentDepth + 1, maxDepth, cache));

        // Deep copy of ticketSettings
        unmanagedSource.realmSet$ticketSettings(TicketSettingsRealmProxy.createDetachedCopy(realmSource.realmGet$ticketSettings(), currentDepth + 1, maxDepth, cache));

        // Deep copy of ticketClasses
        if (currentDepth == maxDepth) {
            // At the depth limit the list becomes null rather than an empty list.
            unmanagedSource.realmSet$ticketClasses(null);
        } else {
            // Below the limit the list always becomes a new unmanaged RealmList, even if it ends
            // up empty.
            RealmList<TicketClass> managedlistValue = realmSource.realmGet$ticketClasses();
            RealmList<TicketClass> unmanagedlistValue = new RealmList<TicketClass>();
            // Attached before it is filled; items are appended to this same list object.
            unmanagedSource.realmSet$ticketClasses(unmanagedlistValue);
            int nextDepth = currentDepth + 1;
            int size = managedlistValue.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied one level deeper through the shared cache, so an item
                // appearing twice yields the same unmanaged object.
                TicketClass item = RealmTicketClassProxy.createDetachedCopy(managedlistValue.get(i), nextDepth, maxDepth, cache);
                unmanagedlistValue.add(item);
            }
        }

        // Deep copy of eventTicketMetaDetails
        unmanagedSource.realmSet$eventTicketMetaDetails(EventTicketMetaDetailsRealmProxy.createDetachedCopy(realmSource.realmGet$eventTicketMetaDetails(), currentDepth + 1, maxDepth, cache));

        // Deep copy of eventTicketingLookup
        unmanagedSource.realmSet$eventTicketingLookup(EventTicketingLookupRealmProxy.createDetachedCopy(realmSource.realmGet$eventTicketingLookup(), currentDepth + 1, maxDepth, cache));

        // The copy from the cache or the new one; its links are themselves detached copies.
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject, staging values in an
     * OsObjectBuilder and writing them in one step. Linked objects are always copied or updated
     * with update true.
     */
    private static Ticket update(Realm realm, TicketRealmProxy.TicketColumnInfo columnInfo, Ticket realmObject, Ticket newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        EventTicketingFields realmObjectSource = (EventTicketingFields) newObject;

        Table table = realm.getTable(Ticket.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        // The key is staged too, as the builder writes a complete set of column values.
        builder.a(columnInfo.eventIdIndex, realmObjectSource.realmGet$eventId());

        TPEventDetails tpEventDetailsObj = realmObjectSource.realmGet$tpEventDetails();
        // A null link in newObject stages a null, which clears the stored link.
        if (tpEventDetailsObj == null) {
            builder.addNull(columnInfo.tpEventDetailsIndex);
        } else {
            // Reuses a managed copy made earlier in this pass; otherwise the linked object is
            // merged by its own proxy.
            TPEventDetails tpEventDetailsCached = (TPEventDetails) cache.get(tpEventDetailsObj);
            if (tpEventDetailsCached != null) {
                builder.addObject(columnInfo.tpEventDetailsIndex, tpEventDetailsCached);
            } else {
                builder.addObject(columnInfo.tpEventDetailsIndex, TPEventDetailsRealmProxy.copyOrUpdate(realm, (TPEventDetailsRealmProxy.TPEventDetailsColumnInfo) realm.schema.getColumnInfo(TPEventDetails.class), tpEventDetailsObj, true, cache, flags));
            }
        }

        TicketSettings ticketSettingsObj = realmObjectSource.realmGet$ticketSettings();
        if (ticketSettingsObj == null) {
            builder.addNull(columnInfo.ticketSettingsIndex);
        } else {
            TicketSettings ticketSettingsCached = (TicketSettings) cache.get(ticketSettingsObj);
            if (ticketSettingsCached != null) {
                builder.addObject(columnInfo.ticketSettingsIndex, ticketSettingsCached);
            } else {
                builder.addObject(columnInfo.ticketSettingsIndex, TicketSettingsRealmProxy.copyOrUpdate(realm, (TicketSettingsRealmProxy.TicketSettingsColumnInfo) realm.schema.getColumnInfo(TicketSettings.class), ticketSettingsObj, true, cache, flags));
            }
        }

        // The list is rebuilt from managed copies and replaces the stored list in full.
        RealmList<TicketClass> ticketClassesList = realmObjectSource.realmGet$ticketClasses();
        if (ticketClassesList != null) {
            RealmList<TicketClass> ticketClassesManagedCopy = new RealmList<TicketClass>();
            for (int i = 0; i < ticketClassesList.size(); i++) {
                TicketClass ticketClassesItem = ticketClassesList.get(i);
                TicketClass cacheticketClasses = (TicketClass) cache.get(ticketClassesItem);
                if (cacheticketClasses != null) {
                    ticketClassesManagedCopy.add(cacheticketClasses);
                } else {
                    ticketClassesManagedCopy.add(RealmTicketClassProxy.copyOrUpdate(realm, (RealmTicketClassProxy.TicketClassColumnInfo) realm.schema.getColumnInfo(TicketClass.class), ticketClassesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.ticketClassesIndex, ticketClassesManagedCopy);
        } else {
            // A null source list is written as an empty list, so every stored TicketClass link is
            // removed.
            builder.addObjectList(columnInfo.ticketClassesIndex, new RealmList<TicketClass>());
        }

        // Same null, cached or recursive pattern for eventTicketMetaDetails, with update true.
        EventTicketMetaDetails eventTicketMetaDetailsObj = realmObjectSource.realmGet$eventTicketMetaDetails();
        if (eventTicketMetaDetailsObj == null) {
            builder.addNull(columnInfo.eventTicketMetaDetailsIndex);
        } else {
            EventTicketMetaDetails eventTicketMetaDetailsCached = (EventTicketMetaDetails) cache.get(eventTicketMetaDetailsObj);
            if (eventTicketMetaDetailsCached != null) {
                builder.addObject(columnInfo.eventTicketMetaDetailsIndex, eventTicketMetaDetailsCached);
            } else {
                builder.addObject(columnInfo.eventTicketMetaDetailsIndex, EventTicketMetaDetailsRealmProxy.copyOrUpdate(realm, (EventTicketMetaDetailsRealmProxy.EventTicketMetaDetailsColumnInfo) realm.schema.getColumnInfo(EventTicketMetaDetails.class), eventTicketMetaDetailsObj, true, cache, flags));
            }
        }

        // Same pattern for eventTicketingLookup, with update true.
        EventTicketingLookup eventTicketingLookupObj = realmObjectSource.realmGet$eventTicketingLookup();
        if (eventTicketingLookupObj == null) {
            builder.addNull(columnInfo.eventTicketingLookupIndex);
        } else {
            EventTicketingLookup eventTicketingLookupCached = (EventTicketingLookup) cache.get(eventTicketingLookupObj);
            if (eventTicketingLookupCached != null) {
                builder.addObject(columnInfo.eventTicketingLookupIndex, eventTicketingLookupCached);
            } else {
                builder.addObject(columnInfo.eventTicketingLookupIndex, EventTicketingLookupRealmProxy.copyOrUpdate(realm, (EventTicketingLookupRealmProxy.EventTicketingLookupColumnInfo) realm.schema.getColumnInfo(EventTicketingLookup.class), eventTicketingLookupObj, true, cache, flags));
            }
        }

        // All staged values are written in this call; nothing before it has changed the row.
        builder.updateExistingObject();

        // Returns the proxy copyOrUpdate bound to the existing row, not newObject.
        return realmObject;
    }

    @Override
    public final String toString() {
        // An invalid proxy cannot read its row, so a fixed string is returned instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example "Ticket =
        // proxy[{eventId:E1},{tpEventDetails:null},...,{ticketClasses:RealmList<TicketClass>[2]},...]":
        // linked objects show only their type name or null, and the list only its size.
        StringBuilder stringBuilder = new StringBuilder("Ticket = proxy[");
        stringBuilder.append("{eventId:");
        stringBuilder.append(realmGet$eventId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tpEventDetails:");
        stringBuilder.append(realmGet$tpEventDetails() != null ? "TPEventDetails" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ticketSettings:");
        stringBuilder.append(realmGet$ticketSettings() != null ? "TicketSettings" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ticketClasses:");
        // Reading the list here also creates and caches ticketClassesList if it was not built yet.
        stringBuilder.append("RealmList<TicketClass>[").append(realmGet$ticketClasses().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventTicketMetaDetails:");
        stringBuilder.append(realmGet$eventTicketMetaDetails() != null ? "EventTicketMetaDetails" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventTicketingLookup:");
        stringBuilder.append(realmGet$eventTicketingLookup() != null ? "EventTicketingLookup" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derived from the same three parts equals compares, realm path, table name and row index, so
     * equal proxies hash alike.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        // Starts from 17 and mixes each part with factor 31; a null path or table name contributes
        // 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int: index 5 gives 5, and index 2^32 + 3 gives 3 XOR 1 =
        // 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only another TicketRealmProxy can be equal, so a plain unmanaged Ticket never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        TicketRealmProxy aTicket = (TicketRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aTicket.proxyState.realm.getPath();
        // Proxies from different realm files differ even if their row indices match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aTicket.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file, same table and same row index means both proxies point at one stored Ticket.
        if (proxyState.row.getIndex() != aTicket.proxyState.row.getIndex()) return false;

        return true;
    }

    /** insertList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Delegates unchanged, so behaviour, including skipping cached objects, is exactly that of
        // insertList.
        insertList(realm, objects, cache);
    }
}
