package com.google.home.matter.standard

import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.codec.proto.ProtoClusterReader
import com.google.home.matter.serialization.codec.proto.ProtoClusterWriter
import com.google.home.matter.standard.WebRtcTransportProviderTrait.IceServerStruct
import com.google.home.matter.standard.WebRtcTransportProviderTrait.ProvideOfferCommand
import com.google.home.matter.standard.WebRtcTransportProviderTrait.SFrameStruct
import com.google.home.matter.standard.WebRtcTransportProviderTrait.SolicitOfferCommand
import com.google.home.matter.standard.WebRtcTransportProviderTrait.StreamUsageEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class WebRtcTransportProviderTraitTest {
  private fun reader(writer: ProtoClusterWriter) = ProtoClusterReader().apply { init(writer.payload) }

  @Test
  fun provideOfferRequestKeepsItsStructsAndOptionalFields() {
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

    assertEquals(request, read)
    assertTrue(read.videoStreamId.isPresent)
    assertFalse(read.audioStreamId.isPresent)
  }

  @Test
  fun solicitOfferResponseUnderAnotherCommandIsRejected() {
    val writer = ProtoClusterWriter()
    ProvideOfferCommand.Response.Adapter.write(writer, ProvideOfferCommand.Response(5u))

    assertThrows(IllegalArgumentException::class.java) {
      SolicitOfferCommand.Response.Adapter.read(reader(writer))
    }
  }
}
