/*
 * Holds a message with three time-of-day values, a sun-event offset, a day-of-week number, a
 * boolean and a nested zzbpb value, all read through getters over one shared default instance,
 * zzl. The message getters do not return null for an unset field: each falls back to its type's
 * own default accessor. zzg decodes raw bytes by handing them to GeneratedMessage.zzaz with zzl as
 * the prototype. The static block registers zzl as this class's default, then registers it against
 * TraitExtensionHost.zza() with number 9 and field type MESSAGE.
 */
package com.google.android.gms.internal.home;

public final class zzasv
  extends GeneratedMessage
  implements MessageOrBuilder
{
  /**
   * The same object is returned by zzh and by case 5 of zze, is used as the parsing prototype in
   * zzg, and is passed to both static registrations.
   */
  static final zzasv zzl = new zzasv();
  private TimeOfDayProto zzg;
  private TimeOfDayProto zze;
  private TimeOfDayProto zzf;
  private ScheduleSunEventOffsetProto zzh;
  private boolean zzj;
  private int zzb;
  private int zzi;
  private zzbpb zzk;
  
  private zzasv() {}
  
  public static zzasv zzg(byte[] paramArrayOfByte)
    throws InvalidMessageException
  {
    // The cast relies on zzaz building from zzl, which is a zzasv; bytes that fail to decode
    // surface as InvalidMessageException.
    return (zzasv)GeneratedMessage.zzaz(zzl, paramArrayOfByte);
  }
  
  public final TimeOfDayProto zza() {
    // A null zze yields TimeOfDayProto.zzj() instead of null; zzb and zzc apply the same rule to
    // zzf and zzg.
    TimeOfDayProto current = zze;return current == null ? TimeOfDayProto.zzj() : current;
  }
  
  public final TimeOfDayProto zzb() {
    TimeOfDayProto current = zzf;return current == null ? TimeOfDayProto.zzj() : current;
  }
  
  public final TimeOfDayProto zzc() {
    TimeOfDayProto current = zzg;return current == null ? TimeOfDayProto.zzj() : current;
  }
  
  // Generated-message hook: 0 initialization flag, 2 schema, 3 new instance, 4 new builder, 5 default instance.
  @Override
  protected final Object zze(int ordinal, Object object1, Object object2) {
    int i = ordinal - 1;
    switch (i)
    {
    default: 
      // Every other value, such as ordinal 2 (i = 1), throws a NullPointerException.
      throw null;
    case 0: 
      return Byte.valueOf((byte)1);
    case 2: 
      return zzaq(zzl, "", new Object[] { "", "", "", "", "", "", "", "" });
    case 3: 
      return new zzasv();
    case 4: 
      return new zzask(null);
    case 5: 
      return zzl;
    }
  }
  
  public final zzbpb zzf() {
    zzbpb current = zzk;return current == null ? zzbpb.zzi() : current;
  }
  
  public static zzasv zzh() {
    return zzl;
  }
  
  public final DayOfWeekProto zzd() {
    // zzi holds the raw enum number; when DayOfWeekProto.zza returns null for it, the caller gets
    // UNRECOGNIZED rather than null.
    DayOfWeekProto value = DayOfWeekProto.zza(zzi);
    return value == null ? DayOfWeekProto.UNRECOGNIZED : value;
  }
  
  static {
    GeneratedMessage.zzap(zzasv.class, zzl);
    GeneratedMessage.zzar(
      TraitExtensionHost.zza(), 
      zzl, 
      zzl, 
      null, 
      9, 
      FieldType.MESSAGE, 
      zzasv.class);
  }
}
