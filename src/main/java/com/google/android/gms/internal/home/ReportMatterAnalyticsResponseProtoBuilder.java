/*
 * Builder for the field-less ReportMatterAnalyticsResponseProto, started from its default zzb; it
 * adds no setters of its own.
 */
package com.google.android.gms.internal.home;

public final class ReportMatterAnalyticsResponseProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    ReportMatterAnalyticsResponseProtoBuilder(byte[] unused) {
        super(ReportMatterAnalyticsResponseProto.zzb);
    }

    private ReportMatterAnalyticsResponseProtoBuilder() {
        super(null);
        throw null;
    }
}
