/*
 * Checks the RelativeHumidityControl trait against a recording Matter client that can be told to
 * throw. A helper encodes a fixed attribute set and builds the trait through its factory, so every
 * test reads attributes and support lists as a device payload gives them. Commands are re-encoded
 * with their request adapter and decoded back for comparison. A client failure must reach the
 * caller unchanged, and a request adapter must reject a payload written for another command.
 */
package com.google.home.google

import com.google.home.HomeException
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitFactory
import com.google.home.matter.serialization.ScopedCommandId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.codec.proto.ProtoClusterReader
import com.google.home.matter.serialization.codec.proto.ProtoClusterWriter
import com.google.nest.platform.mesh.interaction.ObjectCommand
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class RelativeHumidityControlCommandTest {
  /** Keeps what the trait sends, as the payload the service would get; fails when told to. */
  private class RecordingClient(val failure: HomeException? = null) : MatterTraitClient {
    /**
     * Each pair is the scoped request id and the request as its adapter encoded it.
     */
    val sent = mutableListOf<Pair<ScopedCommandId, ProtoClusterWriter>>()

    override suspend fun <Req, Resp> sendCommand(
      requestId: ScopedCommandId,
      request: Req,
      requestAdapter: StructAdapter<Req>,
      responseAdapter: StructAdapter<Resp>?,
      timed: Boolean,
    ): Resp? {
      // The failure is thrown before recording, so a failed call leaves sent empty.
      failure?.let { throw it }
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

  private fun reader(writer: ProtoClusterWriter) = ProtoClusterReader().apply { init(writer.payload) }

  /** The trait as the factory builds it from the device's attribute payload. */
  private fun trait(client: MatterTraitClient): RelativeHumidityControl {
    // Min 20, max 80 and setpoint 45 are what the trait must read back. Only command 1 is
    // accepted, and the asserts tie it to StepRelativeHumidity.
    val writer = ProtoClusterWriter()
    RelativeHumidityControlTrait.Attributes.Adapter.write(
      writer,
      RelativeHumidityControlTrait.AttributesImpl(
        minRelativeHumidity = 20u,
        maxRelativeHumidity = 80u,
        relativeHumiditySetpoint = 45u,
        acceptedCommandList = listOf(1u),
        attributeList = listOf(0u, 1u, 2u, 0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu),
      ),
    )
    @Suppress("UNCHECKED_CAST")
    val factory =
      RelativeHumidityControl.factory as MatterTraitFactory<RelativeHumidityControl, *>
    // The reader starts at the encoded attributes, as a device payload would.
    return factory.createTrait(Trait.TraitMetadata(), client, reader(writer))
  }

  @Test
  fun stepCommandReachesTheClientAsItsPayload() {
    val client = RecordingClient()
    val humidity = trait(client)

    assertEquals(45u, humidity.relativeHumiditySetpoint)
    assertEquals(80u, humidity.maxRelativeHumidity)
    assertTrue(humidity.supports(RelativeHumidityControl.Command.StepRelativeHumidity))
    // SetRelativeHumidity is not among the accepted commands, so supports must say no.
    assertFalse(humidity.supports(RelativeHumidityControl.Command.SetRelativeHumidity))

    runBlocking { humidity.stepRelativeHumidity(5u, 2u, RelativeHumidityControlTrait.StepMode.Decrease) }

    // single() also proves that the step call sent exactly one request.
    val (requestId, payload) = client.sent.single()
    assertEquals(RelativeHumidityControlTrait.StepRelativeHumidityCommand.requestId, requestId)
    // The cluster in the request id must carry exactly this trait id string.
    assertEquals("home.matter.6006.traits.fd00", requestId.clusterId.traitId)
    // Decoding the recorded bytes must give back step 5, 2 and Decrease in the same fields.
    assertEquals(
      RelativeHumidityControlTrait.StepRelativeHumidityCommand.Request(5u, 2u, RelativeHumidityControlTrait.StepMode.Decrease),
      RelativeHumidityControlTrait.StepRelativeHumidityCommand.Request.Adapter.read(reader(payload)),
    )
    // The automation form of the command names the same request.
    assertEquals(
      requestId.toString(),
      RelativeHumidityControl.stepRelativeHumidity(5u, 2u, RelativeHumidityControlTrait.StepMode.Decrease).command,
    )
  }

  @Test
  fun absentOptionalAttributesReadAsNullAndUnlisted() {
    // attributeList names only tag 2, and min and max are left unset.
    val writer = ProtoClusterWriter()
    RelativeHumidityControlTrait.Attributes.Adapter.write(
      writer,
      RelativeHumidityControlTrait.AttributesImpl(relativeHumiditySetpoint = 50u, attributeList = listOf(2u)),
    )
    val read = RelativeHumidityControlTrait.Attributes.Adapter.read(reader(writer))

    // A field never written reads as null, not as 0.
    assertNull(read.minRelativeHumidity)
    // Reading appends the five tags 0xFFF8 to 0xFFFD after the listed 2, so the list read back is
    // longer than the one written. Tag 0 for min is absent from both.
    assertEquals(listOf(2u, 0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu), read.attributeList)
  }

  @Test
  fun failuresOfTheClientAndForeignPayloadsSurface() {
    val refused = HomeException.failedPrecondition("device offline")
    // The helper still builds a normal trait, and only the client is set to fail.
    val humidity = trait(RecordingClient(failure = refused))
    // SetRelativeHumidity is not accepted, yet the call reaches the client, and the client's
    // exception comes back as is.
    val thrown = assertThrows(HomeException::class.java) { runBlocking { humidity.setRelativeHumidity(40u) } }
    assertEquals(refused, thrown)

    // A request payload of another command is not read as this one.
    val writer = ProtoClusterWriter()
    // The Set request is encoded on its own, so its bytes hold only its own fields.
    RelativeHumidityControlTrait.SetRelativeHumidityCommand.Request.Adapter.write(
      writer,
      RelativeHumidityControlTrait.SetRelativeHumidityCommand.Request(40u),
    )
    // StepRelativeHumidity's adapter throws IllegalArgumentException on these bytes instead of
    // reading them with defaults.
    assertThrows(IllegalArgumentException::class.java) {
      RelativeHumidityControlTrait.StepRelativeHumidityCommand.Request.Adapter.read(reader(writer))
    }
  }
}
