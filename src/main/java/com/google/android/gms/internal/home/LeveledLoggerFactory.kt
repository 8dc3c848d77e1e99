/*
 * Builds a LeveledLogger that writes through a new AndroidLogcatLogger for tag.
 */
package com.google.android.gms.internal.home

object LeveledLoggerFactory {
    @JvmStatic public fun zza(tag: String): LeveledLogger {
        return LeveledLogger(AndroidLogcatLogger(tag))
    }
}
