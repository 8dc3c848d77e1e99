/*
 * Holds a message with three string fields, each starting as "", and one repeated field that
 * starts as whatever zzaw() returns. zzf returns the shared default instance zzh. The getter
 * letters differ from the field letters: zza reads zzb, zzb reads the list zze, zzc reads zzf and
 * zzd reads zzg.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class zzatn
  extends GeneratedMessage
  implements MessageOrBuilder
{
  static final zzatn zzh = new zzatn();
  private String zzg = "";
  private RepeatedFieldList zze = zzaw();
  private String zzf = "";
  private String zzb = "";
  
  private zzatn() {}
  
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
      // Unlike the other entries, which are all strings, this schema array also carries
      // UnsupportedReasonProto.class.
      return zzaq(zzh, "", new Object[] { "", "", UnsupportedReasonProto.class, "", "" });
    case 3: 
      return new zzatn();
    case 4: 
      return new zzatm(null);
    case 5: 
      return zzh;
    }
  }
  
  public static zzatn zzf()
  {
    return zzh;
  }
  
  public final String zza() {
    return zzb;
  }
  
  public final List zzb() {
    // Returns the field itself, typed as a raw List, so callers see the message's own list object.
    return zze;
  }
  
  public final String zzc() {
    return zzf;
  }
  
  public final String zzd() {
    return zzg;
  }
  
  static {
    GeneratedMessage.zzap(zzatn.class, zzh);
  }
}
