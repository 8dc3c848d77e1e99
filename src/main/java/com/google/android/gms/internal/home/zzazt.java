/*
 * Message with a list field zze and a ByteString zzf, whose set state is bit 1 of zzb. Unlike the
 * other messages here, its dispatch returns the stored byte zzg for method 1, and it updates zzg
 * for every method it does not otherwise handle. Its zzaq argument array names zzazv.class. zzc
 * parses bytes, and zzd() returns a zzazs builder.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class zzazt extends GeneratedMessage implements MessageOrBuilder {
    static final zzazt zzh = new zzazt();
    private int zzb;
    private byte zzg;
    private RepeatedFieldList zze;
    private ByteString zzf;

    static {
        GeneratedMessage.zzap(zzazt.class, zzh);
    }

    private zzazt() {
        // zzg starts at 2, so method 1 returns 2 until one of the recording calls sets it to 0 or
        // 1.
        this.zzg = 2;
        this.zze = zzaw();
        this.zzf = ByteString.zza;
    }

    public static zzazt zzc(byte[] bArr) throws InvalidMessageException {
        return (zzazt) GeneratedMessage.zzaz(zzh, bArr);
    }

    public static zzazs zzd() {
        return (zzazs) zzh.zzak();
    }

    // Handles the generic message operations selected by the method index;
    // index 1 records whether the message is initialized.
    @Override
    protected final Object zze(int method, Object first, Object second) {
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            // Returns the current zzg rather than a fixed 1.
            return Byte.valueOf(this.zzg);
        }
        if (methodIndex != 2) {
            byte b = 1;
            if (methodIndex == 3) {
                return new zzazt();
            }
            if (methodIndex != 4) {
                if (methodIndex != 5) {
                    // Every method other than 1 and 3 to 6 lands here, not only 2; it stores 0 if
                    // first is null and 1 otherwise, then returns null.
                    if (first == null) {
                        b = 0;
                    }
                    this.zzg = b;
                    return null;
                }
                return zzh;
            }
            return new zzazs((byte[]) null);
        }
        // The third of the four entries is zzazv.class.
        return zzaq(zzh, "", new Object[]{"", "", zzazv.class, ""});
    }

    final void zzf(Iterable iterable) {
        RepeatedFieldList protoList = this.zze;
        if (!protoList.zza()) {
            this.zze = GeneratedMessage.zzax(protoList);
        }
        AbstractProtoMessage.zzae(iterable, this.zze);
    }

    public final List zza() {
        return this.zze;
    }

    public final ByteString zzb() {
        return this.zzf;
    }

    final void zzg(ByteString byteString) {
        // Bit 1 marks zzf; the list field has no bit.
        this.zzb |= 1;
        this.zzf = byteString;
    }
}
