package com.google.android.gms.internal.home;

/** Anything that can hand out its type's default message. */
public interface MessageOrBuilder {

  ProtoMessage zzaG();
}
