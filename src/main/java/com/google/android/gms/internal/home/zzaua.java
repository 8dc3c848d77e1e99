/*
 * Builder for zzaub, its superclass seeded with zzaub's shared instance zzb.
 */
package com.google.android.gms.internal.home;

public final class zzaua extends GeneratedMessageBuilder implements MessageOrBuilder {
 private zzaua() {
  super(null);
  throw null;
 }
 zzaua(byte[] bArr) {
  super(zzaub.zzb);
 }
}
