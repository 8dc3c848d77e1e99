// Stand-in for the touch guard's listener of the state a device reports.
package com.calverex.smart.prevent.accidental.touch.bean;

public interface PreventAccidentalTouchStatusListener {
  void onStatusUpdate(boolean status);
}
