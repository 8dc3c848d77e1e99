/*
 * Builder for zzamc messages; its constructor ignores the byte array and starts from zzamc's
 * shared default instance.
 */
package com.google.android.gms.internal.home;

public final class zzamb
  extends GeneratedMessageBuilder
  implements MessageOrBuilder
{
  zzamb(byte[] paramArrayOfByte)
  {
    super(zzamc.zzh);
  }
  
  // Not used; always throws.
  private zzamb()
  {
    super(null);
    throw null;
  }
}
