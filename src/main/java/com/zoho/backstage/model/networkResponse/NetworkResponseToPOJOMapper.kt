package com.zoho.backstage.model.networkResponse

/**
 * A network response shape that turns itself into the app's model (usually the stored Realm model).
 */
interface NetworkResponseToPOJOMapper<T> {
    fun transform(): T
}
