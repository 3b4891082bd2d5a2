/*
 * Pairs a preference key with its stored value and flags describing how it was encrypted.
 */
package com.zoho.showtime.viewer_aar.persistance

data class EncryptionData(
    var prefKey: String? = null,
    var encryptedValue: String? = null,
    var isEncrypted: Boolean? = false,
    var isEncryptedUsingDefaultKey: Boolean? = null
)
