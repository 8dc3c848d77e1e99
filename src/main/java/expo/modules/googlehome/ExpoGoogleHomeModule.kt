/*
 * Exposes the Google Home SDK to JavaScript as an Expo module. Each AsyncFunction reads its
 * arguments from a JS map, using empty strings or defaults for missing keys, and most of them
 * launch a coroutine on HomeClientHolder.scope that settles the promise. The state they share is
 * the holder's client, this module's bus and the resetInFlight flag. initialize must succeed
 * first, because it creates the bus that the subscribe calls use. resetClient cancels the bus's
 * subscriptions, then tears down and re-initializes the client while keeping the same bus. Many
 * operations report failure as a resolved {success, error} map rather than as a rejection.
 */
package expo.modules.googlehome

import android.util.Log

import com.google.home.PermissionsState

import expo.modules.kotlin.Promise
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

import java.util.NoSuchElementException
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Expo module bridging the Google Home SDK to JS: client lifecycle,
 * permissions, trait commands, automations and push subscriptions
 * (onStateUpdate / onStructureUpdate / onPermissionsChange).
 */
class ExpoGoogleHomeModule : Module() {

  /**
   * Builds the module description that Expo registers: the JS-visible name, the three event names,
   * and the async handlers below.
   */
  override fun definition() =
    ModuleDefinition {

      Name("ExpoGoogleHome")

      Events(
        "onStateUpdate",
        "onStructureUpdate",
        "onPermissionsChange"
      )

      // A missing or non-string cloudProjectId becomes an empty string. The bus is created only on
      // the first successful initialize, so repeated calls reuse it along with any subscriptions
      // it already holds.
      AsyncFunction("initialize") { payload: Map<String, Any?>, promise: Promise ->
        val cloudProjectId = (payload["cloudProjectId"] as? String).orEmpty()
        // reactContext is null when no React context is attached, so the promise is rejected and
        // the handler returns without touching the holder.
        val ctx = appContext.reactContext ?: run {
          promise.reject("ERR_NO_CONTEXT", "Application context not available", null)
          return@AsyncFunction
        }
        // On failure, the holder's lastError becomes the rejection message if it is set, otherwise
        // a fixed fallback text.
        if (!HomeClientHolder.initialize(context = ctx, cloudProjectId = cloudProjectId)) {
          promise.reject("ERR_HOMECLIENT_INIT", HomeClientHolder.lastError ?: "Home.getClient failed", null)
          return@AsyncFunction
        }
        if (bus == null) {
          bus = StateUpdateBus(module = this@ExpoGoogleHomeModule, scope = HomeClientHolder.scope)
        }
        promise.resolve(true)
      }

      // Tears down and re-creates the HomeClient. Concurrent calls are
      // coalesced via AtomicBoolean.compareAndSet so only one reset runs
      // at a time; duplicates resolve immediately with success.
      AsyncFunction("resetClient") { promise: Promise ->
        val ctx = appContext.reactContext ?: run {
          promise.reject("ERR_NO_CONTEXT", "Application context not available", null)
          return@AsyncFunction
        }
        // compareAndSet flips the flag from false to true atomically, so exactly one caller wins.
        // A second call arriving while the first runs gets success at once, without waiting for
        // the reset to finish.
        if (!resetInFlight.compareAndSet(false, true)) {
          Log.i("ExpoGoogleHome", "resetClient: already in-flight, coalescing")
          promise.resolve(mapOf("success" to true, "error" to null))
          return@AsyncFunction
        }
        // The reset runs inside a coroutine, and every branch resolves the promise rather than
        // rejecting it, so JS always receives a {success, error} map.
        HomeClientHolder.scope.launch {
          try {
            // Drop every subscription this module's bus owns before the
            // prior client is torn down.
            bus?.cancelAll()
            HomeClientHolder.tearDown()

            val ok = HomeClientHolder.initialize(
              context = ctx,
              cloudProjectId = ""
            )
            // The bus normally survives a reset. It is created here only when no earlier
            // initialize produced one, so later subscribe calls have a bus to use.
            if (ok) {
              if (bus == null) {
                bus = StateUpdateBus(this@ExpoGoogleHomeModule, HomeClientHolder.scope)
              }
              promise.resolve(mapOf("success" to true, "error" to null))
            } else {
              promise.resolve(
                mapOf(
                  "success" to false,
                  "error" to (HomeClientHolder.lastError ?: "Home.getClient failed")
                )
              )
            }
          } catch (t: Throwable) {
            Log.e("ExpoGoogleHome", "resetClient: failed", t)
            promise.resolve(
              mapOf(
                "success" to false,
                "error" to (t.message ?: "unknown")
              )
            )
          } finally {
            // The flag is cleared in finally so that a reset which throws cannot leave it stuck at
            // true, which would make every later reset return as coalesced.
            resetInFlight.set(false)
          }
        }
      }

      // Reports whether the holder has a client, together with the permission string.
      // snapshotPermissionsState can suspend for up to 30 s, which is why this runs in a
      // coroutine.
      AsyncFunction("getStatus") { promise: Promise ->
        HomeClientHolder.scope.launch {
          try {
            promise.resolve(
              mapOf(
                "initialized" to HomeClientHolder.isInitialized,
                "permissions" to snapshotPermissionsState()
              )
            )
          } catch (t: Throwable) {
            promise.reject("ERR_GET_STATUS", t.message ?: "unknown", t)
          }
        }
      }

      AsyncFunction("hasPermissions") {
        promise: Promise ->
        HomeClientHolder.scope.launch {
          try {
            promise.resolve(snapshotPermissionsState())
          } catch (t: Throwable) {
            promise.reject("ERR_HAS_PERMISSIONS", t.message ?: "unknown", t)
          }
        }
      }

      // A missing or non-boolean forceLaunch defaults to false.
      AsyncFunction("requestPermissions") { options: Map<String, Any?>, promise: Promise ->
        val forceLaunch = (options["forceLaunch"] as? Boolean) ?: false
        HomeClientHolder.scope.launch { requestPermissions(forceLaunch, promise) }
      }

      AsyncFunction("executeTraitCommand") { payload: Map<String, Any?>, promise: Promise ->
        val ghDeviceId = payload["ghDeviceId"] as? String ?: ""
        val structureId = payload["structureId"] as? String ?: ""
        val traitName = payload["trait"] as? String ?: ""
        val command = payload["command"] as? String ?: ""
        @Suppress("UNCHECKED_CAST")
        val params = payload["params"] as? Map<String, Any?>
        // timeoutMs accepts any JS number and is truncated to Long; when it is absent the default
        // is 30 000 ms. Absent params are passed on as an empty map.
        val timeoutMs = (payload["timeoutMs"] as? Number)?.toLong() ?: DEFAULT_COMMAND_TIMEOUT_MS
        HomeClientHolder.scope.launch {
          executeTraitCommand(timeoutMs, promise, traitName, command, ghDeviceId, structureId, params ?: emptyMap())
        }
      }

      AsyncFunction("executeAutomation") { payload: Map<String, Any?>, promise: Promise ->
        val ghAutomationId = payload["ghAutomationId"] as? String ?: ""
        val structureId = payload["structureId"] as? String ?: ""
        // Routines default to 35 000 ms, five seconds longer than a single trait command.
        val timeoutMs = (payload["timeoutMs"] as? Number)?.toLong() ?: DEFAULT_ROUTINE_TIMEOUT_MS
        HomeClientHolder.scope.launch {
          try {
            // Resolve the structure first so an unknown structureId is
            // rejected before the automation is executed.
            val structure = resolveStructure(structureId)
            if (structure == null) {
              promise.resolve(
                mapOf(
                  "success" to false,
                  "error" to "Structure $structureId not found"
                )
              )
              return@launch
            }
            // A missing automation throws here and reaches the generic catch, so it resolves
            // {success:false} with the exception message. The missing-structure case above uses
            // its own message instead.
            val automation = findAutomation(structure, ghAutomationId)
              ?: throw NoSuchElementException("Automation $ghAutomationId not found in structure $structureId")
            // Only the execution is bounded by timeoutMs; the structure and automation lookups run
            // without a time limit.
            withTimeout(timeoutMs) {
              executeAutomation(automation)
            }
            promise.resolve(
              mapOf(
                "success" to true,
                "error" to null
              )
            )
          } catch (cause: kotlinx.coroutines.TimeoutCancellationException) {
            // This catch must come before the Throwable catch, because
            // TimeoutCancellationException is also a Throwable. For example, if 35 000 ms elapse,
            // error becomes "Timeout executing automation <id>".
            promise.resolve(
              mapOf(
                "success" to false,
                "error" to "Timeout executing automation $ghAutomationId"
              )
            )
          } catch (cause: Throwable) {
            val message = cause.message ?: "unknown"
            promise.resolve(
              mapOf(
                "success" to false,
                "error" to message
              )
            )
          }
        }
      }

      // ----------------------------------------------------------------------
      // Push subscriptions, delivered through this module's StateUpdateBus.
      // ----------------------------------------------------------------------

      AsyncFunction("subscribeStructureUpdates") { promise: Promise ->
        try {
          // Runs directly in the handler rather than in a coroutine. Any exception from client()
          // or from the bus rejects with ERR_SUBSCRIBE_STRUCTURE.
          bus?.subscribeStructures(HomeClientHolder.client())
          promise.resolve(true)
        } catch (cause: Throwable) {
          promise.reject("ERR_SUBSCRIBE_STRUCTURE", cause.message ?: "unknown", cause)
        }
      }

      // Always resolves true, whether or not a structure subscription existed.
      AsyncFunction("unsubscribeStructureUpdates") { promise: Promise ->
        bus?.unsubscribeStructures()
        promise.resolve(true)
      }

      AsyncFunction("subscribeStateUpdates") { payload: Map<String, Any?>, promise: Promise ->
        val ghDeviceId = (payload["ghDeviceId"] as? String).orEmpty()
        val structureId = (payload["structureId"] as? String).orEmpty()
        try {
          // Missing ids become empty strings and are passed to the bus unchecked. A failure from
          // client() or the bus rejects with ERR_SUBSCRIBE_DEVICE.
          bus?.subscribeDevice(HomeClientHolder.client(), ghDeviceId, structureId)
          promise.resolve(true)
        } catch (cause: Throwable) {
          promise.reject("ERR_SUBSCRIBE_DEVICE", cause.message ?: "unknown", cause)
        }
      }

      AsyncFunction("unsubscribeStateUpdates") { payload: Map<String, Any?>, promise: Promise ->
        val ghDeviceId = payload["ghDeviceId"] as? String ?: ""
        bus?.unsubscribeDevice(ghDeviceId)
        promise.resolve(true)
      }

      // ----------------------------------------------------------------------
      // Automation lifecycle endpoints.
      // ----------------------------------------------------------------------

      AsyncFunction("createAutomation") { payload: Map<String, Any?>, promise: Promise ->
        @Suppress("UNCHECKED_CAST")
        val spec = payload["spec"] as? Map<String, Any?>
        val structureId = payload["structureId"] as? String ?: ""
        // spec is checked synchronously, so a missing or non-map spec rejects before any coroutine
        // starts. structureId is not validated here.
        if (spec == null) {
          promise.reject("ERR_INVALID_PAYLOAD", "spec is required", null)
          return@AsyncFunction
        }
        HomeClientHolder.scope.launch { createAutomation(spec, structureId, promise) }
      }

      AsyncFunction("deleteAutomation") { payload: Map<String, Any?>, promise: Promise ->
        val structureId = payload["structureId"] as? String ?: ""
        val ghAutomationId = payload["ghAutomationId"] as? String ?: ""
        HomeClientHolder.scope.launch { deleteAutomation(structureId, promise, ghAutomationId) }
      }

      AsyncFunction("listAutomations") { payload: Map<String, Any?>, promise: Promise ->
        val structureId = payload["structureId"] as? String ?: ""
        HomeClientHolder.scope.launch { listAutomations(structureId, promise) }
      }

      // ----------------------------------------------------------------------
      // Pull-based snapshot of the current Structures and their HomeDevices.
      // ----------------------------------------------------------------------
      AsyncFunction("getStructuresSnapshot") { promise: Promise ->
        HomeClientHolder.scope.launch {
          try {
            // Lists every structure, then lists the devices of each one in turn, producing for
            // example [{id, name, devices:[{id, name}]}].
            val structures = HomeClientHolder.client().structures().list()
            val result: List<Map<String, Any?>> = structures.map { structure ->
              val devices = structure.devices().list()
              mapOf(
                "id" to structure.id.id,
                "name" to structure.name,
                "devices" to devices.map { device ->
                  mapOf(
                    "id" to device.id.id,
                    "name" to device.name
                  )
                }
              )
            }
            promise.resolve(result)
          } catch (cause: kotlinx.coroutines.CancellationException) {
            // Cancellation is rethrown so the coroutine stops cooperatively instead of the generic
            // catch below turning it into an empty list.
            throw cause
          } catch (cause: Throwable) {
            // Never throw out of the JS handler — caller treats empty list as
            // "no SDK structures yet".
            promise.resolve(emptyList<Map<String, Any?>>())
          }
        }
      }

      // On module destroy, only the bus subscriptions are cancelled here.
      OnDestroy {
        bus?.cancelAll()
      }
    }

