package com.google.android.gms.internal.home

import android.util.Log
import java.util.logging.Level

/** A log record: its level, message and arguments, cause, metadata and the call site that logged it. */
class LogRecord(
  val level: Level,
  val message: String,
  val args: List<Any?> = emptyList(),
  val thrown: Throwable? = null,
  private val metadata: LogMetadata = LogMetadata(emptyMap()),
  private val site: StackTraceElement,
) {
  fun getMetadata(): LogMetadata = metadata

  fun getSite(): StackTraceElement = site
}

/** The values a record carries beside its message, by key (see [LogKeys]). */
class LogMetadata(private val values: Map<String, Any?>) {
  fun findValue(key: String): Any? = values[key]
}

/** Turns a record into the text that is logged. */
fun interface Formatter {
  fun format(record: LogRecord): String
}

/** A named receiver of log records. */
abstract class AbstractHandler(private val name: String?) {
  fun getName(): String? = name

  abstract fun isLoggable(level: Level): Boolean

  abstract fun publish(record: LogRecord)
}

object LogKeys {
  /** The name of the logger a record was logged through. */
  @JvmField val loggerName: String = "logger_name"
}

object LogNames {
  /** The tag of [name] behind [prefix]; its simple name (after the last '.') when [simple]. */
  @JvmStatic
  fun compose(prefix: String, name: String, simple: Boolean): String =
    prefix + if (simple) name.substringAfterLast('.') else name
}

/** Writes records to the Android log. */
object LogConfig {
  @JvmField val initMarker: Int = 0

  /** Tags whose records are not written; none by default. */
  @JvmField val defaultFilters: Set<String> = emptySet()

  /** The message with its arguments, and the cause's stack trace when there is one. */
  @JvmField val defaultFormatter: Formatter = Formatter { record ->
    val text = if (record.args.isEmpty()) record.message else String.format(record.message, *record.args.toTypedArray())
    record.thrown?.let { text + "\n" + Log.getStackTraceString(it) } ?: text
  }

  /**
   * Writes [record] under [tag] when it is at least [level], its Android priority at least
   * [minPriority], and [filters] don't name the tag.
   */
  @JvmStatic
  fun log(record: LogRecord, tag: String, minPriority: Int, level: Level, filters: Set<*>, formatter: Formatter) {
    if (record.level.intValue() < level.intValue() || tag in filters) return
    val priority =
      when {
        record.level.intValue() >= Level.SEVERE.intValue() -> Log.ERROR
        record.level.intValue() >= Level.WARNING.intValue() -> Log.WARN
        record.level.intValue() >= Level.INFO.intValue() -> Log.INFO
        record.level.intValue() >= Level.FINE.intValue() -> Log.DEBUG
        else -> Log.VERBOSE
      }
    if (priority >= minPriority) Log.println(priority, tag, formatter.format(record))
  }
}
