/*
 * Orders tag values of four kinds. Values of different kinds sort by the declaration order of
 * ValueType: boolean, string, long, then double. Values of the same kind use their own natural
 * ordering.
 */
package com.google.android.gms.internal.home;

import java.util.Comparator;

final class ValueComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        ValueType firstType;
        ValueType secondType;
        if (first instanceof String) {
            firstType = ValueType.STRING;
        } else if (first instanceof Boolean) {
            firstType = ValueType.BOOLEAN;
        } else if (first instanceof Long) {
            firstType = ValueType.LONG;
        } else if (first instanceof Double) {
            firstType = ValueType.DOUBLE;
        } else {
            // A null argument fails at getClass with NullPointerException before this message is
            // built.
            String firstClass = String.valueOf(first.getClass());
            throw new AssertionError("invalid tag type: ".concat(firstClass));
        }
        if (second instanceof String) {
            secondType = ValueType.STRING;
        } else if (second instanceof Boolean) {
            secondType = ValueType.BOOLEAN;
        } else if (second instanceof Long) {
            secondType = ValueType.LONG;
        } else if (second instanceof Double) {
            secondType = ValueType.DOUBLE;
        } else {
            String secondClass = String.valueOf(second.getClass());
            throw new AssertionError("invalid tag type: ".concat(secondClass));
        }
        // Example: true against "a" is BOOLEAN before STRING, so the result is negative. 3L
        // against 2.5 is also negative, because LONG precedes DOUBLE and the numbers themselves
        // are never compared.
        return firstType == secondType ? switch (firstType.ordinal()) {
            // The case numbers match ValueType ordinals, so each cast fits the kind detected
            // above.
            case 0 -> ((Boolean) first).compareTo((Boolean) second);
            case 1 -> ((String) first).compareTo((String) second);
            case 2 -> ((Long) first).compareTo((Long) second);
            case 3 -> ((Double) first).compareTo((Double) second);
            default -> throw null;
        } : firstType.compareTo(secondType);
    }
}
