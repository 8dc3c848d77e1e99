/*
 * Checks AutomationInstanceConverter.nodeToProto on an action carrying a LevelControl command, and
 * on a node it refuses. A second test checks what AutomationCommandClient.deserializeAutomation
 * returns for hand-written bytes whose class entry is not a message. Each test builds its own
 * objects, and neither needs a running service.
 */
package com.google.android.gms.internal.home

import com.google.home.HasId
import com.google.home.HomeConfig
import com.google.home.HomeException
import com.google.home.Id
import com.google.home.automation.Action
import com.google.home.automation.Suppression
import com.google.home.matter.standard.LevelControl
import com.google.home.matter.standard.LevelControlTrait
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** How automations go out to the service and what comes back from bytes that hold none. */
@RunWith(RobolectricTestRunner::class)
class AutomationInstanceConverterTest {
  /**
   * nodeToProto reads only the id, which ends up in proto.entity.
   */
  private val dimmer = object : HasId { override val id = Id("device-dimmer") }

  @Test
  fun commandArgumentsGoOutByTagAsNumbersAndOtherNodesAreRefused() {
    val executeIfOff = LevelControlTrait.OptionsBitmap(executeIfOff = true)
    // The arguments are level 200, transition 5, an options mask with executeIfOff set, and an
    // empty override mask.
    val command = LevelControl.moveToLevelWithOnOff(200u, 5u, executeIfOff, LevelControlTrait.OptionsBitmap())
    val proto = AutomationInstanceConverter.nodeToProto(Action(dimmer, null, command))

    assertEquals("action", proto.kind)
    assertEquals("device-dimmer", proto.entity)
    assertEquals("home.matter.0000.traits.0008", proto.trait)
    assertEquals(command.command, proto.command)
    // Arguments are keyed by tag 0 to 3 and carried as ULong: 200, 5, the mask's raw bits, and 0
    // for the empty bitmap.
    assertEquals(mapOf(0L to 200uL, 1L to 5uL, 2L to executeIfOff.toRaw(), 3L to 0uL), proto.args)
    // A Suppression node is not turned into a proto: the converter throws HomeException.
    assertThrows(HomeException::class.java) { AutomationInstanceConverter.nodeToProto(Suppression(Duration.ofMinutes(1))) }
  }

  @Test
  fun dataNamingAClassThatIsNoMessageGivesThePlaceholder(): Unit = runBlocking {
    // The manager has no service (its flow holds null), an empty auth token and metrics that do
    // nothing; deserializeAutomation only needs it to build the client.
    val homeManager = HomeManagerImpl(MutableStateFlow(null), HomeConfig(), AuthSettings { "" }, emptySet(), object : MetricsSink {
      override fun recordMetric(event: String, duration: Long) {}
      override fun recordEvent(event: String) {}
    })
    val bytes = ByteArrayOutputStream()
    // The fields are written in DataOutputStream order: an int, the string "graph", a byte, the
    // class name java.util.ArrayList and a zero int.
    DataOutputStream(bytes).use { it.writeInt(1); it.writeUTF("graph"); it.writeByte(10); it.writeUTF("java.util.ArrayList"); it.writeInt(0) }

    val automation = AutomationCommandClient(homeManager).deserializeAutomation(bytes.toByteArray(), false)

    // Such bytes give an invalid automation with an empty name instead of an exception.
    assertFalse(automation.isValid)
    assertEquals("", automation.name)
  }
}
