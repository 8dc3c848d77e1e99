/*
 * Message type holding a filter, an element-id list and a repeated list. zzc creates builders from
 * the shared default, and zzf gets the parser through zze request 7. That parser is made once per
 * class under a lock. The two setters mark presence as bits 1 and 2 in zzb.
 */
package com.google.android.gms.internal.home;

public final class zzbli extends GeneratedMessage implements MessageOrBuilder {
    /**
     * Read outside the lock on the fast path, so it must be volatile for safe publication.
     */
    private static volatile ProtoMessageParser zzi;
    static final zzbli zzh = new zzbli();
    private int zzb;
    private InteractionFilterProto zze;
    private ElementIdList zzg;
    private RepeatedFieldList zzf = zzaw();

    static {
        GeneratedMessage.zzap(zzbli.class, zzh);
    }

    private zzbli() {
    }

    public static zzblh zzc() {
        return (zzblh) zzh.zzak();
    }

    /**
     * zze(7) maps to case 6 after the minus one and returns the cached parser.
     */
    public static ProtoMessageParser zzf() {
        return (ProtoMessageParser) zzh.zze(7, null, null);
    }

    // Dispatches on the operation index of the message runtime.
    @Override
    protected final Object zze(int method, Object input, Object extra) {
        // Requests 1, 3, 4, 5, 6 and 7 map to cases 0, 2, 3, 4, 5 and 6. Request 2 or 8 and up
        // throw NullPointerException.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return zzaq(zzh, "", new Object[]{
                        "",
                        "",
                        "",
                        "",
                        InteractionFilterProto.class});
            case 3:
                return new zzbli();
            case 4:
                return new zzblh((byte[]) null);
            case 5:
                return zzh;
            case 6: {
                // Lazily created parser, double-checked.
                ProtoMessageParser parser = zzbli.zzi;
                if (parser == null) {
                    synchronized (zzbli.class) {
                        parser = zzbli.zzi;
                        // Only the first thread through here builds the parser. Later callers get
                        // the stored one.
                        if (parser == null) {
                            parser = new DefaultInstanceParser(zzh);
                            zzbli.zzi = parser;
                        }
                    }
                }

                return parser;
            }
            default:
                throw null;
        }
    }

    final void zzg(InteractionFilterProto value) {
        // Null check first, so a failed call stores nothing.
        value.getClass();
        this.zze = value;
        this.zzb |= 1;
    }

    final void zzh(ElementIdList value) {
        value.getClass();
        this.zzg = value;
        // Bit 2 marks the list as set. Bit 1 stays as the filter setter left it.
        this.zzb |= 2;
    }
}
