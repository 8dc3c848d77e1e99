package com.google.android.gms.internal.home;

public final class zzayr extends ExtendableMessage implements MessageOrBuilder {
    static final zzayr zzh = new zzayr();
    private int zze;
    private byte zzg = 2;
    private String zzf = "";

    private zzayr() {
    }

    static {
        GeneratedMessage.zzap(zzayr.class, zzh);
    }

    public static zzayr zzb(byte[] bytes) throws InvalidMessageException {
        return (zzayr) GeneratedMessage.zzaz(zzh, bytes);
    }

    public static zzayq zzc() {
        return (zzayq) zzh.zzak();
    }

    public final String zza() {
        return this.zzf;
    }

    final void zzd(String value) {
        this.zze |= 1;
        this.zzf = value;
    }

    // Dispatches the generated message operations by method id.
    @Override
    protected final Object zze(int methodId, Object argument, Object extra) {
        int index = methodId - 1;
        if (index == 0) {
            return Byte.valueOf(this.zzg);
        }
        if (index == 2) {
            Object[] fieldInfo = {"", ""};
            return zzaq(zzh, "", fieldInfo);
        } else if (index != 3) {
            if (index == 4) {
                return new zzayq((byte[]) null);
            }
            if (index != 5) {
                this.zzg = argument == null ? (byte) 0 : 1;
                return null;
            }
            return zzh;
        } else {
            return new zzayr();
        }
    }
}
