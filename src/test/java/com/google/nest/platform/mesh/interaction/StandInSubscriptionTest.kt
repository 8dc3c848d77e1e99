/*
 * Runs SubscriptionUtils, filtered subscriptions and object commands against HomeServiceStandIn
 * built from HomeFile. Objects arrive as ObjectData, whose traits hold encoded values. These are
 * passed through Base64Codec.zza and read either as cluster payloads (attribute id to value) or as
 * trait messages parsed directly. One test drives buildInTopologicalOrder on a hand-built node
 * tree instead of the service.
 */
package com.google.nest.platform.mesh.interaction

import com.google.android.gms.home.service.HomeFile
import com.google.android.gms.home.service.HomeServiceStandIn
import com.google.android.gms.internal.home.BoolMessage
import com.google.android.gms.internal.home.EventData
import com.google.android.gms.internal.home.StructureTraitMessage
import com.google.android.gms.internal.home.ObjectData
import com.google.android.gms.internal.home.Base64Codec
import com.google.home.HomeConfig
import com.google.home.HomeException
import com.google.home.matter.serialization.codec.proto.ProtoClusterReader
import com.google.home.matter.serialization.codec.proto.ProtoPayload
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The subscription helpers over the Home service's stand-in, serving the shipped home file. */
@RunWith(RobolectricTestRunner::class)
class StandInSubscriptionTest {
  /**
   * JUnit builds a new test instance per test method, so each test gets its own service and
   * commands in one test do not reach another.
   */
  private val service = HomeServiceStandIn(HomeFile.load(), HomeConfig())

  /**
   * getValue throws if the object lacks the trait; the result maps attribute ids to decoded
   * values.
   */
  private fun attributes(objectData: ObjectData, traitId: String): Map<UInt, Any> {
    val reader = ProtoClusterReader()
    reader.init(ProtoPayload(Base64Codec.zza(objectData.supportedTraits.getValue(traitId).value)))
    return reader.readPayload().payload
  }

  private suspend fun objectsOf(type: String): Set<ObjectData> =
    withTimeout(5_000) { SubscriptionUtils.subscribeObjects(service, type) { it }.first() }
      .map { it as ObjectData }
      .toSet()

  @Test
  fun subscriptionsListTheStructuresRoomsAndDevicesOfTheHomeFile() = runBlocking {
    val structures = objectsOf(HomeFile.STRUCTURE_TYPE)
    assertEquals(
      listOf("Home"),
      structures.map {
        // The structure trait is a message, not a cluster payload, so it is parsed directly for
        // its name.
        StructureTraitMessage.parseFrom(Base64Codec.zza(it.supportedTraits.getValue(HomeFile.STRUCTURE_TRAIT).value)).name
      },
    )
    val rooms = objectsOf(HomeFile.ROOM_TYPE).associate { it.id to attributes(it, HomeFile.ROOM_TRAIT) }
    assertEquals(setOf("room-living", "room-hall"), rooms.keys)
    // In the home file's room trait, attribute 1 holds the name and 2 the structure id.
    assertEquals("Living Room", rooms.getValue("room-living")[1u])
    assertEquals("structure-home", rooms.getValue("room-living")[2u])
    val devices = objectsOf(HomeFile.DEVICE_TYPE).associate { it.id to attributes(it, HomeFile.DEVICE_TRAIT) }
    assertEquals(7, devices.size)
    // Values are compared in order: name, structure, room.
    assertEquals(listOf("Front Door", "structure-home", "room-hall"), devices.getValue("device-lock").values.toList())
  }

  @Test
  fun aCommandChangesTheValueAndTheSubscriberSeesIt() = runBlocking {
    val onOff = "home.matter.0000.traits.0006"
    val lamp = InteractionFilter(objectIds = listOf("device-lamp:1"))
    val updates = service.subscribeFiltered(lamp)
    // The first emission shows attribute 0 false before any command.
    assertEquals(false, attributes(updates.first().single() as ObjectData, onOff)[0u])

    // The command id is the trait id followed by ".commands." and the command number; the payload
    // is empty.
    val on = EventData("$onOff.commands.0001", "type.googleapis.com/home.uddm.traits.Command", "")
    service.addAll(listOf(ObjectCommand("device-lamp:1", on, false)))

    // Waits for the emission showing attribute 0 true, since earlier emissions may still show
    // false.
    val seen = withTimeout(5_000) { updates.first { attributes(it.single() as ObjectData, onOff)[0u] == true } }
    // The filter names one object, so each emission holds only the lamp.
    assertEquals(1, seen.size)
  }

