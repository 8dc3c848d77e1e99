package com.google.android.gms.internal.home;

final class zzagy {
    static final zzbgk zza = zzbgk.zza(zzbie.STRING, "", zzbie.MESSAGE, zzakf.zza());
}
