package com.google.android.gms.internal.home

import com.google.home.ConnectivityState
import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.GenericDeviceType
import com.google.home.GenericTrait
import com.google.home.HasConnectivityState
import com.google.home.HomeDevice
import com.google.home.Id
import com.google.home.LocalityType
import com.google.home.SourceConnectivity
import com.google.home.Trait
import com.google.home.Trait.TraitMetadata
import com.google.home.TraitFactory
import com.google.home.matter.MatterTraitFactory

/**
 * Utility functions for creating traits, device types, and generic device types of a [ComponentImpl]
 * component.
 */
internal object ComponentTraitTypeUtils {

  /**
   * Creates a map of trait IDs to [GenericTrait] instances for the traits contained
   * within the provided [ComponentImpl].
   *
   * @param traitIds Optional set of trait IDs to filter by. If provided, only traits
   *   matching these IDs will be included in the resulting map.
   */
  fun zzd(component: ComponentImpl, traitIds: Set<String>?): Map<String, GenericTrait> {
    // Keys rejected by zzwg.zzh and ids the registry does not know are dropped; toSet collapses
    // factories reached from more than one key.
    val traitFactories =
      component.objectData.supportedTraits.keys
        .filter { CommandDescriptors.isKnownTraitId(it) }
        .mapNotNull { component.homeManager.homeConfig.factoryRegistry.getTraitOrNull(it) }
        .toSet()

    val traitMetadata =
      traitFactories.associate { factory ->
        Id(factory.factory.traitId) to
          TraitMetadata(sourceConnectivity = component.getSourceConnectivity(factory))
      }

    // Only Matter factories go into the decoder map; traits from other factories still get
    // metadata but find no decoder by id.
    val validTraitFactories = traitFactories.filter { it.factory is MatterTraitFactory<*, *> }
    val decoderFactoryMap = validTraitFactories.associateBy { it.factory.traitId }

    // A null traitIds keeps every trait; an empty set keeps none.
    val filteredTraits =
      component.objectData.supportedTraits.filterKeys { traitName ->
        traitIds == null || traitIds.contains(traitName)
      }

    return filteredTraits
      .mapNotNull { entry ->
        traitMetadata[Id(entry.key)]?.let { metadata ->
          entry.key to MatterGenericTrait(entry, decoderFactoryMap, metadata, component)
        }
      }
      .toMap()
  }

  /**
   * Builds [GenericDeviceType] instances for [component] from the type ids that pass the
   * type filters and resolve to a factory, delegating to [zzk].
   */
  fun zze(
    component: ComponentImpl,
    preferBridged: Boolean,
    allDevices: Set<HomeDevice>,
  ): Set<GenericDeviceType> {
    val types = component.schema.supportedTypes
      .asSequence()
      .filterNot { it.id.startsWith("home.internal.types") }
      .mapNotNull { component.homeManager.homeConfig.factoryRegistry.getTypeOrNull(it.id) }
      .filter { it.factory.typeId.id.startsWith("home.matter.") }
      .toList()
    // Every zzk call receives the same filtered list as allDeviceTypes.
    return types
      .mapNotNull { type -> zzk(component, type, preferBridged, types, allDevices) }
      .toSet()
  }

  /**
   * Returns true if this [ComponentImpl] represents the primary component among [allComponents].
   * Components carrying the excluded type id are never primary and are ignored when comparing.
   */
  fun zzf(component: ComponentImpl, allComponents: Set<BaseComponent>): Boolean {
    // With no components to compare against, nothing is primary.
    if (allComponents.isEmpty()) return false

    val aggregatorTypeId = Id("home.matter.0000.types.000e")
    // A component that itself carries the aggregator type id is never primary, whatever the other
    // components are.
    if (component.schema.supportedTypes.contains(aggregatorTypeId)) return false

    val relevantComponents =
      allComponents.filter {
        // Every element of allComponents is cast to ComponentImpl, so any other element throws
        // ClassCastException.
        !(it as ComponentImpl).schema.supportedTypes.contains(aggregatorTypeId)
      }

    // An endpoint is primary if no other endpoint has a smaller endpoint number.
    return if (component is MatterEndpointImpl) {
      val selfEndpointId = component.id
      val primaryEndpoint = relevantComponents
        .filterIsInstance<MatterEndpointImpl>()
        .minBy { it.endpointId }
      selfEndpointId == primaryEndpoint.id
    } else {
      // Other components are primary if they have the smallest id and no endpoints are present.
      val selfId = component.schema.componentId
      // On an id tie minBy keeps the first component in iteration order.
      val primaryComponent = relevantComponents.minBy { it.id.id }
      // A non-endpoint component is primary only when no endpoint remains after the aggregator
      // filter.
      selfId == primaryComponent.id && relevantComponents.filterIsInstance<MatterEndpointImpl>().isEmpty()
    }
  }

