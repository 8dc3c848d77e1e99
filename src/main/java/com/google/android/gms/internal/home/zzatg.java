package com.google.android.gms.internal.home;

public final class zzatg
  extends GeneratedMessageBuilder
  implements MessageOrBuilder
{
  zzatg(byte[] paramArrayOfByte)
  {
    super(zzath.zzf);
  }
  
  // Not used; builders are created through the byte[] constructor.
  private zzatg()
  {
    super(null);
    throw null;
  }
}
