/*
 * Maps the EventDetails model onto a Realm table of 29 columns: the string tld, the string primary
 * key, an int version, seven single object links and nineteen object lists. A proxy instance is
 * tied to one row by realm$injectObjectContext, which takes the realm, row and column indexes from
 * BaseRealm.objectContext; its realmGet$ and realmSet$ overrides then read and write that row
 * through the indexes in EventDetailsColumnInfo. Of the static methods, copyOrUpdate chooses
 * between copy and update, insertOrUpdate and insertOrUpdateAll write through native table calls
 * with a row-index cache, and createDetachedCopy rebuilds plain objects down to a depth limit.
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

import com.zoho.backstage.model.eventDetails.Agenda;
import com.zoho.backstage.model.eventDetails.Attendee;
import com.zoho.backstage.model.eventDetails.Branding;
import com.zoho.backstage.model.eventDetails.Community;
import com.zoho.backstage.model.eventDetails.Event;
import com.zoho.backstage.model.eventDetails.EventDetails;
import com.zoho.backstage.model.eventDetails.EventLanguage;
import com.zoho.backstage.model.eventDetails.EventMember;
import com.zoho.backstage.model.eventDetails.EventMemberInviteDetails;
import com.zoho.backstage.model.eventDetails.EventMeta;
import com.zoho.backstage.model.eventDetails.EventSocialHandle;
import com.zoho.backstage.model.eventDetails.Hotel;
import com.zoho.backstage.model.eventDetails.LiveEvent;
import com.zoho.backstage.model.eventDetails.Portal;
import com.zoho.backstage.model.eventDetails.PortalLanguage;
import com.zoho.backstage.model.eventDetails.Session;
import com.zoho.backstage.model.eventDetails.SessionPresentation;
import com.zoho.backstage.model.eventDetails.SessionSpeaker;
import com.zoho.backstage.model.eventDetails.SessionVenueTranslation;
import com.zoho.backstage.model.eventDetails.Sponsor;
import com.zoho.backstage.model.eventDetails.SponsorTranslation;
import com.zoho.backstage.model.eventDetails.SponsorshipLink;
import com.zoho.backstage.model.eventDetails.SponsorshipPerk;
import com.zoho.backstage.model.eventDetails.SponsorshipSetting;
import com.zoho.backstage.model.eventDetails.SponsorshipTypeTranslation;
import com.zoho.backstage.model.eventDetails.Venue;
import com.zoho.backstage.model.eventDetails.VenueImage;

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
 * Subclasses the plain model so a managed row can be handed out wherever an EventDetails is
 * expected; the realmGet$ and realmSet$ overrides send field access to proxyState.row instead of
 * to Java fields. The static methods cast both plain and managed inputs to EventRealmInterface2 so
 * they can read fields from either kind the same way.
 */
