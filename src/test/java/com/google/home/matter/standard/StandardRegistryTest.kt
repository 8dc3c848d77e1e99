/*
 * Covers the standard trait registry, how a device type is assembled from a TraitProvider, and how
 * PushAvStreamTransport sends commands. AnsweringClient records every request and can answer with
 * a prepared payload decoded through the command's own response adapter. pushAv() and onOff()
 * build traits from minimal payloads holding only the attributes each test needs. NoEvents and
 * NoParts fill the device-type factory's other inputs with nothing.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.Event
import com.google.home.EventFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Tag
import com.google.home.Trait
import com.google.home.TraitFactory
import com.google.home.TraitProvider
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitFactory
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.ScopedCommandId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.codec.proto.ProtoClusterReader
import com.google.home.matter.serialization.codec.proto.ProtoClusterWriter
import com.google.nest.platform.mesh.interaction.ObjectCommand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The registries, a device type built by its factory, and a trait whose impl stood here (PushAvStreamTransport). */
class StandardRegistryTest {
  /** Keeps each request; answers with [answer] decoded by the response adapter, as the service side would. */
  private class AnsweringClient(val answer: ProtoClusterWriter? = null) : MatterTraitClient {
    /**
     * Each entry pairs the scoped command id with the request as its adapter encoded it.
     */
    val sent = mutableListOf<Pair<ScopedCommandId, ProtoClusterWriter>>()

    override suspend fun <Req, Resp> sendCommand(
      requestId: ScopedCommandId,
      request: Req,
      requestAdapter: StructAdapter<Req>,
      responseAdapter: StructAdapter<Resp>?,
      timed: Boolean,
    ): Resp? {
      sent += requestId to ProtoClusterWriter().also { requestAdapter.write(it, request) }
      // With no prepared answer, or when the command has no response adapter, the result is null;
      // otherwise each call reads the answer afresh through a new reader.
      return answer?.let { responseAdapter?.read(reader(it)) }
    }

    override fun <Req> createObjectCommand(
      requestId: ScopedCommandId,
      request: Req,
      requestAdapter: StructAdapter<Req>,
      timed: Boolean,
    ): ObjectCommand = throw UnsupportedOperationException()

    /**
     * Attribute writes are ignored; no test here checks them.
     */
    override suspend fun <T> write(adapter: StructAdapter<T>, value: T, expectSuccess: Boolean) {}

    override suspend fun forceRead() {}
  }

  /**
   * Every events stream is empty, so the built device type sees no events.
   */
  private object NoEvents : HasEvents {
    override fun events(): Flow<Event> = emptyFlow()
    override fun <T : Event> events(event: EventFactory<T>): Flow<T> = emptyFlow()
    override fun <T : Trait> events(trait: TraitFactory<T>): Flow<Event> = emptyFlow()
  }

  /**
   * Has no parts: part() throws and partOrNull() returns null for any type and tags.
   */
  private object NoParts : HasParts {
    override val parts: Set<DeviceType> = emptySet()
    override fun <T : DeviceType> part(type: DeviceTypeFactory<T>, vararg tags: Tag): T = throw NoSuchElementException()
    override fun <T : DeviceType> partOrNull(type: DeviceTypeFactory<T>, vararg tags: Tag): T? = null
  }

  /**
   * Put in a companion so that the nested AnsweringClient can call reader as well as the tests.
   */
  private companion object {
    fun reader(writer: ProtoClusterWriter) = ProtoClusterReader().apply { init(writer.payload) }
  }

  /**
   * Only the global attributes are written: command lists, feature map 0 and revision 1.
   */
  private fun pushAv(client: MatterTraitClient): PushAvStreamTransport {
    val writer = ProtoClusterWriter()
    writer.wrapPayload(PushAvStreamTransportTrait.id)
    writer.uint.writeList(65528u, listOf(1u, 7u))
    writer.uint.writeList(65529u, listOf(0u, 2u, 3u, 4u, 5u, 6u))
    writer.uint.write(65532u, 0u)
    writer.ushort.write(65533u, 1u)
    @Suppress("UNCHECKED_CAST")
    val factory = PushAvStreamTransport.factory as MatterTraitFactory<PushAvStreamTransport, PushAvStreamTransportTrait.Attributes>
    return factory.createTrait(Trait.TraitMetadata(), client, reader(writer))
  }

