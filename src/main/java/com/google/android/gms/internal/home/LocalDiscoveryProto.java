/*
 * Holds a long, a CompressedPayload, a list and a string; zzf parses the message from bytes and
 * zzg returns a builder. The package-private zzh, zzi and zzj change the list, the payload and the
 * string, and zzi and zzj also set bits in the flag word zzb. The static block registers the
 * default zzi and then passes it to zzar.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class LocalDiscoveryProto extends GeneratedMessage implements MessageOrBuilder {
    static final LocalDiscoveryProto zzi = new LocalDiscoveryProto();
    private int zzb;
    private long zze;
    private CompressedPayload zzg;
    private RepeatedFieldList zzf = zzaw();
    private String zzh = "";

    static {
        GeneratedMessage.zzap(LocalDiscoveryProto.class, zzi);
        // zzi is non-null here because its field initializer runs before this static block.
        GeneratedMessage.zzar(TraitExtensionHost.zza(), zzi, zzi, null, 56, FieldType.MESSAGE, LocalDiscoveryProto.class);
    }

    private LocalDiscoveryProto() {
    }

    public static LocalDiscoveryProto zzf(byte[] bytes) throws InvalidMessageException {
        return (LocalDiscoveryProto) GeneratedMessage.zzaz(zzi, bytes);
    }

    public static LocalDiscoveryProtoBuilder zzg() {
        return (LocalDiscoveryProtoBuilder) zzi.zzak();
    }

    public final CompressedPayload zzc() {
        CompressedPayload payload = this.zzg;
        if (payload == null) {
            return CompressedPayload.zzc();
        }
        return payload;
    }

    @Override // com.google.android.gms.internal.home.GeneratedMessage
    protected final Object zze(int i, Object argument, Object secondArgument) {
        int operation = i - 1;
        if (operation != 0) {
            if (operation == 2) {
                return zzaq(zzi, "", new Object[]{"", "", "", NodeCandidateProto.class, "", ""});
            } else if (operation == 3) {
                return new LocalDiscoveryProto();
            } else {
                if (operation != 4) {
                    if (operation != 5) {
                        throw null;
                    }
                    return zzi;
                }
                return new LocalDiscoveryProtoBuilder(null);
            }
        } else {
            return (byte) 1;
        }
    }

    /**
     * When zza() on the list is false, the list field is replaced through zzax before zzae gets
     * the re-read field.
     */
    final void zzh(Iterable iterable) {
        RepeatedFieldList values = this.zzf;
        if (!values.zza()) {
            this.zzf = GeneratedMessage.zzax(values);
        }
        AbstractProtoMessage.zzae(iterable, this.zzf);
    }

    final void zzi(CompressedPayload payload) {
        // getClass() on a null payload throws NullPointerException before the field or bit 2
        // change, so the message is left as it was.
        payload.getClass();
        this.zzg = payload;
        this.zzb |= 2;
    }

    final void zzj(String name) {
        // Same null guard. Bit 4 marks the string, so after both zzi and zzj, zzb holds 6.
        name.getClass();
        this.zzb |= 4;
        this.zzh = name;
    }

    public final long zza() {
        return this.zze;
    }

    public final List zzb() {
        return this.zzf;
    }

    public final String zzd() {
        return this.zzh;
    }
}
