package com.google.android.gms.internal.home

class LeveledLogger(platformLogger: zzbbc) {
    internal val zzb: zzbbc = platformLogger
    /**
     * One wrapper per level, built once per owner; all four accessors below look up keys present
     * here, so their !! never throws.
     */
    private val zza: Map<zzbbd, zzbbe> = kotlin.collections.mapOf(zzbbd.INFO to zzbbe(this, zzbbd.INFO), zzbbd.DEBUG to zzbbe(this, zzbbd.DEBUG), zzbbd.WARNING to zzbbe(this, zzbbd.WARNING), zzbbd.SEVERE to zzbbe(this, zzbbd.SEVERE))

    fun zza(): zzbbe {
        val obj = zza[zzbbd.INFO]!!
        return obj
    }

    fun zzb(): zzbbe {
        val obj = zza[zzbbd.DEBUG]!!
        return obj
    }

    fun zzc(): zzbbe {
        val obj = zza[zzbbd.WARNING]!!
        return obj
    }

    fun zzd(): zzbbe {
        val obj = zza[zzbbd.SEVERE]!!
        return obj
    }
}