  @Test
  fun commandsToUnknownObjectsOrCommandsFail() = runBlocking {
    val toggle = EventData("home.matter.0000.traits.0006.commands.0002", "type.googleapis.com/home.uddm.traits.Command", "")
    try {
      service.addAll(listOf(ObjectCommand("no-such-device", toggle, false)))
      fail("command to a missing object")
    } catch (e: HomeException) {
      // addAll throws rather than returning; a missing object gives code 5.
      assertEquals(5, e.errorCode)
    }
    val unknown = EventData("home.matter.0000.traits.0006.commands.0040", "type.googleapis.com/home.uddm.traits.Command", "")
    try {
      service.addAll(listOf(ObjectCommand("device-lamp:1", unknown, false)))
      fail("unknown command")
    } catch (e: HomeException) {
      // A known object with an unknown command number gives code 12.
      assertEquals(12, e.errorCode)
    }
  }

  @Test
  fun anAncestorBuiltBeforeItsChildIsBuiltAgainWithTheNewChild() {
    // R has the children A and B, and B the chain B2, B3; A and B3 changed.
    val nodes = listOf("R", "A", "B", "B2", "B3").associateWith { ObjectNode(it) }
    // Links each child to its parent both ways: the parent id on the child and the child in the
    // parent's children.
    for ((child, parent) in listOf("A" to "R", "B" to "R", "B2" to "B", "B3" to "B2")) {
      nodes.getValue(child).parent = parent
      nodes.getValue(parent).children += nodes.getValue(child)
    }
    val changed = setOf("A", "B3")
    // The cache starts with outdated values for B, B2 and B3, and none for R or A.
    val cache = mutableMapOf<String, Any>("B" to "B", "B2" to "B2", "B3" to "B3")
    // Starts from B3 and A; the builder marks changed ids with an apostrophe and appends the list
    // of built children, so a leaf gives "X[]".
    buildInTopologicalOrder(
      cache, emptyMap(), listOf(nodes.getValue("B3"), nodes.getValue("A")),
      { data, children -> (if (data.id in changed) data.id + "'" else data.id) + children }, nodes, true)
    // B2 and B were rebuilt around B3' despite their cached entries, and R holds both A' and the
    // rebuilt B.
    assertEquals("R[A'[], B[B2[B3'[]]]]", cache["R"])
  }

  @Test
  fun permissionsAreGrantedOrDeniedAsTheHomeFileSays() = runBlocking {
    // Permissions start denied, and the file holds a single structure.
    val denied =
      HomeServiceStandIn(
        HomeFile.parse("""{"permissions": {"granted": false}, "structures": [{"id": "s", "name": "S"}]}"""),
        HomeConfig(),
      )
    // Reads the session object's trait as a BoolMessage flag.
    fun granted(objects: Set<Any>): Boolean {
      val session = objects.single() as ObjectData
      return BoolMessage.parseFrom(Base64Codec.zza(session.supportedTraits.getValue(HomeFile.SESSION_TRAIT).value)).value
    }
    val sessions = denied.subscribeFiltered(InteractionFilter(objectIds = listOf(HomeFile.SESSION_ID)))
    assertFalse(granted(withTimeout(5_000) { sessions.first() }))

    denied.setPermissionsGranted(true)
    // Each first() collects the flow anew, so this one sees the state after setPermissionsGranted.
    assertTrue(granted(withTimeout(5_000) { sessions.first() }))
    // A new object subscription also sees the grant.
    assertTrue(granted(objectsOf(HomeFile.SESSION_TYPE)))
  }
}
