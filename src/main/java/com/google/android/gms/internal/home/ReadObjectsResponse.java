/*
 * A message whose repeated field zzb holds HomeObjectDataProto entries, read raw-typed through
 * zzc. zzg() gets the parser by calling zze with 7, which is index 6 and returns the lazily built
 * DefaultInstanceParser. zzf() returns the shared default.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class ReadObjectsResponse extends GeneratedMessage implements MessageOrBuilder {
    private static volatile ProtoMessageParser zzg;
    static final ReadObjectsResponse zzf = new ReadObjectsResponse();
    private byte zze = 2;
    private RepeatedFieldList zzb = zzaw();

    static {
        GeneratedMessage.zzap(ReadObjectsResponse.class, zzf);
    }

    private ReadObjectsResponse() {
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
                return zzaq(zzf, "", new Object[]{"", HomeObjectDataProto.class});
            case 3:
                return new ReadObjectsResponse();
            case 4:
                return new ReadObjectsResponseBuilder((byte[]) null);
            case 5:
                return zzf;
            case 6: {
                // Lazily created parser, double-checked.
                ProtoMessageParser parser = ReadObjectsResponse.zzg;
                if (parser == null) {
                    synchronized (ReadObjectsResponse.class) {
                        parser = ReadObjectsResponse.zzg;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(zzf);
                            ReadObjectsResponse.zzg = parser;
                        }
                    }
                }

                return parser;
            }
            default:
                // Reached by index 1 and by any index past 6. It stores 0 for a null input and 1
                // otherwise in zze, which starts at 2 and which index 0 returns.
                this.zze = (input == null) ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public static ReadObjectsResponse zzf() {
        return ReadObjectsResponse.zzf;
    }

    public final List zzc() {
        return this.zzb;
    }
}
