/*
 * Checks by reflection that the Realm object schema each proxy class reports matches its model
 * class. The helper collects the model's instance field names and the schema's property names, and
 * compares them as sets. It also requires a property named id that is flagged as the primary key.
 * The single test runs the helper for four model and proxy pairs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zoho.backstage.model.eventDetails.EventMeta;
import com.zoho.backstage.model.eventDetails.EventSocialHandle;
import com.zoho.backstage.model.eventDetails.Hotel;
import com.zoho.backstage.model.eventDetails.Portal;

import io.realm.internal.OsObjectSchemaInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The schema each generated proxy declares names its model's stored fields, with id as primary key. */
public class GeneratedProxySchemaTest {

    private static void assertSchemaNamesFields(Class<?> model, OsObjectSchemaInfo info) {
        List<String> fields = new ArrayList<>();
        for (Field f : model.getDeclaredFields()) {
            // Static and synthetic fields are excluded, so only the instance fields the schema is
            // expected to name are compared.
            if (!Modifier.isStatic(f.getModifiers()) && !f.isSynthetic()) {
                fields.add(f.getName());
            }
        }
        List<String> properties = new ArrayList<>();
        boolean idIsKey = false;
        for (OsObjectSchemaInfo.Property p : info.getProperties()) {
            properties.add(p.name);
            // Accumulated with |= so that one matching property is enough; a property named id
            // that is not flagged primary leaves the flag false.
            idIsKey |= p.name.equals("id") && p.primaryKey;
        }
        assertEquals(model.getSimpleName(), info.getClassName());
        // Both lists become TreeSets, so order and duplicates do not matter; the check fails only
        // when a name appears on one side and not the other, and the model's simple name labels
        // the failure.
        assertEquals(model.getSimpleName(), new java.util.TreeSet<>(fields), new java.util.TreeSet<>(properties));
        assertTrue(model.getSimpleName() + " id is the primary key", idIsKey);
    }

    @Test
    public void proxySchemasNameTheirModelsFields() {
        assertSchemaNamesFields(EventSocialHandle.class, EventSocialHandleRealmProxy.getExpectedObjectSchemaInfo());
        assertSchemaNamesFields(EventMeta.class, EventMetaRealmProxy.getExpectedObjectSchemaInfo());
        assertSchemaNamesFields(Portal.class, PortalProxy.getExpectedObjectSchemaInfo());
        assertSchemaNamesFields(Hotel.class, HotelRealmProxy.getExpectedObjectSchemaInfo());
    }
}
