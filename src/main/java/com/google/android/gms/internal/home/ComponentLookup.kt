/*
 * Resolves which components belong to a device and builds HomeDeviceImpl objects from device data
 * and those components. getDeviceComponents joins per-device lists, findRootComponents expands
 * root-typed components into their children, and createDevice turns a failed construction into a
 * logged null.
 */
package com.google.android.gms.internal.home

import com.google.home.HomeException
import com.google.home.Id
import com.google.home.google.Device

internal object ComponentLookup {

  fun getDeviceComponents(
    deviceId: Id,
    componentsByDevice: Map<Id, List<ComponentImpl>>,
    includeRootDeviceAndChildren: Boolean,
    hasRootDevice: Boolean,
  ): List<ComponentImpl> {
    // The device's own components, plus the components grouped under the parent device id of
    // its first component that names one, plus, when requested, the children of its root
    // components.
    val components = componentsByDevice[deviceId].orEmpty()
    val parentDeviceId =
      components.firstOrNull { it.schema.parentDeviceId != null }?.schema?.parentDeviceId
    val parentComponents = parentDeviceId?.let { componentsByDevice[it] }

    val deviceComponents =
      if (parentComponents != null && (!includeRootDeviceAndChildren || hasRootDevice)) {
        components + parentComponents
      } else {
        components
      }

    return if (includeRootDeviceAndChildren) {
      // Only the device's own components are searched for roots, not the parent ones.
      deviceComponents + findRootComponents(components)
    } else {
      deviceComponents
    }
  }

  /**
   * Keeps components whose supported types include either type id and returns all their children
   * in order; empty input gives an empty list.
   */
  fun findRootComponents(components: Collection<ComponentImpl>): List<ComponentImpl> {
    return components
      .filter {
        val typeIds = it.schema.supportedTypes
        typeIds.contains(ComponentImpl.FIRST_TYPE_ID) || typeIds.contains(ComponentImpl.SECOND_TYPE_ID)
      }
      .flatMap { it.children }
  }

  fun createDevice(
    deviceData: ObjectData,
    componentsData: Set<@JvmSuppressWildcards ComponentImpl>,
    homeManager: HomeSdkComponent,
    includeRootDeviceAndChildren: Boolean,
  ): HomeDeviceImpl? {
    val metadataTraitProvider =
      MetadataTraitProvider(deviceData, homeManager.stateFlow, setOf(Device.Companion))

    // Only HomeException is caught, giving a warning and null so callers skip the device; other
    // exceptions propagate.
    return try {
      HomeDeviceImpl(
        id = Id(deviceData.id),
        traitProvider = metadataTraitProvider,
        components = componentsData,
        homeManager = homeManager,
        includeFiltered = includeRootDeviceAndChildren,
      )
    } catch (e: HomeException) {
      val logger = HomeSdkLogging.getLogger()
      val logMessage = "Failed to create device. ${e.message}"
      logger
        .atWarning()
        .log(logMessage)
      null
    }
  }
}
