package com.google.android.gms.internal.home;

public final class zzauz extends GeneratedMessage implements MessageOrBuilder {
  private String zzb = "";
  public static zzauy zzc() {
    return (zzauy) zze.zzak();
  }
  public final String zza() {
    return zzb;
  }

  final void zzd(String value) {
    this.zzb = value;
  }

  private zzauz() {
  }

  static final zzauz zze;
  static {
    zzauz defaultInstance = new zzauz();
    zze = defaultInstance;
    GeneratedMessage.zzap(zzauz.class, zze);
  }

  public static zzauz zzb(
      byte[] data)
      throws InvalidMessageException {
    return (zzauz) GeneratedMessage.zzaz(zze, data);
  }

  @Override
  protected final Object zze(int method, Object arg1, Object arg2) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] {
            ""
        };
        return zzaq(zze, "", objects);
      case 3:
        return new zzauz();
      case 4:
        return new zzauy(null);
      case 5:
        return zze;
      default:
        throw null;
    }
  }
}
