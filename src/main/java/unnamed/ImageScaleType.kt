/*
 * Three named image scale choices, carrying no data or behavior.
 */
package unnamed

enum class ImageScaleType {
    CENTER_CROP,
    FIT_CENTER,
    NONE
}
