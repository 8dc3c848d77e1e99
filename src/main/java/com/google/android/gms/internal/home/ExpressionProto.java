/*
 * Models one expression: an operator number in zze, an ordered list of OperandProto in zzf, and an
 * optional string in zzg whose presence is marked by bit 1 of zzb. ExpressionProtoBuilder writes
 * through zzg, zzh, zzi and zzj, and readers use zza, zzb and zzc. Every list mutation passes
 * through zzl first, which may swap the list field before it is written. The default instance in
 * zzh is assigned by the static block and registered there; zzd and the builder start from it.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class ExpressionProto extends GeneratedMessage implements MessageOrBuilder {
    static final ExpressionProto zzh;
    /**
     * Presence bits; only zzj touches it, setting the lowest bit when the string is assigned.
     */
    private int zzb;
    /**
     * Kept as a raw int so numbers no enum constant knows survive; zza maps them to UNRECOGNIZED.
     */
    private int zze;
    private String zzg = "";
    /**
     * Starts as the list zzaw returns; zzl may replace it before anything is added.
     */
    private RepeatedFieldList zzf = zzaw();

    private ExpressionProto() {
    }

    public static ExpressionProtoBuilder zzd() {
        return (ExpressionProtoBuilder) zzh.zzak();
    }

    /**
     * Returns early when protoList.zza() is true; otherwise it swaps the field for
     * zzax(protoList). Both add paths call it before they write.
     */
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
                // OperandProto.class is the only class entry, the same type zzh adds to the list.
                final Object[] objArr = {"", "", "", OperandProto.class, ""};
                return zzaq(zzh, "", objArr);
            case 3:
                return new ExpressionProto();
            case 4:
                return new ExpressionProtoBuilder(null);
            case 5:
                return zzh;
        }
    }

    /**
     * Stores the operator's number; for UNRECOGNIZED that is what ProtoEnumHelper.zza() returns,
     * not -1.
     */
    final void zzg(ExpressionOperator operand) {
        this.zze = operand.getNumber();
    }

    final void zzh(OperandProto actionValue) {
        // getClass() throws NullPointerException on a null operand before zzl runs, so the list is
        // left untouched.
        actionValue.getClass();
        zzl();
        // Appends at the end, so operands keep the order of the calls.
        this.zzf.add(actionValue);
    }

    /**
     * Appends every element in iteration order after the operands already present.
     */
    final void zzi(Iterable iterable) {
        zzl();
        AbstractProtoMessage.zzae(iterable, this.zzf);
    }

    final void zzj(String str) {
        // A null string fails here, before the presence bit or the field changes.
        str.getClass();
        // Sets bit 1 of zzb to mark the string as set, even when it equals the initial empty
        // value.
        this.zzb |= 1;
        this.zzg = str;
    }

    static {
        // Runs after the instance initializers are declared, so the default starts with an empty
        // list and string like any other instance.
        ExpressionProto expression2 = new ExpressionProto();
        zzh = expression2;
        GeneratedMessage.zzap(ExpressionProto.class, expression2);
    }

    public static ExpressionProto zzf() {
        return zzh;
    }

    /**
     * Maps the stored number to its constant through a fixed table of 0 to 31. For example, zze =
     * 12 gives AND, while zze = 40 or -5 reaches default and returns UNRECOGNIZED. A new
     * ExpressionOperator constant needs a matching case here, or it reads back as UNRECOGNIZED.
     */
    public final ExpressionOperator zza() {
        ExpressionOperator operand;
        switch (this.zze) {
            case 0:
                operand = ExpressionOperator.OP_UNSPECIFIED;
                break;
            case 1:
                operand = ExpressionOperator.PLUS;
                break;
            case 2:
                operand = ExpressionOperator.MINUS;
                break;
            case 3:
                operand = ExpressionOperator.MULTIPLY;
                break;
            case 4:
                operand = ExpressionOperator.DIVIDE;
                break;
            case 5:
                operand = ExpressionOperator.EQUAL;
                break;
            case 6:
                operand = ExpressionOperator.NOT_EQUAL;
                break;
            case 7:
                operand = ExpressionOperator.GREATER_THAN;
                break;
            case 8:
                operand = ExpressionOperator.LESS_THAN;
                break;
            case 9:
                operand = ExpressionOperator.GREATER_THAN_OR_EQUAL;
                break;
            case 10:
                operand = ExpressionOperator.LESS_THAN_OR_EQUAL;
                break;
            case 11:
                operand = ExpressionOperator.BETWEEN_TIMES;
                break;
            case 12:
                operand = ExpressionOperator.AND;
                break;
            case 13:
                operand = ExpressionOperator.OR;
                break;
            case 14:
                operand = ExpressionOperator.NOT;
                break;
            case 15:
                operand = ExpressionOperator.FIELD_SELECT;
                break;
            case 16:
                operand = ExpressionOperator.BETWEEN;
                break;
            case 17:
                operand = ExpressionOperator.LIST_SIZE;
                break;
            case 18:
                operand = ExpressionOperator.LIST_IN;
                break;
            case 19:
                operand = ExpressionOperator.LIST_CONTAINS;
                break;
            case 20:
                operand = ExpressionOperator.LIST_COMPREHENSION_ALL;
                break;
            case 21:
                operand = ExpressionOperator.LIST_COMPREHENSION_ANY;
                break;
            case 22:
                operand = ExpressionOperator.LIST_COMPREHENSION_NONE;
                break;
            case 23:
                operand = ExpressionOperator.LIST_COMPREHENSION_MAP;
                break;
            case 24:
                operand = ExpressionOperator.LIST_COMPREHENSION_FILTER;
                break;
            case 25:
                operand = ExpressionOperator.LIST_GET;
                break;
            case 26:
                operand = ExpressionOperator.MAP_KEYS;
                break;
            case 27:
                operand = ExpressionOperator.MAP_VALUES;
                break;
            case 28:
                operand = ExpressionOperator.MAP_SIZE;
                break;
            case 29:
                operand = ExpressionOperator.MAP_COMPREHENSION_FILTER;
                break;
            case 30:
                operand = ExpressionOperator.GET_DEVICES_OF_TYPE;
                break;
            case 31:
                operand = ExpressionOperator.LIST_OF;
                break;
            default:
                operand = null;
                break;
        }
        return operand == null ? ExpressionOperator.UNRECOGNIZED : operand;
    }

    /**
     * Returns the live list, not a copy; ExpressionProtoBuilder.zzb wraps it as read-only.
     */
    public final List zzb() {
        return this.zzf;
    }

    public final String zzc() {
        return this.zzg;
    }
}
