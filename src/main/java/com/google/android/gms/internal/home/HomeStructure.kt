/*
 * Represents one structure, answering trait, connectivity and automation queries from data
 * supplied at construction. Device and room queries wrap the component's shared flows, and a
 * filtering collector narrows each emitted set to this structure's id. Trait reads follow this
 * structure's entry in the component's structure flow. Automation calls are forwarded to a
 * repository scoped to the same id. Connectivity lookups read a map keyed by trait id, and the
 * combined value is built once, on first access.
 */
package com.google.android.gms.internal.home

import com.google.home.HasConnectivityState
import com.google.home.HomeDevice
import com.google.home.HomeObjectsFlow
import com.google.home.Id
import com.google.home.Room
import com.google.home.SourceConnectivity
import com.google.home.Structure
import com.google.home.Trait
import com.google.home.TraitFactory
import com.google.home.asHomeObjectsFlow
import com.google.home.automation.Automation
import com.google.home.automation.AutomationSuggestion
import com.google.home.automation.BaseAutomation
import com.google.home.automation.HasAutomations
import com.google.home.automation.Node
import com.google.home.automation.NodeCandidate
import com.google.home.automation.SuggestionParams
import com.google.home.automation.ValidationIssue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow

/** Implementation of [Structure]. */
internal class HomeStructure(
  override val name: String,
  override val id: Id,
  val homeManager: HomeSdkComponent,
  private val supportedTraits: List<Id>,
  val objectData: ObjectData,
  private val sourceConnectivityMap: Map<Id, SourceConnectivity>,
) : Structure, HasAutomations {

  /**
   * Repository bound to this structure's id; every automation create, delete, validate and listing
   * call below delegates to it.
   */
  private val automationStore = AutomationRepository(homeManager.liveManager, id)

  /**
   * Computed at most once, on the first read of combinedConnectivity, from all values of the
   * per-trait map. Kotlin's default lazy is synchronized, so concurrent first reads still compute
   * it only once.
   */
  private val sourceConnectivityLazy = lazy {
    HasConnectivityState.computeSourceConnectivity(sourceConnectivityMap.values.toList())
  }

  override fun devices(refresh: Boolean): HomeObjectsFlow<HomeDevice> {
    val devicesFlow = homeManager.devices(refresh)
    // The upstream flow is taken when devices() is called but collected only when the caller
    // collects; StructureDeviceFilter drops devices belonging to other structures before they
    // reach the caller.
    return object : Flow<Set<HomeDevice>> {
        override suspend fun collect(collector: FlowCollector<Set<HomeDevice>>) =
          devicesFlow.collect(StructureDeviceFilter(collector, this@HomeStructure))
      }
      .asHomeObjectsFlow()
  }

  override fun rooms(): HomeObjectsFlow<Room> {
    val roomsFlow = homeManager.rooms()
    return object : Flow<Set<Room>> {
        override suspend fun collect(collector: FlowCollector<Set<Room>>) =
          roomsFlow.collect(RoomFilter(collector, this@HomeStructure))
      }
      .asHomeObjectsFlow()
  }

  override fun <T : Trait> has(trait: TraitFactory<T>): Boolean {
    // Membership depends on Id equality between the wrapped factory trait id and the entries of
    // supportedTraits.
    return supportedTraits.contains(Id((trait.factory.traitId)))
  }

  override fun <T : Trait> getSourceConnectivity(trait: TraitFactory<T>): SourceConnectivity? {
    // Returns null when the trait has no map entry, even if has() reports it as supported.
    return sourceConnectivityMap[Id((trait.factory.traitId))]
  }

  override fun <T : Trait> trait(trait: TraitFactory<T>): Flow<T> {
    val traitId = trait.factory.traitId
    // An unsupported trait gets a flow that completes without emitting, and the structure flow is
    // never subscribed.
    if (!supportedTraits.contains(Id(traitId))) {
      return emptyFlow()
    }
    // Each update of this structure's entry goes to TraitFilter, together with the emitting
    // collector, the trait id and the factory.
    val structureFlow = homeManager.structures().itemFlow(id)
    return flow { structureFlow.collect(TraitFilter(this, traitId, trait, this@HomeStructure)) }
  }

  /**
   * Equality ignores homeManager, supportedTraits and the connectivity map, so instances with the
   * same name, id and objectData are equal.
   */
  override fun equals(other: Any?): Boolean {
    return this === other ||
      (other is HomeStructure &&
        name == other.name &&
        id == other.id &&
        objectData == other.objectData)
  }

  /**
   * Hashes exactly the fields that equals compares, so equal instances get equal hash codes.
   */
  override fun hashCode(): Int {
    var result = name.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + objectData.hashCode()
    return result
  }

  override fun toString(): String {
    return "Structure(name=$name, id=$id)"
  }

  /**
   * The overloads without a label pass an empty string as the label; this one also passes refresh
   * as false.
   */
  override suspend fun createAutomation(automation: BaseAutomation): Automation =
    automationStore.createAutomation(automation, "", false)

  override suspend fun createAutomation(automation: BaseAutomation, refresh: Boolean): Automation =
    automationStore.createAutomation(automation, "", refresh)

  override suspend fun createAutomation(
    automation: BaseAutomation,
    _label: String,
    refresh: Boolean,
  ): Automation = automationStore.createAutomation(automation, _label, refresh)

  override suspend fun automationFromData(bytes: ByteArray, refresh: Boolean): Automation =
    automationStore.automationFromData(bytes, refresh)

  override suspend fun deleteAutomation(automation: Automation) =
    automationStore.deleteAutomation(automation)

  override suspend fun deleteAutomation(id: Id) = automationStore.deleteAutomation(id)

  override suspend fun validateNodes(nodes: List<Node>, refresh: Boolean): List<ValidationIssue> =
    automationStore.validateNodes(nodes, refresh)

  override fun automations(refresh: Boolean): HomeObjectsFlow<Automation> {
    return automationStore.automations(refresh)
  }

  override fun automations(): HomeObjectsFlow<Automation> {
    return automationStore.automations(false)
  }

  /**
   * Candidate lookups hand this structure to the component's device source, which does the
   * scoping.
   */
  override fun candidates(): Flow<Set<NodeCandidate>> =
    homeManager.deviceSource.candidates(this)

  override fun allCandidates(): Flow<Set<NodeCandidate>> =
    homeManager.deviceSource.allCandidates(this)

  /**
   * Passes an empty string and default SuggestionParams, then casts the fetched result to a set of
   * suggestions.
   */
  override suspend fun suggestions(): Set<AutomationSuggestion> =
    homeManager.lookupManager.fetchSuggestions(this, "", SuggestionParams()) as Set<AutomationSuggestion>

  /**
   * Returns a [SourceConnectivity] object that is used to indicate how a specific trait is
   * connected to the structure by the given connectivity id.
   *
   * @param traitId The trait id to find the connectivity for.
   * @return The connectivity information of the trait, or null if not found.
   */
  fun findSourceConnectivity(traitId: String): SourceConnectivity? =
    sourceConnectivityMap[Id(traitId)]

  /**
   * Reads the lazily computed aggregate, so the first access pays the cost of
   * computeSourceConnectivity.
   */
  val combinedConnectivity: SourceConnectivity
    get() = sourceConnectivityLazy.value
}
