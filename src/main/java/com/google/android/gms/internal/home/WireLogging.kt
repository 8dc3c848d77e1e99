package com.google.android.gms.internal.home

/** The log levels and area loggers as the token, candidate and subscription classes name them. */
fun HomeLogger.verbose(): LogSite = atVerbose()

fun HomeLogger.error(): LogSite = atError()

fun HomeLogger.d(message: String) = atDebug().log(message)

fun AutomationLog.instance(): AutomationLog = this

val HomeLogger.connectionLogger: LogSite
  get() = atWarning()

val HomeLogger.subscriptionLogger: LogSite
  get() = atSevere()
