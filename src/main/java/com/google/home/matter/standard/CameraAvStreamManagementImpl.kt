/*
 * Exposes camera audio, video and snapshot stream management over a Matter trait client. Attribute
 * reads come from a held attributes object, and each command exists in two forms: a suspending
 * call and a batchable one. The suspending form hands a request id, a Request object and adapters
 * to sendCommand. The batchable form gives the same Request to createObjectCommand and wraps the
 * result, together with the response adapter, in a BatchableCommand. Commands with optional fields
 * gather them first through a caller lambda, and update builds a new instance from edited
 * attributes instead of replacing this one's val.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.HomeException
import com.google.home.Trait
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.standard.CameraAvStreamManagementTrait.AudioStreamAllocateCommand
import com.google.home.matter.standard.CameraAvStreamManagementTrait.AudioStreamDeallocateCommand
import com.google.home.matter.standard.CameraAvStreamManagementTrait.CaptureSnapshotCommand
import com.google.home.matter.standard.CameraAvStreamManagementTrait.SetStreamPrioritiesCommand
import com.google.home.matter.standard.CameraAvStreamManagementTrait.SnapshotStreamAllocateCommand
import com.google.home.matter.standard.CameraAvStreamManagementTrait.SnapshotStreamDeallocateCommand
import com.google.home.matter.standard.CameraAvStreamManagementTrait.SnapshotStreamModifyCommand
import com.google.home.matter.standard.CameraAvStreamManagementTrait.VideoStreamAllocateCommand
import com.google.home.matter.standard.CameraAvStreamManagementTrait.VideoStreamDeallocateCommand
import com.google.home.matter.standard.CameraAvStreamManagementTrait.VideoStreamModifyCommand

/**
 * Every CameraAvStreamManagementTrait.Attributes member is delegated to the attributes constructor
 * value, so attribute getters answer from that object rather than from code in this class. The
 * JvmSuppressWildcards annotations make Java callers see the exact Updatable type arguments
 * instead of wildcard forms.
 */
