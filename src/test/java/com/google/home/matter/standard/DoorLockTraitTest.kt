/*
 * Runs the DoorLock trait against a client that encodes every command request and attribute write
 * with its adapter. The client can answer with a prepared response payload, which the command's
 * response adapter decodes. A helper writes a DoorLock attribute payload field by field under the
 * trait's scope and builds the trait through its factory. Attribute values, null handling, feature
 * bits and support lists all come from that payload. Tests cover timed lock commands with an
 * optional PIN, a decoded GetUser response and its failures, strict validation of writes against
 * the listed attributes, and an alarm event built from an encoded event payload.
 */
package com.google.home.matter.standard

import com.google.android.gms.internal.home.EncodedTraitPayload
import com.google.home.EventImportance
import com.google.home.HomeException
import com.google.home.Trait
import com.google.home.matter.MatterEventFactory
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitFactory
import com.google.home.matter.serialization.ScopedCommandId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.codec.proto.ProtoClusterReader
import com.google.home.matter.serialization.codec.proto.ProtoClusterWriter
import com.google.nest.platform.mesh.interaction.ObjectCommand
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class DoorLockTraitTest {
  /** Encodes each request with its adapter and answers with [response], read by the response adapter. */
  private class LockClient(val response: ProtoClusterWriter? = null) : MatterTraitClient {
    /**
     * Each entry keeps the request id, the encoded request and the timed flag the trait passed.
     */
    val sent = mutableListOf<Triple<ScopedCommandId, ProtoClusterWriter, Boolean>>()
    /**
     * Each attribute write that passed the trait's checks, encoded as the service would get it.
     */
    val written = mutableListOf<ProtoClusterWriter>()

    override suspend fun <Req, Resp> sendCommand(
      requestId: ScopedCommandId,
      request: Req,
      requestAdapter: StructAdapter<Req>,
      responseAdapter: StructAdapter<Resp>?,
      timed: Boolean,
    ): Resp? {
      sent += Triple(requestId, ProtoClusterWriter().also { requestAdapter.write(it, request) }, timed)
      // With no prepared response, or no response adapter, the trait gets null back.
      return response?.let { responseAdapter?.read(reader(it)) }
    }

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

  private companion object {
    fun reader(writer: ProtoClusterWriter) = ProtoClusterReader().apply { init(writer.payload) }
  }

  private fun lock(client: MatterTraitClient): DoorLock {
    val writer = ProtoClusterWriter()
    // Everything is wrapped under DoorLockTrait.id before any field, the same scope that is
    // unwrapped from written attributes below.
    writer.wrapPayload(DoorLockTrait.id)
    writer.enum(DoorLockTrait.LockStateEnum.adapter).write(0u, DoorLockTrait.LockStateEnum.Locked)
    writer.enum(DoorLockTrait.LockTypeEnum.adapter).write(1u, DoorLockTrait.LockTypeEnum.DeadBolt)
    writer.boolean.write(2u, true)
    // Tag 3 is present but null, so doorState reads null and still counts as supported.
    writer.enum(DoorLockTrait.DoorStateEnum.adapter).write(3u, null)
    // The asserts here and in the write test tie tag 0x23 to autoRelockTime.
    writer.uint.write(0x23u, 60u)
    writer.uint.writeList(65528u, listOf(0x1Cu))
    // 65529 is the tag the Scene test reads as AcceptedCommandList. Commands 0 and 1 are lockDoor
    // and unlockDoor below, and GetUser is supported while UnboltDoor is not.
    writer.uint.writeList(65529u, listOf(0u, 1u, 0x1Bu))
    // Only pinCredential and user are set, so every other feature, rfidCredential among them,
    // stays false.
    writer.bitmap(DoorLockTrait.Feature.adapter).write(65532u, DoorLockTrait.Feature(pinCredential = true, user = true))
    writer.ushort.write(65533u, 7u)
    @Suppress("UNCHECKED_CAST")
    val factory = DoorLock.factory as MatterTraitFactory<DoorLock, DoorLockTrait.Attributes>
    // The cast to MatterTraitFactory is needed to call createTrait with a reader.
    return factory.createTrait(Trait.TraitMetadata(), client, reader(writer))
  }

  @Test
  fun attributesAreDecodedWithNullsAndFeatures() {
    val lock = lock(LockClient())

    assertEquals(DoorLockTrait.LockStateEnum.Locked, lock.lockState)
    assertEquals(true, lock.actuatorEnabled)
    assertEquals(60u, lock.autoRelockTime)
    // Present but null: listed as present, value null; absent: not listed.
    assertNull(lock.doorState)
    assertTrue(lock.supports(DoorLock.Attribute.doorState))
    // language was never written, so it is not supported.
    assertFalse(lock.supports(DoorLock.Attribute.language))
    assertTrue(lock.featureMap.pinCredential && lock.featureMap.user && !lock.featureMap.rfidCredential)
    assertTrue(lock.supports(DoorLock.Command.GetUser))
    assertFalse(lock.supports(DoorLock.Command.UnboltDoor))
  }

  @Test
  fun lockDoorIsTimedAndSendsThePinOnlyWhenGiven(): Unit = runBlocking {
    val client = LockClient()
    val lock = lock(client)

    // lockDoor is called with no pin, and unlockDoor is given one through its builder block.
    lock.lockDoor()
    lock.unlockDoor { pinCode = byteArrayOf(1, 2, 3, 4) }

    // Command ids 0 and 1 come in call order.
    assertEquals(listOf(0u, 1u), client.sent.map { it.first.commandId })
    // Both door commands must go out timed.
    assertTrue(client.sent.all { it.third })
    // No pin leaves pinCode absent, not empty.
    assertFalse(DoorLockTrait.LockDoorCommand.Request.Adapter.read(reader(client.sent[0].second)).pinCode.isPresent)
    val unlock = DoorLockTrait.UnlockDoorCommand.Request.Adapter.read(reader(client.sent[1].second))
    assertArrayEquals(byteArrayOf(1, 2, 3, 4), unlock.pinCode.getOrThrow())
  }

  @Test
  fun getUserReturnsTheDecodedResponse(): Unit = runBlocking {
    val response = ProtoClusterWriter()
    DoorLockTrait.GetUserCommand.Response.Adapter.write(
      response,
      DoorLockTrait.GetUserCommand.Response(
        userIndex = 3u,
        userName = "guest",
        credentials = listOf(DoorLockTrait.CredentialStruct(DoorLockTrait.CredentialTypeEnum.Pin, 1u)),
        nextUserIndex = null,
      ),
    )

    // The client decodes the prepared bytes with GetUser's response adapter, so getUser returns
    // that decoded response.
    val user = lock(LockClient(response)).getUser(3u)

    assertEquals("guest", user.userName)
    assertEquals(DoorLockTrait.CredentialTypeEnum.Pin, user.credentials!!.single().credentialType)
    // nextUserIndex was encoded as null and must stay null.
    assertNull(user.nextUserIndex)
  }

  @Test
  fun aResponseOfAnotherCommandOrNoneIsAnError() {
    val wrong = ProtoClusterWriter()
    DoorLockTrait.SetCredentialCommand.Response.Adapter.write(wrong, DoorLockTrait.SetCredentialCommand.Response(status = 0u))

    // A SetCredential response fails GetUser's adapter with IllegalArgumentException.
    assertThrows(IllegalArgumentException::class.java) { runBlocking { lock(LockClient(wrong)).getUser(1u) } }
    // No response at all turns into a HomeException.
    val none = assertThrows(HomeException::class.java) { runBlocking { lock(LockClient()).getUser(1u) } }
    // A missing response carries error code 13.
    assertEquals(13, none.errorCode)
  }

  @Test
  fun writingAnAttributeTheLockDoesNotListFailsUnderStrictValidation() {
    val client = LockClient()

    // language was never in the payload, so strict validation refuses the write. autoRelockTime is
    // present, so its write goes through.
    assertThrows(HomeException::class.java) { runBlocking { lock(client).update { language = "en" } } }
    runBlocking { lock(client).update { autoRelockTime = 30u } }

    // Written attributes are wrapped under the trait's scope, so it is unwrapped before reading
    // fields.
    val payload = reader(client.written.single()).apply { unwrapPayload(DoorLockTrait.id) }.readPayload()
    // Only tag 0x23 with value 30 is written, and the refused write left nothing behind.
    assertEquals(mapOf(0x23u to 30uL), payload.payload)
  }

  @Test
  fun anAlarmEventIsBuiltFromItsPayload() {
    val writer = ProtoClusterWriter()
    DoorLockTrait.DoorLockAlarm.Adapter.write(writer, DoorLockTrait.DoorLockAlarm(DoorLockTrait.AlarmCodeEnum.DoorAjar))
    // The event payload carries the encoded alarm as Base64 text.
    val data = zbde(writer)

    @Suppress("UNCHECKED_CAST")
    val factory = DoorLock.DoorLockAlarmEvent.factory as MatterEventFactory<DoorLock.DoorLockAlarmEvent, DoorLockTrait.DoorLockAlarm>
    // 9 is the event number, which is read back below. alarmCode comes from the decoded payload.
    val event = factory.createEvent(1_500L, EventImportance.CRITICAL, 9uL, data)

    assertEquals(DoorLockTrait.AlarmCodeEnum.DoorAjar, event.alarmCode)
    assertEquals(9uL, event.eventNumber)
    // The trait's factory must list this event's id among its supported events.
    assertTrue(DoorLock.factory.supportedEvents.containsKey(event.eventId))
  }

  /**
   * Builds an EncodedTraitPayload whose third value is the Base64 of the writer's bytes.
   */
  private fun zbde(writer: ProtoClusterWriter) =
    EncodedTraitPayload("event", "type", Base64.getEncoder().encodeToString(writer.payload.bytes))
}
