package com.google.android.gms.internal.home;

public final class zzatk
  extends GeneratedMessageBuilder
  implements MessageOrBuilder
{
  zzatk(byte[] paramArrayOfByte)
  {
    super(zzatl.zzg);
  }
  
  // Not used; builders are created through the byte[] constructor.
  private zzatk()
  {
    super(null);
    throw null;
  }
}
