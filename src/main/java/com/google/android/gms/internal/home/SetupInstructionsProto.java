/*
 * Holds two optional sub-messages, a ResourceProto and a ColorSequenceProto, each null until a
 * builder sets it through zzh or zzi. The getters zzb and zzd return the stored value or, when it
 * is null, the instance GeneratedMessage.zzaA gives for that class, while zza and zzc tell whether
 * each field was actually set. New builders come from zzf() and the shared default instance from
 * zzg().
 */
package com.google.android.gms.internal.home;

/** Setup instructions: an animation and a colour sequence. */
public final class SetupInstructionsProto extends GeneratedMessage implements MessageOrBuilder {
    static final SetupInstructionsProto zzh = new SetupInstructionsProto();
    private ResourceProto zzb;
    private ColorSequenceProto zzc;

    static {
        GeneratedMessage.zzap(SetupInstructionsProto.class, zzh);
    }

    private SetupInstructionsProto() {
    }

    public static SetupInstructionsProto zzg() {
        return zzh;
    }

    public static SetupInstructionsProtoBuilder zzf() {
        return (SetupInstructionsProtoBuilder) zzh.zzak();
    }

    public final ResourceProto zzb() {
        ResourceProto value = this.zzb;
        // This getter hides an unset field behind a default, so code that must tell unset from set
        // should call zza.
        return value == null ? (ResourceProto) GeneratedMessage.zzaA(ResourceProto.class) : value;
    }

    public final ColorSequenceProto zzd() {
        ColorSequenceProto value = this.zzc;
        return value == null ? (ColorSequenceProto) GeneratedMessage.zzaA(ColorSequenceProto.class) : value;
    }

    final void zzh(ResourceProto value) {
        // Presence rests on null alone, so passing null here makes zza report the field unset
        // again.
        this.zzb = value;
    }

    final void zzi(ColorSequenceProto value) {
        this.zzc = value;
    }

    public final boolean zza() {
        return this.zzb != null;
    }

    public final boolean zzc() {
        return this.zzc != null;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        // There is no message-info case, so index 2 returns null along with every other unhandled
        // index.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new SetupInstructionsProto();
            case 4:
                return new SetupInstructionsProtoBuilder((byte[]) null);
            case 5:
                return zzh;
            default:
                return null;
        }
    }
}
