package com.google.android.gms.internal.home;

final class zzawc {
    static final zzbgk zza = zzbgk.zza(zzbie.STRING, "", zzbie.BYTES, zzbed.zza);
}
