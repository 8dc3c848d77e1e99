package com.google.android.gms.internal.home

import com.google.home.HasHomeDevices
import com.google.home.HomeDevice
import com.google.home.HomeObjectsFlow
import com.google.home.Id
import com.google.nest.platform.mesh.interaction.InteractionFilter
import com.google.nest.platform.mesh.interaction.TraitQuery
import com.google.nest.platform.mesh.interaction.subscribeFilteredDefault
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.transformLatest

/** A device object of the service: the object carrying the device trait. */
typealias HomeObject = ObjectData

/** The components of one device. */
typealias OpenHomeModelObject = List<ComponentImpl>

/** Implementation of the HasHomeDevices interface that provides access to the user's devices. */
public class DevicesRepository(
  internal val homeManager: HomeSdkComponent,
  ghpCoreMetadataController: GhpCoreMetadataController,
) : HasHomeDevices, ObjectsFlowProvider(ghpCoreMetadataController) {

  private val interactionSource = InteractionFilter(predicates = listOf(TraitQuery("home.internal.traits.DeviceTrait")))

  internal val devicesQuery = SubscriptionTracker("Devices", homeManager.metricsLogger)

  /**
   * Each new state cancels the previous subscription. A null state gives an empty flow, and
   * start() runs once per non-null state.
   */
  private val homeDevicesFlow: Flow<Set<HomeObject>> =
    homeManager.stateFlow.transformLatest {
      val flow =
        if (it == null) {
          emptyFlow()
        } else {
          devicesQuery.start()

          it.subscribeFilteredDefault(interactionSource).map { objects -> objects.filterIsInstance<HomeObject>().toSet() }
        }

      emitAll(flow)
    }

  private val sharedDevices: HomeObjectsFlow<HomeDevice> =
    buildDeviceFlow(true).toHomeObjectsFlow(homeManager.homeConfig.scope)

  private val allDevices: HomeObjectsFlow<HomeDevice> =
    FilterOutDevicesFlow(buildDeviceFlow(false)).toHomeObjectsFlow(homeManager.homeConfig.scope)

  private val filteredDevices: HomeObjectsFlow<HomeDevice> =
    FilterInDevicesFlow(buildDeviceFlow(true)).toHomeObjectsFlow(homeManager.homeConfig.scope)

  /**
   * Seeded with an empty set that drop(1) then discards, so the first emission is real data. Each
   * later step folds the latest objects and devices into the previous set. Nothing is emitted
   * until both combined sources have emitted.
   */
  private fun buildDeviceFlow(includeGhpManaged: Boolean): Flow<Set<HomeDevice>> =
    homeManager.homeObjects
      .distinctHomeObjects()
      .distinctUntilChanged(CacheInfoEquality)
      .combine(homeDevicesFlow, ::Pair)
      .runningFold<Pair<Map<Id, OpenHomeModelObject>, Set<HomeObject>>, Set<HomeDevice>>(
        setOf()
      ) { accumulator, (homeObjects, devices) ->
        updateDevices(accumulator, homeObjects, devices, includeGhpManaged)
      }
      .drop(1)
      .onEach {
        HomeLog.logger().atDebug().log("filteredDevices: emitting devices=${it.size}")
      }

  /**
   * The devices of [deviceObjects], each with its components from [components] (the home's
   * components by device id); a device that can't be built is left out.
   */
  private fun updateDevices(
    previous: Set<HomeDevice>,
    components: Map<Id, OpenHomeModelObject>,
    deviceObjects: Set<HomeObject>,
    includeGhpManaged: Boolean,
  ): Set<HomeDevice> =
    deviceObjects.mapNotNull { device ->
      val deviceComponents =
        ComponentLookup.getDeviceComponents(Id(device.id), components, includeGhpManaged, isRootDevice(device))
      ComponentLookup.createDevice(device, deviceComponents.toSet(), homeManager, includeGhpManaged)
    }.toSet()

  /**
   * The components of device [id] as they change (what its device types are built from); null
   * while the home has no components of it.
   */
  fun deviceFlow(id: Id, includeRootDeviceAndChildren: Boolean, hasRootDevice: Boolean): Flow<Set<ComponentImpl>?> =
    homeManager.homeObjects.distinctHomeObjects().map { components ->
      if (components[id] == null) null
      else ComponentLookup.getDeviceComponents(id, components, includeRootDeviceAndChildren, hasRootDevice).toSet()
    }

  /** The devices among the home's devices whose ids are in [ids]. */
  private suspend fun getHomeDevicesByIds(ids: Set<Id>, includeGhpManaged: Boolean): Set<HomeDevice> =
    devices(includeGhpManaged).list().filter { it.id in ids }.toSet()

  // Function used to observe a specific device by Id.
  public fun observeDevice(
    deviceId: String,
    includeIncompatible: Boolean,
    includeGhpManaged: Boolean,
  ): Flow<Set<HomeDevice>> {
    // mapLatest abandons a lookup when newer objects arrive.
    return homeManager.homeObjects.distinctHomeObjects()
      .mapLatest { homeObjects ->
        val rootNode = homeObjects[Id(deviceId)]
        val deviceIds = rootNode?.getDeviceIdSet(deviceId)
        // A device without components yields an empty set.
        if (deviceIds == null) {
          setOf()
        } else {
          val devices = getHomeDevicesByIds(deviceIds, includeGhpManaged)
          devices.filter { it.isValidDevice(includeIncompatible, includeGhpManaged) }.toSet()
        }
      }
  }

  /**
   * True selects the flow that includes GHP-managed devices and keeps only root devices. False
   * selects the flow that excludes them and drops root-only devices.
   */
  override fun devices(includeGhpManaged: Boolean): HomeObjectsFlow<HomeDevice> =
    if (includeGhpManaged) {
      filteredDevices
    } else {
      allDevices
    }

  /** A flow of the devices included in the user's home graph, shared by all collectors. */
  public fun getDevicesFlow(): HomeObjectsFlow<HomeDevice> = sharedDevices

  companion object {
    /** Root-only devices count as incompatible, root devices as managed by the hub. */
    fun HomeDevice.isValidDevice(
      includeIncompatible: Boolean,
      includeGhpManaged: Boolean,
    ): Boolean {
      // With both flags true every object passes.
      return when {
        !includeIncompatible && (this as HomeDeviceImpl).isRootOnlyDevice() -> false
        !includeGhpManaged && (this as HomeDeviceImpl).isRootDevice -> false
        else -> true
      }
    }

    /** True when the device object's supported types name the root device type. */
    private fun isRootDevice(device: HomeObject): Boolean =
      SupportedTypesAttributes.decode(device)?.supportedObjectTypes?.contains("home.internal.types.RootDevice") == true

    /** The home's components grouped by device, as [DeviceGroupingCollector] groups them. */
    private fun Flow<Set<ComponentImpl>>.distinctHomeObjects(): Flow<Map<Id, OpenHomeModelObject>> =
      flow { collect(DeviceGroupingCollector(this)) }

    /** Two groupings are the same when their devices have the same component trees. */
    private val CacheInfoEquality: (Map<Id, OpenHomeModelObject>, Map<Id, OpenHomeModelObject>) -> Boolean =
      { old, new -> old.keys == new.keys && old.all { (id, components) -> !ComponentTraitTypeUtils.zzb(components, new.getValue(id)) } }

    /** The device [deviceId] and the devices whose components hang under its components. */
    private fun OpenHomeModelObject.getDeviceIdSet(deviceId: String): Set<Id> =
      setOf(Id(deviceId)) + flatMap { it.children }.mapNotNull { it.schema.parentDeviceId }
  }
}
