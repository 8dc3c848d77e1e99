// Stand-in for the touch guard's device report: request id, device id, kind (0 command, 1 query)
// and the guard's state.
package com.calverex.smart.prevent.accidental.touch.bean;

public class DeviceDataResponse {
  private String rId;
  private String cId;
  private int type;
  private boolean status;

  public String getrId() { return rId; }
  public void setrId(String rId) { this.rId = rId; }
  public String getcId() { return cId; }
  public void setcId(String cId) { this.cId = cId; }
  public int getType() { return type; }
  public void setType(int type) { this.type = type; }
  public boolean isStatus() { return status; }
  public void setStatus(boolean status) { this.status = status; }
}
