/*
 * Builder bound to the zzagr default zzf that adds no setters beyond those it inherits.
 */
package com.google.android.gms.internal.home;

public final class zzagq extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzagq(byte[] bytes) {
        super(zzagr.zzf);
    }

    private zzagq() {
        super(null);
        throw null;
    }
}
