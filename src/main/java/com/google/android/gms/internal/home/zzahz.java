package com.google.android.gms.internal.home;

public final class zzahz extends zzbfe<zzaia, zzahz> implements zzbgs {
    zzahz() {
        super(zzaia.zzf);
    }
}
