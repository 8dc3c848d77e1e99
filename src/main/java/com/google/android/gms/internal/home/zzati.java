package com.google.android.gms.internal.home;

public final class zzati
  extends GeneratedMessageBuilder
  implements MessageOrBuilder
{
  zzati(byte[] paramArrayOfByte)
  {
    super(zzatj.zze);
  }
  
  // Not used; builders are created through the byte[] constructor.
  private zzati()
  {
    super(null);
    throw null;
  }
}
