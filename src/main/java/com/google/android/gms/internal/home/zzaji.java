package com.google.android.gms.internal.home;

public final class zzaji extends GeneratedMessage implements MessageOrBuilder {
  static final zzaji zze;
  zzajg zzb;

  static {
    zze = new zzaji();
    GeneratedMessage.zzap(zzaji.class, zze);
  }

  private zzaji() {
  }

  public static zzajh newBuilder() {
    return (zzajh) zze.zzak();
  }

  public static zzaji parseFrom(byte[] data) throws InvalidMessageException {
    return (zzaji) GeneratedMessage.zzaz(zze, data);
  }

  public final byte[] toByteArray() {
    return zzaI();
  }

  public final zzajg getDeviceInfo() {
    return zzb == null ? (zzajg) GeneratedMessage.zzaA(zzajg.class) : zzb;
  }

  @Override
  protected final Object zze(int method, Object arg1, Object arg2) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return zzaq(zze, "", new Object[0]);
      case 3:
        return new zzaji();
      case 4:
        return new zzajh(null);
      case 5:
        return zze;
      default:
        throw null;
    }
  }
}
