package com.google.android.gms.internal.home

import com.google.home.HasId
import com.google.home.HomeDevice
import com.google.home.Room
import com.google.home.Trait
import com.google.home.automation.NodeCandidate
import com.google.home.google.LocalInteractionDiscovery
import com.google.nest.platform.mesh.interaction.InteractionFilter
import com.google.nest.platform.mesh.interaction.TraitQuery
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Discovers the automation candidates (starters, conditions, actions) of a structure, or of a room
 * or device in it, through the automation commands of [commandClient].
 */
class AutomationDiscoveryManager(
  private val commandClient: AutomationCommandClient,
  private val automationConsentMetadata: Boolean,
) : DiscoveryRepository(commandClient, automationConsentMetadata) {
  /** Every candidate of the structure [target] is in (or is). */
  fun allCandidates(target: HasId): Flow<Set<NodeCandidate>> = flow {
    val structureId = when (target) {
      is Room -> target.structureId
      is HomeDevice -> target.structureId ?: return@flow emit(emptySet())
      else -> target.id
    }
    emit(commandClient.discoverAutomationCandidates(structureId.id, automationConsentMetadata))
  }

  /** The candidates whose entity is [target] itself. */
  fun candidates(target: HasId): Flow<Set<NodeCandidate>> = flow {
    allCandidates(target).collect(NodeCandidateFilter(this, target))
  }

  /** The connectivity of trait [traitName] on [objectData], as its supported-types trait reports it. */
  override fun traitConnectivityStatus(objectData: ObjectData?, traitName: String): ConnectivityStatus? =
    objectData?.let { SupportedTypesAttributes.decode(it) }?.supportedTraitInfos?.get(traitName)?.connectivityStatus

  /** The local interaction discovery trait that [objectData] carries, or null. */
  override fun localInteractionDiscovery(objectData: ObjectData): LocalInteractionDiscovery? =
    CommandDescriptors.createTrait(
      LocalInteractionDiscovery.factory, objectData, Trait.TraitMetadata(), (commandClient.homeManager as HomeManagerImpl).stateFlow,
    ) as LocalInteractionDiscovery?

  /** The local core capabilities of the first of [objects], or null when it has none. */
  override fun getCoreCapabilities(objects: List<ObjectData>): LocalCoreCapabilities? =
    objects.firstOrNull()?.supportedTraits?.get("home.internal.traits.LocalCoreCapabilitiesTrait")
      ?.let { LocalCoreCapabilities.zzf(Base64Encoder.decode(it.value)) }

  companion object {
    /** How long discovery waits for the automation discovery trait or the core capabilities. */
    val retryInterval = 10.seconds
    /** The discovery objects. */
    val interactionFilter = InteractionFilter(predicates = listOf(TraitQuery("home.platform.traits.discovery.LocalInteractionDiscoveryTrait")))
    val optionalInteractionFilter = InteractionFilter(objectIds = listOf("automation@global"))
    /** The objects with local core capabilities. */
    val otherInteractionFilter = InteractionFilter(predicates = listOf(TraitQuery("home.internal.traits.LocalCoreCapabilitiesTrait")))
  }
}
