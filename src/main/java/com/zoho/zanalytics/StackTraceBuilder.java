package com.zoho.zanalytics;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Turns a throwable into the stack trace text stored with a crash.
 */
class StackTraceBuilder {
    static String build(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