  /**
   * Snapshot of the SDK permission state as a JS-facing string.
   */
  internal suspend fun snapshotPermissionsState(): String {
    // Checked first so that an uninitialized holder answers without calling client().
    if (!HomeClientHolder.isInitialized) return "uninitialized"
    val flow = HomeClientHolder.client().hasPermissions()
    // Emissions of PERMISSIONS_STATE_UNINITIALIZED are skipped, so this suspends until the SDK
    // reports a settled state or SNAPSHOT_TIMEOUT_MS elapses. A timeout or any other unexpected
    // value maps to "uninitialized".
    return when (withTimeoutOrNull(SNAPSHOT_TIMEOUT_MS) {
      flow.first { it != PermissionsState.PERMISSIONS_STATE_UNINITIALIZED }
    }) {
      PermissionsState.GRANTED -> "granted"
      PermissionsState.NOT_GRANTED -> "not_granted"
      PermissionsState.PERMISSIONS_STATE_UNAVAILABLE -> "unavailable"
      else -> "uninitialized"
    }
  }

  /**
   * Coalesces concurrent resetClient() calls: true while a reset is running.
   */
  internal val resetInFlight = AtomicBoolean(false)

  /**
   * Single StateUpdateBus instance per Module. Created by the `initialize`
   * AsyncFunction; its subscriptions are cancelled on module destroy.
   */
  internal var bus: StateUpdateBus? = null

