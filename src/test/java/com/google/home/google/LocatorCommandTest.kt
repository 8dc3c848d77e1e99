/*
 * Exercises the Locator trait through a recording Matter client. The trait is built by its factory
 * from an encoded attribute payload and then sends its commands. Each request is re-encoded with
 * its adapter, so the test can decode it and compare. Support checks follow the
 * acceptedCommandList read from the payload. The automation form of a command is compared with the
 * request id the client saw, and feature bits must survive the payload unchanged.
 */
package com.google.home.google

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
import org.junit.Assert.assertTrue
import org.junit.Test

class LocatorCommandTest {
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
      // Encoding with the given adapter means the test checks the bytes the service would get, not
      // just the Kotlin object.
      sent += requestId to ProtoClusterWriter().also { requestAdapter.write(it, request) }
      // Null is the response for every command here, and no test reads it.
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

  /** The trait as its factory builds it from the device's attribute payload. */
  private fun locator(client: MatterTraitClient, attributes: LocatorTrait.Attributes): Locator {
    // The attributes go through the adapter and back through a reader, so the factory sees the
    // same form a device payload has.
    val writer = ProtoClusterWriter()
    LocatorTrait.Attributes.Adapter.write(writer, attributes)
    @Suppress("UNCHECKED_CAST")
    val factory = Locator.factory as MatterTraitFactory<Locator, *>
    return factory.createTrait(Trait.TraitMetadata(), client, reader(writer))
  }

  @Test
  fun locateReachesTheClientAsItsPayload() {
    val client = RecordingClient()
    // Only command 0 is accepted, and the asserts tie it to Locate. Silence is still sent below
    // and recorded, so supports does not block sending.
    val tag = locator(client, LocatorTrait.AttributesImpl(acceptedCommandList = listOf(0u)))

    assertTrue(tag.supports(Locator.Command.Locate))
    assertFalse(tag.supports(Locator.Command.Silence))
    runBlocking {
      tag.locate("de", true)
      tag.silence()
    }

    // Calls are recorded in order: first() is Locate and sent[1] must be Silence.
    val (requestId, payload) = client.sent.first()
    assertEquals(LocatorTrait.LocateCommand.requestId, requestId)
    assertEquals(
      LocatorTrait.LocateCommand.Request("de", true),
      LocatorTrait.LocateCommand.Request.Adapter.read(reader(payload)),
    )
    assertEquals(LocatorTrait.SilenceCommand.requestId, client.sent[1].first)
    // The automation form of the command names the same request.
    assertEquals(requestId.toString(), Locator.locate("de", true).command)
  }

  @Test
  fun featureBitsAreKeptAsRead() {
    // 0b101 sets two bits, and toRaw must give back the same number, 5, with nothing dropped or
    // added.
    val tag = locator(RecordingClient(), LocatorTrait.AttributesImpl(featureMap = LocatorTrait.LocatorFeature(0b101u)))

    assertEquals(LocatorTrait.LocatorFeature(0b101u), tag.featureMap)
    assertEquals(0b101uL, tag.featureMap.toRaw())
  }

  @Test
  fun readFeatureMapIsSupported() {
    val tag = locator(RecordingClient(), LocatorTrait.AttributesImpl())

    // No featureMap value is set in AttributesImpl, yet the attribute still counts as supported
    // after the round trip.
    assertTrue(tag.supports(Locator.Attribute.featureMap))
  }
}
