package com.google.android.gms.internal.home;

import java.io.IOException;

/** A message that writes itself out, hands out builders and copies itself. */
public interface WritableMessage extends Cloneable {

  Object clone() throws CloneNotSupportedException;

  void zzaC(MessageOutput output) throws IOException;

  ProtoMessageBuilder zzaD();

  ProtoMessageBuilder zzaE();

  ByteString zzab();

  WritableMessage zzc();
}
