package com.zoho.showtime.viewer_aar.model.registration

/** What Field and FieldOption share: their place in the form. */
interface FieldInterface {
    val orderIndex: Int?
}
