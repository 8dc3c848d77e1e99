// Stand-in for the SDK's MQTT message: protocol number, the device or topic id, and JSON data.
package com.calverex.smart.android.mqtt

import com.alibaba.fastjson.JSONObject

class MqttMessageBean(val protocol: Int, val dataId: String?, val data: JSONObject?)
