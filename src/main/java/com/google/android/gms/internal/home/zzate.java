package com.google.android.gms.internal.home;

public final class zzate
  extends GeneratedMessageBuilder
  implements MessageOrBuilder
{
  zzate(byte[] paramArrayOfByte)
  {
    super(zzatf.zzg);
  }
  
  // Not used; builders are created through the byte[] constructor.
  private zzate()
  {
    super(null);
    throw null;
  }
}
