/*
 * Sends one object's platform-trait commands and attribute writes through the InteractionService
 * that the state flow holds at call time. Commands carry MatterCommandChannel's command type URL
 * with the timed flag off. sendCommand submits one command and parses only the first returned
 * event. Writes carry the attributes type URL and the caller's timed flag.
 */
package com.google.android.gms.internal.home

import com.google.home.HomeException
import com.google.home.google.Parser
import com.google.home.google.PlatformTraitClient
import com.google.home.google.PlatformTraitPayload
import com.google.nest.platform.mesh.interaction.InteractionService
import com.google.nest.platform.mesh.interaction.ObjectCommand
import kotlinx.coroutines.flow.StateFlow

/**
 * The [PlatformTraitClient] of one platform trait of one object: a command is named by its command
 * id and carries the encoded request; a write is named by the trait id and carries the attributes.
 */
internal class PlatformCommandChannel(
  private val objectId: String,
  private val traitId: String,
  private val interactionClientProvider: StateFlow<InteractionService?>,
) : PlatformTraitClient {

  /**
   * Read on each call, so a service published to the flow later is used; null fails with
   * HomeException.unavailable before anything is sent.
   */
  private fun service(): InteractionService =
    interactionClientProvider.value ?: throw HomeException.unavailable("InteractionClient is null")

  override fun <REQUEST> createObjectCommand(
    commandId: String,
    requestPayload: PlatformTraitPayload<REQUEST>,
  ): ObjectCommand =
    ObjectCommand(
      objectId,
      EventData(commandId, MatterCommandChannel.COMMAND_TYPE_URL, Base64Encoder.encode(requestPayload.encode())),
      false,
    )

  override suspend fun <REQUEST, RESPONSE> sendCommand(
    commandId: String,
    requestPayload: PlatformTraitPayload<REQUEST>,
    responseParser: Parser<RESPONSE>,
  ): RESPONSE {
    val response = service().addAll(listOf(createObjectCommand(commandId, requestPayload))).firstOrNull()?.event
    // When no event comes back, the parser is given an empty byte array rather than null.
    return responseParser.parseFrom(response?.let { Base64Encoder.decode(it.value) } ?: byteArrayOf())
  }

  override suspend fun <T> write(parser: Parser<T>, attributes: T, useTimedInteraction: Boolean) {
    val payload = EventData(traitId, MatterCommandChannel.ATTRIBUTES_TYPE_URL, Base64Encoder.encode(parser.encode(attributes)))
    service().addAll(listOf(ObjectCommand(objectId, payload, useTimedInteraction)))
  }
}
