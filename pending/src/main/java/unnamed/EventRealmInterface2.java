package unnamed;

import com.zoho.backstage.model.eventDetails.Agenda;
import com.zoho.backstage.model.eventDetails.Attendee;
import com.zoho.backstage.model.eventDetails.Branding;
import com.zoho.backstage.model.eventDetails.Community;
import com.zoho.backstage.model.eventDetails.Event;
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

/**
 * Accessors for each stored field of an event's details. Single linked objects use their model
 * type, and to-many links use dya of that type.
 */
public interface EventRealmInterface2 {
    public Event realmGet$event();
    public void realmSet$event(Event value);
    public dya<Agenda> realmGet$agendas();
    public void realmSet$agendas(dya<Agenda> value);
    public dya<Hotel> realmGet$hotels();
    public void realmSet$hotels(dya<Hotel> value);
    public LiveEvent realmGet$liveEvent();
    public void realmSet$liveEvent(LiveEvent value);
    public Community realmGet$community();
    public void realmSet$community(Community value);
    public dya<SessionPresentation> realmGet$sessionPresentations();
    public void realmSet$sessionPresentations(dya<SessionPresentation> value);
    public dya<SessionSpeaker> realmGet$sessionSpeakers();
    public void realmSet$sessionSpeakers(dya<SessionSpeaker> value);
    public dya<PortalLanguage> realmGet$portalLanguages();
    public void realmSet$portalLanguages(dya<PortalLanguage> value);
    public dya<Venue> realmGet$venues();
    public void realmSet$venues(dya<Venue> value);
    public Portal realmGet$portal();
    public void realmSet$portal(Portal value);
    public dya<Sponsor> realmGet$sponsors();
    public void realmSet$sponsors(dya<Sponsor> value);
    public SponsorshipSetting realmGet$sponsorshipSetting();
    public void realmSet$sponsorshipSetting(SponsorshipSetting value);
    public dya<Branding> realmGet$brandings();
    public void realmSet$brandings(dya<Branding> value);
    public dya<SessionVenueTranslation> realmGet$sessionVenueTranslations();
    public void realmSet$sessionVenueTranslations(dya<SessionVenueTranslation> value);
    public dya<SponsorTranslation> realmGet$sponsorTranslations();
    public void realmSet$sponsorTranslations(dya<SponsorTranslation> value);
    public dya<SponsorshipPerk> realmGet$sponsorshipPerks();
    public void realmSet$sponsorshipPerks(dya<SponsorshipPerk> value);
    public dya<SponsorshipTypeTranslation> realmGet$sponsorshipTypeTranslations();
    public void realmSet$sponsorshipTypeTranslations(dya<SponsorshipTypeTranslation> value);
    public dya<VenueImage> realmGet$venueImages();
    public void realmSet$venueImages(dya<VenueImage> value);
    public dya<SponsorshipLink> realmGet$sponsorshipLinks();
    public void realmSet$sponsorshipLinks(dya<SponsorshipLink> value);
    public EventMeta realmGet$eventMeta();
    public void realmSet$eventMeta(EventMeta value);
    /**
     * String key, separate from the linked objects below.
     */
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    /**
     * Every list field keeps the same getter and setter element type, so the value read can be set
     * back unchanged.
     */
    public dya<EventMember> realmGet$eventMembers();
    public void realmSet$eventMembers(dya<EventMember> value);
    public dya<Session> realmGet$sessions();
    public void realmSet$sessions(dya<Session> value);
    public dya<Attendee> realmGet$attendees();
    public void realmSet$attendees(dya<Attendee> value);
    public dya<EventLanguage> realmGet$eventLanguages();
    public void realmSet$eventLanguages(dya<EventLanguage> value);
    /**
     * Primitive int, so it can never be null, unlike the String and object fields.
     */
    public int realmGet$eventDetailsApiVersion();
    public void realmSet$eventDetailsApiVersion(int value);
    /**
     * Plain String field with no link to another model.
     */
    public String realmGet$tld();
    public void realmSet$tld(String value);
    public EventSocialHandle realmGet$eventSocialHandle();
    public void realmSet$eventSocialHandle(EventSocialHandle value);
    public dya<EventMemberInviteDetails> realmGet$eventMemberInviteDetails();
    public void realmSet$eventMemberInviteDetails(dya<EventMemberInviteDetails> value);
}
