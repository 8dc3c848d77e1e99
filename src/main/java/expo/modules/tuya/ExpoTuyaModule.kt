/*
 * Exposes ThingHomeSdk to JavaScript as an Expo module. definition() registers named sync and
 * async functions. Each one checks its inputs, usually calls requireSdk, and then either calls the
 * SDK directly or hands the promise to a callback or posted task that settles it later and emits
 * the events declared in Events. The module instance holds the state those objects share: the
 * current activator handles, the BLE scan results that pairing looks up by UUID, the pending scan
 * timer, the device-AP network callback, per-device DP listeners and a bounded in-memory log.
 * initialize() must succeed before any requireSdk-gated call, a BLE scan must fill scannedDevices
 * before startBleWifiPairing, and each start call has a stop function that tears down and clears
 * the stored handle.
 */
package expo.modules.tuya

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.nsd.NsdManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.calverex.smart.activator.core.kit.active.inter.IThingActiveManager
import com.calverex.smart.activator.core.kit.bean.ThingDeviceActiveErrorBean
import com.calverex.smart.activator.core.kit.bean.ThingDeviceActiveLimitBean
import com.calverex.smart.activator.core.kit.listener.IThingDeviceActiveListener
import com.calverex.smart.android.ble.IThingBleOperator
import com.calverex.smart.android.ble.api.ScanDeviceBean
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.sdk.api.IDevListener
import com.calverex.smart.sdk.api.IThingActivator
import com.calverex.smart.sdk.api.IThingDevice
import com.calverex.smart.sdk.bean.DeviceBean
import expo.modules.kotlin.Promise
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import java.security.MessageDigest
import kotlin.jvm.internal.Ref

/**
 * Passes itself to posted tasks and callbacks as this@ExpoTuyaModule, so those objects can reach
 * the internal fields and helpers below.
 */
class ExpoTuyaModule : Module() {

  companion object {
    /**
     * Logcat tag used by logAndStore, requireSdk and the signing helper; most other log calls pass
     * the same text as a literal, so renaming it means changing both.
     */
    private const val TAG = "ExpoTuya"
  }

  // ─── State ───────────────────────────────────────────────────────────────────

  internal var sdkInitialized = false

  // ─── BLE / activator state ────────────────────────────────────────────────
  internal var activator: IThingActivator? = null
  // ─── Sub-Device ───────────────────────────────────────────────────────────
  internal var subDevActivator: IThingActivator? = null
  // ─── Wired Gateway ────────────────────────────────────────────────────────
  internal var gwActivator: IThingActivator? = null

  // BLE scan state
  internal val scannedDevices = mutableMapOf<String, ScanDeviceBean>()
  private var bleScanKey: String? = null
  // Tracks the scan-finished timer so it can be cancelled
  internal var bleScanFinishedRunnable: Runnable? = null

  /**
   * Held so stopSubDevicePairing can call stopActive on it; that function sets it to null whether
   * or not stopping throws.
   */
  internal var subDevActiveManager: IThingActiveManager? = null

  /**
   * At most one device-AP request is kept. connectToDeviceAp unregisters the previous callback
   * before storing a new one, and disconnectFromDeviceAp unregisters it, unbinds the process and
   * clears the field.
   */
  private var networkCallback: ConnectivityManager.NetworkCallback? = null

  /**
   * Shared main-looper handler. Scan timers and the discovery timeout are posted here so
   * removeCallbacks on this same handler can cancel them; the fresh Handler objects used elsewhere
   * run on the same thread but cannot cancel these.
   */
  internal val mainHandler = Handler(Looper.getMainLooper())

  // ═══════════════════════════════════════════════════════════════════════════
  // ─── Debug Log Buffer Helper ──────────────────────────────────────────────
  // ═══════════════════════════════════════════════════════════════════════════
  // Debug log buffer — always captured
  private val logBuffer = mutableListOf<String>()
  /**
   * Cap on stored lines: when a 201st line is added the oldest is dropped, so getLogBuffer returns
   * at most the 200 most recent entries.
   */
  private val LOG_BUFFER_MAX = 200

  // ─── DPS listeners (devId → device, listener) ─────────────────────────────
  // Registered DP listeners, keyed by device ID
  private val dpsListeners = mutableMapOf<String, Pair<IThingDevice, IDevListener>>()

  /**
   * Sends a message to Logcat and appends a timestamped copy to the buffer, e.g. level "W" and msg
   * "x" at 12:03:04.567 stores "[12:03:04.567][W] x". Only "E" and "W" get their own Logcat level;
   * any other level text, such as "D", is logged at debug but keeps its own letter in the stored
   * line.
   */
  @Synchronized
  internal fun logAndStore(level: String, msg: String) {
    // Local wall-clock time with millisecond precision; Locale.US keeps the digits ASCII whatever
    // the device locale.
    val ts = java.text.SimpleDateFormat("HH:mm:ss.SSS", java.util.Locale.US)
      .format(java.util.Date())
    val line = "[$ts][$level] $msg"
    when (level) {
      "E" -> Log.e(TAG, msg)
      "W" -> Log.w(TAG, msg)
      else -> Log.d(TAG, msg)
    }
    // Locks the list itself, the same object getLogBuffer and clearLogBuffer lock, so they never
    // see it in the middle of an add and trim.
    synchronized(logBuffer) {
      logBuffer.add(line)
      while (logBuffer.size > LOG_BUFFER_MAX) logBuffer.removeAt(0)
    }
  }

  /**
   * Guard for SDK-backed calls. When it returns false it has already rejected the promise, so
   * callers must return at once and not touch the promise again. The context check runs first, so
   * a missing context reports ERR_NO_CONTEXT even if initialize was never called.
   */
  private fun requireSdk(promise: Promise): Boolean {
    if (appContext.reactContext == null) {
      Log.e(TAG, "requireSdk() - no react context")
      promise.reject("ERR_NO_CONTEXT", "Application context not available", null)
      return false
    }
    if (!sdkInitialized) {
      Log.e(TAG, "requireSdk() - SDK not initialized, call initialize() first")
      promise.reject("ERR_NOT_INITIALIZED", "Tuya SDK not initialized. Call initialize() first.", null)
      return false
    }
    return true
  }

  // ─── App signing fingerprint ─────────────────────────────────────────────────

