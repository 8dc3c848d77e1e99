// Stand-in for the handles that the home SDK's facade hands out (user, homes, members, pairing,
// BLE scan, device cache, gateway, device, firmware). Each asks the in-memory cloud
// (com.calverex.smart.cloud.ThingCloud) and answers on the main thread, as the SDK does.
package com.calverex.smart.home.sdk

import com.alibaba.fastjson.JSON
import com.calverex.smart.android.ble.IThingBleOperator
import com.calverex.smart.android.ble.api.BleScanResponse
import com.calverex.smart.android.ble.api.LeScanSetting
import com.calverex.smart.android.ble.api.ScanDeviceBean
import com.calverex.smart.android.device.bean.UpgradeInfoBean
import com.calverex.smart.android.user.api.ILoginCallback
import com.calverex.smart.android.user.api.ILogoutCallback
import com.calverex.smart.android.user.api.IUidLoginCallback
import com.calverex.smart.android.user.bean.User
import com.calverex.smart.cloud.ThingCloud
import com.calverex.smart.cloud.ThingCloud.post
import com.calverex.smart.device.bean.ThingDevUpgradeStatusBean
import com.calverex.smart.home.sdk.bean.MemberBean
import com.calverex.smart.home.sdk.builder.ActivatorBuilder
import com.calverex.smart.home.sdk.builder.ThingGwActivatorBuilder
import com.calverex.smart.home.sdk.builder.ThingGwSubDevActivatorBuilder
import com.calverex.smart.home.sdk.callback.IThingGetHomeListCallback
import com.calverex.smart.home.sdk.callback.IThingGetMemberListCallback
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback
import com.calverex.smart.home.sdk.callback.IThingMemberResultCallback
import com.calverex.smart.sdk.api.IDevListener
import com.calverex.smart.sdk.api.IDevOTAListener
import com.calverex.smart.sdk.api.IGetOtaInfoCallback
import com.calverex.smart.sdk.api.IMultiModeActivatorListener
import com.calverex.smart.sdk.api.IResultCallback
import com.calverex.smart.sdk.api.IThingActivator
import com.calverex.smart.sdk.api.IThingActivatorGetToken
import com.calverex.smart.sdk.api.IThingDataCallback
import com.calverex.smart.sdk.api.IThingDevice
import com.calverex.smart.sdk.api.IThingOTAService
import com.calverex.smart.sdk.api.IThingSmartActivatorListener
import com.calverex.smart.sdk.bean.DeviceBean
import com.calverex.smart.sdk.bean.MultiModeActivatorBean
import com.calverex.smart.sdk.enums.ActivatorModelEnum

object ThingUserClient {
  val isLogin get() = ThingCloud.user != null

  private fun signIn(a: ThingCloud.Account) = User().also {
    ThingCloud.user = a; ThingCloud.cache.clear()
    it.uid = a.uid; it.email = a.email; it.username = a.name.substringBefore('@')
  }

  fun loginWithEmail(countryCode: String, email: String, password: String, callback: ILoginCallback) {
    val a = ThingCloud.accounts.firstOrNull { it.countryCode == countryCode && it.email.equals(email, true) }
    when {
      a == null -> post { callback.onError("USER_NOT_EXISTS", "No account $email in country $countryCode") }
      a.password != password -> post { callback.onError("PASSWORD_WRONG", "Wrong password") }
      else -> signIn(a).let { post { callback.onSuccess(it) } }
    }
  }

  /** Signs the uid in, registering it first if it is new; with [createHome] a user without a home gets one. */
  fun loginOrRegisterWithUid(countryCode: String, uid: String, password: String, createHome: Boolean, callback: IUidLoginCallback) {
    val a = ThingCloud.accounts.firstOrNull { it.countryCode == countryCode && it.uid == uid }
      ?: ThingCloud.Account(countryCode, null, uid, password).also { ThingCloud.accounts += it }
    if (a.password != password) return post { callback.onError("PASSWORD_WRONG", "Wrong password") }
    val user = signIn(a)
    val homeId = ThingCloud.homes.keys.firstOrNull { ThingCloud.member(it) != null }
      ?: if (createHome) ThingCloud.createHome("My Home", 0.0, 0.0, "").homeId else 0L
    post { callback.onSuccess(user, homeId) }
  }

