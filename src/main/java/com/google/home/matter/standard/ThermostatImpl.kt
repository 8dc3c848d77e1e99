/*
 * Implements the thermostat trait on top of a Matter client. Each command has a suspending form
 * that sends at once and a batchable form that wraps the same built request for later use.
 * Attribute reads are delegated to the held attributes object, and the supports checks consult its
 * attribute and accepted-command lists. Updating builds mutable attributes from the current ones,
 * applies the caller's edits and wraps the result in a new instance. That instance is shown to the
 * caller before it is written, while the original keeps its own attributes object.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.serialization.OptionalValue

/**
 * Every attribute getter is forwarded to attributes by interface delegation, so an instance
 * reports whatever that object holds.
 */
internal class ThermostatImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: ThermostatTrait.Attributes,
) : MatterTraitImpl(metadata, client), Thermostat, ThermostatTrait.Attributes by attributes,
  Updatable<Thermostat, ThermostatTrait.MutableAttributes> {

  /**
   * Builds the request from the arguments and sends it with the request adapter only; no response
   * adapter is passed, and the result is Unit.
   */
  override suspend fun setpointRaiseLower(mode: ThermostatTrait.SetpointRaiseLowerModeEnum, amount: Byte): Unit {
    return sendCommand(ThermostatTrait.SetpointRaiseLowerCommand.requestId, ThermostatTrait.SetpointRaiseLowerCommand.Request(mode, amount), ThermostatTrait.SetpointRaiseLowerCommand.Request.Adapter, false)
  }

  /**
   * Builds the same request as setpointRaiseLower but does not call sendCommand; it returns the
   * created command wrapped for batching.
   */
  override fun setpointRaiseLowerBatchable(mode: ThermostatTrait.SetpointRaiseLowerModeEnum, amount: Byte): BatchableCommand<Unit> {
    return BatchableCommand(
      createObjectCommand(ThermostatTrait.SetpointRaiseLowerCommand.requestId, ThermostatTrait.SetpointRaiseLowerCommand.Request(mode, amount), ThermostatTrait.SetpointRaiseLowerCommand.Request.Adapter, false),
    )
  }

  override suspend fun setWeeklySchedule(numberOfTransitionsForSequence: UByte, dayOfWeekForSequence: ThermostatTrait.ScheduleDayOfWeekBitmap, modeForSequence: ThermostatTrait.ScheduleModeBitmap, transitions: List<ThermostatTrait.WeeklyScheduleTransitionStruct>): Unit {
    return sendCommand(ThermostatTrait.SetWeeklyScheduleCommand.requestId, ThermostatTrait.SetWeeklyScheduleCommand.Request(numberOfTransitionsForSequence, dayOfWeekForSequence, modeForSequence, transitions), ThermostatTrait.SetWeeklyScheduleCommand.Request.Adapter, false)
  }

  override fun setWeeklyScheduleBatchable(numberOfTransitionsForSequence: UByte, dayOfWeekForSequence: ThermostatTrait.ScheduleDayOfWeekBitmap, modeForSequence: ThermostatTrait.ScheduleModeBitmap, transitions: List<ThermostatTrait.WeeklyScheduleTransitionStruct>): BatchableCommand<Unit> {
    return BatchableCommand(
      createObjectCommand(ThermostatTrait.SetWeeklyScheduleCommand.requestId, ThermostatTrait.SetWeeklyScheduleCommand.Request(numberOfTransitionsForSequence, dayOfWeekForSequence, modeForSequence, transitions), ThermostatTrait.SetWeeklyScheduleCommand.Request.Adapter, false),
    )
  }

  /**
   * Unlike the Unit commands, passes both a request and a response adapter, so the reply is
   * decoded into a GetWeeklyScheduleCommand.Response.
   */
  override suspend fun getWeeklySchedule(daysToReturn: ThermostatTrait.ScheduleDayOfWeekBitmap, modeToReturn: ThermostatTrait.ScheduleModeBitmap): ThermostatTrait.GetWeeklyScheduleCommand.Response {
    return sendCommand(ThermostatTrait.GetWeeklyScheduleCommand.requestId, ThermostatTrait.GetWeeklyScheduleCommand.Request(daysToReturn, modeToReturn), ThermostatTrait.GetWeeklyScheduleCommand.Request.Adapter, ThermostatTrait.GetWeeklyScheduleCommand.Response.Adapter, false)
  }

  /**
   * The response adapter is given to BatchableCommand rather than createObjectCommand, so decoding
   * of the reply is attached to the batch wrapper.
   */
  override fun getWeeklyScheduleBatchable(daysToReturn: ThermostatTrait.ScheduleDayOfWeekBitmap, modeToReturn: ThermostatTrait.ScheduleModeBitmap): BatchableCommand<ThermostatTrait.GetWeeklyScheduleCommand.Response> {
    return BatchableCommand(
      createObjectCommand(ThermostatTrait.GetWeeklyScheduleCommand.requestId, ThermostatTrait.GetWeeklyScheduleCommand.Request(daysToReturn, modeToReturn), ThermostatTrait.GetWeeklyScheduleCommand.Request.Adapter, false),
      ThermostatTrait.GetWeeklyScheduleCommand.Response.Adapter,
    )
  }

  /**
   * The command takes no arguments, but an empty Request object is still built and passed through
   * its adapter.
   */
  override suspend fun clearWeeklySchedule(): Unit {
    return sendCommand(ThermostatTrait.ClearWeeklyScheduleCommand.requestId, ThermostatTrait.ClearWeeklyScheduleCommand.Request(), ThermostatTrait.ClearWeeklyScheduleCommand.Request.Adapter, false)
  }

  override fun clearWeeklyScheduleBatchable(): BatchableCommand<Unit> {
    return BatchableCommand(
      createObjectCommand(ThermostatTrait.ClearWeeklyScheduleCommand.requestId, ThermostatTrait.ClearWeeklyScheduleCommand.Request(), ThermostatTrait.ClearWeeklyScheduleCommand.Request.Adapter, false),
    )
  }

  override suspend fun setActiveScheduleRequest(scheduleHandle: ByteArray): Unit {
    return sendCommand(ThermostatTrait.SetActiveScheduleRequestCommand.requestId, ThermostatTrait.SetActiveScheduleRequestCommand.Request(scheduleHandle), ThermostatTrait.SetActiveScheduleRequestCommand.Request.Adapter, false)
  }

  override fun setActiveScheduleRequestBatchable(scheduleHandle: ByteArray): BatchableCommand<Unit> {
    return BatchableCommand(
      createObjectCommand(ThermostatTrait.SetActiveScheduleRequestCommand.requestId, ThermostatTrait.SetActiveScheduleRequestCommand.Request(scheduleHandle), ThermostatTrait.SetActiveScheduleRequestCommand.Request.Adapter, false),
    )
  }

  /**
   * presetHandle may be null and is placed in the request as is; no check is made here.
   */
  override suspend fun setActivePresetRequest(presetHandle: ByteArray?): Unit {
    return sendCommand(ThermostatTrait.SetActivePresetRequestCommand.requestId, ThermostatTrait.SetActivePresetRequestCommand.Request(presetHandle), ThermostatTrait.SetActivePresetRequestCommand.Request.Adapter, false)
  }

  override fun setActivePresetRequestBatchable(presetHandle: ByteArray?): BatchableCommand<Unit> {
    return BatchableCommand(
      createObjectCommand(ThermostatTrait.SetActivePresetRequestCommand.requestId, ThermostatTrait.SetActivePresetRequestCommand.Request(presetHandle), ThermostatTrait.SetActivePresetRequestCommand.Request.Adapter, false),
    )
  }

  /**
   * Optional arguments are gathered by running the caller's lambda on a fresh object whose timeout
   * starts at null. For example, a lambda that sets timeout = 5000u gives
   * OptionalValue.present(5000u), while an empty lambda gives OptionalValue.absent().
   */
  override suspend fun atomicRequest(requestType: ThermostatTrait.AtomicRequestTypeEnum, attributeRequests: List<UInt>, optionalArgs: ThermostatTrait.AtomicRequestCommand.OptionalArgs.() -> Unit): ThermostatTrait.AtomicRequestCommand.Response {
    val optional = object : ThermostatTrait.AtomicRequestCommand.OptionalArgs {
      override var timeout: UShort? = null
    }
    optional.optionalArgs()
    return sendCommand(ThermostatTrait.AtomicRequestCommand.requestId, ThermostatTrait.AtomicRequestCommand.Request(requestType, attributeRequests, optional.timeout.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }), ThermostatTrait.AtomicRequestCommand.Request.Adapter, ThermostatTrait.AtomicRequestCommand.Response.Adapter, false)
  }

  /**
   * Repeats the optional-argument handling of atomicRequest, so both forms encode the timeout the
   * same way; keep the two in step when editing either.
   */
  override fun atomicRequestBatchable(requestType: ThermostatTrait.AtomicRequestTypeEnum, attributeRequests: List<UInt>, optionalArgs: ThermostatTrait.AtomicRequestCommand.OptionalArgs.() -> Unit): BatchableCommand<ThermostatTrait.AtomicRequestCommand.Response> {
    val optional = object : ThermostatTrait.AtomicRequestCommand.OptionalArgs {
      override var timeout: UShort? = null
    }
    optional.optionalArgs()
    return BatchableCommand(
      createObjectCommand(ThermostatTrait.AtomicRequestCommand.requestId, ThermostatTrait.AtomicRequestCommand.Request(requestType, attributeRequests, optional.timeout.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }), ThermostatTrait.AtomicRequestCommand.Request.Adapter, false),
      ThermostatTrait.AtomicRequestCommand.Response.Adapter,
    )
  }

  /**
   * True only when the attribute's tag appears in the attributeList held by attributes.
   */
  override fun supports(attribute: Thermostat.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)

  /**
   * Checks acceptedCommandList, not attributeList, because commands are listed separately from
   * attributes.
   */
  override fun supports(command: Thermostat.Command): Boolean = attributes.acceptedCommandList.contains(command.tag)

  /**
   * Builds the edited attributes, hands them to [optimisticReturn] before the write, then writes
   * the attributes that [init] set.
   */
  override suspend fun update(optimisticReturn: (Thermostat) -> Unit, init: ThermostatTrait.MutableAttributes.() -> Unit): Thermostat {
    // Starts from the current attributes, so fields that init does not touch keep their present
    // values.
    val mutableAttributes = ThermostatTrait.MutableAttributes(attributes).apply(init)
    // The new instance shares metadata and client with this one, and this instance keeps its own
    // attributes object.
    val updated = ThermostatImpl(metadata, client, mutableAttributes)
    // Runs before the write, so the caller has already received the edited instance if the write
    // then throws.
    optimisticReturn(updated)
    write(ThermostatTrait.MutableAttributes.Adapter, mutableAttributes, false)
    return updated
  }

  /**
   * Two instances are equal when metadata and attributes match; the client is not compared.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is ThermostatImpl && metadata == other.metadata && attributes == other.attributes)

  /**
   * Combines the same two fields that equals uses, so equal instances hash alike.
   */
  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  /**
   * Shows only the attributes and leaves the metadata out of the text.
   */
  override fun toString(): String = attributes.toString()
}
