/*
 * Holds a message with three plain strings, an int and a one-of slot. zzb records which case
 * currently fills the shared Object field zze. zzc, zzd and zzf return zze as a String only when
 * zzb is 5, 6 or 7 respectively, and return "" otherwise. zzi returns the default instance zzj.
 */
package com.google.android.gms.internal.home;

public final class zzatr
  extends GeneratedMessage
  implements MessageOrBuilder
{
  static final zzatr zzj = new zzatr();
  private String zzf = "";
  private int zzg;
  /**
   * Holds the value of whichever case zzb names; each getter checks zzb before it casts this field
   * to String.
   */
  private Object zze;
  /**
   * The starting value 0 matches none of 5, 6 or 7, so all three case getters return "" on a fresh
   * message.
   */
  private int zzb = 0;
  private String zzh = "";
  private String zzi = "";
  
  private zzatr() {}
  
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
      return zzaq(zzj, "", new Object[] { "", "", "", "", "", "" });
    case 3: 
      return new zzatr();
    case 4: 
      return new zzatq(null);
    case 5: 
      return zzj;
    }
  }
  
  public final String zzc() {
    // For example, with zzb = 6 this getter and zzf return "", and only zzd returns the string
    // held in zze.
    if (zzb == 5) {
      return (String)zze;
    }
    return "";
  }
  
  public static zzatr zzi()
  {
    return zzj;
  }
  
  public final String zza() {
    return zzf;
  }
  
  public final int zzb() {
    return zzg;
  }
  
  public final String zzg() {
    return zzh;
  }
  
  public final String zzh() {
    return zzi;
  }
  
  public final String zzd() {
    if (zzb == 6) {
      return (String)zze;
    }
    return "";
  }
  
  public final String zzf()
  {
    if (zzb == 7) {
      return (String)zze;
    }
    return "";
  }
  
  static {
    GeneratedMessage.zzap(zzatr.class, zzj);
  }
}
