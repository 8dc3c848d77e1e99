/*
 * Exposes a Matter camera AV settings user-level management trait: mechanical pan/tilt/zoom moves
 * and presets, plus digital pan/tilt/zoom on a video stream. Each command has two forms that build
 * the same Request from the command's requestId and Adapter. The suspending form sends the Request
 * at once through sendCommand, and the Batchable form only builds a command object with
 * createObjectCommand and wraps it in BatchableCommand. Commands with optional fields first run
 * the caller's builder lambda on a new values holder, then copy its fields into the request. The
 * attributes object supplies attribute reads and also drives supports, equals, hashCode and
 * toString.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/**
 * Attribute getters come from the Attributes interface, which is delegated to attributes. The
 * client is passed only to the superclass and is not part of equality.
 */
class CameraAvSettingsUserLevelManagementImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: CameraAvSettingsUserLevelManagementTrait.Attributes,
) : MatterTraitImpl(metadata, client), CameraAvSettingsUserLevelManagement,
  CameraAvSettingsUserLevelManagementTrait.Attributes by attributes {

  /**
   * Suspends until sendCommand returns. presetId is a UByte, so any value from 0 to 255 can be
   * passed; no range check is done here.
   */
  override suspend fun mptzMoveToPreset(
    presetId: UByte
  ): Unit {
    sendCommand(
      CameraAvSettingsUserLevelManagementTrait.MptzMoveToPresetCommand.requestId,
      CameraAvSettingsUserLevelManagementTrait.MptzMoveToPresetCommand.Request(
        presetId = presetId,
      ),
      CameraAvSettingsUserLevelManagementTrait.MptzMoveToPresetCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Builds the same request as mptzMoveToPreset but does not send it here. The created command is
   * handed to BatchableCommand, so callers can group it with others before it runs.
   */
  override fun mptzMoveToPresetBatchable(
    presetId: UByte
  ): BatchableCommand<Unit> {
    return BatchableCommand(createObjectCommand(
      CameraAvSettingsUserLevelManagementTrait.MptzMoveToPresetCommand.requestId,
      CameraAvSettingsUserLevelManagementTrait.MptzMoveToPresetCommand.Request(
        presetId = presetId,
      ),
      CameraAvSettingsUserLevelManagementTrait.MptzMoveToPresetCommand.Request.Adapter,
      false
    ))
  }

  override suspend fun mptzRelativeMove(
    optionalArgs: (CameraAvSettingsUserLevelManagementTrait.MptzRelativeMoveCommand.OptionalArgs.() -> Unit)
  ): Unit {
    // Each call gets its own holder, so option values set in one call never carry over to the
    // next.
    val o = MptzRelativeMoveOptionalValues()
    // The builder runs exactly once, before the request is built. If it throws, nothing is sent.
    // An empty lambda leaves every delta unset, and the request then carries whatever the
    // AsOptional accessors return for unset fields.
    optionalArgs(o)
    sendCommand(
      CameraAvSettingsUserLevelManagementTrait.MptzRelativeMoveCommand.requestId,
      CameraAvSettingsUserLevelManagementTrait.MptzRelativeMoveCommand.Request(
        panDelta = o.panDeltaAsOptional(),
        tiltDelta = o.tiltDeltaAsOptional(),
        zoomDelta = o.zoomDeltaAsOptional(),
      ),
      CameraAvSettingsUserLevelManagementTrait.MptzRelativeMoveCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Uses a separate Batchable holder type but fills the same three delta fields as
   * mptzRelativeMove.
   */
  override fun mptzRelativeMoveBatchable(
    optionalArgs: (CameraAvSettingsUserLevelManagementTrait.MptzRelativeMoveCommand.OptionalArgs.() -> Unit)
  ): BatchableCommand<Unit> {
    // The holder must be filled by optionalArgs before the AsOptional reads below, which is why
    // the lambda call comes first.
    val o = MptzRelativeMoveBatchableOptionalValues()
    optionalArgs(o)
    return BatchableCommand(createObjectCommand(
      CameraAvSettingsUserLevelManagementTrait.MptzRelativeMoveCommand.requestId,
      CameraAvSettingsUserLevelManagementTrait.MptzRelativeMoveCommand.Request(
        panDelta = o.panDeltaAsOptional(),
        tiltDelta = o.tiltDeltaAsOptional(),
        zoomDelta = o.zoomDeltaAsOptional(),
      ),
      CameraAvSettingsUserLevelManagementTrait.MptzRelativeMoveCommand.Request.Adapter,
      false
    ))
  }

  /**
   * Sends a removal request for one preset id. The return value carries no result, so callers only
   * learn of failure through whatever sendCommand throws.
   */
  override suspend fun mptzRemovePreset(
    presetId: UByte
  ): Unit {
    sendCommand(
      CameraAvSettingsUserLevelManagementTrait.MptzRemovePresetCommand.requestId,
      CameraAvSettingsUserLevelManagementTrait.MptzRemovePresetCommand.Request(
        presetId = presetId,
      ),
      CameraAvSettingsUserLevelManagementTrait.MptzRemovePresetCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Deferred form of mptzRemovePreset; the request fields are fixed when this method is called,
   * not when the batch runs.
   */
  override fun mptzRemovePresetBatchable(
    presetId: UByte
  ): BatchableCommand<Unit> {
    return BatchableCommand(createObjectCommand(
      CameraAvSettingsUserLevelManagementTrait.MptzRemovePresetCommand.requestId,
      CameraAvSettingsUserLevelManagementTrait.MptzRemovePresetCommand.Request(
        presetId = presetId,
      ),
      CameraAvSettingsUserLevelManagementTrait.MptzRemovePresetCommand.Request.Adapter,
      false
    ))
  }

  /**
   * name is required, but presetId is optional and can only be set inside optionalArgs.
   */
  override suspend fun mptzSavePreset(
    name: String,
    optionalArgs: (CameraAvSettingsUserLevelManagementTrait.MptzSavePresetCommand.OptionalArgs.() -> Unit)
  ): Unit {
    // presetIdAsOptional is read from this holder after the lambda runs, so the preset id is
    // whatever value the lambda assigned last.
    val o = MptzSavePresetOptionalValues()
    optionalArgs(o)
    sendCommand(
      CameraAvSettingsUserLevelManagementTrait.MptzSavePresetCommand.requestId,
      CameraAvSettingsUserLevelManagementTrait.MptzSavePresetCommand.Request(
        presetId = o.presetIdAsOptional(),
        name = name,
      ),
      CameraAvSettingsUserLevelManagementTrait.MptzSavePresetCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Same request as mptzSavePreset, built with the Batchable holder and wrapped without being
   * sent.
   */
  override fun mptzSavePresetBatchable(
    name: String,
    optionalArgs: (CameraAvSettingsUserLevelManagementTrait.MptzSavePresetCommand.OptionalArgs.() -> Unit)
  ): BatchableCommand<Unit> {
    val o = MptzSavePresetBatchableOptionalValues()
    optionalArgs(o)
    return BatchableCommand(createObjectCommand(
      CameraAvSettingsUserLevelManagementTrait.MptzSavePresetCommand.requestId,
      CameraAvSettingsUserLevelManagementTrait.MptzSavePresetCommand.Request(
        presetId = o.presetIdAsOptional(),
        name = name,
      ),
      CameraAvSettingsUserLevelManagementTrait.MptzSavePresetCommand.Request.Adapter,
      false
    ))
  }

  /**
   * Absolute pan, tilt and zoom targets are each optional. For example, a lambda that sets only
   * pan leaves tilt and zoom unset in the request.
   */
  override suspend fun mptzSetPosition(
    optionalArgs: (CameraAvSettingsUserLevelManagementTrait.MptzSetPositionCommand.OptionalArgs.() -> Unit)
  ): Unit {
    val o = MptzSetPositionOptionalValues()
    optionalArgs(o)
    sendCommand(
      CameraAvSettingsUserLevelManagementTrait.MptzSetPositionCommand.requestId,
      CameraAvSettingsUserLevelManagementTrait.MptzSetPositionCommand.Request(
        pan = o.panAsOptional(),
        tilt = o.tiltAsOptional(),
        zoom = o.zoomAsOptional(),
      ),
      CameraAvSettingsUserLevelManagementTrait.MptzSetPositionCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Deferred form of mptzSetPosition. The lambda still runs right away, inside this call.
   */
  override fun mptzSetPositionBatchable(
    optionalArgs: (CameraAvSettingsUserLevelManagementTrait.MptzSetPositionCommand.OptionalArgs.() -> Unit)
  ): BatchableCommand<Unit> {
    val o = MptzSetPositionBatchableOptionalValues()
    optionalArgs(o)
    return BatchableCommand(createObjectCommand(
      CameraAvSettingsUserLevelManagementTrait.MptzSetPositionCommand.requestId,
      CameraAvSettingsUserLevelManagementTrait.MptzSetPositionCommand.Request(
        pan = o.panAsOptional(),
        tilt = o.tiltAsOptional(),
        zoom = o.zoomAsOptional(),
      ),
      CameraAvSettingsUserLevelManagementTrait.MptzSetPositionCommand.Request.Adapter,
      false
    ))
  }

  /**
   * videoStreamId (a UShort, 0 to 65535) is required and passed through as is. deltaX, deltaY and
   * zoomDelta come from the builder.
   */
  override suspend fun dptzRelativeMove(
    videoStreamId: UShort,
    optionalArgs: (CameraAvSettingsUserLevelManagementTrait.DptzRelativeMoveCommand.OptionalArgs.() -> Unit)
  ): Unit {
    val o = DptzRelativeMoveOptionalValues()
    optionalArgs(o)
    sendCommand(
      CameraAvSettingsUserLevelManagementTrait.DptzRelativeMoveCommand.requestId,
      CameraAvSettingsUserLevelManagementTrait.DptzRelativeMoveCommand.Request(
        videoStreamId = videoStreamId,
        deltaX = o.deltaXAsOptional(),
        deltaY = o.deltaYAsOptional(),
        zoomDelta = o.zoomDeltaAsOptional(),
      ),
      CameraAvSettingsUserLevelManagementTrait.DptzRelativeMoveCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Builds the digital relative move for later execution. The stream id and deltas are captured
   * now.
   */
  override fun dptzRelativeMoveBatchable(
    videoStreamId: UShort,
    optionalArgs: (CameraAvSettingsUserLevelManagementTrait.DptzRelativeMoveCommand.OptionalArgs.() -> Unit)
  ): BatchableCommand<Unit> {
    val o = DptzRelativeMoveBatchableOptionalValues()
    optionalArgs(o)
    return BatchableCommand(createObjectCommand(
      CameraAvSettingsUserLevelManagementTrait.DptzRelativeMoveCommand.requestId,
      CameraAvSettingsUserLevelManagementTrait.DptzRelativeMoveCommand.Request(
        videoStreamId = videoStreamId,
        deltaX = o.deltaXAsOptional(),
        deltaY = o.deltaYAsOptional(),
        zoomDelta = o.zoomDeltaAsOptional(),
      ),
      CameraAvSettingsUserLevelManagementTrait.DptzRelativeMoveCommand.Request.Adapter,
      false
    ))
  }

  /**
   * Both arguments are required, so no builder is involved. The viewport struct is placed in the
   * request as given.
   */
  override suspend fun dptzSetViewport(
    videoStreamId: UShort,
    viewport: CameraAvSettingsUserLevelManagementTrait.ViewportStruct
  ): Unit {
    sendCommand(
      CameraAvSettingsUserLevelManagementTrait.DptzSetViewportCommand.requestId,
      CameraAvSettingsUserLevelManagementTrait.DptzSetViewportCommand.Request(
        videoStreamId = videoStreamId,
        viewport = viewport,
      ),
      CameraAvSettingsUserLevelManagementTrait.DptzSetViewportCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Deferred form of dptzSetViewport with the same two fields.
   */
  override fun dptzSetViewportBatchable(
    videoStreamId: UShort,
    viewport: CameraAvSettingsUserLevelManagementTrait.ViewportStruct
  ): BatchableCommand<Unit> {
    return BatchableCommand(createObjectCommand(
      CameraAvSettingsUserLevelManagementTrait.DptzSetViewportCommand.requestId,
      CameraAvSettingsUserLevelManagementTrait.DptzSetViewportCommand.Request(
        videoStreamId = videoStreamId,
        viewport = viewport,
      ),
      CameraAvSettingsUserLevelManagementTrait.DptzSetViewportCommand.Request.Adapter,
      false
    ))
  }

  /**
   * True only when the attribute's tag appears in the device-reported attributeList. An attribute
   * that is absent from that list reports false.
   */
  override fun supports(attribute: CameraAvSettingsUserLevelManagement.Attribute): Boolean =
    attributes.attributeList.contains(attribute.tag)

  /**
   * Checks the command's tag against acceptedCommandList. Callers can use this before sending to
   * avoid commands the device does not accept.
   */
  override fun supports(command: CameraAvSettingsUserLevelManagement.Command): Boolean =
    attributes.acceptedCommandList.contains(command.tag)

  /**
   * Two instances are equal when both metadata and attributes match, even if they hold different
   * clients.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CameraAvSettingsUserLevelManagementImpl) return false
    // Metadata is compared before attributes. Either one differing makes the instances unequal.
    if (metadata != other.metadata) return false
    if (attributes != other.attributes) return false
    return true
  }

  /**
   * Combines the same two fields that equals compares, so equal instances get equal hashes.
   */
  override fun hashCode(): Int {
    var result = metadata.hashCode()
    // For example, a metadata hash of 1 and an attributes hash of 2 give 31 * 1 + 2 = 33.
    result = 31 * result + attributes.hashCode()
    return result
  }

  /**
   * Prints only the attribute values. Metadata and client do not appear in the output.
   */
  override fun toString(): String = attributes.toString()
}
