/*
 * Two checks on generated trait code. An attribute written as an explicit null must still be
 * listed in attributeList after a write and read round trip. Two trait instances built from equal
 * metadata, the same client and equal attributes must collapse to one set entry.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.serialization.codec.proto.ProtoClusterReader
import com.google.home.matter.serialization.codec.proto.ProtoClusterWriter
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class GoogleTraitAttributesTest {
  @Test
  fun attributePresentAsNullIsListedAsSupported() {
    val writer = ProtoClusterWriter()
    BrightnessTrait.Attributes.Adapter.write(writer, BrightnessTrait.AttributesImpl(currentBrightnessPercent = null))
    val read = BrightnessTrait.Attributes.Adapter.read(ProtoClusterReader().apply { init(writer.payload) })

    assertNull(read.currentBrightnessPercent)
    // The only field set is currentBrightnessPercent, and tag 1 must be listed even though its
    // value is null.
    assertTrue(1u in read.attributeList)
  }

  @Test
  fun equalTraitsHashAlike() {
    // A proxy that answers null to every call is enough, since nothing here calls the client. Both
    // traits just need the same instance.
    val client = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MatterTraitClient::class.java)) { _, _, _ -> null } as MatterTraitClient
    val attributes = CameraHistoryTrait.AttributesImpl(previewUrlTemplate = "https://camera/preview")

    val traits = setOf(CameraHistoryImpl(Trait.TraitMetadata(), client, attributes), CameraHistoryImpl(Trait.TraitMetadata(), client, attributes))

    assertEquals(1, traits.size)
  }
}
