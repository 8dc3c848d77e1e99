// Stand-in for the restart SDK's reboot timer: id, repeat days, time of day, on or off, mode.
package com.calverex.smart.device.restart.sdk.bean;

public class DeviceTimerWrapperBean {
  private String tid;
  private String loops;
  private String time;
  private boolean status;
  private int mode;

  public String getTid() { return tid; }
  public void setTid(String tid) { this.tid = tid; }
  public String getLoops() { return loops; }
  public void setLoops(String loops) { this.loops = loops; }
  public String getTime() { return time; }
  public void setTime(String time) { this.time = time; }
  public boolean isStatus() { return status; }
  public void setStatus(boolean status) { this.status = status; }
  public int getMode() { return mode; }
  public void setMode(int mode) { this.mode = mode; }
}
