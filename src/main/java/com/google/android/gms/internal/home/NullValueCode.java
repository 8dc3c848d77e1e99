/*
 * Single-value enum whose getNumber returns 0 and whose toString prints "0". The constructor
 * argument is ignored.
 */
package com.google.android.gms.internal.home;

public enum NullValueCode implements ProtoEnum {
    NULL_VALUE(0);

    @Override
    public final int getNumber() {
        return 0;
    }

    @Override
    public final String toString() {
        return Integer.toString(0);
    }
    private NullValueCode(int i) {
    }
}
