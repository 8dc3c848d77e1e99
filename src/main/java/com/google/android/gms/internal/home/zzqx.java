/*
 * Builder for zzqy messages, starting from zzqy's static default instance.
 */
package com.google.android.gms.internal.home;

public final class zzqx extends GeneratedMessageBuilder implements MessageOrBuilder {
   zzqx(byte[] bArr) {
      super(zzqy.zzb);
   }
}
