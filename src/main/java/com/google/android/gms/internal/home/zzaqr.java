package com.google.android.gms.internal.home;

public final class zzaqr extends zzbfc implements zzbgs {
    zzaqr(byte[] unused) {
        super(zzaqs.zzf);
    }
}
