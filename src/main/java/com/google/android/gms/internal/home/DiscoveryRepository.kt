package com.google.android.gms.internal.home

import com.google.home.Id
import com.google.home.automation.NodeCandidate
import com.google.home.google.LocalInteractionDiscovery
import kotlin.time.Duration.Companion.minutes
import kotlin.time.TimeSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/** The candidates one discovery yields. */
typealias Discovery = Set<NodeCandidate>

/**
 * The discovery side of [AutomationDiscoveryManager]: the service's discovery, automation@global and
 * core-capability objects, the candidates fetched per structure and their refresh.
 */
abstract class DiscoveryRepository(
  val interactionClient: AutomationCommandClient,
  private val coreCachingEnabled: Boolean,
) {
  abstract fun localInteractionDiscovery(objectData: ObjectData): LocalInteractionDiscovery?

  abstract fun getCoreCapabilities(objects: List<ObjectData>): LocalCoreCapabilities?

  abstract fun traitConnectivityStatus(objectData: ObjectData?, traitName: String): ConnectivityStatus?

  private val homeManager: HomeManagerImpl
    get() = interactionClient.homeManager as HomeManagerImpl

  /** The candidates fetched so far, one entry a structure. */
  val discoveryState = MutableStateFlow<Set<DiscoveredCandidates>>(emptySet())

  /** Logs the discovery's first non-empty candidates (Subscriptions.Discovery.Received). */
  internal val discoveryGate = SubscriptionTracker("Discovery", homeManager.metricsLogger)

  private fun objects(lambda: suspend kotlinx.coroutines.flow.FlowCollector<Any?>.(com.google.nest.platform.mesh.interaction.InteractionService?) -> Unit): Flow<List<ObjectData>> =
    homeManager.stateFlow.transformLatest(lambda).map { (it as Set<*>).filterIsInstance<ObjectData>() }

  private val discoveries: Flow<Set<LocalInteractionDiscovery>> =
    objects(InteractionFlowLambda()).map { all ->
      all.mapNotNullTo(linkedSetOf()) { localInteractionDiscovery(it) }
    }

  /** True while the automation discovery trait on automation@global is online. */
  val automationFlow: Flow<Boolean> =
    objects(OptionalInteractionFlowLambda())
      .map { traitConnectivityStatus(it.firstOrNull(), "home.internal.traits.automation.AutomationDiscoveryTrait") }
      .filterNotNull()
      .map { it == ConnectivityStatus.ONLINE }

  /** The local core capabilities as they are published. */
  val capabilityFlow: Flow<LocalCoreCapabilities> =
    objects(OtherInteractionFlowLambda()).map { getCoreCapabilities(it) }.filterNotNull()

  fun isCoreCachingEnabled(): Boolean = coreCachingEnabled

  /** The core capabilities, or null when none publish within the wait. */
  suspend fun awaitCoreCapabilities(): LocalCoreCapabilities? = withTimeoutOrNull(CORE_WAIT) { FirstFlowValueLambda(this@DiscoveryRepository)() as LocalCoreCapabilities }

  /** Fetches the structure's candidates again unless they were fetched less than a minute ago. */
  suspend fun refreshDiscovery(structureId: Id, isInteractive: Boolean) {
    val now = TimeSource.Monotonic.markNow()
    val lastSyncTime = discoveryState.value.firstOrNull { it.structureId == structureId }?.lastSyncTime
    if (!isInteractive && lastSyncTime != null && now - lastSyncTime < REFRESH_INTERVAL) {
      AutomationLog.logger.info().log("Refresh attempt ignored. Please refresh after 1 minute.")
      return
    }
    homeManager.homeConfig.scope.launch(block = DiscoverCandidatesLambda(structureId.id, this, now))
  }

  /** Suspends until the service holds a discovery of the structure. */
  suspend fun startStructureDiscovery(structureId: Id) {
    discoveries.first { all -> all.any { it.structureObjectId == structureId.id } }
  }

  /** The candidates of each new discovery of the structure. */
  @Suppress("UNCHECKED_CAST")
  fun observeDiscoveries(structureId: Id): Flow<Discovery?> =
    ConfiguredFlow(
      discoveries.map { all -> all.firstOrNull { it.structureObjectId == structureId.id } }.filterNotNull().distinctUntilChanged(),
      this,
    ) as Flow<Discovery?>

  /** The candidates of the structure [discovery] reports on, fetched from the hub's cache. */
  suspend fun getCandidates(discovery: LocalInteractionDiscovery): Discovery? =
    interactionClient.discoverAutomationCandidates(discovery.structureObjectId, true)

  private companion object {
    val REFRESH_INTERVAL = 1.minutes
    val CORE_WAIT get() = AutomationDiscoveryManager.retryInterval
  }
}
