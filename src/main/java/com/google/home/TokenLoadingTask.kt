package com.google.home

import com.google.android.gms.internal.home.zzaef
import kotlinx.coroutines.Deferred

/** Hands the pending token fetch [fetchTokenJob] to the OAuth token state monitor. */
internal class TokenLoadingTask(
  private val oAuthTokenStateMonitor: zzaef,
  private val fetchTokenJob: Deferred<String>,
) {
  /** Passes [fetchTokenJob] to the OAuth token state monitor and suspends until it returns. */
  suspend operator fun invoke() {
    // This class never awaits or cancels fetchTokenJob itself; that is left to the monitor.
    oAuthTokenStateMonitor.trackTokenLoaded(fetchTokenJob)
  }
}
