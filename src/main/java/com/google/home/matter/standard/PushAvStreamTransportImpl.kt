package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.standard.PushAvStreamTransportTrait.ManuallyTriggerTransportCommand.OptionalArgs
import com.google.home.matter.standard.PushAvStreamTransportTrait.TransportStatusEnum
import com.google.home.matter.standard.PushAvStreamTransportTrait.TriggerActivationReasonEnum

/** Implementation of the PushAvStreamTransport trait. */
internal class PushAvStreamTransportImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: PushAvStreamTransportTrait.Attributes,
) : MatterTraitImpl(metadata, client), PushAvStreamTransport, PushAvStreamTransportTrait.Attributes by attributes {
  /**
   * Attempts to allocate a new transport using the TransportOptions provided.
   *
   * @param transportOptions Configurable TransportOptionsStruct parameters for this request.
   * @return A response object that contains the data returned by AllocatePushTransport command.
   */
  override suspend fun allocatePushTransport(
    transportOptions: PushAvStreamTransportTrait.TransportOptionsStruct
  ): PushAvStreamTransportTrait.AllocatePushTransportCommand.Response = sendCommand(
    PushAvStreamTransportTrait.AllocatePushTransportCommand.requestId,
    PushAvStreamTransportTrait.AllocatePushTransportCommand.Request(transportOptions),
    PushAvStreamTransportTrait.AllocatePushTransportCommand.Request.Adapter,
    PushAvStreamTransportTrait.AllocatePushTransportCommand.Response.Adapter,
    false)

  /**
   * Creates a Batchable version of the [allocatePushTransport] command; this does not send the
   * command itself.
   *
   * @param transportOptions Configurable TransportOptionsStruct parameters for this request.
   * @return A `BatchableCommand` object representing the command that can be enqueued into a batch.
   */
  override fun allocatePushTransportBatchable(
    transportOptions: PushAvStreamTransportTrait.TransportOptionsStruct
  ): BatchableCommand<PushAvStreamTransportTrait.AllocatePushTransportCommand.Response> = BatchableCommand(createObjectCommand(
    PushAvStreamTransportTrait.AllocatePushTransportCommand.requestId,
    PushAvStreamTransportTrait.AllocatePushTransportCommand.Request(transportOptions),
    PushAvStreamTransportTrait.AllocatePushTransportCommand.Request.Adapter,
    false),
    PushAvStreamTransportTrait.AllocatePushTransportCommand.Response.Adapter)

  /**
   * Deallocates an existing transport.
   *
   * @param connectionId Unique identifier associated with a connection.
   */
  override suspend fun deallocatePushTransport(
    connectionId: UShort
  ) {
    // No response adapter is passed and nothing is returned, unlike allocatePushTransport and
    // findTransport. Any reply data is not read here.
    sendCommand(
      PushAvStreamTransportTrait.DeallocatePushTransportCommand.requestId,
      PushAvStreamTransportTrait.DeallocatePushTransportCommand.Request(connectionId),
      PushAvStreamTransportTrait.DeallocatePushTransportCommand.Request.Adapter,
      false)
  }

  /**
   * Creates a Batchable version of the [deallocatePushTransport] command; this does not send the
   * command itself.
   *
   * @param connectionId Unique identifier associated with a connection.
   * @return A `BatchableCommand` object representing the command that can be enqueued into a batch.
   */
  override fun deallocatePushTransportBatchable(
    connectionId: UShort
  ): BatchableCommand<Unit> = BatchableCommand(createObjectCommand(
    PushAvStreamTransportTrait.DeallocatePushTransportCommand.requestId,
    PushAvStreamTransportTrait.DeallocatePushTransportCommand.Request(connectionId),
    PushAvStreamTransportTrait.DeallocatePushTransportCommand.Request.Adapter,
    false))

  /**
   * Only metadata and attributes are compared. Two instances wired to different clients but
   * holding equal metadata and attributes are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is PushAvStreamTransportImpl) {
      return false
    }
    if (metadata != other.metadata) {
      return false
    }
    if (attributes != other.attributes) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result = metadata.hashCode()
    result = 31 * result + attributes.hashCode()
    return result
  }

  /**
   * Find an existing allocated transport.
   *
   * @param connectionId Unique identifier associated with a connection.
   * @return A response object that contains the data returned by FindTransport command.
   */
  override suspend fun findTransport(
    connectionId: UShort?
  ): PushAvStreamTransportTrait.FindTransportCommand.Response = sendCommand(
    PushAvStreamTransportTrait.FindTransportCommand.requestId,
    PushAvStreamTransportTrait.FindTransportCommand.Request(connectionId),
    PushAvStreamTransportTrait.FindTransportCommand.Request.Adapter,
    PushAvStreamTransportTrait.FindTransportCommand.Response.Adapter,
    false)

  /**
   * Creates a Batchable version of the [findTransport] command; this does not send the command
   * itself.
   *
   * @param connectionId Unique identifier associated with a connection.
   * @return A `BatchableCommand` object representing the command that can be enqueued into a batch.
   */
  override fun findTransportBatchable(
    connectionId: UShort?
  ): BatchableCommand<PushAvStreamTransportTrait.FindTransportCommand.Response> = BatchableCommand(createObjectCommand(
    PushAvStreamTransportTrait.FindTransportCommand.requestId,
    PushAvStreamTransportTrait.FindTransportCommand.Request(connectionId),
    PushAvStreamTransportTrait.FindTransportCommand.Request.Adapter,
    false),
    PushAvStreamTransportTrait.FindTransportCommand.Response.Adapter)

  /**
   * Manually triggers a transport.
   * @param connectionId Unique identifier associated with a connection.
   * @param activationReason See [TriggerActivationReasonEnum] for details.
   * @param optionalArgs Configures optional arguments for the ManuallyTriggerTransport command.
   */
  override suspend fun manuallyTriggerTransport(
    connectionId: UShort,
    activationReason: TriggerActivationReasonEnum,
    optionalArgs: OptionalArgs.() -> Unit
  ) {
    // A new OptionalArgs object is built on every call, so values set in one call never carry over
    // to the next. The lambda runs here, once, before the request is put together.
    val optionalValues = object : OptionalArgs() {}.apply(optionalArgs)
    sendCommand(
      PushAvStreamTransportTrait.ManuallyTriggerTransportCommand.requestId,
      PushAvStreamTransportTrait.ManuallyTriggerTransportCommand.Request(
        connectionId,
        activationReason,
        optionalValues.timeControlAsOptional(),
        optionalValues.userDefinedAsOptional()),
      PushAvStreamTransportTrait.ManuallyTriggerTransportCommand.Request.Adapter,
      false)
    }

    /**
     * Creates a Batchable version of the [manuallyTriggerTransport] command; this does not send
     * the command itself.
     *
     * @param connectionId Unique identifier associated with a connection.
     * @param activationReason See [TriggerActivationReasonEnum] for details.
     * @param optionalArgs Configures optional arguments for the ManuallyTriggerTransport command.
     * @return A `BatchableCommand` object representing the command that can be enqueued into a
     *   batch.
     */
    override fun manuallyTriggerTransportBatchable(
      connectionId: UShort,
      activationReason: TriggerActivationReasonEnum,
      optionalArgs: OptionalArgs.() -> Unit
    ): BatchableCommand<Unit> {
      // The lambda runs now, when the batchable command is created, not when the batch is sent.
      // Later changes to variables the lambda captured are not seen by the request.
      val optionalValues = object : OptionalArgs() {}.apply(optionalArgs)
      return BatchableCommand(createObjectCommand(
          PushAvStreamTransportTrait.ManuallyTriggerTransportCommand.requestId,
          PushAvStreamTransportTrait.ManuallyTriggerTransportCommand.Request(
            connectionId,
            activationReason,
            optionalValues.timeControlAsOptional(),
            optionalValues.userDefinedAsOptional()),
          PushAvStreamTransportTrait.ManuallyTriggerTransportCommand.Request.Adapter,
          false))
    }

  /**
   * Modifies an existing allocated transport.
   *
   * @param connectionId Unique identifier associated with a connection.
   * @param transportOptions Configurable TransportOptionsStruct parameters for this request.
   */
  override suspend fun modifyPushTransport(
    connectionId: UShort,
    transportOptions: PushAvStreamTransportTrait.TransportOptionsStruct
  ) {
    // Uses the same call shape as deallocate: no response adapter and a Unit result, with the
    // final flag false as in every command of this class.
    sendCommand(
      PushAvStreamTransportTrait.ModifyPushTransportCommand.requestId,
      PushAvStreamTransportTrait.ModifyPushTransportCommand.Request(connectionId, transportOptions),
      PushAvStreamTransportTrait.ModifyPushTransportCommand.Request.Adapter,
      false)
  }

  /**
   * Creates a Batchable version of the [modifyPushTransport] command; this does not send the
   * command itself.
   *
   * @param connectionId Unique identifier associated with a connection.
   * @param transportOptions Configurable TransportOptionsStruct parameters for this request.
   * @return A `BatchableCommand` object representing the command that can be enqueued into a batch.
   */
  override fun modifyPushTransportBatchable(
    connectionId: UShort,
    transportOptions: PushAvStreamTransportTrait.TransportOptionsStruct
  ): BatchableCommand<Unit> = BatchableCommand(createObjectCommand(
    PushAvStreamTransportTrait.ModifyPushTransportCommand.requestId,
    PushAvStreamTransportTrait.ModifyPushTransportCommand.Request(connectionId, transportOptions),
    PushAvStreamTransportTrait.ModifyPushTransportCommand.Request.Adapter,
    false))

  /**
   * Set the status of an allocated transport.
   *
   * @param connectionId Unique identifier associated with a connection.
   * @param transportStatus See [TransportStatusEnum] for details.
   */
  override suspend fun setTransportStatus(
    connectionId: UShort?,
    transportStatus: TransportStatusEnum
  ) {
    // connectionId may be null here and is passed into the Request as it stands, without a check.
    sendCommand(
      PushAvStreamTransportTrait.SetTransportStatusCommand.requestId,
      PushAvStreamTransportTrait.SetTransportStatusCommand.Request(connectionId, transportStatus),
      PushAvStreamTransportTrait.SetTransportStatusCommand.Request.Adapter,
      false)
  }

  /**
   * Creates a Batchable version of the [setTransportStatus] command; this does not send the
   * command itself.
   *
   * @param connectionId Unique identifier associated with a connection.
   * @param transportStatus See [TransportStatusEnum] for details.
   * @return A `BatchableCommand` object representing the command that can be enqueued into a batch.
   */
  override fun setTransportStatusBatchable(
    connectionId: UShort?,
    transportStatus: TransportStatusEnum
  ): BatchableCommand<Unit> = BatchableCommand(createObjectCommand(
    PushAvStreamTransportTrait.SetTransportStatusCommand.requestId,
    PushAvStreamTransportTrait.SetTransportStatusCommand.Request(connectionId, transportStatus),
    PushAvStreamTransportTrait.SetTransportStatusCommand.Request.Adapter,
    false))

  /**
   * An attribute counts as supported only if its tag appears in attributes.attributeList. An
   * attribute missing from that list returns false.
   */
  override fun supports(attribute: PushAvStreamTransport.Attribute): Boolean =
    attributes.attributeList.contains(attribute.tag)

  /**
   * Only the attributes are printed. Instances that differ only in metadata produce the same text
   * even though equals tells them apart.
   */
  override fun toString(): String = attributes.toString()

  /**
   * Command support is tag membership in attributes.acceptedCommandList, kept separate from the
   * attribute list used above.
   */
  override fun supports(command: PushAvStreamTransport.Command): Boolean =
    attributes.acceptedCommandList.contains(command.tag)
}
