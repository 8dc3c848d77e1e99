package com.google.android.gms.internal.home

/** A metric or timestamped event of a session, as the telemetry trait logs it. */
typealias MetricsEvent = SessionMetricsEvent

/** Receives the metrics events of a session. */
internal interface ResultListener {
  fun onResult(event: MetricsEvent)
}

/** The time events are stamped with: milliseconds since the epoch. */
internal class MetricsClock {
  fun markNow(): Long = System.currentTimeMillis()
}
