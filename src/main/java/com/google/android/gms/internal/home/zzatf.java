/*
 * Holds a message with two int fields and a repeated list of longs. The list starts as whatever
 * zzav() supplies. zzb returns the shared default instance zzg.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class zzatf
  extends GeneratedMessage
  implements MessageOrBuilder
{
  static final zzatf zzg = new zzatf();
  private int zzb;
  private int zzf;
  private RepeatedLongList zze = zzav();
  
  private zzatf() {}
  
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
      return zzaq(zzg, "", new Object[] { "", "", "" });
    case 3: 
      return new zzatf();
    case 4: 
      // The zzate constructor ignores this null array and seeds itself from zzg.
      return new zzate(null);
    case 5: 
      return zzg;
    }
  }
  
  public static zzatf zzb() {
    return zzg;
  }
  
  public final List zza() {
    // Returns the field itself, typed as a raw List, so callers read the message's own list
    // object, whose elements are longs.
    return zze;
  }
  
  static {
    GeneratedMessage.zzap(zzatf.class, zzg);
  }
}
