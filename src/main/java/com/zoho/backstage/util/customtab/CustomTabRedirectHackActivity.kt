/*
 * Relays an in-app browser flow. Launched with an extra_url, it opens that URL in a custom tab.
 * When the browser redirects back with a status in the intent data, it publishes the matching
 * ResultStatus on a shared subject and finishes. Two flags, saved across recreation, record
 * whether a tab was opened and whether the first resume has passed, so returning here without a
 * redirect closes the activity.
 */
package com.zoho.backstage.util.customtab

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.subjects.PublishSubject
import unnamed.ResultStatus
import unnamed.openCustomTab

class CustomTabRedirectHackActivity : AppCompatActivity() {

    companion object {
        /**
         * Callers subscribe here for outcomes; a PublishSubject delivers only to subscribers
         * present when a value is emitted.
         */
        val redirectionEventPublisher: PublishSubject<ResultStatus> = PublishSubject.create()
    }

    private var customTabOpened = false
    private var firstOnResume = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restoreState(savedInstanceState)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent != null) {
            restoreState(intent.extras)
            handleIntent(intent)
        }
    }

    // Either a redirect carrying the purchase status, or a request to open the URL in a custom tab
    private fun handleIntent(intent: Intent) {
        // If the delimiter is missing, substringAfter returns the whole string, so any data URI
        // gives a non-null value; e.g. a URI ending in ?status=success gives "success".
        val resultUrl = intent.data?.toString()?.substringAfter("com.example.eventsapp://?status=")
        // Data-less intents after a tab was opened mean the user came back without a redirect.
        if (resultUrl == null && customTabOpened) {
            finish()
            return
        }
        val result = when (resultUrl) {
            "success" -> ResultStatus.SUCCESS
            "failure" -> ResultStatus.FAILURE
            "cancelled" -> ResultStatus.CANCELLED
            else -> null
        }
        if (result != null) {
            redirectionEventPublisher.onNext(result)
            customTabOpened = true
            finish()
        } else if (resultUrl == null) {
            val url = intent.getStringExtra("extra_url")
            if (url == null) {
                customTabOpened = true
                finish()
            } else {
                customTabOpened = true
                if (!openCustomTab(this, url)) {
                    finish()
                }
            }
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume follows creation; a later one with the flag set means the tab was left,
        // so the activity closes.
        if (firstOnResume) {
            if (customTabOpened) {
                customTabOpened = false
                finish()
            }
        } else {
            firstOnResume = true
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("customTabOpened", customTabOpened)
        outState.putBoolean("firstOnResume", firstOnResume)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        restoreState(savedInstanceState)
    }

    private fun restoreState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            customTabOpened = savedInstanceState.getBoolean("customTabOpened", false)
            firstOnResume = savedInstanceState.getBoolean("firstOnResume", false)
        }
    }
}
