/*
 * Builder for zzahi that starts from zzahi's default instance; calling the private constructor
 * always throws.
 */
package com.google.android.gms.internal.home;

public final class zzahh extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzahh(byte[] unused) {
        super(zzahi.zzf);
    }

    private zzahh() {
        super(null);
        throw null;
    }
}
