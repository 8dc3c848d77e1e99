/*
 * Drives the module through AppHost.bridge with text calls of the form "ExpoGoogleHome.method
 * [json arguments]". Every answer and event is read back as one JSON line printed into a shared
 * buffer. Before each test, the client holder is torn down and AppHost started, so state does not
 * carry over. session() runs the calls and gathers the lines. answer() and events() pick results
 * and event bodies out of them, and command() builds executeTraitCommand calls against the home
 * file's structure.
 */
package expo.modules.googlehome

import com.cydetix.com.start.AppHost
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The module's jobs as the start joins them: MainActivity, then calls over the stand-in's home. */
@RunWith(RobolectricTestRunner::class)
class ExpoGoogleHomeModuleTest {
  /**
   * Every bridge prints into this one buffer, so events from a subscription made in an earlier
   * session land in a later session's lines.
   */
  private val out = ByteArrayOutputStream()

  @Before
  fun start() {
    // Tears down any client left by an earlier test before AppHost starts.
    HomeClientHolder.tearDown()
    AppHost.start()
  }

  /** Makes the calls one after another, each once the one before has settled; returns what was printed. */
  private fun session(vararg calls: String, waitMs: Long = 0): List<JSONObject> {
    // Only the lines printed during this session are returned.
    out.reset()
    val bridge = AppHost.bridge(PrintStream(out, true))
    calls.forEach { bridge.run(it.reader().buffered()) }
    // Lets asynchronous answers and events arrive before the buffer is read.
    Thread.sleep(waitMs)
    return out.toString().lines().filter { it.isNotBlank() }.map(::JSONObject)
  }

  private fun List<JSONObject>.answer(call: String): String =
    last { it.optString("call") == "ExpoGoogleHome.$call" }.let { it.opt("result") ?: it.get("error") }.toString()

  private fun List<JSONObject>.events(name: String) = filter { it.optString("event") == name }.map { it.getJSONObject("body") }

  /**
   * params is inserted as raw JSON, and structure defaults to HOME.
   */
  private fun command(device: String, trait: String, command: String, params: String = "{}", structure: String = HOME) =
    "ExpoGoogleHome.executeTraitCommand " +
      """[{"ghDeviceId":"$device","structureId":"$structure","trait":"$trait","command":"$command","params":$params}]"""

  @Test
  fun initializeGivesStatusAndPermissions() {
    val lines = session("ExpoGoogleHome.initialize [{}]", "ExpoGoogleHome.getStatus []", "ExpoGoogleHome.hasPermissions []")
    assertEquals("true", lines.answer("initialize"))
    assertEquals("""{"initialized":true,"permissions":"granted"}""", lines.answer("getStatus"))
    assertEquals("granted", lines.answer("hasPermissions"))
  }

  @Test
  fun resetClientBuildsANewClient() {
    // No initialize comes first, yet the status afterwards is initialized, so the reset alone
    // builds a client.
    val lines = session("ExpoGoogleHome.resetClient []", "ExpoGoogleHome.getStatus []")
    assertEquals("""{"success":true,"error":null}""", lines.answer("resetClient"))
    assertEquals("""{"initialized":true,"permissions":"granted"}""", lines.answer("getStatus"))
  }

  @Test
  fun requestPermissionsAnswersAndSendsTheChange() {
    val lines = session("ExpoGoogleHome.initialize [{}]", "ExpoGoogleHome.requestPermissions [{}]")
    assertEquals("""{"status":"success","allowedStructures":[],"error":null}""", lines.answer("requestPermissions"))
    // Besides its answer, the request sends exactly one permissions event.
    assertEquals("""[{"state":"granted"}]""", lines.events("onPermissionsChange").toString())
  }

  @Test
  fun snapshotListsTheStructuresAndTheirDevices() {
    // The answer is a JSON array in text form, so it is wrapped under the key "s" to be parsed as
    // an object.
    val snapshot = JSONObject("{\"s\":" + session("ExpoGoogleHome.getStructuresSnapshot []").answer("getStructuresSnapshot") + "}")
      .getJSONArray("s").getJSONObject(0)
    assertEquals(HOME, snapshot.getString("id"))
    assertTrue(snapshot.getJSONArray("devices").toString().contains("""{"id":"$LAMP","""))
  }

