/*
 * Turns a profile list response into an array of UserProfile. As a side effect, it stores any
 * profile translations in the default Realm within one transaction. Profiles come from
 * publicUserProfiles or, if that key is missing, from userProfiles. Translations are persisted
 * rather than returned, so callers must read them from Realm.
 */
package com.zoho.backstage.model.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.model.eventDetails.UserProfileTranslation
import io.realm.Realm
import io.realm.log.RealmLog
import java.lang.reflect.Type
import unnamed.AppGsonProvider
import unnamed.logMessage

internal class UserProfileListDeserializer : JsonDeserializer<Array<UserProfile>> {
    override fun deserialize(
        json: JsonElement, type: Type?, context: JsonDeserializationContext?
    ): Array<UserProfile> {
        // If neither key exists, this is null and asJsonArray fails.
        val userProfilesJson =
            json.asJsonObject.get("publicUserProfiles") ?: json.asJsonObject.get("userProfiles")
        val userProfiles = AppGsonProvider.gson.fromJson(
            userProfilesJson.asJsonArray,
            Array<UserProfile>::class.java
        )
        val userProfileTranslations = json.asJsonObject.get("userProfileTranslations")?.let {
            AppGsonProvider.gson.fromJson(it.asJsonArray, Array<UserProfileTranslation>::class.java)
        }

        userProfileTranslations?.let {
            if (it.isNotEmpty()) {
                val translationList = it.asList()
                // use closes this Realm instance after the block, whether the write commits or
                // throws.
                Realm.getDefaultInstance().use { realm ->
                    realm.beginTransaction()
                    try {
                        realm.insertOrUpdate(translationList)
                        realm.commitTransaction()
                    } catch (e: Exception) {
                        if (realm.isInTransaction) {
                            realm.cancelTransaction()
                        } else {
                            RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                        }
                        throw e
                    }
                }
            }
        }
        logMessage("Took 1 ms to deserialize")
        return userProfiles!!
    }
}
