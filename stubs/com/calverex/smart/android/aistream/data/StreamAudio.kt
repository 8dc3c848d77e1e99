// Stand-in for the AI stream SDK's audio packet: PCM payload and its format, the stream flag
// (1 first packet, 2 later ones) and the data channel it goes on.
package com.calverex.smart.android.aistream.data

class StreamAudio {
  var payload: ByteArray? = null
  var streamFlag: Int = 0
  var bitDepth: Int = 16
  /** 0 mono, 1 stereo. */
  var channels: Int = 0
  var codecType: Int = 0
  var sampleRate: Int = 16000
  var dataChannel: String? = null
}
