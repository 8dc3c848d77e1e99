/*
 * Drives the ExpoTuya module end to end: each session writes call lines into AppHost's bridge and
 * parses every printed line as JSON. Answers carry a "call" key and events carry an "event" key.
 * Each test starts from ThingCloud.reset() and AppHost.start(). Many tests then run a second
 * session that relies on the sign-in and home 1000 that home() left behind. The helpers answer,
 * result, error and events pick out the n-th answer to one function, or the bodies of one event,
 * so asserts match calls by name and position.
 */
package expo.modules.tuya

import android.net.ConnectivityManager
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.net.wifi.WifiManager
import android.os.Looper
import com.calverex.smart.cloud.ThingCloud
import com.cydetix.com.start.AppHost
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.InetAddress
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowWifiInfo

@RunWith(RobolectricTestRunner::class)
class ExpoTuyaModuleTest {
  /**
   * Every session empties this buffer first. The platform test writes to it directly and relies on
   * JUnit making a fresh test instance, so it starts empty.
   */
  private val out = ByteArrayOutputStream()
  /**
   * The password "secret" is the one the email test shows being accepted. Every test that uses
   * pairLamp runs startBleScan before it.
   */
  private val init = """initialize ["key","secret"]"""
  private val login = """loginWithEmail ["1","user@example.com","secret"]"""
  private val pairLamp = """startBleWifiPairing ["uuid-lamp01","HomeNet","wifi-pass",1000,60]"""

  @Before
  fun start() {
    // The fixed ids the tests assert, such as home 1000 and member 1002, presume that each test
    // starts from this reset.
    ThingCloud.reset()
    AppHost.start()
  }

  /** Runs ExpoTuya calls through the start's JS side; answers and events as JSON, in order. */
  private fun session(vararg calls: String): List<JSONObject> {
    // Without this, a later session in the same test would also parse the earlier session's lines,
    // which would shift every n-th lookup.
    out.reset()
    // Each call gets the module prefix and its own line, so "isLoggedIn []" is read as
    // "ExpoTuya.isLoggedIn []"; all calls run in the given order in one run.
    AppHost.bridge(PrintStream(out, true)).run(calls.joinToString("\n") { "ExpoTuya.$it" }.reader().buffered())
    return out.toString().lines().filter { it.isNotBlank() }.map(::JSONObject)
  }

  /**
   * n is zero-based and counts only this function's answers, errors included: in the BLE test the
   * third startBleWifiPairing is n = 2 even though the first two failed. An n past the last answer
   * throws IndexOutOfBoundsException.
   */
  private fun List<JSONObject>.answer(fn: String, n: Int) = filter { it.optString("call") == "ExpoTuya.$fn" }[n]

  /**
   * JSONObject.get throws when the answer has no "result" key, so asking for the result of a
   * failed call fails the test; a null result comes back as JSONObject.NULL.
   */
  private fun List<JSONObject>.result(fn: String, n: Int = 0) = answer(fn, n).get("result")

  /**
   * Throws if the answer has no "error" object.
   */
  private fun List<JSONObject>.error(fn: String, n: Int = 0) = answer(fn, n).getJSONObject("error").getString("code")

  /**
   * Bodies come in printed order; an event that never fired gives an empty list, which the tests'
   * .single() turns into a failure.
   */
  private fun List<JSONObject>.events(name: String) = filter { it.optString("event") == name }.map { it.getJSONObject("body") }

  private fun devId(result: Any) = (result as JSONObject).getString("devId")

  /** Signs in and makes home 1000; returns its pairing token. */
  private fun home() = session(init, login, """createHome ["Flat",1.5,2.5]""", "getActivatorToken [1000]")
    .result("getActivatorToken") as String

