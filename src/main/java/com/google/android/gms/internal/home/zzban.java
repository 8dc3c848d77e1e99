package com.google.android.gms.internal.home;

final class zzban {
    static final zzbgk zza = zzbgk.zza(zzbie.UINT64, 0L, zzbie.MESSAGE, zzbal.zzc());
}
