/*
 * Builds an OnOff trait through its factory from a hand-written attribute payload, then drives it
 * against a client that records each command and write. The path runs from trait() through
 * factory.createTrait to the trait's methods, which call RecordingClient. RecordingClient encodes
 * each request with the adapter it was handed. Each test then reads the recorded payload back with
 * the adapter for the command or attribute it expects, so a wrong command id or stray field shows
 * up.
 */
package com.google.home.matter.standard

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

class OnOffTraitTest {
  /** Encodes what reaches it with the adapters it is given, as the service side would. */
  private class RecordingClient(val failure: HomeException? = null) : MatterTraitClient {
    val sent = mutableListOf<Pair<ScopedCommandId, ProtoClusterWriter>>()
    val written = mutableListOf<ProtoClusterWriter>()

    override suspend fun <Req, Resp> sendCommand(
      requestId: ScopedCommandId,
      request: Req,
      requestAdapter: StructAdapter<Req>,
      responseAdapter: StructAdapter<Resp>?,
      timed: Boolean,
    ): Resp? {
      // Throws before recording, so a failing command leaves sent empty.
      failure?.let { throw it }
      sent += requestId to ProtoClusterWriter().also { requestAdapter.write(it, request) }
      // No response is returned; the on, off and toggle calls here read nothing back.
      return null
    }

    /**
     * None of these tests build object commands, so this path only throws.
     */
    override fun <Req> createObjectCommand(
      requestId: ScopedCommandId,
      request: Req,
      requestAdapter: StructAdapter<Req>,
      timed: Boolean,
    ): ObjectCommand = throw UnsupportedOperationException()

    /**
     * Each attribute write is kept as its own encoded payload, one per call.
     */
    override suspend fun <T> write(adapter: StructAdapter<T>, value: T, expectSuccess: Boolean) {
      written += ProtoClusterWriter().also { adapter.write(it, value) }
    }

    override suspend fun forceRead() {}
  }

  private fun reader(writer: ProtoClusterWriter) = ProtoClusterReader().apply { init(writer.payload) }

  /**
   * Writes onOff true at 0, onTime 30 at 0x4001 and startUpOnOff Toggle at 0x4003, then the
   * command lists, feature map 1 and revision 6. offWaitTime is left out, which is why it reads as
   * null below.
   */
  private fun trait(client: MatterTraitClient): OnOff {
    val writer = ProtoClusterWriter()
    writer.wrapPayload(OnOffTrait.id)
    writer.boolean.write(0u, true)
    writer.ushort.write(0x4001u, 30u)
    writer.enum(OnOffTrait.StartUpOnOffEnum.adapter).write(0x4003u, OnOffTrait.StartUpOnOffEnum.Toggle)
    writer.uint.writeList(65528u, emptyList())
    // Lists commands 0, 1 and 2 as accepted; supports(Toggle) is true and supports(OnWithTimedOff)
    // false because of this list.
    writer.uint.writeList(65529u, listOf(0u, 1u, 2u))
    writer.uint.write(65532u, 1u)
    writer.ushort.write(65533u, 6u)
    // The factory's declared type is wider, so it is cast to reach createTrait with the typed
    // attributes.
    @Suppress("UNCHECKED_CAST")
    val factory = OnOff.factory as MatterTraitFactory<OnOff, OnOffTrait.Attributes>
    return factory.createTrait(Trait.TraitMetadata(), client, reader(writer))
  }

  @Test
  fun attributesAreDecodedIntoTheTraitWithWhatThePayloadHolds() {
    val onOff = trait(RecordingClient())

    assertEquals(true, onOff.onOff)
    assertEquals(30.toUShort(), onOff.onTime)
    assertEquals(OnOffTrait.StartUpOnOffEnum.Toggle, onOff.startUpOnOff)
    assertNull(onOff.offWaitTime)
    // Support for an attribute follows what the payload holds: onTime was written,
    // globalSceneControl was not.
    assertTrue(onOff.supports(OnOff.Attribute.onTime))
    assertFalse(onOff.supports(OnOff.Attribute.globalSceneControl))
    assertTrue(onOff.supports(OnOff.Command.Toggle))
    assertFalse(onOff.supports(OnOff.Command.OnWithTimedOff))
  }

