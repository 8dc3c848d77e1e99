// Stand-in for the geofence SDK's base: the ids of the fences registered through one operator,
// kept in the application's shared preferences.
package com.calverex.sdk.geofence;

import android.content.SharedPreferences;

import com.calverex.smart.sdk.ThingBaseSdk;

import java.util.HashSet;
import java.util.Set;

public abstract class BaseThingGeoFence {
  private SharedPreferences prefs() {
    return ThingBaseSdk.getApplication().getSharedPreferences("thing_geofence", 0);
  }

  private String key() {
    return getClass().getName();
  }

  protected Set<String> getGeoFenceIds() {
    return new HashSet<>(prefs().getStringSet(key(), new HashSet<>()));
  }

  private void save(Set<String> ids) {
    prefs().edit().putStringSet(key(), ids).apply();
  }

  protected boolean isExistGeoFenceByLocal(String id) {
    return getGeoFenceIds().contains(id);
  }

  protected void addGeoFenceByLocal(String id) {
    Set<String> ids = getGeoFenceIds();
    ids.add(id);
    save(ids);
  }

  protected void removeGeoFenceByLocal(String id) {
    Set<String> ids = getGeoFenceIds();
    ids.remove(id);
    save(ids);
  }

  protected void clearLocalGeoFenceIds() {
    save(new HashSet<>());
  }
}
