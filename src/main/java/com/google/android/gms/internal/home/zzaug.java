/*
 * Builder for zzauh, its superclass seeded with zzauh's shared instance zzf.
 */
package com.google.android.gms.internal.home;

public final class zzaug extends GeneratedMessageBuilder implements MessageOrBuilder {
 private zzaug() {
  super(null);
  throw null;
 }
 zzaug(byte[] bArr) {
  super(zzauh.zzf);
 }
}
