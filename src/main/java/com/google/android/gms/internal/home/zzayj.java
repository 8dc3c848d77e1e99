/*
 * Builder for zzayj's message zzayk, seeded with its default instance zze.
 */
package com.google.android.gms.internal.home;

public final class zzayj extends GeneratedMessageBuilder implements MessageOrBuilder {
  zzayj(byte[] unused) {
    super(zzayk.zze);
  }
}
