package com.google.android.gms.internal.home

object AutomationLog {
  @JvmField val VERSION: Int = 0

  // The logger is built on the first getLogger call, not at class load, and lazy runs the
  // initializer at most once.
  @JvmStatic
  val logger: LoggerRegistry by lazy { LoggerInitializer.INSTANCE.invoke() as LoggerRegistry }
}
