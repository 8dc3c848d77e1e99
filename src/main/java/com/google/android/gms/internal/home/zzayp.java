package com.google.android.gms.internal.home;

public final class zzayp extends GeneratedMessage implements MessageOrBuilder {
    static final zzayp zzf = new zzayp();
    private int zzb;
    private int zze;

    private zzayp() {
    }

    public static zzayp zzb(byte[] bytes) throws InvalidMessageException {
        return (zzayp) GeneratedMessage.zzaz(zzf, bytes);
    }

    public static zzawz zzc() {
        return (zzawz) zzf.zzak();
    }

    public final zzaxq zza() {
        zzaxq status;
        int value = this.zze;
        if (value == 0) {
            status = zzaxq.FACE_LIBRARY_STATUS_UNSPECIFIED;
        } else if (value != 1) {
            status = value != 2 ? null : zzaxq.FACE_LIBRARY_STATUS_AVAILABLE;
        } else {
            status = zzaxq.FACE_LIBRARY_STATUS_NOT_AVAILABLE;
        }
        return status == null ? zzaxq.UNRECOGNIZED : status;
    }

    final void zzd(zzaxq status) {
        this.zze = status.getNumber();
        this.zzb |= 1;
    }

    // Dispatches the generated message operations by method id.
    @Override
    protected final Object zze(int methodId, Object argument, Object extra) {
        int index = methodId - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] fieldInfo = {"", ""};
            return zzaq(zzf, "", fieldInfo);
        } else if (index != 3) {
            if (index == 4) {
                return new zzawz((byte[]) null);
            }
            if (index != 5) {
                throw null;
            }
            return zzf;
        } else {
            return new zzayp();
        }
    }

    static {
        GeneratedMessage.zzap(zzayp.class, zzf);
        GeneratedMessage.zzar(zzatb.zza(), zzf, zzf, null, 106, FieldType.MESSAGE, zzayp.class);
    }
}