  /**
   * Creates a [Trait] for the provided trait factory.
   *
   * @param component
   * @param trait The [TraitFactory] for the trait.
   * @return A [Trait] instance with the trait's data, or `null` if the trait is not present.
   */
  fun zzg(
    component: ComponentImpl,
    trait: TraitFactory<*>,
    homeManager: HomeSdkComponent,
  ): Trait? {
    if (!component.has(trait)) return null
    val metadata = TraitMetadata(sourceConnectivity = component.getSourceConnectivity(trait))
    return CommandDescriptors.createTrait(
      trait.factory,
      component.objectData,
      metadata,
      homeManager.stateFlow,
    )
  }

  /**
   * Creates a [DeviceType] for the provided device type factory, if this [ComponentImpl]
   * matches the given type.
   *
   * @param component
   * @param type The [DeviceTypeFactory] for the device type.
   * @param preferBridged Passed on to the created [DeviceType.Metadata].
   * @param allDeviceTypes A list of all available device types.
   * @param allDevices The current set of all [HomeDevice]s. Used to look up the [HomeDevice]
   *   for the current component.
   * @return A [DeviceType] instance with the appropriate [DeviceType.Metadata] configured, or `null`
   *   if this component does not match the provided type.
   */
  fun zzh(
    component: ComponentImpl,
    type: DeviceTypeFactory<*>,
    preferBridged: Boolean = false,
    allDeviceTypes: List<DeviceTypeFactory<*>> = emptyList(),
    allDevices: Set<HomeDevice> = emptySet(),
  ): DeviceType? {
    if (!component.has(type)) return null

    val traitIds = type.factory.traits.map { it.factory.traitId }.toSet()
    val componentTraitIds = component.objectData.supportedTraits.keys
      .filter { CommandDescriptors.isKnownTraitId(it) }
      .toSet()
    val traitMetadata = componentTraitIds
      .associate { Id(it) to TraitMetadata(sourceConnectivity = component.getConnectivityForTraitId(it)) }

    val semanticId = component.metadata?.partId
    val parts = DeviceParts(component, allDevices)
    val homeDevice = allDevices.find { it.id == component.schema.parentDeviceId }?.let {
      HomeDeviceWrapper(it)
    }
    // Which metadata builder runs depends on the match; only zztb receives the type's trait ids.
    val traitsMatch = componentTraitIds.intersect(traitIds).isNotEmpty()
    return if (!traitsMatch) {
      // None of the type's traits are present on the component
      CommandDescriptors.createDeviceType(
        type.factory,
        component.objectData,
        traitMetadata,
        zzo(preferBridged, traitIds, component),
        component.homeManager,
        parts,
      )
    } else {
      // A NullPointerException while building is turned into null, so zzi drops this type instead
      // of failing; this applies only when at least one of the type's traits is present.
      try {
        CommandDescriptors.createDeviceType(
          type.factory,
          component.objectData,
          traitMetadata,
          { zzl(preferBridged, homeDevice, semanticId, component, it) },
          component.homeManager,
          parts,
        )
      } catch (e: NullPointerException) {
        null
      }
    }
  }

  /**
   * Creates all [DeviceType] instances applicable to this [ComponentImpl] by looking up its
   * type IDs, other than internal ones, in the factory registry.
   *
   * @param preferBridged Passed on to the created [DeviceType.Metadata].
   * @param allDevices The set of all [HomeDevice] objects.
   * @return A resolved set of [DeviceType] objects.
   */
  fun zzi(
    component: ComponentImpl,
    preferBridged: Boolean,
    allDevices: Set<HomeDevice>,
  ): Set<DeviceType> {
    // Type ids starting with "home.internal.types" and ids the registry cannot resolve produce no
    // device type.
    val allDeviceTypes = component.schema.supportedTypes
      .filterNot { it.id.startsWith("home.internal.types") }
      .mapNotNull { typeId ->
        val registry = component.homeManager.homeConfig.factoryRegistry
        registry.getTypeOrNull(typeId.id)
      }
      .toList()
    // The full resolved list is passed to every zzh call as allDeviceTypes.
    return allDeviceTypes.mapNotNull { type ->
      zzh(component, type, preferBridged, allDeviceTypes, allDevices)
    }.toSet()
  }

