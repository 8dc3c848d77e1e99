package com.google.android.gms.internal.home

import com.google.home.HasHomeDevices
import com.google.home.HomeDevice
import com.google.home.HomeObjectsFlow
import com.google.nest.platform.mesh.interaction.zzau
import com.google.nest.platform.mesh.interaction.zzo
import com.google.nest.platform.mesh.interaction.zzq
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.transformLatest

/** Implementation of the HasHomeDevices interface that provides access to the user's devices. */
public class DevicesRepository(
  private val homeManager: HomeSdkComponent,
  ghpCoreMetadataController: GhpCoreMetadataController,
) : HasHomeDevices, ObjectsFlowProvider(ghpCoreMetadataController) {

  private val interactionSource = zzo(traits = listOf(zzq("home.internal.traits.DeviceTrait")))

  private val devicesQuery = SubscriptionTracker("Devices", homeManager.metricsLogger)

  /**
   * Each new state cancels the previous subscription. A null state gives an empty flow, and
   * start() runs once per non-null state.
   */
  private val homeDevicesFlow: Flow<Set<HomeObject>> =
    homeManager.getStateFlow().transformLatest {
      val flow =
        if (it == null) {
          emptyFlow()
        } else {
          devicesQuery.start()

          zzau.zzk(it, interactionSource)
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
    (homeManager as HomeSdkComponentImpl)
      .getHomeObjects()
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
        loggerTag("HomeApi").atDebug().log("filteredDevices: emitting devices=${it.size}")
      }

  // Function used to observe a specific device by Id.
  public fun observeDevice(
    deviceId: String,
    includeIncompatible: Boolean,
    includeGhpManaged: Boolean,
  ): Flow<Set<HomeDevice>> {
    // mapLatest abandons a lookup when newer objects arrive.
    return homeManager.objectsFlow
      .mapLatest { homeObjects ->
        val rootNode = homeObjects["default"] as? OpenHomeModelObject
        val deviceIds = rootNode?.getDeviceIdSet(deviceId)
        // A missing or non-OpenHomeModelObject "default" root yields an empty set.
        if (deviceIds == null) {
          setOf()
        } else {
          val devices = homeManager.getHomeDevicesByIds(deviceIds)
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
    fun ComponentObject.isValidDevice(
      includeIncompatible: Boolean,
      includeGhpManaged: Boolean,
    ): Boolean {
      // With both flags true every object passes.
      return when {
        !includeIncompatible && unsupportedByDeviceMetadata -> false
        !includeGhpManaged && isManagedByGhp -> false
        else -> true
      }
    }
  }
}
