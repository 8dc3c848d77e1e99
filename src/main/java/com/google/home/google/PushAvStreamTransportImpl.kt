/*
 * Adapts a Matter trait client to the push AV stream transport interface. Attribute reads go to
 * the supplied attributes object, and support checks look tags up in that object's reported lists.
 * Each of the three commands comes in two forms: the suspend form builds a request and hands it to
 * sendCommand with the command's request adapter, while the batchable form builds the same request
 * through createObjectCommand and wraps it in a BatchableCommand. Optional arguments are collected
 * by running the caller's lambda on a fresh OptionalArgs before the request is built.
 */
package com.google.home.google

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.google.PushAvStreamTransportTrait.FindTransportCommand
import com.google.home.google.PushAvStreamTransportTrait.ModifyPushTransportCommand
import com.google.home.google.PushAvStreamTransportTrait.SetTransportStatusCommand
import com.google.home.google.PushAvStreamTransportTrait.TransportOptionsStruct
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import kotlin.UShort

internal class PushAvStreamTransportImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: PushAvStreamTransportTrait.Attributes,
) :
  MatterTraitImpl(metadata, client),
  PushAvStreamTransport,
  PushAvStreamTransportTrait.Attributes by attributes {

  /**
   * Support depends on the tags the device reports in attributeList, not on the interface, so an
   * attribute the trait defines can still return false.
   */
  override fun supports(attribute: PushAvStreamTransport.Attribute): Boolean =
    attribute.tag in attributes.attributeList

  override fun supports(command: PushAvStreamTransport.Command): Boolean =
    command.tag in attributes.acceptedCommandList

  /**
   * Equality compares only metadata and attributes, so the client plays no part in it.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PushAvStreamTransportImpl) return false
    if (this.metadata != other.metadata) return false
    if (this.attributes != other.attributes) return false
    return true
  }

  override suspend fun findTransport(
    optionalArgs: FindTransportCommand.OptionalArgs.() -> Unit
  ): FindTransportCommand.Response {
    // A new OptionalArgs per call means settings from an earlier call never carry over;
    // connectionIdAsOptional then fills the request's connection id from whatever the lambda set.
    val optArgs = FindTransportCommand.OptionalArgs()
    optArgs.apply(optionalArgs)

    // Only this command passes a response adapter to sendCommand, which is how the reply becomes a
    // FindTransportCommand.Response; the other commands here return Unit.
    return sendCommand(
      PushAvStreamTransportTrait.FindTransportCommand.requestId,
      FindTransportCommand.Request(
          connectionId = optArgs.connectionIdAsOptional(),
        ),
      PushAvStreamTransportTrait.FindTransportCommand.Request.Adapter,
      PushAvStreamTransportTrait.FindTransportCommand.Response.Adapter,
      false,
    )
  }

  override fun findTransportBatchable(
    optionalArgs: FindTransportCommand.OptionalArgs.() -> Unit
  ): BatchableCommand<PushAvStreamTransportTrait.FindTransportCommand.Response> {
    val optArgs = FindTransportCommand.OptionalArgs()
    optArgs.apply(optionalArgs)

    // This only builds the command object, and it keeps the response adapter beside it so a
    // batched reply can still be decoded into a FindTransportCommand.Response.
    return BatchableCommand(
      objectCommand =
        createObjectCommand(
          PushAvStreamTransportTrait.FindTransportCommand.requestId,
          FindTransportCommand.Request(
              connectionId = optArgs.connectionIdAsOptional(),
            ),
          PushAvStreamTransportTrait.FindTransportCommand.Request.Adapter,
          false,
        ),
      responseAdapter = PushAvStreamTransportTrait.FindTransportCommand.Response.Adapter,
    )
  }

  override suspend fun modifyPushTransport(
    connectionId: UShort,
    transportOptions: TransportOptionsStruct
  ) {
    // No response adapter is passed, so nothing from the device's reply is returned to the caller.
    sendCommand(
      PushAvStreamTransportTrait.ModifyPushTransportCommand.requestId,
      ModifyPushTransportCommand.Request(
          connectionId = connectionId,
          transportOptions = transportOptions,
        ),
      PushAvStreamTransportTrait.ModifyPushTransportCommand.Request.Adapter,
      false,
    )
  }

  override fun modifyPushTransportBatchable(
    connectionId: UShort,
    transportOptions: TransportOptionsStruct
  ): BatchableCommand<Unit> {

    // Because no responseAdapter is given, the batched result type is Unit.
    return BatchableCommand(
      objectCommand =
        createObjectCommand(
          PushAvStreamTransportTrait.ModifyPushTransportCommand.requestId,
          ModifyPushTransportCommand.Request(
              connectionId = connectionId,
              transportOptions = transportOptions,
            ),
          PushAvStreamTransportTrait.ModifyPushTransportCommand.Request.Adapter,
          false,
        ),
    )
  }

  override suspend fun setTransportStatus(
    transportStatus: PushAvStreamTransportTrait.TransportStatusEnum,
    optionalArgs: SetTransportStatusCommand.OptionalArgs.() -> Unit
  ) {
    val optArgs = SetTransportStatusCommand.OptionalArgs()
    optArgs.apply(optionalArgs)

    sendCommand(
      PushAvStreamTransportTrait.SetTransportStatusCommand.requestId,
      SetTransportStatusCommand.Request(
          transportStatus = transportStatus,
          connectionId = optArgs.connectionIdAsOptional(),
        ),
      PushAvStreamTransportTrait.SetTransportStatusCommand.Request.Adapter,
      false,
    )
  }

  override fun setTransportStatusBatchable(
    transportStatus: PushAvStreamTransportTrait.TransportStatusEnum,
    optionalArgs: SetTransportStatusCommand.OptionalArgs.() -> Unit
  ): BatchableCommand<Unit> {
    val optArgs = SetTransportStatusCommand.OptionalArgs()
    optArgs.apply(optionalArgs)

    // Arguments are named, so listing connectionId before transportStatus builds the same request
    // as setTransportStatus.
    return BatchableCommand(
      objectCommand =
        createObjectCommand(
          PushAvStreamTransportTrait.SetTransportStatusCommand.requestId,
          SetTransportStatusCommand.Request(
              connectionId = optArgs.connectionIdAsOptional(),
              transportStatus = transportStatus,
            ),
          PushAvStreamTransportTrait.SetTransportStatusCommand.Request.Adapter,
          false,
        ),
    )
  }

  /**
   * The string shows only attribute values; metadata is left out.
   */
  override fun toString(): String {
    return attributes.toString()
  }
}
