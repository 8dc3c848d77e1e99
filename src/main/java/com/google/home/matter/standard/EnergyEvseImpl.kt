/*
 * Implements the EnergyEvse trait on top of one immutable attribute snapshot. Every attribute
 * getter is delegated to that snapshot, and both supports checks look up tags in its attributeList
 * and acceptedCommandList. Each cluster command has two forms built from one private request
 * factory, so both encode identical payloads: a suspending form that sends at once through
 * sendCommand, and a batchable form that wraps createObjectCommand. update never mutates this
 * object; it copies the snapshot into MutableAttributes, hands a new instance to the caller, and
 * then writes only the writable fields that were set.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.HomeException
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** A EnergyEvse trait over a snapshot of its attributes; commands and writes go through the client. */
public class EnergyEvseImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: EnergyEvseTrait.Attributes,
) : MatterTraitImpl(metadata, client), EnergyEvse, EnergyEvseTrait.Attributes by attributes {
  /**
   * Support is answered from the snapshot, not from the tag table. A snapshot from
   * Attributes.Adapter.read holds only the ids found in the payload plus 65528, 65529, 65531,
   * 65532 and 65533. An attribute the device did not send therefore reports unsupported, even
   * though its getter returns null either way.
   */
  override fun supports(attribute: EnergyEvse.Attribute): Boolean = attribute.tag in attributes.attributeList

  /**
   * Checked against acceptedCommandList as held in the snapshot; an empty list, which is the
   * AttributesImpl default, makes every command unsupported.
   */
  override fun supports(command: EnergyEvse.Command): Boolean = command.tag in attributes.acceptedCommandList

  /**
   * Disable carries no fields, so each call gets a fresh empty Request; sharing this factory keeps
   * disable and disableBatchable encoding the same thing.
   */
  private fun disableRequest() : EnergyEvseTrait.DisableCommand.Request {
    return EnergyEvseTrait.DisableCommand.Request()
  }

  /**
   * Commands without response data pass only the request adapter and yield Unit. The final true
   * goes to sendCommand and createObjectCommand alike for every EnergyEvse command here.
   */
  override suspend fun disable() =
    sendCommand(EnergyEvseTrait.DisableCommand.requestId, disableRequest(), EnergyEvseTrait.DisableCommand.Request.Adapter, true)

  /**
   * Encodes the same request as disable but returns it inside a BatchableCommand instead of
   * calling sendCommand, so the request is fixed at this call.
   */
  override fun disableBatchable(): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(EnergyEvseTrait.DisableCommand.requestId, disableRequest(), EnergyEvseTrait.DisableCommand.Request.Adapter, true))

  /**
   * chargingEnabledUntil may be null; the request adapter writes it at tag 0 through the nullable
   * UInt writer, while both currents are required Long fields at tags 1 and 2.
   */
  private fun enableChargingRequest(chargingEnabledUntil: UInt?, minimumChargeCurrent: Long, maximumChargeCurrent: Long) : EnergyEvseTrait.EnableChargingCommand.Request {
    return EnergyEvseTrait.EnableChargingCommand.Request(chargingEnabledUntil, minimumChargeCurrent, maximumChargeCurrent)
  }

  override suspend fun enableCharging(chargingEnabledUntil: UInt?, minimumChargeCurrent: Long, maximumChargeCurrent: Long) =
    sendCommand(EnergyEvseTrait.EnableChargingCommand.requestId, enableChargingRequest(chargingEnabledUntil, minimumChargeCurrent, maximumChargeCurrent), EnergyEvseTrait.EnableChargingCommand.Request.Adapter, true)

  override fun enableChargingBatchable(chargingEnabledUntil: UInt?, minimumChargeCurrent: Long, maximumChargeCurrent: Long): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(EnergyEvseTrait.EnableChargingCommand.requestId, enableChargingRequest(chargingEnabledUntil, minimumChargeCurrent, maximumChargeCurrent), EnergyEvseTrait.EnableChargingCommand.Request.Adapter, true))

  /**
   * Same shape as the charging request: a nullable end value at tag 0 and one required current at
   * tag 1.
   */
  private fun enableDischargingRequest(dischargingEnabledUntil: UInt?, maximumDischargeCurrent: Long) : EnergyEvseTrait.EnableDischargingCommand.Request {
    return EnergyEvseTrait.EnableDischargingCommand.Request(dischargingEnabledUntil, maximumDischargeCurrent)
  }

  override suspend fun enableDischarging(dischargingEnabledUntil: UInt?, maximumDischargeCurrent: Long) =
    sendCommand(EnergyEvseTrait.EnableDischargingCommand.requestId, enableDischargingRequest(dischargingEnabledUntil, maximumDischargeCurrent), EnergyEvseTrait.EnableDischargingCommand.Request.Adapter, true)

  override fun enableDischargingBatchable(dischargingEnabledUntil: UInt?, maximumDischargeCurrent: Long): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(EnergyEvseTrait.EnableDischargingCommand.requestId, enableDischargingRequest(dischargingEnabledUntil, maximumDischargeCurrent), EnergyEvseTrait.EnableDischargingCommand.Request.Adapter, true))

  private fun startDiagnosticsRequest() : EnergyEvseTrait.StartDiagnosticsCommand.Request {
    return EnergyEvseTrait.StartDiagnosticsCommand.Request()
  }

  override suspend fun startDiagnostics() =
    sendCommand(EnergyEvseTrait.StartDiagnosticsCommand.requestId, startDiagnosticsRequest(), EnergyEvseTrait.StartDiagnosticsCommand.Request.Adapter, true)

  override fun startDiagnosticsBatchable(): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(EnergyEvseTrait.StartDiagnosticsCommand.requestId, startDiagnosticsRequest(), EnergyEvseTrait.StartDiagnosticsCommand.Request.Adapter, true))

  /**
   * The schedule list is stored in the request as given, without copying or checks on its size or
   * contents.
   */
  private fun setTargetsRequest(chargingTargetSchedules: List<EnergyEvseTrait.ChargingTargetScheduleStruct>) : EnergyEvseTrait.SetTargetsCommand.Request {
    return EnergyEvseTrait.SetTargetsCommand.Request(chargingTargetSchedules)
  }

  override suspend fun setTargets(chargingTargetSchedules: List<EnergyEvseTrait.ChargingTargetScheduleStruct>) =
    sendCommand(EnergyEvseTrait.SetTargetsCommand.requestId, setTargetsRequest(chargingTargetSchedules), EnergyEvseTrait.SetTargetsCommand.Request.Adapter, true)

  override fun setTargetsBatchable(chargingTargetSchedules: List<EnergyEvseTrait.ChargingTargetScheduleStruct>): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(EnergyEvseTrait.SetTargetsCommand.requestId, setTargetsRequest(chargingTargetSchedules), EnergyEvseTrait.SetTargetsCommand.Request.Adapter, true))

  private fun getTargetsRequest() : EnergyEvseTrait.GetTargetsCommand.Request {
    return EnergyEvseTrait.GetTargetsCommand.Request()
  }

  /**
   * GetTargets is the only EnergyEvse command here with a response, so its sendCommand call also
   * takes Response.Adapter, which decodes the returned schedule list.
   */
  override suspend fun getTargets(): EnergyEvseTrait.GetTargetsCommand.Response =
    sendCommand(EnergyEvseTrait.GetTargetsCommand.requestId, getTargetsRequest(), EnergyEvseTrait.GetTargetsCommand.Request.Adapter, EnergyEvseTrait.GetTargetsCommand.Response.Adapter, true)

  /**
   * The response adapter goes to BatchableCommand rather than to createObjectCommand, which makes
   * GetTargetsCommand.Response the result type of the batched command.
   */
  override fun getTargetsBatchable(): BatchableCommand<EnergyEvseTrait.GetTargetsCommand.Response> =
    BatchableCommand(createObjectCommand(EnergyEvseTrait.GetTargetsCommand.requestId, getTargetsRequest(), EnergyEvseTrait.GetTargetsCommand.Request.Adapter, true), EnergyEvseTrait.GetTargetsCommand.Response.Adapter)

  private fun clearTargetsRequest() : EnergyEvseTrait.ClearTargetsCommand.Request {
    return EnergyEvseTrait.ClearTargetsCommand.Request()
  }

  override suspend fun clearTargets() =
    sendCommand(EnergyEvseTrait.ClearTargetsCommand.requestId, clearTargetsRequest(), EnergyEvseTrait.ClearTargetsCommand.Request.Adapter, true)

  override fun clearTargetsBatchable(): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(EnergyEvseTrait.ClearTargetsCommand.requestId, clearTargetsRequest(), EnergyEvseTrait.ClearTargetsCommand.Request.Adapter, true))

  @Throws(HomeException::class)
  override suspend fun update(optimisticReturn: (EnergyEvse) -> Unit, init: EnergyEvseTrait.MutableAttributes.() -> Unit): EnergyEvse {
    // init runs against a MutableAttributes copy, so only properties assigned inside init are
    // marked present; this instance and its snapshot stay unchanged.
    val changed = EnergyEvseTrait.MutableAttributes(attributes).apply(init)
    // The new instance reuses this metadata and client, so it addresses the same trait.
    val result = EnergyEvseImpl(metadata, client, changed)
    // optimisticReturn receives the new view before write is attempted, so the caller has already
    // seen the change even if write then throws HomeException.
    optimisticReturn(result)
    // MutableAttributes.Adapter encodes only the fields marked set. Under strict validation, a set
    // field whose tag is missing from attributeList throws invalidArgument. For example, setting
    // only randomizationDelayWindow encodes tag 10 alone.
    write(EnergyEvseTrait.MutableAttributes.Adapter, changed, false)
    return result
  }

  /**
   * Two instances are equal when both metadata and attribute values match. AttributesImpl.equals
   * compares field by field, so a MutableAttributes snapshot with the same values equals a plain
   * one.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is EnergyEvseImpl && metadata == other.metadata && attributes == other.attributes)

  /**
   * Combines the same two parts as equals, so equal instances hash alike.
   */
  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  /**
   * Prints only the attribute values; metadata is left out.
   */
  override fun toString(): String = attributes.toString()
}
