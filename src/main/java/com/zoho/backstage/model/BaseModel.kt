package com.zoho.backstage.model

/**
 * A model with a String id, so stored rows can be matched against a fresh server list by id.
 */
interface BaseModel {
    val id: String
}
