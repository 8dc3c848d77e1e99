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
 * Utility functions for creating traits, device types, and generic device types of a [zztp]
 * component.
 */
internal object zztj {

  /**
   * Creates a map of trait IDs to [GenericTrait] instances for the traits contained
   * within the provided [zztp].
   *
   * @param traitIds Optional set of trait IDs to filter by. If provided, only traits
   *   matching these IDs will be included in the resulting map.
   */
  fun zzd(component: zztp, traitIds: Set<String>?): Map<String, GenericTrait> {
    // Keys rejected by zzwg.zzh and ids the registry does not know are dropped; toSet collapses
    // factories reached from more than one key.
    val traitFactories =
      component.zzc().zzb().keys
        .filterNot { zzwg.zzh(it) }
        .mapNotNull { component.zzd().zze().factoryRegistry.getTraitOrNull(it) }
        .toSet()

    val traitMetadata =
      traitFactories.associate { factory ->
        Id(factory.factory.traitId) to
          TraitMetadata(sourceConnectivity = component.getSourceConnectivity(factory))
      }

    // Only Matter factories go into the decoder map; traits from other factories still get
    // metadata but find no decoder by id.
    val validTraitFactories = traitFactories.filter { it.factory is MatterTraitFactory }
    val decoderFactoryMap = validTraitFactories.associateBy { it.factory.traitId }

    // A null traitIds keeps every trait; an empty set keeps none.
    val filteredTraits =
      component.zzc().zzb().filterKeys { traitName ->
        traitIds == null || traitIds.contains(traitName)
      }

    return filteredTraits
      .mapNotNull { entry ->
        traitMetadata[Id(entry.key)]?.let { metadata ->
          entry.key to zzte(entry, decoderFactoryMap, metadata, component)
        }
      }
      .toMap()
  }

  /**
   * Builds [GenericDeviceType] instances for [component] from the type ids that pass the
   * type filters and resolve to a factory, delegating to [zzk].
   */
  fun zze(
    component: zztp,
    preferBridged: Boolean,
    allDevices: Set<HomeDevice>,
  ): Set<GenericDeviceType> {
    val types = component.zza().zzc()
      .asSequence()
      .filter(zztg.zza)
      .mapNotNull(zzth(component))
      .filter(zztc.zza)
      .toList()
    // Every zzk call receives the same filtered list as allDeviceTypes.
    return types
      .mapNotNull { type -> zzk(component, type, preferBridged, types, allDevices) }
      .toSet()
  }

