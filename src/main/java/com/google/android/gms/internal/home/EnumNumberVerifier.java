package com.google.android.gms.internal.home;

/** Tells which wire numbers an enum knows. */
public interface EnumNumberVerifier {

  boolean isInRange(int number);
}
