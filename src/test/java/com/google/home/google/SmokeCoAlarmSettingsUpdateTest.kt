/*
 * Tests update on SmokeCoAlarmSettings through a client that encodes each attribute write and
 * refuses commands. The settings start with steam check off, heads-up alert on and an
 * attributeList chosen per test. An update must write only the changed field and return the new
 * state, which also goes to the optimistic callback. An update to a setting missing from
 * attributeList must fail before any write.
 */
package com.google.home.google

import com.google.home.HomeException
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.serialization.ScopedCommandId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.codec.proto.ProtoClusterReader
import com.google.home.matter.serialization.codec.proto.ProtoClusterWriter
import com.google.nest.platform.mesh.interaction.ObjectCommand
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class SmokeCoAlarmSettingsUpdateTest {
  /** Encodes each write as the service would get it, with strict validation. */
  private class WritingClient : MatterTraitClient {
    /**
     * One writer per write call, holding the bytes as the adapter encoded them.
     */
    val written = mutableListOf<ProtoClusterWriter>()

    override suspend fun <Req, Resp> sendCommand(
      requestId: ScopedCommandId,
      request: Req,
      requestAdapter: StructAdapter<Req>,
      responseAdapter: StructAdapter<Resp>?,
      timed: Boolean,
    ): Resp? = throw UnsupportedOperationException()

    override fun <Req> createObjectCommand(
      requestId: ScopedCommandId,
      request: Req,
      requestAdapter: StructAdapter<Req>,
      timed: Boolean,
    ): ObjectCommand = throw UnsupportedOperationException()

    override suspend fun <T> write(adapter: StructAdapter<T>, value: T, expectSuccess: Boolean) {
      written += ProtoClusterWriter().also { adapter.write(it, value) }
    }

    override suspend fun forceRead() {}
  }

  /**
   * listed becomes attributeList, which decides which settings an update may write.
   */
  private fun settings(client: MatterTraitClient, listed: List<UInt>): SmokeCoAlarmSettings =
    SmokeCoAlarmSettingsImpl(
      Trait.TraitMetadata(),
      client,
      SmokeCoAlarmSettingsTrait.AttributesImpl(enableSteamCheck = false, enableHeadsUpAlert = true, attributeList = listed),
    )

  @Test
  fun updateWritesOnlyTheChangedSetting() {
    val client = WritingClient()
    var optimistic: SmokeCoAlarmSettings? = null

    val updated =
      runBlocking {
        // Tags 2 and 3 are listed. The callback gets the updated trait before update returns.
        settings(client, listOf(2u, 3u)).update({ optimistic = it }) { setEnableSteamCheck(true) }
      }

    assertTrue(updated.enableSteamCheck!!)
    // The heads-up alert keeps its starting value in the returned trait.
    assertEquals(true, updated.enableHeadsUpAlert)
    assertEquals(updated, optimistic)
    val payload = ProtoClusterReader().apply { init(client.written.single().payload) }.readPayload()
    // Only tag 2 is written, with true. The unchanged heads-up alert value does not appear.
    assertEquals(mapOf(2u to true), payload.payload)
  }

  @Test
  fun writingAnUnlistedSettingIsRejected() {
    val client = WritingClient()
    val thrown =
      assertThrows(HomeException::class.java) {
        // Only tag 3 is listed, and the nightly setting is refused, so it is not under that tag.
        runBlocking { settings(client, listOf(3u)).update { setEnableNightlyPromise(true) } }
      }
    // This rejection carries error code 3.
    assertEquals(3, thrown.errorCode)
    // Nothing reached the client, so the check runs before any write.
    assertTrue(client.written.isEmpty())
  }
}
