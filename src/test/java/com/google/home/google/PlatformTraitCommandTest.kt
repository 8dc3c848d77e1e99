/*
 * Sends platform trait commands through a client that records each command id with its encoded
 * request. The client answers with fixed bytes, which the command's own response parser decodes.
 * Traits come from casting each trait's factory to PlatformTraitFactory and feeding it an
 * attribute payload, which is empty by default. The cases cover a string answer and an empty one,
 * a protobuf request and response for moving devices, and a partial face update whose payload
 * carries only the fields given.
 */
package com.google.home.google

import com.google.android.gms.internal.home.MoveDevicesToRoomRequestProto
import com.google.android.gms.internal.home.MoveDevicesToRoomResponseProto
import com.google.home.Trait
import com.google.home.google.DeviceManagementTrait.Companion.toProto
import com.google.home.google.DeviceManagementTrait.DeviceInRoom
import com.google.nest.platform.mesh.interaction.ObjectCommand
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PlatformTraitCommandTest {
  /** Keeps each command the trait sends and answers with [answer]'s bytes, as the service would. */
  private class RecordingClient(private val answer: ByteArray) : PlatformTraitClient {
    /**
     * Each pair is the command id and the request exactly as encode() produced it.
     */
    val sent = mutableListOf<Pair<String, ByteArray>>()

    override fun <REQUEST> createObjectCommand(commandId: String, requestPayload: PlatformTraitPayload<REQUEST>): ObjectCommand =
      throw UnsupportedOperationException()

    override suspend fun <REQUEST, RESPONSE> sendCommand(
      commandId: String,
      requestPayload: PlatformTraitPayload<REQUEST>,
      responseParser: Parser<RESPONSE>,
    ): RESPONSE {
      sent += commandId to requestPayload.encode()
      // Parsing the canned bytes with the trait's parser sends the return value through the same
      // decode step as a real answer.
      return responseParser.parseFrom(answer)
    }

    override suspend fun <T> write(parser: Parser<T>, attributes: T, useTimedInteraction: Boolean) {}
  }

  /**
   * The cast is needed because TraitFactory only exposes its inner factory, and createTrait lives
   * on PlatformTraitFactory.
   */
  @Suppress("UNCHECKED_CAST")
  private fun <T : Trait> create(factory: com.google.home.TraitFactory<T>, client: PlatformTraitClient, attributes: ByteArray = byteArrayOf()): T =
    (factory.factory as PlatformTraitFactory<T, *>).createTrait(Trait.TraitMetadata(), client, attributes)

  @Test
  fun aNewRoomsIdComesBackFromTheServiceAndAnEmptyAnswerIsNoRoom() {
    val client = RecordingClient("room-7".toByteArray())
    val rooms = create(RoomManagement, client)

    assertEquals("room-7", runBlocking { rooms.createRoom("Kitchen") })
    assertEquals("home.platform.traits.structure.RoomManagementTrait.CreateRoom", client.sent.single().first)
    // For CreateRoom the request body is just the room name as bytes.
    assertEquals("Kitchen", String(client.sent.single().second))
    // An empty answer must decode to null, not to an empty room id.
    assertNull(runBlocking { create(RoomManagement, RecordingClient(byteArrayOf())).createRoom("Hall") })
  }

  @Test
  fun devicesMoveByTheirIdsAndTheRemovedAssignmentsComeBack() {
    // The answer lists one removed assignment, and moveDevicesToRoom must return it as a
    // DeviceInRoom equal to the one encoded.
    val answer = MoveDevicesToRoomResponseProto.newBuilder().apply { zza(listOf(DeviceInRoom("old", "d1").toProto())) }.build().toByteArray()
    val client = RecordingClient(answer)
    val devices = create(DeviceManagement, client)

    val removed = runBlocking { devices.moveDevicesToRoom("r2", listOf("d1", "d2")) }

    assertEquals(listOf(DeviceInRoom("old", "d1")), removed)
    val request = MoveDevicesToRoomRequestProto.parseFrom(client.sent.single().second)
    // The request must carry "r2" under zza() and the device ids in the order they were given.
    assertEquals("r2", request.zza())
    assertEquals(listOf("d1", "d2"), request.deviceIdsList)
  }

  @Test
  fun aFaceUpdateSendsOnlyTheFieldsGiven() {
    val client = RecordingClient(byteArrayOf())
    val faces = create(FaceLibrary, client)

    runBlocking { faces.updateFace(id = "f1", category = FaceLibraryTrait.FaceCategory.Unspecified) }

    assertEquals("home.platform.traits.camera.FaceLibraryTrait.UpdateFace", client.sent.single().first)
    // Only tags 1 and 3 appear, with Unspecified sent as 0. Parameters left out of the call are
    // not written at all.
    assertEquals(mapOf(1u to "f1", 3u to 0uL), readPlatformPayload(client.sent.single().second).payload)
  }
}
