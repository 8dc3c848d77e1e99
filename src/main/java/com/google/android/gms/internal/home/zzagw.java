/*
 * Message with a string, an int and a zzaii field, built through zzagv: zza gets a builder from
 * the default instance, and that builder's setters call zzb and zzc here to fill the fields.
 */
package com.google.android.gms.internal.home;

public final class zzagw extends GeneratedMessage implements MessageOrBuilder {
    static final zzagw zzh = new zzagw();
    private int zzb;
    private int zzf;
    private zzaii zzg;
    private String zze = "";

    static {
        GeneratedMessage.zzap(zzagw.class, zzh);
    }

    private zzagw() {
    }

    public static zzagv zza() {
        return (zzagv) zzh.zzak();
    }

    final void zzb(String value) {
        // getClass() makes a null value fail with a NullPointerException before the field is
        // touched.
        value.getClass();
        this.zze = value;
    }

    final void zzc(zzaii value) {
        value.getClass();
        this.zzg = value;
        // Bit 1 of zzb records that zzg has been set; the string setter above sets no bit.
        this.zzb |= 1;
    }

    // Generated-message dispatch: 0 initialized flag, 2 message info, 3 new instance, 4 new builder, 5 default instance.
    @Override
    protected final Object zze(int method, Object first, Object second) {
        int index = method - 1;
        if (index == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (index != 2) {
            if (index != 3) {
                if (index != 4) {
                    if (index == 5) {
                        return zzh;
                    }
                    throw null;
                }
            } else {
                return new zzagw();
            }
        } else {
            return zzaq(zzh, "", new Object[]{"", "", "", ""});
        }
        return new zzagv(null);
    }
}
