package com.google.android.gms.internal.home;

public final class zzawr extends GeneratedMessage implements MessageOrBuilder {
    static final zzawr zzh;
    private int zzb;
    private zzawu zzf;
    private SuggestedAutomation zzg;
    private String zze = "";

    static {
        zzawr defaultInstance = new zzawr();
        zzh = defaultInstance;
        GeneratedMessage.zzap(zzawr.class, defaultInstance);
    }

    private zzawr() {
    }

    public final String zza() {
        return this.zze;
    }

    public final zzawu zzb() {
        zzawu value = this.zzf;
        return value == null ? zzawu.zzj() : value;
    }

    public final SuggestedAutomation zzc() {
        SuggestedAutomation value = this.zzg;
        return value == null ? SuggestedAutomation.zzr() : value;
    }

    // Generated-message hook; the first argument selects the operation.
    @Override // com.google.android.gms.internal.home.GeneratedMessage
    protected final Object zze(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = {"", "", "", ""};
                return zzaq(zzh, "", objects);
            case 3:
                return new zzawr();
            case 4:
                return new zzawq(null);
            case 5:
                return zzh;
        }
    }
}
