/*
 * Message type with a filter, an element-id list and a repeated list. zzc hands out builders, and
 * zzf fetches a parser through zze request 7. The parser is built lazily, once per class, from the
 * shared default. Setters record each field's presence as a bit in zzb.
 */
package com.google.android.gms.internal.home;

public final class zzblc extends GeneratedMessage implements MessageOrBuilder {
    /**
     * Volatile, so a parser published by one thread is fully visible to others that read it
     * without the lock.
     */
    private static volatile ProtoMessageParser zzi;
    static final zzblc zzh = new zzblc();
    private int zzb;
    private InteractionFilterProto zze;
    private ElementIdList zzf;
    private RepeatedFieldList zzg = zzaw();

    static {
        GeneratedMessage.zzap(zzblc.class, zzh);
    }

    private zzblc() {
    }

    /**
     * Builders start from the shared default zzh, never from a caller's instance.
     */
    public static zzblb zzc() {
        return (zzblb) zzh.zzak();
    }

    /**
     * Request 7 becomes switch value 6, which is the parser branch.
     */
    public static ProtoMessageParser zzf() {
        return (ProtoMessageParser) zzh.zze(7, null, null);
    }

    // Dispatches on the operation index of the message runtime.
    @Override
    protected final Object zze(int method, Object input, Object extra) {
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
                return new zzblc();
            case 4:
                return new zzblb((byte[]) null);
            case 5:
                return zzh;
            case 6: {
                // Lazily created parser, double-checked.
                ProtoMessageParser parser = zzblc.zzi;
                if (parser == null) {
                    synchronized (zzblc.class) {
                        parser = zzblc.zzi;
                        // The second check under the lock keeps two racing threads from each
                        // creating a parser.
                        if (parser == null) {
                            parser = new DefaultInstanceParser(zzh);
                            zzblc.zzi = parser;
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
        // getClass throws NullPointerException on null before the field or the bit changes.
        value.getClass();
        this.zze = value;
        // OR keeps the other bit: after both setters run, zzb is 1 | 2 = 3. Setting the same field
        // twice leaves it at 1.
        this.zzb |= 1;
    }

    final void zzh(ElementIdList value) {
        value.getClass();
        this.zzf = value;
        this.zzb |= 2;
    }
}