  fun logout(callback: ILogoutCallback) {
    ThingCloud.user = null; ThingCloud.cache.clear()
    post { callback.onSuccess() }
    post { com.calverex.smart.interior.api.ThingUserListenerPlugin.loggedOut() }
  }
}

object ThingHomeManagerClient {
  fun createHome(name: String, lon: Double, lat: Double, geoName: String, rooms: List<String>, callback: IThingHomeResultCallback) {
    if (ThingCloud.user == null) return post { callback.onError("NOT_LOGGED_IN", "Not logged in") }
    val home = ThingCloud.createHome(name, lon, lat, geoName)
    post { callback.onSuccess(home) }
  }

  fun queryHomeList(callback: IThingGetHomeListCallback) {
    if (ThingCloud.user == null) return post { callback.onError("NOT_LOGGED_IN", "Not logged in") }
    val homes = ThingCloud.homes.values.filter { ThingCloud.member(it.bean.homeId) != null }.map { it.bean }
    post { callback.onSuccess(homes) }
  }
}

class ThingHomeClient(private val homeId: Long) {
  fun getHomeDetail(callback: IThingHomeResultCallback) {
    ThingCloud.denied(homeId)?.let { (code, msg) -> return post { callback.onError(code, msg) } }
    val home = ThingCloud.homeDetail(homeId)
    post { callback.onSuccess(home) }
  }
}

object ThingMemberClient {
  fun addMember(homeId: Long, countryCode: String, account: String, name: String, admin: Boolean, callback: IThingMemberResultCallback) {
    ThingCloud.denied(homeId, 1)?.let { (code, msg) -> return post { callback.onError(code, msg) } }
    val members = ThingCloud.homes[homeId]!!.members
    if (members.any { it.account == account }) return post { callback.onError("MEMBER_EXISTS", "$account is already a member") }
    val m = MemberBean().apply { memberId = ThingCloud.newId(); this.homeId = homeId; this.account = account; nickName = name; role = if (admin) 1 else 0 }
    members += m
    post { callback.onSuccess(m) }
  }

  fun removeMember(memberId: Long, callback: IResultCallback) {
    val home = ThingCloud.homes.values.firstOrNull { h -> h.members.any { it.memberId == memberId } }
      ?: return post { callback.onError("NO_SUCH_MEMBER", "No member $memberId") }
    ThingCloud.denied(home.bean.homeId, 1)?.let { (code, msg) -> return post { callback.onError(code, msg) } }
    if (home.members.first { it.memberId == memberId }.role == 2) return post { callback.onError("PERMISSION_DENIED", "The owner cannot be removed") }
    home.members.removeAll { it.memberId == memberId }
    post { callback.onSuccess() }
  }

  fun queryMemberList(homeId: Long, callback: IThingGetMemberListCallback) {
    ThingCloud.denied(homeId)?.let { (code, msg) -> return post { callback.onError(code, msg) } }
    val members = ThingCloud.homes[homeId]!!.members.toList()
    post { callback.onSuccess(members) }
  }
}

/** A pairing session reported to an [IThingSmartActivatorListener]. */
class ThingPairingActivator(pairing: String, token: String?, gwId: String?, ssid: String?, password: String?, timeoutSec: Long, many: Boolean, listener: IThingSmartActivatorListener?) : IThingActivator {
  private val session = ThingCloud.Pairing(pairing, token, gwId, ssid, password, timeoutSec * 1000, null, many,
    { step, data -> listener?.onStep(step, data) }, { listener?.onActiveSuccess(it) }, { code, msg -> listener?.onError(code, msg) })

  override fun start() = session.start()

  override fun stop() = session.stop()

  override fun onDestroy() = session.stop()
}

