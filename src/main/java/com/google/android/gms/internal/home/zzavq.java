package com.google.android.gms.internal.home;

final class zzavq {
    static final zzbgk zza = zzbgk.zza(zzbie.STRING, "", zzbie.STRING, "");
}
