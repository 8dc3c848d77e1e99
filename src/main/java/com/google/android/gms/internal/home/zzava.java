package com.google.android.gms.internal.home;

import java.util.List;

public final class zzava extends zzbfi implements zzbgs {
  private zzbfu zzb = zzaw();
  public static zzaux zzc() {
    return (zzaux) zze.zzak();
  }
  public final List zza() {
    return zzb;
  }

  final void zzd(Iterable values) {
    zzbfu list = zzb;
    if (!list.zza()) {
      zzb = zzbfi.zzax(list);
    }
    zzbdk.zzae(values, zzb);
  }

  private zzava() {
  }

  static final zzava zze;
  static {
    zzava defaultInstance = new zzava();
    zze = defaultInstance;
    zzbfi.zzap(zzava.class, zze);
    zzbfi.zzar(zzatb.zza(), zze, zze, null, 23, zzbie.MESSAGE, zzava.class);
  }

  public static zzava zzb(
      byte[] data)
      throws zzbga {
    return (zzava) zzbfi.zzaz(zze, data);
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
        return new zzava();
      case 4:
        return new zzaux(null);
      case 5:
        return zze;
      default:
        throw null;
    }
  }
}
