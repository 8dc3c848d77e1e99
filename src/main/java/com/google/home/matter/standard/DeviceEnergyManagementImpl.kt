package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.standard.DeviceEnergyManagementTrait.AdjustmentCauseEnum
import com.google.home.matter.standard.DeviceEnergyManagementTrait.Attributes
import com.google.home.matter.standard.DeviceEnergyManagementTrait.CancelPowerAdjustRequestCommand
import com.google.home.matter.standard.DeviceEnergyManagementTrait.CancelRequestCommand
import com.google.home.matter.standard.DeviceEnergyManagementTrait.ConstraintsStruct
import com.google.home.matter.standard.DeviceEnergyManagementTrait.ModifyForecastRequestCommand
import com.google.home.matter.standard.DeviceEnergyManagementTrait.PauseRequestCommand
import com.google.home.matter.standard.DeviceEnergyManagementTrait.PowerAdjustRequestCommand
import com.google.home.matter.standard.DeviceEnergyManagementTrait.RequestConstraintBasedForecastCommand
import com.google.home.matter.standard.DeviceEnergyManagementTrait.ResumeRequestCommand
import com.google.home.matter.standard.DeviceEnergyManagementTrait.SlotAdjustmentStruct
import com.google.home.matter.standard.DeviceEnergyManagementTrait.StartTimeAdjustRequestCommand

/**
 * Implementation of DeviceEnergyManagementTrait. This class provides concrete implementations for
 * all commands defined in the trait and implements the attributes interface by delegating to the
 * provided attributes instance.
 *
 * @param metadata The metadata of the trait.
 * @param attributes The object responsible for handling trait attributes.
 */
public class DeviceEnergyManagementImpl
/**
 * Attribute reads go to the attributes instance through delegation. The client is only handed to
 * the base class.
 */
