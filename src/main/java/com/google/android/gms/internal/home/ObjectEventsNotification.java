/*
 * Message pairing an InteractionEventList with string and int fields, sharing one default instance
 * zzk that the static block creates and hands to GeneratedMessage.zzap. The superclass drives it
 * through zze, whose integer code picks an action: read or set the zzj flag byte, return field
 * metadata, create an empty instance or builder, return zzk, or return a parser made once and
 * cached in zzl. zzg gets that parser by calling zze with code 7 on zzk.
 */
package com.google.android.gms.internal.home;

public final class ObjectEventsNotification extends GeneratedMessage implements MessageOrBuilder {
    static final ObjectEventsNotification zzk;
    private static volatile ProtoMessageParser zzl;
    private InteractionEventList zzg;
    private int zzb;
    private int zze = 0;
    private int zzi;
    /**
     * Starts at 2; zze code 1 returns it, and code 2 or any unlisted code overwrites it with 1
     * when arg0 is non-null, else with 0, so 2 is seen only before the first such call.
     */
    private byte zzj = 2;
    private String zzf = "";
    private String zzh = "";

    static {
        ObjectEventsNotification defaultInstance = new ObjectEventsNotification();
        zzk = defaultInstance;
        GeneratedMessage.zzap(ObjectEventsNotification.class, defaultInstance);
    }

    private ObjectEventsNotification() {
    }

    public static ProtoMessageParser zzg() {
        return (ProtoMessageParser) zzk.zze(7, null, null);
    }

    @Override // com.google.android.gms.internal.home.GeneratedMessage
    protected final Object zze(int methodToInvoke, Object arg0, Object arg1) {
        ProtoMessageParser createdParser;
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.zzj);
            case 1:
            default:
                byte b = 1;
                if (arg0 == null) {
                    b = 0;
                }
                this.zzj = b;
                return null;
            case 2:
                return zzaq(zzk, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new ObjectEventsNotification();
            case 4:
                return new ObjectEventsNotificationBuilder(null);
            case 5:
                return zzk;
            case 6:
                // The unlocked read of the volatile zzl covers the common case; on null, the lock
                // on the class plus the second read makes two racing threads store a single
                // DefaultInstanceParser.
                ProtoMessageParser parser = zzl;
                if (parser != null) {
                    return parser;
                }
                synchronized (ObjectEventsNotification.class) {
                    createdParser = zzl;
                    if (createdParser == null) {
                        createdParser = new DefaultInstanceParser(zzk);
                        zzl = createdParser;
                    }
                }
                return createdParser;
        }
    }

    public static ObjectEventsNotification zzf() {
        return zzk;
    }

    public final InteractionEventList zzc() {
        InteractionEventList entries = this.zzg;
        // An unset list yields InteractionEventList.zzg() instead of null.
        return entries == null ? InteractionEventList.zzg() : entries;
    }

    // Stored values 0..3 map to 2..5; anything else maps to 1.
    public final int zzi() {
        // For example, a stored 2 fails the first two tests and the i != 2 test, so the method
        // returns 4.
        int i = this.zze;
        if (i == 0) {
            return 2;
        }
        if (i == 1) {
            return 3;
        }
        if (i != 2) {
            return i != 3 ? 1 : 5;
        }
        return 4;
    }
}
