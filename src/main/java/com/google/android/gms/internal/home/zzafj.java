package com.google.android.gms.internal.home;

public final class zzafj extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzafj(byte[] bytes) {
        super(zzafk.zze);
    }
}
