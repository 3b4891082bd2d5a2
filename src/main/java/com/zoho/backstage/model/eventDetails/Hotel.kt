package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model "Hotel"; its fields follow the schema in HotelRealmProxy.
 */
open class Hotel(
    @PrimaryKey override var id: String = "",
    var event: String = "",
    var rating: Float = 0f,
    var distance: Int = 0,
    var latitude: String? = null,
    var longitude: String? = null,
    var websiteUrl: String? = null,
    var groupCode: String? = null,
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null,
    var hotelImage: HotelImage? = null,
    var translations: RealmList<HotelTranslation>? = null
) : RealmObject(), BaseModel, Comparable<Hotel> {

    /**
     * Hotels order by rating, lowest first (the event's list shows them reversed, best first).
     */
    override fun compareTo(other: Hotel): Int = rating.compareTo(other.rating)
}
