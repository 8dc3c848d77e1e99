// Stand-in for the AI stream SDK's recording parameters.
package com.calverex.sdk.aistream.bean

class RecordParams {
  var sampleRate: Int = 16000
}