  // Compute the SHA-256 fingerprint (colon-separated uppercase hex) of this app's
  // signing certificate.
  private fun computeSigningSha256(): String? {
    // Returns null when there is no context, no signing info or no signature, or when any lookup
    // throws; getDiagnosticInfo then reports an empty signingSha256.
    val context = appContext.reactContext ?: return null
    return try {
      val pm = context.packageManager
      val pkg = context.packageName
      // From API 28 the certificates come from GET_SIGNING_CERTIFICATES: with several signers the
      // current APK signers are used, otherwise the signing certificate history. Older releases
      // read the deprecated signatures field.
      val signatures: Array<Signature>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val info = pm.getPackageInfo(pkg, PackageManager.GET_SIGNING_CERTIFICATES)
        val signingInfo = info.signingInfo ?: return null
        if (signingInfo.hasMultipleSigners()) {
          signingInfo.apkContentsSigners
        } else {
          signingInfo.signingCertificateHistory
        }
      } else {
        @Suppress("DEPRECATION")
        val info = pm.getPackageInfo(pkg, PackageManager.GET_SIGNATURES)
        @Suppress("DEPRECATION")
        info.signatures
      }
      // Only the first certificate in the chosen array is hashed.
      val first = signatures?.firstOrNull() ?: return null
      val digest = MessageDigest.getInstance("SHA-256").digest(first.toByteArray())
      // Each byte becomes two uppercase hex digits joined by colons, e.g. bytes 0x0A, 0xFF give
      // "0A:FF"; a 32-byte SHA-256 digest yields a 95-character string.
      digest.joinToString(":") { "%02X".format(it) }
    } catch (e: Exception) {
      Log.e(TAG, "computeSigningSha256() failed: ${e.message}", e)
      null
    }
  }

  // ─── Helpers ──────────────────────────────────────────────────────────────────

  /** Convert a Tuya DeviceBean to a JS-serializable map.
   *  Getters whose presence or spelling varies between SDK versions
   *  (e.g. isZigBeeWifi vs isZigbeeWifi) are looked up via reflection. */
  internal fun deviceBeanToMap(device: DeviceBean): Map<String, Any?> {
    // Tries each getter name in turn and returns the first Boolean result. A missing method, an
    // invocation error or a non-Boolean return moves on to the next name, and false is returned
    // when none succeeds, so a bean that only has isZigbeeWifi still reports true through the
    // second name.
    fun callBool(vararg names: String): Boolean {
      for (name in names) {
        try {
          val result = device.javaClass.getMethod(name).invoke(device)
          if (result is Boolean) return result
        } catch (_: Throwable) {}
      }
      return false
    }

    // Same lookup for String getters. A getter that returns null fails the String check, so null
    // and absent both end up as an empty string.
    fun callStr(vararg names: String): String {
      for (name in names) {
        try {
          val result = device.javaClass.getMethod(name).invoke(device)
          if (result is String) return result
        } catch (_: Throwable) {}
      }
      return ""
    }

    val isGateway = callBool("isZigBeeWifi", "isZigbeeWifi")
    val isSigMeshWifi = callBool("isSigMeshWifi")
    // Empty strings stand for unknown mesh, node and parent IDs from here on, which is why the
    // checks below test isEmpty rather than null.
    val meshId = callStr("getMeshId")
    val nodeId = callStr("getNodeId")
    val parentId = callStr("getParentId")

    // productCategory comes from the cloud product metadata.
    val productCategory: String = try {
      // Any throw while reading the product bean is treated the same as a missing category.
      device.productBean?.category ?: ""
    } catch (_: Throwable) { "" }

    // A device whose mesh ID equals its own device ID is treated as a hub.
    val isMeshRoot = meshId.isNotEmpty() && meshId == device.devId

    // A device counts as a hub if any flag above holds. Failing those, it counts when it has no
    // parent and no node ID and its own category starts with "wg" or "gw": parentId "", nodeId "",
    // category "gw01" gives true, while the same device with parentId "p1" gives false.
    val isHub = isGateway || isSigMeshWifi || isMeshRoot || (
      parentId.isEmpty() && nodeId.isEmpty()
        && (device.category?.startsWith("wg") == true || device.category?.startsWith("gw") == true)
      )

    // Nullable bean fields become empty strings so every key carries a value JS can read. The
    // gateway flag goes out under "isZigbeeWifi", whichever getter spelling answered.
    return mapOf(
      "devId" to device.devId,
      "name" to (device.name ?: ""),
      "productId" to (device.productId ?: ""),
      "icon" to (device.iconUrl ?: ""),
      "isOnline" to device.isOnline,
      "category" to (device.category ?: ""),
      "productCategory" to productCategory,
      "ip" to (device.ip ?: ""),
      "isZigbeeWifi" to isGateway,
      "isSigMeshWifi" to isSigMeshWifi,
      "meshId" to meshId,
      "nodeId" to nodeId,
      "parentId" to parentId,
      "isHub" to isHub,
    )
  }

  /**
   * Each entry below becomes a JS function of the same name. AsyncFunction bodies that take a
   * Promise must settle it once on every path, either directly or through the object they hand it
   * to; Function entries return their value synchronously.
   */
  override fun definition() = ModuleDefinition {
    Name("ExpoTuya")

    // Event names that the tasks and listeners emit through sendEvent, such as
    // onSubDevicePairingStep from createSubDevActiveListener; keep this list in step with the
    // names they use.
    Events("onDeviceFound", "onActivatorError", "onActivatorStep", "onBleDeviceFound", "onBleScanFinished", "onPairingPaused", "onPairingFind", "onPairingBind", "onWiredGatewayFound", "onSubDevicePairingStep", "onSubDeviceFound", "onSubDeviceActivateStep", "onOtaProgress", "onDpsUpdate")

    // ─── Bundled module: SDK Initialization ───────────────────────────────

    AsyncFunction("initialize") { appKey: String, appSecret: String, promise: Promise ->
      try {
        // 초기화 진입 확인용 디버그 로그
        Log.d("ExpoTuya", "initialize() appKey=${appKey.take(6)}..., appSecret=***")

        // Without a React context the promise is rejected here and sdkInitialized keeps whatever
        // value it had.
        val context = appContext.reactContext
        if (context == null) {
          Log.e("ExpoTuya", "initialize() - no react context available")
          promise.reject("ERR_NO_CONTEXT", "Application context not available", null)
          return@AsyncFunction
        }

        // thing_security 네이티브 라이브러리를 SDK 초기화 전에 System.loadLibrary 로 로드
        try {
          // Only UnsatisfiedLinkError is caught around the load; a SecurityException falls through
          // to the outer handler and rejects with ERR_INIT.
          System.loadLibrary("thing_security")
          Log.d("ExpoTuya", "initialize() - thing_security native lib loaded OK")
        } catch (e: UnsatisfiedLinkError) {
          Log.w("ExpoTuya", "initialize() - thing_security already loaded or unavailable: ${e.message}")
          // 로드 실패 시에도 계속 진행
        }

        // The application context must be an Application for this cast; a ClassCastException would
        // be caught below and reported as ERR_INIT.
        ThingHomeSdk.init(context.applicationContext as Application, appKey, appSecret)
        // Debug mode is switched on unconditionally, in every build.
        ThingHomeSdk.setDebugMode(true)
        // Set only after init returns without throwing; requireSdk checks this flag for every
        // later gated call.
        sdkInitialized = true
        Log.d("ExpoTuya", "initialize() - SDK initialized successfully")
        promise.resolve(true)
      } catch (e: Exception) {
        val msg = "initialize() FAILED: ${e.message}"
        Log.e("ExpoTuya", msg, e)
        // A failure forgets any earlier successful init, so requireSdk blocks further calls until
        // initialize succeeds again.
        sdkInitialized = false
        promise.reject("ERR_INIT", e.message ?: "Failed to initialize Tuya SDK", e)
      }
    }

    // ─── Bundled module: Auth ─────────────────────────────────────────────

    AsyncFunction("loginWithEmail") { countryCode: String, email: String, password: String, promise: Promise ->
      if (!requireSdk(promise)) return@AsyncFunction
      // This body returns at once; the promise goes to the callback object, which settles it when
      // the SDK answers.
      ThingHomeSdk.getUserInstance().loginWithEmail(countryCode, email, password, UserLoginCallback(promise))
    }

    AsyncFunction("loginOrRegisterWithUid") { countryCode: String, uid: String, password: String, promise: Promise ->
      if (!requireSdk(promise)) return@AsyncFunction
      // Only the first eight characters of the uid are logged, and the password is left out.
      Log.d("ExpoTuya", "loginOrRegisterWithUid() countryCode=$countryCode, uid=${uid.take(8)}...")
      ThingHomeSdk.getUserInstance().loginOrRegisterWithUid(countryCode, uid, password, true, UidLoginCallback(promise))
    }

    AsyncFunction("isLoggedIn") { promise: Promise ->
      if (!requireSdk(promise)) return@AsyncFunction
      // Resolved directly from the user instance's isLogin flag.
      promise.resolve(ThingHomeSdk.getUserInstance().isLogin)
    }

    AsyncFunction("logout") { promise: Promise ->
      if (!requireSdk(promise)) return@AsyncFunction
      ThingHomeSdk.getUserInstance().logout(LogoutCallback(promise))
    }

    // ─── Bundled module: Home Management ──────────────────────────────────

    AsyncFunction("createHome") { name: String, longitude: Double, latitude: Double, promise: Promise ->
      if (!requireSdk(promise)) return@AsyncFunction
      // Longitude is passed before latitude, matching the JS argument order.
      ThingHomeSdk.getHomeManagerInstance().createHome(name, longitude, latitude, "", emptyList(), CreateHomeCallback(promise))
    }

    AsyncFunction("queryHomeList") { promise: Promise ->
      if (!requireSdk(promise)) return@AsyncFunction
      ThingHomeSdk.getHomeManagerInstance().queryHomeList(ExpoTuyaModuleHomeListCallback(promise))
    }

    // ─── Bundled module: BLE Pairing ──────────────────────────────────────

    AsyncFunction("getActivatorToken") { homeId: Double, promise: Promise ->
      if (!requireSdk(promise)) return@AsyncFunction
      Log.d("ExpoTuya", "getActivatorToken() homeId=$homeId, posting to main thread")
      // Posted to the main looper so the token request starts on the UI thread. This body does not
      // settle the promise; the runnable holds it along with the module.
      Handler(Looper.getMainLooper()).post(ActivatorTokenRunnable(homeId, this@ExpoTuyaModule, promise))
    }

    AsyncFunction("startBleScan") { timeoutMs: Double, promise: Promise ->
      if (!requireSdk(promise)) return@AsyncFunction
      Log.d("ExpoTuya", "startBleScan() timeout=${timeoutMs}ms, Android SDK=${Build.VERSION.SDK_INT}")
      // Results are cleared first, so startBleWifiPairing can only use devices found by the most
      // recent scan.
      scannedDevices.clear()

      // Cancel any previous scan's finished-timer
      bleScanFinishedRunnable?.let { mainHandler.removeCallbacks(it) }
      // Cancelling before the new scan is posted keeps an older scan's timer from ending the new
      // one early.
      bleScanFinishedRunnable = null

      // API 31+ 런타임 권한 디버그 로그
      val ctx = appContext.reactContext
      // Permissions are only logged here, not enforced: on API 31+ the Bluetooth scan and connect
      // permissions, below that fine location.
      if (ctx != null && Build.VERSION.SDK_INT >= 31) {
        val scanGranted = ctx.checkSelfPermission("android.permission.BLUETOOTH_SCAN") == android.content.pm.PackageManager.PERMISSION_GRANTED
        val connectGranted = ctx.checkSelfPermission("android.permission.BLUETOOTH_CONNECT") == android.content.pm.PackageManager.PERMISSION_GRANTED
        Log.d("ExpoTuya", "startBleScan() permission check (API 31+): BLUETOOTH_SCAN=$scanGranted, BLUETOOTH_CONNECT=$connectGranted")
      } else if (ctx != null) {
        val locationGranted = ctx.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == android.content.pm.PackageManager.PERMISSION_GRANTED
        Log.d("ExpoTuya", "startBleScan() permission check (API <31): ACCESS_FINE_LOCATION=$locationGranted")
      }

      // Uses the shared mainHandler, the same one cleared above, and passes the module so the scan
      // task can fill scannedDevices and record its finished timer in bleScanFinishedRunnable.
      mainHandler.post(BleScanRunnable(promise, timeoutMs, this@ExpoTuyaModule))
    }

    // Synchronous and not gated by requireSdk; errors from the BLE operator are only logged and
    // never reach JS.
    Function("stopBleScan") {
      Log.d("ExpoTuya", "stopBleScan()")
      // Cancel the BleScanFinished timer so it won't fire after an explicit stop
      bleScanFinishedRunnable?.let { mainHandler.removeCallbacks(it) }
      bleScanFinishedRunnable = null

      // ThingHomeSdk API 경유로 스캔 중지
      try {
        val bleOperator: IThingBleOperator? = ThingHomeSdk.getBleOperator()
        if (bleOperator != null) {
          bleOperator.stopLeScan()
          Log.d("ExpoTuya", "stopBleScan() OK")
        } else {
          Log.w("ExpoTuya", "stopBleScan() bleOperator is null, nothing to stop")
        }
      } catch (e: Exception) {
        Log.w("ExpoTuya", "stopBleScan() error: ${e.javaClass.simpleName}: ${e.message}")
      }
    }

    AsyncFunction("startBleWifiPairing") { uuid: String, ssid: String, password: String, homeId: Double, timeoutMs: Double, promise: Promise ->
      if (!requireSdk(promise)) return@AsyncFunction
      // The UUID must be a key added by a scan since the last startBleScan, because that call
      // clears the map; any other UUID rejects with ERR_NO_DEVICE.
      val scanResult = scannedDevices[uuid]
      if (scanResult == null) {
        promise.reject("ERR_NO_DEVICE", "Device with UUID $uuid not found in scan results. Run BLE scan first.", null)
        return@AsyncFunction
      }
      Log.d("ExpoTuya", "startBleWifiPairing() uuid=$uuid, ssid=$ssid, homeId=$homeId")
      // homeId and timeoutMs are passed on as Double; any conversion happens in the pairing task.
      Handler(Looper.getMainLooper()).post(BleWifiPairingTask(scanResult, ssid, password, homeId, timeoutMs, promise, this@ExpoTuyaModule))
    }

    // ─── Bundled module: WiFi / Network ───────────────────────────────────

    AsyncFunction("connectToDeviceAp") { ssidPrefix: String, promise: Promise ->
      Log.d("ExpoTuya", "connectToDeviceAp() ssidPrefix=$ssidPrefix")
      // Not gated by requireSdk, so it works before initialize.
      val context = appContext.reactContext
      if (context == null) { promise.reject("ERR_NO_CONTEXT", "No context", null); return@AsyncFunction }
      // WifiNetworkSpecifier exists only from API 29, so older releases are rejected up front.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) { promise.reject("ERR_API_LEVEL", "Programmatic WiFi switching requires Android 10+", null); return@AsyncFunction }
      // Matches by SSID prefix: prefix "Dev-" accepts "Dev-01A2" but not "MyDev-01".
      val specifier = android.net.wifi.WifiNetworkSpecifier.Builder().setSsidPattern(android.os.PatternMatcher(ssidPrefix, android.os.PatternMatcher.PATTERN_PREFIX)).build()
      // Removing the internet capability lets the request match an access point that has no
      // upstream connection.
      val request = NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).setNetworkSpecifier(specifier).build()
      val cm = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
      // Releasing the earlier request first keeps only one device-AP request live; errors such as
      // an already released callback are ignored.
      networkCallback?.let { try { cm.unregisterNetworkCallback(it) } catch (_: Exception) {} }
      // Stored before the request so disconnectFromDeviceAp can release it later; the promise goes
      // to this callback, not back to this body.
      networkCallback = DeviceApNetworkCallback(cm, promise)
      try { cm.requestNetwork(request, networkCallback!!); Log.d("ExpoTuya", "connectToDeviceAp() network request initiated") } catch (e: Exception) { Log.e("ExpoTuya", "connectToDeviceAp() EXCEPTION: ${e.message}", e); promise.reject("ERR_AP_CONNECT", "Failed to request device AP: ${e.message}", e) }
    }

    AsyncFunction("disconnectFromDeviceAp") { promise: Promise ->
      Log.d("ExpoTuya", "disconnectFromDeviceAp()")
      val context = appContext.reactContext
      if (context != null) {
        val cm = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        // The unbind runs only when a callback was stored, and both steps share one try, so a
        // failed unregister also skips the unbind.
        networkCallback?.let { try { cm.unregisterNetworkCallback(it); cm.bindProcessToNetwork(null) } catch (e: Exception) { Log.w("ExpoTuya", "disconnectFromDeviceAp() cleanup error: ${e.message}") } }
      }
      networkCallback = null
      // Resolves true even without a context or an earlier connect.
      promise.resolve(true)
    }

    // ─── Bundled module: EZ Mode WiFi Activation ──────────────────────────

    AsyncFunction("startEZMode") { token: String, ssid: String, password: String, timeoutSec: Double, promise: Promise ->
      if (!requireSdk(promise)) return@AsyncFunction
      Log.d("ExpoTuya", "startEZMode() posting to main thread")
      // EzModeTask takes ssid, password, timeoutSec and then token, unlike the JS argument order.
      // Keep this order when editing, because the Strings sit next to each other and a swap would
      // still compile.
      Handler(Looper.getMainLooper()).post(EzModeTask(this@ExpoTuyaModule, ssid, password, timeoutSec, token, promise))
    }

    // ─── Bundled module: AP Mode WiFi Activation ──────────────────────────

    AsyncFunction("startAPMode") { token: String, ssid: String, password: String, timeoutSec: Double, promise: Promise ->
      if (!requireSdk(promise)) return@AsyncFunction
      Log.d("ExpoTuya", "startAPMode() posting to main thread")
      // Same argument order as EzModeTask: token comes last.
      Handler(Looper.getMainLooper()).post(ApModeTask(this@ExpoTuyaModule, ssid, password, timeoutSec, token, promise))
    }

    // ─── Bundled module: Stop Activator ───────────────────────────────────

    Function("stopActivator") {
      // Stopped, then destroyed, before the reference is dropped; with no activator the safe calls
      // do nothing.
      activator?.stop()
      activator?.onDestroy()
      activator = null
    }

    // ─── Bundled module: Wired Gateway ────────────────────────────────────

    AsyncFunction("startWiredGatewaySearch") { homeId: Double, timeoutSec: Double, promise: Promise ->
      if (!requireSdk(promise)) return@AsyncFunction
      Log.d("ExpoTuya", "startWiredGatewaySearch() homeId=$homeId, timeout=${timeoutSec}s")
      Handler(Looper.getMainLooper()).post(WiredGatewaySearchTask(homeId, promise, timeoutSec, this@ExpoTuyaModule))
    }

    Function("stopWiredGatewaySearch") {
      Log.d("ExpoTuya", "stopWiredGatewaySearch()")
      // Same teardown order as stopActivator, applied to the wired-gateway handle.
      gwActivator?.stop()
      gwActivator?.onDestroy()
      gwActivator = null
    }

    AsyncFunction("getGatewaySubDevices") { devId: String, promise: Promise ->
      if (!requireSdk(promise)) return@AsyncFunction
      Log.d("ExpoTuya", "getGatewaySubDevices() devId=$devId")
      try {
        // Creating the gateway instance inside the try means a throw here rejects with
        // ERR_SUB_DEVICES instead of escaping the function.
        val gatewayDevice = ThingHomeSdk.newGatewayInstance(devId)
        gatewayDevice.getSubDevList(GatewaySubDevicesCallback(promise, this@ExpoTuyaModule))
      } catch (e: Exception) {
        Log.e("ExpoTuya", "getGatewaySubDevices() EXCEPTION: ${e.message}", e)
        promise.reject("ERR_SUB_DEVICES", "Failed to get sub-devices: ${e.message}", e)
      }
    }

    // ─── Bundled module: Sub-Device Pairing ───────────────────────────────

    AsyncFunction("startSubDevicePairing") { gwId: String, homeId: Double, timeoutSec: Double, promise: Promise ->
      if (!requireSdk(promise)) return@AsyncFunction
      // Written to the shared log buffer, unlike most calls above, so it can be read back through
      // getLogBuffer.
      logAndStore("D", "startSubDevicePairing() gwId=$gwId homeId=$homeId timeout=${timeoutSec}s")
      Handler(Looper.getMainLooper()).post(SubDevicePairingHomeRunnable(this@ExpoTuyaModule, homeId, gwId, promise, timeoutSec))
    }

    AsyncFunction("startSubDevicePairingLegacy") { gwId: String, homeId: Double, timeoutSec: Double, promise: Promise ->
      if (!requireSdk(promise)) return@AsyncFunction
      logAndStore("D", "startSubDevicePairingLegacy() gwId=$gwId homeId=$homeId timeout=${timeoutSec}s")
      // Same arguments as startSubDevicePairing, posted to a different runnable.
      Handler(Looper.getMainLooper()).post(LegacySubDevicePairingRunnable(this@ExpoTuyaModule, homeId, gwId, promise, timeoutSec))
    }

    Function("stopSubDevicePairing") {
      logAndStore("D", "stopSubDevicePairing()")
      // Each teardown has its own try, so a failure stopping the manager still lets the activator
      // be stopped, and both fields are nulled regardless.
      try { subDevActiveManager?.stopActive() } catch (e: Exception) { logAndStore("W", "stopActive exception: ${e.message}") }
      subDevActiveManager = null
      try { subDevActivator?.stop(); subDevActivator?.onDestroy() } catch (e: Exception) { logAndStore("W", "stopLegacy exception: ${e.message}") }
      subDevActivator = null
    }

    // ─── Bundled module: Debug Log Buffer ─────────────────────────────────

    Function("getLogBuffer") {
      // Returns a copy taken under the lock, so later logging does not change the list JS
      // received.
      synchronized(logBuffer) { logBuffer.toList() }
    }

    Function("clearLogBuffer") {
      synchronized(logBuffer) { logBuffer.clear() }
    }

    // 진단 정보 번들 — JS 측에서 런타임 상태를 일괄 확인하기 위한 엔드포인트
    AsyncFunction("getDiagnosticInfo") { promise: Promise ->
      try {
        // Not gated by requireSdk, and every field has a fallback, so it can still report when the
        // context or the SDK is missing.
        val ctx = appContext.reactContext
        val pkgName = ctx?.packageName ?: "unknown"
        val pkgInfo = try {
          ctx?.packageManager?.getPackageInfo(pkgName, 0)
        } catch (_: Exception) { null }

        val versionName = pkgInfo?.versionName ?: ""
        val versionCode = try {
          // longVersionCode exists from API 28; older releases read the deprecated int
          // versionCode.
          if (Build.VERSION.SDK_INT >= 28) {
            pkgInfo?.longVersionCode?.toString() ?: ""
          } else {
            @Suppress("DEPRECATION")
            pkgInfo?.versionCode?.toString() ?: ""
          }
        } catch (_: Exception) { "" }

        val expectedSha = computeSigningSha256() ?: ""

        // The login state is read only after a successful initialize; otherwise, or if the read
        // throws, false is reported.
        val isLogin = if (sdkInitialized) {
          try {
            ThingHomeSdk.getUserInstance().isLogin
          } catch (_: Exception) { false }
        } else false

        // androidApi is the raw SDK_INT, e.g. 33 on Android 13; missing manufacturer or model
        // become empty strings.
        promise.resolve(mapOf(
          "platform" to "android",
          "packageName" to pkgName,
          "versionName" to versionName,
          "versionCode" to versionCode,
          "signingSha256" to expectedSha,
          "sdkInitialized" to sdkInitialized,
          "isLoggedIn" to isLogin,
          "androidApi" to Build.VERSION.SDK_INT,
          "manufacturer" to (Build.MANUFACTURER ?: ""),
          "model" to (Build.MODEL ?: "")
        ))
      } catch (e: Exception) {
        Log.e("ExpoTuya", "getDiagnosticInfo() failed: ${e.message}", e)
        promise.reject("ERR_DIAG", e.message ?: "Diagnostic info failed", e)
      }
    }

    // ─── Device Management ─────────────────────────────────────────────────

    AsyncFunction("getDeviceList") { homeId: Double, promise: Promise ->
      if (!requireSdk(promise)) return@AsyncFunction
      // JS numbers arrive as Double and toLong truncates them, e.g. 1234.0 becomes 1234.
      ThingHomeSdk.newHomeInstance(homeId.toLong()).getHomeDetail(DevicesListCallback(promise, this@ExpoTuyaModule))
    }

    // ─── WiFi SSID Utility ─────────────────────────────────────────────────

    AsyncFunction("getCurrentSSID") { promise: Promise ->
      try {
        // Never rejects: a missing context, a lookup error and an unknown SSID all resolve an
        // empty string.
        val context = appContext.reactContext
        if (context == null) {
          Log.w("ExpoTuya", "getCurrentSSID() - no context")
          promise.resolve("")
          return@AsyncFunction
        }

        // API 31+ 에서는 NetworkCapabilities 경유로 먼저 조회하고, 실패 시 WifiManager 로 폴백
        var ssid = ""

        // On API 31+ the SSID is read first from the WifiInfo carried in the active network's
        // capabilities.
        if (Build.VERSION.SDK_INT >= 31) {
          val cm = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? android.net.ConnectivityManager
          val network = cm?.activeNetwork
          val caps = network?.let { cm.getNetworkCapabilities(it) }
          val wifiInfo = caps?.transportInfo as? android.net.wifi.WifiInfo
          if (wifiInfo != null) {
            ssid = wifiInfo.ssid ?: ""
            Log.d("ExpoTuya", "getCurrentSSID() via ConnectivityManager (API 31+): raw='$ssid'")
          }
        }

        // The WifiManager path runs when the first lookup gave nothing or the placeholder text,
        // and always below API 31.
        if (ssid.isEmpty() || ssid == "<unknown ssid>") {
          val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
          val wifiInfo = wifiManager?.connectionInfo
          ssid = wifiInfo?.ssid ?: ""
          Log.d("ExpoTuya", "getCurrentSSID() via WifiManager fallback: raw='$ssid'")
        }

        // Strip surrounding quotes if present
        if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
          // Drops surrounding quotes, e.g. "\"Home\"" becomes "Home"; an SSID without them is kept
          // as is.
          ssid = ssid.substring(1, ssid.length - 1)
        }

        // <unknown ssid> 는 빈 문자열로 정규화
        if (ssid == "<unknown ssid>") {
          // Checked again after stripping, because the fallback path can return the placeholder
          // too.
          ssid = ""
        }

        Log.d("ExpoTuya", "getCurrentSSID() result: '$ssid'")
        promise.resolve(ssid)
      } catch (e: Exception) {
        Log.e("ExpoTuya", "getCurrentSSID() error: ${e.message}", e)
        promise.resolve("")
      }
    }

    // ─── WiFi 대역 구분 ─────────────────────────────────────────
    // 반환값은 MHz. 조회 실패 시 -1.
    AsyncFunction("getWifiFrequency") { promise: Promise ->
      try {
        // Values in the 2400s indicate the 2.4 GHz band, and values from about 5000 up the 5 GHz
        // band.
        val context = appContext.reactContext
        if (context == null) {
          promise.resolve(-1)
          return@AsyncFunction
        }

        var freq = -1
        if (Build.VERSION.SDK_INT >= 31) {
          val cm = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? android.net.ConnectivityManager
          val network = cm?.activeNetwork
          val caps = network?.let { cm.getNetworkCapabilities(it) }
          val wifiInfo = caps?.transportInfo as? android.net.wifi.WifiInfo
          freq = wifiInfo?.frequency ?: -1
        }

        // A value of 0 or below from the first lookup counts as missing and triggers the
        // WifiManager fallback, as does any release below API 31.
        if (freq <= 0) {
          val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
          val wifiInfo = wifiManager?.connectionInfo
          freq = wifiInfo?.frequency ?: -1
        }

        Log.d("ExpoTuya", "getWifiFrequency() result: $freq MHz")
        promise.resolve(freq)
      } catch (e: Exception) {
        Log.e("ExpoTuya", "getWifiFrequency() error: ${e.message}", e)
        promise.resolve(-1)
      }
    }

    // ─── DPS Commands ──────────────────────────────────────────────────────

    AsyncFunction("sendDps") { devId: String, dpsJson: String, promise: Promise ->
      if (!requireSdk(promise)) return@AsyncFunction
      try {
        // The cached bean is read only for the log line below; publishing does not depend on it,
        // so a device missing from the cache still gets the command.
        val dataInstance = ThingHomeSdk.getDataInstance()
        val bean = dataInstance.getDeviceBean(devId)
        val beanExists = bean != null
        val beanIsOnline = bean?.isOnline
        val beanProductId = bean?.productId
        val beanName = bean?.name
        val beanDps = bean?.dps
        // 기기 명령 전송 시 대상 기기 상태 로그
        android.util.Log.w("ExpoTuya", "sendDps() devId=$devId dps=$dpsJson beanExists=$beanExists isOnline=$beanIsOnline productId=$beanProductId name=$beanName cachedDps=$beanDps")
        val device = ThingHomeSdk.newDeviceInstance(devId)
        if (device == null) {
          android.util.Log.e("ExpoTuya", "sendDps() - device instance is null for $devId")
          promise.reject("ERR_DEVICE", "Could not create device instance for $devId", null)
          return@AsyncFunction
        }
        // dpsJson goes to publishDps unparsed; the callback gets devId and dpsJson along with the
        // promise.
        device.publishDps(dpsJson, SendDpsCallback(devId, dpsJson, promise))
      } catch (e: Exception) {
        android.util.Log.e("ExpoTuya", "sendDps() exception: ${e.message}", e)
        promise.reject("ERR_SEND_DPS", e.message, e)
      }
    }

    AsyncFunction("getDeviceDps") { devId: String, promise: Promise ->
      if (!requireSdk(promise)) return@AsyncFunction
      try {
        Log.d("ExpoTuya", "getDeviceDps() devId=$devId")
        val dataInstance = ThingHomeSdk.getDataInstance()
        // Reads only the SDK's local cache; a device not in it resolves null rather than
        // rejecting.
        val bean = dataInstance.getDeviceBean(devId)
        if (bean == null) {
          Log.e("ExpoTuya", "getDeviceDps() - device bean is null for $devId. Device is NOT in SDK cache. Was home data loaded?")
          promise.resolve(null)
          return@AsyncFunction
        }
        val rawDps = bean.dps
        val beanName = bean.name
        val beanOnline = bean.isOnline
        val beanProductId = bean.productId
        val beanCategory = bean.category
        // 캐시된 기기 정보 로그
        Log.w("ExpoTuya", "getDeviceDps() bean found: name=$beanName online=$beanOnline productId=$beanProductId dps=$rawDps category=$beanCategory")
        if (rawDps == null) {
          Log.w("ExpoTuya", "getDeviceDps() - dps is null for $devId")
          promise.resolve(null)
          return@AsyncFunction
        }
        val dpsMap = mutableMapOf<String, Any>()
        // Null DP values are dropped, e.g. {"1": true, "2": null} resolves as {"1": true}.
        for ((key, value) in rawDps) {
          if (value != null) dpsMap[key] = value
        }
        Log.d("ExpoTuya", "getDeviceDps() result: $dpsMap")
        promise.resolve(dpsMap)
      } catch (e: Exception) {
        Log.e("ExpoTuya", "getDeviceDps() exception: ${e.message}", e)
        // Errors resolve null, the same as a missing bean or DP map, so JS cannot tell these cases
        // apart by the result.
        promise.resolve(null)
      }
    }

    AsyncFunction("getDeviceSchema") { devId: String, promise: Promise ->
      if (!requireSdk(promise)) return@AsyncFunction
      try {
        val dataInstance = ThingHomeSdk.getDataInstance()
        val bean = dataInstance.getDeviceBean(devId)
        if (bean == null) {
          Log.w("ExpoTuya", "getDeviceSchema() - device bean is null for $devId")
          promise.resolve(null)
          return@AsyncFunction
        }
        // A null schema throws at the !! below, which lands in the catch and also resolves null.
        val schemaString = bean.schema
        Log.d("ExpoTuya", "getDeviceSchema() devId=$devId schema=$schemaString")
        promise.resolve(schemaString!!)
      } catch (e: Exception) {
        Log.e("ExpoTuya", "getDeviceSchema() exception: ${e.message}", e)
        promise.resolve(null)
      }
    }

    // SDK 기기 리스너로 DPS 업데이트 구독 (기기당 한 번만 등록)
    AsyncFunction("subscribeDpsUpdates") { devId: String, promise: Promise ->
      if (!requireSdk(promise)) return@AsyncFunction
      try {
        // The check and the registration happen under one lock, so two overlapping calls for the
        // same devId register only one listener.
        synchronized(dpsListeners) {
          if (dpsListeners.containsKey(devId)) {
            promise.resolve(true)
            // Already subscribed counts as success, so repeated calls do nothing more.
            return@AsyncFunction
          }
          val device = ThingHomeSdk.newDeviceInstance(devId)
          if (device == null) {
            promise.reject("ERR_DEVICE_NOT_FOUND", "Device $devId not found", null)
            return@AsyncFunction
          }
          val listener = DevListener(this@ExpoTuyaModule)
          device.registerDevListener(listener)
          // The device instance is kept with its listener because unsubscribeDpsUpdates needs that
          // same instance to unregister and destroy it.
          dpsListeners[devId] = Pair(device, listener)
        }
        promise.resolve(true)
      } catch (e: Exception) {
        Log.e("ExpoTuya", "subscribeDpsUpdates exception: ${e.message}", e)
        promise.reject("ERR_DPS_SUBSCRIBE", e.message ?: "subscribe failed", e)
      }
    }

    // Not gated by requireSdk. An unknown devId removes nothing and still resolves true; only a
    // throw during teardown resolves false.
    AsyncFunction("unsubscribeDpsUpdates") { devId: String, promise: Promise ->
      try {
        synchronized(dpsListeners) {
          val entry = dpsListeners.remove(devId)
          entry?.first?.unRegisterDevListener()
          entry?.first?.onDestroy()
        }
        promise.resolve(true)
      } catch (e: Exception) {
        Log.w("ExpoTuya", "unsubscribeDpsUpdates exception: ${e.message}")
        promise.resolve(false)
      }
    }

    // ─── mDNS Discovery ───────────────────────────────────────────────────

    AsyncFunction("discoverService") { serviceType: String, timeoutMs: Int, promise: Promise ->
      try {
        val context = appContext.reactContext
        // A missing context or NsdManager resolves null instead of rejecting.
        if (context == null) { promise.resolve(null); return@AsyncFunction }

        val nsdManager = context.getSystemService(Context.NSD_SERVICE) as? NsdManager
        if (nsdManager == null) { Log.e("ExpoTuya", "discoverService() - NsdManager not available"); promise.resolve(null); return@AsyncFunction }

        val resolved = Ref.BooleanRef()
        // Builds the DNS-SD type from the bare name, e.g. "http" becomes "_http._tcp.", trailing
        // dot included.
        val fullServiceType = "_${serviceType}._tcp."
        // Made before the listener is assigned so the holder can hand the listener a reference to
        // itself.
        val discoveryListener = Ref.ObjectRef<NsdManager.DiscoveryListener?>()
        // The resolved flag and the listener are passed as shared Ref holders. This way the
        // listener and the timeout read and write the same values instead of separate
        // copies.
        discoveryListener.element = DiscoveryListener(nsdManager, resolved, discoveryListener, promise)

        // The timeout gets the same holders, so it sees the flag the listener sets and can reach
        // the listener that is running.
        val timeoutRunnable = StopDiscoveryTask(resolved, discoveryListener, promise, nsdManager)
        // The timeout is posted on the shared mainHandler before discovery starts; timeoutMs is an
        // Int here, unlike the Double taken by other functions.
        mainHandler.postDelayed(timeoutRunnable, timeoutMs.toLong())

        // Registers the listener stored in the holder, so the timeout task can stop discovery
        // through that same reference.
        nsdManager.discoverServices(fullServiceType, NsdManager.PROTOCOL_DNS_SD, discoveryListener.element)
      } catch (e: Exception) {
        Log.e("ExpoTuya", "discoverService() error: ${e.message}", e)
        promise.resolve(null)
      }
    }

    // ─── Bundled module: OTA Firmware Upgrade ────────────────────────────

    AsyncFunction("getOtaInfo") { devId: String, promise: Promise ->
      try {
        // OTA calls skip requireSdk; an SDK throw, for example before initialize, is caught and
        // rejected as ERR_OTA.
        logAndStore("D", "getOtaInfo: devId=$devId")
        val otaService = ThingHomeSdk.newOTAServiceInstance(devId)
        if (otaService == null) {
          logAndStore("E", "getOtaInfo: newOTAServiceInstance returned null")
          promise.reject("ERR_OTA", "Could not create OTA service for device", null)
          return@AsyncFunction
        }
        otaService.getFirmwareUpgradeInfo(OtaInfoCallback(this@ExpoTuyaModule, promise))
      } catch (e: Exception) {
        logAndStore("E", "getOtaInfo: exception ${e.message}")
        promise.reject("ERR_OTA", "getOtaInfo error: ${e.message}", e)
      }
    }

    AsyncFunction("startOtaUpgrade") { devId: String, promise: Promise ->
      try {
        logAndStore("D", "startOtaUpgrade: devId=$devId")
        val otaService = ThingHomeSdk.newOTAServiceInstance(devId)
        if (otaService == null) {
          promise.reject("ERR_OTA", "Could not create OTA service for device", null)
          return@AsyncFunction
        }

        // Register OTA progress listener for this device
        otaService.registerDevOTAListener(OtaProgressListener(this@ExpoTuyaModule, devId))

        // Get firmware info then start upgrade
        otaService.getFirmwareUpgradeInfo(OtaStartCallback(this@ExpoTuyaModule, promise, otaService))
      } catch (e: Exception) {
        logAndStore("E", "startOtaUpgrade: exception ${e.message}")
        promise.reject("ERR_OTA", "startOtaUpgrade error: ${e.message}", e)
      }
    }

    // ─── Bundled module: Device Removal & Factory Reset ─────────────────

    AsyncFunction("removeDevice") { devId: String, promise: Promise ->
      try {
        logAndStore("D", "removeDevice: devId=$devId")
        // Removal and reset share one pattern: build a device instance, reject when it is null,
        // and leave the outcome to a callback that also receives devId.
        val device = ThingHomeSdk.newDeviceInstance(devId)
        if (device == null) {
          logAndStore("E", "removeDevice: newDeviceInstance returned null")
          promise.reject("ERR_REMOVE", "Could not find device $devId in SDK", null)
          return@AsyncFunction
        }
        device.removeDevice(RemoveDeviceCallback(this@ExpoTuyaModule, devId, promise))
      } catch (e: Exception) {
        logAndStore("E", "removeDevice: exception ${e.message}")
        promise.reject("ERR_REMOVE", "removeDevice error: ${e.message}", e)
      }
    }

    AsyncFunction("resetFactory") { devId: String, promise: Promise ->
      try {
        logAndStore("D", "resetFactory: devId=$devId")
        val device = ThingHomeSdk.newDeviceInstance(devId)
        if (device == null) {
          logAndStore("E", "resetFactory: newDeviceInstance returned null")
          promise.reject("ERR_RESET", "Could not find device $devId in SDK", null)
          return@AsyncFunction
        }
        device.resetFactory(ResetFactoryCallback(this@ExpoTuyaModule, devId, promise))
      } catch (e: Exception) {
        logAndStore("E", "resetFactory: exception ${e.message}")
        promise.reject("ERR_RESET", "resetFactory error: ${e.message}", e)
      }
    }

    // ─── Bundled module: Home Member Management ──────────────────────────

    AsyncFunction("addMember") { homeId: Double, countryCode: String, account: String, name: String, role: Int, promise: Promise ->
      if (!requireSdk(promise)) return@AsyncFunction
      try {
        logAndStore("D", "addMember: homeId=${homeId.toLong()} account=$account role=$role")
        // Roles 2 and above become admin: role 1 adds an ordinary member, and role 2 or 3 an
        // admin. The SDK receives only this flag, not the role number.
        val isAdmin = role >= 2
        ThingHomeSdk.getMemberInstance().addMember(
          homeId.toLong(),
          countryCode,
          account,
          name,
          isAdmin,
          AddMemberCallback(promise, this@ExpoTuyaModule)
        )
      } catch (e: Exception) {
        logAndStore("E", "addMember: exception ${e.message}")
        promise.reject("ERR_ADD_MEMBER", "addMember error: ${e.message}", e)
      }
    }

    AsyncFunction("removeMember") { memberId: Double, promise: Promise ->
      if (!requireSdk(promise)) return@AsyncFunction
      try {
        logAndStore("D", "removeMember: memberId=${memberId.toLong()}")
        // The member ID is truncated to Long for the SDK, while the callback receives the original
        // Double.
        ThingHomeSdk.getMemberInstance().removeMember(
          memberId.toLong(),
          RemoveMemberCallback(this@ExpoTuyaModule, memberId, promise)
        )
      } catch (e: Exception) {
        logAndStore("E", "removeMember: exception ${e.message}")
        promise.reject("ERR_REMOVE_MEMBER", "removeMember error: ${e.message}", e)
      }
    }

    AsyncFunction("getMemberList") { homeId: Double, promise: Promise ->
      if (!requireSdk(promise)) return@AsyncFunction
      try {
        ThingHomeSdk.getMemberInstance().queryMemberList(
          homeId.toLong(),
          GetMemberListCallback(promise, this@ExpoTuyaModule)
        )
      } catch (e: Exception) {
        logAndStore("E", "getMemberList: exception ${e.message}")
        promise.reject("ERR_QUERY_MEMBERS", "getMemberList error: ${e.message}", e)
      }
    }
  }

  /**
   * Maps numeric device types to labels. 301 and 401 share BLE_WIFI and 304 and 404 share
   * BLE_WIFI_FALLBACK; any other value keeps its number, e.g. 7 gives "UNKNOWN_7".
   */
  fun getActiveTypeName(deviceType: Int): String {
    return when (deviceType) {
      0 -> "SINGLE_BLE"
      301 -> "BLE_WIFI"
      304, 404 -> "BLE_WIFI_FALLBACK"
      401 -> "BLE_WIFI"
      else -> "UNKNOWN_$deviceType"
    }
  }

  /**
   * Writes one debug line listing the gateway bean's fields to the shared log. A null bean logs an
   * error with the given ID instead, which prints "null" when the ID is null too.
   */
  fun logGatewayDiagnostics(gwBean: DeviceBean?, gatewayId: String?) {
    if (gwBean == null) {
      logAndStore("E", "gwDiag: bean is NULL for devId=$gatewayId")
      return
    }
    val checks = mutableListOf<String>()
    // Key diagnostics
    var isZigBeeWifi = false
    // Read inside a try, so a getter that throws leaves the flag false and the rest of the line is
    // still logged.
    try {
      isZigBeeWifi = gwBean.isZigBeeWifi
    } catch (_: Exception) {}
    checks.add("devId=${gwBean.devId}")
    checks.add("isOnline=${gwBean.isOnline}")
    checks.add("isZigBeeWifi=$isZigBeeWifi")
    checks.add("category=${gwBean.category}")
    checks.add("productId=${gwBean.productId}")
    checks.add("nodeId=${gwBean.nodeId}")
    checks.add("meshId=${gwBean.meshId}")
    // Only the first four characters of the local key are logged, e.g. "abcd1234" shows as
    // "abcd..."; a null key prints "null...".
    checks.add("localKey=${gwBean.localKey?.take(4)}...")
    checks.add("name=${gwBean.name}")
    checks.add("ip=${gwBean.ip}")
    checks.add("dps=${gwBean.dps}")
    logAndStore("D", "gwDiag: ${checks.joinToString(" ")}")
  }

  /** Creates an IThingDeviceActiveListener that reports sub-device pairing steps and settles the promise */
  fun createSubDevActiveListener(promise: Promise, tag: String): IThingDeviceActiveListener {
    // Each callback is also written to the log buffer with the caller's tag, so entries from
    // different callers can be told apart in getLogBuffer output.
    return object : IThingDeviceActiveListener {
      /**
       * Find and bind only emit progress steps, with the device ID as data; the promise is settled
       * later by success or error.
       */
      override fun onFind(devId: String) {
        logAndStore("D", "subDevPairing [$tag] onFind: devId=$devId")
        sendEvent("onSubDevicePairingStep", mapOf("step" to "device_find", "data" to devId))
      }

      override fun onBind(devId: String) {
        logAndStore("D", "subDevPairing [$tag] onBind: devId=$devId")
        sendEvent("onSubDevicePairingStep", mapOf("step" to "device_bind_success", "data" to devId))
      }

      /**
       * Success resolves with the same map shape deviceBeanToMap gives elsewhere and sends no step
       * event.
       */
      override fun onActiveSuccess(deviceBean: DeviceBean) {
        logAndStore("D", "subDevPairing [$tag] SUCCESS: devId=${deviceBean.devId} name=${deviceBean.name} category=${deviceBean.category}")
        val result = deviceBeanToMap(deviceBean)
        promise.resolve(result)
      }

      override fun onActiveError(errorBean: ThingDeviceActiveErrorBean) {
        // A null message or code falls back to "Unknown error" and an empty code, so the rejection
        // reads "Sub-device pairing failed: Unknown error (code=)".
        val errorMsg = errorBean.errMsg ?: "Unknown error"
        val errorCode = errorBean.errCode ?: ""
        logAndStore("E", "subDevPairing [$tag] ERROR: msg=$errorMsg code=$errorCode")
        // The error step event is sent before the promise is rejected.
        sendEvent("onSubDevicePairingStep", mapOf(
          "step" to "error",
          "data" to "Error: $errorMsg (code=$errorCode)"
        ))
        promise.reject("ERR_SUB_PAIRING", "Sub-device pairing failed: $errorMsg (code=$errorCode)", null)
      }

      /**
       * A limit only emits a "limited" step with the bean's toString text; it neither resolves nor
       * rejects, so this listener leaves the promise unsettled here.
       */
      override fun onActiveLimited(limitBean: ThingDeviceActiveLimitBean) {
        logAndStore("W", "subDevPairing [$tag] LIMITED: $limitBean")
        sendEvent("onSubDevicePairingStep", mapOf("step" to "limited", "data" to limitBean.toString()))
      }
    }
  }
}
