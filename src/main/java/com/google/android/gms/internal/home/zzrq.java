package com.google.android.gms.internal.home;

public final class zzrq extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzrq(byte[] unused) {
        super(ReportMatterAnalyticsResponseProto.zzb);
    }

    private zzrq() {
        super(null);
        throw null;
    }
}