internal class CameraAvStreamManagementImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: CameraAvStreamManagementTrait.Attributes
) :
  MatterTraitImpl(metadata, client),
  CameraAvStreamManagement,
  CameraAvStreamManagementTrait.Attributes by attributes,
  Updatable<
    @kotlin.jvm.JvmSuppressWildcards CameraAvStreamManagement,
    @kotlin.jvm.JvmSuppressWildcards CameraAvStreamManagementTrait.MutableAttributes,
  > {

  /**
   * Suspends until the reply is decoded through Response.Adapter. The six arguments are placed
   * into the Request in their declared order, and no value range is checked here before sending.
   */
  override suspend fun audioStreamAllocate(
    streamUsage: CameraAvStreamManagementTrait.StreamUsageEnum,
    audioCodec: CameraAvStreamManagementTrait.AudioCodecEnum,
    channelCount: UByte,
    sampleRate: UInt,
    bitRate: UInt,
    bitDepth: UByte,
  ): AudioStreamAllocateCommand.Response =
    sendCommand(
      AudioStreamAllocateCommand.requestId,
      AudioStreamAllocateCommand.Request(
        streamUsage,
        audioCodec,
        channelCount,
        sampleRate,
        bitRate,
        bitDepth,
      ),
      AudioStreamAllocateCommand.Request.Adapter,
      AudioStreamAllocateCommand.Response.Adapter,
      false,
    )

  /**
   * Builds the same Request as audioStreamAllocate but never calls sendCommand. The
   * Response.Adapter stays in the BatchableCommand so the reply can be decoded when the batch
   * runs.
   */
  override fun audioStreamAllocateBatchable(
    streamUsage: CameraAvStreamManagementTrait.StreamUsageEnum,
    audioCodec: CameraAvStreamManagementTrait.AudioCodecEnum,
    channelCount: UByte,
    sampleRate: UInt,
    bitRate: UInt,
    bitDepth: UByte,
  ): BatchableCommand<AudioStreamAllocateCommand.Response> =
    BatchableCommand(
      createObjectCommand(
        AudioStreamAllocateCommand.requestId,
        AudioStreamAllocateCommand.Request(
          streamUsage,
          audioCodec,
          channelCount,
          sampleRate,
          bitRate,
          bitDepth,
        ),
        AudioStreamAllocateCommand.Request.Adapter,
        false,
      ),
      AudioStreamAllocateCommand.Response.Adapter,
    )

  /**
   * Deallocation has no reply payload, so sendCommand gets only a request adapter and the call
   * yields Unit. The id is passed through without any check in this method.
   */
  override suspend fun audioStreamDeallocate(audioStreamId: UShort) {
    sendCommand(
      AudioStreamDeallocateCommand.requestId,
      AudioStreamDeallocateCommand.Request(audioStreamId),
      AudioStreamDeallocateCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Without a response adapter the BatchableCommand is typed Unit and has nothing to decode.
   */
  override fun audioStreamDeallocateBatchable(audioStreamId: UShort): BatchableCommand<Unit> =
    BatchableCommand(
      createObjectCommand(
        AudioStreamDeallocateCommand.requestId,
        AudioStreamDeallocateCommand.Request(audioStreamId),
        AudioStreamDeallocateCommand.Request.Adapter,
        false,
      )
    )

  /**
   * snapshotStreamId is nullable and goes into the Request as is, so a null id reaches the request
   * without any default substituted here. requestedResolution is always required.
   */
  override suspend fun captureSnapshot(
    snapshotStreamId: UShort?,
    requestedResolution: CameraAvStreamManagementTrait.VideoResolutionStruct,
  ): CaptureSnapshotCommand.Response =
    sendCommand(
      CaptureSnapshotCommand.requestId,
      CaptureSnapshotCommand.Request(snapshotStreamId, requestedResolution),
      CaptureSnapshotCommand.Request.Adapter,
      CaptureSnapshotCommand.Response.Adapter,
      false,
    )

  /**
   * The request is fixed when this method returns, and the Response.Adapter is kept for decoding
   * the snapshot reply after the batch executes.
   */
  override fun captureSnapshotBatchable(
    snapshotStreamId: UShort?,
    requestedResolution: CameraAvStreamManagementTrait.VideoResolutionStruct,
  ): BatchableCommand<CaptureSnapshotCommand.Response> =
    BatchableCommand(
      createObjectCommand(
        CaptureSnapshotCommand.requestId,
        CaptureSnapshotCommand.Request(snapshotStreamId, requestedResolution),
        CaptureSnapshotCommand.Request.Adapter,
        false,
      ),
      CaptureSnapshotCommand.Response.Adapter,
    )

  /**
   * Equality uses only metadata and attributes, so two instances built over different clients are
   * equal when those two values match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The class is final, so this rejects every other implementation of CameraAvStreamManagement
    // even if its data is the same.
    if (other !is CameraAvStreamManagementImpl) return false

    if (metadata != other.metadata) {
      return false
    }
    if (attributes != other.attributes) {
      return false
    }
    return true
  }

  /**
   * Hashes the same two fields that equals compares, so equal instances always share a hash. For
   * example, metadata hash 2 and attributes hash 5 give 31 * 2 + 5 = 67.
   */
  override fun hashCode(): Int {
    var result = metadata.hashCode()
    result = 31 * result + attributes.hashCode()
    return result
  }

  /**
   * The list is sent in the caller's order and is not validated first, so an empty list or
   * duplicate entries reach the request unchanged.
   */
  override suspend fun setStreamPriorities(
    streamPriorities: List<CameraAvStreamManagementTrait.StreamUsageEnum>
  ) {
    sendCommand(
      SetStreamPrioritiesCommand.requestId,
      SetStreamPrioritiesCommand.Request(streamPriorities),
      SetStreamPrioritiesCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Same Request as setStreamPriorities, captured now and typed Unit because there is no reply to
   * decode.
   */
  override fun setStreamPrioritiesBatchable(
    streamPriorities: List<CameraAvStreamManagementTrait.StreamUsageEnum>
  ): BatchableCommand<Unit> =
    BatchableCommand(
      createObjectCommand(
        SetStreamPrioritiesCommand.requestId,
        SetStreamPrioritiesCommand.Request(streamPriorities),
        SetStreamPrioritiesCommand.Request.Adapter,
        false,
      )
    )

  /**
   * Five required values come first in the Request, followed by the watermark and OSD optionals
   * taken from the caller's lambda.
   */
  override suspend fun snapshotStreamAllocate(
    imageCodec: CameraAvStreamManagementTrait.ImageCodecEnum,
    maxFrameRate: UShort,
    minResolution: CameraAvStreamManagementTrait.VideoResolutionStruct,
    maxResolution: CameraAvStreamManagementTrait.VideoResolutionStruct,
    quality: UByte,
    optionalArgs: SnapshotStreamAllocateCommand.OptionalArgs.() -> Unit,
  ): SnapshotStreamAllocateCommand.Response {
    // An anonymous subclass gives a fresh OptionalArgs object on every call, so settings from one
    // call cannot carry into another. The lambda runs to completion before any request value is
    // read.
    val optionalValues = object : SnapshotStreamAllocateCommand.OptionalArgs() {}.also { optionalArgs(it) }
    // The two AsOptional accessors are read only after the lambda has returned, and their results
    // are what the Request carries for the optional fields.
    return sendCommand(
      SnapshotStreamAllocateCommand.requestId,
      SnapshotStreamAllocateCommand.Request(
        imageCodec,
        maxFrameRate,
        minResolution,
        maxResolution,
        quality,
        optionalValues.watermarkEnabledAsOptional(),
        optionalValues.osdEnabledAsOptional(),
      ),
      SnapshotStreamAllocateCommand.Request.Adapter,
      SnapshotStreamAllocateCommand.Response.Adapter,
      false,
    )
  }

  override fun snapshotStreamAllocateBatchable(
    imageCodec: CameraAvStreamManagementTrait.ImageCodecEnum,
    maxFrameRate: UShort,
    minResolution: CameraAvStreamManagementTrait.VideoResolutionStruct,
    maxResolution: CameraAvStreamManagementTrait.VideoResolutionStruct,
    quality: UByte,
    optionalArgs: SnapshotStreamAllocateCommand.OptionalArgs.() -> Unit,
  ): BatchableCommand<SnapshotStreamAllocateCommand.Response> {
    // The caller's lambda runs here at build time, not when the batch is executed, so the optional
    // values are frozen into this BatchableCommand.
    val optionalValues = object : SnapshotStreamAllocateCommand.OptionalArgs() {}.also { optionalArgs(it) }
    return BatchableCommand(
      createObjectCommand(
        SnapshotStreamAllocateCommand.requestId,
        SnapshotStreamAllocateCommand.Request(
          imageCodec,
          maxFrameRate,
          minResolution,
          maxResolution,
          quality,
          optionalValues.watermarkEnabledAsOptional(),
          optionalValues.osdEnabledAsOptional(),
        ),
        SnapshotStreamAllocateCommand.Request.Adapter,
        false,
      ),
      SnapshotStreamAllocateCommand.Response.Adapter,
    )
  }

  /**
   * Same shape as the other deallocations: a single id, no reply adapter and no local check of the
   * id.
   */
  override suspend fun snapshotStreamDeallocate(snapshotStreamId: UShort) {
    sendCommand(
      SnapshotStreamDeallocateCommand.requestId,
      SnapshotStreamDeallocateCommand.Request(snapshotStreamId),
      SnapshotStreamDeallocateCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Unit-typed batchable form of snapshotStreamDeallocate.
   */
  override fun snapshotStreamDeallocateBatchable(snapshotStreamId: UShort): BatchableCommand<Unit> =
    BatchableCommand(
      createObjectCommand(
        SnapshotStreamDeallocateCommand.requestId,
        SnapshotStreamDeallocateCommand.Request(snapshotStreamId),
        SnapshotStreamDeallocateCommand.Request.Adapter,
        false,
      )
    )

  /**
   * The request holds only the stream id and the two optional toggles. It is sent whether or not
   * the lambda set anything.
   */
  override suspend fun snapshotStreamModify(
    snapshotStreamId: UShort,
    optionalArgs: SnapshotStreamModifyCommand.OptionalArgs.() -> Unit,
  ) {
    // Same fresh-object step as in the allocate commands, using the modify command's own
    // OptionalArgs type.
    val optionalValues = object : SnapshotStreamModifyCommand.OptionalArgs() {}.also { optionalArgs(it) }
    sendCommand(
      SnapshotStreamModifyCommand.requestId,
      SnapshotStreamModifyCommand.Request(
        snapshotStreamId,
        optionalValues.watermarkEnabledAsOptional(),
        optionalValues.osdEnabledAsOptional(),
      ),
      SnapshotStreamModifyCommand.Request.Adapter,
      false,
    )
  }

  override fun snapshotStreamModifyBatchable(
    snapshotStreamId: UShort,
    optionalArgs: SnapshotStreamModifyCommand.OptionalArgs.() -> Unit,
  ): BatchableCommand<Unit> {
    // The optional values are resolved now, so changing state after this returns does not alter
    // the queued request.
    val optionalValues = object : SnapshotStreamModifyCommand.OptionalArgs() {}.also { optionalArgs(it) }
    return BatchableCommand(
      createObjectCommand(
        SnapshotStreamModifyCommand.requestId,
        SnapshotStreamModifyCommand.Request(
          snapshotStreamId,
          optionalValues.watermarkEnabledAsOptional(),
          optionalValues.osdEnabledAsOptional(),
        ),
        SnapshotStreamModifyCommand.Request.Adapter,
        false,
      )
    )
  }

  /**
   * An attribute counts as supported when its tag appears in the held attributeList. The answer
   * reflects this instance's attributes, not a new query.
   */
  override fun supports(attribute: CameraAvStreamManagement.Attribute): Boolean =
    attributes.attributeList.contains(attribute.tag)

  /**
   * Only attribute values appear in the text; metadata is left out even though equals compares it.
   */
  override fun toString(): String = attributes.toString()

  // The updated trait is handed to optimisticReturn before the write completes.
  @Throws(HomeException::class)
  override suspend fun update(
    optimisticReturn: (CameraAvStreamManagement) -> Unit,
    init: CameraAvStreamManagementTrait.MutableAttributes.() -> Unit,
  ): CameraAvStreamManagement {
    // The init lambda edits a MutableAttributes built from the current attributes, while this
    // instance keeps its own attributes reference.
    val mutableAttributes = CameraAvStreamManagementTrait.MutableAttributes(attributes).also { init(it) }
    // The new instance reuses this instance's metadata and the client held by the base class. It
    // stores mutableAttributes itself as its attributes, so it reports exactly the values that are
    // then written.
    val impl = CameraAvStreamManagementImpl(metadata, client, mutableAttributes)
    // If optimisticReturn throws, write is never reached.
    optimisticReturn(impl)
    // If write throws HomeException, the callback has already received values that were not
    // written, so callers relying on optimisticReturn must handle that case themselves.
    write(CameraAvStreamManagementTrait.MutableAttributes.Adapter, mutableAttributes, false)
    // Returns the same object passed to optimisticReturn, not a value read back after the write.
    return impl
  }

  /**
   * Nine required values precede the two optionals in the Request. Paired minimums and maximums
   * are not compared here, so minFrameRate 30 with maxFrameRate 15 is sent as given.
   */
  override suspend fun videoStreamAllocate(
    streamUsage: CameraAvStreamManagementTrait.StreamUsageEnum,
    videoCodec: CameraAvStreamManagementTrait.VideoCodecEnum,
    minFrameRate: UShort,
    maxFrameRate: UShort,
    minResolution: CameraAvStreamManagementTrait.VideoResolutionStruct,
    maxResolution: CameraAvStreamManagementTrait.VideoResolutionStruct,
    minBitRate: UInt,
    maxBitRate: UInt,
    keyFrameInterval: UShort,
    optionalArgs: VideoStreamAllocateCommand.OptionalArgs.() -> Unit,
  ): VideoStreamAllocateCommand.Response {
    // The optional watermark and OSD values are collected by running the caller's lambda on a
    // fresh OptionalArgs instance before the request is assembled.
    val optionalValues = object : VideoStreamAllocateCommand.OptionalArgs() {}.also { optionalArgs(it) }
    return sendCommand(
      VideoStreamAllocateCommand.requestId,
      VideoStreamAllocateCommand.Request(
        streamUsage,
        videoCodec,
        minFrameRate,
        maxFrameRate,
        minResolution,
        maxResolution,
        minBitRate,
        maxBitRate,
        keyFrameInterval,
        optionalValues.watermarkEnabledAsOptional(),
        optionalValues.osdEnabledAsOptional(),
      ),
      VideoStreamAllocateCommand.Request.Adapter,
      VideoStreamAllocateCommand.Response.Adapter,
      false,
    )
  }

  /**
   * Mirrors videoStreamAllocate field for field, but the request is only encoded through
   * createObjectCommand, and the reply is decoded later with the kept Response.Adapter.
   */
  override fun videoStreamAllocateBatchable(
    streamUsage: CameraAvStreamManagementTrait.StreamUsageEnum,
    videoCodec: CameraAvStreamManagementTrait.VideoCodecEnum,
    minFrameRate: UShort,
    maxFrameRate: UShort,
    minResolution: CameraAvStreamManagementTrait.VideoResolutionStruct,
    maxResolution: CameraAvStreamManagementTrait.VideoResolutionStruct,
    minBitRate: UInt,
    maxBitRate: UInt,
    keyFrameInterval: UShort,
    optionalArgs: VideoStreamAllocateCommand.OptionalArgs.() -> Unit,
  ): BatchableCommand<VideoStreamAllocateCommand.Response> {
    // The lambda runs at build time, so the optional values are fixed when the BatchableCommand is
    // created.
    val optionalValues = object : VideoStreamAllocateCommand.OptionalArgs() {}.also { optionalArgs(it) }
    return BatchableCommand(
      createObjectCommand(
        VideoStreamAllocateCommand.requestId,
        VideoStreamAllocateCommand.Request(
          streamUsage,
          videoCodec,
          minFrameRate,
          maxFrameRate,
          minResolution,
          maxResolution,
          minBitRate,
          maxBitRate,
          keyFrameInterval,
          optionalValues.watermarkEnabledAsOptional(),
          optionalValues.osdEnabledAsOptional(),
        ),
        VideoStreamAllocateCommand.Request.Adapter,
        false,
      ),
      VideoStreamAllocateCommand.Response.Adapter,
    )
  }

  /**
   * The video stream id goes unchecked into a reply-less command.
   */
  override suspend fun videoStreamDeallocate(videoStreamId: UShort) {
    sendCommand(
      VideoStreamDeallocateCommand.requestId,
      VideoStreamDeallocateCommand.Request(videoStreamId),
      VideoStreamDeallocateCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Unit-typed batchable form of videoStreamDeallocate.
   */
  override fun videoStreamDeallocateBatchable(videoStreamId: UShort): BatchableCommand<Unit> =
    BatchableCommand(
      createObjectCommand(
        VideoStreamDeallocateCommand.requestId,
        VideoStreamDeallocateCommand.Request(videoStreamId),
        VideoStreamDeallocateCommand.Request.Adapter,
        false,
      )
    )

  /**
   * Carries the stream id plus whatever the OptionalArgs accessors report after the caller's
   * lambda, and is sent even when the lambda changes nothing.
   */
  override suspend fun videoStreamModify(
    videoStreamId: UShort,
    optionalArgs: VideoStreamModifyCommand.OptionalArgs.() -> Unit,
  ) {
    val optionalValues = object : VideoStreamModifyCommand.OptionalArgs() {}.also { optionalArgs(it) }
    sendCommand(
      VideoStreamModifyCommand.requestId,
      VideoStreamModifyCommand.Request(
        videoStreamId,
        optionalValues.watermarkEnabledAsOptional(),
        optionalValues.osdEnabledAsOptional(),
      ),
      VideoStreamModifyCommand.Request.Adapter,
      false,
    )
  }

  /**
   * The request content is decided while this method runs, not when the batch is executed.
   */
  override fun videoStreamModifyBatchable(
    videoStreamId: UShort,
    optionalArgs: VideoStreamModifyCommand.OptionalArgs.() -> Unit,
  ): BatchableCommand<Unit> {
    val optionalValues = object : VideoStreamModifyCommand.OptionalArgs() {}.also { optionalArgs(it) }
    return BatchableCommand(
      createObjectCommand(
        VideoStreamModifyCommand.requestId,
        VideoStreamModifyCommand.Request(
          videoStreamId,
          optionalValues.watermarkEnabledAsOptional(),
          optionalValues.osdEnabledAsOptional(),
        ),
        VideoStreamModifyCommand.Request.Adapter,
        false,
      )
    )
  }

  /**
   * Works like the attribute check, but looks the command's tag up in the held
   * acceptedCommandList.
   */
  override fun supports(command: CameraAvStreamManagement.Command): Boolean =
    attributes.acceptedCommandList.contains(command.tag)
}
