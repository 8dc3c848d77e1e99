// Stand-in for Huawei's geofence request: fences and the conversions reported at once for where
// the phone already is.
package com.huawei.hms.location;

import java.util.ArrayList;
import java.util.List;

public class GeofenceRequest {
  final List<Geofence> geofences;
  final int initConversions;

  private GeofenceRequest(List<Geofence> geofences, int initConversions) {
    this.geofences = geofences;
    this.initConversions = initConversions;
  }

  public static class Builder {
    private final List<Geofence> geofences = new ArrayList<>();
    private int initConversions;

    public Builder setInitConversions(int conversions) {
      initConversions = conversions;
      return this;
    }

    public Builder createGeofence(Geofence geofence) {
      geofences.add(geofence);
      return this;
    }

    public GeofenceRequest build() {
      return new GeofenceRequest(new ArrayList<>(geofences), initConversions);
    }
  }
}
