// Stand-in for Realm Java's io.realm.DynamicRealmObject: an object read and written by field name,
// as migrations do. Values are checked against the class's schema: unknown fields and null in a
// required field are rejected.
package io.realm;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class DynamicRealmObject extends RealmObject {
    final transient MemoryStore store;
    transient String className;
    final transient Map<String, Object> values = new LinkedHashMap<>();

    DynamicRealmObject(MemoryStore store, String className) {
        this.store = store;
        this.className = className;
    }

    public String getType() {
        return className;
    }

    private RealmObjectSchema schema() {
        RealmObjectSchema s = store.dynamic.get(className);
        if (s == null) {
            throw new IllegalStateException("The class " + className + " is not part of the schema");
        }
        return s;
    }

    /**
     * Only the field name is looked up in the schema here; unlike Realm, which checks on each read
     * that the Realm is still open, reads here go on after the Realm is closed.
     */
    Object readField(String fieldName) {
        schema().field(fieldName);
        return values.get(fieldName);
    }

    public String[] getFieldNames() {
        return schema().getFieldNames().toArray(new String[0]);
    }

    public boolean hasField(String fieldName) {
        return schema().hasField(fieldName);
    }

    public boolean isNull(String fieldName) {
        return readField(fieldName) == null;
    }

    @SuppressWarnings("unchecked")
    public <E> E get(String fieldName) {
        return (E) readField(fieldName);
    }

    private Object notNull(String fieldName) {
        Object v = readField(fieldName);
        if (v == null) {
            throw new IllegalStateException("Field '" + fieldName + "' is null");
        }
        return v;
    }

    public String getString(String fieldName) {
        return (String) readField(fieldName);
    }

    public boolean getBoolean(String fieldName) {
        return (Boolean) notNull(fieldName);
    }

    public int getInt(String fieldName) {
        return ((Number) notNull(fieldName)).intValue();
    }

    public long getLong(String fieldName) {
        return ((Number) notNull(fieldName)).longValue();
    }

    public short getShort(String fieldName) {
        return ((Number) notNull(fieldName)).shortValue();
    }

    public byte getByte(String fieldName) {
        return ((Number) notNull(fieldName)).byteValue();
    }

    public float getFloat(String fieldName) {
        return ((Number) notNull(fieldName)).floatValue();
    }

    public double getDouble(String fieldName) {
        return ((Number) notNull(fieldName)).doubleValue();
    }

    public Date getDate(String fieldName) {
        return (Date) readField(fieldName);
    }

    public DynamicRealmObject getObject(String fieldName) {
        return (DynamicRealmObject) readField(fieldName);
    }

    @SuppressWarnings("unchecked")
    public RealmList<DynamicRealmObject> getList(String fieldName) {
        return (RealmList<DynamicRealmObject>) readField(fieldName);
    }

    /**
     * Writes a value, converted to the field's type; a String is parsed when the field is a number
     * or boolean.
     */
    public void set(String fieldName, Object value) {
        // Unlike Realm, which throws when a managed object is changed outside a write transaction,
        // neither this nor any other setter here checks for one.
        RealmObjectSchema.FieldDef f = schema().field(fieldName);
        if (value == null) {
            setNull(fieldName);
            return;
        }
        if (value instanceof String && f.type != RealmFieldType.STRING) {
            String s = (String) value;
            switch (f.type) {
                case BOOLEAN: value = Boolean.parseBoolean(s); break;
                case INTEGER: value = Long.parseLong(s); break;
                case FLOAT: value = Float.parseFloat(s); break;
                case DOUBLE: value = Double.parseDouble(s); break;
                default: break;
            }
        }
        if (f.type == RealmFieldType.OBJECT) {
            setObject(fieldName, (DynamicRealmObject) value);
            return;
        }
        checkType(fieldName, f, value);
        values.put(fieldName, Values.coerce(value, f.javaType));
    }

    private static void checkType(String fieldName, RealmObjectSchema.FieldDef f, Object value) {
        boolean ok;
        switch (f.type) {
            case STRING: ok = value instanceof String; break;
            case BOOLEAN: ok = value instanceof Boolean; break;
            case INTEGER: case FLOAT: case DOUBLE: ok = value instanceof Number; break;
            case DATE: ok = value instanceof Date; break;
            case BINARY: ok = value instanceof byte[]; break;
            default: ok = true;
        }
        if (!ok) {
            throw new IllegalArgumentException(String.format("Field '%s': type mismatch. Was %s, expected %s.", fieldName, value.getClass().getSimpleName(), f.type));
        }
    }

    public void setNull(String fieldName) {
        RealmObjectSchema.FieldDef f = schema().field(fieldName);
        if (f.required || f.primaryKey && f.javaType.isPrimitive()) {
            throw new IllegalArgumentException(String.format("Field '%s' is not nullable.", fieldName));
        }
        if (f.type == RealmFieldType.LIST) {
            throw new IllegalArgumentException("Lists cannot be set to null: " + fieldName);
        }
        values.put(fieldName, null);
    }

    public void setString(String fieldName, String value) {
        RealmObjectSchema.FieldDef f = schema().field(fieldName);
        if (f.type != RealmFieldType.STRING) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is not a String field.");
        }
        set(fieldName, value);
    }

    public void setBoolean(String fieldName, boolean value) {
        set(fieldName, value);
    }

    public void setInt(String fieldName, int value) {
        set(fieldName, value);
    }

    public void setLong(String fieldName, long value) {
        set(fieldName, value);
    }

    public void setShort(String fieldName, short value) {
        set(fieldName, value);
    }

    public void setByte(String fieldName, byte value) {
        set(fieldName, value);
    }

    public void setFloat(String fieldName, float value) {
        set(fieldName, value);
    }

    public void setDouble(String fieldName, double value) {
        set(fieldName, value);
    }

    public void setDate(String fieldName, Date value) {
        set(fieldName, value);
    }

    /** Links another object of the class the field links to (or clears the link with null). */
    public void setObject(String fieldName, DynamicRealmObject value) {
        RealmObjectSchema.FieldDef f = schema().field(fieldName);
        if (f.type != RealmFieldType.OBJECT) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is not a link field.");
        }
        if (value != null && (value.store != store || !value.className.equals(f.linkClass))) {
            throw new IllegalArgumentException("Type of object is wrong. Was " + value.className + ", expected " + f.linkClass);
        }
        values.put(fieldName, value);
    }

    public void setList(String fieldName, RealmList<DynamicRealmObject> list) {
        RealmObjectSchema.FieldDef f = schema().field(fieldName);
        if (f.type != RealmFieldType.LIST) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is not a list field.");
        }
        // Elements are copied without Realm's checks that each one belongs to the same Realm and
        // is of the list's class.
        RealmList<DynamicRealmObject> copy = new RealmList<>();
        copy.store = store;
        if (list != null) {
            for (DynamicRealmObject o : list) {
                copy.backing().add(o);
            }
        }
        values.put(fieldName, copy);
    }

    @Override
    public String toString() {
        return className + values;
    }
}
