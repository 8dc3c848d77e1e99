package com.google.android.gms.internal.home

/** The automation classes' logger (AutomationLog): the Home client's logger under its own name. */
typealias LoggerRegistry = HomeLogger

object LoggerFactory2 {
  @JvmStatic fun create(name: String): LoggerRegistry = HomeLogger(LeveledLoggerFactory.zza(name))
}

/** Logs at info level, as the automation repositories' scoped messages are. */
val HomeLogger.scopedLogger: LogSite
  get() = atInfo()

val HomeLogger.errorLogger: LogSite
  get() = atSevere()

fun LogSite.logFormat(message: String) = log(message)
