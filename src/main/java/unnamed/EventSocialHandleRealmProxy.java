/*
 * Binds the EventSocialHandle model to a Realm table of twelve string columns. id is the required
 * primary key and event is the only other required column. A proxy instance reads and writes its
 * fields straight through a row, using column indices resolved once into
 * EventSocialHandleColumnInfo and the realm, row and flags taken from the thread's object context
 * in realm$injectObjectContext. The static methods move plain objects into the Realm: copyOrUpdate
 * returns a managed proxy, creating a row or overwriting the one with the same id, while insert
 * and insertAll write rows directly and keep only row indices. createDetachedCopy goes the other
 * way, copying a row's values into a new plain EventSocialHandle, and each of these methods takes
 * a caller-supplied map keyed by source object so that one object is handled once per operation.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;

import com.zoho.backstage.model.eventDetails.EventSocialHandle;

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

/**
 * Every getter and setter checks that the Realm is valid, then works on proxyState.row by the
 * index held in columnInfo. Identity in equals and hashCode is the Realm path, table name and row
 * index, never the field values.
 */
public final class EventSocialHandleRealmProxy extends EventSocialHandle implements RealmObjectProxy, EventSocialHandleRealmInterface {

    /**
     * Holds the column index of each field for one schema, resolved by name, so accessors can
     * index rows without string lookups. The 12 passed to super matches the twelve columns
     * registered in the constructor.
     */
    public static final class EventSocialHandleColumnInfo extends ColumnInfo {
        /**
         * Column index of each persisted field in the schema given to the constructor, read by
         * every accessor and by the static write methods.
         */
        long idIndex;
        long eventIndex;
        long twitterIndex;
        long facebookIndex;
        long linkedinIndex;
        long instagramIndex;
        long youtubeIndex;
        long websiteIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;
        /**
         * Highest column index the native schema reports; copyOrUpdate sizes each OsObjectBuilder
         * from it.
         */
        long maxColumnIndexValue;

        EventSocialHandleColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            // The class name must match the one used when building expectedObjectSchemaInfo, or
            // this lookup does not reach these columns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EventSocialHandle");
            // addColumnDetails maps the Java field name to the same-named column and returns that
            // column's index in the given schema, so indices follow the stored layout rather than
            // the order written here.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.eventIndex = addColumnDetails("event", "event", objectSchemaInfo);
            this.twitterIndex = addColumnDetails("twitter", "twitter", objectSchemaInfo);
            this.facebookIndex = addColumnDetails("facebook", "facebook", objectSchemaInfo);
            this.linkedinIndex = addColumnDetails("linkedin", "linkedin", objectSchemaInfo);
            this.instagramIndex = addColumnDetails("instagram", "instagram", objectSchemaInfo);
            this.youtubeIndex = addColumnDetails("youtube", "youtube", objectSchemaInfo);
            this.websiteIndex = addColumnDetails("website", "website", objectSchemaInfo);
            this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            // Read from the native schema object rather than counted from the fields above.
            this.maxColumnIndexValue = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        /**
         * Overwrites every index in dst with the one in src, including maxColumnIndexValue. Both
         * arguments must be EventSocialHandleColumnInfo or the casts throw ClassCastException. A
         * field added to the class must also be added here, or copies keep a stale index for it.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final EventSocialHandleColumnInfo srcInfo = (EventSocialHandleColumnInfo) src;
            final EventSocialHandleColumnInfo dstInfo = (EventSocialHandleColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.eventIndex = srcInfo.eventIndex;
            dstInfo.twitterIndex = srcInfo.twitterIndex;
            dstInfo.facebookIndex = srcInfo.facebookIndex;
            dstInfo.linkedinIndex = srcInfo.linkedinIndex;
            dstInfo.instagramIndex = srcInfo.instagramIndex;
            dstInfo.youtubeIndex = srcInfo.youtubeIndex;
            dstInfo.websiteIndex = srcInfo.websiteIndex;
            dstInfo.createdByIndex = srcInfo.createdByIndex;
            dstInfo.lastModifiedByIndex = srcInfo.lastModifiedByIndex;
            dstInfo.createdTimeIndex = srcInfo.createdTimeIndex;
            dstInfo.lastModifiedTimeIndex = srcInfo.lastModifiedTimeIndex;
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }

    /**
     * Schema this class expects the Realm to hold, built once when the class loads and handed out
     * by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The builder is sized for 12 persisted and 0 computed properties. The three booleans on
        // each property are primary key, indexed and required: id is all three, event is only
        // required, and the other ten strings may be null, which is why realmSet$event throws on
        // null while the other setters write a null cell.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EventSocialHandle", 12, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("event", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("twitter", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("facebook", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("linkedin", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("instagram", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("youtube", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("website", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Column indices this proxy uses, assigned only in realm$injectObjectContext from the
     * context's column info.
     */
    private EventSocialHandleColumnInfo columnInfo;
    /**
     * The realm, row and construction flags this proxy works on. It is null until
     * realm$injectObjectContext runs, after which every accessor dereferences it.
     */
    private ProxyState<EventSocialHandle> proxyState;

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that method must have run
     * before this body, or the call throws NullPointerException. That is why copyOrUpdate fills
     * the thread's object context before each new EventSocialHandleRealmProxy(). Marking
     * construction finished ends the phase in which setters drop values or write them as defaults.
     */
    public EventSocialHandleRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info and the default and exclude flags from the thread-local
     * object context. The null check makes this a one-time step, so a later call keeps the first
     * row. The context must already point at the intended row, as copyOrUpdate arranges, or the
     * proxy takes whatever row the context holds.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) { return; }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (EventSocialHandleColumnInfo)context.columnInfo;
        proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Reads the primary key from the current row. checkIfValid runs first so that a closed Realm,
     * or a call from another thread, fails with an exception instead of touching the row.
     */
    @SuppressWarnings("cast")
    @Override
    public final String realmGet$id() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    /**
     * The primary key is fixed when the row is created, by OsObjectBuilder or
     * createRowWithPrimaryKey. A value passed during construction is therefore dropped, and any
     * later call throws RealmException after checkIfValid has had the chance to report a closed or
     * wrong-thread Realm.
     */
    @Override
    public final void realmSet$id(String value) {
        if (proxyState.underConstruction) {
            // Primary Key
            return;
        }
        proxyState.realm.checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Reads the required event column from the current row after the validity check.
     */
    @SuppressWarnings("cast")
    @Override
    public final String realmGet$event() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.eventIndex);
    }

    /**
     * Has two paths. While under construction, a value is written only if acceptDefaultValue is
     * set, and then as a default write. Once construction is finished, it is written normally.
     * Both paths reject null with IllegalArgumentException because the column is required.
     */
    @Override
    public final void realmSet$event(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                // Checked before getTable so that a null never reaches the required column.
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
                }
                // The final true marks this write as a default value rather than an ordinary
                // change to the field.
                row.getTable().setString(columnInfo.eventIndex, row.getIndex(), value, true);
            }
            // Without acceptDefaultValue, assignments made during construction are discarded, and
            // the row keeps the value it already holds.
            return;
        }
        // From here the object is fully built, so the validity check guards a normal row write.
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
        }
        proxyState.row.setString(columnInfo.eventIndex, value);
    }

    /**
     * Returns null when the nullable twitter cell holds null.
     */
    @SuppressWarnings("cast")
    @Override
    public final String realmGet$twitter() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.twitterIndex);
    }

    /**
     * Nullable counterpart of realmSet$event. Null clears the cell with setNull instead of
     * throwing, both in the construction path (only with acceptDefaultValue, and flagged as a
     * default) and in the normal path. The link, audit and time setters below repeat this shape,
     * each on its own column index.
     */
    @Override
    public final void realmSet$twitter(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    // setNull with the default flag is the null form of the default setString
                    // write below it.
                    row.getTable().setNull(columnInfo.twitterIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.twitterIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        // Null is handled first and returns, so setString is reached only with a real value.
        if (value == null) {
            proxyState.row.setNull(columnInfo.twitterIndex);
            return;
        }
        proxyState.row.setString(columnInfo.twitterIndex, value);
    }

    /**
     * Returns null when the facebook cell holds null.
     */
    @SuppressWarnings("cast")
    @Override
    public final String realmGet$facebook() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.facebookIndex);
    }

    /**
     * Same construction and null handling as realmSet$twitter, applied to facebookIndex. Each
     * setter has its own copy of this logic, so a change to one does not reach the others.
     */
    @Override
    public final void realmSet$facebook(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.facebookIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.facebookIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.facebookIndex);
            return;
        }
        proxyState.row.setString(columnInfo.facebookIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$linkedin() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.linkedinIndex);
    }

    /**
     * Same construction and null handling as realmSet$twitter, on linkedinIndex; passing null
     * clears the stored link.
     */
    @Override
    public final void realmSet$linkedin(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.linkedinIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.linkedinIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.linkedinIndex);
            return;
        }
        proxyState.row.setString(columnInfo.linkedinIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$instagram() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.instagramIndex);
    }

    /**
     * Same pattern as realmSet$twitter, on instagramIndex; the value is stored as given, with no
     * format check.
     */
    @Override
    public final void realmSet$instagram(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.instagramIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.instagramIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.instagramIndex);
            return;
        }
        proxyState.row.setString(columnInfo.instagramIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$youtube() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.youtubeIndex);
    }

    /**
     * Same pattern as realmSet$twitter, on youtubeIndex; null clears the cell rather than
     * throwing.
     */
    @Override
    public final void realmSet$youtube(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.youtubeIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.youtubeIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.youtubeIndex);
            return;
        }
        proxyState.row.setString(columnInfo.youtubeIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$website() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.websiteIndex);
    }

    /**
     * Same pattern as realmSet$twitter, on websiteIndex; any string is stored unchanged, since
     * nothing here parses it.
     */
    @Override
    public final void realmSet$website(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.websiteIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.websiteIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.websiteIndex);
            return;
        }
        proxyState.row.setString(columnInfo.websiteIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$createdBy() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.createdByIndex);
    }

    /**
     * Same pattern as realmSet$twitter, on createdByIndex. The value is an ordinary nullable
     * string column that this class never fills in by itself.
     */
    @Override
    public final void realmSet$createdBy(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.createdByIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.createdByIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.createdByIndex);
            return;
        }
        proxyState.row.setString(columnInfo.createdByIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$lastModifiedBy() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lastModifiedByIndex);
    }

    /**
     * Same pattern as realmSet$twitter, on lastModifiedByIndex. None of the other setters update
     * it, so it changes only when a caller sets it.
     */
    @Override
    public final void realmSet$lastModifiedBy(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.lastModifiedByIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.lastModifiedByIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.lastModifiedByIndex);
            return;
        }
        proxyState.row.setString(columnInfo.lastModifiedByIndex, value);
    }

    /**
     * createdTime is stored as plain text, so this getter returns exactly the string that was
     * written, with no date conversion.
     */
    @SuppressWarnings("cast")
    @Override
    public final String realmGet$createdTime() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.createdTimeIndex);
    }

    /**
     * Same pattern as realmSet$twitter, on createdTimeIndex. Any text is accepted because the
     * column is a nullable string, not a date.
     */
    @Override
    public final void realmSet$createdTime(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.createdTimeIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.createdTimeIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.createdTimeIndex);
            return;
        }
        proxyState.row.setString(columnInfo.createdTimeIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$lastModifiedTime() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lastModifiedTimeIndex);
    }

    /**
     * Same pattern as realmSet$twitter, on lastModifiedTimeIndex. Writing any other field leaves
     * this one untouched.
     */
    @Override
    public final void realmSet$lastModifiedTime(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.lastModifiedTimeIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.lastModifiedTimeIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.lastModifiedTimeIndex);
            return;
        }
        proxyState.row.setString(columnInfo.lastModifiedTimeIndex, value);
    }

    /**
     * Returns the same schema instance on every call, for checking or creating the
     * EventSocialHandle table.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh EventSocialHandleColumnInfo against the given schema on each call; nothing is
     * cached here.
     */
    public static EventSocialHandleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EventSocialHandleColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed EventSocialHandle for object in realm. A proxy already managed by a Realm
     * with the same path is returned unchanged, and one from another thread is refused. Otherwise
     * the cache is checked. With update set, the row with the same id is looked up; if found,
     * every field is written onto it and a proxy over it is returned. If not found, or without
     * update, a new row is built from all twelve fields. For example, update true with id "a"
     * absent gives rowIndex -1, so canUpdate flips to false and a new row is created.
     */
    @SuppressWarnings("cast")
    public static EventSocialHandle copyOrUpdate(Realm realm, EventSocialHandleColumnInfo columnInfo, EventSocialHandle object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().realm;
                // threadId is compared before the path, so a proxy from the same file but another
                // thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the same Realm file, so no copy is made and the caller gets its
                // own object back. A proxy from a different file falls through and is copied like
                // a plain object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced in this operation, so reaching
        // the same source twice yields one row and one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EventSocialHandle) cachedRealmObject;
        } else {
            EventSocialHandle realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(EventSocialHandle.class);
                long pkColumnIndex = columnInfo.idIndex;
                // findFirstString returns -1 when no row holds this id.
                long rowIndex = table.findFirstString(pkColumnIndex, ((EventSocialHandleRealmInterface) object).realmGet$id());
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // The thread-local context points at the found row only while the proxy is
                        // constructed, and finally clears it, so an exception cannot leave a stale
                        // row for the next proxy built on this thread.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new EventSocialHandleRealmProxy();
                        // Cached here so that a later lookup of the same source object in this
                        // operation reuses this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                EventSocialHandleRealmInterface realmObjectSource = (EventSocialHandleRealmInterface) object;
                Table table = realm.getTable(EventSocialHandle.class);
                // The builder collects values by column index, sized from maxColumnIndexValue, and
                // carries the caller's import flags.
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

                // Add all non-"object reference" fields
                builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
                builder.addString(columnInfo.eventIndex, realmObjectSource.realmGet$event());
                builder.addString(columnInfo.twitterIndex, realmObjectSource.realmGet$twitter());
                builder.addString(columnInfo.facebookIndex, realmObjectSource.realmGet$facebook());
                builder.addString(columnInfo.linkedinIndex, realmObjectSource.realmGet$linkedin());
                builder.addString(columnInfo.instagramIndex, realmObjectSource.realmGet$instagram());
                builder.addString(columnInfo.youtubeIndex, realmObjectSource.realmGet$youtube());
                builder.addString(columnInfo.websiteIndex, realmObjectSource.realmGet$website());
                builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
                builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
                builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
                builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());

                // Writes the collected values onto the stored row with this id. realmObject
                // already points at that row, so it reads back the new values.
                builder.updateExistingObject();
                return realmObject;
            } else {
                RealmObjectProxy proxy = cache.get(object);
                if (proxy != null) {
                    return (EventSocialHandle) proxy;
                }
                EventSocialHandleRealmInterface realmObjectSource = (EventSocialHandleRealmInterface) object;
                Table table = realm.getTable(EventSocialHandle.class);
                // New-row path, taken when update is off or no row with this id exists.
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

                builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
                builder.addString(columnInfo.eventIndex, realmObjectSource.realmGet$event());
                builder.addString(columnInfo.twitterIndex, realmObjectSource.realmGet$twitter());
                builder.addString(columnInfo.facebookIndex, realmObjectSource.realmGet$facebook());
                builder.addString(columnInfo.linkedinIndex, realmObjectSource.realmGet$linkedin());
                builder.addString(columnInfo.instagramIndex, realmObjectSource.realmGet$instagram());
                builder.addString(columnInfo.youtubeIndex, realmObjectSource.realmGet$youtube());
                builder.addString(columnInfo.websiteIndex, realmObjectSource.realmGet$website());
                builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
                builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
                builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
                builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());

                // createNewObject inserts one row carrying all twelve collected values and returns
                // it for immediate wrapping in a proxy.
                UncheckedRow row = builder.createNewObject();
                final BaseRealm.RealmObjectContext rowContext = BaseRealm.objectContext.get();
                // Column info here comes from the realm's schema rather than the columnInfo
                // parameter. The context is set only around the constructor and cleared right
                // after.
                rowContext.set(realm, row, realm.getSchema().getColumnInfo(EventSocialHandle.class), false, Collections.<String> emptyList());
                EventSocialHandleRealmProxy realmObjectCopy = new EventSocialHandleRealmProxy();
                rowContext.clear();
                // Recording the copy lets later references to the same source object in this
                // operation reuse it.
                cache.put(object, realmObjectCopy);
                return realmObjectCopy;
            }
        }
    }

    /**
     * Writes object into realm without building a proxy and returns its row index. A proxy already
     * managed by a Realm with the same path just returns its own row. Otherwise the row with the
     * same id is reused, or created with that id when none is found or the id is null. All eleven
     * other columns are then overwritten, nulls included, so an existing row ends up holding
     * exactly the object's values. Unlike copyOrUpdate, it has no update flag and no thread check.
     */
    public static long insert(Realm realm, EventSocialHandle object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy)object).realmGet$proxyState().realm != null
        && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(EventSocialHandle.class);
        long tableNativePtr = table.getNativePtr();
        // Column indices come from the realm's own schema, so the caller passes none.
        EventSocialHandleColumnInfo columnInfo = (EventSocialHandleColumnInfo) realm.schema.getColumnInfo(EventSocialHandle.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((EventSocialHandleRealmInterface) object).realmGet$id();
        long rowIndex = -1L;
        // A null id skips the lookup, leaving rowIndex at -1, which sends it straight to row
        // creation.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The cache stores row indices per source object; insertAll uses it to skip objects
        // already written.
        cache.put(object, rowIndex);
        // Each column follows the same pattern: a non-null value is written with setString and a
        // null one with setNull, and the final false marks these as ordinary writes rather than
        // defaults.
        String realmGet$event = ((EventSocialHandleRealmInterface) object).realmGet$event();
        if (realmGet$event != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
        }
        // Nullable columns from here on, so a null in the source clears any value an existing row
        // held.
        String realmGet$twitter = ((EventSocialHandleRealmInterface) object).realmGet$twitter();
        if (realmGet$twitter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.twitterIndex, rowIndex, realmGet$twitter, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.twitterIndex, rowIndex, false);
        }
        String realmGet$facebook = ((EventSocialHandleRealmInterface) object).realmGet$facebook();
        if (realmGet$facebook != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facebookIndex, rowIndex, realmGet$facebook, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.facebookIndex, rowIndex, false);
        }
        String realmGet$linkedin = ((EventSocialHandleRealmInterface) object).realmGet$linkedin();
        if (realmGet$linkedin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkedinIndex, rowIndex, realmGet$linkedin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkedinIndex, rowIndex, false);
        }
        String realmGet$instagram = ((EventSocialHandleRealmInterface) object).realmGet$instagram();
        if (realmGet$instagram != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instagramIndex, rowIndex, realmGet$instagram, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.instagramIndex, rowIndex, false);
        }
        String realmGet$youtube = ((EventSocialHandleRealmInterface) object).realmGet$youtube();
        if (realmGet$youtube != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.youtubeIndex, rowIndex, realmGet$youtube, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.youtubeIndex, rowIndex, false);
        }
        String realmGet$website = ((EventSocialHandleRealmInterface) object).realmGet$website();
        if (realmGet$website != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.websiteIndex, rowIndex, realmGet$website, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.websiteIndex, rowIndex, false);
        }
        String realmGet$createdBy = ((EventSocialHandleRealmInterface) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((EventSocialHandleRealmInterface) object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = ((EventSocialHandleRealmInterface) object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((EventSocialHandleRealmInterface) object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        // Returns the index of the row written, whether it was found by id or newly created.
        return rowIndex;
    }

    /**
     * Bulk form of insert. It looks up the table, native pointer and column info once, then
     * handles each object not already in cache. It records the row of a same-path managed proxy,
     * or it reuses or creates the row by id and overwrites every column. Nothing is returned; each
     * object's row index ends up in cache. An empty iterator does nothing beyond the table lookup.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(EventSocialHandle.class);
        long tableNativePtr = table.getNativePtr();
        EventSocialHandleColumnInfo columnInfo = (EventSocialHandleColumnInfo) realm.schema.getColumnInfo(EventSocialHandle.class);
        long pkColumnIndex = columnInfo.idIndex;
        EventSocialHandle object = null;
        while (objects.hasNext()) {
            object = (EventSocialHandle) objects.next();
            // Objects already in cache are skipped, so an object appearing twice in the iterator
            // is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    // A managed object from the same Realm path is not rewritten; only its row
                    // index is recorded.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                // Same id lookup as insert: a null id goes straight to creation, and a missing id
                // creates a row with it.
                String primaryKeyValue = ((EventSocialHandleRealmInterface) object).realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Cached before the columns are written, matching insert.
                cache.put(object, rowIndex);
                String realmGet$event = ((EventSocialHandleRealmInterface) object).realmGet$event();
                if (realmGet$event != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
                }
                String realmGet$twitter = ((EventSocialHandleRealmInterface) object).realmGet$twitter();
                if (realmGet$twitter != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.twitterIndex, rowIndex, realmGet$twitter, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.twitterIndex, rowIndex, false);
                }
                String realmGet$facebook = ((EventSocialHandleRealmInterface) object).realmGet$facebook();
                if (realmGet$facebook != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facebookIndex, rowIndex, realmGet$facebook, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.facebookIndex, rowIndex, false);
                }
                String realmGet$linkedin = ((EventSocialHandleRealmInterface) object).realmGet$linkedin();
                if (realmGet$linkedin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkedinIndex, rowIndex, realmGet$linkedin, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.linkedinIndex, rowIndex, false);
                }
                String realmGet$instagram = ((EventSocialHandleRealmInterface) object).realmGet$instagram();
                if (realmGet$instagram != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.instagramIndex, rowIndex, realmGet$instagram, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.instagramIndex, rowIndex, false);
                }
                String realmGet$youtube = ((EventSocialHandleRealmInterface) object).realmGet$youtube();
                if (realmGet$youtube != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.youtubeIndex, rowIndex, realmGet$youtube, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.youtubeIndex, rowIndex, false);
                }
                String realmGet$website = ((EventSocialHandleRealmInterface) object).realmGet$website();
                if (realmGet$website != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.websiteIndex, rowIndex, realmGet$website, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.websiteIndex, rowIndex, false);
                }
                String realmGet$createdBy = ((EventSocialHandleRealmInterface) object).realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
                }
                String realmGet$lastModifiedBy = ((EventSocialHandleRealmInterface) object).realmGet$lastModifiedBy();
                if (realmGet$lastModifiedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
                }
                String realmGet$createdTime = ((EventSocialHandleRealmInterface) object).realmGet$createdTime();
                if (realmGet$createdTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
                }
                String realmGet$lastModifiedTime = ((EventSocialHandleRealmInterface) object).realmGet$lastModifiedTime();
                if (realmGet$lastModifiedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies an EventSocialHandle's values into a new plain object, returning null beyond maxDepth
     * or for null input. The cache keeps one plain copy per source, with the shallowest depth at
     * which it was reached. Reached again at the same or a greater depth, the copy is returned as
     * is; reached at a shallower depth, the same plain object is refilled and its minDepth
     * lowered. Example: with maxDepth 3 and a cached minDepth of 3, currentDepth 2 refills the
     * copy and sets minDepth 2, while currentDepth 4 returns null.
     */
    public static EventSocialHandle createDetachedCopy(EventSocialHandle realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EventSocialHandle unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EventSocialHandle();
            // Cached before the fields are copied, recording the depth at which this source was
            // first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (EventSocialHandle) cachedObject.object;
            } else {
                unmanagedObject = (EventSocialHandle) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        EventSocialHandleRealmInterface unmanagedCopy = (EventSocialHandleRealmInterface) unmanagedObject;
        EventSocialHandleRealmInterface realmSource = (EventSocialHandleRealmInterface) realmObject;
        // unmanagedObject is a plain EventSocialHandle, not this proxy, so this realmSet$id is not
        // the proxy version that throws on a primary key change.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$event(realmSource.realmGet$event());
        unmanagedCopy.realmSet$twitter(realmSource.realmGet$twitter());
        unmanagedCopy.realmSet$facebook(realmSource.realmGet$facebook());
        unmanagedCopy.realmSet$linkedin(realmSource.realmGet$linkedin());
        unmanagedCopy.realmSet$instagram(realmSource.realmGet$instagram());
        unmanagedCopy.realmSet$youtube(realmSource.realmGet$youtube());
        unmanagedCopy.realmSet$website(realmSource.realmGet$website());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
        unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
        unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());

        // Returns the same instance that cache now holds for realmObject.
        return unmanagedObject;
    }

    /**
     * Exposes the realm and row behind this proxy; copyOrUpdate, insert and insertAll read it to
     * detect objects already stored. It is null before realm$injectObjectContext.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three values that equals compares, so equal proxies hash alike, and editing
     * a field leaves the hash unchanged. Example: with row index 0x100000002, rowIndex >>> 32 is
     * 1, the XOR gives 0x100000003, and the int cast keeps 3. That 3 is added to ((527 + pathHash)
     * * 31 + tableHash) * 31, where 527 is 17 * 31.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        // A null path or table name hashes as 0, consistent with equals treating two nulls as
        // equal.
        int realmNameHashCode = realmName != null ? realmName.hashCode() : 0;
        int tableNameHashCode = tableName != null ? tableName.hashCode() : 0;

        return ((17 * 31 + realmNameHashCode) * 31 + tableNameHashCode) * 31 + (int) (rowIndex ^ (rowIndex >>> 32));
    }

    /**
     * Two proxies are equal only when both are EventSocialHandleRealmProxy instances backed by the
     * same row: same Realm path, same table name and same row index. Separate proxy objects over
     * one row are therefore equal, while a plain EventSocialHandle never equals a proxy because
     * getClass differs.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EventSocialHandleRealmProxy aEventSocialHandle = (EventSocialHandleRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aEventSocialHandle.proxyState.realm.getPath();
        // Null-aware comparison: two null paths count as equal, but one null against a non-null
        // path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aEventSocialHandle.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last; once path and table match, equal indices mean the same
        // row.
        if (proxyState.row.getIndex() != aEventSocialHandle.proxyState.row.getIndex()) return false;

        return true;
    }

    /** insertAll under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Only delegates, so it has the same cache and skip behaviour as insertAll.
        insertAll(realm, objects, cache);
    }
}
