package com.google.android.gms.internal.home

/** The logger of the automation classes. */
object AutomationLogger {
  private val logger = LeveledLoggerFactory.zza("Automation")

  fun zza(): LeveledLogger = logger
}
