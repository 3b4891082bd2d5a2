/*
 * Closed set of upload updates: a progress value, a login state change, or a changed gallery,
 * which may be null.
 */
package unnamed

import com.zoho.backstage.model.gallery.Gallery

sealed class UploadState {
    data class UploadProgress(val progress: Int) : UploadState()
    data class LoggedInState(val state: AuthState) : UploadState()
    data class UploadChanged protected constructor(val gallery: Gallery?) : UploadState()
}
