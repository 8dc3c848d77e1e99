package com.google.android.gms.internal.home

/** Where the Home client records its events and latencies. */
interface MetricsSink {
  fun recordMetric(event: String, duration: Long)

  fun recordEvent(event: String)
}