  @Test
  fun anUnknownStartUpValueReadsAsUnknownValue() {
    val writer = ProtoClusterWriter()
    writer.wrapPayload(OnOffTrait.id)
    // Writes a raw number with the ulong writer, because the enum adapter can only write the
    // enum's own values; the reader maps the unknown value to UnknownValue.
    writer.ulong.write(0x4003u, 7uL)
    writer.uint.writeList(65528u, emptyList())
    writer.uint.writeList(65529u, emptyList())
    writer.uint.write(65532u, 0u)
    writer.ushort.write(65533u, 6u)

    val read = OnOffTrait.Attributes.Adapter.read(reader(writer))

    assertEquals(OnOffTrait.StartUpOnOffEnum.UnknownValue, read.startUpOnOff)
  }

  @Test
  fun onOffAndToggleReachTheClientAsTheirCommands(): Unit = runBlocking {
    val client = RecordingClient()
    val onOff = trait(client)

    onOff.on()
    onOff.off()
    onOff.toggle()

    // Commands arrive in call order with ids 1, 0 and 2 for on, off and toggle.
    assertEquals(listOf(1u, 0u, 2u), client.sent.map { it.first.commandId })
    assertTrue(client.sent.all { it.first.clusterId == OnOffTrait.id })
    // Each request is framed with its own command id and reads back through its adapter.
    OnOffTrait.ToggleCommand.Request.Adapter.read(reader(client.sent[2].second))
    // The same payload fails under the On adapter, because it is framed with Toggle's command id.
    assertThrows(IllegalArgumentException::class.java) {
      OnOffTrait.OnCommand.Request.Adapter.read(reader(client.sent[2].second))
    }
  }

  @Test
  fun onWithTimedOffCarriesItsArguments(): Unit = runBlocking {
    val client = RecordingClient()

    trait(client).onWithTimedOff(OnOffTrait.OnOffControlBitmap(acceptOnlyWhenOn = true), 100u, 20u)

    // single() also asserts that exactly one command was sent.
    val request = OnOffTrait.OnWithTimedOffCommand.Request.Adapter.read(reader(client.sent.single().second))
    assertTrue(request.onOffControl.acceptOnlyWhenOn)
    assertEquals(100.toUShort(), request.onTime)
    assertEquals(20.toUShort(), request.offWaitTime)
  }

  @Test
  fun aFailedCommandReachesTheCaller() {
    val onOff = trait(RecordingClient(HomeException.unavailable("device offline")))

    // on() suspends, so it runs inside runBlocking within assertThrows; the HomeException passes
    // through the trait unchanged.
    val thrown = assertThrows(HomeException::class.java) { runBlocking { onOff.on() } }

    // The error code set by HomeException.unavailable reaches the caller as 14.
    assertEquals(14, thrown.errorCode)
  }

  @Test
  fun updateWritesOnlyTheAttributesItSets(): Unit = runBlocking {
    val client = RecordingClient()
    var optimistic: OnOff? = null

    // update hands the locally updated trait to the first callback and applies only what the
    // builder lambda sets.
    val updated = trait(client).update({ optimistic = it }) { offWaitTime = 15u }

    assertEquals(15.toUShort(), updated.offWaitTime)
    assertEquals(updated, optimistic)
    // The single write is unwrapped under OnOff's id; its only key is 0x4002, so attributes left
    // unset, such as onOff, are not written again.
    val payload = reader(client.written.single()).apply { unwrapPayload(OnOffTrait.id) }.readPayload()
    assertEquals(setOf(0x4002u), payload.payload.keys)
  }
}