  /**
   * Returns true if this [zztp] represents the primary component among [allComponents].
   * Components carrying the excluded type id are never primary and are ignored when comparing.
   */
  fun zzf(component: zztp, allComponents: Set<zzsq>): Boolean {
    // With no components to compare against, nothing is primary.
    if (allComponents.isEmpty()) return false

    val aggregatorTypeId = zztp.zzm()
    // A component that itself carries the aggregator type id is never primary, whatever the other
    // components are.
    if (component.zza().zzc().contains(aggregatorTypeId)) return false

    val relevantComponents =
      allComponents.filter {
        // Every element of allComponents is cast to zztp, so any other element throws
        // ClassCastException.
        !(it as zztp).zza().zzc().contains(aggregatorTypeId)
      }

    // An endpoint is primary if no other endpoint has a smaller endpoint number.
    return if (component is zzabx) {
      val selfEndpointId = component.id
      val primaryEndpoint = relevantComponents
        .filterIsInstance<zzabx>()
        .minBy { it.zzr() }
      selfEndpointId == primaryEndpoint.id
    } else {
      // Other components are primary if they have the smallest id and no endpoints are present.
      val selfId = component.zza().zza()
      // On an id tie minBy keeps the first component in iteration order.
      val primaryComponent = relevantComponents.minBy { it.id.id }
      // A non-endpoint component is primary only when no endpoint remains after the aggregator
      // filter.
      selfId == primaryComponent.id && relevantComponents.filterIsInstance<zzabx>().isEmpty()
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
    component: zztp,
    trait: TraitFactory<*>,
    homeManager: zzabl,
  ): Trait? {
    if (!component.has(trait)) return null
    val metadata = TraitMetadata(sourceConnectivity = component.getSourceConnectivity(trait))
    return zzwg.zzc(
      trait.factory,
      component.zzc(),
      metadata,
      homeManager.zzd(),
    )
  }

  /**
   * Creates a [DeviceType] for the provided device type factory, if this [zztp]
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
    component: zztp,
    type: DeviceTypeFactory<*>,
    preferBridged: Boolean = false,
    allDeviceTypes: List<DeviceTypeFactory<*>> = emptyList(),
    allDevices: Set<HomeDevice> = emptySet(),
  ): DeviceType? {
    if (!component.has(type)) return null

    val traitIds = type.factory.traits.map { it.factory.traitId }.toSet()
    val componentTraitIds = component.zzc().zzb().keys
      .filterNot { zzwg.zzh(it) }
      .toSet()
    val traitMetadata = componentTraitIds
      .associate { Id(it) to TraitMetadata(sourceConnectivity = component.zze(it)) }

    val semanticId = component.zzg()?.partId
    val parts = zzti(component, allDevices)
    val homeDevice = allDevices.find { it.id == component.zza().zzd() }?.let {
      zzaci(it)
    }
    // Which metadata builder runs depends on the match; only zztb receives the type's trait ids.
    val traitsMatch = componentTraitIds.intersect(traitIds).isNotEmpty()
    return if (!traitsMatch) {
      // None of the type's traits are present on the component
      zzwg.zzg(
        type.factory,
        component.zzc(),
        traitMetadata,
        zztb(preferBridged, traitIds, homeDevice, semanticId, component),
        component.zzd(),
        parts,
      )
    } else {
      // A NullPointerException while building is turned into null, so zzi drops this type instead
      // of failing; this applies only when at least one of the type's traits is present.
      try {
        zzwg.zzg(
          type.factory,
          component.zzc(),
          traitMetadata,
          zzta(preferBridged, homeDevice, semanticId, component),
          component.zzd(),
          parts,
        )
      } catch (e: NullPointerException) {
        null
      }
    }
  }

  /**
   * Creates all [DeviceType] instances applicable to this [zztp] by looking up its
   * type IDs, other than internal ones, in the factory registry.
   *
   * @param preferBridged Passed on to the created [DeviceType.Metadata].
   * @param allDevices The set of all [HomeDevice] objects.
   * @return A resolved set of [DeviceType] objects.
   */
  fun zzi(
    component: zztp,
    preferBridged: Boolean,
    allDevices: Set<HomeDevice>,
  ): Set<DeviceType> {
    // Type ids starting with "home.internal.types" and ids the registry cannot resolve produce no
    // device type.
    val allDeviceTypes = component.zza().zzc()
      .filterNot { it.id.startsWith("home.internal.types") }
      .mapNotNull { typeId ->
        val registry = component.zzd().zze().factoryRegistry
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
    component: zztp,
    type: DeviceTypeFactory<*>,
    preferBridged: Boolean,
    allDeviceTypes: List<DeviceTypeFactory<*>>,
    allDevices: Set<HomeDevice>,
  ): GenericDeviceType? {
    if (!component.has(type)) return null
    val traitIds = type.factory.traits.map { it.factory.traitId }.toSet()
    val semanticId = component.zzg()?.partId
    val traits = component.zzc().zzb()
    val traitsMatch = traits.keys.intersect(traitIds).isNotEmpty()
    return if (traitsMatch) {
      // At least one of the type's traits is present on the component
      val homeDevice = allDevices.find { it.id == component.zza().zzd() }?.let { zzaci(it) }
      val createMetadata = { traitList: List<Trait>? ->
        zzl(preferBridged, homeDevice, semanticId, component, traitList)
      }
      // Only traits belonging to this type are fetched, so the metadata reflects just those
      // traits.
      val traitMap = zzd(component, traitIds)
      zztf(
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
        zzsy(preferBridged, traitIds, semanticId, component)
          .invoke(emptyList()),
      )
    }
  }

  private fun zzl(
    preferBridged: Boolean,
    homeDevice: zzaci?,
    semanticId: String?,
    component: zztp,
    traits: List<Trait>?,
  ): DeviceType.Metadata {
    // A null trait list gives ONLINE connectivity and an empty one UNKNOWN, via zzj.
    return DeviceType.Metadata(
      preferBridged,
      traits?.map { it.metadata }.zzj(),
      homeDevice,
      semanticId,
      component.zza().zzd(),
      component.zza().zzf(),
    )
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
    components: Collection<zztp>,
    otherComponents: Collection<zztp>,
  ): Boolean {
    // Differing sizes show a change without comparing any entries.
    if (components.size != otherComponents.size) return true

    val otherByIdMap = otherComponents.associateBy { it.zza().zza() }
    val componentsById = components.associateBy { it.zza().zza() }

    // Because associateBy keeps the last entry per id, duplicate ids in one collection can make
    // the key sets differ even when sizes match.
    if (otherByIdMap.keys != componentsById.keys) {
      return true
    }

    return components.any { component ->
      val other = otherByIdMap[component.zza().zza()]
      if (other == null) return@any true
      // Components with the same id still differ when their zza() values are not equal.
      if (component.zza() != other.zza()) return@any true
      // Child components are compared recursively by the same rules, so a difference at any depth
      // marks the trees as different.
      if (zzb(component.zzb(), other.zzb())) return@any true
      return@any false
    }
  }
}
