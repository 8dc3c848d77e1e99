/*
 * Describes the Geofence cluster's attribute struct: it exposes a field table keyed by numeric id
 * and rebuilds a typed attributes object from decoded values. A caller first uses the fields to
 * decode raw data into a map keyed by Field, then passes that map to toStruct.
 */
package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.Field
import com.google.home.StructDescriptor
import com.google.home.toDescriptorMap

internal class GeofenceAttributeStructDescriptor internal constructor() : StructDescriptor {
  /**
   * Built once per descriptor from all Geofence.Attribute entries; the fields getter returns this
   * same map on each call.
   */
  private val descriptorMap = toDescriptorMap(Geofence.Attribute.entries)

  override val fields: Map<UInt, Field>
    get() = descriptorMap

  /**
   * The twelve Geofence-specific values are cast to nullable types, so an absent key yields null.
   * The five global values (command lists, attribute list, feature map, revision) are cast to
   * non-null types, so an absent or null entry makes toStruct throw. Type erasure means list
   * element types go unchecked here.
   */
  @Suppress("UNCHECKED_CAST")
  override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
    GeofenceTrait.AttributesImpl(
      currentGeofenceRadius = fields[Geofence.Attribute.currentGeofenceRadius] as Double?,
      agentId = fields[Geofence.Attribute.agentId] as String?,
      structureId = fields[Geofence.Attribute.structureId] as String?,
      durationSinceRebootSeconds = fields[Geofence.Attribute.durationSinceRebootSeconds] as Long?,
      addressId = fields[Geofence.Attribute.addressId] as String?,
      supportedGeofenceRadii = fields[Geofence.Attribute.supportedGeofenceRadii] as List<Double>?,
      agentDeviceId = fields[Geofence.Attribute.agentDeviceId] as String?,
      clientEnvironment = fields[Geofence.Attribute.clientEnvironment] as GeofenceTrait.ClientEnvironment?,
      locationState = fields[Geofence.Attribute.locationState] as GeofenceTrait.LocationState?,
      observedTimestampSeconds = fields[Geofence.Attribute.observedTimestampSeconds] as Long?,
      localizedEventTime = fields[Geofence.Attribute.localizedEventTime] as String?,
      accuracyInMeters = fields[Geofence.Attribute.accuracyInMeters] as Double?,
      generatedCommandList = fields[Geofence.Attribute.generatedCommandList] as List<UInt>,
      acceptedCommandList = fields[Geofence.Attribute.acceptedCommandList] as List<UInt>,
      attributeList = fields[Geofence.Attribute.attributeList] as List<UInt>,
      featureMap = fields[Geofence.Attribute.featureMap] as UInt,
      clusterRevision = fields[Geofence.Attribute.clusterRevision] as UShort,
    )
}
