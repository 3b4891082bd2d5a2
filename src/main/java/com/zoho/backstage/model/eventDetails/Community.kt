package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BaseModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model "Community"; its fields follow the schema in CommunityRealmProxy.
 */
open class Community(
    @PrimaryKey override var id: String = ""
) : RealmObject(), BaseModel
