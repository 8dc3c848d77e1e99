/*
 * Turns a map of Descriptor fields into a DescriptorImpl struct, and gives the table that maps tag
 * ids to Descriptor fields.
 */
package com.google.android.gms.internal.home

import com.google.home.ClusterStruct
import com.google.home.Field
import com.google.home.StructDescriptor
import com.google.home.toDescriptorMap

class DescriptorStructDescriptor : StructDescriptor {

  override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
    // The first six fields use nullable casts, so a missing key becomes null. The last five are
    // cast to non-null types, so a missing or null entry throws. List element types are not
    // checked at runtime.
    return DescriptorImpl(
      deviceTypeList = fields[DescriptorField.deviceTypeList] as List<ClusterStruct>?,
      serverList = fields[DescriptorField.serverList] as List<UInt>?,
      clientList = fields[DescriptorField.clientList] as List<UInt>?,
      partsList = fields[DescriptorField.partsList] as List<UShort>?,
      tagList = fields[DescriptorField.tagList] as List<ClusterStruct>?,
      endpointUniqueId = fields[DescriptorField.endpointUniqueId] as String?,
      generatedCommandList = fields[DescriptorField.generatedCommandList] as List<UInt>,
      acceptedCommandList = fields[DescriptorField.acceptedCommandList] as List<UInt>,
      attributeList = fields[DescriptorField.attributeList] as List<UInt>,
      featureMap = fields[DescriptorField.featureMap] as FeatureBitmap,
      clusterRevision = fields[DescriptorField.clusterRevision] as UShort,
    )
  }

  override fun getFields(): Map<UInt, Field> = fields
  /**
   * Built once per instance from every DescriptorField entry. getFields returns this same map on
   * every call.
   */
  private val fields = DescriptorField.entries.toDescriptorMap()
}
