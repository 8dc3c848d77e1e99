/*
 * Builder for WeeklyScheduleProto. The package constructor, which the message's zze calls, seeds
 * it with the default instance zzh.
 */
package com.google.android.gms.internal.home;

public final class WeeklyScheduleProtoBuilder extends GeneratedMessageBuilder<WeeklyScheduleProto, WeeklyScheduleProtoBuilder> implements MessageOrBuilder {
    private WeeklyScheduleProtoBuilder() {
        super(null);
        throw null;
    }

    WeeklyScheduleProtoBuilder(byte[] bArr) {
        super(WeeklyScheduleProto.zzh);
    }
}
