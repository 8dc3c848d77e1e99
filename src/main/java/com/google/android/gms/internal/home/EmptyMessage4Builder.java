package com.google.android.gms.internal.home;

/** Builds an {@link EmptyMessage4}. */
public final class EmptyMessage4Builder extends GeneratedBuilder implements MessageInterface {

    EmptyMessage4Builder() {
        super(EmptyMessage4.defaultInstance);
    }
}
