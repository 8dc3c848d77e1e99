/*
 * Describes a camera audio and video stream management cluster as a Matter trait and links its
 * field table, command tags and factory. The Attribute enum gives each attribute a numeric tag, a
 * type name and a descriptor. Its structDescriptor turns a map of decoded field values into an
 * AttributesImpl by casting each value to its attribute's type. The companion factory hands that
 * descriptor to MatterTraitFactory, together with the enum and bitmap adapters and the command
 * objects. It also answers lookups by tag or name and builds automation Command objects from typed
 * arguments.
 */
package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.Updatable
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap

/** The CameraAvStreamManagement cluster as a trait. */
public interface CameraAvStreamManagement : CameraAvStreamManagementTrait.Attributes, MatterTrait, Updatable<CameraAvStreamManagement, CameraAvStreamManagementTrait.MutableAttributes>, CameraAvStreamManagementCommands {
  /**
   * The getter returns Companion, so every instance reports the same single factory, which holds
   * the attribute table, adapters and command builders below.
   */
  override val factory: TraitFactory<CameraAvStreamManagement>
    get() = Companion

  /**
   * This has no body here, so each implementing class decides the answer for the Attribute entry
   * it is given; the Command overload below works the same way.
   */
  public fun supports(attribute: Attribute): Boolean

  public fun supports(command: Command): Boolean

