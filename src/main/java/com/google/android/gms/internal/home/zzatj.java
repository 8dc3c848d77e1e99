/*
 * Holds a message with a single string field, zzb, that starts as "" and is read through zza.
 * zzb() returns the shared default instance zze.
 */
package com.google.android.gms.internal.home;

public final class zzatj
  extends GeneratedMessage
  implements MessageOrBuilder
{
  static final zzatj zze = new zzatj();
  private String zzb = "";
  
  private zzatj() {}
  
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
      return zzaq(zze, "", new Object[] { "" });
    case 3: 
      return new zzatj();
    case 4: 
      // The zzati constructor ignores this null array and seeds itself from zze.
      return new zzati(null);
    case 5: 
      return zze;
    }
  }
  
  public static zzatj zzb() {
    return zze;
  }
  
  public final String zza() {
    return zzb;
  }
  
  static {
    // Registers zze with GeneratedMessage as the default instance for zzatj.
    GeneratedMessage.zzap(zzatj.class, zze);
  }
}
