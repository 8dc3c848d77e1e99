package com.google.android.gms.internal.home

/** The Home client's logger: `HomeLog.logger().atInfo().log(format, args)`. */
object HomeLog {
  val logger = HomeLogger(LeveledLoggerFactory.zza("HomeApi"))

  fun logger(): HomeLogger = logger
}

/** Logs at a level chosen per call through the [LeveledLogger] levels. */
class HomeLogger(private val levels: LeveledLogger) {
  fun atInfo(): LogSite = LogSite(levels.zza())

  fun atDebug(): LogSite = LogSite(levels.zzb())

  fun atWarning(): LogSite = LogSite(levels.zzc())

  fun atSevere(): LogSite = LogSite(levels.zzd())

  fun atVerbose(): LogSite = atDebug()

  fun atError(): LogSite = atSevere()

  fun info(): LogSite = atInfo()

  fun debug(): LogSite = atDebug()

  fun warning(): LogSite = atWarning()

  fun zza(): FixedLevelLogger = levels.zza()

  fun zzb(): FixedLevelLogger = levels.zzb()

  fun zzc(): FixedLevelLogger = levels.zzc()

  companion object {
    fun get(): HomeLogger = HomeLog.logger
  }
}

/** The Home client's logger, as the consent and custom-data classes name it. */
object HomeSdkLogging {
  @JvmField val TAG_VERSION: Int = 0

  /**
   * The logger is created on the first getLogger call. Later calls reuse that same instance.
   */
  @get:JvmName("logger")
  val logger: HomeLogger by lazy { HomeSdkLoggerProvider.INSTANCE.invoke() as HomeLogger }

  fun getLogger(): HomeLogger = logger
}

/** The Home client's logger, as the client's classes name it. */
internal val logger: HomeLogger
  get() = HomeLog.logger

class LogSite(private val level: FixedLevelLogger) {
  fun log(message: String, vararg items: Any?) = level.zza(message, *items)
}
