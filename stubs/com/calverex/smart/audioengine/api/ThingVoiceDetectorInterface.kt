// Stand-in for the audio engine's voice detector and player: once its player is set up, playback
// runs on the engine's own thread, which every 20 ms asks the listener to fill its buffer and
// writes what the listener put there (audio or silence) to an android.media.AudioTrack, until
// stopPlayback.
package com.calverex.smart.audioengine.api

import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import com.calverex.smart.audioengine.callback.ThingPlayerListener
import java.nio.ByteBuffer

interface ThingVoiceDetectorInterface {
  /** 0 when the player is set up: [channel] 0 mono, 1 stereo; 16-bit PCM. */
  fun initPlayer(channel: Int, sampleRate: Int): Int
  fun startPlayback(listener: ThingPlayerListener)
  fun stopPlayback()
  fun destroy()
}

class ThingVoiceDetector : ThingVoiceDetectorInterface {
  private var track: AudioTrack? = null
  private var chunk = 0
  @Volatile private var thread: Thread? = null
  /** Bytes of new audio the listener gave, in all. */
  @Volatile var playedBytes = 0L
    private set

  override fun initPlayer(channel: Int, sampleRate: Int): Int {
    if (sampleRate !in 8000..48000 || channel !in 0..1) return -1
    val mask = if (channel == 0) AudioFormat.CHANNEL_OUT_MONO else AudioFormat.CHANNEL_OUT_STEREO
    val min = AudioTrack.getMinBufferSize(sampleRate, mask, AudioFormat.ENCODING_PCM_16BIT)
    chunk = sampleRate / 50 * 2 * (channel + 1)
    track = AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, mask, AudioFormat.ENCODING_PCM_16BIT, maxOf(min, chunk * 4), AudioTrack.MODE_STREAM)
    return 0
  }

  override fun startPlayback(listener: ThingPlayerListener) {
    val t = checkNotNull(track) { "player not set up" }
    check(thread == null) { "already playing" }
    t.play()
    val player = Thread({
      val buf = ByteBuffer.allocate(chunk)
      while (thread === Thread.currentThread()) {
        buf.clear().limit(0)
        val n = listener.onGetPlayerAudioData(buf, chunk)
        val bytes = ByteArray(buf.remaining()).also { buf.get(it) }
        if (bytes.isNotEmpty()) t.write(bytes, 0, bytes.size)
        playedBytes += n
        Thread.sleep(20)
      }
    }, "ThingAudioEngine-Player").apply { isDaemon = true }
    thread = player
    player.start()
  }

  override fun stopPlayback() {
    val t = thread
    thread = null
    if (t != null && t !== Thread.currentThread()) t.join(1000)
    track?.stop()
  }

  override fun destroy() {
    stopPlayback()
    track?.release()
    track = null
  }
}
