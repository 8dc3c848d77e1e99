package com.google.android.gms.internal.home

/** The logger of the automation classes. */
object zzlk {
  private val logger = zzbbg.zza("Automation")

  fun zza(): zzbbf = logger
}
