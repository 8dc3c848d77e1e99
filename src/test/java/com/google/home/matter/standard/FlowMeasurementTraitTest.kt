/*
 * Checks that the flow-measurement attributes adapter round-trips an attribute struct through
 * ProtoClusterWriter and ProtoClusterReader. It also checks that reading rejects a payload that
 * lacks mandatory attributes or is framed under another cluster's id.
 */
package com.google.home.matter.standard

import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.RequiredFieldException
import com.google.home.matter.serialization.codec.proto.ProtoClusterReader
import com.google.home.matter.serialization.codec.proto.ProtoClusterWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class FlowMeasurementTraitTest {
  /**
   * Builds a reader over the writer's finished payload, so each test reads back exactly what it
   * wrote.
   */
  private fun reader(writer: ProtoClusterWriter) = ProtoClusterReader().apply { init(writer.payload) }

  @Test
  fun attributesReadBackWithTheAttributeListRebuiltFromWhatIsPresent() {
    // measuredValue is null but its id 0 is listed, while tolerance's id is absent from
    // attributeList; both read back as null.
    val written =
      FlowMeasurementTrait.AttributesImpl(
        measuredValue = null,
        minMeasuredValue = 10u,
        maxMeasuredValue = 900u,
        tolerance = 2u,
        generatedCommandList = emptyList(),
        acceptedCommandList = emptyList(),
        attributeList = listOf(0u, 1u, 2u, 65528u, 65529u, 65531u, 65532u, 65533u),
        featureMap = 0u,
        clusterRevision = 3u,
      )
    val writer = ProtoClusterWriter()
    FlowMeasurementTrait.Attributes.Adapter.write(writer, written)

    val read = FlowMeasurementTrait.Attributes.Adapter.read(reader(writer))

    // Tolerance is not listed, so a strict write leaves it out and it reads back absent.
    assertNull(read.tolerance)
    assertNull(read.measuredValue)
    assertEquals(900.toUShort(), read.maxMeasuredValue)
    assertEquals(listOf(0u, 1u, 2u, 65528u, 65529u, 65531u, 65532u, 65533u), read.attributeList)
    // Whole-struct equality shows that every other field, including the empty command lists and
    // the listed ids, comes through the round trip unchanged.
    assertEquals(written.copy(tolerance = null), read)
  }

  @Test
  fun missingMandatoryAttributeIsRejected() {
    val writer = ProtoClusterWriter()
    // Only the two command lists are written, so the cluster's other mandatory attributes are all
    // missing.
    writer.wrapPayload(FlowMeasurementTrait.id)
    writer.uint.writeList(65528u, emptyList())
    writer.uint.writeList(65529u, emptyList())

    assertThrows(RequiredFieldException::class.java) {
      FlowMeasurementTrait.Attributes.Adapter.read(reader(writer))
    }
  }

  @Test
  fun attributesOfAnotherClusterAreRejected() {
    val writer = ProtoClusterWriter()
    // This payload is empty too, yet the expected failure is IllegalArgumentException rather than
    // RequiredFieldException, so the cluster id is checked before any field.
    writer.wrapPayload(ClusterId(0x040Du, "CarbonDioxideConcentrationMeasurement"))

    assertThrows(IllegalArgumentException::class.java) {
      FlowMeasurementTrait.Attributes.Adapter.read(reader(writer))
    }
  }
}
