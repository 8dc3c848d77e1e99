/*
 * Forwards metrics and events to the backend tagged with its session id; events are stamped with
 * the time from a clock created lazily on first use.
 */
package com.google.android.gms.internal.home

internal class SessionEventLogger(
  private val currentSession: String,
  private val backend: ResultListener,
) : MetricsSink {
  private val clock = lazy { MetricsClock() }
  override fun recordMetric(event: String, duration: Long) {
    backend.onResult(MetricsEvent(name = event, duration = duration, session = currentSession))
  }

  override fun recordEvent(event: String) {
    backend.onResult(MetricsEvent(name = event, timestamp = clock.value.markNow(), session = currentSession))
  }
}
