/*
 * Declares a get/set pair for every stored field of a session. It covers identifiers and text such
 * as id, talkId, presentation and status, and start, end and last-modified times kept as strings.
 * It also covers true/false flags for speaker, venue and time TBA, hidden and featured, an int
 * duration, single links to Agenda, Track and SessionVenue, and RealmList collections of
 * SessionSpeaker and SessionTranslation. Code can read and write a session through this type
 * whatever class implements it.
 */
package unnamed;

import io.realm.RealmList;
import com.zoho.backstage.model.eventDetails.Agenda;
import com.zoho.backstage.model.eventDetails.SessionSpeaker;
import com.zoho.backstage.model.eventDetails.SessionTranslation;
import com.zoho.backstage.model.eventDetails.SessionVenue;
import com.zoho.backstage.model.eventDetails.Track;

import java.util.Date;

public abstract interface SessionAccessor {

    String realmGet$id();

    void realmSet$id(String value);

    String realmGet$talkId();

    void realmSet$talkId(String value);

    String realmGet$presentation();

    void realmSet$presentation(String value);

    RealmList<SessionSpeaker> realmGet$sessionSpeakers();

    void realmSet$sessionSpeakers(RealmList<SessionSpeaker> value);

    /**
     * createdTime is a Date here, while lastModifiedTime, startTime and endTime are strings, so
     * the two kinds of timestamp need conversion before they can be compared.
     */
    Date realmGet$createdTime();

    void realmSet$createdTime(Date value);

    String realmGet$createdBy();

    void realmSet$createdBy(String value);

    String realmGet$lastModifiedBy();

    void realmSet$lastModifiedBy(String value);

    String realmGet$lastModifiedTime();

    void realmSet$lastModifiedTime(String value);

    Agenda realmGet$agenda();

    void realmSet$agenda(Agenda value);

    boolean realmGet$speakerTba();

    void realmSet$speakerTba(boolean value);

    boolean realmGet$venueTba();

    void realmSet$venueTba(boolean value);

    String realmGet$startTime();

    void realmSet$startTime(String value);

    String realmGet$endTime();

    void realmSet$endTime(String value);

    boolean realmGet$timeTba();

    void realmSet$timeTba(boolean value);

    boolean realmGet$hidden();

    void realmSet$hidden(boolean value);

    int realmGet$duration();

    void realmSet$duration(int value);

    String realmGet$status();

    void realmSet$status(String value);

    Track realmGet$track();

    void realmSet$track(Track value);

    String realmGet$sessionType();

    void realmSet$sessionType(String value);

    boolean realmGet$featured();

    void realmSet$featured(boolean value);

    SessionVenue realmGet$venue();

    void realmSet$venue(SessionVenue value);

    RealmList<SessionTranslation> realmGet$translations();

    void realmSet$translations(RealmList<SessionTranslation> value);

}
