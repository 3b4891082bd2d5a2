/*
 * Maps TrackTranslation objects onto rows of the "TrackTranslation" table. The nested column-info
 * class resolves a column key for each field from the schema, and the proxy's getters and setters
 * read and write the bound row through those keys. copyOrUpdate, insertOrUpdate and
 * insertOrUpdateList look rows up by the String id key and then either overwrite the row or create
 * one. createDetachedCopy goes the other way, building a plain object from a managed one.
 * Caller-supplied cache maps keep one result per source object across a single operation.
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

import com.zoho.backstage.model.eventDetails.TrackTranslation;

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
 * Managed proxy for TrackTranslation that reads and writes the eight string fields through a bound
 * row instead of plain Java fields. Instances are bound to their row by realm$injectObjectContext, from the per-thread
 * context that the copy code fills in just before constructing one.
 */
public final class TrackTranslationProxy extends TrackTranslation implements RealmObjectProxy, TrackTranslationRealmInterface {

    /**
     * Holds the native column key of each persisted field, looked up once from the schema.
     * Accessors and copy helpers then address columns by key instead of by name.
     */
    public static final class TrackTranslationColumnInfo extends ColumnInfo {
        long idColumnKey;
        long trackColumnKey;
        long titleColumnKey;
        long languageColumnKey;
        long createdByColumnKey;
        long lastModifiedByColumnKey;
        long createdTimeColumnKey;
        long lastModifiedTimeColumnKey;
        /**
         * Highest column index of the table, handed to every OsObjectBuilder that writes a whole
         * row at once.
         */
        long maxColumnIndexValue;

