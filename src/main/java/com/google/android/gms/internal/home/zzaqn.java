/*
 * Builder whose constructor passes zzaqo's default instance, zzf, to the base class.
 */
package com.google.android.gms.internal.home;

public final class zzaqn extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzaqn(byte[] bArr) {
        super(zzaqo.zzf);
    }

    private zzaqn() {
        super(null);
        throw null;
    }
}