  @Test
  fun aCommandChangesTheDeviceAndTheStateSubscriptionReportsIt() {
    // Turns the lamp off first, so the subscription's first report is known to be false.
    session("ExpoGoogleHome.initialize [{}]", command(LAMP, "OnOff", "Off"))
    fun states(lines: List<JSONObject>) =
      lines.events("onStateUpdate").map { it.getJSONObject("state").getJSONObject("OnOff").getBoolean("on") }
    val subscribed = session("""ExpoGoogleHome.subscribeStateUpdates [{"ghDeviceId":"$LAMP","structureId":"$HOME"}]""", waitMs = 500)
    // The On command's state event comes from the earlier session's subscription.
    val lines = session(command(LAMP, "OnOff", "On"), waitMs = 500)
    assertEquals("""{"success":true,"newState":null}""", lines.answer("executeTraitCommand"))
    // The subscription reported false once when made and true once after On.
    assertEquals(listOf(false) to listOf(true), states(subscribed) to states(lines))
    val after = session(
      """ExpoGoogleHome.unsubscribeStateUpdates [{"ghDeviceId":"$LAMP"}]""",
      command(LAMP, "OnOff", "Toggle"),
      waitMs = 500
    )
    assertEquals("true", after.answer("unsubscribeStateUpdates"))
    // After unsubscribing, the Toggle command brings no state event.
    assertEquals(0, after.events("onStateUpdate").size)
  }

  @Test
  fun everyTraitsCommandsReachTheirDevices() {
    // Covers each trait and command the module maps, with parameters in the form it reads.
    val calls = listOf(
      command(LAMP, "OnOff", "Toggle"),
      command("device-dimmer", "LevelControl", "MoveToLevel", """{"level":200}"""),
      command("device-dimmer", "LevelControl", "Step", """{"stepMode":"Down","stepSize":20}"""),
      command("device-colour", "ColorControl", "MoveToHue", """{"hue":120}"""),
      command("device-colour", "ColorControl", "MoveToSaturation", """{"saturation":100}"""),
      command("device-colour", "ColorControl", "MoveToColorTemperature", """{"colorTemperatureMireds":250}"""),
      command("device-blind", "WindowCovering", "DownOrClose"),
      command("device-blind", "WindowCovering", "UpOrOpen"),
      command("device-blind", "WindowCovering", "StopMotion"),
      command("device-blind", "WindowCovering", "GoToLiftPercentage", """{"liftPercent":40}"""),
      command("device-lock", "DoorLock", "UnlockDoor"),
      command("device-lock", "DoorLock", "LockDoor"),
      command("device-thermostat", "Thermostat", "SetSystemMode", """{"mode":"heat"}"""),
      command("device-thermostat", "Thermostat", "SetSetpoint", """{"celsius":22.5}"""),
      command("device-thermostat", "Thermostat", "SetpointRaiseLower", """{"deltaCelsius":-1}"""),
      command("device-fan", "FanControl", "SetMode", """{"mode":"high"}"""),
      command("device-fan", "FanControl", "SetSpeed", """{"percent":60}"""),
      command("device-fan", "FanControl", "SetWind", """{"wind":"natural"}"""),
      command("device-fan", "FanControl", "SetRock", """{"swing":"both"}""")
    )
    session("ExpoGoogleHome.initialize [{}]")
    // The call is the assert message, so a failure names the command that failed.
    for (call in calls) assertEquals(call, """{"success":true,"newState":null}""", session(call).answer("executeTraitCommand"))
  }

  @Test
  fun structureSubscriptionSendsTheHome() {
    val lines = session("ExpoGoogleHome.initialize [{}]", "ExpoGoogleHome.subscribeStructureUpdates []", waitMs = 500)
    assertEquals("true", lines.answer("subscribeStructureUpdates"))
    // Checks the first structure of the latest structure event.
    assertEquals(HOME, lines.events("onStructureUpdate").last().getJSONArray("structures").getJSONObject(0).getString("structureId"))
    val after = session("ExpoGoogleHome.unsubscribeStructureUpdates []", waitMs = 300)
    assertEquals("true", after.answer("unsubscribeStructureUpdates"))
    // No further structure event arrives within 300 ms of unsubscribing.
    assertEquals(0, after.events("onStructureUpdate").size)
  }

