// Stand-in for the SDK's listener of messages on the MQTT channel.
package com.calverex.smart.android.mqtt;

public interface IThingMqttRetainChannelListener {
  void onMessageReceived(MqttMessageBean messageBean);
}
