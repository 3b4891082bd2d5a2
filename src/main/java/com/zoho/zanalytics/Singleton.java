/*
 * Static holders for the engines. The send code uses engine for its network stack and user agent,
 * so it must be set before any feedback is sent.
 */
package com.zoho.zanalytics;

public class Singleton {
    static StrokesImpl strokes;
    static EngineImpl engine;
static ShakeForFeedbackEngine shakeEngine;
}
