/*
 * Models one device cluster for a tag-based payload codec: a read-only attribute view, a copy
 * whose writable attributes can be changed and sent as a change set, the enums, a feature bitmap,
 * nested structs, and ten command request and response types. Reading unwraps the cluster or
 * command payload first, then pulls each field by tag. Writing wraps first, then emits fields in
 * tag order. The attribute reader records which tags were present and rebuilds attributeList from
 * them. The attribute writer uses that list, under strict validation, to choose what to emit. Each
 * struct's companion is both its adapter and its field descriptor.
 */
package com.google.home.matter.standard

import com.google.home.BitmapDescriptor
import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.matter.serialization.Bitmap
import com.google.home.matter.serialization.BitmapAdapter
import com.google.home.matter.serialization.ClusterBitmap
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.MutableBitmap
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.StructAdapter
import com.google.home.toBitmapDescriptor
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor

/** The CameraAvStreamManagement cluster (0x0551): its attributes, commands, events and types. */
public object CameraAvStreamManagementTrait {
  /**
   * Cluster id passed to wrapPayload and unwrapPayload by both attribute adapters. It is also the
   * source of traitId for every enum and for the Feature bitmap, so all of them change together if
   * it changes.
   */
  public val id: ClusterId = ClusterId(0x0551u, "CameraAvStreamManagement")

  /**
   * Read-only view of the cluster. The 41 cluster-specific attributes, tags 0 to 40, are nullable
   * because a payload may leave any of them out. The five global attributes that follow always
   * carry a value.
   */
  public interface Attributes : ClusterStruct {
    // Property order here matches tag order, starting at 0 with this one. A new attribute needs a
    // matching branch in getFieldValueById, a read step and a write step in the adapters, a
    // constructor slot in AttributesImpl, and entries in equals, hashCode and toString.
    public val maxConcurrentEncoders: UByte?
    public val maxEncodedPixelRate: UInt?
    public val videoSensorParams: VideoSensorParamsStruct?
    public val nightVisionUsesInfrared: Boolean?
    public val minViewportResolution: VideoResolutionStruct?
    public val rateDistortionTradeOffPoints: List<RateDistortionTradeOffPointsStruct>?
    public val maxContentBufferSize: UInt?
    public val microphoneCapabilities: AudioCapabilitiesStruct?
    public val speakerCapabilities: AudioCapabilitiesStruct?
    public val twoWayTalkSupport: TwoWayTalkSupportTypeEnum?
    public val snapshotCapabilities: List<SnapshotCapabilitiesStruct>?
    public val maxNetworkBandwidth: UInt?
    public val currentFrameRate: UShort?
    public val hdrModeEnabled: Boolean?
    public val supportedStreamUsages: List<StreamUsageEnum>?
    public val allocatedVideoStreams: List<VideoStreamStruct>?
    public val allocatedAudioStreams: List<AudioStreamStruct>?
    public val allocatedSnapshotStreams: List<SnapshotStreamStruct>?
    public val streamUsagePriorities: List<StreamUsageEnum>?
    public val softRecordingPrivacyModeEnabled: Boolean?
    public val softLivestreamPrivacyModeEnabled: Boolean?
    public val hardPrivacyModeOn: Boolean?
    public val nightVision: TriStateAutoEnum?
    public val nightVisionIllum: TriStateAutoEnum?
    public val viewport: ViewportStruct?
    public val speakerMuted: Boolean?
    public val speakerVolumeLevel: UByte?
    public val speakerMaxLevel: UByte?
    public val speakerMinLevel: UByte?
    public val microphoneMuted: Boolean?
    public val microphoneVolumeLevel: UByte?
    public val microphoneMaxLevel: UByte?
    public val microphoneMinLevel: UByte?
    public val microphoneAgcEnabled: Boolean?
    public val imageRotation: UShort?
    public val imageFlipHorizontal: Boolean?
    public val imageFlipVertical: Boolean?
    public val localVideoRecordingEnabled: Boolean?
    public val localSnapshotRecordingEnabled: Boolean?
    public val statusLightEnabled: Boolean?
    public val statusLightBrightness: ThreeLevelAutoEnum?
    public val generatedCommandList: List<UInt>
    // Global list read with a plain getList rather than an optional getter. Unlike the cluster
    // attributes, it has no absent state in this model and defaults to an empty list in
    // AttributesImpl.
    public val acceptedCommandList: List<UInt>
    // Not taken from the payload: the reader rebuilds it from the tags it found plus the five
    // global ids. Under strict validation, the writer consults it to decide which cluster
    // attributes to emit.
    public val attributeList: List<UInt>
    // Decoded through Feature.adapter. Its bits come from the flag table that Feature uses, not
    // from the order of Feature's properties.
    public val featureMap: Feature
    // Non-null like the other global attributes; AttributesImpl defaults it to 1.
    public val clusterRevision: UShort

    // Shared descriptor object defined outside this trait. Every Attributes implementation reports
    // the same one, whichever fields it holds.
    override val descriptor: StructDescriptor
      get() = CameraAvStreamManagement.Attribute.structDescriptor

