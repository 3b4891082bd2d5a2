package com.zoho.backstage.util.flavor

/**
 * The application's dependencies (start screen, HTTP client, Gson adapters, Glide setup) under the
 * name some callers use for them.
 */
typealias FlavorCommunicator = unnamed.AppDependencies
