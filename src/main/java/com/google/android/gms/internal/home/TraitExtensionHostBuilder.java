package com.google.android.gms.internal.home;

public final class TraitExtensionHostBuilder
  extends ExtendableMessageBuilder
  implements MessageOrBuilder
{
  TraitExtensionHostBuilder(byte[] paramArrayOfByte)
  {
    super(TraitExtensionHost.zzf);
  }
  
  // Not used; builders are created through the byte[] constructor.
  private TraitExtensionHostBuilder()
  {
    super(null);
    throw null;
  }
}