internal constructor(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: Attributes,
) : MatterTraitImpl(metadata, client), DeviceEnergyManagement, Attributes by attributes {
  /**
   * Command: CancelPowerAdjustRequest
   */
  public override suspend fun cancelPowerAdjustRequest() {
    // The call returns only once sendCommand completes. Every command in this class is sent with
    // isImmediate set to false.
    sendCommand(
      CancelPowerAdjustRequestCommand.requestId,
      CancelPowerAdjustRequestCommand.Request(),
      CancelPowerAdjustRequestCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Command: CancelPowerAdjustRequest Batchable version.
   *
   * @return A [BatchableCommand] instance representing the CancelPowerAdjustRequest command.
   */
  public override fun cancelPowerAdjustRequestBatchable(): BatchableCommand<Unit> {
    // This version does not suspend, so it cannot wait on the device. The request built here is
    // wrapped in a BatchableCommand instead of being sent.
    val objCommand =
      createObjectCommand(
        CancelPowerAdjustRequestCommand.requestId,
        CancelPowerAdjustRequestCommand.Request(),
        CancelPowerAdjustRequestCommand.Request.Adapter,
        false,
      )
    // The type argument is Unit because the command carries no response value.
    return BatchableCommand(objCommand)
  }

  /**
   * Command: CancelRequest
   */
  public override suspend fun cancelRequest() {
    // The request takes no fields, so every call sends the same empty request.
    sendCommand(
      CancelRequestCommand.requestId,
      CancelRequestCommand.Request(),
      CancelRequestCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Command: CancelRequest Batchable version.
   *
   * @return A [BatchableCommand] instance representing the CancelRequest command.
   */
  public override fun cancelRequestBatchable(): BatchableCommand<Unit> {
    val objCommand =
      createObjectCommand(
        CancelRequestCommand.requestId,
        CancelRequestCommand.Request(),
        CancelRequestCommand.Request.Adapter,
        false,
      )
    return BatchableCommand(objCommand)
  }

  // Equality rests on metadata and attributes only. The client plays no part, so two instances
  // built on different clients can compare equal.
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeviceEnergyManagementImpl) return false

    if (metadata != other.metadata) return false
    if (attributes != other.attributes) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = metadata.hashCode()
    result = 31 * result + attributes.hashCode()
    return result
  }

  /**
   * Command: ModifyForecastRequest
   */
  public override suspend fun modifyForecastRequest(
    forecastId: UInt,
    slotAdjustments: List<SlotAdjustmentStruct>,
    cause: AdjustmentCauseEnum,
  ) {
    // The arguments are forwarded unchanged. An empty slotAdjustments list is not rejected in this
    // class.
    sendCommand(
      ModifyForecastRequestCommand.requestId,
      ModifyForecastRequestCommand.Request(
          forecastId = forecastId,
          slotAdjustments = slotAdjustments,
          cause = cause,
        ),
      ModifyForecastRequestCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Command: ModifyForecastRequest Batchable version.
   *
   * @param forecastId Field forecastId from ModifyForecastRequest Command
   * @param slotAdjustments Field slotAdjustments from ModifyForecastRequest Command
   * @param cause Field cause from ModifyForecastRequest Command
   * @return A [BatchableCommand] instance representing the ModifyForecastRequest command.
   */
  public override fun modifyForecastRequestBatchable(
    forecastId: UInt,
    slotAdjustments: List<SlotAdjustmentStruct>,
    cause: AdjustmentCauseEnum,
  ): BatchableCommand<Unit> {
    // This builds the same request as modifyForecastRequest. Both paths must stay in step when the
    // request's fields change.
    val objCommand =
      createObjectCommand(
        ModifyForecastRequestCommand.requestId,
        ModifyForecastRequestCommand.Request(
            forecastId = forecastId,
            slotAdjustments = slotAdjustments,
            cause = cause,
          ),
        ModifyForecastRequestCommand.Request.Adapter,
        false,
      )
    return BatchableCommand(objCommand)
  }

  /**
   * Command: PauseRequest
   */
  public override suspend fun pauseRequest(duration: UInt, cause: AdjustmentCauseEnum) {
    // duration is unsigned, so a negative pause cannot be expressed at the call site.
    sendCommand(
      PauseRequestCommand.requestId,
      PauseRequestCommand.Request(duration = duration, cause = cause),
      PauseRequestCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Command: PauseRequest Batchable version.
   *
   * @param duration Field duration from PauseRequest Command
   * @param cause Field cause from PauseRequest Command
   * @return A [BatchableCommand] instance representing the PauseRequest command.
   */
  public override fun pauseRequestBatchable(duration: UInt, cause: AdjustmentCauseEnum): BatchableCommand<Unit> {
    val objCommand =
      createObjectCommand(
        PauseRequestCommand.requestId,
        PauseRequestCommand.Request(duration = duration, cause = cause),
        PauseRequestCommand.Request.Adapter,
        false,
      )
    return BatchableCommand(objCommand)
  }

  /**
   * Command: PowerAdjustRequest
   */
  public override suspend fun powerAdjustRequest(power: Long, duration: UInt, cause: AdjustmentCauseEnum) {
    // power is a signed Long while duration is unsigned, and both are forwarded as given.
    sendCommand(
      PowerAdjustRequestCommand.requestId,
      PowerAdjustRequestCommand.Request(power = power, duration = duration, cause = cause),
      PowerAdjustRequestCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Command: PowerAdjustRequest Batchable version.
   *
   * @param power Field power from PowerAdjustRequest Command
   * @param duration Field duration from PowerAdjustRequest Command
   * @param cause Field cause from PowerAdjustRequest Command
   * @return A [BatchableCommand] instance representing the PowerAdjustRequest command.
   */
  public override fun powerAdjustRequestBatchable(
    power: Long,
    duration: UInt,
    cause: AdjustmentCauseEnum,
  ): BatchableCommand<Unit> {
    val objCommand =
      createObjectCommand(
        PowerAdjustRequestCommand.requestId,
        PowerAdjustRequestCommand.Request(power = power, duration = duration, cause = cause),
        PowerAdjustRequestCommand.Request.Adapter,
        false,
      )
    return BatchableCommand(objCommand)
  }

  /**
   * Command: RequestConstraintBasedForecast
   */
  public override suspend fun requestConstraintBasedForecast(
    constraints: List<ConstraintsStruct>,
    cause: AdjustmentCauseEnum,
  ) {
    // An empty constraints list is forwarded as it is, with no check in this class.
    sendCommand(
      RequestConstraintBasedForecastCommand.requestId,
      RequestConstraintBasedForecastCommand.Request(constraints = constraints, cause = cause),
      RequestConstraintBasedForecastCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Command: RequestConstraintBasedForecast Batchable version.
   *
   * @param constraints Field constraints from RequestConstraintBasedForecast Command
   * @param cause Field cause from RequestConstraintBasedForecast Command
   * @return A [BatchableCommand] instance representing the RequestConstraintBasedForecast command.
   */
  public override fun requestConstraintBasedForecastBatchable(
    constraints: List<ConstraintsStruct>,
    cause: AdjustmentCauseEnum,
  ): BatchableCommand<Unit> {
    val objCommand =
      createObjectCommand(
        RequestConstraintBasedForecastCommand.requestId,
        RequestConstraintBasedForecastCommand.Request(constraints = constraints, cause = cause),
        RequestConstraintBasedForecastCommand.Request.Adapter,
        false,
      )
    return BatchableCommand(objCommand)
  }

  /**
   * Command: ResumeRequest
   */
  public override suspend fun resumeRequest() {
    sendCommand(
      ResumeRequestCommand.requestId,
      ResumeRequestCommand.Request(),
      ResumeRequestCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Command: ResumeRequest Batchable version.
   *
   * @return A [BatchableCommand] instance representing the ResumeRequest command.
   */
  public override fun resumeRequestBatchable(): BatchableCommand<Unit> {
    val objCommand =
      createObjectCommand(
        ResumeRequestCommand.requestId,
        ResumeRequestCommand.Request(),
        ResumeRequestCommand.Request.Adapter,
        false,
      )
    return BatchableCommand(objCommand)
  }

  /**
   * Command: StartTimeAdjustRequest
   */
  public override suspend fun startTimeAdjustRequest(requestedStartTime: UInt, cause: AdjustmentCauseEnum) {
    // requestedStartTime is an unsigned value, forwarded without any range check here.
    sendCommand(
      StartTimeAdjustRequestCommand.requestId,
      StartTimeAdjustRequestCommand.Request(requestedStartTime = requestedStartTime, cause = cause),
      StartTimeAdjustRequestCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Command: StartTimeAdjustRequest Batchable version.
   *
   * @param requestedStartTime Field requestedStartTime from StartTimeAdjustRequest Command
   * @param cause Field cause from StartTimeAdjustRequest Command
   * @return A [BatchableCommand] instance representing the StartTimeAdjustRequest command.
   */
  public override fun startTimeAdjustRequestBatchable(
    requestedStartTime: UInt,
    cause: AdjustmentCauseEnum,
  ): BatchableCommand<Unit> {
    val objCommand =
      createObjectCommand(
        StartTimeAdjustRequestCommand.requestId,
        StartTimeAdjustRequestCommand.Request(requestedStartTime = requestedStartTime, cause = cause),
        StartTimeAdjustRequestCommand.Request.Adapter,
        false,
      )
    return BatchableCommand(objCommand)
  }

  // True only when the attribute's tag appears in the attributeList read through the delegated
  // attributes. An attribute the device does not list reports false, even though it is declared on
  // the trait.
  public override fun supports(attribute: DeviceEnergyManagement.Attribute): Boolean {
    return attributeList.contains(attribute.tag)
  }

  // Prints only the attributes, so two instances that differ in metadata can print the same text.
  public override fun toString(): String {
    return attributes.toString()
  }

  // A command counts as supported only when its tag is listed in acceptedCommandList.
  public override fun supports(command: DeviceEnergyManagement.Command): Boolean {
    return acceptedCommandList.contains(command.tag)
  }
}
