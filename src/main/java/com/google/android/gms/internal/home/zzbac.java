package com.google.android.gms.internal.home;

public final class zzbac extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzbac(byte[] bytes) {
        super(zzbad.zzg);
    }
}
