package com.google.android.gms.internal.home;

final class zzagp {
    // Map entry with string keys and bytes values, defaulting to empty.
    static final zzbgk zza = zzbgk.zza(zzbie.STRING, "", zzbie.BYTES, zzbed.zza);
}
