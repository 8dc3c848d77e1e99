/*
 * Implements the media playback trait for one device. Attribute reads are delegated to the
 * Attributes snapshot given at construction, and every command goes through the base class's
 * client helpers. Each suspending command method passes the request id, the request and its
 * adapter, plus the reply adapter when the command has one, to sendCommand. Each Batchable method
 * hands the same request to createObjectCommand and wraps it instead of sending it. supports,
 * equals, hashCode and toString all read the same snapshot, so they reflect the values captured
 * when the instance was built.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.serialization.OptionalValue

/**
 * metadata and client go to MatterTraitImpl. attributes serves both the delegated property reads
 * and the support checks.
 */
internal class MediaPlaybackImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: MediaPlaybackTrait.Attributes,
) : MatterTraitImpl(metadata, client), MediaPlayback, MediaPlaybackTrait.Attributes by attributes {

  /**
   * Play has no arguments, so an empty Request is built on each call, and the reply is decoded
   * with the PlayCommand response adapter. The pause, stop, startOver, previous and next methods
   * below follow the same pattern.
   */
  override suspend fun play(): MediaPlaybackTrait.PlayCommand.Response {
    return sendCommand(MediaPlaybackTrait.PlayCommand.requestId, MediaPlaybackTrait.PlayCommand.Request(), MediaPlaybackTrait.PlayCommand.Request.Adapter, MediaPlaybackTrait.PlayCommand.Response.Adapter, false)
  }

  /**
   * Builds the same request as play but sends nothing. The returned BatchableCommand keeps the
   * response adapter next to the request.
   */
  override fun playBatchable(): BatchableCommand<MediaPlaybackTrait.PlayCommand.Response> {
    return BatchableCommand(
      createObjectCommand(MediaPlaybackTrait.PlayCommand.requestId, MediaPlaybackTrait.PlayCommand.Request(), MediaPlaybackTrait.PlayCommand.Request.Adapter, false),
      MediaPlaybackTrait.PlayCommand.Response.Adapter,
    )
  }

  override suspend fun pause(): MediaPlaybackTrait.PauseCommand.Response {
    return sendCommand(MediaPlaybackTrait.PauseCommand.requestId, MediaPlaybackTrait.PauseCommand.Request(), MediaPlaybackTrait.PauseCommand.Request.Adapter, MediaPlaybackTrait.PauseCommand.Response.Adapter, false)
  }

  override fun pauseBatchable(): BatchableCommand<MediaPlaybackTrait.PauseCommand.Response> {
    return BatchableCommand(
      createObjectCommand(MediaPlaybackTrait.PauseCommand.requestId, MediaPlaybackTrait.PauseCommand.Request(), MediaPlaybackTrait.PauseCommand.Request.Adapter, false),
      MediaPlaybackTrait.PauseCommand.Response.Adapter,
    )
  }

  override suspend fun stop(): MediaPlaybackTrait.StopCommand.Response {
    return sendCommand(MediaPlaybackTrait.StopCommand.requestId, MediaPlaybackTrait.StopCommand.Request(), MediaPlaybackTrait.StopCommand.Request.Adapter, MediaPlaybackTrait.StopCommand.Response.Adapter, false)
  }

  override fun stopBatchable(): BatchableCommand<MediaPlaybackTrait.StopCommand.Response> {
    return BatchableCommand(
      createObjectCommand(MediaPlaybackTrait.StopCommand.requestId, MediaPlaybackTrait.StopCommand.Request(), MediaPlaybackTrait.StopCommand.Request.Adapter, false),
      MediaPlaybackTrait.StopCommand.Response.Adapter,
    )
  }

  override suspend fun startOver(): MediaPlaybackTrait.StartOverCommand.Response {
    return sendCommand(MediaPlaybackTrait.StartOverCommand.requestId, MediaPlaybackTrait.StartOverCommand.Request(), MediaPlaybackTrait.StartOverCommand.Request.Adapter, MediaPlaybackTrait.StartOverCommand.Response.Adapter, false)
  }

  override fun startOverBatchable(): BatchableCommand<MediaPlaybackTrait.StartOverCommand.Response> {
    return BatchableCommand(
      createObjectCommand(MediaPlaybackTrait.StartOverCommand.requestId, MediaPlaybackTrait.StartOverCommand.Request(), MediaPlaybackTrait.StartOverCommand.Request.Adapter, false),
      MediaPlaybackTrait.StartOverCommand.Response.Adapter,
    )
  }

  override suspend fun previous(): MediaPlaybackTrait.PreviousCommand.Response {
    return sendCommand(MediaPlaybackTrait.PreviousCommand.requestId, MediaPlaybackTrait.PreviousCommand.Request(), MediaPlaybackTrait.PreviousCommand.Request.Adapter, MediaPlaybackTrait.PreviousCommand.Response.Adapter, false)
  }

  override fun previousBatchable(): BatchableCommand<MediaPlaybackTrait.PreviousCommand.Response> {
    return BatchableCommand(
      createObjectCommand(MediaPlaybackTrait.PreviousCommand.requestId, MediaPlaybackTrait.PreviousCommand.Request(), MediaPlaybackTrait.PreviousCommand.Request.Adapter, false),
      MediaPlaybackTrait.PreviousCommand.Response.Adapter,
    )
  }

  override suspend fun next(): MediaPlaybackTrait.NextCommand.Response {
    return sendCommand(MediaPlaybackTrait.NextCommand.requestId, MediaPlaybackTrait.NextCommand.Request(), MediaPlaybackTrait.NextCommand.Request.Adapter, MediaPlaybackTrait.NextCommand.Response.Adapter, false)
  }

  override fun nextBatchable(): BatchableCommand<MediaPlaybackTrait.NextCommand.Response> {
    return BatchableCommand(
      createObjectCommand(MediaPlaybackTrait.NextCommand.requestId, MediaPlaybackTrait.NextCommand.Request(), MediaPlaybackTrait.NextCommand.Request.Adapter, false),
      MediaPlaybackTrait.NextCommand.Response.Adapter,
    )
  }

  /**
   * The optional argument starts as null and the caller's block may set it; null becomes
   * OptionalValue.absent() and any value becomes present. For example, rewind {
   * audioAdvanceUnmuted = true } sends present(true). Both rewind() and rewind {
   * audioAdvanceUnmuted = null } send absent, so an explicit null cannot be told apart from
   * leaving the flag unset.
   */
  override suspend fun rewind(optionalArgs: MediaPlaybackTrait.RewindCommand.OptionalArgs.() -> Unit): MediaPlaybackTrait.RewindCommand.Response {
    // A fresh holder is made per call, so a setting from one call never carries into the next.
    val optional = object : MediaPlaybackTrait.RewindCommand.OptionalArgs {
      override var audioAdvanceUnmuted: Boolean? = null
    }
    // The block must run before the request is built, because the value is read only after it.
    optional.optionalArgs()
    return sendCommand(MediaPlaybackTrait.RewindCommand.requestId, MediaPlaybackTrait.RewindCommand.Request(optional.audioAdvanceUnmuted.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }), MediaPlaybackTrait.RewindCommand.Request.Adapter, MediaPlaybackTrait.RewindCommand.Response.Adapter, false)
  }

  /**
   * Builds the request exactly as rewind does, with its own copy of the null-to-absent conversion,
   * so a change to one must be repeated in the other.
   */
  override fun rewindBatchable(optionalArgs: MediaPlaybackTrait.RewindCommand.OptionalArgs.() -> Unit): BatchableCommand<MediaPlaybackTrait.RewindCommand.Response> {
    val optional = object : MediaPlaybackTrait.RewindCommand.OptionalArgs {
      override var audioAdvanceUnmuted: Boolean? = null
    }
    optional.optionalArgs()
    return BatchableCommand(
      createObjectCommand(MediaPlaybackTrait.RewindCommand.requestId, MediaPlaybackTrait.RewindCommand.Request(optional.audioAdvanceUnmuted.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }), MediaPlaybackTrait.RewindCommand.Request.Adapter, false),
      MediaPlaybackTrait.RewindCommand.Response.Adapter,
    )
  }

  /**
   * Same optional-argument handling as rewind: a null audioAdvanceUnmuted is sent as absent, a set
   * value as present.
   */
  override suspend fun fastForward(optionalArgs: MediaPlaybackTrait.FastForwardCommand.OptionalArgs.() -> Unit): MediaPlaybackTrait.FastForwardCommand.Response {
    val optional = object : MediaPlaybackTrait.FastForwardCommand.OptionalArgs {
      override var audioAdvanceUnmuted: Boolean? = null
    }
    optional.optionalArgs()
    return sendCommand(MediaPlaybackTrait.FastForwardCommand.requestId, MediaPlaybackTrait.FastForwardCommand.Request(optional.audioAdvanceUnmuted.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }), MediaPlaybackTrait.FastForwardCommand.Request.Adapter, MediaPlaybackTrait.FastForwardCommand.Response.Adapter, false)
  }

  override fun fastForwardBatchable(optionalArgs: MediaPlaybackTrait.FastForwardCommand.OptionalArgs.() -> Unit): BatchableCommand<MediaPlaybackTrait.FastForwardCommand.Response> {
    val optional = object : MediaPlaybackTrait.FastForwardCommand.OptionalArgs {
      override var audioAdvanceUnmuted: Boolean? = null
    }
    optional.optionalArgs()
    return BatchableCommand(
      createObjectCommand(MediaPlaybackTrait.FastForwardCommand.requestId, MediaPlaybackTrait.FastForwardCommand.Request(optional.audioAdvanceUnmuted.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }), MediaPlaybackTrait.FastForwardCommand.Request.Adapter, false),
      MediaPlaybackTrait.FastForwardCommand.Response.Adapter,
    )
  }

  /**
   * The delta goes into the request unchanged, with no bounds applied here, so 0uL is sent as is.
   */
  override suspend fun skipForward(deltaPositionMilliseconds: ULong): MediaPlaybackTrait.SkipForwardCommand.Response {
    return sendCommand(MediaPlaybackTrait.SkipForwardCommand.requestId, MediaPlaybackTrait.SkipForwardCommand.Request(deltaPositionMilliseconds), MediaPlaybackTrait.SkipForwardCommand.Request.Adapter, MediaPlaybackTrait.SkipForwardCommand.Response.Adapter, false)
  }

  override fun skipForwardBatchable(deltaPositionMilliseconds: ULong): BatchableCommand<MediaPlaybackTrait.SkipForwardCommand.Response> {
    return BatchableCommand(
      createObjectCommand(MediaPlaybackTrait.SkipForwardCommand.requestId, MediaPlaybackTrait.SkipForwardCommand.Request(deltaPositionMilliseconds), MediaPlaybackTrait.SkipForwardCommand.Request.Adapter, false),
      MediaPlaybackTrait.SkipForwardCommand.Response.Adapter,
    )
  }

  /**
   * Mirrors skipForward; only the request id, request type and adapters differ.
   */
  override suspend fun skipBackward(deltaPositionMilliseconds: ULong): MediaPlaybackTrait.SkipBackwardCommand.Response {
    return sendCommand(MediaPlaybackTrait.SkipBackwardCommand.requestId, MediaPlaybackTrait.SkipBackwardCommand.Request(deltaPositionMilliseconds), MediaPlaybackTrait.SkipBackwardCommand.Request.Adapter, MediaPlaybackTrait.SkipBackwardCommand.Response.Adapter, false)
  }

  override fun skipBackwardBatchable(deltaPositionMilliseconds: ULong): BatchableCommand<MediaPlaybackTrait.SkipBackwardCommand.Response> {
    return BatchableCommand(
      createObjectCommand(MediaPlaybackTrait.SkipBackwardCommand.requestId, MediaPlaybackTrait.SkipBackwardCommand.Request(deltaPositionMilliseconds), MediaPlaybackTrait.SkipBackwardCommand.Request.Adapter, false),
      MediaPlaybackTrait.SkipBackwardCommand.Response.Adapter,
    )
  }

  /**
   * position is passed straight into the Seek request and is not compared with seekRangeStart or
   * seekRangeEnd here.
   */
  override suspend fun seek(position: ULong): MediaPlaybackTrait.SeekCommand.Response {
    return sendCommand(MediaPlaybackTrait.SeekCommand.requestId, MediaPlaybackTrait.SeekCommand.Request(position), MediaPlaybackTrait.SeekCommand.Request.Adapter, MediaPlaybackTrait.SeekCommand.Response.Adapter, false)
  }

  override fun seekBatchable(position: ULong): BatchableCommand<MediaPlaybackTrait.SeekCommand.Response> {
    return BatchableCommand(
      createObjectCommand(MediaPlaybackTrait.SeekCommand.requestId, MediaPlaybackTrait.SeekCommand.Request(position), MediaPlaybackTrait.SeekCommand.Request.Adapter, false),
      MediaPlaybackTrait.SeekCommand.Response.Adapter,
    )
  }

  /**
   * Uses the sendCommand form without a response adapter, matching the Unit return. A null
   * audioOutputIndex is placed in the request as null.
   */
  override suspend fun activateAudioTrack(trackId: String, audioOutputIndex: UByte?): Unit {
    return sendCommand(MediaPlaybackTrait.ActivateAudioTrackCommand.requestId, MediaPlaybackTrait.ActivateAudioTrackCommand.Request(trackId, audioOutputIndex), MediaPlaybackTrait.ActivateAudioTrackCommand.Request.Adapter, false)
  }

  /**
   * The BatchableCommand is built from the request object alone, with no response adapter, in line
   * with the Unit result type.
   */
  override fun activateAudioTrackBatchable(trackId: String, audioOutputIndex: UByte?): BatchableCommand<Unit> {
    return BatchableCommand(
      createObjectCommand(MediaPlaybackTrait.ActivateAudioTrackCommand.requestId, MediaPlaybackTrait.ActivateAudioTrackCommand.Request(trackId, audioOutputIndex), MediaPlaybackTrait.ActivateAudioTrackCommand.Request.Adapter, false),
    )
  }

  override suspend fun activateTextTrack(trackId: String): Unit {
    return sendCommand(MediaPlaybackTrait.ActivateTextTrackCommand.requestId, MediaPlaybackTrait.ActivateTextTrackCommand.Request(trackId), MediaPlaybackTrait.ActivateTextTrackCommand.Request.Adapter, false)
  }

  override fun activateTextTrackBatchable(trackId: String): BatchableCommand<Unit> {
    return BatchableCommand(
      createObjectCommand(MediaPlaybackTrait.ActivateTextTrackCommand.requestId, MediaPlaybackTrait.ActivateTextTrackCommand.Request(trackId), MediaPlaybackTrait.ActivateTextTrackCommand.Request.Adapter, false),
    )
  }

  override suspend fun deactivateTextTrack(): Unit {
    return sendCommand(MediaPlaybackTrait.DeactivateTextTrackCommand.requestId, MediaPlaybackTrait.DeactivateTextTrackCommand.Request(), MediaPlaybackTrait.DeactivateTextTrackCommand.Request.Adapter, false)
  }

  override fun deactivateTextTrackBatchable(): BatchableCommand<Unit> {
    return BatchableCommand(
      createObjectCommand(MediaPlaybackTrait.DeactivateTextTrackCommand.requestId, MediaPlaybackTrait.DeactivateTextTrackCommand.Request(), MediaPlaybackTrait.DeactivateTextTrackCommand.Request.Adapter, false),
    )
  }

  /**
   * Looks up the tag in the snapshot's attributeList. For example, with attributeList [0u, 3u,
   * 65533u], supports(sampledPosition) is true and supports(duration), tag 2u, is false.
   */
  override fun supports(attribute: MediaPlayback.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)

  /**
   * Uses acceptedCommandList, so a command the device does not accept returns false even though
   * its method exists; for example, Seek checks for 11u.
   */
  override fun supports(command: MediaPlayback.Command): Boolean = attributes.acceptedCommandList.contains(command.tag)

  /**
   * Two instances are equal when both metadata and the attribute snapshot match. The client is not
   * compared, so instances with different clients but the same data are equal.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is MediaPlaybackImpl && metadata == other.metadata && attributes == other.attributes)

  /**
   * Combines the same two values that equals compares, so equal instances always have equal hash
   * codes.
   */
  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  /**
   * Shows only the attribute snapshot, not the metadata.
   */
  override fun toString(): String = attributes.toString()
}