  /**
   * Resolve a Google Home `Structure` by id.
   */
  internal suspend fun resolveStructure(structureId: String): com.google.home.Structure? {
    // Fetches the full structure list on every call and returns the first structure whose id
    // string equals structureId, or null if none does.
    val homeClient = HomeClientHolder.client()
    val structures = homeClient.structures().list()
    return structures.firstOrNull { it.id.id == structureId }
  }

  /**
   * Resolve a Google Home `HomeDevice` by id within the resolved
   * Structure. Returns null if no Structure matches; throws if the
   * Structure has no such device.
   */
  internal suspend fun resolveDevice(
    ghDeviceId: String,
    structureId: String
  ): com.google.home.HomeDevice? {
    val structure = resolveStructure(structureId) ?: return null
    return resolveDeviceInStructure(structure, ghDeviceId)
  }

  /**
   * Resolve a `HomeDevice` given a `Structure` already in scope.
   * Throws NoSuchElementException if the device is not in the structure.
   */
  internal suspend fun resolveDeviceInStructure(
    structure: com.google.home.Structure,
    ghDeviceId: String
  ): com.google.home.HomeDevice {
    // Lists the structure's devices on every call and compares id strings, so the first match wins
    // if ids repeat.
    return structure.devices().list().firstOrNull { it.id.id == ghDeviceId }
      ?: throw NoSuchElementException(
        "Device $ghDeviceId not found in structure ${structure.id.id}"
      )
  }

  /**
   * Timeouts in milliseconds, used when a JS payload omits timeoutMs and to bound the permission
   * snapshot.
   */
  companion object {
    /** Default per-command timeout (30 s). */
    private const val DEFAULT_COMMAND_TIMEOUT_MS: Long = 30_000L

    /** Default per-routine timeout (35 s). */
    private const val DEFAULT_ROUTINE_TIMEOUT_MS: Long = 35_000L

    /** Default snapshot timeout (30 s). */
    private const val SNAPSHOT_TIMEOUT_MS: Long = 30_000L
  }
}
