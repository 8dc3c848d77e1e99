package com.google.android.gms.internal.home;

public final class zzasw
  extends zzbfc
  implements zzbgs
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
