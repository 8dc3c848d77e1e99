// Stand-in for the SDK's MQTT listener that may take a message before onMessageReceived: true keeps it.
package com.calverex.smart.android.mqtt;

public interface IThingMqttInterceptListener extends IThingMqttRetainChannelListener {
  boolean onMessageIntercept(MqttMessageBean messageBean);
}
