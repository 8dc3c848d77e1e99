/*
 * Declares the command surface for managing a camera's audio, video and snapshot streams:
 * allocating, modifying and deallocating them, capturing a snapshot, and setting stream
 * priorities. There are ten commands, and each has two forms. The suspend form waits for and
 * returns the command's result. The Batchable form takes the same parameters and returns a
 * BatchableCommand typed with that same result instead. Allocate and capture commands return a
 * nested Response type, while deallocate, modify and priority commands return Unit. Extra fields
 * are supplied through an OptionalArgs receiver lambda that defaults to empty, so callers set only
 * the fields they need.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.matter.standard.CameraAvStreamManagementTrait.AudioCodecEnum
import com.google.home.matter.standard.CameraAvStreamManagementTrait.AudioStreamAllocateCommand
import com.google.home.matter.standard.CameraAvStreamManagementTrait.CaptureSnapshotCommand
import com.google.home.matter.standard.CameraAvStreamManagementTrait.ImageCodecEnum
import com.google.home.matter.standard.CameraAvStreamManagementTrait.SnapshotStreamAllocateCommand
import com.google.home.matter.standard.CameraAvStreamManagementTrait.SnapshotStreamModifyCommand
import com.google.home.matter.standard.CameraAvStreamManagementTrait.StreamUsageEnum
import com.google.home.matter.standard.CameraAvStreamManagementTrait.VideoCodecEnum
import com.google.home.matter.standard.CameraAvStreamManagementTrait.VideoResolutionStruct
import com.google.home.matter.standard.CameraAvStreamManagementTrait.VideoStreamAllocateCommand
import com.google.home.matter.standard.CameraAvStreamManagementTrait.VideoStreamModifyCommand

/**
 * Each suspend method and its Batchable twin share an identical parameter list, so a change to one
 * must be mirrored in the other. Parameters use unsigned types (UByte, UShort, UInt), so a caller
 * holding an Int must convert it, e.g. sampleRate = 48000.toUInt().
 */
interface CameraAvStreamManagementCommands {
  /** Command [AudioStreamAllocate] for this cluster. */
  suspend fun audioStreamAllocate(
    streamUsage: StreamUsageEnum,
    audioCodec: AudioCodecEnum,
    channelCount: UByte,
    sampleRate: UInt,
    bitRate: UInt,
    bitDepth: UByte,
  ): AudioStreamAllocateCommand.Response

  /** Command [AudioStreamAllocate] for this cluster. */
  fun audioStreamAllocateBatchable(
    streamUsage: StreamUsageEnum,
    audioCodec: AudioCodecEnum,
    channelCount: UByte,
    sampleRate: UInt,
    bitRate: UInt,
    bitDepth: UByte,
  ): BatchableCommand<AudioStreamAllocateCommand.Response>

  /** Command [AudioStreamDeallocate] for this cluster. */
  suspend fun audioStreamDeallocate(audioStreamId: UShort)

  /** Command [AudioStreamDeallocate] for this cluster. */
  fun audioStreamDeallocateBatchable(audioStreamId: UShort): BatchableCommand<Unit>

  /** Command [CaptureSnapshot] for this cluster. */
  suspend fun captureSnapshot(
    snapshotStreamId: UShort?,
    requestedResolution: VideoResolutionStruct,
  ): CaptureSnapshotCommand.Response

  /** Command [CaptureSnapshot] for this cluster. */
  fun captureSnapshotBatchable(
    snapshotStreamId: UShort?,
    requestedResolution: VideoResolutionStruct,
  ): BatchableCommand<CaptureSnapshotCommand.Response>

  /** Command [SetStreamPriorities] for this cluster. */
  suspend fun setStreamPriorities(streamPriorities: List<StreamUsageEnum>)

  /** Command [SetStreamPriorities] for this cluster. */
  fun setStreamPrioritiesBatchable(
    streamPriorities: List<StreamUsageEnum>
  ): BatchableCommand<Unit>

