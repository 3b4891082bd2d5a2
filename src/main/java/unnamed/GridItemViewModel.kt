/*
 * A mutable holder for a grid tile's texts, link, flags and size; the image URL is computed only
 * when the Lazy is first read.
 */
package unnamed

class GridItemViewModel protected constructor() : ContractViewModel(appContext) {
    var title: String? = null
    var description: String? = null
    var link: String? = null

    var isFeatured = false
    var isVisible = false
    var isLocal = false
    var width = 0
    var height = 0
    var columns = 0
    var imageUrlDelegate: Lazy<String>? = null
}
