/*
 * Builder for zzatv, its superclass seeded with zzatv's shared instance zzh.
 */
package com.google.android.gms.internal.home;

public final class zzatu extends GeneratedMessageBuilder implements MessageOrBuilder {
 private zzatu() {
  super(null);
  throw null;
 }
 zzatu(byte[] bArr) {
  super(zzatv.zzh);
 }
}
