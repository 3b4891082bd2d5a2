/*
 * Binds the Event model to one row of the Event table in a Realm database. Every getter and setter
 * reads or writes a column of that row through proxyState, after checking that the owning Realm is
 * still valid. A proxy gets its realm, row and column keys from the thread-local object context,
 * which copy and copyOrUpdate fill just before constructing it and clear right after. The static
 * methods move data in both directions: insert and insertAll write Event objects straight into
 * rows keyed by the string id, copyOrUpdate, copy and update go through OsObjectBuilder and return
 * managed proxies, and createDetachedCopy builds unmanaged Event trees down to a chosen depth.
 * Each path passes a cache map through its nested EventTranslation calls, so an object met twice
 * maps to one row or one copy.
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
import io.realm.RealmList;
import io.realm.RealmObject;

import com.zoho.backstage.model.eventDetails.Event;
import com.zoho.backstage.model.eventDetails.EventTranslation;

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
 * Subclass of Event whose accessors go through the bound row instead of Java fields. It implements
 * RealmObjectProxy so the static copy and insert paths can read its ProxyState to find its realm
 * and row index.
 */
public final class EventRealmProxy extends Event implements EventProxyInterface, RealmObjectProxy {

    /**
     * Object schema for the Event table, built once in the static block and returned unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column keys of the open Realm, taken from the object context in realm$injectObjectContext;
     * each accessor indexes the row with one of its fields.
     */
    private EventColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags of this proxy. It is null until
     * realm$injectObjectContext runs, and that method uses the null as its run-once test.
     */
    private ProxyState<Event> proxyState;
    /**
     * RealmList wrapping the row's translations link list, built on the first read and kept so
     * that repeated calls to realmGet$translations return the same instance.
     */
    private RealmList<EventTranslation> translationsList;

    /**
     * Creating the proxy ends its construction phase. Once underConstruction is cleared, setter
     * calls check realm validity and write to the live row instead of taking the default-value
     * branch.
     */
    public EventRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info and default-value settings that copy or
     * copyOrUpdate put into the thread-local object context just before constructing it.
     */
    @Override
    public final void realm$injectObjectContext() {
        // Runs at most once per instance: a second call keeps the first binding, whatever the
        // context holds by then.
        if (proxyState != null) {
            return;
        }
        // The context is per thread, so the proxy must be created on the thread that filled it,
        // between the set and clear calls.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (EventColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // While underConstruction is set, acceptDefaultValue decides whether setters write at all,
        // and excludeFields decides whether the translations list is skipped.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Reads the primary key column. checkIfValid throws first if the Realm is closed or is used
     * from another thread, and the same check guards every accessor below.
     */
    @Override
    public final String realmGet$id() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    /**
     * The primary key is written only once. Calls during construction are ignored because the row
     * was created already holding the id, and any later call throws RealmException after the
     * validity check.
     */
    @Override
    public final void realmSet$id(String value) {
        if (proxyState.underConstruction) {
            return;
        }

        proxyState.realm.checkIfValid();

        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Nullable string column; a null stored in the row comes back as null.
     */
    @Override
    public final String realmGet$acsViewKey() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.acsViewKeyIndex);
    }

