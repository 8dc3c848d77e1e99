/*
 * Bridges Google Home SDK flows to JavaScript as Expo events. One coroutine collects the
 * structures flow and sends a full snapshot as onStructureUpdate on each emission. One coroutine
 * per ghDeviceId collects that device's types flow and sends its mapped trait state as
 * onStateUpdate. All coroutines run in the injected scope, and their Jobs are kept in structureJob
 * and deviceJobs. A repeat subscribe call is skipped while the matching job is still active, and
 * unsubscribe or cancelAll can cancel the jobs. Payloads are built by StructureMapper.
 */
package expo.modules.googlehome

import com.google.home.HomeClient
import expo.modules.kotlin.modules.Module
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Subscribes to Google Home SDK flows and forwards each emission to JS as
 * Expo events.
 */
class StateUpdateBus(
    private val module: Module,
    private val scope: CoroutineScope
) {
    /**
     * Holds the single structures collector; it is null until subscribeStructures runs and null
     * again after unsubscribeStructures.
     */
    private var structureJob: Job? = null
    /**
     * One collector Job per ghDeviceId. An entry stays in the map after its job ends on its own,
     * and is removed only by unsubscribeDevice or cancelAll.
     */
    private val deviceJobs: MutableMap<String, Job> = mutableMapOf()

    /**
     * Subscribe to the structures() flow. Emits on every emission:
     *   onStructureUpdate({ structures: [...], syncedAt })
     */
    fun subscribeStructures(client: HomeClient) {
        // A job that finished or failed is no longer active, so a call after an error event
        // launches a fresh collector instead of returning.
        if (structureJob?.isActive == true) return
        structureJob = scope.launch {
            try {
                client.structures().collect { structures ->
                    val payload = StructureMapper.snapshot(structures)
                    module.sendEvent("onStructureUpdate", mapOf(
                        "structures" to payload,
                        "syncedAt" to System.currentTimeMillis()
                    ))
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the job through unsubscribeStructures or cancelAll
                // ends quietly instead of sending the error event below.
                throw e
            } catch (e: Throwable) {
                // emit an error event so JS can react
                module.sendEvent("onStructureUpdate", mapOf(
                    "structures" to emptyList<Any>(),
                    "syncedAt" to System.currentTimeMillis(),
                    "error" to (e.message ?: "unknown")
                ))
            }
        }
    }

    fun unsubscribeStructures() {
        structureJob?.cancel()
        structureJob = null
    }

    /**
     * Subscribe to a single device's types() flow. Emits per device:
     *   onStateUpdate({ ghDeviceId, structureId, state, observedAt })
     */
    fun subscribeDevice(client: HomeClient, ghDeviceId: String, structureId: String) {
        // Dedupe by ghDeviceId: if a subscription is already running for this device, keep it.
        val existing = deviceJobs[ghDeviceId]
        if (existing?.isActive == true) {
            android.util.Log.d(TAG, "subscribeDevice: already active dev=$ghDeviceId \u2014 skipping")
            return
        }
        android.util.Log.i(TAG, "subscribeDevice: opening flow dev=$ghDeviceId structure=$structureId")

        val job = scope.launch {
            try {
                // The device is resolved once from the current structure list. If either id is
                // missing, the coroutine returns and its job becomes inactive, so a later
                // subscribeDevice call for the same id tries again.
                val s = client.structures().list().find { it.id.id == structureId } ?: run {
                    android.util.Log.w(TAG, "subscribeDevice: structure $structureId not in graph \u2014 dev=$ghDeviceId not subscribed")
                    return@launch
                }
                val dev = s.devices().list().find { it.id.id == ghDeviceId } ?: run {
                    android.util.Log.w(TAG, "subscribeDevice: device $ghDeviceId not in structure $structureId \u2014 not subscribed")
                    return@launch
                }
                android.util.Log.d(TAG, "subscribeDevice: collecting types() flow dev=$ghDeviceId")
                var emissionCount = 0
                dev.types().collect { types ->
                    emissionCount++
                    val primary = types.firstOrNull { it.metadata.isPrimaryType }
                        ?: types.firstOrNull()
                    val traits = primary?.traits() ?: emptySet()
                    val stateMap = StructureMapper.mapTraitsToState(traits)
                    // Only the first five emissions are logged at info level; every emission is
                    // still sent to JS.
                    if (emissionCount <= 5) {
                        android.util.Log.i(TAG, "onStateUpdate emit #$emissionCount dev=$ghDeviceId stateKeys=${stateMap.keys}")
                    }
                    module.sendEvent("onStateUpdate", mapOf(
                        "ghDeviceId" to ghDeviceId,
                        "structureId" to structureId,
                        "state" to stateMap,
                        "observedAt" to System.currentTimeMillis()
                    ))
                }
            } catch (e: Throwable) {
                // This catch runs for any throwable, including the cancellation caused by
                // unsubscribeDevice, so cancelling also logs a flow-closed line. No event is sent
                // to JS here, and the device stops updating until it is subscribed again.
                android.util.Log.w(TAG, "subscribeDevice: flow closed dev=$ghDeviceId reason=${e.javaClass.simpleName}: ${e.message}")
            }
        }
        // The job is stored even when the coroutine will return early; the isActive check above
        // then treats that entry as stale and replaces it.
        deviceJobs[ghDeviceId] = job
    }

    fun unsubscribeDevice(ghDeviceId: String) {
        deviceJobs[ghDeviceId]?.cancel()
        deviceJobs.remove(ghDeviceId)
    }

    fun cancelAll() {
        unsubscribeStructures()
        // Each device job is cancelled before the map is cleared, so no collector is left running
        // without an entry that could later cancel it.
        deviceJobs.values.forEach { it.cancel() }
        deviceJobs.clear()
    }

    companion object { private const val TAG = "GhStateBus" }
}
