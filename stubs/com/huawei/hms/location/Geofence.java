// Stand-in for Huawei's geofence: a round area with an id, the conversions (1 enter, 2 exit,
// 4 dwell) it reports and how long it is valid (-1 for ever).
package com.huawei.hms.location;

public class Geofence {
  public static final int ENTER_GEOFENCE_CONVERSION = 1;
  public static final int EXIT_GEOFENCE_CONVERSION = 2;
  public static final int DWELL_GEOFENCE_CONVERSION = 4;

  final String uniqueId;
  final double lat;
  final double lng;
  final float radius;
  final int conversions;
  final long validContinueTime;

  private Geofence(Builder b) {
    uniqueId = b.uniqueId;
    lat = b.lat;
    lng = b.lng;
    radius = b.radius;
    conversions = b.conversions;
    validContinueTime = b.validContinueTime;
  }

  public String getUniqueId() {
    return uniqueId;
  }

  public static class Builder {
    private String uniqueId;
    private double lat;
    private double lng;
    private float radius;
    private int conversions;
    private long validContinueTime;

    public Builder setUniqueId(String id) {
      uniqueId = id;
      return this;
    }

    public Builder setRoundArea(double latitude, double longitude, float radius) {
      lat = latitude;
      lng = longitude;
      this.radius = radius;
      return this;
    }

    public Builder setValidContinueTime(long ms) {
      validContinueTime = ms;
      return this;
    }

    public Builder setConversions(int conversions) {
      this.conversions = conversions;
      return this;
    }

    public Geofence build() {
      if (uniqueId == null || radius <= 0 || conversions == 0) {
        throw new IllegalArgumentException("A geofence needs an id, a radius and conversions");
      }
      return new Geofence(this);
    }
  }
}
