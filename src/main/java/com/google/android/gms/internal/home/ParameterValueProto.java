/*
 * Message with two independent one-of slots: zzb tags zze, where 1 holds the deprecated string
 * read by zzc and 4 an int set by zzg, and zzf tags zzg, where 3 holds a ValueProto. Setting one
 * slot leaves the other untouched, and each getter checks its tag before casting, else returning
 * 0, an empty string or ValueProto.zzB(). zza reports whether the int is present.
 */
package com.google.android.gms.internal.home;

public final class ParameterValueProto extends GeneratedMessage implements MessageOrBuilder {

    public static ParameterValueProtoBuilder zzf() {
        return (ParameterValueProtoBuilder) zzh.zzak();
    }

    public final int zzb() {
        if (this.zzb == 4) {
            return ((Integer) this.zze).intValue();
        }
        return 0;
    }

    @Deprecated
    public final String zzc() {
        if (this.zzb == 1) {
            return (String) this.zze;
        }
        return "";
    }

    public final ValueProto zzd() {
        // After only zzh(v), zzf is 3 while zzb stays 0, so this returns v but zzb() still returns
        // 0 and zza() false.
        if (this.zzf == 3) {
            return (ValueProto) this.zzg;
        }
        return ValueProto.zzB();
    }

    final void zzg(int i) {
        this.zzb = 4;
        this.zze = Integer.valueOf(i);
    }

    final void zzh(ValueProto value) {
        // getClass() throws a NullPointerException on null before zzg or zzf change.
        value.getClass();
        this.zzg = value;
        this.zzf = 3;
    }

    public final boolean zza() {
        return this.zzb == 4;
    }

    @Override
    protected final Object zze(int method, Object first, Object second) {
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex == 2) {
            Object[] objArr = {"", "", "", "", ValueProto.class, ExpressionProto.class};
            return zzaq(zzh, "", objArr);
        } else if (methodIndex != 3) {
            if (methodIndex == 4) {
                return new ParameterValueProtoBuilder(null);
            }
            if (methodIndex == 5) {
                return zzh;
            }
            throw null;
        } else {
            return new ParameterValueProto();
        }
    }

    private ParameterValueProto() {
    }

    private Object zze;
    static final ParameterValueProto zzh;
    static {
        ParameterValueProto instance = new ParameterValueProto();
        zzh = instance;
        GeneratedMessage.zzap(ParameterValueProto.class, instance);
    }

    private int zzb = 0;
    private Object zzg;
    private int zzf = 0;
}