  @Test
  fun callsBeforeInitializeAndABlankKeyAreRejected() {
    // getOtaInfo answers before initialize with its own ERR_OTA rather than ERR_NOT_INITIALIZED.
    // The blank-key initialize fails, so the last isLoggedIn still finds the module uninitialized.
    val s = session("isLoggedIn []", """getOtaInfo ["lamp01"]""", """initialize ["","secret"]""", "isLoggedIn []")
    assertEquals("ERR_NOT_INITIALIZED", s.error("isLoggedIn"))
    assertEquals("ERR_OTA", s.error("getOtaInfo"))
    assertEquals("ERR_INIT", s.error("initialize"))
    assertEquals("ERR_NOT_INITIALIZED", s.error("isLoggedIn", 1))
  }

  @Test
  fun emailLoginChecksThePasswordAndLogoutEndsTheSession() {
    // The first login uses the wrong password "nope"; the second succeeds, and logout then turns
    // isLoggedIn from true to false.
    val s = session(init, """loginWithEmail ["1","user@example.com","nope"]""", login, "isLoggedIn []", "logout []", "isLoggedIn []")
    assertEquals("ERR_LOGIN", s.error("loginWithEmail"))
    assertEquals("""{"uid":"em1000","email":"user@example.com","username":"user"}""", s.result("loginWithEmail", 1).toString())
    assertEquals(listOf(true, false), listOf(s.result("isLoggedIn"), s.result("isLoggedIn", 1)))
  }

  @Test
  fun uidLoginRegistersOnceWithAHome() {
    // The same uid logs in twice with different passwords: the first call registers and returns a
    // homeId, and the second is refused. That registration home is the first entry in
    // queryHomeList.
    val s = session(init, """loginOrRegisterWithUid ["49","u7","pw"]""", """loginOrRegisterWithUid ["49","u7","other"]""", "queryHomeList []")
    val homeId = (s.result("loginOrRegisterWithUid") as JSONObject).getLong("homeId")
    assertEquals("ERR_UID_LOGIN_PASSWORD_WRONG", s.error("loginOrRegisterWithUid", 1))
    assertEquals(homeId, (s.result("queryHomeList") as JSONArray).getJSONObject(0).getLong("homeId"))
  }

  @Test
  fun homesBelongToTheSignedInUser() {
    // createHome before login is refused; the same call after login makes home 1000, the only
    // entry listed.
    val s = session(init, """createHome ["Flat",1.5,2.5]""", login, """createHome ["Flat",1.5,2.5]""", "queryHomeList []")
    assertEquals("ERR_CREATE_HOME", s.error("createHome"))
    assertEquals("""{"homeId":1000}""", s.result("createHome", 1).toString())
    assertEquals("""[{"homeId":1000,"name":"Flat"}]""", s.result("queryHomeList").toString())
  }

  @Test
  fun bleScanAndBleWifiPairingBindTheScannedDevice() {
    home()
    // The scan finds one BLE_WIFI device. Pairing then fails for the unscanned uuid-x, fails for
    // the right device with the Wi-Fi password "bad", and succeeds on the third try.
    val s = session("startBleScan [40]", """startBleWifiPairing ["uuid-x","HomeNet","wifi-pass",1000,60]""",
      """startBleWifiPairing ["uuid-lamp01","HomeNet","bad",1000,60]""", pairLamp, "getDeviceList [1000]")
    assertEquals("BLE_WIFI", s.events("onBleDeviceFound").single().getString("activeType"))
    assertEquals(1, s.events("onBleScanFinished").size)
    assertEquals("ERR_NO_DEVICE", s.error("startBleWifiPairing"))
    assertEquals("ERR_BLE_WIFI", s.error("startBleWifiPairing", 1))
    // Across the three tries, exactly one onActivatorError is printed.
    assertEquals("1002", s.events("onActivatorError").single().getString("code"))
    assertEquals("lamp01", devId(s.result("startBleWifiPairing", 2)))
    // Each entry of the device list is mapped to its devId, so the list must hold lamp01 alone,
    // with nothing from the failed tries.
    assertEquals("[lamp01]", (s.result("getDeviceList") as JSONArray).let { a -> List(a.length()) { devId(a.get(it)) } }.toString())
  }

