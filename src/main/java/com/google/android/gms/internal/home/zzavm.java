package com.google.android.gms.internal.home;

final class zzavm {
    static final zzbgk zza = zzbgk.zza(zzbie.STRING, "", zzbie.STRING, "");
}
