/*
 * Holds one shared LeveledLogger that is created on the first access to logger and then reused.
 */
package com.google.home.matter.serialization

import com.google.android.gms.internal.home.LeveledLogger
import com.google.android.gms.internal.home.LeveledLoggerFactory

internal object SerializationLogger {
  val logger: LeveledLogger by lazy { LeveledLoggerFactory.zza("UddmSerializer") }
}
