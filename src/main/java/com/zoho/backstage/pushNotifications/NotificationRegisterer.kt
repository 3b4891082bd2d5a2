/*
 * A Realm record that links a portal id, its primary key, to a device instance id. toString prints
 * both fields.
 */
package com.zoho.backstage.pushNotifications

import io.realm.annotations.PrimaryKey

import androidx.annotation.Keep
import io.realm.RealmObject

@Keep
open class NotificationRegisterer(@PrimaryKey var portalId: String = "", var deviceInstanceId: String = "") : RealmObject() {
    override fun toString(): String {
        return "NotificationRegisterer(portalId='$portalId', deviceInstanceId='$deviceInstanceId')"
    }
}
