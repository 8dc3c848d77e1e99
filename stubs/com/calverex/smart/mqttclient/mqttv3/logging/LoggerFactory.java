// Stand-in for the MQTT client's logger factory, over java.util.logging.
package com.calverex.smart.mqttclient.mqttv3.logging;

public final class LoggerFactory {
  private LoggerFactory() {
  }

  public static Logger getLogger(String name) {
    java.util.logging.Logger log = java.util.logging.Logger.getLogger(name);
    return (sourceClass, message) -> log.logp(java.util.logging.Level.FINE, sourceClass, null, message);
  }
}
