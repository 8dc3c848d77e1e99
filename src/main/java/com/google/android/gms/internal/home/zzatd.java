/*
 * Holds a message with three long fields and two int fields, and zzd returns the shared default
 * instance zzi. Only the longs have getters, and the letters do not match: zza returns zze, zzb
 * returns zzf and zzc returns zzg.
 */
package com.google.android.gms.internal.home;

public final class zzatd
  extends GeneratedMessage
  implements MessageOrBuilder
{
  static final zzatd zzi = new zzatd();
  private long zze;
  private int zzb;
  private long zzg;
  private int zzh;
  private long zzf;
  
  private zzatd() {}
  
  // Generated-message hook: 0 initialization flag, 2 schema, 3 new instance, 4 new builder, 5 default instance.
  @Override
  protected final Object zze(int ordinal, Object object1, Object object2) { int i = ordinal - 1;
    switch (i)
    {
    default: 
      throw null;
    case 0: 
      return Byte.valueOf((byte)1);
    case 2: 
      return zzaq(zzi, "", new Object[] { "", "", "", "", "" });
    case 3: 
      return new zzatd();
    case 4: 
      // The zzatc constructor ignores its argument and builds from zzi.
      return new zzatc(null);
    case 5: 
      return zzi;
    }
  }
  
  public static zzatd zzd() {
    return zzi;
  }
  
  public final long zza() {
    return zze;
  }
  
  public final long zzb() {
    return zzf;
  }
  
  public final long zzc() {
    return zzg;
  }
  
  static {
    // Registers zzi with GeneratedMessage as the default instance for zzatd.
    GeneratedMessage.zzap(zzatd.class, zzi);
  }
}
