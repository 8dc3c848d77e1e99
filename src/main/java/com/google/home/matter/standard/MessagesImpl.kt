/*
 * Exposes the Messages trait of a Matter device: attribute reads are delegated to the supplied
 * attributes object, and each command is built as a request with its adapter. A command is either
 * sent at once through sendCommand or wrapped, through createObjectCommand, in a BatchableCommand
 * for later execution. Optional command arguments are gathered by running the caller's lambda on a
 * fresh holder object before the request is built. Equality, hashing and text form depend only on
 * metadata and attributes.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

class MessagesImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: MessagesTrait.Attributes
) :
  MatterTraitImpl(metadata, client),
  Messages,
  MessagesTrait.Attributes by attributes {

  override suspend fun cancelMessagesRequest(messageIds: List<ByteArray>) {
    sendCommand(
      MessagesTrait.CancelMessagesRequestCommand.requestId,
      MessagesTrait.CancelMessagesRequestCommand.Request(
        messageIds),
      MessagesTrait.CancelMessagesRequestCommand.Request.Adapter,
      false)
  }

  /**
   * Builds the same request as cancelMessagesRequest but sends nothing here; sending happens when
   * the returned BatchableCommand is run.
   */
  override fun cancelMessagesRequestBatchable(messageIds: List<ByteArray>):
    BatchableCommand<Unit> =
    BatchableCommand(
      createObjectCommand(
        MessagesTrait.CancelMessagesRequestCommand.requestId,
        MessagesTrait.CancelMessagesRequestCommand.Request(
          messageIds),
        MessagesTrait.CancelMessagesRequestCommand.Request.Adapter,
        false))

  override suspend fun presentMessagesRequest(
    messageId: ByteArray,
    priority: MessagesTrait.MessagePriorityEnum,
    messageControl: MessagesTrait.MessageControlBitmap,
    startTime: UInt?,
    duration: ULong?,
    messageText: String,
    optionalArgs: MessagesTrait.PresentMessagesRequestCommand.OptionalArgs.() -> Unit
  ) {
    // A new holder is made on every call, so options set in one call never leak into another; with
    // the default empty lambda nothing is set.
    val optionalValues = object : MessagesTrait.PresentMessagesRequestCommand.OptionalArgs() {}
    optionalValues.optionalArgs()
    sendCommand(
      MessagesTrait.PresentMessagesRequestCommand.requestId,
      MessagesTrait.PresentMessagesRequestCommand.Request(
        messageId,
        priority,
        messageControl,
        startTime,
        duration,
        messageText,
        optionalValues.responsesAsOptional()),
      MessagesTrait.PresentMessagesRequestCommand.Request.Adapter,
      false)
  }

  /**
   * Mirrors presentMessagesRequest, differing only in returning an unsent BatchableCommand instead
   * of sending.
   */
  override fun presentMessagesRequestBatchable(
    messageId: ByteArray,
    priority: MessagesTrait.MessagePriorityEnum,
    messageControl: MessagesTrait.MessageControlBitmap,
    startTime: UInt?,
    duration: ULong?,
    messageText: String,
    optionalArgs: MessagesTrait.PresentMessagesRequestCommand.OptionalArgs.() -> Unit
  ): BatchableCommand<Unit> {
    val optionalValues = object : MessagesTrait.PresentMessagesRequestCommand.OptionalArgs() {}
    optionalValues.optionalArgs()
    return BatchableCommand(
      createObjectCommand(
        MessagesTrait.PresentMessagesRequestCommand.requestId,
        MessagesTrait.PresentMessagesRequestCommand.Request(
          messageId,
          priority,
          messageControl,
          startTime,
          duration,
          messageText,
          optionalValues.responsesAsOptional()),
        MessagesTrait.PresentMessagesRequestCommand.Request.Adapter,
        false))
  }

  /**
   * True only when the attribute's tag appears in the device-reported attributeList; an empty list
   * makes every attribute unsupported.
   */
  override fun supports(attribute: Messages.Attribute): Boolean =
    attributes.attributeList.contains(attribute.tag)

  override fun supports(command: Messages.Command): Boolean =
    attributes.acceptedCommandList.contains(command.tag)

  /**
   * The client is not compared, so instances with equal metadata and attributes are equal even if
   * they use different clients.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MessagesImpl) return false
    if (metadata != other.metadata) return false
    if (attributes != other.attributes) return false
    return true
  }

  /**
   * Hashes the same two fields that equals compares, keeping equal instances' hashes equal.
   */
  override fun hashCode(): Int {
    var result = metadata.hashCode()
    result = 31 * result + attributes.hashCode()
    return result
  }

  override fun toString(): String = attributes.toString()
}
