package com.google.home.matter.serialization

import com.google.android.gms.internal.home.zzbbf
import com.google.android.gms.internal.home.zzbbg

internal object SerializationLogger {
  /**
   * The logger is created on first access, and the default lazy mode is synchronized, so there is
   * only one instance.
   */
  val logger: zzbbf by lazy { zzbbg.zza("UddmSerializer") }
}
