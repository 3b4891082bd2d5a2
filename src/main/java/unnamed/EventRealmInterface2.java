/*
 * Declares paired realmGet$ and realmSet$ accessors over the stored fields of an event's details.
 * These cover links to the event itself, its portal, community and meta data, and lists of
 * agendas, sessions, speakers, sponsors, venues, attendees, members, languages and translations.
 * Three plain fields sit alongside them: a String primaryKey, a String tld and an int
 * eventDetailsApiVersion. The interface holds no state or logic; each pair reads and replaces one
 * field on whatever class implements it.
 */
package unnamed;

import io.realm.RealmList;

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
 * type, and to-many links use RealmList of that type.
 */
public interface EventRealmInterface2 {
    /**
     * event, liveEvent, community, portal, sponsorshipSetting, eventMeta and eventSocialHandle are
     * the single-object links; every other model reference here goes through a RealmList.
     */
    public Event realmGet$event();
    public void realmSet$event(Event value);
    public RealmList<Agenda> realmGet$agendas();
    public void realmSet$agendas(RealmList<Agenda> value);
    public RealmList<Hotel> realmGet$hotels();
    public void realmSet$hotels(RealmList<Hotel> value);
    public LiveEvent realmGet$liveEvent();
    public void realmSet$liveEvent(LiveEvent value);
    /**
     * Takes and returns the whole Community object rather than its id; that type's proxy keys its
     * only column, id.
     */
    public Community realmGet$community();
    public void realmSet$community(Community value);
    public RealmList<SessionPresentation> realmGet$sessionPresentations();
    public void realmSet$sessionPresentations(RealmList<SessionPresentation> value);
    public RealmList<SessionSpeaker> realmGet$sessionSpeakers();
    public void realmSet$sessionSpeakers(RealmList<SessionSpeaker> value);
    public RealmList<PortalLanguage> realmGet$portalLanguages();
    public void realmSet$portalLanguages(RealmList<PortalLanguage> value);
    public RealmList<Venue> realmGet$venues();
    public void realmSet$venues(RealmList<Venue> value);
    public Portal realmGet$portal();
    public void realmSet$portal(Portal value);
    public RealmList<Sponsor> realmGet$sponsors();
    public void realmSet$sponsors(RealmList<Sponsor> value);
    /**
     * A single settings object, while sponsors, perks, links and the translations of sponsors and
     * sponsorship types each come as lists.
     */
    public SponsorshipSetting realmGet$sponsorshipSetting();
    public void realmSet$sponsorshipSetting(SponsorshipSetting value);
    public RealmList<Branding> realmGet$brandings();
    public void realmSet$brandings(RealmList<Branding> value);
    public RealmList<SessionVenueTranslation> realmGet$sessionVenueTranslations();
    public void realmSet$sessionVenueTranslations(RealmList<SessionVenueTranslation> value);
    public RealmList<SponsorTranslation> realmGet$sponsorTranslations();
    public void realmSet$sponsorTranslations(RealmList<SponsorTranslation> value);
    public RealmList<SponsorshipPerk> realmGet$sponsorshipPerks();
    public void realmSet$sponsorshipPerks(RealmList<SponsorshipPerk> value);
    public RealmList<SponsorshipTypeTranslation> realmGet$sponsorshipTypeTranslations();
    public void realmSet$sponsorshipTypeTranslations(RealmList<SponsorshipTypeTranslation> value);
    public RealmList<VenueImage> realmGet$venueImages();
    public void realmSet$venueImages(RealmList<VenueImage> value);
    public RealmList<SponsorshipLink> realmGet$sponsorshipLinks();
    public void realmSet$sponsorshipLinks(RealmList<SponsorshipLink> value);
    public EventMeta realmGet$eventMeta();
    public void realmSet$eventMeta(EventMeta value);
    /**
     * Nothing here states whether this value may change once set; by contrast, the Community
     * proxy's key setter throws after construction finishes.
     */
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public RealmList<EventMember> realmGet$eventMembers();
    public void realmSet$eventMembers(RealmList<EventMember> value);
    public RealmList<Session> realmGet$sessions();
    public void realmSet$sessions(RealmList<Session> value);
    public RealmList<Attendee> realmGet$attendees();
    public void realmSet$attendees(RealmList<Attendee> value);
    public RealmList<EventLanguage> realmGet$eventLanguages();
    public void realmSet$eventLanguages(RealmList<EventLanguage> value);
    /**
     * The only primitive field, so unlike every other getter here it cannot return null.
     */
    public int realmGet$eventDetailsApiVersion();
    public void realmSet$eventDetailsApiVersion(int value);
    /**
     * A plain String pair; the interface places no limit on its content.
     */
    public String realmGet$tld();
    public void realmSet$tld(String value);
    public EventSocialHandle realmGet$eventSocialHandle();
    public void realmSet$eventSocialHandle(EventSocialHandle value);
    /**
     * Despite the singular name, this value is a RealmList of EventMemberInviteDetails, like the
     * other to-many links.
     */
    public RealmList<EventMemberInviteDetails> realmGet$eventMemberInviteDetails();
    public void realmSet$eventMemberInviteDetails(RealmList<EventMemberInviteDetails> value);
}
