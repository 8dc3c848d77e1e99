/*
 * Rebuilds a CameraAvStreamManagement attribute struct from a map of decoded field values. That
 * trait's Attribute enum supplies both the tag index and the lookup keys. The constructor is
 * internal, so only code in this module can create an instance.
 */
package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.Field
import com.google.home.StructDescriptor
import com.google.home.google.CameraAvStreamManagement.Attribute
import com.google.home.toDescriptorMap

/**
 * StructDescriptor implementation that allows an Trait Attribute of type CameraAvStreamManagement to
 * be reconstructed from dynamic data.
 */
class CameraAvStreamManagementStructDescriptor internal constructor() : StructDescriptor {

  /**
   * Every constant in Attribute.entries is indexed under a UInt key, so a field that isn't in that
   * enum can't be resolved by this descriptor.
   */
  override val fields: kotlin.collections.Map<UInt, Field> = Attribute.entries.toDescriptorMap()

  /**
   * The fourteen camera-specific fields use nullable casts, so a missing key simply yields null.
   * The five global ones, generatedCommandList through clusterRevision, use non-null casts and
   * throw if absent. For example, a map holding only the five globals plus microphoneMuted = true
   * builds a struct with microphoneMuted true and the other thirteen camera fields null.
   */
  override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
    CameraAvStreamManagementTrait.AttributesImpl(
          videoSensorParams = fields[Attribute.videoSensorParams] as
              CameraAvStreamManagementTrait.VideoSensorParamsStruct?,
          minViewportResolution = fields[Attribute.minViewportResolution] as
              CameraAvStreamManagementTrait.VideoResolutionStruct?,
          supportedStreamUsages = fields[Attribute.supportedStreamUsages] as
              kotlin.collections.List<CameraAvStreamManagementTrait.StreamUsageEnum>?,
          allocatedVideoStreams = fields[Attribute.allocatedVideoStreams] as
              kotlin.collections.List<CameraAvStreamManagementTrait.VideoStreamStruct>?,
          allocatedAudioStreams = fields[Attribute.allocatedAudioStreams] as
              kotlin.collections.List<CameraAvStreamManagementTrait.AudioStreamStruct>?,
          nightVision = fields[Attribute.nightVision] as CameraAvStreamManagementTrait.TriStateAutoEnum?,
          viewport = fields[Attribute.viewport] as CameraAvStreamManagementTrait.ViewportStruct?,
          speakerVolumeLevel = fields[Attribute.speakerVolumeLevel] as UByte?,
          speakerMaxLevel = fields[Attribute.speakerMaxLevel] as UByte?,
          speakerMinLevel = fields[Attribute.speakerMinLevel] as UByte?,
          microphoneMuted = fields[Attribute.microphoneMuted] as Boolean?,
          imageRotation = fields[Attribute.imageRotation] as UShort?,
          statusLightBrightness = fields[Attribute.statusLightBrightness] as
              CameraAvStreamManagementTrait.ThreeLevelAutoEnum?,
          recordingMicrophoneMuted = fields[Attribute.recordingMicrophoneMuted] as Boolean?,
          generatedCommandList = fields[Attribute.generatedCommandList] as kotlin.collections.List<UInt>,
          acceptedCommandList = fields[Attribute.acceptedCommandList] as kotlin.collections.List<UInt>,
          attributeList = fields[Attribute.attributeList] as kotlin.collections.List<UInt>,
          featureMap = fields[Attribute.featureMap] as UInt,
          clusterRevision = fields[Attribute.clusterRevision] as UShort,
    )
}
