package com.google.android.gms.internal.home;

public final class zzatc
  extends GeneratedMessageBuilder
  implements MessageOrBuilder
{
  zzatc(byte[] paramArrayOfByte)
  {
    super(zzatd.zzi);
  }
  
  // Not used; builders are created through the byte[] constructor.
  private zzatc()
  {
    super(null);
    throw null;
  }
}
