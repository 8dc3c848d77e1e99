/*
 * Builds an AutomationNodeProto by changing the message held in the base builder's zza, which
 * starts from the shared default zzi. Each setter calls zzB() before writing, forwards to the
 * message setter one letter on, and returns this so calls chain. The slot setters share one field,
 * so only the last one survives: zzc(seq).zzk(d) leaves the node holding only d.
 */
package com.google.android.gms.internal.home;

public final class AutomationNodeProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    /**
     * The byte array is ignored; it only sets this constructor apart from the private one.
     */
    AutomationNodeProtoBuilder(byte[] bArr) {
        super(AutomationNodeProto.zzi);
    }

    public final AutomationNodeProtoBuilder zza(String str) {
        // zzB() runs before every write, here and in each setter below, ahead of the forwarded
        // call.
        zzB();
        ((AutomationNodeProto) this.zza).zzo(str);
        return this;
    }

    public final AutomationNodeProtoBuilder zzb(String str) {
        zzB();
        ((AutomationNodeProto) this.zza).zzp(str);
        return this;
    }

    public final AutomationNodeProtoBuilder zzc(SequentialFlowProto value) {
        zzB();
        ((AutomationNodeProto) this.zza).zzq(value);
        return this;
    }

    public final AutomationNodeProtoBuilder zzd(ParallelFlowProto value) {
        zzB();
        ((AutomationNodeProto) this.zza).zzr(value);
        return this;
    }

    public final AutomationNodeProtoBuilder zze(SelectFlowProto value) {
        zzB();
        ((AutomationNodeProto) this.zza).zzs(value);
        return this;
    }

    public final AutomationNodeProtoBuilder zzf(zzaof value) {
        zzB();
        ((AutomationNodeProto) this.zza).zzt(value);
        return this;
    }

    /**
     * zzg, zzh and zzj each take zzajz but store it under tags 2, 5 and 4, so the method chosen,
     * not the type, decides which getter later sees the value.
     */
    public final AutomationNodeProtoBuilder zzg(zzajz value) {
        zzB();
        ((AutomationNodeProto) this.zza).zzu(value);
        return this;
    }

    public final AutomationNodeProtoBuilder zzh(zzajz value) {
        zzB();
        ((AutomationNodeProto) this.zza).zzv(value);
        return this;
    }

    public final AutomationNodeProtoBuilder zzi(zzaik value) {
        zzB();
        ((AutomationNodeProto) this.zza).zzw(value);
        return this;
    }

    public final AutomationNodeProtoBuilder zzj(zzajz value) {
        zzB();
        ((AutomationNodeProto) this.zza).zzx(value);
        return this;
    }

    public final AutomationNodeProtoBuilder zzk(DurationMessage value) {
        zzB();
        ((AutomationNodeProto) this.zza).zzy(value);
        return this;
    }

    public final AutomationNodeProtoBuilder zzl(DurationMessage value) {
        zzB();
        ((AutomationNodeProto) this.zza).zzz(value);
        return this;
    }

    public final AutomationNodeProtoBuilder zzm(zzafy value) {
        zzB();
        ((AutomationNodeProto) this.zza).zzA(value);
        return this;
    }

    // Never used; always throws.
    private AutomationNodeProtoBuilder() {
        super(null);
        throw null;
    }
}
