package com.google.android.gms.internal.home;

public final class zzata
  extends ExtendableMessageBuilder
  implements MessageOrBuilder
{
  zzata(byte[] paramArrayOfByte)
  {
    super(zzatb.zzf);
  }
  
  // Not used; builders are created through the byte[] constructor.
  private zzata()
  {
    super(null);
    throw null;
  }
}
