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

import com.zoho.backstage.model.eventDetails.Agenda;
import com.zoho.backstage.model.eventDetails.Session;
import com.zoho.backstage.model.eventDetails.SessionSpeaker;
import com.zoho.backstage.model.eventDetails.SessionTranslation;
import com.zoho.backstage.model.eventDetails.SessionVenue;
import com.zoho.backstage.model.eventDetails.Track;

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
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Each instance stands for one row; columnInfo and proxyState stay null until
 * realm$injectObjectContext runs, and every field getter and setter below dereferences them, so a
 * proxy is only usable once that method has bound it.
 */
@SuppressWarnings("all")
public final class SessionRealmProxy extends Session implements SessionAccessor, RealmObjectProxy {

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * each call instead of rebuilding it.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Returns the primary key straight from the row; it can be null because the schema marks id as
     * not required.
     */
    @Override
    public final String realmGet$id() {
        // checkIfValid throws when the Realm is closed or is used from a thread other than the one
        // that opened it, so each getter, and each setter outside construction, makes this check
        // before touching the native row.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(String value) {
        if (proxyState.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check runs before the throw, so a closed Realm or a wrong thread reports
        // that error rather than the primary-key one; on a valid Realm, once the object is built,
        // any call, even with the current id, ends in RealmException.
        proxyState.realm.checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * sessionType is a nullable, non-indexed string column; a null column comes back as null.
     */
    @Override
    public final String realmGet$sessionType() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.sessionTypeIndex);
    }

