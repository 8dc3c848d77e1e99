/*
 * Hands out one FixedLevelLogger for each of INFO, DEBUG, WARNING and SEVERE, all built once
 * around this object and its platform logger.
 */
package com.google.android.gms.internal.home

class LeveledLogger(platformLogger: AndroidLogcatLogger) {
    internal val zzb: AndroidLogcatLogger = platformLogger
    /**
     * zzb is declared first because each FixedLevelLogger receives this during construction, when
     * only the fields above are set. All four keys are present, so the !! lookups below never
     * fail.
     */
    private val zza: Map<LogLevel, FixedLevelLogger> = kotlin.collections.mapOf(LogLevel.INFO to FixedLevelLogger(this, LogLevel.INFO), LogLevel.DEBUG to FixedLevelLogger(this, LogLevel.DEBUG), LogLevel.WARNING to FixedLevelLogger(this, LogLevel.WARNING), LogLevel.SEVERE to FixedLevelLogger(this, LogLevel.SEVERE))

    fun zza(): FixedLevelLogger {
        return zza[LogLevel.INFO]!!
    }

    fun zzb(): FixedLevelLogger {
        return zza[LogLevel.DEBUG]!!
    }

    fun zzc(): FixedLevelLogger {
        return zza[LogLevel.WARNING]!!
    }

    fun zzd(): FixedLevelLogger {
        return zza[LogLevel.SEVERE]!!
    }
}
