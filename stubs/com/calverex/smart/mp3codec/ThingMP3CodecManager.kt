// Stand-in for the SDK's native MP3 codec library: its decoder hands MPEG audio Layer III frames
// to JLayer (javazoom:jlayer), a served pure-Java decoder, and returns 16-bit PCM.
package com.calverex.smart.mp3codec

import com.calverex.smart.mp3codec.api.ThingMP3Decoder
import com.calverex.smart.mp3codec.api.ThingMP3DecoderInterface

object ThingMP3CodecManager {
  @Volatile var initialized = false
    private set

  @JvmStatic
  fun init() {
    initialized = true
  }

  @JvmStatic
  fun createMP3Decoder(): ThingMP3DecoderInterface {
    check(initialized) { "ThingMP3CodecManager.init has not been called" }
    return ThingMP3Decoder()
  }
}
