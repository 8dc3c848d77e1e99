package com.google.android.gms.internal.home;

public interface zzbbs {
    void zza(zzbbh data);
}