  /**
   * Each entry is one attribute's row in the field table. Unless an entry overrides them,
   * descriptor defaults to NoOpDescriptor, and isList and isNullable default to false. The
   * typeName strings are the same keys that the companion's adapter maps use, such as
   * "TriStateAutoEnum".
   */
  public enum class Attribute(
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val descriptor: Descriptor = NoOpDescriptor,
    override val isList: Boolean = false,
    public val isNullable: Boolean = false,
    private val wireName: String? = null,
  ) : Field {
    /**
     * Tags 0 through 40 run without gaps in declaration order. Struct entries pass their struct
     * Adapter as the descriptor, Enum entries pass an enumDescriptor, and plain number and Boolean
     * entries keep NoOpDescriptor.
     */
    maxConcurrentEncoders(0u, "UByte", Type.UByte),
    maxEncodedPixelRate(1u, "UInt", Type.UInt),
    videoSensorParams(2u, "VideoSensorParamsStruct", Type.Struct, CameraAvStreamManagementTrait.VideoSensorParamsStruct.Adapter),
    nightVisionUsesInfrared(3u, "Boolean", Type.Boolean),
    minViewportResolution(4u, "VideoResolutionStruct", Type.Struct, CameraAvStreamManagementTrait.VideoResolutionStruct.Adapter),
    /**
     * Here isList = true means the value is a list of the named type, so toStruct below casts this
     * field to List<RateDistortionTradeOffPointsStruct>? and not to a single struct.
     */
    rateDistortionTradeOffPoints(5u, "RateDistortionTradeOffPointsStruct", Type.Struct, CameraAvStreamManagementTrait.RateDistortionTradeOffPointsStruct.Adapter, isList = true),
    maxContentBufferSize(6u, "UInt", Type.UInt),
    microphoneCapabilities(7u, "AudioCapabilitiesStruct", Type.Struct, CameraAvStreamManagementTrait.AudioCapabilitiesStruct.Adapter),
    speakerCapabilities(8u, "AudioCapabilitiesStruct", Type.Struct, CameraAvStreamManagementTrait.AudioCapabilitiesStruct.Adapter),
    twoWayTalkSupport(9u, "TwoWayTalkSupportTypeEnum", Type.Enum, CameraAvStreamManagementTrait.TwoWayTalkSupportTypeEnum.enumDescriptor),
    snapshotCapabilities(10u, "SnapshotCapabilitiesStruct", Type.Struct, CameraAvStreamManagementTrait.SnapshotCapabilitiesStruct.Adapter, isList = true),
    maxNetworkBandwidth(11u, "UInt", Type.UInt),
    currentFrameRate(12u, "UShort", Type.UShort),
    hdrModeEnabled(13u, "Boolean", Type.Boolean),
    supportedStreamUsages(14u, "StreamUsageEnum", Type.Enum, CameraAvStreamManagementTrait.StreamUsageEnum.enumDescriptor, isList = true),
    allocatedVideoStreams(15u, "VideoStreamStruct", Type.Struct, CameraAvStreamManagementTrait.VideoStreamStruct.Adapter, isList = true),
    allocatedAudioStreams(16u, "AudioStreamStruct", Type.Struct, CameraAvStreamManagementTrait.AudioStreamStruct.Adapter, isList = true),
    allocatedSnapshotStreams(17u, "SnapshotStreamStruct", Type.Struct, CameraAvStreamManagementTrait.SnapshotStreamStruct.Adapter, isList = true),
    streamUsagePriorities(18u, "StreamUsageEnum", Type.Enum, CameraAvStreamManagementTrait.StreamUsageEnum.enumDescriptor, isList = true),
    softRecordingPrivacyModeEnabled(19u, "Boolean", Type.Boolean),
    softLivestreamPrivacyModeEnabled(20u, "Boolean", Type.Boolean),
    hardPrivacyModeOn(21u, "Boolean", Type.Boolean),
    nightVision(22u, "TriStateAutoEnum", Type.Enum, CameraAvStreamManagementTrait.TriStateAutoEnum.enumDescriptor),
    nightVisionIllum(23u, "TriStateAutoEnum", Type.Enum, CameraAvStreamManagementTrait.TriStateAutoEnum.enumDescriptor),
    viewport(24u, "ViewportStruct", Type.Struct, CameraAvStreamManagementTrait.ViewportStruct.Adapter),
    speakerMuted(25u, "Boolean", Type.Boolean),
    speakerVolumeLevel(26u, "UByte", Type.UByte),
    speakerMaxLevel(27u, "UByte", Type.UByte),
    speakerMinLevel(28u, "UByte", Type.UByte),
    microphoneMuted(29u, "Boolean", Type.Boolean),
    microphoneVolumeLevel(30u, "UByte", Type.UByte),
    microphoneMaxLevel(31u, "UByte", Type.UByte),
    microphoneMinLevel(32u, "UByte", Type.UByte),
    microphoneAgcEnabled(33u, "Boolean", Type.Boolean),
    imageRotation(34u, "UShort", Type.UShort),
    imageFlipHorizontal(35u, "Boolean", Type.Boolean),
    imageFlipVertical(36u, "Boolean", Type.Boolean),
    localVideoRecordingEnabled(37u, "Boolean", Type.Boolean),
    localSnapshotRecordingEnabled(38u, "Boolean", Type.Boolean),
    statusLightEnabled(39u, "Boolean", Type.Boolean),
    statusLightBrightness(40u, "ThreeLevelAutoEnum", Type.Enum, CameraAvStreamManagementTrait.ThreeLevelAutoEnum.enumDescriptor),
    /**
     * The tags jump from 40 to 65528 and skip 65530. An entry's ordinal is therefore not its tag:
     * generatedCommandList is ordinal 41 but tag 65528, which is why getAttributeById compares
     * tag.
     */
    generatedCommandList(65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList(65529u, "UInt", Type.UInt, isList = true),
    attributeList(65531u, "UInt", Type.UInt, isList = true),
    /**
     * This is the only Bitmap entry. Its typeName "Feature" is the key of the bitmap adapter map
     * that the companion factory passes to MatterTraitFactory.
     */
    featureMap(65532u, "Feature", Type.Bitmap, CameraAvStreamManagementTrait.Feature.bitmapDescriptor),
    clusterRevision(65533u, "UShort", Type.UShort),
    ;

    /**
     * No entry here passes wireName, so every fieldName is just the constant name, for example
     * "hdrModeEnabled".
     */
    override val fieldName: String get() = wireName ?: name

    public companion object {
      /**
       * This single descriptor object links the enum table to AttributesImpl. The companion
       * factory passes it as Attribute.structDescriptor.
       */
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        // The map is built once when the object is created, from all 46 entries, and it is keyed
        // by UInt.
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        // The generic list casts can't check element types at runtime, hence the suppression; a
        // list holding the wrong element type is only caught when an element is read. The first 41
        // values are cast to nullable types, so a missing key gives null. The last five (the three
        // command and attribute lists, featureMap and clusterRevision) are cast to non-null types,
        // so a missing or null value for any of them fails the cast with an exception. The
        // arguments are passed by position in tag order, so a new attribute needs its cast at the
        // matching constructor position.
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          CameraAvStreamManagementTrait.AttributesImpl(fields[maxConcurrentEncoders] as UByte?, fields[maxEncodedPixelRate] as UInt?, fields[videoSensorParams] as CameraAvStreamManagementTrait.VideoSensorParamsStruct?, fields[nightVisionUsesInfrared] as Boolean?, fields[minViewportResolution] as CameraAvStreamManagementTrait.VideoResolutionStruct?, fields[rateDistortionTradeOffPoints] as List<CameraAvStreamManagementTrait.RateDistortionTradeOffPointsStruct>?, fields[maxContentBufferSize] as UInt?, fields[microphoneCapabilities] as CameraAvStreamManagementTrait.AudioCapabilitiesStruct?, fields[speakerCapabilities] as CameraAvStreamManagementTrait.AudioCapabilitiesStruct?, fields[twoWayTalkSupport] as CameraAvStreamManagementTrait.TwoWayTalkSupportTypeEnum?, fields[snapshotCapabilities] as List<CameraAvStreamManagementTrait.SnapshotCapabilitiesStruct>?, fields[maxNetworkBandwidth] as UInt?, fields[currentFrameRate] as UShort?, fields[hdrModeEnabled] as Boolean?, fields[supportedStreamUsages] as List<CameraAvStreamManagementTrait.StreamUsageEnum>?, fields[allocatedVideoStreams] as List<CameraAvStreamManagementTrait.VideoStreamStruct>?, fields[allocatedAudioStreams] as List<CameraAvStreamManagementTrait.AudioStreamStruct>?, fields[allocatedSnapshotStreams] as List<CameraAvStreamManagementTrait.SnapshotStreamStruct>?, fields[streamUsagePriorities] as List<CameraAvStreamManagementTrait.StreamUsageEnum>?, fields[softRecordingPrivacyModeEnabled] as Boolean?, fields[softLivestreamPrivacyModeEnabled] as Boolean?, fields[hardPrivacyModeOn] as Boolean?, fields[nightVision] as CameraAvStreamManagementTrait.TriStateAutoEnum?, fields[nightVisionIllum] as CameraAvStreamManagementTrait.TriStateAutoEnum?, fields[viewport] as CameraAvStreamManagementTrait.ViewportStruct?, fields[speakerMuted] as Boolean?, fields[speakerVolumeLevel] as UByte?, fields[speakerMaxLevel] as UByte?, fields[speakerMinLevel] as UByte?, fields[microphoneMuted] as Boolean?, fields[microphoneVolumeLevel] as UByte?, fields[microphoneMaxLevel] as UByte?, fields[microphoneMinLevel] as UByte?, fields[microphoneAgcEnabled] as Boolean?, fields[imageRotation] as UShort?, fields[imageFlipHorizontal] as Boolean?, fields[imageFlipVertical] as Boolean?, fields[localVideoRecordingEnabled] as Boolean?, fields[localSnapshotRecordingEnabled] as Boolean?, fields[statusLightEnabled] as Boolean?, fields[statusLightBrightness] as CameraAvStreamManagementTrait.ThreeLevelAutoEnum?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as CameraAvStreamManagementTrait.Feature, fields[clusterRevision] as UShort)
      }
    }
  }

