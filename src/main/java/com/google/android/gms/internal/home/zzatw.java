/*
 * Builder for zzatx, its superclass seeded with zzatx's shared instance zzg.
 */
package com.google.android.gms.internal.home;

public final class zzatw extends GeneratedMessageBuilder implements MessageOrBuilder {
 private zzatw() {
  super(null);
  throw null;
 }
 zzatw(byte[] bArr) {
  super(zzatx.zzg);
 }
}
