package com.cydetix.com.start

import android.content.Context
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.net.wifi.WifiManager
import android.os.Looper
import android.provider.Settings
import com.cydetix.com.MainActivity
import com.facebook.react.ConsoleBridge
import com.facebook.react.ReactActivityDelegate
import java.io.PrintStream
import java.net.InetAddress
import java.time.Duration
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowWifiInfo

/**
 * The program's start under Robolectric, the Android host's stand-in: starts MainActivity and
 * hands the modules that it created to the JS side's stand-in.
 */
object AppHost {
  fun start(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

  fun bridge(out: PrintStream): ConsoleBridge {
    val appContext = ReactActivityDelegate.getCurrentAppContext()
    val bridge = ConsoleBridge(appContext, out) { ms ->
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }
    // The user turning the volume: the system stores it and notifies the settings' observers.
    bridge.hostFunctions["Android.setVolume"] = { args ->
      val context = appContext.reactContext!!
      val am = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
      am.setStreamVolume(AudioManager.STREAM_MUSIC, (args[0] as Number).toInt(), 0)
      context.contentResolver.notifyChange(Settings.System.getUriFor("volume_music"), null)
      am.getStreamVolume(AudioManager.STREAM_MUSIC)
    }
    // A requested Wi-Fi network (such as a device's access point) comes up: the system tells the
    // requests' callbacks that it is available.
    bridge.hostFunctions["Android.networkAvailable"] = { _ ->
      val cm = appContext.reactContext!!.getSystemService(ConnectivityManager::class.java)
      shadowOf(cm).networkCallbacks.toList().onEach { it.onAvailable(ShadowNetwork.newInstance(1)) }.size
    }
    // The device joins a Wi-Fi network: the Wi-Fi manager's connection info gives its SSID and
    // frequency (MHz).
    bridge.hostFunctions["Android.connectWifi"] = { args ->
      val wm = appContext.reactContext!!.applicationContext.getSystemService(WifiManager::class.java)!!
      val info = ShadowWifiInfo.newInstance()
      shadowOf(info).apply { setSSID(args[0] as String); setFrequency((args[1] as Number).toInt()) }
      shadowOf(wm).setConnectionInfo(info)
      wm.connectionInfo.ssid.removeSurrounding("\"")
    }
    // A service appears on the local network: each running discovery of its type finds it, and
    // each resolve that this starts gives its host and port.
    bridge.hostFunctions["Android.announceService"] = { args ->
      val nsd = shadowOf(appContext.reactContext!!.getSystemService(NsdManager::class.java))
      val type = "_${args[0]}._tcp."
      val found = NsdServiceInfo().apply { serviceName = args[1] as String; serviceType = type }
      val discoveries = nsd.getDiscoveryListeners(type).orEmpty().onEach { it.onServiceFound(found) }
      val resolved = NsdServiceInfo().apply {
        serviceName = found.serviceName; serviceType = type
        host = InetAddress.getByName(args[2] as String); port = (args[3] as Number).toInt()
      }
      nsd.getResolveListeners(found).orEmpty().forEach { it.onServiceResolved(resolved) }
      discoveries.size
    }
    return bridge
  }
}

/** Runs the program: calls typed on standard input, answers and events on standard output. */
@RunWith(RobolectricTestRunner::class)
class AppSession {
  @Test
  fun run() {
    AppHost.start()
    AppHost.bridge(System.out).run(System.`in`.bufferedReader())
  }

  companion object {
    @JvmStatic
    fun main(args: Array<String>) {
      val result = JUnitCore().run(AppSession::class.java)
      result.failures.forEach { System.err.println(it.trace) }
      System.exit(if (result.wasSuccessful()) 0 else 1)
    }
  }
}
