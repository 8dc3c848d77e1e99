/*
 * Sends commands and writes through MatterCommandChannel to HomeServiceStandIn, then checks the
 * values that a filtered subscription reports. attribute decodes one trait's encoded value from
 * the single object in an update, so values are compared as decoded ULongs. A channel whose
 * provider holds null must fail the command with a HomeException.
 */
package com.google.android.gms.internal.home

import com.google.android.gms.home.service.HomeFile
import com.google.android.gms.home.service.HomeServiceStandIn
import com.google.home.HomeConfig
import com.google.home.HomeException
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.ScopedCommandId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.codec.proto.ProtoClusterReader
import com.google.home.matter.serialization.codec.proto.ProtoPayload
import com.google.nest.platform.mesh.interaction.InteractionFilter
import com.google.nest.platform.mesh.interaction.InteractionService
import com.google.nest.platform.mesh.interaction.subscribeFiltered
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A trait's commands and writes, through its MatterTraitClient, reach the Home service's stand-in. */
@RunWith(RobolectricTestRunner::class)
class MatterCommandChannelTest {
  /**
   * HomeFile.load reads the default home file.
   */
  private val service = HomeServiceStandIn(HomeFile.load(), HomeConfig())
  private val provider = MutableStateFlow<InteractionService?>(service)

  /** A request or attribute struct given as tag to value. */
  private class Fields(private val values: Map<UInt, UByte>) : StructAdapter<Unit> {
    override fun read(reader: ClusterPayloadReader) = Unit

    override fun write(writer: ClusterPayloadWriter, value: Unit) =
      values.forEach { (tag, v) -> writer.ubyte.write(tag, v) }
  }

  /**
   * single asserts one object per update; the trait's value is base64 text, decoded into a proto
   * payload and read by tag.
   */
  private fun attribute(objects: Set<Any>, traitId: String, tag: UInt): Any? {
    val objectData = objects.single() as ObjectData
    val reader = ProtoClusterReader()
    reader.init(ProtoPayload(Base64Encoder.decode(objectData.supportedTraits.getValue(traitId).value)))
    return reader.readPayload().payload[tag]
  }

  @Test
  fun aCommandSentThroughTheTraitClientChangesTheValueASubscriberSees() = runBlocking {
    val levelTrait = "home.matter.0000.traits.0008"
    val channel = MatterCommandChannel("device-dimmer:1", levelTrait, provider)
    val updates = service.subscribeFiltered(InteractionFilter(objectIds = listOf("device-dimmer:1")))
    // The default home file holds 128 at tag 0 of the dimmer's 0008 trait.
    assertEquals(128uL, attribute(updates.first(), levelTrait, 0u))

    val moveToLevelWithOnOff = ScopedCommandId(ClusterId(0x0008u), 4u)
    // The request carries only tag 0 = 40, has no response adapter and is not timed.
    channel.sendCommand<Unit, Unit>(moveToLevelWithOnOff, Unit, Fields(mapOf(0u to 40.toUByte())), null, false)

    // Waits up to 5 s for the update in which tag 0 has become 40.
    val seen = withTimeout(5_000) { updates.first { attribute(it, levelTrait, 0u) == 40uL } }
    // The same update also shows attribute 0 of trait 0006 as true.
    assertEquals(true, attribute(seen, "home.matter.0000.traits.0006", 0u))
  }

  @Test
  fun aWriteChangesTheAttributesItCarries() = runBlocking {
    val fanTrait = "home.matter.0000.traits.0202"
    val channel = MatterCommandChannel("device-fan:1", fanTrait, provider)
    // Writes tag 2 = 75, expecting success; forceRead runs before the new subscription reads the
    // fan back.
    channel.write(Fields(mapOf(2u to 75.toUByte())), Unit, true)
    channel.forceRead()
    val fan = service.subscribeFiltered(InteractionFilter(objectIds = listOf("device-fan:1"))).first()
    assertEquals(75uL, attribute(fan, fanTrait, 2u))
  }

  @Test
  fun withoutAServiceCommandsFailAsUnavailable() = runBlocking {
    // The provider holds no service.
    val channel = MatterCommandChannel("device-lamp:1", "home.matter.0000.traits.0006", MutableStateFlow(null))
    try {
      channel.sendCommand<Unit, Unit>(ScopedCommandId(ClusterId(6u), 1u), Unit, Fields(emptyMap()), null, false)
      fail("no service")
    } catch (e: HomeException) {
      // Reaching fail would mean no exception; the one thrown must be a HomeException with error
      // code 14.
      assertEquals(14, e.errorCode)
    }
  }
}
