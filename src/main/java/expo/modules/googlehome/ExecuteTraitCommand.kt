/*
 * Runs one trait command through dispatchTraitOutcome under a timeout and resolves the promise
 * with a success-flagged map; it never rejects, and only a non-timeout cancellation is rethrown
 * without resolving.
 */
package expo.modules.googlehome

import android.util.Log
import expo.modules.kotlin.Promise
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/**
 * Run one trait command under the watchdog, resolving a structured outcome.
 * The dispatch RESOLVES (never rejects) on timeout / executor error.
 */
internal suspend fun ExpoGoogleHomeModule.executeTraitCommand(
  timeoutMs: Long,
  promise: Promise,
  trait: String,
  cmd: String,
  ghDeviceId: String,
  structureId: String,
  params: Map<String, Any?>,
) {
  try {
    // withTimeout cancels the dispatch after timeoutMs and throws TimeoutCancellationException,
    // which the first catch handles.
    val outcome = withTimeout(timeoutMs) {
      dispatchTraitOutcome(ghDeviceId, structureId, trait, cmd, params)
    }
    val resolved: Map<String, Any?> = when (outcome) {
      is TraitDispatcher.DispatchOutcome.Success ->
        mapOf("success" to true, "newState" to outcome.newState)
      is TraitDispatcher.DispatchOutcome.Failure ->
        mapOf("success" to false, "errorCode" to outcome.errorCode, "error" to outcome.message)
    }
    promise.resolve(resolved)
  } catch (e: TimeoutCancellationException) {
    Log.w("ExpoGoogleHome", "executeTraitCommand timed out after ${timeoutMs}ms — trait=$trait/$cmd device=$ghDeviceId")
    promise.resolve(
      mapOf(
        "success" to false,
        "errorCode" to "timeout",
        "error" to "Native dispatch timed out after ${timeoutMs}ms",
      ),
    )
  } catch (e: CancellationException) {
    // This catch must follow the timeout catch because TimeoutCancellationException is a
    // CancellationException; rethrowing lets outer cancellation propagate instead of resolving.
    throw e
  } catch (t: Throwable) {
    // Any other throwable, including one from device resolution, becomes executor_error with its
    // message or class name.
    promise.resolve(
      mapOf(
        "success" to false,
        "errorCode" to "executor_error",
        "error" to (t.message ?: t.javaClass.simpleName),
      ),
    )
  }
}
