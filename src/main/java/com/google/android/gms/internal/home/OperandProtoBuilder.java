/*
 * Builder for OperandProto whose five setters each call zzB, then one setter of the held message,
 * and return this; as the message keeps one alternative, each call replaces the previous one.
 */
package com.google.android.gms.internal.home;

public final class OperandProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {

    public final OperandProtoBuilder zza(ValueProto value) {
        zzB();
        ((OperandProto) this.zza).zzi(value);
        return this;
    }

    public final OperandProtoBuilder zzb(String str) {
        zzB();
        ((OperandProto) this.zza).zzj(str);
        return this;
    }

    public final OperandProtoBuilder zzd(ExpressionProto value) {
        zzB();
        ((OperandProto) this.zza).zzk(value);
        return this;
    }

    /**
     * Reads the held message directly, so once another alternative is set it returns
     * ExpressionProto.zzf() rather than the earlier expression.
     */
    public final ExpressionProto zzc() {
        return ((OperandProto) this.zza).zzc();
    }

    public final OperandProtoBuilder zze(int i) {
        zzB();
        ((OperandProto) this.zza).zzl(i);
        return this;
    }

    public final OperandProtoBuilder zzf(String str) {
        zzB();
        ((OperandProto) this.zza).zzm(str);
        return this;
    }
    OperandProtoBuilder(byte[] bArr) {
        super(OperandProto.zzf);
    }

    private OperandProtoBuilder() {
        super(null);
        throw null;
    }
}
