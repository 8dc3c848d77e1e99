/*
 * Builder for zzatz, its superclass seeded with zzatz's shared instance zze.
 */
package com.google.android.gms.internal.home;

public final class zzaty extends GeneratedMessageBuilder implements MessageOrBuilder {
 private zzaty() {
  super(null);
  throw null;
 }
 zzaty(byte[] bArr) {
  super(zzatz.zze);
 }
}
