/*
 * A Realm-stored discussion channel that can also be sent in a Parcel, with two display helpers.
 * nameWithPrefix marks public channels with a hash. createdByFormatted looks up the creator's
 * profile in the default Realm and converts createdTime to the app time zone. It then builds a
 * localized created-by line with the creator's name coloured. The Parcel write order and read
 * order must match the constructor parameter order exactly.
 */
package com.zoho.backstage.model.discussions

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import com.zoho.backstage.model.BaseModel
import com.zoho.backstage.model.eventDetails.UserProfile
import io.realm.Realm
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import unnamed.AppConfigSingleton
import unnamed.AppConfig
import unnamed.MessageUtils
import unnamed.UTCTimeZone
import unnamed.parseIsoDate
import unnamed.ThemeState
import hirondelle.date4j.DateTime

open class Channel(
    @PrimaryKey
    override var id: String = "",

    var event: String = "",

    var wmsChatId: String = "",

    var name: String? = null,

    var description: String? = null,

    var isPublic: Boolean = true,

    var createdBy: String = "",

    var lastModifiedBy: String = "",

    var createdTime: String = "",

    var lastModifiedTime: String = ""

) : RealmObject(), Parcelable, BaseModel {

    /**
     * For example, a public channel named general yields "# general". Private channels return name
     * unchanged, including null.
     */
    val nameWithPrefix: String?
        get() = if (isPublic) "# $name" else name

    val createdByFormatted: SpannedString
        get() {
            // Each read of this property opens and closes its own Realm instance and runs a query.
            // If no profile is found, the name part is left empty.
            val createdByName = Realm.getDefaultInstance().use { realm ->
                realm.where(UserProfile::class.java).equalTo("id", createdBy).findFirst()?.getNameLocale()
            }
            // createdTime is either epoch millis or an ISO date string
            val timeStamp = createdTime.toLongOrNull()?.let {
                // Epoch values are read as UTC and shifted to the configured app time zone. ISO
                // strings are shifted the same way.
                DateTime.forInstant(
                    it, UTCTimeZone
                ).changeTimeZone(
                    UTCTimeZone, AppConfigSingleton.instance.timeZone
                )
            } ?: DateTime.forInstant(this.createdTime.parseIsoDate()!!.time, UTCTimeZone).changeTimeZone(
                UTCTimeZone, AppConfigSingleton.instance.timeZone
            )
            // The pattern gives a two-digit day, an abbreviated month name and a four-digit year,
            // using the app locale.
            val lastModifiedDate = timeStamp.format("DD MMM YYYY", AppConfig.locale)

            val builder = SpannableStringBuilder().append(
                MessageUtils.getMessage("lbl.created.by").plus(" ")
            )
            val span = ForegroundColorSpan(ThemeState.menuActiveColor)
            // start is taken before the name is appended, so the colour span covers exactly the
            // name. For example, an 11-character label followed by a 5-character name gives a span
            // from 11 to 16.
            val start = builder.length
            builder.append(createdByName ?: "")
            builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.append(" ${MessageUtils.getMessage("lbl.on")} $lastModifiedDate")
            return SpannedString(builder)
        }

    // Parcelable members that @Parcelize would generate: every constructor property, in order.
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(event)
        parcel.writeString(wmsChatId)
        parcel.writeString(name)
        parcel.writeString(description)
        // The Boolean is written as 1 or 0, and createFromParcel turns it back with != 0.
        parcel.writeInt(if (isPublic) 1 else 0)
        parcel.writeString(createdBy)
        parcel.writeString(lastModifiedBy)
        parcel.writeString(createdTime)
        parcel.writeString(lastModifiedTime)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Channel> {
            // Arguments are read in the same order writeToParcel writes them. Only name and
            // description may be null; every other field is asserted non-null with !!.
            override fun createFromParcel(parcel: Parcel): Channel = Channel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<Channel?> = arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "Channel(id='$id', event='$event', wmsChatId='$wmsChatId', name=$name, description=$description, isPublic=$isPublic, createdBy='$createdBy', lastModifiedBy='$lastModifiedBy', createdTime='$createdTime', lastModifiedTime='$lastModifiedTime')"
    }
}
