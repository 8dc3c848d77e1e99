package com.google.android.gms.internal.home;

public final class zzass
  extends zzbfc
  implements zzbgs
{
  zzass(byte[] paramArrayOfByte)
  {
    super(zzasu.zzg);
  }
  
  // Not used; builders are created through the byte[] constructor.
  private zzass()
  {
    super(null);
    throw null;
  }
}
