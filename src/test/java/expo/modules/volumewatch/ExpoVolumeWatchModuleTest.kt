/*
 * Checks ExpoVolumeWatch against Robolectric's AudioManager by passing call lines through
 * AppHost's bridge and comparing the raw printed lines. getVolume should report the music stream's
 * volume as a fraction of its maximum, or -1 where that maximum is 0. onVolumeChanged should print
 * only between startObserving and stopObserving. Lines starting with "Android." change the volume
 * through the same bridge.
 */
package expo.modules.volumewatch

import android.content.Context
import android.media.AudioManager
import com.cydetix.com.start.AppHost
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExpoVolumeWatchModuleTest {
  private val out = ByteArrayOutputStream()
  private lateinit var audio: AudioManager

  @Before
  fun start() {
    AppHost.start()
    audio = RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE) as AudioManager
  }

  /**
   * Calls keep their own module prefix, and output stays as raw strings, so asserts compare exact
   * text.
   */
  private fun session(vararg calls: String): List<String> {
    out.reset()
    AppHost.bridge(PrintStream(out, true)).run(calls.joinToString("\n").reader().buffered())
    return out.toString().lines().filter { it.isNotBlank() }
  }

  @Test
  fun getVolumeIsTheMusicStreamsFractionOfItsMaximum() {
    // For a maximum of 15, the expected result is 7.0 / 15. The expected string uses Kotlin's
    // Double formatting, so the printed number must match it exactly.
    audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0)
    val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    assertEquals(
      listOf("""{"call":"ExpoVolumeWatch.getVolume","result":${7.0 / max}}"""),
      session("ExpoVolumeWatch.getVolume []")
    )
  }

  @Test
  fun getVolumeIsMinusOneWhereTheMaximumIsZero() {
    shadowOf(audio).setStreamMaxVolume(0)
    assertEquals(
      listOf("""{"call":"ExpoVolumeWatch.getVolume","result":-1}"""),
      session("ExpoVolumeWatch.getVolume []")
    )
  }

  @Test
  fun changesAreSentWhileObservingAndNotAfter() {
    val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    // The volume is set to 3 before observing and to 6 after stopping; only the change to 5 should
    // appear, as 5.0 / max.
    val lines = session(
      "Android.setVolume [3]",
      "ExpoVolumeWatch.startObserving []",
      "Android.setVolume [5]",
      "ExpoVolumeWatch.stopObserving []",
      "Android.setVolume [6]"
    )
    // Events are told apart from answers by their leading "event" key.
    val events = lines.filter { it.startsWith("{\"event\"") }
    assertEquals(
      listOf("""{"event":"onVolumeChanged","module":"ExpoVolumeWatch","body":{"volume":${5.0 / max}}}"""),
      events
    )
  }

  @Test
  fun startObservingTwiceRegistersOneObserver() {
    // Two starts followed by one change must print one event, not two.
    val lines = session(
      "ExpoVolumeWatch.startObserving []",
      "ExpoVolumeWatch.startObserving []",
      "Android.setVolume [4]"
    )
    assertEquals(1, lines.count { it.startsWith("{\"event\"") })
  }
}
