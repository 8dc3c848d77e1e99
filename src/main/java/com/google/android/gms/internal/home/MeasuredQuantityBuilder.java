/*
 * Builder that starts from MeasuredQuantity.zzg; its constructor ignores the byte array it is
 * given.
 */
package com.google.android.gms.internal.home;

public final class MeasuredQuantityBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    MeasuredQuantityBuilder(byte[] bytes) {
        super(MeasuredQuantity.zzg);
    }
}
