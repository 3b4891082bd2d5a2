package com.zoho.showtime.viewer_aar.util.service;

import android.os.CountDownTimer;

/**
 * Kept as the tag of a talk timer's view: when the talk started, the server time the timer was
 * started at, and the running timer.
 */
public class TimerTimestamps {
    public long startTime;
    public long currentTime;
    public CountDownTimer timer;

    public TimerTimestamps(long startTime, long currentTime, CountDownTimer timer) {
        this.startTime = startTime;
        this.currentTime = currentTime;
        this.timer = timer;
    }
}
