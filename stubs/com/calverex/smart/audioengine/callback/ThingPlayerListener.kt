// Stand-in for the audio engine's player listener: fills the engine's buffer with PCM.
package com.calverex.smart.audioengine.callback

import java.nio.ByteBuffer

interface ThingPlayerListener {
  /** Puts up to [len] bytes of PCM into [playAudio]; returns how many are new audio. */
  fun onGetPlayerAudioData(playAudio: ByteBuffer?, len: Int): Int
}