        TrackTranslationColumnInfo(OsSchemaInfo schemaInfo) {
            // Passed to the base class as the expected number of column entries, matching the
            // eight addColumnDetails calls below.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TrackTranslation");
            // addColumnDetails finds the named property in the "TrackTranslation" object schema
            // and returns its key. The Java field name and the stored column name are the same for
            // every column here.
            this.idColumnKey = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.trackColumnKey = this.addColumnDetails("track", "track", objectSchemaInfo);
            this.titleColumnKey = this.addColumnDetails("title", "title", objectSchemaInfo);
            this.languageColumnKey = this.addColumnDetails("language", "language", objectSchemaInfo);
            this.createdByColumnKey = this.addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByColumnKey = this.addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeColumnKey = this.addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeColumnKey = this.addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            this.maxColumnIndexValue = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final TrackTranslationColumnInfo rawSrcColumnInfo = (TrackTranslationColumnInfo) src;
            final TrackTranslationColumnInfo rawDstColumnInfo = (TrackTranslationColumnInfo) dst;

            rawDstColumnInfo.idColumnKey = rawSrcColumnInfo.idColumnKey;
            rawDstColumnInfo.trackColumnKey = rawSrcColumnInfo.trackColumnKey;
            rawDstColumnInfo.titleColumnKey = rawSrcColumnInfo.titleColumnKey;
            rawDstColumnInfo.languageColumnKey = rawSrcColumnInfo.languageColumnKey;
            rawDstColumnInfo.createdByColumnKey = rawSrcColumnInfo.createdByColumnKey;
            rawDstColumnInfo.lastModifiedByColumnKey = rawSrcColumnInfo.lastModifiedByColumnKey;
            rawDstColumnInfo.createdTimeColumnKey = rawSrcColumnInfo.createdTimeColumnKey;
            rawDstColumnInfo.lastModifiedTimeColumnKey = rawSrcColumnInfo.lastModifiedTimeColumnKey;
            rawDstColumnInfo.maxColumnIndexValue = rawSrcColumnInfo.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo,
     * describing the table layout this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set together with proxyState in realm$injectObjectContext. Every accessor takes its column
     * keys from here.
     */
    private TrackTranslationColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Afterwards it holds the realm, row, construction
     * flag and default-value flag that every accessor uses.
     */
    private ProxyState<TrackTranslation> proxyState;

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Builder capacities for eight persisted and zero computed properties, one per
        // addPersistedProperty call below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TrackTranslation", 8, 0);
        // The flags after the type are primary key, indexed and required. id is all three, track
        // is indexed and required, language is indexed but nullable, and the other five are plain
        // nullable strings. The setters agree: realmSet$track rejects null, while the others store
        // it.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("track", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("language", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * proxyState is assigned only in realm$injectObjectContext, so realm$injectObjectContext must already have run on this instance before this
     * line dereferences it.
     */
    public TrackTranslationProxy() {
        proxyState.setConstructionFinished();
    }

    // Binds this proxy to the object context prepared for the current thread.
    @Override
    public final void realm$injectObjectContext() {
        // A second call returns here, so the binding made by the first call is kept even if the
        // thread context has changed since.
        if (proxyState != null) {
            return;
        }
        // Reads the per-thread context that the caller filled just before construction. It must
        // describe a TrackTranslation row, since its columnInfo is cast to
        // TrackTranslationColumnInfo.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (TrackTranslationColumnInfo) context.columnInfo;
        proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // Decides whether setters called while the proxy is still under construction write to the
        // row at all.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Returns null before realm$injectObjectContext has run. copyOrUpdate and insertOrUpdate read
     * .realm from it to tell whether an object is already managed.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$id() {
        // checkIfValid throws if this Realm instance is closed or used from another thread, so a
        // read never reaches a released row.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idColumnKey);
    }

    @Override
    public final void realmSet$id(String value) {
        // During construction the assignment is ignored, because the row already received its key
        // when it was created.
        if (proxyState.underConstruction) {
            return;
        }
        proxyState.realm.checkIfValid();
        // After construction any call throws, even one passing the current id, because the primary
        // key is fixed once the row exists.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$track() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.trackColumnKey);
    }

    @Override
    public final void realmSet$track(String value) {
        if (proxyState.underConstruction) {
            // During construction a value is written only when the context allowed defaults.
            // Otherwise the call is dropped and the row keeps what the copy code wrote.
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            // track is a required column, so null is rejected in this branch and the one below
            // before anything is written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'track' to null.");
            }
            // The final true marks this write as a default value. The normal path below writes
            // through row.setString instead.
            row.getTable().setString(columnInfo.trackColumnKey, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'track' to null.");
            }
            proxyState.row.setString(columnInfo.trackColumnKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$title() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.titleColumnKey);
    }

    @Override
    public final void realmSet$title(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                // title is nullable, so null becomes a null cell rather than an error. The setters
                // for language, createdBy, lastModifiedBy, createdTime and lastModifiedTime follow
                // the same two-branch pattern.
                row.getTable().setNull(columnInfo.titleColumnKey, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.titleColumnKey, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.titleColumnKey);
            } else {
                proxyState.row.setString(columnInfo.titleColumnKey, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$language() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.languageColumnKey);
    }

    @Override
    public final void realmSet$language(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                // language is indexed but not required, so null is stored here just as for title.
                row.getTable().setNull(columnInfo.languageColumnKey, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.languageColumnKey, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.languageColumnKey);
            } else {
                proxyState.row.setString(columnInfo.languageColumnKey, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$createdBy() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.createdByColumnKey);
    }

    @Override
    public final void realmSet$createdBy(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.createdByColumnKey, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.createdByColumnKey, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.createdByColumnKey);
            } else {
                proxyState.row.setString(columnInfo.createdByColumnKey, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$lastModifiedBy() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lastModifiedByColumnKey);
    }

    @Override
    public final void realmSet$lastModifiedBy(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.lastModifiedByColumnKey, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lastModifiedByColumnKey, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.lastModifiedByColumnKey);
            } else {
                proxyState.row.setString(columnInfo.lastModifiedByColumnKey, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$createdTime() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.createdTimeColumnKey);
    }

