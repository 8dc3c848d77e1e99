package com.google.android.gms.internal.home;

import java.util.List;

public final class zzakp extends GeneratedMessage implements MessageOrBuilder {
    static final zzakp zzh;
    private int zzb;
    private int zze;
    private String zzg = "";
    private RepeatedFieldList zzf = zzaw();

    private zzakp() {
    }

    public static zzakn zzd() {
        return (zzakn) zzh.zzak();
    }

    private final void zzl() {
        RepeatedFieldList protoList = this.zzf;
        if (protoList.zza()) {
            return;
        }
        this.zzf = GeneratedMessage.zzax(protoList);
    }

    @Override // com.google.android.gms.internal.home.GeneratedMessage
    protected final Object zze(int i, Object arg, Object extraArg) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                final Object[] objArr = {"", "", "", zzapv.class, ""};
                return zzaq(zzh, "", objArr);
            case 3:
                return new zzakp();
            case 4:
                return new zzakn(null);
            case 5:
                return zzh;
        }
    }

    final void zzg(zzako operand) {
        this.zze = operand.getNumber();
    }

    final void zzh(zzapv actionValue) {
        actionValue.getClass();
        zzl();
        this.zzf.add(actionValue);
    }

    final void zzi(Iterable iterable) {
        zzl();
        AbstractProtoMessage.zzae(iterable, this.zzf);
    }

    final void zzj(String str) {
        str.getClass();
        this.zzb |= 1;
        this.zzg = str;
    }

    static {
        zzakp expression2 = new zzakp();
        zzh = expression2;
        GeneratedMessage.zzap(zzakp.class, expression2);
    }

    public static zzakp zzf() {
        return zzh;
    }

    public final zzako zza() {
        zzako operand;
        switch (this.zze) {
            case 0:
                operand = zzako.OP_UNSPECIFIED;
                break;
            case 1:
                operand = zzako.PLUS;
                break;
            case 2:
                operand = zzako.MINUS;
                break;
            case 3:
                operand = zzako.MULTIPLY;
                break;
            case 4:
                operand = zzako.DIVIDE;
                break;
            case 5:
                operand = zzako.EQUAL;
                break;
            case 6:
                operand = zzako.NOT_EQUAL;
                break;
            case 7:
                operand = zzako.GREATER_THAN;
                break;
            case 8:
                operand = zzako.LESS_THAN;
                break;
            case 9:
                operand = zzako.GREATER_THAN_OR_EQUAL;
                break;
            case 10:
                operand = zzako.LESS_THAN_OR_EQUAL;
                break;
            case 11:
                operand = zzako.BETWEEN_TIMES;
                break;
            case 12:
                operand = zzako.AND;
                break;
            case 13:
                operand = zzako.OR;
                break;
            case 14:
                operand = zzako.NOT;
                break;
            case 15:
                operand = zzako.FIELD_SELECT;
                break;
            case 16:
                operand = zzako.BETWEEN;
                break;
            case 17:
                operand = zzako.LIST_SIZE;
                break;
            case 18:
                operand = zzako.LIST_IN;
                break;
            case 19:
                operand = zzako.LIST_CONTAINS;
                break;
            case 20:
                operand = zzako.LIST_COMPREHENSION_ALL;
                break;
            case 21:
                operand = zzako.LIST_COMPREHENSION_ANY;
                break;
            case 22:
                operand = zzako.LIST_COMPREHENSION_NONE;
                break;
            case 23:
                operand = zzako.LIST_COMPREHENSION_MAP;
                break;
            case 24:
                operand = zzako.LIST_COMPREHENSION_FILTER;
                break;
            case 25:
                operand = zzako.LIST_GET;
                break;
            case 26:
                operand = zzako.MAP_KEYS;
                break;
            case 27:
                operand = zzako.MAP_VALUES;
                break;
            case 28:
                operand = zzako.MAP_SIZE;
                break;
            case 29:
                operand = zzako.MAP_COMPREHENSION_FILTER;
                break;
            case 30:
                operand = zzako.GET_DEVICES_OF_TYPE;
                break;
            case 31:
                operand = zzako.LIST_OF;
                break;
            default:
                operand = null;
                break;
        }
        return operand == null ? zzako.UNRECOGNIZED : operand;
    }

    public final List zzb() {
        return this.zzf;
    }

    public final String zzc() {
        return this.zzg;
    }
}
