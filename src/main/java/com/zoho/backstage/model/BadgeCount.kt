package com.zoho.backstage.model

import io.realm.annotations.PrimaryKey

import io.realm.RealmObject

// Default values give Realm the no-arg constructor it needs
open class BadgeCount(
    @PrimaryKey var eventId: String = "",
    var badgeCount: Int = 0
) : RealmObject()
