package com.google.home.google

import com.google.nest.platform.mesh.interaction.ObjectCommand

/**
 * Represents a client for interacting with a platform trait.
 *
 * This is used to send commands and write attributes to the trait.
 */
interface PlatformTraitClient {
  /**
   * Creates an ObjectCommand for sending a command.
   *
   * @param commandId The command ID.
   * @param requestPayload The payload of the request.
   * @return An ObjectCommand.
   */
  fun <REQUEST> createObjectCommand(commandId: String, requestPayload: PlatformTraitPayload<REQUEST>): ObjectCommand

  /**
   * Sends a command to the trait with the provided request payload and parses the response using
   * the given parser.
   *
   * @param REQUEST The type of the request payload.
   * @param RESPONSE The type of the parsed response.
   * @param commandId The command ID.
   * @param requestPayload The payload of the request.
   * @param responseParser The parser for the response payload.
   * @return The parsed response.
   */
  suspend fun <REQUEST, RESPONSE> sendCommand(
    commandId: String,
    requestPayload: PlatformTraitPayload<REQUEST>,
    responseParser: Parser<RESPONSE>,
  ): RESPONSE

  /**
   * Writes a type to the trait.
   *
   * @param parser The parser for the type.
   * @param attributes The attributes to write.
   * @param useTimedInteraction Whether to use a timed interaction.
   */
  suspend fun <T> write(parser: Parser<T>, attributes: T, useTimedInteraction: Boolean = false)
}