  /**
   * These tags have gaps (0, 2, 3, 5 and so on), so a command's tag can't be taken from its
   * ordinal. Each constant only pairs a name with the tag used by supports(command).
   */
  public enum class Command(public val tag: UInt) {
    AudioStreamAllocate(0u),
    AudioStreamDeallocate(2u),
    VideoStreamAllocate(3u),
    VideoStreamModify(5u),
    VideoStreamDeallocate(6u),
    SnapshotStreamAllocate(7u),
    SnapshotStreamModify(9u),
    SnapshotStreamDeallocate(10u),
    SetStreamPriorities(11u),
    CaptureSnapshot(12u),
  }

  /**
   * Arguments are passed in this order: the trait id, the attributes adapter, the struct
   * descriptor, then enum adapters keyed by type name. That map also covers the three codec enums,
   * which appear only as command arguments, not as attribute types. Next come the Feature bitmap
   * adapter, CameraAvStreamManagementFactory, an empty map, and the ten command objects keyed by
   * their commandId.
   */
  public companion object : TraitFactory<CameraAvStreamManagement>(
    MatterTraitFactory(
      CameraAvStreamManagementTrait.id,
      CameraAvStreamManagementTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf("VideoCodecEnum" to CameraAvStreamManagementTrait.VideoCodecEnum.adapter, "AudioCodecEnum" to CameraAvStreamManagementTrait.AudioCodecEnum.adapter, "ImageCodecEnum" to CameraAvStreamManagementTrait.ImageCodecEnum.adapter, "TwoWayTalkSupportTypeEnum" to CameraAvStreamManagementTrait.TwoWayTalkSupportTypeEnum.adapter, "TriStateAutoEnum" to CameraAvStreamManagementTrait.TriStateAutoEnum.adapter, "ThreeLevelAutoEnum" to CameraAvStreamManagementTrait.ThreeLevelAutoEnum.adapter, "StreamUsageEnum" to CameraAvStreamManagementTrait.StreamUsageEnum.adapter),
      mapOf("Feature" to CameraAvStreamManagementTrait.Feature.adapter),
      CameraAvStreamManagementFactory,
      mapOf(),
      mapOf(CameraAvStreamManagementTrait.AudioStreamAllocateCommand.commandId to CameraAvStreamManagementTrait.AudioStreamAllocateCommand, CameraAvStreamManagementTrait.AudioStreamDeallocateCommand.commandId to CameraAvStreamManagementTrait.AudioStreamDeallocateCommand, CameraAvStreamManagementTrait.VideoStreamAllocateCommand.commandId to CameraAvStreamManagementTrait.VideoStreamAllocateCommand, CameraAvStreamManagementTrait.VideoStreamModifyCommand.commandId to CameraAvStreamManagementTrait.VideoStreamModifyCommand, CameraAvStreamManagementTrait.VideoStreamDeallocateCommand.commandId to CameraAvStreamManagementTrait.VideoStreamDeallocateCommand, CameraAvStreamManagementTrait.SnapshotStreamAllocateCommand.commandId to CameraAvStreamManagementTrait.SnapshotStreamAllocateCommand, CameraAvStreamManagementTrait.SnapshotStreamModifyCommand.commandId to CameraAvStreamManagementTrait.SnapshotStreamModifyCommand, CameraAvStreamManagementTrait.SnapshotStreamDeallocateCommand.commandId to CameraAvStreamManagementTrait.SnapshotStreamDeallocateCommand, CameraAvStreamManagementTrait.SetStreamPrioritiesCommand.commandId to CameraAvStreamManagementTrait.SetStreamPrioritiesCommand, CameraAvStreamManagementTrait.CaptureSnapshotCommand.commandId to CameraAvStreamManagementTrait.CaptureSnapshotCommand),
    )
  ) {
    // A fixed string is returned, so every reference to the factory prints the same way.
    override fun toString(): String = "CameraAvStreamManagement"

    // This is a linear scan over the 46 entries. For example, 65532 finds featureMap, while 65530
    // or 41 matches nothing and returns null.
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    // This matches the enum constant name exactly, with case counting, so "speakerMuted" is found
    // and "SpeakerMuted" returns null. Because no entry sets wireName, this is the same as
    // matching fieldName.
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    // All six arguments are required and go into the map keyed by the request's CommandFields. The
    // method only builds the Command object from this factory, the command id and that map.
    public fun audioStreamAllocate(streamUsage: CameraAvStreamManagementTrait.StreamUsageEnum, audioCodec: CameraAvStreamManagementTrait.AudioCodecEnum, channelCount: UByte, sampleRate: UInt, bitRate: UInt, bitDepth: UByte): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(CameraAvStreamManagementTrait.AudioStreamAllocateCommand.Request.CommandFields.streamUsage to streamUsage, CameraAvStreamManagementTrait.AudioStreamAllocateCommand.Request.CommandFields.audioCodec to audioCodec, CameraAvStreamManagementTrait.AudioStreamAllocateCommand.Request.CommandFields.channelCount to channelCount, CameraAvStreamManagementTrait.AudioStreamAllocateCommand.Request.CommandFields.sampleRate to sampleRate, CameraAvStreamManagementTrait.AudioStreamAllocateCommand.Request.CommandFields.bitRate to bitRate, CameraAvStreamManagementTrait.AudioStreamAllocateCommand.Request.CommandFields.bitDepth to bitDepth)
      return com.google.home.automation.Command(this, CameraAvStreamManagementTrait.AudioStreamAllocateCommand.commandId, args)
    }

