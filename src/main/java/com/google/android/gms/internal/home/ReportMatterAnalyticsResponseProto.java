package com.google.android.gms.internal.home;

public final class ReportMatterAnalyticsResponseProto extends GeneratedMessage implements MessageOrBuilder {
    static final ReportMatterAnalyticsResponseProto zzb;

    static {
        ReportMatterAnalyticsResponseProto instance = new ReportMatterAnalyticsResponseProto();
        zzb = instance;
        GeneratedMessage.zzap(ReportMatterAnalyticsResponseProto.class, instance);
    }

    private ReportMatterAnalyticsResponseProto() {
    }

    // Dispatch on the operation code: 1 initialized flag, 3 field info, 4 new message, 5 new builder, 6 default instance.
    @Override
    protected final Object zze(int code, Object firstArg, Object secondArg) {
        int i = code - 1;
        if (i != 0) {
            if (i != 2) {
                if (i == 3) {
                    return new ReportMatterAnalyticsResponseProto();
                }
                if (i == 4) {
                    return new ReportMatterAnalyticsResponseProtoBuilder((byte[]) null);
                }
                if (i == 5) {
                    return zzb;
                }
                throw null;
            }
            return zzaq(zzb, "\u0000\u0000", null);
        }
        return (byte) 1;
    }

    public static ReportMatterAnalyticsResponseProto zza() {
        return zzb;
    }
}
