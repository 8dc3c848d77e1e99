// Stand-in for Huawei's geofence event read from the intent that GeofenceService sends: the
// conversion and the fences it concerns, or an error code.
package com.huawei.hms.location;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class GeofenceData {
  static final String EXTRA_CONVERSION = "com.huawei.hms.location.geofence.conversion";
  static final String EXTRA_IDS = "com.huawei.hms.location.geofence.ids";
  static final String EXTRA_ERROR = "com.huawei.hms.location.geofence.error";

  private final int errorCode;
  private final int conversion;
  private final List<Geofence> fences;

  private GeofenceData(int errorCode, int conversion, List<Geofence> fences) {
    this.errorCode = errorCode;
    this.conversion = conversion;
    this.fences = fences;
  }

  /** Null for an intent that holds no geofence event. */
  public static GeofenceData getDataFromIntent(Intent intent) {
    if (intent == null || !(intent.hasExtra(EXTRA_CONVERSION) || intent.hasExtra(EXTRA_ERROR))) {
      return null;
    }
    List<Geofence> fences = new ArrayList<>();
    String[] ids = intent.getStringArrayExtra(EXTRA_IDS);
    if (ids != null) {
      for (String id : ids) {
        // Fences come from this stub's in-process registry, and an unregistered id gets a
        // placeholder at 0,0 with radius 1; HMS reads them from the intent itself.
        Geofence known = GeofenceService.fence(id);
        fences.add(known != null ? known : new Geofence.Builder().setUniqueId(id).setRoundArea(0, 0, 1).setConversions(7).build());
      }
    }
    return new GeofenceData(intent.getIntExtra(EXTRA_ERROR, 0), intent.getIntExtra(EXTRA_CONVERSION, 0), fences);
  }

  public boolean isFailure() {
    return errorCode != 0;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public int getConversion() {
    return conversion;
  }

  public List<Geofence> getConvertingGeofenceList() {
    return fences;
  }
}
