// Stand-in for the cloud and the devices behind the device SDK, in memory: accounts (country code
// with email or uid, and a password), homes with their members, devices with DP values and a DP
// schema, one pairing token per home, the unpaired devices near the phone that pairing finds, the
// Wi-Fi networks in reach, and firmware offers. reset() sets it up afresh.
package com.calverex.smart.cloud

import android.os.Handler
import android.os.Looper
import com.alibaba.fastjson.JSON
import com.calverex.smart.home.sdk.bean.HomeBean
import com.calverex.smart.home.sdk.bean.MemberBean
import com.calverex.smart.sdk.api.IDevListener
import com.calverex.smart.sdk.api.IDevOTAListener
import com.calverex.smart.sdk.bean.DeviceBean
import com.calverex.smart.sdk.bean.ProductBean

object ThingCloud {
  class Account(val countryCode: String, val email: String?, val uid: String, val password: String) {
    val name get() = email ?: uid
  }

  /** One DP: type "bool", "value" (range min, max), "enum" (range of names) or "string"; mode "rw" or "ro". */
  class Dp(val id: String, val code: String, val type: String, val mode: String, val default: Any, val range: List<Any> = emptyList()) {
    fun accepts(v: Any?) = when (type) {
      "bool" -> v is Boolean
      "value" -> v is Int && v in (range[0] as Int)..(range[1] as Int)
      "enum" -> v in range
      else -> v is String
    }
  }

  /** A device and how it pairs: "ble_wifi", "ez", "ap", "gateway" (wired) or "sub" (through a gateway). */
  class Device(val bean: DeviceBean, val pairing: String, val dpDefs: List<Dp>, var latestFirmware: String) {
    var homeId: Long? = null
    val listeners = mutableListOf<IDevListener>()
    val otaListeners = mutableListOf<IDevOTAListener>()
  }

  class Home(val bean: HomeBean) {
    val members = mutableListOf<MemberBean>()
    var token: String? = null
  }

  val accounts = mutableListOf<Account>()
  val homes = LinkedHashMap<Long, Home>()
  val devices = LinkedHashMap<String, Device>()
  /** Wi-Fi networks in reach of the devices: SSID to password. */
  val networks = HashMap<String, String>()
  /** The app key that the SDK was initialized with. */
  var appKey: String? = null
  var user: Account? = null
  /** Devices that the SDK side has loaded (home detail, pairing, sub-device lists). */
  val cache = HashSet<String>()
  private var nextId = 1000L

  init {
    reset()
  }

  fun reset() {
    accounts.clear(); homes.clear(); devices.clear(); networks.clear(); cache.clear()
    appKey = null; user = null; nextId = 1000L
    accounts += Account("1", "user@example.com", "em1000", "secret")
    networks["HomeNet"] = "wifi-pass"
    device("lamp01", "Desk Lamp", "dj", "ble_wifi", "1.0.0", "1.1.0",
      Dp("1", "switch_led", "bool", "rw", false), Dp("2", "bright_value", "value", "rw", 500, listOf(10, 1000)))
    device("plug01", "Smart Plug", "cz", "ez", "2.0.0", "2.0.0",
      Dp("1", "switch", "bool", "rw", false), Dp("9", "countdown", "value", "rw", 0, listOf(0, 86400)))
    device("fan01", "Ceiling Fan", "fs", "ap", "1.0.0", "1.0.0",
      Dp("1", "switch", "bool", "rw", false), Dp("3", "mode", "enum", "rw", "auto", listOf("auto", "sleep", "manual")))
    device("gw01", "Zigbee Gateway", "wg2", "gateway", "1.2.0", "1.2.0").bean.isZigBeeWifi = true
    device("door01", "Door Sensor", "mcs", "sub", "1.0.0", "1.0.0", Dp("1", "doorcontact_state", "bool", "ro", false))
  }

  fun device(id: String, name: String, category: String, pairing: String, firmware: String, latest: String, vararg dps: Dp): Device {
    val bean = DeviceBean().apply {
      devId = id; this.name = name; productId = "$category-$pairing"; this.category = category; iconUrl = ""
      productBean = ProductBean().also { it.productId = productId; it.category = category }
      uuid = "uuid-$id"; mac = "dc:23:4d:%02x:%02x:%02x".format(id.length, id[0].code, id.last().code)
      localKey = Integer.toHexString(id.hashCode()); verSw = firmware
      this.dps = dps.associateTo(LinkedHashMap()) { it.id to it.default }
      schema = JSON.toJSONString(dps.map { mapOf("id" to it.id, "code" to it.code, "type" to it.type, "mode" to it.mode, "range" to it.range) })
    }
    return Device(bean, pairing, dps.toList(), latest).also { devices[id] = it }
  }

