/*
 * Checks that edits made through a map's entry, key and value views reach the map itself: values
 * are scaled tenfold via setValue, then one key and one value are removed.
 */
package androidx.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ArrayMapCloneTest {

    @Test
    public void viewsWriteThroughToTheMap() {
        ec<String, Integer> map = new ec<>();
        Map<String, Integer> source = new HashMap<>();
        source.put("a", 1);
        source.put("b", 2);
        source.put("c", 3);
        map.putAll(source);

        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            // Values become 10, 20 and 30, so removing 20 later removes "b".
            entry.setValue(entry.getValue() * 10);
        }
        assertEquals(Integer.valueOf(10), map.get("a"));
        assertEquals(Integer.valueOf(30), map.get("c"));
        // Compares identity, so repeated entrySet calls must return one view object.
        assertTrue(map.entrySet() == map.entrySet());

        map.keySet().remove("a");
        assertFalse(map.containsKey("a"));
        map.values().remove(20);
        assertFalse(map.containsKey("b"));
        // Only "c" remains.
        assertEquals(1, map.size());
    }
}
