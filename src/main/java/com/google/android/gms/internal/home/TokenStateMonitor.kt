package com.google.android.gms.internal.home

import com.google.home.HomeException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Tracks whether the token has finished loading. */
class TokenStateMonitor {
  /**
   * Stays false until a load job completes without throwing.
   */
  private val tokenLoaded = MutableStateFlow(false)

  /** The commands that update the token. */
  private val updateTokenCommandIds = setOf("home.internal.traits.OAuthSessionTrait.UpdateToken")

  /** Emits whether the token has been loaded. */
  val tokenLoadedFlow: Flow<Boolean>
    get() = tokenLoaded.asStateFlow()

  /** Determine if the command id is a command that updates the token. */
  fun isUpdateTokenCommand(commandId: String): Boolean = updateTokenCommandIds.contains(commandId)

  /** Waits for the token load job and records whether it succeeded. */
  suspend fun trackTokenLoaded(tokenLoadJob: Deferred<*>) {
    try {
      HomeLogger.get().verbose().log("trackTokenLoaded started.", "TokenStateMonitor")
      tokenLoadJob.await()
      HomeLogger.get().verbose().log("trackTokenLoaded finished.", "TokenStateMonitor")
      // Set only after await returns normally, so a pending or failed job never reports a loaded
      // token.
      tokenLoaded.value = true
      HomeLogger.get().verbose().log("trackTokenLoaded updated the value.", "TokenStateMonitor")
    } catch (e: HomeException) {
      HomeLogger.get().error().log("Job to load the token has failed.", "TokenStateMonitor")
      // A failure resets the flag even if an earlier load had set it to true.
      tokenLoaded.value = false
    }
  }
}

typealias zzaef = TokenStateMonitor