  fun newId() = nextId++

  fun post(delayMs: Long = 0, block: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed(block, delayMs)
  }

  fun member(homeId: Long): MemberBean? = user?.let { u -> homes[homeId]?.members?.firstOrNull { it.account == u.name } }

  /** Why the signed-in user may not act on the home with [role] (1 admin), or null if it may. */
  fun denied(homeId: Long, role: Int = 0): Pair<String, String>? = when {
    user == null -> "NOT_LOGGED_IN" to "Not logged in"
    member(homeId) == null -> "NO_SUCH_HOME" to "No home $homeId for this user"
    member(homeId)!!.role < role -> "PERMISSION_DENIED" to "Only an admin of home $homeId may do this"
    else -> null
  }

  /** The device if the SDK has loaded it and it is in one of the signed-in user's homes. */
  fun visible(devId: String): Device? =
    devices[devId]?.takeIf { devId in cache && it.homeId?.let(::member) != null }

  fun createHome(name: String, lon: Double, lat: Double, geoName: String): HomeBean {
    val u = user!!
    val bean = HomeBean().also { it.homeId = newId(); it.name = name; it.lon = lon; it.lat = lat; it.geoName = geoName }
    homes[bean.homeId] = Home(bean).also {
      it.members += MemberBean().apply { memberId = newId(); homeId = bean.homeId; account = u.name; nickName = u.name.substringBefore('@'); role = 2 }
    }
    return bean
  }

  /** The home with its bound devices, which the SDK side then holds. */
  fun homeDetail(homeId: Long): HomeBean = homes[homeId]!!.bean.also { home ->
    home.deviceList = devices.values.filter { it.homeId == homeId }.map { it.bean }
    home.deviceList.forEach { cache += it.devId!! }
  }

  /** Takes the device (and its sub-devices) out of its home; a factory reset also restores its DP values. */
  fun unbind(d: Device, reset: Boolean) {
    for (s in devices.values.filter { it === d || it.bean.parentId == d.bean.devId }) {
      s.homeId = null; s.bean.parentId = null; cache -= s.bean.devId!!
      if (reset) s.dpDefs.forEach { s.bean.dps!![it.id] = it.default }
      s.listeners.toList().forEach { l -> post { l.onRemoved(s.bean.devId) } }
    }
  }

  /**
   * One pairing session: after start(), finds the unbound devices near the phone that pair the
   * [pairing] way ([uuid] picks one; otherwise all if [many], else the first), has them join the
   * Wi-Fi network [ssid] if one is given, and binds them to the home of [token] or, for
   * sub-devices, to the home of gateway [gwId]. Reports steps "device_find" and
   * "device_bind_success" (with the devId), then [success] per device; [fail] with code 1001 (token or
   * gateway not valid), 1002 (network not joined) or 1003 (nothing found before the timeout).
   */
  class Pairing(
    private val pairing: String, private val token: String?, private val gwId: String?,
    private val ssid: String?, private val password: String?, private val timeoutMs: Long,
    private val uuid: String?, private val many: Boolean,
    private val step: (String, Any?) -> Unit,
    private val success: (DeviceBean) -> Unit,
    private val fail: (String, String) -> Unit
  ) {
    private val handler = Handler(Looper.getMainLooper())

    fun start() {
      handler.post(::run)
    }

    fun stop() = handler.removeCallbacksAndMessages(null)

    private fun run() {
      val homeId = if (gwId != null) visible(gwId)?.homeId else homes.values.firstOrNull { it.token == token && token != null }?.bean?.homeId
      if (homeId == null || member(homeId) == null) return fail("1001", if (gwId != null) "Gateway $gwId not found" else "Pairing token not valid")
      val found = devices.values.filter { it.homeId == null && it.pairing == pairing && (uuid == null || it.bean.uuid == uuid) }
      if (found.isEmpty()) {
        handler.postDelayed({ fail("1003", "No device found before the timeout") }, timeoutMs)
        return
      }
      for (d in if (many) found else found.take(1)) {
        step("device_find", d.bean.devId)
        if (ssid != null && networks[ssid] != password) return fail("1002", "Device could not join Wi-Fi network $ssid")
        handler.post {
          d.homeId = homeId; d.bean.parentId = gwId; cache += d.bean.devId!!
          step("device_bind_success", d.bean.devId)
          success(d.bean)
        }
      }
    }
  }
}
