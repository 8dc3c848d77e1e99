/*
 * Message type with a filter, an element-id list and a repeated list, which zzblk nests. zzc gives
 * builders based on the default zzh. zzf obtains a lazily built, class-wide parser through zze
 * request 7. The setters flag field presence in the zzb bit field.
 */
package com.google.android.gms.internal.home;

public final class zzblm extends GeneratedMessage implements MessageOrBuilder {
    /**
     * Shared by all threads. Volatile lets the unlocked first read see a completely built parser.
     */
    private static volatile ProtoMessageParser zzi;
    static final zzblm zzh = new zzblm();
    private int zzb;
    private InteractionFilterProto zze;
    private ElementIdList zzg;
    private RepeatedFieldList zzf = zzaw();

    static {
        GeneratedMessage.zzap(zzblm.class, zzh);
    }

    private zzblm() {
    }

    public static zzbll zzc() {
        return (zzbll) zzh.zzak();
    }

    /**
     * 7 minus 1 is 6, which selects the parser case in zze.
     */
    public static ProtoMessageParser zzf() {
        return (ProtoMessageParser) zzh.zze(7, null, null);
    }

    // Dispatches on the operation index of the message runtime.
    @Override
    protected final Object zze(int method, Object input, Object extra) {
        // Case 0 answers request 1 with 1, and case 4 answers request 5 with a new zzbll. Unlisted
        // requests throw NullPointerException.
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
                return new zzblm();
            case 4:
                return new zzbll((byte[]) null);
            case 5:
                return zzh;
            case 6: {
                // Lazily created parser, double-checked.
                ProtoMessageParser parser = zzblm.zzi;
                if (parser == null) {
                    synchronized (zzblm.class) {
                        parser = zzblm.zzi;
                        // Rechecked under the lock so concurrent first calls still leave one
                        // parser.
                        if (parser == null) {
                            parser = new DefaultInstanceParser(zzh);
                            zzblm.zzi = parser;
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
        // Rejects null before the assignment, so zze and zzb stay consistent.
        value.getClass();
        this.zze = value;
        this.zzb |= 1;
    }

    final void zzh(ElementIdList value) {
        value.getClass();
        this.zzg = value;
        // Setting the filter and then the list leaves zzb at 3.
        this.zzb |= 2;
    }
}
