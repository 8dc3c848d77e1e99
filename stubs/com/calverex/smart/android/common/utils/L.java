// Stand-in for the SDK's logger: writes to android.util.Log while logging is on.
package com.calverex.smart.android.common.utils;

import android.util.Log;

public final class L {
  private static boolean logOn = true;

  private L() {
  }

  public static boolean getLogStatus() {
    return logOn;
  }

  public static void setLogStatus(boolean on) {
    logOn = on;
  }

  public static void v(String tag, String msg) {
    if (logOn) Log.v(tag, msg);
  }

  public static void d(String tag, String msg) {
    if (logOn) Log.d(tag, msg);
  }

  public static void i(String tag, String msg) {
    if (logOn) Log.i(tag, msg);
  }

  public static void w(String tag, String msg) {
    if (logOn) Log.w(tag, msg);
  }

  public static void e(String tag, String msg) {
    if (logOn) Log.e(tag, msg);
  }

  public static void e(String tag, String msg, Throwable t) {
    if (logOn) Log.e(tag, msg, t);
  }
}
