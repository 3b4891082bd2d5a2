/*
 * Routes schema, object-creation, copy, insert and detach requests for a fixed set of Realm model
 * classes to the generated proxy class paired with each model. The unmodifiable MODEL_CLASSES set
 * holds the 72 models. Every dispatch method first resolves a model class, then walks an if/else
 * chain of Class.equals tests and calls the matching proxy's static method or constructor. When no
 * branch matches, it throws whatever d(clazz) returns. Proxy objects are only constructed after
 * the object context from BaseRealm has been loaded, and that context is cleared in a finally
 * block. The static set is the only shared state.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

/**
 * The model list is written out by hand in several places: MODEL_CLASSES, the schema map and every
 * if/else chain below. Adding or removing a model means touching each of them. A class left out of
 * one chain still works in the others and reaches throw d(clazz) only in the method that lacks it,
 * so a partial edit fails at run time in one operation rather than at compile time.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Static, so every instance of this mediator shares the one set, and b() hands it out as is.
     * None of the dispatch chains reads this set. Each chain carries its own hard-coded
     * comparisons, so membership here does not by itself make a class usable anywhere else in this
     * class.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // With capacity 72 and the default 0.75 load factor, HashSet rounds its table up to 128
        // buckets and sets the resize threshold at 96. The 72 adds below therefore never trigger a
        // rehash. This temporary set is only reachable through the unmodifiable wrapper once the
        // static block finishes.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(72);
        // Each add names the model class itself, never its proxy class. A repeated add would be
        // ignored silently by the set. The set ends with 72 members only because none of the 72
        // adds names the same class twice.
        modelClasses.add(com.zoho.backstage.model.EventFlags.class);
        // User sits in a userDetails sub-package, but the set stores only the Class object.
        // Packages play no part in any membership test or in the equals comparisons that the
        // dispatch methods run later.
        modelClasses.add(com.zoho.backstage.model.userDetails.User.class);
        modelClasses.add(com.zoho.backstage.model.userDetails.Prospect.class);
        modelClasses.add(com.zoho.backstage.model.userDetails.UserDetails.class);
        modelClasses.add(com.zoho.backstage.model.sessionStatus.SessionStatus.class);
        modelClasses.add(com.zoho.backstage.model.discussions.Transcript.class);
        modelClasses.add(com.zoho.backstage.model.discussions.ChannelMember.class);
        modelClasses.add(com.zoho.backstage.model.discussions.Channel.class);
        modelClasses.add(com.zoho.backstage.model.gallery.GalleryLike.class);
        modelClasses.add(com.zoho.backstage.model.gallery.GalleryComment.class);
        modelClasses.add(com.zoho.backstage.model.gallery.GalleryModel.class);
        modelClasses.add(com.zoho.backstage.model.gallery.Gallery.class);
        // BadgeCount and PortalEventMeta sit directly under the model package rather than in a
        // sub-package. Their position in this list does not change any lookup result. Only the
        // order of the if/else chains decides how many comparisons a lookup costs.
        modelClasses.add(com.zoho.backstage.model.BadgeCount.class);
        // The order of adds here matches the order in which the chains below test the classes. A
        // HashSet keeps no insertion order, though, so iterating MODEL_CLASSES yields the classes
        // in hash order, not in this order.
        modelClasses.add(com.zoho.backstage.model.attendeeSession.AttendeeSession.class);
        modelClasses.add(com.zoho.backstage.model.eventDetails.SessionSpeaker.class);
        modelClasses.add(com.zoho.backstage.model.eventDetails.EventDetails.class);
        modelClasses.add(com.zoho.backstage.model.eventDetails.VenueTranslation.class);
        modelClasses.add(com.zoho.backstage.model.eventDetails.Community.class);
        modelClasses.add(com.zoho.backstage.model.eventDetails.SessionPresentation.class);
        modelClasses.add(com.zoho.backstage.model.eventDetails.Track.class);
        modelClasses.add(com.zoho.backstage.model.eventDetails.Venue.class);
        modelClasses.add(com.zoho.backstage.model.eventDetails.Hotel.class);
        modelClasses.add(com.zoho.backstage.model.eventDetails.SponsorshipSetting.class);
        modelClasses.add(com.zoho.backstage.model.eventDetails.LiveEvent.class);
        modelClasses.add(com.zoho.backstage.model.eventDetails.PortalLanguage.class);
        modelClasses.add(com.zoho.backstage.model.eventDetails.SessionTranslation.class);
        modelClasses.add(com.zoho.backstage.model.eventDetails.Portal.class);
        modelClasses.add(com.zoho.backstage.model.eventDetails.EventMemberInviteDetails.class);
        modelClasses.add(com.zoho.backstage.model.eventDetails.Agenda.class);
        modelClasses.add(com.zoho.backstage.model.eventDetails.TrackTranslation.class);
        modelClasses.add(com.zoho.backstage.model.eventDetails.SessionVenueTranslation.class);
        modelClasses.add(com.zoho.backstage.model.eventDetails.UserProfile.class);
        modelClasses.add(com.zoho.backstage.model.eventDetails.Event.class);
        modelClasses.add(com.zoho.backstage.model.eventDetails.SponsorshipPerk.class);
        modelClasses.add(com.zoho.backstage.model.eventDetails.SponsorshipLinkTranslation.class);
        modelClasses.add(com.zoho.backstage.model.eventDetails.SponsorTranslation.class);
        modelClasses.add(com.zoho.backstage.model.eventDetails.UserProfileTranslation.class);
        modelClasses.add(com.zoho.backstage.model.eventDetails.PublicUserProfile.class);
        modelClasses.add(com.zoho.backstage.model.eventDetails.EventTicketingLookup.class);
        modelClasses.add(com.zoho.backstage.model.eventDetails.EventSocialHandle.class);
        modelClasses.add(com.zoho.backstage.model.eventDetails.EventMember.class);
        modelClasses.add(com.zoho.backstage.model.eventDetails.HotelTranslation.class);
        modelClasses.add(com.zoho.backstage.model.eventDetails.EventTranslation.class);
        modelClasses.add(com.zoho.backstage.model.eventDetails.VenueImage.class);
        modelClasses.add(com.zoho.backstage.model.eventDetails.Attendee.class);
        modelClasses.add(com.zoho.backstage.model.eventDetails.SponsorshipTypeTranslation.class);
        modelClasses.add(com.zoho.backstage.model.eventDetails.EventLanguage.class);
        modelClasses.add(com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation.class);
        modelClasses.add(com.zoho.backstage.model.eventDetails.SponsorshipType.class);
        modelClasses.add(com.zoho.backstage.model.eventDetails.EventMeta.class);
        modelClasses.add(com.zoho.backstage.model.eventDetails.SponsorshipLink.class);
        modelClasses.add(com.zoho.backstage.model.eventDetails.Branding.class);
        modelClasses.add(com.zoho.backstage.model.eventDetails.SessionVenue.class);
        modelClasses.add(com.zoho.backstage.model.eventDetails.Sponsor.class);
        modelClasses.add(com.zoho.backstage.model.ticket.TicketClass.class);
        modelClasses.add(com.zoho.backstage.model.ticket.TPEventDetails.class);
        modelClasses.add(com.zoho.backstage.model.ticket.EventTicketMetaDetails.class);
        modelClasses.add(com.zoho.backstage.model.ticket.Ticket.class);
        modelClasses.add(com.zoho.backstage.model.ticket.TicketSettings.class);
        modelClasses.add(com.zoho.backstage.model.ticket.TicketClassTranslation.class);
        modelClasses.add(com.zoho.backstage.model.PortalEventMeta.class);
        modelClasses.add(com.zoho.backstage.model.announcement.Announcement.class);
        modelClasses.add(com.zoho.backstage.model.announcement.AnnouncementComment.class);
        modelClasses.add(com.zoho.backstage.model.announcement.AnnouncementModel.class);
        // AgendaFilterModel, VisitedEvent, SessionIdModel and NotificationData live in the unnamed
        // package, the same package as their proxies, while the other models sit in model
        // packages. The set and the chains treat them exactly like the rest.
        modelClasses.add(unnamed.AgendaFilterModel.class);
        modelClasses.add(unnamed.VisitedEvent.class);
        modelClasses.add(unnamed.SessionIdModel.class);
        // NotificationRegisterer comes from a pushNotifications package rather than a model
        // package. It is still paired with a proxy, NotificationRegistererProxy, in each chain, so
        // it is handled as a full model here.
        modelClasses.add(com.zoho.backstage.pushNotifications.NotificationRegisterer.class);
        modelClasses.add(unnamed.NotificationData.class);
        // HotelImage, MyChannel and Session come after the unnamed-package entries even though
        // they share the eventDetails package with many earlier models. The chains test them last,
        // in this same order, so a Session lookup walks past all 71 other classes first.
        modelClasses.add(com.zoho.backstage.model.eventDetails.HotelImage.class);
        modelClasses.add(com.zoho.backstage.model.eventDetails.MyChannel.class);
        modelClasses.add(com.zoho.backstage.model.eventDetails.Session.class);
        // Wrapping with Collections.unmodifiableSet makes every mutating call on MODEL_CLASSES
        // throw UnsupportedOperationException. The backing HashSet has no other reference after
        // this line, so the contents are fixed once the class has loaded.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on each call from model class to the expected object schema reported by
     * that model's proxy. Unlike b(), the result is a mutable HashMap owned by the caller, and
     * changes to it do not affect later calls. Nothing compares these keys with MODEL_CLASSES, so
     * the two lists must be kept equal by hand.
     */
    @Override
    public final Map<Class<? extends RealmModel>, OsObjectSchemaInfo> a() {
        // Capacity 72 again gives 128 buckets and a threshold of 96, so the 72 puts that follow
        // never resize the table.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(72);
        // getExpectedObjectSchemaInfo is called once per model on every invocation of this method.
        // Nothing here caches the results, so two calls return two separate maps, each filled by
        // 72 fresh proxy calls.
        infoMap.put(com.zoho.backstage.model.EventFlags.class, unnamed.EventFlagsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.userDetails.User.class, unnamed.UserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.userDetails.Prospect.class, unnamed.ProspectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.userDetails.UserDetails.class, unnamed.UserDetailsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.sessionStatus.SessionStatus.class, unnamed.SessionStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.discussions.Transcript.class, unnamed.TranscriptRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.discussions.ChannelMember.class, unnamed.ChannelMemberRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.discussions.Channel.class, unnamed.ChannelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.gallery.GalleryLike.class, unnamed.GalleryLikeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.gallery.GalleryComment.class, unnamed.GalleryCommentRealmProxy.getExpectedObjectSchemaInfo());
        // Proxy names follow no single pattern. GalleryModel pairs with GalleryModelProxy, not
        // GalleryModelRealmProxy. The proxy name therefore has to be taken from the proxy class
        // itself, not derived from the model name, when a model is added or renamed.
        infoMap.put(com.zoho.backstage.model.gallery.GalleryModel.class, unnamed.GalleryModelProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.gallery.Gallery.class, unnamed.GalleryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.BadgeCount.class, unnamed.BadgeCountRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.attendeeSession.AttendeeSession.class, unnamed.AttendeeSessionRealmProxy.getExpectedObjectSchemaInfo());
        // SessionSpeaker uses SessionSpeakerProxy, without Realm in the name. So do
        // SessionPresentation, SponsorshipSetting, SessionTranslation, Portal, TrackTranslation,
        // PublicUserProfile and SessionVenue further down. The mapping is written out per line, so
        // the odd name has to be repeated exactly in every chain.
        infoMap.put(com.zoho.backstage.model.eventDetails.SessionSpeaker.class, unnamed.SessionSpeakerProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.eventDetails.EventDetails.class, unnamed.EventDetailsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.eventDetails.VenueTranslation.class, unnamed.VenueTranslationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.eventDetails.Community.class, unnamed.CommunityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.eventDetails.SessionPresentation.class, unnamed.SessionPresentationProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.eventDetails.Track.class, unnamed.TrackRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.eventDetails.Venue.class, unnamed.VenueRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.eventDetails.Hotel.class, unnamed.HotelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.eventDetails.SponsorshipSetting.class, unnamed.SponsorshipSettingProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.eventDetails.LiveEvent.class, unnamed.LiveEventRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.eventDetails.PortalLanguage.class, unnamed.PortalLanguageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.eventDetails.SessionTranslation.class, unnamed.SessionTranslationProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.eventDetails.Portal.class, unnamed.PortalProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.eventDetails.EventMemberInviteDetails.class, unnamed.EventMemberInviteDetailsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.eventDetails.Agenda.class, unnamed.AgendaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.eventDetails.TrackTranslation.class, unnamed.TrackTranslationProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.eventDetails.SessionVenueTranslation.class, unnamed.SessionVenueTranslationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.eventDetails.UserProfile.class, unnamed.UserProfileRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.eventDetails.Event.class, unnamed.EventRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.eventDetails.SponsorshipPerk.class, unnamed.SponsorshipPerkRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.eventDetails.SponsorshipLinkTranslation.class, unnamed.SponsorshipLinkTranslationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.eventDetails.SponsorTranslation.class, unnamed.SponsorTranslationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.eventDetails.UserProfileTranslation.class, unnamed.UserProfileTranslationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.eventDetails.PublicUserProfile.class, unnamed.PublicUserProfileProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.eventDetails.EventTicketingLookup.class, unnamed.EventTicketingLookupRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.eventDetails.EventSocialHandle.class, unnamed.EventSocialHandleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.eventDetails.EventMember.class, unnamed.EventMemberRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.eventDetails.HotelTranslation.class, unnamed.HotelTranslationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.eventDetails.EventTranslation.class, unnamed.EventTranslationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.eventDetails.VenueImage.class, unnamed.VenueImageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.eventDetails.Attendee.class, unnamed.AttendeeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.eventDetails.SponsorshipTypeTranslation.class, unnamed.SponsorshipTypeTranslationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.eventDetails.EventLanguage.class, unnamed.EventLanguageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation.class, unnamed.SponsorshipPerkTranslationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.eventDetails.SponsorshipType.class, unnamed.SponsorshipTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.eventDetails.EventMeta.class, unnamed.EventMetaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.eventDetails.SponsorshipLink.class, unnamed.SponsorshipLinkRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.eventDetails.Branding.class, unnamed.BrandingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.eventDetails.SessionVenue.class, unnamed.SessionVenueProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.eventDetails.Sponsor.class, unnamed.SponsorRealmProxy.getExpectedObjectSchemaInfo());
        // TicketClass maps to RealmTicketClassProxy, the one proxy in this map whose name puts
        // Realm in front. The same pairing recurs in every chain below, including the nested
        // column-info type used by copyOrUpdate.
        infoMap.put(com.zoho.backstage.model.ticket.TicketClass.class, unnamed.RealmTicketClassProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.ticket.TPEventDetails.class, unnamed.TPEventDetailsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.ticket.EventTicketMetaDetails.class, unnamed.EventTicketMetaDetailsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.ticket.Ticket.class, unnamed.TicketRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.ticket.TicketSettings.class, unnamed.TicketSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.ticket.TicketClassTranslation.class, unnamed.TicketClassTranslationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.PortalEventMeta.class, unnamed.PortalEventMetaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.announcement.Announcement.class, unnamed.AnnouncementRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.announcement.AnnouncementComment.class, unnamed.AnnouncementCommentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.announcement.AnnouncementModel.class, unnamed.AnnouncementModelRealmProxy.getExpectedObjectSchemaInfo());
        // For the unnamed-package models, key and proxy both come from the unnamed package. Only
        // their package differs from the entries above; the put works the same way.
        infoMap.put(unnamed.AgendaFilterModel.class, unnamed.AgendaFilterModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(unnamed.VisitedEvent.class, unnamed.VisitedEventProxy.getExpectedObjectSchemaInfo());
        infoMap.put(unnamed.SessionIdModel.class, unnamed.SessionIdModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.pushNotifications.NotificationRegisterer.class, unnamed.NotificationRegistererProxy.getExpectedObjectSchemaInfo());
        infoMap.put(unnamed.NotificationData.class, unnamed.NotificationDataProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.eventDetails.HotelImage.class, unnamed.HotelImageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zoho.backstage.model.eventDetails.MyChannel.class, unnamed.MyChannelRealmProxy.getExpectedObjectSchemaInfo());
        // Session is the last of the 72 puts. Insertion order does not matter in a HashMap, so
        // this position affects nothing in the returned map; it only mirrors the chains.
        infoMap.put(com.zoho.backstage.model.eventDetails.Session.class, unnamed.SessionRealmProxy.getExpectedObjectSchemaInfo());
        // HashMap.put replaces an earlier value for an equal key. A model listed twice would keep
        // only its last schema and the map would hold fewer than 72 entries. Here each key appears
        // once, so size() is 72.
        return infoMap;
    }

    /**
     * Returns the ColumnInfo that the matching proxy's createColumnInfo builds from schemaInfo.
     * schemaInfo is passed through unchanged and is not read here. The result comes straight from
     * the proxy, typed only as the base ColumnInfo, so callers needing proxy-specific columns must
     * cast it, as copyOrUpdate below does after looking it up from the realm schema.
     */
    @Override
    public final ColumnInfo a(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // c(clazz) runs before any comparison. If it throws, no proxy is consulted and the chain
        // is skipped entirely.
        c(clazz);

        // Tests run top to bottom and the first equal class wins. Class.equals is identity for
        // Class objects, so EventFlags matches after 1 comparison, Session, the last branch, after
        // 72, and an unknown class only after all 72 fail.
        if (clazz.equals(com.zoho.backstage.model.EventFlags.class)) {
            return unnamed.EventFlagsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.userDetails.User.class)) {
            return unnamed.UserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.userDetails.Prospect.class)) {
            return unnamed.ProspectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.userDetails.UserDetails.class)) {
            return unnamed.UserDetailsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.sessionStatus.SessionStatus.class)) {
            return unnamed.SessionStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.discussions.Transcript.class)) {
            return unnamed.TranscriptRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.discussions.ChannelMember.class)) {
            return unnamed.ChannelMemberRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.discussions.Channel.class)) {
            return unnamed.ChannelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.gallery.GalleryLike.class)) {
            return unnamed.GalleryLikeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.gallery.GalleryComment.class)) {
            return unnamed.GalleryCommentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.gallery.GalleryModel.class)) {
            // GalleryModel is the eleventh test and calls GalleryModelProxy, matching the
            // non-Realm proxy name used in the schema map. Both places must name the same proxy
            // for the column info to fit the schema that proxy reports.
            return unnamed.GalleryModelProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.gallery.Gallery.class)) {
            return unnamed.GalleryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.BadgeCount.class)) {
            return unnamed.BadgeCountRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.attendeeSession.AttendeeSession.class)) {
            return unnamed.AttendeeSessionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SessionSpeaker.class)) {
            // SessionSpeaker is the fifteenth test. Its branch calls SessionSpeakerProxy, so any
            // rename of that proxy must be applied here as well as in the schema map, the
            // constructor chain, copyOrUpdate, both insert chains and the detach chain.
            return unnamed.SessionSpeakerProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventDetails.class)) {
            return unnamed.EventDetailsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.VenueTranslation.class)) {
            return unnamed.VenueTranslationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Community.class)) {
            return unnamed.CommunityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SessionPresentation.class)) {
            return unnamed.SessionPresentationProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Track.class)) {
            return unnamed.TrackRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Venue.class)) {
            return unnamed.VenueRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Hotel.class)) {
            return unnamed.HotelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipSetting.class)) {
            return unnamed.SponsorshipSettingProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.LiveEvent.class)) {
            return unnamed.LiveEventRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.PortalLanguage.class)) {
            return unnamed.PortalLanguageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SessionTranslation.class)) {
            return unnamed.SessionTranslationProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Portal.class)) {
            return unnamed.PortalProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventMemberInviteDetails.class)) {
            return unnamed.EventMemberInviteDetailsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Agenda.class)) {
            return unnamed.AgendaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.TrackTranslation.class)) {
            return unnamed.TrackTranslationProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SessionVenueTranslation.class)) {
            return unnamed.SessionVenueTranslationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.UserProfile.class)) {
            return unnamed.UserProfileRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Event.class)) {
            return unnamed.EventRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipPerk.class)) {
            return unnamed.SponsorshipPerkRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipLinkTranslation.class)) {
            return unnamed.SponsorshipLinkTranslationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorTranslation.class)) {
            return unnamed.SponsorTranslationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.UserProfileTranslation.class)) {
            return unnamed.UserProfileTranslationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.PublicUserProfile.class)) {
            return unnamed.PublicUserProfileProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventTicketingLookup.class)) {
            return unnamed.EventTicketingLookupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventSocialHandle.class)) {
            return unnamed.EventSocialHandleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventMember.class)) {
            return unnamed.EventMemberRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.HotelTranslation.class)) {
            return unnamed.HotelTranslationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventTranslation.class)) {
            return unnamed.EventTranslationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.VenueImage.class)) {
            return unnamed.VenueImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Attendee.class)) {
            return unnamed.AttendeeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipTypeTranslation.class)) {
            return unnamed.SponsorshipTypeTranslationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventLanguage.class)) {
            return unnamed.EventLanguageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation.class)) {
            return unnamed.SponsorshipPerkTranslationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipType.class)) {
            return unnamed.SponsorshipTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventMeta.class)) {
            return unnamed.EventMetaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipLink.class)) {
            return unnamed.SponsorshipLinkRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Branding.class)) {
            return unnamed.BrandingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SessionVenue.class)) {
            return unnamed.SessionVenueProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Sponsor.class)) {
            return unnamed.SponsorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.ticket.TicketClass.class)) {
            // TicketClass, the 55th test, calls RealmTicketClassProxy.createColumnInfo. This is
            // the same proxy the schema map uses for this model.
            return unnamed.RealmTicketClassProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.ticket.TPEventDetails.class)) {
            return unnamed.TPEventDetailsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.ticket.EventTicketMetaDetails.class)) {
            return unnamed.EventTicketMetaDetailsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.ticket.Ticket.class)) {
            return unnamed.TicketRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.ticket.TicketSettings.class)) {
            return unnamed.TicketSettingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.ticket.TicketClassTranslation.class)) {
            return unnamed.TicketClassTranslationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.PortalEventMeta.class)) {
            return unnamed.PortalEventMetaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.announcement.Announcement.class)) {
            return unnamed.AnnouncementRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.announcement.AnnouncementComment.class)) {
            return unnamed.AnnouncementCommentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.announcement.AnnouncementModel.class)) {
            return unnamed.AnnouncementModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(unnamed.AgendaFilterModel.class)) {
            // AgendaFilterModel is the 65th test. Its model and proxy both come from the unnamed
            // package, and nothing else about the branch differs.
            return unnamed.AgendaFilterModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(unnamed.VisitedEvent.class)) {
            return unnamed.VisitedEventProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(unnamed.SessionIdModel.class)) {
            return unnamed.SessionIdModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.pushNotifications.NotificationRegisterer.class)) {
            return unnamed.NotificationRegistererProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(unnamed.NotificationData.class)) {
            return unnamed.NotificationDataProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.HotelImage.class)) {
            return unnamed.HotelImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.MyChannel.class)) {
            return unnamed.MyChannelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Session.class)) {
            // Session is the 72nd and final test, so a Session lookup runs 71 failed equals calls
            // before this branch.
            return unnamed.SessionRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // For this statement to compile, d(clazz) must return a Throwable. The method throws
            // that result instead of returning it, so a class that matches no branch never yields
            // a null ColumnInfo.
            throw d(clazz);
        }
    }

    /**
     * Maps a model class to a fixed string equal to its simple class name; for example,
     * TicketClass gives "TicketClass" even though its proxy is RealmTicketClassProxy. The string
     * is a literal in each branch, not clazz.getSimpleName(), so renaming a model class leaves the
     * returned value unchanged until the literal is edited.
     */
    @Override
    public final String a(Class<? extends RealmModel> clazz) {
        // As in the ColumnInfo lookup, c(clazz) runs before the chain, so if it throws, no string
        // is returned.
        c(clazz);

        // The comparison order here matches the other chains. EventFlags returns after one equals
        // call and Session after 72.
        if (clazz.equals(com.zoho.backstage.model.EventFlags.class)) {
            // The literals are case-sensitive and are returned as they stand. Two models with the
            // same simple name in different packages would produce equal strings. The 72 literals
            // here are all distinct.
            return "EventFlags";
        } else if (clazz.equals(com.zoho.backstage.model.userDetails.User.class)) {
            // User sits in the userDetails sub-package, but the string carries no package part.
            // Only the last segment of the class name appears in the result.
            return "User";
        } else if (clazz.equals(com.zoho.backstage.model.userDetails.Prospect.class)) {
            return "Prospect";
        } else if (clazz.equals(com.zoho.backstage.model.userDetails.UserDetails.class)) {
            return "UserDetails";
        } else if (clazz.equals(com.zoho.backstage.model.sessionStatus.SessionStatus.class)) {
            return "SessionStatus";
        } else if (clazz.equals(com.zoho.backstage.model.discussions.Transcript.class)) {
            return "Transcript";
        } else if (clazz.equals(com.zoho.backstage.model.discussions.ChannelMember.class)) {
            return "ChannelMember";
        } else if (clazz.equals(com.zoho.backstage.model.discussions.Channel.class)) {
            return "Channel";
        } else if (clazz.equals(com.zoho.backstage.model.gallery.GalleryLike.class)) {
            return "GalleryLike";
        } else if (clazz.equals(com.zoho.backstage.model.gallery.GalleryComment.class)) {
            return "GalleryComment";
        } else if (clazz.equals(com.zoho.backstage.model.gallery.GalleryModel.class)) {
            return "GalleryModel";
        } else if (clazz.equals(com.zoho.backstage.model.gallery.Gallery.class)) {
            return "Gallery";
        } else if (clazz.equals(com.zoho.backstage.model.BadgeCount.class)) {
            return "BadgeCount";
        } else if (clazz.equals(com.zoho.backstage.model.attendeeSession.AttendeeSession.class)) {
            return "AttendeeSession";
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SessionSpeaker.class)) {
            return "SessionSpeaker";
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventDetails.class)) {
            return "EventDetails";
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.VenueTranslation.class)) {
            return "VenueTranslation";
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Community.class)) {
            return "Community";
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SessionPresentation.class)) {
            return "SessionPresentation";
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Track.class)) {
            return "Track";
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Venue.class)) {
            return "Venue";
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Hotel.class)) {
            return "Hotel";
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipSetting.class)) {
            return "SponsorshipSetting";
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.LiveEvent.class)) {
            return "LiveEvent";
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.PortalLanguage.class)) {
            return "PortalLanguage";
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SessionTranslation.class)) {
            return "SessionTranslation";
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Portal.class)) {
            return "Portal";
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventMemberInviteDetails.class)) {
            return "EventMemberInviteDetails";
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Agenda.class)) {
            return "Agenda";
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.TrackTranslation.class)) {
            return "TrackTranslation";
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SessionVenueTranslation.class)) {
            return "SessionVenueTranslation";
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.UserProfile.class)) {
            return "UserProfile";
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Event.class)) {
            // Event, EventDetails, EventMeta, EventMember and the other Event-prefixed models are
            // told apart by Class identity, not by their strings. Their order in the chain only
            // changes how many comparisons each lookup costs, never which literal is returned.
            return "Event";
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipPerk.class)) {
            return "SponsorshipPerk";
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipLinkTranslation.class)) {
            return "SponsorshipLinkTranslation";
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorTranslation.class)) {
            return "SponsorTranslation";
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.UserProfileTranslation.class)) {
            return "UserProfileTranslation";
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.PublicUserProfile.class)) {
            return "PublicUserProfile";
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventTicketingLookup.class)) {
            return "EventTicketingLookup";
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventSocialHandle.class)) {
            return "EventSocialHandle";
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventMember.class)) {
            return "EventMember";
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.HotelTranslation.class)) {
            return "HotelTranslation";
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventTranslation.class)) {
            return "EventTranslation";
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.VenueImage.class)) {
            return "VenueImage";
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Attendee.class)) {
            return "Attendee";
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipTypeTranslation.class)) {
            return "SponsorshipTypeTranslation";
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventLanguage.class)) {
            return "EventLanguage";
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation.class)) {
            return "SponsorshipPerkTranslation";
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipType.class)) {
            return "SponsorshipType";
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventMeta.class)) {
            return "EventMeta";
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipLink.class)) {
            return "SponsorshipLink";
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Branding.class)) {
            return "Branding";
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SessionVenue.class)) {
            return "SessionVenue";
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Sponsor.class)) {
            return "Sponsor";
        } else if (clazz.equals(com.zoho.backstage.model.ticket.TicketClass.class)) {
            // "TicketClass" is returned for the model class TicketClass, not for
            // RealmTicketClassProxy. Passing the proxy class itself matches no branch.
            return "TicketClass";
        } else if (clazz.equals(com.zoho.backstage.model.ticket.TPEventDetails.class)) {
            return "TPEventDetails";
        } else if (clazz.equals(com.zoho.backstage.model.ticket.EventTicketMetaDetails.class)) {
            return "EventTicketMetaDetails";
        } else if (clazz.equals(com.zoho.backstage.model.ticket.Ticket.class)) {
            return "Ticket";
        } else if (clazz.equals(com.zoho.backstage.model.ticket.TicketSettings.class)) {
            return "TicketSettings";
        } else if (clazz.equals(com.zoho.backstage.model.ticket.TicketClassTranslation.class)) {
            return "TicketClassTranslation";
        } else if (clazz.equals(com.zoho.backstage.model.PortalEventMeta.class)) {
            return "PortalEventMeta";
        } else if (clazz.equals(com.zoho.backstage.model.announcement.Announcement.class)) {
            return "Announcement";
        } else if (clazz.equals(com.zoho.backstage.model.announcement.AnnouncementComment.class)) {
            return "AnnouncementComment";
        } else if (clazz.equals(com.zoho.backstage.model.announcement.AnnouncementModel.class)) {
            return "AnnouncementModel";
        } else if (clazz.equals(unnamed.AgendaFilterModel.class)) {
            // "AgendaFilterModel" is returned for the unnamed-package model. Its package does not
            // appear in the string, just as for the models from the other packages.
            return "AgendaFilterModel";
        } else if (clazz.equals(unnamed.VisitedEvent.class)) {
            return "VisitedEvent";
        } else if (clazz.equals(unnamed.SessionIdModel.class)) {
            return "SessionIdModel";
        } else if (clazz.equals(com.zoho.backstage.pushNotifications.NotificationRegisterer.class)) {
            return "NotificationRegisterer";
        } else if (clazz.equals(unnamed.NotificationData.class)) {
            return "NotificationData";
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.HotelImage.class)) {
            return "HotelImage";
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.MyChannel.class)) {
            return "MyChannel";
        } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Session.class)) {
            // Session is the final branch, reached after 71 failed equals calls. Moving frequently
            // used models earlier would shorten that walk without changing any returned string.
            return "Session";
        } else {
            // Unknown classes end here, including proxy classes of known models, because every
            // branch above compares against model classes only.
            throw d(clazz);
        }
    }

    /**
     * Returns a new proxy object for clazz, typed as E. The realm, row, column info,
     * acceptDefaultValue and excludeFields are loaded into the object context rather than read by
     * this method. clazz.cast would throw ClassCastException if a proxy did not extend the model
     * it is paired with; in that case too, finally still clears the context.
     */
    @Override
    public final <E extends RealmModel> E a(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // objectContext is obtained from BaseRealm.objectContext.get(), not created here. This method relies on the
        // finally block to call objectContext.a() before it returns or throws.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Everything after the context lookup sits in this try, so the finally clear also runs
        // when c(clazz), a proxy constructor, clazz.cast or d(clazz) throws, not only on the cast
        // of baseRealm.
        try {
            // baseRealm is declared as Object but cast to BaseRealm here, so any other type throws
            // ClassCastException; because the cast is inside the try, the finally block still
            // runs. This call has to stay ahead of the proxy constructors below, since the
            // constructor calls carry none of these values.
            objectContext.a((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // c(clazz) runs after the context has been loaded. If it throws, finally still clears
            // the context, so an unsupported class leaves nothing loaded behind.
            c(clazz);

            // Each branch constructs one new proxy with new and casts it at once. No instance is
            // reused, so two calls with the same row return two distinct objects.
            if (clazz.equals(com.zoho.backstage.model.EventFlags.class)) {
                // clazz.cast checks at run time that the proxy is an instance of clazz. That is
                // what lets the method return E without an unchecked cast.
                return clazz.cast(new unnamed.EventFlagsRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.userDetails.User.class)) {
                return clazz.cast(new unnamed.UserRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.userDetails.Prospect.class)) {
                return clazz.cast(new unnamed.ProspectRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.userDetails.UserDetails.class)) {
                return clazz.cast(new unnamed.UserDetailsRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.sessionStatus.SessionStatus.class)) {
                return clazz.cast(new unnamed.SessionStatusRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.discussions.Transcript.class)) {
                return clazz.cast(new unnamed.TranscriptRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.discussions.ChannelMember.class)) {
                return clazz.cast(new unnamed.ChannelMemberRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.discussions.Channel.class)) {
                return clazz.cast(new unnamed.ChannelRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.gallery.GalleryLike.class)) {
                return clazz.cast(new unnamed.GalleryLikeRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.gallery.GalleryComment.class)) {
                return clazz.cast(new unnamed.GalleryCommentRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.gallery.GalleryModel.class)) {
                // GalleryModel constructs GalleryModelProxy here. This must stay the same proxy
                // that built the ColumnInfo passed in, since the column info and the new object
                // are paired only through the context.
                return clazz.cast(new unnamed.GalleryModelProxy());
            } else if (clazz.equals(com.zoho.backstage.model.gallery.Gallery.class)) {
                return clazz.cast(new unnamed.GalleryRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.BadgeCount.class)) {
                return clazz.cast(new unnamed.BadgeCountRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.attendeeSession.AttendeeSession.class)) {
                return clazz.cast(new unnamed.AttendeeSessionRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SessionSpeaker.class)) {
                return clazz.cast(new unnamed.SessionSpeakerProxy());
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventDetails.class)) {
                return clazz.cast(new unnamed.EventDetailsRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.VenueTranslation.class)) {
                return clazz.cast(new unnamed.VenueTranslationRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Community.class)) {
                return clazz.cast(new unnamed.CommunityRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SessionPresentation.class)) {
                return clazz.cast(new unnamed.SessionPresentationProxy());
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Track.class)) {
                return clazz.cast(new unnamed.TrackRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Venue.class)) {
                return clazz.cast(new unnamed.VenueRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Hotel.class)) {
                return clazz.cast(new unnamed.HotelRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipSetting.class)) {
                return clazz.cast(new unnamed.SponsorshipSettingProxy());
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.LiveEvent.class)) {
                return clazz.cast(new unnamed.LiveEventRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.PortalLanguage.class)) {
                return clazz.cast(new unnamed.PortalLanguageRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SessionTranslation.class)) {
                return clazz.cast(new unnamed.SessionTranslationProxy());
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Portal.class)) {
                return clazz.cast(new unnamed.PortalProxy());
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventMemberInviteDetails.class)) {
                return clazz.cast(new unnamed.EventMemberInviteDetailsRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Agenda.class)) {
                return clazz.cast(new unnamed.AgendaRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.TrackTranslation.class)) {
                return clazz.cast(new unnamed.TrackTranslationProxy());
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SessionVenueTranslation.class)) {
                return clazz.cast(new unnamed.SessionVenueTranslationRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.UserProfile.class)) {
                return clazz.cast(new unnamed.UserProfileRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Event.class)) {
                return clazz.cast(new unnamed.EventRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipPerk.class)) {
                return clazz.cast(new unnamed.SponsorshipPerkRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipLinkTranslation.class)) {
                return clazz.cast(new unnamed.SponsorshipLinkTranslationRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorTranslation.class)) {
                return clazz.cast(new unnamed.SponsorTranslationRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.UserProfileTranslation.class)) {
                return clazz.cast(new unnamed.UserProfileTranslationRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.PublicUserProfile.class)) {
                return clazz.cast(new unnamed.PublicUserProfileProxy());
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventTicketingLookup.class)) {
                return clazz.cast(new unnamed.EventTicketingLookupRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventSocialHandle.class)) {
                return clazz.cast(new unnamed.EventSocialHandleRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventMember.class)) {
                return clazz.cast(new unnamed.EventMemberRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.HotelTranslation.class)) {
                return clazz.cast(new unnamed.HotelTranslationRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventTranslation.class)) {
                return clazz.cast(new unnamed.EventTranslationRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.VenueImage.class)) {
                return clazz.cast(new unnamed.VenueImageRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Attendee.class)) {
                return clazz.cast(new unnamed.AttendeeRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipTypeTranslation.class)) {
                return clazz.cast(new unnamed.SponsorshipTypeTranslationRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventLanguage.class)) {
                return clazz.cast(new unnamed.EventLanguageRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation.class)) {
                return clazz.cast(new unnamed.SponsorshipPerkTranslationRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipType.class)) {
                return clazz.cast(new unnamed.SponsorshipTypeRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventMeta.class)) {
                return clazz.cast(new unnamed.EventMetaRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipLink.class)) {
                return clazz.cast(new unnamed.SponsorshipLinkRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Branding.class)) {
                return clazz.cast(new unnamed.BrandingRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SessionVenue.class)) {
                return clazz.cast(new unnamed.SessionVenueProxy());
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Sponsor.class)) {
                return clazz.cast(new unnamed.SponsorRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.ticket.TicketClass.class)) {
                // TicketClass constructs RealmTicketClassProxy, matching the schema map and the
                // ColumnInfo lookup. The cast succeeds only if that proxy is a TicketClass.
                return clazz.cast(new unnamed.RealmTicketClassProxy());
            } else if (clazz.equals(com.zoho.backstage.model.ticket.TPEventDetails.class)) {
                return clazz.cast(new unnamed.TPEventDetailsRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.ticket.EventTicketMetaDetails.class)) {
                return clazz.cast(new unnamed.EventTicketMetaDetailsRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.ticket.Ticket.class)) {
                return clazz.cast(new unnamed.TicketRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.ticket.TicketSettings.class)) {
                return clazz.cast(new unnamed.TicketSettingsRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.ticket.TicketClassTranslation.class)) {
                return clazz.cast(new unnamed.TicketClassTranslationRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.PortalEventMeta.class)) {
                return clazz.cast(new unnamed.PortalEventMetaRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.announcement.Announcement.class)) {
                return clazz.cast(new unnamed.AnnouncementRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.announcement.AnnouncementComment.class)) {
                return clazz.cast(new unnamed.AnnouncementCommentRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.announcement.AnnouncementModel.class)) {
                return clazz.cast(new unnamed.AnnouncementModelRealmProxy());
            } else if (clazz.equals(unnamed.AgendaFilterModel.class)) {
                // AgendaFilterModel constructs its unnamed-package proxy. The cast to clazz checks
                // the result against the unnamed-package model.
                return clazz.cast(new unnamed.AgendaFilterModelRealmProxy());
            } else if (clazz.equals(unnamed.VisitedEvent.class)) {
                return clazz.cast(new unnamed.VisitedEventProxy());
            } else if (clazz.equals(unnamed.SessionIdModel.class)) {
                return clazz.cast(new unnamed.SessionIdModelRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.pushNotifications.NotificationRegisterer.class)) {
                return clazz.cast(new unnamed.NotificationRegistererProxy());
            } else if (clazz.equals(unnamed.NotificationData.class)) {
                return clazz.cast(new unnamed.NotificationDataProxy());
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.HotelImage.class)) {
                return clazz.cast(new unnamed.HotelImageRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.MyChannel.class)) {
                return clazz.cast(new unnamed.MyChannelRealmProxy());
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Session.class)) {
                // Session is the 72nd branch, so creating a Session proxy first runs 71 failed
                // equals calls, all while the context is already loaded.
                return clazz.cast(new unnamed.SessionRealmProxy());
            } else {
                // Throwing from inside the try still runs finally, so the context is cleared
                // before the exception from d(clazz) reaches the caller.
                throw d(clazz);
            }
        } finally {
            // clear runs on every exit path, normal return or exception, and pairs with the load
            // call at the top of the try. Without it, the values loaded for this call would stay
            // in the shared context after this method returns.
            objectContext.clear();
        }
    }

    /**
     * Returns the same unmodifiable set object on every call; no copy is made. Callers may iterate
     * it, but add, remove and clear throw UnsupportedOperationException.
     */
    @Override
    public final Set<Class<? extends RealmModel>> b() {
        // Because MODEL_CLASSES is assigned once in the static initializer, this field can never
        // be observed as null from an instance method.
        return MODEL_CLASSES;
    }

    /**
     * Sends obj to its proxy's copyOrUpdate, passing realm, the column info for the same class
     * from realm.g.c, and update, cache and flags unchanged. Unlike the lookups above, this method
     * has no c(clazz) call. A null obj is not a RealmObjectProxy, so obj.getClass() throws
     * NullPointerException. Matching uses equals on the resolved class, and only one getSuperclass
     * step is taken. An object that is not a RealmObjectProxy and whose class is a subclass of a model class
     * therefore reaches throw d(clazz).
     */
    @Override
    public final <E extends RealmModel> E a(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed proxy extends its model class, so the model class is its superclass
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // For a managed EventFlags proxy, getSuperclass gives EventFlags, so this first test
        // matches at once. An unmanaged EventFlags also matches here through obj.getClass(), and
        // both reach the same copyOrUpdate call.
        if (clazz.equals(com.zoho.backstage.model.EventFlags.class)) {
            // Three casts meet here. The schema's ColumnInfo is narrowed to the nested
            // EventFlagsColumnInfo, obj is narrowed to EventFlags, and the result is cast back to
            // clazz. If realm.schema returned ColumnInfo of another type for EventFlags,
            // ClassCastException would be thrown before copyOrUpdate runs.
            return clazz.cast(unnamed.EventFlagsRealmProxy.copyOrUpdate(realm, (unnamed.EventFlagsRealmProxy.EventFlagsColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.EventFlags.class), (com.zoho.backstage.model.EventFlags) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.userDetails.User.class)) {
            // The column info is looked up with the literal User.class rather than with clazz. The
            // two are equal in this branch, so the lookup gives the same result, but editing one
            // without the other would split them.
            return clazz.cast(unnamed.UserRealmProxy.copyOrUpdate(realm, (unnamed.UserRealmProxy.UserColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.userDetails.User.class), (com.zoho.backstage.model.userDetails.User) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.userDetails.Prospect.class)) {
            return clazz.cast(unnamed.ProspectRealmProxy.copyOrUpdate(realm, (unnamed.ProspectRealmProxy.ProspectColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.userDetails.Prospect.class), (com.zoho.backstage.model.userDetails.Prospect) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.userDetails.UserDetails.class)) {
            return clazz.cast(unnamed.UserDetailsRealmProxy.copyOrUpdate(realm, (unnamed.UserDetailsRealmProxy.UserDetailsColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.userDetails.UserDetails.class), (com.zoho.backstage.model.userDetails.UserDetails) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.sessionStatus.SessionStatus.class)) {
            return clazz.cast(unnamed.SessionStatusRealmProxy.copyOrUpdate(realm, (unnamed.SessionStatusRealmProxy.SessionStatusColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.sessionStatus.SessionStatus.class), (com.zoho.backstage.model.sessionStatus.SessionStatus) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.discussions.Transcript.class)) {
            return clazz.cast(unnamed.TranscriptRealmProxy.copyOrUpdate(realm, (unnamed.TranscriptRealmProxy.TranscriptColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.discussions.Transcript.class), (com.zoho.backstage.model.discussions.Transcript) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.discussions.ChannelMember.class)) {
            return clazz.cast(unnamed.ChannelMemberRealmProxy.copyOrUpdate(realm, (unnamed.ChannelMemberRealmProxy.ChannelMemberColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.discussions.ChannelMember.class), (com.zoho.backstage.model.discussions.ChannelMember) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.discussions.Channel.class)) {
            return clazz.cast(unnamed.ChannelRealmProxy.copyOrUpdate(realm, (unnamed.ChannelRealmProxy.ChannelColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.discussions.Channel.class), (com.zoho.backstage.model.discussions.Channel) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.gallery.GalleryLike.class)) {
            return clazz.cast(unnamed.GalleryLikeRealmProxy.copyOrUpdate(realm, (unnamed.GalleryLikeRealmProxy.GalleryLikeColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.gallery.GalleryLike.class), (com.zoho.backstage.model.gallery.GalleryLike) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.gallery.GalleryComment.class)) {
            return clazz.cast(unnamed.GalleryCommentRealmProxy.copyOrUpdate(realm, (unnamed.GalleryCommentRealmProxy.GalleryCommentColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.gallery.GalleryComment.class), (com.zoho.backstage.model.gallery.GalleryComment) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.gallery.GalleryModel.class)) {
            // The nested ColumnInfo type follows the proxy,
            // GalleryModelProxy.GalleryModelColumnInfo. Renaming the proxy therefore changes both
            // names in this cast.
            return clazz.cast(unnamed.GalleryModelProxy.copyOrUpdate(realm, (unnamed.GalleryModelProxy.GalleryModelColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.gallery.GalleryModel.class), (com.zoho.backstage.model.gallery.GalleryModel) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.gallery.Gallery.class)) {
            return clazz.cast(unnamed.GalleryRealmProxy.copyOrUpdate(realm, (unnamed.GalleryRealmProxy.GalleryColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.gallery.Gallery.class), (com.zoho.backstage.model.gallery.Gallery) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.BadgeCount.class)) {
            return clazz.cast(unnamed.BadgeCountRealmProxy.copyOrUpdate(realm, (unnamed.BadgeCountRealmProxy.BadgeCountColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.BadgeCount.class), (com.zoho.backstage.model.BadgeCount) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.attendeeSession.AttendeeSession.class)) {
            return clazz.cast(unnamed.AttendeeSessionRealmProxy.copyOrUpdate(realm, (unnamed.AttendeeSessionRealmProxy.AttendeeSessionColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.attendeeSession.AttendeeSession.class), (com.zoho.backstage.model.attendeeSession.AttendeeSession) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.SessionSpeaker.class)) {
            // SessionSpeaker's column info type is SessionSpeakerProxy.SessionSpeakerColumnInfo.
            // The non-Realm proxy name carries through to its nested type.
            return clazz.cast(unnamed.SessionSpeakerProxy.copyOrUpdate(realm, (unnamed.SessionSpeakerProxy.SessionSpeakerColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.eventDetails.SessionSpeaker.class), (com.zoho.backstage.model.eventDetails.SessionSpeaker) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventDetails.class)) {
            return clazz.cast(unnamed.EventDetailsRealmProxy.copyOrUpdate(realm, (unnamed.EventDetailsRealmProxy.EventDetailsColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.eventDetails.EventDetails.class), (com.zoho.backstage.model.eventDetails.EventDetails) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.VenueTranslation.class)) {
            return clazz.cast(unnamed.VenueTranslationRealmProxy.copyOrUpdate(realm, (unnamed.VenueTranslationRealmProxy.VenueTranslationColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.eventDetails.VenueTranslation.class), (com.zoho.backstage.model.eventDetails.VenueTranslation) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.Community.class)) {
            return clazz.cast(unnamed.CommunityRealmProxy.copyOrUpdate(realm, (unnamed.CommunityRealmProxy.CommunityColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.eventDetails.Community.class), (com.zoho.backstage.model.eventDetails.Community) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.SessionPresentation.class)) {
            return clazz.cast(unnamed.SessionPresentationProxy.copyOrUpdate(realm, (unnamed.SessionPresentationProxy.SessionPresentationColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.eventDetails.SessionPresentation.class), (com.zoho.backstage.model.eventDetails.SessionPresentation) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.Track.class)) {
            return clazz.cast(unnamed.TrackRealmProxy.copyOrUpdate(realm, (unnamed.TrackRealmProxy.TrackColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.eventDetails.Track.class), (com.zoho.backstage.model.eventDetails.Track) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.Venue.class)) {
            return clazz.cast(unnamed.VenueRealmProxy.copyOrUpdate(realm, (unnamed.VenueRealmProxy.VenueColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.eventDetails.Venue.class), (com.zoho.backstage.model.eventDetails.Venue) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.Hotel.class)) {
            return clazz.cast(unnamed.HotelRealmProxy.copyOrUpdate(realm, (unnamed.HotelRealmProxy.HotelColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.eventDetails.Hotel.class), (com.zoho.backstage.model.eventDetails.Hotel) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipSetting.class)) {
            return clazz.cast(unnamed.SponsorshipSettingProxy.copyOrUpdate(realm, (unnamed.SponsorshipSettingProxy.SponsorshipSettingColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.eventDetails.SponsorshipSetting.class), (com.zoho.backstage.model.eventDetails.SponsorshipSetting) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.LiveEvent.class)) {
            return clazz.cast(unnamed.LiveEventRealmProxy.copyOrUpdate(realm, (unnamed.LiveEventRealmProxy.LiveEventColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.eventDetails.LiveEvent.class), (com.zoho.backstage.model.eventDetails.LiveEvent) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.PortalLanguage.class)) {
            return clazz.cast(unnamed.PortalLanguageRealmProxy.copyOrUpdate(realm, (unnamed.PortalLanguageRealmProxy.PortalLanguageColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.eventDetails.PortalLanguage.class), (com.zoho.backstage.model.eventDetails.PortalLanguage) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.SessionTranslation.class)) {
            return clazz.cast(unnamed.SessionTranslationProxy.copyOrUpdate(realm, (unnamed.SessionTranslationProxy.SessionTranslationColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.eventDetails.SessionTranslation.class), (com.zoho.backstage.model.eventDetails.SessionTranslation) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.Portal.class)) {
            return clazz.cast(unnamed.PortalProxy.copyOrUpdate(realm, (unnamed.PortalProxy.PortalColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.eventDetails.Portal.class), (com.zoho.backstage.model.eventDetails.Portal) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventMemberInviteDetails.class)) {
            return clazz.cast(unnamed.EventMemberInviteDetailsRealmProxy.copyOrUpdate(realm, (unnamed.EventMemberInviteDetailsRealmProxy.EventMemberInviteDetailsColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.eventDetails.EventMemberInviteDetails.class), (com.zoho.backstage.model.eventDetails.EventMemberInviteDetails) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.Agenda.class)) {
            return clazz.cast(unnamed.AgendaRealmProxy.copyOrUpdate(realm, (unnamed.AgendaRealmProxy.AgendaColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.eventDetails.Agenda.class), (com.zoho.backstage.model.eventDetails.Agenda) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.TrackTranslation.class)) {
            return clazz.cast(unnamed.TrackTranslationProxy.copyOrUpdate(realm, (unnamed.TrackTranslationProxy.TrackTranslationColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.eventDetails.TrackTranslation.class), (com.zoho.backstage.model.eventDetails.TrackTranslation) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.SessionVenueTranslation.class)) {
            return clazz.cast(unnamed.SessionVenueTranslationRealmProxy.copyOrUpdate(realm, (unnamed.SessionVenueTranslationRealmProxy.SessionVenueTranslationColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.eventDetails.SessionVenueTranslation.class), (com.zoho.backstage.model.eventDetails.SessionVenueTranslation) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.UserProfile.class)) {
            return clazz.cast(unnamed.UserProfileRealmProxy.copyOrUpdate(realm, (unnamed.UserProfileRealmProxy.UserProfileColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.eventDetails.UserProfile.class), (com.zoho.backstage.model.eventDetails.UserProfile) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.Event.class)) {
            // update, cache and flags go to copyOrUpdate unchanged for every model. This method
            // never inspects update or the ImportFlag set, so what they mean is decided entirely
            // inside each proxy.
            return clazz.cast(unnamed.EventRealmProxy.copyOrUpdate(realm, (unnamed.EventRealmProxy.EventColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.eventDetails.Event.class), (com.zoho.backstage.model.eventDetails.Event) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipPerk.class)) {
            return clazz.cast(unnamed.SponsorshipPerkRealmProxy.copyOrUpdate(realm, (unnamed.SponsorshipPerkRealmProxy.SponsorshipPerkColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.eventDetails.SponsorshipPerk.class), (com.zoho.backstage.model.eventDetails.SponsorshipPerk) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipLinkTranslation.class)) {
            return clazz.cast(unnamed.SponsorshipLinkTranslationRealmProxy.copyOrUpdate(realm, (unnamed.SponsorshipLinkTranslationRealmProxy.SponsorshipLinkTranslationColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.eventDetails.SponsorshipLinkTranslation.class), (com.zoho.backstage.model.eventDetails.SponsorshipLinkTranslation) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorTranslation.class)) {
            return clazz.cast(unnamed.SponsorTranslationRealmProxy.copyOrUpdate(realm, (unnamed.SponsorTranslationRealmProxy.SponsorTranslationColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.eventDetails.SponsorTranslation.class), (com.zoho.backstage.model.eventDetails.SponsorTranslation) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.UserProfileTranslation.class)) {
            return clazz.cast(unnamed.UserProfileTranslationRealmProxy.copyOrUpdate(realm, (unnamed.UserProfileTranslationRealmProxy.UserProfileTranslationColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.eventDetails.UserProfileTranslation.class), (com.zoho.backstage.model.eventDetails.UserProfileTranslation) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.PublicUserProfile.class)) {
            return clazz.cast(unnamed.PublicUserProfileProxy.copyOrUpdate(realm, (unnamed.PublicUserProfileProxy.PublicUserProfileColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.eventDetails.PublicUserProfile.class), (com.zoho.backstage.model.eventDetails.PublicUserProfile) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventTicketingLookup.class)) {
            return clazz.cast(unnamed.EventTicketingLookupRealmProxy.copyOrUpdate(realm, (unnamed.EventTicketingLookupRealmProxy.EventTicketingLookupColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.eventDetails.EventTicketingLookup.class), (com.zoho.backstage.model.eventDetails.EventTicketingLookup) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventSocialHandle.class)) {
            return clazz.cast(unnamed.EventSocialHandleRealmProxy.copyOrUpdate(realm, (unnamed.EventSocialHandleRealmProxy.EventSocialHandleColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.eventDetails.EventSocialHandle.class), (com.zoho.backstage.model.eventDetails.EventSocialHandle) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventMember.class)) {
            return clazz.cast(unnamed.EventMemberRealmProxy.copyOrUpdate(realm, (unnamed.EventMemberRealmProxy.EventMemberColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.eventDetails.EventMember.class), (com.zoho.backstage.model.eventDetails.EventMember) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.HotelTranslation.class)) {
            return clazz.cast(unnamed.HotelTranslationRealmProxy.copyOrUpdate(realm, (unnamed.HotelTranslationRealmProxy.HotelTranslationColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.eventDetails.HotelTranslation.class), (com.zoho.backstage.model.eventDetails.HotelTranslation) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventTranslation.class)) {
            return clazz.cast(unnamed.EventTranslationRealmProxy.copyOrUpdate(realm, (unnamed.EventTranslationRealmProxy.EventTranslationColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.eventDetails.EventTranslation.class), (com.zoho.backstage.model.eventDetails.EventTranslation) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.VenueImage.class)) {
            return clazz.cast(unnamed.VenueImageRealmProxy.copyOrUpdate(realm, (unnamed.VenueImageRealmProxy.VenueImageColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.eventDetails.VenueImage.class), (com.zoho.backstage.model.eventDetails.VenueImage) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.Attendee.class)) {
            return clazz.cast(unnamed.AttendeeRealmProxy.copyOrUpdate(realm, (unnamed.AttendeeRealmProxy.AttendeeColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.eventDetails.Attendee.class), (com.zoho.backstage.model.eventDetails.Attendee) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipTypeTranslation.class)) {
            return clazz.cast(unnamed.SponsorshipTypeTranslationRealmProxy.copyOrUpdate(realm, (unnamed.SponsorshipTypeTranslationRealmProxy.SponsorshipTypeTranslationColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.eventDetails.SponsorshipTypeTranslation.class), (com.zoho.backstage.model.eventDetails.SponsorshipTypeTranslation) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventLanguage.class)) {
            return clazz.cast(unnamed.EventLanguageRealmProxy.copyOrUpdate(realm, (unnamed.EventLanguageRealmProxy.EventLanguageColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.eventDetails.EventLanguage.class), (com.zoho.backstage.model.eventDetails.EventLanguage) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation.class)) {
            return clazz.cast(unnamed.SponsorshipPerkTranslationRealmProxy.copyOrUpdate(realm, (unnamed.SponsorshipPerkTranslationRealmProxy.SponsorshipPerkTranslationColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation.class), (com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipType.class)) {
            return clazz.cast(unnamed.SponsorshipTypeRealmProxy.copyOrUpdate(realm, (unnamed.SponsorshipTypeRealmProxy.SponsorshipTypeColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.eventDetails.SponsorshipType.class), (com.zoho.backstage.model.eventDetails.SponsorshipType) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventMeta.class)) {
            return clazz.cast(unnamed.EventMetaRealmProxy.copyOrUpdate(realm, (unnamed.EventMetaRealmProxy.EventMetaColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.eventDetails.EventMeta.class), (com.zoho.backstage.model.eventDetails.EventMeta) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipLink.class)) {
            return clazz.cast(unnamed.SponsorshipLinkRealmProxy.copyOrUpdate(realm, (unnamed.SponsorshipLinkRealmProxy.SponsorshipLinkColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.eventDetails.SponsorshipLink.class), (com.zoho.backstage.model.eventDetails.SponsorshipLink) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.Branding.class)) {
            return clazz.cast(unnamed.BrandingRealmProxy.copyOrUpdate(realm, (unnamed.BrandingRealmProxy.BrandingColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.eventDetails.Branding.class), (com.zoho.backstage.model.eventDetails.Branding) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.SessionVenue.class)) {
            return clazz.cast(unnamed.SessionVenueProxy.copyOrUpdate(realm, (unnamed.SessionVenueProxy.SessionVenueColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.eventDetails.SessionVenue.class), (com.zoho.backstage.model.eventDetails.SessionVenue) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.Sponsor.class)) {
            return clazz.cast(unnamed.SponsorRealmProxy.copyOrUpdate(realm, (unnamed.SponsorRealmProxy.SponsorColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.eventDetails.Sponsor.class), (com.zoho.backstage.model.eventDetails.Sponsor) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.ticket.TicketClass.class)) {
            // Here the nested type is RealmTicketClassProxy.TicketClassColumnInfo. The ColumnInfo
            // name follows the model, TicketClass, while the enclosing proxy carries the Realm
            // prefix.
            return clazz.cast(unnamed.RealmTicketClassProxy.copyOrUpdate(realm, (unnamed.RealmTicketClassProxy.TicketClassColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.ticket.TicketClass.class), (com.zoho.backstage.model.ticket.TicketClass) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.ticket.TPEventDetails.class)) {
            return clazz.cast(unnamed.TPEventDetailsRealmProxy.copyOrUpdate(realm, (unnamed.TPEventDetailsRealmProxy.TPEventDetailsColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.ticket.TPEventDetails.class), (com.zoho.backstage.model.ticket.TPEventDetails) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.ticket.EventTicketMetaDetails.class)) {
            return clazz.cast(unnamed.EventTicketMetaDetailsRealmProxy.copyOrUpdate(realm, (unnamed.EventTicketMetaDetailsRealmProxy.EventTicketMetaDetailsColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.ticket.EventTicketMetaDetails.class), (com.zoho.backstage.model.ticket.EventTicketMetaDetails) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.ticket.Ticket.class)) {
            return clazz.cast(unnamed.TicketRealmProxy.copyOrUpdate(realm, (unnamed.TicketRealmProxy.TicketColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.ticket.Ticket.class), (com.zoho.backstage.model.ticket.Ticket) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.ticket.TicketSettings.class)) {
            return clazz.cast(unnamed.TicketSettingsRealmProxy.copyOrUpdate(realm, (unnamed.TicketSettingsRealmProxy.TicketSettingsColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.ticket.TicketSettings.class), (com.zoho.backstage.model.ticket.TicketSettings) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.ticket.TicketClassTranslation.class)) {
            return clazz.cast(unnamed.TicketClassTranslationRealmProxy.copyOrUpdate(realm, (unnamed.TicketClassTranslationRealmProxy.TicketClassTranslationColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.ticket.TicketClassTranslation.class), (com.zoho.backstage.model.ticket.TicketClassTranslation) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.PortalEventMeta.class)) {
            return clazz.cast(unnamed.PortalEventMetaRealmProxy.copyOrUpdate(realm, (unnamed.PortalEventMetaRealmProxy.PortalEventMetaColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.PortalEventMeta.class), (com.zoho.backstage.model.PortalEventMeta) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.announcement.Announcement.class)) {
            return clazz.cast(unnamed.AnnouncementRealmProxy.copyOrUpdate(realm, (unnamed.AnnouncementRealmProxy.AnnouncementColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.announcement.Announcement.class), (com.zoho.backstage.model.announcement.Announcement) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.announcement.AnnouncementComment.class)) {
            return clazz.cast(unnamed.AnnouncementCommentRealmProxy.copyOrUpdate(realm, (unnamed.AnnouncementCommentRealmProxy.AnnouncementCommentColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.announcement.AnnouncementComment.class), (com.zoho.backstage.model.announcement.AnnouncementComment) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.announcement.AnnouncementModel.class)) {
            return clazz.cast(unnamed.AnnouncementModelRealmProxy.copyOrUpdate(realm, (unnamed.AnnouncementModelRealmProxy.AnnouncementModelColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.announcement.AnnouncementModel.class), (com.zoho.backstage.model.announcement.AnnouncementModel) obj, update, cache, flags));
        }
        else if (clazz.equals(unnamed.AgendaFilterModel.class)) {
            // For the unnamed-package models, the model cast, the proxy and the column-info lookup
            // all use that package. Only the qualified names differ from the other branches.
            return clazz.cast(unnamed.AgendaFilterModelRealmProxy.copyOrUpdate(realm, (unnamed.AgendaFilterModelRealmProxy.AgendaFilterModelColumnInfo) realm.schema.getColumnInfo(unnamed.AgendaFilterModel.class), (unnamed.AgendaFilterModel) obj, update, cache, flags));
        }
        else if (clazz.equals(unnamed.VisitedEvent.class)) {
            return clazz.cast(unnamed.VisitedEventProxy.copyOrUpdate(realm, (unnamed.VisitedEventProxy.VisitedEventColumnInfo) realm.schema.getColumnInfo(unnamed.VisitedEvent.class), (unnamed.VisitedEvent) obj, update, cache, flags));
        }
        else if (clazz.equals(unnamed.SessionIdModel.class)) {
            return clazz.cast(unnamed.SessionIdModelRealmProxy.copyOrUpdate(realm, (unnamed.SessionIdModelRealmProxy.SessionIdModelColumnInfo) realm.schema.getColumnInfo(unnamed.SessionIdModel.class), (unnamed.SessionIdModel) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.pushNotifications.NotificationRegisterer.class)) {
            // NotificationRegisterer's proxy is NotificationRegistererProxy with the nested
            // NotificationRegistererColumnInfo. The schema lookup uses the pushNotifications
            // class, the same class the cast uses.
            return clazz.cast(unnamed.NotificationRegistererProxy.copyOrUpdate(realm, (unnamed.NotificationRegistererProxy.NotificationRegistererColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.pushNotifications.NotificationRegisterer.class), (com.zoho.backstage.pushNotifications.NotificationRegisterer) obj, update, cache, flags));
        }
        else if (clazz.equals(unnamed.NotificationData.class)) {
            return clazz.cast(unnamed.NotificationDataProxy.copyOrUpdate(realm, (unnamed.NotificationDataProxy.NotificationDataColumnInfo) realm.schema.getColumnInfo(unnamed.NotificationData.class), (unnamed.NotificationData) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.HotelImage.class)) {
            return clazz.cast(unnamed.HotelImageRealmProxy.copyOrUpdate(realm, (unnamed.HotelImageRealmProxy.HotelImageColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.eventDetails.HotelImage.class), (com.zoho.backstage.model.eventDetails.HotelImage) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.MyChannel.class)) {
            return clazz.cast(unnamed.MyChannelRealmProxy.copyOrUpdate(realm, (unnamed.MyChannelRealmProxy.MyChannelColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.eventDetails.MyChannel.class), (com.zoho.backstage.model.eventDetails.MyChannel) obj, update, cache, flags));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.Session.class)) {
            // Session is the 72nd test, so copying a Session runs 71 failed equals calls first.
            // The result is still checked by clazz.cast, which for a managed Session proxy is the
            // Session class.
            return clazz.cast(unnamed.SessionRealmProxy.copyOrUpdate(realm, (unnamed.SessionRealmProxy.SessionColumnInfo) realm.schema.getColumnInfo(com.zoho.backstage.model.eventDetails.Session.class), (com.zoho.backstage.model.eventDetails.Session) obj, update, cache, flags));
        }
        else {
            // d receives the resolved class. For a RealmObjectProxy instance that is the superclass, not
            // obj.getClass().
            throw d(clazz);
        }
    }

    /**
     * Writes one model object to realm through its proxy's static writer and records it in the
     * caller's cache map. The writer is fixed per model: most models use insert, some use
     * insertOrUpdate, and SponsorshipPerk uses insertRow. The choice between a plain insert and
     * insert-or-update is therefore set by this chain, not by the caller. The method returns
     * nothing.
     */
    @Override
    public final void a(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Class resolution matches copyOrUpdate: the superclass for a RealmObjectProxy instance, the object's
        // own class otherwise. The cast to Class<? extends RealmModel> is unchecked and verifies nothing
        // at run time.
        @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // EventFlags is written with insertOrUpdate, while the next three models use insert. Any
        // change to that choice must be repeated in the first-element chain of the collection
        // method, which copies these calls.
        if (clazz.equals(com.zoho.backstage.model.EventFlags.class)) {
            // cache is passed straight through. The entries added to it belong to the caller; this
            // method neither reads nor clears them.
            unnamed.EventFlagsRealmProxy.insertOrUpdate(realm, (com.zoho.backstage.model.EventFlags) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.userDetails.User.class)) {
            // User uses insert. Switching a model between insert and insertOrUpdate here changes
            // only the single-object path; the collection method has its own copy of this chain.
            unnamed.UserRealmProxy.insert(realm, (com.zoho.backstage.model.userDetails.User) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.userDetails.Prospect.class)) {
            unnamed.ProspectRealmProxy.insert(realm, (com.zoho.backstage.model.userDetails.Prospect) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.userDetails.UserDetails.class)) {
            unnamed.UserDetailsRealmProxy.insert(realm, (com.zoho.backstage.model.userDetails.UserDetails) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.sessionStatus.SessionStatus.class)) {
            unnamed.SessionStatusRealmProxy.insertOrUpdate(realm, (com.zoho.backstage.model.sessionStatus.SessionStatus) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.discussions.Transcript.class)) {
            unnamed.TranscriptRealmProxy.insert(realm, (com.zoho.backstage.model.discussions.Transcript) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.discussions.ChannelMember.class)) {
            unnamed.ChannelMemberRealmProxy.insert(realm, (com.zoho.backstage.model.discussions.ChannelMember) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.discussions.Channel.class)) {
            unnamed.ChannelRealmProxy.insert(realm, (com.zoho.backstage.model.discussions.Channel) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.gallery.GalleryLike.class)) {
            unnamed.GalleryLikeRealmProxy.insert(realm, (com.zoho.backstage.model.gallery.GalleryLike) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.gallery.GalleryComment.class)) {
            unnamed.GalleryCommentRealmProxy.insert(realm, (com.zoho.backstage.model.gallery.GalleryComment) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.gallery.GalleryModel.class)) {
            unnamed.GalleryModelProxy.insert(realm, (com.zoho.backstage.model.gallery.GalleryModel) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.gallery.Gallery.class)) {
            // Gallery, like BadgeCount after it, takes insertOrUpdate, whereas GalleryLike,
            // GalleryComment and GalleryModel take insert. The writer does not follow the package.
            unnamed.GalleryRealmProxy.insertOrUpdate(realm, (com.zoho.backstage.model.gallery.Gallery) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.BadgeCount.class)) {
            unnamed.BadgeCountRealmProxy.insertOrUpdate(realm, (com.zoho.backstage.model.BadgeCount) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.attendeeSession.AttendeeSession.class)) {
            unnamed.AttendeeSessionRealmProxy.insert(realm, (com.zoho.backstage.model.attendeeSession.AttendeeSession) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.SessionSpeaker.class)) {
            unnamed.SessionSpeakerProxy.insert(realm, (com.zoho.backstage.model.eventDetails.SessionSpeaker) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventDetails.class)) {
            unnamed.EventDetailsRealmProxy.insert(realm, (com.zoho.backstage.model.eventDetails.EventDetails) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.VenueTranslation.class)) {
            unnamed.VenueTranslationRealmProxy.insert(realm, (com.zoho.backstage.model.eventDetails.VenueTranslation) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.Community.class)) {
            // Community and SessionPresentation use insertOrUpdate, while the Track, Venue and
            // Hotel branches that follow use insert. Each branch has to be read on its own to know
            // which write a model gets.
            unnamed.CommunityRealmProxy.insertOrUpdate(realm, (com.zoho.backstage.model.eventDetails.Community) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.SessionPresentation.class)) {
            unnamed.SessionPresentationProxy.insertOrUpdate(realm, (com.zoho.backstage.model.eventDetails.SessionPresentation) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.Track.class)) {
            unnamed.TrackRealmProxy.insert(realm, (com.zoho.backstage.model.eventDetails.Track) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.Venue.class)) {
            unnamed.VenueRealmProxy.insert(realm, (com.zoho.backstage.model.eventDetails.Venue) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.Hotel.class)) {
            unnamed.HotelRealmProxy.insert(realm, (com.zoho.backstage.model.eventDetails.Hotel) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipSetting.class)) {
            unnamed.SponsorshipSettingProxy.insert(realm, (com.zoho.backstage.model.eventDetails.SponsorshipSetting) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.LiveEvent.class)) {
            unnamed.LiveEventRealmProxy.insert(realm, (com.zoho.backstage.model.eventDetails.LiveEvent) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.PortalLanguage.class)) {
            unnamed.PortalLanguageRealmProxy.insertOrUpdate(realm, (com.zoho.backstage.model.eventDetails.PortalLanguage) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.SessionTranslation.class)) {
            unnamed.SessionTranslationProxy.insert(realm, (com.zoho.backstage.model.eventDetails.SessionTranslation) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.Portal.class)) {
            unnamed.PortalProxy.insert(realm, (com.zoho.backstage.model.eventDetails.Portal) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventMemberInviteDetails.class)) {
            unnamed.EventMemberInviteDetailsRealmProxy.insert(realm, (com.zoho.backstage.model.eventDetails.EventMemberInviteDetails) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.Agenda.class)) {
            unnamed.AgendaRealmProxy.insertOrUpdate(realm, (com.zoho.backstage.model.eventDetails.Agenda) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.TrackTranslation.class)) {
            unnamed.TrackTranslationProxy.insertOrUpdate(realm, (com.zoho.backstage.model.eventDetails.TrackTranslation) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.SessionVenueTranslation.class)) {
            unnamed.SessionVenueTranslationRealmProxy.insertOrUpdate(realm, (com.zoho.backstage.model.eventDetails.SessionVenueTranslation) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.UserProfile.class)) {
            unnamed.UserProfileRealmProxy.insert(realm, (com.zoho.backstage.model.eventDetails.UserProfile) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.Event.class)) {
            unnamed.EventRealmProxy.insert(realm, (com.zoho.backstage.model.eventDetails.Event) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipPerk.class)) {
            // SponsorshipPerk is the only model written through insertRow rather than insert or
            // insertOrUpdate. The same call appears for the first element in the collection
            // method.
            unnamed.SponsorshipPerkRealmProxy.insertRow(realm, (com.zoho.backstage.model.eventDetails.SponsorshipPerk) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipLinkTranslation.class)) {
            unnamed.SponsorshipLinkTranslationRealmProxy.insert(realm, (com.zoho.backstage.model.eventDetails.SponsorshipLinkTranslation) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorTranslation.class)) {
            unnamed.SponsorTranslationRealmProxy.insert(realm, (com.zoho.backstage.model.eventDetails.SponsorTranslation) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.UserProfileTranslation.class)) {
            unnamed.UserProfileTranslationRealmProxy.insert(realm, (com.zoho.backstage.model.eventDetails.UserProfileTranslation) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.PublicUserProfile.class)) {
            unnamed.PublicUserProfileProxy.insert(realm, (com.zoho.backstage.model.eventDetails.PublicUserProfile) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventTicketingLookup.class)) {
            unnamed.EventTicketingLookupRealmProxy.insert(realm, (com.zoho.backstage.model.eventDetails.EventTicketingLookup) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventSocialHandle.class)) {
            unnamed.EventSocialHandleRealmProxy.insert(realm, (com.zoho.backstage.model.eventDetails.EventSocialHandle) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventMember.class)) {
            unnamed.EventMemberRealmProxy.insert(realm, (com.zoho.backstage.model.eventDetails.EventMember) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.HotelTranslation.class)) {
            // HotelTranslation, EventTranslation and VenueImage form a run of insertOrUpdate
            // calls, while SponsorshipLinkTranslation, SponsorTranslation and
            // UserProfileTranslation above use insert.
            unnamed.HotelTranslationRealmProxy.insertOrUpdate(realm, (com.zoho.backstage.model.eventDetails.HotelTranslation) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventTranslation.class)) {
            unnamed.EventTranslationRealmProxy.insertOrUpdate(realm, (com.zoho.backstage.model.eventDetails.EventTranslation) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.VenueImage.class)) {
            unnamed.VenueImageRealmProxy.insertOrUpdate(realm, (com.zoho.backstage.model.eventDetails.VenueImage) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.Attendee.class)) {
            unnamed.AttendeeRealmProxy.insert(realm, (com.zoho.backstage.model.eventDetails.Attendee) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipTypeTranslation.class)) {
            unnamed.SponsorshipTypeTranslationRealmProxy.insertOrUpdate(realm, (com.zoho.backstage.model.eventDetails.SponsorshipTypeTranslation) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventLanguage.class)) {
            unnamed.EventLanguageRealmProxy.insertOrUpdate(realm, (com.zoho.backstage.model.eventDetails.EventLanguage) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation.class)) {
            unnamed.SponsorshipPerkTranslationRealmProxy.insert(realm, (com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipType.class)) {
            unnamed.SponsorshipTypeRealmProxy.insertOrUpdate(realm, (com.zoho.backstage.model.eventDetails.SponsorshipType) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventMeta.class)) {
            unnamed.EventMetaRealmProxy.insertOrUpdate(realm, (com.zoho.backstage.model.eventDetails.EventMeta) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipLink.class)) {
            unnamed.SponsorshipLinkRealmProxy.insert(realm, (com.zoho.backstage.model.eventDetails.SponsorshipLink) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.Branding.class)) {
            unnamed.BrandingRealmProxy.insertOrUpdate(realm, (com.zoho.backstage.model.eventDetails.Branding) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.SessionVenue.class)) {
            unnamed.SessionVenueProxy.insertOrUpdate(realm, (com.zoho.backstage.model.eventDetails.SessionVenue) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.Sponsor.class)) {
            unnamed.SponsorRealmProxy.insert(realm, (com.zoho.backstage.model.eventDetails.Sponsor) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.ticket.TicketClass.class)) {
            // TicketClass goes to RealmTicketClassProxy.insert. The cast uses the model type, not
            // the proxy type, so both managed and unmanaged TicketClass objects pass it.
            unnamed.RealmTicketClassProxy.insert(realm, (com.zoho.backstage.model.ticket.TicketClass) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.ticket.TPEventDetails.class)) {
            unnamed.TPEventDetailsRealmProxy.insert(realm, (com.zoho.backstage.model.ticket.TPEventDetails) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.ticket.EventTicketMetaDetails.class)) {
            unnamed.EventTicketMetaDetailsRealmProxy.insertOrUpdate(realm, (com.zoho.backstage.model.ticket.EventTicketMetaDetails) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.ticket.Ticket.class)) {
            unnamed.TicketRealmProxy.insert(realm, (com.zoho.backstage.model.ticket.Ticket) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.ticket.TicketSettings.class)) {
            unnamed.TicketSettingsRealmProxy.insert(realm, (com.zoho.backstage.model.ticket.TicketSettings) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.ticket.TicketClassTranslation.class)) {
            unnamed.TicketClassTranslationRealmProxy.insert(realm, (com.zoho.backstage.model.ticket.TicketClassTranslation) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.PortalEventMeta.class)) {
            unnamed.PortalEventMetaRealmProxy.insert(realm, (com.zoho.backstage.model.PortalEventMeta) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.announcement.Announcement.class)) {
            unnamed.AnnouncementRealmProxy.insertOrUpdate(realm, (com.zoho.backstage.model.announcement.Announcement) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.announcement.AnnouncementComment.class)) {
            unnamed.AnnouncementCommentRealmProxy.insert(realm, (com.zoho.backstage.model.announcement.AnnouncementComment) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.announcement.AnnouncementModel.class)) {
            unnamed.AnnouncementModelRealmProxy.insert(realm, (com.zoho.backstage.model.announcement.AnnouncementModel) object, cache);
        }
        else if (clazz.equals(unnamed.AgendaFilterModel.class)) {
            unnamed.AgendaFilterModelRealmProxy.insert(realm, (unnamed.AgendaFilterModel) object, cache);
        }
        else if (clazz.equals(unnamed.VisitedEvent.class)) {
            unnamed.VisitedEventProxy.insert(realm, (unnamed.VisitedEvent) object, cache);
        }
        else if (clazz.equals(unnamed.SessionIdModel.class)) {
            // SessionIdModel, an unnamed-package model, uses insertOrUpdate, while
            // AgendaFilterModel, VisitedEvent and NotificationData from the same package use
            // insert.
            unnamed.SessionIdModelRealmProxy.insertOrUpdate(realm, (unnamed.SessionIdModel) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.pushNotifications.NotificationRegisterer.class)) {
            unnamed.NotificationRegistererProxy.insert(realm, (com.zoho.backstage.pushNotifications.NotificationRegisterer) object, cache);
        }
        else if (clazz.equals(unnamed.NotificationData.class)) {
            unnamed.NotificationDataProxy.insert(realm, (unnamed.NotificationData) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.HotelImage.class)) {
            unnamed.HotelImageRealmProxy.insert(realm, (com.zoho.backstage.model.eventDetails.HotelImage) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.MyChannel.class)) {
            unnamed.MyChannelRealmProxy.insertOrUpdate(realm, (com.zoho.backstage.model.eventDetails.MyChannel) object, cache);
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.Session.class)) {
            // Session uses plain insert. As the last branch, a Session object is compared against
            // all 72 classes before it is written.
            unnamed.SessionRealmProxy.insert(realm, (com.zoho.backstage.model.eventDetails.Session) object, cache);
        }
        else {
            // An object whose resolved class is outside the chain throws here. Nothing has been
            // written at this point, because every write happens inside a matched branch.
            throw d(clazz);
        }
    }

    /**
     * Writes a collection of objects that are expected to share one model class. Only the first
     * element's class is resolved, and the remaining elements are handed to that class's
     * iterator-based insert. One cache map spans the first element and the rest, so every write in
     * the call records into the same map.
     */
    @Override
    public final void a(Realm realm, Collection<? extends RealmModel> collection) {
        // object is declared before the if so that the first element can be held while its class
        // is resolved. It stays null when the collection is empty.
        RealmModel object = null;
        // The same iterator is used for the first element and then passed on, so the
        // iterator-based insert starts at the second element. Using a fresh iterator there would
        // write the first element a second time.
        Iterator<? extends RealmModel> iterator = collection.iterator();
        // The cache is sized to the collection. For 10 elements, HashMap(10) rounds up to 16
        // buckets with a threshold of 12, enough for one entry per element without resizing. For
        // an empty collection it is HashMap(0) and is never used.
        Map<RealmModel, Long> cache = new HashMap<>(collection.size());

        // An empty collection skips everything, so this method writes nothing and throws nothing
        // for it, not even for a class it could not handle.
        if (iterator.hasNext()) {
            // The first object decides the model class of the whole collection
            object = iterator.next();
            // A null first element is not a RealmObjectProxy, so getClass throws NullPointerException before
            // anything is inserted.
            @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The first element goes through the same writer as in the single-object method, so a
            // first EventFlags element is written with insertOrUpdate.
            if (clazz.equals(com.zoho.backstage.model.EventFlags.class)) {
                unnamed.EventFlagsRealmProxy.insertOrUpdate(realm, (com.zoho.backstage.model.EventFlags) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.userDetails.User.class)) {
                // The two chains in this method must stay in step: a class matched here must also
                // appear in the iterator chain below, or a collection of two or more such objects
                // throws after its first element was already written.
                unnamed.UserRealmProxy.insert(realm, (com.zoho.backstage.model.userDetails.User) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.userDetails.Prospect.class)) {
                unnamed.ProspectRealmProxy.insert(realm, (com.zoho.backstage.model.userDetails.Prospect) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.userDetails.UserDetails.class)) {
                unnamed.UserDetailsRealmProxy.insert(realm, (com.zoho.backstage.model.userDetails.UserDetails) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.sessionStatus.SessionStatus.class)) {
                unnamed.SessionStatusRealmProxy.insertOrUpdate(realm, (com.zoho.backstage.model.sessionStatus.SessionStatus) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.discussions.Transcript.class)) {
                unnamed.TranscriptRealmProxy.insert(realm, (com.zoho.backstage.model.discussions.Transcript) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.discussions.ChannelMember.class)) {
                unnamed.ChannelMemberRealmProxy.insert(realm, (com.zoho.backstage.model.discussions.ChannelMember) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.discussions.Channel.class)) {
                unnamed.ChannelRealmProxy.insert(realm, (com.zoho.backstage.model.discussions.Channel) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.gallery.GalleryLike.class)) {
                unnamed.GalleryLikeRealmProxy.insert(realm, (com.zoho.backstage.model.gallery.GalleryLike) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.gallery.GalleryComment.class)) {
                unnamed.GalleryCommentRealmProxy.insert(realm, (com.zoho.backstage.model.gallery.GalleryComment) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.gallery.GalleryModel.class)) {
                unnamed.GalleryModelProxy.insert(realm, (com.zoho.backstage.model.gallery.GalleryModel) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.gallery.Gallery.class)) {
                unnamed.GalleryRealmProxy.insertOrUpdate(realm, (com.zoho.backstage.model.gallery.Gallery) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.BadgeCount.class)) {
                unnamed.BadgeCountRealmProxy.insertOrUpdate(realm, (com.zoho.backstage.model.BadgeCount) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.attendeeSession.AttendeeSession.class)) {
                unnamed.AttendeeSessionRealmProxy.insert(realm, (com.zoho.backstage.model.attendeeSession.AttendeeSession) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SessionSpeaker.class)) {
                unnamed.SessionSpeakerProxy.insert(realm, (com.zoho.backstage.model.eventDetails.SessionSpeaker) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventDetails.class)) {
                unnamed.EventDetailsRealmProxy.insert(realm, (com.zoho.backstage.model.eventDetails.EventDetails) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.VenueTranslation.class)) {
                unnamed.VenueTranslationRealmProxy.insert(realm, (com.zoho.backstage.model.eventDetails.VenueTranslation) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Community.class)) {
                unnamed.CommunityRealmProxy.insertOrUpdate(realm, (com.zoho.backstage.model.eventDetails.Community) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SessionPresentation.class)) {
                unnamed.SessionPresentationProxy.insertOrUpdate(realm, (com.zoho.backstage.model.eventDetails.SessionPresentation) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Track.class)) {
                unnamed.TrackRealmProxy.insert(realm, (com.zoho.backstage.model.eventDetails.Track) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Venue.class)) {
                unnamed.VenueRealmProxy.insert(realm, (com.zoho.backstage.model.eventDetails.Venue) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Hotel.class)) {
                unnamed.HotelRealmProxy.insert(realm, (com.zoho.backstage.model.eventDetails.Hotel) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipSetting.class)) {
                unnamed.SponsorshipSettingProxy.insert(realm, (com.zoho.backstage.model.eventDetails.SponsorshipSetting) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.LiveEvent.class)) {
                unnamed.LiveEventRealmProxy.insert(realm, (com.zoho.backstage.model.eventDetails.LiveEvent) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.PortalLanguage.class)) {
                unnamed.PortalLanguageRealmProxy.insertOrUpdate(realm, (com.zoho.backstage.model.eventDetails.PortalLanguage) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SessionTranslation.class)) {
                unnamed.SessionTranslationProxy.insert(realm, (com.zoho.backstage.model.eventDetails.SessionTranslation) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Portal.class)) {
                unnamed.PortalProxy.insert(realm, (com.zoho.backstage.model.eventDetails.Portal) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventMemberInviteDetails.class)) {
                unnamed.EventMemberInviteDetailsRealmProxy.insert(realm, (com.zoho.backstage.model.eventDetails.EventMemberInviteDetails) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Agenda.class)) {
                unnamed.AgendaRealmProxy.insertOrUpdate(realm, (com.zoho.backstage.model.eventDetails.Agenda) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.TrackTranslation.class)) {
                unnamed.TrackTranslationProxy.insertOrUpdate(realm, (com.zoho.backstage.model.eventDetails.TrackTranslation) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SessionVenueTranslation.class)) {
                unnamed.SessionVenueTranslationRealmProxy.insertOrUpdate(realm, (com.zoho.backstage.model.eventDetails.SessionVenueTranslation) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.UserProfile.class)) {
                unnamed.UserProfileRealmProxy.insert(realm, (com.zoho.backstage.model.eventDetails.UserProfile) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Event.class)) {
                unnamed.EventRealmProxy.insert(realm, (com.zoho.backstage.model.eventDetails.Event) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipPerk.class)) {
                // SponsorshipPerk's first element goes through insertRow, exactly as in the
                // single-object method.
                unnamed.SponsorshipPerkRealmProxy.insertRow(realm, (com.zoho.backstage.model.eventDetails.SponsorshipPerk) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipLinkTranslation.class)) {
                unnamed.SponsorshipLinkTranslationRealmProxy.insert(realm, (com.zoho.backstage.model.eventDetails.SponsorshipLinkTranslation) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorTranslation.class)) {
                unnamed.SponsorTranslationRealmProxy.insert(realm, (com.zoho.backstage.model.eventDetails.SponsorTranslation) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.UserProfileTranslation.class)) {
                unnamed.UserProfileTranslationRealmProxy.insert(realm, (com.zoho.backstage.model.eventDetails.UserProfileTranslation) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.PublicUserProfile.class)) {
                unnamed.PublicUserProfileProxy.insert(realm, (com.zoho.backstage.model.eventDetails.PublicUserProfile) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventTicketingLookup.class)) {
                unnamed.EventTicketingLookupRealmProxy.insert(realm, (com.zoho.backstage.model.eventDetails.EventTicketingLookup) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventSocialHandle.class)) {
                unnamed.EventSocialHandleRealmProxy.insert(realm, (com.zoho.backstage.model.eventDetails.EventSocialHandle) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventMember.class)) {
                unnamed.EventMemberRealmProxy.insert(realm, (com.zoho.backstage.model.eventDetails.EventMember) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.HotelTranslation.class)) {
                unnamed.HotelTranslationRealmProxy.insertOrUpdate(realm, (com.zoho.backstage.model.eventDetails.HotelTranslation) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventTranslation.class)) {
                unnamed.EventTranslationRealmProxy.insertOrUpdate(realm, (com.zoho.backstage.model.eventDetails.EventTranslation) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.VenueImage.class)) {
                unnamed.VenueImageRealmProxy.insertOrUpdate(realm, (com.zoho.backstage.model.eventDetails.VenueImage) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Attendee.class)) {
                unnamed.AttendeeRealmProxy.insert(realm, (com.zoho.backstage.model.eventDetails.Attendee) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipTypeTranslation.class)) {
                unnamed.SponsorshipTypeTranslationRealmProxy.insertOrUpdate(realm, (com.zoho.backstage.model.eventDetails.SponsorshipTypeTranslation) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventLanguage.class)) {
                unnamed.EventLanguageRealmProxy.insertOrUpdate(realm, (com.zoho.backstage.model.eventDetails.EventLanguage) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation.class)) {
                unnamed.SponsorshipPerkTranslationRealmProxy.insert(realm, (com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipType.class)) {
                unnamed.SponsorshipTypeRealmProxy.insertOrUpdate(realm, (com.zoho.backstage.model.eventDetails.SponsorshipType) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventMeta.class)) {
                unnamed.EventMetaRealmProxy.insertOrUpdate(realm, (com.zoho.backstage.model.eventDetails.EventMeta) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipLink.class)) {
                unnamed.SponsorshipLinkRealmProxy.insert(realm, (com.zoho.backstage.model.eventDetails.SponsorshipLink) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Branding.class)) {
                unnamed.BrandingRealmProxy.insertOrUpdate(realm, (com.zoho.backstage.model.eventDetails.Branding) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SessionVenue.class)) {
                unnamed.SessionVenueProxy.insertOrUpdate(realm, (com.zoho.backstage.model.eventDetails.SessionVenue) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Sponsor.class)) {
                unnamed.SponsorRealmProxy.insert(realm, (com.zoho.backstage.model.eventDetails.Sponsor) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.ticket.TicketClass.class)) {
                unnamed.RealmTicketClassProxy.insert(realm, (com.zoho.backstage.model.ticket.TicketClass) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.ticket.TPEventDetails.class)) {
                unnamed.TPEventDetailsRealmProxy.insert(realm, (com.zoho.backstage.model.ticket.TPEventDetails) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.ticket.EventTicketMetaDetails.class)) {
                // EventTicketMetaDetails is the only ticket-package model whose first element uses
                // insertOrUpdate. TicketClass, TPEventDetails, Ticket, TicketSettings and
                // TicketClassTranslation use insert.
                unnamed.EventTicketMetaDetailsRealmProxy.insertOrUpdate(realm, (com.zoho.backstage.model.ticket.EventTicketMetaDetails) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.ticket.Ticket.class)) {
                unnamed.TicketRealmProxy.insert(realm, (com.zoho.backstage.model.ticket.Ticket) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.ticket.TicketSettings.class)) {
                unnamed.TicketSettingsRealmProxy.insert(realm, (com.zoho.backstage.model.ticket.TicketSettings) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.ticket.TicketClassTranslation.class)) {
                unnamed.TicketClassTranslationRealmProxy.insert(realm, (com.zoho.backstage.model.ticket.TicketClassTranslation) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.PortalEventMeta.class)) {
                unnamed.PortalEventMetaRealmProxy.insert(realm, (com.zoho.backstage.model.PortalEventMeta) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.announcement.Announcement.class)) {
                unnamed.AnnouncementRealmProxy.insertOrUpdate(realm, (com.zoho.backstage.model.announcement.Announcement) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.announcement.AnnouncementComment.class)) {
                unnamed.AnnouncementCommentRealmProxy.insert(realm, (com.zoho.backstage.model.announcement.AnnouncementComment) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.announcement.AnnouncementModel.class)) {
                unnamed.AnnouncementModelRealmProxy.insert(realm, (com.zoho.backstage.model.announcement.AnnouncementModel) object, cache);
            } else if (clazz.equals(unnamed.AgendaFilterModel.class)) {
                unnamed.AgendaFilterModelRealmProxy.insert(realm, (unnamed.AgendaFilterModel) object, cache);
            } else if (clazz.equals(unnamed.VisitedEvent.class)) {
                unnamed.VisitedEventProxy.insert(realm, (unnamed.VisitedEvent) object, cache);
            } else if (clazz.equals(unnamed.SessionIdModel.class)) {
                unnamed.SessionIdModelRealmProxy.insertOrUpdate(realm, (unnamed.SessionIdModel) object, cache);
            } else if (clazz.equals(com.zoho.backstage.pushNotifications.NotificationRegisterer.class)) {
                unnamed.NotificationRegistererProxy.insert(realm, (com.zoho.backstage.pushNotifications.NotificationRegisterer) object, cache);
            } else if (clazz.equals(unnamed.NotificationData.class)) {
                unnamed.NotificationDataProxy.insert(realm, (unnamed.NotificationData) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.HotelImage.class)) {
                unnamed.HotelImageRealmProxy.insert(realm, (com.zoho.backstage.model.eventDetails.HotelImage) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.MyChannel.class)) {
                unnamed.MyChannelRealmProxy.insertOrUpdate(realm, (com.zoho.backstage.model.eventDetails.MyChannel) object, cache);
            } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Session.class)) {
                // A first Session element is written after 72 equals calls. The iterator chain
                // below then repeats all 72 tests before it hands over the rest.
                unnamed.SessionRealmProxy.insert(realm, (com.zoho.backstage.model.eventDetails.Session) object, cache);
            } else {
                // An unknown first class throws before anything is written and before the iterator
                // advances further, so later elements are never examined.
                throw d(clazz);
            }

            // Reached only after the first element has been written. A one-element collection
            // stops here because hasNext is false. The class resolved from the first element is
            // reused, so a later element of another model class is passed to the first element's
            // proxy without any check in this method.
            if (iterator.hasNext()) {
                // This second chain runs the class tests again from the start, so a collection of
                // Session objects pays 72 equals calls twice: once to write the first element and
                // once to pick the iterator writer.
                if (clazz.equals(com.zoho.backstage.model.EventFlags.class)) {
                    // Every branch of this chain calls the iterator overload named insert. That
                    // includes models whose first element used insertOrUpdate or insertRow, such
                    // as EventFlags here.
                    unnamed.EventFlagsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.userDetails.User.class)) {
                    unnamed.UserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.userDetails.Prospect.class)) {
                    unnamed.ProspectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.userDetails.UserDetails.class)) {
                    unnamed.UserDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.sessionStatus.SessionStatus.class)) {
                    unnamed.SessionStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.discussions.Transcript.class)) {
                    unnamed.TranscriptRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.discussions.ChannelMember.class)) {
                    unnamed.ChannelMemberRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.discussions.Channel.class)) {
                    unnamed.ChannelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.gallery.GalleryLike.class)) {
                    unnamed.GalleryLikeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.gallery.GalleryComment.class)) {
                    unnamed.GalleryCommentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.gallery.GalleryModel.class)) {
                    unnamed.GalleryModelProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.gallery.Gallery.class)) {
                    // Gallery's first element went through insertOrUpdate, but the rest of a
                    // Gallery collection goes through the iterator insert with the shared cache.
                    unnamed.GalleryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.BadgeCount.class)) {
                    unnamed.BadgeCountRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.attendeeSession.AttendeeSession.class)) {
                    unnamed.AttendeeSessionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SessionSpeaker.class)) {
                    unnamed.SessionSpeakerProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventDetails.class)) {
                    unnamed.EventDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.eventDetails.VenueTranslation.class)) {
                    unnamed.VenueTranslationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Community.class)) {
                    unnamed.CommunityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SessionPresentation.class)) {
                    unnamed.SessionPresentationProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Track.class)) {
                    unnamed.TrackRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Venue.class)) {
                    unnamed.VenueRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Hotel.class)) {
                    unnamed.HotelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipSetting.class)) {
                    unnamed.SponsorshipSettingProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.eventDetails.LiveEvent.class)) {
                    unnamed.LiveEventRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.eventDetails.PortalLanguage.class)) {
                    unnamed.PortalLanguageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SessionTranslation.class)) {
                    unnamed.SessionTranslationProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Portal.class)) {
                    unnamed.PortalProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventMemberInviteDetails.class)) {
                    unnamed.EventMemberInviteDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Agenda.class)) {
                    unnamed.AgendaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.eventDetails.TrackTranslation.class)) {
                    unnamed.TrackTranslationProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SessionVenueTranslation.class)) {
                    unnamed.SessionVenueTranslationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.eventDetails.UserProfile.class)) {
                    unnamed.UserProfileRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Event.class)) {
                    unnamed.EventRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipPerk.class)) {
                    // SponsorshipPerk, whose first element used insertRow, hands the rest to
                    // SponsorshipPerkRealmProxy.insert with the iterator.
                    unnamed.SponsorshipPerkRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipLinkTranslation.class)) {
                    unnamed.SponsorshipLinkTranslationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorTranslation.class)) {
                    unnamed.SponsorTranslationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.eventDetails.UserProfileTranslation.class)) {
                    unnamed.UserProfileTranslationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.eventDetails.PublicUserProfile.class)) {
                    unnamed.PublicUserProfileProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventTicketingLookup.class)) {
                    unnamed.EventTicketingLookupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventSocialHandle.class)) {
                    unnamed.EventSocialHandleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventMember.class)) {
                    unnamed.EventMemberRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.eventDetails.HotelTranslation.class)) {
                    unnamed.HotelTranslationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventTranslation.class)) {
                    unnamed.EventTranslationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.eventDetails.VenueImage.class)) {
                    unnamed.VenueImageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Attendee.class)) {
                    unnamed.AttendeeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipTypeTranslation.class)) {
                    unnamed.SponsorshipTypeTranslationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventLanguage.class)) {
                    unnamed.EventLanguageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation.class)) {
                    unnamed.SponsorshipPerkTranslationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipType.class)) {
                    unnamed.SponsorshipTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventMeta.class)) {
                    unnamed.EventMetaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipLink.class)) {
                    unnamed.SponsorshipLinkRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Branding.class)) {
                    unnamed.BrandingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.eventDetails.SessionVenue.class)) {
                    unnamed.SessionVenueProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Sponsor.class)) {
                    unnamed.SponsorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.ticket.TicketClass.class)) {
                    unnamed.RealmTicketClassProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.ticket.TPEventDetails.class)) {
                    unnamed.TPEventDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.ticket.EventTicketMetaDetails.class)) {
                    unnamed.EventTicketMetaDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.ticket.Ticket.class)) {
                    unnamed.TicketRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.ticket.TicketSettings.class)) {
                    unnamed.TicketSettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.ticket.TicketClassTranslation.class)) {
                    unnamed.TicketClassTranslationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.PortalEventMeta.class)) {
                    unnamed.PortalEventMetaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.announcement.Announcement.class)) {
                    unnamed.AnnouncementRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.announcement.AnnouncementComment.class)) {
                    unnamed.AnnouncementCommentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.announcement.AnnouncementModel.class)) {
                    unnamed.AnnouncementModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(unnamed.AgendaFilterModel.class)) {
                    unnamed.AgendaFilterModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(unnamed.VisitedEvent.class)) {
                    unnamed.VisitedEventProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(unnamed.SessionIdModel.class)) {
                    unnamed.SessionIdModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.pushNotifications.NotificationRegisterer.class)) {
                    unnamed.NotificationRegistererProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(unnamed.NotificationData.class)) {
                    unnamed.NotificationDataProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.eventDetails.HotelImage.class)) {
                    unnamed.HotelImageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.eventDetails.MyChannel.class)) {
                    unnamed.MyChannelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zoho.backstage.model.eventDetails.Session.class)) {
                    // Session is again the 72nd test. The proxy receives the iterator already past
                    // the first element, along with the cache that holds the entry recorded for
                    // that element.
                    unnamed.SessionRealmProxy.insert(realm, iterator, cache);
                } else {
                    // clazz has already matched a branch in the first chain, so reaching this
                    // throw would mean the two chains list different classes. The first element
                    // has been written by then.
                    throw d(clazz);
                }
            }
        }
    }

    /**
     * Produces an unmanaged copy of a managed object through its proxy's createDetachedCopy. The
     * depth argument is always 0, and the caller's maxDepth and cache are passed unchanged. There
     * is no c(clazz) call and no check that realmObject is a proxy before the superclass is taken.
     */
    @Override
    public final <E extends RealmModel> E a(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Only managed proxies are copied here, so the model class is the superclass
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // clazz is always the superclass here, never realmObject's own class. An unmanaged
        // EventFlags therefore resolves to whatever class EventFlags extends and misses this test,
        // unless that class is itself one of the listed models.
        if (clazz.equals(com.zoho.backstage.model.EventFlags.class)) {
            // The literal 0 is the same for every model, so each copy starts at one fixed depth.
            // Only maxDepth varies per call, and it is not range-checked here, so a negative value
            // reaches the proxy as it is.
            return clazz.cast(unnamed.EventFlagsRealmProxy.createDetachedCopy((com.zoho.backstage.model.EventFlags) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.userDetails.User.class)) {
            return clazz.cast(unnamed.UserRealmProxy.createDetachedCopy((com.zoho.backstage.model.userDetails.User) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.userDetails.Prospect.class)) {
            return clazz.cast(unnamed.ProspectRealmProxy.createDetachedCopy((com.zoho.backstage.model.userDetails.Prospect) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.userDetails.UserDetails.class)) {
            return clazz.cast(unnamed.UserDetailsRealmProxy.createDetachedCopy((com.zoho.backstage.model.userDetails.UserDetails) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.sessionStatus.SessionStatus.class)) {
            return clazz.cast(unnamed.SessionStatusRealmProxy.createDetachedCopy((com.zoho.backstage.model.sessionStatus.SessionStatus) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.discussions.Transcript.class)) {
            return clazz.cast(unnamed.TranscriptRealmProxy.createDetachedCopy((com.zoho.backstage.model.discussions.Transcript) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.discussions.ChannelMember.class)) {
            return clazz.cast(unnamed.ChannelMemberRealmProxy.createDetachedCopy((com.zoho.backstage.model.discussions.ChannelMember) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.discussions.Channel.class)) {
            return clazz.cast(unnamed.ChannelRealmProxy.createDetachedCopy((com.zoho.backstage.model.discussions.Channel) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.gallery.GalleryLike.class)) {
            return clazz.cast(unnamed.GalleryLikeRealmProxy.createDetachedCopy((com.zoho.backstage.model.gallery.GalleryLike) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.gallery.GalleryComment.class)) {
            return clazz.cast(unnamed.GalleryCommentRealmProxy.createDetachedCopy((com.zoho.backstage.model.gallery.GalleryComment) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.gallery.GalleryModel.class)) {
            return clazz.cast(unnamed.GalleryModelProxy.createDetachedCopy((com.zoho.backstage.model.gallery.GalleryModel) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.gallery.Gallery.class)) {
            return clazz.cast(unnamed.GalleryRealmProxy.createDetachedCopy((com.zoho.backstage.model.gallery.Gallery) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.BadgeCount.class)) {
            return clazz.cast(unnamed.BadgeCountRealmProxy.createDetachedCopy((com.zoho.backstage.model.BadgeCount) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.attendeeSession.AttendeeSession.class)) {
            return clazz.cast(unnamed.AttendeeSessionRealmProxy.createDetachedCopy((com.zoho.backstage.model.attendeeSession.AttendeeSession) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.SessionSpeaker.class)) {
            return clazz.cast(unnamed.SessionSpeakerProxy.createDetachedCopy((com.zoho.backstage.model.eventDetails.SessionSpeaker) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventDetails.class)) {
            return clazz.cast(unnamed.EventDetailsRealmProxy.createDetachedCopy((com.zoho.backstage.model.eventDetails.EventDetails) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.VenueTranslation.class)) {
            return clazz.cast(unnamed.VenueTranslationRealmProxy.createDetachedCopy((com.zoho.backstage.model.eventDetails.VenueTranslation) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.Community.class)) {
            return clazz.cast(unnamed.CommunityRealmProxy.createDetachedCopy((com.zoho.backstage.model.eventDetails.Community) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.SessionPresentation.class)) {
            return clazz.cast(unnamed.SessionPresentationProxy.createDetachedCopy((com.zoho.backstage.model.eventDetails.SessionPresentation) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.Track.class)) {
            return clazz.cast(unnamed.TrackRealmProxy.createDetachedCopy((com.zoho.backstage.model.eventDetails.Track) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.Venue.class)) {
            return clazz.cast(unnamed.VenueRealmProxy.createDetachedCopy((com.zoho.backstage.model.eventDetails.Venue) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.Hotel.class)) {
            return clazz.cast(unnamed.HotelRealmProxy.createDetachedCopy((com.zoho.backstage.model.eventDetails.Hotel) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipSetting.class)) {
            return clazz.cast(unnamed.SponsorshipSettingProxy.createDetachedCopy((com.zoho.backstage.model.eventDetails.SponsorshipSetting) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.LiveEvent.class)) {
            return clazz.cast(unnamed.LiveEventRealmProxy.createDetachedCopy((com.zoho.backstage.model.eventDetails.LiveEvent) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.PortalLanguage.class)) {
            return clazz.cast(unnamed.PortalLanguageRealmProxy.createDetachedCopy((com.zoho.backstage.model.eventDetails.PortalLanguage) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.SessionTranslation.class)) {
            return clazz.cast(unnamed.SessionTranslationProxy.createDetachedCopy((com.zoho.backstage.model.eventDetails.SessionTranslation) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.Portal.class)) {
            return clazz.cast(unnamed.PortalProxy.createDetachedCopy((com.zoho.backstage.model.eventDetails.Portal) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventMemberInviteDetails.class)) {
            return clazz.cast(unnamed.EventMemberInviteDetailsRealmProxy.createDetachedCopy((com.zoho.backstage.model.eventDetails.EventMemberInviteDetails) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.Agenda.class)) {
            return clazz.cast(unnamed.AgendaRealmProxy.createDetachedCopy((com.zoho.backstage.model.eventDetails.Agenda) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.TrackTranslation.class)) {
            return clazz.cast(unnamed.TrackTranslationProxy.createDetachedCopy((com.zoho.backstage.model.eventDetails.TrackTranslation) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.SessionVenueTranslation.class)) {
            return clazz.cast(unnamed.SessionVenueTranslationRealmProxy.createDetachedCopy((com.zoho.backstage.model.eventDetails.SessionVenueTranslation) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.UserProfile.class)) {
            return clazz.cast(unnamed.UserProfileRealmProxy.createDetachedCopy((com.zoho.backstage.model.eventDetails.UserProfile) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.Event.class)) {
            // Event copies through EventRealmProxy.createDetachedCopy. The cast to Event before
            // the call and to clazz after it both hold for a managed Event proxy.
            return clazz.cast(unnamed.EventRealmProxy.createDetachedCopy((com.zoho.backstage.model.eventDetails.Event) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipPerk.class)) {
            return clazz.cast(unnamed.SponsorshipPerkRealmProxy.createDetachedCopy((com.zoho.backstage.model.eventDetails.SponsorshipPerk) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipLinkTranslation.class)) {
            return clazz.cast(unnamed.SponsorshipLinkTranslationRealmProxy.createDetachedCopy((com.zoho.backstage.model.eventDetails.SponsorshipLinkTranslation) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorTranslation.class)) {
            return clazz.cast(unnamed.SponsorTranslationRealmProxy.createDetachedCopy((com.zoho.backstage.model.eventDetails.SponsorTranslation) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.UserProfileTranslation.class)) {
            return clazz.cast(unnamed.UserProfileTranslationRealmProxy.createDetachedCopy((com.zoho.backstage.model.eventDetails.UserProfileTranslation) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.PublicUserProfile.class)) {
            return clazz.cast(unnamed.PublicUserProfileProxy.createDetachedCopy((com.zoho.backstage.model.eventDetails.PublicUserProfile) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventTicketingLookup.class)) {
            return clazz.cast(unnamed.EventTicketingLookupRealmProxy.createDetachedCopy((com.zoho.backstage.model.eventDetails.EventTicketingLookup) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventSocialHandle.class)) {
            return clazz.cast(unnamed.EventSocialHandleRealmProxy.createDetachedCopy((com.zoho.backstage.model.eventDetails.EventSocialHandle) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventMember.class)) {
            return clazz.cast(unnamed.EventMemberRealmProxy.createDetachedCopy((com.zoho.backstage.model.eventDetails.EventMember) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.HotelTranslation.class)) {
            return clazz.cast(unnamed.HotelTranslationRealmProxy.createDetachedCopy((com.zoho.backstage.model.eventDetails.HotelTranslation) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventTranslation.class)) {
            return clazz.cast(unnamed.EventTranslationRealmProxy.createDetachedCopy((com.zoho.backstage.model.eventDetails.EventTranslation) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.VenueImage.class)) {
            return clazz.cast(unnamed.VenueImageRealmProxy.createDetachedCopy((com.zoho.backstage.model.eventDetails.VenueImage) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.Attendee.class)) {
            return clazz.cast(unnamed.AttendeeRealmProxy.createDetachedCopy((com.zoho.backstage.model.eventDetails.Attendee) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipTypeTranslation.class)) {
            return clazz.cast(unnamed.SponsorshipTypeTranslationRealmProxy.createDetachedCopy((com.zoho.backstage.model.eventDetails.SponsorshipTypeTranslation) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventLanguage.class)) {
            return clazz.cast(unnamed.EventLanguageRealmProxy.createDetachedCopy((com.zoho.backstage.model.eventDetails.EventLanguage) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation.class)) {
            return clazz.cast(unnamed.SponsorshipPerkTranslationRealmProxy.createDetachedCopy((com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipType.class)) {
            return clazz.cast(unnamed.SponsorshipTypeRealmProxy.createDetachedCopy((com.zoho.backstage.model.eventDetails.SponsorshipType) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.EventMeta.class)) {
            return clazz.cast(unnamed.EventMetaRealmProxy.createDetachedCopy((com.zoho.backstage.model.eventDetails.EventMeta) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.SponsorshipLink.class)) {
            return clazz.cast(unnamed.SponsorshipLinkRealmProxy.createDetachedCopy((com.zoho.backstage.model.eventDetails.SponsorshipLink) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.Branding.class)) {
            return clazz.cast(unnamed.BrandingRealmProxy.createDetachedCopy((com.zoho.backstage.model.eventDetails.Branding) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.SessionVenue.class)) {
            return clazz.cast(unnamed.SessionVenueProxy.createDetachedCopy((com.zoho.backstage.model.eventDetails.SessionVenue) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.Sponsor.class)) {
            return clazz.cast(unnamed.SponsorRealmProxy.createDetachedCopy((com.zoho.backstage.model.eventDetails.Sponsor) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.ticket.TicketClass.class)) {
            // TicketClass copies through RealmTicketClassProxy, the same proxy that created its
            // managed objects in the constructor chain.
            return clazz.cast(unnamed.RealmTicketClassProxy.createDetachedCopy((com.zoho.backstage.model.ticket.TicketClass) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.ticket.TPEventDetails.class)) {
            return clazz.cast(unnamed.TPEventDetailsRealmProxy.createDetachedCopy((com.zoho.backstage.model.ticket.TPEventDetails) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.ticket.EventTicketMetaDetails.class)) {
            return clazz.cast(unnamed.EventTicketMetaDetailsRealmProxy.createDetachedCopy((com.zoho.backstage.model.ticket.EventTicketMetaDetails) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.ticket.Ticket.class)) {
            return clazz.cast(unnamed.TicketRealmProxy.createDetachedCopy((com.zoho.backstage.model.ticket.Ticket) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.ticket.TicketSettings.class)) {
            return clazz.cast(unnamed.TicketSettingsRealmProxy.createDetachedCopy((com.zoho.backstage.model.ticket.TicketSettings) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.ticket.TicketClassTranslation.class)) {
            return clazz.cast(unnamed.TicketClassTranslationRealmProxy.createDetachedCopy((com.zoho.backstage.model.ticket.TicketClassTranslation) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.PortalEventMeta.class)) {
            return clazz.cast(unnamed.PortalEventMetaRealmProxy.createDetachedCopy((com.zoho.backstage.model.PortalEventMeta) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.announcement.Announcement.class)) {
            return clazz.cast(unnamed.AnnouncementRealmProxy.createDetachedCopy((com.zoho.backstage.model.announcement.Announcement) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.announcement.AnnouncementComment.class)) {
            return clazz.cast(unnamed.AnnouncementCommentRealmProxy.createDetachedCopy((com.zoho.backstage.model.announcement.AnnouncementComment) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.announcement.AnnouncementModel.class)) {
            return clazz.cast(unnamed.AnnouncementModelRealmProxy.createDetachedCopy((com.zoho.backstage.model.announcement.AnnouncementModel) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(unnamed.AgendaFilterModel.class)) {
            // AgendaFilterModel copies through its unnamed-package proxy. The cast uses the
            // unnamed-package model type.
            return clazz.cast(unnamed.AgendaFilterModelRealmProxy.createDetachedCopy((unnamed.AgendaFilterModel) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(unnamed.VisitedEvent.class)) {
            return clazz.cast(unnamed.VisitedEventProxy.createDetachedCopy((unnamed.VisitedEvent) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(unnamed.SessionIdModel.class)) {
            return clazz.cast(unnamed.SessionIdModelRealmProxy.createDetachedCopy((unnamed.SessionIdModel) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.pushNotifications.NotificationRegisterer.class)) {
            return clazz.cast(unnamed.NotificationRegistererProxy.createDetachedCopy((com.zoho.backstage.pushNotifications.NotificationRegisterer) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(unnamed.NotificationData.class)) {
            return clazz.cast(unnamed.NotificationDataProxy.createDetachedCopy((unnamed.NotificationData) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.HotelImage.class)) {
            return clazz.cast(unnamed.HotelImageRealmProxy.createDetachedCopy((com.zoho.backstage.model.eventDetails.HotelImage) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.MyChannel.class)) {
            return clazz.cast(unnamed.MyChannelRealmProxy.createDetachedCopy((com.zoho.backstage.model.eventDetails.MyChannel) realmObject, 0 , maxDepth, cache));
        }
        else if (clazz.equals(com.zoho.backstage.model.eventDetails.Session.class)) {
            // Session is the last branch, so detaching a Session runs 71 failed equals calls
            // first.
            return clazz.cast(unnamed.SessionRealmProxy.createDetachedCopy((com.zoho.backstage.model.eventDetails.Session) realmObject, 0 , maxDepth, cache));
        }
        else {
            // d receives the superclass, so for an object whose class is not a proxy, the class
            // reported is the parent of its real class.
            throw d(clazz);
        }
    }

    /**
     * Returns the constant true. The method has no branches and reads no state, so its result
     * never depends on which models are listed.
     */
    @Override
    public final boolean c() {
        return true;
    }
}
