package com.google.android.gms.internal.home;

/** A message that callers here only read as its default. */
public final class zzbpn extends GeneratedMessage implements MessageOrBuilder {
  static final zzbpn zzb;

  static {
    zzbpn defaultInstance = new zzbpn();
    zzb = defaultInstance;
    GeneratedMessage.zzap(zzbpn.class, defaultInstance);
  }

  private zzbpn() {
  }

  public static zzbpn zzj() {
    return zzb;
  }

  @Override
  protected final Object zze(int method, Object arg0, Object arg1) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return zzaq(zzb, "", new Object[0]);
      case 3:
        return new zzbpn();
      case 4:
        return new GeneratedMessageBuilder(zzb);
      case 5:
        return zzb;
      default:
        throw null;
    }
  }
}
