/*
 * Message with three scalar fields: a string zze, an int zzf and a ByteString zzg, whose set
 * states are bits 1, 2 and 4 of zzb. zzd parses bytes against the default zzh, and zzf() returns a
 * zzazq builder whose setters reach zzg, zzh and zzi here.
 */
package com.google.android.gms.internal.home;

public final class zzazr extends GeneratedMessage implements MessageOrBuilder {
    static final zzazr zzh = new zzazr();
    private int zzb;
    private int zzf;
    private String zze = "";
    private ByteString zzg;

    static {
        GeneratedMessage.zzap(zzazr.class, zzh);
    }

    private zzazr() {
        // zzg starts as ByteString.zza; zzf starts at 0, Java's default for an int field.
        ByteString byteString = ByteString.zza;
        this.zzg = byteString;
    }

    public static zzazr zzd(byte[] bArr) throws InvalidMessageException {
        return (zzazr) GeneratedMessage.zzaz(zzh, bArr);
    }

    public static zzazq zzf() {
        return (zzazq) zzh.zzak();
    }

    // Handles the generic message operations selected by the method index.
    @Override
    protected final Object zze(int method, Object first, Object second) {
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (methodIndex != 2) {
            if (methodIndex != 3) {
                if (methodIndex == 4) {
                    return new zzazq((byte[]) null);
                }
                if (methodIndex == 5) {
                    return zzh;
                }
                throw null;
            }
            return new zzazr();
        }
        // Method 3 builds the zzaq result from a four-entry array; method 2 and unknown methods
        // throw NullPointerException.
        return zzaq(zzh, "", new Object[]{"", "", "", ""});
    }

    public final String zza() {
        return this.zze;
    }

    public final int zzb() {
        return this.zzf;
    }

    public final ByteString zzc() {
        return this.zzg;
    }

    final void zzg(String str) {
        // Each setter adds its own bit; calling zzg, zzh and zzi gives zzb = 1 | 2 | 4 = 7.
        this.zzb |= 1;
        this.zze = str;
    }

    final void zzh(int i) {
        this.zzb |= 2;
        this.zzf = i;
    }

    final void zzi(ByteString byteString) {
        this.zzb |= 4;
        this.zzg = byteString;
    }
}
