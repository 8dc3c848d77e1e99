/*
 * Builds an ExpressionProto: it sets the operator and string, appends operands one by one or in
 * bulk, and reads the operand list back read-only. Each setter calls zzB first.
 */
package com.google.android.gms.internal.home;

import java.util.Collections;
import java.util.List;

public final class ExpressionProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    ExpressionProtoBuilder(byte[] bytes) {
        super(ExpressionProto.zzh);
    }

    public final ExpressionProtoBuilder zza(ExpressionOperator operand) {
        zzB();
        ((ExpressionProto) this.zza).zzg(operand);
        return this;
    }

    /**
     * This read-only view follows later appends, because it wraps the message's list rather than
     * copying it.
     */
    public final List zzb() {
        return Collections.unmodifiableList(((ExpressionProto) this.zza).zzb());
    }

    /**
     * A null operand throws NullPointerException inside ExpressionProto.zzh.
     */
    public final ExpressionProtoBuilder zzc(OperandProto actionValue) {
        zzB();
        ((ExpressionProto) this.zza).zzh(actionValue);
        return this;
    }

    public final ExpressionProtoBuilder zzd(Iterable iterable) {
        zzB();
        ((ExpressionProto) this.zza).zzi(iterable);
        return this;
    }

    /**
     * Also marks the string as present in the message's presence bits.
     */
    public final ExpressionProtoBuilder zze(String str) {
        zzB();
        ((ExpressionProto) this.zza).zzj(str);
        return this;
    }

    private ExpressionProtoBuilder() {
        super(null);
        throw null;
    }
}
