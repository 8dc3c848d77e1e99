package com.google.android.gms.internal.home

object zzbbg {
    @JvmStatic public fun zza(tag: String): zzbbf {
        // Each call builds a new logger pair for the tag; nothing is cached or shared.
        return zzbbf(zzbbc(tag))
    }
}
