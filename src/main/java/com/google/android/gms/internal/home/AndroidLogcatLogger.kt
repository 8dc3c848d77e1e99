/*
 * Writes log lines to Android logcat under one fixed tag, choosing the Log call that matches each
 * LogLevel.
 */
package com.google.android.gms.internal.home

import android.util.Log

class AndroidLogcatLogger(tag: String) {
    private val zza: String = tag

    init {
        LoadedPlatformClasses.zza("com/google/nest/platform/mesh/api/logger/AndroidPlatformLogger")
    }

    public fun zza(logLevel: LogLevel, message: String, vararg items: Any?) {
        when (logLevel) {
            LogLevel.WARNING -> {
                // message is a java format string filled with items, so "[%s] failed" with one
                // item gives "[x] failed"; a literal percent sign must be written %%.
                val formatted = message.format(*items)
                Log.w(zza, formatted)
            }
            LogLevel.INFO -> {
                val formatted = message.format(*items)
                Log.i(zza, formatted)
            }
            LogLevel.SEVERE -> {
                val formatted = message.format(*items)
                Log.e(zza, formatted)
            }
            // Only debug output is gated on isLoggable; warning, info and severe lines are always
            // formatted and written.
            LogLevel.DEBUG -> {
                // Debug output is only formatted when the tag is loggable at DEBUG (3).
                if (Log.isLoggable(zza, 3)) {
                    val formatted = message.format(*items)
                    Log.d(zza, formatted)
                }
            }
        }
    }
}
