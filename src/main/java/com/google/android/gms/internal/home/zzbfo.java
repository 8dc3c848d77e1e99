package com.google.android.gms.internal.home;

/** Tells which wire numbers an enum knows. */
public interface zzbfo {

  boolean isInRange(int number);
}
