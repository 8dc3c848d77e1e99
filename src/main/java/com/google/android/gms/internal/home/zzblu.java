package com.google.android.gms.internal.home;

/** The interaction service's response, as the client reads it from a DataHolder: one answer of a kind. */
public final class zzblu extends GeneratedMessage implements MessageOrBuilder {
    private static volatile ProtoMessageParser zzi;
    static final zzblu zzh = new zzblu();
    private int zzb;
    private zzblg zze;
    private zzbmt zzf;
    private zzbme zzg;

    static {
        GeneratedMessage.zzap(zzblu.class, zzh);
    }

    private zzblu() {
    }

    /** The answer to a read. */
    public final zzblg zzg() {
        return this.zze == null ? zzblg.zzf() : this.zze;
    }

    /** The answer to a write. */
    public final zzbmt zzh() {
        return this.zzf == null ? zzbmt.zzf() : this.zzf;
    }

    /** The answer to sent commands. */
    public final zzbme zzi() {
        return this.zzg == null ? zzbme.zzh : this.zzg;
    }

    // Dispatches on the operation index of the message runtime.
    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return zzaq(zzh, "", new Object[0]);
            case 3:
                return new zzblu();
            case 4:
                return new GeneratedMessageBuilder(zzh) {};
            case 5:
                return zzh;
            case 6: {
                ProtoMessageParser parser = zzblu.zzi;
                if (parser == null) {
                    synchronized (zzblu.class) {
                        parser = zzblu.zzi;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(zzh);
                            zzblu.zzi = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }
}
