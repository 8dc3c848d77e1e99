/*
 * Holds a message with two string fields that both start as "", so a fresh instance gives ""
 * rather than null. zza reads zzb, zzb reads zze, and zzc returns the shared default instance zzf.
 */
package com.google.android.gms.internal.home;

public final class zzath
  extends GeneratedMessage
  implements MessageOrBuilder
{
  static final zzath zzf = new zzath();
  private String zzb = "";
  private String zze = "";
  
  private zzath() {}
  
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
      return zzaq(zzf, "", new Object[] { "", "" });
    case 3: 
      return new zzath();
    case 4: 
      // The zzatg constructor ignores its argument and starts from zzf.
      return new zzatg(null);
    case 5: 
      return zzf;
    }
  }
  
  public static zzath zzc() {
    return zzf;
  }
  
  public final String zza() {
    return zzb;
  }
  
  public final String zzb() {
    return zze;
  }
  
  static {
    // Registers zzf with GeneratedMessage as the default instance for zzath.
    GeneratedMessage.zzap(zzath.class, zzf);
  }
}
