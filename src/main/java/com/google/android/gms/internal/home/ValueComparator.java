package com.google.android.gms.internal.home;

import java.util.Comparator;

final class ValueComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        ValueType type;
        ValueType type2;
        if (obj instanceof String) {
            type = ValueType.STRING;
        } else if (obj instanceof Boolean) {
            type = ValueType.BOOLEAN;
        } else if (obj instanceof Long) {
            type = ValueType.LONG;
        } else if (obj instanceof Double) {
            type = ValueType.DOUBLE;
        } else {
            String strValueOf = String.valueOf(obj.getClass());
            String.valueOf(strValueOf);
            throw new AssertionError("invalid tag type: ".concat(String.valueOf(strValueOf)));
        }
        if (obj2 instanceof String) {
            type2 = ValueType.STRING;
        } else if (obj2 instanceof Boolean) {
            type2 = ValueType.BOOLEAN;
        } else if (obj2 instanceof Long) {
            type2 = ValueType.LONG;
        } else if (obj2 instanceof Double) {
            type2 = ValueType.DOUBLE;
        } else {
            String strValueOf2 = String.valueOf(obj2.getClass());
            String.valueOf(strValueOf2);
            throw new AssertionError("invalid tag type: ".concat(String.valueOf(strValueOf2)));
        }
        return type == type2 ? switch (type.ordinal()) {
            case 0 -> ((Boolean) obj).compareTo((Boolean) obj2);
            case 1 -> ((String) obj).compareTo((String) obj2);
            case 2 -> ((Long) obj).compareTo((Long) obj2);
            case 3 -> ((Double) obj).compareTo((Double) obj2);
            default -> throw null;
        } : type.compareTo(type2);
    }
}
