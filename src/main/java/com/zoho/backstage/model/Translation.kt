package com.zoho.backstage.model

/**
 * A translated row of a model, in the language whose id it holds; findTranslation picks one by it.
 */
interface Translation {
    val language: String?
}
