package com.google.android.gms.internal.home;

public interface zzain extends zzbgs {
    boolean zzb();

    zzbep zzc();
}