    // Maps a wire tag to its property, for example 22 to nightVision and 65532 to featureMap.
    // Unknown tags and attributes holding null both return null, so this result alone cannot tell
    // an undefined tag from a missing attribute.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> maxConcurrentEncoders
        1u -> maxEncodedPixelRate
        2u -> videoSensorParams
        3u -> nightVisionUsesInfrared
        4u -> minViewportResolution
        5u -> rateDistortionTradeOffPoints
        6u -> maxContentBufferSize
        7u -> microphoneCapabilities
        8u -> speakerCapabilities
        9u -> twoWayTalkSupport
        10u -> snapshotCapabilities
        11u -> maxNetworkBandwidth
        12u -> currentFrameRate
        13u -> hdrModeEnabled
        14u -> supportedStreamUsages
        15u -> allocatedVideoStreams
        16u -> allocatedAudioStreams
        17u -> allocatedSnapshotStreams
        18u -> streamUsagePriorities
        19u -> softRecordingPrivacyModeEnabled
        20u -> softLivestreamPrivacyModeEnabled
        21u -> hardPrivacyModeOn
        22u -> nightVision
        23u -> nightVisionIllum
        24u -> viewport
        25u -> speakerMuted
        26u -> speakerVolumeLevel
        27u -> speakerMaxLevel
        28u -> speakerMinLevel
        29u -> microphoneMuted
        30u -> microphoneVolumeLevel
        31u -> microphoneMaxLevel
        32u -> microphoneMinLevel
        33u -> microphoneAgcEnabled
        34u -> imageRotation
        35u -> imageFlipHorizontal
        36u -> imageFlipVertical
        37u -> localVideoRecordingEnabled
        38u -> localSnapshotRecordingEnabled
        39u -> statusLightEnabled
        40u -> statusLightBrightness
        // The global tags sit at the top of the 16-bit range: 65528 is 0xFFF8, 65529 is 0xFFF9,
        // and 65531 to 65533 are 0xFFFB to 0xFFFD. 65530 has no branch and falls through to else.
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    /** Reads the attributes present in a payload; attributeList lists the ids found. */
    public companion object Adapter : StructAdapter<Attributes> {
      /**
       * Builds an Attributes from a cluster payload. Each cluster attribute is read with an
       * optional getter that reports presence separately from value. Its tag is recorded in found
       * only when present, so an attribute sent as null still counts as present, while one left
       * out does not.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Unwraps the payload keyed by this cluster's id before any field is read. The command
        // adapters keep the same unwrap-then-read order with their own request or response id.
        reader.unwrapPayload(id)
        // Pairs each tag whose value is a struct, or a list of structs, with the adapter that
        // reads it. There are ten entries, one per p.struct call below. A new struct-typed
        // attribute needs an entry here as well as its own read step.
        val p = reader.readPayload(mapOf(2u to VideoSensorParamsStruct.Adapter, 4u to VideoResolutionStruct.Adapter, 5u to RateDistortionTradeOffPointsStruct.Adapter, 7u to AudioCapabilitiesStruct.Adapter, 8u to AudioCapabilitiesStruct.Adapter, 10u to SnapshotCapabilitiesStruct.Adapter, 15u to VideoStreamStruct.Adapter, 16u to AudioStreamStruct.Adapter, 17u to SnapshotStreamStruct.Adapter, 24u to ViewportStruct.Adapter))
        // Filled in ascending tag order because the reads below run from tag 0 to 40. It becomes
        // the returned attributeList once the global ids are appended.
        val found = mutableListOf<UInt>()
        // The holder returned here has isPresent and getOrNull, and only getOrNull reaches
        // AttributesImpl. Absent and null therefore both end up as a null property, and only found
        // keeps the difference.
        val maxConcurrentEncoders = p.ubyte.getOptionalNullable(0u, "MaxConcurrentEncoders")
        if (maxConcurrentEncoders.isPresent) found.add(0u)
        val maxEncodedPixelRate = p.uint.getOptionalNullable(1u, "MaxEncodedPixelRate")
        if (maxEncodedPixelRate.isPresent) found.add(1u)
        // The lambda supplies a default VideoSensorParamsStruct to p.struct together with the
        // adapter. Every struct-valued attribute below repeats this pattern with its own type.
        val videoSensorParams = p.struct(VideoSensorParamsStruct.Adapter) { VideoSensorParamsStruct() }.getOptionalNullable(2u, "VideoSensorParams")
        if (videoSensorParams.isPresent) found.add(2u)
        val nightVisionUsesInfrared = p.boolean.getOptionalNullable(3u, "NightVisionUsesInfrared")
        if (nightVisionUsesInfrared.isPresent) found.add(3u)
        val minViewportResolution = p.struct(VideoResolutionStruct.Adapter) { VideoResolutionStruct() }.getOptionalNullable(4u, "MinViewportResolution")
        if (minViewportResolution.isPresent) found.add(4u)
        // List-valued attributes use getOptionalNullableList. Presence is tracked through
        // isPresent exactly as for single values, so tag 5 lands in found whenever the list holder
        // reports itself present.
        val rateDistortionTradeOffPoints = p.struct(RateDistortionTradeOffPointsStruct.Adapter) { RateDistortionTradeOffPointsStruct() }.getOptionalNullableList(5u, "RateDistortionTradeOffPoints")
        if (rateDistortionTradeOffPoints.isPresent) found.add(5u)
        val maxContentBufferSize = p.uint.getOptionalNullable(6u, "MaxContentBufferSize")
        if (maxContentBufferSize.isPresent) found.add(6u)
        // Tags 7 and 8 share AudioCapabilitiesStruct and its adapter, one for the microphone and
        // one for the speaker. Each must also appear under its own tag in the adapter map above.
        val microphoneCapabilities = p.struct(AudioCapabilitiesStruct.Adapter) { AudioCapabilitiesStruct() }.getOptionalNullable(7u, "MicrophoneCapabilities")
        if (microphoneCapabilities.isPresent) found.add(7u)
        val speakerCapabilities = p.struct(AudioCapabilitiesStruct.Adapter) { AudioCapabilitiesStruct() }.getOptionalNullable(8u, "SpeakerCapabilities")
        if (speakerCapabilities.isPresent) found.add(8u)
        // Enum attributes go through the enum's own EnumAdapter. How a wire value outside the
        // listed constants is mapped is left to that adapter.
        val twoWayTalkSupport = p.enum(TwoWayTalkSupportTypeEnum.adapter).getOptionalNullable(9u, "TwoWayTalkSupport")
        if (twoWayTalkSupport.isPresent) found.add(9u)
        val snapshotCapabilities = p.struct(SnapshotCapabilitiesStruct.Adapter) { SnapshotCapabilitiesStruct() }.getOptionalNullableList(10u, "SnapshotCapabilities")
        if (snapshotCapabilities.isPresent) found.add(10u)
        val maxNetworkBandwidth = p.uint.getOptionalNullable(11u, "MaxNetworkBandwidth")
        if (maxNetworkBandwidth.isPresent) found.add(11u)
        val currentFrameRate = p.ushort.getOptionalNullable(12u, "CurrentFrameRate")
        if (currentFrameRate.isPresent) found.add(12u)
        val hdrModeEnabled = p.boolean.getOptionalNullable(13u, "HdrModeEnabled")
        if (hdrModeEnabled.isPresent) found.add(13u)
        // Tags 14 and 18 both decode as lists of StreamUsageEnum through the same adapter. Only
        // the tag and the name passed along differ.
        val supportedStreamUsages = p.enum(StreamUsageEnum.adapter).getOptionalNullableList(14u, "SupportedStreamUsages")
        if (supportedStreamUsages.isPresent) found.add(14u)
        val allocatedVideoStreams = p.struct(VideoStreamStruct.Adapter) { VideoStreamStruct() }.getOptionalNullableList(15u, "AllocatedVideoStreams")
        if (allocatedVideoStreams.isPresent) found.add(15u)
        val allocatedAudioStreams = p.struct(AudioStreamStruct.Adapter) { AudioStreamStruct() }.getOptionalNullableList(16u, "AllocatedAudioStreams")
        if (allocatedAudioStreams.isPresent) found.add(16u)
        val allocatedSnapshotStreams = p.struct(SnapshotStreamStruct.Adapter) { SnapshotStreamStruct() }.getOptionalNullableList(17u, "AllocatedSnapshotStreams")
        if (allocatedSnapshotStreams.isPresent) found.add(17u)
        val streamUsagePriorities = p.enum(StreamUsageEnum.adapter).getOptionalNullableList(18u, "StreamUsagePriorities")
        if (streamUsagePriorities.isPresent) found.add(18u)
        val softRecordingPrivacyModeEnabled = p.boolean.getOptionalNullable(19u, "SoftRecordingPrivacyModeEnabled")
        if (softRecordingPrivacyModeEnabled.isPresent) found.add(19u)
        val softLivestreamPrivacyModeEnabled = p.boolean.getOptionalNullable(20u, "SoftLivestreamPrivacyModeEnabled")
        if (softLivestreamPrivacyModeEnabled.isPresent) found.add(20u)
        val hardPrivacyModeOn = p.boolean.getOptionalNullable(21u, "HardPrivacyModeOn")
        if (hardPrivacyModeOn.isPresent) found.add(21u)
        // Tags 22 and 23 share TriStateAutoEnum, while tag 40 further down uses
        // ThreeLevelAutoEnum. Using the wrong adapter would yield the wrong enum type.
        val nightVision = p.enum(TriStateAutoEnum.adapter).getOptionalNullable(22u, "NightVision")
        if (nightVision.isPresent) found.add(22u)
        val nightVisionIllum = p.enum(TriStateAutoEnum.adapter).getOptionalNullable(23u, "NightVisionIllum")
        if (nightVisionIllum.isPresent) found.add(23u)
        val viewport = p.struct(ViewportStruct.Adapter) { ViewportStruct() }.getOptionalNullable(24u, "Viewport")
        if (viewport.isPresent) found.add(24u)
        val speakerMuted = p.boolean.getOptionalNullable(25u, "SpeakerMuted")
        if (speakerMuted.isPresent) found.add(25u)
        // The level attributes at tags 26 to 28 and 30 to 32 are all UByte. Swapping two of them
        // in this read, the write, or the constructor call would still compile.
        val speakerVolumeLevel = p.ubyte.getOptionalNullable(26u, "SpeakerVolumeLevel")
        if (speakerVolumeLevel.isPresent) found.add(26u)
        val speakerMaxLevel = p.ubyte.getOptionalNullable(27u, "SpeakerMaxLevel")
        if (speakerMaxLevel.isPresent) found.add(27u)
        val speakerMinLevel = p.ubyte.getOptionalNullable(28u, "SpeakerMinLevel")
        if (speakerMinLevel.isPresent) found.add(28u)
        val microphoneMuted = p.boolean.getOptionalNullable(29u, "MicrophoneMuted")
        if (microphoneMuted.isPresent) found.add(29u)
        val microphoneVolumeLevel = p.ubyte.getOptionalNullable(30u, "MicrophoneVolumeLevel")
        if (microphoneVolumeLevel.isPresent) found.add(30u)
        val microphoneMaxLevel = p.ubyte.getOptionalNullable(31u, "MicrophoneMaxLevel")
        if (microphoneMaxLevel.isPresent) found.add(31u)
        val microphoneMinLevel = p.ubyte.getOptionalNullable(32u, "MicrophoneMinLevel")
        if (microphoneMinLevel.isPresent) found.add(32u)
        val microphoneAgcEnabled = p.boolean.getOptionalNullable(33u, "MicrophoneAgcEnabled")
        if (microphoneAgcEnabled.isPresent) found.add(33u)
        // Tag 34 is read as UShort, the same accessor the full writer and the MutableAttributes
        // writer use for it.
        val imageRotation = p.ushort.getOptionalNullable(34u, "ImageRotation")
        if (imageRotation.isPresent) found.add(34u)
        val imageFlipHorizontal = p.boolean.getOptionalNullable(35u, "ImageFlipHorizontal")
        if (imageFlipHorizontal.isPresent) found.add(35u)
        val imageFlipVertical = p.boolean.getOptionalNullable(36u, "ImageFlipVertical")
        if (imageFlipVertical.isPresent) found.add(36u)
        val localVideoRecordingEnabled = p.boolean.getOptionalNullable(37u, "LocalVideoRecordingEnabled")
        if (localVideoRecordingEnabled.isPresent) found.add(37u)
        val localSnapshotRecordingEnabled = p.boolean.getOptionalNullable(38u, "LocalSnapshotRecordingEnabled")
        if (localSnapshotRecordingEnabled.isPresent) found.add(38u)
        val statusLightEnabled = p.boolean.getOptionalNullable(39u, "StatusLightEnabled")
        if (statusLightEnabled.isPresent) found.add(39u)
        // Last cluster attribute. After this step, found holds every present tag from 0 to 40 in
        // order, ready to become attributeList.
        val statusLightBrightness = p.enum(ThreeLevelAutoEnum.adapter).getOptionalNullable(40u, "StatusLightBrightness")
        if (statusLightBrightness.isPresent) found.add(40u)
        // Arguments are positional and follow the AttributesImpl constructor exactly. The global
        // lists, featureMap and clusterRevision use plain get and getList. found.also appends
        // 0xFFF8, 0xFFF9, 0xFFFB, 0xFFFC and 0xFFFD whether or not those tags arrived. For
        // example, a payload with only tags 13 and 22 gives attributeList [13, 22, 65528, 65529,
        // 65531, 65532, 65533].
        return AttributesImpl(
          maxConcurrentEncoders.getOrNull(),
          maxEncodedPixelRate.getOrNull(),
          videoSensorParams.getOrNull(),
          nightVisionUsesInfrared.getOrNull(),
          minViewportResolution.getOrNull(),
          rateDistortionTradeOffPoints.getOrNull(),
          maxContentBufferSize.getOrNull(),
          microphoneCapabilities.getOrNull(),
          speakerCapabilities.getOrNull(),
          twoWayTalkSupport.getOrNull(),
          snapshotCapabilities.getOrNull(),
          maxNetworkBandwidth.getOrNull(),
          currentFrameRate.getOrNull(),
          hdrModeEnabled.getOrNull(),
          supportedStreamUsages.getOrNull(),
          allocatedVideoStreams.getOrNull(),
          allocatedAudioStreams.getOrNull(),
          allocatedSnapshotStreams.getOrNull(),
          streamUsagePriorities.getOrNull(),
          softRecordingPrivacyModeEnabled.getOrNull(),
          softLivestreamPrivacyModeEnabled.getOrNull(),
          hardPrivacyModeOn.getOrNull(),
          nightVision.getOrNull(),
          nightVisionIllum.getOrNull(),
          viewport.getOrNull(),
          speakerMuted.getOrNull(),
          speakerVolumeLevel.getOrNull(),
          speakerMaxLevel.getOrNull(),
          speakerMinLevel.getOrNull(),
          microphoneMuted.getOrNull(),
          microphoneVolumeLevel.getOrNull(),
          microphoneMaxLevel.getOrNull(),
          microphoneMinLevel.getOrNull(),
          microphoneAgcEnabled.getOrNull(),
          imageRotation.getOrNull(),
          imageFlipHorizontal.getOrNull(),
          imageFlipVertical.getOrNull(),
          localVideoRecordingEnabled.getOrNull(),
          localSnapshotRecordingEnabled.getOrNull(),
          statusLightEnabled.getOrNull(),
          statusLightBrightness.getOrNull(),
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.bitmap(Feature.adapter).get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * Writes an Attributes under this cluster's id. A MutableAttributes is handed to its own
       * adapter, which emits only changed attributes. Any other value goes through the per-tag
       * checks below and then the global attributes.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // Must stay first: MutableAttributes is an Attributes through AttributesImpl, so without
        // this branch a change set would be written in full.
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        // Wrapping happens only on this path; the MutableAttributes path wraps inside its own
        // adapter, so each path wraps exactly once.
        writer.wrapPayload(id)
        // With strict validation off, write is called for every cluster attribute, null ones
        // included. With it on, only tags in attributeList are written. For example, attributeList
        // [13, 65528, 65529, 65531, 65532, 65533] under strict validation writes tag 13 and skips
        // 0 to 12 and 14 to 40.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.ubyte.write(0u, value.maxConcurrentEncoders)
        }
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.uint.write(1u, value.maxEncodedPixelRate)
        }
        if (!writer.strictOperationValidation || 2u in value.attributeList) {
          // Struct attributes go through the struct's adapter. That adapter's write emits the
          // nested fields and makes no wrap call of its own.
          writer.struct(VideoSensorParamsStruct.Adapter).write(2u, value.videoSensorParams)
        }
        if (!writer.strictOperationValidation || 3u in value.attributeList) {
          writer.boolean.write(3u, value.nightVisionUsesInfrared)
        }
        if (!writer.strictOperationValidation || 4u in value.attributeList) {
          writer.struct(VideoResolutionStruct.Adapter).write(4u, value.minViewportResolution)
        }
        if (!writer.strictOperationValidation || 5u in value.attributeList) {
          // List attributes use writeList on the same element adapter the reader used, so reader
          // and writer agree on element type.
          writer.struct(RateDistortionTradeOffPointsStruct.Adapter).writeList(5u, value.rateDistortionTradeOffPoints)
        }
        if (!writer.strictOperationValidation || 6u in value.attributeList) {
          writer.uint.write(6u, value.maxContentBufferSize)
        }
        if (!writer.strictOperationValidation || 7u in value.attributeList) {
          writer.struct(AudioCapabilitiesStruct.Adapter).write(7u, value.microphoneCapabilities)
        }
        if (!writer.strictOperationValidation || 8u in value.attributeList) {
          writer.struct(AudioCapabilitiesStruct.Adapter).write(8u, value.speakerCapabilities)
        }
        if (!writer.strictOperationValidation || 9u in value.attributeList) {
          // The enum adapter here must match the one the reader uses for tag 9, or a round trip
          // would change type.
          writer.enum(TwoWayTalkSupportTypeEnum.adapter).write(9u, value.twoWayTalkSupport)
        }
        if (!writer.strictOperationValidation || 10u in value.attributeList) {
          writer.struct(SnapshotCapabilitiesStruct.Adapter).writeList(10u, value.snapshotCapabilities)
        }
        if (!writer.strictOperationValidation || 11u in value.attributeList) {
          writer.uint.write(11u, value.maxNetworkBandwidth)
        }
        if (!writer.strictOperationValidation || 12u in value.attributeList) {
          writer.ushort.write(12u, value.currentFrameRate)
        }
        if (!writer.strictOperationValidation || 13u in value.attributeList) {
          writer.boolean.write(13u, value.hdrModeEnabled)
        }
        if (!writer.strictOperationValidation || 14u in value.attributeList) {
          // Tags 14 and 18 are written with the same StreamUsageEnum adapter, mirroring the
          // reader.
          writer.enum(StreamUsageEnum.adapter).writeList(14u, value.supportedStreamUsages)
        }
        if (!writer.strictOperationValidation || 15u in value.attributeList) {
          writer.struct(VideoStreamStruct.Adapter).writeList(15u, value.allocatedVideoStreams)
        }
        if (!writer.strictOperationValidation || 16u in value.attributeList) {
          writer.struct(AudioStreamStruct.Adapter).writeList(16u, value.allocatedAudioStreams)
        }
        if (!writer.strictOperationValidation || 17u in value.attributeList) {
          writer.struct(SnapshotStreamStruct.Adapter).writeList(17u, value.allocatedSnapshotStreams)
        }
        if (!writer.strictOperationValidation || 18u in value.attributeList) {
          writer.enum(StreamUsageEnum.adapter).writeList(18u, value.streamUsagePriorities)
        }
        if (!writer.strictOperationValidation || 19u in value.attributeList) {
          writer.boolean.write(19u, value.softRecordingPrivacyModeEnabled)
        }
        if (!writer.strictOperationValidation || 20u in value.attributeList) {
          writer.boolean.write(20u, value.softLivestreamPrivacyModeEnabled)
        }
        if (!writer.strictOperationValidation || 21u in value.attributeList) {
          writer.boolean.write(21u, value.hardPrivacyModeOn)
        }
        if (!writer.strictOperationValidation || 22u in value.attributeList) {
          // Tags 22 and 23 both use TriStateAutoEnum.adapter here, as in the reader.
          writer.enum(TriStateAutoEnum.adapter).write(22u, value.nightVision)
        }
        if (!writer.strictOperationValidation || 23u in value.attributeList) {
          writer.enum(TriStateAutoEnum.adapter).write(23u, value.nightVisionIllum)
        }
        if (!writer.strictOperationValidation || 24u in value.attributeList) {
          writer.struct(ViewportStruct.Adapter).write(24u, value.viewport)
        }
        if (!writer.strictOperationValidation || 25u in value.attributeList) {
          writer.boolean.write(25u, value.speakerMuted)
        }
        if (!writer.strictOperationValidation || 26u in value.attributeList) {
          writer.ubyte.write(26u, value.speakerVolumeLevel)
        }
        if (!writer.strictOperationValidation || 27u in value.attributeList) {
          writer.ubyte.write(27u, value.speakerMaxLevel)
        }
        if (!writer.strictOperationValidation || 28u in value.attributeList) {
          writer.ubyte.write(28u, value.speakerMinLevel)
        }
        if (!writer.strictOperationValidation || 29u in value.attributeList) {
          writer.boolean.write(29u, value.microphoneMuted)
        }
        if (!writer.strictOperationValidation || 30u in value.attributeList) {
          writer.ubyte.write(30u, value.microphoneVolumeLevel)
        }
        if (!writer.strictOperationValidation || 31u in value.attributeList) {
          writer.ubyte.write(31u, value.microphoneMaxLevel)
        }
        if (!writer.strictOperationValidation || 32u in value.attributeList) {
          writer.ubyte.write(32u, value.microphoneMinLevel)
        }
        if (!writer.strictOperationValidation || 33u in value.attributeList) {
          writer.boolean.write(33u, value.microphoneAgcEnabled)
        }
        if (!writer.strictOperationValidation || 34u in value.attributeList) {
          // Written with ushort, matching the UShort property and the reader's accessor for tag
          // 34.
          writer.ushort.write(34u, value.imageRotation)
        }
        if (!writer.strictOperationValidation || 35u in value.attributeList) {
          writer.boolean.write(35u, value.imageFlipHorizontal)
        }
        if (!writer.strictOperationValidation || 36u in value.attributeList) {
          writer.boolean.write(36u, value.imageFlipVertical)
        }
        if (!writer.strictOperationValidation || 37u in value.attributeList) {
          writer.boolean.write(37u, value.localVideoRecordingEnabled)
        }
        if (!writer.strictOperationValidation || 38u in value.attributeList) {
          writer.boolean.write(38u, value.localSnapshotRecordingEnabled)
        }
        if (!writer.strictOperationValidation || 39u in value.attributeList) {
          writer.boolean.write(39u, value.statusLightEnabled)
        }
        if (!writer.strictOperationValidation || 40u in value.attributeList) {
          // Last cluster attribute; the global attributes follow regardless of the strict flag.
          writer.enum(ThreeLevelAutoEnum.adapter).write(40u, value.statusLightBrightness)
        }
        // The five global attributes are written unconditionally, after all cluster attributes,
        // whatever strictOperationValidation or attributeList hold.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        // Written as held. After a read, it is found plus the five global ids, not the list the
        // sender carried.
        writer.uint.writeList(65531u, value.attributeList)
        // featureMap goes through Feature.adapter, which turns the Booleans into bits.
        writer.bitmap(Feature.adapter).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * Immutable holder for every attribute, open so MutableAttributes can override the writable
   * ones. Cluster attributes default to null and the lists to empty. The default attributeList
   * names all 41 cluster tags and the five global ones, so a default instance passes every strict
   * check in the writer.
   */
  public open class AttributesImpl(
    override val maxConcurrentEncoders: UByte? = null,
    override val maxEncodedPixelRate: UInt? = null,
    override val videoSensorParams: VideoSensorParamsStruct? = null,
    override val nightVisionUsesInfrared: Boolean? = null,
    override val minViewportResolution: VideoResolutionStruct? = null,
    override val rateDistortionTradeOffPoints: List<RateDistortionTradeOffPointsStruct>? = null,
    override val maxContentBufferSize: UInt? = null,
    override val microphoneCapabilities: AudioCapabilitiesStruct? = null,
    override val speakerCapabilities: AudioCapabilitiesStruct? = null,
    override val twoWayTalkSupport: TwoWayTalkSupportTypeEnum? = null,
    override val snapshotCapabilities: List<SnapshotCapabilitiesStruct>? = null,
    override val maxNetworkBandwidth: UInt? = null,
    override val currentFrameRate: UShort? = null,
    override val hdrModeEnabled: Boolean? = null,
    override val supportedStreamUsages: List<StreamUsageEnum>? = null,
    override val allocatedVideoStreams: List<VideoStreamStruct>? = null,
    override val allocatedAudioStreams: List<AudioStreamStruct>? = null,
    override val allocatedSnapshotStreams: List<SnapshotStreamStruct>? = null,
    override val streamUsagePriorities: List<StreamUsageEnum>? = null,
    override val softRecordingPrivacyModeEnabled: Boolean? = null,
    override val softLivestreamPrivacyModeEnabled: Boolean? = null,
    override val hardPrivacyModeOn: Boolean? = null,
    override val nightVision: TriStateAutoEnum? = null,
    override val nightVisionIllum: TriStateAutoEnum? = null,
    override val viewport: ViewportStruct? = null,
    override val speakerMuted: Boolean? = null,
    override val speakerVolumeLevel: UByte? = null,
    override val speakerMaxLevel: UByte? = null,
    override val speakerMinLevel: UByte? = null,
    override val microphoneMuted: Boolean? = null,
    override val microphoneVolumeLevel: UByte? = null,
    override val microphoneMaxLevel: UByte? = null,
    override val microphoneMinLevel: UByte? = null,
    override val microphoneAgcEnabled: Boolean? = null,
    override val imageRotation: UShort? = null,
    override val imageFlipHorizontal: Boolean? = null,
    override val imageFlipVertical: Boolean? = null,
    override val localVideoRecordingEnabled: Boolean? = null,
    override val localSnapshotRecordingEnabled: Boolean? = null,
    override val statusLightEnabled: Boolean? = null,
    override val statusLightBrightness: ThreeLevelAutoEnum? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 5u, 6u, 7u, 8u, 9u, 10u, 11u, 12u, 13u, 14u, 15u, 16u, 17u, 18u, 19u, 20u, 21u, 22u, 23u, 24u, 25u, 26u, 27u, 28u, 29u, 30u, 31u, 32u, 33u, 34u, 35u, 36u, 37u, 38u, 39u, 40u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: Feature = Feature(),
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    // Copies another Attributes through its getters, so copying a MutableAttributes captures its
    // changed values as plain ones. The same list and struct objects are handed over, not
    // duplicated.
    public constructor(other: Attributes) : this(other.maxConcurrentEncoders, other.maxEncodedPixelRate, other.videoSensorParams, other.nightVisionUsesInfrared, other.minViewportResolution, other.rateDistortionTradeOffPoints, other.maxContentBufferSize, other.microphoneCapabilities, other.speakerCapabilities, other.twoWayTalkSupport, other.snapshotCapabilities, other.maxNetworkBandwidth, other.currentFrameRate, other.hdrModeEnabled, other.supportedStreamUsages, other.allocatedVideoStreams, other.allocatedAudioStreams, other.allocatedSnapshotStreams, other.streamUsagePriorities, other.softRecordingPrivacyModeEnabled, other.softLivestreamPrivacyModeEnabled, other.hardPrivacyModeOn, other.nightVision, other.nightVisionIllum, other.viewport, other.speakerMuted, other.speakerVolumeLevel, other.speakerMaxLevel, other.speakerMinLevel, other.microphoneMuted, other.microphoneVolumeLevel, other.microphoneMaxLevel, other.microphoneMinLevel, other.microphoneAgcEnabled, other.imageRotation, other.imageFlipHorizontal, other.imageFlipVertical, other.localVideoRecordingEnabled, other.localSnapshotRecordingEnabled, other.statusLightEnabled, other.statusLightBrightness, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    // Accepts any Attributes, not just AttributesImpl, and compares all 46 properties through
    // their getters. An AttributesImpl and a MutableAttributes with the same effective values are
    // therefore equal.
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        maxConcurrentEncoders == other.maxConcurrentEncoders &&
        maxEncodedPixelRate == other.maxEncodedPixelRate &&
        videoSensorParams == other.videoSensorParams &&
        nightVisionUsesInfrared == other.nightVisionUsesInfrared &&
        minViewportResolution == other.minViewportResolution &&
        rateDistortionTradeOffPoints == other.rateDistortionTradeOffPoints &&
        maxContentBufferSize == other.maxContentBufferSize &&
        microphoneCapabilities == other.microphoneCapabilities &&
        speakerCapabilities == other.speakerCapabilities &&
        twoWayTalkSupport == other.twoWayTalkSupport &&
        snapshotCapabilities == other.snapshotCapabilities &&
        maxNetworkBandwidth == other.maxNetworkBandwidth &&
        currentFrameRate == other.currentFrameRate &&
        hdrModeEnabled == other.hdrModeEnabled &&
        supportedStreamUsages == other.supportedStreamUsages &&
        allocatedVideoStreams == other.allocatedVideoStreams &&
        allocatedAudioStreams == other.allocatedAudioStreams &&
        allocatedSnapshotStreams == other.allocatedSnapshotStreams &&
        streamUsagePriorities == other.streamUsagePriorities &&
        softRecordingPrivacyModeEnabled == other.softRecordingPrivacyModeEnabled &&
        softLivestreamPrivacyModeEnabled == other.softLivestreamPrivacyModeEnabled &&
        hardPrivacyModeOn == other.hardPrivacyModeOn &&
        nightVision == other.nightVision &&
        nightVisionIllum == other.nightVisionIllum &&
        viewport == other.viewport &&
        speakerMuted == other.speakerMuted &&
        speakerVolumeLevel == other.speakerVolumeLevel &&
        speakerMaxLevel == other.speakerMaxLevel &&
        speakerMinLevel == other.speakerMinLevel &&
        microphoneMuted == other.microphoneMuted &&
        microphoneVolumeLevel == other.microphoneVolumeLevel &&
        microphoneMaxLevel == other.microphoneMaxLevel &&
        microphoneMinLevel == other.microphoneMinLevel &&
        microphoneAgcEnabled == other.microphoneAgcEnabled &&
        imageRotation == other.imageRotation &&
        imageFlipHorizontal == other.imageFlipHorizontal &&
        imageFlipVertical == other.imageFlipVertical &&
        localVideoRecordingEnabled == other.localVideoRecordingEnabled &&
        localSnapshotRecordingEnabled == other.localSnapshotRecordingEnabled &&
        statusLightEnabled == other.statusLightEnabled &&
        statusLightBrightness == other.statusLightBrightness &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    // Hashes the same 46 properties, in the same order as equals, through List.hashCode, so equal
    // values give equal hashes. Both methods must change together when an attribute is added.
    override fun hashCode(): Int = listOf<Any?>(maxConcurrentEncoders, maxEncodedPixelRate, videoSensorParams, nightVisionUsesInfrared, minViewportResolution, rateDistortionTradeOffPoints, maxContentBufferSize, microphoneCapabilities, speakerCapabilities, twoWayTalkSupport, snapshotCapabilities, maxNetworkBandwidth, currentFrameRate, hdrModeEnabled, supportedStreamUsages, allocatedVideoStreams, allocatedAudioStreams, allocatedSnapshotStreams, streamUsagePriorities, softRecordingPrivacyModeEnabled, softLivestreamPrivacyModeEnabled, hardPrivacyModeOn, nightVision, nightVisionIllum, viewport, speakerMuted, speakerVolumeLevel, speakerMaxLevel, speakerMinLevel, microphoneMuted, microphoneVolumeLevel, microphoneMaxLevel, microphoneMinLevel, microphoneAgcEnabled, imageRotation, imageFlipHorizontal, imageFlipVertical, localVideoRecordingEnabled, localSnapshotRecordingEnabled, statusLightEnabled, statusLightBrightness, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    // Lists every property by name. The prefix is shared by AttributesImpl and MutableAttributes,
    // so the output does not show which class produced it.
    override fun toString(): String = "CameraAvStreamManagement(maxConcurrentEncoders=$maxConcurrentEncoders, maxEncodedPixelRate=$maxEncodedPixelRate, videoSensorParams=$videoSensorParams, nightVisionUsesInfrared=$nightVisionUsesInfrared, minViewportResolution=$minViewportResolution, rateDistortionTradeOffPoints=$rateDistortionTradeOffPoints, maxContentBufferSize=$maxContentBufferSize, microphoneCapabilities=$microphoneCapabilities, speakerCapabilities=$speakerCapabilities, twoWayTalkSupport=$twoWayTalkSupport, snapshotCapabilities=$snapshotCapabilities, maxNetworkBandwidth=$maxNetworkBandwidth, currentFrameRate=$currentFrameRate, hdrModeEnabled=$hdrModeEnabled, supportedStreamUsages=$supportedStreamUsages, allocatedVideoStreams=$allocatedVideoStreams, allocatedAudioStreams=$allocatedAudioStreams, allocatedSnapshotStreams=$allocatedSnapshotStreams, streamUsagePriorities=$streamUsagePriorities, softRecordingPrivacyModeEnabled=$softRecordingPrivacyModeEnabled, softLivestreamPrivacyModeEnabled=$softLivestreamPrivacyModeEnabled, hardPrivacyModeOn=$hardPrivacyModeOn, nightVision=$nightVision, nightVisionIllum=$nightVisionIllum, viewport=$viewport, speakerMuted=$speakerMuted, speakerVolumeLevel=$speakerVolumeLevel, speakerMaxLevel=$speakerMaxLevel, speakerMinLevel=$speakerMinLevel, microphoneMuted=$microphoneMuted, microphoneVolumeLevel=$microphoneVolumeLevel, microphoneMaxLevel=$microphoneMaxLevel, microphoneMinLevel=$microphoneMinLevel, microphoneAgcEnabled=$microphoneAgcEnabled, imageRotation=$imageRotation, imageFlipHorizontal=$imageFlipHorizontal, imageFlipVertical=$imageFlipVertical, localVideoRecordingEnabled=$localVideoRecordingEnabled, localSnapshotRecordingEnabled=$localSnapshotRecordingEnabled, statusLightEnabled=$statusLightEnabled, statusLightBrightness=$statusLightBrightness, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * Change slot for tag 13. It starts absent and is replaced on each assignment. While it is
     * absent, the getter falls back to the value copied from the source Attributes. The adapter
     * writes this attribute only when the slot is present.
     */
    internal var _hdrModeEnabled: OptionalValue<Boolean?> = OptionalValue.absent()
    /**
     * Overrides the inherited val with a var. equals, hashCode and toString read through the
     * getter, so they see the changed value.
     */
    override var hdrModeEnabled: Boolean?
      get() = if (_hdrModeEnabled.isPresent) _hdrModeEnabled.value else super.hdrModeEnabled
      set(value) { _hdrModeEnabled = OptionalValue.ofNullable(value) }

    /**
     * Same slot-and-fallback pattern, for tag 19.
     */
    internal var _softRecordingPrivacyModeEnabled: OptionalValue<Boolean?> = OptionalValue.absent()
    override var softRecordingPrivacyModeEnabled: Boolean?
      get() = if (_softRecordingPrivacyModeEnabled.isPresent) _softRecordingPrivacyModeEnabled.value else super.softRecordingPrivacyModeEnabled
      set(value) { _softRecordingPrivacyModeEnabled = OptionalValue.ofNullable(value) }

    /**
     * Same pattern, for tag 20.
     */
    internal var _softLivestreamPrivacyModeEnabled: OptionalValue<Boolean?> = OptionalValue.absent()
    override var softLivestreamPrivacyModeEnabled: Boolean?
      get() = if (_softLivestreamPrivacyModeEnabled.isPresent) _softLivestreamPrivacyModeEnabled.value else super.softLivestreamPrivacyModeEnabled
      set(value) { _softLivestreamPrivacyModeEnabled = OptionalValue.ofNullable(value) }

    /**
     * Slot for tag 22, holding a TriStateAutoEnum.
     */
    internal var _nightVision: OptionalValue<TriStateAutoEnum?> = OptionalValue.absent()
    override var nightVision: TriStateAutoEnum?
      get() = if (_nightVision.isPresent) _nightVision.value else super.nightVision
      set(value) { _nightVision = OptionalValue.ofNullable(value) }

    /**
     * Slot for tag 23, also a TriStateAutoEnum.
     */
    internal var _nightVisionIllum: OptionalValue<TriStateAutoEnum?> = OptionalValue.absent()
    override var nightVisionIllum: TriStateAutoEnum?
      get() = if (_nightVisionIllum.isPresent) _nightVisionIllum.value else super.nightVisionIllum
      set(value) { _nightVisionIllum = OptionalValue.ofNullable(value) }

    /**
     * Slot for tag 24, the only struct-valued attribute this class lets a caller change.
     */
    internal var _viewport: OptionalValue<ViewportStruct?> = OptionalValue.absent()
    override var viewport: ViewportStruct?
      get() = if (_viewport.isPresent) _viewport.value else super.viewport
      set(value) { _viewport = OptionalValue.ofNullable(value) }

    /**
     * Slot for tag 25.
     */
    internal var _speakerMuted: OptionalValue<Boolean?> = OptionalValue.absent()
    override var speakerMuted: Boolean?
      get() = if (_speakerMuted.isPresent) _speakerMuted.value else super.speakerMuted
      set(value) { _speakerMuted = OptionalValue.ofNullable(value) }

    /**
     * Slot for tag 26. The speaker min and max levels at 27 and 28 have no slot, so they always
     * keep their copied values and never appear in a change set.
     */
    internal var _speakerVolumeLevel: OptionalValue<UByte?> = OptionalValue.absent()
    override var speakerVolumeLevel: UByte?
      get() = if (_speakerVolumeLevel.isPresent) _speakerVolumeLevel.value else super.speakerVolumeLevel
      set(value) { _speakerVolumeLevel = OptionalValue.ofNullable(value) }

    /**
     * Slot for tag 29.
     */
    internal var _microphoneMuted: OptionalValue<Boolean?> = OptionalValue.absent()
    override var microphoneMuted: Boolean?
      get() = if (_microphoneMuted.isPresent) _microphoneMuted.value else super.microphoneMuted
      set(value) { _microphoneMuted = OptionalValue.ofNullable(value) }

    /**
     * Slot for tag 30. The microphone min and max levels at 31 and 32 have no slot, like the
     * speaker's.
     */
    internal var _microphoneVolumeLevel: OptionalValue<UByte?> = OptionalValue.absent()
    override var microphoneVolumeLevel: UByte?
      get() = if (_microphoneVolumeLevel.isPresent) _microphoneVolumeLevel.value else super.microphoneVolumeLevel
      set(value) { _microphoneVolumeLevel = OptionalValue.ofNullable(value) }

    /**
     * Slot for tag 33.
     */
    internal var _microphoneAgcEnabled: OptionalValue<Boolean?> = OptionalValue.absent()
    override var microphoneAgcEnabled: Boolean?
      get() = if (_microphoneAgcEnabled.isPresent) _microphoneAgcEnabled.value else super.microphoneAgcEnabled
      set(value) { _microphoneAgcEnabled = OptionalValue.ofNullable(value) }

    /**
     * Slot for tag 34, a UShort.
     */
    internal var _imageRotation: OptionalValue<UShort?> = OptionalValue.absent()
    override var imageRotation: UShort?
      get() = if (_imageRotation.isPresent) _imageRotation.value else super.imageRotation
      set(value) { _imageRotation = OptionalValue.ofNullable(value) }

    /**
     * Slot for tag 35.
     */
    internal var _imageFlipHorizontal: OptionalValue<Boolean?> = OptionalValue.absent()
    override var imageFlipHorizontal: Boolean?
      get() = if (_imageFlipHorizontal.isPresent) _imageFlipHorizontal.value else super.imageFlipHorizontal
      set(value) { _imageFlipHorizontal = OptionalValue.ofNullable(value) }

    /**
     * Slot for tag 36.
     */
    internal var _imageFlipVertical: OptionalValue<Boolean?> = OptionalValue.absent()
    override var imageFlipVertical: Boolean?
      get() = if (_imageFlipVertical.isPresent) _imageFlipVertical.value else super.imageFlipVertical
      set(value) { _imageFlipVertical = OptionalValue.ofNullable(value) }

    /**
     * Slot for tag 37.
     */
    internal var _localVideoRecordingEnabled: OptionalValue<Boolean?> = OptionalValue.absent()
    override var localVideoRecordingEnabled: Boolean?
      get() = if (_localVideoRecordingEnabled.isPresent) _localVideoRecordingEnabled.value else super.localVideoRecordingEnabled
      set(value) { _localVideoRecordingEnabled = OptionalValue.ofNullable(value) }

    /**
     * Slot for tag 38.
     */
    internal var _localSnapshotRecordingEnabled: OptionalValue<Boolean?> = OptionalValue.absent()
    override var localSnapshotRecordingEnabled: Boolean?
      get() = if (_localSnapshotRecordingEnabled.isPresent) _localSnapshotRecordingEnabled.value else super.localSnapshotRecordingEnabled
      set(value) { _localSnapshotRecordingEnabled = OptionalValue.ofNullable(value) }

    /**
     * Slot for tag 39.
     */
    internal var _statusLightEnabled: OptionalValue<Boolean?> = OptionalValue.absent()
    override var statusLightEnabled: Boolean?
      get() = if (_statusLightEnabled.isPresent) _statusLightEnabled.value else super.statusLightEnabled
      set(value) { _statusLightEnabled = OptionalValue.ofNullable(value) }

    /**
     * Slot for tag 40, a ThreeLevelAutoEnum. It is the last of the 18 slots.
     */
    internal var _statusLightBrightness: OptionalValue<ThreeLevelAutoEnum?> = OptionalValue.absent()
    override var statusLightBrightness: ThreeLevelAutoEnum?
      get() = if (_statusLightBrightness.isPresent) _statusLightBrightness.value else super.statusLightBrightness
      set(value) { _statusLightBrightness = OptionalValue.ofNullable(value) }

    /**
     * Adapter for the change set. Reading yields a full snapshot with no changes; writing emits
     * only the slots that hold a value.
     */
    public companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * Reads a full Attributes and wraps it. A freshly read MutableAttributes has every slot
       * absent and writes nothing beyond the wrap.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * Writes present slots in tag order and never the global attributes. Each strict check runs
       * just before its own attribute is written. A failure at tag 25 therefore throws after any
       * set tags from 13 to 24 have already gone to the writer.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        // Wraps once for the whole change set, even when no slot is present and nothing else
        // follows.
        writer.wrapPayload(id)
        if (value._hdrModeEnabled.isPresent) {
          // Under strict validation, an assigned attribute whose tag is missing from attributeList
          // throws invalidArgument naming the property. For example, setting hdrModeEnabled when
          // attributeList lacks 13 fails here. With validation off, it is written anyway.
          if (writer.strictOperationValidation && 13u !in value.attributeList)
            throw HomeException.invalidArgument("hdrModeEnabled")
          // Writes the slot's value directly; once the slot is present, it equals what the getter
          // returns.
          writer.boolean.write(13u, value._hdrModeEnabled.value)
        }
        if (value._softRecordingPrivacyModeEnabled.isPresent) {
          if (writer.strictOperationValidation && 19u !in value.attributeList)
            throw HomeException.invalidArgument("softRecordingPrivacyModeEnabled")
          writer.boolean.write(19u, value._softRecordingPrivacyModeEnabled.value)
        }
        if (value._softLivestreamPrivacyModeEnabled.isPresent) {
          if (writer.strictOperationValidation && 20u !in value.attributeList)
            throw HomeException.invalidArgument("softLivestreamPrivacyModeEnabled")
          writer.boolean.write(20u, value._softLivestreamPrivacyModeEnabled.value)
        }
        if (value._nightVision.isPresent) {
          if (writer.strictOperationValidation && 22u !in value.attributeList)
            throw HomeException.invalidArgument("nightVision")
          // Uses the same TriStateAutoEnum adapter as the full writer for tag 22, so a change set
          // encodes the enum the same way.
          writer.enum(TriStateAutoEnum.adapter).write(22u, value._nightVision.value)
        }
        if (value._nightVisionIllum.isPresent) {
          if (writer.strictOperationValidation && 23u !in value.attributeList)
            throw HomeException.invalidArgument("nightVisionIllum")
          writer.enum(TriStateAutoEnum.adapter).write(23u, value._nightVisionIllum.value)
        }
        if (value._viewport.isPresent) {
          if (writer.strictOperationValidation && 24u !in value.attributeList)
            throw HomeException.invalidArgument("viewport")
          // The struct slot is written through ViewportStruct.Adapter, as the full writer does.
          writer.struct(ViewportStruct.Adapter).write(24u, value._viewport.value)
        }
        if (value._speakerMuted.isPresent) {
          if (writer.strictOperationValidation && 25u !in value.attributeList)
            throw HomeException.invalidArgument("speakerMuted")
          writer.boolean.write(25u, value._speakerMuted.value)
        }
        if (value._speakerVolumeLevel.isPresent) {
          if (writer.strictOperationValidation && 26u !in value.attributeList)
            throw HomeException.invalidArgument("speakerVolumeLevel")
          // Only the volume level is written here; the min and max levels have no slot.
          writer.ubyte.write(26u, value._speakerVolumeLevel.value)
        }
        if (value._microphoneMuted.isPresent) {
          if (writer.strictOperationValidation && 29u !in value.attributeList)
            throw HomeException.invalidArgument("microphoneMuted")
          writer.boolean.write(29u, value._microphoneMuted.value)
        }
        if (value._microphoneVolumeLevel.isPresent) {
          if (writer.strictOperationValidation && 30u !in value.attributeList)
            throw HomeException.invalidArgument("microphoneVolumeLevel")
          // Only the volume level at 30 is written; tags 31 and 32 never appear in a change set.
          writer.ubyte.write(30u, value._microphoneVolumeLevel.value)
        }
        if (value._microphoneAgcEnabled.isPresent) {
          if (writer.strictOperationValidation && 33u !in value.attributeList)
            throw HomeException.invalidArgument("microphoneAgcEnabled")
          writer.boolean.write(33u, value._microphoneAgcEnabled.value)
        }
        if (value._imageRotation.isPresent) {
          if (writer.strictOperationValidation && 34u !in value.attributeList)
            throw HomeException.invalidArgument("imageRotation")
          writer.ushort.write(34u, value._imageRotation.value)
        }
        if (value._imageFlipHorizontal.isPresent) {
          if (writer.strictOperationValidation && 35u !in value.attributeList)
            throw HomeException.invalidArgument("imageFlipHorizontal")
          writer.boolean.write(35u, value._imageFlipHorizontal.value)
        }
        if (value._imageFlipVertical.isPresent) {
          if (writer.strictOperationValidation && 36u !in value.attributeList)
            throw HomeException.invalidArgument("imageFlipVertical")
          writer.boolean.write(36u, value._imageFlipVertical.value)
        }
        if (value._localVideoRecordingEnabled.isPresent) {
          if (writer.strictOperationValidation && 37u !in value.attributeList)
            throw HomeException.invalidArgument("localVideoRecordingEnabled")
          writer.boolean.write(37u, value._localVideoRecordingEnabled.value)
        }
        if (value._localSnapshotRecordingEnabled.isPresent) {
          if (writer.strictOperationValidation && 38u !in value.attributeList)
            throw HomeException.invalidArgument("localSnapshotRecordingEnabled")
          writer.boolean.write(38u, value._localSnapshotRecordingEnabled.value)
        }
        if (value._statusLightEnabled.isPresent) {
          if (writer.strictOperationValidation && 39u !in value.attributeList)
            throw HomeException.invalidArgument("statusLightEnabled")
          writer.boolean.write(39u, value._statusLightEnabled.value)
        }
        if (value._statusLightBrightness.isPresent) {
          if (writer.strictOperationValidation && 40u !in value.attributeList)
            throw HomeException.invalidArgument("statusLightBrightness")
          // Last slot. No global attribute follows, so a change set carries cluster attributes
          // only.
          writer.enum(ThreeLevelAutoEnum.adapter).write(40u, value._statusLightBrightness.value)
        }
      }
    }
  }

  /**
   * Codec values 0 to 3. UnknownValue uses ULong.MAX_VALUE, far above any defined value, so the
   * two cannot collide.
   */
  public enum class VideoCodecEnum(override val value: ULong) : ClusterEnum {
    H264(0uL),
    Hevc(1uL),
    Vvc(2uL),
    Av1(3uL),
    UnknownValue(ULong.MAX_VALUE);

    /**
     * Reports the cluster's traitId, shared with every other enum and the Feature bitmap here.
     */
    override val traitId: String
      get() = id.traitId
    /**
     * Kept equal to the descriptor name below. They are separate literals, so a rename must change
     * both.
     */
    override val typeName: String
      get() = "VideoCodecEnum"

    public companion object {
      /**
       * Built from values(), which includes UnknownValue as well as the defined codecs.
       */
      public val adapter: EnumAdapter<VideoCodecEnum> = EnumAdapter(values())
      /**
       * Descriptor built from entries, mapping each constant's numeric value to its entry,
       * UnknownValue included.
       */
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "VideoCodecEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Two defined codecs at 0 and 1, plus the same MAX_VALUE sentinel. Used by the audio capability
   * codec list, the audio stream entry and the audio allocate request.
   */
  public enum class AudioCodecEnum(override val value: ULong) : ClusterEnum {
    Opus(0uL),
    AacLc(1uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "AudioCodecEnum"

    public companion object {
      public val adapter: EnumAdapter<AudioCodecEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "AudioCodecEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * A single defined value, Jpeg at 0. It is also the default for every imageCodec property in
   * this file.
   */
  public enum class ImageCodecEnum(override val value: ULong) : ClusterEnum {
    Jpeg(0uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "ImageCodecEnum"

    public companion object {
      public val adapter: EnumAdapter<ImageCodecEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "ImageCodecEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Used only for attribute tag 9, in both reader and writer.
   */
  public enum class TwoWayTalkSupportTypeEnum(override val value: ULong) : ClusterEnum {
    NotSupported(0uL),
    HalfDuplex(1uL),
    FullDuplex(2uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "TwoWayTalkSupportTypeEnum"

    public companion object {
      public val adapter: EnumAdapter<TwoWayTalkSupportTypeEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "TwoWayTalkSupportTypeEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Shared by attribute tags 22 and 23, in the reader, the full writer and the change-set writer.
   */
  public enum class TriStateAutoEnum(override val value: ULong) : ClusterEnum {
    Off(0uL),
    On(1uL),
    Auto(2uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "TriStateAutoEnum"

    public companion object {
      public val adapter: EnumAdapter<TriStateAutoEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "TriStateAutoEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Auto is 0 here, whereas Auto is 2 in TriStateAutoEnum. The numbers are per enum and must not
   * be mixed.
   */
  public enum class ThreeLevelAutoEnum(override val value: ULong) : ClusterEnum {
    Auto(0uL),
    Low(1uL),
    Medium(2uL),
    High(3uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "ThreeLevelAutoEnum"

    public companion object {
      public val adapter: EnumAdapter<ThreeLevelAutoEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "ThreeLevelAutoEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Used by attribute lists 14 and 18, by both stream entry structs, by the audio and video
   * allocate requests, and by the priorities command. Internal at 0 is the default streamUsage in
   * the structs.
   */
  public enum class StreamUsageEnum(override val value: ULong) : ClusterEnum {
    Internal(0uL),
    Recording(1uL),
    Analysis(2uL),
    LiveView(3uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "StreamUsageEnum"

    public companion object {
      public val adapter: EnumAdapter<StreamUsageEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "StreamUsageEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * One Boolean per flag, all false by default. Bit positions come from CameraFeatureFlags by
   * name, not from constructor order, so toRaw and toRuntime pair each property with its flag
   * explicitly.
   */
  public class Feature(
    public val audio: Boolean = false,
    public val video: Boolean = false,
    public val snapshot: Boolean = false,
    public val privacy: Boolean = false,
    public val speaker: Boolean = false,
    public val imageControl: Boolean = false,
    public val watermark: Boolean = false,
    public val onScreenDisplay: Boolean = false,
    public val localStorage: Boolean = false,
    public val highDynamicRange: Boolean = false,
    public val nightVision: Boolean = false,
  ) : ClusterBitmap(id.traitId, "Feature") {
    /**
     * Goes through the adapter to a Bitmap and then to a ULong. equals and hashCode both compare
     * this number rather than the properties.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    /**
     * Two Features are equal when their raw bits match; any object that is not a Feature is
     * unequal.
     */
    override fun equals(other: Any?): Boolean = other is Feature && toRaw() == other.toRaw()

    /**
     * Hashes the raw number, consistent with equals.
     */
    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "Feature(audio=$audio, video=$video, snapshot=$snapshot, privacy=$privacy, speaker=$speaker, imageControl=$imageControl, watermark=$watermark, onScreenDisplay=$onScreenDisplay, localStorage=$localStorage, highDynamicRange=$highDynamicRange, nightVision=$nightVision)"

    public companion object {
      /**
       * Converts between Feature and Bitmap in both directions. The bitmapDescriptor below lists
       * the same CameraFeatureFlags entries.
       */
      public val adapter: BitmapAdapter<Feature> = object : BitmapAdapter<Feature> {
        override fun toRaw(value: Feature): Bitmap {
          // Starts from an empty MutableBitmap and then assigns each flag's bit from its property;
          // a false property still assigns its bit.
          val bits = MutableBitmap()
          bits[CameraFeatureFlags.Audio.value] = value.audio
          bits[CameraFeatureFlags.Video.value] = value.video
          bits[CameraFeatureFlags.Snapshot.value] = value.snapshot
          bits[CameraFeatureFlags.Privacy.value] = value.privacy
          bits[CameraFeatureFlags.Speaker.value] = value.speaker
          bits[CameraFeatureFlags.ImageControl.value] = value.imageControl
          bits[CameraFeatureFlags.Watermark.value] = value.watermark
          bits[CameraFeatureFlags.OnScreenDisplay.value] = value.onScreenDisplay
          bits[CameraFeatureFlags.LocalStorage.value] = value.localStorage
          bits[CameraFeatureFlags.HighDynamicRange.value] = value.highDynamicRange
          bits[CameraFeatureFlags.NightVision.value] = value.nightVision
          return bits
        }

        // Positional: the reads must follow the constructor order audio, video, snapshot, privacy,
        // speaker, imageControl, watermark, onScreenDisplay, localStorage, highDynamicRange,
        // nightVision. The bit each one reads comes from the matching flag.
        override fun toRuntime(value: Bitmap): Feature =
          Feature(value[CameraFeatureFlags.Audio.value], value[CameraFeatureFlags.Video.value], value[CameraFeatureFlags.Snapshot.value], value[CameraFeatureFlags.Privacy.value], value[CameraFeatureFlags.Speaker.value], value[CameraFeatureFlags.ImageControl.value], value[CameraFeatureFlags.Watermark.value], value[CameraFeatureFlags.OnScreenDisplay.value], value[CameraFeatureFlags.LocalStorage.value], value[CameraFeatureFlags.HighDynamicRange.value], value[CameraFeatureFlags.NightVision.value])
      }
      /**
       * Describes the bitmap by the flag entries, independent of the Feature property names.
       */
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "Feature"
        override val values: Map<ULong, EnumEntry> = CameraFeatureFlags.entries.toBitmapDescriptor()
      }
    }
  }

  /**
   * Width and height pair nested in most structs and requests below, always read and written
   * through its Adapter.
   */
  public data class VideoResolutionStruct(
    public val width: UShort = 0u,
    public val height: UShort = 0u,
  ) : ClusterStruct {
    /**
     * Equivalent to the all-defaults call. It serves as the default factory handed to p.struct
     * wherever a resolution is read.
     */
    public constructor() : this(0u, 0u)

    /**
     * The companion doubles as the descriptor, so fields and toStruct come from the same object
     * that reads and writes.
     */
    override val descriptor: StructDescriptor get() = Adapter
    /**
     * Tag 0 is width and tag 1 is height, matching StructFields and the adapter; any other tag
     * gives null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> width
        1u -> height
        else -> null
      }
    /**
     * Field metadata used through the Field interface. No entry here passes wireName, so fieldName
     * is the constant's own name, for example "width".
     */
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      width(0u, "UShort", Type.UShort),
      height(1u, "UShort", Type.UShort),
      ;
  
      /**
       * Falls back to the enum constant name whenever wireName is null, which every struct and
       * command field enum in this file repeats.
       */
      override val fieldName: String get() = wireName ?: name
    }

    /**
     * Combines the adapter and the StructDescriptor for this struct in one companion.
     */
    public companion object Adapter : StructAdapter<VideoResolutionStruct>, StructDescriptor {
      /**
       * Built from the StructFields entries. The tags there must match those used in read, write
       * and getFieldValueById.
       */
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * Rebuilds the struct from a Field-keyed map with unchecked casts. A missing key gives null,
       * and casting null to UShort throws, so both fields must be supplied.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        VideoResolutionStruct(fields[StructFields.width] as UShort, fields[StructFields.height] as UShort)

      /**
       * No unwrapPayload here: a nested struct is read inside the enclosing payload, unlike the
       * attribute and command adapters.
       */
      override fun read(reader: ClusterPayloadReader): VideoResolutionStruct {
        // No adapter map is needed, since neither field is a struct.
        val p = reader.readPayload()
        return VideoResolutionStruct(
          p.ushort.get(0u, "Width"),
          p.ushort.get(1u, "Height"),
        )
      }

      /**
       * No wrapPayload either; the caller's payload already frames this struct.
       */
      override fun write(writer: ClusterPayloadWriter, value: VideoResolutionStruct) {
        writer.ushort.write(0u, value.width)
        writer.ushort.write(1u, value.height)
      }
    }
  }

  /**
   * Stream entry with tags 0 to 12 in declaration order: id, usage, codec, frame-rate bounds,
   * resolution bounds, bit-rate bounds, key frame interval, two optional flags, and a reference
   * count.
   */
  public data class VideoStreamStruct(
    public val videoStreamId: UShort = 0u,
    public val streamUsage: StreamUsageEnum = StreamUsageEnum.Internal,
    public val videoCodec: VideoCodecEnum = VideoCodecEnum.H264,
    public val minFrameRate: UShort = 0u,
    public val maxFrameRate: UShort = 0u,
    public val minResolution: VideoResolutionStruct = VideoResolutionStruct(),
    public val maxResolution: VideoResolutionStruct = VideoResolutionStruct(),
    public val minBitRate: UInt = 0u,
    public val maxBitRate: UInt = 0u,
    public val keyFrameInterval: UShort = 0u,
    public val watermarkEnabled: OptionalValue<Boolean> = OptionalValue.absent(),
    public val osdEnabled: OptionalValue<Boolean> = OptionalValue.absent(),
    public val referenceCount: UByte = 0u,
  ) : ClusterStruct {
    /**
     * Explicit no-arg form of the defaults, used as the p.struct factory when lists of this struct
     * are read at attribute tag 15.
     */
    public constructor() : this(0u, StreamUsageEnum.Internal, VideoCodecEnum.H264, 0u, 0u, VideoResolutionStruct(), VideoResolutionStruct(), 0u, 0u, 0u, OptionalValue.absent(), OptionalValue.absent(), 0u)

    override val descriptor: StructDescriptor get() = Adapter
    /**
     * Returns the OptionalValue holders themselves for tags 10 and 11, not unwrapped Booleans.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> videoStreamId
        1u -> streamUsage
        2u -> videoCodec
        3u -> minFrameRate
        4u -> maxFrameRate
        5u -> minResolution
        6u -> maxResolution
        7u -> minBitRate
        8u -> maxBitRate
        9u -> keyFrameInterval
        10u -> watermarkEnabled
        11u -> osdEnabled
        12u -> referenceCount
        else -> null
      }
    /**
     * Metadata marks tags 10 and 11 as plain Boolean with isNullable false. Their optionality
     * lives only in the OptionalValue property type.
     */
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      videoStreamId(0u, "UShort", Type.UShort),
      streamUsage(1u, "StreamUsageEnum", Type.Enum, StreamUsageEnum.enumDescriptor),
      videoCodec(2u, "VideoCodecEnum", Type.Enum, VideoCodecEnum.enumDescriptor),
      minFrameRate(3u, "UShort", Type.UShort),
      maxFrameRate(4u, "UShort", Type.UShort),
      /**
       * Both resolution fields carry VideoResolutionStruct.Adapter as their descriptor, matching
       * the map passed to readPayload.
       */
      minResolution(5u, "VideoResolutionStruct", Type.Struct, VideoResolutionStruct.Adapter),
      maxResolution(6u, "VideoResolutionStruct", Type.Struct, VideoResolutionStruct.Adapter),
      minBitRate(7u, "UInt", Type.UInt),
      maxBitRate(8u, "UInt", Type.UInt),
      keyFrameInterval(9u, "UShort", Type.UShort),
      watermarkEnabled(10u, "Boolean", Type.Boolean),
      osdEnabled(11u, "Boolean", Type.Boolean),
      referenceCount(12u, "UByte", Type.UByte),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<VideoStreamStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * Unchecked casts. Tags 10 and 11 must be stored as OptionalValue holders, not bare
       * Booleans, and a missing required key throws on its non-null cast.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        VideoStreamStruct(fields[StructFields.videoStreamId] as UShort, fields[StructFields.streamUsage] as StreamUsageEnum, fields[StructFields.videoCodec] as VideoCodecEnum, fields[StructFields.minFrameRate] as UShort, fields[StructFields.maxFrameRate] as UShort, fields[StructFields.minResolution] as VideoResolutionStruct, fields[StructFields.maxResolution] as VideoResolutionStruct, fields[StructFields.minBitRate] as UInt, fields[StructFields.maxBitRate] as UInt, fields[StructFields.keyFrameInterval] as UShort, fields[StructFields.watermarkEnabled] as OptionalValue<Boolean>, fields[StructFields.osdEnabled] as OptionalValue<Boolean>, fields[StructFields.referenceCount] as UByte)

      /**
       * Reads required fields with get and the two flags with getOptional, so only the flags may
       * be missing from the payload.
       */
      override fun read(reader: ClusterPayloadReader): VideoStreamStruct {
        // Maps tags 5 and 6 to the resolution adapter; no other field is a struct.
        val p = reader.readPayload(mapOf(5u to VideoResolutionStruct.Adapter, 6u to VideoResolutionStruct.Adapter))
        return VideoStreamStruct(
          p.ushort.get(0u, "VideoStreamId"),
          p.enum(StreamUsageEnum.adapter).get(1u, "StreamUsage"),
          p.enum(VideoCodecEnum.adapter).get(2u, "VideoCodec"),
          p.ushort.get(3u, "MinFrameRate"),
          p.ushort.get(4u, "MaxFrameRate"),
          p.struct(VideoResolutionStruct.Adapter) { VideoResolutionStruct() }.get(5u, "MinResolution"),
          p.struct(VideoResolutionStruct.Adapter) { VideoResolutionStruct() }.get(6u, "MaxResolution"),
          p.uint.get(7u, "MinBitRate"),
          p.uint.get(8u, "MaxBitRate"),
          p.ushort.get(9u, "KeyFrameInterval"),
          p.boolean.getOptional(10u, "WatermarkEnabled"),
          p.boolean.getOptional(11u, "OsdEnabled"),
          p.ubyte.get(12u, "ReferenceCount"),
        )
      }

      /**
       * Writes all 13 tags in order. The OptionalValue fields at 10 and 11 go through the
       * boolean.write form that accepts the holder.
       */
      override fun write(writer: ClusterPayloadWriter, value: VideoStreamStruct) {
        writer.ushort.write(0u, value.videoStreamId)
        writer.enum(StreamUsageEnum.adapter).write(1u, value.streamUsage)
        writer.enum(VideoCodecEnum.adapter).write(2u, value.videoCodec)
        writer.ushort.write(3u, value.minFrameRate)
        writer.ushort.write(4u, value.maxFrameRate)
        writer.struct(VideoResolutionStruct.Adapter).write(5u, value.minResolution)
        writer.struct(VideoResolutionStruct.Adapter).write(6u, value.maxResolution)
        writer.uint.write(7u, value.minBitRate)
        writer.uint.write(8u, value.maxBitRate)
        writer.ushort.write(9u, value.keyFrameInterval)
        writer.boolean.write(10u, value.watermarkEnabled)
        writer.boolean.write(11u, value.osdEnabled)
        writer.ubyte.write(12u, value.referenceCount)
      }
    }
  }

  /**
   * Snapshot stream entry with tags 0 to 10. It shares the resolution pair and the two optional
   * flags with the video stream entry, but at different tags: 3, 4, 9 and 10 here versus 5, 6, 10
   * and 11 there.
   */
  public data class SnapshotStreamStruct(
    public val snapshotStreamId: UShort = 0u,
    public val imageCodec: ImageCodecEnum = ImageCodecEnum.Jpeg,
    public val frameRate: UShort = 0u,
    public val minResolution: VideoResolutionStruct = VideoResolutionStruct(),
    public val maxResolution: VideoResolutionStruct = VideoResolutionStruct(),
    public val quality: UByte = 0u,
    public val referenceCount: UByte = 0u,
    public val encodedPixels: Boolean = false,
    public val hardwareEncoder: Boolean = false,
    public val watermarkEnabled: OptionalValue<Boolean> = OptionalValue.absent(),
    public val osdEnabled: OptionalValue<Boolean> = OptionalValue.absent(),
  ) : ClusterStruct {
    /**
     * Factory default for reads of attribute tag 17; Jpeg is the default codec.
     */
    public constructor() : this(0u, ImageCodecEnum.Jpeg, 0u, VideoResolutionStruct(), VideoResolutionStruct(), 0u, 0u, false, false, OptionalValue.absent(), OptionalValue.absent())

    override val descriptor: StructDescriptor get() = Adapter
    /**
     * Tags 9 and 10 return OptionalValue holders; tags 7 and 8 return bare Booleans.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> snapshotStreamId
        1u -> imageCodec
        2u -> frameRate
        3u -> minResolution
        4u -> maxResolution
        5u -> quality
        6u -> referenceCount
        7u -> encodedPixels
        8u -> hardwareEncoder
        9u -> watermarkEnabled
        10u -> osdEnabled
        else -> null
      }
    /**
     * Every entry is a scalar or enum except tags 3 and 4. Tags 9 and 10 are optional only through
     * the property type.
     */
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      snapshotStreamId(0u, "UShort", Type.UShort),
      imageCodec(1u, "ImageCodecEnum", Type.Enum, ImageCodecEnum.enumDescriptor),
      frameRate(2u, "UShort", Type.UShort),
      minResolution(3u, "VideoResolutionStruct", Type.Struct, VideoResolutionStruct.Adapter),
      maxResolution(4u, "VideoResolutionStruct", Type.Struct, VideoResolutionStruct.Adapter),
      quality(5u, "UByte", Type.UByte),
      referenceCount(6u, "UByte", Type.UByte),
      encodedPixels(7u, "Boolean", Type.Boolean),
      hardwareEncoder(8u, "Boolean", Type.Boolean),
      watermarkEnabled(9u, "Boolean", Type.Boolean),
      osdEnabled(10u, "Boolean", Type.Boolean),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<SnapshotStreamStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * Unchecked casts as elsewhere. encodedPixels and hardwareEncoder are cast to bare Boolean,
       * unlike the two OptionalValue flags.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        SnapshotStreamStruct(fields[StructFields.snapshotStreamId] as UShort, fields[StructFields.imageCodec] as ImageCodecEnum, fields[StructFields.frameRate] as UShort, fields[StructFields.minResolution] as VideoResolutionStruct, fields[StructFields.maxResolution] as VideoResolutionStruct, fields[StructFields.quality] as UByte, fields[StructFields.referenceCount] as UByte, fields[StructFields.encodedPixels] as Boolean, fields[StructFields.hardwareEncoder] as Boolean, fields[StructFields.watermarkEnabled] as OptionalValue<Boolean>, fields[StructFields.osdEnabled] as OptionalValue<Boolean>)

      /**
       * Required fields use get; only the two trailing flags use getOptional.
       */
      override fun read(reader: ClusterPayloadReader): SnapshotStreamStruct {
        // Resolution adapters at tags 3 and 4.
        val p = reader.readPayload(mapOf(3u to VideoResolutionStruct.Adapter, 4u to VideoResolutionStruct.Adapter))
        return SnapshotStreamStruct(
          p.ushort.get(0u, "SnapshotStreamId"),
          p.enum(ImageCodecEnum.adapter).get(1u, "ImageCodec"),
          p.ushort.get(2u, "FrameRate"),
          p.struct(VideoResolutionStruct.Adapter) { VideoResolutionStruct() }.get(3u, "MinResolution"),
          p.struct(VideoResolutionStruct.Adapter) { VideoResolutionStruct() }.get(4u, "MaxResolution"),
          p.ubyte.get(5u, "Quality"),
          p.ubyte.get(6u, "ReferenceCount"),
          p.boolean.get(7u, "EncodedPixels"),
          p.boolean.get(8u, "HardwareEncoder"),
          p.boolean.getOptional(9u, "WatermarkEnabled"),
          p.boolean.getOptional(10u, "OsdEnabled"),
        )
      }

      /**
       * All eleven tags are written in order, the last two through the OptionalValue form.
       */
      override fun write(writer: ClusterPayloadWriter, value: SnapshotStreamStruct) {
        writer.ushort.write(0u, value.snapshotStreamId)
        writer.enum(ImageCodecEnum.adapter).write(1u, value.imageCodec)
        writer.ushort.write(2u, value.frameRate)
        writer.struct(VideoResolutionStruct.Adapter).write(3u, value.minResolution)
        writer.struct(VideoResolutionStruct.Adapter).write(4u, value.maxResolution)
        writer.ubyte.write(5u, value.quality)
        writer.ubyte.write(6u, value.referenceCount)
        writer.boolean.write(7u, value.encodedPixels)
        writer.boolean.write(8u, value.hardwareEncoder)
        writer.boolean.write(9u, value.watermarkEnabled)
        writer.boolean.write(10u, value.osdEnabled)
      }
    }
  }

  /**
   * Entry of the list at attribute tag 10: one resolution with its frame-rate limit and codec, a
   * required encoded-pixels flag, and an optional hardware-encoder flag.
   */
  public data class SnapshotCapabilitiesStruct(
    public val resolution: VideoResolutionStruct = VideoResolutionStruct(),
    public val maxFrameRate: UShort = 0u,
    public val imageCodec: ImageCodecEnum = ImageCodecEnum.Jpeg,
    public val requiresEncodedPixels: Boolean = false,
    public val requiresHardwareEncoder: OptionalValue<Boolean> = OptionalValue.absent(),
  ) : ClusterStruct {
    public constructor() : this(VideoResolutionStruct(), 0u, ImageCodecEnum.Jpeg, false, OptionalValue.absent())

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> resolution
        1u -> maxFrameRate
        2u -> imageCodec
        3u -> requiresEncodedPixels
        4u -> requiresHardwareEncoder
        else -> null
      }
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      resolution(0u, "VideoResolutionStruct", Type.Struct, VideoResolutionStruct.Adapter),
      maxFrameRate(1u, "UShort", Type.UShort),
      imageCodec(2u, "ImageCodecEnum", Type.Enum, ImageCodecEnum.enumDescriptor),
      requiresEncodedPixels(3u, "Boolean", Type.Boolean),
      requiresHardwareEncoder(4u, "Boolean", Type.Boolean),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<SnapshotCapabilitiesStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * Tag 4 must be stored as an OptionalValue holder; the other four fields are cast to bare
       * types and throw when missing.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        SnapshotCapabilitiesStruct(fields[StructFields.resolution] as VideoResolutionStruct, fields[StructFields.maxFrameRate] as UShort, fields[StructFields.imageCodec] as ImageCodecEnum, fields[StructFields.requiresEncodedPixels] as Boolean, fields[StructFields.requiresHardwareEncoder] as OptionalValue<Boolean>)

      /**
       * The resolution comes first here, at tag 0, so the adapter map has a single entry for tag
       * 0.
       */
      override fun read(reader: ClusterPayloadReader): SnapshotCapabilitiesStruct {
        val p = reader.readPayload(mapOf(0u to VideoResolutionStruct.Adapter))
        return SnapshotCapabilitiesStruct(
          p.struct(VideoResolutionStruct.Adapter) { VideoResolutionStruct() }.get(0u, "Resolution"),
          p.ushort.get(1u, "MaxFrameRate"),
          p.enum(ImageCodecEnum.adapter).get(2u, "ImageCodec"),
          p.boolean.get(3u, "RequiresEncodedPixels"),
          p.boolean.getOptional(4u, "RequiresHardwareEncoder"),
        )
      }

      /**
       * Writes tags 0 to 4 in order; tag 4 goes through the OptionalValue form.
       */
      override fun write(writer: ClusterPayloadWriter, value: SnapshotCapabilitiesStruct) {
        writer.struct(VideoResolutionStruct.Adapter).write(0u, value.resolution)
        writer.ushort.write(1u, value.maxFrameRate)
        writer.enum(ImageCodecEnum.adapter).write(2u, value.imageCodec)
        writer.boolean.write(3u, value.requiresEncodedPixels)
        writer.boolean.write(4u, value.requiresHardwareEncoder)
      }
    }
  }

  /**
   * Entry of the list at attribute tag 5: a codec, a resolution and a minimum bit rate, all
   * required.
   */
  public data class RateDistortionTradeOffPointsStruct(
    public val codec: VideoCodecEnum = VideoCodecEnum.H264,
    public val resolution: VideoResolutionStruct = VideoResolutionStruct(),
    public val minBitRate: UInt = 0u,
  ) : ClusterStruct {
    public constructor() : this(VideoCodecEnum.H264, VideoResolutionStruct(), 0u)

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> codec
        1u -> resolution
        2u -> minBitRate
        else -> null
      }
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      codec(0u, "VideoCodecEnum", Type.Enum, VideoCodecEnum.enumDescriptor),
      resolution(1u, "VideoResolutionStruct", Type.Struct, VideoResolutionStruct.Adapter),
      minBitRate(2u, "UInt", Type.UInt),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<RateDistortionTradeOffPointsStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        RateDistortionTradeOffPointsStruct(fields[StructFields.codec] as VideoCodecEnum, fields[StructFields.resolution] as VideoResolutionStruct, fields[StructFields.minBitRate] as UInt)

      override fun read(reader: ClusterPayloadReader): RateDistortionTradeOffPointsStruct {
        // Only tag 1 holds a struct, so the map has one entry.
        val p = reader.readPayload(mapOf(1u to VideoResolutionStruct.Adapter))
        return RateDistortionTradeOffPointsStruct(
          p.enum(VideoCodecEnum.adapter).get(0u, "Codec"),
          p.struct(VideoResolutionStruct.Adapter) { VideoResolutionStruct() }.get(1u, "Resolution"),
          p.uint.get(2u, "MinBitRate"),
        )
      }

      /**
       * Writes the three tags in order; none is optional.
       */
      override fun write(writer: ClusterPayloadWriter, value: RateDistortionTradeOffPointsStruct) {
        writer.enum(VideoCodecEnum.adapter).write(0u, value.codec)
        writer.struct(VideoResolutionStruct.Adapter).write(1u, value.resolution)
        writer.uint.write(2u, value.minBitRate)
      }
    }
  }

  /**
   * Audio capability set used for both tag 7 and tag 8: a channel limit and three lists, all empty
   * by default.
   */
  public data class AudioCapabilitiesStruct(
    public val maxNumberOfChannels: UByte = 0u,
    public val supportedCodecs: List<AudioCodecEnum> = emptyList(),
    public val supportedSampleRates: List<UInt> = emptyList(),
    public val supportedBitDepths: List<UByte> = emptyList(),
  ) : ClusterStruct {
    public constructor() : this(0u, emptyList(), emptyList(), emptyList())

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> maxNumberOfChannels
        1u -> supportedCodecs
        2u -> supportedSampleRates
        3u -> supportedBitDepths
        else -> null
      }
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      maxNumberOfChannels(0u, "UByte", Type.UByte),
      /**
       * The three list fields are flagged isList = true; typeName and typeEnum give the element
       * type, not the list type.
       */
      supportedCodecs(1u, "AudioCodecEnum", Type.Enum, AudioCodecEnum.enumDescriptor, isList = true),
      supportedSampleRates(2u, "UInt", Type.UInt, isList = true),
      supportedBitDepths(3u, "UByte", Type.UByte, isList = true),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<AudioCapabilitiesStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * Each list field is cast unchecked to a List of its element type, so the elements
       * themselves are not checked here.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        AudioCapabilitiesStruct(fields[StructFields.maxNumberOfChannels] as UByte, fields[StructFields.supportedCodecs] as List<AudioCodecEnum>, fields[StructFields.supportedSampleRates] as List<UInt>, fields[StructFields.supportedBitDepths] as List<UByte>)

      /**
       * Needs no adapter map because none of the fields is a struct, even though three are lists.
       */
      override fun read(reader: ClusterPayloadReader): AudioCapabilitiesStruct {
        val p = reader.readPayload()
        return AudioCapabilitiesStruct(
          p.ubyte.get(0u, "MaxNumberOfChannels"),
          p.enum(AudioCodecEnum.adapter).getList(1u, "SupportedCodecs"),
          p.uint.getList(2u, "SupportedSampleRates"),
          p.ubyte.getList(3u, "SupportedBitDepths"),
        )
      }

      /**
       * Lists are written with writeList on their element adapter, in the order held.
       */
      override fun write(writer: ClusterPayloadWriter, value: AudioCapabilitiesStruct) {
        writer.ubyte.write(0u, value.maxNumberOfChannels)
        writer.enum(AudioCodecEnum.adapter).writeList(1u, value.supportedCodecs)
        writer.uint.writeList(2u, value.supportedSampleRates)
        writer.ubyte.writeList(3u, value.supportedBitDepths)
      }
    }
  }

  /**
   * Audio stream entry of the list at attribute tag 16, tags 0 to 7. Unlike the video and snapshot
   * entries, it has no nested struct and no optional field.
   */
  public data class AudioStreamStruct(
    public val audioStreamId: UShort = 0u,
    public val streamUsage: StreamUsageEnum = StreamUsageEnum.Internal,
    public val audioCodec: AudioCodecEnum = AudioCodecEnum.Opus,
    public val channelCount: UByte = 0u,
    public val sampleRate: UInt = 0u,
    public val bitRate: UInt = 0u,
    public val bitDepth: UByte = 0u,
    public val referenceCount: UByte = 0u,
  ) : ClusterStruct {
    public constructor() : this(0u, StreamUsageEnum.Internal, AudioCodecEnum.Opus, 0u, 0u, 0u, 0u, 0u)

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> audioStreamId
        1u -> streamUsage
        2u -> audioCodec
        3u -> channelCount
        4u -> sampleRate
        5u -> bitRate
        6u -> bitDepth
        7u -> referenceCount
        else -> null
      }
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      audioStreamId(0u, "UShort", Type.UShort),
      streamUsage(1u, "StreamUsageEnum", Type.Enum, StreamUsageEnum.enumDescriptor),
      audioCodec(2u, "AudioCodecEnum", Type.Enum, AudioCodecEnum.enumDescriptor),
      channelCount(3u, "UByte", Type.UByte),
      sampleRate(4u, "UInt", Type.UInt),
      bitRate(5u, "UInt", Type.UInt),
      bitDepth(6u, "UByte", Type.UByte),
      referenceCount(7u, "UByte", Type.UByte),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<AudioStreamStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        AudioStreamStruct(fields[StructFields.audioStreamId] as UShort, fields[StructFields.streamUsage] as StreamUsageEnum, fields[StructFields.audioCodec] as AudioCodecEnum, fields[StructFields.channelCount] as UByte, fields[StructFields.sampleRate] as UInt, fields[StructFields.bitRate] as UInt, fields[StructFields.bitDepth] as UByte, fields[StructFields.referenceCount] as UByte)

      /**
       * No adapter map, since every field is a scalar or an enum.
       */
      override fun read(reader: ClusterPayloadReader): AudioStreamStruct {
        val p = reader.readPayload()
        return AudioStreamStruct(
          p.ushort.get(0u, "AudioStreamId"),
          p.enum(StreamUsageEnum.adapter).get(1u, "StreamUsage"),
          p.enum(AudioCodecEnum.adapter).get(2u, "AudioCodec"),
          p.ubyte.get(3u, "ChannelCount"),
          p.uint.get(4u, "SampleRate"),
          p.uint.get(5u, "BitRate"),
          p.ubyte.get(6u, "BitDepth"),
          p.ubyte.get(7u, "ReferenceCount"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: AudioStreamStruct) {
        writer.ushort.write(0u, value.audioStreamId)
        writer.enum(StreamUsageEnum.adapter).write(1u, value.streamUsage)
        writer.enum(AudioCodecEnum.adapter).write(2u, value.audioCodec)
        writer.ubyte.write(3u, value.channelCount)
        writer.uint.write(4u, value.sampleRate)
        writer.uint.write(5u, value.bitRate)
        writer.ubyte.write(6u, value.bitDepth)
        writer.ubyte.write(7u, value.referenceCount)
      }
    }
  }

  /**
   * Sensor description at attribute tag 2; maxHdrFps is the one optional field.
   */
  public data class VideoSensorParamsStruct(
    public val sensorWidth: UShort = 0u,
    public val sensorHeight: UShort = 0u,
    public val maxFps: UShort = 0u,
    public val maxHdrFps: OptionalValue<UShort> = OptionalValue.absent(),
  ) : ClusterStruct {
    public constructor() : this(0u, 0u, 0u, OptionalValue.absent())

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> sensorWidth
        1u -> sensorHeight
        2u -> maxFps
        3u -> maxHdrFps
        else -> null
      }
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      sensorWidth(0u, "UShort", Type.UShort),
      sensorHeight(1u, "UShort", Type.UShort),
      maxFps(2u, "UShort", Type.UShort),
      /**
       * Marked plain UShort; the OptionalValue property type carries the optionality.
       */
      maxHdrFps(3u, "UShort", Type.UShort),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<VideoSensorParamsStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        VideoSensorParamsStruct(fields[StructFields.sensorWidth] as UShort, fields[StructFields.sensorHeight] as UShort, fields[StructFields.maxFps] as UShort, fields[StructFields.maxHdrFps] as OptionalValue<UShort>)

      /**
       * Only tag 3 uses getOptional; the first three must be present.
       */
      override fun read(reader: ClusterPayloadReader): VideoSensorParamsStruct {
        val p = reader.readPayload()
        return VideoSensorParamsStruct(
          p.ushort.get(0u, "SensorWidth"),
          p.ushort.get(1u, "SensorHeight"),
          p.ushort.get(2u, "MaxFps"),
          p.ushort.getOptional(3u, "MaxHdrFps"),
        )
      }

      /**
       * Tag 3 goes through the ushort form that accepts an OptionalValue.
       */
      override fun write(writer: ClusterPayloadWriter, value: VideoSensorParamsStruct) {
        writer.ushort.write(0u, value.sensorWidth)
        writer.ushort.write(1u, value.sensorHeight)
        writer.ushort.write(2u, value.maxFps)
        writer.ushort.write(3u, value.maxHdrFps)
      }
    }
  }

  /**
   * Rectangle from (x1, y1) to (x2, y2), changeable through MutableAttributes at tag 24. This code
   * neither orders nor checks the corners.
   */
  public data class ViewportStruct(
    public val x1: UShort = 0u,
    public val y1: UShort = 0u,
    public val x2: UShort = 0u,
    public val y2: UShort = 0u,
  ) : ClusterStruct {
    public constructor() : this(0u, 0u, 0u, 0u)

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> x1
        1u -> y1
        2u -> x2
        3u -> y2
        else -> null
      }
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      x1(0u, "UShort", Type.UShort),
      y1(1u, "UShort", Type.UShort),
      x2(2u, "UShort", Type.UShort),
      y2(3u, "UShort", Type.UShort),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<ViewportStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        ViewportStruct(fields[StructFields.x1] as UShort, fields[StructFields.y1] as UShort, fields[StructFields.x2] as UShort, fields[StructFields.y2] as UShort)

      /**
       * No adapter map: all four fields are UShort.
       */
      override fun read(reader: ClusterPayloadReader): ViewportStruct {
        val p = reader.readPayload()
        return ViewportStruct(
          p.ushort.get(0u, "X1"),
          p.ushort.get(1u, "Y1"),
          p.ushort.get(2u, "X2"),
          p.ushort.get(3u, "Y2"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: ViewportStruct) {
        writer.ushort.write(0u, value.x1)
        writer.ushort.write(1u, value.y1)
        writer.ushort.write(2u, value.x2)
        writer.ushort.write(3u, value.y2)
      }
    }
  }

  /**
   * Takes the cluster id, 0u, its name, 1u, and suppliers of the request and response field lists.
   * Commands below that define no Response pass null instead of the second number and an empty
   * response list. Only those with a number there define a Response, whose adapter relies on
   * responseId through !!.
   */
  public object AudioStreamAllocateCommand : ClusterCommandDescriptor(
    id, 0u, "AudioStreamAllocate", 1u, { AudioStreamAllocateCommand.Request.CommandFields.entries }, { AudioStreamAllocateCommand.Response.CommandFields.entries },
  ) {
    // All request fields are required, unlike the Response, whose single field has a default.
    public data class Request(
      public val streamUsage: StreamUsageEnum,
      public val audioCodec: AudioCodecEnum,
      public val channelCount: UByte,
      public val sampleRate: UInt,
      public val bitRate: UInt,
      public val bitDepth: UByte,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> streamUsage
          1u -> audioCodec
          2u -> channelCount
          3u -> sampleRate
          4u -> bitRate
          5u -> bitDepth
          else -> null
        }
      /**
       * Tags start at 0 with streamUsage. AudioStreamStruct puts audioStreamId at 0, so every
       * shared field sits one tag lower here: channelCount is 2 here and 3 in the struct.
       */
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        streamUsage(0u, "StreamUsageEnum", Type.Enum, StreamUsageEnum.enumDescriptor),
        audioCodec(1u, "AudioCodecEnum", Type.Enum, AudioCodecEnum.enumDescriptor),
        channelCount(2u, "UByte", Type.UByte),
        sampleRate(3u, "UInt", Type.UInt),
        bitRate(4u, "UInt", Type.UInt),
        bitDepth(5u, "UByte", Type.UByte),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * Unchecked casts to non-null types, so all six fields must be in the map.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.streamUsage] as StreamUsageEnum, fields[CommandFields.audioCodec] as AudioCodecEnum, fields[CommandFields.channelCount] as UByte, fields[CommandFields.sampleRate] as UInt, fields[CommandFields.bitRate] as UInt, fields[CommandFields.bitDepth] as UByte)

        /**
         * Unwraps with requestId before reading any field, the reverse of write.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.enum(StreamUsageEnum.adapter).get(0u, "StreamUsage"),
            p.enum(AudioCodecEnum.adapter).get(1u, "AudioCodec"),
            p.ubyte.get(2u, "ChannelCount"),
            p.uint.get(3u, "SampleRate"),
            p.uint.get(4u, "BitRate"),
            p.ubyte.get(5u, "BitDepth"),
          )
        }

        /**
         * Wraps with requestId first, then writes tags 0 to 5 in order.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.enum(StreamUsageEnum.adapter).write(0u, value.streamUsage)
          writer.enum(AudioCodecEnum.adapter).write(1u, value.audioCodec)
          writer.ubyte.write(2u, value.channelCount)
          writer.uint.write(3u, value.sampleRate)
          writer.uint.write(4u, value.bitRate)
          writer.ubyte.write(5u, value.bitDepth)
        }
      }
    }

    // Carries the allocated audio stream id; the default 0 applies only when a Response is built
    // without arguments.
    public data class Response(
      public val audioStreamId: UShort = 0u,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> audioStreamId
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        audioStreamId(0u, "UShort", Type.UShort),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Response>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Response(fields[CommandFields.audioStreamId] as UShort)

        override fun read(reader: ClusterPayloadReader): Response {
          // responseId!! throws NullPointerException if responseId is null, so this adapter relies
          // on it being set.
          reader.unwrapPayload(responseId!!)
          val p = reader.readPayload()
          return Response(
            p.ushort.get(0u, "AudioStreamId"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.ushort.write(0u, value.audioStreamId)
        }
      }
    }
  }

  /**
   * Built with 2u and, in the response positions, null and an empty list, so it defines no
   * Response type. The request carries only the stream id.
   */
  public object AudioStreamDeallocateCommand : ClusterCommandDescriptor(
    id, 2u, "AudioStreamDeallocate", null, { AudioStreamDeallocateCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    public data class Request(
      public val audioStreamId: UShort,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> audioStreamId
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        audioStreamId(0u, "UShort", Type.UShort),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.audioStreamId] as UShort)

        override fun read(reader: ClusterPayloadReader): Request {
          // Unwraps with requestId, then reads the single id.
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.ushort.get(0u, "AudioStreamId"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.audioStreamId)
        }
      }
    }
  }

  /**
   * Built with 3u and 4u; its Response carries the new video stream id.
   */
  public object VideoStreamAllocateCommand : ClusterCommandDescriptor(
    id, 3u, "VideoStreamAllocate", 4u, { VideoStreamAllocateCommand.Request.CommandFields.entries }, { VideoStreamAllocateCommand.Response.CommandFields.entries },
  ) {
    /** The optional request fields; a field left unset is not sent. */
    public abstract class OptionalArgs {
      /**
       * Keyed by Request.CommandFields entries. A key exists only after its setter runs, and no
       * method here removes one.
       */
      public val values: MutableMap<Field, Any?> = mutableMapOf()

      /**
       * The getter casts the stored value to Boolean, so reading it before any assignment casts
       * null and throws. Use watermarkEnabledAsOptional to test first.
       */
      public var watermarkEnabled: Boolean
        get() = values[Request.CommandFields.watermarkEnabled] as Boolean
        set(value) { values[Request.CommandFields.watermarkEnabled] = value }

      /**
       * Absent when no key exists, otherwise holds the stored value. For example, after setting
       * only osdEnabled = true, osdEnabledAsOptional holds true and this one stays absent.
       */
      public fun watermarkEnabledAsOptional(): OptionalValue<Boolean> =
        if (Request.CommandFields.watermarkEnabled in values) OptionalValue.ofNullable(values[Request.CommandFields.watermarkEnabled] as Boolean) else OptionalValue.absent()

      /**
       * Same store-and-cast behavior as watermarkEnabled, under its own key.
       */
      public var osdEnabled: Boolean
        get() = values[Request.CommandFields.osdEnabled] as Boolean
        set(value) { values[Request.CommandFields.osdEnabled] = value }

      /**
       * Same absent-or-value rule as watermarkEnabledAsOptional.
       */
      public fun osdEnabledAsOptional(): OptionalValue<Boolean> =
        if (Request.CommandFields.osdEnabled in values) OptionalValue.ofNullable(values[Request.CommandFields.osdEnabled] as Boolean) else OptionalValue.absent()
    }

    // Tags 0 to 10. It lacks videoStreamId and referenceCount from VideoStreamStruct, so each
    // shared field sits one tag lower: minResolution is 4 here and 5 in the struct.
    public data class Request(
      public val streamUsage: StreamUsageEnum,
      public val videoCodec: VideoCodecEnum,
      public val minFrameRate: UShort,
      public val maxFrameRate: UShort,
      public val minResolution: VideoResolutionStruct,
      public val maxResolution: VideoResolutionStruct,
      public val minBitRate: UInt,
      public val maxBitRate: UInt,
      public val keyFrameInterval: UShort,
      public val watermarkEnabled: OptionalValue<Boolean> = OptionalValue.absent(),
      public val osdEnabled: OptionalValue<Boolean> = OptionalValue.absent(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> streamUsage
          1u -> videoCodec
          2u -> minFrameRate
          3u -> maxFrameRate
          4u -> minResolution
          5u -> maxResolution
          6u -> minBitRate
          7u -> maxBitRate
          8u -> keyFrameInterval
          9u -> watermarkEnabled
          10u -> osdEnabled
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        streamUsage(0u, "StreamUsageEnum", Type.Enum, StreamUsageEnum.enumDescriptor),
        videoCodec(1u, "VideoCodecEnum", Type.Enum, VideoCodecEnum.enumDescriptor),
        minFrameRate(2u, "UShort", Type.UShort),
        maxFrameRate(3u, "UShort", Type.UShort),
        minResolution(4u, "VideoResolutionStruct", Type.Struct, VideoResolutionStruct.Adapter),
        maxResolution(5u, "VideoResolutionStruct", Type.Struct, VideoResolutionStruct.Adapter),
        minBitRate(6u, "UInt", Type.UInt),
        maxBitRate(7u, "UInt", Type.UInt),
        keyFrameInterval(8u, "UShort", Type.UShort),
        watermarkEnabled(9u, "Boolean", Type.Boolean),
        osdEnabled(10u, "Boolean", Type.Boolean),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.streamUsage] as StreamUsageEnum, fields[CommandFields.videoCodec] as VideoCodecEnum, fields[CommandFields.minFrameRate] as UShort, fields[CommandFields.maxFrameRate] as UShort, fields[CommandFields.minResolution] as VideoResolutionStruct, fields[CommandFields.maxResolution] as VideoResolutionStruct, fields[CommandFields.minBitRate] as UInt, fields[CommandFields.maxBitRate] as UInt, fields[CommandFields.keyFrameInterval] as UShort, fields[CommandFields.watermarkEnabled] as OptionalValue<Boolean>, fields[CommandFields.osdEnabled] as OptionalValue<Boolean>)

        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          // Resolution adapters at 4 and 5, one lower than in VideoStreamStruct.
          val p = reader.readPayload(mapOf(4u to VideoResolutionStruct.Adapter, 5u to VideoResolutionStruct.Adapter))
          return Request(
            p.enum(StreamUsageEnum.adapter).get(0u, "StreamUsage"),
            p.enum(VideoCodecEnum.adapter).get(1u, "VideoCodec"),
            p.ushort.get(2u, "MinFrameRate"),
            p.ushort.get(3u, "MaxFrameRate"),
            p.struct(VideoResolutionStruct.Adapter) { VideoResolutionStruct() }.get(4u, "MinResolution"),
            p.struct(VideoResolutionStruct.Adapter) { VideoResolutionStruct() }.get(5u, "MaxResolution"),
            p.uint.get(6u, "MinBitRate"),
            p.uint.get(7u, "MaxBitRate"),
            p.ushort.get(8u, "KeyFrameInterval"),
            p.boolean.getOptional(9u, "WatermarkEnabled"),
            p.boolean.getOptional(10u, "OsdEnabled"),
          )
        }

        /**
         * Wraps first, then writes all eleven tags; the two flags go through the OptionalValue
         * form.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.enum(StreamUsageEnum.adapter).write(0u, value.streamUsage)
          writer.enum(VideoCodecEnum.adapter).write(1u, value.videoCodec)
          writer.ushort.write(2u, value.minFrameRate)
          writer.ushort.write(3u, value.maxFrameRate)
          writer.struct(VideoResolutionStruct.Adapter).write(4u, value.minResolution)
          writer.struct(VideoResolutionStruct.Adapter).write(5u, value.maxResolution)
          writer.uint.write(6u, value.minBitRate)
          writer.uint.write(7u, value.maxBitRate)
          writer.ushort.write(8u, value.keyFrameInterval)
          writer.boolean.write(9u, value.watermarkEnabled)
          writer.boolean.write(10u, value.osdEnabled)
        }
      }
    }

    // Carries the allocated video stream id, read and written under responseId.
    public data class Response(
      public val videoStreamId: UShort = 0u,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> videoStreamId
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        videoStreamId(0u, "UShort", Type.UShort),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Response>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Response(fields[CommandFields.videoStreamId] as UShort)

        override fun read(reader: ClusterPayloadReader): Response {
          // Same non-null requirement on responseId as the audio allocate Response.
          reader.unwrapPayload(responseId!!)
          val p = reader.readPayload()
          return Response(
            p.ushort.get(0u, "VideoStreamId"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.ushort.write(0u, value.videoStreamId)
        }
      }
    }
  }

  /**
   * Built with 5u and no response. It names an existing stream by id and carries only the two
   * flags.
   */
  public object VideoStreamModifyCommand : ClusterCommandDescriptor(
    id, 5u, "VideoStreamModify", null, { VideoStreamModifyCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    /** The optional request fields; a field left unset is not sent. */
    public abstract class OptionalArgs {
      /**
       * Same optional-argument store as the allocate command. Keys come from this command's own
       * Request.CommandFields, where the flag tags are 1 and 2 rather than 9 and 10.
       */
      public val values: MutableMap<Field, Any?> = mutableMapOf()

      public var watermarkEnabled: Boolean
        get() = values[Request.CommandFields.watermarkEnabled] as Boolean
        set(value) { values[Request.CommandFields.watermarkEnabled] = value }

      public fun watermarkEnabledAsOptional(): OptionalValue<Boolean> =
        if (Request.CommandFields.watermarkEnabled in values) OptionalValue.ofNullable(values[Request.CommandFields.watermarkEnabled] as Boolean) else OptionalValue.absent()

      public var osdEnabled: Boolean
        get() = values[Request.CommandFields.osdEnabled] as Boolean
        set(value) { values[Request.CommandFields.osdEnabled] = value }

      public fun osdEnabledAsOptional(): OptionalValue<Boolean> =
        if (Request.CommandFields.osdEnabled in values) OptionalValue.ofNullable(values[Request.CommandFields.osdEnabled] as Boolean) else OptionalValue.absent()
    }

    // The flag tags are 1 and 2 here, right after the id at 0.
    public data class Request(
      public val videoStreamId: UShort,
      public val watermarkEnabled: OptionalValue<Boolean> = OptionalValue.absent(),
      public val osdEnabled: OptionalValue<Boolean> = OptionalValue.absent(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> videoStreamId
          1u -> watermarkEnabled
          2u -> osdEnabled
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        videoStreamId(0u, "UShort", Type.UShort),
        watermarkEnabled(1u, "Boolean", Type.Boolean),
        osdEnabled(2u, "Boolean", Type.Boolean),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.videoStreamId] as UShort, fields[CommandFields.watermarkEnabled] as OptionalValue<Boolean>, fields[CommandFields.osdEnabled] as OptionalValue<Boolean>)

        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.ushort.get(0u, "VideoStreamId"),
            p.boolean.getOptional(1u, "WatermarkEnabled"),
            p.boolean.getOptional(2u, "OsdEnabled"),
          )
        }

        /**
         * Wraps, then writes the id and the two OptionalValue flags.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.videoStreamId)
          writer.boolean.write(1u, value.watermarkEnabled)
          writer.boolean.write(2u, value.osdEnabled)
        }
      }
    }
  }

  /**
   * Built with 6u and no response; the request carries only the video stream id.
   */
  public object VideoStreamDeallocateCommand : ClusterCommandDescriptor(
    id, 6u, "VideoStreamDeallocate", null, { VideoStreamDeallocateCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    public data class Request(
      public val videoStreamId: UShort,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> videoStreamId
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        videoStreamId(0u, "UShort", Type.UShort),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.videoStreamId] as UShort)

        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.ushort.get(0u, "VideoStreamId"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.videoStreamId)
        }
      }
    }
  }

  /**
   * Built with 7u and 8u; its Response carries the new snapshot stream id.
   */
  public object SnapshotStreamAllocateCommand : ClusterCommandDescriptor(
    id, 7u, "SnapshotStreamAllocate", 8u, { SnapshotStreamAllocateCommand.Request.CommandFields.entries }, { SnapshotStreamAllocateCommand.Response.CommandFields.entries },
  ) {
    /** The optional request fields; a field left unset is not sent. */
    public abstract class OptionalArgs {
      /**
       * Keyed by this command's CommandFields, whose flag tags are 5 and 6.
       */
      public val values: MutableMap<Field, Any?> = mutableMapOf()

      public var watermarkEnabled: Boolean
        get() = values[Request.CommandFields.watermarkEnabled] as Boolean
        set(value) { values[Request.CommandFields.watermarkEnabled] = value }

      public fun watermarkEnabledAsOptional(): OptionalValue<Boolean> =
        if (Request.CommandFields.watermarkEnabled in values) OptionalValue.ofNullable(values[Request.CommandFields.watermarkEnabled] as Boolean) else OptionalValue.absent()

      public var osdEnabled: Boolean
        get() = values[Request.CommandFields.osdEnabled] as Boolean
        set(value) { values[Request.CommandFields.osdEnabled] = value }

      public fun osdEnabledAsOptional(): OptionalValue<Boolean> =
        if (Request.CommandFields.osdEnabled in values) OptionalValue.ofNullable(values[Request.CommandFields.osdEnabled] as Boolean) else OptionalValue.absent()
    }

    // Named maxFrameRate at tag 1 here, while SnapshotStreamStruct calls its matching field
    // frameRate, at tag 2. The request has no id, reference count or encoder flags.
    public data class Request(
      public val imageCodec: ImageCodecEnum,
      public val maxFrameRate: UShort,
      public val minResolution: VideoResolutionStruct,
      public val maxResolution: VideoResolutionStruct,
      public val quality: UByte,
      public val watermarkEnabled: OptionalValue<Boolean> = OptionalValue.absent(),
      public val osdEnabled: OptionalValue<Boolean> = OptionalValue.absent(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> imageCodec
          1u -> maxFrameRate
          2u -> minResolution
          3u -> maxResolution
          4u -> quality
          5u -> watermarkEnabled
          6u -> osdEnabled
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        imageCodec(0u, "ImageCodecEnum", Type.Enum, ImageCodecEnum.enumDescriptor),
        maxFrameRate(1u, "UShort", Type.UShort),
        minResolution(2u, "VideoResolutionStruct", Type.Struct, VideoResolutionStruct.Adapter),
        maxResolution(3u, "VideoResolutionStruct", Type.Struct, VideoResolutionStruct.Adapter),
        quality(4u, "UByte", Type.UByte),
        watermarkEnabled(5u, "Boolean", Type.Boolean),
        osdEnabled(6u, "Boolean", Type.Boolean),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.imageCodec] as ImageCodecEnum, fields[CommandFields.maxFrameRate] as UShort, fields[CommandFields.minResolution] as VideoResolutionStruct, fields[CommandFields.maxResolution] as VideoResolutionStruct, fields[CommandFields.quality] as UByte, fields[CommandFields.watermarkEnabled] as OptionalValue<Boolean>, fields[CommandFields.osdEnabled] as OptionalValue<Boolean>)

        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          // Resolution adapters at tags 2 and 3.
          val p = reader.readPayload(mapOf(2u to VideoResolutionStruct.Adapter, 3u to VideoResolutionStruct.Adapter))
          return Request(
            p.enum(ImageCodecEnum.adapter).get(0u, "ImageCodec"),
            p.ushort.get(1u, "MaxFrameRate"),
            p.struct(VideoResolutionStruct.Adapter) { VideoResolutionStruct() }.get(2u, "MinResolution"),
            p.struct(VideoResolutionStruct.Adapter) { VideoResolutionStruct() }.get(3u, "MaxResolution"),
            p.ubyte.get(4u, "Quality"),
            p.boolean.getOptional(5u, "WatermarkEnabled"),
            p.boolean.getOptional(6u, "OsdEnabled"),
          )
        }

        /**
         * Wraps, then writes tags 0 to 6 in order; tags 5 and 6 go through the OptionalValue form.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.enum(ImageCodecEnum.adapter).write(0u, value.imageCodec)
          writer.ushort.write(1u, value.maxFrameRate)
          writer.struct(VideoResolutionStruct.Adapter).write(2u, value.minResolution)
          writer.struct(VideoResolutionStruct.Adapter).write(3u, value.maxResolution)
          writer.ubyte.write(4u, value.quality)
          writer.boolean.write(5u, value.watermarkEnabled)
          writer.boolean.write(6u, value.osdEnabled)
        }
      }
    }

    public data class Response(
      public val snapshotStreamId: UShort = 0u,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> snapshotStreamId
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        snapshotStreamId(0u, "UShort", Type.UShort),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Response>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Response(fields[CommandFields.snapshotStreamId] as UShort)

        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val p = reader.readPayload()
          return Response(
            p.ushort.get(0u, "SnapshotStreamId"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.ushort.write(0u, value.snapshotStreamId)
        }
      }
    }
  }

  /**
   * Built with 9u and no response; it changes the two flags on the snapshot stream named by id.
   */
  public object SnapshotStreamModifyCommand : ClusterCommandDescriptor(
    id, 9u, "SnapshotStreamModify", null, { SnapshotStreamModifyCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    /** The optional request fields; a field left unset is not sent. */
    public abstract class OptionalArgs {
      /**
       * Keys come from this command's CommandFields, where the flags sit at tags 1 and 2.
       */
      public val values: MutableMap<Field, Any?> = mutableMapOf()

      public var watermarkEnabled: Boolean
        get() = values[Request.CommandFields.watermarkEnabled] as Boolean
        set(value) { values[Request.CommandFields.watermarkEnabled] = value }

      public fun watermarkEnabledAsOptional(): OptionalValue<Boolean> =
        if (Request.CommandFields.watermarkEnabled in values) OptionalValue.ofNullable(values[Request.CommandFields.watermarkEnabled] as Boolean) else OptionalValue.absent()

      public var osdEnabled: Boolean
        get() = values[Request.CommandFields.osdEnabled] as Boolean
        set(value) { values[Request.CommandFields.osdEnabled] = value }

      public fun osdEnabledAsOptional(): OptionalValue<Boolean> =
        if (Request.CommandFields.osdEnabled in values) OptionalValue.ofNullable(values[Request.CommandFields.osdEnabled] as Boolean) else OptionalValue.absent()
    }

    // Same shape as the video modify request, with a snapshot stream id at tag 0.
    public data class Request(
      public val snapshotStreamId: UShort,
      public val watermarkEnabled: OptionalValue<Boolean> = OptionalValue.absent(),
      public val osdEnabled: OptionalValue<Boolean> = OptionalValue.absent(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> snapshotStreamId
          1u -> watermarkEnabled
          2u -> osdEnabled
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        snapshotStreamId(0u, "UShort", Type.UShort),
        watermarkEnabled(1u, "Boolean", Type.Boolean),
        osdEnabled(2u, "Boolean", Type.Boolean),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.snapshotStreamId] as UShort, fields[CommandFields.watermarkEnabled] as OptionalValue<Boolean>, fields[CommandFields.osdEnabled] as OptionalValue<Boolean>)

        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.ushort.get(0u, "SnapshotStreamId"),
            p.boolean.getOptional(1u, "WatermarkEnabled"),
            p.boolean.getOptional(2u, "OsdEnabled"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.snapshotStreamId)
          writer.boolean.write(1u, value.watermarkEnabled)
          writer.boolean.write(2u, value.osdEnabled)
        }
      }
    }
  }

  /**
   * Built with 10u and no response; the request carries only the snapshot stream id.
   */
  public object SnapshotStreamDeallocateCommand : ClusterCommandDescriptor(
    id, 10u, "SnapshotStreamDeallocate", null, { SnapshotStreamDeallocateCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    public data class Request(
      public val snapshotStreamId: UShort,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> snapshotStreamId
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        snapshotStreamId(0u, "UShort", Type.UShort),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.snapshotStreamId] as UShort)

        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.ushort.get(0u, "SnapshotStreamId"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.snapshotStreamId)
        }
      }
    }
  }

  /**
   * Built with 11u and no response; it sends one ordered list of usages.
   */
  public object SetStreamPrioritiesCommand : ClusterCommandDescriptor(
    id, 11u, "SetStreamPriorities", null, { SetStreamPrioritiesCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    // List order is kept as given, since the list is read and written with getList and writeList
    // on StreamUsageEnum.adapter.
    public data class Request(
      public val streamPriorities: List<StreamUsageEnum>,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> streamPriorities
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        /**
         * Flagged isList = true with the enum descriptor, matching the list attributes at tags 14
         * and 18.
         */
        streamPriorities(0u, "StreamUsageEnum", Type.Enum, StreamUsageEnum.enumDescriptor, isList = true),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.streamPriorities] as List<StreamUsageEnum>)

        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.enum(StreamUsageEnum.adapter).getList(0u, "StreamPriorities"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.enum(StreamUsageEnum.adapter).writeList(0u, value.streamPriorities)
        }
      }
    }
  }

  /**
   * Built with 12u and 13u; its Response carries the image data.
   */
  public object CaptureSnapshotCommand : ClusterCommandDescriptor(
    id, 12u, "CaptureSnapshot", 13u, { CaptureSnapshotCommand.Request.CommandFields.entries }, { CaptureSnapshotCommand.Response.CommandFields.entries },
  ) {
    // snapshotStreamId is nullable and has no default, so a caller naming no stream passes null
    // explicitly.
    public data class Request(
      public val snapshotStreamId: UShort?,
      public val requestedResolution: VideoResolutionStruct,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> snapshotStreamId
          1u -> requestedResolution
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        /**
         * The only entry in this file flagged isNullable = true; the reader matches it with
         * getNullable.
         */
        snapshotStreamId(0u, "UShort", Type.UShort, isNullable = true),
        requestedResolution(1u, "VideoResolutionStruct", Type.Struct, VideoResolutionStruct.Adapter),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * The cast to UShort? lets a null value or missing key through for tag 0, while a missing
         * resolution throws on its cast.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.snapshotStreamId] as UShort?, fields[CommandFields.requestedResolution] as VideoResolutionStruct)

        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload(mapOf(1u to VideoResolutionStruct.Adapter))
          return Request(
            p.ushort.getNullable(0u, "SnapshotStreamId"),
            p.struct(VideoResolutionStruct.Adapter) { VideoResolutionStruct() }.get(1u, "RequestedResolution"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          // Passes the nullable id straight to ushort.write; how a null is encoded is up to the
          // writer.
          writer.ushort.write(0u, value.snapshotStreamId)
          writer.struct(VideoResolutionStruct.Adapter).write(1u, value.requestedResolution)
        }
      }
    }

    // Image bytes with their codec and resolution. In a data class, a ByteArray property makes
    // equals and hashCode use the array's identity, so two Responses with the same bytes in
    // different arrays are unequal.
    public data class Response(
      public val data: ByteArray = ByteArray(0),
      public val imageCodec: ImageCodecEnum = ImageCodecEnum.Jpeg,
      public val resolution: VideoResolutionStruct = VideoResolutionStruct(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> data
          1u -> imageCodec
          2u -> resolution
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        /**
         * Backquoted name; fieldName still resolves to "data" because wireName is null.
         */
        `data`(0u, "ByteArray", Type.ByteArray),
        imageCodec(1u, "ImageCodecEnum", Type.Enum, ImageCodecEnum.enumDescriptor),
        resolution(2u, "VideoResolutionStruct", Type.Struct, VideoResolutionStruct.Adapter),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Response>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Response(fields[CommandFields.`data`] as ByteArray, fields[CommandFields.imageCodec] as ImageCodecEnum, fields[CommandFields.resolution] as VideoResolutionStruct)

        /**
         * Unwraps with responseId!!, then reads the bytes, the codec and the resolution at tag 2,
         * the only struct field.
         */
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val p = reader.readPayload(mapOf(2u to VideoResolutionStruct.Adapter))
          return Response(
            p.bytearray.get(0u, "Data"),
            p.enum(ImageCodecEnum.adapter).get(1u, "ImageCodec"),
            p.struct(VideoResolutionStruct.Adapter) { VideoResolutionStruct() }.get(2u, "Resolution"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.bytearray.write(0u, value.data)
          writer.enum(ImageCodecEnum.adapter).write(1u, value.imageCodec)
          writer.struct(VideoResolutionStruct.Adapter).write(2u, value.resolution)
        }
      }
    }
  }

}
