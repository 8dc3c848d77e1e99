package com.google.android.gms.internal.home

import com.google.home.HasDefaultSpaces
import com.google.home.HasMatterCertificates
import com.google.home.HomeConfig
import com.google.home.HomeManager
import com.google.nest.platform.mesh.interaction.InteractionService
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Getter names do not match their return types, so go by the type. For example, liveManager
 * is an AutomationCommandClient.
 */
interface HomeSdkComponent : HomeManager, HasMatterCertificates, HasDefaultSpaces, HomeObjectsProvider {
  val deviceProvider: EventController

  val deviceSource: AutomationDiscoveryManager

  val videoProvider: DevicesRepository

  val homeConfig: HomeConfig

  val liveManager: AutomationCommandClient

  val lookupManager: SuggestionsFetcher

  val metricsLogger: MetricsSink

  val spaceSource: CloudAccountLinkingSource

  val traitSource: StructureConsentRepository

  val stateFlow: StateFlow<InteractionService?>

  val sharedFlow: SharedFlow<*>
}