  /** The client's list follows the home's changes as they arrive, a moment after create and delete answer. */
  @Test
  fun anAutomationIsCreatedListedRunAndDeleted() {
    val spec = """{"name":"Lamp on","steps":[{"trait":"OnOff","command":"On","ghDeviceId":"$LAMP","deviceType":"OnOffLight"}]}"""
    val created = session(
      "ExpoGoogleHome.initialize [{}]",
      """ExpoGoogleHome.createAutomation [{"structureId":"$HOME","spec":$spec}]""",
      waitMs = 500
    )
    // The create answer carries the new automation's id, which the calls below use.
    val id = JSONObject(created.answer("createAutomation")).getString("ghAutomationId")
    val lines = session(
      """ExpoGoogleHome.listAutomations [{"structureId":"$HOME"}]""",
      """ExpoGoogleHome.executeAutomation [{"structureId":"$HOME","ghAutomationId":"$id"}]""",
      """ExpoGoogleHome.deleteAutomation [{"structureId":"$HOME","ghAutomationId":"$id"}]""",
      waitMs = 500
    )
    // The list reflects the creation that settled during the previous session's wait.
    assertEquals("""[{"ghAutomationId":"$id","name":"Lamp on"}]""", lines.answer("listAutomations"))
    assertEquals("""{"success":true,"error":null}""", lines.answer("executeAutomation"))
    assertEquals("true", lines.answer("deleteAutomation"))
    // A later session shows the list empty once the deletion has arrived.
    assertEquals("[]", session("""ExpoGoogleHome.listAutomations [{"structureId":"$HOME"}]""").answer("listAutomations"))
  }

  @Test
  fun callsBeforeInitializeAreRejectedOrReportUninitialized() {
    // Tears down again after AppHost started, so no client exists when these calls run.
    HomeClientHolder.tearDown()
    val lines = session("ExpoGoogleHome.getStatus []", "ExpoGoogleHome.requestPermissions [{}]")
    // getStatus does not fail without a client; it reports uninitialized.
    assertEquals("""{"initialized":false,"permissions":"uninitialized"}""", lines.answer("getStatus"))
    assertEquals(
      """{"code":"ERR_REQUEST_PERMISSIONS","message":"ExpoGoogleHome: HomeClient not initialized — call initialize() first."}""",
      lines.answer("requestPermissions")
    )
  }

  @Test
  fun unknownDeviceTraitOrCommandIsReported() {
    val lines = session("ExpoGoogleHome.initialize [{}]")
    // Reads the error code and message from a failed command's answer.
    fun answer(call: String) = JSONObject(session(call).answer("executeTraitCommand")).let { it.getString("errorCode") to it.getString("error") }
    // An unknown structure gives device_not_found, an unknown device executor_error, an unknown
    // trait permission_denied, and an unknown command gh_upstream_error listing the valid ones.
    assertEquals("device_not_found" to "device $LAMP not in structure nowhere", answer(command(LAMP, "OnOff", "On", structure = "nowhere")))
    assertEquals("executor_error" to "Device nope not found in structure $HOME", answer(command("nope", "OnOff", "On")))
    assertEquals("permission_denied" to "Trait Nope not present on device $LAMP", answer(command(LAMP, "Nope", "On")))
    assertEquals(
      "gh_upstream_error" to "Trait OnOff.Blink threw: OnOff has no command 'Blink' (expected On|Off|Toggle)",
      answer(command(LAMP, "OnOff", "Blink"))
    )
    // The initialize made before these failing commands still answered true.
    assertEquals("true", lines.answer("initialize"))
  }

  @Test
  fun automationSpecsWithoutNameOrStepsAreRejected() {
    val lines = session(
      "ExpoGoogleHome.initialize [{}]",
      """ExpoGoogleHome.createAutomation [{"structureId":"$HOME"}]""",
      """ExpoGoogleHome.createAutomation [{"structureId":"$HOME","spec":{"steps":[]}}]""",
      """ExpoGoogleHome.createAutomation [{"structureId":"$HOME","spec":{"name":"x"}}]""",
      """ExpoGoogleHome.createAutomation [{"structureId":"$HOME","spec":{"name":"x","steps":[]}}]"""
    ).filter { it.has("error") }.map { it.getJSONObject("error").getString("message") }
    assertEquals(
      listOf("spec is required", "AutomationSpec.name is required", "AutomationSpec.steps is required", "AutomationSpec.steps must not be empty"),
      lines
    )
  }

  companion object {
    /**
     * Ids of the structure and the lamp device in the home file.
     */
    const val HOME = "structure-home"
    const val LAMP = "device-lamp"
  }
}
