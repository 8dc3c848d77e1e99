package com.google.android.gms.internal.home;

/** Parses the messages of one type. */
public interface ProtoMessageParser {

  Object zzb(byte[] data) throws InvalidMessageException;
}
