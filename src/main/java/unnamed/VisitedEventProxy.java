/*
 * Maps the VisitedEvent model onto a Realm table of 16 columns and gives a live, row-backed
 * implementation of its EventRecordInterface accessors. The static schema and the nested
 * column-index holder fix where each property lives. Each getter checks that the Realm is valid
 * and then reads one column of the current row, and setters do the same outside of construction.
 * The static copyOrUpdate and copy methods move an object into a Realm through an OsObjectBuilder.
 * insert and insertList write fields directly through native table calls keyed by the primary-key
 * row, and createDetachedCopy builds plain VisitedEvent objects from managed ones. Every path
 * threads a cache map of objects already handled, so a shared or cyclic EventDetails link is
 * written or copied once.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import com.zoho.backstage.model.eventDetails.EventDetails;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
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

public final class VisitedEventProxy extends VisitedEvent implements EventRecordInterface, RealmObjectProxy {

    /**
     * Built once in the static block below and shared by every proxy; getExpectedObjectSchema
     * returns this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    // Schema of the "VisitedEvent" table: 16 persisted properties, no computed ones
    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VisitedEvent", 16, 0);
        // The three booleans are primary key, indexed and required. primaryKey is all three, and
        // it is the string column that copyOrUpdate, insert and insertList search to find an
        // existing row.
        builder.addPersistedProperty("primaryKey", RealmFieldType.STRING, true, true, true);
        // A link to a single EventDetails row; the link may be empty, which getEventDetails
        // reports as null.
        builder.addPersistedLinkProperty("eventDetails", RealmFieldType.OBJECT, "EventDetails");
        // Indexed and required but not a key. Every required string column has a setter that
        // throws IllegalArgumentException on null.
        builder.addPersistedProperty("liveEventId", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty("theme", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("defLanguageId", RealmFieldType.STRING, false, false, true);
        // selectedLanguageId, the two BINARY columns and logoUrl are the only optional non-link
        // columns, and their setters write a null cell instead of throwing.
        builder.addPersistedProperty("selectedLanguageId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("communitySiteProto", RealmFieldType.BINARY, false, false, false);
        builder.addPersistedProperty("themeProto", RealmFieldType.BINARY, false, false, false);
        // Stored as a 64-bit INTEGER although getCount and setCount use int, so the getter narrows
        // the stored long.
        builder.addPersistedProperty("primaryColor", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("logoUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tld", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("lastUpdatedAt", RealmFieldType.INTEGER, false, false, true);
        // A FLOAT column, read and written through getRating and setRating.
        builder.addPersistedProperty("protoDbVersion", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("startDate", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("endDate", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("timezone", RealmFieldType.STRING, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Both fields stay null until realm$injectObjectContext copies them from the thread-local
     * context, and every accessor dereferences them.
     */
    private VisitedEventColumnInfo columnInfo;
    private ProxyState<VisitedEvent> proxyState;

    /**
     * Resolves each property's column index from the live schema, so no accessor hard-codes a
     * position. There is one index field per persisted property, plus maxColumnIndex.
     */
    public static final class VisitedEventColumnInfo extends ColumnInfo {
        long primaryKeyColumnIndex;
        long eventDetailsColumnIndex;
        long liveEventIdColumnIndex;
        long themeColumnIndex;
        long defLanguageIdColumnIndex;
        long selectedLanguageIdColumnIndex;
        long communitySiteProtoColumnIndex;
        long themeProtoColumnIndex;
        long primaryColorColumnIndex;
        long logoUrlColumnIndex;
        long tldColumnIndex;
        long lastUpdatedAtColumnIndex;
        long protoDbVersionColumnIndex;
        long startDateColumnIndex;
        long endDateColumnIndex;
        long timezoneColumnIndex;
        long maxColumnIndex;

        VisitedEventColumnInfo(OsSchemaInfo schemaInfo) {
            // 16 is the column count and matches the schema builder. A property added there needs
            // a field here, a line in this constructor and a line in copy.
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VisitedEvent");
            // The Java name and the internal column name are the same string for every property,
            // so model names and table column names coincide.
            this.primaryKeyColumnIndex = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.eventDetailsColumnIndex = addColumnDetails("eventDetails", "eventDetails", objectSchemaInfo);
            this.liveEventIdColumnIndex = addColumnDetails("liveEventId", "liveEventId", objectSchemaInfo);
            this.themeColumnIndex = addColumnDetails("theme", "theme", objectSchemaInfo);
            this.defLanguageIdColumnIndex = addColumnDetails("defLanguageId", "defLanguageId", objectSchemaInfo);
            this.selectedLanguageIdColumnIndex = addColumnDetails("selectedLanguageId", "selectedLanguageId", objectSchemaInfo);
            this.communitySiteProtoColumnIndex = addColumnDetails("communitySiteProto", "communitySiteProto", objectSchemaInfo);
            this.themeProtoColumnIndex = addColumnDetails("themeProto", "themeProto", objectSchemaInfo);
            this.primaryColorColumnIndex = addColumnDetails("primaryColor", "primaryColor", objectSchemaInfo);
            this.logoUrlColumnIndex = addColumnDetails("logoUrl", "logoUrl", objectSchemaInfo);
            this.tldColumnIndex = addColumnDetails("tld", "tld", objectSchemaInfo);
            this.lastUpdatedAtColumnIndex = addColumnDetails("lastUpdatedAt", "lastUpdatedAt", objectSchemaInfo);
            this.protoDbVersionColumnIndex = addColumnDetails("protoDbVersion", "protoDbVersion", objectSchemaInfo);
            this.startDateColumnIndex = addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.endDateColumnIndex = addColumnDetails("endDate", "endDate", objectSchemaInfo);
            this.timezoneColumnIndex = addColumnDetails("timezone", "timezone", objectSchemaInfo);
            // maxColumnIndex is read from the native schema and sizes the OsObjectBuilder that
            // copyOrUpdate and copy create.
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final VisitedEventColumnInfo srcInfo = (VisitedEventColumnInfo) src;
            final VisitedEventColumnInfo dstInfo = (VisitedEventColumnInfo) dst;
            dstInfo.primaryKeyColumnIndex = srcInfo.primaryKeyColumnIndex;
            dstInfo.eventDetailsColumnIndex = srcInfo.eventDetailsColumnIndex;
            dstInfo.liveEventIdColumnIndex = srcInfo.liveEventIdColumnIndex;
            dstInfo.themeColumnIndex = srcInfo.themeColumnIndex;
            dstInfo.defLanguageIdColumnIndex = srcInfo.defLanguageIdColumnIndex;
            dstInfo.selectedLanguageIdColumnIndex = srcInfo.selectedLanguageIdColumnIndex;
            dstInfo.communitySiteProtoColumnIndex = srcInfo.communitySiteProtoColumnIndex;
            dstInfo.themeProtoColumnIndex = srcInfo.themeProtoColumnIndex;
            dstInfo.primaryColorColumnIndex = srcInfo.primaryColorColumnIndex;
            dstInfo.logoUrlColumnIndex = srcInfo.logoUrlColumnIndex;
            dstInfo.tldColumnIndex = srcInfo.tldColumnIndex;
            dstInfo.lastUpdatedAtColumnIndex = srcInfo.lastUpdatedAtColumnIndex;
            dstInfo.protoDbVersionColumnIndex = srcInfo.protoDbVersionColumnIndex;
            dstInfo.startDateColumnIndex = srcInfo.startDateColumnIndex;
            dstInfo.endDateColumnIndex = srcInfo.endDateColumnIndex;
            dstInfo.timezoneColumnIndex = srcInfo.timezoneColumnIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    public VisitedEventProxy() {
        proxyState.a();
    }

    @Override
    public final void realm$injectObjectContext() {
        if (this. proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VisitedEventColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<VisitedEvent>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue and excludeFields decide what the setters write while the object is
        // under construction; copyOrUpdate passes false and an empty list.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public final String getTitle() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.primaryKeyColumnIndex);
    }

    @Override
    public final void setTitle(String value) {
        if (proxyState.underConstruction) {
            // Primary Key
            return;
        }
        proxyState.realm.checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    @Override
    public final EventDetails getEventDetails() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.eventDetailsColumnIndex)) {
            return null;
        }
        return proxyState.realm.a(EventDetails.class, proxyState.row.getLink(columnInfo.eventDetailsColumnIndex), false, Collections.<String>emptyList());
    }

    @Override
    public final void setEventDetails(EventDetails value) {
        if (proxyState.underConstruction) {
            // This is the only setter in the class that consults excludeFields. A
            // construction-time write happens only when defaults are accepted and eventDetails is
            // not excluded.
            if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("eventDetails")) {
                return;
            }
            // The later cast to RealmObjectProxy needs a managed object, so an unmanaged value is
            // replaced by what the Realm returns for it, with no import flags.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).a(value, new ImportFlag[]{});
            }
            Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.eventDetailsColumnIndex);
            } else {
                proxyState.a(value);
                // Written through the table with the final flag true, like the other
                // construction-time writes. The target row index comes from the value's own proxy
                // state, so value must be a RealmObjectProxy by this point.
                row.getTable().setLink(columnInfo.eventDetailsColumnIndex, row.getIndex(),
                        ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                // A null value clears the link column of this row.
                proxyState.row.nullifyLink(columnInfo.eventDetailsColumnIndex);
            } else {
                proxyState.a(value);
                // Outside construction there is no conversion step, so a non-null value has to be
                // a managed proxy already, or the cast throws ClassCastException.
                proxyState.row.setLink(columnInfo.eventDetailsColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
            }
        }
    }

    @Override
    public final String getSubtitle() {
        proxyState.realm.checkIfValid();
        // Reads the required liveEventId column.
        return proxyState.row.getString(columnInfo.liveEventIdColumnIndex);
    }

    @Override
    public final void setSubtitle(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'liveEventId' to null.");
            }
            row.getTable().setString(columnInfo.liveEventIdColumnIndex, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'liveEventId' to null.");
            }
            proxyState.row.setString(columnInfo.liveEventIdColumnIndex, value);
        }
    }

    @Override
    public final String getDescription() {
        proxyState.realm.checkIfValid();
        // Reads the required theme column.
        return proxyState.row.getString(columnInfo.themeColumnIndex);
    }

    @Override
    public final void setDescription(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'theme' to null.");
            }
            row.getTable().setString(columnInfo.themeColumnIndex, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'theme' to null.");
            }
            proxyState.row.setString(columnInfo.themeColumnIndex, value);
        }
    }

    @Override
    public final String getLocation() {
        proxyState.realm.checkIfValid();
        // Reads the required defLanguageId column.
        return proxyState.row.getString(columnInfo.defLanguageIdColumnIndex);
    }

    @Override
    public final void setLocation(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'defLanguageId' to null.");
            }
            row.getTable().setString(columnInfo.defLanguageIdColumnIndex, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'defLanguageId' to null.");
            }
            proxyState.row.setString(columnInfo.defLanguageIdColumnIndex, value);
        }
    }

    @Override
    public final String getUrl() {
        proxyState.realm.checkIfValid();
        // Reads the optional selectedLanguageId column.
        return proxyState.row.getString(columnInfo.selectedLanguageIdColumnIndex);
    }

    @Override
    public final void setUrl(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.selectedLanguageIdColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.selectedLanguageIdColumnIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.selectedLanguageIdColumnIndex);
            } else {
                proxyState.row.setString(columnInfo.selectedLanguageIdColumnIndex, value);
            }
        }
    }

    @Override
    public final byte[] getPayload() {
        proxyState.realm.checkIfValid();
        // Reads the optional communitySiteProto BINARY column as a byte array.
        return (byte[]) proxyState.row.getBinaryByteArray(columnInfo.communitySiteProtoColumnIndex);
    }

    @Override
    public final void setPayload(byte[] value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.communitySiteProtoColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setBinaryByteArray(columnInfo.communitySiteProtoColumnIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.communitySiteProtoColumnIndex);
            } else {
                proxyState.row.setBinaryByteArray(columnInfo.communitySiteProtoColumnIndex, value);
            }
        }
    }

    @Override
    public final byte[] getThumbnail() {
        proxyState.realm.checkIfValid();
        // Reads the optional themeProto BINARY column.
        return (byte[]) proxyState.row.getBinaryByteArray(columnInfo.themeProtoColumnIndex);
    }

    @Override
    public final void setThumbnail(byte[] value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.themeProtoColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setBinaryByteArray(columnInfo.themeProtoColumnIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.themeProtoColumnIndex);
            } else {
                proxyState.row.setBinaryByteArray(columnInfo.themeProtoColumnIndex, value);
            }
        }
    }

    @Override
    public final int getCount() {
        proxyState.realm.checkIfValid();
        // The primaryColor column holds a long, and the cast keeps only its low 32 bits. For
        // example, a stored 4294967297 (2^32 + 1) is returned as 1.
        return (int) proxyState.row.getLong(columnInfo.primaryColorColumnIndex);
    }

    @Override
    public final void setCount(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(columnInfo.primaryColorColumnIndex, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.primaryColorColumnIndex, value);
        }
    }

    @Override
    public final String getLabel() {
        proxyState.realm.checkIfValid();
        // Reads the optional logoUrl column.
        return proxyState.row.getString(columnInfo.logoUrlColumnIndex);
    }

    @Override
    public final void setLabel(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.logoUrlColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.logoUrlColumnIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.logoUrlColumnIndex);
            } else {
                proxyState.row.setString(columnInfo.logoUrlColumnIndex, value);
            }
        }
    }

    @Override
    public final String getStatus() {
        proxyState.realm.checkIfValid();
        // Reads the required tld column.
        return proxyState.row.getString(columnInfo.tldColumnIndex);
    }

    @Override
    public final void setStatus(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tld' to null.");
            }
            row.getTable().setString(columnInfo.tldColumnIndex, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tld' to null.");
            }
            proxyState.row.setString(columnInfo.tldColumnIndex, value);
        }
    }

    @Override
    public final long getTimestamp() {
        proxyState.realm.checkIfValid();
        // Reads lastUpdatedAt as the full long, with no narrowing, unlike getCount.
        return proxyState.row.getLong(columnInfo.lastUpdatedAtColumnIndex);
    }

    @Override
    public final void setTimestamp(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(columnInfo.lastUpdatedAtColumnIndex, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.lastUpdatedAtColumnIndex, value);
        }
    }

    @Override
    public final float getRating() {
        proxyState.realm.checkIfValid();
        // Reads the FLOAT column protoDbVersion.
        return proxyState.row.getFloat(columnInfo.protoDbVersionColumnIndex);
    }

    @Override
    public final void setRating(float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setFloat(columnInfo.protoDbVersionColumnIndex, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setFloat(columnInfo.protoDbVersionColumnIndex, value);
        }
    }

    @Override
    public final String getSender() {
        proxyState.realm.checkIfValid();
        // Reads the required startDate column.
        return proxyState.row.getString(columnInfo.startDateColumnIndex);
    }

    @Override
    public final void setSender(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
            }
            row.getTable().setString(columnInfo.startDateColumnIndex, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
            }
            proxyState.row.setString(columnInfo.startDateColumnIndex, value);
        }
    }

    @Override
    public final String getCategory() {
        proxyState.realm.checkIfValid();
        // Reads the required endDate column.
        return proxyState.row.getString(columnInfo.endDateColumnIndex);
    }

    @Override
    public final void setCategory(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
            }
            row.getTable().setString(columnInfo.endDateColumnIndex, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
            }
            proxyState.row.setString(columnInfo.endDateColumnIndex, value);
        }
    }

    @Override
    public final String getOwner() {
        proxyState.realm.checkIfValid();
        // Reads the required timezone column.
        return proxyState.row.getString(columnInfo.timezoneColumnIndex);
    }

    @Override
    public final void setOwner(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timezone' to null.");
            }
            row.getTable().setString(columnInfo.timezoneColumnIndex, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timezone' to null.");
            }
            proxyState.row.setString(columnInfo.timezoneColumnIndex, value);
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchema() {
        // Returns the single instance built in the static block.
        return expectedObjectSchemaInfo;
    }

    public static VisitedEventColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds a new column-index holder from the given schema on every call; nothing is cached
        // here.
        return new VisitedEventColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed VisitedEvent for object. An object already managed by a Realm with the
     * same path comes back unchanged, and a cache hit returns the earlier result. With update set
     * and an existing row for the same primary key, that row is overwritten in place; otherwise
     * copy creates a new row.
     */
    public static VisitedEvent copyOrUpdate(Realm realm, VisitedEventColumnInfo columnInfo, VisitedEvent object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm existingRealm = proxy.realmGet$proxyState().realm;
                // A managed object from a Realm on another thread is rejected with
                // IllegalArgumentException before any path comparison.
                if (existingRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already in a Realm at the same path is returned as is, and nothing is
                // written. An object from a Realm at a different path falls through and is copied.
                if (existingRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched before the cache check because the update branch below uses it to bind the new
        // proxy to the found row.
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // A hit means this object was already handled in the current operation, for instance
        // reached again through a link, so the earlier result is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VisitedEvent) cachedRealmObject;
        }

        VisitedEventProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(VisitedEvent.class);
            long pkColumnIndex = columnInfo.primaryKeyColumnIndex;
            String value = ((EventRecordInterface) object).getTitle();
            // Searches the primary-key column by the value getTitle returns; -1 means no row has
            // that key. For example, a title of "abc" with no matching row turns off canUpdate,
            // and the object goes to copy.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Binds the thread-local context to the found row with defaults not accepted
                    // and no excluded fields, so the proxy constructed next wraps that row. The
                    // finally block clears the context even if construction throws, so a later
                    // proxy on this thread cannot pick up this row.
                    realmObjectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new VisitedEventProxy();
                    // The proxy is cached before any field is written, so a link that leads back
                    // to object during the writes below finds this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmObjectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row that has the same primary key
            EventRecordInterface realmSource = (EventRecordInterface) object;
            Table table = realm.getTable(VisitedEvent.class);
            // Sized by maxColumnIndex and given the caller's import flags. All 16 columns, the
            // link included, are passed to it before the single updateExistingObject call.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            builder.a(columnInfo.primaryKeyColumnIndex, realmSource.getTitle());
            EventDetails eventDetailsObj = realmSource.getEventDetails();
            if (eventDetailsObj == null) {
                builder.addNull(columnInfo.eventDetailsColumnIndex);
            } else {
                // A linked EventDetails already handled in this operation reuses its cached
                // managed copy.
                EventDetails cacheeventDetails = (EventDetails) cache.get(eventDetailsObj);
                if (cacheeventDetails != null) {
                    builder.a(columnInfo.eventDetailsColumnIndex, cacheeventDetails);
                } else {
                    // An uncached link is copied or updated recursively with update true, since
                    // this branch runs only when update was requested, and with the same cache and
                    // flags.
                    builder.a(columnInfo.eventDetailsColumnIndex, EventDetailsRealmProxy.copyOrUpdate(realm, (EventDetailsRealmProxy.EventDetailsColumnInfo) realm.schema.getColumnInfo(EventDetails.class), eventDetailsObj, true, cache, flags));
                }
            }
            builder.a(columnInfo.liveEventIdColumnIndex, realmSource.getSubtitle());
            builder.a(columnInfo.themeColumnIndex, realmSource.getDescription());
            builder.a(columnInfo.defLanguageIdColumnIndex, realmSource.getLocation());
            builder.a(columnInfo.selectedLanguageIdColumnIndex, realmSource.getUrl());
            builder.a(columnInfo.communitySiteProtoColumnIndex, realmSource.getPayload());
            builder.a(columnInfo.themeProtoColumnIndex, realmSource.getThumbnail());
            // Primitive fields are passed boxed: int as Integer, long as Long, float as Float.
            builder.a(columnInfo.primaryColorColumnIndex, Integer.valueOf(realmSource.getCount()));
            builder.a(columnInfo.logoUrlColumnIndex, realmSource.getLabel());
            builder.a(columnInfo.tldColumnIndex, realmSource.getStatus());
            builder.a(columnInfo.lastUpdatedAtColumnIndex, Long.valueOf(realmSource.getTimestamp()));
            builder.a(columnInfo.protoDbVersionColumnIndex, Float.valueOf(realmSource.getRating()));
            builder.a(columnInfo.startDateColumnIndex, realmSource.getSender());
            builder.a(columnInfo.endDateColumnIndex, realmSource.getCategory());
            builder.a(columnInfo.timezoneColumnIndex, realmSource.getOwner());
            // Writes the collected values onto the existing row with the same primary key. The
            // returned proxy is the one bound to that row, so it reads the new values.
            builder.updateExistingObject();
            return realmObject;
        } else {
            // Reached when update was false or no row had the key. update is passed on so that
            // copy forwards it to the EventDetails link.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from object's fields, wraps it in a proxy and then resolves the
     * EventDetails link on that proxy. Only copyOrUpdate calls it, after its own checks.
     */
    private static VisitedEvent copy(Realm realm, VisitedEventColumnInfo columnInfo, VisitedEvent object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A hit returns the managed object already made for this source in the current operation.
        if (cachedRealmObject != null) {
            return (VisitedEvent) cachedRealmObject;
        }
        EventRecordInterface realmSource = (EventRecordInterface) object;
        Table table = realm.getTable(VisitedEvent.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        // Only the 15 non-link columns go into the builder; the link is set on the new proxy after
        // the row exists.
        builder.a(columnInfo.primaryKeyColumnIndex, realmSource.getTitle());
        builder.a(columnInfo.liveEventIdColumnIndex, realmSource.getSubtitle());
        builder.a(columnInfo.themeColumnIndex, realmSource.getDescription());
        builder.a(columnInfo.defLanguageIdColumnIndex, realmSource.getLocation());
        builder.a(columnInfo.selectedLanguageIdColumnIndex, realmSource.getUrl());
        builder.a(columnInfo.communitySiteProtoColumnIndex, realmSource.getPayload());
        builder.a(columnInfo.themeProtoColumnIndex, realmSource.getThumbnail());
        builder.a(columnInfo.primaryColorColumnIndex, Integer.valueOf(realmSource.getCount()));
        builder.a(columnInfo.logoUrlColumnIndex, realmSource.getLabel());
        builder.a(columnInfo.tldColumnIndex, realmSource.getStatus());
        builder.a(columnInfo.lastUpdatedAtColumnIndex, Long.valueOf(realmSource.getTimestamp()));
        builder.a(columnInfo.protoDbVersionColumnIndex, Float.valueOf(realmSource.getRating()));
        builder.a(columnInfo.startDateColumnIndex, realmSource.getSender());
        builder.a(columnInfo.endDateColumnIndex, realmSource.getCategory());
        builder.a(columnInfo.timezoneColumnIndex, realmSource.getOwner());
        // Creates the row from the values collected above.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.a(realm, row, realm.getSchema().getColumnInfo(VisitedEvent.class), false, Collections.<String> emptyList());
        VisitedEventProxy realmCopy = new VisitedEventProxy();
        // The context is cleared as soon as the proxy exists, so it does not leak into later proxy
        // creation on this thread.
        context.clear();
        // The copy is cached before the link is followed, so a cycle back from EventDetails to
        // this object reuses realmCopy instead of copying it again.
        cache.put(object, realmCopy);
        EventDetails eventDetailsObj = realmSource.getEventDetails();
        if (eventDetailsObj == null) {
            // A null source link leaves the new row's link empty.
            realmCopy.setEventDetails(null);
        } else {
            EventDetails cacheeventDetails = (EventDetails) cache.get(eventDetailsObj);
            if (cacheeventDetails != null) {
                realmCopy.setEventDetails(cacheeventDetails);
            } else {
                // An uncached EventDetails is copied or updated recursively with the caller's
                // update flag, cache and flags, and the resulting managed object is linked.
                realmCopy.setEventDetails(EventDetailsRealmProxy.copyOrUpdate(realm, (EventDetailsRealmProxy.EventDetailsColumnInfo) realm.schema.getColumnInfo(EventDetails.class), eventDetailsObj, update, cache, flags));
            }
        }
        return realmCopy;
    }

    /**
     * Writes object's fields straight into the table and returns the row index. An object already
     * managed by a Realm at the same path returns its own row index and nothing is written.
     */
    public static long insert(Realm realm, VisitedEvent object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(VisitedEvent.class);
        long tableNativePtr = table.getNativePtr();
        // Column indices come from the Realm's own schema rather than a parameter, and the native
        // table pointer is reused for every write below.
        VisitedEventColumnInfo columnInfo = (VisitedEventColumnInfo) realm.schema.getColumnInfo(VisitedEvent.class);
        long primaryKeyColumnIndex = columnInfo.primaryKeyColumnIndex;
        EventRecordInterface eventRecordInterface = (EventRecordInterface) object;
        String primaryKeyValue = eventRecordInterface.getTitle();
        long rowIndex = -1L;
        // A null key skips the search and goes straight to row creation, with null passed as the
        // primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // No row with this key exists, so one is created holding the key. Otherwise the found
            // row is reused, and every column below overwrites it: inserting two objects titled
            // "x" leaves one row holding the second object's fields.
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        // Cached before the link is followed, so a cycle back to this object resolves to this row
        // index.
        cache.put(object, rowIndex);

        EventDetails eventDetailsObj = eventRecordInterface.getEventDetails();
        if (eventDetailsObj != null) {
            Long cacheeventDetails = cache.get(eventDetailsObj);
            // An EventDetails not yet in the cache is inserted recursively with the same cache,
            // and its row index is used for the link.
            if (cacheeventDetails == null) {
                cacheeventDetails = EventDetailsRealmProxy.insert(realm, eventDetailsObj, cache);
            }
            // The final false marks these writes as not defaults, unlike the construction-time
            // setters, which pass true.
            Table.nativeSetLink(tableNativePtr, columnInfo.eventDetailsColumnIndex, rowIndex, cacheeventDetails, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.eventDetailsColumnIndex, rowIndex);
        }
        // Each reference field below writes its value when non-null and a null cell otherwise.
        // Primitive fields are written directly.
        String realmGetterlive_event_idResult = eventRecordInterface.getSubtitle();
        if (realmGetterlive_event_idResult != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.liveEventIdColumnIndex, rowIndex, realmGetterlive_event_idResult, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.liveEventIdColumnIndex, rowIndex, false);
        }
        String realmGettertheme_idResult = eventRecordInterface.getDescription();
        if (realmGettertheme_idResult != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.themeColumnIndex, rowIndex, realmGettertheme_idResult, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.themeColumnIndex, rowIndex, false);
        }
        String realmGetterdef_language_idResult = eventRecordInterface.getLocation();
        if (realmGetterdef_language_idResult != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defLanguageIdColumnIndex, rowIndex, realmGetterdef_language_idResult, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.defLanguageIdColumnIndex, rowIndex, false);
        }
        String realmGetterselected_language_idResult = eventRecordInterface.getUrl();
        if (realmGetterselected_language_idResult != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedLanguageIdColumnIndex, rowIndex, realmGetterselected_language_idResult, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.selectedLanguageIdColumnIndex, rowIndex, false);
        }
        byte[] realmGettercommunity_site_protoResult = eventRecordInterface.getPayload();
        if (realmGettercommunity_site_protoResult != null) {
            Table.nativeSetByteArray(tableNativePtr, columnInfo.communitySiteProtoColumnIndex, rowIndex, realmGettercommunity_site_protoResult, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.communitySiteProtoColumnIndex, rowIndex, false);
        }
        byte[] realmGetterthemeProtoResult = eventRecordInterface.getThumbnail();
        if (realmGetterthemeProtoResult != null) {
            Table.nativeSetByteArray(tableNativePtr, columnInfo.themeProtoColumnIndex, rowIndex, realmGetterthemeProtoResult, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.themeProtoColumnIndex, rowIndex, false);
        }
        // getCount's int is widened to long for the INTEGER column.
        Table.nativeSetLong(tableNativePtr, columnInfo.primaryColorColumnIndex, rowIndex, eventRecordInterface.getCount(), false);
        String realmGetterlogo_urlResult = eventRecordInterface.getLabel();
        if (realmGetterlogo_urlResult != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlColumnIndex, rowIndex, realmGetterlogo_urlResult, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlColumnIndex, rowIndex, false);
        }
        String realmGettertldResult = eventRecordInterface.getStatus();
        if (realmGettertldResult != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tldColumnIndex, rowIndex, realmGettertldResult, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tldColumnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedAtColumnIndex, rowIndex, eventRecordInterface.getTimestamp(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.protoDbVersionColumnIndex, rowIndex, eventRecordInterface.getRating(), false);
        String realmGetterstart_dateResult = eventRecordInterface.getSender();
        if (realmGetterstart_dateResult != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateColumnIndex, rowIndex, realmGetterstart_dateResult, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateColumnIndex, rowIndex, false);
        }
        String realmGetterend_dateResult = eventRecordInterface.getCategory();
        if (realmGetterend_dateResult != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateColumnIndex, rowIndex, realmGetterend_dateResult, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateColumnIndex, rowIndex, false);
        }
        String realmGettertimezoneResult = eventRecordInterface.getOwner();
        if (realmGettertimezoneResult != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timezoneColumnIndex, rowIndex, realmGettertimezoneResult, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timezoneColumnIndex, rowIndex, false);
        }
        // The row index, whether the row was found by key or newly created.
        return rowIndex;
    }

    /**
     * Runs insert's logic for every element of the iterator, fetching the table, native pointer
     * and column info once for the whole batch. An empty iterator writes nothing.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VisitedEvent.class);
        long tableNativePtr = table.getNativePtr();
        VisitedEventColumnInfo columnInfo = (VisitedEventColumnInfo) realm.schema.getColumnInfo(VisitedEvent.class);
        long primaryKeyColumnIndex = columnInfo.primaryKeyColumnIndex;
        VisitedEvent object = null;
        while (objects.hasNext()) {
            object = (VisitedEvent) objects.next();
            // Objects already in the cache are skipped entirely. If the same instance appears
            // twice in the iterator, it is written only once.
            if(!cache.containsKey(object)){
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    // A managed object in a Realm at the same path records its row index in the
                    // cache and is not written.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                EventRecordInterface eventRecordInterface = (EventRecordInterface) object;
                // From here on the per-element steps match insert: find or create the row by
                // primary key, cache its index, then write the link and every column.
                String primaryKeyValue = eventRecordInterface.getTitle();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);

                EventDetails eventDetailsObj = eventRecordInterface.getEventDetails();
                if (eventDetailsObj != null) {
                    // The cache is shared across the whole batch, so an EventDetails linked from
                    // several elements is inserted once and linked from each.
                    Long cacheeventDetails = cache.get(eventDetailsObj);
                    if (cacheeventDetails == null) {
                        cacheeventDetails = EventDetailsRealmProxy.insert(realm, eventDetailsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.eventDetailsColumnIndex, rowIndex, cacheeventDetails, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.eventDetailsColumnIndex, rowIndex);
                }
                String realmGetterlive_event_idResult = eventRecordInterface.getSubtitle();
                if (realmGetterlive_event_idResult != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.liveEventIdColumnIndex, rowIndex, realmGetterlive_event_idResult, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.liveEventIdColumnIndex, rowIndex, false);
                }
                String realmGettertheme_idResult = eventRecordInterface.getDescription();
                if (realmGettertheme_idResult != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.themeColumnIndex, rowIndex, realmGettertheme_idResult, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.themeColumnIndex, rowIndex, false);
                }
                String realmGetterdef_language_idResult = eventRecordInterface.getLocation();
                if (realmGetterdef_language_idResult != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.defLanguageIdColumnIndex, rowIndex, realmGetterdef_language_idResult, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.defLanguageIdColumnIndex, rowIndex, false);
                }
                String realmGetterselected_language_idResult = eventRecordInterface.getUrl();
                if (realmGetterselected_language_idResult != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.selectedLanguageIdColumnIndex, rowIndex, realmGetterselected_language_idResult, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.selectedLanguageIdColumnIndex, rowIndex, false);
                }
                byte[] realmGettercommunity_site_protoResult = eventRecordInterface.getPayload();
                if (realmGettercommunity_site_protoResult != null) {
                    Table.nativeSetByteArray(tableNativePtr, columnInfo.communitySiteProtoColumnIndex, rowIndex, realmGettercommunity_site_protoResult, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.communitySiteProtoColumnIndex, rowIndex, false);
                }
                byte[] realmGetterthemeProtoResult = eventRecordInterface.getThumbnail();
                if (realmGetterthemeProtoResult != null) {
                    Table.nativeSetByteArray(tableNativePtr, columnInfo.themeProtoColumnIndex, rowIndex, realmGetterthemeProtoResult, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.themeProtoColumnIndex, rowIndex, false);
                }
                // Written as a long from the int getter.
                Table.nativeSetLong(tableNativePtr, columnInfo.primaryColorColumnIndex, rowIndex, eventRecordInterface.getCount(), false);
                String realmGetterlogo_urlResult = eventRecordInterface.getLabel();
                if (realmGetterlogo_urlResult != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logoUrlColumnIndex, rowIndex, realmGetterlogo_urlResult, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlColumnIndex, rowIndex, false);
                }
                String realmGettertldResult = eventRecordInterface.getStatus();
                if (realmGettertldResult != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tldColumnIndex, rowIndex, realmGettertldResult, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tldColumnIndex, rowIndex, false);
                }
                // lastUpdatedAt and protoDbVersion are primitives, so they are written without a
                // null branch.
                Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedAtColumnIndex, rowIndex, eventRecordInterface.getTimestamp(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.protoDbVersionColumnIndex, rowIndex, eventRecordInterface.getRating(), false);
                String realmGetterstart_dateResult = eventRecordInterface.getSender();
                if (realmGetterstart_dateResult != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startDateColumnIndex, rowIndex, realmGetterstart_dateResult, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startDateColumnIndex, rowIndex, false);
                }
                String realmGetterend_dateResult = eventRecordInterface.getCategory();
                if (realmGetterend_dateResult != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endDateColumnIndex, rowIndex, realmGetterend_dateResult, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endDateColumnIndex, rowIndex, false);
                }
                String realmGettertimezoneResult = eventRecordInterface.getOwner();
                if (realmGettertimezoneResult != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timezoneColumnIndex, rowIndex, realmGettertimezoneResult, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timezoneColumnIndex, rowIndex, false);
                }
            }
        }
    }

    // The copy is made at currentDepth; the linked EventDetails is copied one level deeper
    public static VisitedEvent createDetachedCopy(VisitedEvent realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A currentDepth beyond maxDepth or a null object yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is shared with EventDetails copies made during the same call, and it maps each
        // managed source to its copy and the shallowest depth it was copied at.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VisitedEvent unmanagedObject;
        // A new copy is cached at currentDepth before its fields are filled, so a link that cycles back
        // returns this same instance.
        if (cachedObject == null) {
            unmanagedObject = new VisitedEvent();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An entry already copied at currentDepth or shallower is complete and returned as is.
            // One cached at a greater depth is reused, its depth lowered to currentDepth, and its
            // fields copied again so deeper links within maxDepth are filled in.
            if (currentDepth >= cachedObject.minDepth) {
                return (VisitedEvent) cachedObject.object;
            }
            unmanagedObject = (VisitedEvent) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Fields are copied through the interface. A freshly created copy is a plain VisitedEvent,
        // so these calls do not go through this proxy's setters or its primary-key guard.
        EventRecordInterface unmanagedCopy = (EventRecordInterface) unmanagedObject;
        EventRecordInterface realmSource = (EventRecordInterface) realmObject;
        unmanagedCopy.setTitle(realmSource.getTitle());
        // The link is copied with the same cache and maxDepth. With maxDepth 0 and currentDepth 0,
        // the link is requested at depth 1, which lies beyond maxDepth.
        unmanagedCopy.setEventDetails(EventDetailsRealmProxy.createDetachedCopy(realmSource.getEventDetails(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.setSubtitle(realmSource.getSubtitle());
        unmanagedCopy.setDescription(realmSource.getDescription());
        unmanagedCopy.setLocation(realmSource.getLocation());
        unmanagedCopy.setUrl(realmSource.getUrl());
        // The byte arrays are passed on as returned by the source getters.
        unmanagedCopy.setPayload(realmSource.getPayload());
        unmanagedCopy.setThumbnail(realmSource.getThumbnail());
        unmanagedCopy.setCount(realmSource.getCount());
        unmanagedCopy.setLabel(realmSource.getLabel());
        unmanagedCopy.setStatus(realmSource.getStatus());
        unmanagedCopy.setTimestamp(realmSource.getTimestamp());
        unmanagedCopy.setRating(realmSource.getRating());
        unmanagedCopy.setSender(realmSource.getSender());
        unmanagedCopy.setCategory(realmSource.getCategory());
        unmanagedCopy.setOwner(realmSource.getOwner());
        return unmanagedObject;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        // Null until realm$injectObjectContext has run.
        return proxyState;
    }

    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR with its high half. For example, rowIndex 2^32
        // + 3 gives (2^32 + 3) ^ 1 = 2^32 + 2, which casts to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is compared, so a plain VisitedEvent never equals a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        VisitedEventProxy aVisitedEvent = (VisitedEventProxy) o;

        String path = proxyState.realm.getPath();
        String otherPath = aVisitedEvent.proxyState.realm.getPath();
        // A null path equals only another null path; the same rule is applied to table names
        // below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aVisitedEvent.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, once path and table already match.
        if (proxyState.row.getIndex() != aVisitedEvent.proxyState.row.getIndex()) return false;

        return true;
    }

    /** The schema under the name DefaultRealmModuleMediator calls. */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return getExpectedObjectSchema();
    }

    /** insertList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Consumes the iterator, and the cache passed in lets links already written earlier be
        // reused.
        insertList(realm, objects, cache);
    }
}
