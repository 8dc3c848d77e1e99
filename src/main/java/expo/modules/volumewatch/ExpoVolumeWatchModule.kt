/*
 * Reports the music-stream volume as a fraction of its maximum, both on request and through
 * onVolumeChanged events. A single ContentObserver is held in a field and registered when
 * observing starts, and it fires each event. Stopping observation or destroying the module
 * unregisters it and clears the field.
 */
package expo.modules.volumewatch

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class ExpoVolumeWatchModule : Module() {
  private var observer: ContentObserver? = null

  private fun getAudioManager(): AudioManager? =
    appContext.reactContext?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager

  private fun currentVolume(): Double {
    // -1.0 means no audio manager or a non-positive maximum.
    val am = getAudioManager() ?: return -1.0
    val max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    if (max <= 0) return -1.0
    val cur = am.getStreamVolume(AudioManager.STREAM_MUSIC)
    // Integer steps become a 0..1 fraction; for example, 5 of 15 gives about 0.333.
    return cur.toDouble() / max
  }

  override fun definition() = ModuleDefinition {
    Name("ExpoVolumeWatch")

    Events("onVolumeChanged")

    Function<Any>("getVolume") {
      currentVolume()
    }

    OnStartObserving {
      // The null check stops a repeated start from registering a second observer.
      if (observer == null) {
        val handler = Handler(Looper.getMainLooper())
        val o = object : ContentObserver(handler) {
          override fun onChange(selfChange: Boolean) {
            sendEvent(
              "onVolumeChanged",
              mapOf("volume" to currentVolume())
            )
          }
        }
        appContext.reactContext?.contentResolver?.registerContentObserver(
          Settings.System.CONTENT_URI,
          true,
          o
        )
        observer = o
      }
    }

    OnStopObserving {
      observer?.let { o ->
        appContext.reactContext?.contentResolver?.unregisterContentObserver(o)
      }
      observer = null
    }

    OnDestroy {
      observer?.let { o ->
        appContext.reactContext?.contentResolver?.unregisterContentObserver(o)
      }
      observer = null
    }
  }
}
