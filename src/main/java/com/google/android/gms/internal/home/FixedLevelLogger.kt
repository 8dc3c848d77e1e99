/*
 * Binds one log level to an owner so each message goes to the owner's zzb logger at that level.
 */
package com.google.android.gms.internal.home

class FixedLevelLogger(owner: LeveledLogger, logLevel: LogLevel) {
    private val zza: LeveledLogger = owner
    private val zzb: LogLevel = logLevel

    public fun zza(message: String, vararg items: Any?) {
        val platformLogger = zza.zzb
        // Spread operator passes the varargs on as separate items.
        platformLogger.zza(zzb, message, *items)
    }
}
