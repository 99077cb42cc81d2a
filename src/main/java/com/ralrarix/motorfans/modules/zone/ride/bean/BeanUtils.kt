/*
 * Reflection helper that turns a request bean into a string map for use as request parameters.
 */
package com.ralrarix.motorfans.modules.zone.ride.bean

object BeanUtils {
    /**
     * The bean's declared fields as request parameters (name to text); null fields are left out.
     */
    @JvmStatic
    fun beanToMap(bean: Any): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        // Only fields declared on the bean's own class are read, not inherited ones. The
        // LinkedHashMap keeps the order that declaredFields returns.
        for (field in bean.javaClass.declaredFields) {
            if (java.lang.reflect.Modifier.isStatic(field.modifiers)) continue
            field.isAccessible = true
            field.get(bean)?.let { map[field.name] = it.toString() }
        }
        return map
    }
}