  @Test
  fun ezAndApModePairWithTheHomesToken() {
    val token = home()
    // The first startEZMode passes "bad" in place of home 1000's token and is refused.
    val s = session("""startEZMode ["bad","HomeNet","wifi-pass",60]""", """startEZMode ["$token","HomeNet","wifi-pass",60]""",
      """startAPMode ["$token","HomeNet","wifi-pass",60]""", "stopActivator []")
    assertEquals("ERR_EZ_MODE", s.error("startEZMode"))
    assertEquals("plug01", devId(s.result("startEZMode", 1)))
    assertEquals("fan01", devId(s.result("startAPMode")))
    // The steps are exactly two runs of device_find then device_bind_success, matching the two
    // pairings that succeed: EZ binds plug01 and AP binds fan01.
    assertEquals(List(2) { listOf("device_find", "device_bind_success") }.flatten(), s.events("onActivatorStep").map { it.getString("step") })
  }

  @Test
  fun wiredGatewayAndItsSubDevicesPair() {
    home()
    // The search returns gw01 as a hub, and door01 pairs through it with parentId gw01. door01 is
    // then factory reset before the legacy call pairs it again. gw02, which the search never
    // returned, fails with ERR_SUB_PAIRING.
    val s = session("startWiredGatewaySearch [1000,60]", """startSubDevicePairing ["gw01",1000,60]""", """getGatewaySubDevices ["gw01"]""",
      """resetFactory ["door01"]""", """startSubDevicePairingLegacy ["gw01",1000,60]""", "stopSubDevicePairing []",
      """startSubDevicePairing ["gw02",1000,60]""")
    assertEquals("gw01", devId(s.result("startWiredGatewaySearch")))
    assertEquals(true, (s.result("startWiredGatewaySearch") as JSONObject).getBoolean("isHub"))
    assertEquals("door01", devId(s.result("startSubDevicePairing")))
    assertEquals("gw01", (s.result("getGatewaySubDevices") as JSONArray).getJSONObject(0).getString("parentId"))
    assertEquals("door01", devId(s.result("startSubDevicePairingLegacy")))
    // Exactly two runs of pairing_started, device_find and device_bind_success are printed,
    // matching the two sub-device pairings that succeed.
    assertEquals(List(2) { listOf("pairing_started", "device_find", "device_bind_success") }.flatten(),
      s.events("onSubDevicePairingStep").map { it.getString("step") })
    assertEquals("ERR_SUB_PAIRING", s.error("startSubDevicePairing", 1))
  }

  @Test
  fun sentDpsChangeTheDeviceAndReachItsSubscribers() {
    home()
    // The dps travel as a JSON string inside the JSON argument list, hence the escaped quotes. The
    // second sendDps comes after unsubscribing.
    val s = session("startBleScan [40]", pairLamp, """subscribeDpsUpdates ["lamp01"]""", """sendDps ["lamp01","{\"1\":true,\"2\":800}"]""",
      """getDeviceDps ["lamp01"]""", """unsubscribeDpsUpdates ["lamp01"]""", """sendDps ["lamp01","{\"2\":20}"]""", """getDeviceSchema ["lamp01"]""")
    // Exactly one onDpsUpdate is printed, carrying the first send's dps, so the send made after
    // unsubscribing reaches no subscriber.
    assertEquals("""[{"devId":"lamp01","dps":{"1":true,"2":800}}]""", s.events("onDpsUpdate").toString())
    assertEquals("""{"1":true,"2":800}""", s.result("getDeviceDps").toString())
    // The schema comes back as a JSON string, not an array, so it is parsed here.
    assertEquals("bright_value", JSONArray(s.result("getDeviceSchema") as String).getJSONObject(1).getString("code"))
  }

