/*
 * Subscribes to the home manager's state flow and turns each object that carries the
 * granted-permissions trait into GrantedPermissions. Those permissions feed two shared flows: one
 * of per-structure feature consent maps and one of consented device-type factories. Because
 * transformLatest is used, a new service from the state flow cancels the previous subscription,
 * and a null service emits nothing. Callers read one structure at a time through the two observe
 * methods, which drop empty results and consecutive duplicates.
 */
package com.google.android.gms.internal.home

import com.google.home.Id
import com.google.home.Structure
import com.google.home.asSharedFlow
import com.google.home.automation.UnknownDeviceType
import com.google.home.google.GrantedPermissions

import com.google.nest.platform.mesh.interaction.InteractionFilter
import com.google.nest.platform.mesh.interaction.TraitQuery
import com.google.nest.platform.mesh.interaction.subscribeFilteredDefault
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.transformLatest

class StructureConsentRepository(private val homeManager: HomeManagerImpl) {
  // Turns each state update into the granted permissions it carries.
  private val transformedFlow: Flow<GrantedPermissions> =
    homeManager.stateFlow.transformLatest { service ->
      // Each object carrying granted permissions gives its GrantedPermissions.
      if (service != null) {
        // Each batch of objects the subscription delivers is emitted object by object, so one
        // update can yield several GrantedPermissions.
        service.subscribeFilteredDefault(GRANTED_PERMISSIONS_FILTER).collect { objects ->
          objects.forEach { emit(fetchPermissions(it as ObjectData)) }
        }
      }
    }

  private val structureConsentFlow: SharedFlow<FeatureConsentData> =
    object : Flow<FeatureConsentData> {
      // ConsentMappingCollector wraps each downstream collector, so every collector gets its own
      // mapping from permissions to feature consent data.
      override suspend fun collect(collector: FlowCollector<FeatureConsentData>) {
        transformedFlow.collect(ConsentMappingCollector(collector))
      }
    }.asSharedFlow(homeManager.homeConfig.scope)

  /**
   * Derived from the same transformedFlow, so permissions without a structure id never reach this
   * flow.
   */
  private val deviceTypesFlow: SharedFlow<ConsentedDeviceTypesData> = transformedFlow
    .mapNotNull { grantedPermissions ->
      grantedPermissions.toConsentedDeviceTypes()
    }.asSharedFlow(homeManager.homeConfig.scope)

  internal fun fetchPermissions(objectData: ObjectData): GrantedPermissions = fromObjectData(objectData, homeManager)

  internal fun GrantedPermissions.toConsentedDeviceTypes(): ConsentedDeviceTypesData? {
    val structureId = structureObjectId
    if (structureId == null) {
      HomeSdkLogging.logger.warning().log("Structure object id is empty")
      return null
    }

    // A grant without a device type id becomes an unknown factory labelled "Unknown device type".
    // An id whose name has no registered factory becomes an unknown factory carrying that name.
    val consentedDeviceTypes =
      this.applicationGrantsList.map {
        val receivedDeviceTypeId: UInt? = it.deviceType?.uddmTypeId
        if (receivedDeviceTypeId == null) {
          HomeSdkLogging.logger.warning().log("Device type id is null")
          return@map UnknownDeviceType.UnknownDeviceTypeFactory("Unknown device type")
        }
        val homeDeviceType = toMatterDeviceTypeName(receivedDeviceTypeId.toInt())
        var factory = homeManager.homeConfig.factoryRegistry.getTypeOrNull(homeDeviceType)
        if (factory == null) {
          HomeSdkLogging.logger.warning().log("DeviceType was not loaded: '%s'", homeDeviceType)
          factory = UnknownDeviceType.UnknownDeviceTypeFactory(homeDeviceType)
        }
        factory
      } // End of map
        .distinct()
        .toSet()

    HomeSdkLogging.logger.debug()
      .log(
        "Consented device types for structure %s: %s",
        this.structureObjectId,
        consentedDeviceTypes,
      )

    return ConsentedDeviceTypesData(Id(structureId), consentedDeviceTypes)
  }

  /*
   * Construct a matter device type name from a device type id. The upper and the lower 16 bits are
   * each written as four hex digits, giving the "home.matter.hhhh.types.tttt" String.
   */
  private fun toMatterDeviceTypeName(receivedDeviceType: Int): String {
    // The upper 16 bits hold the vendor part (hhhh), the lower 16 bits the type part (tttt).
    val deviceType = receivedDeviceType.toUShort()
    // For id 0x0001000A, toUShort keeps the low 16 bits, giving "000a". The shift gives "0001", so
    // the result is "home.matter.0001.types.000a". The hex digits are lowercase.
    val hexEncodedType = deviceType.toString(16).padStart(4, '0')
    // ushr fills with zeros, so a negative Int still yields its upper 16 bits unchanged.
    val vendorId = (receivedDeviceType ushr 16).toUShort()
    val hexEncodedVendorId = vendorId.toString(16).padStart(4, '0')
    return "home.matter.${hexEncodedVendorId}.types.${hexEncodedType}"
  }

  /**
   * A null or empty set of consented device types is never emitted.
   */
  fun observeDeviceTypes(structure: Structure): Flow<ConsentedDeviceTypesData> = deviceTypesFlow
    .filterStructure(structure)
    .filter { !it.consentedDeviceTypes.isNullOrEmpty() }
    .distinctUntilChanged()

  /**
   * Emits FeatureConsentData for the structure and skips results whose consented-features map is
   * null or empty.
   */
  fun observeDeviceTypeNames(structure: Structure): Flow<FeatureConsentData> = structureConsentFlow
    .filterStructure(structure)
    .filter { !it.consentedFeatures.isNullOrEmpty() }
    .distinctUntilChanged()

  internal companion object {
    val GRANTED_PERMISSIONS_FILTER =
      InteractionFilter(predicates = listOf(TraitQuery("home.platform.traits.state.GrantedPermissionsTrait")))
  }
}
