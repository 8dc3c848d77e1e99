package com.google.home.google

import com.google.home.Trait
import com.google.nest.platform.mesh.interaction.ObjectCommand

/**
 * Base class for traits that send commands and write attributes through a [PlatformTraitClient].
 *
 * @property metadata The metadata of the trait.
 * @property traitClient The client used to send commands and write attributes.
 */
abstract class PlatformTrait(override val metadata: Trait.TraitMetadata, val traitClient: PlatformTraitClient) : Trait {
  /**
   * Sends a command to the trait with parsed response.
   *
   * @param REQUEST The type of the request.
   * @param RESPONSE The type of the response.
   * @param commandId The command ID.
   * @param request The request payload.
   * @param responseParser The parser for the response payload.
   * @return The parsed response.
   */
  protected suspend fun <REQUEST, RESPONSE> sendCommand(
    commandId: String,
    request: PlatformTraitPayload<REQUEST>,
    responseParser: Parser<RESPONSE>,
  ) = traitClient.sendCommand(commandId, request, responseParser)

  /**
   * Sends a command without arguments to the trait with parsed response.
   *
   * @param RESPONSE The type of the response.
   * @param commandId The command ID.
   * @param responseParser The parser for the response payload.
   * @return The parsed response.
   */
  protected suspend fun <RESPONSE> sendCommand(commandId: String, responseParser: Parser<RESPONSE>): RESPONSE {
    // A command without arguments still goes through the client, carrying an empty Unit-typed
    // payload.
    val payload: PlatformTraitPayload<Unit> = EmptyPlatformTraitPayload()
    return traitClient.sendCommand(commandId, payload, responseParser)
  }

  /**
   * Sends a command to the trait without parsing the response.
   *
   * @param REQUEST The type of the request.
   * @param commandId The command ID.
   * @param request The request payload.
   */
  protected suspend fun <REQUEST> sendCommand(commandId: String, request: PlatformTraitPayload<REQUEST>) {
    // Uses NoOpParser, so whatever the response holds is not returned to the caller.
    traitClient.sendCommand(commandId, request, NoOpParser())
  }

  /**
   * Sends a command without arguments to the trait.
   *
   * @param commandId The command ID.
   */
  protected suspend fun sendCommand(commandId: String) {
    val payload: PlatformTraitPayload<Unit> = EmptyPlatformTraitPayload()
    traitClient.sendCommand(commandId, payload, NoOpParser())
  }

  /**
   * Creates an ObjectCommand for the given command.
   *
   * @param commandId The command ID.
   * @param request The request payload.
   * @return An ObjectCommand.
   */
  protected fun <REQUEST> createObjectCommand(commandId: String, request: PlatformTraitPayload<REQUEST>): ObjectCommand =
    traitClient.createObjectCommand(commandId, request)

  /** Writes attributes to the trait. */
  suspend fun <T> write(parser: Parser<T>, attributes: T, useTimedInteraction: Boolean) {
    // Unlike the client method, callers must always pass useTimedInteraction here, because this
    // method gives it no default of false.
    traitClient.write(parser, attributes, useTimedInteraction)
  }
}