    /**
     * Nullable string setter with two paths. During construction it writes through the table with
     * the default flag set; afterwards it writes through the row after the validity check. A null
     * clears the column on both paths.
     */
    @Override
    public final void realmSet$acsViewKey(String value) {
        if (proxyState.underConstruction) {
            // still being created: write only when default values are accepted
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            // While under construction the value goes through the row's table with the last
            // argument true, so the write counts as a default value rather than an explicit
            // change.
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.acsViewKeyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.acsViewKeyIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.acsViewKeyIndex);
        } else {
            proxyState.row.setString(columnInfo.acsViewKeyIndex, value);
        }
    }

    /**
     * Reads the optional hashtags string without any parsing.
     */
    @Override
    public final String realmGet$hashtags() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.hashtagsIndex);
    }

    /**
     * Same two-path pattern as acsViewKey, writing the hashtags column; a null is stored as null
     * rather than rejected.
     */
    @Override
    public final void realmSet$hashtags(String value) {
        if (proxyState.underConstruction) {
            // still being created: write only when default values are accepted
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.hashtagsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.hashtagsIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.hashtagsIndex);
        } else {
            proxyState.row.setString(columnInfo.hashtagsIndex, value);
        }
    }

    /**
     * Required column, so a valid row always has a value here.
     */
    @Override
    public final String realmGet$startDate() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.startDateIndex);
    }

    /**
     * startDate is required in the schema, so null is rejected with IllegalArgumentException on
     * both paths, before any write. A non-null value is stored as given, with no date parsing.
     */
    @Override
    public final void realmSet$startDate(String value) {
        if (proxyState.underConstruction) {
            // still being created: write only when default values are accepted
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = proxyState.row;
            // Checked before the table write, so a rejected null leaves the column untouched.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
            }
            row.getTable().setString(columnInfo.startDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
        }
        proxyState.row.setString(columnInfo.startDateIndex, value);
    }

    /**
     * Returns the stored text exactly as written.
     */
    @Override
    public final String realmGet$endDate() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.endDateIndex);
    }

    /**
     * Required column like startDate: null throws on both paths, so this setter never clears the
     * column.
     */
    @Override
    public final void realmSet$endDate(String value) {
        if (proxyState.underConstruction) {
            // still being created: write only when default values are accepted
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
            }
            row.getTable().setString(columnInfo.endDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
        }
        proxyState.row.setString(columnInfo.endDateIndex, value);
    }

    @Override
    public final String realmGet$timezone() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.timezoneIndex);
    }

    /**
     * Also required. During construction a null throws only when defaults are accepted, because
     * the acceptDefaultValue test returns before the null test otherwise.
     */
    @Override
    public final void realmSet$timezone(String value) {
        if (proxyState.underConstruction) {
            // still being created: write only when default values are accepted
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timezone' to null.");
            }
            row.getTable().setString(columnInfo.timezoneIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'timezone' to null.");
        }
        proxyState.row.setString(columnInfo.timezoneIndex, value);
    }

    /**
     * Optional string; null when never set.
     */
    @Override
    public final String realmGet$category() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.categoryIndex);
    }

    /**
     * Optional column: null becomes setNull, which matches its non-required schema entry.
     */
    @Override
    public final void realmSet$category(String value) {
        if (proxyState.underConstruction) {
            // still being created: write only when default values are accepted
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.categoryIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.categoryIndex);
        } else {
            proxyState.row.setString(columnInfo.categoryIndex, value);
        }
    }

    @Override
    public final String realmGet$portal() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.portalIndex);
    }

    /**
     * Required string. Outside construction the validity check runs before the null test, so on a
     * closed Realm a null value gives the validity failure rather than IllegalArgumentException.
     */
    @Override
    public final void realmSet$portal(String value) {
        if (proxyState.underConstruction) {
            // still being created: write only when default values are accepted
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'portal' to null.");
            }
            row.getTable().setString(columnInfo.portalIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'portal' to null.");
        }
        proxyState.row.setString(columnInfo.portalIndex, value);
    }

    @Override
    public final String realmGet$createdBy() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.createdByIndex);
    }

    /**
     * Optional; null clears the column on either path.
     */
    @Override
    public final void realmSet$createdBy(String value) {
        if (proxyState.underConstruction) {
            // still being created: write only when default values are accepted
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.createdByIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.createdByIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.createdByIndex);
        } else {
            proxyState.row.setString(columnInfo.createdByIndex, value);
        }
    }

    @Override
    public final String realmGet$lastModifiedBy() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lastModifiedByIndex);
    }

    /**
     * Optional string column with the same null handling as createdBy.
     */
    @Override
    public final void realmSet$lastModifiedBy(String value) {
        if (proxyState.underConstruction) {
            // still being created: write only when default values are accepted
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.lastModifiedByIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lastModifiedByIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.lastModifiedByIndex);
        } else {
            proxyState.row.setString(columnInfo.lastModifiedByIndex, value);
        }
    }

    /**
     * Time values are kept as strings; this getter does no conversion.
     */
    @Override
    public final String realmGet$createdTime() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.createdTimeIndex);
    }

    /**
     * Stored as a plain string column, so any text is accepted and null clears it.
     */
    @Override
    public final void realmSet$createdTime(String value) {
        if (proxyState.underConstruction) {
            // still being created: write only when default values are accepted
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.createdTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.createdTimeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.createdTimeIndex);
        } else {
            proxyState.row.setString(columnInfo.createdTimeIndex, value);
        }
    }

    @Override
    public final String realmGet$lastModifiedTime() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lastModifiedTimeIndex);
    }

    /**
     * Same as createdTime: free text, nullable, with the default-value branch during construction.
     */
    @Override
    public final void realmSet$lastModifiedTime(String value) {
        if (proxyState.underConstruction) {
            // still being created: write only when default values are accepted
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.lastModifiedTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lastModifiedTimeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.lastModifiedTimeIndex);
        } else {
            proxyState.row.setString(columnInfo.lastModifiedTimeIndex, value);
        }
    }

    /**
     * The column holds a long and the cast keeps only the low 8 bits, so a stored 300 would read
     * back as 44. Values written by realmSet$status stay within -128..127 and come back unchanged.
     */
    @Override
    public final byte realmGet$status() {
        proxyState.realm.checkIfValid();
        return (byte) proxyState.row.getLong(columnInfo.statusIndex);
    }

    /**
     * A byte widened to long keeps its sign, so -1 is stored as -1. A primitive has no null case,
     * so there is no null branch.
     */
    @Override
    public final void realmSet$status(byte value) {
        if (proxyState.underConstruction) {
            // still being created: write only when default values are accepted
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.statusIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.statusIndex, (long) value);
    }

    /**
     * Required boolean column; it never reads as null.
     */
    @Override
    public final boolean realmGet$isCompletedEvent() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.isCompletedEventIndex);
    }

    /**
     * Boolean column with no null case; during construction it is written as a default only when
     * acceptDefaultValue is true.
     */
    @Override
    public final void realmSet$isCompletedEvent(boolean value) {
        if (proxyState.underConstruction) {
            // still being created: write only when default values are accepted
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.isCompletedEventIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isCompletedEventIndex, value);
    }

    @Override
    public final boolean realmGet$canEdit() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.canEditIndex);
    }

    /**
     * Same shape as isCompletedEvent: a default-flagged write during construction, otherwise a
     * validity check and a direct row write.
     */
    @Override
    public final void realmSet$canEdit(boolean value) {
        if (proxyState.underConstruction) {
            // still being created: write only when default values are accepted
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.canEditIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.canEditIndex, value);
    }

    @Override
    public final String realmGet$eventSocialHandle() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.eventSocialHandleIndex);
    }

    /**
     * Optional string; null clears it on both paths.
     */
    @Override
    public final void realmSet$eventSocialHandle(String value) {
        if (proxyState.underConstruction) {
            // still being created: write only when default values are accepted
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.eventSocialHandleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.eventSocialHandleIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.eventSocialHandleIndex);
        } else {
            proxyState.row.setString(columnInfo.eventSocialHandleIndex, value);
        }
    }

    @Override
    public final String realmGet$resourceLibraryId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.resourceLibraryIdIndex);
    }

    /**
     * Optional string; null clears it on both paths.
     */
    @Override
    public final void realmSet$resourceLibraryId(String value) {
        if (proxyState.underConstruction) {
            // still being created: write only when default values are accepted
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.resourceLibraryIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.resourceLibraryIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.resourceLibraryIdIndex);
        } else {
            proxyState.row.setString(columnInfo.resourceLibraryIdIndex, value);
        }
    }

    @Override
    public final String realmGet$ticket() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.ticketIndex);
    }

    /**
     * Optional string column, written like the other nullable strings.
     */
    @Override
    public final void realmSet$ticket(String value) {
        if (proxyState.underConstruction) {
            // still being created: write only when default values are accepted
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.ticketIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ticketIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.ticketIndex);
        } else {
            proxyState.row.setString(columnInfo.ticketIndex, value);
        }
    }

    @Override
    public final String realmGet$documentLibraryId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.documentLibraryIdIndex);
    }

    /**
     * Optional string; null clears it on both paths.
     */
    @Override
    public final void realmSet$documentLibraryId(String value) {
        if (proxyState.underConstruction) {
            // still being created: write only when default values are accepted
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.documentLibraryIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.documentLibraryIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.documentLibraryIdIndex);
        } else {
            proxyState.row.setString(columnInfo.documentLibraryIdIndex, value);
        }
    }

    @Override
    public final boolean realmGet$isTicketingConfigured() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.isTicketingConfiguredIndex);
    }

    /**
     * Required boolean; the construction-time write is skipped entirely unless defaults are
     * accepted.
     */
    @Override
    public final void realmSet$isTicketingConfigured(boolean value) {
        if (proxyState.underConstruction) {
            // still being created: write only when default values are accepted
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.isTicketingConfiguredIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isTicketingConfiguredIndex, value);
    }

    /**
     * Returns a list over the row's link list. It is built on the first call and then reused, so
     * later calls create no new OsList.
     */
    @Override
    public final RealmList<EventTranslation> realmGet$translations() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (translationsList != null) {
            return translationsList;
        } else {
            // getModelList wraps the link column of this row; the RealmList ties it to
            // EventTranslation and this realm so elements come back as managed objects.
            OsList osList = proxyState.row.getModelList(columnInfo.translationsIndex);
            translationsList = new RealmList<EventTranslation>(EventTranslation.class, osList, proxyState.realm);
            return translationsList;
        }
    }

    /**
     * Replaces the row's links to EventTranslation rows. During construction, with defaults
     * accepted and the field not excluded, an unmanaged list is first rebuilt from managed
     * elements. Every call that reaches the write then overwrites the target list in place when
     * the lengths match, or clears and refills it otherwise.
     */
    @Override
    public final void realmSet$translations(RealmList<EventTranslation> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // excludeFields lets a caller keep this list out of the construction-time write.
            if (proxyState.excludeFields.contains("translations")) {
                return;
            }
            // A managed list is used as given; only an unmanaged one needs its elements copied
            // into the Realm.
            if (value != null && !value.isManaged()) {
                final RealmList<EventTranslation> original = value;
                value = new RealmList<>();
                for (final EventTranslation item : original) {
                    // Null and managed items are added unchanged. Each unmanaged item is copied
                    // with copyToRealm and its managed copy takes its place, keeping the original
                    // order.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        final EventTranslation copy = ((Realm) proxyState.realm).copyToRealm(item, new ImportFlag[0]);
                        value.add(copy);
                    }
                }
            }
        }

        // No return comes before this point, so a construction-time call that passed the checks
        // above also performs the write below.
        proxyState.realm.checkIfValid();
        // Both branches link by row index; realmGet$proxyState().c.c() is the same row index that insert returns
        // for a managed object.
        OsList translationsOsList = proxyState.row.getModelList(columnInfo.translationsIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == OsList.nativeSize(translationsOsList.getNativePtr())) {
            // Example: the target holds rows [4,7,9] and value holds three objects at rows
            // [7,4,2]. Each slot is overwritten in turn, giving [7,4,2] without ever emptying a
            // list that value may itself be reading.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                EventTranslation linkedObject = value.get(i);
                // checkValidObject sees each element before its row index is read; if it throws
                // partway through, the earlier slots have already been overwritten.
                proxyState.checkValidObject(linkedObject);
                translationsOsList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
            }
        } else {
            // Different lengths or a null value: every link is removed first, so null leaves the
            // list empty rather than unchanged.
            OsList.nativeRemoveAll(translationsOsList.getNativePtr());
            if (value == null) return;
            for (EventTranslation linkedObject : (RealmList<EventTranslation>) value) {
                proxyState.checkValidObject(linkedObject);
                // addRow appends, so after the clear the links end up in the same order as value.
                translationsOsList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
            }
        }
    }

    /**
     * Returns the single schema instance built in the static block; every caller gets the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Builds fresh column keys for the Event table from the given runtime schema; EventColumnInfo
     * resolves each key by name.
     */
    public static EventColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EventColumnInfo(schemaInfo);
    }

    /**
     * Copies a managed Event into unmanaged Event objects, following translations down to
     * maxDepth. The cache maps each source object to its copy and the shallowest depth at which it
     * was reached, so shared or circular references produce one copy. An Event reached at depth
     * equal to maxDepth gets its scalars but a null translations list.
     */
    public static Event createDetachedCopy(Event realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the caller gets null. With maxDepth 0 a root
        // at depth 0 is still copied, because only a currentDepth greater than maxDepth is cut
        // off.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check the cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // Either a new object or a cached one that is being refilled; the early returns cover
        // every other case.
        Event unmanagedObject;
        if (cachedObject == null) {
            // Not in cache so create a new object
            unmanagedObject = new Event();
            // Put the object in the cache before we put any values in it. That way we can check for circular references
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it only when it is now reached at a shallower depth
            if (currentDepth < cachedObject.minDepth) {
                // A copy first made at depth 3 and now reached at depth 1 is refilled, so its list
                // can now reach two levels further than before.
                unmanagedObject = (Event) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            } else {
                // Reached again at the same or a greater depth: the earlier copy already holds at
                // least as much, so it is returned unchanged.
                return (Event) cachedObject.object;
            }
        }
        // Both sides are used only through the accessor interface: the source is read through
        // proxy getters, and the copy is written through its own accessor methods.
        final EventProxyInterface unmanagedCopy = (EventProxyInterface) unmanagedObject;
        final EventProxyInterface realmSource = (EventProxyInterface) realmObject;
        // Scalars are copied in schema order, one getter and setter pair per column, before the
        // list is handled.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$acsViewKey(realmSource.realmGet$acsViewKey());
        unmanagedCopy.realmSet$hashtags(realmSource.realmGet$hashtags());
        unmanagedCopy.realmSet$startDate(realmSource.realmGet$startDate());
        unmanagedCopy.realmSet$endDate(realmSource.realmGet$endDate());
        unmanagedCopy.realmSet$timezone(realmSource.realmGet$timezone());
        unmanagedCopy.realmSet$category(realmSource.realmGet$category());
        unmanagedCopy.realmSet$portal(realmSource.realmGet$portal());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
        unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
        unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$isCompletedEvent(realmSource.realmGet$isCompletedEvent());
        unmanagedCopy.realmSet$canEdit(realmSource.realmGet$canEdit());
        unmanagedCopy.realmSet$eventSocialHandle(realmSource.realmGet$eventSocialHandle());
        unmanagedCopy.realmSet$resourceLibraryId(realmSource.realmGet$resourceLibraryId());
        unmanagedCopy.realmSet$ticket(realmSource.realmGet$ticket());
        unmanagedCopy.realmSet$documentLibraryId(realmSource.realmGet$documentLibraryId());
        unmanagedCopy.realmSet$isTicketingConfigured(realmSource.realmGet$isTicketingConfigured());

        // Deep copy of translations
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list, so the cut shows
            // as null in the copy.
            unmanagedCopy.realmSet$translations(null);
        } else {
            final RealmList<EventTranslation> managedtranslationsList = realmSource.realmGet$translations();
            final RealmList<EventTranslation> unmanagedtranslationsList = new RealmList<EventTranslation>();
            unmanagedCopy.realmSet$translations(unmanagedtranslationsList);
            // Items sit one level deeper; the same cache is passed down, so nested copies can
            // reuse entries made elsewhere in this traversal.
            int nextDepth = currentDepth + 1;
            int size = managedtranslationsList.size();
            for (int i = 0; i < size; i++) {
                // Element i of the managed list becomes element i of the unmanaged list, which
                // keeps the order.
                EventTranslation item = EventTranslationRealmProxy.createDetachedCopy(managedtranslationsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtranslationsList.add(item);
            }
        }

        return unmanagedObject;
    }

    @SuppressWarnings("cast")
    public static long insert(Realm realm, Event object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm at the same path is not written; its existing row
        // index is returned as is. A managed object from a different file falls through and is
        // written like an unmanaged one.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            // A managed object's row index is read through realmGet$proxyState().c.c(), the same value the cache
            // stores for rows created here.
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.getTable(Event.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the realm's schema, not from a proxy, so this works for unmanaged
        // input.
        EventColumnInfo columnInfo = (EventColumnInfo) realm.schema.getColumnInfo(Event.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((EventProxyInterface) object).realmGet$id();
        // -1 means no row yet; nativeFindFirstString also yields -1 when no row has this id.
        long rowIndex = -1L;
        // A null id skips the lookup and goes straight to createRowWithPrimaryKey with null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the translations are written, so a link path that leads back to this
        // object finds the row index instead of inserting the object again.
        cache.put(object, rowIndex);
        String realmGet$acsViewKey = ((EventProxyInterface) object).realmGet$acsViewKey();
        if (realmGet$acsViewKey != null) {
            // Each optional string is written as its value or as null, so a null field in the
            // object clears any value a reused row had. The final false marks these as explicit
            // writes, not defaults.
            Table.nativeSetString(tableNativePtr, columnInfo.acsViewKeyIndex, rowIndex, realmGet$acsViewKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.acsViewKeyIndex, rowIndex, false);
        }
        String realmGet$hashtags = ((EventProxyInterface) object).realmGet$hashtags();
        if (realmGet$hashtags != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hashtagsIndex, rowIndex, realmGet$hashtags, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hashtagsIndex, rowIndex, false);
        }
        String realmGet$startDate = ((EventProxyInterface) object).realmGet$startDate();
        if (realmGet$startDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
        }
        String realmGet$endDate = ((EventProxyInterface) object).realmGet$endDate();
        if (realmGet$endDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
        }
        String realmGet$timezone = ((EventProxyInterface) object).realmGet$timezone();
        if (realmGet$timezone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timezoneIndex, rowIndex, realmGet$timezone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timezoneIndex, rowIndex, false);
        }
        String realmGet$category = ((EventProxyInterface) object).realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, rowIndex, false);
        }
        String realmGet$portal = ((EventProxyInterface) object).realmGet$portal();
        if (realmGet$portal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.portalIndex, rowIndex, realmGet$portal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.portalIndex, rowIndex, false);
        }
        String realmGet$createdBy = ((EventProxyInterface) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((EventProxyInterface) object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = ((EventProxyInterface) object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((EventProxyInterface) object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        // status is widened from byte to long. Primitives have no null case, so they are written
        // unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, (long) ((EventProxyInterface) object).realmGet$status(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedEventIndex, rowIndex, ((EventProxyInterface) object).realmGet$isCompletedEvent(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canEditIndex, rowIndex, ((EventProxyInterface) object).realmGet$canEdit(), false);
        String realmGet$eventSocialHandle = ((EventProxyInterface) object).realmGet$eventSocialHandle();
        if (realmGet$eventSocialHandle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventSocialHandleIndex, rowIndex, realmGet$eventSocialHandle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventSocialHandleIndex, rowIndex, false);
        }
        String realmGet$resourceLibraryId = ((EventProxyInterface) object).realmGet$resourceLibraryId();
        if (realmGet$resourceLibraryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resourceLibraryIdIndex, rowIndex, realmGet$resourceLibraryId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resourceLibraryIdIndex, rowIndex, false);
        }
        String realmGet$ticket = ((EventProxyInterface) object).realmGet$ticket();
        if (realmGet$ticket != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ticketIndex, rowIndex, realmGet$ticket, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ticketIndex, rowIndex, false);
        }
        String realmGet$documentLibraryId = ((EventProxyInterface) object).realmGet$documentLibraryId();
        if (realmGet$documentLibraryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.documentLibraryIdIndex, rowIndex, realmGet$documentLibraryId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.documentLibraryIdIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTicketingConfiguredIndex, rowIndex, ((EventProxyInterface) object).realmGet$isTicketingConfigured(), false);

        // Wraps the link list of the row just written: it starts empty for a new row and holds the
        // old links for a reused one.
        OsList translationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.translationsIndex);
        RealmList<EventTranslation> translationsList = ((EventProxyInterface) object).realmGet$translations();
        // Same in-place rule as the setter: equal lengths overwrite slot by slot; otherwise the
        // list is cleared and rebuilt, and a null list leaves it empty.
        if (translationsList != null && translationsList.size() == OsList.nativeSize(translationsOsList.getNativePtr())) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectCount = translationsList.size();
            for (int i = 0; i < objectCount; i++) {
                EventTranslation translationsItem = translationsList.get(i);
                // The cache is checked first, so an item already written in this call or in the
                // surrounding insertAll run reuses its row.
                Long cacheItemIndextranslations = cache.get(translationsItem);
                if (cacheItemIndextranslations == null) {
                    // Items not yet written are inserted or updated through
                    // EventTranslationRealmProxy, and the returned row index is what gets linked.
                    cacheItemIndextranslations = EventTranslationRealmProxy.insertOrUpdate(realm, translationsItem, cache);
                }
                translationsOsList.setRow(i, cacheItemIndextranslations);
            }
        } else {
            // Clearing before appending keeps only the new links, in source order.
            OsList.nativeRemoveAll(translationsOsList.getNativePtr());
            if (translationsList != null) {
                for (EventTranslation translationsItem : translationsList) {
                    Long cacheItemIndextranslations = cache.get(translationsItem);
                    if (cacheItemIndextranslations == null) {
                        cacheItemIndextranslations = EventTranslationRealmProxy.insertOrUpdate(realm, translationsItem, cache);
                    }
                    translationsOsList.addRow(cacheItemIndextranslations);
                }
            }
        }

        // Returns the index cached above, so a caller can link to this Event.
        return rowIndex;
    }

    @SuppressWarnings("cast")
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Event.class);
        long tableNativePtr = table.getNativePtr();
        EventColumnInfo columnInfo = (EventColumnInfo) realm.schema.getColumnInfo(Event.class);
        long pkColumnIndex = columnInfo.idIndex;
        Event object = null;
        while (objects.hasNext()) {
            // Every element is cast to Event, so an iterator holding another model type fails here
            // with ClassCastException.
            object = (Event) objects.next();
            // Objects seen earlier in this run, or written by a nested call that shares the cache,
            // are not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    // A same-path managed object is only recorded with its row index, so later
                    // links to it resolve without a write.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                String primaryKeyValue = ((EventProxyInterface) object).realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    // Same primary key lookup as insert; a null id skips it and creates a row.
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Recorded before the link list, for the same cycle reason as in insert.
                cache.put(object, rowIndex);
                String realmGet$acsViewKey = ((EventProxyInterface) object).realmGet$acsViewKey();
                if (realmGet$acsViewKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.acsViewKeyIndex, rowIndex, realmGet$acsViewKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.acsViewKeyIndex, rowIndex, false);
                }
                String realmGet$hashtags = ((EventProxyInterface) object).realmGet$hashtags();
                if (realmGet$hashtags != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hashtagsIndex, rowIndex, realmGet$hashtags, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hashtagsIndex, rowIndex, false);
                }
                String realmGet$startDate = ((EventProxyInterface) object).realmGet$startDate();
                if (realmGet$startDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
                }
                String realmGet$endDate = ((EventProxyInterface) object).realmGet$endDate();
                if (realmGet$endDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
                }
                String realmGet$timezone = ((EventProxyInterface) object).realmGet$timezone();
                if (realmGet$timezone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timezoneIndex, rowIndex, realmGet$timezone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timezoneIndex, rowIndex, false);
                }
                String realmGet$category = ((EventProxyInterface) object).realmGet$category();
                if (realmGet$category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, rowIndex, false);
                }
                String realmGet$portal = ((EventProxyInterface) object).realmGet$portal();
                if (realmGet$portal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.portalIndex, rowIndex, realmGet$portal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.portalIndex, rowIndex, false);
                }
                String realmGet$createdBy = ((EventProxyInterface) object).realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
                }
                String realmGet$lastModifiedBy = ((EventProxyInterface) object).realmGet$lastModifiedBy();
                if (realmGet$lastModifiedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
                }
                String realmGet$createdTime = ((EventProxyInterface) object).realmGet$createdTime();
                if (realmGet$createdTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
                }
                String realmGet$lastModifiedTime = ((EventProxyInterface) object).realmGet$lastModifiedTime();
                if (realmGet$lastModifiedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
                }
                // Primitive columns are written without a null test, as in insert.
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, (long) ((EventProxyInterface) object).realmGet$status(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedEventIndex, rowIndex, ((EventProxyInterface) object).realmGet$isCompletedEvent(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.canEditIndex, rowIndex, ((EventProxyInterface) object).realmGet$canEdit(), false);
                String realmGet$eventSocialHandle = ((EventProxyInterface) object).realmGet$eventSocialHandle();
                if (realmGet$eventSocialHandle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventSocialHandleIndex, rowIndex, realmGet$eventSocialHandle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventSocialHandleIndex, rowIndex, false);
                }
                String realmGet$resourceLibraryId = ((EventProxyInterface) object).realmGet$resourceLibraryId();
                if (realmGet$resourceLibraryId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resourceLibraryIdIndex, rowIndex, realmGet$resourceLibraryId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resourceLibraryIdIndex, rowIndex, false);
                }
                String realmGet$ticket = ((EventProxyInterface) object).realmGet$ticket();
                if (realmGet$ticket != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ticketIndex, rowIndex, realmGet$ticket, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ticketIndex, rowIndex, false);
                }
                String realmGet$documentLibraryId = ((EventProxyInterface) object).realmGet$documentLibraryId();
                if (realmGet$documentLibraryId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.documentLibraryIdIndex, rowIndex, realmGet$documentLibraryId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.documentLibraryIdIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTicketingConfiguredIndex, rowIndex, ((EventProxyInterface) object).realmGet$isTicketingConfigured(), false);

                // Translations follow the same overwrite-or-rebuild rule as insert.
                OsList translationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.translationsIndex);
                RealmList<EventTranslation> translationsList = ((EventProxyInterface) object).realmGet$translations();
                if (translationsList != null && translationsList.size() == OsList.nativeSize(translationsOsList.getNativePtr())) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectCount = translationsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        EventTranslation translationsItem = translationsList.get(i);
                        Long cacheItemIndextranslations = cache.get(translationsItem);
                        if (cacheItemIndextranslations == null) {
                            cacheItemIndextranslations = EventTranslationRealmProxy.insertOrUpdate(realm, translationsItem, cache);
                        }
                        translationsOsList.setRow(i, cacheItemIndextranslations);
                    }
                } else {
                    OsList.nativeRemoveAll(translationsOsList.getNativePtr());
                    if (translationsList != null) {
                        for (EventTranslation translationsItem : translationsList) {
                            Long cacheItemIndextranslations = cache.get(translationsItem);
                            if (cacheItemIndextranslations == null) {
                                cacheItemIndextranslations = EventTranslationRealmProxy.insertOrUpdate(realm, translationsItem, cache);
                            }
                            translationsOsList.addRow(cacheItemIndextranslations);
                        }
                    }
                }

            }
        }
    }

    /**
     * Overwrites the existing row that matches newObject's id with every value of newObject, and
     * returns realmObject, the proxy that copyOrUpdate already bound to that row. Every column is
     * sent, so the stored row ends up matching newObject field for field.
     */
    private static Event update(Realm realm, EventColumnInfo columnInfo, Event realmObject, Event newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        EventProxyInterface realmObjectSource = (EventProxyInterface) newObject;
        Table table = realm.getTable(Event.class);
        // maxColumnIndex sizes the builder; flags are passed on unchanged and also reach the
        // nested copyOrUpdate calls.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        // The id goes in with the other columns so the builder can find the row to update.
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.acsViewKeyIndex, realmObjectSource.realmGet$acsViewKey());
        builder.addString(columnInfo.hashtagsIndex, realmObjectSource.realmGet$hashtags());
        builder.addString(columnInfo.startDateIndex, realmObjectSource.realmGet$startDate());
        builder.addString(columnInfo.endDateIndex, realmObjectSource.realmGet$endDate());
        builder.addString(columnInfo.timezoneIndex, realmObjectSource.realmGet$timezone());
        builder.addString(columnInfo.categoryIndex, realmObjectSource.realmGet$category());
        builder.addString(columnInfo.portalIndex, realmObjectSource.realmGet$portal());
        builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
        builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
        builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
        builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());
        builder.addInteger(columnInfo.statusIndex, realmObjectSource.realmGet$status());
        builder.addBoolean(columnInfo.isCompletedEventIndex, realmObjectSource.realmGet$isCompletedEvent());
        builder.addBoolean(columnInfo.canEditIndex, realmObjectSource.realmGet$canEdit());
        builder.addString(columnInfo.eventSocialHandleIndex, realmObjectSource.realmGet$eventSocialHandle());
        builder.addString(columnInfo.resourceLibraryIdIndex, realmObjectSource.realmGet$resourceLibraryId());
        builder.addString(columnInfo.ticketIndex, realmObjectSource.realmGet$ticket());
        builder.addString(columnInfo.documentLibraryIdIndex, realmObjectSource.realmGet$documentLibraryId());
        builder.addBoolean(columnInfo.isTicketingConfiguredIndex, realmObjectSource.realmGet$isTicketingConfigured());

        RealmList<EventTranslation> translationsList = realmObjectSource.realmGet$translations();
        if (translationsList != null) {
            RealmList<EventTranslation> managedtranslationsList = new RealmList<EventTranslation>();
            for (int i = 0; i < translationsList.size(); i++) {
                EventTranslation translationsItem = translationsList.get(i);
                // Cache entries from this copy run are reused, so an EventTranslation shared by
                // several events maps to one managed object.
                EventTranslation cachetranslations = (EventTranslation) cache.get(translationsItem);
                if (cachetranslations != null) {
                    managedtranslationsList.add(cachetranslations);
                } else {
                    // Uncached items go through copyOrUpdate with update set to true, matching
                    // this method's mode.
                    managedtranslationsList.add(EventTranslationRealmProxy.copyOrUpdate(realm, (EventTranslationRealmProxy.EventTranslationColumnInfo) realm.schema.getColumnInfo(EventTranslation.class), translationsItem, true, cache, flags));
                }
            }
            // The managed list replaces the stored links as a whole, in source order.
            builder.addObjectList(columnInfo.translationsIndex, managedtranslationsList);
        } else {
            // A null source list is sent as an empty list, so updating with null clears every link
            // instead of keeping the old ones.
            builder.addObjectList(columnInfo.translationsIndex, new RealmList<EventTranslation>());
        }

        // updateExistingObject writes everything added above onto the row whose id was given to
        // the builder.
        builder.updateExistingObject();

        return realmObject;
    }

    /**
     * Turns an Event into a managed one in realm. Objects already in this Realm come back
     * unchanged. Otherwise, when update is true and a row already holds the id, that row is
     * updated; in every other case copy creates a new row.
     */
    public static Event copyOrUpdate(Realm realm, EventColumnInfo columnInfo, Event realmObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (realmObject instanceof RealmObjectProxy && ((RealmObjectProxy)realmObject).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)realmObject).realmGet$proxyState().realm;
            // Managed objects cannot cross threads. This check comes before the path comparison,
            // so an object of the same file on another thread is rejected too.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file and same thread: the object is already managed here, so nothing is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return realmObject;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source object already handled in this run returns its earlier proxy, which keeps
        // shared and circular references on one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (Event) cachedRealmObject;
        }

        Event realmObjectResult = null;
        // canUpdate starts as the caller's request and drops to false when no row has the id,
        // which turns the call into a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Event.class);
            long pkColumnIndex = columnInfo.idIndex;
            // Looks up the row by the string primary key; -1 means no match.
            long rowIndex = table.findFirstString(pkColumnIndex, ((EventProxyInterface) realmObject).realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled only for the constructor call and cleared in finally,
                    // so the thread-local is never left holding this row if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectResult = new EventRealmProxy();
                    // Cached before update runs, so nested translations that refer back to this
                    // Event get this proxy.
                    cache.put(realmObject, (RealmObjectProxy) realmObjectResult);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObjectResult, realmObject, cache, flags);
        } else {
            // copy receives the original update flag, so nested items still follow the caller's
            // mode.
            return copy(realm, columnInfo, realmObject, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject's scalar values and returns a proxy bound to it; the link
     * list is filled afterwards, element by element.
     */
    private static Event copy(Realm realm, EventColumnInfo columnInfo, Event newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Event) cachedRealmObject;
        }
        EventProxyInterface realmObjectSource = (EventProxyInterface) newObject;
        Table table = realm.getTable(Event.class);
        // The builder collects column values in memory until createNewObject writes them as one
        // row.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.acsViewKeyIndex, realmObjectSource.realmGet$acsViewKey());
        builder.addString(columnInfo.hashtagsIndex, realmObjectSource.realmGet$hashtags());
        builder.addString(columnInfo.startDateIndex, realmObjectSource.realmGet$startDate());
        builder.addString(columnInfo.endDateIndex, realmObjectSource.realmGet$endDate());
        builder.addString(columnInfo.timezoneIndex, realmObjectSource.realmGet$timezone());
        builder.addString(columnInfo.categoryIndex, realmObjectSource.realmGet$category());
        builder.addString(columnInfo.portalIndex, realmObjectSource.realmGet$portal());
        builder.addString(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
        builder.addString(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
        builder.addString(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
        builder.addString(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());
        // The byte status is passed as an integer column value.
        builder.addInteger(columnInfo.statusIndex, realmObjectSource.realmGet$status());
        builder.addBoolean(columnInfo.isCompletedEventIndex, realmObjectSource.realmGet$isCompletedEvent());
        builder.addBoolean(columnInfo.canEditIndex, realmObjectSource.realmGet$canEdit());
        builder.addString(columnInfo.eventSocialHandleIndex, realmObjectSource.realmGet$eventSocialHandle());
        builder.addString(columnInfo.resourceLibraryIdIndex, realmObjectSource.realmGet$resourceLibraryId());
        builder.addString(columnInfo.ticketIndex, realmObjectSource.realmGet$ticket());
        builder.addString(columnInfo.documentLibraryIdIndex, realmObjectSource.realmGet$documentLibraryId());
        builder.addBoolean(columnInfo.isTicketingConfiguredIndex, realmObjectSource.realmGet$isTicketingConfigured());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        // Same set, construct and clear sequence as in copyOrUpdate; the context is cleared before
        // the translations loop below.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Event.class), false, Collections.<String> emptyList());
        EventRealmProxy realmObjectCopy = new EventRealmProxy();
        objectContext.clear();

        // Keyed by the source object, so a later reference to the same unmanaged Event returns
        // this proxy.
        cache.put(newObject, realmObjectCopy);

        RealmList<EventTranslation> translationsList = realmObjectSource.realmGet$translations();
        if (translationsList != null) {
            // realmGet$translations on the new proxy binds to the new row's link list; clear makes
            // the result match the source list whatever the list held before.
            RealmList<EventTranslation> translationsRealmList = realmObjectCopy.realmGet$translations();
            translationsRealmList.clear();
            // Order is kept: element i of the source becomes element i of the managed list, taken
            // from the cache or copied with the caller's update flag.
            for (int i = 0; i < translationsList.size(); i++) {
                EventTranslation translationsItem = translationsList.get(i);
                EventTranslation cachetranslations = (EventTranslation) cache.get(translationsItem);
                if (cachetranslations != null) {
                    translationsRealmList.add(cachetranslations);
                } else {
                    translationsRealmList.add(EventTranslationRealmProxy.copyOrUpdate(realm, (EventTranslationRealmProxy.EventTranslationColumnInfo) realm.schema.getColumnInfo(EventTranslation.class), translationsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and row index with the usual 17 and 31 scheme, so two
     * proxies that equals treats as equal hash alike. Example: for row index 5 the last step adds
     * (int)(5 ^ 0) = 5; the shift folds the high 32 bits of larger indexes into the int.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        // A null path or table name adds 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Compares the stored row, not field values: two proxies are equal when they share the class,
     * realm path, table name and row index, even if separate calls created them.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an unmanaged Event with the same values is
        // never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        EventRealmProxy aEvent = (EventRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aEvent.proxyState.realm.getPath();
        // Null-safe comparison in which two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aEvent.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is checked last, after path and table match, since indexes only mean something
        // within one table.
        if (proxyState.row.getIndex() != aEvent.proxyState.row.getIndex()) return false;

        return true;
    }

    static {
        // Builds the Event schema with 21 persisted properties and no computed ones. The booleans
        // in addPersistedProperty are primary key, indexed and required. id is all three, and the
        // required flags match the setters that reject null (startDate, endDate, timezone, portal)
        // and the primitive columns.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Event", 21, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("acsViewKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("hashtags", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("startDate", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("endDate", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("timezone", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("category", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("portal", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isCompletedEvent", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("canEdit", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("eventSocialHandle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("resourceLibraryId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ticket", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("documentLibraryId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isTicketingConfigured", RealmFieldType.BOOLEAN, false, false, true);
        // translations is a list of links to rows of the EventTranslation table.
        builder.addPersistedLinkProperty("translations", RealmFieldType.LIST, "EventTranslation");
        schemaInfo = builder.build();
    }

    /**
     * Holds the column key of every Event property as resolved in an opened Realm, plus
     * maxColumnIndex for sizing OsObjectBuilder.
     */
    public static final class EventColumnInfo extends ColumnInfo {
        long idIndex;
        long acsViewKeyIndex;
        long hashtagsIndex;
        long startDateIndex;
        long endDateIndex;
        long timezoneIndex;
        long categoryIndex;
        long portalIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;
        long statusIndex;
        long isCompletedEventIndex;
        long canEditIndex;
        long eventSocialHandleIndex;
        long resourceLibraryIdIndex;
        long ticketIndex;
        long documentLibraryIdIndex;
        long isTicketingConfiguredIndex;
        long translationsIndex;
        long maxColumnIndex;

        EventColumnInfo(OsSchemaInfo schemaInfo) {
            // 21 is the number of columns registered below, one per schema property.
            super(21);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Event");
            // addColumnDetails looks up each column by name in the runtime schema and returns its
            // key. The name is given twice, once as the Java field and once as the stored column,
            // and here the two coincide.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.acsViewKeyIndex = addColumnDetails("acsViewKey", "acsViewKey", objectSchemaInfo);
            this.hashtagsIndex = addColumnDetails("hashtags", "hashtags", objectSchemaInfo);
            this.startDateIndex = addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.endDateIndex = addColumnDetails("endDate", "endDate", objectSchemaInfo);
            this.timezoneIndex = addColumnDetails("timezone", "timezone", objectSchemaInfo);
            this.categoryIndex = addColumnDetails("category", "category", objectSchemaInfo);
            this.portalIndex = addColumnDetails("portal", "portal", objectSchemaInfo);
            this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.isCompletedEventIndex = addColumnDetails("isCompletedEvent", "isCompletedEvent", objectSchemaInfo);
            this.canEditIndex = addColumnDetails("canEdit", "canEdit", objectSchemaInfo);
            this.eventSocialHandleIndex = addColumnDetails("eventSocialHandle", "eventSocialHandle", objectSchemaInfo);
            this.resourceLibraryIdIndex = addColumnDetails("resourceLibraryId", "resourceLibraryId", objectSchemaInfo);
            this.ticketIndex = addColumnDetails("ticket", "ticket", objectSchemaInfo);
            this.documentLibraryIdIndex = addColumnDetails("documentLibraryId", "documentLibraryId", objectSchemaInfo);
            this.isTicketingConfiguredIndex = addColumnDetails("isTicketingConfigured", "isTicketingConfigured", objectSchemaInfo);
            this.translationsIndex = addColumnDetails("translations", "translations", objectSchemaInfo);
            // Read from the native schema after all columns are resolved; update and copy pass it
            // to OsObjectBuilder.
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        /**
         * Overwrites every key in dst with the one in src, field by field, including
         * maxColumnIndex. Both arguments must be EventColumnInfo or the casts throw
         * ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EventColumnInfo src = (EventColumnInfo) rawSrc;
            final EventColumnInfo dst = (EventColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.acsViewKeyIndex = src.acsViewKeyIndex;
            dst.hashtagsIndex = src.hashtagsIndex;
            dst.startDateIndex = src.startDateIndex;
            dst.endDateIndex = src.endDateIndex;
            dst.timezoneIndex = src.timezoneIndex;
            dst.categoryIndex = src.categoryIndex;
            dst.portalIndex = src.portalIndex;
            dst.createdByIndex = src.createdByIndex;
            dst.lastModifiedByIndex = src.lastModifiedByIndex;
            dst.createdTimeIndex = src.createdTimeIndex;
            dst.lastModifiedTimeIndex = src.lastModifiedTimeIndex;
            dst.statusIndex = src.statusIndex;
            dst.isCompletedEventIndex = src.isCompletedEventIndex;
            dst.canEditIndex = src.canEditIndex;
            dst.eventSocialHandleIndex = src.eventSocialHandleIndex;
            dst.resourceLibraryIdIndex = src.resourceLibraryIdIndex;
            dst.ticketIndex = src.ticketIndex;
            dst.documentLibraryIdIndex = src.documentLibraryIdIndex;
            dst.isTicketingConfiguredIndex = src.isTicketingConfiguredIndex;
            dst.translationsIndex = src.translationsIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /** insertAll under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Overloads insert with an Iterator parameter; Java picks this form over the single-object
        // one by the static argument type, and it runs the bulk upsert with the shared cache.
        insertAll(realm, objects, cache);
    }
}
