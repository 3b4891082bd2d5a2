package com.zoho.showtime.viewer_aar.view.custom

/** One row of the presenters list: name, role and the zuid the picture is loaded by. */
class PresenterListData {
    var presenterName: String? = null
    var presenterRole: String? = null
    var presenterImage: String? = null
}
