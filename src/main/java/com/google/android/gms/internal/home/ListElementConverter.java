package com.google.android.gms.internal.home;

/** Converts a stored list element into its exposed form. */
public interface ListElementConverter {

  Object zza(int from);
}
