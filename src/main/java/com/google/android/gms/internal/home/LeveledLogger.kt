package com.google.android.gms.internal.home

class LeveledLogger(platformLogger: AndroidLogcatLogger) {
    internal val zzb: AndroidLogcatLogger = platformLogger
    /**
     * One wrapper per level, built once per owner; all four accessors below look up keys present
     * here, so their !! never throws.
     */
    private val zza: Map<LogLevel, zzbbe> = kotlin.collections.mapOf(LogLevel.INFO to zzbbe(this, LogLevel.INFO), LogLevel.DEBUG to zzbbe(this, LogLevel.DEBUG), LogLevel.WARNING to zzbbe(this, LogLevel.WARNING), LogLevel.SEVERE to zzbbe(this, LogLevel.SEVERE))

    fun zza(): zzbbe {
        val obj = zza[LogLevel.INFO]!!
        return obj
    }

    fun zzb(): zzbbe {
        val obj = zza[LogLevel.DEBUG]!!
        return obj
    }

    fun zzc(): zzbbe {
        val obj = zza[LogLevel.WARNING]!!
        return obj
    }

    fun zzd(): zzbbe {
        val obj = zza[LogLevel.SEVERE]!!
        return obj
    }
}
