package com.google.home.google

import com.google.android.gms.internal.home.LeveledLoggerFactory

/** Home SDK Logger for WHDM traits. */
internal object WhdmTraitLogger {
  /**
   * Built on first access, so nothing is created until something logs.
   */
  val logger by lazy { LeveledLoggerFactory.zza("HomeSdk::WhdmTraits") }
}
