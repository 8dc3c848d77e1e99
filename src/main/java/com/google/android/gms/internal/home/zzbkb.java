package com.google.android.gms.internal.home;

public final class zzbkb extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzbkb(byte[] bytes) {
        super(ObjectEventsNotification.zzk);
    }

    private zzbkb() {
        super(null);
        throw null;
    }
}
