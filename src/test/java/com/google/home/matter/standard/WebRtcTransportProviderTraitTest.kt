/*
 * Round-trips a ProvideOffer request with nested structs and optional fields through its adapter.
 * It checks that a response framed for one command is refused by another command's adapter. It
 * also checks that two separately built trait impls are equal as values and hash alike.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.ScopedCommandId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.codec.proto.ProtoClusterReader
import com.google.home.matter.serialization.codec.proto.ProtoClusterWriter
import com.google.home.matter.standard.WebRtcTransportProviderTrait.IceServerStruct
import com.google.home.matter.standard.WebRtcTransportProviderTrait.ProvideOfferCommand
import com.google.home.matter.standard.WebRtcTransportProviderTrait.SFrameStruct
import com.google.home.matter.standard.WebRtcTransportProviderTrait.SolicitOfferCommand
import com.google.home.matter.standard.WebRtcTransportProviderTrait.StreamUsageEnum
import com.google.nest.platform.mesh.interaction.ObjectCommand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class WebRtcTransportProviderTraitTest {
  private fun reader(writer: ProtoClusterWriter) = ProtoClusterReader().apply { init(writer.payload) }

  @Test
  fun provideOfferRequestKeepsItsStructsAndOptionalFields() {
    // videoStreamId is given as ofNullable(null) and audioStreamId is not given at all; the
    // asserts below show the first is present and the second absent.
    val request =
      ProvideOfferCommand.Request(
        webRtcSessionId = null,
        sdp = "v=0",
        streamUsage = StreamUsageEnum.LiveView,
        originatingEndpointId = 2u,
        videoStreamId = OptionalValue.ofNullable(null),
        iceServers = OptionalValue.present(listOf(IceServerStruct(listOf("stun:a"), OptionalValue.present("u")))),
        sFrameConfig = OptionalValue.present(SFrameStruct(1u, byteArrayOf(1, 2), byteArrayOf(3))),
      )
    val writer = ProtoClusterWriter()
    ProvideOfferCommand.Request.Adapter.write(writer, request)

    val read = ProvideOfferCommand.Request.Adapter.read(reader(writer))

    // The read builds new byte arrays, so this equality holds only if the sFrame struct compares
    // its arrays by content.
    assertEquals(request, read)
    assertTrue(read.videoStreamId.isPresent)
    assertFalse(read.audioStreamId.isPresent)
  }

  @Test
  fun solicitOfferResponseUnderAnotherCommandIsRejected() {
    val writer = ProtoClusterWriter()
    // Written under ProvideOffer's response framing with session id 5.
    ProvideOfferCommand.Response.Adapter.write(writer, ProvideOfferCommand.Response(5u))

    assertThrows(IllegalArgumentException::class.java) {
      // The SolicitOffer adapter refuses the payload because of its framing, not its fields.
      SolicitOfferCommand.Response.Adapter.read(reader(writer))
    }
  }

  @Test
  fun equalTraitsAreOneEntryInAHashSet() {
    // Answers every command with null and ignores writes; the test only compares the impls.
    val client =
      object : MatterTraitClient {
        override suspend fun <Req, Resp> sendCommand(
          requestId: ScopedCommandId,
          request: Req,
          requestAdapter: StructAdapter<Req>,
          responseAdapter: StructAdapter<Resp>?,
          timed: Boolean,
        ): Resp? = null

        override fun <Req> createObjectCommand(
          requestId: ScopedCommandId,
          request: Req,
          requestAdapter: StructAdapter<Req>,
          timed: Boolean,
        ): ObjectCommand = throw UnsupportedOperationException()

        override suspend fun <T> write(adapter: StructAdapter<T>, value: T, expectSuccess: Boolean) {}

        override suspend fun forceRead() {}
      }
    // Each impl gets its own fresh metadata and default attributes, so equality has to go by
    // value, not identity.
    val first = WebRtcTransportProviderImpl(Trait.TraitMetadata(), client, WebRtcTransportProviderTrait.AttributesImpl())
    val second = WebRtcTransportProviderImpl(Trait.TraitMetadata(), client, WebRtcTransportProviderTrait.AttributesImpl())

    assertEquals(first, second)
    // The hash codes match as well, so the set keeps one entry.
    assertEquals(1, hashSetOf(first, second).size)
  }
}
