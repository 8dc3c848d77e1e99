package com.google.android.gms.internal.home;

/** A message of the message runtime. */
public interface ProtoMessage extends MessageOrBuilder {

  byte[] zzaI();

  ProtoMessageBuilder zzaH();
}
