package com.google.android.gms.internal.home;

import java.util.List;

public final class zzblg extends GeneratedMessage implements MessageOrBuilder {
    private static volatile ProtoMessageParser zzg;
    static final zzblg zzf = new zzblg();
    private byte zze = 2;
    private RepeatedFieldList zzb = zzaw();

    static {
        GeneratedMessage.zzap(zzblg.class, zzf);
    }

    private zzblg() {
    }

    public static ProtoMessageParser zzg() {
        return (ProtoMessageParser) zzf.zze(7, null, null);
    }

    // Dispatches on the operation index of the message runtime.
    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.zze);
            case 2:
                return zzaq(zzf, "", new Object[]{"", zzbku.class});
            case 3:
                return new zzblg();
            case 4:
                return new zzblf((byte[]) null);
            case 5:
                return zzf;
            case 6: {
                // Lazily created parser, double-checked.
                ProtoMessageParser parser = zzblg.zzg;
                if (parser == null) {
                    synchronized (zzblg.class) {
                        parser = zzblg.zzg;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(zzf);
                            zzblg.zzg = parser;
                        }
                    }
                }

                return parser;
            }
            default:
                this.zze = (input == null) ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public static zzblg zzf() {
        return zzblg.zzf;
    }

    public final List zzc() {
        return this.zzb;
    }
}