    @Override
    public final void realmSet$sessionType(String value) {
        // During construction a value is written only when acceptDefaultValue is set, and then
        // through the Table with a final true that marks it as a default; otherwise the call
        // returns and the column keeps what the row already holds.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // The column is nullable, so null is stored with setNull rather than passed to
            // setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.sessionTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.sessionTypeIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction each write goes straight to the bound row, after the same validity
        // check the getters make.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.sessionTypeIndex);
        } else {
            proxyState.row.setString(columnInfo.sessionTypeIndex, value);
        }
    }

    /**
     * startTime is stored as a string, not a Date; the schema marks it indexed and nullable.
     */
    @Override
    public final String realmGet$startTime() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.startTimeIndex);
    }

    @Override
    public final void realmSet$startTime(String value) {
        // Same construction rule as realmSet$sessionType: values are dropped unless
        // acceptDefaultValue is set.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.startTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.startTimeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.startTimeIndex);
        } else {
            proxyState.row.setString(columnInfo.startTimeIndex, value);
        }
    }

    /**
     * duration lives in a required INTEGER column, so it never reads as null.
     */
    @Override
    public final int realmGet$duration() {
        proxyState.realm.checkIfValid();
        // The row yields a long and the cast keeps its low 32 bits; values written by this class
        // come from an int, so they read back unchanged, e.g. 90 stays 90.
        return (int) proxyState.row.getLong(columnInfo.durationIndex);
    }

    @Override
    public final void realmSet$duration(int value) {
        // No null branch here: an int cannot be null and the column is required.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(columnInfo.durationIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.durationIndex, value);
    }

    /**
     * endTime is a plain nullable string with no index; nothing in this class derives it from
     * startTime or duration.
     */
    @Override
    public final String realmGet$endTime() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.endTimeIndex);
    }

    @Override
    public final void realmSet$endTime(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.endTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.endTimeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.endTimeIndex);
        } else {
            proxyState.row.setString(columnInfo.endTimeIndex, value);
        }
    }

    /**
     * featured and the other boolean flags below are required columns, so a read yields true or
     * false, never null.
     */
    @Override
    public final boolean realmGet$featured() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.featuredIndex);
    }

    @Override
    public final void realmSet$featured(boolean value) {
        // Booleans need no null handling; during construction the value is stored as a default
        // only when acceptDefaultValue is set.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.featuredIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.featuredIndex, value);
    }

    /**
     * hidden follows the same pattern as featured: required and not indexed.
     */
    @Override
    public final boolean realmGet$hidden() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.hiddenIndex);
    }

    @Override
    public final void realmSet$hidden(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.hiddenIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.hiddenIndex, value);
    }

    /**
     * timeTba is the only boolean column the schema marks as indexed.
     */
    @Override
    public final boolean realmGet$timeTba() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.timeTbaIndex);
    }

    @Override
    public final void realmSet$timeTba(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.timeTbaIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.timeTbaIndex, value);
    }

    /**
     * venueTba is a required, non-indexed boolean stored apart from the venue link; setting one
     * does not change the other.
     */
    @Override
    public final boolean realmGet$venueTba() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.venueTbaIndex);
    }

    @Override
    public final void realmSet$venueTba(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.venueTbaIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.venueTbaIndex, value);
    }

    /**
     * speakerTba is a required boolean with no tie to the sessionSpeakers list column in this
     * code.
     */
    @Override
    public final boolean realmGet$speakerTba() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.speakerTbaIndex);
    }

    @Override
    public final void realmSet$speakerTba(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.speakerTbaIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.speakerTbaIndex, value);
    }

    /**
     * talkId is a nullable, non-indexed string; unlike id it can be changed after the object is
     * created.
     */
    @Override
    public final String realmGet$talkId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.talkIdIndex);
    }

    @Override
    public final void realmSet$talkId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.talkIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.talkIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.talkIdIndex);
        } else {
            proxyState.row.setString(columnInfo.talkIdIndex, value);
        }
    }

    /**
     * status is a nullable string; the code puts no restriction on its values.
     */
    @Override
    public final String realmGet$status() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.statusIndex);
    }

    @Override
    public final void realmSet$status(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.statusIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.statusIndex);
        } else {
            proxyState.row.setString(columnInfo.statusIndex, value);
        }
    }

    /**
     * Follows the agenda link of the bound row and returns a managed Agenda for the target row, or
     * null when the link is empty.
     */
    @Override
    public final Agenda realmGet$agenda() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.agendaIndex)) {
            return null;
        }
        // The false and the empty list mean the returned object accepts no default values and
        // excludes no fields.
        return proxyState.realm.get(Agenda.class, proxyState.row.getLink(columnInfo.agendaIndex), false, Collections.<String>emptyList());
    }

    /**
     * Links the bound row to the row of value, or clears the link for null; the construction and
     * normal paths differ in how they treat an unmanaged value.
     */
    @Override
    public final void realmSet$agenda(Agenda value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // A field listed in excludeFields keeps the row's current link during construction.
            if (proxyState.excludeFields.contains("agenda")) {
                return;
            }
            // A value for which RealmObject.isManaged is false is replaced by the result of
            // realm.copyToRealm. The caller's object itself is never linked.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.realm;
                value = realm.copyToRealm(value, new ImportFlag[]{});
            }

            final Row row = proxyState.row;
            if (value == null) {
                // A null value clears the link and skips the validity check on the target.
                row.nullifyLink(columnInfo.agendaIndex);
                return;
            }
            // checkValidObject rejects an object that is not managed or belongs to a different
            // Realm; after the copy above, an unmanaged value has already been replaced.
            proxyState.checkValidObject(value);
            // The target row is given by its realmGet$proxyState().c.c(), the same value insert returns as a row
            // index.
            row.getTable().setLink(columnInfo.agendaIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().row.getIndex(), true);
            return;
        }

        // Outside construction no copy is made, so an unmanaged Agenda reaches checkValidObject
        // and is rejected there instead of being saved.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.agendaIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // The link stores only the target's row index, taken from the target proxy's own row.
        proxyState.row.setLink(columnInfo.agendaIndex, ((RealmObjectProxy)value).realmGet$proxyState().row.getIndex());
    }

    /**
     * Same shape as realmGet$agenda for the track link: an empty link gives null.
     */
    @Override
    public final Track realmGet$track() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.trackIndex)) {
            return null;
        }
        return proxyState.realm.a(Track.class, proxyState.row.getLink(columnInfo.trackIndex), false, Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$track(Track value) {
        // Same steps as realmSet$agenda: construction-time writes depend on acceptDefaultValue and
        // excludeFields, and an unmanaged value is replaced by the result of realm.a before
        // linking.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("track")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.realm;
                value = realm.a(value, new ImportFlag[]{});
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.trackIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.trackIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().row.getIndex(), true);
            return;
        }

        // After construction the value must already be a managed Track of this Realm, or
        // checkValidObject throws.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.trackIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.trackIndex, ((RealmObjectProxy)value).realmGet$proxyState().row.getIndex());
    }

    /**
     * Returns the linked SessionVenue, or null when the venue link is empty; venueTba is not
     * consulted.
     */
    @Override
    public final SessionVenue realmGet$venue() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.venueIndex)) {
            return null;
        }
        return proxyState.realm.get(SessionVenue.class, proxyState.row.getLink(columnInfo.venueIndex), false, Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$venue(SessionVenue value) {
        // Construction path: an unmanaged venue is copied in with copyToRealm first, so the link
        // points at a row of this Realm.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("venue")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.realm;
                value = realm.copyToRealm(value, new ImportFlag[]{});
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.venueIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.venueIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().row.getIndex(), true);
            return;
        }

        // Outside construction a null clears the link and any other value must pass
        // checkValidObject.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.venueIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.venueIndex, ((RealmObjectProxy)value).realmGet$proxyState().row.getIndex());
    }

    /**
     * createdBy is a nullable string column; nothing in this class fills it automatically.
     */
    @Override
    public final String realmGet$createdBy() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.createdByIndex);
    }

    @Override
    public final void realmSet$createdBy(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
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

    /**
     * lastModifiedBy is likewise a nullable string that no other method in this class updates on
     * its own.
     */
    @Override
    public final String realmGet$lastModifiedBy() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lastModifiedByIndex);
    }

    @Override
    public final void realmSet$lastModifiedBy(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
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
     * createdTime is a nullable DATE column.
     */
    @Override
    public final Date realmGet$createdTime() {
        proxyState.realm.checkIfValid();
        // The null check comes first so a null column returns null without calling getDate.
        if (proxyState.row.isNull(columnInfo.createdTimeIndex)) {
            return null;
        }
        return proxyState.row.getDate(columnInfo.createdTimeIndex);
    }

    @Override
    public final void realmSet$createdTime(Date value) {
        // During construction dates go through setDate with the default flag, under the same
        // acceptDefaultValue rule as the string columns.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.createdTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.createdTimeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.createdTimeIndex);
        } else {
            proxyState.row.setDate(columnInfo.createdTimeIndex, value);
        }
    }

    /**
     * lastModifiedTime is a STRING column, unlike createdTime, so no date conversion happens on
     * read or write.
     */
    @Override
    public final String realmGet$lastModifiedTime() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lastModifiedTimeIndex);
    }

    @Override
    public final void realmSet$lastModifiedTime(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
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
     * presentation is a nullable, non-indexed string column.
     */
    @Override
    public final String realmGet$presentation() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.presentationIndex);
    }

    @Override
    public final void realmSet$presentation(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.presentationIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.presentationIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.presentationIndex);
        } else {
            proxyState.row.setString(columnInfo.presentationIndex, value);
        }
    }

    /**
     * Returns a RealmList backed by the row's translations list; changes made through it write to
     * the database.
     */
    @Override
    public final RealmList<SessionTranslation> realmGet$translations() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (translationsList != null) {
            return translationsList;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.translationsIndex);
            translationsList = new RealmList<SessionTranslation>(SessionTranslation.class, osList, proxyState.realm);
            return translationsList;
        }
    }

    /**
     * Replaces the whole translations list of the row with the items of value, in order; null
     * empties it.
     */
    @Override
    public final void realmSet$translations(RealmList<SessionTranslation> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("translations")) {
                return;
            }
            // The caller's list is only read, never changed. Null items and managed items are kept
            // as they are, and every other item is replaced by the result of realm.copyToRealm.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.realm;
                RealmList<SessionTranslation> original = value;
                value = new RealmList<SessionTranslation>();
                for (SessionTranslation item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item, new ImportFlag[]{}));
                    }
                }
            }
        }

        // The construction branch has no return, so after it, or directly when not under
        // construction, the code falls through to the same write below.
        proxyState.realm.checkIfValid();
        OsList links = proxyState.row.getModelList(columnInfo.translationsIndex);
        // When the new list has as many items as the stored one, each slot is overwritten; e.g.
        // stored 3 and value 3 gives setRow for 0, 1 and 2, while value 2 gives removeAll and then
        // two addRow calls.
        if (value != null && value.size() == OsList.nativeSize(links.getNativePtr())) {
            // Same length: overwrite each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SessionTranslation linkedObject = value.get(i);
                // Each item must be a managed SessionTranslation of this Realm; the first one that
                // is not makes checkValidObject throw, with the earlier slots already overwritten.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
            }
        } else {
            // Otherwise clear the list and append every element
            OsList.nativeRemoveAll(links.getNativePtr());
            // Null is handled after removeAll, so passing null leaves the list empty rather than
            // unchanged.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SessionTranslation linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
            }
        }
    }

    /**
     * Same caching as realmGet$translations: one wrapper per proxy over the row's sessionSpeakers
     * list.
     */
    @Override
    public final RealmList<SessionSpeaker> realmGet$sessionSpeakers() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (sessionSpeakersList != null) {
            return sessionSpeakersList;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.sessionSpeakersIndex);
            sessionSpeakersList = new RealmList<SessionSpeaker>(SessionSpeaker.class, osList, proxyState.realm);
            return sessionSpeakersList;
        }
    }

    /**
     * Replaces the row's sessionSpeakers list in order with the items of value; null empties it.
     */
    @Override
    public final void realmSet$sessionSpeakers(RealmList<SessionSpeaker> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("sessionSpeakers")) {
                return;
            }
            // When value is non-null and value.b() is false, a new list is built from it: null and
            // managed items are kept, and each other item is replaced by the result of realm.a.
            if (value != null && !value.b()) {
                Realm realm = (Realm) proxyState.realm;
                RealmList<SessionSpeaker> original = value;
                value = new RealmList<SessionSpeaker>();
                for (SessionSpeaker item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[]{}));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList links = proxyState.row.getModelList(columnInfo.sessionSpeakersIndex);
        // Equal sizes mean an in-place setRow for each index; any other size, or null, clears the
        // list first and then appends.
        if (value != null && value.size() == OsList.nativeSize(links.getNativePtr())) {
            // Same length: overwrite each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SessionSpeaker linkedObject = value.get(i);
                // Each item must pass checkValidObject; a failing item throws partway through the
                // loop.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
            }
        } else {
            // Otherwise clear the list and append every element
            OsList.nativeRemoveAll(links.getNativePtr());
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SessionSpeaker linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
            }
        }
    }

    /**
     * Describes the table this class expects; the three flags after the type are primary key,
     * indexed and required, in that order.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 22 persisted properties and 0 computed ones, matching the 22 calls below and the 22
        // columns SessionColumnInfo looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Session", 22, 0);
        // id is the primary key and indexed but not required, so a null id is allowed.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("sessionType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("startTime", RealmFieldType.STRING, false, true, false);
        // duration and the boolean flags are required, which is why their accessors have no null
        // branch.
        builder.addPersistedProperty("duration", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty("endTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("featured", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("hidden", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("timeTba", RealmFieldType.BOOLEAN, false, true, true);
        builder.addPersistedProperty("venueTba", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("speakerTba", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("talkId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("status", RealmFieldType.STRING, false, false, false);
        // Link properties name the target class instead of taking flags; OBJECT holds one row
        // reference, LIST an ordered list of them.
        builder.addPersistedLinkProperty("agenda", RealmFieldType.OBJECT, "Agenda");
        builder.addPersistedLinkProperty("track", RealmFieldType.OBJECT, "Track");
        builder.addPersistedLinkProperty("venue", RealmFieldType.OBJECT, "SessionVenue");
        builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        // createdTime is the only DATE column, and it is indexed and nullable.
        builder.addPersistedProperty("createdTime", RealmFieldType.DATE, false, true, false);
        builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("presentation", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("translations", RealmFieldType.LIST, "SessionTranslation");
        builder.addPersistedLinkProperty("sessionSpeakers", RealmFieldType.LIST, "SessionSpeaker");
        return builder.build();
    }

    /**
     * Returns the static schema built at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    @SuppressWarnings("cast")
    public static SessionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SessionColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed Session for object: the object itself when it already lives in this Realm,
     * a cached result, the existing row updated from object when update is set and a row with the
     * same id exists, or else a new copy.
     */
    @SuppressWarnings("cast")
    public static Session copyOrUpdate(Realm realm, SessionColumnInfo columnInfo, Session object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies bound to a Realm are checked here; unmanaged objects go straight to the
        // cache lookup.
        if ((object instanceof RealmObjectProxy)
            && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            // Objects from a Realm on another thread are refused with IllegalArgumentException.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // Same file on the same thread: object is already managed here and is returned without
            // any copy; a different file on the same thread falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made in this operation, so an object
        // seen twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Session) cachedRealmObject;
        } else {
            Session realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(Session.class);
                long pkColumnIndex = columnInfo.idIndex;
                long rowIndex;
                String primaryKeyValue = ((SessionAccessor) object).realmGet$id();
                if (primaryKeyValue == null) {
                    // A null id is looked up with findFirstNull, matching the nullable primary
                    // key.
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
                }
                // -1 means no row has this id; the code then falls back to copy, which creates
                // one. E.g. with update set and id "s1" found at row 7, a proxy is bound to row 7
                // and update then overwrites it.
                if (rowIndex != -1L) {
                    try {
                        // The context must hold the found row when the proxy is created, because
                        // realm$injectObjectContext takes its row and column info from it.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new SessionRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        // clear runs in finally so the context is emptied even if the constructor
                        // throws.
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                // update overwrites the found row and returns the proxy made above.
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Creates a new row from newObject and returns a proxy bound to it, copying linked objects and
     * list items recursively.
     */
    private static Session copy(Realm realm, SessionColumnInfo columnInfo, Session newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Session) cachedRealmObject;
        } else {
            SessionAccessor realmObjectSource = (SessionAccessor) newObject;
            Table table = realm.getTable(Session.class);
            // The builder collects column values keyed by index, sized by maxColumnIndex, and
            // turns them into a row in one createNewObject call.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

            // Add all non-"object reference" fields
            builder.a(columnInfo.idIndex, realmObjectSource.realmGet$id());
            builder.a(columnInfo.sessionTypeIndex, realmObjectSource.realmGet$sessionType());
            builder.a(columnInfo.startTimeIndex, realmObjectSource.realmGet$startTime());
            builder.a(columnInfo.durationIndex, Integer.valueOf(realmObjectSource.realmGet$duration()));
            builder.a(columnInfo.endTimeIndex, realmObjectSource.realmGet$endTime());
            builder.a(columnInfo.featuredIndex, Boolean.valueOf(realmObjectSource.realmGet$featured()));
            builder.a(columnInfo.hiddenIndex, Boolean.valueOf(realmObjectSource.realmGet$hidden()));
            builder.a(columnInfo.timeTbaIndex, Boolean.valueOf(realmObjectSource.realmGet$timeTba()));
            builder.a(columnInfo.venueTbaIndex, Boolean.valueOf(realmObjectSource.realmGet$venueTba()));
            builder.a(columnInfo.speakerTbaIndex, Boolean.valueOf(realmObjectSource.realmGet$speakerTba()));
            builder.a(columnInfo.talkIdIndex, realmObjectSource.realmGet$talkId());
            builder.a(columnInfo.statusIndex, realmObjectSource.realmGet$status());
            builder.a(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
            builder.a(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
            builder.a(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
            builder.a(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());
            builder.a(columnInfo.presentationIndex, realmObjectSource.realmGet$presentation());

            // Create the underlying object and cache it before setting any object/objectlist references
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // The context takes column info from the Realm's schema rather than the columnInfo
            // parameter.
            objectContext.set(realm, row, realm.getSchema().getColumnInfo(Session.class), false, Collections.<String> emptyList());
            // The proxy is created while the context holds the new row. realm$injectObjectContext copies its realm, row
            // and column info from this context.
            SessionRealmProxy realmObjectCopy = new SessionRealmProxy();
            // The context is cleared as soon as the proxy exists so no later construction picks up
            // this row.
            objectContext.clear();
            // Caching the new proxy before following links means a linked object that points back
            // to this Session finds the copy here instead of recursing into copy again.
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            Agenda agendaObj = realmObjectSource.realmGet$agenda();
            if (agendaObj == null) {
                // A null source link writes a null link on the copy.
                realmObjectCopy.realmSet$agenda(null);
            } else {
                Agenda cacheagenda = (Agenda) cache.get(agendaObj);
                if (cacheagenda != null) {
                    realmObjectCopy.realmSet$agenda(cacheagenda);
                } else {
                    // Uncached links go through AgendaRealmProxy.copyOrUpdate with the same update
                    // flag and cache, so the nested object is updated or copied by the same rules.
                    realmObjectCopy.realmSet$agenda(AgendaRealmProxy.copyOrUpdate(realm, (AgendaRealmProxy.AgendaColumnInfo) realm.schema.getColumnInfo(Agenda.class), agendaObj, update, cache, flags));
                }
            }

            Track trackObj = realmObjectSource.realmGet$track();
            if (trackObj == null) {
                realmObjectCopy.realmSet$track(null);
            } else {
                Track cachetrack = (Track) cache.get(trackObj);
                if (cachetrack != null) {
                    realmObjectCopy.realmSet$track(cachetrack);
                } else {
                    realmObjectCopy.realmSet$track(TrackRealmProxy.copyOrUpdate(realm, (TrackRealmProxy.TrackColumnInfo) realm.schema.getColumnInfo(Track.class), trackObj, update, cache, flags));
                }
            }

            SessionVenue venueObj = realmObjectSource.realmGet$venue();
            if (venueObj == null) {
                realmObjectCopy.realmSet$venue(null);
            } else {
                SessionVenue cachevenue = (SessionVenue) cache.get(venueObj);
                if (cachevenue != null) {
                    realmObjectCopy.realmSet$venue(cachevenue);
                } else {
                    realmObjectCopy.realmSet$venue(SessionVenueProxy.copyOrUpdate(realm, (SessionVenueProxy.SessionVenueColumnInfo) realm.schema.getColumnInfo(SessionVenue.class), venueObj, update, cache, flags));
                }
            }

            RealmList<SessionTranslation> translationsList = realmObjectSource.realmGet$translations();
            // A null source list leaves the new row's list as it is; otherwise the list is cleared
            // and refilled in source order.
            if (translationsList != null) {
                RealmList<SessionTranslation> translationsRealmList = realmObjectCopy.realmGet$translations();
                translationsRealmList.clear();
                for (int i = 0; i < translationsList.size(); i++) {
                    SessionTranslation itemsessionTranslation = translationsList.get(i);
                    // Items already copied in this operation are reused from the cache, so a
                    // translation that appears twice links to one row.
                    SessionTranslation cachesessionTranslation = (SessionTranslation) cache.get(itemsessionTranslation);
                    if (cachesessionTranslation != null) {
                        translationsRealmList.add(cachesessionTranslation);
                    } else {
                        translationsRealmList.add(SessionTranslationProxy.copyOrUpdate(realm, (SessionTranslationProxy.SessionTranslationColumnInfo) realm.schema.getColumnInfo(SessionTranslation.class), itemsessionTranslation, update, cache, flags));
                    }
                }
            }

            RealmList<SessionSpeaker> sessionSpeakersList = realmObjectSource.realmGet$sessionSpeakers();
            // Speakers are handled exactly like translations: cleared, then filled from the cache
            // or through SessionSpeakerProxy.copyOrUpdate.
            if (sessionSpeakersList != null) {
                RealmList<SessionSpeaker> sessionSpeakersRealmList = realmObjectCopy.realmGet$sessionSpeakers();
                sessionSpeakersRealmList.clear();
                for (int i = 0; i < sessionSpeakersList.size(); i++) {
                    SessionSpeaker itemsessionSpeaker = sessionSpeakersList.get(i);
                    SessionSpeaker cachesessionSpeaker = (SessionSpeaker) cache.get(itemsessionSpeaker);
                    if (cachesessionSpeaker != null) {
                        sessionSpeakersRealmList.add(cachesessionSpeaker);
                    } else {
                        sessionSpeakersRealmList.add(SessionSpeakerProxy.copyOrUpdate(realm, (SessionSpeakerProxy.SessionSpeakerColumnInfo) realm.schema.getColumnInfo(SessionSpeaker.class), itemsessionSpeaker, update, cache, flags));
                    }
                }
            }

            // Returns the proxy, which now has all plain columns, links and lists set.
            return realmObjectCopy;
        }
    }

    /**
     * Writes object into the table and returns its row index; a row with the same id is reused and
     * its columns overwritten, otherwise a new row is made.
     */
    public static long insert(Realm realm, Session object, Map<RealmModel,Long> cache) {
        // An object already managed by this Realm's file is not written again; its existing row
        // index is returned.
        if ((object instanceof RealmObjectProxy)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }

        Table table = realm.getTable(Session.class);
        long tableNativePtr = table.getNativePtr();
        SessionColumnInfo columnInfo = (SessionColumnInfo) realm.schema.getColumnInfo(Session.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((SessionAccessor) object).realmGet$id();
        long rowIndex;
        // A null id is matched with nativeFindFirstNull, so a null primary key maps to at most one
        // row.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // No match: a row is created with the primary key already set, and the other columns
            // are filled below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached before links are written, so a cycle back to this object reuses
        // this row.
        cache.put(object, rowIndex);
        String realmGet$sessionType = ((SessionAccessor) object).realmGet$sessionType();
        if (realmGet$sessionType != null) {
            // The final false marks the write as not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.sessionTypeIndex, rowIndex, realmGet$sessionType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionTypeIndex, rowIndex, false);
        }
        String realmGet$startTime = ((SessionAccessor) object).realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startTimeIndex, rowIndex, false);
        }
        // Primitive columns are written on each call; there is no null case for them.
        Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, ((SessionAccessor) object).realmGet$duration(), false);
        String realmGet$endTime = ((SessionAccessor) object).realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endTimeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.featuredIndex, rowIndex, ((SessionAccessor) object).realmGet$featured(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenIndex, rowIndex, ((SessionAccessor) object).realmGet$hidden(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.timeTbaIndex, rowIndex, ((SessionAccessor) object).realmGet$timeTba(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.venueTbaIndex, rowIndex, ((SessionAccessor) object).realmGet$venueTba(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.speakerTbaIndex, rowIndex, ((SessionAccessor) object).realmGet$speakerTba(), false);
        String realmGet$talkId = ((SessionAccessor) object).realmGet$talkId();
        if (realmGet$talkId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.talkIdIndex, rowIndex, realmGet$talkId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.talkIdIndex, rowIndex, false);
        }
        String realmGet$status = ((SessionAccessor) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }

        Agenda agenda = ((SessionAccessor) object).realmGet$agenda();
        if (agenda != null) {
            Long cacheagenda = cache.get(agenda);
            // An uncached agenda is written first by AgendaRealmProxy.insertOrUpdate, and the row
            // index it returns is what the link stores.
            if (cacheagenda == null) {
                cacheagenda = AgendaRealmProxy.insertOrUpdate(realm, agenda, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.agendaIndex, rowIndex, cacheagenda, false);
        } else {
            // A null link clears any link the reused row already had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.agendaIndex, rowIndex);
        }

        Track track = ((SessionAccessor) object).realmGet$track();
        if (track != null) {
            Long cachetrack = cache.get(track);
            if (cachetrack == null) {
                // The track link takes its row index from TrackRealmProxy.insert when the cache
                // has none.
                cachetrack = TrackRealmProxy.insert(realm, track, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trackIndex, rowIndex, cachetrack, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.trackIndex, rowIndex);
        }

        SessionVenue venue = ((SessionAccessor) object).realmGet$venue();
        if (venue != null) {
            Long cachevenue = cache.get(venue);
            if (cachevenue == null) {
                cachevenue = SessionVenueProxy.insertOrUpdate(realm, venue, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.venueIndex, rowIndex, cachevenue, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.venueIndex, rowIndex);
        }
        String realmGet$createdBy = ((SessionAccessor) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((SessionAccessor) object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        java.util.Date realmGet$createdTime = ((SessionAccessor) object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
            // The date is stored as its millisecond value, e.g. a Date 1500 ms after the epoch is
            // written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((SessionAccessor) object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        String realmGet$presentation = ((SessionAccessor) object).realmGet$presentation();
        if (realmGet$presentation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.presentationIndex, rowIndex, realmGet$presentation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.presentationIndex, rowIndex, false);
        }

        // The OsList wraps the row's translations list; its size decides between overwriting in
        // place and rebuilding.
        OsList translationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.translationsIndex);
        RealmList<SessionTranslation> translationsList = ((SessionAccessor) object).realmGet$translations();
        // Equal sizes: each index gets the row index of the matching item, e.g. 2 stored and 2
        // given means two setRow calls and no removal.
        if (translationsList != null && translationsList.size() == OsList.nativeSize(translationsOsList.getNativePtr())) {
            int objectCount = translationsList.size();
            for (int i = 0; i < objectCount; i++) {
                SessionTranslation translationsItem = translationsList.get(i);
                Long cacheItemIndexsessionTranslation = cache.get(translationsItem);
                if (cacheItemIndexsessionTranslation == null) {
                    // An item not yet in the cache is inserted first and its new row index is
                    // used.
                    cacheItemIndexsessionTranslation = SessionTranslationProxy.insert(realm, translationsItem, cache);
                }
                translationsOsList.setRow(i, cacheItemIndexsessionTranslation.longValue());
            }
        } else {
            // Size mismatch or null list: the stored list is emptied first, so a null list leaves
            // it empty.
            OsList.nativeRemoveAll(translationsOsList.getNativePtr());
            if (translationsList != null) {
                for (SessionTranslation translationsItem : translationsList) {
                    Long cacheItemIndexsessionTranslation = cache.get(translationsItem);
                    if (cacheItemIndexsessionTranslation == null) {
                        cacheItemIndexsessionTranslation = SessionTranslationProxy.insert(realm, translationsItem, cache);
                    }
                    translationsOsList.addRow(cacheItemIndexsessionTranslation.longValue());
                }
            }
        }

        OsList sessionSpeakersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sessionSpeakersIndex);
        RealmList<SessionSpeaker> sessionSpeakersList = ((SessionAccessor) object).realmGet$sessionSpeakers();
        // Speakers follow the same overwrite-or-rebuild rule as translations.
        if (sessionSpeakersList != null && sessionSpeakersList.size() == OsList.nativeSize(sessionSpeakersOsList.getNativePtr())) {
            int objectCount = sessionSpeakersList.size();
            for (int i = 0; i < objectCount; i++) {
                SessionSpeaker sessionSpeakersItem = sessionSpeakersList.get(i);
                Long cacheItemIndexsessionSpeaker = cache.get(sessionSpeakersItem);
                if (cacheItemIndexsessionSpeaker == null) {
                    cacheItemIndexsessionSpeaker = SessionSpeakerProxy.insert(realm, sessionSpeakersItem, cache);
                }
                sessionSpeakersOsList.setRow(i, cacheItemIndexsessionSpeaker.longValue());
            }
        } else {
            OsList.nativeRemoveAll(sessionSpeakersOsList.getNativePtr());
            if (sessionSpeakersList != null) {
                for (SessionSpeaker sessionSpeakersItem : sessionSpeakersList) {
                    Long cacheItemIndexsessionSpeaker = cache.get(sessionSpeakersItem);
                    if (cacheItemIndexsessionSpeaker == null) {
                        cacheItemIndexsessionSpeaker = SessionSpeakerProxy.insert(realm, sessionSpeakersItem, cache);
                    }
                    sessionSpeakersOsList.addRow(cacheItemIndexsessionSpeaker.longValue());
                }
            }
        }
        // The returned index is the same one stored in the cache for object.
        return rowIndex;
    }

    /**
     * Writes each object from the iterator the way insert does, but looks up the table, its native
     * pointer and column info once for the whole batch.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Session.class);
        long tableNativePtr = table.getNativePtr();
        SessionColumnInfo columnInfo = (SessionColumnInfo) realm.schema.getColumnInfo(Session.class);
        long pkColumnIndex = columnInfo.idIndex;
        Session object = null;
        while (objects.hasNext()) {
            // Each element is cast to Session, so an iterator holding another model type fails
            // with ClassCastException.
            object = (Session) objects.next();
            // Objects already in the cache are skipped, so an object listed twice is written once.
            if(!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy)
                        && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    // Managed objects of this Realm are recorded with their current row index and
                    // not rewritten.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                String primaryKeyValue = ((SessionAccessor) object).realmGet$id();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    // A missing id creates a new row holding that key; an existing id reuses its
                    // row and overwrites the columns below.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Caching here, before links, lets later elements or nested inserts that reach
                // this object reuse this row.
                cache.put(object, rowIndex);
                String realmGet$sessionType = ((SessionAccessor) object).realmGet$sessionType();
                if (realmGet$sessionType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sessionTypeIndex, rowIndex, realmGet$sessionType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sessionTypeIndex, rowIndex, false);
                }
                String realmGet$startTime = ((SessionAccessor) object).realmGet$startTime();
                if (realmGet$startTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startTimeIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, ((SessionAccessor) object).realmGet$duration(), false);
                String realmGet$endTime = ((SessionAccessor) object).realmGet$endTime();
                if (realmGet$endTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endTimeIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.featuredIndex, rowIndex, ((SessionAccessor) object).realmGet$featured(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenIndex, rowIndex, ((SessionAccessor) object).realmGet$hidden(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.timeTbaIndex, rowIndex, ((SessionAccessor) object).realmGet$timeTba(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.venueTbaIndex, rowIndex, ((SessionAccessor) object).realmGet$venueTba(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.speakerTbaIndex, rowIndex, ((SessionAccessor) object).realmGet$speakerTba(), false);
                String realmGet$talkId = ((SessionAccessor) object).realmGet$talkId();
                if (realmGet$talkId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.talkIdIndex, rowIndex, realmGet$talkId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.talkIdIndex, rowIndex, false);
                }
                String realmGet$status = ((SessionAccessor) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }

                Agenda agenda = ((SessionAccessor) object).realmGet$agenda();
                if (agenda != null) {
                    Long cacheagenda = cache.get(agenda);
                    if (cacheagenda == null) {
                        // Linked agendas go through AgendaRealmProxy.insertOrUpdate unless the
                        // cache already holds their row index.
                        cacheagenda = AgendaRealmProxy.insertOrUpdate(realm, agenda, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.agendaIndex, rowIndex, cacheagenda, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.agendaIndex, rowIndex);
                }

                Track track = ((SessionAccessor) object).realmGet$track();
                if (track != null) {
                    Long cachetrack = cache.get(track);
                    if (cachetrack == null) {
                        cachetrack = TrackRealmProxy.insert(realm, track, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.trackIndex, rowIndex, cachetrack, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.trackIndex, rowIndex);
                }

                SessionVenue venue = ((SessionAccessor) object).realmGet$venue();
                if (venue != null) {
                    Long cachevenue = cache.get(venue);
                    if (cachevenue == null) {
                        cachevenue = SessionVenueProxy.insertOrUpdate(realm, venue, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.venueIndex, rowIndex, cachevenue, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.venueIndex, rowIndex);
                }
                String realmGet$createdBy = ((SessionAccessor) object).realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
                }
                String realmGet$lastModifiedBy = ((SessionAccessor) object).realmGet$lastModifiedBy();
                if (realmGet$lastModifiedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
                }
                java.util.Date realmGet$createdTime = ((SessionAccessor) object).realmGet$createdTime();
                if (realmGet$createdTime != null) {
                    // Dates go in as milliseconds since the epoch via getTime.
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
                }
                String realmGet$lastModifiedTime = ((SessionAccessor) object).realmGet$lastModifiedTime();
                if (realmGet$lastModifiedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
                }
                String realmGet$presentation = ((SessionAccessor) object).realmGet$presentation();
                if (realmGet$presentation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.presentationIndex, rowIndex, realmGet$presentation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.presentationIndex, rowIndex, false);
                }

                OsList translationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.translationsIndex);
                RealmList<SessionTranslation> translationsList = ((SessionAccessor) object).realmGet$translations();
                // Lists are overwritten slot by slot when sizes match and rebuilt otherwise,
                // exactly as in insert.
                if (translationsList != null && translationsList.size() == OsList.nativeSize(translationsOsList.getNativePtr())) {
                    int objectCount = translationsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        SessionTranslation translationsItem = translationsList.get(i);
                        Long cacheItemIndexsessionTranslation = cache.get(translationsItem);
                        if (cacheItemIndexsessionTranslation == null) {
                            cacheItemIndexsessionTranslation = SessionTranslationProxy.insert(realm, translationsItem, cache);
                        }
                        translationsOsList.setRow(i, cacheItemIndexsessionTranslation.longValue());
                    }
                } else {
                    OsList.nativeRemoveAll(translationsOsList.getNativePtr());
                    if (translationsList != null) {
                        for (SessionTranslation translationsItem : translationsList) {
                            Long cacheItemIndexsessionTranslation = cache.get(translationsItem);
                            if (cacheItemIndexsessionTranslation == null) {
                                cacheItemIndexsessionTranslation = SessionTranslationProxy.insert(realm, translationsItem, cache);
                            }
                            translationsOsList.addRow(cacheItemIndexsessionTranslation.longValue());
                        }
                    }
                }

                OsList sessionSpeakersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sessionSpeakersIndex);
                RealmList<SessionSpeaker> sessionSpeakersList = ((SessionAccessor) object).realmGet$sessionSpeakers();
                if (sessionSpeakersList != null && sessionSpeakersList.size() == OsList.nativeSize(sessionSpeakersOsList.getNativePtr())) {
                    int objectCount = sessionSpeakersList.size();
                    for (int i = 0; i < objectCount; i++) {
                        SessionSpeaker sessionSpeakersItem = sessionSpeakersList.get(i);
                        Long cacheItemIndexsessionSpeaker = cache.get(sessionSpeakersItem);
                        if (cacheItemIndexsessionSpeaker == null) {
                            cacheItemIndexsessionSpeaker = SessionSpeakerProxy.insert(realm, sessionSpeakersItem, cache);
                        }
                        sessionSpeakersOsList.setRow(i, cacheItemIndexsessionSpeaker.longValue());
                    }
                } else {
                    // A null speakers list leaves the stored list empty after this removal.
                    OsList.nativeRemoveAll(sessionSpeakersOsList.getNativePtr());
                    if (sessionSpeakersList != null) {
                        for (SessionSpeaker sessionSpeakersItem : sessionSpeakersList) {
                            Long cacheItemIndexsessionSpeaker = cache.get(sessionSpeakersItem);
                            if (cacheItemIndexsessionSpeaker == null) {
                                cacheItemIndexsessionSpeaker = SessionSpeakerProxy.insert(realm, sessionSpeakersItem, cache);
                            }
                            sessionSpeakersOsList.addRow(cacheItemIndexsessionSpeaker.longValue());
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged Session holding the values of realmObject, copying links and lists down
     * to maxDepth levels; results are shared through cache so one managed object gives one
     * unmanaged copy.
     */
    public static Session createDetachedCopy(Session realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, and for a null source, the result is null; e.g. with maxDepth 1 the
        // Session at depth 0 gets an agenda copied at depth 1, and that agenda's own links at
        // depth 2 come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Session unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Session();
            // The new copy is cached with its depth before any field is copied, so a link back to
            // this object returns the same copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is already filled at least as deep, so
            // it is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (Session) cachedObject.object;
            }
            unmanagedObject = (Session) cachedObject.object;
            // Reached at a shallower depth than before: the existing copy is reused, its recorded
            // depth lowered, and its fields refilled below so links get copied further.
            cachedObject.minDepth = currentDepth;
        }
        // Deep copy of id
        ((SessionAccessor) unmanagedObject).realmSet$id(((SessionAccessor) realmObject).realmGet$id());
        // Deep copy of sessionType
        ((SessionAccessor) unmanagedObject).realmSet$sessionType(((SessionAccessor) realmObject).realmGet$sessionType());
        // Deep copy of startTime
        ((SessionAccessor) unmanagedObject).realmSet$startTime(((SessionAccessor) realmObject).realmGet$startTime());
        // Deep copy of duration
        ((SessionAccessor) unmanagedObject).realmSet$duration(((SessionAccessor) realmObject).realmGet$duration());
        // Deep copy of endTime
        ((SessionAccessor) unmanagedObject).realmSet$endTime(((SessionAccessor) realmObject).realmGet$endTime());
        // Deep copy of featured
        ((SessionAccessor) unmanagedObject).realmSet$featured(((SessionAccessor) realmObject).realmGet$featured());
        // Deep copy of hidden
        ((SessionAccessor) unmanagedObject).realmSet$hidden(((SessionAccessor) realmObject).realmGet$hidden());
        // Deep copy of timeTba
        ((SessionAccessor) unmanagedObject).realmSet$timeTba(((SessionAccessor) realmObject).realmGet$timeTba());
        // Deep copy of venueTba
        ((SessionAccessor) unmanagedObject).realmSet$venueTba(((SessionAccessor) realmObject).realmGet$venueTba());
        // Deep copy of speakerTba
        ((SessionAccessor) unmanagedObject).realmSet$speakerTba(((SessionAccessor) realmObject).realmGet$speakerTba());
        // Deep copy of talkId
        ((SessionAccessor) unmanagedObject).realmSet$talkId(((SessionAccessor) realmObject).realmGet$talkId());
        // Deep copy of status
        ((SessionAccessor) unmanagedObject).realmSet$status(((SessionAccessor) realmObject).realmGet$status());
        // Deep copy of agenda
        ((SessionAccessor) unmanagedObject).realmSet$agenda(AgendaRealmProxy.createDetachedCopy(((SessionAccessor) realmObject).realmGet$agenda(), currentDepth + 1, maxDepth, cache));
        // Deep copy of track
        ((SessionAccessor) unmanagedObject).realmSet$track(TrackRealmProxy.createDetachedCopy(((SessionAccessor) realmObject).realmGet$track(), currentDepth + 1, maxDepth, cache));
        // Deep copy of venue
        ((SessionAccessor) unmanagedObject).realmSet$venue(SessionVenueProxy.createDetachedCopy(((SessionAccessor) realmObject).realmGet$venue(), currentDepth + 1, maxDepth, cache));
        // Deep copy of createdBy
        ((SessionAccessor) unmanagedObject).realmSet$createdBy(((SessionAccessor) realmObject).realmGet$createdBy());
        // Deep copy of lastModifiedBy
        ((SessionAccessor) unmanagedObject).realmSet$lastModifiedBy(((SessionAccessor) realmObject).realmGet$lastModifiedBy());
        // Deep copy of createdTime
        ((SessionAccessor) unmanagedObject).realmSet$createdTime(((SessionAccessor) realmObject).realmGet$createdTime());
        // Deep copy of lastModifiedTime
        ((SessionAccessor) unmanagedObject).realmSet$lastModifiedTime(((SessionAccessor) realmObject).realmGet$lastModifiedTime());
        // Deep copy of presentation
        ((SessionAccessor) unmanagedObject).realmSet$presentation(((SessionAccessor) realmObject).realmGet$presentation());
        // Deep copy of translations
        if (currentDepth == maxDepth) {
            ((SessionAccessor) unmanagedObject).realmSet$translations(null);
        } else {
            // Below maxDepth each list is rebuilt item by item at depth currentDepth + 1; at
            // maxDepth the list field is set to null, not to an empty list.
            RealmList<SessionTranslation> managedtranslationsList = ((SessionAccessor) realmObject).realmGet$translations();
            RealmList<SessionTranslation> unmanagedtranslationsList = new RealmList<SessionTranslation>();
            ((SessionAccessor) unmanagedObject).realmSet$translations(unmanagedtranslationsList);
            int nextDepth = currentDepth + 1;
            int size = managedtranslationsList.size();
            for (int i = 0; i < size; i++) {
                // This branch runs only when currentDepth is below maxDepth, so nextDepth is at
                // most maxDepth and the depth check never cuts off a list item.
                SessionTranslation item = SessionTranslationProxy.createDetachedCopy(managedtranslationsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtranslationsList.add(item);
            }
        }
        // Deep copy of sessionSpeakers
        if (currentDepth == maxDepth) {
            ((SessionAccessor) unmanagedObject).realmSet$sessionSpeakers(null);
        } else {
            RealmList<SessionSpeaker> managedsessionSpeakersList = ((SessionAccessor) realmObject).realmGet$sessionSpeakers();
            RealmList<SessionSpeaker> unmanagedsessionSpeakersList = new RealmList<SessionSpeaker>();
            ((SessionAccessor) unmanagedObject).realmSet$sessionSpeakers(unmanagedsessionSpeakersList);
            int nextDepth = currentDepth + 1;
            int size = managedsessionSpeakersList.size();
            for (int i = 0; i < size; i++) {
                SessionSpeaker item = SessionSpeakerProxy.createDetachedCopy(managedsessionSpeakersList.get(i), nextDepth, maxDepth, cache);
                unmanagedsessionSpeakersList.add(item);
            }
        }
        // The returned object is a plain Session, so later changes to it do not reach the
        // database.
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with each field of newObject, including links and
     * lists, and returns realmObject.
     */
    private static Session update(Realm realm, SessionColumnInfo columnInfo, Session realmObject, Session newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        SessionAccessor realmObjectSource = (SessionAccessor) newObject;
        Table table = realm.getTable(Session.class);
        // All values, links included, are collected in the builder and written together by
        // updateExistingObject at the end.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.a(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.a(columnInfo.sessionTypeIndex, realmObjectSource.realmGet$sessionType());
        builder.a(columnInfo.startTimeIndex, realmObjectSource.realmGet$startTime());
        builder.a(columnInfo.durationIndex, Integer.valueOf(realmObjectSource.realmGet$duration()));
        builder.a(columnInfo.endTimeIndex, realmObjectSource.realmGet$endTime());
        builder.a(columnInfo.featuredIndex, Boolean.valueOf(realmObjectSource.realmGet$featured()));
        builder.a(columnInfo.hiddenIndex, Boolean.valueOf(realmObjectSource.realmGet$hidden()));
        builder.a(columnInfo.timeTbaIndex, Boolean.valueOf(realmObjectSource.realmGet$timeTba()));
        builder.a(columnInfo.venueTbaIndex, Boolean.valueOf(realmObjectSource.realmGet$venueTba()));
        builder.a(columnInfo.speakerTbaIndex, Boolean.valueOf(realmObjectSource.realmGet$speakerTba()));
        builder.a(columnInfo.talkIdIndex, realmObjectSource.realmGet$talkId());
        builder.a(columnInfo.statusIndex, realmObjectSource.realmGet$status());

        Agenda agendaObj = realmObjectSource.realmGet$agenda();
        if (agendaObj == null) {
            builder.addNull(columnInfo.agendaIndex);
        } else {
            Agenda cacheagenda = (Agenda) cache.get(agendaObj);
            if (cacheagenda != null) {
                builder.addObject(columnInfo.agendaIndex, cacheagenda);
            } else {
                // Uncached linked agendas are copied or updated with update forced to true,
                // whatever the caller passed to copyOrUpdate.
                builder.addObject(columnInfo.agendaIndex, AgendaRealmProxy.copyOrUpdate(realm, (AgendaRealmProxy.AgendaColumnInfo) realm.schema.getColumnInfo(Agenda.class), agendaObj, true, cache, flags));
            }
        }

        Track trackObj = realmObjectSource.realmGet$track();
        if (trackObj == null) {
            builder.addNull(columnInfo.trackIndex);
        } else {
            Track cachetrack = (Track) cache.get(trackObj);
            if (cachetrack != null) {
                builder.a(columnInfo.trackIndex, cachetrack);
            } else {
                builder.a(columnInfo.trackIndex, TrackRealmProxy.copyOrUpdate(realm, (TrackRealmProxy.TrackColumnInfo) realm.schema.getColumnInfo(Track.class), trackObj, true, cache, flags));
            }
        }

        SessionVenue venueObj = realmObjectSource.realmGet$venue();
        if (venueObj == null) {
            builder.addNull(columnInfo.venueIndex);
        } else {
            SessionVenue cachevenue = (SessionVenue) cache.get(venueObj);
            if (cachevenue != null) {
                builder.addObject(columnInfo.venueIndex, cachevenue);
            } else {
                builder.addObject(columnInfo.venueIndex, SessionVenueProxy.copyOrUpdate(realm, (SessionVenueProxy.SessionVenueColumnInfo) realm.schema.getColumnInfo(SessionVenue.class), venueObj, true, cache, flags));
            }
        }
        builder.a(columnInfo.createdByIndex, realmObjectSource.realmGet$createdBy());
        builder.a(columnInfo.lastModifiedByIndex, realmObjectSource.realmGet$lastModifiedBy());
        builder.a(columnInfo.createdTimeIndex, realmObjectSource.realmGet$createdTime());
        builder.a(columnInfo.lastModifiedTimeIndex, realmObjectSource.realmGet$lastModifiedTime());
        builder.a(columnInfo.presentationIndex, realmObjectSource.realmGet$presentation());

        RealmList<SessionTranslation> translationsList = realmObjectSource.realmGet$translations();
        if (translationsList != null) {
            // The list is rebuilt from managed objects: cached ones are reused and the rest go
            // through SessionTranslationProxy.copyOrUpdate.
            RealmList<SessionTranslation> translationsManagedCopy = new RealmList<SessionTranslation>();
            for (int i = 0; i < translationsList.size(); i++) {
                SessionTranslation translationsItem = translationsList.get(i);
                SessionTranslation cachesessionTranslation = (SessionTranslation) cache.get(translationsItem);
                if (cachesessionTranslation != null) {
                    translationsManagedCopy.add(cachesessionTranslation);
                } else {
                    translationsManagedCopy.add(SessionTranslationProxy.copyOrUpdate(realm, (SessionTranslationProxy.SessionTranslationColumnInfo) realm.schema.getColumnInfo(SessionTranslation.class), translationsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.translationsIndex, translationsManagedCopy);
        } else {
            // A null source list writes an empty list, so the stored translations are cleared;
            // copy instead leaves the list alone in this case.
            builder.addObjectList(columnInfo.translationsIndex, new RealmList<SessionTranslation>());
        }

        RealmList<SessionSpeaker> sessionSpeakersList = realmObjectSource.realmGet$sessionSpeakers();
        if (sessionSpeakersList != null) {
            RealmList<SessionSpeaker> sessionSpeakersManagedCopy = new RealmList<SessionSpeaker>();
            for (int i = 0; i < sessionSpeakersList.size(); i++) {
                SessionSpeaker sessionSpeakersItem = sessionSpeakersList.get(i);
                SessionSpeaker cachesessionSpeaker = (SessionSpeaker) cache.get(sessionSpeakersItem);
                if (cachesessionSpeaker != null) {
                    sessionSpeakersManagedCopy.add(cachesessionSpeaker);
                } else {
                    sessionSpeakersManagedCopy.add(SessionSpeakerProxy.copyOrUpdate(realm, (SessionSpeakerProxy.SessionSpeakerColumnInfo) realm.schema.getColumnInfo(SessionSpeaker.class), sessionSpeakersItem, true, cache, flags));
                }
            }
            builder.a(columnInfo.sessionSpeakersIndex, sessionSpeakersManagedCopy);
        } else {
            builder.a(columnInfo.sessionSpeakersIndex, new RealmList<SessionSpeaker>());
        }
        // Nothing is written before this call; each value gathered above is applied here.
        builder.updateExistingObject();
        // The same proxy is returned; it reads the new values because it is bound to the updated
        // row.
        return realmObject;
    }

    /**
     * Column indices for this proxy, taken from the object context in realm$injectObjectContext.
     */
    private SessionColumnInfo columnInfo;
    /**
     * Holds the Realm, row, construction flags and excluded fields; null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<Session> proxyState;
    /**
     * Cached list wrappers, created on first read by the list getters and reused afterwards.
     */
    private RealmList<SessionTranslation> translationsList;
    private RealmList<SessionSpeaker> sessionSpeakersList;

    /**
     * The binding comes from the object context; in this class, copy and copyOrUpdate set that
     * context just before calling this constructor and clear it right after.
     */
    public SessionRealmProxy() {
        // proxyState is dereferenced here, so realm$injectObjectContext must already have run
        // during construction; otherwise this line throws NullPointerException.
        proxyState.a();
    }

    /**
     * Binds this proxy to the realm, row, column info and flags held in BaseRealm.objectContext.
     */
    @Override
    public final void realm$injectObjectContext() {
        // A proxy that already has state keeps it, so a second call changes nothing.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext sessionContext =
                (BaseRealm.RealmObjectContext)(BaseRealm.objectContext.get());
        // The cast assumes the context was set up for Session; copy and copyOrUpdate set it with
        // Session column info.
        this.columnInfo = (SessionColumnInfo) sessionContext.columnInfo;
        proxyState = new ProxyState<Session>(this);
        proxyState.realm = sessionContext.realm;
        proxyState.row = sessionContext.row;
        // acceptDefaultValue and excludeFields are what the setters consult while the proxy is
        // under construction.
        proxyState.acceptDefaultValue = sessionContext.acceptDefaultValue;
        proxyState.excludeFields = sessionContext.excludeFields;
    }

    /**
     * Gives the setters and bulk methods access to the row behind this object, e.g. to read its
     * row index when linking it.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and row index, the same three values equals compares, so
     * equal proxies have equal hash codes.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into 32 bits by xoring its halves; e.g. row 5 contributes
        // 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same row index of the
     * same table in the same Realm file, even if they are different instances.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // An unmanaged Session, or any other class, is never equal to a proxy.
        if (obj == null || getClass() != obj.getClass()) return false;

        SessionRealmProxy aSession = (SessionRealmProxy)obj;

        String path = proxyState.realm.getPath();
        String otherPath = aSession.proxyState.realm.getPath();
        // A null path compares equal only to another null path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aSession.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aSession.proxyState.row.getIndex()) return false;

        return true;
    }

    /**
     * Column indices of the Session table, one per persisted property, plus the highest column
     * index; looked up by name so accessors do not depend on column order.
     */
    public static final class SessionColumnInfo extends ColumnInfo {
        long idIndex;
        long sessionTypeIndex;
        long startTimeIndex;
        long durationIndex;
        long endTimeIndex;
        long featuredIndex;
        long hiddenIndex;
        long timeTbaIndex;
        long venueTbaIndex;
        long speakerTbaIndex;
        long talkIdIndex;
        long statusIndex;
        long agendaIndex;
        long trackIndex;
        long venueIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;
        long presentationIndex;
        long translationsIndex;
        long sessionSpeakersIndex;
        long maxColumnIndex;

        SessionColumnInfo(OsSchemaInfo schemaInfo) {
            // Room for 22 columns, one per addColumnDetails call below.
            super(22);
            OsObjectSchemaInfo info = schemaInfo.getObjectSchemaInfo("Session");
            // Each index is resolved by name from the Session schema of the open file; the name is
            // passed twice, once for the Java field and once for the column.
            this.idIndex = addColumnDetails("id", "id", info);
            this.sessionTypeIndex = addColumnDetails("sessionType", "sessionType", info);
            this.startTimeIndex = addColumnDetails("startTime", "startTime", info);
            this.durationIndex = addColumnDetails("duration", "duration", info);
            this.endTimeIndex = addColumnDetails("endTime", "endTime", info);
            this.featuredIndex = addColumnDetails("featured", "featured", info);
            this.hiddenIndex = addColumnDetails("hidden", "hidden", info);
            this.timeTbaIndex = addColumnDetails("timeTba", "timeTba", info);
            this.venueTbaIndex = addColumnDetails("venueTba", "venueTba", info);
            this.speakerTbaIndex = addColumnDetails("speakerTba", "speakerTba", info);
            this.talkIdIndex = addColumnDetails("talkId", "talkId", info);
            this.statusIndex = addColumnDetails("status", "status", info);
            this.agendaIndex = addColumnDetails("agenda", "agenda", info);
            this.trackIndex = addColumnDetails("track", "track", info);
            this.venueIndex = addColumnDetails("venue", "venue", info);
            this.createdByIndex = addColumnDetails("createdBy", "createdBy", info);
            this.lastModifiedByIndex = addColumnDetails("lastModifiedBy", "lastModifiedBy", info);
            this.createdTimeIndex = addColumnDetails("createdTime", "createdTime", info);
            this.lastModifiedTimeIndex = addColumnDetails("lastModifiedTime", "lastModifiedTime", info);
            this.presentationIndex = addColumnDetails("presentation", "presentation", info);
            this.translationsIndex = addColumnDetails("translations", "translations", info);
            this.sessionSpeakersIndex = addColumnDetails("sessionSpeakers", "sessionSpeakers", info);
            // maxColumnIndex is the value copy and update pass to OsObjectBuilder.
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(info.nativePtr);
        }

        /**
         * Copies each index from src into dst, including maxColumnIndex; both must be
         * SessionColumnInfo or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final SessionColumnInfo srcInfo = (SessionColumnInfo) src;
            final SessionColumnInfo dstInfo = (SessionColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.sessionTypeIndex = srcInfo.sessionTypeIndex;
            dstInfo.startTimeIndex = srcInfo.startTimeIndex;
            dstInfo.durationIndex = srcInfo.durationIndex;
            dstInfo.endTimeIndex = srcInfo.endTimeIndex;
            dstInfo.featuredIndex = srcInfo.featuredIndex;
            dstInfo.hiddenIndex = srcInfo.hiddenIndex;
            dstInfo.timeTbaIndex = srcInfo.timeTbaIndex;
            dstInfo.venueTbaIndex = srcInfo.venueTbaIndex;
            dstInfo.speakerTbaIndex = srcInfo.speakerTbaIndex;
            dstInfo.talkIdIndex = srcInfo.talkIdIndex;
            dstInfo.statusIndex = srcInfo.statusIndex;
            dstInfo.agendaIndex = srcInfo.agendaIndex;
            dstInfo.trackIndex = srcInfo.trackIndex;
            dstInfo.venueIndex = srcInfo.venueIndex;
            dstInfo.createdByIndex = srcInfo.createdByIndex;
            dstInfo.lastModifiedByIndex = srcInfo.lastModifiedByIndex;
            dstInfo.createdTimeIndex = srcInfo.createdTimeIndex;
            dstInfo.lastModifiedTimeIndex = srcInfo.lastModifiedTimeIndex;
            dstInfo.presentationIndex = srcInfo.presentationIndex;
            dstInfo.translationsIndex = srcInfo.translationsIndex;
            dstInfo.sessionSpeakersIndex = srcInfo.sessionSpeakersIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    /** insertList under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The iterator and cache are passed through unchanged, so this overload behaves exactly as
        // insertList.
        insertList(realm, objects, cache);
    }

    /** insert (which finds the row by primary key or makes it) under the name callers use. */
    public static long insertOrUpdate(Realm realm, Session object, Map<RealmModel, Long> cache) {
        // The cache passes through, so links shared with other objects written in the same call
        // still map to one row.
        return insert(realm, object, cache);
    }
}
