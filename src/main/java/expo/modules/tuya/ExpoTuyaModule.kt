package expo.modules.tuya

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.calverex.smart.activator.core.kit.active.inter.IThingActiveManager
import com.calverex.smart.android.ble.api.ScanDeviceBean
import com.calverex.smart.sdk.api.IDevListener
import com.calverex.smart.sdk.api.IThingActivator
import com.calverex.smart.sdk.api.IThingDevice
import com.calverex.smart.sdk.bean.DeviceBean
import expo.modules.kotlin.Promise
import expo.modules.kotlin.modules.Module
import java.security.MessageDigest

class ExpoTuyaModule : Module() {

  companion object {
    private const val TAG = "ExpoTuya"
  }

  // ─── State ───────────────────────────────────────────────────────────────────

  private var sdkInitialized = false

  private var activator: IThingActivator? = null
  private var subDevActivator: IThingActivator? = null
  private var gwActivator: IThingActivator? = null

  // BLE scan state
  private val scannedDevices = mutableMapOf<String, ScanDeviceBean>()
  private var bleScanKey: String? = null
  private var bleScanFinishedRunnable: Runnable? = null

  private var subDevActiveManager: IThingActiveManager? = null

  private var networkCallback: ConnectivityManager.NetworkCallback? = null

  private val mainHandler = Handler(Looper.getMainLooper())

  // Debug log buffer — always captured
  private val logBuffer = mutableListOf<String>()
  private val LOG_BUFFER_MAX = 200

  // Registered DP listeners, keyed by device ID
  private val dpsListeners = mutableMapOf<String, Pair<IThingDevice, IDevListener>>()

  @Synchronized
  private fun logAndStore(level: String, msg: String) {
    val ts = java.text.SimpleDateFormat("HH:mm:ss.SSS", java.util.Locale.US)
      .format(java.util.Date())
    val line = "[$ts][$level] $msg"
    when (level) {
      "E" -> Log.e(TAG, msg)
      "W" -> Log.w(TAG, msg)
      else -> Log.d(TAG, msg)
    }
    synchronized(logBuffer) {
      logBuffer.add(line)
      // Oldest lines are dropped first, so the buffer holds at most the latest LOG_BUFFER_MAX
      // (200) entries.
      while (logBuffer.size > LOG_BUFFER_MAX) logBuffer.removeAt(0)
    }
  }

  /**
   * The context is checked before initialization. On failure the promise is already rejected, so
   * callers must return without resolving it.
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
    val context = appContext.reactContext ?: return null
    return try {
      val pm = context.packageManager
      val pkg = context.packageName
      // API 28+ offers signing info with rotation history; older releases only expose the
      // deprecated signatures array.
      val signatures: Array<Signature>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val info = pm.getPackageInfo(pkg, PackageManager.GET_SIGNING_CERTIFICATES)
        val signingInfo = info.signingInfo ?: return null
        // With several signers the APK's current signers are used. Otherwise the rotation history
        // is used, whose first entry is the original certificate, so the fingerprint stays stable
        // across key rotation.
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
      // No signature, or an empty array, yields null rather than a fingerprint.
      val first = signatures?.firstOrNull() ?: return null
      val digest = MessageDigest.getInstance("SHA-256").digest(first.toByteArray())
      // Each byte becomes two uppercase hex digits joined by colons, e.g. bytes 0xAB, 0x01 give
      // "AB:01"; a 32-byte digest gives 95 characters.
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
  private fun deviceBeanToMap(device: DeviceBean): Map<String, Any?> {
    fun callBool(vararg names: String): Boolean {
      for (name in names) {
        try {
          val result = device.javaClass.getMethod(name).invoke(device)
          // Names are tried in order; a missing method, a thrown call or a non-Boolean result
          // moves on to the next name, and false is the fallback.
          if (result is Boolean) return result
        } catch (_: Throwable) {}
      }
      return false
    }

    fun callStr(vararg names: String): String {
      for (name in names) {
        try {
          val result = device.javaClass.getMethod(name).invoke(device)
          // Same lookup as callBool, with "" as the fallback when no name yields a String.
          if (result is String) return result
        } catch (_: Throwable) {}
      }
      return ""
    }

    val isGateway = callBool("isZigBeeWifi", "isZigbeeWifi")
    val isSigMeshWifi = callBool("isSigMeshWifi")
    val meshId = callStr("getMeshId")
    val nodeId = callStr("getNodeId")
    val parentId = callStr("getParentId")

    // productCategory comes from the cloud product metadata.
    val productCategory: String = try {
      device.productBean?.category ?: ""
    } catch (_: Throwable) { "" }

    // A device whose mesh ID equals its own device ID is treated as a hub.
    val isMeshRoot = meshId.isNotEmpty() && meshId == device.devId

    // Fallback: a top-level device (no parent and no node ID) whose category starts with "wg" or
    // "gw" also counts as a hub.
    val isHub = isGateway || isSigMeshWifi || isMeshRoot || (
      parentId.isEmpty() && nodeId.isEmpty()
        && (device.category?.startsWith("wg") == true || device.category?.startsWith("gw") == true)
      )

    // Nullable strings become "" so the JS side always receives strings.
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
}
