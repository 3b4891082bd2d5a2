/*
 * A Gson exclusion strategy that drops every field carrying FieldAnnotation and never excludes a
 * whole class.
 */
package unnamed

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

class ClassFilter: ExclusionStrategy {

    override fun shouldSkipField(f: FieldAttributes): Boolean {
        return f.getAnnotation(FieldAnnotation::class.java) != null
    }

    override fun shouldSkipClass(clazz: Class<*>): Boolean {
        return false
    }
}
