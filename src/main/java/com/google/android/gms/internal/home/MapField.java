/*
 * A LinkedHashMap with a mutable flag. zzb() clears the flag and nothing sets it again, so from
 * then on put, putAll, remove and clear each throw UnsupportedOperationException.
 */
package com.google.android.gms.internal.home;

import java.util.LinkedHashMap;
import java.util.Map;

/** A message's map field, frozen once its message is built. */
public final class MapField extends LinkedHashMap {

  private static final MapField zza = new MapField();

  static {
    // Freezes the shared instance as soon as the class loads.
    zza.zzb();
  }

  /**
   * True while the map may still be changed.
   */
  private boolean zzb = true;

  private MapField() {}

  /** The shared empty, frozen map. */
  public static MapField zza() {
    return zza;
  }

  /** A mutable copy. */
  public MapField zzc() {
    MapField copy = new MapField();
    // This works because the new map is still mutable, and the copy keeps this map's insertion
    // order.
    copy.putAll(this);
    return copy;
  }

  public void zzb() {
    zzb = false;
  }

  public boolean zze() {
    return zzb;
  }

  private void zzf() {
    if (!zzb) throw new UnsupportedOperationException();
  }

  @Override
  public Object put(Object key, Object value) {
    zzf();
    return super.put(key, value);
  }

  @Override
  public void putAll(Map values) {
    zzf();
    super.putAll(values);
  }

  @Override
  public Object remove(Object key) {
    zzf();
    return super.remove(key);
  }

  @Override
  public void clear() {
    zzf();
    super.clear();
  }
}
