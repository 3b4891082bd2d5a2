/*
 * Maps the Gallery model onto a Realm table of 19 columns. A static schema lists the columns that
 * the file is expected to have. GalleryColumnInfo finds where each column sits in the open file,
 * and each proxy instance reads and writes one row through those positions. A proxy takes its
 * realm, row and column info from the thread-local BaseRealm.objectContext, so callers set that
 * context, construct the proxy and then clear the context, in that order. The static copyOrUpdate,
 * insertOrUpdate and insertOrUpdateList methods move plain Gallery values into the table, keyed by
 * the string primary key id, and createDetachedCopy builds unmanaged Gallery copies from managed
 * ones.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.ImportFlag;
import io.realm.RealmModel;

import io.realm.Realm;

import com.zoho.backstage.model.gallery.Gallery;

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
 * Managed subclass of Gallery whose realmGet$ and realmSet$ overrides go to the row held in
 * proxyState instead of to Java fields, calling checkIfValid on the realm before each direct read
 * or write. The setters have two modes, chosen by proxyState.underConstruction. During
 * construction they either drop the value or store it as a default, depending on
 * acceptDefaultValue. After construction they write straight to the row.
 */
public final class GalleryRealmProxy extends Gallery
    implements MediaItemRealmInterface, RealmObjectProxy {

    /**
     * Column indices resolved against one open schema. Each index is looked up by column name, so
     * the numbers follow the file's actual layout and not the order of declarations in the static
     * builder. Every accessor and both OsObjectBuilder paths read their column positions from
     * here.
     */
    public static final class GalleryColumnInfo extends ColumnInfo {
        long idIndex;
        long albumIndex;
        long feedEntityIndex;
        long uniqueKeyIdIndex;
        long fdkIndex;
        long widthIndex;
        long heightIndex;
        long nameIndex;
        long sizeIndex;
        long prominentColorIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long originalCreatedTimeIndex;
        long lastModifiedTimeIndex;
        long isUploadedIndex;
        long uploadFailureIndex;
        long uploadedIdIndex;
        long uploadedCreatedTimeIndex;
        /**
         * Highest column index reported by the native schema for this class; copyOrUpdate passes
         * it to each OsObjectBuilder it creates.
         */
        long maxColumnIndex;

        GalleryColumnInfo(OsSchemaInfo schemaInfo) {
            // 19 matches the 19 addColumnDetails calls below and the 19 persisted properties
            // declared in the static schema.
            super(19);
            // Uses the same class name, "Gallery", that the static builder registers, so the two
            // names have to stay in step.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Gallery");
            // Each call takes the Java field name and the stored column name, which are identical
            // for every column here, and returns that column's index in this schema.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.albumIndex = addColumnDetails("album", "album", objectSchemaInfo);
            this.feedEntityIndex = addColumnDetails("feedEntity", "feedEntity", objectSchemaInfo);
            this.uniqueKeyIdIndex = addColumnDetails("uniqueKeyId", "uniqueKeyId", objectSchemaInfo);
            this.fdkIndex = addColumnDetails("fdk", "fdk", objectSchemaInfo);
            this.widthIndex = addColumnDetails("width", "width", objectSchemaInfo);
            this.heightIndex = addColumnDetails("height", "height", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.sizeIndex = addColumnDetails("size", "size", objectSchemaInfo);
            this.prominentColorIndex = addColumnDetails("prominentColor", "prominentColor", objectSchemaInfo);
            this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.originalCreatedTimeIndex = addColumnDetails("originalCreatedTime", "originalCreatedTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            this.isUploadedIndex = addColumnDetails("isUploaded", "isUploaded", objectSchemaInfo);
            this.uploadFailureIndex = addColumnDetails("uploadFailure", "uploadFailure", objectSchemaInfo);
            this.uploadedIdIndex = addColumnDetails("uploadedId", "uploadedId", objectSchemaInfo);
            this.uploadedCreatedTimeIndex = addColumnDetails("uploadedCreatedTime", "uploadedCreatedTime", objectSchemaInfo);
            // Read after all 19 columns have been registered, straight from the native schema
            // pointer.
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        /**
         * Overwrites every index in dst with the one from src, including maxColumnIndex, and keeps
         * dst as the same object, so anything holding dst sees the new positions. Both arguments
         * have to be GalleryColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GalleryColumnInfo src = (GalleryColumnInfo) rawSrc;
            final GalleryColumnInfo dst = (GalleryColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.albumIndex = src.albumIndex;
            dst.feedEntityIndex = src.feedEntityIndex;
            dst.uniqueKeyIdIndex = src.uniqueKeyIdIndex;
            dst.fdkIndex = src.fdkIndex;
            dst.widthIndex = src.widthIndex;
            dst.heightIndex = src.heightIndex;
            dst.nameIndex = src.nameIndex;
            dst.sizeIndex = src.sizeIndex;
            dst.prominentColorIndex = src.prominentColorIndex;
            dst.createdByIndex = src.createdByIndex;
            dst.lastModifiedByIndex = src.lastModifiedByIndex;
            dst.createdTimeIndex = src.createdTimeIndex;
            dst.originalCreatedTimeIndex = src.originalCreatedTimeIndex;
            dst.lastModifiedTimeIndex = src.lastModifiedTimeIndex;
            dst.isUploadedIndex = src.isUploadedIndex;
            dst.uploadFailureIndex = src.uploadFailureIndex;
            dst.uploadedIdIndex = src.uploadedIdIndex;
            dst.uploadedCreatedTimeIndex = src.uploadedCreatedTimeIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * The schema this class expects the file to contain. It is built once when the class loads,
     * and getExpectedObjectSchemaInfo hands out that same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The builder takes the class name and capacities for 19 persisted and 0 computed
        // properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Gallery", 19, 0);
        // The three flags after the type are primary key, indexed and required. id is the only
        // primary key and is both indexed and required.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        // album and feedEntity are indexed but are not keys. Both are required, which is why their
        // setters throw on null.
        builder.addPersistedProperty("album", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty("feedEntity", RealmFieldType.STRING, false, true, true);
        // Required but not indexed: a lookup by uniqueKeyId gets no index support, unlike album or
        // feedEntity.
        builder.addPersistedProperty("uniqueKeyId", RealmFieldType.STRING, false, false, true);
        // fdk, uploadedId and uploadedCreatedTime are the only columns declared not required.
        // Their setters store null with setNull instead of throwing.
        builder.addPersistedProperty("fdk", RealmFieldType.STRING, false, false, false);
        // width, height and size are INTEGER columns. width and height are int in Java and are
        // narrowed back to int on read, while size stays long.
        builder.addPersistedProperty("width", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("height", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("size", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("prominentColor", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("originalCreatedTime", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, true);
        // Required booleans, so there is no null case for either flag at the storage level.
        builder.addPersistedProperty("isUploaded", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("uploadFailure", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("uploadedId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("uploadedCreatedTime", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Both fields are assigned only in realm$injectObjectContext(). Every accessor dereferences them, so none may run
     * before realm$injectObjectContext().
     */
    private GalleryColumnInfo columnInfo;
    private ProxyState<Gallery> proxyState;

    /**
     * setConstructionFinished ends the underConstruction phase that every setter tests. After it,
     * setters write straight to the row and realmSet$id throws.
     */
    public GalleryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the thread-local context at most once. Because of the null check, later calls do
     * nothing, so a proxy stays bound to the row it first received even if the context is changed
     * afterwards.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // realm$injectObjectContext() copies realm, row, column info and two flags out of the object returned by
        // BaseRealm.objectContext.get(). copyOrUpdate passes realm, a row and column info to a(...) on such an
        // object right before it constructs a proxy.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cast throws ClassCastException if the context holds the column info of another model
        // class.
        this.columnInfo = (GalleryColumnInfo) context.columnInfo;
        // A new ProxyState is created for each proxy. The realm and row it holds are what
        // realmGet$proxyState exposes to the copy and insert methods.
        this.proxyState = new ProxyState<Gallery>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue decides whether setter calls made while under construction are stored
        // or dropped. excludeFields is copied through unchanged.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$id() {
        // The validity check comes before the native read, so a closed realm or wrong-thread
        // access fails with checkIfValid's exception instead of reaching the row.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(String value) {
        if (proxyState.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check runs first, so on an invalid realm the caller sees that error and not
        // the primary-key one. On a valid realm, every call made after construction ends in the
        // RealmException below.
        proxyState.realm.checkIfValid();
        // Primary key field 'id' cannot be changed after object was created.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$album() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.albumIndex);
    }

    /**
     * Example: while underConstruction is true and acceptDefaultValue is false,
     * realmSet$album("x") leaves the row untouched; with acceptDefaultValue true, "x" is stored
     * and flagged as a default. After construction, "x" is written directly. A null value throws
     * in both stored cases because the column is required.
     */
    @Override
    public final void realmSet$album(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'album' to null.");
            }
            // The table-level setter's final true marks the write as a default value. This differs
            // from row.setString in the path after construction, which is an ordinary write.
            proxyState.row.getTable().setString(columnInfo.albumIndex, proxyState.row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'album' to null.");
        }
        proxyState.row.setString(columnInfo.albumIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$feedEntity() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.feedEntityIndex);
    }

    /**
     * Follows the same two-mode rule as realmSet$album. feedEntity is required and indexed, so
     * null throws whenever the value would otherwise be stored.
     */
    @Override
    public final void realmSet$feedEntity(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'feedEntity' to null.");
            }
            proxyState.row.getTable().setString(columnInfo.feedEntityIndex, proxyState.row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'feedEntity' to null.");
        }
        proxyState.row.setString(columnInfo.feedEntityIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$uniqueKeyId() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.uniqueKeyIdIndex);
    }

    /**
     * Required but not indexed. Null throws in both modes, and a dropped default
     * (acceptDefaultValue false) skips the null check entirely.
     */
    @Override
    public final void realmSet$uniqueKeyId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uniqueKeyId' to null.");
            }
            proxyState.row.getTable().setString(columnInfo.uniqueKeyIdIndex, proxyState.row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'uniqueKeyId' to null.");
        }
        proxyState.row.setString(columnInfo.uniqueKeyIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$fdk() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.fdkIndex);
    }

    /**
     * Nullable column. Null becomes setNull: flagged as a default during construction, and a plain
     * row write afterwards. No value passed here throws for its content.
     */
    @Override
    public final void realmSet$fdk(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (value == null) {
                proxyState.row.getTable().setNull(columnInfo.fdkIndex, proxyState.row.getIndex(), true);
                return;
            }
            proxyState.row.getTable().setString(columnInfo.fdkIndex, proxyState.row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.fdkIndex);
            return;
        }
        proxyState.row.setString(columnInfo.fdkIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$width() {
        proxyState.realm.checkIfValid();
        // The column holds a long, and the int cast keeps only the low 32 bits. Values written by
        // realmSet$width and by the copy methods in this class are int to begin with, so for those
        // the cast loses nothing.
        return (int) proxyState.row.getLong(columnInfo.widthIndex);
    }

    /**
     * Primitive column with no null case, so only acceptDefaultValue and the validity check decide
     * whether a value such as 1080 reaches the row.
     */
    @Override
    public final void realmSet$width(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            proxyState.row.getTable().setLong(columnInfo.widthIndex, proxyState.row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        // The int widens to long without change: 1080 is stored as 1080L.
        proxyState.row.setLong(columnInfo.widthIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$height() {
        proxyState.realm.checkIfValid();
        // Same narrowing as realmGet$width: the long cell is cast back to int.
        return (int) proxyState.row.getLong(columnInfo.heightIndex);
    }

    /**
     * Follows the same rule as realmSet$width: no null case, with the int widened to long on the
     * way in.
     */
    @Override
    public final void realmSet$height(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            proxyState.row.getTable().setLong(columnInfo.heightIndex, proxyState.row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.heightIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$name() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.nameIndex);
    }

    /**
     * Required string. As with the other required strings, null throws in whichever mode would
     * store it.
     */
    @Override
    public final void realmSet$name(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            proxyState.row.getTable().setString(columnInfo.nameIndex, proxyState.row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.row.setString(columnInfo.nameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final long realmGet$size() {
        proxyState.realm.checkIfValid();
        return (long) proxyState.row.getLong(columnInfo.sizeIndex);
    }

    /**
     * The long goes to the row unchanged; no cast is needed in either mode.
     */
    @Override
    public final void realmSet$size(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            proxyState.row.getTable().setLong(columnInfo.sizeIndex, proxyState.row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.sizeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$prominentColor() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.prominentColorIndex);
    }

    /**
     * prominentColor is a required STRING. The proxy stores whatever text it is given, with no
     * check on its format.
     */
    @Override
    public final void realmSet$prominentColor(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'prominentColor' to null.");
            }
            proxyState.row.getTable().setString(columnInfo.prominentColorIndex, proxyState.row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'prominentColor' to null.");
        }
        proxyState.row.setString(columnInfo.prominentColorIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$createdBy() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.createdByIndex);
    }

    /**
     * Required string following the album pattern: dropped or stored as a default while under
     * construction, written directly afterwards, and rejected when null.
     */
    @Override
    public final void realmSet$createdBy(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdBy' to null.");
            }
            proxyState.row.getTable().setString(columnInfo.createdByIndex, proxyState.row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'createdBy' to null.");
        }
        proxyState.row.setString(columnInfo.createdByIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$lastModifiedBy() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.lastModifiedByIndex);
    }

    /**
     * Required string. Null throws in both stored modes, just as for createdBy.
     */
    @Override
    public final void realmSet$lastModifiedBy(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastModifiedBy' to null.");
            }
            proxyState.row.getTable().setString(columnInfo.lastModifiedByIndex, proxyState.row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lastModifiedBy' to null.");
        }
        proxyState.row.setString(columnInfo.lastModifiedByIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$createdTime() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.createdTimeIndex);
    }

    /**
     * Times are kept in STRING columns. The proxy stores the text as given, without parsing or
     * checking its format.
     */
    @Override
    public final void realmSet$createdTime(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdTime' to null.");
            }
            proxyState.row.getTable().setString(columnInfo.createdTimeIndex, proxyState.row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'createdTime' to null.");
        }
        proxyState.row.setString(columnInfo.createdTimeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$originalCreatedTime() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.originalCreatedTimeIndex);
    }

    /**
     * Required string with the same null rule as createdTime. Its value is independent of
     * createdTime, and nothing here ties the two together.
     */
    @Override
    public final void realmSet$originalCreatedTime(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'originalCreatedTime' to null.");
            }
            proxyState.row.getTable().setString(columnInfo.originalCreatedTimeIndex, proxyState.row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'originalCreatedTime' to null.");
        }
        proxyState.row.setString(columnInfo.originalCreatedTimeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$lastModifiedTime() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.lastModifiedTimeIndex);
    }

    /**
     * Required string. Like the other time columns, it is not parsed or compared here.
     */
    @Override
    public final void realmSet$lastModifiedTime(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastModifiedTime' to null.");
            }
            proxyState.row.getTable().setString(columnInfo.lastModifiedTimeIndex, proxyState.row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lastModifiedTime' to null.");
        }
        proxyState.row.setString(columnInfo.lastModifiedTimeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final boolean realmGet$isUploaded() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.isUploadedIndex);
    }

    /**
     * Boolean flags follow the primitive pattern: no null case, and only the construction mode and
     * validity decide whether the value is written.
     */
    @Override
    public final void realmSet$isUploaded(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            proxyState.row.getTable().setBoolean(columnInfo.isUploadedIndex, proxyState.row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isUploadedIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final boolean realmGet$uploadFailure() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.uploadFailureIndex);
    }

    /**
     * Same rule as realmSet$isUploaded. The two flags are written separately, and nothing here
     * keeps them consistent with each other.
     */
    @Override
    public final void realmSet$uploadFailure(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            proxyState.row.getTable().setBoolean(columnInfo.uploadFailureIndex, proxyState.row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.uploadFailureIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$uploadedId() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.uploadedIdIndex);
    }

    /**
     * Nullable column. Null clears the cell with setNull instead of throwing, in both modes.
     */
    @Override
    public final void realmSet$uploadedId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (value == null) {
                proxyState.row.getTable().setNull(columnInfo.uploadedIdIndex, proxyState.row.getIndex(), true);
                return;
            }
            proxyState.row.getTable().setString(columnInfo.uploadedIdIndex, proxyState.row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.uploadedIdIndex);
            return;
        }
        proxyState.row.setString(columnInfo.uploadedIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$uploadedCreatedTime() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.uploadedCreatedTimeIndex);
    }

    /**
     * Nullable, like uploadedId. The two columns are set independently, so one can be null while
     * the other holds text.
     */
    @Override
    public final void realmSet$uploadedCreatedTime(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (value == null) {
                proxyState.row.getTable().setNull(columnInfo.uploadedCreatedTimeIndex, proxyState.row.getIndex(), true);
                return;
            }
            proxyState.row.getTable().setString(columnInfo.uploadedCreatedTimeIndex, proxyState.row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.uploadedCreatedTimeIndex);
            return;
        }
        proxyState.row.setString(columnInfo.uploadedCreatedTimeIndex, value);
    }

    /**
     * Returns the instance built in the static initializer; every call returns that same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new GalleryColumnInfo on each call, resolving the indices against the schema passed
     * in.
     */
    public static GalleryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GalleryColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed Gallery in realm for object. A proxy already in this realm's file is
     * returned as it is, and one from another thread throws. Otherwise, if update is true and a
     * row with the same id exists, that row is overwritten from object and a proxy for it is
     * returned. If no row matches, or update is false, a new row is built. cache maps each source
     * object to its result, so copying the same plain object twice within one pass gives one
     * proxy.
     */
    public static Gallery copyOrUpdate(Realm realm, GalleryColumnInfo columnInfo, Gallery object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedObject = (RealmObjectProxy) object;
            // A proxy whose realmGet$proxyState().e is null gets no early return and is copied like a plain
            // Gallery.
            if (cachedObject.realmGet$proxyState().realm != null) {
                // Thread ids are compared before paths, so a proxy from another thread throws even
                // when both realms use the same file.
                if (cachedObject.realmGet$proxyState().realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // The same file on the same thread means the object is already managed here. It is
                // returned without being added to the cache.
                if (cachedObject.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source already handled earlier in this pass returns its earlier result, so one object
        // reached twice does not produce a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Gallery) cachedRealmObject;
        }

        Gallery realmObject = null;
        if (update) {
            Table table = realm.getTable(Gallery.class);
            long pkColumnIndex = columnInfo.idIndex;
            // The key is read through the source's own accessor, so object may be a plain Gallery
            // or a proxy managed in another file.
            String value = ((MediaItemRealmInterface) object).realmGet$id();
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            // With no row for this id, the call falls back to an insert: update is cleared so that
            // the creation path below runs instead.
            if (rowIndex == Table.NO_MATCH) {
                update = false;
            } else {
                try {
                    // The context is set only long enough for the constructor to pick it up. The
                    // finally block clears it even if construction throws, so the next proxy made
                    // on this thread cannot inherit this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new GalleryRealmProxy();
                    // The source is cached before the values below are written.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (update) {
            MediaItemRealmInterface realmObjectSource = (MediaItemRealmInterface) object;
            Table table = realm.getTable(Gallery.class);
            // The flags go to the builder unchanged. All 19 columns are added, id included, even
            // though id already matches the existing row.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
            builder.addString(columnInfo.albumIndex, realmObjectSource.realmGet$album());
            builder.addString(columnInfo.feedEntityIndex, realmObjectSource.realmGet$feedEntity());
            builder.addString(columnInfo.uniqueKeyIdIndex, realmObjectSource.realmGet$uniqueKeyId());
            builder.addString(columnInfo.fdkIndex, realmObjectSource.realmGet$fdk());
            builder.addInteger(columnInfo.widthIndex, realmObjectSource.realmGet$width());
            builder.addInteger(columnInfo.heightIndex, realmObjectSource.realmGet$height());
            builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
            builder.addInteger(columnInfo.sizeIndex, realmObjectSource.realmGet$size());
            builder.addString(columnInfo.prominentColorIndex, realmObjectSource.realmGet$prominentColor());
            builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
            builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
            builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
            builder.addString(columnInfo.originalCreatedTimeIndex, realmObjectSource.realmGet$originalCreatedTime());
            builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());
            builder.addBoolean(columnInfo.isUploadedIndex, realmObjectSource.realmGet$isUploaded());
            builder.addBoolean(columnInfo.uploadFailureIndex, realmObjectSource.realmGet$uploadFailure());
            builder.addString(columnInfo.uploadedIdIndex, realmObjectSource.realmGet$uploadedId());
            builder.addString(columnInfo.uploadedCreatedTimeIndex, realmObjectSource.realmGet$uploadedCreatedTime());
            // Write the values into the existing row
            builder.updateExistingObject();
            // Returns the proxy created above, which reads through the same row the builder has
            // just updated.
            return realmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        if (cachedCopy != null) {
            return (Gallery) cachedCopy;
        }

        MediaItemRealmInterface realmObjectSource = (MediaItemRealmInterface) object;

        Table table = realm.getTable(Gallery.class);
        // This builder gathers values for a row that does not exist yet; createNewObject below
        // inserts it with all 19 columns in one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.albumIndex, realmObjectSource.realmGet$album());
        builder.addString(columnInfo.feedEntityIndex, realmObjectSource.realmGet$feedEntity());
        builder.addString(columnInfo.uniqueKeyIdIndex, realmObjectSource.realmGet$uniqueKeyId());
        builder.addString(columnInfo.fdkIndex, realmObjectSource.realmGet$fdk());
        builder.addInteger(columnInfo.widthIndex, realmObjectSource.realmGet$width());
        builder.addInteger(columnInfo.heightIndex, realmObjectSource.realmGet$height());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addInteger(columnInfo.sizeIndex, realmObjectSource.realmGet$size());
        builder.addString(columnInfo.prominentColorIndex, realmObjectSource.realmGet$prominentColor());
        builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
        builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
        builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
        builder.addString(columnInfo.originalCreatedTimeIndex, realmObjectSource.realmGet$originalCreatedTime());
        builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());
        builder.addBoolean(columnInfo.isUploadedIndex, realmObjectSource.realmGet$isUploaded());
        builder.addBoolean(columnInfo.uploadFailureIndex, realmObjectSource.realmGet$uploadFailure());
        builder.addString(columnInfo.uploadedIdIndex, realmObjectSource.realmGet$uploadedId());
        builder.addString(columnInfo.uploadedCreatedTimeIndex, realmObjectSource.realmGet$uploadedCreatedTime());

        // Create the underlying object and cache it
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Column info for the new proxy comes from realm.getSchema().c(Gallery.class), not from the
        // columnInfo parameter used for the builder above.
        copyContext.set(realm, row, realm.getSchema().getColumnInfo(Gallery.class), false, Collections.<String>emptyList());
        GalleryRealmProxy realmObjectCopy = new GalleryRealmProxy();
        copyContext.clear();
        // Cached so that later references to the same source within this pass resolve to this row.
        cache.put(object, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object into realm without creating a proxy and returns the index of the row it ended
     * up in. A proxy already in this file returns its own row index, and nothing is written.
     * Otherwise the row is found by id, or created with that id when absent, and then all 18 other
     * columns are overwritten from object. Unlike copyOrUpdate, this method does not compare
     * thread ids.
     */
    public static long insertOrUpdate(Realm realm, Gallery object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().row.getIndex();
            }
        }
        Table table = realm.getTable(Gallery.class);
        long tableNativePtr = table.getNativePtr();
        // Column info comes from the realm's own schema and not from the caller, so the indices
        // refer to this file's layout.
        GalleryColumnInfo columnInfo = (GalleryColumnInfo) realm.schema.getColumnInfo(Gallery.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((MediaItemRealmInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the lookup, so createRowWithPrimaryKey is asked for a row keyed by null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Example: if id "g1" is absent, a new row keyed "g1" is created and its 18 other
            // columns are filled below. If "g1" is present, that existing row's 18 columns are
            // overwritten instead.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the columns are written, mapping the source object to its row index for
        // the caller.
        cache.put(object, rowIndex);
        String realmGet$album = ((MediaItemRealmInterface) object).realmGet$album();
        // Every string column follows the same rule: a value is stored with nativeSetString and a
        // null with nativeSetNull. The final false marks these as ordinary writes, not defaults.
        if (realmGet$album != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.albumIndex, rowIndex, realmGet$album, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.albumIndex, rowIndex, false);
        }
        String realmGet$feedEntity = ((MediaItemRealmInterface) object).realmGet$feedEntity();
        if (realmGet$feedEntity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.feedEntityIndex, rowIndex, realmGet$feedEntity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.feedEntityIndex, rowIndex, false);
        }
        String realmGet$uniqueKeyId = ((MediaItemRealmInterface) object).realmGet$uniqueKeyId();
        if (realmGet$uniqueKeyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uniqueKeyIdIndex, rowIndex, realmGet$uniqueKeyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uniqueKeyIdIndex, rowIndex, false);
        }
        String realmGet$fdk = ((MediaItemRealmInterface) object).realmGet$fdk();
        if (realmGet$fdk != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fdkIndex, rowIndex, realmGet$fdk, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fdkIndex, rowIndex, false);
        }
        // Primitive columns have no null branch and are written directly; the int is widened to
        // long.
        Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, rowIndex, ((MediaItemRealmInterface) object).realmGet$width(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, ((MediaItemRealmInterface) object).realmGet$height(), false);
        String realmGet$name = ((MediaItemRealmInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sizeIndex, rowIndex, ((MediaItemRealmInterface) object).realmGet$size(), false);
        String realmGet$prominentColor = ((MediaItemRealmInterface) object).realmGet$prominentColor();
        if (realmGet$prominentColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prominentColorIndex, rowIndex, realmGet$prominentColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prominentColorIndex, rowIndex, false);
        }
        String realmGet$createdBy = ((MediaItemRealmInterface) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((MediaItemRealmInterface) object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = ((MediaItemRealmInterface) object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$originalCreatedTime = ((MediaItemRealmInterface) object).realmGet$originalCreatedTime();
        if (realmGet$originalCreatedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalCreatedTimeIndex, rowIndex, realmGet$originalCreatedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originalCreatedTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((MediaItemRealmInterface) object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        // Boolean columns are written directly, with no null branch.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUploadedIndex, rowIndex, ((MediaItemRealmInterface) object).realmGet$isUploaded(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadFailureIndex, rowIndex, ((MediaItemRealmInterface) object).realmGet$uploadFailure(), false);
        String realmGet$uploadedId = ((MediaItemRealmInterface) object).realmGet$uploadedId();
        if (realmGet$uploadedId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uploadedIdIndex, rowIndex, realmGet$uploadedId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uploadedIdIndex, rowIndex, false);
        }
        String realmGet$uploadedCreatedTime = ((MediaItemRealmInterface) object).realmGet$uploadedCreatedTime();
        if (realmGet$uploadedCreatedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uploadedCreatedTimeIndex, rowIndex, realmGet$uploadedCreatedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uploadedCreatedTimeIndex, rowIndex, false);
        }
        // The same index is returned whether the row was found or newly created.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. The table, its native pointer and the column info are resolved
     * once, and then each object goes through the same find-or-create-and-overwrite steps. An
     * object already in cache is skipped entirely, so an object that appears twice in the iterator
     * is written only for its first occurrence. Nothing is returned; the cache holds each object's
     * row index.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Gallery.class);
        long tableNativePtr = table.getNativePtr();
        GalleryColumnInfo columnInfo = (GalleryColumnInfo) realm.schema.getColumnInfo(Gallery.class);
        long pkColumnIndex = columnInfo.idIndex;
        Gallery object = null;
        while (objects.hasNext()) {
            object = (Gallery) objects.next();
            // The cache check comes first, so an object already recorded is not even tested for
            // being managed.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // A proxy already in this file only has its row index recorded; its columns
                    // are not rewritten.
                    if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().row.getIndex());
                        continue;
                    }
                }
                // From here on the steps match insertOrUpdate: look up by id, skipping the lookup
                // for a null id, then create the row if it is missing.
                String primaryKeyValue = ((MediaItemRealmInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Cached before the columns are written, exactly as in insertOrUpdate.
                cache.put(object, rowIndex);
                String realmGet$album = ((MediaItemRealmInterface) object).realmGet$album();
                if (realmGet$album != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.albumIndex, rowIndex, realmGet$album, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.albumIndex, rowIndex, false);
                }
                String realmGet$feedEntity = ((MediaItemRealmInterface) object).realmGet$feedEntity();
                if (realmGet$feedEntity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.feedEntityIndex, rowIndex, realmGet$feedEntity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.feedEntityIndex, rowIndex, false);
                }
                String realmGet$uniqueKeyId = ((MediaItemRealmInterface) object).realmGet$uniqueKeyId();
                if (realmGet$uniqueKeyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uniqueKeyIdIndex, rowIndex, realmGet$uniqueKeyId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uniqueKeyIdIndex, rowIndex, false);
                }
                String realmGet$fdk = ((MediaItemRealmInterface) object).realmGet$fdk();
                if (realmGet$fdk != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fdkIndex, rowIndex, realmGet$fdk, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fdkIndex, rowIndex, false);
                }
                // As in insertOrUpdate, the int columns are widened and written without a null
                // branch.
                Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, rowIndex, ((MediaItemRealmInterface) object).realmGet$width(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, ((MediaItemRealmInterface) object).realmGet$height(), false);
                String realmGet$name = ((MediaItemRealmInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sizeIndex, rowIndex, ((MediaItemRealmInterface) object).realmGet$size(), false);
                String realmGet$prominentColor = ((MediaItemRealmInterface) object).realmGet$prominentColor();
                if (realmGet$prominentColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prominentColorIndex, rowIndex, realmGet$prominentColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.prominentColorIndex, rowIndex, false);
                }
                String realmGet$createdBy = ((MediaItemRealmInterface) object).realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
                }
                String realmGet$lastModifiedBy = ((MediaItemRealmInterface) object).realmGet$lastModifiedBy();
                if (realmGet$lastModifiedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
                }
                String realmGet$createdTime = ((MediaItemRealmInterface) object).realmGet$createdTime();
                if (realmGet$createdTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
                }
                String realmGet$originalCreatedTime = ((MediaItemRealmInterface) object).realmGet$originalCreatedTime();
                if (realmGet$originalCreatedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originalCreatedTimeIndex, rowIndex, realmGet$originalCreatedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.originalCreatedTimeIndex, rowIndex, false);
                }
                String realmGet$lastModifiedTime = ((MediaItemRealmInterface) object).realmGet$lastModifiedTime();
                if (realmGet$lastModifiedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
                }
                // The boolean flags are copied as they are, with the ordinary-write flag false.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isUploadedIndex, rowIndex, ((MediaItemRealmInterface) object).realmGet$isUploaded(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadFailureIndex, rowIndex, ((MediaItemRealmInterface) object).realmGet$uploadFailure(), false);
                String realmGet$uploadedId = ((MediaItemRealmInterface) object).realmGet$uploadedId();
                if (realmGet$uploadedId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uploadedIdIndex, rowIndex, realmGet$uploadedId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uploadedIdIndex, rowIndex, false);
                }
                String realmGet$uploadedCreatedTime = ((MediaItemRealmInterface) object).realmGet$uploadedCreatedTime();
                if (realmGet$uploadedCreatedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uploadedCreatedTimeIndex, rowIndex, realmGet$uploadedCreatedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uploadedCreatedTimeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Gallery holding the same 19 values as realmObject. A null input, or a
     * currentDepth greater than maxDepth, yields null. cache records each managed object's copy
     * together with the smallest depth at which it was reached, so an object met several times
     * produces one copy.
     */
    public static Gallery createDetachedCopy(Gallery realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, the object at currentDepth 0 is copied, and a call at
        // currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Gallery unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Gallery();
            // The new copy is cached before its fields are filled, at the depth at which it was
            // first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a copy cached at minDepth 1 and met again at depth 1 or 2 is returned
                // unchanged. Met at depth 0, it is refilled below and its minDepth drops to 0.
                return (Gallery) cachedObject.object;
            }
            // The existing copy is reused instead of being replaced, so anything already holding
            // it sees the refreshed values.
            unmanagedObject = (Gallery) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((MediaItemRealmInterface) unmanagedObject).realmSet$id(((MediaItemRealmInterface) realmObject).realmGet$id());
        ((MediaItemRealmInterface) unmanagedObject).realmSet$album(((MediaItemRealmInterface) realmObject).realmGet$album());
        ((MediaItemRealmInterface) unmanagedObject).realmSet$feedEntity(((MediaItemRealmInterface) realmObject).realmGet$feedEntity());
        ((MediaItemRealmInterface) unmanagedObject).realmSet$uniqueKeyId(((MediaItemRealmInterface) realmObject).realmGet$uniqueKeyId());
        ((MediaItemRealmInterface) unmanagedObject).realmSet$fdk(((MediaItemRealmInterface) realmObject).realmGet$fdk());
        ((MediaItemRealmInterface) unmanagedObject).realmSet$width(((MediaItemRealmInterface) realmObject).realmGet$width());
        ((MediaItemRealmInterface) unmanagedObject).realmSet$height(((MediaItemRealmInterface) realmObject).realmGet$height());
        ((MediaItemRealmInterface) unmanagedObject).realmSet$name(((MediaItemRealmInterface) realmObject).realmGet$name());
        ((MediaItemRealmInterface) unmanagedObject).realmSet$size(((MediaItemRealmInterface) realmObject).realmGet$size());
        ((MediaItemRealmInterface) unmanagedObject).realmSet$prominentColor(((MediaItemRealmInterface) realmObject).realmGet$prominentColor());
        ((MediaItemRealmInterface) unmanagedObject).realmSet$createdBy(((MediaItemRealmInterface) realmObject).realmGet$createdBy());
        ((MediaItemRealmInterface) unmanagedObject).realmSet$lastModifiedBy(((MediaItemRealmInterface) realmObject).realmGet$lastModifiedBy());
        ((MediaItemRealmInterface) unmanagedObject).realmSet$createdTime(((MediaItemRealmInterface) realmObject).realmGet$createdTime());
        ((MediaItemRealmInterface) unmanagedObject).realmSet$originalCreatedTime(((MediaItemRealmInterface) realmObject).realmGet$originalCreatedTime());
        ((MediaItemRealmInterface) unmanagedObject).realmSet$lastModifiedTime(((MediaItemRealmInterface) realmObject).realmGet$lastModifiedTime());
        ((MediaItemRealmInterface) unmanagedObject).realmSet$isUploaded(((MediaItemRealmInterface) realmObject).realmGet$isUploaded());
        ((MediaItemRealmInterface) unmanagedObject).realmSet$uploadFailure(((MediaItemRealmInterface) realmObject).realmGet$uploadFailure());
        ((MediaItemRealmInterface) unmanagedObject).realmSet$uploadedId(((MediaItemRealmInterface) realmObject).realmGet$uploadedId());
        ((MediaItemRealmInterface) unmanagedObject).realmSet$uploadedCreatedTime(((MediaItemRealmInterface) realmObject).realmGet$uploadedCreatedTime());
        // The result was made with new Gallery() and not through the object context, so it is not
        // bound to any row of the realm.
        return unmanagedObject;
    }

    /**
     * Returns null until realm$injectObjectContext has run. copyOrUpdate, insertOrUpdate and
     * insertOrUpdateList read its realm and row to recognise objects already in this file.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /** insertOrUpdateList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Because insert delegates to insertOrUpdateList, it overwrites rows whose id already
        // exists instead of rejecting them, and it skips objects already in cache.
        insertOrUpdateList(realm, objects, cache);
    }
}
