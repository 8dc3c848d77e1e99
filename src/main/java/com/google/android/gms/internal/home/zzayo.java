package com.google.android.gms.internal.home;

public final class zzayo extends GeneratedMessage implements MessageOrBuilder {
    static final zzayo zzh = new zzayo();
    private int zzb;
    private String zzf = "";
    private String zze = "";
    private int zzg;

    private zzayo() {
    }

    static {
        GeneratedMessage.zzap(zzayo.class, zzh);
    }

    public static zzayo zzd(byte[] bytes) throws InvalidMessageException {
        return (zzayo) GeneratedMessage.zzaz(zzh, bytes);
    }

    public static zzayn zzf() {
        return (zzayn) zzh.zzak();
    }

    public final String zza() {
        return this.zze;
    }

    public final String zzb() {
        return this.zzf;
    }

    public final zzaxh zzc() {
        zzaxh status = zzaxh.zza(this.zzg);
        return status == null ? zzaxh.UNRECOGNIZED : status;
    }

    final void zzg(String value) {
        this.zzb |= 1;
        this.zze = value;
    }

    final void zzh(String value) {
        this.zzb |= 2;
        this.zzf = value;
    }

    final void zzi(zzaxh status) {
        this.zzg = status.getNumber();
        this.zzb |= 4;
    }

    // Dispatches the generated message operations by method id.
    @Override
    protected final Object zze(int methodId, Object argument, Object extra) {
        int index = methodId - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] fieldInfo = {"", "", "", ""};
            return zzaq(zzh, "", fieldInfo);
        } else if (index != 3) {
            if (index == 4) {
                return new zzayn((byte[]) null);
            }
            if (index != 5) {
                throw null;
            }
            return zzh;
        } else {
            return new zzayo();
        }
    }
}
