/*
 * Finds a field declared by the class itself with exactly the given name. It returns null when no
 * field matches or the lookup throws. makeAccessible turns off access checks on a field so it can
 * be read and written through reflection.
 */
package unnamed

import java.lang.reflect.Field

fun findDeclaredField(clazz: Class<*>, name: String): Field? {
    return try {
        for (f in clazz.declaredFields) {
            if (f.name == name) return f
        }
        null
    } catch (e: Exception) {
        null
    }
}

fun makeAccessible(field: Field): Field {
    field.isAccessible = true
    return field
}
