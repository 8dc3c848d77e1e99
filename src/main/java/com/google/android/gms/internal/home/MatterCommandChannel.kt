package com.google.android.gms.internal.home

import com.google.home.HomeException
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.serialization.ScopedCommandId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.codec.proto.ProtoClusterReader
import com.google.home.matter.serialization.codec.proto.ProtoClusterWriter
import com.google.home.matter.serialization.codec.proto.ProtoPayload
import com.google.nest.platform.mesh.interaction.InteractionFilter
import com.google.nest.platform.mesh.interaction.InteractionService
import com.google.nest.platform.mesh.interaction.ObjectCommand
import com.google.nest.platform.mesh.interaction.PrimingCompleteState
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.StateFlow

/**
 * The [MatterTraitClient] of one trait of one object: its commands and writes go to the service
 * that [interactionClientProvider] holds. A command is named by its request id and carries the
 * request wrapped in that id; a write is named by the trait id and carries the written attributes.
 */
internal class MatterCommandChannel(
  private val objectId: String,
  private val traitId: String,
  private val interactionClientProvider: StateFlow<InteractionService?>,
) : MatterTraitClient {

  private fun service(): InteractionService =
    interactionClientProvider.value ?: throw HomeException.unavailable("InteractionClient is null")

  override fun <Req> createObjectCommand(
    requestId: ScopedCommandId,
    request: Req,
    requestAdapter: StructAdapter<Req>,
    timed: Boolean,
  ): ObjectCommand {
    val writer = ProtoClusterWriter()
    writer.wrapPayload(requestId)
    requestAdapter.write(writer, request)
    return ObjectCommand(objectId, EventData(requestId.toString(), COMMAND_TYPE_URL, writer.toString()), timed)
  }

  override suspend fun <Req, Resp> sendCommand(
    requestId: ScopedCommandId,
    request: Req,
    requestAdapter: StructAdapter<Req>,
    responseAdapter: StructAdapter<Resp>?,
    timed: Boolean,
  ): Resp? {
    val command = createObjectCommand(requestId, request, requestAdapter, timed)
    val response = service().addAll(listOf(command)).firstOrNull()?.event ?: return null
    // A command without a response adapter, or answered without a payload, has no response value.
    if (responseAdapter == null || response.value.isEmpty()) return null
    val reader = ProtoClusterReader()
    reader.init(ProtoPayload(Base64Encoder.decode(response.value)))
    return responseAdapter.read(reader)
  }

  override suspend fun <T> write(adapter: StructAdapter<T>, value: T, expectSuccess: Boolean) {
    val writer = ProtoClusterWriter()
    adapter.write(writer, value)
    val command = ObjectCommand(objectId, EventData(traitId, ATTRIBUTES_TYPE_URL, writer.toString()), false)
    val responses = service().addAll(listOf(command))
    if (expectSuccess && responses.none { it.objectId == objectId }) {
      throw HomeException.internal("Write to $traitId of $objectId was not confirmed")
    }
  }

  /** Reads the object from the service once, waiting until its data has arrived. */
  override suspend fun forceRead() {
    val service = service()
    val primed = CompletableDeferred<Unit>()
    val (handle) =
      service.subscribe(
        callback = { _, changes -> if (changes.any { it is PrimingCompleteState }) primed.complete(Unit) },
        objectFilter = InteractionFilter(objectIds = listOf(objectId)),
        traitFilter = emptyList(),
      )
    try {
      primed.await()
    } finally {
      service.unsubscribe(handle)
    }
  }

  companion object {
    const val COMMAND_TYPE_URL = "type.googleapis.com/home.uddm.traits.Command"
    const val ATTRIBUTES_TYPE_URL = "type.googleapis.com/home.uddm.traits.Attributes"
  }
}
