/*
 * Builder for zzaud, its superclass seeded with zzaud's shared instance zze.
 */
package com.google.android.gms.internal.home;

public final class zzauc extends GeneratedMessageBuilder implements MessageOrBuilder {
 private zzauc() {
  super(null);
  throw null;
 }
 zzauc(byte[] bArr) {
  super(zzaud.zze);
 }
}