    // A single required stream id is stored under its CommandFields key, and then the Command is
    // built the same way as the other builders.
    public fun audioStreamDeallocate(audioStreamId: UShort): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(CameraAvStreamManagementTrait.AudioStreamDeallocateCommand.Request.CommandFields.audioStreamId to audioStreamId)
      return com.google.home.automation.Command(this, CameraAvStreamManagementTrait.AudioStreamDeallocateCommand.commandId, args)
    }

    // The nine required values go into the map first. Anything set through optionalArgs is then
    // merged on top of them by the next line.
    public fun videoStreamAllocate(streamUsage: CameraAvStreamManagementTrait.StreamUsageEnum, videoCodec: CameraAvStreamManagementTrait.VideoCodecEnum, minFrameRate: UShort, maxFrameRate: UShort, minResolution: CameraAvStreamManagementTrait.VideoResolutionStruct, maxResolution: CameraAvStreamManagementTrait.VideoResolutionStruct, minBitRate: UInt, maxBitRate: UInt, keyFrameInterval: UShort, optionalArgs: CameraAvStreamManagementTrait.VideoStreamAllocateCommand.OptionalArgs.() -> Unit = {}): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(CameraAvStreamManagementTrait.VideoStreamAllocateCommand.Request.CommandFields.streamUsage to streamUsage, CameraAvStreamManagementTrait.VideoStreamAllocateCommand.Request.CommandFields.videoCodec to videoCodec, CameraAvStreamManagementTrait.VideoStreamAllocateCommand.Request.CommandFields.minFrameRate to minFrameRate, CameraAvStreamManagementTrait.VideoStreamAllocateCommand.Request.CommandFields.maxFrameRate to maxFrameRate, CameraAvStreamManagementTrait.VideoStreamAllocateCommand.Request.CommandFields.minResolution to minResolution, CameraAvStreamManagementTrait.VideoStreamAllocateCommand.Request.CommandFields.maxResolution to maxResolution, CameraAvStreamManagementTrait.VideoStreamAllocateCommand.Request.CommandFields.minBitRate to minBitRate, CameraAvStreamManagementTrait.VideoStreamAllocateCommand.Request.CommandFields.maxBitRate to maxBitRate, CameraAvStreamManagementTrait.VideoStreamAllocateCommand.Request.CommandFields.keyFrameInterval to keyFrameInterval)
      // A fresh anonymous OptionalArgs is created on each call, and the caller's lambda is applied
      // to it. Its values map is then copied into args, so a key set there replaces an entry
      // already in args. With the default empty lambda, only what a fresh OptionalArgs already
      // holds in values gets added.
      args.putAll((object : CameraAvStreamManagementTrait.VideoStreamAllocateCommand.OptionalArgs() {}).apply(optionalArgs).values)
      return com.google.home.automation.Command(this, CameraAvStreamManagementTrait.VideoStreamAllocateCommand.commandId, args)
    }

    // Only the stream id is required. Any other field reaches the command only if the optionalArgs
    // lambda sets it, and it is merged in the same way as in videoStreamAllocate.
    public fun videoStreamModify(videoStreamId: UShort, optionalArgs: CameraAvStreamManagementTrait.VideoStreamModifyCommand.OptionalArgs.() -> Unit = {}): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(CameraAvStreamManagementTrait.VideoStreamModifyCommand.Request.CommandFields.videoStreamId to videoStreamId)
      args.putAll((object : CameraAvStreamManagementTrait.VideoStreamModifyCommand.OptionalArgs() {}).apply(optionalArgs).values)
      return com.google.home.automation.Command(this, CameraAvStreamManagementTrait.VideoStreamModifyCommand.commandId, args)
    }

    public fun videoStreamDeallocate(videoStreamId: UShort): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(CameraAvStreamManagementTrait.VideoStreamDeallocateCommand.Request.CommandFields.videoStreamId to videoStreamId)
      return com.google.home.automation.Command(this, CameraAvStreamManagementTrait.VideoStreamDeallocateCommand.commandId, args)
    }

    // The five required values are placed first, and optional settings from the lambda are merged
    // over them on the next line. No stream usage parameter is taken here, unlike the audio and
    // video allocate builders.
    public fun snapshotStreamAllocate(imageCodec: CameraAvStreamManagementTrait.ImageCodecEnum, maxFrameRate: UShort, minResolution: CameraAvStreamManagementTrait.VideoResolutionStruct, maxResolution: CameraAvStreamManagementTrait.VideoResolutionStruct, quality: UByte, optionalArgs: CameraAvStreamManagementTrait.SnapshotStreamAllocateCommand.OptionalArgs.() -> Unit = {}): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(CameraAvStreamManagementTrait.SnapshotStreamAllocateCommand.Request.CommandFields.imageCodec to imageCodec, CameraAvStreamManagementTrait.SnapshotStreamAllocateCommand.Request.CommandFields.maxFrameRate to maxFrameRate, CameraAvStreamManagementTrait.SnapshotStreamAllocateCommand.Request.CommandFields.minResolution to minResolution, CameraAvStreamManagementTrait.SnapshotStreamAllocateCommand.Request.CommandFields.maxResolution to maxResolution, CameraAvStreamManagementTrait.SnapshotStreamAllocateCommand.Request.CommandFields.quality to quality)
      args.putAll((object : CameraAvStreamManagementTrait.SnapshotStreamAllocateCommand.OptionalArgs() {}).apply(optionalArgs).values)
      return com.google.home.automation.Command(this, CameraAvStreamManagementTrait.SnapshotStreamAllocateCommand.commandId, args)
    }

    // This works like videoStreamModify, but it uses the snapshot stream id and the
    // SnapshotStreamModifyCommand fields.
    public fun snapshotStreamModify(snapshotStreamId: UShort, optionalArgs: CameraAvStreamManagementTrait.SnapshotStreamModifyCommand.OptionalArgs.() -> Unit = {}): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(CameraAvStreamManagementTrait.SnapshotStreamModifyCommand.Request.CommandFields.snapshotStreamId to snapshotStreamId)
      args.putAll((object : CameraAvStreamManagementTrait.SnapshotStreamModifyCommand.OptionalArgs() {}).apply(optionalArgs).values)
      return com.google.home.automation.Command(this, CameraAvStreamManagementTrait.SnapshotStreamModifyCommand.commandId, args)
    }

    // The single stream id goes into the map and the Command is built; no optional arguments are
    // accepted.
    public fun snapshotStreamDeallocate(snapshotStreamId: UShort): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(CameraAvStreamManagementTrait.SnapshotStreamDeallocateCommand.Request.CommandFields.snapshotStreamId to snapshotStreamId)
      return com.google.home.automation.Command(this, CameraAvStreamManagementTrait.SnapshotStreamDeallocateCommand.commandId, args)
    }

    // The list is stored as the value of one field, in the order the caller gave. This builder
    // applies no checks for empty or duplicate entries.
    public fun setStreamPriorities(streamPriorities: List<CameraAvStreamManagementTrait.StreamUsageEnum>): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(CameraAvStreamManagementTrait.SetStreamPrioritiesCommand.Request.CommandFields.streamPriorities to streamPriorities)
      return com.google.home.automation.Command(this, CameraAvStreamManagementTrait.SetStreamPrioritiesCommand.commandId, args)
    }

    // A null snapshotStreamId is still put into the map as a key with a null value. This is
    // different from leaving the key out, so whatever reads the map sees the field as present and
    // null.
    public fun captureSnapshot(snapshotStreamId: UShort?, requestedResolution: CameraAvStreamManagementTrait.VideoResolutionStruct): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(CameraAvStreamManagementTrait.CaptureSnapshotCommand.Request.CommandFields.snapshotStreamId to snapshotStreamId, CameraAvStreamManagementTrait.CaptureSnapshotCommand.Request.CommandFields.requestedResolution to requestedResolution)
      return com.google.home.automation.Command(this, CameraAvStreamManagementTrait.CaptureSnapshotCommand.commandId, args)
    }
  }
}
