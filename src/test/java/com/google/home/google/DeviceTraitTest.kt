/*
 * Checks that a Device trait, built by its factory from a raw attribute payload, exposes the
 * encoded fields and turns a rename into one attribute write. A recording client stands in for the
 * service. It refuses commands and keeps the bytes that each write encodes, so the test can parse
 * them back and compare them with the expected attributes.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.serialization.codec.proto.ProtoClusterWriter
import com.google.nest.platform.mesh.interaction.ObjectCommand
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DeviceTraitTest {
  /** Keeps the attribute writes the trait makes. */
  private class RecordingClient : PlatformTraitClient {
    /**
     * Each entry is the full encoded attribute set that the parser produced for one write call.
     */
    val written = mutableListOf<ByteArray>()

    override fun <REQUEST> createObjectCommand(commandId: String, requestPayload: PlatformTraitPayload<REQUEST>): ObjectCommand =
      throw UnsupportedOperationException()

    override suspend fun <REQUEST, RESPONSE> sendCommand(
      commandId: String,
      requestPayload: PlatformTraitPayload<REQUEST>,
      responseParser: Parser<RESPONSE>,
    ): RESPONSE = throw UnsupportedOperationException()

    override suspend fun <T> write(parser: Parser<T>, attributes: T, useTimedInteraction: Boolean) {
      written += parser.encode(attributes)
    }
  }

  /** The payload form the service sends: one field a tag, no scope. */
  private fun payload(name: String, structure: String?): ByteArray {
    // Tags 1 and 2 carry what the trait reads as name and structureObjectId. No room tag is
    // written, so roomObjectId reads as null.
    val writer = ProtoClusterWriter()
    writer.string.write(1u, name)
    writer.string.write(2u, structure)
    return writer.payload.bytes
  }

  @Test
  fun attributesAreReadAndARenameIsWrittenBack() {
    val client = RecordingClient()
    @Suppress("UNCHECKED_CAST")
    val factory = Device.factory as PlatformTraitFactory<Device, DeviceTrait.Attributes>
    val device = factory.createTrait(Trait.TraitMetadata(), client, payload("Lamp", "structure-1"))

    assertEquals("Lamp", device.name)
    assertEquals("structure-1", device.structureObjectId)
    assertNull(device.roomObjectId)

    var optimistic: Device? = null
    // update passes the renamed trait to the callback and returns it. The original device keeps
    // "Lamp", as the asserts below check.
    val renamed = runBlocking { device.update({ optimistic = it }) { setName("Desk lamp") } }

    assertEquals("Desk lamp", renamed.name)
    assertEquals(renamed, optimistic)
    assertEquals("Lamp", device.name)
    // single() also proves that exactly one write happened. The room stays null because the
    // payload never carried it.
    val written = DeviceTrait.Attributes.parseFrom(client.written.single())
    assertEquals(DeviceTrait.AttributesImpl("Desk lamp", "structure-1", null), written)
  }
}
