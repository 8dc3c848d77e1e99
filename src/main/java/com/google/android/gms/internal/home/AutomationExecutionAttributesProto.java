/*
 * Holds an automation's execution attributes as a generated message: a boolean that zza() reads
 * and an int that zzb() reads, both left at their defaults in zzg. zzc(bytes) parses serialized
 * data against zzg and throws InvalidMessageException on bad input. zzd() gives a builder whose
 * only setter changes the boolean, because no setter exists for the int. The static block
 * registers the class and also registers zzg with TraitExtensionHost.zza() under number 39 as a
 * MESSAGE field.
 */
package com.google.android.gms.internal.home;

public final class AutomationExecutionAttributesProto extends GeneratedMessage implements MessageOrBuilder {
    static final AutomationExecutionAttributesProto zzg = new AutomationExecutionAttributesProto();
    private int zzb;
    private boolean zze;
    private int zzf;

    static {
        GeneratedMessage.zzap(AutomationExecutionAttributesProto.class, zzg);
        GeneratedMessage.zzar(TraitExtensionHost.zza(), zzg, zzg, null, 39, FieldType.MESSAGE, AutomationExecutionAttributesProto.class);
    }

    private AutomationExecutionAttributesProto() {
    }

    public static AutomationExecutionAttributesProto zzc(byte[] data) throws InvalidMessageException {
        return (AutomationExecutionAttributesProto) GeneratedMessage.zzaz(zzg, data);
    }

    public static AutomationExecutionAttributesProtoBuilder zzd() {
        return (AutomationExecutionAttributesProtoBuilder) zzg.zzak();
    }

    @Override
    protected final Object zze(int methodToInvoke, Object arg0, Object arg1) {
        // The selector is shifted down by one: 0 gives the initialized flag, 2 the message info, 3
        // a new instance, 4 a new builder and 5 zzg.
        int index = methodToInvoke - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            throw null;
                        }
                        return zzg;
                    }
                    return new AutomationExecutionAttributesProtoBuilder(null);
                }
                return new AutomationExecutionAttributesProto();
            }
            Object[] objects = {"", "", ""};
            return zzaq(zzg, "", objects);
        }
        return (byte) 1;
    }

    public final boolean zza() {
        return zze;
    }

    public final int zzb() {
        return zzf;
    }

    final void zzf(boolean enabled) {
        this.zze = enabled;
    }
}
