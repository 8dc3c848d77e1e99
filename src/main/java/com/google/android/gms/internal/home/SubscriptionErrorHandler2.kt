package com.google.android.gms.internal.home

import com.google.home.HomeException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles errors that occur while subscribing to GHPCoreMetadata.
 *
 * A [HomeException] is logged and swallowed, so the flow completes normally. Any other error is
 * logged and rethrown.
 */
internal suspend fun SubscriptionErrorHandler2(collector: FlowCollector<Any>, t: Throwable) {
  // A HomeException is only logged, so the collector sees normal completion instead of an error.
  if (t is HomeException) {
    HomeSdkLogging.getLogger()
      .connectionLogger
      .log("Failed to connect to Google Play Services. ${t.message}")
  } else {
    HomeSdkLogging.getLogger()
      .subscriptionLogger
      .log("Exception while subscribing to GHPCoreMetadata. ${t.message}")
    // Any other error is rethrown after logging, so it still fails the flow.
    throw t
  }
}
