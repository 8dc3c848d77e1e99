package com.google.android.gms.internal.home;

/** Parses the messages of one type. */
public interface zzbgz {

  Object zzb(byte[] data) throws zzbga;
}
