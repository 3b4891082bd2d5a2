/*
 * Gson deserializer that reshapes a user-details JSON object before binding it to UserDetails. The
 * first entries of Users, Prospects and UserProfiles are removed, the profile is nested into user
 * and prospect, and these are re-added under "user" and "prospect". Each attendee's userProfile id
 * is replaced by a full profile object, either the top-level profile or one loaded from the
 * default Realm. The input JSON is mutated in place.
 */
package unnamed

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.model.userDetails.UserDetails
import io.realm.Realm
import java.lang.reflect.Type

class UserDetailsDeserializer : JsonDeserializer<UserDetails> {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): UserDetails {
        return parseUserDetails(json, typeOfT, context)
    }

    /**
     * json must be an object, since asJsonObject throws otherwise.
     */
    private fun parseUserDetails(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): UserDetails {
        val userDetails = json.asJsonObject
        // Removing the key keeps the raw array out of binding; an empty array yields null.
        val user = userDetails.remove("Users")?.asJsonArray?.firstOrNull()?.asJsonObject
        val prospect = userDetails.remove("Prospects")?.asJsonArray?.firstOrNull()?.asJsonObject
        // Read without removal, so edits to its elements stay in the bound object.
        val attendees = userDetails["Attendees"]?.asJsonArray
        val userProfile = userDetails.remove("UserProfiles")?.asJsonArray?.firstOrNull()
        // With no profile, id is null and no attendee id matches, so every attendee takes the
        // Realm path.
        val id = (userProfile?.asJsonObject)?.get("id")?.asString

        // A null profile is stored as JSON null.
        user?.add("userProfile", userProfile)
        user?.let { userDetails.add("user", it) }

        prospect?.add("userProfile", userProfile)
        prospect?.let { userDetails.add("prospect", it) }


        // use closes the Realm instance after the loop.
        Realm.getDefaultInstance().use { realm ->
            attendees?.map { it.asJsonObject }?.forEach {
                // Each attendee must carry userProfile as a string id, which is then overwritten
                // with an object.
                val userProfileId = it["userProfile"].asString
                if (userProfileId == id) {
                    // The same profile element is shared by user, prospect and matching attendees.
                    it.add("userProfile", userProfile)
                } else {
                    val profile: UserProfile? = realm.where(UserProfile::class.java).equalTo("id", userProfileId).findFirst()

                    // The profile is serialized from an unmanaged copy, not the live object. An id
                    // not found locally becomes an empty UserProfile.
                    val profileJson = profile?.let { found -> realm.copyFromRealm(found) } ?: UserProfile()

                    it.add("userProfile", AppGsonProvider.getGson2().toJsonTree(profileJson, UserProfile::class.java))
                }

            }
        }
        return AppGsonProvider.getGson2().fromJson(userDetails, UserDetails::class.java)
    }
}
