/*
 * Covers the Scene trait. Commands are recorded as the raw request object plus its adapter, with
 * no encoding, so the test compares request ids, request values and adapters directly. Support
 * answers come from the acceptedCommandList and attributeList given to SceneImpl. A last case
 * writes acceptedCommandList through ClusterPayloadCodec.writeFields and reads it back as a list
 * of uints under tag 0xFFF9.
 */
package com.google.home.google

import com.google.android.gms.internal.home.ClusterPayloadCodec
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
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

class SceneCommandTest {
  /** Keeps what the trait sends. */
  private class RecordingClient : MatterTraitClient {
    /**
     * Keeps the raw request and its adapter instead of encoded bytes, so requests compare by
     * Kotlin equality.
     */
    val sent = mutableListOf<Triple<ScopedCommandId, Any?, StructAdapter<*>>>()

    override suspend fun <Req, Resp> sendCommand(
      requestId: ScopedCommandId,
      request: Req,
      requestAdapter: StructAdapter<Req>,
      responseAdapter: StructAdapter<Resp>?,
      timed: Boolean,
    ): Resp? {
      // Nothing is encoded, so a fault in a request adapter would not show up in this test.
      sent += Triple(requestId, request, requestAdapter)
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

  @Test
  fun sceneCommandsReachTheClient() {
    val client = RecordingClient()
    // Built directly through SceneImpl with empty attributes, without the factory or any payload.
    val scene: Scene =
      SceneImpl(Trait.TraitMetadata(), client, SceneTrait.AttributesImpl())

    runBlocking {
      // dynamic = true must appear in the recorded ActivateScene request.
      scene.activateScene(dynamic = true)
      scene.deactivateScene()
    }

    // The Deactivate entry takes its request from the recorded list itself, so only its id and
    // adapter are checked, not its content.
    assertEquals(
      listOf(
        Triple(
          SceneTrait.ActivateSceneCommand.requestId,
          SceneTrait.ActivateSceneCommand.Request(true),
          SceneTrait.ActivateSceneCommand.Request.Adapter,
        ),
        Triple(
          SceneTrait.DeactivateSceneCommand.requestId,
          client.sent[1].second,
          SceneTrait.DeactivateSceneCommand.Request.Adapter,
        ),
      ),
      client.sent,
    )
    // The automation form of the command names the same request.
    assertEquals(SceneTrait.ActivateSceneCommand.commandId, Scene.activateScene(true).command)
  }

  @Test
  fun supportFollowsTheListsTheDeviceReports() {
    // Command 0 and attribute 1 are the only entries, and the asserts tie them to ActivateScene
    // and sceneDynamic.
    val scene =
      SceneImpl(
        Trait.TraitMetadata(),
        RecordingClient(),
        SceneTrait.AttributesImpl(sceneDynamic = true, acceptedCommandList = listOf(0u), attributeList = listOf(1u)),
      )
    assertTrue(scene.supports(Scene.Command.ActivateScene))
    assertFalse(scene.supports(Scene.Command.DeactivateScene))
    assertTrue(scene.supports(Scene.Attribute.sceneDynamic))
    // sceneReversible is neither set nor listed, so it is unsupported.
    assertFalse(scene.supports(Scene.Attribute.sceneReversible))
  }

  @Test
  fun commandListIsWrittenAsAListThroughTheDescriptor() {
    val writer = ProtoClusterWriter()
    // The map key is the attribute object, not a tag number. writeFields maps it to tag 0xFFF9,
    // where the list is read back.
    ClusterPayloadCodec.writeFields(writer, mapOf(Scene.Attribute.acceptedCommandList to listOf(0u, 1u)))

    // No scope is wrapped here, so readPayload runs without unwrapping first.
    val payload = ProtoClusterReader().apply { init(writer.payload) }.readPayload()
    assertEquals(listOf(0u, 1u), payload.uint.getList(0xFFF9u, "AcceptedCommandList"))
  }
}
