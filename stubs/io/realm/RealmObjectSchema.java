// Stand-in for Realm Java's io.realm.RealmObjectSchema: one class of a DynamicRealm's schema, used by
// migrations (addField, removeField, renameField, setRequired, addRealmObjectField, transform). It
// also holds the DynamicRealmObject rows of its class in the in-memory store.
package io.realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps one class's schema as an ordered map of field definitions beside the list of that class's
 * dynamic rows. Every schema change updates both together: adding a field gives each row null or
 * the type's default, removing or renaming a field moves or drops the row values, and renaming the
 * class also repoints link fields in the store's other schemas.
 */
public class RealmObjectSchema {
    final MemoryStore store;
    String className;
    final Map<String, FieldDef> fields = new LinkedHashMap<>();
    final List<DynamicRealmObject> rows = new ArrayList<>();

    static final class FieldDef {
        final RealmFieldType type;
        final Class<?> javaType;
        boolean primaryKey;
        boolean required;
        String linkClass;

        FieldDef(RealmFieldType type, Class<?> javaType, boolean primaryKey, boolean required, String linkClass) {
            this.type = type;
            this.javaType = javaType;
            this.primaryKey = primaryKey;
            this.required = required;
            this.linkClass = linkClass;
        }
    }

    RealmObjectSchema(MemoryStore store, String className) {
        this.store = store;
        this.className = className;
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    public String getClassName() {
        return className;
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public Set<String> getFieldNames() {
        return new LinkedHashSet<>(fields.keySet());
    }

    public RealmFieldType getFieldType(String fieldName) {
        return field(fieldName).type;
    }

    public boolean isRequired(String fieldName) {
        return field(fieldName).required;
    }

    public boolean isPrimaryKey(String fieldName) {
        return field(fieldName).primaryKey;
    }

    public boolean hasPrimaryKey() {
        return getPrimaryKey() != null;
    }

    public String getPrimaryKey() {
        for (Map.Entry<String, FieldDef> e : fields.entrySet()) {
            if (e.getValue().primaryKey) return e.getKey();
        }
        return null;
    }

    FieldDef field(String fieldName) {
        FieldDef f = fields.get(fieldName);
        if (f == null) {
            throw new IllegalArgumentException(String.format("Field name '%s' does not exist on schema for '%s'.", fieldName, className));
        }
        return f;
    }

    void defineField(String name, RealmFieldType type, Class<?> javaType, boolean pk, boolean required, String linkClass) {
        fields.put(name, new FieldDef(type, javaType, pk, required, linkClass));
    }

    private void checkNew(String fieldName) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Field name can not be null or empty");
        }
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
    }

    /** Adds a field; existing rows get null, or the type's default when the field is required. */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        checkNew(fieldName);
        if (fieldType == null) {
            throw new IllegalArgumentException("Non-null 'fieldType' required.");
        }
        RealmFieldType type = ModelInfo.fieldType(fieldType, null);
        if (type == RealmFieldType.OBJECT || type == RealmFieldType.LIST || !ModelInfo.isStorable(fieldType)) {
            throw new IllegalArgumentException(String.format("Realm doesn't support this field type: %s(%s)", fieldName, fieldType));
        }
        boolean pk = false;
        boolean required = fieldType.isPrimitive();
        // Only PRIMARY_KEY and REQUIRED have an effect here, and any other attribute is ignored,
        // whereas Realm builds a search index for INDEXED.
        for (FieldAttribute a : attributes) {
            if (a == FieldAttribute.PRIMARY_KEY) {
                if (hasPrimaryKey()) {
                    throw new IllegalStateException("A primary key is already defined");
                }
                pk = true;
            } else if (a == FieldAttribute.REQUIRED) {
                required = true;
            }
        }
        defineField(fieldName, type, fieldType, pk, required, null);
        Object initial = required ? Values.defaultValue(fieldType) : null;
        for (DynamicRealmObject row : rows) {
            row.values.put(fieldName, initial);
        }
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        checkNew(fieldName);
        defineField(fieldName, RealmFieldType.OBJECT, DynamicRealmObject.class, false, false, objectSchema.getClassName());
        for (DynamicRealmObject row : rows) {
            row.values.put(fieldName, null);
        }
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        checkNew(fieldName);
        defineField(fieldName, RealmFieldType.LIST, RealmList.class, false, false, objectSchema.getClassName());
        for (DynamicRealmObject row : rows) {
            RealmList<DynamicRealmObject> list = new RealmList<>();
            list.store = store;
            row.values.put(fieldName, list);
        }
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        if (!fields.containsKey(fieldName)) {
            throw new IllegalStateException(fieldName + " does not exist.");
        }
        fields.remove(fieldName);
        for (DynamicRealmObject row : rows) {
            row.values.remove(fieldName);
        }
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        FieldDef f = field(currentFieldName);
        checkNew(newFieldName);
        Map<String, FieldDef> copy = new LinkedHashMap<>(fields);
        fields.clear();
        for (Map.Entry<String, FieldDef> e : copy.entrySet()) {
            fields.put(e.getKey().equals(currentFieldName) ? newFieldName : e.getKey(), e.getValue());
        }
        for (DynamicRealmObject row : rows) {
            row.values.put(newFieldName, row.values.remove(currentFieldName));
        }
        return this;
    }

    /** Making a field required turns its null values into the type's default value. */
    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        FieldDef f = field(fieldName);
        if (f.type == RealmFieldType.OBJECT || f.type == RealmFieldType.LIST) {
            throw new IllegalArgumentException("Cannot change required state of a link field: " + fieldName);
        }
        if (f.javaType.isPrimitive() && !required) {
            throw new IllegalArgumentException("Cannot make a primitive field nullable: " + fieldName);
        }
        f.required = required;
        if (required) {
            for (DynamicRealmObject row : rows) {
                if (row.values.get(fieldName) == null) {
                    row.values.put(fieldName, Values.defaultValue(f.javaType));
                }
            }
        }
        return this;
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        return setRequired(fieldName, !nullable);
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        if (hasPrimaryKey()) {
            throw new IllegalStateException(className + " already has a primary key: " + getPrimaryKey());
        }
        field(fieldName).primaryKey = true;
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        for (FieldDef f : fields.values()) {
            f.primaryKey = false;
        }
        return this;
    }

    /**
     * This stub only checks that the field exists and keeps no index, while Realm builds a search
     * index on it; removeIndex below likewise removes nothing.
     */
    public RealmObjectSchema addIndex(String fieldName) {
        field(fieldName);
        return this;
    }

    public RealmObjectSchema removeIndex(String fieldName) {
        field(fieldName);
        return this;
    }

    public RealmObjectSchema setClassName(String name) {
        store.dynamic.remove(className);
        for (RealmObjectSchema s : store.dynamic.values()) {
            for (FieldDef f : s.fields.values()) {
                if (className.equals(f.linkClass)) f.linkClass = name;
            }
        }
        for (DynamicRealmObject row : rows) {
            row.className = name;
        }
        className = name;
        store.dynamic.put(name, this);
        return this;
    }

    /** Calls the function on every object of this class. */
    public RealmObjectSchema transform(Function function) {
        if (function != null) {
            for (DynamicRealmObject row : new ArrayList<>(rows)) {
                function.apply(row);
            }
        }
        return this;
    }

    static boolean isDate(Object v) {
        return v instanceof Date;
    }
}
