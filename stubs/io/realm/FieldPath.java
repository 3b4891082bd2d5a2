// Part of the Realm stand-in: reads a field, or a path of fields through links ("a.b"), of a model
// object or a DynamicRealmObject, as Realm's query engine does.
package io.realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class FieldPath {
    private FieldPath() {
    }

    static Object read(Object o, String field) {
        if (o instanceof DynamicRealmObject) {
            return ((DynamicRealmObject) o).readField(field);
        }
        return ModelInfo.of(o.getClass()).get(o, field);
    }

    /** All values at the end of the path; through a list, one per element. */
    static List<Object> values(Object o, String path) {
        List<Object> current = Collections.singletonList(o);
        String[] parts = path.split("\\.");
        for (int i = 0; i < parts.length; i++) {
            List<Object> next = new ArrayList<>();
            boolean last = i == parts.length - 1;
            for (Object c : current) {
                if (c == null) {
                    continue;
                }
                Object v = read(c, parts[i]);
                if (!last && v instanceof List) {
                    next.addAll((List<?>) v);
                } else {
                    next.add(v);
                }
            }
            current = next;
        }
        return current;
    }

    static Object single(Object o, String path) {
        List<Object> v = values(o, path);
        return v.isEmpty() ? null : v.get(0);
    }
}
