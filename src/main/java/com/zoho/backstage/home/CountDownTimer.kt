/*
 * Shows, on the home banner, a two-digit days/hours/minutes/seconds countdown to the event's
 * start. Once the start has passed it shows a status with the start time, and after the end date
 * it shows an event-over badge. On attach, one Timer ticks every second and recomputes the four
 * units from the remaining milliseconds, while a second Timer fires once at the end date and sets
 * the eventStarted flag. Both tasks run off the UI thread and hand each redraw to refreshDisplay
 * through the host activity's runOnUiThread. Detaching cancels both timers.
 */
package com.zoho.backstage.home

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zoho.backstage.R
import com.zoho.backstage.model.eventDetails.EventDetails
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import unnamed.AppConstants
import unnamed.BadgeBinding
import unnamed.findPageByName
import unnamed.getBannerGravity
import unnamed.SessionCardBinding
import unnamed.BorderDrawableHolder
import unnamed.StatusTextBinding
import androidx.transition.TransitionManager
import unnamed.Singleton
import unnamed.CommonUtils.getActivity
import unnamed.CommonUtils.getLayoutInflaterFromView
import unnamed.getMessage
import unnamed.ViewUtils.gone
import unnamed.AppConfig
import unnamed.nowInEventZone
import unnamed.parseDateTime
import unnamed.ViewUtils.show
import unnamed.toMillis
import unnamed.toUpperRoot

/**
 * The countdown display on the banner section of event home page
 */
