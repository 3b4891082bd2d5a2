// Part of the Realm stand-in (replaces the schema that Realm's annotation processor and native core
// keep): the stored fields of a model class, found by reflection.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Builds a model's stored-field table at runtime by reflection, superclass fields first, and
 * caches it both per class and by simple name.
 */
final class ModelInfo {
    private static final Map<Class<?>, ModelInfo> CACHE = new ConcurrentHashMap<>();
    private static final Map<String, Class<?>> BY_NAME = new ConcurrentHashMap<>();

    final Class<?> clazz;
    final String name;
    final Map<String, Field> fields = new LinkedHashMap<>();
    final Field primaryKey;

    private ModelInfo(Class<?> clazz) {
        this.clazz = clazz;
        this.name = clazz.getSimpleName();
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
            chain.add(c);
        }
        Collections.reverse(chain);
        Field pk = null;
        for (Class<?> c : chain) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()
                        || f.isAnnotationPresent(Ignore.class) || !isStorable(f.getType())) {
                    continue;
                }
                f.setAccessible(true);
                fields.put(f.getName(), f);
                // If several fields carry @PrimaryKey, the last one found becomes the key here,
                // whereas Realm's annotation processor rejects such a class.
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    pk = f;
                }
            }
        }
        this.primaryKey = pk;
    }

    static ModelInfo of(Class<?> clazz) {
        ModelInfo info = CACHE.get(clazz);
        if (info == null) {
            info = new ModelInfo(clazz);
            CACHE.put(clazz, info);
            BY_NAME.put(info.name, clazz);
        }
        return info;
    }

    static Class<?> classForName(String name) {
        return BY_NAME.get(name);
    }

    static boolean isStorable(Class<?> t) {
        return t.isPrimitive() || t == String.class || Number.class.isAssignableFrom(t) || t == Boolean.class
                || t == Date.class || t == byte[].class || RealmModel.class.isAssignableFrom(t)
                || RealmList.class.isAssignableFrom(t);
    }

    static boolean isModel(Class<?> t) {
        return RealmModel.class.isAssignableFrom(t);
    }

    /** Element class of a RealmList field. */
    static Class<?> elementType(Field f) {
        Type t = f.getGenericType();
        if (t instanceof ParameterizedType) {
            Type a = ((ParameterizedType) t).getActualTypeArguments()[0];
            if (a instanceof Class) {
                return (Class<?>) a;
            }
            if (a instanceof java.lang.reflect.WildcardType) {
                Type[] up = ((java.lang.reflect.WildcardType) a).getUpperBounds();
                if (up.length > 0 && up[0] instanceof Class) {
                    return (Class<?>) up[0];
                }
            }
        }
        return Object.class;
    }

    static RealmFieldType fieldType(Class<?> t, Field f) {
        if (t == String.class) return RealmFieldType.STRING;
        if (t == boolean.class || t == Boolean.class) return RealmFieldType.BOOLEAN;
        if (t == float.class || t == Float.class) return RealmFieldType.FLOAT;
        if (t == double.class || t == Double.class) return RealmFieldType.DOUBLE;
        if (t == Date.class) return RealmFieldType.DATE;
        if (t == byte[].class) return RealmFieldType.BINARY;
        if (isModel(t)) return RealmFieldType.OBJECT;
        if (RealmList.class.isAssignableFrom(t)) {
            Class<?> e = f == null ? Object.class : elementType(f);
            if (isModel(e)) return RealmFieldType.LIST;
            if (e == String.class) return RealmFieldType.STRING_LIST;
            if (e == Boolean.class) return RealmFieldType.BOOLEAN_LIST;
            if (e == Double.class) return RealmFieldType.DOUBLE_LIST;
            if (e == Float.class) return RealmFieldType.FLOAT_LIST;
            if (e == Date.class) return RealmFieldType.DATE_LIST;
            return RealmFieldType.INTEGER_LIST;
        }
        return RealmFieldType.INTEGER;
    }

    Object get(Object obj, String field) {
        Field f = fields.get(field);
        if (f == null) {
            throw new IllegalArgumentException("Invalid field name: '" + field + "' in class " + name);
        }
        try {
            return f.get(obj);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    void set(Object obj, Field f, Object value) {
        try {
            f.set(obj, Values.coerce(value, f.getType()));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    <T> T newInstance() {
        try {
            Constructor<?> c = clazz.getDeclaredConstructor();
            c.setAccessible(true);
            return (T) c.newInstance();
        } catch (NoSuchMethodException e) {
            // Without a no-argument constructor, the object is allocated through sun.misc.Unsafe
            // and no constructor or field initializer runs; Realm instead requires a public
            // no-argument constructor when other constructors are declared.
            try {
                Field u = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
                u.setAccessible(true);
                Object unsafe = u.get(null);
                return (T) unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, clazz);
            } catch (Exception e2) {
                throw new IllegalStateException("Cannot create " + clazz.getName(), e2);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create " + clazz.getName(), e);
        }
    }
}
