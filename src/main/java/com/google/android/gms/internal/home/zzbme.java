package com.google.android.gms.internal.home;

/** The service's answer to a send-commands request. */
public final class zzbme extends GeneratedMessage implements MessageOrBuilder {
    private static volatile ProtoMessageParser zzi;
    static final zzbme zzh = new zzbme();

    static {
        GeneratedMessage.zzap(zzbme.class, zzh);
    }

    private zzbme() {
    }

    public static ProtoMessageParser zzh() {
        return (ProtoMessageParser) zzh.zze(7, null, null);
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
                return new zzbme();
            case 4:
                return new GeneratedMessageBuilder(zzh) {};
            case 5:
                return zzh;
            case 6: {
                ProtoMessageParser parser = zzbme.zzi;
                if (parser == null) {
                    synchronized (zzbme.class) {
                        parser = zzbme.zzi;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(zzh);
                            zzbme.zzi = parser;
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
