/*
 * Holds one upload's outcome: the Gallery record and any error.
 */
package unnamed

import com.zoho.backstage.model.gallery.Gallery

data class GalleryUploadResponse(val gallery: Gallery? = null, val error: Throwable? = null)