object ThingActivatorClient {
  /** Gives the home a new pairing token, which replaces the one before. */
  fun getActivatorToken(homeId: Long, callback: IThingActivatorGetToken) {
    ThingCloud.denied(homeId)?.let { (code, msg) -> return post { callback.onFailure(code, msg) } }
    val token = "tk" + java.util.UUID.randomUUID().toString().take(8)
    ThingCloud.homes[homeId]!!.token = token
    post { callback.onSuccess(token) }
  }

  private fun wifi(b: ActivatorBuilder, many: Boolean) = ThingPairingActivator(
    if (b.model == ActivatorModelEnum.THING_AP) "ap" else "ez", b.token, null, b.ssid, b.password, b.timeout, many, b.listener)

  fun newActivator(builder: ActivatorBuilder): IThingActivator = wifi(builder, false)

  fun newMultiActivator(builder: ActivatorBuilder): IThingActivator = wifi(builder, true)

  fun newGwActivator(b: ThingGwActivatorBuilder): IThingActivator =
    ThingPairingActivator("gateway", b.token, null, null, null, b.timeout, false, b.listener)

  fun newGwSubDevActivator(b: ThingGwSubDevActivatorBuilder): IThingActivator? =
    ThingPairingActivator("sub", null, b.devId, null, null, b.timeout, true, b.listener)

  fun newGwThreadSubDevActivator(b: ThingGwSubDevActivatorBuilder): IThingActivator? = newGwSubDevActivator(b)

  fun newMultiModeActivator() = ThingMultiModeActivator()
}

/** BLE + Wi-Fi pairing of one scanned device. */
class ThingMultiModeActivator {
  private var session: ThingCloud.Pairing? = null

  fun startActivator(bean: MultiModeActivatorBean, listener: IMultiModeActivatorListener) {
    session = ThingCloud.Pairing("ble_wifi", bean.token, null, bean.ssid, bean.pwd, bean.timeout, bean.uuid, false,
      { _, _ -> }, { listener.onSuccess(it) }, { code, msg -> listener.onFailure(code.toInt(), msg, null) }).also { it.start() }
  }

  fun stopActivator() {
    session?.stop()
  }
}

/** A scan reports the unpaired BLE devices near the phone, in order of signal strength. */
object ThingBleClient : IThingBleOperator {
  private val handler by lazy { android.os.Handler(android.os.Looper.getMainLooper()) }

  /**
   * The setting is not read here, whereas a real scan runs under its terms. Each unbound device
   * that pairs the ble_wifi way is posted once, straight away. A new scan first drops any results
   * still pending from the last one.
   */
  override fun startLeScan(setting: LeScanSetting, response: BleScanResponse) {
    handler.removeCallbacksAndMessages(null)
    ThingCloud.devices.values.filter { it.homeId == null && it.pairing == "ble_wifi" }.forEachIndexed { i, d ->
      val bean = ScanDeviceBean().apply {
        id = d.bean.uuid; uuid = d.bean.uuid; name = d.bean.name; productId = d.bean.productId
        // The signal strength is made up from the device's place in the list rather than measured.
        // The first device gets -50, the second -55 and the third -60.
        deviceType = 301; mac = d.bean.mac; address = d.bean.mac; rssi = -50 - 5 * i
      }
      handler.post { response.onResult(bean) }
    }
  }

  override fun stopLeScan() = handler.removeCallbacksAndMessages(null)
}

object ThingDataClient {
  fun getDeviceBean(devId: String): DeviceBean? = ThingCloud.visible(devId)?.bean
}

class ThingGatewayClient(private val devId: String) {
  fun getSubDevList(callback: IThingDataCallback<List<DeviceBean>>) {
    if (ThingCloud.visible(devId) == null) return post { callback.onError("NO_SUCH_DEVICE", "No gateway $devId") }
    val subs = ThingCloud.devices.values.filter { it.bean.parentId == devId }.map { it.bean }
    subs.forEach { ThingCloud.cache += it.devId!! }
    post { callback.onSuccess(subs) }
  }
}

class ThingDeviceClient(private val devId: String) : IThingDevice {
  private var listener: IDevListener? = null