  /**
   * Creates a [GenericDeviceType] for the provided device type factory, independent of whether any
   * traits are present on this component.
   *
   * @param component
   * @param type The [DeviceTypeFactory] for the device type.
   * @param preferBridged Passed on to the created [DeviceType.Metadata].
   * @param allDeviceTypes All device types found for the component.
   * @return A [GenericDeviceType] instance or `null` if the component does not match the type.
   */
  fun zzk(
    component: ComponentImpl,
    type: DeviceTypeFactory<*>,
    preferBridged: Boolean,
    allDeviceTypes: List<DeviceTypeFactory<*>>,
    allDevices: Set<HomeDevice>,
  ): GenericDeviceType? {
    if (!component.has(type)) return null
    val traitIds = type.factory.traits.map { it.factory.traitId }.toSet()
    val semanticId = component.metadata?.partId
    val traits = component.objectData.supportedTraits
    val traitsMatch = traits.keys.intersect(traitIds).isNotEmpty()
    return if (traitsMatch) {
      // At least one of the type's traits is present on the component
      val homeDevice = allDevices.find { it.id == component.schema.parentDeviceId }?.let { HomeDeviceWrapper(it) }
      val createMetadata = { traitList: List<Trait>? ->
        zzl(preferBridged, homeDevice, semanticId, component, traitList?.map { it.metadata })
      }
      // Only traits belonging to this type are fetched, so the metadata reflects just those
      // traits.
      val traitMap = zzd(component, traitIds)
      ComponentGenericDeviceType(
        component,
        type,
        traitMap.values.toSet(),
        createMetadata(traitMap.values.toList()),
      )
    } else {
      // With no matching traits the generic type has an empty trait set.
      GenericDeviceType(
        emptySet(),
        type,
        zzo(preferBridged, traitIds, component)
          .invoke(emptyList()),
      )
    }
  }

  private fun zzl(
    preferBridged: Boolean,
    homeDevice: HomeDeviceWrapper?,
    semanticId: String?,
    component: ComponentImpl,
    traits: List<TraitMetadata>?,
  ): DeviceType.Metadata {
    // A null trait list gives ONLINE connectivity and an empty one UNKNOWN, via zzj.
    return DeviceType.Metadata(
      preferBridged,
      traits.zzj(),
      component.schema.parentDeviceId?.id,
    )
  }

  /** Metadata of a type none of whose traits the component has: ONLINE when the type names no traits. */
  private fun zzo(preferBridged: Boolean, traitIds: Set<String>, component: ComponentImpl) =
    { _: List<TraitMetadata> ->
      zzl(preferBridged, null, null, component, if (traitIds.isEmpty()) null else emptyList())
    }

  /**
   * Computes the effective [SourceConnectivity] from a list of [TraitMetadata] entries.
   *
   * - If the list is `null` → [ConnectivityState.ONLINE]
   * - If the list is empty → [ConnectivityState.UNKNOWN]
   * - Otherwise → delegates to [HasConnectivityState.Companion.computeSourceConnectivity]
   */
  fun List<TraitMetadata>?.zzj(): SourceConnectivity {
    val state =
      when {
        this == null -> ConnectivityState.ONLINE

        this.isEmpty() -> ConnectivityState.UNKNOWN

        else -> {
          // Entries without sourceConnectivity are skipped before the state is combined.
          val sources = mapNotNull { metadata: TraitMetadata -> metadata.sourceConnectivity }
          HasConnectivityState.computeSourceConnectivity(sources).connectivityState
        }
      }
    // Locality and backing hubs are computed from the same list as the state.
    return SourceConnectivity(
      state,
      zzm(),
      zzn(),
    )
  }

  /**
   * Aggregates the [LocalityType] from a list of [TraitMetadata]. Distinct
   * localities → [LocalityType.MIXED]. Null, empty or single locality → [LocalityType.UNSPECIFIED]
   * or that locality.
   */
  private fun List<TraitMetadata>?.zzm(): LocalityType {
    if (this == null) return LocalityType.UNSPECIFIED
    val localities = mapNotNull { it.sourceConnectivity?.dataSourceLocality }
    if (localities.isEmpty()) return LocalityType.UNSPECIFIED
    // Entries lacking a locality do not count: two entries with the same locality plus one with
    // none give that locality, while any two that differ give MIXED.
    return if (localities.distinct().size == 1) {
      localities.first()
    } else {
      LocalityType.MIXED
    }
  }

  /**
   * Collects the union of all backing hub IDs across all [TraitMetadata] entries.
   */
  private fun List<TraitMetadata>?.zzn(): Set<Id> {
    if (this == null || this.isEmpty()) return emptySet()
    // A hub listed by several traits appears once.
    return flatMap { it.sourceConnectivity?.backingHubs ?: emptySet() }.toSet()
  }

  /**
   * Returns true if the two component trees differ.
   */
  fun zzb(
    components: Collection<ComponentImpl>,
    otherComponents: Collection<ComponentImpl>,
  ): Boolean {
    // Differing sizes show a change without comparing any entries.
    if (components.size != otherComponents.size) return true

    val otherByIdMap = otherComponents.associateBy { it.schema.componentId }
    val componentsById = components.associateBy { it.schema.componentId }

    // Because associateBy keeps the last entry per id, duplicate ids in one collection can make
    // the key sets differ even when sizes match.
    if (otherByIdMap.keys != componentsById.keys) {
      return true
    }

    return components.any { component ->
      val other = otherByIdMap[component.schema.componentId]
      if (other == null) return@any true
      // Components with the same id still differ when their schemas are not equal.
      if (component.schema != other.schema) return@any true
      // Child components are compared recursively by the same rules, so a difference at any depth
      // marks the trees as different.
      if (zzb(component.children, other.children)) return@any true
      return@any false
    }
  }
}
