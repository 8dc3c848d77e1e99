/*
 * Builder for zzamd messages; its constructor ignores the byte array and starts from zzamd's
 * shared default instance.
 */
package com.google.android.gms.internal.home;

public final class zzama
  extends GeneratedMessageBuilder
  implements MessageOrBuilder
{
  zzama(byte[] paramArrayOfByte)
  {
    super(zzamd.zzh);
  }
  
  // Not used; always throws.
  private zzama()
  {
    super(null);
    throw null;
  }
}
