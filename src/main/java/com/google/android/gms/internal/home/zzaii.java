/*
 * Message with one boolean that is false by default and has no presence bit. zza returns a builder
 * derived from the default instance, and that builder's setter writes the field through zzb. The
 * default instance is registered when the class loads.
 */
package com.google.android.gms.internal.home;

public final class zzaii extends GeneratedMessage<zzaii, zzaih> implements MessageOrBuilder {
    static final zzaii zze;
    private boolean zzb;

    static {
        zzaii booleanMessage = new zzaii();
        zze = booleanMessage;
        GeneratedMessage.zzap(zzaii.class, booleanMessage);
    }

    private zzaii() {
    }

    public static zzaih zza() {
        return (zzaih) zze.zzak();
    }

    @Override
    protected final Object zze(int method, Object first, Object second) {
        // Same one-based dispatch as the other messages: index 3 creates a message, index 4 a
        // builder, and index 5 returns the shared default.
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex == 2) {
            Object[] objArr = {""};
            return zzaq(zze, "", objArr);
        }
        if (methodIndex == 3) {
            return new zzaii();
        }
        if (methodIndex == 4) {
            return new zzaih();
        }
        if (methodIndex != 5) {
            throw null;
        }
        return zze;
    }

    final void zzb(boolean z) {
        zzb = z;
    }
}
