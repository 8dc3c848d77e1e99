/*
 * Implements the LevelControl trait over one fixed attribute snapshot. Every attribute getter is
 * delegated to the `attributes` value passed in, and both `supports` overloads check tags against
 * that snapshot's lists. Each of the nine commands has a private builder that makes its Request.
 * That builder is shared by a suspend method, which hands the request to `sendCommand`, and a
 * Batchable method, which wraps `createObjectCommand` in a `BatchableCommand`. Both paths
 * therefore pass the same request, requestId and Adapter. Attribute writes go through `update`,
 * which leaves this object as it is and builds a new instance around a `MutableAttributes` copy.
 * Equality and hashing use only metadata and the snapshot, never the client.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.HomeException
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** A LevelControl trait over a snapshot of its attributes; commands and writes go through the client. */
public class LevelControlImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: LevelControlTrait.Attributes,
) : MatterTraitImpl(metadata, client), LevelControl, LevelControlTrait.Attributes by attributes {
  /**
   * True only when the snapshot's attributeList holds the tag. For a snapshot read by
   * `LevelControlTrait.Attributes.Adapter`, that list holds the optional ids actually present in
   * the payload plus five global ids. An attribute missing from the payload therefore reports
   * false, even though its getter still exists and returns null.
   */
  override fun supports(attribute: LevelControl.Attribute): Boolean = attribute.tag in attributes.attributeList

  /**
   * Checks the command's tag against acceptedCommandList from the snapshot. A snapshot built from
   * `AttributesImpl` defaults has an empty list, so every command reports false there.
   */
  override fun supports(command: LevelControl.Command): Boolean = command.tag in attributes.acceptedCommandList

  /**
   * Shared by `moveToLevel` and `moveToLevelBatchable` so the immediate and batched forms carry an
   * identical Request; a null transitionTime is passed through unchanged.
   */
  private fun moveToLevelRequest(level: UByte, transitionTime: UShort?, optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap) : LevelControlTrait.MoveToLevelCommand.Request {
    return LevelControlTrait.MoveToLevelCommand.Request(level, transitionTime, optionsMask, optionsOverride)
  }

  /**
   * Sends at once through `sendCommand` with the MoveToLevel requestId and that Request's own
   * Adapter. The id and the adapter must come from the same command object, because the adapter's
   * write wraps the payload under that object's requestId.
   */
  override suspend fun moveToLevel(level: UByte, transitionTime: UShort?, optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap) =
    sendCommand(LevelControlTrait.MoveToLevelCommand.requestId, moveToLevelRequest(level, transitionTime, optionsMask, optionsOverride), LevelControlTrait.MoveToLevelCommand.Request.Adapter, false)

  /**
   * Does not call `sendCommand`. It builds the same command through `createObjectCommand` and
   * returns it inside a `BatchableCommand` for the caller to run later.
   */
  override fun moveToLevelBatchable(level: UByte, transitionTime: UShort?, optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(LevelControlTrait.MoveToLevelCommand.requestId, moveToLevelRequest(level, transitionTime, optionsMask, optionsOverride), LevelControlTrait.MoveToLevelCommand.Request.Adapter, false))

  /**
   * `rate` is nullable and passed through as given; `moveMode` selects Up or Down from
   * `MoveModeEnum`.
   */
  private fun moveRequest(moveMode: LevelControlTrait.MoveModeEnum, rate: UByte?, optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap) : LevelControlTrait.MoveCommand.Request {
    return LevelControlTrait.MoveCommand.Request(moveMode, rate, optionsMask, optionsOverride)
  }

  /**
   * Same send path as moveToLevel, but with the MoveCommand requestId and adapter, which encode
   * moveMode as an enum at tag 0.
   */
  override suspend fun move(moveMode: LevelControlTrait.MoveModeEnum, rate: UByte?, optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap) =
    sendCommand(LevelControlTrait.MoveCommand.requestId, moveRequest(moveMode, rate, optionsMask, optionsOverride), LevelControlTrait.MoveCommand.Request.Adapter, false)

  override fun moveBatchable(moveMode: LevelControlTrait.MoveModeEnum, rate: UByte?, optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(LevelControlTrait.MoveCommand.requestId, moveRequest(moveMode, rate, optionsMask, optionsOverride), LevelControlTrait.MoveCommand.Request.Adapter, false))

  /**
   * `stepSize` is required while `transitionTime` may be null. The argument order matches
   * `StepCommand.Request`, whose tags run from 0 to 4.
   */
  private fun stepRequest(stepMode: LevelControlTrait.StepModeEnum, stepSize: UByte, transitionTime: UShort?, optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap) : LevelControlTrait.StepCommand.Request {
    return LevelControlTrait.StepCommand.Request(stepMode, stepSize, transitionTime, optionsMask, optionsOverride)
  }

  /**
   * Encoded by `StepCommand.Request.Adapter`, where transitionTime sits at tag 2 rather than 1 as
   * in MoveToLevel.
   */
  override suspend fun step(stepMode: LevelControlTrait.StepModeEnum, stepSize: UByte, transitionTime: UShort?, optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap) =
    sendCommand(LevelControlTrait.StepCommand.requestId, stepRequest(stepMode, stepSize, transitionTime, optionsMask, optionsOverride), LevelControlTrait.StepCommand.Request.Adapter, false)

  override fun stepBatchable(stepMode: LevelControlTrait.StepModeEnum, stepSize: UByte, transitionTime: UShort?, optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(LevelControlTrait.StepCommand.requestId, stepRequest(stepMode, stepSize, transitionTime, optionsMask, optionsOverride), LevelControlTrait.StepCommand.Request.Adapter, false))

  /**
   * Stop takes only the two option bitmaps, which `StopCommand` encodes at tags 0 and 1 instead of
   * the 2 and 3 used by the move commands.
   */
  private fun stopRequest(optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap) : LevelControlTrait.StopCommand.Request {
    return LevelControlTrait.StopCommand.Request(optionsMask, optionsOverride)
  }

  /**
   * Immediate form of Stop; the returned value comes from `sendCommand`, as for the other suspend
   * commands.
   */
  override suspend fun stop(optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap) =
    sendCommand(LevelControlTrait.StopCommand.requestId, stopRequest(optionsMask, optionsOverride), LevelControlTrait.StopCommand.Request.Adapter, false)

  override fun stopBatchable(optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(LevelControlTrait.StopCommand.requestId, stopRequest(optionsMask, optionsOverride), LevelControlTrait.StopCommand.Request.Adapter, false))

  /**
   * The WithOnOff builders take the same parameters as their plain counterparts. They produce
   * different Request types, sent under their own command descriptors numbered 4 to 7.
   */
  private fun moveToLevelWithOnOffRequest(level: UByte, transitionTime: UShort?, optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap) : LevelControlTrait.MoveToLevelWithOnOffCommand.Request {
    return LevelControlTrait.MoveToLevelWithOnOffCommand.Request(level, transitionTime, optionsMask, optionsOverride)
  }

  /**
   * Uses the `MoveToLevelWithOnOffCommand` id and adapter; mixing in the plain MoveToLevel adapter
   * here would wrap the payload under the wrong requestId.
   */
  override suspend fun moveToLevelWithOnOff(level: UByte, transitionTime: UShort?, optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap) =
    sendCommand(LevelControlTrait.MoveToLevelWithOnOffCommand.requestId, moveToLevelWithOnOffRequest(level, transitionTime, optionsMask, optionsOverride), LevelControlTrait.MoveToLevelWithOnOffCommand.Request.Adapter, false)

  override fun moveToLevelWithOnOffBatchable(level: UByte, transitionTime: UShort?, optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(LevelControlTrait.MoveToLevelWithOnOffCommand.requestId, moveToLevelWithOnOffRequest(level, transitionTime, optionsMask, optionsOverride), LevelControlTrait.MoveToLevelWithOnOffCommand.Request.Adapter, false))

  /**
   * Same fields as moveRequest, built into the `MoveWithOnOffCommand` Request type.
   */
  private fun moveWithOnOffRequest(moveMode: LevelControlTrait.MoveModeEnum, rate: UByte?, optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap) : LevelControlTrait.MoveWithOnOffCommand.Request {
    return LevelControlTrait.MoveWithOnOffCommand.Request(moveMode, rate, optionsMask, optionsOverride)
  }

  override suspend fun moveWithOnOff(moveMode: LevelControlTrait.MoveModeEnum, rate: UByte?, optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap) =
    sendCommand(LevelControlTrait.MoveWithOnOffCommand.requestId, moveWithOnOffRequest(moveMode, rate, optionsMask, optionsOverride), LevelControlTrait.MoveWithOnOffCommand.Request.Adapter, false)

  override fun moveWithOnOffBatchable(moveMode: LevelControlTrait.MoveModeEnum, rate: UByte?, optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(LevelControlTrait.MoveWithOnOffCommand.requestId, moveWithOnOffRequest(moveMode, rate, optionsMask, optionsOverride), LevelControlTrait.MoveWithOnOffCommand.Request.Adapter, false))

  /**
   * Same five fields and order as stepRequest, built into the `StepWithOnOffCommand` Request type.
   */
  private fun stepWithOnOffRequest(stepMode: LevelControlTrait.StepModeEnum, stepSize: UByte, transitionTime: UShort?, optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap) : LevelControlTrait.StepWithOnOffCommand.Request {
    return LevelControlTrait.StepWithOnOffCommand.Request(stepMode, stepSize, transitionTime, optionsMask, optionsOverride)
  }

  override suspend fun stepWithOnOff(stepMode: LevelControlTrait.StepModeEnum, stepSize: UByte, transitionTime: UShort?, optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap) =
    sendCommand(LevelControlTrait.StepWithOnOffCommand.requestId, stepWithOnOffRequest(stepMode, stepSize, transitionTime, optionsMask, optionsOverride), LevelControlTrait.StepWithOnOffCommand.Request.Adapter, false)

  override fun stepWithOnOffBatchable(stepMode: LevelControlTrait.StepModeEnum, stepSize: UByte, transitionTime: UShort?, optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(LevelControlTrait.StepWithOnOffCommand.requestId, stepWithOnOffRequest(stepMode, stepSize, transitionTime, optionsMask, optionsOverride), LevelControlTrait.StepWithOnOffCommand.Request.Adapter, false))

  /**
   * Same two bitmaps as stopRequest, built into the `StopWithOnOffCommand` Request type.
   */
  private fun stopWithOnOffRequest(optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap) : LevelControlTrait.StopWithOnOffCommand.Request {
    return LevelControlTrait.StopWithOnOffCommand.Request(optionsMask, optionsOverride)
  }

  override suspend fun stopWithOnOff(optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap) =
    sendCommand(LevelControlTrait.StopWithOnOffCommand.requestId, stopWithOnOffRequest(optionsMask, optionsOverride), LevelControlTrait.StopWithOnOffCommand.Request.Adapter, false)

  override fun stopWithOnOffBatchable(optionsMask: LevelControlTrait.OptionsBitmap, optionsOverride: LevelControlTrait.OptionsBitmap): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(LevelControlTrait.StopWithOnOffCommand.requestId, stopWithOnOffRequest(optionsMask, optionsOverride), LevelControlTrait.StopWithOnOffCommand.Request.Adapter, false))

  /**
   * The only command with a single field: `frequency` is required, and there are no option
   * bitmaps.
   */
  private fun moveToClosestFrequencyRequest(frequency: UShort) : LevelControlTrait.MoveToClosestFrequencyCommand.Request {
    return LevelControlTrait.MoveToClosestFrequencyCommand.Request(frequency)
  }

  /**
   * Sent under command 8, `MoveToClosestFrequencyCommand`, through the same `sendCommand` path as
   * the others.
   */
  override suspend fun moveToClosestFrequency(frequency: UShort) =
    sendCommand(LevelControlTrait.MoveToClosestFrequencyCommand.requestId, moveToClosestFrequencyRequest(frequency), LevelControlTrait.MoveToClosestFrequencyCommand.Request.Adapter, false)

  override fun moveToClosestFrequencyBatchable(frequency: UShort): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(LevelControlTrait.MoveToClosestFrequencyCommand.requestId, moveToClosestFrequencyRequest(frequency), LevelControlTrait.MoveToClosestFrequencyCommand.Request.Adapter, false))

  /**
   * The init block edits a `MutableAttributes` copy of the current snapshot, and only the
   * properties it assigns are marked present and later written. For example, `init = { onLevel =
   * 200u }` leaves every other attribute as read, and the written payload holds only tag 17. This
   * instance keeps its old snapshot whatever happens.
   */
  @Throws(HomeException::class)
  override suspend fun update(optimisticReturn: (LevelControl) -> Unit, init: LevelControlTrait.MutableAttributes.() -> Unit): LevelControl {
    val changed = LevelControlTrait.MutableAttributes(attributes).apply(init)
    // The returned object reuses metadata and client. Its attributes are the `MutableAttributes`
    // copy, so its getters already show the edited values.
    val result = LevelControlImpl(metadata, client, changed)
    // Runs before `write`, so the callback has already received the new instance if the write then
    // throws a `HomeException`.
    optimisticReturn(result)
    // Passing the `MutableAttributes` adapter directly means only the set fields are encoded.
    // Under strict validation, setting an attribute whose id is absent from attributeList makes
    // that adapter throw `HomeException.invalidArgument`.
    write(LevelControlTrait.MutableAttributes.Adapter, changed, false)
    return result
  }

  /**
   * Instances are equal when metadata and snapshot match, whatever their clients. The snapshot
   * comparison uses the attributes' own equals, which for `AttributesImpl` compares all nineteen
   * values.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is LevelControlImpl && metadata == other.metadata && attributes == other.attributes)

  /**
   * Combines the same two parts that equals compares, as metadata hash times 31 plus the snapshot
   * hash.
   */
  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  /**
   * Prints only the snapshot; for `AttributesImpl` that is the LevelControl(...) form listing
   * every field.
   */
  override fun toString(): String = attributes.toString()
}
