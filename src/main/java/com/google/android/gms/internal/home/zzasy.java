package com.google.android.gms.internal.home;

public final class zzasy
  extends GeneratedMessageBuilder
  implements MessageOrBuilder
{
  zzasy(byte[] paramArrayOfByte)
  {
    super(zzasz.zzf);
  }
  
  // Not used; builders are created through the byte[] constructor.
  private zzasy()
  {
    super(null);
    throw null;
  }
}
