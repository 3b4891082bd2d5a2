/*
 * Maps HotelImage objects onto rows of a "HotelImage" table whose id column is the primary key and
 * whose other eight string columns are nullable. A proxy instance is bound to exactly one row.
 * copyOrUpdate fills the shared BaseRealm.objectContext with a realm, row and column indexes,
 * constructs the proxy (whose realm$injectObjectContext takes them), then clears the context. From
 * then on the getters and setters read and write that row through proxyState and the indexes in
 * HotelImageColumnInfo. insert and insertList skip proxies and write field values straight into
 * the table by native pointer, matching rows by id. createDetachedCopy goes the other way, filling
 * a new unmanaged HotelImage from a managed one.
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
import io.realm.RealmObject;

import com.zoho.backstage.model.eventDetails.HotelImage;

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
 * Proxy that backs a HotelImage with a row of the "HotelImage" table. Every accessor goes through
 * proxyState and columnInfo, so realm$injectObjectContext must have set both before any getter or setter runs.
 */
public final class HotelImageRealmProxy extends HotelImage
    implements RealmObjectProxy, HotelImageInterface {

  /**
   * Built once in the static block below and handed out by getSchemaInfo; every proxy shares this
   * one description of the table.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  /**
   * Column indexes of the realm this proxy's row lives in; null until realm$injectObjectContext
   * copies them from the object context.
   */
  private HotelImageRealmProxy.HotelImageColumnInfo columnInfo;
  /**
   * Stays null until realm$injectObjectContext runs, so any accessor called before that throws
   * NullPointerException.
   */
  private ProxyState<HotelImage> proxyState;

  static {
    // The 9 matches the nine addPersistedProperty calls below; a new field needs a call here and a
    // matching index in HotelImageColumnInfo, whose super(9) must grow with it.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("HotelImage", 9, 0);
    // The flags make id the primary key and indexed but not required, so a null id is a legal key;
    // that is why the key lookups below branch to findFirstNull.
    builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
    // This column and the seven after it are plain nullable strings: not a key, not indexed, not
    // required.
    builder.addPersistedProperty("hotel", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("resourceId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("fileName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("imageUrl", RealmFieldType.STRING, false, false, false);
    expectedObjectSchemaInfo = builder.build();
  }

  /**
   * proxyState must already be set when this body runs, or the call throws NullPointerException.
   * Setters invoked before this line see underConstruction still true and take their
   * construction-time branch.
   */
  public HotelImageRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Binds this proxy to the row held in the shared object context, which the caller must fill just
   * before construction. The early return makes a second call a no-op, so a proxy can never be
   * moved to another row.
   */
  @Override
  public void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    columnInfo = (HotelImageColumnInfo) context.columnInfo;
    proxyState = new ProxyState<HotelImage>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    // acceptDefaultValue decides whether setter calls made during construction reach the row;
    // copyOrUpdate always passes false here, so an existing row's values survive construction.
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  /**
   * checkIfValid throws if the realm can no longer be used by this thread, so a stale row is never
   * read; the getters below all follow this pattern.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
  }

  /**
   * The primary key is never changed through a proxy. During construction the call is ignored,
   * because the key was written when the row was created or found. After construction it checks
   * realm validity and always throws RealmException.
   */
  @Override
  public void realmSet$id(String value) {
    if (proxyState.underConstruction) {
      return;
    } else {
      proxyState.realm.checkIfValid();
      throw new RealmException(
          "Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$hotel() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.hotelIndex);
  }

  /**
   * Has two write paths. During construction the value goes through the table with a trailing true
   * flag, and only if acceptDefaultValue is set; otherwise it is dropped. After construction the
   * value goes through the row after a validity check. A null value clears the column, which the
   * schema allows because hotel is not required.
   */
  @Override
  public void realmSet$hotel(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) return;
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.hotelIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.hotelIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.realm.checkIfValid();
      // Null takes its own branch through setNull and returns early, so setString is only ever
      // called with a non-null value.
      if (value == null) {
        proxyState.row.setNull(columnInfo.hotelIndex);
        return;
      }
      proxyState.row.setString(columnInfo.hotelIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$resourceId() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.resourceIdIndex);
  }

  /**
   * Same two-path write as realmSet$hotel, aimed at the resourceId column.
   */
  @Override
  public void realmSet$resourceId(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) return;
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.resourceIdIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.resourceIdIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.resourceIdIndex);
        return;
      }
      proxyState.row.setString(columnInfo.resourceIdIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$fileName() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.fileNameIndex);
  }

  /**
   * Same two-path write as realmSet$hotel, for fileName.
   */
  @Override
  public void realmSet$fileName(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) return;
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.fileNameIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.fileNameIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.fileNameIndex);
        return;
      }
      proxyState.row.setString(columnInfo.fileNameIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$createdBy() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.createdByIndex);
  }

  /**
   * Same two-path write as realmSet$hotel, for createdBy.
   */
  @Override
  public void realmSet$createdBy(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) return;
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.createdByIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.createdByIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.createdByIndex);
        return;
      }
      proxyState.row.setString(columnInfo.createdByIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$lastModifiedBy() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.lastModifiedByIndex);
  }

  /**
   * Same two-path write as realmSet$hotel, for lastModifiedBy.
   */
  @Override
  public void realmSet$lastModifiedBy(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) return;
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.lastModifiedByIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.lastModifiedByIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.lastModifiedByIndex);
        return;
      }
      proxyState.row.setString(columnInfo.lastModifiedByIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$createdTime() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.createdTimeIndex);
  }

  /**
   * Same two-path write as realmSet$hotel, for createdTime; the value stays a free-form string
   * with no date parsing.
   */
  @Override
  public void realmSet$createdTime(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) return;
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.createdTimeIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.createdTimeIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.createdTimeIndex);
        return;
      }
      proxyState.row.setString(columnInfo.createdTimeIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$lastModifiedTime() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.lastModifiedTimeIndex);
  }

  /**
   * Same two-path write as realmSet$hotel, for lastModifiedTime.
   */
  @Override
  public void realmSet$lastModifiedTime(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) return;
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.lastModifiedTimeIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.lastModifiedTimeIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.lastModifiedTimeIndex);
        return;
      }
      proxyState.row.setString(columnInfo.lastModifiedTimeIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$imageUrl() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.imageUrlIndex);
  }

  /**
   * Same two-path write as realmSet$hotel, for imageUrl; the string is stored as given, without
   * any URL checks.
   */
  @Override
  public void realmSet$imageUrl(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) return;
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.imageUrlIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.imageUrlIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.imageUrlIndex);
        return;
      }
      proxyState.row.setString(columnInfo.imageUrlIndex, value);
    }
  }

  public static OsObjectSchemaInfo getSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves column indexes by name against the given schema, so the indexes follow the actual
   * table layout rather than the declaration order in the static block.
   */
  public static HotelImageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new HotelImageColumnInfo(schemaInfo);
  }

  /**
   * Returns a managed HotelImage for object. An object already managed by this same realm file is
   * returned unchanged. Otherwise, when update is true and a row with the same id exists, that row
   * is overwritten and a proxy to it is returned. In every other case a new row is created. The
   * cache maps each source object to the proxy made for it, so an object met twice in one copy
   * yields one proxy.
   */
  public static HotelImage copyOrUpdate(Realm realm, HotelImageColumnInfo columnInfo,
      HotelImage object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Only managed objects reach the checks inside. A different thread throws. The same realm path
    // returns the object as is. A managed object of another realm file on this thread falls
    // through and is copied like an unmanaged one.
    if (object instanceof RealmObjectProxy) {
      final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().realm != null) {
        final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().realm;
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (HotelImage) cachedRealmObject;
    }

    HotelImage realmObject = null;
    // canUpdate starts as update and stays true only if a row with the same id is found, so
    // update=true with an unknown id ends in the create branch.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(HotelImage.class);
      long pkColumnIndex = columnInfo.idIndex;
      String value = ((HotelImageInterface) object).realmGet$id();
      long rowIndex;
      // A null id is a valid key in this schema, so it is looked up as the row whose id is null,
      // not skipped.
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      // -1 is the not-found result of both find calls and switches to creating a row.
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The object context is set immediately before the constructor so that the new proxy
          // binds to the found row. acceptDefaultValue is false, so construction-time setter calls
          // don't touch it. The finally clears the context even if construction throws, so later
          // proxies on this thread can't pick up this row.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new HotelImageRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    if (canUpdate) {
      HotelImageInterface realmObjectSource = (HotelImageInterface) object;
      Table table = realm.getTable(HotelImage.class);
      // The builder collects column values and writes them in one call; maxColumnIndex sizes it to
      // cover every column index of the table.
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

      // Add all non-"object reference" fields
      builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
      builder.addString(columnInfo.hotelIndex, realmObjectSource.realmGet$hotel());
      builder.addString(columnInfo.resourceIdIndex, realmObjectSource.realmGet$resourceId());
      builder.addString(columnInfo.fileNameIndex, realmObjectSource.realmGet$fileName());
      builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
      builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
      builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
      builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());
      builder.addString(columnInfo.imageUrlIndex, realmObjectSource.realmGet$imageUrl());

      // Writes all nine collected values, nulls included, into the row matched by id, under the
      // import flags passed in. realmObject was bound to that row beforehand, so it reads the new
      // values.
      builder.updateExistingObject();
      return realmObject;
    } else {
      RealmObjectProxy cachedRealmObject2 = cache.get(object);
      if (cachedRealmObject2 != null) {
        return (HotelImage) cachedRealmObject2;
      }

      HotelImageInterface realmObjectSource = (HotelImageInterface) object;
      Table table = realm.getTable(HotelImage.class);
      // Reached when update is false or no row matched; update=false skips the id lookup and comes
      // straight here.
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

      // Add all non-"object reference" fields
      builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
      builder.addString(columnInfo.hotelIndex, realmObjectSource.realmGet$hotel());
      builder.addString(columnInfo.resourceIdIndex, realmObjectSource.realmGet$resourceId());
      builder.addString(columnInfo.fileNameIndex, realmObjectSource.realmGet$fileName());
      builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
      builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
      builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
      builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());
      builder.addString(columnInfo.imageUrlIndex, realmObjectSource.realmGet$imageUrl());

      // The new row holds the collected values from the start, so the proxy below is created
      // against a filled row.
      UncheckedRow row = builder.createNewObject();
      BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
      // Binds the next proxy to the new row with acceptDefaultValue false, following the same
      // set/construct/clear order as the update branch.
      copyContext.set(realm, row, realm.getSchema().getColumnInfo(HotelImage.class), false, Collections.<String> emptyList());
      HotelImageRealmProxy realmObjectCopy = new HotelImageRealmProxy();
      copyContext.clear();
      cache.put(object, realmObjectCopy);
      return realmObjectCopy;
    }
  }

  /**
   * Writes one object into the table without building a proxy and returns its row index. An object
   * already managed by this realm file is returned by index with nothing written. Otherwise the
   * row with the same id is reused, or created when none exists. Every other column is then
   * overwritten from the object, so a null field clears the stored value.
   */
  public static long insert(Realm realm, HotelImage object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
    }
    Table table = realm.getTable(HotelImage.class);
    long tableNativePtr = table.getNativePtr();
    HotelImageColumnInfo columnInfo = (HotelImageColumnInfo) realm.schema.getColumnInfo(HotelImage.class);
    long pkColumnIndex = columnInfo.idIndex;
    HotelImageInterface proxyObject = (HotelImageInterface) object;
    long rowIndex;
    String primaryKeyValue = proxyObject.realmGet$id();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // createRowWithPrimaryKey adds a row whose id column already holds primaryKeyValue, so only
    // the eight non-key columns are set below.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // The source object is recorded against its row index before the columns are written.
    cache.put(object, rowIndex);
    String realmGet$hotel = proxyObject.realmGet$hotel();
    if (realmGet$hotel != null) {
      // The trailing false marks these as ordinary writes, unlike the true that setters pass while
      // a proxy is under construction.
      Table.nativeSetString(tableNativePtr, columnInfo.hotelIndex, rowIndex, realmGet$hotel, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.hotelIndex, rowIndex, false);
    }
    String realmGet$resourceId = proxyObject.realmGet$resourceId();
    if (realmGet$resourceId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.resourceIdIndex, rowIndex, realmGet$resourceId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.resourceIdIndex, rowIndex, false);
    }
    String realmGet$fileName = proxyObject.realmGet$fileName();
    if (realmGet$fileName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, rowIndex, realmGet$fileName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.fileNameIndex, rowIndex, false);
    }
    String realmGet$createdBy = proxyObject.realmGet$createdBy();
    if (realmGet$createdBy != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
    }
    String realmGet$lastModifiedBy = proxyObject.realmGet$lastModifiedBy();
    if (realmGet$lastModifiedBy != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
    }
    String realmGet$createdTime = proxyObject.realmGet$createdTime();
    if (realmGet$createdTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
    }
    String realmGet$lastModifiedTime = proxyObject.realmGet$lastModifiedTime();
    if (realmGet$lastModifiedTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
    }
    String realmGet$imageUrl = proxyObject.realmGet$imageUrl();
    if (realmGet$imageUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Runs the insert logic of insert(Realm, HotelImage, Map) over each object from the iterator.
   * The table pointer and column indexes are looked up once for the whole batch. Objects already
   * in the cache are skipped, so a repeat in the iterator is written only once. A managed object
   * of the same realm file is only recorded by its row index.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(HotelImage.class);
    long tableNativePtr = table.getNativePtr();
    HotelImageColumnInfo columnInfo = (HotelImageColumnInfo) realm.schema.getColumnInfo(HotelImage.class);
    long pkColumnIndex = columnInfo.idIndex;
    HotelImage object = null;
    while (objects.hasNext()) {
      object = (HotelImage) objects.next();
      // Only objects not yet in the cache are written; this also keeps rows recorded by an earlier
      // insert call sharing this cache from being written again.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
          continue;
        }
        HotelImageInterface proxyObject = (HotelImageInterface)object;
        String primaryKeyValue = proxyObject.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
          // A missing id gets a fresh row carrying that key; an existing one is reused, which
          // makes insertList an insert-or-overwrite by id.
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$hotel = proxyObject.realmGet$hotel();
        if (realmGet$hotel != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.hotelIndex, rowIndex, realmGet$hotel, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.hotelIndex, rowIndex, false);
        }
        String realmGet$resourceId = proxyObject.realmGet$resourceId();
        if (realmGet$resourceId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.resourceIdIndex, rowIndex, realmGet$resourceId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.resourceIdIndex, rowIndex, false);
        }
        String realmGet$fileName = proxyObject.realmGet$fileName();
        if (realmGet$fileName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, rowIndex, realmGet$fileName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.fileNameIndex, rowIndex, false);
        }
        String realmGet$createdBy = proxyObject.realmGet$createdBy();
        if (realmGet$createdBy != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = proxyObject.realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = proxyObject.realmGet$createdTime();
        if (realmGet$createdTime != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = proxyObject.realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        String realmGet$imageUrl = proxyObject.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
        }
      }
    }
  }

  /**
   * Copies a managed HotelImage into a plain unmanaged one. It returns null when realmObject is
   * null or currentDepth exceeds maxDepth; for example, maxDepth 0 copies at depth 0 and returns
   * null at depth 1. The cache stores, per source object, the copy and the smallest depth it was
   * seen at, so repeated visits reuse one copy.
   */
  public static HotelImage createDetachedCopy(HotelImage realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    HotelImage unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new HotelImage();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (HotelImage) cachedObject.object;
      } else {
        unmanagedObject = (HotelImage) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    HotelImageInterface unmanagedCopy = (HotelImageInterface) unmanagedObject;
    HotelImageInterface realmSource = (HotelImageInterface) realmObject;
    // Each value is read from the managed source, with its validity check, and written through the
    // interface setter of the plain copy.
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$hotel(realmSource.realmGet$hotel());
    unmanagedCopy.realmSet$resourceId(realmSource.realmGet$resourceId());
    unmanagedCopy.realmSet$fileName(realmSource.realmGet$fileName());
    unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
    unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
    unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
    unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());
    unmanagedCopy.realmSet$imageUrl(realmSource.realmGet$imageUrl());
    return unmanagedObject;
  }

  /**
   * An invalid object yields "Invalid object" instead of throwing from the getters. Otherwise the
   * output has the form HotelImage = proxy[{id:a},{hotel:null},...] with the nine fields in schema
   * order, and null printed as "null".
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("HotelImage = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hotel:");
    stringBuilder.append(realmGet$hotel() != null ? realmGet$hotel() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{resourceId:");
    stringBuilder.append(realmGet$resourceId() != null ? realmGet$resourceId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fileName:");
    stringBuilder.append(realmGet$fileName() != null ? realmGet$fileName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createdBy:");
    stringBuilder.append(realmGet$createdBy() != null ? realmGet$createdBy() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastModifiedBy:");
    stringBuilder.append(realmGet$lastModifiedBy() != null ? realmGet$lastModifiedBy() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createdTime:");
    stringBuilder.append(realmGet$createdTime() != null ? realmGet$createdTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastModifiedTime:");
    stringBuilder.append(realmGet$lastModifiedTime() != null ? realmGet$lastModifiedTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{imageUrl:");
    stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Returns null on a proxy that realm$injectObjectContext has not bound yet; copyOrUpdate, insert
   * and insertList read through this and expect it set once realm is non-null.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Hashes the row's identity (realm path, table name, row index), not field values, so proxies
   * for the same row hash alike even as their fields change. The long index folds to an int by XOR
   * with its upper half; for example, row 4294967297 (2^32+1) gives 4294967297 ^ 1 = 2^32, which
   * casts to 0.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.realm.getPath();
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they share class, realm path, table name and row index; field
   * values are never compared, so a plain HotelImage never equals a proxy.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    HotelImageRealmProxy aHotelImage = (HotelImageRealmProxy)o;

    String path = proxyState.realm.getPath();
    String otherPath = aHotelImage.proxyState.realm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aHotelImage.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.getIndex() != aHotelImage.proxyState.row.getIndex()) return false;

    return true;
  }

  /**
   * Holds the table column index of each HotelImage field for one realm's schema. maxColumnIndex
   * sizes the OsObjectBuilder in copyOrUpdate.
   */
  public static final class HotelImageColumnInfo extends ColumnInfo {
    long idIndex;
    long hotelIndex;
    long resourceIdIndex;
    long fileNameIndex;
    long createdByIndex;
    long lastModifiedByIndex;
    long createdTimeIndex;
    long lastModifiedTimeIndex;
    long imageUrlIndex;
    long maxColumnIndex;

    HotelImageColumnInfo(
        OsSchemaInfo schemaInfo) {
      // The 9 sizes the column map for the nine addColumnDetails calls below and must match the
      // static schema.
      super(9);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HotelImage");
      // Each call maps the Java field name to the column of the same name in the stored schema and
      // returns its index.
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.hotelIndex = addColumnDetails("hotel", "hotel", objectSchemaInfo);
      this.resourceIdIndex = addColumnDetails("resourceId", "resourceId", objectSchemaInfo);
      this.fileNameIndex = addColumnDetails("fileName", "fileName", objectSchemaInfo);
      this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
      this.lastModifiedByIndex = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
      this.createdTimeIndex = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
      this.lastModifiedTimeIndex = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
      this.imageUrlIndex = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
      // Read from the native schema rather than computed from the nine indexes above.
      this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
    }

    /**
     * Copies every index, maxColumnIndex included, from src into dst; both arguments must be
     * HotelImageColumnInfo, or the casts throw ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final HotelImageColumnInfo srcInfo = (HotelImageColumnInfo) src;
      final HotelImageColumnInfo dstInfo = (HotelImageColumnInfo) dst;
      dstInfo.idIndex = srcInfo.idIndex;
      dstInfo.hotelIndex = srcInfo.hotelIndex;
      dstInfo.resourceIdIndex = srcInfo.resourceIdIndex;
      dstInfo.fileNameIndex = srcInfo.fileNameIndex;
      dstInfo.createdByIndex = srcInfo.createdByIndex;
      dstInfo.lastModifiedByIndex = srcInfo.lastModifiedByIndex;
      dstInfo.createdTimeIndex = srcInfo.createdTimeIndex;
      dstInfo.lastModifiedTimeIndex = srcInfo.lastModifiedTimeIndex;
      dstInfo.imageUrlIndex = srcInfo.imageUrlIndex;
      dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
    }
  }

    /** The schema under the name DefaultRealmModuleMediator calls. */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the same instance built in the static block, so both method names give one
        // shared schema object.
        return getSchemaInfo();
    }

    /** insertList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Unlike insert(Realm, HotelImage, Map), this overload returns no row index; the row
        // indexes of written objects are left in cache.
        insertList(realm, objects, cache);
    }
}