class CountDownTimer(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {
    /**
     * Only the layout editor preview inflates the static layout here; at run time the content
     * comes from the three lazy bindings.
     */
    init {
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.view_countdown, this, true)
        }
    }

    /**
     * Each Timer is replaced in onAttachedToWindow rather than reused, because a cancelled Timer
     * cannot schedule new tasks.
     */
    private var ticker = Timer()
    private var endTimer = Timer()
    /**
     * Throws if the context yields no activity; held weakly, so queued tasks skip the redraw once
     * the activity has been collected.
     */
    private val activity: WeakReference<Activity> by lazy {
        WeakReference<Activity>(getActivity(context)!!)
    }
    private val eventDetails: EventDetails by lazy {
        EventDetails.getInstance()
    }

    private var days = 0L
    private var hours = 0L
    private var minutes = 0L
    private var seconds = 0L
    private var millisUntilStart = 0L

    private var eventStarted = false

    private val primaryColor = if (isInEditMode) Color.BLACK else AppConstants.bannerTextColor
    private val secondaryColor = if (isInEditMode) Color.BLACK else AppConstants.bannerBorderColor
    private val colorScheme = BorderDrawableHolder(primaryColor, secondaryColor)
    private val eventTimeZone: TimeZone by lazy {
        Singleton.getInstance().eventTimeZone
    }

    private val gravity by lazy {
        findPageByName("home")?.bannerSection.getBannerGravity()
    }

    /**
     * Each of the three bindings inflates into this layout, hidden, on first access; every
     * refreshDisplay branch touches all three, so the first refresh inflates them all.
     */
    private val timerBinding: SessionCardBinding by lazy {
        SessionCardBinding.inflate(getLayoutInflaterFromView(this), this, true).apply {
            setData(colorScheme)
            gone(root)
        }
    }

    private val eventOverBinding: BadgeBinding by lazy {
        BadgeBinding.inflate(getLayoutInflaterFromView(this), this, true)
                .apply {
                    setColor(gravity)
                    setViewModel(colorScheme)
                    gone(root)
                }
    }

    private val eventStartedBinding: StatusTextBinding by lazy {
        StatusTextBinding.inflate(getLayoutInflaterFromView(this), this, true)
                .apply {
                    (root.layoutParams as FrameLayout.LayoutParams).gravity = gravity
                    setModel(colorScheme)
                    gone(root)
                }
    }

    private val daysLabel = getMessage("lbl.days")?.toUpperRoot()

    private val hoursLabel = getMessage("lbl.hours")?.toUpperRoot()

    private val minutesLabel = getMessage("lbl.minutes")?.toUpperRoot()

    private val secondsLabel = getMessage("lbl.seconds")?.toUpperRoot()

    private val eventOverLabel by lazy {
        getMessage("msg.event.is.over")
    }
    private val eventStartedLabel by lazy {
        getMessage("msg.event.has.started")
    }

    /**
     * Pads to at least two digits: 5 becomes "05", while 123 stays "123".
     */
    private val format = DecimalFormat("00")

    private val eventStartTime by lazy {
        eventDetails.event!!.startDate.parseDateTime().format("MMM DD, YYYY hh12:mm a", AppConfig.locale)
    }

    private fun format(value: Long) = this.format.format(value)

    inner class EndTimerTask : TimerTask() {
        override fun run() {
            activity.get()?.runOnUiThread {
                eventStarted = true
                refreshDisplay()
            }
        }
    }

    inner class CountdownTask : TimerTask() {
        override fun run() {
            // Decrements before computing, so the first tick, run at delay 0, already shows one
            // second less than the remaining time measured on attach.
            millisUntilStart -= 1000
            if (millisUntilStart < 0) {
                // Cancelling stops later ticks, but this run still finishes and redraws; with a
                // negative remainder every unit truncates to zero or below, which selects the
                // started branch in refreshDisplay.
                ticker.cancel()
            }
            // Peels off each unit and keeps the remainder: 90,061,500 ms gives days 1 leaving
            // 3,661,500, hours 1 leaving 61,500, minutes 1 leaving 1,500, seconds 1.
            days = TimeUnit.MILLISECONDS.toDays(millisUntilStart)
            val afterDays = millisUntilStart - TimeUnit.DAYS.toMillis(days)
            hours = TimeUnit.MILLISECONDS.toHours(afterDays)
            val afterHours = afterDays - TimeUnit.HOURS.toMillis(hours)
            minutes = TimeUnit.MILLISECONDS.toMinutes(afterHours)
            val afterMinutes = afterHours - TimeUnit.MINUTES.toMillis(minutes)
            seconds = TimeUnit.MILLISECONDS.toSeconds(afterMinutes)
            activity.get()?.runOnUiThread { refreshDisplay() }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ticker.cancel()
        ticker = Timer()

        CountdownTask().let {
            // Start date minus now, both converted in the event's time zone; a start already past
            // gives a negative value, so the first tick shows the started state and stops the
            // ticker.
            millisUntilStart = eventDetails.event!!.startDate
                .parseDateTime()
                .toMillis(eventTimeZone) - nowInEventZone()
                    .toMillis(eventTimeZone)
            ticker.schedule(it, 0, 1000)
        }
        endTimer.cancel()
        endTimer = Timer()

        EndTimerTask().let {
            val millisUntilStart = eventDetails.event!!.endDate.parseDateTime()
                    .toMillis(eventTimeZone) - nowInEventZone()
                    .toMillis(eventTimeZone)
            // An end date already past runs the task at once on the calling thread, since
            // Timer.schedule rejects a negative delay.
            if (millisUntilStart < 0) {
                it.run()
            } else {
                endTimer.schedule(it, millisUntilStart)
            }
        }
    }

    override fun onDetachedFromWindow() {
        ticker.cancel()
        endTimer.cancel()
        super.onDetachedFromWindow()
    }

    private fun refreshDisplay() {
        // The flag set at the end date is checked first, so the over badge replaces everything
        // else; otherwise all four units at or below zero mean the start has passed.
        when {
            eventStarted -> {
                gone(timerBinding.root)
                gone(eventStartedBinding.root)
                show(eventOverBinding.root)
                eventOverBinding.textView.text = eventOverLabel
            }
            days <= 0 && hours <= 0 && minutes <= 0 && seconds <= 0 -> {
                gone(timerBinding.root)
                gone(eventOverBinding.root)
                show(eventStartedBinding.root)
                eventStartedBinding.primaryText.text = eventStartTime
                eventStartedBinding.secondaryText.text = eventStartedLabel
            }
            else -> {
                gone(eventStartedBinding.root)
                gone(eventOverBinding.root)
                // Animates the changes inside the countdown container as it is shown and its
                // digits update.
                TransitionManager.beginDelayedTransition(timerBinding.root as ViewGroup)
                show(timerBinding.root)
                timerBinding.metaText.text = format(days)
                timerBinding.subtitleText.text = format(hours)
                timerBinding.captionText.text = format(minutes)
                timerBinding.footerText.text = format(seconds)
                timerBinding.title.text = daysLabel
                timerBinding.detailText.text = hoursLabel
                timerBinding.infoText.text = minutesLabel
                timerBinding.badgeText.text = secondsLabel
            }
        }
    }
}
