/*
 * Creates an ArmDisarm trait through its Matter factory with a recording client. It checks that
 * the encoded request carries armLevel only when the caller sets it, and that the automation
 * form's params follow the same rule. RecordingClient keeps each request as a ProtoClusterWriter,
 * and reader turns that back into a reader so the request adapter can decode it.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.google.ArmDisarmTrait.ArmDisarmCommand.Request.CommandFields
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitFactory
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.ScopedCommandId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.codec.proto.ProtoClusterReader
import com.google.home.matter.serialization.codec.proto.ProtoClusterWriter
import com.google.nest.platform.mesh.interaction.ObjectCommand
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ArmDisarmCommandTest {
  /** Keeps what the trait sends, as the payload the service would get. */
  private class RecordingClient : MatterTraitClient {
    val sent = mutableListOf<Pair<ScopedCommandId, ProtoClusterWriter>>()

    override suspend fun <Req, Resp> sendCommand(
      requestId: ScopedCommandId,
      request: Req,
      requestAdapter: StructAdapter<Req>,
      responseAdapter: StructAdapter<Resp>?,
      timed: Boolean,
    ): Resp? {
      sent += requestId to ProtoClusterWriter().also { requestAdapter.write(it, request) }
      return null
    }

    override fun <Req> createObjectCommand(
      requestId: ScopedCommandId,
      request: Req,
      requestAdapter: StructAdapter<Req>,
      timed: Boolean,
    ): ObjectCommand = throw UnsupportedOperationException()

    override suspend fun <T> write(adapter: StructAdapter<T>, value: T, expectSuccess: Boolean) {}

    override suspend fun forceRead() {}
  }

  /**
   * The reader reads back the payload the writer holds.
   */
  private fun reader(writer: ProtoClusterWriter) = ProtoClusterReader().apply { init(writer.payload) }

  @Test
  fun theArmLevelIsSentOnlyWhenTheCallerSetsIt() {
    val writer = ProtoClusterWriter()
    // The trait is created from an attributes payload whose accepted command list is [0].
    ArmDisarmTrait.Attributes.Adapter.write(writer, ArmDisarmTrait.AttributesImpl(acceptedCommandList = listOf(0u)))
    @Suppress("UNCHECKED_CAST")
    val factory = ArmDisarm.factory as MatterTraitFactory<ArmDisarm, *>
    val client = RecordingClient()
    val system = factory.createTrait(Trait.TraitMetadata(), client, reader(writer))

    runBlocking {
      // The first call sets armLevel, and the second leaves it unset, so the two payloads differ
      // only in that field.
      system.armDisarm(true) { armLevel = "away" }
      system.armDisarm(false)
    }

    val adapter = ArmDisarmTrait.ArmDisarmCommand.Request.Adapter
    assertEquals(ArmDisarmTrait.ArmDisarmCommand.requestId, client.sent[0].first)
    // The first request decodes with armLevel present as "away".
    assertEquals(
      ArmDisarmTrait.ArmDisarmCommand.Request(true, OptionalValue.present("away")),
      adapter.read(reader(client.sent[0].second)),
    )
    // The second decodes equal to Request(false), so armLevel is left out, not sent empty.
    assertEquals(ArmDisarmTrait.ArmDisarmCommand.Request(false), adapter.read(reader(client.sent[1].second)))
    // The automation form names the same request and carries the level only when set.
    assertEquals(
      mapOf(CommandFields.arm to true, CommandFields.armLevel to "away"),
      ArmDisarm.armDisarm(true) { armLevel = "away" }.params,
    )
    // The params map holds only the fields the builder set: cancel appears only here, and armLevel
    // only in the call above.
    assertEquals(mapOf(CommandFields.arm to false, CommandFields.cancel to true), ArmDisarm.armDisarm(false) { cancel = true }.params)
    assertEquals(mapOf(CommandFields.arm to false), ArmDisarm.armDisarm(false).params)
  }
}
