// Stand-in for Huawei's geofence service and the phone's location behind it, in memory: fences
// are kept with the PendingIntent they were added with; moveTo() sets where the phone is, and each
// fence the phone enters or leaves, when it reports that conversion, is sent through its
// PendingIntent (as GeofenceData reads it). At most 100 fences (error 10201).
package com.huawei.hms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.huawei.hmf.tasks.Task;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GeofenceService {
  private static final class Entry {
    final Geofence fence;
    final PendingIntent intent;
    boolean inside;

    Entry(Geofence fence, PendingIntent intent) {
      this.fence = fence;
      this.intent = intent;
    }
  }

  private static final Map<String, Entry> FENCES = new LinkedHashMap<>();
  private static double[] where;
  private final Context context;

  public GeofenceService(Context context) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
  }

  static synchronized Geofence fence(String id) {
    Entry e = FENCES.get(id);
    return e != null ? e.fence : null;
  }

  public static synchronized List<String> fenceIds() {
    return new ArrayList<>(FENCES.keySet());
  }

  private static boolean inside(Geofence f) {
    if (where == null) return false;
    float[] d = new float[1];
    Location.distanceBetween(where[0], where[1], f.lat, f.lng, d);
    return d[0] <= f.radius;
  }

  private void send(Entry e, int conversion) {
    Intent fill = new Intent()
        .putExtra(GeofenceData.EXTRA_CONVERSION, conversion)
        .putExtra(GeofenceData.EXTRA_IDS, new String[] {e.fence.uniqueId});
    try {
      e.intent.send(context, 0, fill);
    } catch (PendingIntent.CanceledException ignored) {
      // the app took its intent back
    }
  }

  public Task<Void> createGeofenceList(GeofenceRequest request, PendingIntent intent) {
    Task<Void> task = new Task<>();
    synchronized (GeofenceService.class) {
      if (FENCES.size() + request.geofences.size() > 100) {
        task.complete(null, new Exception("10201: too many geofences"));
        return task;
      }
      for (Geofence f : request.geofences) {
        Entry e = new Entry(f, intent);
        e.inside = inside(f);
        FENCES.put(f.uniqueId, e);
        if (e.inside && (request.initConversions & Geofence.ENTER_GEOFENCE_CONVERSION) != 0) {
          send(e, Geofence.ENTER_GEOFENCE_CONVERSION);
        }
      }
    }
    task.complete(null, null);
    return task;
  }

  public Task<Void> deleteGeofenceList(PendingIntent intent) {
    synchronized (GeofenceService.class) {
      FENCES.values().removeIf(e -> e.intent.equals(intent));
    }
    Task<Void> task = new Task<>();
    task.complete(null, null);
    return task;
  }

  public Task<Void> deleteGeofenceList(List<String> ids) {
    synchronized (GeofenceService.class) {
      FENCES.keySet().removeAll(ids);
    }
    Task<Void> task = new Task<>();
    task.complete(null, null);
    return task;
  }

  /** The phone is now at this place: fences it entered or left report that conversion. */
  public synchronized void moveTo(double lat, double lng) {
    synchronized (GeofenceService.class) {
      where = new double[] {lat, lng};
      for (Iterator<Entry> it = FENCES.values().iterator(); it.hasNext(); ) {
        Entry e = it.next();
        boolean now = inside(e.fence);
        if (now == e.inside) continue;
        e.inside = now;
        int conversion = now ? Geofence.ENTER_GEOFENCE_CONVERSION : Geofence.EXIT_GEOFENCE_CONVERSION;
        if ((e.fence.conversions & conversion) != 0) send(e, conversion);
      }
    }
  }
}