  @Test
  fun badDpsAndUnknownDevicesAreRejected() {
    home()
    // The three sendDps calls send malformed JSON, a well-formed value 5 for dp 2, and a device
    // that does not exist.
    val s = session("startBleScan [40]", pairLamp, """sendDps ["lamp01","{oops"]""", """sendDps ["lamp01","{\"2\":5}"]""",
      """sendDps ["nope","{\"1\":true}"]""", """subscribeDpsUpdates ["nope"]""", """getDeviceDps ["nope"]""")
    // Both bad payloads get ERR_SEND_DPS. The unknown device gets ERR_DEVICE from sendDps but
    // ERR_DEVICE_NOT_FOUND from subscribeDpsUpdates.
    assertEquals(listOf("ERR_SEND_DPS", "ERR_SEND_DPS", "ERR_DEVICE"), (0..2).map { s.error("sendDps", it) })
    assertEquals("ERR_DEVICE_NOT_FOUND", s.error("subscribeDpsUpdates"))
    // getDeviceDps on an unknown device returns a null result rather than an error.
    assertEquals(JSONObject.NULL, s.result("getDeviceDps"))
  }

  @Test
  fun otaUpgradeReportsProgressAndInstallsTheOfferedFirmware() {
    home()
    val s = session("startBleScan [40]", pairLamp, """getOtaInfo ["lamp01"]""", """startOtaUpgrade ["lamp01"]""",
      """getOtaInfo ["lamp01"]""", """startOtaUpgrade ["lamp01"]""")
    val before = (s.result("getOtaInfo") as JSONArray).getJSONObject(0)
    val after = (s.result("getOtaInfo", 1) as JSONArray).getJSONObject(0)
    assertEquals(listOf(1, "1.0.0", "1.1.0"), listOf(before.getInt("upgradeStatus"), before.getString("currentVersion"), before.getString("version")))
    // Only the first upgrade answers true; the second, run after 1.1.0 is installed, answers
    // false.
    assertEquals(listOf(true, false), listOf(s.result("startOtaUpgrade"), s.result("startOtaUpgrade", 1)))
    // Progress rises in steps of 25 and is printed for one upgrade only.
    assertEquals(listOf(0, 25, 50, 75, 100), s.events("onOtaProgress").map { it.getInt("progress") })
    assertEquals(3, s.events("onOtaProgress").last().getInt("status"))
    assertEquals(listOf(0, "1.1.0"), listOf(after.getInt("upgradeStatus"), after.getString("currentVersion")))
  }

  @Test
  fun membersAreAddedListedAndRemovedButNotTheOwner() {
    home()
    // 1002 is the member just added; 1001 is the other entry in the first listing.
    val s = session("""addMember [1000,"1","friend@example.com","Friend",2]""", "getMemberList [1000]", "removeMember [1002]",
      "removeMember [1001]", "getMemberList [1000]")
    assertEquals("""{"memberId":1002,"account":"friend@example.com","name":"Friend","role":1,"homeId":1000}""", s.result("addMember").toString())
    assertEquals(2, (s.result("getMemberList") as JSONArray).length())
    assertEquals(true, s.result("removeMember"))
    assertEquals("ERR_REMOVE_MEMBER", s.error("removeMember", 1))
    // After the removals, one member remains, with the signed-in user's account, so 1001 is that
    // owner.
    assertEquals("user@example.com", (s.result("getMemberList", 1) as JSONArray).let { assertEquals(1, it.length()); it.getJSONObject(0).getString("account") })
  }

