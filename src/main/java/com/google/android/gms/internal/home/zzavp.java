/*
 * Builder for zzavr, seeded with its default instance zzl.
 */
package com.google.android.gms.internal.home;

public final class zzavp extends GeneratedMessageBuilder implements MessageOrBuilder {
  zzavp(byte[] unused) {
    super(zzavr.zzl);
  }
}
