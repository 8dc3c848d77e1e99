/*
 * Holds a message with two int fields and one shared default instance, zzf, which zzc and case 5
 * of zze return. The getter letters differ from the field letters: zza reads zzb and zzb reads
 * zze.
 */
package com.google.android.gms.internal.home;

public final class zzasx
  extends GeneratedMessage
  implements MessageOrBuilder
{
  static final zzasx zzf = new zzasx();
  private int zzb;
  private int zze;
  
  private zzasx() {}
  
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
      return new zzasx();
    case 4: 
      // The zzasw constructor ignores this null array and starts from zzf.
      return new zzasw(null);
    case 5: 
      return zzf;
    }
  }
  
  public static zzasx zzc() {
    return zzf;
  }
  
  public final int zza() {
    return zzb;
  }
  
  public final int zzb() {
    return zze;
  }
  
  static {
    // Registers zzf with GeneratedMessage as the default instance for zzasx.
    GeneratedMessage.zzap(zzasx.class, zzf);
  }
}