  /** Writes DP values ({"dpId": value}); the device takes them and reports them to its listeners. */
  override fun publishDps(dps: String, callback: IResultCallback) {
    val d = ThingCloud.visible(devId) ?: return post { callback.onError("NO_SUCH_DEVICE", "No device $devId") }
    val values = try { JSON.parseObject(dps) } catch (e: Exception) { null }
      ?: return post { callback.onError("DPS_INVALID", "Not a JSON object of DP values: $dps") }
    for ((id, v) in values) {
      val def = d.dpDefs.firstOrNull { it.id == id }
      if (def == null || def.mode != "rw" || !def.accepts(v)) return post { callback.onError("DPS_INVALID", "DP $id does not take $v") }
    }
    if (!d.bean.isOnline) return post { callback.onError("DEVICE_OFFLINE", "Device $devId is offline") }
    d.bean.dps!!.putAll(values)
    post { callback.onSuccess() }
    val report = JSON.toJSONString(values)
    d.listeners.toList().forEach { post { it.onDpUpdate(devId, report) } }
  }

  override fun registerDevListener(listener: IDevListener) {
    unRegisterDevListener()
    this.listener = listener
    ThingCloud.devices[devId]?.listeners?.add(listener)
  }

  override fun unRegisterDevListener() {
    listener?.let { ThingCloud.devices[devId]?.listeners?.remove(it) }
    listener = null
  }

  override fun removeDevice(callback: IResultCallback) = unbind(callback, false)

  override fun resetFactory(callback: IResultCallback) = unbind(callback, true)

  private fun unbind(callback: IResultCallback, reset: Boolean) {
    val d = ThingCloud.visible(devId) ?: return post { callback.onError("NO_SUCH_DEVICE", "No device $devId") }
    ThingCloud.unbind(d, reset)
    post { callback.onSuccess() }
  }

  override fun onDestroy() = unRegisterDevListener()
}

/** The device's main firmware; an upgrade reports its progress in steps and then installs the offered version. */
class ThingOtaClient(private val devId: String) : IThingOTAService {
  private fun info(d: ThingCloud.Device) = UpgradeInfoBean().apply {
    typeDesc = "main module"; version = d.latestFirmware; currentVersion = d.bean.verSw
    upgradeStatus = if (d.latestFirmware != d.bean.verSw) 1 else 0
    // Every offer gives the same size, 1 shl 20 = 1,048,576 bytes, rather than the size of an
    // actual firmware file.
    desc = "Firmware ${d.latestFirmware}"; fileSize = 1L shl 20
    upgradeMode = UpgradeInfoBean.UpgradeMode.NORMAL; canUpgrade = upgradeStatus == 1
  }

  override fun getFirmwareUpgradeInfo(callback: IGetOtaInfoCallback) {
    val d = ThingCloud.visible(devId) ?: return post { callback.onFailure("NO_SUCH_DEVICE", "No device $devId") }
    val infos = listOf(info(d))
    post { callback.onSuccess(infos) }
  }

  override fun registerDevOTAListener(listener: IDevOTAListener) {
    ThingCloud.devices[devId]?.otaListeners?.add(listener)
  }

  override fun startFirmwareUpgrade(infos: List<UpgradeInfoBean>) {
    val d = ThingCloud.visible(devId) ?: return
    val target = infos.firstOrNull()?.version ?: return
    // All five reports are posted at once, with no device pacing them. Progress goes 0, 25, 50,
    // 75, 100: the first four are UPGRADING and the last is SUCCESS. Only that last report sets
    // verSw to the offered version.
    for (step in 0..4) {
      post {
        if (step == 4) d.bean.verSw = target
        val report = ThingDevUpgradeStatusBean().apply {
          status = if (step == 4) ThingDevUpgradeStatusBean.Status.SUCCESS else ThingDevUpgradeStatusBean.Status.UPGRADING
          progress = 25 * step; statusText = if (step == 4) "Upgraded to $target" else "Upgrading"
        }
        d.otaListeners.toList().forEach { it.firmwareUpgradeStatus(report) }
      }
    }
  }
}
