/*
 * Compares two maps for each event model class. One is built by reflection over the class's
 * declared fields; the other comes from the OsObjectSchemaInfo its proxy class returns. Both map a
 * field name to "key", a linked class's simple name, or "" for a plain value, and the test
 * requires them to be equal. The proxies expose their schema under differing method names, and
 * each call uses the one that proxy has.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.zoho.backstage.model.attendeeSession.AttendeeSession;
import com.zoho.backstage.model.eventDetails.Attendee;
import com.zoho.backstage.model.eventDetails.EventDetails;
import com.zoho.backstage.model.eventDetails.EventMember;
import com.zoho.backstage.model.eventDetails.EventMemberInviteDetails;
import com.zoho.backstage.model.eventDetails.Session;
import com.zoho.backstage.model.eventDetails.SessionSpeaker;
import com.zoho.backstage.model.eventDetails.Sponsor;
import com.zoho.backstage.model.eventDetails.SponsorTranslation;
import com.zoho.backstage.model.eventDetails.Track;
import com.zoho.backstage.model.eventDetails.UserProfile;
import com.zoho.backstage.model.eventDetails.Venue;
import com.zoho.backstage.model.ticket.Ticket;
import com.zoho.backstage.model.userDetails.Prospect;
import com.zoho.backstage.model.userDetails.User;
import com.zoho.backstage.model.userDetails.UserDetails;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.OsObjectSchemaInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

/**
 * The schema each generated proxy declares for the event models names the model's stored
 * fields, its primary key, and the model class each link and list points at.
 */
public class EventModelSchemaTest {

    /** field name -> "key", the linked class's simple name, or "" for a plain value */
    private static Map<String, String> modelFields(Class<?> model) {
        // A TreeMap sorts the keys, so a failing assertEquals prints both maps in the same order.
        Map<String, String> fields = new TreeMap<>();
        // getDeclaredFields covers only fields declared on this class, not inherited ones.
        for (Field f : model.getDeclaredFields()) {
            int m = f.getModifiers();
            // Static, transient and @Ignore fields are not stored by Realm. Synthetic fields have
            // no source declaration. None of these appear in the schema.
            if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || f.isAnnotationPresent(Ignore.class)) {
                continue;
            }
            // "" marks a plain value, matching schemaFields for a property with no linked class.
            String kind = "";
            // The primary key wins over any link type, the same precedence schemaFields uses.
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                kind = "key";
            } else if (RealmModel.class.isAssignableFrom(f.getType())) {
                kind = f.getType().getSimpleName();
            } else if (f.getType() == RealmList.class) {
                kind = ((Class<?>) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0]).getSimpleName();
            }
            fields.put(f.getName(), kind);
        }
        return fields;
    }

    private static Map<String, String> schemaFields(OsObjectSchemaInfo info) {
        Map<String, String> fields = new TreeMap<>();
        for (OsObjectSchemaInfo.Property p : info.getProperties()) {
            // The precedence is primaryKey first, then linkedClassName, else "". Linked names are
            // compared with simple class names, so the schema must name linked classes by simple
            // name.
            fields.put(p.name, p.primaryKey ? "key" : p.linkedClassName != null ? p.linkedClassName : "");
        }
        return fields;
    }

    private static void assertSchemaNamesFields(Class<?> model, OsObjectSchemaInfo info) {
        // The schema's class name must equal the model's simple name.
        assertEquals(model.getSimpleName(), info.getClassName());
        // The simple name is used as the message, so a failure names the model.
        assertEquals(model.getSimpleName(), modelFields(model), schemaFields(info));
    }

    @Test
    public void proxySchemasMatchTheEventModels() {
        // Each accessor is static and needs no open Realm.
        assertSchemaNamesFields(EventDetails.class, EventDetailsRealmProxy.getSchemaInfo());
        assertSchemaNamesFields(Session.class, SessionRealmProxy.getExpectedObjectSchemaInfo());
        assertSchemaNamesFields(Venue.class, VenueRealmProxy.createExpectedObjectSchemaInfo());
        assertSchemaNamesFields(Track.class, TrackRealmProxy.getExpectedObjectSchemaInfo());
        assertSchemaNamesFields(Sponsor.class, SponsorRealmProxy.getSchemaInfo());
        assertSchemaNamesFields(SponsorTranslation.class, SponsorTranslationRealmProxy.getExpectedObjectSchemaInfo());
        assertSchemaNamesFields(UserProfile.class, UserProfileRealmProxy.getExpectedObjectSchemaInfo());
        assertSchemaNamesFields(EventMember.class, EventMemberRealmProxy.getExpectedObjectSchemaInfo());
        assertSchemaNamesFields(EventMemberInviteDetails.class, EventMemberInviteDetailsRealmProxy.getExpectedObjectSchemaInfo());
        assertSchemaNamesFields(Attendee.class, AttendeeRealmProxy.getExpectedObjectSchemaInfo());
        assertSchemaNamesFields(SessionSpeaker.class, SessionSpeakerProxy.getExpectedObjectSchemaInfo());
        assertSchemaNamesFields(Ticket.class, TicketRealmProxy.getExpectedObjectSchemaInfo());
        assertSchemaNamesFields(UserDetails.class, UserDetailsRealmProxy.getExpectedObjectSchemaInfo());
        assertSchemaNamesFields(User.class, UserRealmProxy.getSchemaInfo());
        assertSchemaNamesFields(Prospect.class, ProspectRealmProxy.getExpectedObjectSchemaInfo());
        assertSchemaNamesFields(AttendeeSession.class, AttendeeSessionRealmProxy.getExpectedObjectSchemaInfo());
        // VisitedEvent and its proxy are resolved from this test's own package, with no import.
        assertSchemaNamesFields(VisitedEvent.class, VisitedEventProxy.getExpectedObjectSchema());
    }
}
