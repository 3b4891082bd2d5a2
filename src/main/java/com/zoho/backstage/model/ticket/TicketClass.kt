package com.zoho.backstage.model.ticket

import com.zoho.backstage.model.BaseModel
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model "TicketClass"; its fields follow the schema in RealmTicketClassProxy.
 */
open class TicketClass(
    @PrimaryKey override var id: String = "",
    var amount: Double = 0.0,
    var serviceCharge: Double = 0.0,
    var ticketClassType: Int = 0,
    var quantity: Int = 0,
    var minBuyingLimit: Int = 0,
    var noOfTicketsCanBuy: Int = 0,
    var salesStartDate: String = "",
    var salesEndDate: String = "",
    var hidden: Boolean = false,
    var ticketsPerOrder: Int = 0,
    var thirdPartyTicketClassId: String? = null,
    var status: Byte = 0,
    var unlimited: Boolean = false,
    var featured: Boolean = false,
    var index: Int = 0,
    var includeFee: Boolean = false,
    var createdBy: String? = null,
    var lastModifiedBy: String? = null,
    var createdTime: String? = null,
    var lastModifiedTime: String? = null,
    var translations: RealmList<TicketClassTranslation>? = null
) : RealmObject(), BaseModel {

    /**
     * The price a buyer pays: the service charge is added unless the amount already includes it.
     */
    val totalAmount: Double
        get() = if (includeFee) amount else amount + serviceCharge
}
