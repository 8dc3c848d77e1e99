package com.cydetix.com.start

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import com.facebook.react.ConsoleBridge
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import java.io.PrintStream
import java.time.Duration
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetwork

/**
 * The program's start under Robolectric, the Android host's stand-in: starts MainActivity (or,
 * while MainActivity is out of the build, the same React Native host without it) and hands the
 * modules that it created to the JS side's stand-in.
 */
object AppHost {
  fun start(): ActivityController<out Activity> {
    @Suppress("UNCHECKED_CAST")
    val cls = try {
      Class.forName("com.cydetix.com.MainActivity") as Class<out Activity>
    } catch (e: ClassNotFoundException) {
      ReactActivity::class.java
    }
    return Robolectric.buildActivity(cls).setup()
  }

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