    @Override
    public final void realmSet$createdTime(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.createdTimeColumnKey, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.createdTimeColumnKey, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.createdTimeColumnKey);
            } else {
                proxyState.row.setString(columnInfo.createdTimeColumnKey, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$lastModifiedTime() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lastModifiedTimeColumnKey);
    }

    @Override
    public final void realmSet$lastModifiedTime(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.lastModifiedTimeColumnKey, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lastModifiedTimeColumnKey, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.lastModifiedTimeColumnKey);
            } else {
                proxyState.row.setString(columnInfo.lastModifiedTimeColumnKey, value);
            }
        }
    }

    /**
     * Resolves all eight column keys against the given schema by building a new
     * TrackTranslationColumnInfo.
     */
    public static TrackTranslationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TrackTranslationColumnInfo(schemaInfo);
    }


    /**
     * Returns a managed TrackTranslation for object. That is the object itself if it already
     * belongs to this Realm file, the entry already in cache, the existing row with the same id
     * overwritten when update is true, or else a newly inserted row. Objects managed on another
     * thread cause an IllegalArgumentException.
     */
    public static TrackTranslation copyOrUpdate(Realm realm, TrackTranslationColumnInfo columnInfo, TrackTranslation object, boolean update, java.util.Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().realm;
            if (otherRealm != null) {
                // A managed object from another thread cannot be read here, so the copy stops
                // before touching any of its fields.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object is already managed here and is
                // returned uncopied. A managed object from a different file falls through and is
                // copied like an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the managed proxy made for it, so copying the same
        // source twice yields one result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TrackTranslation) cachedRealmObject;
        }

        TrackTranslation realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(TrackTranslation.class);
            long pkColumnKey = columnInfo.idColumnKey;
            String value = ((TrackTranslationRealmInterface) object).realmGet$id();
            // Looks for the row whose id equals the source's id. A result of -1 means no such row,
            // so canUpdate turns false and a new row is inserted below.
            long objKey = table.findFirstString(pkColumnKey, value);
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Points the thread context at the found row so the proxy constructor binds to
                    // it, with defaults not accepted and no fields excluded.
                    realmObjectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new TrackTranslationProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally so the context never keeps pointing at this row for the
                    // next proxy built on this thread.
                    realmObjectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing object that has the same primary key.
            TrackTranslationRealmInterface realmObjectSource = (TrackTranslationRealmInterface) object;

            Table table = realm.getTable(TrackTranslation.class);
            // Collects all eight values, then writes them to the existing row in one step, with
            // the caller's import flags passed through.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            builder.addString(columnInfo.idColumnKey, realmObjectSource.realmGet$id());
            builder.addString(columnInfo.trackColumnKey, realmObjectSource.realmGet$track());
            builder.addString(columnInfo.titleColumnKey, realmObjectSource.realmGet$title());
            builder.addString(columnInfo.languageColumnKey, realmObjectSource.realmGet$language());
            builder.addString(columnInfo.createdByColumnKey, realmObjectSource.realmGet$createdBy());
            builder.addString(columnInfo.lastModifiedByColumnKey, realmObjectSource.realmGet$lastModifiedBy());
            builder.addString(columnInfo.createdTimeColumnKey, realmObjectSource.realmGet$createdTime());
            builder.addString(columnInfo.lastModifiedTimeColumnKey, realmObjectSource.realmGet$lastModifiedTime());

            // Example: the source has id "t1" and a row with "t1" exists. All eight columns of
            // that row take the source's values, nulls included, and the proxy bound to that row
            // is returned.
            builder.updateExistingObject();
            return realmObject;
        }

        // Create a new managed copy of the object.
        RealmObjectProxy cachedCopy = cache.get(object);
        if (cachedCopy != null) {
            return (TrackTranslation) cachedCopy;
        }

        TrackTranslationRealmInterface unmanagedSource = (TrackTranslationRealmInterface) object;

        Table table = realm.getTable(TrackTranslation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.addString(columnInfo.idColumnKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.trackColumnKey, unmanagedSource.realmGet$track());
        builder.addString(columnInfo.titleColumnKey, unmanagedSource.realmGet$title());
        builder.addString(columnInfo.languageColumnKey, unmanagedSource.realmGet$language());
        builder.addString(columnInfo.createdByColumnKey, unmanagedSource.realmGet$createdBy());
        builder.addString(columnInfo.lastModifiedByColumnKey, unmanagedSource.realmGet$lastModifiedBy());
        builder.addString(columnInfo.createdTimeColumnKey, unmanagedSource.realmGet$createdTime());
        builder.addString(columnInfo.lastModifiedTimeColumnKey, unmanagedSource.realmGet$lastModifiedTime());

        // Inserts one row holding all eight collected values and returns it, ready for the proxy
        // to bind to.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be set before the proxy is constructed, because realm$injectObjectContext reads it from there.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TrackTranslation.class), false, Collections.<String> emptyList());
        TrackTranslationProxy proxy = new TrackTranslationProxy();
        // Cleared right after construction so the context does not carry over to the next object
        // built on this thread.
        objectContext.clear();
        // Cached so later references to the same source in this operation resolve to this proxy
        // instead of inserting a second row.
        cache.put(object, proxy);
        return proxy;
    }

    /**
     * Writes object straight into the table without building a proxy and returns the row key it
     * landed in. Example: if id "t1" is stored at key 7, row 7's seven other columns are
     * overwritten and 7 is returned. If "t1" is absent, a new row with that key is created and its
     * key is returned.
     */
    public static long insertOrUpdate(Realm realm, TrackTranslation object, Map<RealmModel,Long> cache) {
        // An object already managed by this Realm file is not written again; its own row index is
        // returned as is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(TrackTranslation.class);
        long tableNativePtr = table.getNativePtr();
        TrackTranslationColumnInfo columnInfo = (TrackTranslationColumnInfo) realm.schema.getColumnInfo(TrackTranslation.class);
        long pkColumnKey = columnInfo.idColumnKey;
        TrackTranslationRealmInterface object_ = (TrackTranslationRealmInterface) object;
        String primaryKeyValue = ((TrackTranslationRealmInterface) object).realmGet$id();
        long objKey = -1L;
        // A null id skips the lookup, leaving objKey at -1, so it always goes to
        // createRowWithPrimaryKey.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == -1L) {
            // Creates the row with its primary key already set. The remaining columns are filled
            // in below.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The key is cached before the fields are written, so a caller can map the source object
        // to its row.
        cache.put(object, objKey);
        String realmGet$track = object_.realmGet$track();
        if (realmGet$track != null) {
            // Each non-key column is overwritten with the final argument false, meaning not a
            // default value. A null source value goes to nativeSetNull instead of nativeSetString.
            Table.nativeSetString(tableNativePtr, columnInfo.trackColumnKey, objKey, realmGet$track, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trackColumnKey, objKey, false);
        }
        String realmGet$title = object_.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumnKey, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumnKey, objKey, false);
        }
        String realmGet$language = object_.realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageColumnKey, objKey, realmGet$language, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languageColumnKey, objKey, false);
        }
        String realmGet$createdBy = object_.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByColumnKey, objKey, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByColumnKey, objKey, false);
        }
        String realmGet$lastModifiedBy = object_.realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByColumnKey, objKey, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByColumnKey, objKey, false);
        }
        String realmGet$createdTime = object_.realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeColumnKey, objKey, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeColumnKey, objKey, false);
        }
        String realmGet$lastModifiedTime = object_.realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeColumnKey, objKey, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeColumnKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Applies the insertOrUpdate steps to every object from the iterator, sharing one table
     * pointer and column info. It returns nothing; the row key of each object is left in cache.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TrackTranslation.class);
        long tableNativePtr = table.getNativePtr();
        TrackTranslationColumnInfo columnInfo = (TrackTranslationColumnInfo) realm.schema.getColumnInfo(TrackTranslation.class);
        long pkColumnKey = columnInfo.idColumnKey;
        TrackTranslation object;
        while (objects.hasNext()) {
            object = (TrackTranslation) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator is written
            // only at its first occurrence.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                // An object already managed by this Realm file is only recorded with its own row
                // index, without writing any column.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
                continue;
            }
            TrackTranslationRealmInterface object_ = (TrackTranslationRealmInterface) object;
            String primaryKeyValue = ((TrackTranslationRealmInterface) object).realmGet$id();
            long objKey = -1L;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$track = object_.realmGet$track();
            if (realmGet$track != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trackColumnKey, objKey, realmGet$track, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.trackColumnKey, objKey, false);
            }
            String realmGet$title = object_.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColumnKey, objKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColumnKey, objKey, false);
            }
            String realmGet$language = object_.realmGet$language();
            if (realmGet$language != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.languageColumnKey, objKey, realmGet$language, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.languageColumnKey, objKey, false);
            }
            String realmGet$createdBy = object_.realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdByColumnKey, objKey, realmGet$createdBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdByColumnKey, objKey, false);
            }
            String realmGet$lastModifiedBy = object_.realmGet$lastModifiedBy();
            if (realmGet$lastModifiedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByColumnKey, objKey, realmGet$lastModifiedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByColumnKey, objKey, false);
            }
            String realmGet$createdTime = object_.realmGet$createdTime();
            if (realmGet$createdTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdTimeColumnKey, objKey, realmGet$createdTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeColumnKey, objKey, false);
            }
            String realmGet$lastModifiedTime = object_.realmGet$lastModifiedTime();
            if (realmGet$lastModifiedTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeColumnKey, objKey, realmGet$lastModifiedTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeColumnKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged TrackTranslation holding the same eight values as realmObject. cache
     * maps each managed object to its copy and to the shallowest depth at which it was reached.
     */
    public static TrackTranslation createDetachedCopy(TrackTranslation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null object. Example: with maxDepth 0, depth 0 is
        // copied and depth 1 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TrackTranslation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TrackTranslation();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: an object cached at depth 2 and reached again at depth 2 or deeper returns
            // the cached copy. Reached at depth 1, its fields are copied again into the same
            // object and minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (TrackTranslation) cachedObject.object;
            }
            unmanagedObject = (TrackTranslation) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        TrackTranslationRealmInterface unmanagedCopy = (TrackTranslationRealmInterface) unmanagedObject;
        TrackTranslationRealmInterface realmSource = (TrackTranslationRealmInterface) realmObject;

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of track
        unmanagedCopy.realmSet$track(realmSource.realmGet$track());

        // Deep copy of title
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());

        // Deep copy of language
        unmanagedCopy.realmSet$language(realmSource.realmGet$language());

        // Deep copy of createdBy
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());

        // Deep copy of lastModifiedBy
        unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());

        // Deep copy of createdTime
        unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());

        // Deep copy of lastModifiedTime
        unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());

        return unmanagedObject;
    }

    @Override
    public int hashCode() {
        // The hash combines the Realm file path, table name and row index, the same three inputs
        // equals compares, so equal proxies always hash alike.
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XORing its high and low halves. For index 5 the
        // high half is 0, so the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another TrackTranslationProxy can be equal; a plain TrackTranslation with identical
        // values never is.
        if (o == null || getClass() != o.getClass()) return false;

        TrackTranslationProxy aTrackTranslation = (TrackTranslationProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aTrackTranslation.proxyState.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aTrackTranslation.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal exactly when they point at the same row of the same table in the
        // same file, whatever their field values.
        if (proxyState.row.getIndex() != aTrackTranslation.proxyState.row.getIndex()) return false;

        return true;
    }

    /** insertOrUpdateList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // As a result, insert overwrites rows whose id already exists rather than failing on them,
        // and it skips objects already present in cache.
        insertOrUpdateList(realm, objects, cache);
    }
}
