package com.google.home.matter.standard

import com.google.home.BatchableCommand

/**
 * Each command comes in two forms: a suspend function that sends it right away, and a Batchable
 * function that builds the same request and returns it unsent as a BatchableCommand. The
 * optionalArgs default is an empty block, so unless the caller sets them, optional fields such as
 * responses stay unset.
 */
interface MessagesCommands {
  /**
   * This command SHALL be generated when device wants to cancel messages.
   *
   * @param messageIds A unique identifier for messages.
   */
  suspend fun cancelMessagesRequest(messageIds: List<ByteArray>)

  /**
   * This command SHALL be generated when device wants to cancel messages.
   *
   * @param messageIds A unique identifier for messages.
   */
  fun cancelMessagesRequestBatchable(messageIds: List<ByteArray>): BatchableCommand<Unit>

  /**
   * This command SHALL be generated when device wants to present messages.
   *
   * @param messageId A unique identifier for messages.
   * @param priority Indicate the priority of messages.
   * @param messageControl Indicate the control type of messages.
   * @param startTime A UTC Timestamp indicating the start time of the message in epoch time.
   * @param duration The duration time in seconds of the message.
   * @param messageText A unique message content.
   * @param optionalArgs Sets the optional arguments, such as the responses.
   */
  suspend fun presentMessagesRequest(
    messageId: ByteArray,
    priority: MessagesTrait.MessagePriorityEnum,
    messageControl: MessagesTrait.MessageControlBitmap,
    startTime: UInt?,
    duration: ULong?,
    messageText: String,
    optionalArgs: MessagesTrait.PresentMessagesRequestCommand.OptionalArgs.() -> Unit = {}
  )

  /**
   * This command SHALL be generated when device wants to present messages.
   *
   * @param messageId A unique identifier for messages.
   * @param priority Indicate the priority of messages.
   * @param messageControl Indicate the control type of messages.
   * @param startTime A UTC Timestamp indicating the start time of the message in epoch time.
   * @param duration The duration time in seconds of the message.
   * @param messageText A unique message content.
   * @param optionalArgs Sets the optional arguments, such as the responses.
   */
  fun presentMessagesRequestBatchable(
    messageId: ByteArray,
    priority: MessagesTrait.MessagePriorityEnum,
    messageControl: MessagesTrait.MessageControlBitmap,
    startTime: UInt?,
    duration: ULong?,
    messageText: String,
    optionalArgs: MessagesTrait.PresentMessagesRequestCommand.OptionalArgs.() -> Unit = {}
  ): BatchableCommand<Unit>
}