  /** Command [SnapshotStreamAllocate] for this cluster. */
  suspend fun snapshotStreamAllocate(
    imageCodec: ImageCodecEnum,
    maxFrameRate: UShort,
    minResolution: VideoResolutionStruct,
    maxResolution: VideoResolutionStruct,
    quality: UByte,
    optionalArgs: SnapshotStreamAllocateCommand.OptionalArgs.() -> Unit = {},
  ): SnapshotStreamAllocateCommand.Response

  /** Command [SnapshotStreamAllocate] for this cluster. */
  fun snapshotStreamAllocateBatchable(
    imageCodec: ImageCodecEnum,
    maxFrameRate: UShort,
    minResolution: VideoResolutionStruct,
    maxResolution: VideoResolutionStruct,
    quality: UByte,
    optionalArgs: SnapshotStreamAllocateCommand.OptionalArgs.() -> Unit = {},
  ): BatchableCommand<SnapshotStreamAllocateCommand.Response>

  /** Command [SnapshotStreamDeallocate] for this cluster. */
  suspend fun snapshotStreamDeallocate(snapshotStreamId: UShort)

  /** Command [SnapshotStreamDeallocate] for this cluster. */
  fun snapshotStreamDeallocateBatchable(snapshotStreamId: UShort): BatchableCommand<Unit>

  /** Command [SnapshotStreamModify] for this cluster. */
  suspend fun snapshotStreamModify(
    snapshotStreamId: UShort,
    optionalArgs: SnapshotStreamModifyCommand.OptionalArgs.() -> Unit = {},
  )

  /** Command [SnapshotStreamModify] for this cluster. */
  fun snapshotStreamModifyBatchable(
    snapshotStreamId: UShort,
    optionalArgs: SnapshotStreamModifyCommand.OptionalArgs.() -> Unit = {},
  ): BatchableCommand<Unit>

  /** Command [VideoStreamAllocate] for this cluster. */
  suspend fun videoStreamAllocate(
    streamUsage: StreamUsageEnum,
    videoCodec: VideoCodecEnum,
    minFrameRate: UShort,
    maxFrameRate: UShort,
    minResolution: VideoResolutionStruct,
    maxResolution: VideoResolutionStruct,
    minBitRate: UInt,
    maxBitRate: UInt,
    keyFrameInterval: UShort,
    optionalArgs: VideoStreamAllocateCommand.OptionalArgs.() -> Unit = {},
  ): VideoStreamAllocateCommand.Response

  /** Command [VideoStreamAllocate] for this cluster. */
  fun videoStreamAllocateBatchable(
    streamUsage: StreamUsageEnum,
    videoCodec: VideoCodecEnum,
    minFrameRate: UShort,
    maxFrameRate: UShort,
    minResolution: VideoResolutionStruct,
    maxResolution: VideoResolutionStruct,
    minBitRate: UInt,
    maxBitRate: UInt,
    keyFrameInterval: UShort,
    optionalArgs: VideoStreamAllocateCommand.OptionalArgs.() -> Unit = {},
  ): BatchableCommand<VideoStreamAllocateCommand.Response>

  /** Command [VideoStreamDeallocate] for this cluster. */
  suspend fun videoStreamDeallocate(videoStreamId: UShort)

  /** Command [VideoStreamDeallocate] for this cluster. */
  fun videoStreamDeallocateBatchable(videoStreamId: UShort): BatchableCommand<Unit>

  /** Command [VideoStreamModify] for this cluster. */
  suspend fun videoStreamModify(
    videoStreamId: UShort,
    optionalArgs: VideoStreamModifyCommand.OptionalArgs.() -> Unit = {},
  )

  /** Command [VideoStreamModify] for this cluster. */
  fun videoStreamModifyBatchable(
    videoStreamId: UShort,
    optionalArgs: VideoStreamModifyCommand.OptionalArgs.() -> Unit = {},
  ): BatchableCommand<Unit>
}
