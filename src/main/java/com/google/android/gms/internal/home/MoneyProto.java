/*
 * Message holding a string zzb, a long zze and an int zzf, read through zzc, zzf and zzg.
 * MoneyProtoBuilder sets the fields, and zzh gets that builder from the shared default zzg.
 */
package com.google.android.gms.internal.home;

public final class MoneyProto extends GeneratedMessage implements MessageOrBuilder {
  static final MoneyProto zzg;
  String zzb = "";
  long zze;
  int zzf;

  static {
    zzg = new MoneyProto();
    GeneratedMessage.zzap(MoneyProto.class, zzg);
  }

  private MoneyProto() {
  }

  public static MoneyProtoBuilder zzh() {
    return (MoneyProtoBuilder) zzg.zzak();
  }

  public final String zzc() {
    return zzb;
  }

  public final long zzf() {
    return zze;
  }

  public final int zzg() {
    return zzf;
  }

  @Override
  protected final Object zze(int method, Object arg1, Object arg2) {
    // Code 2 returns message info built from an empty descriptor string and no objects. Any code
    // not listed throws a NullPointerException through throw null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return zzaq(zzg, "", new Object[0]);
      case 3:
        return new MoneyProto();
      case 4:
        return new MoneyProtoBuilder(null);
      case 5:
        return zzg;
      default:
        throw null;
    }
  }
}
