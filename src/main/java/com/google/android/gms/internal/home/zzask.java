/*
 * Builder that passes zzasv.zzl to its base class. The private constructor always throws.
 */
package com.google.android.gms.internal.home;

public final class zzask extends GeneratedMessageBuilder implements MessageOrBuilder {
    private zzask() {
        super(null);
        throw null;
    }

    zzask(byte[] bArr) {
        super(zzasv.zzl);
    }
}
