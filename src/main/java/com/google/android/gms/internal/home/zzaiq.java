/*
 * Message holding a single DurationMessage alongside an int field zzb. zza reports
 * DurationMessage.zzh() when nothing is stored, and the static zzb exposes the default instance
 * registered at class load. zze handles the one-based requests in the same way as the sibling
 * messages.
 */
package com.google.android.gms.internal.home;

public final class zzaiq extends GeneratedMessage<zzaiq, zzaip> implements MessageOrBuilder {
    static final zzaiq zzf;
    private int zzb;
    private DurationMessage zze;

    static {
        zzaiq metadataHolderMessage = new zzaiq();
        zzf = metadataHolderMessage;
        GeneratedMessage.zzap(zzaiq.class, metadataHolderMessage);
    }

    private zzaiq() {
    }

    public final DurationMessage zza() {
        // Copying the field to a local keeps the null check and the return consistent.
        DurationMessage value = zze;
        return value == null ? DurationMessage.zzh() : value;
    }

    @Override
    protected final Object zze(int method, Object first, Object second) {
        // Index 0 reports 1, index 3 builds a zzaiq, index 4 builds a zzaip and index 5 returns
        // zzf.
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex == 2) {
            Object[] objArr = {"", ""};
            return zzaq(zzf, "", objArr);
        }
        if (methodIndex == 3) {
            return new zzaiq();
        }
        if (methodIndex == 4) {
            return new zzaip();
        }
        if (methodIndex != 5) {
            throw null;
        }
        return zzf;
    }

    public static zzaiq zzb() {
        return zzf;
    }
}
