package com.google.android.gms.internal.home;

/** A list of primitives that is added as a whole. */
public interface PrimitiveList {
}
