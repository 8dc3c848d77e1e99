package com.google.android.gms.internal.home;

/** Describes the entries of a map field: key and value kinds with their defaults. */
public final class MapEntryDescriptor {

  final FieldType zza;
  final Object zzb;
  final FieldType zzc;
  final Object zzd;

  private MapEntryDescriptor(FieldType keyType, Object keyDefault, FieldType valueType, Object valueDefault) {
    this.zza = keyType;
    this.zzb = keyDefault;
    this.zzc = valueType;
    this.zzd = valueDefault;
  }

  public static MapEntryDescriptor zza(FieldType keyType, Object keyDefault, FieldType valueType, Object valueDefault) {
    return new MapEntryDescriptor(keyType, keyDefault, valueType, valueDefault);
  }
}