  /**
   * Only onOff true plus the global attributes; the client holds no answer.
   */
  private fun onOff(): OnOff {
    val writer = ProtoClusterWriter()
    writer.wrapPayload(OnOffTrait.id)
    writer.boolean.write(0u, true)
    writer.uint.writeList(65528u, emptyList())
    writer.uint.writeList(65529u, emptyList())
    writer.uint.write(65532u, 0u)
    writer.ushort.write(65533u, 6u)
    @Suppress("UNCHECKED_CAST")
    val factory = OnOff.factory as MatterTraitFactory<OnOff, OnOffTrait.Attributes>
    return factory.createTrait(Trait.TraitMetadata(), AnsweringClient(), reader(writer))
  }

  @Test
  fun theTraitRegistryNamesEachClusterOnce() {
    val ids = StandardTraitRegistry.traits.map { it.factory.traitId }

    // Equal sizes mean no trait id appears twice in the registry.
    assertEquals(ids.size, ids.toSet().size)
    assertTrue(CommodityTariff.factory.traitId in ids)
    assertTrue(UnitTesting.factory.traitId in ids)
  }

  @Test
  fun aDeviceTypeIsBuiltFromTheTraitsItsProviderHas() {
    val lamp = onOff()
    val provider = object : TraitProvider {
      @Suppress("UNCHECKED_CAST")
      override fun <T : Trait> trait(traitFactory: TraitFactory<T>): T? = if (traitFactory === OnOff) lamp as T else null
    }
    var seen: List<Trait.TraitMetadata>? = null

    // The first argument receives the metadata of the traits that were found and returns the
    // device's metadata; seen keeps what it was given.
    val device = MountedOnOffControlDevice.factory.createType(
      { seen = it; DeviceType.Metadata(isPrimary = true) }, provider, NoEvents, NoParts,
    ) as MountedOnOffControlDevice

    // Only the lamp's metadata is passed on, since the provider supplies no other trait.
    assertEquals(listOf(lamp.metadata), seen)
    assertSame(lamp, device.standardTraits.onOff)
    // A trait the provider lacks becomes null rather than failing the build.
    assertNull(device.standardTraits.identify)
    assertSame(MountedOnOffControlDevice, device.factory)
  }

  @Test
  fun anOptionalArgumentIsSentOnlyWhenSet(): Unit = runBlocking {
    val client = AnsweringClient()
    val transport = pushAv(client)

    // The trailing lambda sets optional arguments; only userDefined is given here.
    transport.manuallyTriggerTransport(3u, PushAvStreamTransportTrait.TriggerActivationReasonEnum.Emergency) {
      userDefined = byteArrayOf(7, 8)
    }

    val (id, payload) = client.sent.single()
    assertEquals(PushAvStreamTransportTrait.ManuallyTriggerTransportCommand.requestId, id)
    val request = PushAvStreamTransportTrait.ManuallyTriggerTransportCommand.Request.Adapter.read(reader(payload))
    assertEquals(3.toUShort(), request.connectionId)
    assertEquals(PushAvStreamTransportTrait.TriggerActivationReasonEnum.Emergency, request.activationReason)
    assertArrayEquals(byteArrayOf(7, 8), request.userDefined.getOrThrow())
    // timeControl was never set, so it is absent from the request rather than sent empty.
    assertFalse(request.timeControl.isPresent)
  }

  @Test
  fun aResponseIsDecodedWithItsNestedStructs(): Unit = runBlocking {
    // Of the optional fields only videoStreamId is set; audioStreamId is left out.
    val options = PushAvStreamTransportTrait.TransportOptionsStruct(
      tlsEndpointId = 2u,
      url = "https://127.0.0.1/ingest",
      videoStreamId = OptionalValue.present(5u),
    )
    // The prepared response holds one configuration with connection id 9, the options above nested
    // in it, and fabric index 1.
    val answer = ProtoClusterWriter().also {
      PushAvStreamTransportTrait.FindTransportCommand.Response.Adapter.write(
        it,
        PushAvStreamTransportTrait.FindTransportCommand.Response(
          listOf(PushAvStreamTransportTrait.TransportConfigurationStruct(9u, transportOptions = OptionalValue.present(options), fabricIndex = 1u)),
        ),
      )
    }

    // AnsweringClient decodes the prepared answer with FindTransport's response adapter; single()
    // asserts that exactly one configuration came back.
    val found = pushAv(AnsweringClient(answer)).findTransport(null).transportConfigurations.single()

    assertEquals(9.toUShort(), found.connectionId)
    assertEquals(options, found.transportOptions.getOrThrow())
    // The unset optional stays absent even two levels down.
    assertFalse(found.transportOptions.getOrThrow().audioStreamId.isPresent)
  }
}
