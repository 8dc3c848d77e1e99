package com.google.android.gms.internal.home;

public final class zzatm
  extends GeneratedMessageBuilder
  implements MessageOrBuilder
{
  zzatm(byte[] paramArrayOfByte)
  {
    super(zzatn.zzh);
  }
  
  // Not used; builders are created through the byte[] constructor.
  private zzatm()
  {
    super(null);
    throw null;
  }
}
