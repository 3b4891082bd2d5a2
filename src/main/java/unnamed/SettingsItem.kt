/*
 * Order here sets the order of rows in the app settings list.
 */
package unnamed

internal enum class SettingsItem {
    TAKE_A_TOUR,
    FEEDBACK,
    TERMS_OF_SERVICE,
    PRIVACY
}
