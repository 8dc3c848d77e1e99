package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.matter.standard.PushAvStreamTransportTrait.ManuallyTriggerTransportCommand.OptionalArgs
import com.google.home.matter.standard.PushAvStreamTransportTrait.TransportStatusEnum
import com.google.home.matter.standard.PushAvStreamTransportTrait.TriggerActivationReasonEnum

/**
 * Each command comes in two forms. The suspend form sends the command and waits for it, and the
 * Batchable form only builds a BatchableCommand for a batch. findTransport and setTransportStatus
 * take a nullable connectionId, while deallocate, manuallyTrigger and modify require one. The
 * optionalArgs builders default to an empty lambda, so callers may leave out every optional field.
 * Only allocatePushTransport and findTransport carry a response type; the other Batchable forms
 * are typed Unit.
 */
interface PushAvStreamTransportCommands {

  /**
   * Attempts to allocate a new transport using the TransportOptions provided.
   *
   * @param transportOptions Configurable TransportOptionsStruct parameters for this request.
   * @return A response object that contains the data returned by AllocatePushTransport command.
   */
  suspend fun allocatePushTransport(
    transportOptions: PushAvStreamTransportTrait.TransportOptionsStruct
  ): PushAvStreamTransportTrait.AllocatePushTransportCommand.Response

  /**
   * Creates a Batchable version of the [allocatePushTransport] command; this does not send the
   * command itself.
   *
   * @param transportOptions Configurable TransportOptionsStruct parameters for this request.
   * @return A `BatchableCommand` object representing the command that can be enqueued into a batch.
   */
  fun allocatePushTransportBatchable(
    transportOptions: PushAvStreamTransportTrait.TransportOptionsStruct
  ): BatchableCommand<PushAvStreamTransportTrait.AllocatePushTransportCommand.Response>

  /**
   * Deallocates an existing transport.
   *
   * @param connectionId Unique identifier associated with a connection.
   */
  suspend fun deallocatePushTransport(
    connectionId: UShort
  )

  /**
   * Creates a Batchable version of the [deallocatePushTransport] command; this does not send the
   * command itself.
   *
   * @param connectionId Unique identifier associated with a connection.
   * @return A `BatchableCommand` object representing the command that can be enqueued into a batch.
   */
  fun deallocatePushTransportBatchable(
    connectionId: UShort
  ): BatchableCommand<Unit>

  /**
   * Find an existing allocated transport.
   *
   * @param connectionId Unique identifier associated with a connection.
   * @return A response object that contains the data returned by FindTransport command.
   */
  suspend fun findTransport(
    connectionId: UShort?
  ): PushAvStreamTransportTrait.FindTransportCommand.Response

  /**
   * Creates a Batchable version of the [findTransport] command; this does not send the command
   * itself.
   *
   * @param connectionId Unique identifier associated with a connection.
   * @return A `BatchableCommand` object representing the command that can be enqueued into a batch.
   */
  fun findTransportBatchable(
    connectionId: UShort?
  ): BatchableCommand<PushAvStreamTransportTrait.FindTransportCommand.Response>

  /**
   * Manually triggers a transport.
   *
   * @param connectionId Unique identifier associated with a connection.
   * @param activationReason See [TriggerActivationReasonEnum] for details.
   * @param optionalArgs Builder to set the optional args of the command. See [OptionalArgs] for
   *   available optional parameters.
   */
  suspend fun manuallyTriggerTransport(
    connectionId: UShort,
    activationReason: TriggerActivationReasonEnum,
    optionalArgs: OptionalArgs.() -> Unit = {},
  )

  /**
   * Creates a Batchable version of the [manuallyTriggerTransport] command; this does not send the
   * command itself.
   *
   * @param connectionId Unique identifier associated with a connection.
   * @param activationReason See [TriggerActivationReasonEnum] for details.
   * @param optionalArgs Builder to set the optional args of the command. See [OptionalArgs] for
   *   available optional parameters.
   * @return A `BatchableCommand` object representing the command that can be enqueued into a batch.
   */
  fun manuallyTriggerTransportBatchable(
    connectionId: UShort,
    activationReason: TriggerActivationReasonEnum,
    optionalArgs: OptionalArgs.() -> Unit = {},
  ): BatchableCommand<Unit>

  /**
   * Modifies an existing allocated transport.
   *
   * @param connectionId Unique identifier associated with a connection.
   * @param transportOptions Configurable TransportOptionsStruct parameters for this request.
   */
  suspend fun modifyPushTransport(
    connectionId: UShort,
    transportOptions: PushAvStreamTransportTrait.TransportOptionsStruct,
  )

  /**
   * Creates a Batchable version of the [modifyPushTransport] command; this does not send the
   * command itself.
   *
   * @param connectionId Unique identifier associated with a connection.
   * @param transportOptions Configurable TransportOptionsStruct parameters for this request.
   * @return A `BatchableCommand` object representing the command that can be enqueued into a batch.
   */
  fun modifyPushTransportBatchable(
    connectionId: UShort,
    transportOptions: PushAvStreamTransportTrait.TransportOptionsStruct,
  ): BatchableCommand<Unit>

  /**
   * Set the status of an allocated transport.
   *
   * @param connectionId Unique identifier associated with a connection.
   * @param transportStatus See [TransportStatusEnum] for details.
   */
  suspend fun setTransportStatus(
    connectionId: UShort?,
    transportStatus: TransportStatusEnum,
  )

  /**
   * Creates a Batchable version of the [setTransportStatus] command; this does not send the
   * command itself.
   *
   * @param connectionId Unique identifier associated with a connection.
   * @param transportStatus See [TransportStatusEnum] for details.
   * @return A `BatchableCommand` object representing the command that can be enqueued into a batch.
   */
  fun setTransportStatusBatchable(
    connectionId: UShort?,
    transportStatus: TransportStatusEnum,
  ): BatchableCommand<Unit>
}
