/*
 * Builder for ParameterValueProto: zza stores an int and zzb a ValueProto, each after calling zzB,
 * and both return this for chaining.
 */
package com.google.android.gms.internal.home;

public final class ParameterValueProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {

    public final ParameterValueProtoBuilder zza(int i) {
        zzB();
        ((ParameterValueProto) this.zza).zzg(i);
        return this;
    }

    public final ParameterValueProtoBuilder zzb(ValueProto value) {
        zzB();
        ((ParameterValueProto) this.zza).zzh(value);
        return this;
    }
    ParameterValueProtoBuilder(byte[] bArr) {
        super(ParameterValueProto.zzh);
    }

    private ParameterValueProtoBuilder() {
        super(null);
        throw null;
    }
}
