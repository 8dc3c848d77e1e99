package com.google.android.gms.internal.home;

/** Converts a stored list element into its exposed form. */
public interface zzbfr {

  Object zza(int from);
}
