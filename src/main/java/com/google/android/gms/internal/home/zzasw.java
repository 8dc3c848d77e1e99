package com.google.android.gms.internal.home;

public final class zzasw
  extends GeneratedMessageBuilder
  implements MessageOrBuilder
{
  zzasw(byte[] paramArrayOfByte)
  {
    super(zzasx.zzf);
  }
  
  // Not used; builders are created through the byte[] constructor.
  private zzasw()
  {
    super(null);
    throw null;
  }
}