  @Test
  fun removedDevicesLeaveTheHomeAndAFactoryResetRestoresTheirDps() {
    home()
    // The session pairs lamp01, sets dp 2 to 800 and removes it twice. It then scans and pairs
    // again and reads the dps, factory resets, then scans, pairs and reads again.
    val s = session("startBleScan [40]", pairLamp, """sendDps ["lamp01","{\"2\":800}"]""", """removeDevice ["lamp01"]""",
      """removeDevice ["lamp01"]""", "getDeviceList [1000]", "startBleScan [40]", pairLamp, """getDeviceDps ["lamp01"]""",
      """resetFactory ["lamp01"]""", "startBleScan [40]", pairLamp, """getDeviceDps ["lamp01"]""")
    assertEquals(true, s.result("removeDevice"))
    assertEquals("ERR_REMOVE", s.error("removeDevice", 1))
    assertEquals("[]", s.result("getDeviceList").toString())
    // After removing and re-pairing, dp 2 still reads 800, so removal kept the device's dps.
    assertEquals("""{"1":false,"2":800}""", s.result("getDeviceDps").toString())
    // After resetFactory and another pairing, dp 2 reads 500 instead.
    assertEquals("""{"1":false,"2":500}""", s.result("getDeviceDps", 1).toString())
  }

  @Test
  fun theLogBufferAndDiagnosticsTellTheModulesState() {
    home()
    val s = session("""getOtaInfo ["nope"]""", "getLogBuffer []", "clearLogBuffer []", "getLogBuffer []", "getDiagnosticInfo []")
    assertTrue(s.result("getLogBuffer").toString().contains("getOtaInfo: newOTAServiceInstance returned null"))
    // After clearLogBuffer the buffer reads as an empty array.
    assertEquals("[]", s.result("getLogBuffer", 1).toString())
    val diag = s.result("getDiagnosticInfo") as JSONObject
    assertEquals(listOf(true, true), listOf(diag.getBoolean("sdkInitialized"), diag.getBoolean("isLoggedIn")))
  }

  @Test
  fun deviceApWifiAndMdnsComeFromThePlatform() {
    // There is no session here: bridge.call runs one call at a time, so platform callbacks can be
    // fired between calls.
    val app = RuntimeEnvironment.getApplication()
    // The shadow reports SSID HomeNet at 2437 MHz, which getCurrentSSID and getWifiFrequency later
    // return.
    val wifi = ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("HomeNet"); shadowOf(it).setFrequency(2437) }
    shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(wifi)
    val bridge = AppHost.bridge(PrintStream(out, true))
    bridge.call("""ExpoTuya.connectToDeviceAp ["Dev-"]""")
    // connectToDeviceAp must leave exactly one network callback registered; the test fires
    // onAvailable on it with a fake network.
    shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks.single().onAvailable(ShadowNetwork.newInstance(7))
    // The type "hap" is expected to be searched as "_hap._tcp.", the key the discovery listener is
    // fetched under below.
    bridge.call("""ExpoTuya.discoverService ["hap",5000]""")
    // Runs the tasks pending on the main looper before the NSD listeners are read.
    shadowOf(Looper.getMainLooper()).idle()
    val nsd = shadowOf(app.getSystemService(NsdManager::class.java))
    val found = NsdServiceInfo().apply { serviceName = "cydetix"; serviceType = "_hap._tcp." }
    nsd.getDiscoveryListeners("_hap._tcp.")!!.single().onServiceFound(found)
    nsd.getResolveListeners(found)!!.single().onServiceResolved(found.apply { host = InetAddress.getLoopbackAddress(); port = 8080 })
    listOf("getCurrentSSID []", "getWifiFrequency []", "disconnectFromDeviceAp []").forEach { bridge.call("ExpoTuya.$it") }
    // The output must be exactly the five answers in call order, with no event lines.
    assertEquals(
      listOf(
        """{"call":"ExpoTuya.connectToDeviceAp","result":true}""",
        """{"call":"ExpoTuya.discoverService","result":{"host":"127.0.0.1","port":8080}}""",
        """{"call":"ExpoTuya.getCurrentSSID","result":"HomeNet"}""",
        """{"call":"ExpoTuya.getWifiFrequency","result":2437}""",
        """{"call":"ExpoTuya.disconnectFromDeviceAp","result":true}"""
      ),
      out.toString().lines().filter { it.isNotBlank() }
    )
  }
}
