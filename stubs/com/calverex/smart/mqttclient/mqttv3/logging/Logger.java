// Stand-in for the MQTT client's logger and its factory, over java.util.logging.
package com.calverex.smart.mqttclient.mqttv3.logging;

public interface Logger {
  void fine(String sourceClass, String message);
}
