package com.google.android.gms.internal.home

import com.google.home.DecommissionEligibility
import com.google.home.DecommissionIneligibleReason
import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.GenericDeviceType
import com.google.home.GenericTrait
import com.google.home.HasConnectivityState
import com.google.home.HasCustomAppData
import com.google.home.HasGenericTypes
import com.google.home.HomeDevice
import com.google.home.HomeError
import com.google.home.HomeException
import com.google.home.Id
import com.google.home.Room
import com.google.home.SourceConnectivity
import com.google.home.Structure
import com.google.home.Tag
import com.google.home.Trait
import com.google.home.TraitFactory
import com.google.home.automation.AutomationPartPath
import com.google.home.automation.NodeCandidate
import com.google.home.google.Device
import com.google.home.google.DeviceDecommission
import com.google.home.google.MatterMapping
import com.google.home.google.setName
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A home device made up of one or more components.
 */
internal class HomeDeviceImpl(
  id: Id,
  private val traitProvider: MetadataTraitProvider,
  private val components: Set<ComponentImpl>,
  val homeManager: HomeSdkComponent,
  private val includeFiltered: Boolean,
) : HomeDevice, HasCustomAppData, HasGenericTypes {
  /**
   * The unchecked cast throws ClassCastException at construction if homeManager is not a HomeManagerImpl.
   */
  private val valueStore = CustomAppDataStore(homeManager as HomeManagerImpl, id.id)
  override val id: Id = id

  /** The supported types trait. */
  private val supportedTypesTrait: SupportedTypesAttributes =
    SupportedTypesAttributes.decode(traitProvider.objectData)
      ?: throw HomeException.invalidArgument("For Device ${id.id} Found no supported types trait.")

  /** The set of supported types. */
  private val supportedTypes: Set<Id> =
    (supportedTypesTrait.supportedObjectTypes.map { Id(it) }).let { deviceTypes ->
      (deviceTypes + components.flatMap { it.schema.supportedTypes }).toSet()
    }

  /** The device trait. */
  private val deviceTrait: Device =
    traitProvider.trait(Device)
      ?: throw HomeException.invalidArgument("For Device ${id.id} Found no device trait.")

  /**
   * Runs only after supportedTypes and deviceTrait are set. A device missing either trait has
   * already thrown, so nothing is logged for it.
   */
  init {
    // Logs every type, other than internal and excluded ones, that shows up on two or more components.
    supportedTypes
      .filterNot { it.id.startsWith("home.internal.types.") || excludedTypeIds.contains(it.id) }
      .associateWith { type ->
        components.filter { component ->
          component.schema.supportedTypes.contains(type)
        } // Any components that are of this type
      }
      .filterValues { it.size > 1 } // Find all types that show up on two or more components.
      .forEach { (type, components) ->
        val message =
          "For Device %s Found %d components with type %s: %s"
        HomeLog.logger().atWarning().log(
          message,
          id,
          components.size,
          type,
          components.joinToString { it.toString() },
        )
      }
  }

  /** True if this is a matter device. */
  override val isMatterDevice: Boolean by lazy { traitProvider.trait(MatterMapping) != null }

  /** The Matter node ID, or null if not a Matter device. */
  override val matterNodeId: ULong? by lazy { traitProvider.trait(MatterMapping)?.nodeId }

  /** The Matter fabric ID, or null if not a Matter device. */
  override val matterFabricId: ULong? by lazy { traitProvider.trait(MatterMapping)?.fabricId }

  /** The name of the device. */
  override val name: String = deviceTrait.name ?: ""

  /** The structure ID. */
  override val structureId: Id? = deviceTrait.structureObjectId?.takeIf { it.isNotBlank() }
    ?.let(::Id)

  /** The room ID. */
  override val roomId: Id? = deviceTrait.roomObjectId?.takeIf { it.isNotBlank() }
    ?.let(::Id)

  override suspend fun structure() : Structure? {
    return structureId?.let {
      homeManager.structures().get(it) ?: throw HomeException.notFound("Object was fetched but not found : ${it.id}")
    }

  }

  /** Gets the room. */
  override suspend fun room(): Room? =
    roomId?.let { room ->
      structureId?.let {
        // A room is looked up only when a structure ID is also present; a room ID alone gives
        // null.
        homeManager.rooms().get(room)
            ?: throw HomeException.notFound("Object was fetched but not found : ${room.id}")
      }
    }

  /**
   * Tag sets of the components, grouped by the factory of each device type the components have.
   */
  override val tags: Map<DeviceTypeFactory<*>, List<Set<Tag>>> by lazy { collectTagsByFactory() }

  private fun collectTagsByFactory(): Map<DeviceTypeFactory<*>, List<Set<Tag>>> {
    val factoryToTags = mutableListOf<Pair<DeviceTypeFactory<*>, Set<Tag>>>()
    for (component in components) {
      val isPrimaryComponent = ComponentTraitTypeUtils.zzf(component, components)
      for (type in ComponentTraitTypeUtils.zzi(component, isPrimaryComponent, setOf(this))) {
        factoryToTags.add(Pair(type.factory, component.schema.tags))
      }
    }
    // Groups in insertion order. For two components with factory F and tags {a} and {b}, the
    // result is F -> [{a}, {b}].
    return factoryToTags.groupBy(Pair<DeviceTypeFactory<*>, Set<Tag>>::first) {
      it.second
    }
  }

  /** The connectivity state of the source of data for this device. */
  private val computedSourceConnectivity =
    HasConnectivityState.computeSourceConnectivity(components.map { it.sourceConnectivity }.toList())

  /** The connectivity state of the source of data for this device. */
  override val sourceConnectivity: SourceConnectivity = computedSourceConnectivity

  /** Not supported for home devices; always throws. */
  @Deprecated("This API is being removed shortly.")
  override fun <T : Trait> getSourceConnectivity(trait: TraitFactory<T>): SourceConnectivity {
    // Always throws, whatever the trait.
    throw HomeException.invalidArgument(
      "getSourceConnectivity is not supported for HomeDevice"
    )
  }

  override fun allCandidates(): Flow<Set<NodeCandidate>> = run {
    homeManager.deviceSource.allCandidates(this)
  }

  override fun candidates(): Flow<Set<com.google.home.automation.NodeCandidate>> {
    // Same flow as allCandidates.
    return homeManager.deviceSource.allCandidates(this)
  }

  /** The agent ID for the device. */
  private val computedAgentId: Id? by
    lazy {
      // Takes the first component, in set iteration order, whose types include this ID.
      componentFor(Id("home.trait.Info"))?.id
    }

  /** The agent ID for the device. */
  override val agentId: Id?
    get() = computedAgentId

  /**
   * Uses the same fields as equals, so equal devices hash alike. Int overflow from the 31
   * multipliers simply wraps.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + (structureId?.hashCode() ?: 0)
    result = 31 * result + (roomId?.hashCode() ?: 0)
    result = 31 * result + supportedTraits.hashCode()
    result = 31 * result + supportedTypes.hashCode()
    result = 31 * result + isMatterDevice.hashCode()
    result = 31 * result + sourceConnectivity.hashCode()
    return result
  }

  override suspend fun updateValue(key: String, value: String) = valueStore.updateValue(key, value)
  override suspend fun getValue(key: String) = valueStore.getValue(key)
  override suspend fun deleteValue(key: String) = valueStore.deleteValue(key)

  /** True if the two devices have the same state. */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HomeDeviceImpl) return false
    // Elvis binds tighter than &&, so each nullable comparison is its own term, and two null IDs
    // count as equal. Keep these fields in step with hashCode.
    return id == other.id &&
      name == other.name &&
      structureId?.equals(other.structureId) ?: (other.structureId == null) &&
        roomId?.equals(other.roomId) ?: (other.roomId == null) &&
        supportedTraits == other.supportedTraits &&
        supportedTypes == other.supportedTypes &&
        isMatterDevice == other.isMatterDevice &&
        sourceConnectivity == other.sourceConnectivity
  }

  /** The string representation of the device. */
  override fun toString(): String {
    return "HomeDevice(id=$id, name=$name, structureId=${structureId ?: "null"}, roomId=${roomId ?: "null"}, supportedTraits=$supportedTraits, supportedTypes=$supportedTypes, isMatterDevice=$isMatterDevice, sourceConnectivity=$sourceConnectivity)"
  }

  /** True if the device supports the given trait. */
  override fun <T : Trait> has(trait: TraitFactory<T>): Boolean {
    // Covers traits from the supported-types trait plus those of every component.
    return supportedTraits.contains(Id(trait.factory.traitId))
  }

  /**
   * True only if the object data is this device's and the components match the given list.
   */
  fun matchesComponents(objectData: ObjectData?, otherComponents: List<ComponentImpl>?): Boolean {
    // A null argument never counts as a mismatch.
    if (objectData == null) {
      return true
    }
    if (otherComponents == null) {
      return true
    }
    // Other object data or other components make the result false.
    return traitProvider.objectData == objectData && !ComponentTraitTypeUtils.zzb(components, otherComponents)
  }

  /** True if the device supports the given device type. */
  override fun <T : DeviceType> has(type: DeviceTypeFactory<T>): Boolean {
    return supportedTypes.contains(type.factory.typeId)
  }

  /** Returns the latest value of the given device type with the given tags, or null. */
  override fun <T : DeviceType> typeOrNull(type: DeviceTypeFactory<T>, vararg tags: Tag): Flow<T?> =
    deviceFlow
      .transformLatest { components ->
        if (components != null) {
          // Emits the type from the first component whose tags include every requested tag and
          // whose derived types contain this factory. With no tags, every component qualifies.
          emit(
            components.firstNotNullOfOrNull { component ->
              if (component.schema.tags.containsAll(tags.toList())) {
                // The cast holds because the matched factory is the requested one.
                @Suppress("UNCHECKED_CAST")
                ComponentTraitTypeUtils.zzi(component, ComponentTraitTypeUtils.zzf(component, components), setOf(this@HomeDeviceImpl))
                  .firstOrNull { it.factory == type } as T?
              } else {
                null
              }
            } // should be at most one element
          )
        } else {
          // A null device emits null, so collectors see the device vanish instead of keeping the
          // last type.
          emit(null)
        }
      }
      .distinctUntilChanged()
      .flowOn(homeManager.homeConfig.coroutineContext ?: EmptyCoroutineContext)

  /** True if the device has the root device type but not the device type. */
  fun isRootOnlyDevice(): Boolean {
    // Reads only the supported-types trait's own list, not component types.
    val result =
      supportedTypesTrait.supportedObjectTypes.toSet().let {
        it.contains("home.internal.types.RootDevice") &&
          !it.contains("home.internal.types.Device")
      }
    // Logs only when filtering applies. The returned value never depends on includeFiltered.
    if (!includeFiltered && result) {
      HomeLog.logger().atDebug().log(
        "%s isRootOnlyDevice: %s (filtered out)",
        id,
        true,
      )
    }
    return result
  }

  /** Returns the generic traits of the device. */
  override fun genericTraits(): Flow<Set<GenericTrait>> = deviceFlow
      .map { components ->
        if (components == null) {
          // A missing device yields an empty set, not an error.
          emptySet()
        } else {
          components
            .map { ComponentTraitTypeUtils.zzd(it, null).values }
            .flatten()
            .toSet()
        }
      }
      .distinctUntilChanged()

  /** Returns the generic types of the device. */
  override fun genericTypes(): Flow<Set<GenericDeviceType>> = deviceFlow
      .mapLatest { components ->
        if (components == null) {
          emptySet()
        } else {
          components
            .map {
              ComponentTraitTypeUtils.zze(it, ComponentTraitTypeUtils.zzf(it, components), setOf(this@HomeDeviceImpl))
            }
            .flatten()
            .toSet()
        }
      }
      .distinctUntilChanged()

  /** Returns the device types for the device. */
  override fun types(): Flow<Set<DeviceType>> = deviceFlow
      .mapLatest { components ->
        if (components == null) {
          emptySet()
        } else {
          components
            .map {
              ComponentTraitTypeUtils.zzi(
                  it,
                  ComponentTraitTypeUtils.zzf(it, components),
                  setOf(this),
                )
                .toSet()
            }
            .flatten()
            .toSet()
        }
      }
      .distinctUntilChanged()
      .flowOn(homeManager.homeConfig.coroutineContext ?: EmptyCoroutineContext)

  /** Returns a flow of the device type for the device. */
  override fun <T : DeviceType> type(type: DeviceTypeFactory<T>, vararg tags: Tag): Flow<T> {
    // An unsupported type gives an empty flow that completes at once. A supported type gives a
    // live flow that skips nulls, so first() waits until the type appears.
    val checkAutomationReadiness: Boolean = supportedTypes.contains(type.factory.typeId)
    return if (checkAutomationReadiness)
    // Live flow
    typeOrNull(type, *tags).filterNotNull()
    else
    // Static flow
    emptyFlow()
  }

  /** Automation part path for the HomeDeviceImpl. */
  override fun automationPart(deviceType: DeviceType): AutomationPartPath? {
    // Needs a component type matching both factory and automationDeviceId; a matching factory
    // alone is not enough.
    return if (hasMatchingType(deviceType)) {
      AutomationPartPath(this, listOf(deviceType))
    } else {
      null
    }
  }

  private fun hasMatchingType(type: DeviceType): Boolean {
    val types = components.flatMap { component ->
      val isPrimaryComponent =
        ComponentTraitTypeUtils.zzf(component, components)
      ComponentTraitTypeUtils.zzi(component, isPrimaryComponent, setOf(this))
    }.toSet()
    return types.firstOrNull {
        it.metadata.automationDeviceId ==
            type.metadata.automationDeviceId &&
            it.factory == type.factory
    } != null
  }
  
  /** Updates the name of the device. */
  override suspend fun setName(name: String): HomeDevice {
    deviceTrait.update { this.setName(name) }
    // name is a val, so this instance keeps the old name. The caller gets the refreshed device,
    // and the call suspends until a device with the new name is emitted.
    return homeManager.devices().itemFlow(id).first { it.name == name }
  }

  /** Checks if a device is eligible for decommission. */
  override suspend fun checkDecommissionEligibility(): DecommissionEligibility {
    // Non-Matter devices are rejected without looking up the decommission trait.
    if (!isMatterDevice) {
      return DecommissionEligibility.Ineligible(DecommissionIneligibleReason.NonMatterDevice)
    }

    // A missing decommission trait and a null response both end as Ineligible with reason Other.
    val response = decommissionTraitLazy.value?.checkDecommissionEligibility(id.id)
    return response?.let { DecommissionMappers.toDecommissionEligibility(it) }
      ?: DecommissionEligibility.Ineligible(
        DecommissionIneligibleReason.Other("Decommissioning is not supported for this device.")
      )
  }

  /** Decommissions the device. */
  override suspend fun decommissionDevice(): Set<Id> {
    if (!isMatterDevice) {
      throw HomeException.invalidArgument(
        "Decommissioning is only supported for Matter devices.",
        null,
        HomeError(
          21,
          "Non-Matter devices are not eligible for decommissioning.",
        ),
      )
    }

    val decommissionTrait = decommissionTraitLazy.value
    if (decommissionTrait == null) {
      throw HomeException.unavailable(
        "Decommissioning is not supported for this device.",
        null,
        HomeError(
          21,
          "The device did not have a valid DeviceDecommission trait.",
        ),
      )
    }

    // Any result other than a failure or no-op is cast to DecommissionSuccess, and a different type
    // throws ClassCastException.
    return when (val result =
      DecommissionMappers.toDecommissionResult(decommissionTrait.decommissionDevice(id.id))) {
      is DecommissionFailure -> {
        throw HomeException.failedPrecondition(
          "Decommissioning failed because the device is not eligible for decommissioning.",
          null,
          HomeError(
            21,
            "Decommissioning failed due to: ${result.reason}",
          ),
        )
      }
      is DecommissionNoOp ->
        throw HomeException.unknown("Decommissioning failed for unknown reason.")
      else -> (result as DecommissionSuccess).decommissionedDeviceIds
    }
  }

  /** True if the device has the root device type. */
  val isRootDevice: Boolean = supportedTypes.contains(Id("home.internal.types.RootDevice"))

  init {
    // Result is not used.
    components.any { component ->
      component.schema.supportedTypes.any { it.id == "home.matter.0000.types.0016" } &&
        component.children.isNotEmpty()
    }
  }

  /** The set of supported traits. */
  private val supportedTraits: Set<Id> =
    (supportedTypesTrait.supportedTraits.map { Id(it) }).let { deviceTraits ->
      (deviceTraits + components.flatMap { it.schema.supportedTraits }).toSet()
    }

  /**
   * Kotlin runs initializers in declaration order, so this must stay below isRootDevice; placed
   * above it, the flow would be built with isRootDevice still false.
   */
  private val deviceFlow =
    homeManager.videoProvider.deviceFlow(id, includeFiltered, isRootDevice).distinctUntilChanged()

  /** Gets the component with the given type. */
  private fun componentFor(type: Id) =
    components.firstOrNull { it.schema.supportedTypes.contains(type) }

  /**
   * The trait is looked up on first use, once, and the result is cached even when it is null.
   */
  private val decommissionTraitLazy: Lazy<DeviceDecommission?> =
    lazy { traitProvider.trait(DeviceDecommission) }

  companion object {
    /**
     * These IDs only affect the duplicate-type logging in init.
     */
    private val excludedTypeIds =
      listOf(
        "home.matter.0000.types.0011",
        "home.matter.0000.types.0012",
        "home.matter.0000.types.0014",
        "home.matter.0000.types.050d",
      )
  }
}
