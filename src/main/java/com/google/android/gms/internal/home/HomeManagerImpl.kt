/*
 * Acts as the central home-SDK component: it builds each controller lazily on first access,
 * passing it this manager so controllers can reach one another, and most public members just
 * forward to one of them. findAutomationPartPath reads one snapshot of all components and live
 * devices and finds the given device's component that has the requested type. It then climbs
 * parent links to the root component and its device, and climbs again from the target, taking one
 * device type per level, until it reaches a component counted as part of the root device.
 * triggerCloudSync waits a bounded time for an account-linking object, then asks it to sync
 * devices.
 */
package com.google.android.gms.internal.home

import com.google.home.DefaultSpaces
import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HomeConfig
import com.google.home.HomeDevice
import com.google.home.HomeException
import com.google.home.HomeObjectsFlow
import com.google.home.Id
import com.google.home.MatterCertificates
import com.google.home.Room
import com.google.home.Structure
import com.google.home.automation.AutomationPartPath
import com.google.home.google.CloudAccountLinking
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.SharedFlow
import com.google.nest.platform.mesh.interaction.InteractionService
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withTimeoutOrNull

public class HomeManagerImpl(
  public override val stateFlow: StateFlow<InteractionService?>,
  public override val homeConfig: HomeConfig,
  tokenRefresh: AuthSettings,
  supportedFeatures: Set<Feature>,
  public override val metricsLogger: MetricsSink,
) : HomeSdkComponent {
  init {
    // Runs at construction; none of the controllers below exist yet, since each is built only when
    // first read.
    metricsLogger.recordEvent("HomeManagerImpl.init")
  }

  /**
   * lazy() with no mode is synchronized, so concurrent first reads still build one controller per
   * property.
   */
  private val accountManagerLazy = lazy(GhpCoreMetadataControllerProvider(this, tokenRefresh, supportedFeatures))
  public val accountManager: GhpCoreMetadataController by accountManagerLazy

  private val structureManagerLazy = lazy(StructureControllerProvider(this))
  public val structureManager: StructureController by structureManagerLazy

  private val roomManagerLazy = lazy(HomeRoomsProvider(this))
  public val roomManager: HomeRooms by roomManagerLazy

  private val videoProviderLazy = lazy(DevicesRepositoryProvider(this))
  public override val videoProvider: DevicesRepository by videoProviderLazy

  private val componentManagerLazy = lazy(HomeObjectsSourceProvider(this))
  public val componentManager: HomeObjectsSource by componentManagerLazy

  private val deviceProviderLazy = lazy(EventControllerProvider(this))
  public override val deviceProvider: EventController by deviceProviderLazy

  private val liveManagerLazy = lazy(AutomationCommandClientProvider(this))
  public override val liveManager: AutomationCommandClient by liveManagerLazy

  private val deviceSourceLazy = lazy(AutomationDiscoveryManagerProvider(this, supportedFeatures))
  public override val deviceSource: AutomationDiscoveryManager by deviceSourceLazy

  private val notificationManagerLazy = lazy(AutomationObjectsRepositoryProvider(this))
  public val notificationManager: AutomationObjectsRepository by notificationManagerLazy

  private val lookupManagerLazy = lazy(SuggestionsFetcherProvider(this))
  public override val lookupManager: SuggestionsFetcher by lookupManagerLazy

  private val spaceSourceLazy = lazy { CloudAccountLinkingSource(this) }
  public override val spaceSource: CloudAccountLinkingSource by spaceSourceLazy

  private val matterCertificatesManagerLazy = lazy(MatterCertificatesSourceProvider(this))
  private val defaultSpacesManagerLazy = lazy(DefaultSpacesSourceProvider(this))
  private val mediaManagerLazy = lazy(CustomAppDataControllerProvider(this))
  public val mediaManager: CustomAppDataController by mediaManagerLazy

  private val traitSourceLazy = lazy { StructureConsentRepository(this) }
  public override val traitSource: StructureConsentRepository by traitSourceLazy

  /**
   * Reading this forces accountManager to be built if it hasn't been.
   */
  public override val sharedFlow: SharedFlow<*>
    get() = accountManager.metadataFlow

  public override val homeObjects: HomeObjectsFlow<ComponentImpl>
    get() = componentManager.homeObjects

  private val dispatcherLazy = lazy(DeviceFlowControllerProvider(this))

  public override fun devices(live: Boolean): HomeObjectsFlow<HomeDevice> =
    videoProvider.devices(live)

  /**
   * The lazy value is cast at each call, so a value that isn't a DefaultSpacesSource fails with
   * ClassCastException here.
   */
  public override fun defaultSpaces(): HomeObjectsFlow<DefaultSpaces> =
    (defaultSpacesManagerLazy.value as DefaultSpacesSource).defaultSpaces()

  public override fun matterCertificates(): HomeObjectsFlow<MatterCertificates> =
    (matterCertificatesManagerLazy.value as MatterCertificatesSource).matterCertificates()

  public override fun rooms(): HomeObjectsFlow<Room> = roomManager.rooms()

  public override fun structures(): HomeObjectsFlow<Structure> = structureManager.structures()

  public override suspend fun createStructure(name: String): Structure =
    structureManager.createStructure(name)

  /**
   * Returns the root device plus the chain of device types from the root's level down to the
   * component that matches deviceTypeFactory.
   */
  public override suspend fun findAutomationPartPath(
    deviceId: Id,
    deviceTypeFactory: DeviceTypeFactory<*>,
  ): AutomationPartPath {
    // Find the target component for the given device and device type
    val allComponents = componentManager.homeObjects.list()
    // These two snapshots back every lookup below, so all steps see the same component tree.
    val allDevices = videoProvider.devices(true).list()

    // Only the first matching component of the device is used; if there is none, notFound is
    // thrown before any traversal.
    val targetComponent =
      allComponents
        .filter { it.schema.parentDeviceId == deviceId } // Filter components for the given deviceId
        .find { it.has(deviceTypeFactory) } // Find the component with the matching device type
        ?: throw HomeException.notFound(
          "No component found for device $deviceId with type $deviceTypeFactory",
        )

    // Traverse up to find the root component
    val visited = mutableSetOf<Id>()
    // The loop ends only at a component with no parent; visited turns a loop such as A→B→A into an
    // internal error instead of spinning forever.
    var rootComponent = targetComponent
    var rootComponentDeviceId: Id? = null
    while (rootComponentDeviceId == null) {
      if (!visited.add(rootComponent.schema.componentId)) {
        throw HomeException.internal(
          "Cycle detected when finding root component from ${targetComponent.schema.componentId}",
        )
      }
      val parentId = rootComponent.parentComponentId
      // A parentless component must name its device, or the tree is treated as malformed.
      if (parentId == null) {
        // This is the root
        rootComponentDeviceId = rootComponent.schema.parentDeviceId
          ?: throw HomeException.notFound(
            "Could not find root device for component $deviceId. Malformed component tree?",
          )
      } else {
        rootComponent =
          allComponents.find { it.schema.componentId == parentId }
            ?: throw HomeException.notFound(
              "Broken component tree: no component found for parentComponentId $parentId",
            )
      }
    }

    // Find root device
    val rootDevice =
      videoProvider.devices(true).get(rootComponentDeviceId)
        ?: throw HomeException.notFound(
          "Root device $rootComponentDeviceId not found in devices list.",
        )

    // This set, not the parentless component from the loop above, decides where the type walk
    // below stops.
    val rootDeviceComponentIds = collectComponentIds(rootComponentDeviceId, allComponents)

    // Traverse components
    val types = mutableListOf<DeviceType>()
    // For a chain C→B→A where only A is in the root set, types become [C, B, A] and are reversed
    // to [A, B, C]. If a parent id has no component, this walk just ends, unlike the first walk,
    // which throws.
    targetComponent
      .let { component ->
        var currentComponent: ComponentImpl? = component
        while (currentComponent != null) {
          val isRootComponent = rootDeviceComponentIds.contains(currentComponent.schema.componentId)

          val candidates = ComponentTypeUtils.createDeviceTypes(
            currentComponent,
            traversingChildren = false,
            devices = allDevices,
          )

          // Prefers the non-utility candidate with the largest typeId.id and falls back to the
          // largest overall; add() returns true, so the fallback runs only when no non-utility
          // candidate exists, and an empty candidate list adds nothing for this level.
          candidates
            .filterNot { it.factory.factory.isUtilityType }
            .maxByOrNull { it.factory.factory.typeId.id }
            ?.let { types.add(it) } ?: candidates
            .maxByOrNull { it.factory.factory.typeId.id }
            ?.let { types.add(it) }

          // The break comes after the add, so the root-level component's type is still included.
          if (isRootComponent) {
            break
          }

          currentComponent = currentComponent.parentComponentId?.let { parentId ->
            allComponents.find { it.schema.componentId == parentId }
          }
        }
      }

    // Construct the AutomationPartPath
    return AutomationPartPath(
      rootDevice,
      types.reversed(),
    )
  }

  // Ids of the root device's components, plus the children of its flagged components.
  private fun collectComponentIds(
    rootDeviceId: Id,
    allComponents: Set<ComponentImpl>,
  ): MutableSet<Id> {
    // Starts with every component whose parentDeviceId is the root device. The two passes below
    // each add only direct children (one level) of qualifying components, whatever device those
    // children name.
    val rootDeviceComponentIds = allComponents
      .filter { it.schema.parentDeviceId == rootDeviceId }
      .map { it.schema.componentId }
      .toMutableSet()

    allComponents
      .filter { it.schema.parentDeviceId == rootDeviceId }
      .filter { it.hasFirstTypeId() }
      .forEach { component ->
        allComponents  // Include all child components of these components
          .filter { it.parentComponentId == component.schema.componentId }
          .forEach { rootDeviceComponentIds.add(it.schema.componentId) }
      }

    allComponents
      .filter { it.schema.parentDeviceId == rootDeviceId }
      .filter { it.schema.supportedTypes.contains(ComponentImpl.SECOND_TYPE_ID) }
      .forEach { secondaryTypeComponent ->
        // Include all child components of secondary type components
        allComponents
          .filter { it.parentComponentId == secondaryTypeComponent.schema.componentId }
          .forEach { rootDeviceComponentIds.add(it.schema.componentId) }
      }
    return rootDeviceComponentIds
  }

  /**
   * If FirstOnlineCheck does not finish within 5 seconds it is cancelled and unavailable is
   * thrown, so no sync is attempted.
   */
  public override suspend fun triggerCloudSync() {
    val linkingObject: CloudAccountLinking =
      withTimeoutOrNull(5.seconds) { FirstOnlineCheck(this@HomeManagerImpl)() }
        ?: throw HomeException.unavailable(
          "CloudAccountLinking object not available within timeout."
        )
    linkingObject.triggerSyncDevices()
  }
}