public final class EventDetailsRealmProxy extends EventDetails
        implements EventRealmInterface2, RealmObjectProxy {
    /**
     * Set only in realm$injectObjectContext. Each index in it locates one of the 29 columns of the EventDetails table.
     */
    private EventDetailsColumnInfo columnInfo;
    /**
     * Set only in realm$injectObjectContext. Every getter and setter dereferences it, so it must be in place before any
     * field access.
     */
    private ProxyState<EventDetails> proxyState;
    /**
     * First of nineteen list caches, one per LIST column. Each stays null until its getter's first
     * call, which wraps the row's model list and stores the wrapper here; no code in this class
     * clears one, and the matching setter writes through its own getModelList call instead of
     * through the cached wrapper.
     */
    private RealmList<EventMember> eventMembersCache;
    private RealmList<EventMemberInviteDetails> eventMemberInviteDetailsCache;
    private RealmList<SessionSpeaker> sessionSpeakersCache;
    private RealmList<Session> sessionsCache;
    private RealmList<Agenda> agendasCache;
    private RealmList<Venue> venuesCache;
    private RealmList<SessionPresentation> sessionPresentationsCache;
    private RealmList<Hotel> hotelsCache;
    private RealmList<Branding> brandingsCache;
    private RealmList<SessionVenueTranslation> sessionVenueTranslationsCache;
    private RealmList<Attendee> attendeesCache;
    private RealmList<VenueImage> venueImagesCache;
    private RealmList<Sponsor> sponsorsCache;
    private RealmList<SponsorTranslation> sponsorTranslationsCache;
    private RealmList<SponsorshipPerk> sponsorshipPerksCache;
    private RealmList<SponsorshipTypeTranslation> sponsorshipTypeTranslationsCache;
    private RealmList<SponsorshipLink> sponsorshipLinksCache;
    private RealmList<EventLanguage> eventLanguagesCache;
    private RealmList<PortalLanguage> portalLanguagesCache;
    /**
     * Schema description for the EventDetails table, built once by the static block and returned
     * as that same object by getSchemaInfo and getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo;

    static {
        // The builder is sized for 29 persisted and 0 computed properties, matching the 29 add
        // calls below and the super(29) in EventDetailsColumnInfo; adding or removing a column
        // means changing all three together.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EventDetails", 29, 0);
        // The three flags are primary key, indexed and required. tld is neither key nor indexed
        // but is required, which is why realmSet$tld refuses null.
        builder.addPersistedProperty("tld", RealmFieldType.STRING, false, false, true);
        // primaryKey is the one key column, indexed and required; copyOrUpdate, insertOrUpdate and
        // insertOrUpdateAll find existing rows by matching this column's string.
        builder.addPersistedProperty("primaryKey", RealmFieldType.STRING, true, true, true);
        // An OBJECT link holds at most one row of the named class; this and the six other OBJECT
        // columns read back as null through their getters when the link is empty.
        builder.addPersistedLinkProperty("community", RealmFieldType.OBJECT, "Community");
        // Stored as INTEGER, which the getter reads as a long and narrows back to int.
        builder.addPersistedProperty("eventDetailsApiVersion", RealmFieldType.INTEGER, false, false, true);
        // A LIST column holds an ordered run of references into the named table; this and the
        // other eighteen LIST columns are read through getModelList and given a cached RealmList
        // wrapper by their getters.
        builder.addPersistedLinkProperty("eventMembers", RealmFieldType.LIST, "EventMember");
        builder.addPersistedLinkProperty("eventMemberInviteDetails", RealmFieldType.LIST, "EventMemberInviteDetails");
        builder.addPersistedLinkProperty("sessionSpeakers", RealmFieldType.LIST, "SessionSpeaker");
        builder.addPersistedLinkProperty("sessions", RealmFieldType.LIST, "Session");
        builder.addPersistedLinkProperty("agendas", RealmFieldType.LIST, "Agenda");
        builder.addPersistedLinkProperty("event", RealmFieldType.OBJECT, "Event");
        builder.addPersistedLinkProperty("eventMeta", RealmFieldType.OBJECT, "EventMeta");
        builder.addPersistedLinkProperty("venues", RealmFieldType.LIST, "Venue");
        builder.addPersistedLinkProperty("sessionPresentations", RealmFieldType.LIST, "SessionPresentation");
        builder.addPersistedLinkProperty("portal", RealmFieldType.OBJECT, "Portal");
        builder.addPersistedLinkProperty("hotels", RealmFieldType.LIST, "Hotel");
        builder.addPersistedLinkProperty("eventSocialHandle", RealmFieldType.OBJECT, "EventSocialHandle");
        builder.addPersistedLinkProperty("brandings", RealmFieldType.LIST, "Branding");
        builder.addPersistedLinkProperty("sessionVenueTranslations", RealmFieldType.LIST, "SessionVenueTranslation");
        builder.addPersistedLinkProperty("attendees", RealmFieldType.LIST, "Attendee");
        builder.addPersistedLinkProperty("liveEvent", RealmFieldType.OBJECT, "LiveEvent");
        builder.addPersistedLinkProperty("venueImages", RealmFieldType.LIST, "VenueImage");
        builder.addPersistedLinkProperty("sponsors", RealmFieldType.LIST, "Sponsor");
        builder.addPersistedLinkProperty("sponsorTranslations", RealmFieldType.LIST, "SponsorTranslation");
        builder.addPersistedLinkProperty("sponsorshipSetting", RealmFieldType.OBJECT, "SponsorshipSetting");
        builder.addPersistedLinkProperty("sponsorshipPerks", RealmFieldType.LIST, "SponsorshipPerk");
        builder.addPersistedLinkProperty("sponsorshipTypeTranslations", RealmFieldType.LIST, "SponsorshipTypeTranslation");
        builder.addPersistedLinkProperty("sponsorshipLinks", RealmFieldType.LIST, "SponsorshipLink");
        builder.addPersistedLinkProperty("eventLanguages", RealmFieldType.LIST, "EventLanguage");
        builder.addPersistedLinkProperty("portalLanguages", RealmFieldType.LIST, "PortalLanguage");
        // EventDetailsColumnInfo looks each column up by the names used here, so a renamed
        // property has to be renamed in both places.
        schemaInfo = builder.build();
    }

    public EventDetailsRealmProxy() {
        this.proxyState.a();
    }

    /**
     * Binds this proxy to a row. The body runs only while proxyState is null, so a second call
     * leaves the first binding in place. It takes whatever BaseRealm.objectContext holds at that
     * moment; copyOrUpdate and copy fill it with context.a(realm, row, columnInfo, false,
     * emptyList) right before creating a proxy and call context.a() right after.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // The cast assumes the context was filled with column info for EventDetails; both
            // callers in this class pass column info obtained for that class, and anything else
            // would fail here with ClassCastException.
            this.columnInfo = (EventDetailsColumnInfo) context.columnInfo;
            // A fresh ProxyState is created for this proxy and filled field by field from the
            // context; the setters below read underConstruction, acceptDefaultValue and
            // excludeFields from it.
            this.proxyState = new ProxyState<>(this);
            this.proxyState.realm = context.realm;
            this.proxyState.row = context.row;
            // acceptDefaultValue and excludeFields steer the setters only while
            // proxyState.underConstruction is true; outside construction no setter reads them.
            this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
            this.proxyState.excludeFields = context.excludeFields;
        }

    }

    /**
     * Reads tld straight from the bound row at tldIndex after checkIfValid; no copy of the value
     * is held in a Java field, so each call goes to the row.
     */
    @Override
    public final String realmGet$tld() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.tldIndex);
    }

    /**
     * Two routes. While proxyState.underConstruction is true, the write is skipped outright when
     * acceptDefaultValue is false, even for null, because that return comes before the null check;
     * otherwise null throws IllegalArgumentException and the value goes through the table with the
     * default flag set. Outside construction the realm is checked first, then null throws and the
     * row is written directly. Unlike the link and list setters, tld is never tested against
     * excludeFields.
     */
    @Override
    public final void realmSet$tld(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tld' to null.");
            }

            // Writes through row.getTable() with row.getIndex(); the trailing true marks this as a
            // default-value write, used only on the construction route.
            row.getTable().setString(this.columnInfo.tldIndex, row.getIndex(), value, true);
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tld' to null.");
            }

            // Direct row write without the default flag, reached only after checkIfValid has
            // passed and null has been refused.
            this.proxyState.row.setString(this.columnInfo.tldIndex, value);
        }

    }

    /**
     * Reads the key column each time; this is the same string copyOrUpdate and insertOrUpdate
     * search for when deciding whether a row already exists.
     */
    @Override
    public final String realmGet$primaryKey() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.primaryKeyIndex);
    }

    /**
     * Accepts nothing after construction: during construction any value, null included, is ignored
     * without error, and otherwise the validity check runs and RealmException is thrown. New rows
     * get their key from OsObjectBuilder.addString in copy and update, or from
     * OsObject.createRowWithPrimaryKey in the insert paths, not from this setter.
     */
    @Override
    public final void realmSet$primaryKey(String value) {
        if (this.proxyState.underConstruction) {
            return;
        }
        this.proxyState.realm.checkIfValid();
        throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    /**
     * Returns null for an empty link. Otherwise the row index from getLink is passed with
     * Community.class, false and an empty list to proxyState.realm.a, and the result is cast to
     * Community. Single links have no cache field, so this lookup repeats on every call.
     */
    @Override
    public final Community realmGet$community() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.isNullLink(this.columnInfo.communityIndex)
            ? null : (Community) this.proxyState.realm.a(Community.class,
                this.proxyState.row.getLink(this.columnInfo.communityIndex), false, Collections.emptyList());
    }

    /**
     * Sets the community link. On the proxyState.b path the write is dropped when proxyState.f is
     * false or when "community" is in proxyState.g, and an unmanaged value is first converted
     * through realm.copyToRealm. A null value clears the link.
     */
    @Override
    public final void realmSet$community(Community value) {
        // Construction route: the acceptDefaultValue and excludeFields tests both return before
        // any copy or write, so a skipped field leaves the link as the row already has it and
        // creates no new Community row.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            if (this.proxyState.excludeFields.contains("community")) {
                return;
            }

            // Only an unmanaged Community is copied into the realm first; a managed one is linked
            // as it stands, so setting the same managed Community on two EventDetails makes both
            // rows point at one Community row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = (Community) ((Realm) this.proxyState.realm).copyToRealm(value, new ImportFlag[0]);
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.nullifyLink(this.columnInfo.communityIndex);
            } else {
                // proxyState.a sees the value before its realmGet$proxyState().c.c() is read and linked.
                this.proxyState.a((RealmModel) value);
                row.getTable().setLink(this.columnInfo.communityIndex, row.getIndex(),
                        ((RealmObjectProxy) value).realmGet$proxyState().row
                                .getIndex(), true);
            }
        } else {
            // Outside construction nothing is copied: value must already be a RealmObjectProxy,
            // because its row index is read through that cast below.
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.communityIndex);
            } else {
                // proxyState.a receives the value before the link write on this route too,
                // mirroring the construction route.
                this.proxyState.a((RealmModel) value);
                this.proxyState.row
                    .setLink(this.columnInfo.communityIndex,
                        ((RealmObjectProxy) value).realmGet$proxyState().row
                        .getIndex());
            }
        }

    }

    /**
     * The column holds a long and the int cast keeps its low 32 bits; values written by this class
     * come from an int, so they read back unchanged.
     */
    @Override
    public final int realmGet$eventDetailsApiVersion() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.eventDetailsApiVersionIndex);
    }

    /**
     * An int cannot be null, so there is no null check. During construction the write is dropped
     * when acceptDefaultValue is false; excludeFields is not consulted for this column, as with
     * tld.
     */
    @Override
    public final void realmSet$eventDetailsApiVersion(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row = this.proxyState.row;
            // Construction-route write goes through the table with the default flag, the same form
            // realmSet$tld uses.
            row.getTable().setLong(this.columnInfo.eventDetailsApiVersionIndex, row.getIndex(), value, true);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.eventDetailsApiVersionIndex, value);
        }

    }

    /**
     * Wraps the eventMembers model list as a RealmList of EventMember on the first call and keeps
     * it in eventMembersCache. checkIfValid still runs on every call, including those that return
     * the cached wrapper. The result is not null for a bound row, even when the list column is
     * empty.
     */
    @Override
    public final RealmList<EventMember> realmGet$eventMembers() {
        this.proxyState.realm.checkIfValid();
        if (this.eventMembersCache != null) {
            return this.eventMembersCache;
        }
        else {
            OsList osList = this.proxyState.row.getModelList(this.columnInfo.eventMembersIndex);
            this.eventMembersCache = new RealmList(EventMember.class, osList, this.proxyState.realm);
            return this.eventMembersCache;
        }
    }

    /**
     * Replaces the stored eventMembers list. With proxyState.b set, the call is dropped when
     * proxyState.f is false or when "eventMembers" is in proxyState.g. Unmanaged items are first
     * turned into realm objects through realm.copyToRealm. A null list empties the stored list; it does not
     * make it null.
     */
    @Override
    public final void realmSet$eventMembers(RealmList<EventMember> list) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            if (this.proxyState.excludeFields.contains("eventMembers")) {
                return;
            }

            // Items are converted only on the construction route and only when list.b() is false;
            // the results are collected in a new RealmList, so this loop adds nothing to the
            // caller's list.
            if (list != null && !list.b()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList managedList = new RealmList();
                Iterator iterator = list.iterator();

                while (iterator.hasNext()) {
                    EventMember item = (EventMember) iterator.next();
                    // Items that RealmObject.isManaged reports as managed are kept as they are.
                    // Only unmanaged ones go through realm.copyToRealm, with no import flags. Null items are
                    // not converted.
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = (EventMember) realm.a(item, new ImportFlag[0]);
                    }

                    managedList.add(item);
                }

                list = managedList;
            }
        }

        // Both routes meet here: a list converted above, or a list passed outside construction as
        // given, is written by the same code.
        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row.getModelList(this.columnInfo.eventMembersIndex);
        // Write mode depends on sizes. If the stored list has 3 rows and the new list 3 items,
        // positions 0, 1 and 2 are overwritten with setRow; with 2 items all 3 rows are removed
        // and 2 appended with addRow. An empty new list against an empty stored list takes the
        // setRow branch and writes nothing.
        if (list == null || list.size() != OsList.nativeSize(osList.getNativePtr())) {
            OsList.nativeRemoveAll(osList.getNativePtr());
            if (list == null) {
                return;
            }

            for (int i = 0, size = list.size(); i < size; ++i) {
                RealmModel item = (RealmModel) list.get(i);
                // proxyState.a is given each item before the item's realmGet$proxyState().c.c() value is written
                // into the list.
                this.proxyState.a(item);
                osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
            }
        } else {
            for (int i = 0, size = list.size(); i < size; ++i) {
                RealmModel item = (RealmModel) list.get(i);
                this.proxyState.a(item);
                // Overwriting keeps the length; the same item at two positions is written at both,
                // since neither branch checks for duplicates.
                osList.setRow((long) i, ((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
            }
        }

    }

    /**
     * Same lazy pattern as the other list getters, keyed to eventMemberInviteDetailsIndex and
     * typed with EventMemberInviteDetails.class; copy and toString both call this getter, so
     * either fills the cache.
     */
    @Override
    public final RealmList<EventMemberInviteDetails> realmGet$eventMemberInviteDetails() {
        this.proxyState.realm.checkIfValid();
        if (this.eventMemberInviteDetailsCache != null) {
            return this.eventMemberInviteDetailsCache;
        }
        else {
            OsList osList = this.proxyState.row
                    .getModelList(this.columnInfo.eventMemberInviteDetailsIndex);
            this.eventMemberInviteDetailsCache = new RealmList(EventMemberInviteDetails.class, osList, this.proxyState.realm);
            return this.eventMemberInviteDetailsCache;
        }
    }

    @Override
    public final void realmSet$eventMemberInviteDetails(RealmList<EventMemberInviteDetails> list) {
        // Replaces the eventMemberInviteDetails list. On the construction route the call is
        // dropped when acceptDefaultValue is false or the field name is in excludeFields;
        // otherwise, when list.b() is false, unmanaged items are passed to realm.a and the results
        // gathered in a new list. Outside construction the list is written as given, and a null
        // list leaves the stored list empty rather than null.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            if (this.proxyState.excludeFields.contains("eventMemberInviteDetails")) {
                return;
            }

            if (list != null && !list.b()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList managedList = new RealmList();
                Iterator iterator = list.iterator();

                while (iterator.hasNext()) {
                    EventMemberInviteDetails item = (EventMemberInviteDetails) iterator.next();
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = (EventMemberInviteDetails) realm.a(item, new ImportFlag[0]);
                    }

                    managedList.add(item);
                }

                list = managedList;
            }
        }

        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row
                .getModelList(this.columnInfo.eventMemberInviteDetailsIndex);
        // Worked case: 5 stored rows and a new list of 5 items keep the rows and retarget each
        // index; 5 stored rows and 6 items clear all 5 and append 6.
        if (list == null || list.size() != OsList.nativeSize(osList.getNativePtr())) {
            OsList.nativeRemoveAll(osList.getNativePtr());
            if (list == null) {
                return;
            }

            for (int i = 0, size = list.size(); i < size; ++i) {
                RealmModel item = (RealmModel) list.get(i);
                this.proxyState.a(item);
                // Each item is cast to RealmObjectProxy to read its row index, so every item that
                // reaches this loop has to be a managed proxy.
                osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
            }
        } else {
            for (int i = 0, size = list.size(); i < size; ++i) {
                RealmModel item = (RealmModel) list.get(i);
                this.proxyState.a(item);
                osList.setRow((long) i, ((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
            }
        }

    }

    /**
     * The cache field is written only here; realmSet$sessionSpeakers changes the stored list
     * through its own getModelList call and leaves sessionSpeakersCache as it was.
     */
    @Override
    public final RealmList<SessionSpeaker> realmGet$sessionSpeakers() {
        this.proxyState.realm.checkIfValid();
        if (this.sessionSpeakersCache != null) {
            return this.sessionSpeakersCache;
        }
        else {
            OsList osList = this.proxyState.row.getModelList(this.columnInfo.sessionSpeakersIndex);
            this.sessionSpeakersCache = new RealmList(SessionSpeaker.class, osList, this.proxyState.realm);
            return this.sessionSpeakersCache;
        }
    }

    @Override
    public final void realmSet$sessionSpeakers(RealmList<SessionSpeaker> list) {
        // Same shape as realmSet$eventMembers, for sessionSpeakersIndex. During construction,
        // 'sessionSpeakers' in excludeFields or acceptDefaultValue false skips the whole call,
        // validity check included, since both returns come before checkIfValid.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            if (this.proxyState.excludeFields.contains("sessionSpeakers")) {
                return;
            }

            if (list != null && !list.b()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList managedList = new RealmList();
                Iterator iterator = list.iterator();

                while (iterator.hasNext()) {
                    SessionSpeaker item = (SessionSpeaker) iterator.next();
                    // A null item is not converted and is added to the new list as null, in its
                    // original position.
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = (SessionSpeaker) realm.a(item, new ImportFlag[0]);
                    }

                    managedList.add(item);
                }

                list = managedList;
            }
        }

        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row.getModelList(this.columnInfo.sessionSpeakersIndex);
        // nativeRemoveAll works on the native pointer directly, so the removal is complete before
        // the first addRow below runs.
        if (list == null || list.size() != OsList.nativeSize(osList.getNativePtr())) {
            OsList.nativeRemoveAll(osList.getNativePtr());
            if (list == null) {
                return;
            }

            for (int i = 0, size = list.size(); i < size; ++i) {
                RealmModel item = (RealmModel) list.get(i);
                this.proxyState.a(item);
                osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
            }
        }
        else {
            for (int i = 0, size = list.size(); i < size; ++i) {
                RealmModel item = (RealmModel) list.get(i);
                this.proxyState.a(item);
                osList.setRow((long) i, ((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
            }
        }

    }

    /**
     * Returns the same RealmList object on every later call, so all callers of this proxy share
     * one sessions wrapper.
     */
    @Override
    public final RealmList<Session> realmGet$sessions() {
        this.proxyState.realm.checkIfValid();
        if (this.sessionsCache != null) {
            return this.sessionsCache;
        }
        else {
            OsList osList = this.proxyState.row.getModelList(this.columnInfo.sessionsIndex);
            this.sessionsCache = new RealmList(Session.class, osList, this.proxyState.realm);
            return this.sessionsCache;
        }
    }

    @Override
    public final void realmSet$sessions(RealmList<Session> list) {
        // Replaces the sessions list under the rules shared by the list setters:
        // construction-route guards, conversion of unmanaged items through realm.a when list.b()
        // is false, then in-place setRow or clear-and-append. Outside construction no item is
        // converted.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            if (this.proxyState.excludeFields.contains("sessions")) {
                return;
            }

            if (list != null && !list.b()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList managedList = new RealmList();
                Iterator iterator = list.iterator();

                while (iterator.hasNext()) {
                    Session item = (Session) iterator.next();
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = (Session) realm.a(item, new ImportFlag[0]);
                    }

                    managedList.add(item);
                }

                list = managedList;
            }
        }

        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row.getModelList(this.columnInfo.sessionsIndex);
        // Example: 0 stored rows and a new list of 4 items differ in size, so nativeRemoveAll runs
        // on the empty list and 4 rows are appended.
        if (list == null || list.size() != OsList.nativeSize(osList.getNativePtr())) {
            OsList.nativeRemoveAll(osList.getNativePtr());
            if (list == null) {
                return;
            }

            for (int i = 0, size = list.size(); i < size; ++i) {
                RealmModel item = (RealmModel) list.get(i);
                this.proxyState.a(item);
                osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
            }
        }
        else {
            for (int i = 0, size = list.size(); i < size; ++i) {
                RealmModel item = (RealmModel) list.get(i);
                this.proxyState.a(item);
                osList.setRow((long) i, ((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
            }
        }

    }

    /**
     * An empty agendas column still yields a zero-size wrapper, not null; the wrapper is built
     * once and reused.
     */
    @Override
    public final RealmList<Agenda> realmGet$agendas() {
        this.proxyState.realm.checkIfValid();
        if (this.agendasCache != null) {
            return this.agendasCache;
        }
        else {
            OsList osList = this.proxyState.row.getModelList(this.columnInfo.agendasIndex);
            this.agendasCache = new RealmList(Agenda.class, osList, this.proxyState.realm);
            return this.agendasCache;
        }
    }

    @Override
    public final void realmSet$agendas(RealmList<Agenda> list) {
        // Replaces the agendas list. Here the conversion test is list.isManaged(): a managed list
        // is written as it is, while an unmanaged one seen during construction has each unmanaged
        // Agenda copied with realm.copyToRealm and no import flags, keeping managed items. Guards
        // and write rules otherwise match the other list setters.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            if (this.proxyState.excludeFields.contains("agendas")) {
                return;
            }

            // A managed list skips conversion even on the construction route, so its items go to
            // the write loop as they are.
            if (list != null && !list.isManaged()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList managedList = new RealmList();
                Iterator iterator = list.iterator();

                while (iterator.hasNext()) {
                    Agenda item = (Agenda) iterator.next();
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = (Agenda) realm.copyToRealm(item, new ImportFlag[0]);
                    }

                    managedList.add(item);
                }

                list = managedList;
            }
        }

        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row.getModelList(this.columnInfo.agendasIndex);
        // Passing back the list already stored has the same size, so it takes the setRow branch
        // and writes each index to the row it already holds.
        if (list == null || list.size() != OsList.nativeSize(osList.getNativePtr())) {
            OsList.nativeRemoveAll(osList.getNativePtr());
            if (list == null) {
                return;
            }

            for (int i = 0, size = list.size(); i < size; ++i) {
                RealmModel item = (RealmModel) list.get(i);
                this.proxyState.a(item);
                osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
            }
        }
        else {
            for (int i = 0, size = list.size(); i < size; ++i) {
                RealmModel item = (RealmModel) list.get(i);
                this.proxyState.a(item);
                osList.setRow((long) i, ((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
            }
        }

    }

    /**
     * Returns null when the event link is empty; otherwise the linked row index goes to
     * proxyState.realm.a with Event.class and the result is cast to Event. No cache field exists
     * for single links.
     */
    @Override
    public final Event realmGet$event() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.isNullLink(this.columnInfo.eventIndex)
            ? null : (Event) this.proxyState.realm.a(Event.class,
                this.proxyState.row.getLink(this.columnInfo.eventIndex), false, Collections.emptyList());
    }

    @Override
    public final void realmSet$event(Event value) {
        // Sets the event link. During construction the write is dropped if acceptDefaultValue is
        // false or 'event' is in excludeFields, and an unmanaged Event is copied with copyToRealm
        // before linking. Outside construction the value is linked directly and must already be a
        // managed proxy. Null on either route nullifies the link.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            if (this.proxyState.excludeFields.contains("event")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = (Event) ((Realm) this.proxyState.realm)
                        .copyToRealm(value, new ImportFlag[0]);
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.nullifyLink(this.columnInfo.eventIndex);
            } else {
                // proxyState.a sees the value before its row index is read for setLink.
                this.proxyState.a((RealmModel) value);
                row.getTable().setLink(this.columnInfo.eventIndex, row.getIndex(),
                        ((RealmObjectProxy) value).realmGet$proxyState().row
                        .getIndex(), true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.eventIndex);
            } else {
                this.proxyState.a((RealmModel) value);
                this.proxyState.row.setLink(this.columnInfo.eventIndex,
                        ((RealmObjectProxy) value).realmGet$proxyState().row
                        .getIndex());
            }
        }

    }

    /**
     * Only two outcomes: null, or the cast result of proxyState.realm.a; the false and
     * Collections.emptyList() arguments are the same in every single-link getter of this class.
     */
    @Override
    public final EventMeta realmGet$eventMeta() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.isNullLink(this.columnInfo.eventMetaIndex)
            ? null : (EventMeta) this.proxyState.realm.a(EventMeta.class,
                this.proxyState.row.getLink(this.columnInfo.eventMetaIndex), false,
                Collections.emptyList());
    }

    @Override
    public final void realmSet$eventMeta(EventMeta value) {
        // Follows the same two routes as realmSet$event, on eventMetaIndex. A managed EventMeta is
        // linked by its existing row index without copying; during construction an unmanaged one
        // first becomes a new row through copyToRealm, and the link then points at that row.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            if (this.proxyState.excludeFields.contains("eventMeta")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = (EventMeta) ((Realm) this.proxyState.realm)
                        .copyToRealm(value, new ImportFlag[0]);
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.nullifyLink(this.columnInfo.eventMetaIndex);
            } else {
                this.proxyState.a((RealmModel) value);
                row.getTable().setLink(this.columnInfo.eventMetaIndex, row.getIndex(),
                        ((RealmObjectProxy) value).realmGet$proxyState().row
                        .getIndex(), true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.eventMetaIndex);
            } else {
                this.proxyState.a((RealmModel) value);
                this.proxyState.row
                    .setLink(this.columnInfo.eventMetaIndex,
                            ((RealmObjectProxy) value).realmGet$proxyState().row
                            .getIndex());
            }
        }

    }

    /**
     * Built lazily from venuesIndex; as in the other list getters, checkIfValid runs before the
     * cache test, so the cached wrapper is not handed out once that check throws.
     */
    @Override
    public final RealmList<Venue> realmGet$venues() {
        this.proxyState.realm.checkIfValid();
        if (this.venuesCache != null) {
            return this.venuesCache;
        }
        else {
            OsList osList = this.proxyState.row.getModelList(this.columnInfo.venuesIndex);
            this.venuesCache = new RealmList(Venue.class, osList, this.proxyState.realm);
            return this.venuesCache;
        }
    }

    @Override
    public final void realmSet$venues(RealmList<Venue> list) {
        // Replaces the venues list. The construction-route conversion runs when list.b() is false
        // and sends unmanaged Venue items through realm.a; the write then follows the size rule
        // shared with the other list setters.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            if (this.proxyState.excludeFields.contains("venues")) {
                return;
            }

            if (list != null && !list.b()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList managedList = new RealmList();
                Iterator iterator = list.iterator();

                while (iterator.hasNext()) {
                    Venue item = (Venue) iterator.next();
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = (Venue) realm.a(item, new ImportFlag[0]);
                    }

                    managedList.add(item);
                }

                list = managedList;
            }
        }

        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row.getModelList(this.columnInfo.venuesIndex);
        // Example: 2 stored venues and a new list of the same 2 in reverse order have equal sizes,
        // so index 0 gets the second venue's row and index 1 the first's, with nothing removed.
        if (list == null || list.size() != OsList.nativeSize(osList.getNativePtr())) {
            OsList.nativeRemoveAll(osList.getNativePtr());
            if (list == null) {
                return;
            }

            for (int i = 0, size = list.size(); i < size; ++i) {
                RealmModel item = (RealmModel) list.get(i);
                this.proxyState.a(item);
                osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
            }
        }
        else {
            for (int i = 0, size = list.size(); i < size; ++i) {
                RealmModel item = (RealmModel) list.get(i);
                this.proxyState.a(item);
                osList.setRow((long) i, ((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
            }
        }

    }

    /**
     * Wrapper typed with SessionPresentation.class; built once per proxy and kept in
     * sessionPresentationsCache.
     */
    @Override
    public final RealmList<SessionPresentation> realmGet$sessionPresentations() {
        this.proxyState.realm.checkIfValid();
        if (this.sessionPresentationsCache != null) {
            return this.sessionPresentationsCache;
        }
        else {
            OsList osList = this.proxyState.row
                    .getModelList(this.columnInfo.sessionPresentationsIndex);
            this.sessionPresentationsCache = new RealmList(SessionPresentation.class, osList,
                    this.proxyState.realm);
            return this.sessionPresentationsCache;
        }
    }

    @Override
    public final void realmSet$sessionPresentations(RealmList<SessionPresentation> list) {
        // Replaces the sessionPresentations list. An unmanaged list seen during construction is
        // rebuilt item by item, with unmanaged SessionPresentation objects copied by
        // realm.copyToRealm; outside construction, or for a managed list, nothing is copied and
        // every item must already be a managed proxy.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            if (this.proxyState.excludeFields.contains("sessionPresentations")) {
                return;
            }

            if (list != null && !list.isManaged()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList managedList = new RealmList();
                Iterator iterator = list.iterator();

                while (iterator.hasNext()) {
                    SessionPresentation item = (SessionPresentation) iterator.next();
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = (SessionPresentation) realm.copyToRealm(item, new ImportFlag[0]);
                    }

                    managedList.add(item);
                }

                list = managedList;
            }
        }

        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row.getModelList(this.columnInfo.sessionPresentationsIndex);
        // Any size change, growth or shrinkage, triggers the full clear; only an equal size lets
        // rows be overwritten in place.
        if (list == null || list.size() != OsList.nativeSize(osList.getNativePtr())) {
            OsList.nativeRemoveAll(osList.getNativePtr());
            if (list == null) {
                return;
            }

            for (int i = 0, size = list.size(); i < size; ++i) {
                RealmModel item = (RealmModel) list.get(i);
                this.proxyState.a(item);
                osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
            }
        }
        else {
            for (int i = 0, size = list.size(); i < size; ++i) {
                RealmModel item = (RealmModel) list.get(i);
                this.proxyState.a(item);
                osList.setRow((long) i, ((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
            }
        }

    }

    /**
     * Single-link getter for portalIndex: isNullLink decides between null and a lookup through
     * proxyState.realm.a with Portal.class.
     */
    @Override
    public final Portal realmGet$portal() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.isNullLink(this.columnInfo.portalIndex) ? null : (Portal)
                this.proxyState.realm.a(
                        Portal.class, this.proxyState.row.getLink(this.columnInfo.portalIndex),
                        false, Collections.emptyList());
    }

    @Override
    public final void realmSet$portal(Portal value) {
        // Sets or clears the portal link. The construction route honours acceptDefaultValue and
        // excludeFields and copies an unmanaged Portal into the realm before linking; the plain
        // route only checks validity and links the given managed Portal.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            if (this.proxyState.excludeFields.contains("portal")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = (Portal) ((Realm) this.proxyState.realm).copyToRealm(value, new ImportFlag[0]);
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.nullifyLink(this.columnInfo.portalIndex);
            } else {
                this.proxyState.a((RealmModel) value);
                // setLink on the table with the row's index and true as the last argument, the
                // same default-flag form tld uses on this route.
                row.getTable().setLink(this.columnInfo.portalIndex, row.getIndex(),
                        ((RealmObjectProxy) value).realmGet$proxyState().row
                        .getIndex(), true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.portalIndex);
            } else {
                this.proxyState.a((RealmModel) value);
                this.proxyState.row
                    .setLink(this.columnInfo.portalIndex,
                            ((RealmObjectProxy) value).realmGet$proxyState().row
                            .getIndex());
            }
        }

    }

    /**
     * Returns hotelsCache after the first call; the list it wraps is the row's hotels column, read
     * once through getModelList.
     */
    @Override
    public final RealmList<Hotel> realmGet$hotels() {
        this.proxyState.realm.checkIfValid();
        if (this.hotelsCache != null) {
            return this.hotelsCache;
        }
        else {
            OsList osList = this.proxyState.row.getModelList(this.columnInfo.hotelsIndex);
            this.hotelsCache = new RealmList(Hotel.class, osList, this.proxyState.realm);
            return this.hotelsCache;
        }
    }

    @Override
    public final void realmSet$hotels(RealmList<Hotel> list) {
        // Replaces the hotels list. A managed list or a call outside construction is written as
        // given; an unmanaged list during construction has its unmanaged Hotel items copied with
        // copyToRealm first. Null empties the stored list.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            if (this.proxyState.excludeFields.contains("hotels")) {
                return;
            }

            if (list != null && !list.isManaged()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList managedList = new RealmList();
                Iterator iterator = list.iterator();

                while (iterator.hasNext()) {
                    Hotel item = (Hotel) iterator.next();
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = (Hotel) realm.copyToRealm(item, new ImportFlag[0]);
                    }

                    managedList.add(item);
                }

                list = managedList;
            }
        }

        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row.getModelList(this.columnInfo.hotelsIndex);
        // Worked case: 1 stored hotel and a new list of 0 items differ in size, so the one row is
        // removed and the loop adds nothing.
        if (list == null || list.size() != OsList.nativeSize(osList.getNativePtr())) {
            OsList.nativeRemoveAll(osList.getNativePtr());
            if (list == null) {
                return;
            }

            for (int i = 0, size = list.size(); i < size; ++i) {
                RealmModel item = (RealmModel) list.get(i);
                this.proxyState.a(item);
                osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
            }
        }
        else {
            for (int i = 0, size = list.size(); i < size; ++i) {
                RealmModel item = (RealmModel) list.get(i);
                this.proxyState.a(item);
                osList.setRow((long) i, ((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
            }
        }

    }

    /**
     * Reads the link at eventSocialHandleIndex; an unset link gives null rather than an empty
     * object.
     */
    @Override
    public final EventSocialHandle realmGet$eventSocialHandle() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.isNullLink(this.columnInfo.eventSocialHandleIndex)
            ? null : (EventSocialHandle) this.proxyState.realm.a(EventSocialHandle.class,
                this.proxyState.row.getLink(this.columnInfo.eventSocialHandleIndex), false,
                Collections.emptyList());
    }

    @Override
    public final void realmSet$eventSocialHandle(EventSocialHandle value) {
        // Both routes pass the value to proxyState.a before setLink reads its row index through
        // RealmObjectProxy. On the construction route an excluded 'eventSocialHandle' or
        // acceptDefaultValue false returns before copyToRealm, so no new row is made for a skipped
        // value.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            if (this.proxyState.excludeFields.contains("eventSocialHandle")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = (EventSocialHandle) ((Realm) this.proxyState.realm)
                        .copyToRealm(value, new ImportFlag[0]);
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.nullifyLink(this.columnInfo.eventSocialHandleIndex);
            } else {
                this.proxyState.a((RealmModel) value);
                row.getTable().setLink(this.columnInfo.eventSocialHandleIndex, row.getIndex(),
                        ((RealmObjectProxy) value).realmGet$proxyState().row
                        .getIndex(), true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.eventSocialHandleIndex);
            } else {
                this.proxyState.a((RealmModel) value);
                this.proxyState.row
                    .setLink(this.columnInfo.eventSocialHandleIndex, ((RealmObjectProxy) value)
                            .realmGet$proxyState().row.getIndex());
            }
        }

    }

    /**
     * Lazy wrapper over brandingsIndex typed by Branding.class; later calls skip getModelList
     * entirely.
     */
    @Override
    public final RealmList<Branding> realmGet$brandings() {
        this.proxyState.realm.checkIfValid();
        if (this.brandingsCache != null) {
            return this.brandingsCache;
        }
        else {
            OsList osList = this.proxyState.row.getModelList(this.columnInfo.brandingsIndex);
            this.brandingsCache = new RealmList(Branding.class, osList, this.proxyState.realm);
            return this.brandingsCache;
        }
    }

    @Override
    public final void realmSet$brandings(RealmList<Branding> list) {
        // Replaces the brandings list under the shared list rules; the list's isManaged() result
        // decides whether the construction route rebuilds it, and copyToRealm turns each unmanaged
        // Branding into a row.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            if (this.proxyState.excludeFields.contains("brandings")) {
                return;
            }

            if (list != null && !list.isManaged()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList managedList = new RealmList();
                Iterator iterator = list.iterator();

                while (iterator.hasNext()) {
                    Branding item = (Branding) iterator.next();
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = (Branding) realm.copyToRealm(item, new ImportFlag[0]);
                    }

                    managedList.add(item);
                }

                list = managedList;
            }
        }

        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row.getModelList(this.columnInfo.brandingsIndex);
        // nativeSize reads the current length of the native list, so the comparison uses the
        // stored state rather than the cached wrapper.
        if (list == null || list.size() != OsList.nativeSize(osList.getNativePtr())) {
            OsList.nativeRemoveAll(osList.getNativePtr());
            if (list == null) {
                return;
            }

            for (int i = 0, size = list.size(); i < size; ++i) {
                RealmModel item = (RealmModel) list.get(i);
                this.proxyState.a(item);
                osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().row
                        .getIndex());
            }
        }
        else {
            for (int i = 0, size = list.size(); i < size; ++i) {
                RealmModel item = (RealmModel) list.get(i);
                this.proxyState.a(item);
                osList.setRow((long) i, ((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
            }
        }

    }

    /**
     * Wrapper typed with SessionVenueTranslation.class; toString reads its size, so printing the
     * proxy also fills this cache.
     */
    @Override
    public final RealmList<SessionVenueTranslation> realmGet$sessionVenueTranslations() {
        this.proxyState.realm.checkIfValid();
        if (this.sessionVenueTranslationsCache != null) {
            return this.sessionVenueTranslationsCache;
        }
        else {
            OsList osList = this.proxyState.row
                    .getModelList(this.columnInfo.sessionVenueTranslationsIndex);
            this.sessionVenueTranslationsCache =
                    new RealmList(SessionVenueTranslation.class, osList, this.proxyState.realm);
            return this.sessionVenueTranslationsCache;
        }
    }

    @Override
    public final void realmSet$sessionVenueTranslations(RealmList<SessionVenueTranslation> list) {
        // Replaces the sessionVenueTranslations list. Guards: acceptDefaultValue and
        // 'sessionVenueTranslations' in excludeFields on the construction route. Conversion: only
        // for an unmanaged list, copying unmanaged items with copyToRealm. Write: setRow per index
        // when sizes match, otherwise clear and append.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            if (this.proxyState.excludeFields.contains("sessionVenueTranslations")) {
                return;
            }

            if (list != null && !list.isManaged()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList managedList = new RealmList();
                Iterator iterator = list.iterator();

                while (iterator.hasNext()) {
                    SessionVenueTranslation item = (SessionVenueTranslation) iterator.next();
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = (SessionVenueTranslation) realm.copyToRealm(item, new ImportFlag[0]);
                    }

                    managedList.add(item);
                }

                list = managedList;
            }
        }

        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row.getModelList(this.columnInfo.sessionVenueTranslationsIndex);
        if (list == null || list.size() != OsList.nativeSize(osList.getNativePtr())) {
            OsList.nativeRemoveAll(osList.getNativePtr());
            if (list == null) {
                return;
            }

            for (int i = 0, size = list.size(); i < size; ++i) {
                RealmModel item = (RealmModel) list.get(i);
                this.proxyState.a(item);
                osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
            }
        }
        else {
            for (int i = 0, size = list.size(); i < size; ++i) {
                RealmModel item = (RealmModel) list.get(i);
                this.proxyState.a(item);
                osList.setRow((long) i, ((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
            }
        }

    }

    /**
     * Cached after first use in attendeesCache; no other code in this class reassigns the field.
     */
    @Override
    public final RealmList<Attendee> realmGet$attendees() {
        this.proxyState.realm.checkIfValid();
        if (this.attendeesCache != null) {
            return this.attendeesCache;
        }
        else {
            OsList osList = this.proxyState.row.getModelList(this.columnInfo.attendeesIndex);
            this.attendeesCache = new RealmList(Attendee.class, osList, this.proxyState.realm);
            return this.attendeesCache;
        }
    }

    @Override
    public final void realmSet$attendees(RealmList<Attendee> list) {
        // Replaces the attendees list; conversion on the construction route is gated by list.b()
        // and goes through realm.a for each unmanaged Attendee, keeping managed and null items in
        // place.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            if (this.proxyState.excludeFields.contains("attendees")) {
                return;
            }

            if (list != null && !list.b()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList managedList = new RealmList();
                Iterator iterator = list.iterator();

                while (iterator.hasNext()) {
                    Attendee item = (Attendee) iterator.next();
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = (Attendee) realm.a(item, new ImportFlag[0]);
                    }

                    managedList.add(item);
                }

                list = managedList;
            }
        }

        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row.getModelList(this.columnInfo.attendeesIndex);
        // Example: a new list equal in size to the stored one but with one different attendee
        // rewrites every position with setRow, unchanged positions included.
        if (list == null || list.size() != OsList.nativeSize(osList.getNativePtr())) {
            OsList.nativeRemoveAll(osList.getNativePtr());
            if (list == null) {
                return;
            }

            for (int i = 0, size = list.size(); i < size; ++i) {
                RealmModel item = (RealmModel) list.get(i);
                this.proxyState.a(item);
                osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
            }
        }
        else {
            for (int i = 0, size = list.size(); i < size; ++i) {
                RealmModel item = (RealmModel) list.get(i);
                this.proxyState.a(item);
                osList.setRow((long) i, ((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
            }
        }

    }

    /**
     * Lookup for the liveEvent link through proxyState.realm.a with LiveEvent.class; null when
     * isNullLink reports no target.
     */
    @Override
    public final LiveEvent realmGet$liveEvent() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.isNullLink(this.columnInfo.liveEventIndex) ? null : (LiveEvent)
                this.proxyState.realm.a(LiveEvent.class,
                this.proxyState.row.getLink(this.columnInfo.liveEventIndex),
                false, Collections.emptyList());
    }

    @Override
    public final void realmSet$liveEvent(LiveEvent value) {
        // Same two-route link write as the other single-link setters, on liveEventIndex. A null
        // value nullifies the link on both routes; on the construction route that happens only
        // after the acceptDefaultValue and excludeFields guards pass.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            if (this.proxyState.excludeFields.contains("liveEvent")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = (LiveEvent) ((Realm) this.proxyState.realm)
                        .copyToRealm(value, new ImportFlag[0]);
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.nullifyLink(this.columnInfo.liveEventIndex);
            } else {
                this.proxyState.a((RealmModel) value);
                row.getTable().setLink(this.columnInfo.liveEventIndex, row.getIndex(),
                        ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.liveEventIndex);
            } else {
                this.proxyState.a((RealmModel) value);
                this.proxyState.row
                    .setLink(this.columnInfo.liveEventIndex,
                            ((RealmObjectProxy) value).realmGet$proxyState()
                            .row.getIndex());
            }
        }

    }

    /**
     * Built on first call; afterwards the cached RealmList is returned, still after the validity
     * check.
     */
    @Override
    public final RealmList<VenueImage> realmGet$venueImages() {
        this.proxyState.realm.checkIfValid();
        if (this.venueImagesCache != null) {
            return this.venueImagesCache;
        }
        else {
            OsList osList = this.proxyState.row.getModelList(this.columnInfo.venueImagesIndex);
            this.venueImagesCache = new RealmList(VenueImage.class, osList, this.proxyState.realm);
            return this.venueImagesCache;
        }
    }

    @Override
    public final void realmSet$venueImages(RealmList<VenueImage> list) {
        // Replaces venueImages. Unmanaged VenueImage items are copied by copyToRealm only when the
        // list itself is unmanaged and the proxy is under construction; the write then overwrites
        // in place or rebuilds according to the size comparison.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            if (this.proxyState.excludeFields.contains("venueImages")) {
                return;
            }

            if (list != null && !list.isManaged()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList managedList = new RealmList();
                Iterator iterator = list.iterator();

                while (iterator.hasNext()) {
                    VenueImage item = (VenueImage) iterator.next();
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = (VenueImage) realm.copyToRealm(item, new ImportFlag[0]);
                    }

                    managedList.add(item);
                }

                list = managedList;
            }
        }

        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row.getModelList(this.columnInfo.venueImagesIndex);
        if (list == null || list.size() != OsList.nativeSize(osList.getNativePtr())) {
            OsList.nativeRemoveAll(osList.getNativePtr());
            if (list == null) {
                return;
            }

            for (int i = 0, size = list.size(); i < size; ++i) {
                RealmModel item = (RealmModel) list.get(i);
                this.proxyState.a(item);
                osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
            }
        }
        else {
            for (int i = 0, size = list.size(); i < size; ++i) {
                RealmModel item = (RealmModel) list.get(i);
                this.proxyState.a(item);
                osList.setRow((long) i, ((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
            }
        }

    }

    /**
     * Wrapper for the sponsors column; the first call stores it in sponsorsCache, and copy then
     * clears and refills that same wrapper.
     */
    @Override
    public final RealmList<Sponsor> realmGet$sponsors() {
        this.proxyState.realm.checkIfValid();
        if (this.sponsorsCache != null) {
            return this.sponsorsCache;
        }
        else {
            OsList osList = this.proxyState.row.getModelList(this.columnInfo.sponsorsIndex);
            this.sponsorsCache = new RealmList(Sponsor.class, osList, this.proxyState.realm);
            return this.sponsorsCache;
        }
    }

    @Override
    public final void realmSet$sponsors(RealmList<Sponsor> list) {
        // Replaces sponsors; the construction route converts unmanaged Sponsor items through
        // realm.a when list.b() is false, then the shared size rule picks setRow or
        // clear-and-append.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            if (this.proxyState.excludeFields.contains("sponsors")) {
                return;
            }

            if (list != null && !list.b()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList managedList = new RealmList();
                Iterator iterator = list.iterator();

                while (iterator.hasNext()) {
                    Sponsor item = (Sponsor) iterator.next();
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = (Sponsor) realm.a(item, new ImportFlag[0]);
                    }

                    managedList.add(item);
                }

                list = managedList;
            }
        }

        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row.getModelList(this.columnInfo.sponsorsIndex);
        if (list == null || list.size() != OsList.nativeSize(osList.getNativePtr())) {
            OsList.nativeRemoveAll(osList.getNativePtr());
            if (list == null) {
                return;
            }

            for (int i = 0, size = list.size(); i < size; ++i) {
                RealmModel item = (RealmModel) list.get(i);
                this.proxyState.a(item);
                osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
            }
        }
        else {
            for (int i = 0, size = list.size(); i < size; ++i) {
                RealmModel item = (RealmModel) list.get(i);
                this.proxyState.a(item);
                osList.setRow((long) i, ((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
            }
        }

    }

    /**
     * Typed by SponsorTranslation.class; built lazily and kept for as long as this proxy exists.
     */
    @Override
    public final RealmList<SponsorTranslation> realmGet$sponsorTranslations() {
        this.proxyState.realm.checkIfValid();
        if (this.sponsorTranslationsCache != null) {
            return this.sponsorTranslationsCache;
        }
        else {
            OsList osList = this.proxyState.row.getModelList(this.columnInfo.sponsorTranslationsIndex);
            this.sponsorTranslationsCache =
                new RealmList(SponsorTranslation.class, osList, this.proxyState.realm);
            return this.sponsorTranslationsCache;
        }
    }

    @Override
    public final void realmSet$sponsorTranslations(RealmList<SponsorTranslation> list) {
        // Replaces sponsorTranslations with the same guards and write rule as realmSet$sponsors,
        // realm.a converting unmanaged SponsorTranslation items.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            if (this.proxyState.excludeFields.contains("sponsorTranslations")) {
                return;
            }

            if (list != null && !list.b()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList managedList = new RealmList();
                Iterator iterator = list.iterator();

                while (iterator.hasNext()) {
                    SponsorTranslation item = (SponsorTranslation) iterator.next();
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = (SponsorTranslation) realm.a(item, new ImportFlag[0]);
                    }

                    managedList.add(item);
                }

                list = managedList;
            }
        }

        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row.getModelList(this.columnInfo.sponsorTranslationsIndex);
        if (list == null || list.size() != OsList.nativeSize(osList.getNativePtr())) {
            OsList.nativeRemoveAll(osList.getNativePtr());
            if (list == null) {
                return;
            }

            for (int i = 0, size = list.size(); i < size; ++i) {
                RealmModel item = (RealmModel) list.get(i);
                this.proxyState.a(item);
                osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
            }
        }
        else {
            for (int i = 0, size = list.size(); i < size; ++i) {
                RealmModel item = (RealmModel) list.get(i);
                this.proxyState.a(item);
                osList.setRow((long) i, ((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
            }
        }

    }

    /**
     * Single link at sponsorshipSettingIndex; isNullLink gives null, otherwise the
     * SponsorshipSetting cast from proxyState.realm.a for the linked row.
     */
    @Override
    public final SponsorshipSetting realmGet$sponsorshipSetting() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.isNullLink(this.columnInfo.sponsorshipSettingIndex)
                ? null : (SponsorshipSetting) this.proxyState.realm.a(SponsorshipSetting.class,
                this.proxyState.row.getLink(this.columnInfo.sponsorshipSettingIndex),
                false, Collections.emptyList());
    }

    @Override
    public final void realmSet$sponsorshipSetting(SponsorshipSetting value) {
        // Construction route: guards, then an unmanaged SponsorshipSetting is copied with
        // copyToRealm, then the link is written with the default flag. Plain route: validity check
        // and a direct setLink to the given managed object's row.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            if (this.proxyState.excludeFields.contains("sponsorshipSetting")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = (SponsorshipSetting) ((Realm) this.proxyState.realm)
                        .copyToRealm(value, new ImportFlag[0]);
            }

            Row row = this.proxyState.row;
            if (value == null) {
                row.nullifyLink(this.columnInfo.sponsorshipSettingIndex);
            } else {
                this.proxyState.a((RealmModel) value);
                row.getTable().setLink(this.columnInfo.sponsorshipSettingIndex,
                        row.getIndex(),
                        ((RealmObjectProxy) value).realmGet$proxyState()
                        .row.getIndex(), true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.sponsorshipSettingIndex);
            } else {
                this.proxyState.a((RealmModel) value);
                this.proxyState.row.setLink(this.columnInfo.sponsorshipSettingIndex,
                        ((RealmObjectProxy) value).realmGet$proxyState().row
                        .getIndex());
            }
        }

    }

    /**
     * Lazy RealmList over sponsorshipPerksIndex; validity is checked on each call before the cache
     * is consulted.
     */
    @Override
    public final RealmList<SponsorshipPerk> realmGet$sponsorshipPerks() {
        this.proxyState.realm.checkIfValid();
        if (this.sponsorshipPerksCache != null) {
            return this.sponsorshipPerksCache;
        }
        else {
            OsList osList = this.proxyState.row.getModelList(this.columnInfo.sponsorshipPerksIndex);
            this.sponsorshipPerksCache =
                new RealmList(SponsorshipPerk.class, osList, this.proxyState.realm);
            return this.sponsorshipPerksCache;
        }
    }

    @Override
    public final void realmSet$sponsorshipPerks(RealmList<SponsorshipPerk> list) {
        // Replaces sponsorshipPerks; a managed list or a call outside construction skips copying,
        // and a size match rewrites the rows at their positions.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            if (this.proxyState.excludeFields.contains("sponsorshipPerks")) {
                return;
            }

            if (list != null && !list.isManaged()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList managedList = new RealmList();
                Iterator iterator = list.iterator();

                while (iterator.hasNext()) {
                    SponsorshipPerk item = (SponsorshipPerk) iterator.next();
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = (SponsorshipPerk) realm.copyToRealm(item, new ImportFlag[0]);
                    }

                    managedList.add(item);
                }

                list = managedList;
            }
        }

        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row.getModelList(this.columnInfo.sponsorshipPerksIndex);
        // Example: 4 stored perks and a new list of 4 whose last item differs; indexes 0 to 3 are
        // overwritten and the length stays 4.
        if (list == null || list.size() != OsList.nativeSize(osList.getNativePtr())) {
            OsList.nativeRemoveAll(osList.getNativePtr());
            if (list == null) {
                return;
            }

            for (int i = 0, size = list.size(); i < size; ++i) {
                RealmModel item = (RealmModel) list.get(i);
                this.proxyState.a(item);
                osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
            }
        }
        else {
            for (int i = 0, size = list.size(); i < size; ++i) {
                RealmModel item = (RealmModel) list.get(i);
                this.proxyState.a(item);
                osList.setRow((long) i, ((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
            }
        }

    }

    /**
     * Wrapper typed SponsorshipTypeTranslation; kept in sponsorshipTypeTranslationsCache once
     * built.
     */
    @Override
    public final RealmList<SponsorshipTypeTranslation> realmGet$sponsorshipTypeTranslations() {
        this.proxyState.realm.checkIfValid();
        if (this.sponsorshipTypeTranslationsCache != null) {
            return this.sponsorshipTypeTranslationsCache;
        }
        else {
            OsList osList = this.proxyState.row
                    .getModelList(this.columnInfo.sponsorshipTypeTranslationsIndex);
            this.sponsorshipTypeTranslationsCache =
                new RealmList(SponsorshipTypeTranslation.class, osList, this.proxyState.realm);
            return this.sponsorshipTypeTranslationsCache;
        }
    }

    @Override
    public final void realmSet$sponsorshipTypeTranslations(RealmList<SponsorshipTypeTranslation> list) {
        // Replaces sponsorshipTypeTranslations; under construction with an unmanaged list,
        // unmanaged items become rows through copyToRealm before the list is written.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            if (this.proxyState.excludeFields.contains("sponsorshipTypeTranslations")) {
                return;
            }

            if (list != null && !list.isManaged()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList managedList = new RealmList();
                Iterator iterator = list.iterator();

                while (iterator.hasNext()) {
                    SponsorshipTypeTranslation item = (SponsorshipTypeTranslation) iterator.next();
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = (SponsorshipTypeTranslation) realm.copyToRealm(item, new ImportFlag[0]);
                    }

                    managedList.add(item);
                }

                list = managedList;
            }
        }

        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row.getModelList(this.columnInfo.sponsorshipTypeTranslationsIndex);
        if (list == null || list.size() != OsList.nativeSize(osList.getNativePtr())) {
            OsList.nativeRemoveAll(osList.getNativePtr());
            if (list == null) {
                return;
            }

            for (int i = 0, size = list.size(); i < size; ++i) {
                RealmModel item = (RealmModel) list.get(i);
                this.proxyState.a(item);
                osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
            }
        }
        else {
            for (int i = 0, size = list.size(); i < size; ++i) {
                RealmModel item = (RealmModel) list.get(i);
                this.proxyState.a(item);
                osList.setRow((long) i, ((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
            }
        }

    }

    /**
     * Lazy wrapper over sponsorshipLinksIndex; the same object is returned to later callers.
     */
    @Override
    public final RealmList<SponsorshipLink> realmGet$sponsorshipLinks() {
        this.proxyState.realm.checkIfValid();
        if (this.sponsorshipLinksCache != null) {
            return this.sponsorshipLinksCache;
        }
        else {
            OsList osList = this.proxyState.row.getModelList(this.columnInfo.sponsorshipLinksIndex);
            this.sponsorshipLinksCache =
                new RealmList(SponsorshipLink.class, osList, this.proxyState.realm);
            return this.sponsorshipLinksCache;
        }
    }

    @Override
    public final void realmSet$sponsorshipLinks(RealmList<SponsorshipLink> list) {
        // Replaces sponsorshipLinks; an excluded or non-default field on the construction route
        // means no change and no validity check, otherwise the list is written under the size
        // rule.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            if (this.proxyState.excludeFields.contains("sponsorshipLinks")) {
                return;
            }

            if (list != null && !list.isManaged()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList managedList = new RealmList();
                Iterator iterator = list.iterator();

                while (iterator.hasNext()) {
                    SponsorshipLink item = (SponsorshipLink) iterator.next();
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = (SponsorshipLink) realm.copyToRealm(item, new ImportFlag[0]);
                    }

                    managedList.add(item);
                }

                list = managedList;
            }
        }

        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row.getModelList(this.columnInfo.sponsorshipLinksIndex);
        if (list == null || list.size() != OsList.nativeSize(osList.getNativePtr())) {
            OsList.nativeRemoveAll(osList.getNativePtr());
            if (list == null) {
                return;
            }

            for (int i = 0, size = list.size(); i < size; ++i) {
                RealmModel item = (RealmModel) list.get(i);
                this.proxyState.a(item);
                osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
            }
        }
        else {
            for (int i = 0, size = list.size(); i < size; ++i) {
                RealmModel item = (RealmModel) list.get(i);
                this.proxyState.a(item);
                osList.setRow((long) i, ((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
            }
        }

    }

    /**
     * EventLanguage list wrapper, built once; createDetachedCopy reads a managed source through
     * this getter.
     */
    @Override
    public final RealmList<EventLanguage> realmGet$eventLanguages() {
        this.proxyState.realm.checkIfValid();
        if (this.eventLanguagesCache != null) {
            return this.eventLanguagesCache;
        }
        else {
            OsList osList = this.proxyState.row.getModelList(this.columnInfo.eventLanguagesIndex);
            this.eventLanguagesCache = new RealmList(EventLanguage.class, osList, this.proxyState.realm);
            return this.eventLanguagesCache;
        }
    }

    @Override
    public final void realmSet$eventLanguages(RealmList<EventLanguage> list) {
        // Replaces eventLanguages: null empties, an equal size retargets each index, and a
        // different size rebuilds the list from the items in order.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            if (this.proxyState.excludeFields.contains("eventLanguages")) {
                return;
            }

            if (list != null && !list.isManaged()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList managedList = new RealmList();
                Iterator iterator = list.iterator();

                while (iterator.hasNext()) {
                    EventLanguage item = (EventLanguage) iterator.next();
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = (EventLanguage) realm.copyToRealm(item, new ImportFlag[0]);
                    }

                    managedList.add(item);
                }

                list = managedList;
            }
        }

        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row.getModelList(this.columnInfo.eventLanguagesIndex);
        if (list == null || list.size() != OsList.nativeSize(osList.getNativePtr())) {
            OsList.nativeRemoveAll(osList.getNativePtr());
            if (list == null) {
                return;
            }

            for (int i = 0, size = list.size(); i < size; ++i) {
                RealmModel item = (RealmModel) list.get(i);
                this.proxyState.a(item);
                osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
            }
        }
        else {
            for (int i = 0, size = list.size(); i < size; ++i) {
                RealmModel item = (RealmModel) list.get(i);
                this.proxyState.a(item);
                osList.setRow((long) i, ((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
            }
        }

    }

    /**
     * Last of the list getters, for portalLanguagesIndex, with the same lazy cache as the others.
     */
    @Override
    public final RealmList<PortalLanguage> realmGet$portalLanguages() {
        this.proxyState.realm.checkIfValid();
        if (this.portalLanguagesCache != null) {
            return this.portalLanguagesCache;
        }
        else {
            OsList osList = this.proxyState.row.getModelList(this.columnInfo.portalLanguagesIndex);
            this.portalLanguagesCache =
                new RealmList(PortalLanguage.class, osList, this.proxyState.realm);
            return this.portalLanguagesCache;
        }
    }

    @Override
    public final void realmSet$portalLanguages(RealmList<PortalLanguage> list) {
        // Replaces portalLanguages under the shared rules; during construction, unmanaged
        // PortalLanguage items in an unmanaged list are copied with copyToRealm and managed ones
        // kept.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            if (this.proxyState.excludeFields.contains("portalLanguages")) {
                return;
            }

            if (list != null && !list.isManaged()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList managedList = new RealmList();
                Iterator iterator = list.iterator();

                while (iterator.hasNext()) {
                    PortalLanguage item = (PortalLanguage) iterator.next();
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = (PortalLanguage) realm.copyToRealm(item, new ImportFlag[0]);
                    }

                    managedList.add(item);
                }

                list = managedList;
            }
        }

        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row.getModelList(this.columnInfo.portalLanguagesIndex);
        // A new list of 3 against 0 stored rows clears nothing and appends 3; against 3 stored
        // rows it overwrites the 3 in place.
        if (list == null || list.size() != OsList.nativeSize(osList.getNativePtr())) {
            OsList.nativeRemoveAll(osList.getNativePtr());
            if (list == null) {
                return;
            }

            for (int i = 0, size = list.size(); i < size; ++i) {
                RealmModel item = (RealmModel) list.get(i);
                this.proxyState.a(item);
                osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
            }
        }
        else {
            for (int i = 0, size = list.size(); i < size; ++i) {
                RealmModel item = (RealmModel) list.get(i);
                this.proxyState.a(item);
                osList.setRow((long) i, ((RealmObjectProxy) item).realmGet$proxyState().row.getIndex());
            }
        }

    }

    /**
     * Returns the static description built in the static block; callers get that same instance
     * each time.
     */
    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Builds new column info for EventDetails from the given schema; each call resolves the 29
     * column indexes again.
     */
    public static EventDetailsColumnInfo createColumnInfo(OsSchemaInfo info) {
        return new EventDetailsColumnInfo(info);
    }

    /**
     * Returns a managed EventDetails for object. A proxy already in a realm at the same path comes
     * back unchanged; a proxy from a realm on another thread throws. Otherwise the cache is
     * consulted, and when update is true the primary key is searched: a found row is wrapped in a
     * new proxy and overwritten by update, while a missing key, or update false, makes a new row
     * through copy.
     */
    public static EventDetails copyOrUpdate(Realm realm, EventDetailsColumnInfo columnInfo, EventDetails object,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // This check only runs for proxies whose realmGet$proxyState().e is non-null. A proxy with a null e
                // is treated like an unmanaged object and copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path: returned as is, without touching the cache. A managed
                // object from a different path on the same thread passes both tests and is copied
                // into this realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched before the cache test but used only in the branch below that wraps a found row.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source already handled in this pass returns its proxy, keeping one managed row per
        // source object and letting a cycle end at the cached entry.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EventDetails) cachedRealmObject;
        }
        boolean canUpdate;
        EventDetailsRealmProxy realmObject;
        if (update) {
            Table table = realm.getTable(EventDetails.class);
            // The key is read through EventRealmInterface2, so object can be plain or a proxy;
            // findFirstString returns -1 when no row has that key.
            long rowIndex = table.findFirstString(columnInfo.primaryKeyIndex,
                    ((EventRealmInterface2) object).realmGet$primaryKey());
            // Worked case: update true and the key found at row 7 gives a proxy on row 7 and the
            // update path; update true and no match (-1) goes to copy with update still true, so
            // children are passed true as well; update false skips the search and goes to copy.
            if (rowIndex == -1L) {
                canUpdate = false;
                realmObject = null;
            } else {
                // The try/finally resets the thread-local context even if building the proxy
                // throws. realm$injectObjectContext reads its column info and proxy state from BaseRealm.f, so a context
                // left filled would be picked up by the next proxy built on this thread.
                try {
                    context.a(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new EventDetailsRealmProxy();
                    // The new proxy is cached under the source object before update runs, so
                    // nested references back to this source resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
            realmObject = null;
        }
        // canUpdate is true only when update was requested and a row was found, the one case where
        // realmObject is non-null.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        }
        // copy receives the caller's update flag and hands it on to every child copyOrUpdate call.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new EventDetails row from a source object. Scalar columns go in through
     * OsObjectBuilder at creation; a proxy is then built on the new row, cached, and used to set
     * the seven links and nineteen lists through its own setters, reusing cached children or
     * copying them through their classes. Returns that proxy.
     */
    private static EventDetails copy(Realm realm, EventDetailsColumnInfo columnInfo, EventDetails newObject,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EventDetails) cachedRealmObject;
        }
        EventRealmInterface2 unmanagedSource = (EventRealmInterface2) newObject;
        Table table = realm.getTable(EventDetails.class);
        // maxColumnIndexValue sizes the builder and flags carries the caller's import flags into
        // the native write.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.tldIndex, unmanagedSource.realmGet$tld());
        builder.addString(columnInfo.primaryKeyIndex, unmanagedSource.realmGet$primaryKey());
        // tld, primaryKey and eventDetailsApiVersion are the only columns added before
        // createNewObject, so the row is created with its key already set.
        builder.addInteger(columnInfo.eventDetailsApiVersionIndex, Integer.valueOf(unmanagedSource.realmGet$eventDetailsApiVersion()));
        // createNewObject writes the collected values as one new row and returns it for binding to
        // the proxy.
        UncheckedRow row = builder.createNewObject();
        // The context holds this row only while the proxy is constructed and is reset right after.
        // realm$injectObjectContext reads it from BaseRealm.f.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        context.a(realm, row, realm.getSchema().getColumnInfo(EventDetails.class), false, Collections.emptyList());
        EventDetailsRealmProxy proxyObject = new EventDetailsRealmProxy();
        context.a();
        // Cached right after construction and before any child is copied, so a child that links
        // back to newObject gets this proxy from the cache instead of a second row.
        cache.put(newObject, proxyObject);

        // Links are set through the proxy's setter: a null source link nullifies, a cached child
        // is reused, and anything else goes through CommunityRealmProxy.copyOrUpdate with the same
        // update flag and cache.
        Community communityObj = unmanagedSource.realmGet$community();
        if (communityObj == null) {
            proxyObject.realmSet$community(null);
        } else {
            Community cacheCommunity = (Community) cache.get(communityObj);
            if (cacheCommunity != null) {
                proxyObject.realmSet$community(cacheCommunity);
            } else {
                proxyObject.realmSet$community(CommunityRealmProxy.copyOrUpdate(realm,
                        (CommunityRealmProxy.CommunityColumnInfo) realm.schema.getColumnInfo(Community.class), communityObj, update,
                        cache, flags));
            }
        }

        // A null source list leaves the new row's list untouched; a non-null one is cleared and
        // refilled item by item, reusing cached children and copying the rest through
        // EventMemberRealmProxy.copyOrUpdate.
        RealmList<EventMember> eventMembersList = unmanagedSource.realmGet$eventMembers();
        if (eventMembersList != null) {
            RealmList<EventMember> eventMembersRealmList = proxyObject.realmGet$eventMembers();
            // clear runs before the adds so the managed list ends with exactly the source items in
            // source order.
            eventMembersRealmList.clear();
            for (int i = 0; i < eventMembersList.size(); i++) {
                EventMember item = eventMembersList.get(i);
                // cache.get is keyed by the source item; two positions holding the same source
                // item both receive the same managed child.
                EventMember cachedItem = (EventMember) cache.get(item);
                if (cachedItem != null) {
                    eventMembersRealmList.add(cachedItem);
                } else {
                    eventMembersRealmList.add(EventMemberRealmProxy.copyOrUpdate(realm,
                            (EventMemberRealmProxy.EventMemberColumnInfo) realm.schema.getColumnInfo(EventMember.class), item, update,
                            cache, flags));
                }
            }
        }

        // eventMemberInviteDetails follows the same clear-and-refill pattern; a source list of 3
        // items leaves the managed list with 3 entries in the same order.
        RealmList<EventMemberInviteDetails> eventMemberInviteDetailsList = unmanagedSource.realmGet$eventMemberInviteDetails();
        if (eventMemberInviteDetailsList != null) {
            RealmList<EventMemberInviteDetails> eventMemberInviteDetailsRealmList = proxyObject.realmGet$eventMemberInviteDetails();
            eventMemberInviteDetailsRealmList.clear();
            for (int i = 0; i < eventMemberInviteDetailsList.size(); i++) {
                EventMemberInviteDetails item = eventMemberInviteDetailsList.get(i);
                EventMemberInviteDetails cachedItem = (EventMemberInviteDetails) cache.get(item);
                if (cachedItem != null) {
                    eventMemberInviteDetailsRealmList.add(cachedItem);
                } else {
                    eventMemberInviteDetailsRealmList.add(EventMemberInviteDetailsRealmProxy.copyOrUpdate(realm,
                            (EventMemberInviteDetailsRealmProxy.EventMemberInviteDetailsColumnInfo) realm.schema.getColumnInfo(EventMemberInviteDetails.class),
                            item, update, cache, flags));
                }
            }
        }

        // sessionSpeakers: cached managed children are reused and others are copied by
        // SessionSpeakerProxy.copyOrUpdate with the caller's update flag.
        RealmList<SessionSpeaker> sessionSpeakersList = unmanagedSource.realmGet$sessionSpeakers();
        if (sessionSpeakersList != null) {
            RealmList<SessionSpeaker> sessionSpeakersRealmList = proxyObject.realmGet$sessionSpeakers();
            sessionSpeakersRealmList.clear();
            for (int i = 0; i < sessionSpeakersList.size(); i++) {
                SessionSpeaker item = sessionSpeakersList.get(i);
                SessionSpeaker cachedItem = (SessionSpeaker) cache.get(item);
                if (cachedItem != null) {
                    sessionSpeakersRealmList.add(cachedItem);
                } else {
                    sessionSpeakersRealmList.add(SessionSpeakerProxy.copyOrUpdate(realm,
                            (SessionSpeakerProxy.SessionSpeakerColumnInfo) realm.schema.getColumnInfo(SessionSpeaker.class), item,
                            update, cache, flags));
                }
            }
        }

        // sessions: the loop re-reads the source size on each pass; the source is not modified
        // here, so the count stays fixed.
        RealmList<Session> sessionsList = unmanagedSource.realmGet$sessions();
        if (sessionsList != null) {
            RealmList<Session> sessionsRealmList = proxyObject.realmGet$sessions();
            sessionsRealmList.clear();
            for (int i = 0; i < sessionsList.size(); i++) {
                Session item = sessionsList.get(i);
                Session cachedItem = (Session) cache.get(item);
                if (cachedItem != null) {
                    sessionsRealmList.add(cachedItem);
                } else {
                    sessionsRealmList.add(SessionRealmProxy.copyOrUpdate(realm,
                            (SessionRealmProxy.SessionColumnInfo) realm.schema.getColumnInfo(Session.class), item, update, cache,
                            flags));
                }
            }
        }

        // agendas: same pattern, with AgendaRealmProxy.copyOrUpdate for uncached items.
        RealmList<Agenda> agendasList = unmanagedSource.realmGet$agendas();
        if (agendasList != null) {
            RealmList<Agenda> agendasRealmList = proxyObject.realmGet$agendas();
            agendasRealmList.clear();
            for (int i = 0; i < agendasList.size(); i++) {
                Agenda item = agendasList.get(i);
                Agenda cachedItem = (Agenda) cache.get(item);
                if (cachedItem != null) {
                    agendasRealmList.add(cachedItem);
                } else {
                    agendasRealmList.add(AgendaRealmProxy.copyOrUpdate(realm,
                            (AgendaRealmProxy.AgendaColumnInfo) realm.schema.getColumnInfo(Agenda.class), item, update, cache, flags));
                }
            }
        }

        // event link: null nullifies through the setter, a cached managed Event is linked
        // directly, and otherwise EventRealmProxy.copyOrUpdate supplies the row to link.
        Event eventObj = unmanagedSource.realmGet$event();
        if (eventObj == null) {
            proxyObject.realmSet$event(null);
        } else {
            Event cacheEvent = (Event) cache.get(eventObj);
            if (cacheEvent != null) {
                proxyObject.realmSet$event(cacheEvent);
            } else {
                proxyObject.realmSet$event(EventRealmProxy.copyOrUpdate(realm,
                        (EventRealmProxy.EventColumnInfo) realm.schema.getColumnInfo(Event.class), eventObj, update, cache, flags));
            }
        }

        // eventMeta link handled like event, through EventMetaRealmProxy for uncached values.
        EventMeta eventMetaObj = unmanagedSource.realmGet$eventMeta();
        if (eventMetaObj == null) {
            proxyObject.realmSet$eventMeta(null);
        } else {
            EventMeta cacheEventMeta = (EventMeta) cache.get(eventMetaObj);
            if (cacheEventMeta != null) {
                proxyObject.realmSet$eventMeta(cacheEventMeta);
            } else {
                proxyObject.realmSet$eventMeta(EventMetaRealmProxy.copyOrUpdate(realm,
                        (EventMetaRealmProxy.EventMetaColumnInfo) realm.schema.getColumnInfo(EventMeta.class), eventMetaObj, update,
                        cache, flags));
            }
        }

        // venues: managed list on the new proxy is cleared, then filled from the source in order.
        RealmList<Venue> venuesList = unmanagedSource.realmGet$venues();
        if (venuesList != null) {
            RealmList<Venue> venuesRealmList = proxyObject.realmGet$venues();
            venuesRealmList.clear();
            for (int i = 0; i < venuesList.size(); i++) {
                Venue item = venuesList.get(i);
                Venue cachedItem = (Venue) cache.get(item);
                if (cachedItem != null) {
                    venuesRealmList.add(cachedItem);
                } else {
                    venuesRealmList.add(VenueRealmProxy.copyOrUpdate(realm,
                            (VenueRealmProxy.VenueColumnInfo) realm.schema.getColumnInfo(Venue.class), item, update, cache, flags));
                }
            }
        }

        // sessionPresentations: uncached items go through SessionPresentationProxy.copyOrUpdate.
        RealmList<SessionPresentation> sessionPresentationsList = unmanagedSource.realmGet$sessionPresentations();
        if (sessionPresentationsList != null) {
            RealmList<SessionPresentation> sessionPresentationsRealmList = proxyObject.realmGet$sessionPresentations();
            sessionPresentationsRealmList.clear();
            for (int i = 0; i < sessionPresentationsList.size(); i++) {
                SessionPresentation item = sessionPresentationsList.get(i);
                SessionPresentation cachedItem = (SessionPresentation) cache.get(item);
                if (cachedItem != null) {
                    sessionPresentationsRealmList.add(cachedItem);
                } else {
                    sessionPresentationsRealmList.add(SessionPresentationProxy.copyOrUpdate(realm,
                            (SessionPresentationProxy.SessionPresentationColumnInfo) realm.schema.getColumnInfo(SessionPresentation.class),
                            item, update, cache, flags));
                }
            }
        }

        // portal link, like the other single links, is set after the proxy is cached, so a Portal
        // graph that refers back to this source finds it.
        Portal portalObj = unmanagedSource.realmGet$portal();
        if (portalObj == null) {
            proxyObject.realmSet$portal(null);
        } else {
            Portal cachePortal = (Portal) cache.get(portalObj);
            if (cachePortal != null) {
                proxyObject.realmSet$portal(cachePortal);
            } else {
                proxyObject.realmSet$portal(PortalProxy.copyOrUpdate(realm,
                        (PortalProxy.PortalColumnInfo) realm.schema.getColumnInfo(Portal.class), portalObj, update, cache, flags));
            }
        }

        // hotels: same clear-and-refill as the other lists, HotelRealmProxy for uncached items.
        RealmList<Hotel> hotelsList = unmanagedSource.realmGet$hotels();
        if (hotelsList != null) {
            RealmList<Hotel> hotelsRealmList = proxyObject.realmGet$hotels();
            hotelsRealmList.clear();
            for (int i = 0; i < hotelsList.size(); i++) {
                Hotel item = hotelsList.get(i);
                Hotel cachedItem = (Hotel) cache.get(item);
                if (cachedItem != null) {
                    hotelsRealmList.add(cachedItem);
                } else {
                    hotelsRealmList.add(HotelRealmProxy.copyOrUpdate(realm,
                            (HotelRealmProxy.HotelColumnInfo) realm.schema.getColumnInfo(Hotel.class), item, update, cache, flags));
                }
            }
        }

        // eventSocialHandle link: cached value, new copy, or null, set through
        // realmSet$eventSocialHandle.
        EventSocialHandle eventSocialHandleObj = unmanagedSource.realmGet$eventSocialHandle();
        if (eventSocialHandleObj == null) {
            proxyObject.realmSet$eventSocialHandle(null);
        } else {
            EventSocialHandle cacheEventSocialHandle = (EventSocialHandle) cache.get(eventSocialHandleObj);
            if (cacheEventSocialHandle != null) {
                proxyObject.realmSet$eventSocialHandle(cacheEventSocialHandle);
            } else {
                proxyObject.realmSet$eventSocialHandle(EventSocialHandleRealmProxy.copyOrUpdate(realm,
                        (EventSocialHandleRealmProxy.EventSocialHandleColumnInfo) realm.schema.getColumnInfo(EventSocialHandle.class),
                        eventSocialHandleObj, update, cache, flags));
            }
        }

        // brandings: source order is kept; a cached Branding is added without another copy.
        RealmList<Branding> brandingsList = unmanagedSource.realmGet$brandings();
        if (brandingsList != null) {
            RealmList<Branding> brandingsRealmList = proxyObject.realmGet$brandings();
            brandingsRealmList.clear();
            for (int i = 0; i < brandingsList.size(); i++) {
                Branding item = brandingsList.get(i);
                Branding cachedItem = (Branding) cache.get(item);
                if (cachedItem != null) {
                    brandingsRealmList.add(cachedItem);
                } else {
                    brandingsRealmList.add(BrandingRealmProxy.copyOrUpdate(realm,
                            (BrandingRealmProxy.BrandingColumnInfo) realm.schema.getColumnInfo(Branding.class), item, update, cache,
                            flags));
                }
            }
        }

        // sessionVenueTranslations: filled from the source through
        // SessionVenueTranslationRealmProxy for uncached items.
        RealmList<SessionVenueTranslation> sessionVenueTranslationsList = unmanagedSource.realmGet$sessionVenueTranslations();
        if (sessionVenueTranslationsList != null) {
            RealmList<SessionVenueTranslation> sessionVenueTranslationsRealmList = proxyObject.realmGet$sessionVenueTranslations();
            sessionVenueTranslationsRealmList.clear();
            for (int i = 0; i < sessionVenueTranslationsList.size(); i++) {
                SessionVenueTranslation item = sessionVenueTranslationsList.get(i);
                SessionVenueTranslation cachedItem = (SessionVenueTranslation) cache.get(item);
                if (cachedItem != null) {
                    sessionVenueTranslationsRealmList.add(cachedItem);
                } else {
                    sessionVenueTranslationsRealmList.add(SessionVenueTranslationRealmProxy.copyOrUpdate(realm,
                            (SessionVenueTranslationRealmProxy.SessionVenueTranslationColumnInfo) realm.schema.getColumnInfo(SessionVenueTranslation.class),
                            item, update, cache, flags));
                }
            }
        }

        // attendees: same list pattern, AttendeeRealmProxy.copyOrUpdate for uncached items.
        RealmList<Attendee> attendeesList = unmanagedSource.realmGet$attendees();
        if (attendeesList != null) {
            RealmList<Attendee> attendeesRealmList = proxyObject.realmGet$attendees();
            attendeesRealmList.clear();
            for (int i = 0; i < attendeesList.size(); i++) {
                Attendee item = attendeesList.get(i);
                Attendee cachedItem = (Attendee) cache.get(item);
                if (cachedItem != null) {
                    attendeesRealmList.add(cachedItem);
                } else {
                    attendeesRealmList.add(AttendeeRealmProxy.copyOrUpdate(realm,
                            (AttendeeRealmProxy.AttendeeColumnInfo) realm.schema.getColumnInfo(Attendee.class), item, update, cache,
                            flags));
                }
            }
        }

        // liveEvent link: copied through LiveEventRealmProxy.copyOrUpdate unless cached or null.
        LiveEvent liveEventObj = unmanagedSource.realmGet$liveEvent();
        if (liveEventObj == null) {
            proxyObject.realmSet$liveEvent(null);
        } else {
            LiveEvent cacheLiveEvent = (LiveEvent) cache.get(liveEventObj);
            if (cacheLiveEvent != null) {
                proxyObject.realmSet$liveEvent(cacheLiveEvent);
            } else {
                proxyObject.realmSet$liveEvent(LiveEventRealmProxy.copyOrUpdate(realm,
                        (LiveEventRealmProxy.LiveEventColumnInfo) realm.schema.getColumnInfo(LiveEvent.class), liveEventObj, update,
                        cache, flags));
            }
        }

        // venueImages: cleared and refilled; a null source list leaves the column as created.
        RealmList<VenueImage> venueImagesList = unmanagedSource.realmGet$venueImages();
        if (venueImagesList != null) {
            RealmList<VenueImage> venueImagesRealmList = proxyObject.realmGet$venueImages();
            venueImagesRealmList.clear();
            for (int i = 0; i < venueImagesList.size(); i++) {
                VenueImage item = venueImagesList.get(i);
                VenueImage cachedItem = (VenueImage) cache.get(item);
                if (cachedItem != null) {
                    venueImagesRealmList.add(cachedItem);
                } else {
                    venueImagesRealmList.add(VenueImageRealmProxy.copyOrUpdate(realm,
                            (VenueImageRealmProxy.VenueImageColumnInfo) realm.schema.getColumnInfo(VenueImage.class), item, update,
                            cache, flags));
                }
            }
        }

        // sponsors: uncached items are copied with the same update flag and cache as this call.
        RealmList<Sponsor> sponsorsList = unmanagedSource.realmGet$sponsors();
        if (sponsorsList != null) {
            RealmList<Sponsor> sponsorsRealmList = proxyObject.realmGet$sponsors();
            sponsorsRealmList.clear();
            for (int i = 0; i < sponsorsList.size(); i++) {
                Sponsor item = sponsorsList.get(i);
                Sponsor cachedItem = (Sponsor) cache.get(item);
                if (cachedItem != null) {
                    sponsorsRealmList.add(cachedItem);
                } else {
                    sponsorsRealmList.add(SponsorRealmProxy.copyOrUpdate(realm,
                            (SponsorRealmProxy.SponsorColumnInfo) realm.schema.getColumnInfo(Sponsor.class), item, update, cache,
                            flags));
                }
            }
        }

        // sponsorTranslations: same clear-and-refill as sponsors.
        RealmList<SponsorTranslation> sponsorTranslationsList = unmanagedSource.realmGet$sponsorTranslations();
        if (sponsorTranslationsList != null) {
            RealmList<SponsorTranslation> sponsorTranslationsRealmList = proxyObject.realmGet$sponsorTranslations();
            sponsorTranslationsRealmList.clear();
            for (int i = 0; i < sponsorTranslationsList.size(); i++) {
                SponsorTranslation item = sponsorTranslationsList.get(i);
                SponsorTranslation cachedItem = (SponsorTranslation) cache.get(item);
                if (cachedItem != null) {
                    sponsorTranslationsRealmList.add(cachedItem);
                } else {
                    sponsorTranslationsRealmList.add(SponsorTranslationRealmProxy.copyOrUpdate(realm,
                            (SponsorTranslationRealmProxy.SponsorTranslationColumnInfo) realm.schema.getColumnInfo(SponsorTranslation.class),
                            item, update, cache, flags));
                }
            }
        }

        // sponsorshipSetting link: cached value, copy through SponsorshipSettingProxy, or null.
        SponsorshipSetting sponsorshipSettingObj = unmanagedSource.realmGet$sponsorshipSetting();
        if (sponsorshipSettingObj == null) {
            proxyObject.realmSet$sponsorshipSetting(null);
        } else {
            SponsorshipSetting cacheSponsorshipSetting = (SponsorshipSetting) cache.get(sponsorshipSettingObj);
            if (cacheSponsorshipSetting != null) {
                proxyObject.realmSet$sponsorshipSetting(cacheSponsorshipSetting);
            } else {
                proxyObject.realmSet$sponsorshipSetting(SponsorshipSettingProxy.copyOrUpdate(realm,
                        (SponsorshipSettingProxy.SponsorshipSettingColumnInfo) realm.schema.getColumnInfo(SponsorshipSetting.class),
                        sponsorshipSettingObj, update, cache, flags));
            }
        }

        // sponsorshipPerks: list filled through SponsorshipPerkRealmProxy.copyOrUpdate for
        // uncached items.
        RealmList<SponsorshipPerk> sponsorshipPerksList = unmanagedSource.realmGet$sponsorshipPerks();
        if (sponsorshipPerksList != null) {
            RealmList<SponsorshipPerk> sponsorshipPerksRealmList = proxyObject.realmGet$sponsorshipPerks();
            sponsorshipPerksRealmList.clear();
            for (int i = 0; i < sponsorshipPerksList.size(); i++) {
                SponsorshipPerk item = sponsorshipPerksList.get(i);
                SponsorshipPerk cachedItem = (SponsorshipPerk) cache.get(item);
                if (cachedItem != null) {
                    sponsorshipPerksRealmList.add(cachedItem);
                } else {
                    sponsorshipPerksRealmList.add(SponsorshipPerkRealmProxy.copyOrUpdate(realm,
                            (SponsorshipPerkRealmProxy.SponsorshipPerkColumnInfo) realm.schema.getColumnInfo(SponsorshipPerk.class),
                            item, update, cache, flags));
                }
            }
        }

        // sponsorshipTypeTranslations: same list pattern.
        RealmList<SponsorshipTypeTranslation> sponsorshipTypeTranslationsList = unmanagedSource.realmGet$sponsorshipTypeTranslations();
        if (sponsorshipTypeTranslationsList != null) {
            RealmList<SponsorshipTypeTranslation> sponsorshipTypeTranslationsRealmList = proxyObject.realmGet$sponsorshipTypeTranslations();
            sponsorshipTypeTranslationsRealmList.clear();
            for (int i = 0; i < sponsorshipTypeTranslationsList.size(); i++) {
                SponsorshipTypeTranslation item = sponsorshipTypeTranslationsList.get(i);
                SponsorshipTypeTranslation cachedItem = (SponsorshipTypeTranslation) cache.get(item);
                if (cachedItem != null) {
                    sponsorshipTypeTranslationsRealmList.add(cachedItem);
                } else {
                    sponsorshipTypeTranslationsRealmList.add(SponsorshipTypeTranslationRealmProxy.copyOrUpdate(realm,
                            (SponsorshipTypeTranslationRealmProxy.SponsorshipTypeTranslationColumnInfo) realm.schema.getColumnInfo(SponsorshipTypeTranslation.class),
                            item, update, cache, flags));
                }
            }
        }

        // sponsorshipLinks: same list pattern, SponsorshipLinkRealmProxy for uncached items.
        RealmList<SponsorshipLink> sponsorshipLinksList = unmanagedSource.realmGet$sponsorshipLinks();
        if (sponsorshipLinksList != null) {
            RealmList<SponsorshipLink> sponsorshipLinksRealmList = proxyObject.realmGet$sponsorshipLinks();
            sponsorshipLinksRealmList.clear();
            for (int i = 0; i < sponsorshipLinksList.size(); i++) {
                SponsorshipLink item = sponsorshipLinksList.get(i);
                SponsorshipLink cachedItem = (SponsorshipLink) cache.get(item);
                if (cachedItem != null) {
                    sponsorshipLinksRealmList.add(cachedItem);
                } else {
                    sponsorshipLinksRealmList.add(SponsorshipLinkRealmProxy.copyOrUpdate(realm,
                            (SponsorshipLinkRealmProxy.SponsorshipLinkColumnInfo) realm.schema.getColumnInfo(SponsorshipLink.class),
                            item, update, cache, flags));
                }
            }
        }

        // eventLanguages: same list pattern, EventLanguageRealmProxy for uncached items.
        RealmList<EventLanguage> eventLanguagesList = unmanagedSource.realmGet$eventLanguages();
        if (eventLanguagesList != null) {
            RealmList<EventLanguage> eventLanguagesRealmList = proxyObject.realmGet$eventLanguages();
            eventLanguagesRealmList.clear();
            for (int i = 0; i < eventLanguagesList.size(); i++) {
                EventLanguage item = eventLanguagesList.get(i);
                EventLanguage cachedItem = (EventLanguage) cache.get(item);
                if (cachedItem != null) {
                    eventLanguagesRealmList.add(cachedItem);
                } else {
                    eventLanguagesRealmList.add(EventLanguageRealmProxy.copyOrUpdate(realm,
                            (EventLanguageRealmProxy.EventLanguageColumnInfo) realm.schema.getColumnInfo(EventLanguage.class), item,
                            update, cache, flags));
                }
            }
        }

        // portalLanguages: the last list; after it every column of the new row has been set from
        // the source.
        RealmList<PortalLanguage> portalLanguagesList = unmanagedSource.realmGet$portalLanguages();
        if (portalLanguagesList != null) {
            RealmList<PortalLanguage> portalLanguagesRealmList = proxyObject.realmGet$portalLanguages();
            portalLanguagesRealmList.clear();
            for (int i = 0; i < portalLanguagesList.size(); i++) {
                PortalLanguage item = portalLanguagesList.get(i);
                PortalLanguage cachedItem = (PortalLanguage) cache.get(item);
                if (cachedItem != null) {
                    portalLanguagesRealmList.add(cachedItem);
                } else {
                    portalLanguagesRealmList.add(PortalLanguageRealmProxy.copyOrUpdate(realm,
                            (PortalLanguageRealmProxy.PortalLanguageColumnInfo) realm.schema.getColumnInfo(PortalLanguage.class), item,
                            update, cache, flags));
                }
            }
        }
        // The returned proxy is the same object stored in cache for newObject.
        return proxyObject;
    }

    /**
     * Writes object into the EventDetails table with native calls and returns its row index,
     * without building proxies. The row is found by primary key or created; then tld, the version,
     * the seven links and the nineteen lists are written, with children inserted through their own
     * classes unless the cache already has their row index.
     */
    public static long insertOrUpdate(Realm realm, EventDetails object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already in this realm, compared by g(), is not written again. Its
            // realmGet$proxyState().c.c() value is returned as the row index.
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().row.getIndex();
            }
        }
        // Table pointer and column info are fetched on each call here; insertOrUpdateAll fetches
        // them once for its whole loop.
        Table table = realm.getTable(EventDetails.class);
        long tableNativePtr = table.getNativePtr();
        EventDetailsColumnInfo columnInfo = (EventDetailsColumnInfo) realm.schema.getColumnInfo(EventDetails.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        EventRealmInterface2 proxyInterface = (EventRealmInterface2) object;
        String primaryKeyValue = proxyInterface.realmGet$primaryKey();
        long rowIndex;
        // A null key skips the search and leaves rowIndex at -1, so a new row is created with a
        // null key value.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        } else {
            rowIndex = -1L;
        }
        if (rowIndex == -1L) {
            // createRowWithPrimaryKey adds the row with its key set; when the key was found the
            // existing row is reused and each column below is overwritten.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before any link or list is written, so a cache lookup for this object made
        // during the child inserts returns rowIndex.
        cache.put(object, rowIndex);
        // tld is written as given, with nativeSetNull when the source value is null; the last
        // argument false is the default flag.
        String tldValue = proxyInterface.realmGet$tld();
        if (tldValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tldIndex, rowIndex, tldValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tldIndex, rowIndex, false);
        }

        // Community: a cached row index is reused, otherwise CommunityRealmProxy.insertOrUpdate
        // supplies one; a null source clears the link, so an existing row does not keep an old
        // target.
        Community communityObj = proxyInterface.realmGet$community();
        if (communityObj != null) {
            Long cacheCommunity = cache.get(communityObj);
            if (cacheCommunity == null) {
                cacheCommunity = CommunityRealmProxy.insertOrUpdate(realm, communityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.communityIndex, rowIndex, cacheCommunity, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.communityIndex, rowIndex);
        }
        // The int version is widened and written as a long.
        Table.nativeSetLong(tableNativePtr, columnInfo.eventDetailsApiVersionIndex, rowIndex,
                proxyInterface.realmGet$eventDetailsApiVersion(), false);

        // The OsList is opened on this row's eventMembers column and used by both branches below.
        OsList eventMembersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eventMembersIndex);
        RealmList<EventMember> eventMembersList = proxyInterface.realmGet$eventMembers();
        // Equal sizes: each position is retargeted with setRow, so 2 stored and 2 given sets
        // indexes 0 and 1. Otherwise, including a null list, all rows are removed and the given
        // items, if any, are appended in order.
        if (eventMembersList != null && eventMembersList.size() == OsList.nativeSize(eventMembersOsList.getNativePtr())) {
            int size = eventMembersList.size();
            for (int i = 0; i < size; i++) {
                EventMember item = eventMembersList.get(i);
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = EventMemberRealmProxy.insertOrUpdate(realm, item, cache);
                }
                eventMembersOsList.setRow(i, cacheItemIndex.longValue());
            }
        } else {
            // A null source list ends with the column emptied rather than left as it was.
            OsList.nativeRemoveAll(eventMembersOsList.getNativePtr());
            if (eventMembersList != null) {
                for (EventMember item : eventMembersList) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = EventMemberRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    eventMembersOsList.addRow(cacheItemIndex.longValue());
                }
            }
        }

        // eventMemberInviteDetails uses the same size rule; children with no cached index come
        // from EventMemberInviteDetailsRealmProxy.insertOrUpdate.
        OsList eventMemberInviteDetailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eventMemberInviteDetailsIndex);
        RealmList<EventMemberInviteDetails> eventMemberInviteDetailsList = proxyInterface.realmGet$eventMemberInviteDetails();
        if (eventMemberInviteDetailsList != null && eventMemberInviteDetailsList.size() == OsList.nativeSize(eventMemberInviteDetailsOsList.getNativePtr())) {
            int size = eventMemberInviteDetailsList.size();
            for (int i = 0; i < size; i++) {
                EventMemberInviteDetails item = eventMemberInviteDetailsList.get(i);
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = EventMemberInviteDetailsRealmProxy.insertOrUpdate(realm, item, cache);
                }
                eventMemberInviteDetailsOsList.setRow(i, cacheItemIndex.longValue());
            }
        } else {
            OsList.nativeRemoveAll(eventMemberInviteDetailsOsList.getNativePtr());
            if (eventMemberInviteDetailsList != null) {
                for (EventMemberInviteDetails item : eventMemberInviteDetailsList) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = EventMemberInviteDetailsRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    eventMemberInviteDetailsOsList.addRow(cacheItemIndex.longValue());
                }
            }
        }

        // sessionSpeakers: same rule, SessionSpeakerProxy.insertOrUpdate for uncached children.
        OsList sessionSpeakersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sessionSpeakersIndex);
        RealmList<SessionSpeaker> sessionSpeakersList = proxyInterface.realmGet$sessionSpeakers();
        if (sessionSpeakersList != null && sessionSpeakersList.size() == OsList.nativeSize(sessionSpeakersOsList.getNativePtr())) {
            int size = sessionSpeakersList.size();
            for (int i = 0; i < size; i++) {
                SessionSpeaker item = sessionSpeakersList.get(i);
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = SessionSpeakerProxy.insertOrUpdate(realm, item, cache);
                }
                sessionSpeakersOsList.setRow(i, cacheItemIndex.longValue());
            }
        } else {
            OsList.nativeRemoveAll(sessionSpeakersOsList.getNativePtr());
            if (sessionSpeakersList != null) {
                for (SessionSpeaker item : sessionSpeakersList) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = SessionSpeakerProxy.insertOrUpdate(realm, item, cache);
                    }
                    sessionSpeakersOsList.addRow(cacheItemIndex.longValue());
                }
            }
        }

        // sessions: each child's row index is looked up in cache first, so a Session already
        // written in this pass is linked without another write.
        OsList sessionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sessionsIndex);
        RealmList<Session> sessionsList = proxyInterface.realmGet$sessions();
        if (sessionsList != null && sessionsList.size() == OsList.nativeSize(sessionsOsList.getNativePtr())) {
            int size = sessionsList.size();
            for (int i = 0; i < size; i++) {
                Session item = sessionsList.get(i);
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = SessionRealmProxy.insertOrUpdate(realm, item, cache);
                }
                sessionsOsList.setRow(i, cacheItemIndex.longValue());
            }
        } else {
            OsList.nativeRemoveAll(sessionsOsList.getNativePtr());
            if (sessionsList != null) {
                for (Session item : sessionsList) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = SessionRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    sessionsOsList.addRow(cacheItemIndex.longValue());
                }
            }
        }

        // agendas: same rule, AgendaRealmProxy.insertOrUpdate for uncached children.
        OsList agendasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.agendasIndex);
        RealmList<Agenda> agendasList = proxyInterface.realmGet$agendas();
        if (agendasList != null && agendasList.size() == OsList.nativeSize(agendasOsList.getNativePtr())) {
            int size = agendasList.size();
            for (int i = 0; i < size; i++) {
                Agenda item = agendasList.get(i);
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = AgendaRealmProxy.insertOrUpdate(realm, item, cache);
                }
                agendasOsList.setRow(i, cacheItemIndex.longValue());
            }
        } else {
            OsList.nativeRemoveAll(agendasOsList.getNativePtr());
            if (agendasList != null) {
                for (Agenda item : agendasList) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = AgendaRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    agendasOsList.addRow(cacheItemIndex.longValue());
                }
            }
        }

        // event link: uncached Event objects go through EventRealmProxy.insert, and the returned
        // index is linked with nativeSetLink; null nullifies.
        Event eventObj = proxyInterface.realmGet$event();
        if (eventObj != null) {
            Long cacheEvent = cache.get(eventObj);
            if (cacheEvent == null) {
                cacheEvent = EventRealmProxy.insert(realm, eventObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eventIndex, rowIndex, cacheEvent, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.eventIndex, rowIndex);
        }

        // eventMeta link: cached index, EventMetaRealmProxy.insertOrUpdate, or nullify.
        EventMeta eventMetaObj = proxyInterface.realmGet$eventMeta();
        if (eventMetaObj != null) {
            Long cacheEventMeta = cache.get(eventMetaObj);
            if (cacheEventMeta == null) {
                cacheEventMeta = EventMetaRealmProxy.insertOrUpdate(realm, eventMetaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eventMetaIndex, rowIndex, cacheEventMeta, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.eventMetaIndex, rowIndex);
        }

        // venues: a same-length list is retargeted position by position; any other length is
        // rebuilt.
        OsList venuesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.venuesIndex);
        RealmList<Venue> venuesList = proxyInterface.realmGet$venues();
        if (venuesList != null && venuesList.size() == OsList.nativeSize(venuesOsList.getNativePtr())) {
            int size = venuesList.size();
            for (int i = 0; i < size; i++) {
                Venue item = venuesList.get(i);
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = VenueRealmProxy.insertOrUpdate(realm, item, cache);
                }
                venuesOsList.setRow(i, cacheItemIndex.longValue());
            }
        } else {
            OsList.nativeRemoveAll(venuesOsList.getNativePtr());
            if (venuesList != null) {
                for (Venue item : venuesList) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = VenueRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    venuesOsList.addRow(cacheItemIndex.longValue());
                }
            }
        }

        // sessionPresentations: same rule, SessionPresentationProxy.insertOrUpdate for uncached
        // children.
        OsList sessionPresentationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sessionPresentationsIndex);
        RealmList<SessionPresentation> sessionPresentationsList = proxyInterface.realmGet$sessionPresentations();
        if (sessionPresentationsList != null && sessionPresentationsList.size() == OsList.nativeSize(sessionPresentationsOsList.getNativePtr())) {
            int size = sessionPresentationsList.size();
            for (int i = 0; i < size; i++) {
                SessionPresentation item = sessionPresentationsList.get(i);
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = SessionPresentationProxy.insertOrUpdate(realm, item, cache);
                }
                sessionPresentationsOsList.setRow(i, cacheItemIndex.longValue());
            }
        } else {
            OsList.nativeRemoveAll(sessionPresentationsOsList.getNativePtr());
            if (sessionPresentationsList != null) {
                for (SessionPresentation item : sessionPresentationsList) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = SessionPresentationProxy.insertOrUpdate(realm, item, cache);
                    }
                    sessionPresentationsOsList.addRow(cacheItemIndex.longValue());
                }
            }
        }

        // portal link: uncached Portal objects go through PortalProxy.insert.
        Portal portalObj = proxyInterface.realmGet$portal();
        if (portalObj != null) {
            Long cachePortal = cache.get(portalObj);
            if (cachePortal == null) {
                cachePortal = PortalProxy.insert(realm, portalObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.portalIndex, rowIndex, cachePortal, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.portalIndex, rowIndex);
        }

        // hotels: uncached children come from HotelRealmProxy.insert; the list follows the same
        // size rule.
        OsList hotelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.hotelsIndex);
        RealmList<Hotel> hotelsList = proxyInterface.realmGet$hotels();
        if (hotelsList != null && hotelsList.size() == OsList.nativeSize(hotelsOsList.getNativePtr())) {
            int size = hotelsList.size();
            for (int i = 0; i < size; i++) {
                Hotel item = hotelsList.get(i);
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = HotelRealmProxy.insert(realm, item, cache);
                }
                hotelsOsList.setRow(i, cacheItemIndex.longValue());
            }
        } else {
            OsList.nativeRemoveAll(hotelsOsList.getNativePtr());
            if (hotelsList != null) {
                for (Hotel item : hotelsList) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = HotelRealmProxy.insert(realm, item, cache);
                    }
                    hotelsOsList.addRow(cacheItemIndex.longValue());
                }
            }
        }

        // eventSocialHandle link: cached index or EventSocialHandleRealmProxy.insert; null
        // nullifies.
        EventSocialHandle eventSocialHandleObj = proxyInterface.realmGet$eventSocialHandle();
        if (eventSocialHandleObj != null) {
            Long cacheEventSocialHandle = cache.get(eventSocialHandleObj);
            if (cacheEventSocialHandle == null) {
                cacheEventSocialHandle = EventSocialHandleRealmProxy.insert(realm, eventSocialHandleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eventSocialHandleIndex, rowIndex, cacheEventSocialHandle, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.eventSocialHandleIndex, rowIndex);
        }

        // brandings: same size rule, BrandingRealmProxy.insertOrUpdate for uncached children.
        OsList brandingsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.brandingsIndex);
        RealmList<Branding> brandingsList = proxyInterface.realmGet$brandings();
        if (brandingsList != null && brandingsList.size() == OsList.nativeSize(brandingsOsList.getNativePtr())) {
            int size = brandingsList.size();
            for (int i = 0; i < size; i++) {
                Branding item = brandingsList.get(i);
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = BrandingRealmProxy.insertOrUpdate(realm, item, cache);
                }
                brandingsOsList.setRow(i, cacheItemIndex.longValue());
            }
        } else {
            OsList.nativeRemoveAll(brandingsOsList.getNativePtr());
            if (brandingsList != null) {
                for (Branding item : brandingsList) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = BrandingRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    brandingsOsList.addRow(cacheItemIndex.longValue());
                }
            }
        }

        // sessionVenueTranslations: same size rule and cache lookup.
        OsList sessionVenueTranslationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sessionVenueTranslationsIndex);
        RealmList<SessionVenueTranslation> sessionVenueTranslationsList = proxyInterface.realmGet$sessionVenueTranslations();
        if (sessionVenueTranslationsList != null && sessionVenueTranslationsList.size() == OsList.nativeSize(sessionVenueTranslationsOsList.getNativePtr())) {
            int size = sessionVenueTranslationsList.size();
            for (int i = 0; i < size; i++) {
                SessionVenueTranslation item = sessionVenueTranslationsList.get(i);
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = SessionVenueTranslationRealmProxy.insertOrUpdate(realm, item, cache);
                }
                sessionVenueTranslationsOsList.setRow(i, cacheItemIndex.longValue());
            }
        } else {
            OsList.nativeRemoveAll(sessionVenueTranslationsOsList.getNativePtr());
            if (sessionVenueTranslationsList != null) {
                for (SessionVenueTranslation item : sessionVenueTranslationsList) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = SessionVenueTranslationRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    sessionVenueTranslationsOsList.addRow(cacheItemIndex.longValue());
                }
            }
        }

        // attendees: same size rule, AttendeeRealmProxy.insertOrUpdate for uncached children.
        OsList attendeesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attendeesIndex);
        RealmList<Attendee> attendeesList = proxyInterface.realmGet$attendees();
        if (attendeesList != null && attendeesList.size() == OsList.nativeSize(attendeesOsList.getNativePtr())) {
            int size = attendeesList.size();
            for (int i = 0; i < size; i++) {
                Attendee item = attendeesList.get(i);
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = AttendeeRealmProxy.insertOrUpdate(realm, item, cache);
                }
                attendeesOsList.setRow(i, cacheItemIndex.longValue());
            }
        } else {
            OsList.nativeRemoveAll(attendeesOsList.getNativePtr());
            if (attendeesList != null) {
                for (Attendee item : attendeesList) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = AttendeeRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    attendeesOsList.addRow(cacheItemIndex.longValue());
                }
            }
        }

        // liveEvent link: cached index or LiveEventRealmProxy.insert; null nullifies.
        LiveEvent liveEventObj = proxyInterface.realmGet$liveEvent();
        if (liveEventObj != null) {
            Long cacheLiveEvent = cache.get(liveEventObj);
            if (cacheLiveEvent == null) {
                cacheLiveEvent = LiveEventRealmProxy.insert(realm, liveEventObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.liveEventIndex, rowIndex, cacheLiveEvent, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.liveEventIndex, rowIndex);
        }

        // venueImages: same size rule and cache lookup.
        OsList venueImagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.venueImagesIndex);
        RealmList<VenueImage> venueImagesList = proxyInterface.realmGet$venueImages();
        if (venueImagesList != null && venueImagesList.size() == OsList.nativeSize(venueImagesOsList.getNativePtr())) {
            int size = venueImagesList.size();
            for (int i = 0; i < size; i++) {
                VenueImage item = venueImagesList.get(i);
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = VenueImageRealmProxy.insertOrUpdate(realm, item, cache);
                }
                venueImagesOsList.setRow(i, cacheItemIndex.longValue());
            }
        } else {
            OsList.nativeRemoveAll(venueImagesOsList.getNativePtr());
            if (venueImagesList != null) {
                for (VenueImage item : venueImagesList) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = VenueImageRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    venueImagesOsList.addRow(cacheItemIndex.longValue());
                }
            }
        }

        // sponsors: same size rule, SponsorRealmProxy.insertOrUpdate for uncached children.
        OsList sponsorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sponsorsIndex);
        RealmList<Sponsor> sponsorsList = proxyInterface.realmGet$sponsors();
        if (sponsorsList != null && sponsorsList.size() == OsList.nativeSize(sponsorsOsList.getNativePtr())) {
            int size = sponsorsList.size();
            for (int i = 0; i < size; i++) {
                Sponsor item = sponsorsList.get(i);
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = SponsorRealmProxy.insertOrUpdate(realm, item, cache);
                }
                sponsorsOsList.setRow(i, cacheItemIndex.longValue());
            }
        } else {
            OsList.nativeRemoveAll(sponsorsOsList.getNativePtr());
            if (sponsorsList != null) {
                for (Sponsor item : sponsorsList) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = SponsorRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    sponsorsOsList.addRow(cacheItemIndex.longValue());
                }
            }
        }

        // sponsorTranslations: same size rule and cache lookup.
        OsList sponsorTranslationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sponsorTranslationsIndex);
        RealmList<SponsorTranslation> sponsorTranslationsList = proxyInterface.realmGet$sponsorTranslations();
        if (sponsorTranslationsList != null && sponsorTranslationsList.size() == OsList.nativeSize(sponsorTranslationsOsList.getNativePtr())) {
            int size = sponsorTranslationsList.size();
            for (int i = 0; i < size; i++) {
                SponsorTranslation item = sponsorTranslationsList.get(i);
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = SponsorTranslationRealmProxy.insertOrUpdate(realm, item, cache);
                }
                sponsorTranslationsOsList.setRow(i, cacheItemIndex.longValue());
            }
        } else {
            OsList.nativeRemoveAll(sponsorTranslationsOsList.getNativePtr());
            if (sponsorTranslationsList != null) {
                for (SponsorTranslation item : sponsorTranslationsList) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = SponsorTranslationRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    sponsorTranslationsOsList.addRow(cacheItemIndex.longValue());
                }
            }
        }

        // sponsorshipSetting link: cached index or SponsorshipSettingProxy.insert; null nullifies.
        SponsorshipSetting sponsorshipSettingObj = proxyInterface.realmGet$sponsorshipSetting();
        if (sponsorshipSettingObj != null) {
            Long cacheSponsorshipSetting = cache.get(sponsorshipSettingObj);
            if (cacheSponsorshipSetting == null) {
                cacheSponsorshipSetting = SponsorshipSettingProxy.insert(realm, sponsorshipSettingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sponsorshipSettingIndex, rowIndex, cacheSponsorshipSetting, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sponsorshipSettingIndex, rowIndex);
        }

        // sponsorshipPerks: uncached children come from SponsorshipPerkRealmProxy.insertRow.
        OsList sponsorshipPerksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sponsorshipPerksIndex);
        RealmList<SponsorshipPerk> sponsorshipPerksList = proxyInterface.realmGet$sponsorshipPerks();
        if (sponsorshipPerksList != null && sponsorshipPerksList.size() == OsList.nativeSize(sponsorshipPerksOsList.getNativePtr())) {
            int size = sponsorshipPerksList.size();
            for (int i = 0; i < size; i++) {
                SponsorshipPerk item = sponsorshipPerksList.get(i);
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = SponsorshipPerkRealmProxy.insertRow(realm, item, cache);
                }
                sponsorshipPerksOsList.setRow(i, cacheItemIndex.longValue());
            }
        } else {
            OsList.nativeRemoveAll(sponsorshipPerksOsList.getNativePtr());
            if (sponsorshipPerksList != null) {
                for (SponsorshipPerk item : sponsorshipPerksList) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = SponsorshipPerkRealmProxy.insertRow(realm, item, cache);
                    }
                    sponsorshipPerksOsList.addRow(cacheItemIndex.longValue());
                }
            }
        }

        // sponsorshipTypeTranslations: same size rule and cache lookup.
        OsList sponsorshipTypeTranslationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sponsorshipTypeTranslationsIndex);
        RealmList<SponsorshipTypeTranslation> sponsorshipTypeTranslationsList = proxyInterface.realmGet$sponsorshipTypeTranslations();
        if (sponsorshipTypeTranslationsList != null && sponsorshipTypeTranslationsList.size() == OsList.nativeSize(sponsorshipTypeTranslationsOsList.getNativePtr())) {
            int size = sponsorshipTypeTranslationsList.size();
            for (int i = 0; i < size; i++) {
                SponsorshipTypeTranslation item = sponsorshipTypeTranslationsList.get(i);
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = SponsorshipTypeTranslationRealmProxy.insertOrUpdate(realm, item, cache);
                }
                sponsorshipTypeTranslationsOsList.setRow(i, cacheItemIndex.longValue());
            }
        } else {
            OsList.nativeRemoveAll(sponsorshipTypeTranslationsOsList.getNativePtr());
            if (sponsorshipTypeTranslationsList != null) {
                for (SponsorshipTypeTranslation item : sponsorshipTypeTranslationsList) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = SponsorshipTypeTranslationRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    sponsorshipTypeTranslationsOsList.addRow(cacheItemIndex.longValue());
                }
            }
        }

        // sponsorshipLinks: uncached children come from SponsorshipLinkRealmProxy.insert.
        OsList sponsorshipLinksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sponsorshipLinksIndex);
        RealmList<SponsorshipLink> sponsorshipLinksList = proxyInterface.realmGet$sponsorshipLinks();
        if (sponsorshipLinksList != null && sponsorshipLinksList.size() == OsList.nativeSize(sponsorshipLinksOsList.getNativePtr())) {
            int size = sponsorshipLinksList.size();
            for (int i = 0; i < size; i++) {
                SponsorshipLink item = sponsorshipLinksList.get(i);
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = SponsorshipLinkRealmProxy.insert(realm, item, cache);
                }
                sponsorshipLinksOsList.setRow(i, cacheItemIndex.longValue());
            }
        } else {
            OsList.nativeRemoveAll(sponsorshipLinksOsList.getNativePtr());
            if (sponsorshipLinksList != null) {
                for (SponsorshipLink item : sponsorshipLinksList) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = SponsorshipLinkRealmProxy.insert(realm, item, cache);
                    }
                    sponsorshipLinksOsList.addRow(cacheItemIndex.longValue());
                }
            }
        }

        // eventLanguages: same size rule and cache lookup.
        OsList eventLanguagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eventLanguagesIndex);
        RealmList<EventLanguage> eventLanguagesList = proxyInterface.realmGet$eventLanguages();
        if (eventLanguagesList != null && eventLanguagesList.size() == OsList.nativeSize(eventLanguagesOsList.getNativePtr())) {
            int size = eventLanguagesList.size();
            for (int i = 0; i < size; i++) {
                EventLanguage item = eventLanguagesList.get(i);
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = EventLanguageRealmProxy.insertOrUpdate(realm, item, cache);
                }
                eventLanguagesOsList.setRow(i, cacheItemIndex.longValue());
            }
        } else {
            OsList.nativeRemoveAll(eventLanguagesOsList.getNativePtr());
            if (eventLanguagesList != null) {
                for (EventLanguage item : eventLanguagesList) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = EventLanguageRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    eventLanguagesOsList.addRow(cacheItemIndex.longValue());
                }
            }
        }

        // portalLanguages: the last column written for this row.
        OsList portalLanguagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.portalLanguagesIndex);
        RealmList<PortalLanguage> portalLanguagesList = proxyInterface.realmGet$portalLanguages();
        if (portalLanguagesList != null && portalLanguagesList.size() == OsList.nativeSize(portalLanguagesOsList.getNativePtr())) {
            int size = portalLanguagesList.size();
            for (int i = 0; i < size; i++) {
                PortalLanguage item = portalLanguagesList.get(i);
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = PortalLanguageRealmProxy.insertOrUpdate(realm, item, cache);
                }
                portalLanguagesOsList.setRow(i, cacheItemIndex.longValue());
            }
        } else {
            OsList.nativeRemoveAll(portalLanguagesOsList.getNativePtr());
            if (portalLanguagesList != null) {
                for (PortalLanguage item : portalLanguagesList) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = PortalLanguageRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    portalLanguagesOsList.addRow(cacheItemIndex.longValue());
                }
            }
        }
        // The row index found or created above, which is also the value stored in cache for
        // object.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate over an iterator of EventDetails. Table, pointer and column
     * info are looked up once; an object already in cache is skipped, a proxy from a realm at the
     * same path only has its row index recorded, and the rest are found or created by primary key
     * and written column by column with the same steps as insertOrUpdate.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(EventDetails.class);
        long tableNativePtr = table.getNativePtr();
        EventDetailsColumnInfo columnInfo = (EventDetailsColumnInfo) realm.schema.getColumnInfo(EventDetails.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        while (objects.hasNext()) {
            // Each element is cast to EventDetails, so the iterator has to yield only objects of
            // this model.
            EventDetails object = (EventDetails) objects.next();
            // Objects already present in cache are not written again, so an object appearing twice
            // in the iterator is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    // The existing row's index is cached without any write, so later links to this
                    // object resolve to it.
                    cache.put(object, proxy.realmGet$proxyState().row.getIndex());
                    continue;
                }
            }
            EventRealmInterface2 proxyInterface = (EventRealmInterface2) object;
            String primaryKeyValue = proxyInterface.realmGet$primaryKey();
            long rowIndex;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            } else {
                rowIndex = -1L;
            }
            // Not found or null key: a new row is created with the key; found: that row is
            // overwritten.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // Cached before the object's children are written, so references back to it find
            // rowIndex.
            cache.put(object, rowIndex);
            String tldValue = proxyInterface.realmGet$tld();
            if (tldValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tldIndex, rowIndex, tldValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tldIndex, rowIndex, false);
            }

            // Community link for this object: a Community already written earlier in the loop
            // reuses its cached row index.
            Community communityObj = proxyInterface.realmGet$community();
            if (communityObj != null) {
                Long cacheCommunity = cache.get(communityObj);
                if (cacheCommunity == null) {
                    cacheCommunity = CommunityRealmProxy.insertOrUpdate(realm, communityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.communityIndex, rowIndex, cacheCommunity, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.communityIndex, rowIndex);
            }
            // Version written as a long, as in insertOrUpdate.
            Table.nativeSetLong(tableNativePtr, columnInfo.eventDetailsApiVersionIndex, rowIndex,
                    proxyInterface.realmGet$eventDetailsApiVersion(), false);

            // A new OsList is opened on each object's own row, so lists of different objects in
            // the batch do not share a handle.
            OsList eventMembersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eventMembersIndex);
            RealmList<EventMember> eventMembersList = proxyInterface.realmGet$eventMembers();
            if (eventMembersList != null && eventMembersList.size() == OsList.nativeSize(eventMembersOsList.getNativePtr())) {
                int size = eventMembersList.size();
                for (int i = 0; i < size; i++) {
                    EventMember item = eventMembersList.get(i);
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = EventMemberRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    eventMembersOsList.setRow(i, cacheItemIndex.longValue());
                }
            } else {
                OsList.nativeRemoveAll(eventMembersOsList.getNativePtr());
                if (eventMembersList != null) {
                    for (EventMember item : eventMembersList) {
                        Long cacheItemIndex = cache.get(item);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = EventMemberRealmProxy.insertOrUpdate(realm, item, cache);
                        }
                        eventMembersOsList.addRow(cacheItemIndex.longValue());
                    }
                }
            }

            // eventMemberInviteDetails for this object, same size rule as in insertOrUpdate.
            OsList eventMemberInviteDetailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eventMemberInviteDetailsIndex);
            RealmList<EventMemberInviteDetails> eventMemberInviteDetailsList = proxyInterface.realmGet$eventMemberInviteDetails();
            if (eventMemberInviteDetailsList != null && eventMemberInviteDetailsList.size() == OsList.nativeSize(eventMemberInviteDetailsOsList.getNativePtr())) {
                int size = eventMemberInviteDetailsList.size();
                for (int i = 0; i < size; i++) {
                    EventMemberInviteDetails item = eventMemberInviteDetailsList.get(i);
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = EventMemberInviteDetailsRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    eventMemberInviteDetailsOsList.setRow(i, cacheItemIndex.longValue());
                }
            } else {
                OsList.nativeRemoveAll(eventMemberInviteDetailsOsList.getNativePtr());
                if (eventMemberInviteDetailsList != null) {
                    for (EventMemberInviteDetails item : eventMemberInviteDetailsList) {
                        Long cacheItemIndex = cache.get(item);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = EventMemberInviteDetailsRealmProxy.insertOrUpdate(realm, item, cache);
                        }
                        eventMemberInviteDetailsOsList.addRow(cacheItemIndex.longValue());
                    }
                }
            }

            // sessionSpeakers for this object, same size rule.
            OsList sessionSpeakersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sessionSpeakersIndex);
            RealmList<SessionSpeaker> sessionSpeakersList = proxyInterface.realmGet$sessionSpeakers();
            if (sessionSpeakersList != null && sessionSpeakersList.size() == OsList.nativeSize(sessionSpeakersOsList.getNativePtr())) {
                int size = sessionSpeakersList.size();
                for (int i = 0; i < size; i++) {
                    SessionSpeaker item = sessionSpeakersList.get(i);
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = SessionSpeakerProxy.insertOrUpdate(realm, item, cache);
                    }
                    sessionSpeakersOsList.setRow(i, cacheItemIndex.longValue());
                }
            } else {
                OsList.nativeRemoveAll(sessionSpeakersOsList.getNativePtr());
                if (sessionSpeakersList != null) {
                    for (SessionSpeaker item : sessionSpeakersList) {
                        Long cacheItemIndex = cache.get(item);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = SessionSpeakerProxy.insertOrUpdate(realm, item, cache);
                        }
                        sessionSpeakersOsList.addRow(cacheItemIndex.longValue());
                    }
                }
            }

            // sessions for this object; children shared between objects in the batch are written
            // once and then found in cache.
            OsList sessionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sessionsIndex);
            RealmList<Session> sessionsList = proxyInterface.realmGet$sessions();
            if (sessionsList != null && sessionsList.size() == OsList.nativeSize(sessionsOsList.getNativePtr())) {
                int size = sessionsList.size();
                for (int i = 0; i < size; i++) {
                    Session item = sessionsList.get(i);
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = SessionRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    sessionsOsList.setRow(i, cacheItemIndex.longValue());
                }
            } else {
                OsList.nativeRemoveAll(sessionsOsList.getNativePtr());
                if (sessionsList != null) {
                    for (Session item : sessionsList) {
                        Long cacheItemIndex = cache.get(item);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = SessionRealmProxy.insertOrUpdate(realm, item, cache);
                        }
                        sessionsOsList.addRow(cacheItemIndex.longValue());
                    }
                }
            }

            // agendas for this object, same size rule.
            OsList agendasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.agendasIndex);
            RealmList<Agenda> agendasList = proxyInterface.realmGet$agendas();
            if (agendasList != null && agendasList.size() == OsList.nativeSize(agendasOsList.getNativePtr())) {
                int size = agendasList.size();
                for (int i = 0; i < size; i++) {
                    Agenda item = agendasList.get(i);
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = AgendaRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    agendasOsList.setRow(i, cacheItemIndex.longValue());
                }
            } else {
                OsList.nativeRemoveAll(agendasOsList.getNativePtr());
                if (agendasList != null) {
                    for (Agenda item : agendasList) {
                        Long cacheItemIndex = cache.get(item);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = AgendaRealmProxy.insertOrUpdate(realm, item, cache);
                        }
                        agendasOsList.addRow(cacheItemIndex.longValue());
                    }
                }
            }

            // event link for this object, through EventRealmProxy.insert when uncached.
            Event eventObj = proxyInterface.realmGet$event();
            if (eventObj != null) {
                Long cacheEvent = cache.get(eventObj);
                if (cacheEvent == null) {
                    cacheEvent = EventRealmProxy.insert(realm, eventObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.eventIndex, rowIndex, cacheEvent, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.eventIndex, rowIndex);
            }

            // eventMeta link for this object.
            EventMeta eventMetaObj = proxyInterface.realmGet$eventMeta();
            if (eventMetaObj != null) {
                Long cacheEventMeta = cache.get(eventMetaObj);
                if (cacheEventMeta == null) {
                    cacheEventMeta = EventMetaRealmProxy.insertOrUpdate(realm, eventMetaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.eventMetaIndex, rowIndex, cacheEventMeta, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.eventMetaIndex, rowIndex);
            }

            // venues for this object, same size rule.
            OsList venuesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.venuesIndex);
            RealmList<Venue> venuesList = proxyInterface.realmGet$venues();
            if (venuesList != null && venuesList.size() == OsList.nativeSize(venuesOsList.getNativePtr())) {
                int size = venuesList.size();
                for (int i = 0; i < size; i++) {
                    Venue item = venuesList.get(i);
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = VenueRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    venuesOsList.setRow(i, cacheItemIndex.longValue());
                }
            } else {
                OsList.nativeRemoveAll(venuesOsList.getNativePtr());
                if (venuesList != null) {
                    for (Venue item : venuesList) {
                        Long cacheItemIndex = cache.get(item);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = VenueRealmProxy.insertOrUpdate(realm, item, cache);
                        }
                        venuesOsList.addRow(cacheItemIndex.longValue());
                    }
                }
            }

            // sessionPresentations for this object, same size rule.
            OsList sessionPresentationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sessionPresentationsIndex);
            RealmList<SessionPresentation> sessionPresentationsList = proxyInterface.realmGet$sessionPresentations();
            if (sessionPresentationsList != null && sessionPresentationsList.size() == OsList.nativeSize(sessionPresentationsOsList.getNativePtr())) {
                int size = sessionPresentationsList.size();
                for (int i = 0; i < size; i++) {
                    SessionPresentation item = sessionPresentationsList.get(i);
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = SessionPresentationProxy.insertOrUpdate(realm, item, cache);
                    }
                    sessionPresentationsOsList.setRow(i, cacheItemIndex.longValue());
                }
            } else {
                OsList.nativeRemoveAll(sessionPresentationsOsList.getNativePtr());
                if (sessionPresentationsList != null) {
                    for (SessionPresentation item : sessionPresentationsList) {
                        Long cacheItemIndex = cache.get(item);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = SessionPresentationProxy.insertOrUpdate(realm, item, cache);
                        }
                        sessionPresentationsOsList.addRow(cacheItemIndex.longValue());
                    }
                }
            }

            // portal link for this object, through PortalProxy.insert when uncached.
            Portal portalObj = proxyInterface.realmGet$portal();
            if (portalObj != null) {
                Long cachePortal = cache.get(portalObj);
                if (cachePortal == null) {
                    cachePortal = PortalProxy.insert(realm, portalObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.portalIndex, rowIndex, cachePortal, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.portalIndex, rowIndex);
            }

            // hotels for this object, through HotelRealmProxy.insert for uncached children.
            OsList hotelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.hotelsIndex);
            RealmList<Hotel> hotelsList = proxyInterface.realmGet$hotels();
            if (hotelsList != null && hotelsList.size() == OsList.nativeSize(hotelsOsList.getNativePtr())) {
                int size = hotelsList.size();
                for (int i = 0; i < size; i++) {
                    Hotel item = hotelsList.get(i);
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = HotelRealmProxy.insert(realm, item, cache);
                    }
                    hotelsOsList.setRow(i, cacheItemIndex.longValue());
                }
            } else {
                OsList.nativeRemoveAll(hotelsOsList.getNativePtr());
                if (hotelsList != null) {
                    for (Hotel item : hotelsList) {
                        Long cacheItemIndex = cache.get(item);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = HotelRealmProxy.insert(realm, item, cache);
                        }
                        hotelsOsList.addRow(cacheItemIndex.longValue());
                    }
                }
            }

            // eventSocialHandle link for this object.
            EventSocialHandle eventSocialHandleObj = proxyInterface.realmGet$eventSocialHandle();
            if (eventSocialHandleObj != null) {
                Long cacheEventSocialHandle = cache.get(eventSocialHandleObj);
                if (cacheEventSocialHandle == null) {
                    cacheEventSocialHandle = EventSocialHandleRealmProxy.insert(realm, eventSocialHandleObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.eventSocialHandleIndex, rowIndex, cacheEventSocialHandle, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.eventSocialHandleIndex, rowIndex);
            }

            // brandings for this object, same size rule.
            OsList brandingsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.brandingsIndex);
            RealmList<Branding> brandingsList = proxyInterface.realmGet$brandings();
            if (brandingsList != null && brandingsList.size() == OsList.nativeSize(brandingsOsList.getNativePtr())) {
                int size = brandingsList.size();
                for (int i = 0; i < size; i++) {
                    Branding item = brandingsList.get(i);
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = BrandingRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    brandingsOsList.setRow(i, cacheItemIndex.longValue());
                }
            } else {
                OsList.nativeRemoveAll(brandingsOsList.getNativePtr());
                if (brandingsList != null) {
                    for (Branding item : brandingsList) {
                        Long cacheItemIndex = cache.get(item);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = BrandingRealmProxy.insertOrUpdate(realm, item, cache);
                        }
                        brandingsOsList.addRow(cacheItemIndex.longValue());
                    }
                }
            }

            // sessionVenueTranslations for this object, same size rule.
            OsList sessionVenueTranslationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sessionVenueTranslationsIndex);
            RealmList<SessionVenueTranslation> sessionVenueTranslationsList = proxyInterface.realmGet$sessionVenueTranslations();
            if (sessionVenueTranslationsList != null && sessionVenueTranslationsList.size() == OsList.nativeSize(sessionVenueTranslationsOsList.getNativePtr())) {
                int size = sessionVenueTranslationsList.size();
                for (int i = 0; i < size; i++) {
                    SessionVenueTranslation item = sessionVenueTranslationsList.get(i);
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = SessionVenueTranslationRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    sessionVenueTranslationsOsList.setRow(i, cacheItemIndex.longValue());
                }
            } else {
                OsList.nativeRemoveAll(sessionVenueTranslationsOsList.getNativePtr());
                if (sessionVenueTranslationsList != null) {
                    for (SessionVenueTranslation item : sessionVenueTranslationsList) {
                        Long cacheItemIndex = cache.get(item);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = SessionVenueTranslationRealmProxy.insertOrUpdate(realm, item, cache);
                        }
                        sessionVenueTranslationsOsList.addRow(cacheItemIndex.longValue());
                    }
                }
            }

            // attendees for this object, same size rule.
            OsList attendeesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attendeesIndex);
            RealmList<Attendee> attendeesList = proxyInterface.realmGet$attendees();
            if (attendeesList != null && attendeesList.size() == OsList.nativeSize(attendeesOsList.getNativePtr())) {
                int size = attendeesList.size();
                for (int i = 0; i < size; i++) {
                    Attendee item = attendeesList.get(i);
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = AttendeeRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    attendeesOsList.setRow(i, cacheItemIndex.longValue());
                }
            } else {
                OsList.nativeRemoveAll(attendeesOsList.getNativePtr());
                if (attendeesList != null) {
                    for (Attendee item : attendeesList) {
                        Long cacheItemIndex = cache.get(item);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = AttendeeRealmProxy.insertOrUpdate(realm, item, cache);
                        }
                        attendeesOsList.addRow(cacheItemIndex.longValue());
                    }
                }
            }

            // liveEvent link for this object.
            LiveEvent liveEventObj = proxyInterface.realmGet$liveEvent();
            if (liveEventObj != null) {
                Long cacheLiveEvent = cache.get(liveEventObj);
                if (cacheLiveEvent == null) {
                    cacheLiveEvent = LiveEventRealmProxy.insert(realm, liveEventObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.liveEventIndex, rowIndex, cacheLiveEvent, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.liveEventIndex, rowIndex);
            }

            // venueImages for this object, same size rule.
            OsList venueImagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.venueImagesIndex);
            RealmList<VenueImage> venueImagesList = proxyInterface.realmGet$venueImages();
            if (venueImagesList != null && venueImagesList.size() == OsList.nativeSize(venueImagesOsList.getNativePtr())) {
                int size = venueImagesList.size();
                for (int i = 0; i < size; i++) {
                    VenueImage item = venueImagesList.get(i);
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = VenueImageRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    venueImagesOsList.setRow(i, cacheItemIndex.longValue());
                }
            } else {
                OsList.nativeRemoveAll(venueImagesOsList.getNativePtr());
                if (venueImagesList != null) {
                    for (VenueImage item : venueImagesList) {
                        Long cacheItemIndex = cache.get(item);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = VenueImageRealmProxy.insertOrUpdate(realm, item, cache);
                        }
                        venueImagesOsList.addRow(cacheItemIndex.longValue());
                    }
                }
            }

            // sponsors for this object, same size rule.
            OsList sponsorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sponsorsIndex);
            RealmList<Sponsor> sponsorsList = proxyInterface.realmGet$sponsors();
            if (sponsorsList != null && sponsorsList.size() == OsList.nativeSize(sponsorsOsList.getNativePtr())) {
                int size = sponsorsList.size();
                for (int i = 0; i < size; i++) {
                    Sponsor item = sponsorsList.get(i);
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = SponsorRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    sponsorsOsList.setRow(i, cacheItemIndex.longValue());
                }
            } else {
                OsList.nativeRemoveAll(sponsorsOsList.getNativePtr());
                if (sponsorsList != null) {
                    for (Sponsor item : sponsorsList) {
                        Long cacheItemIndex = cache.get(item);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = SponsorRealmProxy.insertOrUpdate(realm, item, cache);
                        }
                        sponsorsOsList.addRow(cacheItemIndex.longValue());
                    }
                }
            }

            // sponsorTranslations for this object, same size rule.
            OsList sponsorTranslationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sponsorTranslationsIndex);
            RealmList<SponsorTranslation> sponsorTranslationsList = proxyInterface.realmGet$sponsorTranslations();
            if (sponsorTranslationsList != null && sponsorTranslationsList.size() == OsList.nativeSize(sponsorTranslationsOsList.getNativePtr())) {
                int size = sponsorTranslationsList.size();
                for (int i = 0; i < size; i++) {
                    SponsorTranslation item = sponsorTranslationsList.get(i);
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = SponsorTranslationRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    sponsorTranslationsOsList.setRow(i, cacheItemIndex.longValue());
                }
            } else {
                OsList.nativeRemoveAll(sponsorTranslationsOsList.getNativePtr());
                if (sponsorTranslationsList != null) {
                    for (SponsorTranslation item : sponsorTranslationsList) {
                        Long cacheItemIndex = cache.get(item);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = SponsorTranslationRealmProxy.insertOrUpdate(realm, item, cache);
                        }
                        sponsorTranslationsOsList.addRow(cacheItemIndex.longValue());
                    }
                }
            }

            // sponsorshipSetting link for this object.
            SponsorshipSetting sponsorshipSettingObj = proxyInterface.realmGet$sponsorshipSetting();
            if (sponsorshipSettingObj != null) {
                Long cacheSponsorshipSetting = cache.get(sponsorshipSettingObj);
                if (cacheSponsorshipSetting == null) {
                    cacheSponsorshipSetting = SponsorshipSettingProxy.insert(realm, sponsorshipSettingObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.sponsorshipSettingIndex, rowIndex, cacheSponsorshipSetting, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.sponsorshipSettingIndex, rowIndex);
            }

            // sponsorshipPerks for this object, through SponsorshipPerkRealmProxy.insertRow for
            // uncached children.
            OsList sponsorshipPerksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sponsorshipPerksIndex);
            RealmList<SponsorshipPerk> sponsorshipPerksList = proxyInterface.realmGet$sponsorshipPerks();
            if (sponsorshipPerksList != null && sponsorshipPerksList.size() == OsList.nativeSize(sponsorshipPerksOsList.getNativePtr())) {
                int size = sponsorshipPerksList.size();
                for (int i = 0; i < size; i++) {
                    SponsorshipPerk item = sponsorshipPerksList.get(i);
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = SponsorshipPerkRealmProxy.insertRow(realm, item, cache);
                    }
                    sponsorshipPerksOsList.setRow(i, cacheItemIndex.longValue());
                }
            } else {
                OsList.nativeRemoveAll(sponsorshipPerksOsList.getNativePtr());
                if (sponsorshipPerksList != null) {
                    for (SponsorshipPerk item : sponsorshipPerksList) {
                        Long cacheItemIndex = cache.get(item);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = SponsorshipPerkRealmProxy.insertRow(realm, item, cache);
                        }
                        sponsorshipPerksOsList.addRow(cacheItemIndex.longValue());
                    }
                }
            }

            // sponsorshipTypeTranslations for this object, same size rule.
            OsList sponsorshipTypeTranslationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sponsorshipTypeTranslationsIndex);
            RealmList<SponsorshipTypeTranslation> sponsorshipTypeTranslationsList = proxyInterface.realmGet$sponsorshipTypeTranslations();
            if (sponsorshipTypeTranslationsList != null && sponsorshipTypeTranslationsList.size() == OsList.nativeSize(sponsorshipTypeTranslationsOsList.getNativePtr())) {
                int size = sponsorshipTypeTranslationsList.size();
                for (int i = 0; i < size; i++) {
                    SponsorshipTypeTranslation item = sponsorshipTypeTranslationsList.get(i);
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = SponsorshipTypeTranslationRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    sponsorshipTypeTranslationsOsList.setRow(i, cacheItemIndex.longValue());
                }
            } else {
                OsList.nativeRemoveAll(sponsorshipTypeTranslationsOsList.getNativePtr());
                if (sponsorshipTypeTranslationsList != null) {
                    for (SponsorshipTypeTranslation item : sponsorshipTypeTranslationsList) {
                        Long cacheItemIndex = cache.get(item);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = SponsorshipTypeTranslationRealmProxy.insertOrUpdate(realm, item, cache);
                        }
                        sponsorshipTypeTranslationsOsList.addRow(cacheItemIndex.longValue());
                    }
                }
            }

            // sponsorshipLinks for this object, through SponsorshipLinkRealmProxy.insert for
            // uncached children.
            OsList sponsorshipLinksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sponsorshipLinksIndex);
            RealmList<SponsorshipLink> sponsorshipLinksList = proxyInterface.realmGet$sponsorshipLinks();
            if (sponsorshipLinksList != null && sponsorshipLinksList.size() == OsList.nativeSize(sponsorshipLinksOsList.getNativePtr())) {
                int size = sponsorshipLinksList.size();
                for (int i = 0; i < size; i++) {
                    SponsorshipLink item = sponsorshipLinksList.get(i);
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = SponsorshipLinkRealmProxy.insert(realm, item, cache);
                    }
                    sponsorshipLinksOsList.setRow(i, cacheItemIndex.longValue());
                }
            } else {
                OsList.nativeRemoveAll(sponsorshipLinksOsList.getNativePtr());
                if (sponsorshipLinksList != null) {
                    for (SponsorshipLink item : sponsorshipLinksList) {
                        Long cacheItemIndex = cache.get(item);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = SponsorshipLinkRealmProxy.insert(realm, item, cache);
                        }
                        sponsorshipLinksOsList.addRow(cacheItemIndex.longValue());
                    }
                }
            }

            // eventLanguages for this object, same size rule.
            OsList eventLanguagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eventLanguagesIndex);
            RealmList<EventLanguage> eventLanguagesList = proxyInterface.realmGet$eventLanguages();
            if (eventLanguagesList != null && eventLanguagesList.size() == OsList.nativeSize(eventLanguagesOsList.getNativePtr())) {
                int size = eventLanguagesList.size();
                for (int i = 0; i < size; i++) {
                    EventLanguage item = eventLanguagesList.get(i);
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = EventLanguageRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    eventLanguagesOsList.setRow(i, cacheItemIndex.longValue());
                }
            } else {
                OsList.nativeRemoveAll(eventLanguagesOsList.getNativePtr());
                if (eventLanguagesList != null) {
                    for (EventLanguage item : eventLanguagesList) {
                        Long cacheItemIndex = cache.get(item);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = EventLanguageRealmProxy.insertOrUpdate(realm, item, cache);
                        }
                        eventLanguagesOsList.addRow(cacheItemIndex.longValue());
                    }
                }
            }

            // portalLanguages for this object; after this block the loop moves to the next
            // element.
            OsList portalLanguagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.portalLanguagesIndex);
            RealmList<PortalLanguage> portalLanguagesList = proxyInterface.realmGet$portalLanguages();
            if (portalLanguagesList != null && portalLanguagesList.size() == OsList.nativeSize(portalLanguagesOsList.getNativePtr())) {
                int size = portalLanguagesList.size();
                for (int i = 0; i < size; i++) {
                    PortalLanguage item = portalLanguagesList.get(i);
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = PortalLanguageRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    portalLanguagesOsList.setRow(i, cacheItemIndex.longValue());
                }
            } else {
                OsList.nativeRemoveAll(portalLanguagesOsList.getNativePtr());
                if (portalLanguagesList != null) {
                    for (PortalLanguage item : portalLanguagesList) {
                        Long cacheItemIndex = cache.get(item);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = PortalLanguageRealmProxy.insertOrUpdate(realm, item, cache);
                        }
                        portalLanguagesOsList.addRow(cacheItemIndex.longValue());
                    }
                }
            }
        }
    }

    /**
     * Builds a plain EventDetails from a managed one, recursing into links and lists down to
     * maxDepth. cache maps each managed source to its plain copy and the smallest depth at which
     * it was filled, so a shared child is copied once and a source met again nearer the root is
     * filled again with more of its graph. Returns null past maxDepth or for a null source.
     */
    public static EventDetails createDetachedCopy(EventDetails realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: currentDepth 3 with maxDepth 2 returns null at once, so a link one step past
        // the limit is stored as null in its parent.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
        EventDetails unmanagedObject;
        // First visit: a new plain object is cached at this depth before its fields are filled, so
        // a cycle back to realmObject returns this object from the cache.
        if (cachedObject == null) {
            unmanagedObject = new EventDetails();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Seen before at the same or a shallower depth: the existing copy already holds at
            // least as much and is returned unchanged. Example: cached at minDepth 1 and reached
            // again at depth 2 returns the cached copy.
            if (currentDepth >= cachedObject.minDepth) {
                return (EventDetails) cachedObject.object;
            }
            // Seen before only at a deeper level: the same plain object is refilled from here and
            // its minDepth lowered, so references to it made earlier now see the fuller copy.
            unmanagedObject = (EventDetails) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        EventRealmInterface2 unmanagedCopy = (EventRealmInterface2) unmanagedObject;
        EventRealmInterface2 realmSource = (EventRealmInterface2) realmObject;
        // Scalars are copied at any depth that reaches this point; the depth limit only changes
        // how links and lists are filled.
        unmanagedCopy.realmSet$tld(realmSource.realmGet$tld());
        unmanagedCopy.realmSet$primaryKey(realmSource.realmGet$primaryKey());
        Community communityObj = realmSource.realmGet$community();
        // nextDepth is the depth handed to every link and list child below.
        int nextDepth = currentDepth + 1;
        // The community link is passed to CommunityRealmProxy.createDetachedCopy at nextDepth even
        // when currentDepth equals maxDepth; only the list fields are set to null here at the
        // limit.
        unmanagedCopy.realmSet$community(CommunityRealmProxy.createDetachedCopy(communityObj, nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$eventDetailsApiVersion(realmSource.realmGet$eventDetailsApiVersion());

        // At the depth limit each of the nineteen lists is set to null rather than to an empty
        // list. Example: maxDepth 0 and currentDepth 0 give a copy with its scalars, the seven
        // link results from depth 1 and null lists.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$eventMembers(null);
        } else {
            // Below the limit a new unmanaged RealmList is attached to the copy first and then
            // filled with a detached copy of each managed item, in order.
            RealmList<EventMember> managedList = realmSource.realmGet$eventMembers();
            RealmList<EventMember> unmanagedList = new RealmList<>();
            unmanagedCopy.realmSet$eventMembers(unmanagedList);
            int size = managedList.size();
            for (int i = 0; i < size; i++) {
                unmanagedList.add(EventMemberRealmProxy.createDetachedCopy(managedList.get(i), nextDepth, maxDepth, cache));
            }
        }

        // eventMemberInviteDetails: null at the limit, otherwise a new list of detached copies at
        // nextDepth.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$eventMemberInviteDetails(null);
        } else {
            RealmList<EventMemberInviteDetails> managedList = realmSource.realmGet$eventMemberInviteDetails();
            RealmList<EventMemberInviteDetails> unmanagedList = new RealmList<>();
            unmanagedCopy.realmSet$eventMemberInviteDetails(unmanagedList);
            int size = managedList.size();
            for (int i = 0; i < size; i++) {
                unmanagedList.add(EventMemberInviteDetailsRealmProxy.createDetachedCopy(managedList.get(i), nextDepth, maxDepth, cache));
            }
        }

        // sessionSpeakers: same depth rule, copies from SessionSpeakerProxy.createDetachedCopy.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$sessionSpeakers(null);
        } else {
            RealmList<SessionSpeaker> managedList = realmSource.realmGet$sessionSpeakers();
            RealmList<SessionSpeaker> unmanagedList = new RealmList<>();
            unmanagedCopy.realmSet$sessionSpeakers(unmanagedList);
            int size = managedList.size();
            for (int i = 0; i < size; i++) {
                unmanagedList.add(SessionSpeakerProxy.createDetachedCopy(managedList.get(i), nextDepth, maxDepth, cache));
            }
        }

        // sessions: same depth rule; a Session shared with another list becomes the same plain
        // object in both.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$sessions(null);
        } else {
            RealmList<Session> managedList = realmSource.realmGet$sessions();
            RealmList<Session> unmanagedList = new RealmList<>();
            unmanagedCopy.realmSet$sessions(unmanagedList);
            int size = managedList.size();
            for (int i = 0; i < size; i++) {
                unmanagedList.add(SessionRealmProxy.createDetachedCopy(managedList.get(i), nextDepth, maxDepth, cache));
            }
        }

        // agendas: same depth rule, copies from AgendaRealmProxy.createDetachedCopy.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$agendas(null);
        } else {
            RealmList<Agenda> managedList = realmSource.realmGet$agendas();
            RealmList<Agenda> unmanagedList = new RealmList<>();
            unmanagedCopy.realmSet$agendas(unmanagedList);
            int size = managedList.size();
            for (int i = 0; i < size; i++) {
                unmanagedList.add(AgendaRealmProxy.createDetachedCopy(managedList.get(i), nextDepth, maxDepth, cache));
            }
        }

        // event and eventMeta links are detached at nextDepth like community, without a depth test
        // in this method.
        unmanagedCopy.realmSet$event(EventRealmProxy.createDetachedCopy(realmSource.realmGet$event(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$eventMeta(EventMetaRealmProxy.createDetachedCopy(realmSource.realmGet$eventMeta(), nextDepth, maxDepth, cache));

        // venues: same depth rule.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$venues(null);
        } else {
            RealmList<Venue> managedList = realmSource.realmGet$venues();
            RealmList<Venue> unmanagedList = new RealmList<>();
            unmanagedCopy.realmSet$venues(unmanagedList);
            int size = managedList.size();
            for (int i = 0; i < size; i++) {
                unmanagedList.add(VenueRealmProxy.createDetachedCopy(managedList.get(i), nextDepth, maxDepth, cache));
            }
        }

        // sessionPresentations: same depth rule.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$sessionPresentations(null);
        } else {
            RealmList<SessionPresentation> managedList = realmSource.realmGet$sessionPresentations();
            RealmList<SessionPresentation> unmanagedList = new RealmList<>();
            unmanagedCopy.realmSet$sessionPresentations(unmanagedList);
            int size = managedList.size();
            for (int i = 0; i < size; i++) {
                unmanagedList.add(SessionPresentationProxy.createDetachedCopy(managedList.get(i), nextDepth, maxDepth, cache));
            }
        }

        // portal link detached at nextDepth.
        unmanagedCopy.realmSet$portal(PortalProxy.createDetachedCopy(realmSource.realmGet$portal(), nextDepth, maxDepth, cache));

        // hotels: same depth rule.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$hotels(null);
        } else {
            RealmList<Hotel> managedList = realmSource.realmGet$hotels();
            RealmList<Hotel> unmanagedList = new RealmList<>();
            unmanagedCopy.realmSet$hotels(unmanagedList);
            int size = managedList.size();
            for (int i = 0; i < size; i++) {
                unmanagedList.add(HotelRealmProxy.createDetachedCopy(managedList.get(i), nextDepth, maxDepth, cache));
            }
        }

        // eventSocialHandle link detached at nextDepth.
        unmanagedCopy.realmSet$eventSocialHandle(EventSocialHandleRealmProxy.createDetachedCopy(realmSource.realmGet$eventSocialHandle(), nextDepth, maxDepth, cache));

        // brandings: same depth rule.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$brandings(null);
        } else {
            RealmList<Branding> managedList = realmSource.realmGet$brandings();
            RealmList<Branding> unmanagedList = new RealmList<>();
            unmanagedCopy.realmSet$brandings(unmanagedList);
            int size = managedList.size();
            for (int i = 0; i < size; i++) {
                unmanagedList.add(BrandingRealmProxy.createDetachedCopy(managedList.get(i), nextDepth, maxDepth, cache));
            }
        }

        // sessionVenueTranslations: same depth rule.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$sessionVenueTranslations(null);
        } else {
            RealmList<SessionVenueTranslation> managedList = realmSource.realmGet$sessionVenueTranslations();
            RealmList<SessionVenueTranslation> unmanagedList = new RealmList<>();
            unmanagedCopy.realmSet$sessionVenueTranslations(unmanagedList);
            int size = managedList.size();
            for (int i = 0; i < size; i++) {
                unmanagedList.add(SessionVenueTranslationRealmProxy.createDetachedCopy(managedList.get(i), nextDepth, maxDepth, cache));
            }
        }

        // attendees: same depth rule.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$attendees(null);
        } else {
            RealmList<Attendee> managedList = realmSource.realmGet$attendees();
            RealmList<Attendee> unmanagedList = new RealmList<>();
            unmanagedCopy.realmSet$attendees(unmanagedList);
            int size = managedList.size();
            for (int i = 0; i < size; i++) {
                unmanagedList.add(AttendeeRealmProxy.createDetachedCopy(managedList.get(i), nextDepth, maxDepth, cache));
            }
        }

        // liveEvent link detached at nextDepth.
        unmanagedCopy.realmSet$liveEvent(LiveEventRealmProxy.createDetachedCopy(realmSource.realmGet$liveEvent(), nextDepth, maxDepth, cache));

        // venueImages: same depth rule.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$venueImages(null);
        } else {
            RealmList<VenueImage> managedList = realmSource.realmGet$venueImages();
            RealmList<VenueImage> unmanagedList = new RealmList<>();
            unmanagedCopy.realmSet$venueImages(unmanagedList);
            int size = managedList.size();
            for (int i = 0; i < size; i++) {
                unmanagedList.add(VenueImageRealmProxy.createDetachedCopy(managedList.get(i), nextDepth, maxDepth, cache));
            }
        }

        // sponsors: same depth rule.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$sponsors(null);
        } else {
            RealmList<Sponsor> managedList = realmSource.realmGet$sponsors();
            RealmList<Sponsor> unmanagedList = new RealmList<>();
            unmanagedCopy.realmSet$sponsors(unmanagedList);
            int size = managedList.size();
            for (int i = 0; i < size; i++) {
                unmanagedList.add(SponsorRealmProxy.createDetachedCopy(managedList.get(i), nextDepth, maxDepth, cache));
            }
        }

        // sponsorTranslations: same depth rule.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$sponsorTranslations(null);
        } else {
            RealmList<SponsorTranslation> managedList = realmSource.realmGet$sponsorTranslations();
            RealmList<SponsorTranslation> unmanagedList = new RealmList<>();
            unmanagedCopy.realmSet$sponsorTranslations(unmanagedList);
            int size = managedList.size();
            for (int i = 0; i < size; i++) {
                unmanagedList.add(SponsorTranslationRealmProxy.createDetachedCopy(managedList.get(i), nextDepth, maxDepth, cache));
            }
        }

        // sponsorshipSetting link detached at nextDepth.
        unmanagedCopy.realmSet$sponsorshipSetting(SponsorshipSettingProxy.createDetachedCopy(realmSource.realmGet$sponsorshipSetting(), nextDepth, maxDepth, cache));

        // sponsorshipPerks: same depth rule.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$sponsorshipPerks(null);
        } else {
            RealmList<SponsorshipPerk> managedList = realmSource.realmGet$sponsorshipPerks();
            RealmList<SponsorshipPerk> unmanagedList = new RealmList<>();
            unmanagedCopy.realmSet$sponsorshipPerks(unmanagedList);
            int size = managedList.size();
            for (int i = 0; i < size; i++) {
                unmanagedList.add(SponsorshipPerkRealmProxy.createDetachedCopy(managedList.get(i), nextDepth, maxDepth, cache));
            }
        }

        // sponsorshipTypeTranslations: same depth rule.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$sponsorshipTypeTranslations(null);
        } else {
            RealmList<SponsorshipTypeTranslation> managedList = realmSource.realmGet$sponsorshipTypeTranslations();
            RealmList<SponsorshipTypeTranslation> unmanagedList = new RealmList<>();
            unmanagedCopy.realmSet$sponsorshipTypeTranslations(unmanagedList);
            int size = managedList.size();
            for (int i = 0; i < size; i++) {
                unmanagedList.add(SponsorshipTypeTranslationRealmProxy.createDetachedCopy(managedList.get(i), nextDepth, maxDepth, cache));
            }
        }

        // sponsorshipLinks: same depth rule.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$sponsorshipLinks(null);
        } else {
            RealmList<SponsorshipLink> managedList = realmSource.realmGet$sponsorshipLinks();
            RealmList<SponsorshipLink> unmanagedList = new RealmList<>();
            unmanagedCopy.realmSet$sponsorshipLinks(unmanagedList);
            int size = managedList.size();
            for (int i = 0; i < size; i++) {
                unmanagedList.add(SponsorshipLinkRealmProxy.createDetachedCopy(managedList.get(i), nextDepth, maxDepth, cache));
            }
        }

        // eventLanguages: same depth rule.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$eventLanguages(null);
        } else {
            RealmList<EventLanguage> managedList = realmSource.realmGet$eventLanguages();
            RealmList<EventLanguage> unmanagedList = new RealmList<>();
            unmanagedCopy.realmSet$eventLanguages(unmanagedList);
            int size = managedList.size();
            for (int i = 0; i < size; i++) {
                unmanagedList.add(EventLanguageRealmProxy.createDetachedCopy(managedList.get(i), nextDepth, maxDepth, cache));
            }
        }

        // portalLanguages: last list; after it every field of the copy has been set.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$portalLanguages(null);
        } else {
            RealmList<PortalLanguage> managedList = realmSource.realmGet$portalLanguages();
            RealmList<PortalLanguage> unmanagedList = new RealmList<>();
            unmanagedCopy.realmSet$portalLanguages(unmanagedList);
            int size = managedList.size();
            for (int i = 0; i < size; i++) {
                unmanagedList.add(PortalLanguageRealmProxy.createDetachedCopy(managedList.get(i), nextDepth, maxDepth, cache));
            }
        }
        // The returned object is the same one stored in cache for realmObject.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with the values of newObject and returns
     * realmObject. All 29 columns are collected in an OsObjectBuilder: scalars as given, links as
     * cached or child copyOrUpdate results with update forced to true, nulls for empty links, and
     * lists as new lists of managed children, empty for a null source list; updateExistingObject
     * then writes them in one call.
     */
    private static EventDetails update(Realm realm, EventDetailsColumnInfo columnInfo, EventDetails realmObject,
            EventDetails newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        EventRealmInterface2 realmObjectSource = (EventRealmInterface2) newObject;
        Table table = realm.getTable(EventDetails.class);
        // The builder targets the same table and column range as copy; flags come from the caller.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.tldIndex, realmObjectSource.realmGet$tld());
        // The key is added as well; it is the value that found this row in copyOrUpdate, so the
        // row keeps its key.
        builder.addString(columnInfo.primaryKeyIndex, realmObjectSource.realmGet$primaryKey());

        // A null community adds a null link, so the update clears a link the source no longer has.
        Community communityObj = realmObjectSource.realmGet$community();
        if (communityObj == null) {
            builder.addNull(columnInfo.communityIndex);
        } else {
            Community cacheCommunity = (Community) cache.get(communityObj);
            if (cacheCommunity != null) {
                builder.addObject(columnInfo.communityIndex, cacheCommunity);
            } else {
                // Uncached children are passed update true here, whatever flag copyOrUpdate
                // received.
                builder.addObject(columnInfo.communityIndex, CommunityRealmProxy.copyOrUpdate(realm,
                        (CommunityRealmProxy.CommunityColumnInfo) realm.schema.getColumnInfo(Community.class), communityObj, true,
                        cache, flags));
            }
        }
        builder.addInteger(columnInfo.eventDetailsApiVersionIndex, Integer.valueOf(realmObjectSource.realmGet$eventDetailsApiVersion()));

        // Each non-null source list is rebuilt as a list of managed children, reusing cached ones.
        RealmList<EventMember> eventMembersList = realmObjectSource.realmGet$eventMembers();
        if (eventMembersList != null) {
            RealmList managedCopy = new RealmList<>();
            for (int i = 0; i < eventMembersList.size(); i++) {
                EventMember item = eventMembersList.get(i);
                EventMember cachedItem = (EventMember) cache.get(item);
                if (cachedItem != null) {
                    managedCopy.add(cachedItem);
                } else {
                    managedCopy.add(EventMemberRealmProxy.copyOrUpdate(realm,
                            (EventMemberRealmProxy.EventMemberColumnInfo) realm.schema.getColumnInfo(EventMember.class), item, true,
                            cache, flags));
                }
            }
            // The whole list goes to the builder at once; nothing is written until
            // updateExistingObject.
            builder.addObjectList(columnInfo.eventMembersIndex, managedCopy);
        } else {
            // A null source list is written as an empty list, so the stored list ends empty rather
            // than kept.
            builder.addObjectList(columnInfo.eventMembersIndex, new RealmList());
        }

        // eventMemberInviteDetails: new managed list from cached or upserted children, or an empty
        // list for null.
        RealmList<EventMemberInviteDetails> eventMemberInviteDetailsList = realmObjectSource.realmGet$eventMemberInviteDetails();
        if (eventMemberInviteDetailsList != null) {
            RealmList managedCopy = new RealmList<>();
            for (int i = 0; i < eventMemberInviteDetailsList.size(); i++) {
                EventMemberInviteDetails item = eventMemberInviteDetailsList.get(i);
                EventMemberInviteDetails cachedItem = (EventMemberInviteDetails) cache.get(item);
                if (cachedItem != null) {
                    managedCopy.add(cachedItem);
                } else {
                    managedCopy.add(EventMemberInviteDetailsRealmProxy.copyOrUpdate(realm,
                            (EventMemberInviteDetailsRealmProxy.EventMemberInviteDetailsColumnInfo) realm.schema.getColumnInfo(EventMemberInviteDetails.class),
                            item, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.eventMemberInviteDetailsIndex, managedCopy);
        } else {
            builder.addObjectList(columnInfo.eventMemberInviteDetailsIndex, new RealmList());
        }

        // sessionSpeakers: same rebuild, SessionSpeakerProxy.copyOrUpdate with true for uncached
        // items.
        RealmList<SessionSpeaker> sessionSpeakersList = realmObjectSource.realmGet$sessionSpeakers();
        if (sessionSpeakersList != null) {
            RealmList managedCopy = new RealmList<>();
            for (int i = 0; i < sessionSpeakersList.size(); i++) {
                SessionSpeaker item = sessionSpeakersList.get(i);
                SessionSpeaker cachedItem = (SessionSpeaker) cache.get(item);
                if (cachedItem != null) {
                    managedCopy.add(cachedItem);
                } else {
                    managedCopy.add(SessionSpeakerProxy.copyOrUpdate(realm,
                            (SessionSpeakerProxy.SessionSpeakerColumnInfo) realm.schema.getColumnInfo(SessionSpeaker.class), item,
                            true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.sessionSpeakersIndex, managedCopy);
        } else {
            builder.addObjectList(columnInfo.sessionSpeakersIndex, new RealmList());
        }

        // sessions: same rebuild; order follows the source list.
        RealmList<Session> sessionsList = realmObjectSource.realmGet$sessions();
        if (sessionsList != null) {
            RealmList managedCopy = new RealmList<>();
            for (int i = 0; i < sessionsList.size(); i++) {
                Session item = sessionsList.get(i);
                Session cachedItem = (Session) cache.get(item);
                if (cachedItem != null) {
                    managedCopy.add(cachedItem);
                } else {
                    managedCopy.add(SessionRealmProxy.copyOrUpdate(realm,
                            (SessionRealmProxy.SessionColumnInfo) realm.schema.getColumnInfo(Session.class), item, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.sessionsIndex, managedCopy);
        } else {
            builder.addObjectList(columnInfo.sessionsIndex, new RealmList());
        }

        // agendas: same rebuild.
        RealmList<Agenda> agendasList = realmObjectSource.realmGet$agendas();
        if (agendasList != null) {
            RealmList managedCopy = new RealmList<>();
            for (int i = 0; i < agendasList.size(); i++) {
                Agenda item = agendasList.get(i);
                Agenda cachedItem = (Agenda) cache.get(item);
                if (cachedItem != null) {
                    managedCopy.add(cachedItem);
                } else {
                    managedCopy.add(AgendaRealmProxy.copyOrUpdate(realm,
                            (AgendaRealmProxy.AgendaColumnInfo) realm.schema.getColumnInfo(Agenda.class), item, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.agendasIndex, managedCopy);
        } else {
            builder.addObjectList(columnInfo.agendasIndex, new RealmList());
        }

        // event link: null adds a null, otherwise a cached or upserted Event is added.
        Event eventObj = realmObjectSource.realmGet$event();
        if (eventObj == null) {
            builder.addNull(columnInfo.eventIndex);
        } else {
            Event cacheEvent = (Event) cache.get(eventObj);
            if (cacheEvent != null) {
                builder.addObject(columnInfo.eventIndex, cacheEvent);
            } else {
                builder.addObject(columnInfo.eventIndex, EventRealmProxy.copyOrUpdate(realm,
                        (EventRealmProxy.EventColumnInfo) realm.schema.getColumnInfo(Event.class), eventObj, true, cache, flags));
            }
        }

        // eventMeta link: same three cases as event.
        EventMeta eventMetaObj = realmObjectSource.realmGet$eventMeta();
        if (eventMetaObj == null) {
            builder.addNull(columnInfo.eventMetaIndex);
        } else {
            EventMeta cacheEventMeta = (EventMeta) cache.get(eventMetaObj);
            if (cacheEventMeta != null) {
                builder.addObject(columnInfo.eventMetaIndex, cacheEventMeta);
            } else {
                builder.addObject(columnInfo.eventMetaIndex, EventMetaRealmProxy.copyOrUpdate(realm,
                        (EventMetaRealmProxy.EventMetaColumnInfo) realm.schema.getColumnInfo(EventMeta.class), eventMetaObj, true,
                        cache, flags));
            }
        }

        // venues: same rebuild.
        RealmList<Venue> venuesList = realmObjectSource.realmGet$venues();
        if (venuesList != null) {
            RealmList managedCopy = new RealmList<>();
            for (int i = 0; i < venuesList.size(); i++) {
                Venue item = venuesList.get(i);
                Venue cachedItem = (Venue) cache.get(item);
                if (cachedItem != null) {
                    managedCopy.add(cachedItem);
                } else {
                    managedCopy.add(VenueRealmProxy.copyOrUpdate(realm,
                            (VenueRealmProxy.VenueColumnInfo) realm.schema.getColumnInfo(Venue.class), item, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.venuesIndex, managedCopy);
        } else {
            builder.addObjectList(columnInfo.venuesIndex, new RealmList());
        }

        // sessionPresentations: same rebuild.
        RealmList<SessionPresentation> sessionPresentationsList = realmObjectSource.realmGet$sessionPresentations();
        if (sessionPresentationsList != null) {
            RealmList managedCopy = new RealmList<>();
            for (int i = 0; i < sessionPresentationsList.size(); i++) {
                SessionPresentation item = sessionPresentationsList.get(i);
                SessionPresentation cachedItem = (SessionPresentation) cache.get(item);
                if (cachedItem != null) {
                    managedCopy.add(cachedItem);
                } else {
                    managedCopy.add(SessionPresentationProxy.copyOrUpdate(realm,
                            (SessionPresentationProxy.SessionPresentationColumnInfo) realm.schema.getColumnInfo(SessionPresentation.class),
                            item, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.sessionPresentationsIndex, managedCopy);
        } else {
            builder.addObjectList(columnInfo.sessionPresentationsIndex, new RealmList());
        }

        // portal link: same three cases.
        Portal portalObj = realmObjectSource.realmGet$portal();
        if (portalObj == null) {
            builder.addNull(columnInfo.portalIndex);
        } else {
            Portal cachePortal = (Portal) cache.get(portalObj);
            if (cachePortal != null) {
                builder.addObject(columnInfo.portalIndex, cachePortal);
            } else {
                builder.addObject(columnInfo.portalIndex, PortalProxy.copyOrUpdate(realm,
                        (PortalProxy.PortalColumnInfo) realm.schema.getColumnInfo(Portal.class), portalObj, true, cache, flags));
            }
        }

        // hotels: same rebuild.
        RealmList<Hotel> hotelsList = realmObjectSource.realmGet$hotels();
        if (hotelsList != null) {
            RealmList managedCopy = new RealmList<>();
            for (int i = 0; i < hotelsList.size(); i++) {
                Hotel item = hotelsList.get(i);
                Hotel cachedItem = (Hotel) cache.get(item);
                if (cachedItem != null) {
                    managedCopy.add(cachedItem);
                } else {
                    managedCopy.add(HotelRealmProxy.copyOrUpdate(realm,
                            (HotelRealmProxy.HotelColumnInfo) realm.schema.getColumnInfo(Hotel.class), item, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.hotelsIndex, managedCopy);
        } else {
            builder.addObjectList(columnInfo.hotelsIndex, new RealmList());
        }

        // eventSocialHandle link: same three cases.
        EventSocialHandle eventSocialHandleObj = realmObjectSource.realmGet$eventSocialHandle();
        if (eventSocialHandleObj == null) {
            builder.addNull(columnInfo.eventSocialHandleIndex);
        } else {
            EventSocialHandle cacheEventSocialHandle = (EventSocialHandle) cache.get(eventSocialHandleObj);
            if (cacheEventSocialHandle != null) {
                builder.addObject(columnInfo.eventSocialHandleIndex, cacheEventSocialHandle);
            } else {
                builder.addObject(columnInfo.eventSocialHandleIndex, EventSocialHandleRealmProxy.copyOrUpdate(realm,
                        (EventSocialHandleRealmProxy.EventSocialHandleColumnInfo) realm.schema.getColumnInfo(EventSocialHandle.class),
                        eventSocialHandleObj, true, cache, flags));
            }
        }

        // brandings: same rebuild.
        RealmList<Branding> brandingsList = realmObjectSource.realmGet$brandings();
        if (brandingsList != null) {
            RealmList managedCopy = new RealmList<>();
            for (int i = 0; i < brandingsList.size(); i++) {
                Branding item = brandingsList.get(i);
                Branding cachedItem = (Branding) cache.get(item);
                if (cachedItem != null) {
                    managedCopy.add(cachedItem);
                } else {
                    managedCopy.add(BrandingRealmProxy.copyOrUpdate(realm,
                            (BrandingRealmProxy.BrandingColumnInfo) realm.schema.getColumnInfo(Branding.class), item, true, cache,
                            flags));
                }
            }
            builder.addObjectList(columnInfo.brandingsIndex, managedCopy);
        } else {
            builder.addObjectList(columnInfo.brandingsIndex, new RealmList());
        }

        // sessionVenueTranslations: same rebuild.
        RealmList<SessionVenueTranslation> sessionVenueTranslationsList = realmObjectSource.realmGet$sessionVenueTranslations();
        if (sessionVenueTranslationsList != null) {
            RealmList managedCopy = new RealmList<>();
            for (int i = 0; i < sessionVenueTranslationsList.size(); i++) {
                SessionVenueTranslation item = sessionVenueTranslationsList.get(i);
                SessionVenueTranslation cachedItem = (SessionVenueTranslation) cache.get(item);
                if (cachedItem != null) {
                    managedCopy.add(cachedItem);
                } else {
                    managedCopy.add(SessionVenueTranslationRealmProxy.copyOrUpdate(realm,
                            (SessionVenueTranslationRealmProxy.SessionVenueTranslationColumnInfo) realm.schema.getColumnInfo(SessionVenueTranslation.class),
                            item, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.sessionVenueTranslationsIndex, managedCopy);
        } else {
            builder.addObjectList(columnInfo.sessionVenueTranslationsIndex, new RealmList());
        }

        // attendees: same rebuild.
        RealmList<Attendee> attendeesList = realmObjectSource.realmGet$attendees();
        if (attendeesList != null) {
            RealmList managedCopy = new RealmList<>();
            for (int i = 0; i < attendeesList.size(); i++) {
                Attendee item = attendeesList.get(i);
                Attendee cachedItem = (Attendee) cache.get(item);
                if (cachedItem != null) {
                    managedCopy.add(cachedItem);
                } else {
                    managedCopy.add(AttendeeRealmProxy.copyOrUpdate(realm,
                            (AttendeeRealmProxy.AttendeeColumnInfo) realm.schema.getColumnInfo(Attendee.class), item, true, cache,
                            flags));
                }
            }
            builder.addObjectList(columnInfo.attendeesIndex, managedCopy);
        } else {
            builder.addObjectList(columnInfo.attendeesIndex, new RealmList());
        }

        // liveEvent link: same three cases.
        LiveEvent liveEventObj = realmObjectSource.realmGet$liveEvent();
        if (liveEventObj == null) {
            builder.addNull(columnInfo.liveEventIndex);
        } else {
            LiveEvent cacheLiveEvent = (LiveEvent) cache.get(liveEventObj);
            if (cacheLiveEvent != null) {
                builder.addObject(columnInfo.liveEventIndex, cacheLiveEvent);
            } else {
                builder.addObject(columnInfo.liveEventIndex, LiveEventRealmProxy.copyOrUpdate(realm,
                        (LiveEventRealmProxy.LiveEventColumnInfo) realm.schema.getColumnInfo(LiveEvent.class), liveEventObj, true,
                        cache, flags));
            }
        }

        // venueImages: same rebuild.
        RealmList<VenueImage> venueImagesList = realmObjectSource.realmGet$venueImages();
        if (venueImagesList != null) {
            RealmList managedCopy = new RealmList<>();
            for (int i = 0; i < venueImagesList.size(); i++) {
                VenueImage item = venueImagesList.get(i);
                VenueImage cachedItem = (VenueImage) cache.get(item);
                if (cachedItem != null) {
                    managedCopy.add(cachedItem);
                } else {
                    managedCopy.add(VenueImageRealmProxy.copyOrUpdate(realm,
                            (VenueImageRealmProxy.VenueImageColumnInfo) realm.schema.getColumnInfo(VenueImage.class), item, true,
                            cache, flags));
                }
            }
            builder.addObjectList(columnInfo.venueImagesIndex, managedCopy);
        } else {
            builder.addObjectList(columnInfo.venueImagesIndex, new RealmList());
        }

        // sponsors: same rebuild.
        RealmList<Sponsor> sponsorsList = realmObjectSource.realmGet$sponsors();
        if (sponsorsList != null) {
            RealmList managedCopy = new RealmList<>();
            for (int i = 0; i < sponsorsList.size(); i++) {
                Sponsor item = sponsorsList.get(i);
                Sponsor cachedItem = (Sponsor) cache.get(item);
                if (cachedItem != null) {
                    managedCopy.add(cachedItem);
                } else {
                    managedCopy.add(SponsorRealmProxy.copyOrUpdate(realm,
                            (SponsorRealmProxy.SponsorColumnInfo) realm.schema.getColumnInfo(Sponsor.class), item, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.sponsorsIndex, managedCopy);
        } else {
            builder.addObjectList(columnInfo.sponsorsIndex, new RealmList());
        }

        // sponsorTranslations: same rebuild.
        RealmList<SponsorTranslation> sponsorTranslationsList = realmObjectSource.realmGet$sponsorTranslations();
        if (sponsorTranslationsList != null) {
            RealmList managedCopy = new RealmList<>();
            for (int i = 0; i < sponsorTranslationsList.size(); i++) {
                SponsorTranslation item = sponsorTranslationsList.get(i);
                SponsorTranslation cachedItem = (SponsorTranslation) cache.get(item);
                if (cachedItem != null) {
                    managedCopy.add(cachedItem);
                } else {
                    managedCopy.add(SponsorTranslationRealmProxy.copyOrUpdate(realm,
                            (SponsorTranslationRealmProxy.SponsorTranslationColumnInfo) realm.schema.getColumnInfo(SponsorTranslation.class),
                            item, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.sponsorTranslationsIndex, managedCopy);
        } else {
            builder.addObjectList(columnInfo.sponsorTranslationsIndex, new RealmList());
        }

        // sponsorshipSetting link: same three cases.
        SponsorshipSetting sponsorshipSettingObj = realmObjectSource.realmGet$sponsorshipSetting();
        if (sponsorshipSettingObj == null) {
            builder.addNull(columnInfo.sponsorshipSettingIndex);
        } else {
            SponsorshipSetting cacheSponsorshipSetting = (SponsorshipSetting) cache.get(sponsorshipSettingObj);
            if (cacheSponsorshipSetting != null) {
                builder.addObject(columnInfo.sponsorshipSettingIndex, cacheSponsorshipSetting);
            } else {
                builder.addObject(columnInfo.sponsorshipSettingIndex, SponsorshipSettingProxy.copyOrUpdate(realm,
                        (SponsorshipSettingProxy.SponsorshipSettingColumnInfo) realm.schema.getColumnInfo(SponsorshipSetting.class),
                        sponsorshipSettingObj, true, cache, flags));
            }
        }

        // sponsorshipPerks: same rebuild.
        RealmList<SponsorshipPerk> sponsorshipPerksList = realmObjectSource.realmGet$sponsorshipPerks();
        if (sponsorshipPerksList != null) {
            RealmList managedCopy = new RealmList<>();
            for (int i = 0; i < sponsorshipPerksList.size(); i++) {
                SponsorshipPerk item = sponsorshipPerksList.get(i);
                SponsorshipPerk cachedItem = (SponsorshipPerk) cache.get(item);
                if (cachedItem != null) {
                    managedCopy.add(cachedItem);
                } else {
                    managedCopy.add(SponsorshipPerkRealmProxy.copyOrUpdate(realm,
                            (SponsorshipPerkRealmProxy.SponsorshipPerkColumnInfo) realm.schema.getColumnInfo(SponsorshipPerk.class),
                            item, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.sponsorshipPerksIndex, managedCopy);
        } else {
            builder.addObjectList(columnInfo.sponsorshipPerksIndex, new RealmList());
        }

        // sponsorshipTypeTranslations: same rebuild.
        RealmList<SponsorshipTypeTranslation> sponsorshipTypeTranslationsList = realmObjectSource.realmGet$sponsorshipTypeTranslations();
        if (sponsorshipTypeTranslationsList != null) {
            RealmList managedCopy = new RealmList<>();
            for (int i = 0; i < sponsorshipTypeTranslationsList.size(); i++) {
                SponsorshipTypeTranslation item = sponsorshipTypeTranslationsList.get(i);
                SponsorshipTypeTranslation cachedItem = (SponsorshipTypeTranslation) cache.get(item);
                if (cachedItem != null) {
                    managedCopy.add(cachedItem);
                } else {
                    managedCopy.add(SponsorshipTypeTranslationRealmProxy.copyOrUpdate(realm,
                            (SponsorshipTypeTranslationRealmProxy.SponsorshipTypeTranslationColumnInfo) realm.schema.getColumnInfo(SponsorshipTypeTranslation.class),
                            item, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.sponsorshipTypeTranslationsIndex, managedCopy);
        } else {
            builder.addObjectList(columnInfo.sponsorshipTypeTranslationsIndex, new RealmList());
        }

        // sponsorshipLinks: same rebuild.
        RealmList<SponsorshipLink> sponsorshipLinksList = realmObjectSource.realmGet$sponsorshipLinks();
        if (sponsorshipLinksList != null) {
            RealmList managedCopy = new RealmList<>();
            for (int i = 0; i < sponsorshipLinksList.size(); i++) {
                SponsorshipLink item = sponsorshipLinksList.get(i);
                SponsorshipLink cachedItem = (SponsorshipLink) cache.get(item);
                if (cachedItem != null) {
                    managedCopy.add(cachedItem);
                } else {
                    managedCopy.add(SponsorshipLinkRealmProxy.copyOrUpdate(realm,
                            (SponsorshipLinkRealmProxy.SponsorshipLinkColumnInfo) realm.schema.getColumnInfo(SponsorshipLink.class),
                            item, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.sponsorshipLinksIndex, managedCopy);
        } else {
            builder.addObjectList(columnInfo.sponsorshipLinksIndex, new RealmList());
        }

        // eventLanguages: same rebuild.
        RealmList<EventLanguage> eventLanguagesList = realmObjectSource.realmGet$eventLanguages();
        if (eventLanguagesList != null) {
            RealmList managedCopy = new RealmList<>();
            for (int i = 0; i < eventLanguagesList.size(); i++) {
                EventLanguage item = eventLanguagesList.get(i);
                EventLanguage cachedItem = (EventLanguage) cache.get(item);
                if (cachedItem != null) {
                    managedCopy.add(cachedItem);
                } else {
                    managedCopy.add(EventLanguageRealmProxy.copyOrUpdate(realm,
                            (EventLanguageRealmProxy.EventLanguageColumnInfo) realm.schema.getColumnInfo(EventLanguage.class), item,
                            true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.eventLanguagesIndex, managedCopy);
        } else {
            builder.addObjectList(columnInfo.eventLanguagesIndex, new RealmList());
        }

        // portalLanguages: last column added before the write.
        RealmList<PortalLanguage> portalLanguagesList = realmObjectSource.realmGet$portalLanguages();
        if (portalLanguagesList != null) {
            RealmList managedCopy = new RealmList<>();
            for (int i = 0; i < portalLanguagesList.size(); i++) {
                PortalLanguage item = portalLanguagesList.get(i);
                PortalLanguage cachedItem = (PortalLanguage) cache.get(item);
                if (cachedItem != null) {
                    managedCopy.add(cachedItem);
                } else {
                    managedCopy.add(PortalLanguageRealmProxy.copyOrUpdate(realm,
                            (PortalLanguageRealmProxy.PortalLanguageColumnInfo) realm.schema.getColumnInfo(PortalLanguage.class), item,
                            true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.portalLanguagesIndex, managedCopy);
        } else {
            builder.addObjectList(columnInfo.portalLanguagesIndex, new RealmList());
        }

        // Nothing reaches the row until here; the builder's values are applied to the existing row
        // with the matching key.
        builder.updateExistingObject();
        // Returns the proxy made in copyOrUpdate, which now reads the values of newObject.
        return realmObject;
    }

    /**
     * Summarises the row: scalars by value, links as their class name or null, lists as
     * RealmList<Type>[size]. Example: a row with tld x, key k, no community and two event members
     * begins EventDetails = proxy[{tld:x},{primaryKey:k},{community:null}, and later shows
     * {eventMembers:RealmList<EventMember>[2]}.
     */
    @Override
    public final String toString() {
        // An invalid object prints a fixed text instead of reaching the getters, which run
        // checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each list getter is called for its size, which fills all nineteen list caches as a side
        // effect; each link getter is called only to test for null.
        return new StringBuilder("EventDetails = proxy[").append("{tld:").append(realmGet$tld()).append("}").append(",")
                .append("{primaryKey:").append(realmGet$primaryKey()).append("}").append(",").append("{community:")
                .append(realmGet$community() != null ? "Community" : "null").append("}").append(",")
                .append("{eventDetailsApiVersion:").append(realmGet$eventDetailsApiVersion()).append("}").append(",")
                .append("{eventMembers:").append("RealmList<EventMember>[").append(realmGet$eventMembers().size())
                .append("]").append("}").append(",").append("{eventMemberInviteDetails:")
                .append("RealmList<EventMemberInviteDetails>[").append(realmGet$eventMemberInviteDetails().size())
                .append("]").append("}").append(",").append("{sessionSpeakers:").append("RealmList<SessionSpeaker>[")
                .append(realmGet$sessionSpeakers().size()).append("]").append("}").append(",").append("{sessions:")
                .append("RealmList<Session>[").append(realmGet$sessions().size()).append("]").append("}").append(",")
                .append("{agendas:").append("RealmList<Agenda>[").append(realmGet$agendas().size()).append("]")
                .append("}").append(",").append("{event:").append(realmGet$event() != null ? "Event" : "null")
                .append("}").append(",").append("{eventMeta:")
                .append(realmGet$eventMeta() != null ? "EventMeta" : "null").append("}").append(",").append("{venues:")
                .append("RealmList<Venue>[").append(realmGet$venues().size()).append("]").append("}").append(",")
                .append("{sessionPresentations:").append("RealmList<SessionPresentation>[")
                .append(realmGet$sessionPresentations().size()).append("]").append("}").append(",").append("{portal:")
                .append(realmGet$portal() != null ? "Portal" : "null").append("}").append(",").append("{hotels:")
                .append("RealmList<Hotel>[").append(realmGet$hotels().size()).append("]").append("}").append(",")
                .append("{eventSocialHandle:")
                .append(realmGet$eventSocialHandle() != null ? "EventSocialHandle" : "null").append("}").append(",")
                .append("{brandings:").append("RealmList<Branding>[").append(realmGet$brandings().size()).append("]")
                .append("}").append(",").append("{sessionVenueTranslations:")
                .append("RealmList<SessionVenueTranslation>[").append(realmGet$sessionVenueTranslations().size())
                .append("]").append("}").append(",").append("{attendees:").append("RealmList<Attendee>[")
                .append(realmGet$attendees().size()).append("]").append("}").append(",").append("{liveEvent:")
                .append(realmGet$liveEvent() != null ? "LiveEvent" : "null").append("}").append(",")
                .append("{venueImages:").append("RealmList<VenueImage>[").append(realmGet$venueImages().size())
                .append("]").append("}").append(",").append("{sponsors:").append("RealmList<Sponsor>[")
                .append(realmGet$sponsors().size()).append("]").append("}").append(",").append("{sponsorTranslations:")
                .append("RealmList<SponsorTranslation>[").append(realmGet$sponsorTranslations().size()).append("]")
                .append("}").append(",").append("{sponsorshipSetting:")
                .append(realmGet$sponsorshipSetting() != null ? "SponsorshipSetting" : "null").append("}").append(",")
                .append("{sponsorshipPerks:").append("RealmList<SponsorshipPerk>[")
                .append(realmGet$sponsorshipPerks().size()).append("]").append("}").append(",")
                .append("{sponsorshipTypeTranslations:").append("RealmList<SponsorshipTypeTranslation>[")
                .append(realmGet$sponsorshipTypeTranslations().size()).append("]").append("}").append(",")
                .append("{sponsorshipLinks:").append("RealmList<SponsorshipLink>[")
                .append(realmGet$sponsorshipLinks().size()).append("]").append("}").append(",")
                .append("{eventLanguages:").append("RealmList<EventLanguage>[").append(realmGet$eventLanguages().size())
                .append("]").append("}").append(",").append("{portalLanguages:").append("RealmList<PortalLanguage>[")
                .append(realmGet$portalLanguages().size()).append("]").append("}").append("]").toString();
    }

    /**
     * Exposes the proxy state. Other code reads realmGet$proxyState().e and realmGet$proxyState().c from it, as copyOrUpdate and
     * insertOrUpdate do.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Hashes the realm path, table name and row index, the three values equals compares, so equal
     * proxies hash alike.
     */
    @Override
    public final int hashCode() {
        String realmName = this.proxyState.realm.getPath();
        String tableName = this.proxyState.row.getTable().getName();
        long rowIndex = this.proxyState.row.getIndex();

        // Standard 17/31 combination; a null path or table name contributes 0 instead of a string
        // hash.
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits: for rowIndex 2^32 + 3 the shift gives 1, the XOR
        // 2^32 + 2 and the int cast 2; a small index such as 5 hashes as itself.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same row index of the
     * same table in a realm with the same path; field values are not compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass() is compared, so a plain EventDetails is never equal to a proxy, even with the
        // same key.
        if (o != null && getClass() == o.getClass()) {
            EventDetailsRealmProxy other = (EventDetailsRealmProxy) o;
            String path = this.proxyState.realm.getPath();
            String otherPath = other.proxyState.realm.getPath();
            // Null-tolerant path comparison: two null paths count as equal, one null and one
            // non-null as different.
            if (path != null ? !path.equals(otherPath) : otherPath != null) {
                return false;
            }
            String tableName = this.proxyState.row.getTable().getName();
            String otherTableName = other.proxyState.row.getTable().getName();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                return false;
            }
            // Row index is the last test: same path and table but different rows are unequal.
            return this.proxyState.row.getIndex() == other.proxyState.row.getIndex();
        }
        return false;
    }

    /**
     * Holds the column index of each of the 29 properties, looked up by name from the schema, plus
     * the schema's highest column index; the proxy and the static methods read these fields
     * directly.
     */
    public static final class EventDetailsColumnInfo extends ColumnInfo {
        /**
         * Package-level fields without accessors; they are assigned only in the constructor and in
         * copy.
         */
        long tldIndex;
        long primaryKeyIndex;
        long communityIndex;
        long eventDetailsApiVersionIndex;
        long eventMembersIndex;
        long eventMemberInviteDetailsIndex;
        long sessionSpeakersIndex;
        long sessionsIndex;
        long agendasIndex;
        long eventIndex;
        long eventMetaIndex;
        long venuesIndex;
        long sessionPresentationsIndex;
        long portalIndex;
        long hotelsIndex;
        long eventSocialHandleIndex;
        long brandingsIndex;
        long sessionVenueTranslationsIndex;
        long attendeesIndex;
        long liveEventIndex;
        long venueImagesIndex;
        long sponsorsIndex;
        long sponsorTranslationsIndex;
        long sponsorshipSettingIndex;
        long sponsorshipPerksIndex;
        long sponsorshipTypeTranslationsIndex;
        long sponsorshipLinksIndex;
        long eventLanguagesIndex;
        long portalLanguagesIndex;
        /**
         * Highest column index from the native schema; copy and update size their OsObjectBuilder
         * with it.
         */
        long maxColumnIndexValue;

        /**
         * Looks up the EventDetails class in the given schema and records each column's index, in
         * the same order as the static schema block.
         */
        EventDetailsColumnInfo(OsSchemaInfo info) {
            // 29 is the capacity for the column details added below.
            super(29);
            OsObjectSchemaInfo objectSchemaInfo = info.getObjectSchemaInfo("EventDetails");
            // Each call passes the Java field name and the stored column name, identical here, and
            // returns that column's index.
            this.tldIndex = addColumnDetails("tld", "tld", objectSchemaInfo);
            this.primaryKeyIndex = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.communityIndex = addColumnDetails("community", "community", objectSchemaInfo);
            this.eventDetailsApiVersionIndex = addColumnDetails("eventDetailsApiVersion", "eventDetailsApiVersion", objectSchemaInfo);
            this.eventMembersIndex = addColumnDetails("eventMembers", "eventMembers", objectSchemaInfo);
            this.eventMemberInviteDetailsIndex = addColumnDetails("eventMemberInviteDetails", "eventMemberInviteDetails", objectSchemaInfo);
            this.sessionSpeakersIndex = addColumnDetails("sessionSpeakers", "sessionSpeakers", objectSchemaInfo);
            this.sessionsIndex = addColumnDetails("sessions", "sessions", objectSchemaInfo);
            this.agendasIndex = addColumnDetails("agendas", "agendas", objectSchemaInfo);
            this.eventIndex = addColumnDetails("event", "event", objectSchemaInfo);
            this.eventMetaIndex = addColumnDetails("eventMeta", "eventMeta", objectSchemaInfo);
            this.venuesIndex = addColumnDetails("venues", "venues", objectSchemaInfo);
            this.sessionPresentationsIndex = addColumnDetails("sessionPresentations", "sessionPresentations", objectSchemaInfo);
            this.portalIndex = addColumnDetails("portal", "portal", objectSchemaInfo);
            this.hotelsIndex = addColumnDetails("hotels", "hotels", objectSchemaInfo);
            this.eventSocialHandleIndex = addColumnDetails("eventSocialHandle", "eventSocialHandle", objectSchemaInfo);
            this.brandingsIndex = addColumnDetails("brandings", "brandings", objectSchemaInfo);
            this.sessionVenueTranslationsIndex = addColumnDetails("sessionVenueTranslations", "sessionVenueTranslations", objectSchemaInfo);
            this.attendeesIndex = addColumnDetails("attendees", "attendees", objectSchemaInfo);
            this.liveEventIndex = addColumnDetails("liveEvent", "liveEvent", objectSchemaInfo);
            this.venueImagesIndex = addColumnDetails("venueImages", "venueImages", objectSchemaInfo);
            this.sponsorsIndex = addColumnDetails("sponsors", "sponsors", objectSchemaInfo);
            this.sponsorTranslationsIndex = addColumnDetails("sponsorTranslations", "sponsorTranslations", objectSchemaInfo);
            this.sponsorshipSettingIndex = addColumnDetails("sponsorshipSetting", "sponsorshipSetting", objectSchemaInfo);
            this.sponsorshipPerksIndex = addColumnDetails("sponsorshipPerks", "sponsorshipPerks", objectSchemaInfo);
            this.sponsorshipTypeTranslationsIndex = addColumnDetails("sponsorshipTypeTranslations", "sponsorshipTypeTranslations", objectSchemaInfo);
            this.sponsorshipLinksIndex = addColumnDetails("sponsorshipLinks", "sponsorshipLinks", objectSchemaInfo);
            this.eventLanguagesIndex = addColumnDetails("eventLanguages", "eventLanguages", objectSchemaInfo);
            this.portalLanguagesIndex = addColumnDetails("portalLanguages", "portalLanguages", objectSchemaInfo);
            // Read after the 29 lookups, from the native object schema pointer.
            this.maxColumnIndexValue = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.nativePtr);
        }

        /**
         * Copies all 29 indexes and maxColumnIndexValue from src to dst; both are cast to
         * EventDetailsColumnInfo without a check, so both must be of that type.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            EventDetailsColumnInfo src = (EventDetailsColumnInfo) rawSrc;
            EventDetailsColumnInfo dst = (EventDetailsColumnInfo) rawDst;
            dst.tldIndex = src.tldIndex;
            dst.primaryKeyIndex = src.primaryKeyIndex;
            dst.communityIndex = src.communityIndex;
            dst.eventDetailsApiVersionIndex = src.eventDetailsApiVersionIndex;
            dst.eventMembersIndex = src.eventMembersIndex;
            dst.eventMemberInviteDetailsIndex = src.eventMemberInviteDetailsIndex;
            dst.sessionSpeakersIndex = src.sessionSpeakersIndex;
            dst.sessionsIndex = src.sessionsIndex;
            dst.agendasIndex = src.agendasIndex;
            dst.eventIndex = src.eventIndex;
            dst.eventMetaIndex = src.eventMetaIndex;
            dst.venuesIndex = src.venuesIndex;
            dst.sessionPresentationsIndex = src.sessionPresentationsIndex;
            dst.portalIndex = src.portalIndex;
            dst.hotelsIndex = src.hotelsIndex;
            dst.eventSocialHandleIndex = src.eventSocialHandleIndex;
            dst.brandingsIndex = src.brandingsIndex;
            dst.sessionVenueTranslationsIndex = src.sessionVenueTranslationsIndex;
            dst.attendeesIndex = src.attendeesIndex;
            dst.liveEventIndex = src.liveEventIndex;
            dst.venueImagesIndex = src.venueImagesIndex;
            dst.sponsorsIndex = src.sponsorsIndex;
            dst.sponsorTranslationsIndex = src.sponsorTranslationsIndex;
            dst.sponsorshipSettingIndex = src.sponsorshipSettingIndex;
            dst.sponsorshipPerksIndex = src.sponsorshipPerksIndex;
            dst.sponsorshipTypeTranslationsIndex = src.sponsorshipTypeTranslationsIndex;
            dst.sponsorshipLinksIndex = src.sponsorshipLinksIndex;
            dst.eventLanguagesIndex = src.eventLanguagesIndex;
            dst.portalLanguagesIndex = src.portalLanguagesIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /** The schema under the name DefaultRealmModuleMediator calls. */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return getSchemaInfo();
    }

    /** insertOrUpdate (which finds the row by primary key or makes it) under the name callers use. */
    public static long insert(Realm realm, EventDetails object, Map<RealmModel, Long> cache) {
        // So an insert of an object whose key already has a row rewrites that row instead of
        // adding another.
        return insertOrUpdate(realm, object, cache);
    }

    /** insertOrUpdateAll under the name DefaultRealmModuleMediator calls. */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        insertOrUpdateAll(realm, objects, cache);
    }
}
